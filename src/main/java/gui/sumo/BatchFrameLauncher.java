/*
 * Runs on the event thread. Builds a batch frame, makes closing its window end the whole JVM, and
 * then shows it.
 */
package gui.sumo;

final class BatchFrameLauncher implements Runnable {

    @Override
    public final void run() {
        SumoBatchFrame frame = new SumoBatchFrame();
        frame.addWindowListener(new ExitOnCloseAdapter(this));
        frame.setVisible(true);
    }
}
