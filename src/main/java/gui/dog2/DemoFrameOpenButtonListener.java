/*
 * Keeps the DemoFrame passed to its constructor and hands it, together with each action event, to
 * the static open handler.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same target as DemoFrameOpenListener: DemoFrame.handleOpen.
 */
final class DemoFrameOpenButtonListener implements ActionListener
{
    /**
     * Only the constructor assigns this, so every event goes to the same frame.
     */
    private DemoFrame frame;
    
    DemoFrameOpenButtonListener(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        DemoFrame.handleOpen(this.frame, actionEvent);
    }
}
