package gui.sumo;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Forwards hyperlink events to AdvanceSearchFrame.handleHyperlink with the frame given at
 * construction.
 */
final class AdvanceSearchHyperlinkListener implements HyperlinkListener
{
    private AdvanceSearchFrame f;

    AdvanceSearchHyperlinkListener(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void hyperlinkUpdate(HyperlinkEvent event)
    {
        // Every event type, ENTERED and EXITED included, is passed on; BrowseHyperlinkListener is
        // the one that keeps only ACTIVATED.
        AdvanceSearchFrame.handleHyperlink(f, event);
    }
}
