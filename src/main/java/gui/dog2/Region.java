/*
 * Axis-aligned rectangle stored as two corners that may be in either order, with an inclusive hit
 * test and a compact text form.
 */
package gui.dog2;

import java.text.DecimalFormat;

final class Region
{
    private double x1;
    private double x2;
    private double y1;
    private double y2;
    private DecimalFormat format;
    
    /**
     * All four corners stay 0, so contains is true only at (0,0).
     */
    Region() {
        this.format = new DecimalFormat("######.#");
    }
    
    Region(final double x1, final double y1, final double x2, final double y2) {
        this.format = new DecimalFormat("######.#");
        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
    }
    
    final boolean contains(final int x, final int y) {
        // Each axis accepts either corner order, and edges are included: Region(10,0,0,5) contains
        // (3,5) and (10,0).
        return ((x >= this.x1 && x <= this.x2) || (x >= this.x2 && x <= this.x1)) && ((y >= this.y1 && y <= this.y2) || (y >= this.y2 && y <= this.y1));
    }
    
    final double getX1() {
        return this.x1;
    }
    
    final double getX2() {
        return this.x2;
    }
    
    final double getY1() {
        return this.y1;
    }
    
    final double getY2() {
        return this.y2;
    }
    
    @Override
    public final String toString() {
        // The pattern keeps at most one decimal, so 12.34 prints as "12.3" and 7.0 as "7".
        return this.format.format(this.x1) + "," + this.format.format(this.y1) + "\t" + this.format.format(this.x2) + "," + this.format.format(this.y2);
    }
}
