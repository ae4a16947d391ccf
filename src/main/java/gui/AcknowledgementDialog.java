/*
 * Shows the acknowledgement HTML page from the classpath in a fixed 420 by 220 dialog.
 */
package gui;

import java.awt.Frame;

/**
 * Help > Acknowledgement.
 */
public class AcknowledgementDialog extends HtmlDialog {

    public AcknowledgementDialog(Frame owner, boolean modal) {
        super(owner, modal, "/gui/acknowledgement.html", 420, 220);
    }
}
