/*
 * Runs the main frame's search() each time Submit is pressed, using the keyword and field
 * currently entered.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitAction implements ActionListener {
    private SUMOdbFrame frame;

    SubmitAction(SUMOdbFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        frame.search();
    }
}
