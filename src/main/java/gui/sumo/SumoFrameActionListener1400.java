package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleAction1400 with the frame it was built for.
 */
final class SumoFrameActionListener1400 implements ActionListener
{
    private SumoFrame f;

    SumoFrameActionListener1400(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SumoFrame.handleAction1400(f, event);
    }
}
