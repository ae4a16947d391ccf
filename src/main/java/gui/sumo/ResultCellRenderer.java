/*
 * Renders a table cell value as HTML: the value is wrapped in html tags and either shown bold,
 * when it starts with a space, or given a fixed red-highlighted range. The markup is placed in a
 * newly built one-cell JTable that draws it with gui.CellRenderer, and that table is returned as
 * the cell component. The host table supplies only the selected or normal background and the row
 * height.
 */
package gui.sumo;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import gui.CellRenderer;

/**
 *  Renders the matching result string as HTML, highlighting part of it in red
 *
 */
public final class ResultCellRenderer extends DefaultTableCellRenderer {
    /**
     * Zero-based index where red highlighting begins; no code in this class changes it.
     */
    private int highlightStart = 8;

    /**
     *  Creates a centered renderer
     *
     * @param start not used; highlighting always starts at the fixed position
     */
    public ResultCellRenderer(int start) {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        String element = String.valueOf(value);
        StringBuilder columnString = new StringBuilder("<html>");

        if (element.length() == 21) {
            if (!element.equals("")) {
                // A value starting with a space is shown bold, without that space.
                if (element.charAt(0) == ' ')
                    columnString.append("<Strong>" + element.substring(1) + "</Strong>");
                else {
                    for (int i = 0;i < element.length(); i++) {
                        if (i == highlightStart)
                            columnString.append("<font color='red'>" + element.charAt(i));
                        else if (i == (highlightStart + 5))
                            columnString.append(element.charAt(i) + "</font>");
                        else
                            columnString.append(element.charAt(i));
                    }
                }
            }
        } else {
            if (!element.equals("")) {
                if (element.charAt(0) == ' ')
                    columnString.append("<Strong>" + element.substring(1) + "</Strong>");
                else {
                    // Other lengths colour only index 7, for example the H in "ABCDEFGHIJ"; values
                    // of 7 characters or fewer get no red at all.
                    for (int i = 0;i < element.length(); i++) {
                        if (i == (highlightStart - 1))
                            columnString.append("<font color='red'>" + element.charAt(i) + "</font>");
                        else
                            columnString.append(element.charAt(i));
                    }
                }
            }
        }
        columnString.append("</html>");
        // A new JTable is built on every call; its grid colour is set to the background, so no
        // grid line shows inside the cell.
        JTable table1 = new JTable(1, 1);
        table1.setDefaultRenderer(Object.class, new CellRenderer());
        table1.setFont(new java.awt.Font("Courier New", java.awt.Font.PLAIN, 14));
        table1.setValueAt(columnString.toString(), 0, 0);

        if (isSelected) {
            table1.setBackground(table.getSelectionBackground());
            table1.setGridColor(table.getSelectionBackground());
        } else {
            table1.setBackground(table.getBackground());
            table1.setGridColor(table.getBackground());
        }
        table1.setRowHeight(table.getRowHeight());

        return table1;
    }
}
