package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleAction3000 with the frame it was built for.
 */
final class SumoFrameActionListener3000 implements ActionListener
{
    private SumoFrame f;

    SumoFrameActionListener3000(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SumoFrame.handleAction3000(f, event);
    }
}
