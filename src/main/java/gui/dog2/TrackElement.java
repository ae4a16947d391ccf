package gui.dog2;

import java.awt.Color;

/**
 * One drawn element of a track. A Site is a marker at a residue with its label at offset pixels
 * above the track (below when negative); its attributes are position, label, font size and bold.
 * A Note is text centred over a residue at offset pixels above the track; its attributes are text,
 * font size and style. Attributes are separated by "#&%".
 */
public class TrackElement {
    /**
     * Split as a regular expression; none of these characters is special there, so it matches
     * literally.
     */
    static final String SEPARATOR = "#&%";

    ElementType type;
    int position;
    int offset;
    String attrs;
    Color color;
    /** Where the element was last drawn, in page coordinates; null until it is drawn. */
    Region region;

    public TrackElement(final ElementType type, final int position, final int offset, final String attrs, final Color color) {
        this.type = type;
        this.position = position;
        this.offset = offset;
        this.attrs = attrs;
        this.color = color;
    }

    final String[] fields() {
        return this.attrs.split(SEPARATOR, -1);
    }

    /**
     * The text the element shows: the label of a site, the text of a note.
     */
    final String getText() {
        return this.fields()[this.textField()];
    }

    final void setText(final String text) {
        final String[] fields = this.fields();
        // The text must not contain the separator, or the join adds fields and shifts those after
        // it.
        fields[this.textField()] = text;
        this.attrs = String.join(SEPARATOR, fields);
    }

    private int textField() {
        return this.type == ElementType.Site ? 1 : 0;
    }

    final int getFontSize() {
        // Example: site attrs "120#&%K120#&%14#&%false" give text "K120", size 14, not bold.
        return Integer.parseInt(this.fields()[this.type == ElementType.Site ? 2 : 1]);
    }

    final boolean isBold() {
        // A note counts as bold only when its style field is exactly Bold.
        return this.type == ElementType.Site ? Boolean.parseBoolean(this.fields()[3]) : this.fields()[2].equals(DrawOption.Bold.toString());
    }
}
