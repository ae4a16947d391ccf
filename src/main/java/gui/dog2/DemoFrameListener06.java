package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to the owning DemoFrame.
 */
final class DemoFrameListener06 implements ActionListener
{
    private DemoFrame frame;
    
    DemoFrameListener06(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's access$100 handler.
        DemoFrame.access$100(this.frame, actionEvent);
    }
}
