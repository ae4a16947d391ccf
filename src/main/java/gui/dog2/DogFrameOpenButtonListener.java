/*
 * Keeps the DOGFrame passed to its constructor and hands it, together with each action event, to
 * the static open handler.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same target as DogFrameOpenListener and DogFrameOpenPopupListener: DOGFrame.handleOpen.
 */
final class DogFrameOpenButtonListener implements ActionListener
{
    /**
     * Only the constructor assigns this, so every event goes to the same frame.
     */
    private DOGFrame frame;
    
    DogFrameOpenButtonListener(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        DOGFrame.handleOpen(this.frame, actionEvent);
    }
}
