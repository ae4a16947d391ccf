/*
 * Saves the HTML information page for an id to a file the user picks. The constructor does all the
 * work: a save dialog starting in AppLauncher.lastPath, an ".html" extension if missing, a
 * confirmation before an existing file is replaced, a line-by-line copy from the page reader, and
 * a success message. The last path is updated only after a write finishes. An IOException anywhere
 * is logged and no success message is shown.
 */
package gui.sumo;

import gui.AppLauncher;
import gui.FolderFileFilter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

class SaveResultFile {

    SaveResultFile(String sumodbId) {
        try {
            if(sumodbId != null) {
                // The dialog opens in the folder of the last file saved. That path is shared
                // through AppLauncher.
                JFileChooser filechooser = new JFileChooser(AppLauncher.lastPath);
                // Only the HTML filter is offered, because the option to accept all files is
                // removed.
                filechooser.setAcceptAllFileFilterUsed(false);
                FileFilter ff = new FolderFileFilter("HTML", "HTML (*.html)");
                filechooser.addChoosableFileFilter( ff );
                final int val = filechooser.showSaveDialog(null);
                // Cancelling or closing the dialog returns some other value, and then nothing is
                // read or written.
                if(val == JFileChooser.APPROVE_OPTION) {
                    String filepath = filechooser.getSelectedFile().getPath();
                    // The page reader is opened before the overwrite check. Both branches below
                    // close it.
                    final BufferedReader in = HtmlResources.openHtmlReader(sumodbId);
                    // The check ignores case. For example, "Report.HTML" is kept as it is, while
                    // "report" becomes "report.html".
                    if(!filepath.toLowerCase().endsWith(".html")) {
                        filepath = filepath + ".html";
                    }
                    File file = new File(filepath);
                    // An existing file is overwritten only after the user confirms; answering No
                    // leaves it untouched and closes the reader.
                    if(file.exists()) {
                        String str = "File already exists.Would you like to overwrite it?";
                        int re = JOptionPane.showConfirmDialog(null, str, "Warning", JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE,null);
                        if(re == JOptionPane.YES_OPTION) {
                            FileWriter file_w = new FileWriter(filepath);
                            // Lines are copied while the reader reports that it is ready. readLine
                            // strips line endings, so every line is written with a '\n' ending,
                            // whatever the source used.
                            while (in.ready()) {
                                file_w.append(in.readLine() + '\n');
                            }
                            in.close();
                            file_w.flush();
                            file_w.close();
                            // Only a finished write moves the next dialog's starting point to this
                            // file.
                            AppLauncher.lastPath = filepath;
                            JOptionPane.showMessageDialog(null, "Information saved to  " + filepath +"  successfully ." );
                        } else {
                            in.close();
                        }
                    }
                    else {
                        file.createNewFile();
                        FileWriter file_w = new FileWriter(filepath);
                        // Same copy as in the overwrite branch: each line is written with a '\n'
                        // ending.
                        while (in.ready()) {
                            file_w.append(in.readLine() + '\n');
                        }
                        in.close();
                        file_w.flush();
                        file_w.close();
                        AppLauncher.lastPath = filepath;
                        JOptionPane.showMessageDialog(null, "Information saved to  " + filepath + "  successfully ." );
                    }
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(SaveResultFile.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
