package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleAction1500, the same handler used by listener 1500.
 */
final class SumoFrameActionListener1501 implements ActionListener
{

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SumoFrame.handleAction1500(f, event);
    }

    private SumoFrame f;

    SumoFrameActionListener1501(SumoFrame frame)
    {
        f = frame;
    }
}
