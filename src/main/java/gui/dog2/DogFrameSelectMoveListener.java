/*
 * Sends mouse presses, releases and clicks to DOGFrame.handlePress, handleRelease and
 * handleSelect, each with the frame given at construction.
 */
package gui.dog2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DogFrameSelectMoveListener extends MouseAdapter
{
    private DOGFrame frame;
    
    DogFrameSelectMoveListener(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    /**
     * AWT fires mousePressed, then mouseReleased, then mouseClicked, so a single click calls
     * handlePress, handleRelease and handleSelect in that order.
     */
    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        DOGFrame.handleSelect(this.frame, mouseEvent);
    }
    
    @Override
    public final void mousePressed(final MouseEvent mouseEvent) {
        DOGFrame.handlePress(this.frame, mouseEvent);
    }
    
    @Override
    public final void mouseReleased(final MouseEvent mouseEvent) {
        DOGFrame.handleRelease(this.frame, mouseEvent);
    }
}
