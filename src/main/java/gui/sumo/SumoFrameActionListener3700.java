package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleAction3700 with the frame it was built for.
 */
final class SumoFrameActionListener3700 implements ActionListener
{
    private SumoFrame f;

    SumoFrameActionListener3700(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SumoFrame.handleAction3700(f, event);
    }
}
