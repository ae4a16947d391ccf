package pub;

/**
 * One scoring model read by MatrixParser: the residues it scores, the window flanks, the
 * substitution matrix, the position weights and the three cutoffs.
 */
public final class Matrix
{
  private String name;
  private int top;
  private int bottom;
  private double a;
  private double b;
  private int[][] matrix;
  private double[] gaps;
  private int cutoff;
  private int bottomZ;
  private double fScore;
  private double lScore;
  private double bgScore;

  public Matrix ( String name, int top, int bottom, double a, double b, int[][] matrix, double[] gaps, int cutoff, int bottomZ, double fScore, double lScore, double bgScore )
  {
    this.name = name;
    this.top = top;
    this.bottom = bottom;
    this.a = a;
    this.b = b;
    // The arrays are stored as given, not copied, and the getters return these same arrays, so a
    // caller's changes reach this model.
    this.matrix = matrix;
    this.gaps = gaps;
    this.cutoff = cutoff;
    this.bottomZ = bottomZ;
    this.fScore = fScore;
    this.lScore = lScore;
    this.bgScore = bgScore;
  }

  /**
   * The residue letters the model scores, e.g. "K".
   */
  public final String getId ()
  {
    return name;
  }

  public final int getLeftFlank ()
  {
    // The left flank width is kept in top, and the right flank width in bottom.
    return top;
  }

  public final int getRightFlank ()
  {
    return bottom;
  }

  /**
   * The group of the reference sites, the second column of the peptide file.
   */
  public final int getGroup ()
  {
    return bottomZ;
  }

  public final int[][] getScoringData ()
  {
    return matrix;
  }

  /**
   * One weight per window position.
   */
  public final double[] getScoreOption ()
  {
    return gaps;
  }

  /**
   * How many reference sites must score positive before a window gets a score.
   */
  public final int getScoreFactor ()
  {
    return cutoff;
  }

  public final double getHighCutoff ()
  {
    // The high, medium and low cutoffs are kept in fScore, lScore and bgScore, in that order.
    return fScore;
  }

  public final double getMediumCutoff ()
  {
    return lScore;
  }

  public final double getLowCutoff ()
  {
    return bgScore;
  }
}
