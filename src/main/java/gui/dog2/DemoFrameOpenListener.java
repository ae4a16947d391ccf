/*
 * Keeps the DemoFrame passed to its constructor and, for every action event, calls the static
 * handler with that frame as its first argument.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events to DemoFrame.handleOpen, which DemoFrameOpenButtonListener
 * shares.
 */
final class DemoFrameOpenListener implements ActionListener
{
    /**
     * Only the constructor assigns this, so it never changes afterwards.
     */
    private DemoFrame frame;
    
    DemoFrameOpenListener(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        DemoFrame.handleOpen(this.frame, actionEvent);
    }
}
