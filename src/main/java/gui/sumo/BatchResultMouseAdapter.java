/*
 * Passes every mouse click on the component it is attached to, unchanged, to the batch frame's
 * resultClickAction method.
 */
package gui.sumo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BatchResultMouseAdapter extends MouseAdapter {
    private SumoBatchFrame frame;

    BatchResultMouseAdapter(SumoBatchFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void mouseClicked(MouseEvent evt) {
        frame.resultClickAction(evt);
    }
}
