package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to AdvanceSearchFrame.handleAction300 with the frame given at
 * construction.
 */
final class SumoWindowActionListener300 implements ActionListener
{
    private AdvanceSearchFrame f;

    SumoWindowActionListener300(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        AdvanceSearchFrame.handleAction300(f, event);
    }
}
