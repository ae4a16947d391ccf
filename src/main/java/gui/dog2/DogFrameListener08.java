package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to DOGFrame.access$200, which listener 15 shares.
 */
final class DogFrameListener08 implements ActionListener
{
    private DOGFrame frame;
    
    DogFrameListener08(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards the event unchanged.
        DOGFrame.access$200(this.frame, actionEvent);
    }
}
