package gui.sumo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import gui.AppLauncher;
import gui.OutputItem;

/**
 * Mouse event listener for the result file list of the batch predictor.
 */
final class ResultListClickListener
    extends MouseAdapter
{
  private SumoBatchFrame frame;

  /**
   * @param frame
   *          Backreference to the batch predictor frame.
   */
  ResultListClickListener(SumoBatchFrame frame)
  {
    this.frame = frame;
  }

  /**
   * Handles a mouse click event.
   * 
   * @param event
   *          Mouse click event.
   */
  @Override
  public final void mouseClicked(MouseEvent event)
  {
    /* Left double click shows the selected result file. */
    if (SwingUtilities.isLeftMouseButton(event) && (event.getClickCount() == 2))
    {
      /* Return when nothing is selected. */
      if (frame.resultList.isSelectionEmpty())
      {
        return;
      }

      // String.valueOf makes the selected list element a path string for the output view.
      String resultFile = String.valueOf(frame.resultList.getSelectedValue());
      AppLauncher.showWindow(new OutputItem("Prediction Results", resultFile));
    }
  }

}
