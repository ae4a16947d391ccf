/*
 * Runs blastp on the typed sequence and fills the match list. It rejects empty input and more than
 * one FASTA record, writes the text to a temporary query file, runs blastp with tabular output and
 * waits for it. Each output row becomes a display string. Rows are then de-duplicated by subject
 * id, filtered by species and added to the frame's model, and selecting the first row hands
 * control to the selection listener.
 */
package gui.sumo;

import pub.FastaReader;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * Runs blastp on the entered sequence and lists the matches.
 **/
final class SubmitButtonListener implements ActionListener {

    private BlastSearchFrame frame;

    SubmitButtonListener(BlastSearchFrame f) {
        frame = f;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String query;

        // The trimmed text is what gets written as the query, so leading and trailing whitespace
        // never reaches blastp.
        if ((query = frame.sequenceText.getText().trim()).length() == 0) {
            JOptionPane.showMessageDialog(frame, "Please enter a single sequence in FASTA format.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }

        FastaReader reader = new FastaReader(frame.sequenceText);
        LinkedList records = reader.readRecords(false);

        if (records.size() > 1) {
            JOptionPane.showMessageDialog(frame, "The sequence format not correct. Only one sequence is allowed at a time.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }

        LinkedList result = new LinkedList();
        Process p = null;

        try {
            //create files
            File tmp, outfile;
            tmp = File.createTempFile("SUMOdb", ".fas");
            // Both temporary files are removed when the JVM exits, not when this search ends.
            tmp.deleteOnExit();
            FileWriter out = new FileWriter(tmp);
            out.append(query);
            out.flush();
            out.close();
            outfile = File.createTempFile("SUMOdb", ".bl");
            outfile.deleteOnExit();


            // The program and database paths are relative, so they resolve against the working
            // directory. "-outfmt 6" produces tab-separated rows, which the loop below parses by
            // position.
            String[] cmd = {"./blast/blastp", "-task", "blastp", "-db", "blast/sumodatabase", "-query", tmp.getAbsolutePath(), "-evalue", String.valueOf(frame.evalueCombo.getSelectedItem()), "-outfmt", "6", "-out", outfile.getAbsolutePath()};
            // Its messages are merged and discarded, so no pipe is left to fill or leak.
            p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // waitFor blocks this event-dispatch call until blastp finishes. A non-zero exit
            // becomes an IOException, which ends in the error dialog below.
            if (p.waitFor() != 0) {
                throw new IOException("blastp exited with code " + p.exitValue());
            }

            String sp;

            BufferedReader rbl = new BufferedReader(new FileReader(outfile));
            while (rbl.ready()) {
                String row = rbl.readLine();
                StringTokenizer t = new StringTokenizer(row, "\t");

                t.nextToken();	//query id
                sp = t.nextToken();	//subject id
                String identity = t.nextToken();
                t.nextToken();       //alignment length
                t.nextToken();       //mismatch
                t.nextToken();       //gap opens
                t.nextToken();       //query start
                t.nextToken();       //query end
                t.nextToken();       //subject start
                t.nextToken();       //subject end
                String evalue = t.nextToken();
                String score = t.nextToken();

                // For identity 98.5, E-value 1e-30 and score 120, this gives "Identities=98.5%
                // E-Value=1e-30\t    Score(bits)=120". The subject id and four spaces are put in
                // front, so later code can split on spaces to get the id back.
                StringBuilder info = new StringBuilder("Identities=");
                info.append(identity).append("%    ").append("E-Value=").append(evalue).append("\t    ").append("Score(bits)=").append(score);

                result.add(sp + "    " + info.toString());
            }

            rbl.close();

        } catch (Exception exc) {
            // Any failure, including a row with too few columns, kills blastp if it was started
            // and leaves the current list untouched.
            if (p != null) {
                p.destroy();
            }
            JOptionPane.showMessageDialog(frame, "Blast search failed: " + exc.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (result.size() > 0) {
            //process result
            String s, key;
            frame.resultModel.clear();
            // Only the first row for each subject id is kept, so a subject with several alignment
            // rows is listed once.
            HashSet uniqueRecords = new HashSet();

            for (Iterator it = result.iterator(); it.hasNext();) {
                s = (String) it.next();
                StringTokenizer t = new StringTokenizer(s, " ");
                key = t.nextToken();

                if (uniqueRecords.contains(key)) {
                    continue;   //skip redundant records
                }
                if (frame.speciesCombo.getSelectedItem().equals("All")) {
                    uniqueRecords.add(key);
                    frame.resultModel.addElement(s);
                } else if ((key).contains(frame.speciesTaxIds.get(frame.speciesCombo.getSelectedItem()).toString())) {
                    uniqueRecords.add(key);
                    frame.resultModel.addElement(s);
                }
            }

            if (!frame.resultModel.isEmpty()) {
                frame.matchedList.setSelectedIndex(0);
            } else {
                JOptionPane.showMessageDialog(frame, "No matching result.", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(frame, "No matching result.", "Information", JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
