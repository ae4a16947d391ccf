/*
 * When Visualize is pressed, opens a DOGFrame for the entry selected in the browse frame, and does
 * nothing when no entry is selected.
 */
package gui.sumo;

import gui.AppLauncher;
import gui.dog2.DOGFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

/**
 *  Listener class for visualize Button
 *
 */
final class VisualizeListener implements ActionListener {
    private BrowseFrame frame;

    VisualizeListener(BrowseFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        String element = (String) frame.resultList.getSelectedValue();
        if (element != null) {
            StringTokenizer st = new StringTokenizer(element, " ");
            String line = st.nextToken();
            // The first token of the entry is its ID, which becomes a relative path: ID S1 opens
            // "dog/S1.xml".
            AppLauncher.showWindow(new DOGFrame("dog/" + line + ".xml"));
        }
    }
}
