package gui.dog2;

import java.util.LinkedList;

/**
 * A page of the domain graph: its size in pixels, the zoom it is shown at, and its tracks.
 */
public class Page {
    int width;
    int height;
    float scale;
    LinkedList<Track> tracks;

    public Page(final int width, final int height, final float scale, final LinkedList<Track> tracks) {
        this.width = width;
        this.height = height;
        this.scale = scale;
        // The list is kept, not copied, so later changes to it show in the page.
        this.tracks = tracks;
    }
}
