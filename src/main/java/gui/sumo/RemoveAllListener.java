package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for the 'Remove All' button on the batch predictor.
 */
final class RemoveAllListener
    implements ActionListener
{
  private SumoBatchFrame frame;

  /**
   * @param frame
   *          Batch predictor frame.
   */
  RemoveAllListener(SumoBatchFrame frame)
  {
    this.frame = frame;
  }

  @Override
  public final void actionPerformed(ActionEvent event)
  {
    // Both are cleared together because RemoveListener relies on the list model and the file set
    // sharing indices.
    frame.sequenceListModel.removeAllElements();
    frame.selectedFiles.clear();
  }
}
