package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for the SUMO interaction threshold combo box on the batch predictor.
 */
final class InteractionThresholdListener
    implements ActionListener
{
  /* Backreference to the batch predictor. */
  private SumoBatchFrame frame;

  /**
   * @param frame
   *          Batch predictor frame.
   */
  InteractionThresholdListener(SumoBatchFrame frame)
  {
    this.frame = frame;
  }

  /**
   * Action performed on action event.
   * 
   * @param event
   *          Event to be performed on.
   */
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    // The items must match the box's model exactly; an item without a branch keeps the previous
    // tooltip.
    if(frame.interactionThresholdBox.getSelectedItem().equals("High"))
    {
      frame.interactionThresholdBox.setToolTipText("Sn=52.98% Sp=99.72%");
    }
    else if(frame.interactionThresholdBox.getSelectedItem().equals("Medium"))
    {
      frame.interactionThresholdBox.setToolTipText("Sn=78.15% Sp=99%");
    }
    else if(frame.interactionThresholdBox.getSelectedItem().equals("Low"))
    {
      frame.interactionThresholdBox.setToolTipText("Sn=82.12% Sp=97.24%");
    }
    else if(frame.interactionThresholdBox.getSelectedItem().equals("All"))
    {
      // "All" accepts every candidate: 100% sensitivity and 0% specificity.
      frame.interactionThresholdBox.setToolTipText("Sn=100% Sp=0%");
    }
  }

}
