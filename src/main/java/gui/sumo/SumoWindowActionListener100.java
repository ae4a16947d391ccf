package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to AdvanceSearchFrame.handleAction100 with the frame given at
 * construction.
 */
final class SumoWindowActionListener100 implements ActionListener
{
    private AdvanceSearchFrame f;

    SumoWindowActionListener100(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        AdvanceSearchFrame.handleAction100(f, event);
    }
}
