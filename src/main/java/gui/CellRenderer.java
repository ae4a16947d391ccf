/*
 * Table cell renderer that differs from the default only by centring each cell's content
 * horizontally.
 */
package gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws table cells centred.
 */
public class CellRenderer extends DefaultTableCellRenderer {

    public CellRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
