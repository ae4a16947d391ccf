/*
 * Sends mouse clicks to DemoFrame.handleSelect and mouse presses to DemoFrame.handlePress, and
 * leaves the other MouseAdapter callbacks empty.
 */
package gui.dog2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DemoFrameSelectListener extends MouseAdapter
{
    private DemoFrame frame;
    
    DemoFrameSelectListener(final DemoFrame demoFrame) {
        super();
        this.frame = demoFrame;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        DemoFrame.handleSelect(this.frame, mouseEvent);
    }
    
    /**
     * AWT delivers mousePressed before mouseClicked, so for a single click handlePress runs before
     * handleSelect.
     */
    @Override
    public final void mousePressed(final MouseEvent mouseEvent) {
        DemoFrame.handlePress(this.frame, mouseEvent);
    }
}
