package gui.dog2;

import gui.AppLauncher;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

import pub.RecordHits;
import pub.ScoredSegment;

/**
 * Draws prediction results as one page, a track per protein and a marker per predicted site, and
 * shows it in a domain graph window.
 */
public class SiteVisualizer {

    /**
     * @param results the RecordHits of a prediction
     * @param offset  how far the site labels stand from the tracks
     * @param prefix  start of the name of the page file written for the window
     */
    public final void visualize(final LinkedList results, final int offset, final String prefix) {
        final LinkedList<Track> tracks = new LinkedList<Track>();
        int y = 0;
        // Each RecordHits becomes one track, stacked 4 * offset pixels below the previous one.
        for (final RecordHits recordHits : (LinkedList<RecordHits>) results) {
            final String sequence = recordHits.getRecord().getSequence();
            final LinkedList<TrackElement> list = new LinkedList<TrackElement>();
            // Sites closer than 30 residues put their labels on alternate sides, as FASTAR2DOG does.
            int last = -30;
            int side = offset;
            for (final ScoredSegment segment : (LinkedList<ScoredSegment>) recordHits.getHits()) {
                final int position = segment.getStart();
                // Starting last at -30 keeps the first site on offset; e.g. sites 10, 25, 70 get
                // offset, -offset, -offset.
                if (position - last < 30) {
                    side = -side;
                }
                // Positions are 1-based and must lie within the sequence; the label is the residue
                // letter, then its position.
                list.add(new TrackElement(ElementType.Site, position, side, position + "#&%" + sequence.charAt(position - 1) + position + "#&%" + 14 + "#&%" + "false", segment.getLength() > 0 ? Color.RED : Color.BLUE));
                last = position;
            }
            // The protein name sits at mid-length, twice as far from the track as the site labels.
            list.add(new TrackElement(ElementType.Note, sequence.length() / 2, 2 * offset, recordHits.getRecord().getName() + "#&%" + 18 + "#&%" + DrawOption.Bold + "#&%" + 0, Color.BLACK));
            tracks.add(new Track(0, y, true, sequence.length(), "1#&%" + DrawOption.Down + "#&%" + sequence.length() + "#&%" + DrawOption.Down + "#&%" + 30 + "#&%" + 12, Color.GRAY, list));
            y += 4 * offset;
        }
        try {
            final File file = File.createTempFile(prefix, ".xml");
            file.deleteOnExit();
            // The height grows past 540 only when the stacked tracks need it.
            new XmlWriter(file.getPath()).write(new Page(720, Math.max(540, y + DOGFrame.TOP), 1.0f, tracks));
            AppLauncher.showWindow(new DOGFrame(file.getPath()));
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
