package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to the owning DOGFrame.
 */
final class DogFrameListener10 implements ActionListener
{
    private DOGFrame frame;
    
    DogFrameListener10(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's access$400 handler.
        DOGFrame.access$400(this.frame, actionEvent);
    }
}
