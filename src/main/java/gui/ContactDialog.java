/*
 * Shows the contact HTML page from the classpath in a fixed 420 by 220 dialog.
 */
package gui;

import java.awt.Frame;

/**
 * Help > Contact Us.
 */
public class ContactDialog extends HtmlDialog {

    public ContactDialog(Frame owner, boolean modal) {
        super(owner, modal, "/gui/contact.html", 420, 220);
    }
}
