/*
 * Sends mouse clicks to DOGFrame.handleDoubleClick and mouse presses to DOGFrame.handlePopup, and
 * leaves the other MouseAdapter callbacks empty.
 */
package gui.dog2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DogFrameEditMouseListener extends MouseAdapter
{
    private DOGFrame frame;
    
    DogFrameEditMouseListener(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        DOGFrame.handleDoubleClick(this.frame, mouseEvent);
    }
    
    /**
     * AWT delivers mousePressed before mouseClicked, so for a single click handlePopup runs before
     * handleDoubleClick.
     */
    @Override
    public final void mousePressed(final MouseEvent mouseEvent) {
        DOGFrame.handlePopup(this.frame, mouseEvent);
    }
}
