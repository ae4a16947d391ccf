/*
 * Holds a scored site or stretch of a sequence, with a tag, a note and two scores, and formats
 * them for display.
 */
package pub;

import java.text.DecimalFormat;

public final class ScoredSegment
{
  private int start;
  private String tag, note;
  private String name;
  private int length;
  private double score, secondScore;
  private int origin;
  private int end;
  /**
   * Prints up to three decimals with no trailing zeros: 0.12345 prints as 0.123 and 2.0 as 2.
   */
  private DecimalFormat formatter =  new DecimalFormat ( "#.###" );

  /**
   * Site form: length, origin and end stay 0, so rangeText for start 7 prints '7 - 6'.
   */
  public ScoredSegment ( int loc, String name, String note, String ptm, double score, double ssc, int fCode )
  {
    this.start = loc;
    this.name = name;
    this.tag = ptm;
    this.note = note;
    this.score = score;
    this.secondScore = ssc;
  }

  /**
   * Segment form: the name argument is stored as note and the name field stays null; end is
   * exclusive, start + length.
   */
  public ScoredSegment ( int start, int length, String name, String ptm, double score, double ssc, int fCode )
  {
    this.start = start;
    this.length = length;
    this.tag = ptm;
    this.note = name;
    this.score = score;
    this.secondScore = ssc;
    this.origin = start;
    this.end = ( start + length );
  }

  public final int getEnd ()
  {
    return end;
  }

  public final int getOrigin ()
  {
    return origin;
  }

  public final String rangeText ()
  {
    // The range is inclusive: start 10 with length 5 gives '10 - 14'.
    return start + " - " + (( start + length ) - 1 );
  }

  public final String formatScore ()
  {
    return formatter.format ( score );
  }

  public final String formatSecondScore ()
  {
    return formatter.format ( secondScore );
  }

  public final int getLength ()
  {
    return length;
  }

  public final int getStart ()
  {
    return start;
  }

  public final String getTag ()
  {
    return tag;
  }

  public final String getNote ()
  {
    return note;
  }

  public final double getScore ()
  {
    return score;
  }

  @Override
  public final String toString ()
  {
    return start + "\t" + name + "\t" + note + "\t" + tag + "\t" + formatter.format ( score ) + "\t" + formatter.format ( secondScore );
  }
}
