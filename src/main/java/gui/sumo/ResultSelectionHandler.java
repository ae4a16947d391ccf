/*
 * Loads the information page for the newly selected result into the frame's info pane. The id is
 * the text before the first space of the selected entry, and the page comes from the URL that
 * HtmlResources gives for that id. A failed load is logged and the pane keeps its old page.
 */
package gui.sumo;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ResultSelectionHandler implements ListSelectionListener {
    private SUMOdbFrame frame;

    ResultSelectionHandler(SUMOdbFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void valueChanged(ListSelectionEvent evt) {
        // Events fired while a selection is still changing, such as during a drag, are skipped, so
        // each final selection loads its page only once.
        if (!evt.getValueIsAdjusting()) {
            String selected = (String)frame.resultList.getSelectedValue();
            // The value is null when the selection is cleared, for example while search() empties
            // the model, and then the pane is left unchanged.
            if (selected != null) {
                try {
                    // For an entry such as "abc def", the first token gives "abc". An entry that
                    // is empty or only spaces has no token, and nextToken would throw.
                    StringTokenizer tokens = new StringTokenizer(selected, " ");
                    final String id = tokens.nextToken();
                    frame.infoPane.setPage(HtmlResources.getHtmlUrl(id));
                    frame.infoPane.setEditable(false);
                }
                catch (IOException ex) {
                    Logger.getLogger(SUMOdbFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
}
