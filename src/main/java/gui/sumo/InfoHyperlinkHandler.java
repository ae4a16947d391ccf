/*
 * Opens links that the user activates in the info pane in the system browser, through the browser
 * launcher. Enter and exit events from hovering are ignored, so only a click opens a page.
 */
package gui.sumo;

import gui.BrowserLauncher;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

final class InfoHyperlinkHandler implements HyperlinkListener {
    private SUMOdbFrame frame;

    InfoHyperlinkHandler(SUMOdbFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void hyperlinkUpdate(HyperlinkEvent evt) {
        if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            BrowserLauncher.openUrl(evt.getURL().toString());
        }
    }
}
