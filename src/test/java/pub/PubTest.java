/*
 * Tests the sequence helpers directly: the command-line mains, peptide similarity, BLOSUM62
 * loading, window extraction, weighted scoring, matrix parsing and the consensus filter. The
 * output helper captures what a main prints.
 */
package pub;

import static org.junit.Assert.*;

import gui.AppLauncher;
import gui.PeptideScorer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedList;

import org.junit.Test;

public class PubTest {

    /**
     * System.out is restored in finally, so a main that throws does not leave later output going
     * into the buffer.
     */
    static String output(Runnable main) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void commandLinesPrintTheirResults() {
        assertEquals("0.9166666666666666\n", output(() -> Similarity.main(new String[0])));
        assertEquals("SEQ1;SEQ2;SEQ3;\n", output(() -> FastaReader.main(new String[0])));
        String[] windows = output(() -> FastaRReader.main(new String[0])).split("\n");
        // A window is 30 residues, the centre K and 30 more (61 characters), followed by a tab and
        // a one-digit value, giving 63 characters; index 30 is the centre.
        assertEquals(61 + 2, windows[0].length());
        for (String w : windows) {
            assertTrue(w.endsWith("\t2"));
            assertEquals('K', w.charAt(30));
            assertFalse("consensus windows are left out", w.substring(0, 61).matches("[A-Z*]{29}[AVLIPFMW]K[A-Z*]E[A-Z*]{28}"));
        }
    }

    @Test
    public void similarityLeavesOutStarPairsAndFailsOnShortPeptides() {
        // "K*" against itself gives 1.0, and peptides of different lengths give -1.0.
        assertEquals(1.0, Similarity.positiveFraction("K*", "K*"), 0.0);
        assertEquals(-1.0, Similarity.positiveFraction("KKK", "KK"), 0.0);
    }

    @Test
    public void blosum62LoadsInTheParsersResidueOrder() {
        int[][] m = AppLauncher.loadMatrix("/pub/BLOSUM62.matrix");
        SubstitutionMatrix matrix = new SubstitutionMatrix(m);
        assertEquals(4, matrix.score('A', 'A'));
        assertEquals(11, matrix.score('W', 'W'));
        assertEquals(-3, matrix.score('W', 'S'));
        assertEquals(1, matrix.score('*', '*'));
        assertEquals("unknown residues score 0", 0, matrix.score('J', 'A'));
    }

    @Test
    public void windowsArePaddedWithStarsBeyondTheEnds() {
        // Positions count from 1: position 1 of "MKLE" is M, with 2 stars for the missing left
        // residues; position 4 is E, with 3 stars on the right.
        assertEquals("**MKL", PeptideScorer.extractWindow("MKLE", 1, 2, 2));
        assertEquals("LE***", PeptideScorer.extractWindow("MKLE", 4, 1, 3));
        assertEquals("KLE", gui.SequenceUtils.extractPeptide("MKLEV", 3, 1, 1));
    }

    @Test
    public void scoreIsTheWeightedSumAndHitScorerAveragesThePositiveReferences() {
        int[][] m = AppLauncher.loadMatrix("/pub/BLOSUM62.matrix");
        // A-A scores 4 and K-K scores 5, weighted 2.0 and 0.5: 8 + 2.5 = 10.5.
        assertEquals(4 * 2.0 + 5 * 0.5, new PeptideScorer(m).score("AK", "AK", new double[] {2.0, 0.5}), 1e-9);
        LinkedList hits = new LinkedList();
        hits.add(new SequenceHit(0, "AK"));
        hits.add(new SequenceHit(0, "WW"));
        HitScorer scorer = new HitScorer(hits, m);
        // AK scores 9, WW scores -3 + -3; only the positive AK enters the mean
        assertEquals(9.0, scorer.averageScore("AK", new double[] {1, 1}, 1), 1e-9);
        // Raising the last argument to 2 with only one positive reference gives -1.0.
        assertEquals(-1.0, scorer.averageScore("AK", new double[] {1, 1}, 2), 1e-9);
    }

    @Test
    public void modelsReadTheirParametersAndCutoffs() {
        // ClusterB has flanks of 7 and 7, so its 15 score options cover 7 + 1 + 7 positions.
        Matrix b = new MatrixParser().parse("/gui/sumo/ClusterB.matrix");
        assertEquals("K", b.getId());
        assertEquals(7, b.getLeftFlank());
        assertEquals(7, b.getRightFlank());
        assertEquals(2, b.getGroup());
        assertEquals(1, b.getScoreFactor());
        assertEquals(15, b.getScoreOption().length);
        assertTrue(b.getHighCutoff() > b.getMediumCutoff() && b.getMediumCutoff() > b.getLowCutoff());
        assertEquals(8, b.getScoringData()[0][0]);
        Matrix a = new MatrixParser().parse("/gui/sumo/ClusterA.matrix");
        assertEquals("VIL", a.getId());
        assertEquals(1, a.getGroup());
    }

    @Test
    public void consensusFilterKeepsOrDropsTheMatches() {
        // The K at position 6 (1-based) has V before it and E two places after it, so it fits the
        // consensus; the K at 14 sits among G's and does not. Flanks of 30 match the pattern's
        // length: 29 + 1 + 1 + 1 + 1 + 28 = 61.
        String seq = "AAAAVKTEAAAAGKGGAAAA";
        WindowFinder finder = new WindowFinder(seq, "K", 30, 30);
        LinkedList kept = finder.filterByPatterns("X{29}[AVLIPFMW]KXEX{28}", true);
        LinkedList dropped = finder.filterByPatterns("X{29}[AVLIPFMW]KXEX{28}", false);
        assertEquals(1, kept.size());
        assertEquals(6, ((SequenceHit) kept.getFirst()).getPosition());
        assertEquals(14, ((SequenceHit) dropped.getFirst()).getPosition());
    }
}
