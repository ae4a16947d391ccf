package gui.sumo;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Forwards list selection changes to AdvanceSearchFrame.handleSelection with the frame given at
 * construction.
 */
final class AdvanceSearchSelectionListener implements ListSelectionListener
{
    private AdvanceSearchFrame f;

    AdvanceSearchSelectionListener(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event)
    {
        // Every event is passed on, including those where getValueIsAdjusting is true;
        // BrowseSelectionListener is the one that drops them.
        AdvanceSearchFrame.handleSelection(f, event);
    }
}
