package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleAction1300 with the frame it was built for.
 */
final class SumoFrameActionListener1300 implements ActionListener
{
    private SumoFrame f;

    SumoFrameActionListener1300(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SumoFrame.handleAction1300(f, event);
    }
}
