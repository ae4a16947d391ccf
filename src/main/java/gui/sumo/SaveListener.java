/*
 * When Save is pressed, passes the SUMOdb ID of the browse frame's selected entry to
 * SaveResultFile, and does nothing when no entry is selected.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

/**
 *  Listener class for save Button
 *
 */
final class SaveListener implements ActionListener {
    private BrowseFrame frame;

    SaveListener(BrowseFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        String element = (String) frame.resultList.getSelectedValue();
        if (element != null) {
            StringTokenizer st = new StringTokenizer(element, " ");
            // The first space-delimited token of the entry is its ID.
            String line = st.nextToken();
            new SaveResultFile(line);
        }
    }
}
