/*
 * Implements MouseWheelListener by passing each wheel event, with the DOGFrame given at
 * construction, to the static DOGFrame.handleWheel method.
 */
package gui.dog2;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

final class DogFrameWheelListener implements MouseWheelListener
{
    private DOGFrame frame;
    
    DogFrameWheelListener(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void mouseWheelMoved(final MouseWheelEvent mouseWheelEvent) {
        DOGFrame.handleWheel(this.frame, mouseWheelEvent);
    }
}
