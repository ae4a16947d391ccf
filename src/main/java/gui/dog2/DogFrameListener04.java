package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to DOGFrame.access$100, which listeners 07 and 20 share.
 */
final class DogFrameListener04 implements ActionListener
{
    private DOGFrame frame;
    
    DogFrameListener04(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards the event unchanged.
        DOGFrame.access$100(this.frame, actionEvent);
    }
}
