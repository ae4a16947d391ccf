package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for the sumoylation threshold combo box on the batch predictor.
 */
final class SumoylationThresholdListener
    implements ActionListener
{
  /* Backreference to the batch predictor. */
  private SumoBatchFrame frame;

  /**
   * @param frame
   *          Batch predictor frame.
   */
  SumoylationThresholdListener(SumoBatchFrame frame)
  {
    this.frame = frame;
  }

  /**
   * Action performed on action event.
   * 
   * @param event Event to be performed on.
   */
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    // The four branches cover every item in the box's model, so each selection sets one tooltip.
    // If a level is renamed, renamed here too, or its tooltip stops updating.
    if(frame.sumoylationThresholdBox.getSelectedItem().equals("High"))
    {
      frame.sumoylationThresholdBox.setToolTipText("Sn=55.34% Sp=98%");
    }
    else if(frame.sumoylationThresholdBox.getSelectedItem().equals("Medium"))
    {
      frame.sumoylationThresholdBox.setToolTipText("Sn=66.84% Sp=95.72%");
    }
    else if(frame.sumoylationThresholdBox.getSelectedItem().equals("Low"))
    {
      frame.sumoylationThresholdBox.setToolTipText("Sn=76.81% Sp=90%");
    }
    else if(frame.sumoylationThresholdBox.getSelectedItem().equals("All"))
    {
      // "All" accepts every site, hence 100% sensitivity and 0% specificity.
      frame.sumoylationThresholdBox.setToolTipText("Sn=100% Sp=0%");
    }
  }

}
