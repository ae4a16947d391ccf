package gui.dog2;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Passes the window-closing event to the owning DOGFrame.
 */
final class DogFrameListener03 extends WindowAdapter
{
    private DOGFrame frame;
    
    DogFrameListener03(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void windowClosing(final WindowEvent windowEvent) {
        // Only closing is overridden; other window events do nothing.
        DOGFrame.access$1600(this.frame, windowEvent);
    }
}
