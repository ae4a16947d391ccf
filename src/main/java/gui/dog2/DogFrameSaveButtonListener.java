/*
 * Keeps the DOGFrame passed to its constructor and hands it, together with each action event, to
 * the static save handler.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same target as DogFrameSaveListener: DOGFrame.handleSave.
 */
final class DogFrameSaveButtonListener implements ActionListener
{
    /**
     * Only the constructor assigns this, so every event goes to the same frame.
     */
    private DOGFrame frame;
    
    DogFrameSaveButtonListener(final DOGFrame dogFrame) {
        super();
        this.frame = dogFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        DOGFrame.handleSave(this.frame, actionEvent);
    }
}
