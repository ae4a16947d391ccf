package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to the owning DemoFrame.
 */
final class DemoFrameListener12 implements ActionListener
{
    private DemoFrame frame;
    
    DemoFrameListener12(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's access$500 handler.
        DemoFrame.access$500(this.frame, actionEvent);
    }
}
