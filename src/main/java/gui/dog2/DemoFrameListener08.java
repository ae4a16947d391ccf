package gui.dog2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes mouse clicks and presses to DemoFrame, using handlers other than listener 04's.
 */
final class DemoFrameListener08 extends MouseAdapter
{
    private DemoFrame frame;
    
    DemoFrameListener08(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        DemoFrame.access$1800(this.frame, mouseEvent);
    }
    
    /**
     * Forwards to the frame's access$1900 handler.
     */
    @Override
    public final void mousePressed(final MouseEvent mouseEvent) {
        DemoFrame.access$1900(this.frame, mouseEvent);
    }
}
