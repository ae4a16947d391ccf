/*
 * Reads a text file line by line into a read-only monospaced text area and shows it in a frame
 * titled with the caption and the path. A file that cannot be read still opens a window, with a
 * notice in place of the text. Closing the frame disposes only this window.
 */
package gui;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A window that shows the text of a file.
 */
public class OutputItem extends JFrame {

    private JTextArea textArea = new JTextArea();

    public OutputItem(String title, String path) {
        setTitle(" " + title + " - " + path);
        setIconImage(AppLauncher.iconImage);
        // Closing frees this window alone; the rest of the program keeps running.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        StringBuilder text = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(path));
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
            reader.close();
        } catch (IOException e) {
            // The notice comes after any lines already read before the failure.
            text.append(path + " cannot be read.");
        }
        textArea.setText(text.toString());
        textArea.setEditable(false);
        // A fixed-width font keeps the columns of the result text lined up.
        textArea.setFont(new java.awt.Font("Courier New", java.awt.Font.PLAIN, 12));
        getContentPane().add(new JScrollPane(textArea));
        setPreferredSize(new Dimension(720, 480));
        // pack takes the 720 by 480 preferred size set just above as the window size.
        pack();
    }
}
