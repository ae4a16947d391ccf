/*
 * Overrides only windowClosing, which AWT fires when closing the window is requested, and passes
 * it to DOGFrame.handleWindowClosing with the stored frame.
 */
package gui.dog2;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DogFrameWindowListener extends WindowAdapter
{
    private DOGFrame frame;
    
    DogFrameWindowListener(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void windowClosing(final WindowEvent windowEvent) {
        DOGFrame.handleWindowClosing(this.frame, windowEvent);
    }
}
