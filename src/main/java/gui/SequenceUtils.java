package gui;

/**
 * Peptide helpers for the site windows.
 */
public final class SequenceUtils {

    private SequenceUtils() {
    }

    /**
     * The part of a window from left residues before to right residues after its 1-based centre.
     */
    public static String extractPeptide(String window, int centre, int left, int right) {
        // The window is the sequence here, so positions beyond either end come back as '*'.
        return PeptideScorer.extractWindow(window, centre, left, right);
    }
}
