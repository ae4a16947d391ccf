package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to the owning DOGFrame.
 */
final class DogFrameListener19 implements ActionListener
{
    private DOGFrame frame;
    
    DogFrameListener19(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's access$2600 handler.
        DOGFrame.access$2600(this.frame, actionEvent);
    }
}
