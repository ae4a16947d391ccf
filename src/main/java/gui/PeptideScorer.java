package gui;

/**
 * Scores peptides against each other with a substitution matrix, and cuts the site windows.
 */
public final class PeptideScorer {

    private int[][] matrix;

    public PeptideScorer(int[][] matrix) {
        this.matrix = matrix;
    }

    /**
     * Weighted sum of the matrix scores of the aligned residues of two peptides of equal length.
     */
    public final double score(String site, String peptide, double[] weights) {
        double sum = 0.0;
        // The loop runs over the length of site: peptide and weights must be at least as long, and
        // every residue must be a key of residueIndex.
        for (int i = 0; i < site.length(); i++) {
            int row = ((Integer) AppLauncher.residueIndex.get(site.charAt(i))).intValue();
            int column = ((Integer) AppLauncher.residueIndex.get(peptide.charAt(i))).intValue();
            // E.g. weights {1, 0.5} with matrix scores 4 and 2 give 4 + 1 = 5.
            sum += weights[i] * matrix[row][column];
        }
        return sum;
    }

    /**
     * The residues from left before to right after the 1-based centre; positions beyond the ends
     * of the sequence are '*'.
     */
    public static String extractWindow(String seq, int centre, int left, int right) {
        StringBuilder window = new StringBuilder();
        // Gives left + right + 1 characters, e.g. "MKT", centre 1, left 2, right 1 gives "**MK".
        for (int i = centre - left; i <= centre + right; i++) {
            window.append(i >= 1 && i <= seq.length() ? seq.charAt(i - 1) : '*');
        }
        return window.toString();
    }
}
