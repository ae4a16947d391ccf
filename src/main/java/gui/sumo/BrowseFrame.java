/*
 * Builds a window that lists every entry of the SUMOdb index and shows the HTML page of the
 * selected entry. The ID list sits on top of a vertical split pane, with the information pane
 * below it, and a bottom panel holds the Visualize and Save buttons. resultList and infoPane are
 * package-visible so the listener objects created here can use them. The selection, save and
 * visualize listeners read the current selection from resultList, and the selection listener loads
 * pages into infoPane.
 */
package gui.sumo;

import gui.AppLauncher;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

/**
 *  SUMOdb Browse Frame
 *
 */
class BrowseFrame extends JFrame {
    /**
     * Backs resultList; within this class only loadResults fills it, clearing it first.
     */
    private DefaultListModel resultModel = new DefaultListModel();
    private JPanel southPanel;
    private JSplitPane splitPane;
    JList resultList;
    private JScrollPane resultScroll;
    private JPanel filterPanel;
    private JButton saveButton;
    JEditorPane infoPane;
    private JScrollPane infoScroll;
    private JButton visualizeButton;

    /**
     * Constructs the entire GUI of Browse Frame
     */
    BrowseFrame() {
        // Components must exist before loadResults fills resultModel and selects row 0, which
        // fires BrowseSelectionListener against infoPane.
        initComponents();
        loadResults();
    }

    /**
     * Creates and lays out every component and attaches the listeners, then packs the frame to the
     * preferred sizes set here, 980 by 700 overall.
     */
    private void initComponents() {
        setPreferredSize(new Dimension(980, 700));
        southPanel = new JPanel();
        filterPanel = new JPanel();
        visualizeButton = new JButton();
        saveButton = new JButton();
        splitPane = new JSplitPane();
        resultScroll = new JScrollPane();
        resultList = new JList();
        infoScroll = new JScrollPane();
        infoPane = new JEditorPane();

        // Closing disposes this frame rather than exiting the JVM.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle(" SUMOdb - Browse");
        setIconImage(AppLauncher.iconImage);

        southPanel.setLayout(new BoxLayout(southPanel, BoxLayout.LINE_AXIS));

        filterPanel.setBorder(BorderFactory.createTitledBorder(null, "Filter", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14)));
        filterPanel.setPreferredSize(new Dimension(200, 67));

        visualizeButton.setFont(new Font("Arial", Font.BOLD, 12));
        visualizeButton.setText("Visualize");
        visualizeButton.setMaximumSize(new Dimension(140, 23));
        visualizeButton.setMinimumSize(new Dimension(85, 23));
        visualizeButton.setPreferredSize(new Dimension(85, 23));
        // Visualize and Save act on whichever entry is selected in resultList, and do nothing when
        // none is.
        visualizeButton.addActionListener(new VisualizeListener(this));
        filterPanel.add(visualizeButton);

        saveButton.setFont(new Font("Arial", Font.BOLD, 12));
        saveButton.setText("Save");
        saveButton.setMaximumSize(new Dimension(161, 23));
        saveButton.setPreferredSize(new Dimension(90, 23));
        saveButton.addActionListener(new SaveListener(this));
        filterPanel.add(saveButton);

        southPanel.add(filterPanel);

        getContentPane().add(southPanel, BorderLayout.SOUTH);

        splitPane.setDividerSize(4);
        // In a vertical split the "left" component is drawn on top and the "right" one below, so
        // the ID list sits above the information pane.
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        resultScroll.setBorder(BorderFactory.createTitledBorder(null, "SUMOdb ID", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14)));
        resultScroll.setPreferredSize(new Dimension(130, 144));

        resultList.setBackground(new Color(255, 255, 204));
        resultList.setFont(new Font("Courier New", Font.BOLD, 14));
        resultList.setModel(resultModel);
        resultList.addListSelectionListener(new BrowseSelectionListener(this));
        resultScroll.setViewportView(resultList);

        splitPane.setLeftComponent(resultScroll);

        infoScroll.setBorder(BorderFactory.createTitledBorder(null, "Information", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14)));
        infoScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        infoScroll.setPreferredSize(new Dimension(790, 55));
        // Links clicked in a loaded page are handed to the external browser launcher.
        infoPane.addHyperlinkListener(new BrowseHyperlinkListener(this));
        infoScroll.setViewportView(infoPane);

        splitPane.setRightComponent(infoScroll);

        getContentPane().add(splitPane, BorderLayout.CENTER);

        pack();
    }

    /**
     * Replaces the list contents with every index entry from SumoIndexSearcher.listAll and selects
     * the first one; with no entries it shows a warning dialog and leaves the list as it was.
     */
    private void loadResults() {
        LinkedList list = new SumoIndexSearcher().listAll();
        if (list.size() > 0) {
            resultModel.clear();
            // The raw list is cast to LinkedList<String>; each element is a display string whose
            // first space-delimited token is the SUMOdb ID.
            for (String sumoID : (LinkedList<String>) list) {
                resultModel.addElement(sumoID);
            }
            resultList.setSelectedIndex(0);
        } else {
            // Also reached when listAll hits a read error before its first line, since it then
            // returns an empty list.
            JOptionPane.showMessageDialog(this, "Information unavailable.", "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }
}
