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
    // Get frame.
    SumoBatchFrame form = this.frame;

    /* Clear the form. */
    form.sequenceList.removeAll();
    // The models must be cleared for the lists to empty; removeAll on the JList above only removes
    // child components, not entries.
    form.resultListModel.removeAllElements();
    form.sequenceListModel.removeAllElements();    
    form.exportFolderField.setText("");    
    // A new list replaces the file set, so references taken from the old list are not affected.
    form.selectedFiles = new LinkedList();
  }

}
