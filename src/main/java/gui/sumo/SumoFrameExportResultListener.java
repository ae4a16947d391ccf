package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleExportResult, the handler of the popup item's
 * listener too.
 */
final class SumoFrameExportResultListener implements ActionListener
{

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // It shares its handler with SumoFrameExportResultPopupListener, so the menu item and the
        // popup item behave alike.
        SumoFrame.handleExportResult(f, event);
    }

    private SumoFrame f;

    SumoFrameExportResultListener(SumoFrame frame)
    {
        f = frame;
    }
}
