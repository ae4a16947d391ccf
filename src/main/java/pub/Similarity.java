/*
 * Measures how alike two aligned sequences are as the share of positions whose BLOSUM62
 * substitution score is positive.
 */
package pub;

import gui.AppLauncher;

public class Similarity
{
  /**
   * Loaded once, when the class is initialised.
   */
  private static SubstitutionMatrix matrix = new SubstitutionMatrix (AppLauncher.loadMatrix("/pub/BLOSUM62.matrix"));

  public static double positiveFraction ( String a, String b )
  {
    double fraction = -1.0;
    // Length comes from a; if b is shorter, charAt throws and the method returns -1.
    int length = a.length ();

    try
    {
      int count = 0, total = length;
      char x, y;

      for ( int i = 0; i < length; i++ )
      {
        x = a.charAt ( i );
        y = b.charAt ( i );
        
        // Positions where both are '*' drop out of the denominator; in main, 14 positions with two
        // such pairs give a denominator of 12.
        if ( x == '*' && y == '*' )
        	total--;
        else
        	if ( matrix.score ( x, y ) > 0 )
            count++;
      }

      fraction = ( double ) count / total;
    }
    catch ( Exception e )
    {
    }

    return fraction;
  }
  
  public static void main(String[] args) {
  	String a = "ECHCSTCYYHKW**";
  	String b = "ECHCSTCYYHKS**";
  	
  	System.out.println(Similarity.positiveFraction(a, b));
  }
}
