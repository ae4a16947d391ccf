/*
 * Empties the sequence box and the match list, then reloads the welcome page from the classpath
 * into the information pane.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Clears the sequence field and the results and shows the welcome page.
 **/
final class ClearButtonListener implements ActionListener{
    private BlastSearchFrame frame;
    
    ClearButtonListener(BlastSearchFrame f){
        frame = f;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        try{
           frame.sequenceText.setText("");
           // The sequence is cleared first, so it stays cleared even if loading the page throws;
           // in that case the list is left as is and the error is only logged.
           frame.infoPane.setPage(BlastSearchFrame.class.getResource("/gui/welcome.html"));
           frame.infoPane.setEditable(false);
           frame.resultModel.clear();
        } catch (IOException ex) {
            Logger.getLogger(BlastSearchFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
}
