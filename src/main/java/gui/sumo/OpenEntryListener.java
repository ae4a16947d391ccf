package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

/**
 * Opens the entry of the selected match.
 **/
final class OpenEntryListener implements ActionListener{
    private BlastSearchFrame frame;
    
    OpenEntryListener(BlastSearchFrame f){
        frame = f;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
       String s;
       // No selection means nothing happens. The entry id is the text before the first space of
       // the list entry.
       if ((s = (String)frame.matchedList.getSelectedValue()) != null){
           StringTokenizer t = new StringTokenizer(s, " ");
           s = t.nextToken();
           new SaveResultFile(s);
       }
    }
}
