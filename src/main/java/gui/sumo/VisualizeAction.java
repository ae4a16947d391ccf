/*
 * Opens a graph window for the selected result. The id is the text before the first space of the
 * entry, and it is turned into a relative XML path that DOGFrame loads. With nothing selected,
 * nothing happens.
 */
package gui.sumo;

import gui.AppLauncher;
import gui.dog2.DOGFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

final class VisualizeAction implements ActionListener {
    private SUMOdbFrame frame;

    VisualizeAction(SUMOdbFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        String selectedItem;
        if ((selectedItem = (String) frame.resultList.getSelectedValue()) != null) {
            StringTokenizer strTokens = new StringTokenizer(selectedItem, " ");
            String sumodbId = strTokens.nextToken();
            // For example, the id "abc" gives the path "dog/abc.xml". The path is relative, so it
            // is resolved by DOGFrame's own loading.
            final String dogxmlFile = "dog/" + sumodbId + ".xml";
            AppLauncher.showWindow(new DOGFrame(dogxmlFile));
        }
    }
}
