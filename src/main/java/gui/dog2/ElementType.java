package gui.dog2;

/**
 * Kinds of drawn element: a marker at a residue, or a free text note.
 */
public enum ElementType {
    /**
     * XmlWriter writes these names and reads them with valueOf, so renaming breaks saved pages.
     */
    Site,
    Note
}
