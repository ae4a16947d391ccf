package gui.dog2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes mouse clicks and presses to DemoFrame, using handlers other than
 * DemoFrameSelectListener's.
 */
final class DemoFrameEditMouseListener extends MouseAdapter
{
    private DemoFrame frame;
    
    DemoFrameEditMouseListener(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        // Every click is forwarded, single or double; the click count is not checked here but left
        // to handleDoubleClick.
        DemoFrame.handleDoubleClick(this.frame, mouseEvent);
    }
    
    /**
     * Forwards to the frame's handlePopup handler.
     */
    @Override
    public final void mousePressed(final MouseEvent mouseEvent) {
        DemoFrame.handlePopup(this.frame, mouseEvent);
    }
}
