/*
 * Tests the SUMO database frames: single-field search, the cycling Example button, the saved page,
 * link handling, the advanced search and the browse window. The ids and shows helpers are static
 * so that other tests in the package, such as the BLAST test, can reuse them. Searches run on the
 * event thread, and the ids are read from the result model afterwards.
 */
package gui.sumo;

import static gui.Ui.*;
import static org.junit.Assert.*;

import gui.dog2.DOGFrame;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.event.HyperlinkEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DatabaseTest {

    SUMOdbFrame frame;

    @Before
    public void open() throws Exception {
        frame = showNew(SUMOdbFrame::new);
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /**
     * Keeps only the first space-separated token of each row, which is the entry ID, so extra text
     * after it in the row does not affect comparisons.
     */
    static List<String> ids(DefaultListModel model) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            ids.add(((String) model.get(i)).split(" ")[0]);
        }
        return ids;
    }

    /** Waits until the pane shows the page of the entry. */
    static void shows(JEditorPane pane, String id) throws Exception {
        // String.valueOf turns a page that is not yet set (null) into "null", which fails the
        // check instead of throwing.
        waitFor(() -> String.valueOf(pane.getPage()).endsWith("html/" + id + ".html"));
    }

    /**
     * The model is cleared first so results from the previous search cannot satisfy the next one;
     * postActionEvent fires the field's action as Enter would.
     */
    List<String> search(String field, String query, boolean fuzzy) throws Exception {
        onEdt(() -> {
            frame.resultModel.clear();
            find(frame, JComboBox.class).setSelectedItem(field);
            frame.keywordField.setText(query);
            find(frame, javax.swing.JCheckBox.class).setSelected(fuzzy);
            frame.keywordField.postActionEvent();
            return null;
        });
        return ids(frame.resultModel);
    }

    @Test
    public void eachFieldFindsItsEntriesFuzzyOrNot() throws Exception {
        // Fuzzy search matches part of a value: "9606" in the ID field yields 5 entries, while an
        // exact ID search in lower case still finds GLI1.
        assertEquals(List.of("SUMO-9606-DAXX"), search("Any Field", "fas receptor", true));
        assertEquals(5, search("SUMOdb ID", "9606", true).size());
        assertEquals(List.of("SUMO-9606-GLI1"), search("SUMOdb ID", "sumo-9606-gli1", false));
        assertEquals(List.of("SUMO-9606-KCNK1"), search("UniProt Accession", "O00180", false));
        assertEquals(List.of("SUMO-28285-E1B"), search("Protein Name", "E1B protein", true));
        assertEquals(List.of("SUMO-9606-CENPE"), search("Protein Alias", "CENP-E", false));
        assertEquals(List.of("SUMO-9606-DAXX"), search("Gene Name", "DAXX", false));
        assertEquals(List.of("SUMO-9606-GLI1"), search("Gene Alias", "GLI1", false));
        assertEquals(List.of("SUMO-10090-CAMP"), search("Function", "antibacterial", true));
        assertEquals(List.of("SUMO-9606-XRCC4"), search("Function", "repair DNA", true));
    }

    @Test
    public void exactSearchNeedsTheWholeValue() throws Exception {
        // "E1B protein" finds the entry fuzzily, but as an exact Protein Name it is not the whole
        // value, so nothing is found; whitespace-only input counts as no keywords.
        assertEquals("Information unavailable.|", run(() -> {
            find(frame, JComboBox.class).setSelectedItem("Protein Name");
            frame.keywordField.setText("E1B protein");
            find(frame, javax.swing.JCheckBox.class).setSelected(false);
            click(frame, "Submit");
        }, OK));
        assertEquals("Please input the keywords.|", run(() -> {
            frame.keywordField.setText("  ");
            click(frame, "Submit");
        }, OK));
    }

    @Test
    public void exampleCyclesThroughEightQueriesThatEachFindSomething() throws Exception {
        // The button is found by its first listener being an ExampleAction rather than by label,
        // because its label changes with each click, ending at "Function".
        javax.swing.JButton example = onEdt(() -> {
            for (javax.swing.JButton b : all(frame, javax.swing.JButton.class)) {
                if (b.getActionListeners().length > 0 && b.getActionListeners()[0] instanceof ExampleAction) {
                    return b;
                }
            }
            return null;
        });
        // After eight clicks exampleIndex is back at 0, so the cycle wraps after the eighth query.
        for (int i = 1; i <= 8; i++) {
            // The model is cleared after the click, so the assertion below sees only what Submit
            // found.
            onEdt(() -> { example.doClick(); frame.resultModel.clear(); return null; });
            click(frame, "Submit");
            assertFalse("example " + i, frame.resultModel.isEmpty());
        }
        assertEquals(0, frame.exampleIndex);
        assertEquals("Function", example.getText());
    }

    @Test
    public void selectionShowsThePageThatSaveWritesAndVisualizeDraws() throws Exception {
        search("Gene Name", "DAXX", false);
        shows(frame.infoPane, "SUMO-9606-DAXX");
        File out = new File(Files.createTempDirectory("save").toFile(), "daxx");
        // A chosen name without an extension gets ".html" appended, and the saved copy must equal
        // html/SUMO-9606-DAXX.html line for line.
        assertTrue(run(() -> click(frame, "Save"), file(out), OK).startsWith("Information saved to  " + out.getPath() + ".html"));
        assertEquals(Files.readAllLines(new File("html/SUMO-9606-DAXX.html").toPath()), Files.readAllLines(new File(out.getPath() + ".html").toPath()));
        click(frame, "Visualize");
        assertEquals(" Domain Graph - dog/SUMO-9606-DAXX.xml", shown(DOGFrame.class).getTitle());
    }

    @Test
    public void linkClickReachesTheBrowser() throws Exception {
        // XDG_OPEN_LOG names the file in which the first line is expected to be the opened URL; it
        // is deleted first so a log left by an earlier run cannot pass the wait.
        File log = new File(System.getenv("XDG_OPEN_LOG"));
        log.delete();
        URL url = new URL("https://www.uniprot.org/uniprot/O00180");
        onEdt(() -> {
            // Firing an ACTIVATED event directly stands in for clicking a link in the page.
            frame.infoPane.fireHyperlinkUpdate(new HyperlinkEvent(frame.infoPane, HyperlinkEvent.EventType.ACTIVATED, url));
            return null;
        });
        // The wait yields the log's first line once the file exists, and null until then.
        assertEquals(url.toString(), waitFor(() -> log.exists() ? Files.readAllLines(log.toPath()).get(0) : null));
    }

    @Test
    public void advanceSearchJoinsItsCriteria() throws Exception {
        click(frame, "Advance Search");
        AdvanceSearchFrame advance = shown(AdvanceSearchFrame.class);
        assertEquals("Please input the keywords.|", run(() -> click(advance, "Submit"), OK));
        click(advance, "Example");
        click(advance, "Submit");
        assertEquals(List.of("SUMO-9606-XRCC4"), ids(advance.listModel));
        // The example's second criterion is replaced with Function "antibacterial", the third is
        // emptied, and the criteria are joined with "or", so the result is CAMP together with the
        // example's XRCC4.
        onEdt(() -> {
            advance.keywordField2.setText("antibacterial");
            advance.fieldCombo2.setSelectedItem("Function");
            advance.excludeBox2.setSelected(false);
            advance.keywordField3.setText("");
            click(advance, "or");
            return null;
        });
        click(advance, "Submit");
        assertEquals(List.of("SUMO-10090-CAMP", "SUMO-9606-XRCC4"), ids(advance.listModel));
        // With criterion 2 empty and criterion 1 excluded, the result is every entry except XRCC4:
        // the 7 entries that Browse lists minus 1 gives 6.
        onEdt(() -> { advance.keywordField2.setText(""); advance.excludeBox1.setSelected(true); return null; });
        click(advance, "Submit");
        assertEquals(6, advance.listModel.size());
        assertFalse(ids(advance.listModel).contains("SUMO-9606-XRCC4"));
        // No click is made, so the pane is expected to show the first listed entry by itself.
        shows(advance.infoPane, ids(advance.listModel).get(0));
        click(advance, "Visualize");
        shown(DOGFrame.class);
        click(advance, "Clear");
        assertTrue(advance.listModel.isEmpty());
    }

    @Test
    public void browseListsEveryEntry() throws Exception {
        click(frame, "Browse");
        BrowseFrame browse = shown(BrowseFrame.class);
        // Browse lists all 7 entries, and its pane starts on the first one, KCNK1.
        assertEquals(7, browse.resultList.getModel().getSize());
        shows(browse.infoPane, "SUMO-9606-KCNK1");
        File out = new File(Files.createTempDirectory("browse").toFile(), "kcnk1.html");
        assertTrue(run(() -> click(browse, "Save"), file(out), OK).startsWith("Information saved to"));
        assertTrue(out.length() > 0);
    }
}
