/*
 * Turns parsed site records into one XML drawing file per record. main reads a hard-coded file
 * with FastaRReader and parseSites, keeps the returned list as the only shared state, then calls
 * exportAll. exportAll creates an empty file at each record's path and then has exportSequence
 * build a Page holding one gray Track with site markers and a title note. XmlWriter writes that
 * Page to the same path.
 */
package gui.dog2;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;

import pub.FastaRReader;
import pub.SiteEntry;

public class FASTAR2DOG
{
    private LinkedList records;
    
    private FASTAR2DOG(final LinkedList records) {
        this.records = records;
    }
    
    /**
     * Builds one track as long as the sequence, with a blue marker per site and a bold title note,
     * and writes it to the folder.
     */
    private void exportSequence(final SiteEntry siteEntry, final String folder) {
        final String sequence = siteEntry.getSequence();
        final ArrayList<Integer> sortedPositions = siteEntry.getSortedPositions();
        final LinkedList<TrackElement> elements = new LinkedList<TrackElement>();
        // Starting at -30 puts any site at position 1 or later at least 31 away, so the first
        // marker keeps offset 40. For positions 10, 25 and 80: gap 40 keeps 40, gap 15 flips to
        // -40, and gap 55 keeps -40.
        int previous = -30;
        int offset = 40;
        for (final Integer position : sortedPositions) {
            // Positions are 1-based, so charAt(position - 1) reads the residue at that site. A
            // position of 0 or past the sequence end throws StringIndexOutOfBoundsException.
            // Fields are joined with the "#&%" separator.
            final String label = position + "#&%" + sequence.charAt(position - 1) + position + "#&%" + 14 + "#&%" + "false";
            // Flip the label offset when two sites are less than 30 apart
            if (position - previous < 30) {
                offset = -offset;
            }
            elements.add(new TrackElement(ElementType.Site, position, offset, label, Color.BLUE));
            previous = position;
        }
        // The note is centred at half the sequence length and shows the record id.
        elements.add(new TrackElement(ElementType.Note, sequence.length() / 2, 100, siteEntry.getId() + "#&%" + 22 + "#&%" + DrawOption.Bold + "#&%" + 0, Color.BLACK));
        final LinkedList<Track> tracks = new LinkedList<Track>();
        tracks.add(new Track(0, 0, true, sequence.length(), "1#&%" + DrawOption.Down + "#&%" + sequence.length() + "#&%" + DrawOption.Down + "#&%" + 30 + "#&%" + 12, Color.GRAY, elements));
        // This builds the same file name as exportAll, so it overwrites the empty file created
        // there.
        new XmlWriter(folder + "/" + sanitizeName(siteEntry).toUpperCase() + ".xml").write(new Page(720, 540, 1.0f, tracks));
    }
    
    // Drops the first character of the name and keeps only file-name-safe characters
    private static String sanitizeName(final SiteEntry siteEntry) {
        // substring(1) throws on an empty name. For example, "xA b/c" becomes "A bc".
        final String name = siteEntry.getName().substring(1);
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < name.length(); ++i) {
            final char c;
            if ((c = name.charAt(i)) >= 'A' && c <= 'Z' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == ' ' || c == '-' || c == '.' || c == '_' || c == ';' || c == ',' || c == '[' || c == ']') {
                sb.append(c);
            }
        }
        // Every name with no allowed characters maps to "Unnamed", so such records share one file
        // and the last one written wins.
        if (sb.length() == 0) {
            return "Unnamed";
        }
        return sb.toString();
    }
    
    private void exportAll(final String folder) {
        // The cast is unchecked, so a list element that is not a SiteEntry fails here with
        // ClassCastException.
        for (final SiteEntry siteEntry : (LinkedList<SiteEntry>) this.records) {
            File file = null;
            try {
                final String path = folder + "/" + sanitizeName(siteEntry).toUpperCase() + ".xml";
                System.out.println(path);
                file = new File(path);
                file.createNewFile();
            }
            catch (IOException ex) {}
            this.exportSequence(siteEntry, folder);
        }
    }
    
    public static void main(final String[] args) {
        new FASTAR2DOG(new FastaRReader("C", new File("D:\\工作文档\\CSS-Palm\\Database\\palmToDOG.fastar")).parseSites()).exportAll("D:\\工作文档\\CSS-Palm\\Database\\dog\\");
    }
}
