/*
 * Reads a classpath resource holding a 24×24 substitution matrix and its scoring parameters, and
 * builds a Matrix from it. Lines are handled one at a time: '@param' sets the window sizes and
 * constants, '@cutoff' sets three thresholds, '@weight' sets per-position weights, and any other
 * line is a matrix row. Values not found in the resource keep their zero defaults.
 */
package pub;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public final class MatrixParser
{
  public final Matrix parse ( String resource )
  {
    // Rows and columns follow the order of the 24-letter string used below.
    int size = 24;
    int[][] matrix = new int[size][size];
    double[] gaps = null ;
    String name = "";
    int top = 0, bottom = 0, cutoff = 0, bottomZ = 0 ;
    double a = 0.0, b = 0.0 ;
    double fScore = 0.0, lScore = 0.0, bgScore = 0.0 ;

    try ( InputStream stream = getClass().getResourceAsStream ( resource ))
    {
    	// A missing resource gives a null stream, reported as FileNotFoundException.
    	if ( stream == null )
    	  throw new FileNotFoundException ( resource );
    	BufferedReader reader = new BufferedReader ( new InputStreamReader ( stream ));
      String current;

      while (( current = reader.readLine ()) != null )
      {
        // Blank lines, '#' comments and lines starting with a space are ignored.
        if (( current.equals ( "" )) || ( current.startsWith ( "#" )) || ( current.startsWith ( " " )))
          continue;

        if ( current.startsWith ( "@param" ))
        {
          StringTokenizer parser = new StringTokenizer ( current, "\t" );
          parser.nextToken ();
          // Fields are tab-separated, and each substring drops a fixed-length label before the
          // value; a missing or non-numeric field throws and is not caught here.
          name = parser.nextToken ().substring ( 5 );
          top = Integer.parseInt ( parser.nextToken ().substring ( 3 ));
          bottom = Integer.parseInt ( parser.nextToken ().substring ( 5 ));
          a = Double.parseDouble ( parser.nextToken ().substring ( 3 ));
          b = Double.parseDouble ( parser.nextToken ().substring ( 3 ));
          cutoff = Integer.parseInt ( parser.nextToken ().substring ( 8 ));
          if ( parser.hasMoreTokens ())
          {
            bottomZ = Integer.parseInt ( parser.nextToken ().substring ( 8 ));
            continue;
          }
          // Without an eighth field bottomZ is reset to 0, so it never carries over from an
          // earlier @param line.
          bottomZ = 0;
          continue;
        }
        if ( current.startsWith ( "@cutoff" ))
        {
          StringTokenizer parser = new StringTokenizer ( current, "\t" );
          parser.nextToken ();
          fScore = Double.parseDouble ( parser.nextToken ().substring ( 5 ));
          lScore = Double.parseDouble ( parser.nextToken ().substring ( 7 ));
          bgScore = Double.parseDouble ( parser.nextToken ().substring ( 4 ));
          continue;
        }
        if ( current.startsWith ( "@weight" ))
        {
          // @weight must come after @param because its length comes from top and bottom; e.g. top
          // 30 and bottom 30 read 61 space-separated weights after the keyword.
          gaps = new double[( top + 1 + bottom )];
          String[] parser = current.split ( " " );
          for ( int i = 0; i < gaps.length; i++ )
            gaps[i] = Double.parseDouble ( parser[(i + 1)] );
          continue;
        }
        StringTokenizer parser;
        // The first character of the line picks the row; a character not in the string gives -1,
        // and the row write throws.
        int row = "ARNDCQEGHILKMFPSTWYVBZX*".indexOf ( ( parser = new StringTokenizer ( current, " " )).nextToken ().charAt ( 0 ));
        // Each row must carry 24 numbers after its label.
        for ( int i = 0; i < size; i++ )
          matrix[row][i] = Integer.parseInt ( parser.nextToken ());
      }

      // With no @weight line, every position weighs 1.
      if ( gaps == null )
      {
        gaps = new double[( top + 1 + bottom )];
        for ( int i = 0; i < gaps.length; i++ )
          gaps[i] = 1;
      }
    }
    catch ( FileNotFoundException fnfe )
    {
      // After a reported error a Matrix is still returned, built from whatever was read; if the
      // resource was missing, gaps is null.
      JOptionPane.showMessageDialog ( null, "Matrix file not exist .", "Error", 0 );
    }
    catch ( IOException ioe )
    {
      JOptionPane.showMessageDialog ( null, "Matrix load failed .", "Error", 0 );
    }

    return new Matrix ( name, top, bottom, a, b, matrix, gaps, cutoff, bottomZ, fScore, lScore, bgScore );
  }
}
