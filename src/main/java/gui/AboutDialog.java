package gui;

import java.awt.Frame;

/**
 * Help > About. The third argument is not used.
 */
public class AboutDialog extends HtmlDialog {

    public AboutDialog(Frame owner, boolean modal, int page) {
        // Opens at 420 by 220 pixels with a page read from the classpath.
        super(owner, modal, "/gui/about.html", 420, 220);
    }
}
