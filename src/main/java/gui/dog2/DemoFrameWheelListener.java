/*
 * Implements MouseWheelListener by passing each wheel event to a static DemoFrame method, together
 * with the frame given at construction.
 */
package gui.dog2;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

final class DemoFrameWheelListener implements MouseWheelListener
{
    /**
     * Only the constructor assigns this.
     */
    private DemoFrame frame;
    
    DemoFrameWheelListener(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void mouseWheelMoved(final MouseWheelEvent mouseWheelEvent) {
        // Forwards to the frame's handleWheel handler.
        DemoFrame.handleWheel(this.frame, mouseWheelEvent);
    }
}
