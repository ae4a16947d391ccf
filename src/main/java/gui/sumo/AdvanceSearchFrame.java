/*
 * Builds a search form of three rows (Exclude box, field combo, keyword text) joined by two and/or
 * radio pairs, with a button column beside it and, above both, a split pane holding a list of
 * matches over an HTML pane. Submit reads the whole form, hands it to SumoIndexSearcher, refills
 * listModel and selects the first match. That selection makes handleSelection load the match's
 * HTML page. Save, Visualize and the selection handler all take the first space-separated token of
 * the selected list entry as the ID. Links clicked in the HTML pane open in the system browser.
 */
package gui.sumo;

import gui.AppLauncher;
import gui.BrowserLauncher;
import gui.dog2.DOGFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.ListSelectionEvent;

/**
 * Swing window for a three-row keyword search; the static handle methods hold the button, list
 * and link handlers and are reached through small listener classes built in the constructor.
 */
public class AdvanceSearchFrame extends JFrame{
	/**
	 * Backs matchList. handleSubmit and handleClear change only this model, and the list redraws
	 * from it; each entry is read back as text whose first space-separated token is the ID.
	 */
	DefaultListModel listModel=new DefaultListModel();
	/**
	 * Row one's "and" choice; handleSubmit passes it as and1 and never reads orRadio1, so false
	 * means "or".
	 */
	JRadioButton andRadio1;
    JRadioButton andRadio2;
    /**
     * Each group makes its and/or pair exclusive; because "and" starts selected, exactly one of
     * each pair stays selected.
     */
    private ButtonGroup group1,group2;
    private JButton clearButton;
    private JPanel mainPanel;
    private JButton exampleButton;
    JCheckBox excludeBox1;
    JCheckBox excludeBox2;
    JCheckBox excludeBox3;
    JTextField keywordField1;
    JTextField keywordField2;
    JTextField keywordField3;
    private JPanel rowPanel1;
    private JPanel rowPanel2;
    private JPanel rowPanel3;
    private JSplitPane splitPane;
    JList matchList;
    private JScrollPane matchScroll;
    private JPanel optionPanel;
    private JRadioButton orRadio1;
    private JRadioButton orRadio2;
    private JButton saveButton;
    private JPanel searchPanel;
    private JButton submitButton;
    JComboBox fieldCombo1;
    JComboBox fieldCombo2;
    JComboBox fieldCombo3;
    JEditorPane infoPane;
    private JScrollPane infoScroll;
    private JButton visualizeButton;
    
    
    //advance search window
    public AdvanceSearchFrame(){
    	
        // pack() at the end of the constructor sizes the window from this preferred 960x700 size.
        this.setPreferredSize(new Dimension(960, 700));
        // Alias of this; the listener objects built below keep it and later pass it to the static
        // handlers.
        AdvanceSearchFrame frame=this;
        this.group1=new ButtonGroup();
        frame.group2=new ButtonGroup();
        frame.mainPanel=new JPanel();
        frame.searchPanel=new JPanel();
        frame.rowPanel1=new JPanel();
        frame.excludeBox1=new JCheckBox();
        frame.fieldCombo1=new JComboBox();
        frame.keywordField1=new JTextField();
        frame.andRadio1=new JRadioButton();
        frame.orRadio1=new JRadioButton();
        frame.rowPanel2=new JPanel();
        frame.excludeBox2=new JCheckBox();
        frame.fieldCombo2=new JComboBox();
        frame.keywordField2=new JTextField();
        frame.andRadio2=new JRadioButton();
        frame.orRadio2=new JRadioButton();
        frame.rowPanel3=new JPanel();
        frame.excludeBox3=new JCheckBox();
        frame.fieldCombo3=new JComboBox();
        frame.keywordField3=new JTextField();
        frame.optionPanel=new JPanel();
        frame.exampleButton=new JButton();
        frame.clearButton=new JButton();
        frame.saveButton=new JButton();
        frame.visualizeButton=new JButton();
        frame.submitButton=new JButton();
        frame.splitPane=new JSplitPane();
        frame.matchScroll=new JScrollPane();
        frame.matchList=new JList();
        frame.infoScroll=new JScrollPane();
        frame.infoPane=new JEditorPane();

        // Closing disposes only this window and leaves the rest of the application running.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(" SUMOdb - Advance Search");
        this.setIconImage(AppLauncher.iconImage);

        // Lays searchPanel and optionPanel side by side, left to right, in the order they are
        // added.
        frame.mainPanel.setLayout(new BoxLayout(frame.mainPanel, BoxLayout.LINE_AXIS));

        frame.searchPanel.setBorder(BorderFactory.createTitledBorder(null, "Search", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial",Font.BOLD, 14)));
        // BoxLayout honours these bounds, so the search area can widen to 1500 but stays at most
        // 150 high.
        frame.searchPanel.setMaximumSize(new Dimension(1500, 150));
        frame.searchPanel.setMinimumSize(new Dimension(400, 70));
        frame.searchPanel.setPreferredSize(new Dimension(400, 150));
        // GridLayout fills cells in add order, two per row, so the ten adds below give: row one,
        // and/or pair, row two, and/or pair, row three.
        frame.searchPanel.setLayout(new GridLayout(5, 2, 2, 2));

        frame.rowPanel1.setLayout(new BoxLayout(frame.rowPanel1, BoxLayout.LINE_AXIS));

        frame.excludeBox1.setFont(new Font("Arial",Font.BOLD, 12));
        frame.excludeBox1.setText("Exclude");
        frame.excludeBox1.setHorizontalAlignment(SwingConstants.CENTER);
        frame.rowPanel1.add(frame.excludeBox1);

        // The order of these labels matters: the example query selects entries by index, and
        // submit passes the chosen label text to SumoIndexSearcher.
        frame.fieldCombo1.setModel(new DefaultComboBoxModel(new String[] {"Any Field", "SUMOdb ID", "UniProt Accession", "Protein Name", "Protein Alias", "Gene Name", "Gene Alias", "Function"}));
        frame.rowPanel1.add(frame.fieldCombo1);

        frame.searchPanel.add(frame.rowPanel1);
        frame.keywordField1.setMinimumSize(new Dimension(80, 23));
        frame.keywordField1.setPreferredSize(new Dimension(200, 23));
        frame.searchPanel.add(frame.keywordField1);

        // Selecting orRadio1 now clears andRadio1 automatically, which keeps exactly one join per
        // pair.
        group1.add(frame.andRadio1);
        frame.andRadio1.setFont(new Font("Arial",Font.BOLD, 12));
        // Starts each pair on "and" so the group always has a selection; handleClear and
        // handleExample restore this too.
        frame.andRadio1.setSelected(true);
        frame.andRadio1.setText("and");
        frame.andRadio1.setHorizontalAlignment(SwingConstants.TRAILING);
        frame.searchPanel.add(frame.andRadio1);

        group1.add(frame.orRadio1);
        frame.orRadio1.setFont(new Font("Arial",Font.BOLD, 12));
        frame.orRadio1.setText("or");
        frame.searchPanel.add(frame.orRadio1);

        frame.rowPanel2.setLayout(new BoxLayout(frame.rowPanel2, BoxLayout.LINE_AXIS));

        frame.excludeBox2.setFont(new Font("Arial",Font.BOLD, 12));
        frame.excludeBox2.setText("Exclude");
        frame.excludeBox2.setHorizontalAlignment(SwingConstants.CENTER);
        frame.rowPanel2.add(frame.excludeBox2);

        // Same labels in the same order as row one, so an index or label means the same field in
        // every row.
        frame.fieldCombo2.setModel(new DefaultComboBoxModel(new String[] {"Any Field", "SUMOdb ID", "UniProt Accession", "Protein Name", "Protein Alias", "Gene Name", "Gene Alias", "Function"}));
        frame.rowPanel2.add(frame.fieldCombo2);

        frame.searchPanel.add(frame.rowPanel2);
        frame.searchPanel.add(frame.keywordField2);

        group2.add(frame.andRadio2);
        frame.andRadio2.setFont(new Font("Arial",Font.BOLD, 12));
        frame.andRadio2.setSelected(true);
        frame.andRadio2.setText("and");
        frame.andRadio2.setHorizontalAlignment(SwingConstants.TRAILING);
        frame.searchPanel.add(frame.andRadio2);

        group2.add(frame.orRadio2);
        frame.orRadio2.setFont(new Font("Arial",Font.BOLD, 12));
        frame.orRadio2.setText("or");
        frame.searchPanel.add(frame.orRadio2);

        frame.rowPanel3.setLayout(new BoxLayout(frame.rowPanel3, BoxLayout.LINE_AXIS));

        frame.excludeBox3.setFont(new Font("Arial",Font.BOLD, 12));

        frame.excludeBox3.setText("Exclude");
        frame.excludeBox3.setHorizontalAlignment(SwingConstants.CENTER);
        frame.rowPanel3.add(frame.excludeBox3);

        frame.fieldCombo3.setModel(new DefaultComboBoxModel(new String[] {"Any Field", "SUMOdb ID", "UniProt Accession", "Protein Name", "Protein Alias", "Gene Name", "Gene Alias", "Function"}));
        frame.rowPanel3.add(frame.fieldCombo3);

        frame.searchPanel.add(frame.rowPanel3);
        frame.searchPanel.add(frame.keywordField3);

        // Added first, so the search rows sit to the left of the option buttons.
        frame.mainPanel.add(frame.searchPanel);

        frame.optionPanel.setBorder(BorderFactory.createTitledBorder(null, "Option", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial",Font.BOLD, 14)));
        frame.optionPanel.setMaximumSize(new Dimension(500, 150));
        frame.optionPanel.setMinimumSize(new Dimension(150, 70));
        frame.optionPanel.setPreferredSize(new Dimension(150, 70));
        // Stacks the five buttons vertically; setAlignmentX(0.5f) on each centres it in the
        // column.
        frame.optionPanel.setLayout(new BoxLayout(frame.optionPanel, BoxLayout.Y_AXIS));

        frame.exampleButton.setFont(new Font("Arial",Font.BOLD, 12));
        frame.exampleButton.setText("Example");
        frame.exampleButton.setAlignmentX(0.5f);
        // BoxLayout may stretch a button up to 250x40 when the column has room.
        frame.exampleButton.setMaximumSize(new Dimension(250, 40));
        frame.exampleButton.setMinimumSize(new Dimension(80, 23));
        frame.exampleButton.setPreferredSize(new Dimension(100, 23));
        frame.exampleButton.addActionListener(new AdvanceSearchExampleListener(frame));
        frame.optionPanel.add(frame.exampleButton);

        frame.clearButton.setFont(new Font("Arial",Font.BOLD, 12));
        frame.clearButton.setText("Clear");
        frame.clearButton.setAlignmentX(0.5f);
        frame.clearButton.setMaximumSize(new Dimension(250, 40));
        frame.clearButton.setMinimumSize(new Dimension(60, 23));
        frame.clearButton.setPreferredSize(new Dimension(80, 23));
        frame.clearButton.addActionListener(new AdvanceSearchClearListener(frame));
        frame.optionPanel.add(frame.clearButton);

        frame.saveButton.setFont(new Font("Arial",Font.BOLD, 12));
        frame.saveButton.setText("Save");
        frame.saveButton.setAlignmentX(0.5f);
        frame.saveButton.setMaximumSize(new Dimension(250, 40));
        frame.saveButton.setMinimumSize(new Dimension(60, 23));
        frame.saveButton.setPreferredSize(new Dimension(80, 23));
        frame.saveButton.addActionListener(new AdvanceSearchSaveListener(frame));
        frame.optionPanel.add(frame.saveButton);

        frame.visualizeButton.setFont(new Font("Arial",Font.BOLD, 12));
        frame.visualizeButton.setText("Visualize");
        frame.visualizeButton.setAlignmentX(0.5f);
        frame.visualizeButton.setMaximumSize(new Dimension(250, 40));
        frame.visualizeButton.setMinimumSize(new Dimension(60, 23));
        frame.visualizeButton.setPreferredSize(new Dimension(80, 23));
        frame.visualizeButton.addActionListener(new AdvanceSearchVisualizeListener(frame));
        frame.optionPanel.add(frame.visualizeButton);

        frame.submitButton.setFont(new java.awt.Font("Arial",Font.BOLD, 12));
        frame.submitButton.setText("Submit");
        frame.submitButton.setAlignmentX(0.5f);
        frame.submitButton.setMaximumSize(new Dimension(250, 40));
        frame.submitButton.setMinimumSize(new Dimension(60, 23));
        frame.submitButton.setPreferredSize(new Dimension(80, 23));
        frame.submitButton.addActionListener(new AdvanceSearchSubmitListener(frame));
        frame.optionPanel.add(frame.submitButton);

        frame.mainPanel.add(frame.optionPanel);

        // Form and buttons sit along the bottom, and the split pane added at CENTER takes all
        // remaining space.
        frame.getContentPane().add(frame.mainPanel, BorderLayout.SOUTH);

        frame.splitPane.setDividerSize(4);
        // In a vertical split the "left" component is drawn on top and the "right" one below, so
        // matches appear above the information pane.
        frame.splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        frame.matchScroll.setBorder(BorderFactory.createTitledBorder(null, "Matched List", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial",Font.BOLD, 14)));
        frame.matchScroll.setPreferredSize(new Dimension(130, 144));
        frame.matchList.setBackground(new Color(255, 255, 204));
        frame.matchList.setFont(new Font("Courier New",Font.BOLD, 14));

        // Binding the shared model here means handlers only touch listModel and never the list
        // itself.
        frame.matchList.setModel(listModel);
        // Any change of selection, including the one handleSubmit makes, can load a page into
        // infoPane.
        frame.matchList.addListSelectionListener(new AdvanceSearchSelectionListener(frame));
        frame.matchScroll.setViewportView(frame.matchList);

        frame.splitPane.setLeftComponent(frame.matchScroll);

        frame.infoScroll.setBorder(BorderFactory.createTitledBorder(null, "Information", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial",Font.BOLD, 14)));
        frame.infoScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        frame.infoScroll.setPreferredSize(new Dimension(790, 55));

        // JEditorPane fires link events only while it is not editable; it starts editable and
        // empty, and links respond once handleClear or handleSelection calls setEditable(false).
        frame.infoPane.addHyperlinkListener(new AdvanceSearchHyperlinkListener(frame));
        frame.infoScroll.setViewportView(frame.infoPane);

        frame.splitPane.setRightComponent(frame.infoScroll);

        frame.getContentPane().add(frame.splitPane, BorderLayout.CENTER);

        // Sizes the window but does not show it; showing is left to the code that creates the
        // frame.
        this.pack();

    }

    //fills the search fields with a sample query
    static void handleExample(AdvanceSearchFrame frame, ActionEvent event){
        // Only fills the form; the user still has to press Submit to run this query.
        frame.keywordField1.setText("DNA repair");
        frame.keywordField2.setText("Histone");
        frame.keywordField3.setText("9606");
        // Index 7 is "Function", index 3 is "Protein Name" and index 1 is "SUMOdb ID" in the combo
        // label list.
        frame.fieldCombo1.setSelectedIndex(7);
        frame.fieldCombo2.setSelectedIndex(3);
        frame.fieldCombo3.setSelectedIndex(1);
        frame.excludeBox1.setSelected(false);
        // Row two is the only excluded row in the sample.
        frame.excludeBox2.setSelected(true);
        frame.excludeBox3.setSelected(false);
        frame.andRadio1.setSelected(true);
        frame.andRadio2.setSelected(true);
    }

    //resets the form and shows the welcome page
    static void handleClear(AdvanceSearchFrame frame, ActionEvent event){
        // setPage is the only step that can throw IOException, and every reset above it has
        // already been applied when it does.
        try {
            frame.keywordField1.setText("");
            frame.keywordField2.setText("");
            frame.keywordField3.setText("");
            frame.fieldCombo1.setSelectedIndex(0);
            frame.fieldCombo2.setSelectedIndex(0);
            frame.fieldCombo3.setSelectedIndex(0);
            frame.excludeBox1.setSelected(false);
            frame.excludeBox2.setSelected(false);
            frame.excludeBox3.setSelected(false);
            frame.andRadio1.setSelected(true);
            frame.andRadio2.setSelected(true);
            // If this empties the selection, handleSelection finds no selected value and does
            // nothing, so the welcome page set next is what stays shown.
            frame.listModel.clear();
            frame.infoPane.setPage(AdvanceSearchFrame.class.getResource("/gui/welcome.html"));
            // Must follow setPage so links on the loaded page respond to clicks.
            frame.infoPane.setEditable(false);
        } catch (IOException ex) {
            // The form stays reset; only the welcome page is missing.
            Logger.getLogger(AdvanceSearchFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Saves the selected match; with no selection nothing happens. For an entry "X1 some name" the
     * ID is "X1".
     */
    static void handleSave(AdvanceSearchFrame frame, ActionEvent event){
        String selectedValue=(String) frame.matchList.getSelectedValue();
        if(selectedValue!=null){
            String id=new StringTokenizer(selectedValue, " ").nextToken();
            // Building SaveResultFile with the ID is the whole action; no reference to it is kept.
            new SaveResultFile(id);
        }
    }

    /**
     * Opens the graph window for the selected match; with no selection nothing happens. ID "X1"
     * gives the path "dog/X1.xml".
     */
    static void handleVisualize(AdvanceSearchFrame frame, ActionEvent event){
        String selectedValue=(String) frame.matchList.getSelectedValue();
        if(selectedValue!=null){
            String id=new StringTokenizer(selectedValue, " ").nextToken();
            AppLauncher.showWindow(new DOGFrame("dog/"+id+".xml"));
        }
    }

    /**
     * Runs the search on the event thread; at least one keyword must be non-empty after trimming,
     * while empty rows are passed on unchanged to SumoIndexSearcher.
     */
    static void handleSubmit(AdvanceSearchFrame frame, ActionEvent event){
        // Trimming makes a field that holds only spaces count as empty in the check below and
        // reach the searcher as "".
        String keyword1=frame.keywordField1.getText().trim();
        String keyword2=frame.keywordField2.getText().trim();
        String keyword3=frame.keywordField3.getText().trim();
        // The searcher gets the label text itself, e.g. "Gene Name", not its index.
        String field1=(String) frame.fieldCombo1.getSelectedItem();
        String field2=(String) frame.fieldCombo2.getSelectedItem();
        String field3=(String) frame.fieldCombo3.getSelectedItem();
        boolean exclude1=frame.excludeBox1.isSelected();
        boolean exclude2=frame.excludeBox2.isSelected();
        boolean exclude3=frame.excludeBox3.isSelected();
        // Each ButtonGroup keeps one radio selected, so false here means that pair's "or" is
        // chosen.
        boolean and1=frame.andRadio1.isSelected();
        boolean and2=frame.andRadio2.isSelected();
        // With every keyword blank the search is skipped and the earlier results stay in the list.
        if(keyword1.isEmpty()&&keyword2.isEmpty()&&keyword3.isEmpty()){
            JOptionPane.showMessageDialog(frame, "Please input the keywords.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        LinkedList matches=new SumoIndexSearcher().search(keyword1, keyword2, keyword3, exclude1, exclude2, exclude3,
                field1, field2, field3, and1, and2);
        // The list is cleared only when there are new matches; zero matches keeps the previous
        // results and shows a warning instead.
        if(matches.size()>0){
            frame.listModel.clear();
            for(String match:(LinkedList<String>) matches){
                frame.listModel.addElement(match);
            }
            // Selecting the first entry fires handleSelection, which loads that match's page into
            // infoPane.
            frame.matchList.setSelectedIndex(0);
            return;
        }
        JOptionPane.showMessageDialog(frame, "Information unavailable.", "Warning", JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Shows the HTML page of the selected match, using the first space-separated token of the
     * entry as the ID.
     */
    static void handleSelection(AdvanceSearchFrame frame, ListSelectionEvent event){
        String selectedValue;
        // Events with getValueIsAdjusting() true are skipped, so a drag across the list loads one
        // page at the end; a null value arises when the selection is emptied, e.g. by
        // listModel.clear().
        if(!event.getValueIsAdjusting()&&(selectedValue=(String) frame.matchList.getSelectedValue())!=null){
            try {
                String id=new StringTokenizer(selectedValue, " ").nextToken();
                // The URL comes from HtmlResources for that ID; if loading fails the IOException
                // is logged and the previous page stays.
                frame.infoPane.setPage(HtmlResources.getHtmlUrl(id));
                frame.infoPane.setEditable(false);
            } catch (IOException ex) {
                Logger.getLogger(AdvanceSearchFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Opens activated links in the system browser via BrowserLauncher.
     */
    static void handleHyperlink(AdvanceSearchFrame frame, HyperlinkEvent event){
        // ENTERED and EXITED events from hovering are ignored; only a click opens the link.
        if(event.getEventType()==HyperlinkEvent.EventType.ACTIVATED){
            BrowserLauncher.openUrl(event.getURL().toString());
        }
    }

}
