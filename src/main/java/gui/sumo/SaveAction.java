/*
 * Saves the information page of the selected result. It takes the id, the text before the first
 * space of the selected entry, and passes it to SaveResultFile, which runs the whole save dialog.
 * With nothing selected, it does nothing.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

final class SaveAction  implements ActionListener {
    private  SUMOdbFrame frame;

    SaveAction(SUMOdbFrame frame) {
        this.frame=frame;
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
