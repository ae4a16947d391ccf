package gui.dog2;

/**
 * Drawing options named in the attribute fields: Bold text, labels Down below the track.
 */
public enum DrawOption {
    /**
     * These names are written into attribute strings and compared by name, so renaming breaks
     * saved pages.
     */
    Bold,
    Down
}
