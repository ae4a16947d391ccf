package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Forwards the action events of a SUMOdbFrame component to its search handler.
 *            
 */
final class SearchButtonListener implements ActionListener {
    private SUMOdbFrame frame;

    SearchButtonListener(SUMOdbFrame frame) {
        this.frame = frame;
    }

    /**
     * Delegates to the frame, so the button's behaviour lives in SUMOdbFrame and this class holds
     * no state apart from the frame reference.
     */
    @Override
    public final void actionPerformed(ActionEvent evt) {
        this.frame.keywordFieldActionPerformed(evt);
    }
}
