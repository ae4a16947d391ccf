/*
 * Writes predicted sites to one file, fixed at construction, as a tab-separated table with CRLF
 * line endings. write goes through each RecordHits in list order and emits one row per
 * ScoredSegment. It returns false on any I/O error.
 */
package gui.sumo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

import pub.RecordHits;
import pub.ScoredSegment;

final class SiteWriter
{
	private File outputFile;

	SiteWriter(File file)
	{
		outputFile = file;
	}

	SiteWriter(String path)
	{
		outputFile = new File(path);
	}

	final boolean write(LinkedList results)
	{
		FileWriter writer;
		try
		{
			writer = new FileWriter(outputFile);
			// Opening FileWriter without append mode empties an existing file, so after a
			// successful open this check finds length zero and the header row is written first.
			if(outputFile.length() == 0L)
				writer.append("ID\tPosition\tPeptide\tScore\tCutoff\tType\r\n");
			// A null list writes a single notice line in place of rows. An empty, non-null list
			// writes only the header.
			if(results != null)
			{
				Iterator recordIterator = results.iterator();
				do
				{
					if(!recordIterator.hasNext())
						break;
					RecordHits record = (RecordHits)recordIterator.next();
					LinkedList hits = record.getHits();
					Iterator hitIterator = hits.iterator();
					do
					{
						if(!hitIterator.hasNext())
							break;
						ScoredSegment segment = (ScoredSegment)hitIterator.next();
						// A segment with a positive length prints a position range, e.g. start 40
						// and length 5 give 40 - 44, with the fixed type SUMO Interaction. Any
						// other segment prints its start alone and uses its note as the type.
						if(segment.getLength() > 0)
							writer.append((new StringBuilder()).append(record.getRecord().getName()).append("\t").append(segment.getStart()).append(" - ").append(segment.getStart() + segment.getLength() - 1).append("\t").append(segment.getTag()).append("\t").append(segment.formatScore()).append("\t").append(segment.formatSecondScore()).append("\t").append("SUMO Interaction").append("\r\n").toString());
						else
							writer.append((new StringBuilder()).append(record.getRecord().getName()).append("\t").append(segment.getStart()).append("\t").append(segment.getTag()).append("\t").append(segment.formatScore()).append("\t").append(segment.formatSecondScore()).append("\t").append(segment.getNote()).append("\r\n").toString());
					} while(true);
				} while(true);
			}
			else
				writer.append("no site was predicted\r\n");
			writer.flush();
			writer.close();
		}
		
		catch(IOException e)
		{
			// An I/O error gives false to the caller; on failure the writer is not closed.
			return false;
		}
		return true;
	}
}
