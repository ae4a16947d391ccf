package gui.dog2;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Sends mouse wheel movement to the owning DemoFrame.
 */
final class DemoFrameListener03 implements MouseWheelListener
{
    private DemoFrame frame;
    
    DemoFrameListener03(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void mouseWheelMoved(final MouseWheelEvent mouseWheelEvent) {
        // Forwards to the frame's access$1400 handler.
        DemoFrame.access$1400(this.frame, mouseWheelEvent);
    }
}
