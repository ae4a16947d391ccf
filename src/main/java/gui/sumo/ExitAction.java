/*
 * Keeps the SUMOdbFrame given at construction and hands each action event, unchanged, to its
 * exitItemActionPerformed method.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Exit menu handler; ends the program.
 */
final class ExitAction implements ActionListener {

    private SUMOdbFrame frame;

    ExitAction(SUMOdbFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        frame.exitItemActionPerformed(evt);
    }
}
