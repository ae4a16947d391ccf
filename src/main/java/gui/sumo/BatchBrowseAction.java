/*
 * Passes each action event it receives, unchanged, to the batch frame's browseList method, so the
 * frame handles the browse button itself.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BatchBrowseAction implements ActionListener {
    private SumoBatchFrame frame;

    BatchBrowseAction(SumoBatchFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        frame.browseList(evt);
    }
}
