package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to AdvanceSearchFrame.handleAction200 with the frame given at
 * construction.
 */
final class SumoWindowActionListener200 implements ActionListener
{
    private AdvanceSearchFrame f;

    SumoWindowActionListener200(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        AdvanceSearchFrame.handleAction200(f, event);
    }
}
