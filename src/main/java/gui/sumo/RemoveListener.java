package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for the 'Remove' button on the batch predictor.
 */
final class RemoveListener
    implements ActionListener
{
  private SumoBatchFrame frame;

  /**
   * @param frame
   *          Batch predictor frame.
   */
  RemoveListener(SumoBatchFrame frame)
  {
    this.frame = frame;
  }

  /**
   * Takes the selected files off the list and off the file set; the two are kept in the same order,
   * so the indices match. Removing from the highest index keeps the lower ones valid.
   */
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    // getSelectedIndices returns indices in ascending order; an empty selection gives an empty
    // array and removes nothing.
    int[] selected = frame.sequenceList.getSelectedIndices();
    for (int i = selected.length - 1; i >= 0; i--)
    {
      frame.sequenceListModel.remove(selected[i]);
      // This uses the same index as the line above, so the two collections stay aligned.
      frame.selectedFiles.remove(selected[i]);
    }
  }
}
