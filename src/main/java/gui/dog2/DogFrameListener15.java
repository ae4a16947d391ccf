package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same target as listener 08: DOGFrame.access$200.
 */
final class DogFrameListener15 implements ActionListener
{
    private DOGFrame frame;
    
    DogFrameListener15(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Forwards the event unchanged.
        DOGFrame.access$200(this.frame, actionEvent);
    }
}
