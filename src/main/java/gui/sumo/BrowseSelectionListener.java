/*
 * Loads the HTML page of the entry selected in the browse frame's result list into its information
 * pane, using the entry's SUMOdb ID to find the page.
 */
package gui.sumo;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Listener class for JList 'resultList'
 *
 */
final class BrowseSelectionListener implements ListSelectionListener {
    private BrowseFrame frame;

    BrowseSelectionListener(BrowseFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void valueChanged(ListSelectionEvent evt) {
        // Events fired while the selection is still changing are skipped, so a page loads once per
        // settled selection.
        if (!evt.getValueIsAdjusting()) {
            String element = (String) frame.resultList.getSelectedValue();
            if (element != null) {
                try {
                    // List entries start with the ID followed by two spaces, so the first
                    // space-delimited token is the ID.
                    StringTokenizer st = new StringTokenizer(element, " ");
                    String line = st.nextToken();
                    frame.infoPane.setPage(HtmlResources.getHtmlUrl(line));
                    frame.infoPane.setEditable(false);
                } catch (IOException ex) {
                    // A page that fails to load is logged, and the pane keeps its previous
                    // content.
                    Logger.getLogger(BrowseFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
}
