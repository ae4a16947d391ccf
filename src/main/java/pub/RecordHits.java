/*
 * Pairs one FastaRecord with the list of hits found in it; both references are stored as given.
 */
package pub;

import java.util.LinkedList;

public final class RecordHits
{
  private FastaRecord record;
  private LinkedList hits;

  public RecordHits ( FastaRecord record, LinkedList hits )
  {
    this.record = record;
    this.hits = hits;
  }

  public final FastaRecord getRecord ()
  {
    return record;
  }

  public final LinkedList getHits ()
  {
    return hits;
  }
}
