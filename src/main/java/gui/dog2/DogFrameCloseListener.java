/*
 * Turns each action event into a call to a static DOGFrame handler, and passes along the frame
 * this listener was built with.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DogFrameCloseListener implements ActionListener
{
    /**
     * Only the constructor assigns this, so every event goes to the same frame.
     */
    private DOGFrame frame;
    
    DogFrameCloseListener(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's handleClose handler.
        DOGFrame.handleClose(this.frame, actionEvent);
    }
}
