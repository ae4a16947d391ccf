/*
 * Opens a domain graph window for the selected match, giving DOGFrame a path built from the match
 * identifier: a row starting with P1 gives dog/P1.xml. With nothing selected, the click does
 * nothing.
 */
package gui.sumo;

import gui.AppLauncher;
import gui.dog2.DOGFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

/**
 * Shows the domain graph of the selected match.
 **/
final class VisualizeButtonListener implements ActionListener{
    private BlastSearchFrame frame;
    
    VisualizeButtonListener(BlastSearchFrame f){
        frame = f;
    }
   @Override
    public final void actionPerformed(ActionEvent e) {
       String s;
       if ((s = (String)frame.matchedList.getSelectedValue()) != null){
           StringTokenizer t = new StringTokenizer(s, " ");
           s = t.nextToken();
           AppLauncher.showWindow(new DOGFrame("dog/" + s +".xml"));
       }
    }
   
}
