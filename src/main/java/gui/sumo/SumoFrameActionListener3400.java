package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleAction3400 with the frame it was built for.
 */
final class SumoFrameActionListener3400 implements ActionListener
{
    private SumoFrame f;

    SumoFrameActionListener3400(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SumoFrame.handleAction3400(f, event);
    }
}
