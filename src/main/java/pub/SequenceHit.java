/*
 * A window or residue hit: its sequence, a position and, from the three-argument constructor, a
 * name.
 */
package pub;

public final class SequenceHit
{
  private String name;
  private String sequence;
  private int position;

  /**
   * Name stays null here, so toString prints 'null' in its place.
   */
  public SequenceHit ( int position, String sequence )
  {
    this.position = position;
    this.sequence = sequence;
  }

  public SequenceHit ( String name, int location, String sequence )
  {
    this.name = name;
    this.position = location;
    this.sequence = sequence;
  }

  public final int getPosition ()
  {
    return position;
  }

  public final String getSequence ()
  {
    return sequence;
  }

  @Override
  public final String toString ()
  {
    // The trailing '0.0' is a fixed score column.
    return name + "\t" + position + "\t" + sequence + "\t0.0";
  }
}
