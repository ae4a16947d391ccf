package gui;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

/**
 * Shows how far a prediction has come. It is not modal, so the thread that shows it goes on.
 */
public class ProgressDialog extends JDialog {

    private JProgressBar progressBar = new JProgressBar(0, 100);

    public ProgressDialog() {
        setTitle(" Predicting...");
        setIconImage(AppLauncher.iconImage);
        progressBar.setStringPainted(true);
        getContentPane().add(progressBar);
        setSize(300, 70);
    }

    /**
     * @param progress percent done, from 0 to 100
     */
    public void setProgress(double progress) {
        // The cast drops the fraction, so 99.9 shows as 99; the bar's model keeps values within 0
        // to 100.
        progressBar.setValue((int) progress);
    }
}
