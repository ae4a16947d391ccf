/*
 * Opens the target of a clicked link in the information pane through BrowserLauncher.
 */
package gui.sumo;

import gui.BrowserLauncher;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Opens activated links of the information page.
 **/
final class HyperlinkFollowListener implements HyperlinkListener {

   private BlastSearchFrame frame;
    
    HyperlinkFollowListener(BlastSearchFrame f){
        frame = f;
    }
    @Override
    public final void hyperlinkUpdate(HyperlinkEvent event) {
        // Hover events (ENTERED and EXITED) are ignored; only a click opens the URL.
        if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            String url = event.getURL().toString();
            BrowserLauncher.openUrl(url);
        }
    }
}
