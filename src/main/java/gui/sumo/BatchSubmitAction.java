/*
 * Passes each action event it receives, unchanged, to the batch frame's submitBatchSearch method,
 * which runs the batch search.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BatchSubmitAction implements ActionListener {
    private SumoBatchFrame frame;

    BatchSubmitAction(SumoBatchFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        frame.submitBatchSearch(evt);
    }
}
