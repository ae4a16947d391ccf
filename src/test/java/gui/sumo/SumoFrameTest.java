/*
 * Tests the main SumoFrame: prediction by type and threshold, the text and result popup menus,
 * export, visualization, tooltips, row sizing, the tool and help menus, and Exit. The predict
 * helper submits and waits for the background run to finish, then returns column 5 of each row.
 * Exit is checked in a child JVM, so that ending the process does not end the test run.
 */
package gui.sumo;

import static gui.Ui.*;
import static org.junit.Assert.*;

import gui.AppLauncher;
import gui.HtmlDialog;
import gui.ProgressDialog;
import gui.ResultTableModel;
import gui.dog2.DOGFrame;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SumoFrameTest {

    SumoFrame frame;

    @Before
    public void open() throws Exception {
        frame = showNew(SumoFrame::new);
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Submits the text and waits for the filled table; returns the Type column. */
    List<String> predict(String type, String sumoylation, String interaction) throws Exception {
        onEdt(() -> {
            frame.predictionTypeCombo.setSelectedItem(type);
            frame.sumoylationCombo.setSelectedItem(sumoylation);
            frame.interactionCombo.setSelectedItem(interaction);
            // A plain model replaces the previous result, so the wait below cannot pass on the
            // earlier run's ResultTableModel.
            frame.resultTable.setModel(new javax.swing.table.DefaultTableModel());
            return null;
        });
        click(frame, "Submit");
        // The submit button being enabled again is taken as the sign that the run has finished.
        waitFor(() -> frame.resultTable.getModel() instanceof ResultTableModel && frame.submitButton.isEnabled());
        return onEdt(() -> {
            List<String> types = new ArrayList<>();
            for (int i = 0; i < frame.resultTable.getRowCount(); i++) {
                // Column 5 is Type, the sixth export column (ID, Position, Peptide, Score, Cutoff,
                // Type).
                types.add((String) frame.resultTable.getValueAt(i, 5));
            }
            return types;
        });
    }

    String clipboard() throws Exception {
        return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    }

    @Test
    public void exampleGivesBothKindsOfSitesWithProgress() throws Exception {
        click(frame, "Example");
        List<String> types = predict("Both", "Medium", "Medium");
        assertTrue(types.contains("Sumoylation"));
        assertTrue(types.contains("SUMO Interaction"));
        boolean progress = false;
        // Looks through every window for a ProgressDialog, because the dialog is not reached
        // through the frame.
        for (Window w : Window.getWindows()) {
            progress |= w instanceof ProgressDialog;
        }
        assertTrue("two sequences show the progress dialog", progress);
    }

    @Test
    public void typeAndThresholdsChooseTheRows() throws Exception {
        click(frame, "Example");
        List<String> sumoylation = predict("Sumoylation", "Medium", "Medium");
        assertFalse(sumoylation.isEmpty());
        assertFalse(sumoylation.contains("SUMO Interaction"));
        List<String> interaction = predict("SUMO Interaction", "Medium", "Medium");
        assertFalse(interaction.isEmpty());
        assertFalse(interaction.contains("Sumoylation"));
        int high = predict("Both", "High", "High").size();
        int low = predict("Both", "Low", "Low").size();
        int all = predict("Both", "All", "All").size();
        // Stricter thresholds are expected to keep fewer rows: High gives fewer rows than Low, and
        // Low fewer than All.
        assertTrue(high < low && low < all);
    }

    @Test
    public void emptyTextWarnsAndNoSiteSaysSo() throws Exception {
        assertEquals("Please enter sequence first ! |", run(() -> frame.submitButton.doClick(), OK));
        onEdt(() -> { frame.sequenceText.setText(">none\nAAAAGGGGAAAA"); return null; });
        // A sequence expected to give no site, which brings up the no-site message instead of an
        // empty table.
        assertEquals("no site was predicted. |", run(() -> frame.submitButton.doClick(), OK));
    }

    @Test
    public void loadFileThenClear() throws Exception {
        File fasta = File.createTempFile("seq", ".fas");
        Files.write(fasta.toPath(), ">a\nMKLE\n".getBytes());
        run(() -> click(frame, "Load File"), file(fasta));
        assertEquals(">a\nMKLE\n", onEdt(() -> frame.sequenceText.getText()));
        // Loading a file records its path in AppLauncher.lastPath.
        assertEquals(fasta.getPath(), AppLauncher.lastPath);
        click(frame, "Clear");
        assertEquals("", onEdt(() -> frame.sequenceText.getText()));
        assertTrue(frame.results.isEmpty());
    }

    @Test
    public void textPopupSelectsCopiesAndPastes() throws Exception {
        onEdt(() -> { frame.sequenceText.setText(">a\nMK"); return null; });
        click(frame.textPopupMenu, "Select All");
        assertEquals(">a\nMK", onEdt(() -> frame.sequenceText.getSelectedText()));
        click(frame.textPopupMenu, "Copy");
        assertEquals(">a\nMK", clipboard());
        click(frame.textPopupMenu, "Paste");
        // The expected text is the copied text twice.
        assertEquals(">a\nMK>a\nMK", onEdt(() -> frame.sequenceText.getText()));
    }

    @Test
    public void copySelectedPutsTabSeparatedRows() throws Exception {
        click(frame, "Example");
        int rows = predict("Both", "Medium", "Medium").size();
        click(frame.resultPopupMenu, "Select All");
        click(frame.resultPopupMenu, "Copy Selected");
        // One clipboard line per table row; each line has six tab-separated fields, and its first
        // two equal the row's first two cells.
        String[] lines = clipboard().split("\n");
        assertEquals(rows, lines.length);
        assertEquals(onEdt(() -> frame.resultTable.getValueAt(0, 0) + "\t" + frame.resultTable.getValueAt(0, 1)),
                lines[0].split("\t")[0] + "\t" + lines[0].split("\t")[1]);
        assertEquals(6, lines[0].split("\t").length);
    }

    @Test
    public void exportWritesTheRowsAndAsksBeforeOverwriting() throws Exception {
        // Export before any prediction only warns.
        assertEquals("Please predict first ! |", run(() -> click(frame, "Export Result"), OK));
        click(frame, "Example");
        int rows = predict("Both", "Medium", "Medium").size();
        File out = new File(Files.createTempDirectory("export").toFile(), "result.txt");
        String said = run(() -> click(frame, "Export Result"), file(out), OK);
        assertTrue(said.startsWith("Result export to  " + out.getPath()));
        List<String> lines = Files.readAllLines(out.toPath());
        assertEquals("ID\tPosition\tPeptide\tScore\tCutoff\tType", lines.get(0));
        assertEquals(rows + 1, lines.size());
        // The second export to the same path raises two dialogs, each answered with OK, and the
        // first message reports that the file exists.
        said = run(() -> click(frame, "Export Result"), file(out), OK, OK);
        assertTrue(said.startsWith("Export file already exists."));
    }

    @Test
    public void visualizeDrawsTheSites() throws Exception {
        click(frame, "Example");
        int rows = predict("Both", "Medium", "Medium").size();
        click(frame.resultPopupMenu, "Visualize");
        DOGFrame graph = shown(DOGFrame.class);
        // The graph's title is " Domain Graph - " followed by the file path, so stripping that
        // prefix gives the file written for the sites.
        String path = graph.getTitle().substring(" Domain Graph - ".length());
        assertTrue(new File(path).getName().startsWith("SITE"));
        String page = new String(Files.readAllBytes(new File(path).toPath()));
        // Splitting on the tag and subtracting 1 counts its occurrences: for 10 rows, 12 elements
        // and 2 tracks are expected.
        assertEquals(rows + 2, page.split("<element ").length - 1);
        assertEquals(2, page.split("<track ").length - 1);
    }

    @Test
    public void thresholdTooltipsFollowTheChoice() throws Exception {
        onEdt(() -> {
            frame.sumoylationCombo.setSelectedItem("High");
            frame.interactionCombo.setSelectedItem("Low");
            return null;
        });
        // Each combo's tooltip gives the sensitivity and specificity of the chosen threshold.
        assertEquals("Sn=55.34% Sp=98%", frame.sumoylationCombo.getToolTipText());
        assertEquals("Sn=82.12% Sp=97.24%", frame.interactionCombo.getToolTipText());
    }

    @Test
    public void dividerStretchesTheRows() throws Exception {
        click(frame, "Example");
        int rows = predict("Both", "Medium", "Medium").size();
        onEdt(() -> { frame.splitPane.setDividerLocation(600); return null; });
        // Row height is the divider position minus 45, divided by the row count with integer
        // division: for 5 rows, (600 - 45) / 5 = 111.
        assertEquals((600 - 45) / rows, frame.resultTable.getRowHeight());
    }

    @Test
    public void toolsOpenTheirWindows() throws Exception {
        click(frame, "Batch Predictor");
        shown(SumoBatchFrame.class);
        click(frame, "Domain Graph");
        shown(DOGFrame.class);
        click(frame, "SUMO Database");
        shown(SUMOdbFrame.class);
    }

    @Test
    public void helpItemsOpen() throws Exception {
        List<String> titles = new ArrayList<>();
        // Each help dialog is recorded as its title followed by whether it is an HtmlDialog, then
        // closed; the titles begin with a space.
        Answer title = d -> { titles.add(d.getTitle() + (d instanceof HtmlDialog)); d.dispose(); };
        for (String item : new String[] {"Acknowledgement", "Citation", "Contact Us", "About"}) {
            run(() -> click(frame, item), title);
        }
        assertEquals("[ Acknowledgementtrue,  Citationtrue,  Contact Ustrue,  Abouttrue]", titles.toString());
        // The update check fails to start an installer and reports it.
        assertEquals("Could not launch installer application.|", run(() -> click(frame, "Check for update"), OK));
    }

    /** Started in its own JVM by exitEndsTheProgram: opens the window and chooses File > Exit. */
    public static class ExitDriver {
        public static void main(String[] args) throws Exception {
            SumoFrame.main(args);
            click(shown(SumoFrame.class), "Exit");
        }
    }

    @Test
    public void exitEndsTheProgram() throws Exception {
        // Starts a child JVM with the same java binary and class path and with its output
        // inherited; waitFor gives false if the child is still running after 30 seconds.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), ExitDriver.class.getName()).inheritIO().start();
        assertTrue(p.waitFor(30, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
    }
}
