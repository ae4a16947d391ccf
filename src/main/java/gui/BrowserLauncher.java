package gui;

import java.awt.Desktop;
import java.net.URI;

/**
 * Hands addresses to the desktop's browser.
 */
public final class BrowserLauncher {

    /**
     * Opens the address in the desktop's browser, or with the system's opener where Java cannot
     * reach the desktop.
     */
    public static void openUrl(String url) {
        try {
            // Both checks are needed, since a desktop can exist without support for browsing.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
            } else {
                Runtime.getRuntime().exec(new String[] {"xdg-open", url});
            }
        } catch (Exception e) {
            // Any failure, a malformed address included, is only printed.
            e.printStackTrace();
        }
    }
}
