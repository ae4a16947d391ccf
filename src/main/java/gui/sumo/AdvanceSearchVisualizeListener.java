package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to AdvanceSearchFrame.handleVisualize with the frame given at
 * construction.
 */
final class AdvanceSearchVisualizeListener implements ActionListener
{
    private AdvanceSearchFrame f;

    AdvanceSearchVisualizeListener(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // Swing fires action events on the event thread, so the static handler runs there as well.
        AdvanceSearchFrame.handleVisualize(f, event);
    }
}
