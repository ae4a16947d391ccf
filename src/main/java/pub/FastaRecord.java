/*
 * Holds one FASTA header line, including its '>', and the sequence that follows it.
 */
package pub;

public final class FastaRecord
{
  private String header;
  private String sequence;

  public FastaRecord ( String header, String sequence )
  {
    this.header = header;
    this.sequence = sequence;
  }

  public final String getHeader ()
  {
    return header;
  }

  public final String getName ()
  {
    String name = null;
    try
    {
      // Drops the first character; an empty or null header throws here and gives 'Unnamed'
      // instead.
      name = header.substring ( 1 );
    }
    catch ( Exception e )
    {
      name = "Unnamed";
    }
    return name;
  }

  public final String getSequence ()
  {
    return sequence;
  }

  @Override
  public final String toString ()
  {
    return header + "\n" + sequence;
  }
}
