package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to the owning DemoFrame.
 */
final class DemoFrameListener09 implements ActionListener
{
    private DemoFrame frame;
    
    DemoFrameListener09(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's access$200 handler.
        DemoFrame.access$200(this.frame, actionEvent);
    }
}
