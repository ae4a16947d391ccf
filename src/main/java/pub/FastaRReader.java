/*
 * Reads a FASTA file whose headers have the form name@loc;loc;... and turns its records into site
 * entries or into windows around target residues that are not listed as sites. The constructor
 * loads cleaned records once, and parseSites and buildWindows both walk that same list.
 * buildWindows checks each listed location against the residue set, then WindowFinder cuts a
 * window at every other matching residue. filterWindows drops the windows that match any of the
 * ';'-separated motifs.
 */
package pub;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FastaRReader
{
  /**
   * Characters counted as target residues; a listed site whose residue is one of these gets no
   * window.
   */
  private String residues;
  private LinkedList records;
  private Pattern pattern;

  public FastaRReader ( String residues, File file )
  {
    this.residues = residues;
    FastaReader reader = new FastaReader ( file );
    records = reader.readCleanRecords ();
  }

  public final LinkedList parseSites ()
  {
    LinkedList sites = new LinkedList ();

    for ( Iterator iter = records.iterator(); iter.hasNext (); )
    {
      FastaRecord record = (FastaRecord)iter.next();

      String header = record.getHeader ();
      String sequence = record.getSequence ();

      // The header keeps its leading '>', so fields[0] does too; a header without '@' has no
      // fields[1] and throws ArrayIndexOutOfBoundsException.
      String[] fields = header.split ( "@" );

      String name = fields[0];
      String locs = fields[1];

      sites.add ( new SiteEntry ( name, locs, sequence ));
    }
    return sites;
  }

  private LinkedList buildWindows ( int prefixLen, int suffixLen )
  {
    LinkedList windows = new LinkedList ();

    //Create full size windows for each seq ;
    for ( Iterator iter = records.iterator(); iter.hasNext (); )
    {
      FastaRecord record = (FastaRecord)iter.next();

      String header = record.getHeader ();
      String sequence = record.getSequence ();

      StringTokenizer parser = new StringTokenizer ( header, "@" );

      // substring(1) drops the '>' that the header line starts with.
      String id = parser.nextToken ().substring (1);
      String sites = parser.nextToken ();

      StringTokenizer locs = new StringTokenizer ( sites, ";" );
      HashSet invalid = new HashSet ();

      while ( locs.hasMoreTokens ())
      {
        try
        {
          int loc = Integer.parseInt ( locs.nextToken());
          // Locations are 1-based. A token that is not a number, such as a range '5-10', or that
          // lies outside the sequence throws; it is reported and the loop goes on to the next
          // token.
          char ref = sequence.charAt ( loc - 1 );

          // A listed location goes into the skip set only when its residue is a target: with
          // residues 'K', location 4 on 'MAGK' is skipped.
          if ( residues.contains ( String.valueOf ( ref )))
            invalid.add ( loc );
        }
        catch ( Exception e )
        {
          System.out.println ( "Sequence Error:\t" + record.getHeader () + "\t" + record.getSequence ());
        }
      }
      WindowFinder finder = new WindowFinder ( id, sequence, residues, prefixLen, suffixLen );
      windows.addAll ( finder.windowsExcluding ( invalid ));
    }
    return windows;
  }

  private LinkedList filterWindows ( int prefixLen, int suffixLen, String constraint, boolean keepIncl )
  {
    // Replace X to RE ;
    String regex = constraint.replaceAll ( "X", "[A-Z*]" );
    LinkedList filters = new LinkedList ();

    // Each X has become the one-character class [A-Z*], so 'X{29}[AVLIPFMW]KXEX{28}' asks for
    // 29+1+1+1+1+28 = 61 characters, with K at the 31st.
    StringTokenizer parser = new StringTokenizer ( regex, ";" );
    while ( parser.hasMoreTokens ())
      filters.add ( parser.nextToken ());

    // Get windows ;
    LinkedList windows = new LinkedList ();
    // Windows are always built with 30 residues on each side, whatever lengths are passed in.
    LinkedList building = buildWindows ( 30, 30 );

    for ( Iterator iter = building.iterator(); iter.hasNext (); )
    {
      SequenceHit window = (SequenceHit)iter.next();
      boolean matched = false;

      for ( Iterator patterns = filters.iterator(); patterns.hasNext (); )
      {
        // matches() needs the whole window to fit the pattern, not just a substring of it.
        pattern = Pattern.compile ( String.valueOf ( patterns.next ()));
        Matcher matcher = pattern.matcher ( window.getSequence ());

        if ( !matcher.matches ())
          continue;

        matched = true;
        break;
      }

      // Only windows that fit none of the patterns are kept.
      if ( !matched )
        windows.add ( window );
    }

    return windows;
  }

  public static void main ( String[] args )
  {
    FastaRReader fr = new FastaRReader ( "K", new File ( "E:/SUMO.fr" ));
    LinkedList hits = fr.filterWindows ( 30, 30, "X{29}[AVLIPFMW]KXEX{28}", false );

    for ( Iterator iter = hits.iterator(); iter.hasNext (); )
    {
      SequenceHit hit = (SequenceHit)iter.next();
      // Each kept window is printed, followed by a tab and the label 2.
      System.out.println ( hit.getSequence () + "\t2" );
    }
  }
}
