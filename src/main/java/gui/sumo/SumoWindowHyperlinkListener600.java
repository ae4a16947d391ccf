package gui.sumo;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Forwards hyperlink events to AdvanceSearchFrame.handleHyperlink600 with the frame given at
 * construction.
 */
final class SumoWindowHyperlinkListener600 implements HyperlinkListener
{
    private AdvanceSearchFrame f;

    SumoWindowHyperlinkListener600(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void hyperlinkUpdate(HyperlinkEvent event)
    {
        AdvanceSearchFrame.handleHyperlink600(f, event);
    }
}
