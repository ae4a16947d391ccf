package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleLoadSequence with the frame it was built for.
 */
final class SumoFrameLoadSequencePopupListener implements ActionListener
{
    private SumoFrame f;

    SumoFrameLoadSequencePopupListener(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // It shares its handler with SumoFrameLoadSequenceListener, so the popup item and the
        // other item behave alike.
        SumoFrame.handleLoadSequence(f, event);
    }
}
