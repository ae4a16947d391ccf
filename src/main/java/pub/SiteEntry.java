/*
 * Holds one protein's name, sequence and annotated sites, parsed from a 'name@sites' header in
 * which sites are ';'-separated single positions or ranges containing '-'. toString writes the
 * header back in that same form.
 */
package pub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class SiteEntry
{
  private String name;
  /**
   * Integer positions; duplicates collapse into one.
   */
  private HashSet positions;
  /**
   * Range tokens, kept as raw strings.
   */
  private HashSet ranges;
  private String sequence;

  public SiteEntry ( String name, String positions, String sequence )
  {
    this.name = name;
    this.positions = new HashSet ();
    this.ranges = new HashSet ();

    String[] splits = positions.split ( ";" );

    for ( int i = 0; i < splits.length; i++ )
    {
      String site = splits[i];
      // Any token without '-' must be an integer, otherwise NumberFormatException is thrown.
      if ( site.contains ( "-" ))
        this.ranges.add ( site );
      else
        this.positions.add ( Integer.parseInt ( splits[i] ));
    }
    this.sequence = sequence;
  }

  public final String getName ()
  {
    return name;
  }

  public final String getId ()
  {
    // Drops the first character of the name, the '>' kept from the FASTA header.
    return name.substring ( 1 );
  }

  public final ArrayList getSortedPositions ()
  {
    ArrayList list = new ArrayList ();

    for ( Iterator iter = positions.iterator (); iter.hasNext (); )
    {
      int pos = (( Integer )iter.next ()).intValue ();
      list.add ( Integer.valueOf ( pos ));
    }
    Collections.sort ( list );

    return list;
  }

  public final String getSequence ()
  {
    return sequence;
  }

  @Override
  public final String toString ()
  {
    StringBuffer indicator = new StringBuffer ();

    for ( Iterator iter = getSortedPositions ().iterator (); iter.hasNext (); )
    {
      int site = (( Integer )iter.next ()).intValue ();
      indicator.append ( ";" + site );
    }

    for ( Iterator iter = ranges.iterator (); iter.hasNext (); )
    {
      String s = ( String )iter.next ();
      indicator.append ( ";" + s );
    }

    // Positions come out sorted, then ranges in hash order; e.g. sites '12;5;5;20-25' are written
    // back as '5;12;20-25'. substring(1) removes the leading ';'.
    return name + "@" + indicator.substring ( 1 ) + "\n" + sequence;
  }
}
