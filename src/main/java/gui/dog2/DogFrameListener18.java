package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to the owning DOGFrame.
 */
final class DogFrameListener18 implements ActionListener
{
    private DOGFrame frame;
    
    DogFrameListener18(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's access$1300 handler.
        DOGFrame.access$1300(this.frame, actionEvent);
    }
}
