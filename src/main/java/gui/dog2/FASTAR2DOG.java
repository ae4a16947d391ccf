package gui.dog2;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;

import pub.FastaRReader;
import pub.SiteEntry;

/**
 * Writes one XML page per parsed site entry, naming each file after the entry's cleaned-up name in
 * upper case.
 */
public class FASTAR2DOG
{
    private LinkedList records;
    
    private FASTAR2DOG(final LinkedList linkedList) {
        this.records = linkedList;
    }
    
    /**
     * Builds one track as long as the sequence, with a blue marker per site and a bold title note,
     * and writes it to the folder s.
     */
    private void exportSequence(final SiteEntry siteEntry, final String s) {
        final String sequence = siteEntry.getSequence();
        final ArrayList<Integer> sortedPositions = siteEntry.getSortedPositions();
        final LinkedList<TrackElement> list = new LinkedList<TrackElement>();
        // Starting at -30 keeps the first site from flipping, since any position of 1 or more is
        // already 30 or more past it.
        int n = -30;
        int n2 = 40;
        // Positions are treated as 1-based and must lie from 1 to the sequence length, or charAt
        // throws.
        for (final Integer n3 : sortedPositions) {
            // Position 5 gives the label "5#&%" plus the residue at index 4, then
            // "5#&%14#&%false".
            final String string = n3 + "#&%" + sequence.charAt(n3 - 1) + n3 + "#&%" + 14 + "#&%" + "false";
            // Flip the label offset when two sites are less than 30 apart
            if (n3 - n < 30) {
                // Flipping each time keeps close neighbours on alternate sides, so their labels do
                // not overlap.
                n2 = -n2;
            }
            list.add(new TrackElement(ElementType.Site, n3, n2, string, Color.BLUE));
            n = n3;
        }
        // The title note is centred on the sequence: a length of 300 puts it at 150.
        list.add(new TrackElement(ElementType.Note, sequence.length() / 2, 100, siteEntry.getId() + "#&%" + 22 + "#&%" + DrawOption.Bold + "#&%" + 0, Color.BLACK));
        final LinkedList<Track> list2 = new LinkedList<Track>();
        list2.add(new Track(0, 0, true, sequence.length(), "1#&%" + DrawOption.Down + "#&%" + sequence.length() + "#&%" + DrawOption.Down + "#&%" + 30 + "#&%" + 12, Color.GRAY, list));
        new XmlWriter(s + "/" + sanitizeName(siteEntry).toUpperCase() + ".xml").write(new Page(720, 540, 1.0f, list2));
    }
    
    // Drops the first character of the name and keeps only file-name-safe characters
    private static String sanitizeName(final SiteEntry siteEntry) {
        // The name must have at least one character, because substring(1) throws on an empty
        // string.
        final String substring = siteEntry.getName().substring(1);
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < substring.length(); ++i) {
            final char char1;
            if ((char1 = substring.charAt(i)) >= 'A' && char1 <= 'Z' || (char1 >= 'a' && char1 <= 'z') || (char1 >= '0' && char1 <= '9') || char1 == ' ' || char1 == '-' || char1 == '.' || char1 == '_' || char1 == ';' || char1 == ',' || char1 == '[' || char1 == ']') {
                sb.append(char1);
            }
        }
        // A name left with no allowed characters still gets a usable file name.
        if (sb.length() == 0) {
            return "Unnamed";
        }
        return sb.toString();
    }
    
    /**
     * The file is created before it is written, and a failed create is ignored so the export still
     * runs.
     */
    private void exportAll(final String s) {
        for (final SiteEntry siteEntry : (LinkedList<SiteEntry>) this.records) {
            File file = null;
            try {
                final String string = s + "/" + sanitizeName(siteEntry).toUpperCase() + ".xml";
                System.out.println(string);
                file = new File(string);
                file.createNewFile();
            }
            catch (IOException ex) {}
            this.exportSequence(siteEntry, s);
        }
    }
    
    public static void main(final String[] array) {
        new FASTAR2DOG(new FastaRReader("C", new File("D:\\工作文档\\CSS-Palm\\Database\\palmToDOG.fastar")).parseSites()).exportAll("D:\\工作文档\\CSS-Palm\\Database\\dog\\");
    }
}
