package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to the owning DemoFrame.
 */
final class DemoFrameListener14 implements ActionListener
{
    private DemoFrame frame;
    
    DemoFrameListener14(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's access$700 handler.
        DemoFrame.access$700(this.frame, actionEvent);
    }
}
