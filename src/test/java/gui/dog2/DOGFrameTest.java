/*
 * Drives the page editor windows through their menus, popup menu and synthetic mouse events, then
 * checks the page model they change: tracks, their elements, positions, offsets, text, colour and
 * scale. Each test shows a frame through Ui, answers any modal dialogs in order and reads model
 * fields directly. Every window is disposed after each test, so windows of one test do not stay
 * open into the next. The last test compares the files a converter writes with the page files in
 * the dog folder.
 */
package gui.dog2;

import static gui.Ui.*;
import static org.junit.Assert.*;


import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;

public class DOGFrameTest {

    @After
    public void close() throws Exception {
        closeAll();
    }

    static MouseEvent event(Component c, int id, int x, int y, int clicks, int button) {
        // Sets the button-down mask that matches the button, right for BUTTON3 and left for any
        // other, so code reading the modifiers sees the intended button; the event time is 0 and
        // it is never a popup trigger.
        return new MouseEvent(c, id, 0, button == MouseEvent.BUTTON3 ? MouseEvent.BUTTON3_DOWN_MASK : MouseEvent.BUTTON1_DOWN_MASK, x, y, clicks, false, button);
    }

    static void mouse(Component c, int id, int x, int y, int clicks, int button) throws Exception {
        // Dispatched through the component on the event thread, so its registered listeners have
        // run before this returns.
        onEdt(() -> { c.dispatchEvent(event(c, id, x, y, clicks, button)); return null; });
    }

    static TrackElement site(DOGFrame frame, int index) {
        // Elements of the first track, in list order.
        return frame.page.tracks.getFirst().elements.get(index);
    }

    /** Paints the page so that every element has its region, and gives the middle of one. */
    static int[] middle(DOGFrame frame, TrackElement element) {
        // The image size does not matter; the page is painted only so that each element's region
        // is set.
        Graphics2D g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();
        DOGFrame.paintPage(g, frame.page);
        // The region is in page units, so its midpoint is multiplied by the scale to get canvas
        // pixels; at scale 1.25 a midpoint of 100 becomes 125.
        return new int[] {(int) ((element.region.getX1() + element.region.getX2()) / 2 * frame.page.scale), (int) ((element.region.getY1() + element.region.getY2()) / 2 * frame.page.scale)};
    }

    @Test
    public void entryPageShowsTrackSitesAndTitle() throws Exception {
        DOGFrame frame = showNew(() -> new DOGFrame("dog/SUMO-9606-DAXX.xml"));
        Track track = frame.page.tracks.getFirst();
        // The sample entry is expected to give a track of length 740 whose element 0 is the site
        // K142 and whose element 3 is a bold note carrying the entry name.
        assertEquals(740, track.length);
        assertEquals("K142", site(frame, 0).getText());
        assertEquals(ElementType.Note, site(frame, 3).type);
        assertEquals("SUMO-9606-DAXX", site(frame, 3).getText());
        assertTrue(site(frame, 3).isBold());
        assertEquals("dog/SUMO-9606-DAXX.xml", frame.path);
    }

    @Test
    public void missingFileWarnsAndLeavesAnEmptyPage() throws Exception {
        // run returns each option pane message followed by "|", hence the trailing bar; the
        // constructor runs inside run because it opens a modal warning.
        assertEquals("dog/NONE.xml cannot be opened.|", run(() -> new DOGFrame("dog/NONE.xml"), OK));
    }

    @Test
    public void saveAsThenOpenGivesTheSamePageAndExportWritesAPng() throws Exception {
        DOGFrame frame = showNew(() -> new DOGFrame("dog/SUMO-9606-DAXX.xml"));
        File folder = Files.createTempDirectory("dog").toFile();
        // The chosen name has no extension; Save As is expected to add ".xml" and write a file
        // equal line by line to the source.
        run(() -> click(frame, "Save As..."), file(new File(folder, "copy")));
        File copy = new File(folder, "copy.xml");
        assertEquals(Files.readAllLines(new File("dog/SUMO-9606-DAXX.xml").toPath()), Files.readAllLines(copy.toPath()));
        click(frame, "New");
        assertTrue(frame.page.tracks.isEmpty());
        run(() -> click(frame, "Open"), file(copy));
        assertEquals(4, frame.page.tracks.getFirst().elements.size());
        site(frame, 0).setText("K1");
        // Save opens no dialog and is expected to write back to the file last opened, so reading
        // copy.xml shows the edited text.
        click(frame, "Save");
        assertEquals("K1", new XmlWriter(copy.getPath()).read().tracks.getFirst().elements.getFirst().getText());
        // Export is likewise expected to add ".png"; the image is 720 pixels wide and gray at its
        // horizontal middle on row DOGFrame.TOP.
        run(() -> click(frame, "Export Image..."), file(new File(folder, "page")));
        BufferedImage image = ImageIO.read(new File(folder, "page.png"));
        assertEquals(720, image.getWidth());
        assertEquals(Color.GRAY.getRGB(), image.getRGB(360, DOGFrame.TOP));
        click(frame, "Close");
        assertFalse(frame.isDisplayable());
    }

