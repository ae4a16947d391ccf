/*
 * Wraps a score table whose rows and columns are found through AppLauncher.residueIndex.
 */
package pub;

import gui.AppLauncher;

public final class SubstitutionMatrix
{
  private int[][] scores;

  public SubstitutionMatrix ( int[][] values )
  {
    scores = values;
  }

  public final int score ( char res1, char res2 )
  {
    int score = 0;
    try
    {
      // Any failed lookup, such as a residue missing from the index, returns 0 instead of
      // throwing.
      score = scores[(( Integer )AppLauncher.residueIndex.get ( res1 )).intValue ()][(( Integer )AppLauncher.residueIndex.get ( res2 )).intValue ()];
    }
    catch ( Exception e )
    {
    }
    return score;
  }
}
