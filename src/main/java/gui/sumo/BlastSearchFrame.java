/*
 * Builds the search window: a sequence box and option column along the bottom, and a vertical
 * split with the match list above an information page. Each control gets its own listener object,
 * and each listener is handed this frame. The listeners work through the package-private fields
 * here. The submit listener reads the sequence, E-value and species controls, fills resultModel
 * and selects the first row, which makes the selection listener load that match's page. Every list
 * row starts with a match identifier followed by spaces; the selection, save and visualize
 * listeners take that first token.
 */
package gui.sumo;

import gui.AppLauncher;

import java.util.HashMap;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;

class BlastSearchFrame extends JFrame {

    /**
     * Backs matchedList and holds Strings, which the listeners cast back from getSelectedValue.
     * The submit listener refills it with one row per distinct match, and the clear listener
     * empties it.
     */
    DefaultListModel resultModel = new DefaultListModel();
    /**
     * Maps speciesCombo display names to the values the submit listener looks for inside a match
     * id. Keys must equal the combo strings exactly, because the selected item is the lookup key.
     * "All" has no entry because it is handled before the lookup.
     */
    HashMap speciesTaxIds = new HashMap<>();

    /** Creates the blast search form */
    BlastSearchFrame() {
        // Once this returns, every component, every listener and the species map exist; the frame
        // is not made visible here.
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Set on the frame itself, so pack() sizes the window to 980 by 700 rather than to the sum
        // of its children's preferences.
        setPreferredSize(new java.awt.Dimension(980, 700));

        bottomPanel = new javax.swing.JPanel();
        sequencePanel = new javax.swing.JPanel();
        sequenceScroll = new javax.swing.JScrollPane();
        sequenceText = new javax.swing.JTextPane();
        optionPanel = new javax.swing.JPanel();
        evalueRowPanel = new javax.swing.JPanel();
        evalueLabel = new javax.swing.JLabel();
        evalueCombo = new javax.swing.JComboBox();
        speciesPanel = new javax.swing.JPanel();
        speciesLabel = new javax.swing.JLabel();
        speciesCombo = new javax.swing.JComboBox();
        exampleButton = new javax.swing.JButton();
        clearButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        visualizeButton = new javax.swing.JButton();
        submitButton = new javax.swing.JButton();
        splitPane = new javax.swing.JSplitPane();
        matchedScroll = new javax.swing.JScrollPane();
        matchedList = new javax.swing.JList();
        infoScroll = new javax.swing.JScrollPane();
        infoPane = new javax.swing.JEditorPane();

        // Closing disposes this window instead of hiding it, without calling for the process to
        // exit.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(" SUMOdb - Blast Search");
        setIconImage(AppLauncher.iconImage);

        bottomPanel.setPreferredSize(new java.awt.Dimension(480, 200));
        // LINE_AXIS places the sequence panel and the option column side by side, in the order
        // they are added.
        bottomPanel.setLayout(new javax.swing.BoxLayout(bottomPanel, javax.swing.BoxLayout.LINE_AXIS));

        sequencePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Enter a sequence in FASTA format", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
        sequencePanel.setMaximumSize(new java.awt.Dimension(1500, 200));
        sequencePanel.setMinimumSize(new java.awt.Dimension(319, 70));
        sequencePanel.setPreferredSize(new java.awt.Dimension(400, 200));
        sequencePanel.setLayout(new javax.swing.BoxLayout(sequencePanel, javax.swing.BoxLayout.LINE_AXIS));
        sequenceScroll.setViewportView(sequenceText);

        sequencePanel.add(sequenceScroll);

        bottomPanel.add(sequencePanel);

        optionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Option", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
        optionPanel.setMaximumSize(new java.awt.Dimension(600, 200));
        optionPanel.setMinimumSize(new java.awt.Dimension(80, 70));
        optionPanel.setPreferredSize(new java.awt.Dimension(80, 200));
        // Y_AXIS stacks the E-value row, the species row and the five buttons from top to bottom,
        // in the order they are added below.
        optionPanel.setLayout(new javax.swing.BoxLayout(optionPanel, javax.swing.BoxLayout.Y_AXIS));

        evalueRowPanel.setMaximumSize(new java.awt.Dimension(300, 50));
        evalueRowPanel.setLayout(new javax.swing.BoxLayout(evalueRowPanel, javax.swing.BoxLayout.LINE_AXIS));

        evalueLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        evalueLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        evalueLabel.setText("E-Value < ");
        evalueLabel.setAlignmentX(0.5F);
        evalueLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        evalueLabel.setMaximumSize(new java.awt.Dimension(100, 15));
        evalueLabel.setPreferredSize(new java.awt.Dimension(60, 15));
        evalueRowPanel.add(evalueLabel);

        // The selected string is passed to blastp unchanged as the -evalue argument, so each entry
        // must be a number blastp accepts.
        evalueCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"0.00001", "0.0001", "0.001", "0.01", "0.1", "1", "10", "100", "1000"}));
        // Index 3 preselects "0.01", counting from "0.00001" at index 0.
        evalueCombo.setSelectedIndex(3);
        evalueCombo.setMaximumSize(new java.awt.Dimension(150, 23));
        evalueCombo.setMinimumSize(new java.awt.Dimension(57, 23));
        evalueCombo.setPreferredSize(new java.awt.Dimension(62, 23));
        evalueRowPanel.add(evalueCombo);

        optionPanel.add(evalueRowPanel);

        speciesPanel.setMaximumSize(new java.awt.Dimension(300, 50));
        speciesPanel.setLayout(new javax.swing.BoxLayout(speciesPanel, javax.swing.BoxLayout.LINE_AXIS));

        speciesLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        speciesLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        speciesLabel.setText("Species");
        speciesLabel.setAlignmentX(0.5F);
        speciesLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        speciesLabel.setMaximumSize(new java.awt.Dimension(100, 15));
        speciesLabel.setPreferredSize(new java.awt.Dimension(60, 15));
        speciesPanel.add(speciesLabel);

        // "All" is selected by default and turns filtering off. Any other chosen name is looked up
        // in speciesTaxIds, so a name added here needs a matching key there.
        speciesCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"All", "A. thaliana", "C. elegans", "D. melanogaster", "H. sapiens", "M. musculus", "R. norvegicus", "S. cerevisiae", " "}));
        speciesCombo.setMaximumSize(new java.awt.Dimension(150, 23));
        speciesCombo.setMinimumSize(new java.awt.Dimension(57, 23));
        speciesCombo.setPreferredSize(new java.awt.Dimension(62, 23));
        speciesPanel.add(speciesCombo);

        optionPanel.add(speciesPanel);

        exampleButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        exampleButton.setText("Example");
        exampleButton.setAlignmentX(0.5F);
        exampleButton.setMaximumSize(new java.awt.Dimension(400, 30));
        exampleButton.setMinimumSize(new java.awt.Dimension(80, 23));
        exampleButton.setPreferredSize(new java.awt.Dimension(200, 25));
        // Each listener keeps this frame and reads its fields only when clicked, so the fields
        // need not be set up before this line.
        exampleButton.addActionListener(new ExampleButtonListener(this));
        optionPanel.add(exampleButton);

        clearButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        clearButton.setText("Clear");
        clearButton.setAlignmentX(0.5F);
        clearButton.setMaximumSize(new java.awt.Dimension(400, 30));
        clearButton.setMinimumSize(new java.awt.Dimension(60, 23));
        clearButton.setPreferredSize(new java.awt.Dimension(200, 25));
        clearButton.addActionListener(new ClearButtonListener(this));
        optionPanel.add(clearButton);

        saveButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        saveButton.setText("Save");
        saveButton.setAlignmentX(0.5F);
        saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButton.setMaximumSize(new java.awt.Dimension(400, 30));
        saveButton.setMinimumSize(new java.awt.Dimension(60, 23));
        saveButton.setPreferredSize(new java.awt.Dimension(200, 25));
        // The Save button saves the page of the selected match through SaveResultFile.
        saveButton.addActionListener(new SaveButtonListener(this));
        optionPanel.add(saveButton);

        visualizeButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        visualizeButton.setText("Visualize");
        visualizeButton.setAlignmentX(0.5F);
        visualizeButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        visualizeButton.setMaximumSize(new java.awt.Dimension(400, 30));
        visualizeButton.setMinimumSize(new java.awt.Dimension(60, 23));
        visualizeButton.setPreferredSize(new java.awt.Dimension(200, 25));
        visualizeButton.addActionListener(new VisualizeButtonListener(this));
        optionPanel.add(visualizeButton);

        submitButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        submitButton.setText("Submit");
        submitButton.setAlignmentX(0.5F);
        submitButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        submitButton.setMaximumSize(new java.awt.Dimension(400, 30));
        submitButton.setMinimumSize(new java.awt.Dimension(60, 23));
        submitButton.setPreferredSize(new java.awt.Dimension(200, 25));
        submitButton.addActionListener(new SubmitButtonListener(this));
        optionPanel.add(submitButton);

        bottomPanel.add(optionPanel);

        // SOUTH gives the form its preferred height of 200 across the full width; the split pane
        // added at CENTER takes the remaining space.
        getContentPane().add(bottomPanel, java.awt.BorderLayout.SOUTH);

        splitPane.setDividerSize(4);
        // With VERTICAL_SPLIT, the "left" component set below appears on top and the "right" one
        // underneath.
        splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        matchedScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Matched List", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
        matchedScroll.setPreferredSize(new java.awt.Dimension(130, 144));

        matchedList.setBackground(new java.awt.Color(255, 255, 204));
        matchedList.setFont(new java.awt.Font("Courier New", java.awt.Font.BOLD, 14));
        // Because the list shares resultModel, the submit and clear listeners update it by
        // changing the model alone.
        matchedList.setModel(resultModel);
        // Selection changes, including the row 0 selection a search makes, load the chosen match's
        // page into infoPane.
        matchedList.addListSelectionListener(new ResultSelectionListener(this));
        matchedScroll.setViewportView(matchedList);

        splitPane.setLeftComponent(matchedScroll);

        infoScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Information", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
        infoScroll.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        infoScroll.setPreferredSize(new java.awt.Dimension(790, 55));

        // A JEditorPane reports link clicks only while it is not editable, which is why every
        // listener that loads a page also calls setEditable(false).
        infoPane.addHyperlinkListener(new HyperlinkFollowListener(this));
        infoScroll.setViewportView(infoPane);

        splitPane.setRightComponent(infoScroll);

        getContentPane().add(splitPane, java.awt.BorderLayout.CENTER);

        pack();

        //species name to taxonomy id
        speciesTaxIds.put("A. thaliana", "3702");
        // The submit listener keeps a match only if its subject identifier contains one of these
        // values as text, so each value must appear literally in that species' ids.
        speciesTaxIds.put("D. melanogaster", "7227");
        speciesTaxIds.put("H. sapiens", "9606");
        speciesTaxIds.put("M. musculus", "10090");
        speciesTaxIds.put("R. norvegicus", "10116");
        speciesTaxIds.put("S. cerevisiae", "559292");
        speciesTaxIds.put("C. elegans", "6239");
    }
    // Variables declaration
    private javax.swing.JPanel bottomPanel;
    private javax.swing.JButton clearButton;
    javax.swing.JComboBox evalueCombo;
    private javax.swing.JLabel evalueLabel;
    private javax.swing.JPanel evalueRowPanel;
    private javax.swing.JButton exampleButton;
    /**
     * Shared page view: the clear and selection listeners load pages into it, and the hyperlink
     * listener follows its links.
     */
    javax.swing.JEditorPane infoPane;
    private javax.swing.JScrollPane infoScroll;
    /**
     * Read by the selection, save and visualize listeners through getSelectedValue, which is null
     * when no row is selected.
     */
    javax.swing.JList matchedList;
    private javax.swing.JScrollPane matchedScroll;
    private javax.swing.JPanel optionPanel;
    private javax.swing.JButton saveButton;
    private javax.swing.JPanel sequencePanel;
    private javax.swing.JScrollPane sequenceScroll;
    /**
     * The submit listener checks its trimmed text for emptiness, gives the pane to FastaReader and
     * writes the text to the blastp query file.
     */
    javax.swing.JTextPane sequenceText;
    javax.swing.JComboBox speciesCombo;
    private javax.swing.JLabel speciesLabel;
    private javax.swing.JPanel speciesPanel;
    private javax.swing.JSplitPane splitPane;
    private javax.swing.JButton submitButton;
    private javax.swing.JButton visualizeButton;
    // End of variables declaration
}
