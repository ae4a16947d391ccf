/*
 * Hands every action event on to SumoFrame.handleSelectAllText together with the frame it was
 * built with, and keeps no other state.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to SumoFrame.handleSelectAllText.
 */
final class SumoFrameSelectAllTextListener implements ActionListener {
	  private SumoFrame frame;
	  SumoFrameSelectAllTextListener(SumoFrame frame) {
	    this.frame=frame;
	  }
	public final void actionPerformed(ActionEvent e) {
		SumoFrame.handleSelectAllText(this.frame, e);
	}
}
