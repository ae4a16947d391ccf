package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleExportResult with the frame it was built for.
 */
final class SumoFrameExportResultPopupListener implements ActionListener
{
    private SumoFrame f;

    SumoFrameExportResultPopupListener(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // It shares its handler with SumoFrameExportResultListener, so the popup item and the menu
        // item behave alike.
        SumoFrame.handleExportResult(f, event);
    }
}
