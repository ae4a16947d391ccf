package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.access$2000.
 */
final class FrameActionRelay implements ActionListener
{
  private SumoFrame frame;

  FrameActionRelay(SumoFrame frame)
  {
    this.frame=frame;
  }

  public final void actionPerformed(ActionEvent e) 
  {
    SumoFrame.access$2000(frame,e);
  }
}
