/*
 * Checks launcher helpers: output file naming, that each program entry point opens its window,
 * that onExit disposes shown windows, and how the folder filter judges files.
 */
package gui;

import static gui.Ui.*;
import static org.junit.Assert.*;

import java.io.File;

import javax.swing.JFrame;

import org.junit.Test;

public class AppLauncherTest {

    @Test
    public void outputNameDropsTheExtensionAndAddsTheTag() {
        // The extension is replaced, so "seq.fas" with tag "sumo" becomes "seq_sumo.txt", and a
        // name with no extension gets the same result.
        assertEquals("seq_sumo.txt", AppLauncher.outputName("seq.fas", "sumo"));
        assertEquals("seq_sumo.txt", AppLauncher.outputName("seq", "sumo"));
    }

    @Test
    public void mainsOpenTheirWindows() throws Exception {
        gui.sumo.SumoFrame.main(new String[0]);
        // shown waits up to 20 seconds for a showing window of the class, so each main may open
        // its window later on the event thread.
        shown(gui.sumo.SumoFrame.class);
        gui.sumo.SumoBatchFrame.main(new String[0]);
        shown(gui.sumo.SumoBatchFrame.class);
        gui.sumo.SUMOdbFrame.main(new String[0]);
        shown(gui.sumo.SUMOdbFrame.class);
        gui.dog2.DemoFrame.main(new String[0]);
        shown(gui.dog2.DemoFrame.class);
        closeAll();
    }

    @Test
    public void onExitClosesEveryWindow() throws Exception {
        JFrame frame = onEdt(() -> {
            JFrame f = new JFrame();
            AppLauncher.showWindow(f);
            return f;
        });
        onEdt(() -> { AppLauncher.onExit(); return null; });
        assertFalse(frame.isDisplayable());
    }

    @Test
    public void folderFilterPassesFoldersAndTheExtension() {
        FolderFileFilter html = new FolderFileFilter("HTML", "HTML (*.html)");
        assertTrue(html.accept(new File("page.html")));
        assertFalse(html.accept(new File("page.txt")));
        assertTrue(html.accept(new File("html")));
        assertTrue(new FolderFileFilter("", "Folder").accept(new File("page.txt")));
    }
}
