package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to AdvanceSearchFrame.handleClear with the frame given at
 * construction.
 */
final class AdvanceSearchClearListener implements ActionListener
{
    private AdvanceSearchFrame f;

    AdvanceSearchClearListener(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The handler is static and receives f as stored, even when it is null.
        AdvanceSearchFrame.handleClear(f, event);
    }
}
