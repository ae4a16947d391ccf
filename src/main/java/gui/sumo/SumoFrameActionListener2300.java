package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleAction2300 with the frame it was built for.
 */
final class SumoFrameActionListener2300 implements ActionListener
{
    private SumoFrame f;

    SumoFrameActionListener2300(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SumoFrame.handleAction2300(f, event);
    }
}
