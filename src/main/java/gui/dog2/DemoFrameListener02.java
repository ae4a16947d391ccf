package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to DemoFrame.access$600, which listener 13 shares.
 */
final class DemoFrameListener02 implements ActionListener
{
    private DemoFrame frame;
    
    DemoFrameListener02(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards the event unchanged.
        DemoFrame.access$600(this.frame, actionEvent);
    }
}
