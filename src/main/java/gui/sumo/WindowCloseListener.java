/*
 * Window adapter holding a SumoFrame; its windowClosing override has an empty body.
 */
package gui.sumo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener extends WindowAdapter {
	  private SumoFrame frame;
	  WindowCloseListener(SumoFrame frame){
	    this.frame=frame;
	  }
	public final void windowClosing(WindowEvent e) {
	}
}
