/*
 * Averages PeptideScorer scores over a fixed list of SequenceHits, counting only the hits that
 * score above zero.
 */
package pub;

import java.util.Iterator;
import java.util.LinkedList;

import gui.PeptideScorer;

public final class HitScorer
{
  private LinkedList hits;
  private PeptideScorer scorer;

  public HitScorer ( LinkedList hits, int[][] matrix )
  {
    this.hits = hits;
    scorer = new PeptideScorer ( matrix );
  }

  public final double averageScore ( String windows, double[] gaps, int count )
  {
    double score = 0.0;
    int total = 0;
    double sum = 0.0;

    for ( Iterator iter = hits.iterator (); iter.hasNext (); )
    {
      SequenceHit hit = ( SequenceHit )iter.next ();
      double check;

      if (( check = scorer.score ( hit.getSequence (), windows, gaps )) > 0 )
      {
        total++;
        sum += check;
      }
    }

    // The mean needs at least count positive hits, otherwise the result is -1; e.g. scores 2, 0
    // and 4 with count 2 give 6 / 2 = 3.0. With count 0 and no positive hit, 0.0 / 0 gives NaN.
    if ( total >= count )
      score = sum / total;
    else
      score = -1;

    return score;
  }
}
