/*
 * Opens a new browse window through the app launcher each time the action fires, so repeated
 * clicks give separate windows.
 */
package gui.sumo;

import gui.AppLauncher;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BrowseAction implements ActionListener {
    private SUMOdbFrame frame;

    BrowseAction(SUMOdbFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        AppLauncher.showWindow(new BrowseFrame());
    }
}
