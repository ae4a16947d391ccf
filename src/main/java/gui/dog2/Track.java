package gui.dog2;

import java.awt.Color;
import java.util.LinkedList;

/**
 * A protein drawn as a bar of length residues, moved by x and y from its place on the page, with
 * its elements. The attributes are the start label and its option, the end label and its option,
 * the bar height and the font size; a label with the option Down is drawn below the bar end,
 * otherwise beside it. A track that is not visible only carries its elements.
 */
public class Track {
    int x;
    int y;
    boolean visible;
    int length;
    String attrs;
    Color color;
    LinkedList<TrackElement> elements;

    /**
     * The elements list is kept, not copied.
     */
    public Track(final int x, final int y, final boolean visible, final int length, final String attrs, final Color color, final LinkedList<TrackElement> elements) {
        this.x = x;
        this.y = y;
        this.visible = visible;
        this.length = length;
        this.attrs = attrs;
        this.color = color;
        this.elements = elements;
    }

    final String[] fields() {
        // The -1 limit keeps trailing empty fields, so indexes stay fixed; e.g. "1#&%#&%" gives
        // three fields.
        return this.attrs.split(TrackElement.SEPARATOR, -1);
    }
}
