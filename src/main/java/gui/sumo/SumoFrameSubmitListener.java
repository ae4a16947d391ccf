package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleSubmit with the frame it was built for.
 */
final class SumoFrameSubmitListener implements ActionListener
{
    private SumoFrame f;

    SumoFrameSubmitListener(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The handler is static, so the frame has to be passed in explicitly.
        SumoFrame.handleSubmit(f, event);
    }
}
