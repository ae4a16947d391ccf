package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleAction2500 with the frame it was built for.
 */
final class SumoFrameActionListener2500 implements ActionListener
{
    private SumoFrame f;

    SumoFrameActionListener2500(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SumoFrame.handleAction2500(f, event);
    }
}
