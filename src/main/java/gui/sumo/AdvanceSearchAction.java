package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Advance Search menu handler; opens the advance search window.
 */
final class AdvanceSearchAction implements ActionListener {

    private SUMOdbFrame frame;

    AdvanceSearchAction(SUMOdbFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Unlike the dog2 listeners, this calls an instance method, so a null frame throws here.
        frame.advanceSearchItemActionPerformed(evt);
    }
}
