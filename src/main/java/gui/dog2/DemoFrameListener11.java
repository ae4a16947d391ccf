package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same target as listener 07: DemoFrame.access$400.
 */
final class DemoFrameListener11 implements ActionListener
{
    private DemoFrame frame;
    
    DemoFrameListener11(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards the event unchanged.
        DemoFrame.access$400(this.frame, actionEvent);
    }
}
