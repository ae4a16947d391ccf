package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleAction1500 with the frame it was built for.
 */
final class SumoFrameActionListener1500 implements ActionListener
{
    private SumoFrame f;

    SumoFrameActionListener1500(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SumoFrame.handleAction1500(f, event);
    }
}
