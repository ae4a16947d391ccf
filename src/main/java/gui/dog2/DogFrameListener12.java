package gui.dog2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes mouse clicks and presses to DOGFrame; releases are ignored here.
 */
final class DogFrameListener12 extends MouseAdapter
{
    private DOGFrame frame;
    
    DogFrameListener12(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        DOGFrame.access$2100(this.frame, mouseEvent);
    }
    
    /**
     * The press handler is separate from the click handler in the frame.
     */
    @Override
    public final void mousePressed(final MouseEvent mouseEvent) {
        DOGFrame.access$2200(this.frame, mouseEvent);
    }
}
