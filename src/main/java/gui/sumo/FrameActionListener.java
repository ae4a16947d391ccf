package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.access$1900.
 */
final class FrameActionListener implements ActionListener {
	  private SumoFrame frame;
	  FrameActionListener(SumoFrame frame) {
	    this.frame=frame;
	  }
	public final void actionPerformed(ActionEvent e) {
		SumoFrame.access$1900(this.frame, e);
	}
}
