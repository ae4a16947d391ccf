package gui.sumo;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Forwards list selection changes to AdvanceSearchFrame.handleSelection500 with the frame given at
 * construction.
 */
final class SumoWindowSelectionListener500 implements ListSelectionListener
{
    private AdvanceSearchFrame f;

    SumoWindowSelectionListener500(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event)
    {
        AdvanceSearchFrame.handleSelection500(f, event);
    }
}
