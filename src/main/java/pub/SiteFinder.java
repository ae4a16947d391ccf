/*
 * Collects fixed-size windows around the central residue of reference peptides stored in a
 * classpath resource. The constructor reads the resource into trimmed lines once. findSites then
 * filters those lines by type and by the residue at position 31, and cuts a window around each one
 * that passes.
 */
package pub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import gui.PeptideScorer;

public final class SiteFinder
{
  private LinkedList lines;
  private int centerIndex;
  private String alphabet;

  public SiteFinder ( String alphabet, int windowLength, String parameters )
  {
    this.alphabet = alphabet;
    // Reference sequences are expected to have their site at the 31st character, counting from 1.
    this.centerIndex = 31;
    this.lines = new LinkedList ();
    
    BufferedReader reader =  null;

    try
    {
    	reader = new BufferedReader ( new InputStreamReader ( getClass().getResourceAsStream ( parameters )));
      String current;

      // ready() ends the loop once no more input can be read without blocking.
      while ( reader.ready ())
      {
        current = reader.readLine ().trim ();
        this.lines.add ( current );
      }
      reader.close ();
    }
    catch ( IOException e )
    {
      e.printStackTrace ();
    }
  }

  public final LinkedList findSites ( int prefixLen, int suffixLen, int siteType )
  {
    LinkedList sites = new LinkedList ();

    for ( Iterator iter = lines.iterator (); iter.hasNext (); )
    {
      String current = ( String )iter.next ();
      // Each line holds the reference sequence, a tab, then an integer type; a line without both
      // throws.
      StringTokenizer parser = new StringTokenizer ( current, "\t" );
      String ref = parser.nextToken ();
      int type = Integer.parseInt ( parser.nextToken ());

      if ( type == siteType )
      {
        String center = String.valueOf ( ref.charAt ( this.centerIndex - 1 ));

        if ( this.alphabet.indexOf ( center ) >= 0 )
        {
          String sub = PeptideScorer.extractWindow ( ref, this.centerIndex, prefixLen, suffixLen );
          // The stored position is prefixLen, not the site's place in the reference.
          SequenceHit site = new SequenceHit ( prefixLen, sub );
          sites.add ( site );
        }
      }
    }
    return sites;
  }
}
