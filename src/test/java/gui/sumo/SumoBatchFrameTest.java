/*
 * Tests SumoBatchFrame: adding FASTA files, choosing an export folder, batch prediction, and
 * opening inputs or results in an OutputItem window by double-click. Each test writes its inputs
 * into a fresh temporary folder. The submit test checks the number of lines in each result file
 * against a SumoSiteFinder built from the frame's own four matrices.
 */
package gui.sumo;

import static gui.Ui.*;
import static org.junit.Assert.*;

import gui.OutputItem;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pub.FastaRecord;
import pub.MatrixParser;

public class SumoBatchFrameTest {

    SumoBatchFrame frame;
    File folder;

    @Before
    public void open() throws Exception {
        folder = Files.createTempDirectory("batch").toFile();
        frame = showNew(SumoBatchFrame::new);
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    File fasta(String name, String text) throws Exception {
        File f = new File(folder, name);
        Files.write(f.toPath(), text.getBytes());
        return f;
    }

    /**
     * The row is selected first, and the event carries a click count of 2 at point (5,5), so a
     * double-click handler on the list sees both the index and the double click.
     */
    static void doubleClick(JList list, int index) throws Exception {
        onEdt(() -> {
            list.setSelectedIndex(index);
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 2, false, MouseEvent.BUTTON1));
            return null;
        });
    }

    @Test
    public void submitWritesOneResultFilePerInput() throws Exception {
        // b holds residues 50 to 149 of the same protein (100 residues), so both inputs are
        // expected to yield sites.
        String gins4 = "MTEEVDFLGQDSDGGSEEVVLTPAELIERLEQAWMNEKFAPELLESKPEIVECVMEQLEHMEENLRRAKREDLKVSIHQMEMERIRYVLSSYLRCRLMKIEKFFPHVLEKEKTRPEGEPSSLSPEELAFAREFMANTESYLKNVALKHMPPNLQKVDLFRAVPKPDLDSYVFLRVRERQENILVEPDTDEQRDYVIDLEKGSQHLIRYKTIAPLVASGAVQLI";
        File a = fasta("a.fas", ">GINS4\n" + gins4 + "\n");
        File b = fasta("b.fas", ">PART\n" + gins4.substring(50, 150) + "\n");
        run(() -> click(frame, "Add File"), file(a, b));
        File out = new File(folder, "out");
        out.mkdir();
        // ">>" opens the folder chooser for the export folder.
        run(() -> click(frame, ">>"), file(out));
        assertEquals("Batch Predict Completed. |", run(() -> click(frame, "Submit"), OK));
        assertEquals(2, frame.resultListModel.size());
        // An independent finder with the frame's matrices and the same peptide resource recomputes
        // the site count for each input, using the same arguments passed below.
        SumoSiteFinder finder = new SumoSiteFinder(frame.clusterAMatrix, frame.clusterBMatrix, frame.clusterCMatrix, frame.clusterDMatrix, "/gui/sumo/SUMO.peptide");
        String[] names = {"GINS4", "PART"};
        String[] sequences = {gins4, gins4.substring(50, 150)};
        for (int i = 0; i < 2; i++) {
            File result = new File((String) frame.resultListModel.get(i));
            // Each result is named after its input with "_sumo.txt" added: a.fas gives a_sumo.txt.
            assertEquals(new File(out, (i == 0 ? "a" : "b") + "_sumo.txt"), result);
            List<String> lines = Files.readAllLines(result.toPath());
            int sites = finder.predictSites(new FastaRecord(">" + names[i], sequences[i]), "Medium", "Medium", true, "Both").getHits().size();
            assertTrue(sites > 0);
            // The file is expected to have one line per site plus one extra line.
            assertEquals(sites + 1, lines.size());
        }
        doubleClick(frame.resultList, 0);
        OutputItem shown = shown(OutputItem.class);
        // Carriage returns are dropped from the file's text, so CRLF line endings still match the
        // text area.
        assertEquals(new String(Files.readAllBytes(new File((String) frame.resultListModel.get(0)).toPath())).replace("\r", ""), find(shown, javax.swing.JTextArea.class).getText());
    }

    @Test
    public void sequenceFileOpensOnDoubleClick() throws Exception {
        File a = fasta("a.fas", ">A\nMKLE\n");
        run(() -> click(frame, "Add File"), file(a));
        doubleClick(frame.sequenceList, 0);
        assertTrue(shown(OutputItem.class).getTitle().contains(a.getAbsolutePath()));
    }

    @Test
    public void removeRemoveAllAndClear() throws Exception {
        File a = fasta("a.fas", ">A\nMK\n"), b = fasta("b.fas", ">B\nMK\n"), c = fasta("c.fas", ">C\nMK\n");
        run(() -> click(frame, "Add File"), file(a, b, c));
        assertEquals("A file already listed is refused", a.getName() + " already exists.|", run(() -> click(frame, "Add File"), file(a), OK));
        // Removing rows 0 and 2 leaves only b, and selectedFiles has to stay in step with the
        // shown list.
        onEdt(() -> { frame.sequenceList.setSelectedIndices(new int[] {0, 2}); return null; });
        click(frame, "Remove");
        assertEquals(1, frame.sequenceListModel.size());
        assertEquals(b.getAbsolutePath(), frame.sequenceListModel.get(0));
        assertEquals(b, frame.selectedFiles.get(0));
        click(frame, "Remove All");
        assertEquals(0, frame.sequenceListModel.size());
        assertEquals(0, frame.selectedFiles.size());
        assertEquals("Please add sequence file first ! |", run(() -> click(frame, "Submit"), OK));
        run(() -> click(frame, "Add File"), file(a));
        click(frame, "Clear");
        assertEquals(0, frame.sequenceListModel.size());
        // Clear empties the export folder field as well as the list.
        assertEquals("", frame.exportFolderField.getText());
    }
}
