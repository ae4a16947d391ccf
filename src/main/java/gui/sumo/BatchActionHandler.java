package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the batch browse action to the batch frame.
 */
final class BatchActionHandler implements ActionListener {
    private SumoBatchFrame frame;

    BatchActionHandler(SumoBatchFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        frame.browseList(evt);
    }
}
