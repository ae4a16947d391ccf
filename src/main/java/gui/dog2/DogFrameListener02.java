package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to the owning DOGFrame for handling.
 */
final class DogFrameListener02 implements ActionListener
{
    private DOGFrame frame;
    
    DogFrameListener02(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's access$700 handler.
        DOGFrame.access$700(this.frame, actionEvent);
    }
}
