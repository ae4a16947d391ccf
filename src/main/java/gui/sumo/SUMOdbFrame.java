/*
 * The main search window. The user picks a field, types a keyword and submits. search() maps the
 * chosen combo text to a SearchField, runs the index search, fills the result list and selects the
 * first match. That selection drives ResultSelectionHandler to show the match's HTML page in the
 * info pane. Small listener classes hold this frame and work through its package-private fields
 * and methods. The shared state is resultModel, keywordField, resultList, infoPane and
 * exampleIndex. Save, Visualize and Clear all act on the current list selection or on these
 * fields.
 */
package gui.sumo;

import gui.AppLauncher;

import java.awt.Dimension;
import java.io.IOException;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListModel;
import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

public class SUMOdbFrame extends javax.swing.JFrame {
    /**
     * This model backs resultList. search() replaces its contents and ClearAction empties it. The
     * list has no other model.
     */
    DefaultListModel resultModel = new DefaultListModel();
    /**
     * Example counter owned by ExampleAction. It holds 0 to 8 and goes back to 0 after the eighth
     * example.
     */
    int exampleIndex = 0;

    public SUMOdbFrame() {
        try {
            // Set before initComponents, because that method ends with pack(), which then sizes
            // the frame to 1000 by 720.
            setPreferredSize(new Dimension(1000, 720));
            initComponents();
            
            // Pages load on the calling thread, so that showing the window never lays out a page
            // that another thread is still filling in.
            infoPane.setEditorKitForContentType("text/html", new HTMLEditorKit() {
                @Override
                public Document createDefaultDocument() {
                    // The cast holds because HTMLEditorKit builds an HTMLDocument as its default
                    // document.
                    HTMLDocument doc = (HTMLDocument) super.createDefaultDocument();
                    doc.setAsynchronousLoadPriority(-1);
                    return doc;
                }
            });
            // This runs after the custom kit is installed, so the welcome page is also loaded
            // synchronously.
            infoPane.setPage( SUMOdbFrame.class.getResource("/gui/welcome.html") );
            // A JEditorPane fires hyperlink events only when it is not editable. Without this,
            // InfoHyperlinkHandler would never see a click.
            infoPane.setEditable(false);
            
        } catch (IOException ex) {
            // A failure here is only logged. The frame is still built, with an empty info pane.
            Logger.getLogger(SUMOdbFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Fills in the search controls for an example but does not run it, so the user still presses
     * Submit or Enter. The button's label changes to the example's field name. The fuzzy box is
     * always switched on.
     */
    final void applyExample(String combo, String text, boolean checked) {
        exampleButton.setText(combo);
        // The combo is not editable, so this string must match one of its model entries exactly.
        // Otherwise the selection stays as it was.
        fieldCombo.setSelectedItem(combo);
        keywordField.setText(text);
        fuzzyCheckBox.setSelected(true);
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        bottomPanel = new javax.swing.JPanel();
        searchPanel = new javax.swing.JPanel();
        fieldCombo = new javax.swing.JComboBox<String>();
        forLabel = new javax.swing.JLabel();
        keywordField = new javax.swing.JTextField();
        fuzzyCheckBox = new javax.swing.JCheckBox();
        optionPanel = new javax.swing.JPanel();
        exampleButton = new javax.swing.JButton();
        clearButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        visualizeButton = new javax.swing.JButton();
        submitButton = new javax.swing.JButton();
        splitPane = new javax.swing.JSplitPane();
        resultScroll = new javax.swing.JScrollPane();
        resultList = new javax.swing.JList<String>();
        infoScroll = new javax.swing.JScrollPane();
        infoPane = new javax.swing.JEditorPane();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        saveItem = new javax.swing.JMenuItem();
        exitItem = new javax.swing.JMenuItem();
        toolsMenu = new javax.swing.JMenu();
        advanceSearchItem = new javax.swing.JMenuItem();
        browseItem = new javax.swing.JMenuItem();
        blastSearchItem = new javax.swing.JMenuItem();

        // Closing the window disposes only this frame. The Exit menu item instead ends the whole
        // JVM.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle(" SUMOdb 1.0");
        setIconImage(AppLauncher.iconImage);
        // The bottom strip lines up the Search and Option groups left to right.
        bottomPanel.setLayout(new javax.swing.BoxLayout(bottomPanel, javax.swing.BoxLayout.LINE_AXIS));

        searchPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Search", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14))); // NOI18N
        searchPanel.setMaximumSize(new java.awt.Dimension(1200, 70));
        searchPanel.setMinimumSize(new java.awt.Dimension(400, 70));
        searchPanel.setPreferredSize(new java.awt.Dimension(400, 70));
        searchPanel.setLayout(new javax.swing.BoxLayout(searchPanel, javax.swing.BoxLayout.LINE_AXIS));

        // These strings are the keys search() compares against and ExampleAction selects. Renaming
        // an entry means changing both places, or the search falls back to Any Field.
        fieldCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Any Field", "SUMOdb ID", "UniProt Accession", "Protein Name", "Protein Alias", "Gene Name", "Gene Alias", "Function" }));
        fieldCombo.setMaximumSize(new java.awt.Dimension(300, 23));
        fieldCombo.setMinimumSize(new java.awt.Dimension(27, 23));
        fieldCombo.setPreferredSize(new java.awt.Dimension(70, 23));
        searchPanel.add(fieldCombo);

        forLabel.setText(" for ");
        forLabel.setAlignmentX(0.5F);
        searchPanel.add(forLabel);

        keywordField.setMaximumSize(new java.awt.Dimension(350, 23));
        keywordField.setMinimumSize(new java.awt.Dimension(80, 23));
        keywordField.setPreferredSize(new java.awt.Dimension(180, 23));
        // Pressing Enter in the keyword field fires this listener.
        keywordField.addActionListener(new SearchButtonListener(this));
        searchPanel.add(keywordField);

        // Fuzzy matching is on by default, and search() passes this box's state to the searcher.
        fuzzyCheckBox.setSelected(true);
        fuzzyCheckBox.setText("Fuzzy query");
        fuzzyCheckBox.setAlignmentX(0.5F);
        searchPanel.add(fuzzyCheckBox);

        bottomPanel.add(searchPanel);

        optionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Option", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14))); // NOI18N
        optionPanel.setMaximumSize(new java.awt.Dimension(1000, 70));
        optionPanel.setMinimumSize(new java.awt.Dimension(200, 70));
        optionPanel.setPreferredSize(new java.awt.Dimension(360, 70));
        optionPanel.setLayout(new javax.swing.BoxLayout(optionPanel, javax.swing.BoxLayout.LINE_AXIS));

        exampleButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        exampleButton.setText("Example");
        exampleButton.setAlignmentX(0.5F);
        exampleButton.setMaximumSize(new java.awt.Dimension(180, 23));
        exampleButton.setMinimumSize(new java.awt.Dimension(80, 23));
        exampleButton.setPreferredSize(new java.awt.Dimension(120, 23));
        exampleButton.addActionListener(new ExampleAction(this));
        optionPanel.add(exampleButton);

        clearButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        clearButton.setText("Clear");
        clearButton.setAlignmentX(0.5F);
        clearButton.setMaximumSize(new java.awt.Dimension(160, 23));
        clearButton.setMinimumSize(new java.awt.Dimension(60, 23));
        clearButton.setPreferredSize(new java.awt.Dimension(80, 23));
        clearButton.addActionListener(new ClearAction(this));
        optionPanel.add(clearButton);

        saveButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        saveButton.setText("Save");
        saveButton.setAlignmentX(0.5F);
        saveButton.setMaximumSize(new java.awt.Dimension(160, 23));
        saveButton.setMinimumSize(new java.awt.Dimension(60, 23));
        saveButton.setPreferredSize(new java.awt.Dimension(80, 23));
        saveButton.addActionListener(new SaveAction(this));
        optionPanel.add(saveButton);

        visualizeButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        visualizeButton.setText("Visualize");
        visualizeButton.setMaximumSize(new java.awt.Dimension(140, 23));
        visualizeButton.setMinimumSize(new java.awt.Dimension(85, 23));
        visualizeButton.setPreferredSize(new java.awt.Dimension(85, 23));
        visualizeButton.addActionListener(new VisualizeAction(this));
        optionPanel.add(visualizeButton);

        submitButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        submitButton.setText("Submit");
        submitButton.setAlignmentX(0.5F);
        submitButton.setMaximumSize(new java.awt.Dimension(120, 23));
        submitButton.setPreferredSize(new java.awt.Dimension(85, 23));
        submitButton.addActionListener(new SubmitAction(this));
        // Submit runs the same search() as Enter does.
        optionPanel.add(submitButton);

        bottomPanel.add(optionPanel);

        // The bottom strip is added at the south edge, and the split pane is added at the centre
        // below.
        getContentPane().add(bottomPanel, java.awt.BorderLayout.SOUTH);

        splitPane.setDividerSize(4);
        // In a vertical split the left component sits on top, so the matched list appears above
        // the information pane.
        splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        resultScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Matched List", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14))); // NOI18N
        resultScroll.setPreferredSize(new java.awt.Dimension(130, 144));

        resultList.setBackground(new java.awt.Color(255,255,204));
        resultList.setFont(new java.awt.Font("Courier New", java.awt.Font.BOLD, 14));
        // This binds the list to the shared resultModel that search() and ClearAction change.
        resultList.setModel(resultModel);
        // Every final change of selection loads the selected entry's page into infoPane.
        resultList.addListSelectionListener(new ResultSelectionHandler(this));
        resultScroll.setViewportView(resultList);

        splitPane.setLeftComponent(resultScroll);

        infoScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Information", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14))); // NOI18N
        infoScroll.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        infoScroll.setPreferredSize(new java.awt.Dimension(790, 55));

        infoPane.setFont(new java.awt.Font("Courier New", java.awt.Font.PLAIN, 12));
        // Clicked links in the info pane open in the system browser, not inside the pane.
        infoPane.addHyperlinkListener(new InfoHyperlinkHandler(this));
        infoScroll.setViewportView(infoPane);

        splitPane.setRightComponent(infoScroll);

        getContentPane().add(splitPane, java.awt.BorderLayout.CENTER);

        fileMenu.setText("File");

        // Ctrl+S saves. Blast Search uses Alt+S, so the two shortcuts differ only by the modifier
        // key.
        saveItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_MASK));
        saveItem.setText("Save");
        saveItem.addActionListener(new SaveMenuAction(this));
        fileMenu.add(saveItem);

        // Alt+F4 goes to ExitAction.
        exitItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, java.awt.event.InputEvent.ALT_MASK));
        exitItem.setText("Exit");
        exitItem.addActionListener(new ExitAction(this));
        fileMenu.add(exitItem);

