/*
 * Keeps the DOGFrame passed to its constructor and, for every action event, calls the static
 * handler with that frame as its first argument.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to DOGFrame.handleSave, which DogFrameSaveButtonListener
 * shares.
 */
final class DogFrameSaveListener implements ActionListener
{
    /**
     * Only the constructor assigns this, so it never changes afterwards.
     */
    private DOGFrame frame;
    
    DogFrameSaveListener(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        DOGFrame.handleSave(this.frame, actionEvent);
    }
}
