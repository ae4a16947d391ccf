/*
 * Passes each action event it receives, unchanged, to the batch frame's openList method, so the
 * frame handles the open action itself.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BatchOpenAction  implements ActionListener {

    private SumoBatchFrame frame;

    BatchOpenAction(SumoBatchFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        frame.openList(evt);
    }
}
