/*
 * Reads FASTA text from a file or from a Swing text component and splits it into header and
 * sequence records, cleaning each sequence if asked. Both constructors only open a BufferedReader.
 * readRecords consumes it line by line and closes it when it reaches the end, so a later call
 * reads a closed stream and returns an empty list. readCleanRecords is readRecords with cleaning
 * turned on.
 */
package pub;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.text.JTextComponent;

public class FastaReader
{
  private BufferedReader reader;

  public FastaReader ( File file )
  {
    try
    {
      // If the file cannot be opened, reader stays null and readRecords gives no records.
      reader = new BufferedReader ( new FileReader ( file ));
    }
    catch ( FileNotFoundException e )
    {
      e.printStackTrace ();
    }
    catch ( IOException e )
    {
      e.printStackTrace ();
    }
  }

  public FastaReader ( JTextComponent component )
  {
    try
    {
      // The text is trimmed and encoded with the platform default charset before it is read back
      // as lines.
      String text = component.getText ().trim ();
      DataInputStream dis = new DataInputStream ( new ByteArrayInputStream ( text.getBytes ()));

      reader = new BufferedReader ( new InputStreamReader ( dis ));
    }
    catch ( Exception e )
    {
      e.printStackTrace ();
    }
  }

  public final LinkedList readRecords ( boolean clean )
  {
    LinkedList records = new LinkedList ();
    String header = "";
    String line;
    String seq;

    if ( reader == null )
      return records;

    try
    {
      StringBuffer buffer = new StringBuffer ();

      while (((line = reader.readLine ()) != null ) )
      {
        // Blank lines are skipped, and sequence lines are joined with no separator.
        if ( line.equals ( "" ))
          continue;

        if ( line.startsWith ( ">" ))
        {
          // A header flushes the previous record only when sequence was read, so a header followed
          // directly by another header yields no record.
          if ( buffer.length () > 0 )
          {
            if ( clean )
              seq = cleanSequence ( buffer.toString ());
            else
              seq = buffer.toString ();

            // Sequence lines that come before the first header form a record named '>Unnamed'.
            if ( header.equals ( "" ))
              records.add ( new FastaRecord ( ">Unnamed", seq ));
            else
              records.add ( new FastaRecord ( header, seq ));

            buffer = new StringBuffer ();
          }
          // The whole header line is kept, '>' included.
          header = line;
          continue;
        }
        buffer.append ( line );
      }

      if ( buffer.length () > 0 )
      {
        if ( clean )
          seq = cleanSequence ( buffer.toString ());
        else
          seq = buffer.toString ();

        // The last record is flushed here and gets ">Unnamed" if the input had no header line.
        records.add ( new FastaRecord ( header.equals ( "" ) ? ">Unnamed" : header, seq ));
      }
      reader.close ();
    }
    catch ( FileNotFoundException fnfe )
    {
    }
    catch ( IOException ioe )
    {
    }
    // An I/O failure ends reading and returns the records collected so far.
    return records;
  }

  public final LinkedList readCleanRecords ()
  {
    return readRecords ( true );
  }

  /**
   * Upper-cases the text, then keeps only A to Z apart from J, O and U, dropping digits, gaps and
   * '*'; e.g. 'mk-J*u1' becomes 'MK'.
   */
  private static String cleanSequence ( String raw )
  {
    String uc = raw.toUpperCase ();
    StringBuilder sb = new StringBuilder ();

    for ( int i = 0; i < uc.length (); i++ )
    {
      char aa = uc.charAt ( i );

      if (( aa >= 'A' ) && ( aa <= 'Z' ))
      {
        switch ( aa )
        {
          case 'J':
            break;
          case 'O':
            break;
          case 'U':
            break;
          default:
            sb.append ( aa );
            break;
        }
      }
    }

    return sb.toString ();
  }

  public static void main ( String[] args )
  {
  	FastaReader reader = new FastaReader ( new File ( "E:/Archive/PhosNetwork/SC.fas" ));
  	LinkedList records = reader.readRecords ( true );
  	
  	for (Iterator iterator = records.iterator(); iterator.hasNext();) {
			FastaRecord record = (FastaRecord)iterator.next();
			
			// Prints every record name with 'ZZZ_' removed, separated by ';', all on one line.
			System.out.print(record.getName().replaceAll("ZZZ_", "") + ";");
		}
  	System.out.println("");
  }
}
