/*
 * Runnable that builds a SumoFrame and hands it to AppLauncher.showWindow.
 */
package gui.sumo;

import gui.AppLauncher;

/**
 * Launches a new SumoFrame.
 */
final class SumoFrameLauncher implements Runnable
{    
    @Override
    public final void run()
    {
        AppLauncher.showWindow(new SumoFrame());
    }
}
