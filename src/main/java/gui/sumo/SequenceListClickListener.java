package gui.sumo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import gui.AppLauncher;
import gui.OutputItem;

/**
 * Mouse event listener for the sequence file list of the batch predictor.
 */
final class SequenceListClickListener
    extends MouseAdapter
{
  private SumoBatchFrame frame;

  /**
   * @param frame
   *          Backreference to the batch predictor frame.
   */
  SequenceListClickListener(SumoBatchFrame frame)
  {
    this.frame = frame;
  }

  /**
   * Left double click shows the selected sequence file.
   */
  @Override
  public final void mouseClicked(MouseEvent event)
  {
    // Only a click count of exactly 2 counts; a quick third click has a count of 3 and is ignored.
    if (SwingUtilities.isLeftMouseButton(event) && (event.getClickCount() == 2))
    {
      // A double click on an empty list, or with nothing selected, does nothing.
      if (frame.sequenceList.isSelectionEmpty())
      {
        return;
      }
      // String.valueOf turns the selected element into its text, whatever its type.
      String sequenceFile = String.valueOf(frame.sequenceList.getSelectedValue());
      AppLauncher.showWindow(new OutputItem("Sequence File", sequenceFile));
    }
  }
}
