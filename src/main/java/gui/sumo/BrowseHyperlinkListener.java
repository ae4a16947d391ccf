/*
 * Passes the URL of each link clicked in the browse frame's information pane to
 * BrowserLauncher.openUrl.
 */
package gui.sumo;

import gui.BrowserLauncher;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 *  Listener class for editorPane in Browse Result
 * 
 */
final class BrowseHyperlinkListener implements HyperlinkListener {
    private BrowseFrame frame;

    BrowseHyperlinkListener(BrowseFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void hyperlinkUpdate(HyperlinkEvent evt) {
        // Only ACTIVATED events, which are clicks, trigger it; the hover events ENTERED and EXITED
        // are ignored.
        if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
            BrowserLauncher.openUrl(evt.getURL().toString());
    }
}
