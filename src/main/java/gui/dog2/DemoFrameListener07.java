package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to DemoFrame.access$400, which listener 11 shares.
 */
final class DemoFrameListener07 implements ActionListener
{
    private DemoFrame frame;
    
    DemoFrameListener07(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards the event unchanged.
        DemoFrame.access$400(this.frame, actionEvent);
    }
}
