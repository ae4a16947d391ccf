package gui.sumo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards only mouse presses to SumoFrame.handleTextPanePress; other mouse events are ignored.
 */
final class SumoFrameTextPaneMouseListener extends MouseAdapter
{
    private SumoFrame f;

    SumoFrameTextPaneMouseListener(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void mousePressed(MouseEvent event)
    {
        // This reacts on press, not on click, so it fires even when the mouse moves before
        // release.
        SumoFrame.handleTextPanePress(f, event);
    }
}
