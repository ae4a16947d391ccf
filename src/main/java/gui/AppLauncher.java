package gui;

import java.awt.Image;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import pub.MatrixParser;

/**
 * Shared state and helpers of every window: the icon, the last path a file chooser used, how a
 * window is shown and the residue order of the scoring matrices.
 */
public final class AppLauncher {

    /**
     * The window icon. The art is missing, so this is a blank placeholder.
     */
    public static Image iconImage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

    /**
     * Where the file choosers open; callers set it after a file is read or saved.
     */
    public static String lastPath;

    /**
     * Row and column of each residue in a matrix, in the order MatrixParser reads the rows.
     */
    public static HashMap residueIndex = new HashMap();

    static {
        // A residue's index is its place in this string, e.g. 'A' is 0, 'R' is 1 and '*' is 23.
        // Keys are boxed Characters, so lookups must pass a char, not a one-letter String.
        String residues = "ARNDCQEGHILKMFPSTWYVBZX*";
        for (int i = 0; i < residues.length(); i++) {
            residueIndex.put(residues.charAt(i), i);
        }
    }

    /**
     * Holds only static members and is never instantiated.
     */
    private AppLauncher() {
    }

    /**
     * Shows a frame or a dialog in the middle of the screen; a modal dialog returns when it is
     * closed.
     */
    public static void showWindow(Window window) {
        // A null reference centres the window on the screen.
        window.setLocationRelativeTo(null);
        window.setVisible(true);
    }

    /**
     * Closes every open window before the program ends.
     */
    public static void onExit() {
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    /**
     * Result file name for an input file: its name without the extension, the tag and ".txt",
     * e.g. "seq.fas" and "sumo" give "seq_sumo.txt".
     */
    public static String outputName(String fileName, String tag) {
        int dot = fileName.lastIndexOf('.');
        // A dot must come after the first character, so ".fas" stays whole and gives
        // ".fas_sumo.txt".
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        return base + "_" + tag + ".txt";
    }

    /**
     * PeptideScorer indexes the returned rows and columns through residueIndex.
     */
    public static int[][] loadMatrix(String resource) {
        return new MatrixParser().parse(resource).getScoringData();
    }
}
