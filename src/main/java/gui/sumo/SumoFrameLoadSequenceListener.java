/*
 * Keeps the SumoFrame given at construction and passes it, with each ActionEvent, to that frame's
 * static handler.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleLoadSequence.
 */
final class SumoFrameLoadSequenceListener implements ActionListener
{
  private SumoFrame frame;

  SumoFrameLoadSequenceListener(SumoFrame frame)
  {
    this.frame=frame;
  }

  public final void actionPerformed(ActionEvent e) 
  {
    SumoFrame.handleLoadSequence(frame,e);
  }
}
