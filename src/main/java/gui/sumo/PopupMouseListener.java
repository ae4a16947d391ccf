/*
 * On a right-button press over the result table, shows the frame's resultPopupMenu at the pointer,
 * reaching the frame through the SiteSearchThread that installed it.
 */
package gui.sumo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

final class PopupMouseListener extends MouseAdapter{

  private SiteSearchThread thread;

  PopupMouseListener(SiteSearchThread thread){
    this.thread=thread;
  }

  public final void mousePressed(MouseEvent e){
    if(SwingUtilities.isRightMouseButton(e)){
      this.thread.frame.resultPopupMenu.show(e.getComponent(),e.getX(),e.getY());
    }
  }
}
