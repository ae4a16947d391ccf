/*
 * Loads the page of the newly selected match into the information pane. The match identifier is
 * the first space-separated token of the list row.
 */
package gui.sumo;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Shows the information page of the selected match.
 **/
final class ResultSelectionListener implements ListSelectionListener{
    private BlastSearchFrame frame;
    
    ResultSelectionListener(BlastSearchFrame f){
        frame = f;
    }
    @Override
     public final void valueChanged(ListSelectionEvent evt) {
        // Only the final event of a selection gesture is handled, so the page loads once per click
        // or drag.
        if (!evt.getValueIsAdjusting()) {
            String s;

            // The selection is null when a search or Clear empties the model, so no page is loaded
            // then.
            if ((s = (String)frame.matchedList.getSelectedValue()) != null){
                try {
                        StringTokenizer t = new StringTokenizer(s, " ");
                        s = t.nextToken();
                    frame.infoPane.setPage(HtmlResources.getHtmlUrl(s));
                    frame.infoPane.setEditable(false);
                } catch (IOException ex) {
                    Logger.getLogger(BlastSearchFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
}
