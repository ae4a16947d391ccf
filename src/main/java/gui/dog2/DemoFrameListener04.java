package gui.dog2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes mouse clicks and presses to DemoFrame; other mouse events are ignored.
 */
final class DemoFrameListener04 extends MouseAdapter
{
    private DemoFrame frame;
    
    DemoFrameListener04(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        DemoFrame.access$1500(this.frame, mouseEvent);
    }
    
    /**
     * The press goes to a handler separate from the click handler.
     */
    @Override
    public final void mousePressed(final MouseEvent mouseEvent) {
        DemoFrame.access$1600(this.frame, mouseEvent);
    }
}