        menuBar.add(fileMenu);

        toolsMenu.setText("Tools");

        advanceSearchItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_A, java.awt.event.InputEvent.ALT_MASK));
        advanceSearchItem.setText("Advance Search");
        advanceSearchItem.addActionListener(new AdvanceSearchAction(this));
        toolsMenu.add(advanceSearchItem);

        browseItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_B, java.awt.event.InputEvent.ALT_MASK));
        browseItem.setText("Browse");
        browseItem.addActionListener(new BrowseAction(this));
        toolsMenu.add(browseItem);

        blastSearchItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.ALT_MASK));
        blastSearchItem.setText("Blast Search");
        blastSearchItem.addActionListener(new BlastAction(this));
        toolsMenu.add(blastSearchItem);

        menuBar.add(toolsMenu);

        setJMenuBar(menuBar);

        // Sizes the frame to its preferred size, which the constructor set to 1000 by 720 before
        // calling this method.
        pack();
    }

    /**
     * Runs the same search() that Submit does.
     */
    void keywordFieldActionPerformed(java.awt.event.ActionEvent evt) {
        //search
        search();
    }

    void exitItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Ends the whole JVM with status 0, not just this window.
        System.exit(0);
    }

    void advanceSearchItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Each call opens a new advanced search window.
        AppLauncher.showWindow( new AdvanceSearchFrame() );
    }

    void browseButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Each call opens a new browse window.
        AppLauncher.showWindow(new BrowseFrame());
    }

    void refreshButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Runs search() again with the keyword and field that are currently entered.
        search();
    }

    /**
     * Checks the keyword, chooses the field and replaces the result list. For example, "  DAXX "
     * is trimmed to "DAXX". A keyword that is empty, or only spaces, shows a warning and runs no
     * search. When nothing matches, a warning is shown and the previous results stay in place.
     */
    final  void search() {
        String queryStr = keywordField.getText().trim();
        if(!queryStr.isEmpty()) {
            // This default is kept when the combo text matches none of the names below.
            SearchField field = SearchField.AnyField;
            String selectedItem = (String) fieldCombo.getSelectedItem();
            if(selectedItem.equals("Any Field")) {
               field = SearchField.AnyField;
            }
            else if(selectedItem.equals("SUMOdb ID")) {
               field = SearchField.SUMOdbID;
            }
            else if(selectedItem.equals("UniProt Accession")) {
               field = SearchField.UniProtAccession;
            }
            else if(selectedItem.equals("Protein Name")) {
               field = SearchField.ProteinName;
            }
            else if(selectedItem.equals("Protein Alias")) {
               field = SearchField.ProteinAlias;
            }
            else if(selectedItem.equals("Gene Name")) {
               field = SearchField.GeneName;
            }
            else if(selectedItem.equals("Gene Alias")) {
               field = SearchField.GeneAlias;
            }
            else if(selectedItem.equals("Function")) {
               field = SearchField.Function;
            }
            // A new searcher is built for every query, and the fuzzy box's current state goes with
            // it.
            LinkedList<String> matchList = new SumoIndexSearcher().search(queryStr, field, fuzzyCheckBox.isSelected());
            if(matchList.size() > 0) {
                // The old results are cleared only once the new list is known to be non-empty.
                resultModel.clear();
                for(String str:matchList) {
                    resultModel.addElement(str);
                }
                // Selecting the first entry fires ResultSelectionHandler, so the first match's
                // page appears without a click.
                resultList.setSelectedIndex(0);
            }
            else {
                JOptionPane.showMessageDialog(this, "Information unavailable.", "Warning", JOptionPane.WARNING_MESSAGE);
            }
        }
        else {
           JOptionPane.showMessageDialog(this, "Please input the keywords.", "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The frame is built on the Swing event thread, not on the main thread.
        java.awt.EventQueue.invokeLater(new FrameLauncher());
    }

    // Variables declaration
    private javax.swing.JMenuItem advanceSearchItem;
    private javax.swing.JMenuItem blastSearchItem;
    private javax.swing.JMenuItem browseItem;
    private javax.swing.JButton clearButton;
    private javax.swing.JPanel bottomPanel;
    private javax.swing.JButton exampleButton;
    private javax.swing.JMenuItem exitItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JCheckBox fuzzyCheckBox;
    /**
     * Package-private so that ClearAction can empty it.
     */
    JTextField keywordField;
    private javax.swing.JLabel forLabel;
    private javax.swing.JSplitPane splitPane;
    /**
     * Package-private so that the save, visualize and selection listeners can read the selected
     * entry.
     */
    JList resultList;
    private javax.swing.JScrollPane resultScroll;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JPanel optionPanel;
    private javax.swing.JButton saveButton;
    private javax.swing.JMenuItem saveItem;
    private javax.swing.JButton submitButton;
    private javax.swing.JPanel searchPanel;
    private javax.swing.JMenu toolsMenu;
    private javax.swing.JComboBox fieldCombo;
    /**
     * Package-private so that ClearAction and ResultSelectionHandler can load pages into it.
     */
    JEditorPane infoPane;
    private javax.swing.JScrollPane infoScroll;
    private javax.swing.JButton visualizeButton;
    // End of variables declaration
}
