/*
 * Used for the File menu's Save item. It does the same as the Save button: takes the id before the
 * first space of the selected result and passes it to SaveResultFile. With nothing selected,
 * nothing happens.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

final class SaveMenuAction  implements ActionListener {
    private SUMOdbFrame frame;

    SaveMenuAction(SUMOdbFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        String selectedItem;
        if ((selectedItem = (String)frame.resultList.getSelectedValue()) != null) {
            final StringTokenizer tokens = new StringTokenizer(selectedItem, " ");
            final String sumodbId = tokens.nextToken();
            new SaveResultFile(sumodbId);
        }
    }
}
