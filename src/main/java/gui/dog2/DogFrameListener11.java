package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to the owning DOGFrame.
 */
final class DogFrameListener11 implements ActionListener
{
    private DOGFrame frame;
    
    DogFrameListener11(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards to the frame's access$500 handler.
        DOGFrame.access$500(this.frame, actionEvent);
    }
}
