package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same target as listener 02: DemoFrame.access$600.
 */
final class DemoFrameListener13 implements ActionListener
{
    private DemoFrame frame;
    
    DemoFrameListener13(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards the event unchanged.
        DemoFrame.access$600(this.frame, actionEvent);
    }
}
