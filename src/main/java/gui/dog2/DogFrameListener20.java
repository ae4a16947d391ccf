package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same target as listeners 04 and 07: DOGFrame.access$100.
 */
final class DogFrameListener20 implements ActionListener
{
    private DOGFrame frame;
    
    DogFrameListener20(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards the event unchanged.
        DOGFrame.access$100(this.frame, actionEvent);
    }
}
