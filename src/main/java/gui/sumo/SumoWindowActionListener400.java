package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to AdvanceSearchFrame.handleAction400 with the frame given at
 * construction.
 */
final class SumoWindowActionListener400 implements ActionListener
{
    private AdvanceSearchFrame f;

    SumoWindowActionListener400(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        AdvanceSearchFrame.handleAction400(f, event);
    }
}
