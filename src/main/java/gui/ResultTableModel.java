package gui;

import javax.swing.table.DefaultTableModel;

/**
 * Table model of the prediction results; the cells are read only.
 */
public class ResultTableModel extends DefaultTableModel {

    public ResultTableModel(String[] names, Object[][] rows) {
        super(rows, names);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // No cell ever opens an editor, whatever the click.
        return false;
    }
}
