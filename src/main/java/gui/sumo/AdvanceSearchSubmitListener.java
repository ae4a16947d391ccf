package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to AdvanceSearchFrame.handleSubmit with the frame given at
 * construction.
 */
final class AdvanceSearchSubmitListener implements ActionListener
{
    private AdvanceSearchFrame f;

    AdvanceSearchSubmitListener(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // Swing fires action events on the event thread, so the static handler runs there as well.
        AdvanceSearchFrame.handleSubmit(f, event);
    }
}
