package gui.sumo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards only mouse presses to SumoFrame.handleMousePress2800; other mouse events are ignored.
 */
final class SumoFrameMouseListener2800 extends MouseAdapter
{
    private SumoFrame f;

    SumoFrameMouseListener2800(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void mousePressed(MouseEvent event)
    {
        SumoFrame.handleMousePress2800(f, event);
    }
}
