/*
 * Passes each action event, together with the DOGFrame given at construction, to the static
 * DOGFrame.handleNew method.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DogFrameNewListener implements ActionListener
{
    /**
     * Only the constructor assigns this.
     */
    private DOGFrame frame;
    
    DogFrameNewListener(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        DOGFrame.handleNew(this.frame, actionEvent);
    }
}
