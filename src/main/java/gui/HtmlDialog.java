/*
 * Reads an HTML page from the classpath into one string, then uses that string twice: to pull the
 * window title out of its title element and as the content of a read-only editor pane. Clicked
 * links are passed to BrowserLauncher. Subclasses only choose the page and the size.
 */
package gui;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * A dialog that shows an HTML page of the classpath; the page's title is the window title, and
 * its links open in the browser.
 */
public class HtmlDialog extends JDialog {

    public HtmlDialog(Frame owner, boolean modal, String resource, int width, int height) {
        super(owner, modal);
        StringBuilder page = new StringBuilder();
        try {
            // The page is decoded as UTF-8 whatever the platform's default charset is.
            BufferedReader reader = new BufferedReader(new InputStreamReader(HtmlDialog.class.getResourceAsStream(resource), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so one newline is put back after each line; text
                // inside pre elements keeps its line breaks.
                page.append(line).append('\n');
            }
            reader.close();
        } catch (IOException e) {
            // On a read error the dialog still opens, showing whatever had been read up to that
            // point.
            e.printStackTrace();
        }
        String text = page.toString();
        // Keeps only the text between the title tags, e.g. "<title>About</title>" gives the title
        // " About"; the leading space matches the other windows' titles.
        setTitle(" " + text.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
        setIconImage(AppLauncher.iconImage);
        JEditorPane pane = new JEditorPane("text/html", text);
        // A JEditorPane fires hyperlink events only while it is not editable, so link clicks
        // depend on this line.
        pane.setEditable(false);
        pane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent evt) {
                // Only clicks are handled; the entered and exited events from hovering over a link
                // are ignored.
                if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    BrowserLauncher.openUrl(evt.getURL().toString());
                }
            }
        });
        getContentPane().add(new JScrollPane(pane));
        // A fixed size is used rather than pack, so long pages scroll inside the scroll pane.
        setSize(width, height);
    }
}
