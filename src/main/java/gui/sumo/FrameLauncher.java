/*
 * Runs on the event thread. Builds the main search frame and hands it to the app launcher to show.
 */
package gui.sumo;

import gui.AppLauncher;

final class FrameLauncher implements Runnable {

    @Override
    public final void run() {
        SUMOdbFrame frame = new SUMOdbFrame();
        AppLauncher.showWindow(frame);
    }
}
