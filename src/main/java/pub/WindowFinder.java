/*
 * Cuts windows around each occurrence of target residues in one sequence, using
 * PeptideScorer.extractWindow with the set left and right lengths. findWindows takes every
 * occurrence, windowsExcluding skips given positions, and filterByPatterns keeps or drops windows
 * by regular-expression motifs. Positions are 1-based throughout.
 */
package pub;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import gui.PeptideScorer;

public final class WindowFinder
{
  private String name;
  private String sequence;
  private String residues;
  private int windowLeft;
  private int windowRight;
  private Pattern pattern;

  public WindowFinder ( String sequence, String residues, int windowLeft, int windowRight )
  {
    this.sequence = sequence;
    this.residues = residues;
    // This constructor always uses 30 on each side and leaves name null.
    this.windowLeft = 30;
    this.windowRight = 30;
  }

  public WindowFinder ( String name, String sequence, String residues, int windowLeft, int windowRight )
  {
    this.name = name;
    this.sequence = sequence;
    this.residues = residues;
    this.windowLeft = windowLeft;
    this.windowRight = windowRight;
  }

  public final LinkedList findWindows ()
  {
    LinkedList windows = new LinkedList ();

    // i is 1-based, so the character is read at i - 1.
    for ( int i = 1; i <= sequence.length (); i++ )
    {
    	char target;
    	
      if ( residues.indexOf ( target = sequence.charAt ( i - 1 )) >= 0 )
      {
        String windowSeq = PeptideScorer.extractWindow ( sequence, i, windowLeft, windowRight );
        SequenceHit window = new SequenceHit ( name, i, windowSeq );
        
        windows.add ( window );
      }
    }
    return windows;
  }

  public final LinkedList filterByPatterns ( String refPattern, boolean excludeMatch )
  {
    // Replace X to RE ;
    String regex = refPattern.replaceAll ( "X", "[A-Z*]" );
    LinkedList patterns = new LinkedList ();

    // X has become the one-character class [A-Z*], and ';' separates alternative patterns.
    StringTokenizer parser = new StringTokenizer ( regex, ";" );
    while ( parser.hasMoreTokens ())
      patterns.add ( parser.nextToken ());

    LinkedList windows = new LinkedList ();

    // The outer loop runs over residues, so hits are grouped by residue rather than by sequence
    // order, and a residue listed twice yields its windows twice.
    for ( int i = 0; i < residues.length (); i++ )
    {
      char target = residues.charAt ( i );

      for ( int j = 1; j <= sequence.length (); j++ )
      {
        if ( sequence.charAt ( j - 1 ) != target )
          continue;

        String windowSeq = PeptideScorer.extractWindow ( sequence, j, windowLeft, windowRight );
        boolean matched = false;

        for ( Iterator iter = patterns.iterator (); iter.hasNext (); )
        {
          String pstr = ( String )iter.next ();

          // The shared pattern field is recompiled for every pattern and every window.
          pattern = Pattern.compile ( pstr );
          Matcher matcher = pattern.matcher ( windowSeq );

          if ( matcher.matches ())
          {
            matched = true;
            break;
          }
        }

        // With excludeMatch true, only matching windows are kept; with false, only non-matching
        // ones. E.g. motif 'XKX' keeps a window 'AKG' only when excludeMatch is true.
        if ( matched )
        {
          if (( !( matched )) || ( !( excludeMatch )))
            continue;
          windows.add ( new SequenceHit ( name, j, windowSeq ));
        }
        else
        {
          if (( matched ) || ( excludeMatch ))
            continue;
          windows.add ( new SequenceHit ( name, j, windowSeq ));
        }
      }
    }

    return windows;
  }

  public final LinkedList windowsExcluding ( HashSet loc )
  {
    LinkedList windowPool = new LinkedList ();

    int length = sequence.length ();

    for ( int i = 1; i <= length; i++ )
    {
      char target = sequence.charAt ( i - 1 );
      
      // loc holds Integer positions, so i is boxed for the lookup; e.g. sequence 'AKGK' with
      // residues 'K' and loc {2} leaves only position 4.
      if (( residues.indexOf ( target ) >= 0 ) && ( !( loc.contains ( i ))))
      {
        String windowSeq = PeptideScorer.extractWindow ( sequence, i, windowLeft, windowRight );
        SequenceHit window = new SequenceHit ( name, i, windowSeq );
        windowPool.add ( window );
      }
    }

    return windowPool;
  }
}
