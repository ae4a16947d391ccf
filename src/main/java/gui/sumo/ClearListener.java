package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

/**
 * Action listener for 'Clear' button on the batch predictor.
 */
final class ClearListener
    implements ActionListener
{
  /* Backreference to the batch predictor. */
  private SumoBatchFrame frame;

  /**
   * @param frame
   *          Batch predictor frame.
   */
  ClearListener(SumoBatchFrame frame)
  {
    this.frame = frame;
  }

  /**
   * Handles an action event.
   * 
   * @param event
   *          Action event.
   */
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    /* Clear the form. */
    frame.sequenceList.removeAll();
    // The models must be cleared for the lists to empty; removeAll on the JList above only removes
    // child components, not entries.
    frame.resultListModel.removeAllElements();
    frame.sequenceListModel.removeAllElements();    
    frame.exportFolderField.setText("");    
    // A new list replaces the file set, so references taken from the old list are not affected.
    frame.selectedFiles = new LinkedList();
  }

}
