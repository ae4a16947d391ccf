package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to the owning DemoFrame.
 */
final class DemoFrameListener10 implements ActionListener
{
    private DemoFrame frame;
    
    DemoFrameListener10(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's access$300 handler.
        DemoFrame.access$300(this.frame, actionEvent);
    }
}
