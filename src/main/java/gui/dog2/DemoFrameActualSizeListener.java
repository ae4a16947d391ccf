/*
 * Action listener for the Actual Size menu item that resets the DemoFrame's zoom to 1 through the
 * static handler DemoFrame inherits from DOGFrame.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DemoFrameActualSizeListener implements ActionListener
{
    private DemoFrame frame;
    
    DemoFrameActualSizeListener(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's handleActualSize handler.
        DemoFrame.handleActualSize(this.frame, actionEvent);
    }
}
