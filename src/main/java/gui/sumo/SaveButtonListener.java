/*
 * Passes the selected match's identifier, the first space-separated token of its list row, to
 * SaveResultFile; with nothing selected the click does nothing.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

/**
 * Saves the page of the selected match.
 **/
final class SaveButtonListener implements ActionListener{
    private BlastSearchFrame frame;
    
    SaveButtonListener(BlastSearchFrame f){
        frame = f;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
       String s;
       if ((s = (String)frame.matchedList.getSelectedValue()) != null){
           StringTokenizer t = new StringTokenizer(s, " ");
           s = t.nextToken();
           new SaveResultFile(s);
       }
    }
}
