/*
 * Drives a BlastSearchFrame through its buttons and checks the hit list, the entry page, the saved
 * file, the domain graph and the warnings. Every test opens a fresh frame and closes all windows
 * afterwards, so dialogs and graph windows never carry over to the next test.
 */
package gui.sumo;

import static gui.Ui.*;
import static org.junit.Assert.*;

import gui.dog2.DOGFrame;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs the real blastp against blast/sumodatabase, which the README's setup builds. */
public class BlastSearchFrameTest {

    BlastSearchFrame frame;

    @Before
    public void open() throws Exception {
        frame = showNew(BlastSearchFrame::new);
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    void enter(String text) throws Exception {
        // Sets the text on the event thread; the lambda returns null because onEdt is also used to
        // hand values back from that thread.
        onEdt(() -> { frame.sequenceText.setText(text); return null; });
    }

    @Test
    public void exampleFindsItsEntryAndShowsThePage() throws Exception {
        click(frame, "Example");
        click(frame, "Submit");
        String first = (String) frame.resultModel.get(0);
        // The first row is passed as the assertion message, so a failure prints the actual row.
        assertTrue(first, first.startsWith("SUMO-9606-DAXX    Identities=100.000%    E-Value=0.0"));
        assertTrue(first.contains("Score(bits)="));
        DatabaseTest.shows(frame.infoPane, "SUMO-9606-DAXX");
        File out = new File(Files.createTempDirectory("blast").toFile(), "daxx.html");
        // The expected text has two spaces after "to" and is followed by the chosen path.
        assertTrue(run(() -> click(frame, "Save"), file(out), OK).startsWith("Information saved to  " + out.getPath()));
        click(frame, "Visualize");
        assertEquals(" Domain Graph - dog/SUMO-9606-DAXX.xml", shown(DOGFrame.class).getTitle());
        click(frame, "Clear");
        assertTrue(frame.resultModel.isEmpty());
        assertEquals("", frame.sequenceText.getText());
    }

    @Test
    public void speciesFilterAndNoHitSaySo() throws Exception {
        click(frame, "Example");
        onEdt(() -> { frame.speciesCombo.setSelectedItem("M. musculus"); return null; });
        assertEquals("No matching result.|", run(() -> click(frame, "Submit"), OK));
        onEdt(() -> { frame.speciesCombo.setSelectedItem("H. sapiens"); return null; });
        click(frame, "Submit");
        assertEquals(1, frame.resultModel.size());
        // A sequence expected to match nothing, to check that the no-hit message is shown.
        enter(">none\nWWWWCCCCWWWWHHHH");
        assertEquals("No matching result.|", run(() -> click(frame, "Submit"), OK));
    }

    @Test
    public void emptyOrTwoSequencesWarn() throws Exception {
        assertEquals("Please enter a single sequence in FASTA format.|", run(() -> click(frame, "Submit"), OK));
        enter(">a\nMKLE\n>b\nMKLE");
        assertEquals("The sequence format not correct. Only one sequence is allowed at a time.|", run(() -> click(frame, "Submit"), OK));
        // A header with no residues lets blastp run but fail, so the frame's error message is
        // expected instead of the no-hit message.
        enter(">header only");
        assertEquals("blastp's failure is shown, not taken for no hit", "Blast search failed: blastp exited with code 3|", run(() -> click(frame, "Submit"), OK));
    }
}
