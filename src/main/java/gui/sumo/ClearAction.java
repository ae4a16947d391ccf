/*
 * Resets the main frame. It empties the keyword field and the result list, then reloads the
 * bundled welcome page into the info pane as read-only. If the page fails to load, the error is
 * logged and the two fields stay cleared.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

final class ClearAction implements ActionListener {

    private SUMOdbFrame frame;

    ClearAction(SUMOdbFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        frame.keywordField.setText("");
        frame.resultModel.clear();
        try {

            frame.infoPane.setPage(SUMOdbFrame.class.getResource("/gui/welcome.html"));
            // The pane must be read-only for its HTML links to fire hyperlink events, so this call
            // is needed after every page load.
            frame.infoPane.setEditable(false);

        } catch (IOException ex) {
            Logger.getLogger(SUMOdbFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
