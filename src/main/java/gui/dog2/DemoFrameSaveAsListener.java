/*
 * Turns each action event into a call to a static DemoFrame handler, and passes along the frame
 * this listener was built with.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DemoFrameSaveAsListener implements ActionListener
{
    /**
     * Only the constructor assigns this, so every event goes to the same frame.
     */
    private DemoFrame frame;
    
    DemoFrameSaveAsListener(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's handleSaveAs handler.
        DemoFrame.handleSaveAs(this.frame, actionEvent);
    }
}
