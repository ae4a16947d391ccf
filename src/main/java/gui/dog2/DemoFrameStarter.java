/*
 * Runnable that opens a new DemoFrame through AppLauncher.showWindow when run.
 */
package gui.dog2;

import gui.AppLauncher;

final class DemoFrameStarter implements Runnable
{
    @Override
    public final void run() {
        AppLauncher.showWindow(new DemoFrame());
    }
}
