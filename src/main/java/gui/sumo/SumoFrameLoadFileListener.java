package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleLoadFile with the frame it was built for.
 */
final class SumoFrameLoadFileListener implements ActionListener
{
    private SumoFrame f;

    SumoFrameLoadFileListener(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The handler is static, so the frame has to be passed in explicitly.
        SumoFrame.handleLoadFile(f, event);
    }
}