    @Test
    public void zoomByMenuAndWheel() throws Exception {
        DOGFrame frame = showNew(DOGFrame::new);
        // Expected scales: Zoom In from 1 gives 1.25, two Zoom Outs give 1.0 then 0.8, and one
        // wheel notch with rotation -1 brings 0.8 back to 1.0.
        click(frame, "Zoom In");
        assertEquals(1.25f, frame.page.scale, 1e-6);
        click(frame, "Zoom Out");
        click(frame, "Zoom Out");
        assertEquals(0.8f, frame.page.scale, 1e-6);
        onEdt(() -> {
            frame.canvas.dispatchEvent(new MouseWheelEvent(frame.canvas, MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1));
            return null;
        });
        assertEquals(1.0f, frame.page.scale, 1e-6);
        click(frame, "Zoom In");
        // Actual Size resets the scale to 1, here from 1.25.
        click(frame, "Actual Size");
        assertEquals(1.0f, frame.page.scale, 1e-6);
    }

    @Test
    public void selectMoveColourEditAndDeleteAnElement() throws Exception {
        DOGFrame frame = showNew(() -> new DOGFrame("dog/SUMO-9606-DAXX.xml"));
        // Zooming first makes clicks and drags go through the conversion from pixels back to page
        // units.
        click(frame, "Zoom In");
        TrackElement k142 = site(frame, 0);
        int[] p = middle(frame, k142);
        mouse(frame.canvas, MouseEvent.MOUSE_CLICKED, p[0], p[1], 1, MouseEvent.BUTTON1);
        assertSame(k142, frame.selected);
        // Width of one residue in canvas pixels at the current scale.
        double residue = DOGFrame.residueWidth(frame.page, frame.page.tracks.getFirst()) * frame.page.scale;
        mouse(frame.canvas, MouseEvent.MOUSE_PRESSED, p[0], p[1], 1, MouseEvent.BUTTON1);
        // Drag ten residues right and 25 pixels down: at scale 1.25 the 25 pixels are 20 page
        // units, matching the expected offset, and the position moves by 10.
        mouse(frame.canvas, MouseEvent.MOUSE_RELEASED, p[0] + (int) Math.round(10 * residue), p[1] + 25, 1, MouseEvent.BUTTON1);
        assertEquals(152, k142.position);
        assertEquals(20, k142.offset);
        // The region moved with the element, so its middle is computed again.
        p = middle(frame, k142);
        mouse(frame.canvas, MouseEvent.MOUSE_PRESSED, p[0], p[1], 1, MouseEvent.BUTTON3);
        // A right-button press over the element is expected to open the popup menu.
        assertTrue(frame.popupMenu.isVisible());
        run(() -> click(frame.popupMenu, "Colour..."), colour(Color.GREEN));
        assertEquals(Color.GREEN, k142.color);
        run(() -> click(frame.popupMenu, "Edit Text..."), text("K152"));
        assertEquals("K152", k142.getText());
        // A new variable is needed because p was reassigned and the lambda can only capture an
        // effectively final local.
        int[] q = middle(frame, k142);
        // A left double click is expected to open the same text prompt as Edit Text.
        run(() -> frame.canvas.dispatchEvent(event(frame.canvas, MouseEvent.MOUSE_CLICKED, q[0], q[1], 2, MouseEvent.BUTTON1)), text("site"));
        assertEquals("site", k142.getText());
        // Delete acts on the element still selected.
        click(frame.popupMenu, "Delete");
        assertFalse(frame.page.tracks.getFirst().elements.contains(k142));
    }

    @Test
    public void addNoteWherePopupOpened() throws Exception {
        DOGFrame frame = showNew(DOGFrame::new);
        // Right press on an empty page; the note is expected at position 50 and offset 50 in a
        // first track that is not visible.
        mouse(frame.canvas, MouseEvent.MOUSE_PRESSED, 357, 100, 1, MouseEvent.BUTTON3);
        run(() -> click(frame.popupMenu, "Add Note"), text("hello"));
        TrackElement note = site(frame, 0);
        assertEquals("hello", note.getText());
        assertEquals(50, note.position);
        assertEquals(50, note.offset);
        assertFalse(frame.page.tracks.getFirst().visible);
    }

    @Test
    public void demoFrameWorksThroughItsOwnListeners() throws Exception {
        DemoFrame frame = showNew(DemoFrame::new);
        // Unlike DOGFrame, closing the demo frame ends the program.
        assertEquals(javax.swing.WindowConstants.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
        run(() -> click(frame, "Open..."), file(new File("dog/SUMO-9606-GLI1.xml")));
        assertEquals(380, frame.page.tracks.getFirst().length);
        click(frame, "Zoom In");
        assertEquals(1.25f, frame.page.scale, 1e-6);
        TrackElement first = site(frame, 0);
        int[] p = middle(frame, first);
        // A plain left click selects the element, so Delete from the popup menu works without a
        // right click.
        mouse(frame.canvas, MouseEvent.MOUSE_CLICKED, p[0], p[1], 1, MouseEvent.BUTTON1);
        click(frame.popupMenu, "Delete");
        assertFalse(frame.page.tracks.getFirst().elements.contains(first));
        click(frame, "New");
        assertTrue(frame.page.tracks.isEmpty());
    }

    @Test
    public void fastar2dogWritesOnePageFilePerEntry() throws Exception {
        // The converter runs with no arguments; each file under dog must then equal, line by line,
        // the file of the same name in the folder below, which must hold exactly seven files.
        FASTAR2DOG.main(new String[0]);
        File folder = new File("D:\\工作文档\\CSS-Palm\\Database\\dog\\");
        for (File page : new File("dog").listFiles()) {
            assertEquals(Files.readAllLines(page.toPath()), Files.readAllLines(new File(folder, page.getName()).toPath()));
        }
        assertEquals(7, folder.listFiles().length);
    }
}
