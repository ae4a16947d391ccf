/*
 * Ends the whole JVM with status 0 as soon as the window it is attached to starts closing.
 */
package gui.sumo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseAdapter extends WindowAdapter {

    ExitOnCloseAdapter(BatchFrameLauncher l) {
    }

    @Override
    public final void windowClosing(WindowEvent evt) {
        System.exit(0);
    }
}
