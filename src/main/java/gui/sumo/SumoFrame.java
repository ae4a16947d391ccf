/*
 * Builds the main window of a desktop tool for predicting sites in sequences typed or loaded as
 * FASTA text, and routes every menu item, button and combo box to a handler method on the frame.
 * The sequence text pane, the result table and the results list live in fields. Submit reads them
 * to start a search, Clear resets them, and Export and Visualize read the results list. Load File
 * and Load Sequence read a chosen file into the text pane and remember its path in
 * AppLauncher.lastPath, so the next chooser opens there. A few listeners are separate classes that
 * receive the frame, and the static handle methods at the end expose the private handlers to such
 * classes.
 */
package gui.sumo;

import com.install4j.api.launcher.ApplicationLauncher;

import gui.AboutDialog;
import gui.AcknowledgementDialog;
import gui.AppLauncher;
import gui.ContactDialog;
import gui.HtmlDialog;
import gui.dog2.DOGFrame;
import gui.dog2.SiteVisualizer;

import pub.Matrix;
import pub.MatrixParser;

import java.awt.Color;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * One window whose fields hold both the Swing widgets and the prediction state; the
 * package-private fields can be reached by other classes in gui.sumo.
 */
public class SumoFrame extends JFrame {

	/**
	 * Header of the result table; the same array is reused whenever resetResultTable builds a new
	 * table, so the six names must stay in step with the width of rowData and of the rows built
	 * there.
	 */
	String[] columnNames = new String[] { "ID", "Position", "Peptide",
			"Score", "Cutoff", "Type" };

	/**
	 * Gives the first table 21 empty rows of six cells; every cell starts as null, which is why an
	 * untouched table shows blank cells.
	 */
	private String[][] rowData = new String[21][6];
	
	/**
	 * Raw list of results read by Export and Visualize; Clear replaces it with a new empty list
	 * rather than emptying it, so any object still holding the old list keeps its contents.
	 */
	LinkedList results = new LinkedList();

	/**
	 * Each matrix field is parsed once per frame from a classpath resource, as a field initializer
	 * that runs before the constructor body, so a slow or failing parse delays or breaks the
	 * creation of the frame itself.
	 */
	Matrix clusterAMatrix = new MatrixParser()
			.parse("/gui/sumo/ClusterA.matrix");
	Matrix clusterBMatrix = new MatrixParser()
			.parse("/gui/sumo/ClusterB.matrix");
	Matrix clusterCMatrix = new MatrixParser()
			.parse("/gui/sumo/ClusterC.matrix");
	Matrix clusterDMatrix = new MatrixParser()
			.parse("/gui/sumo/ClusterD.matrix");
	private javax.swing.JMenuItem loadSequenceItem;

	private javax.swing.JMenuItem aboutItem;

	private javax.swing.JMenuItem acknowledgementItem;

	private javax.swing.JMenuItem batchPredictorItem;

	private javax.swing.JMenuItem citationItem;

	private javax.swing.JButton clearButton;

	private javax.swing.JPanel consolePanel;

	private javax.swing.JMenuItem contactItem;

	private javax.swing.JPanel southPanel;

	private javax.swing.JMenuItem copySelectedItem;

	private javax.swing.JMenuItem sumoDatabaseItem;

	private javax.swing.JMenuItem domainGraphItem;

	private javax.swing.JButton exampleButton;

	private javax.swing.JMenuItem exitItem;

	private javax.swing.JMenuItem exportResultItem;

	private javax.swing.JMenuItem exportResultPopupItem;

	private javax.swing.JMenu fileMenu;

	private javax.swing.JMenu helpMenu;

	private javax.swing.JMenuItem copyItem;

	private javax.swing.JPanel rightPanel;

	private javax.swing.JMenuItem pasteItem;

	javax.swing.JPopupMenu textPopupMenu;

	private javax.swing.JScrollPane sequenceScroll;

	private javax.swing.JMenuItem selectAllTextItem;

	javax.swing.JTextPane sequenceText;

	private javax.swing.JPopupMenu.Separator separator;

	private javax.swing.JButton loadFileButton;

	private javax.swing.JMenuItem loadSequencePopupItem;

	private javax.swing.JPanel mainPanel;

	private javax.swing.JMenuBar menuBar;

	javax.swing.JPopupMenu resultPopupMenu;

	javax.swing.JScrollPane resultScroll;

	javax.swing.JTable resultTable;

	javax.swing.JComboBox interactionCombo;

	private javax.swing.JPanel interactionPanel;

	private javax.swing.JMenuItem selectAllItem;

	javax.swing.JSplitPane splitPane;

	javax.swing.JButton submitButton;

	javax.swing.JComboBox sumoylationCombo;

	private javax.swing.JPanel sumoylationPanel;

	private javax.swing.JPanel thresholdPanel;

	private javax.swing.JMenu toolsMenu;

	javax.swing.JComboBox predictionTypeCombo;

	private javax.swing.JMenuItem checkUpdateItem;

	private javax.swing.JMenuItem visualizeItem;
	/**
	 * Creates new form SumoFrame
	 */
	public SumoFrame() {
		// Setting the preferred size before pack() makes pack() size the window to 960 by 720
		// instead of to the sum of its children.
		setPreferredSize(new java.awt.Dimension(960, 720));
		resultPopupMenu = new javax.swing.JPopupMenu();
		selectAllItem = new javax.swing.JMenuItem();
		copySelectedItem = new javax.swing.JMenuItem();
		exportResultPopupItem = new javax.swing.JMenuItem();
		visualizeItem = new javax.swing.JMenuItem();
		textPopupMenu = new javax.swing.JPopupMenu();
		pasteItem = new javax.swing.JMenuItem();
		copyItem = new javax.swing.JMenuItem();
		selectAllTextItem = new javax.swing.JMenuItem();
		separator = new javax.swing.JPopupMenu.Separator();
		loadSequencePopupItem = new javax.swing.JMenuItem();
		mainPanel = new javax.swing.JPanel();
		southPanel = new javax.swing.JPanel();
		thresholdPanel = new javax.swing.JPanel();
		sumoylationPanel = new javax.swing.JPanel();
		sumoylationCombo = new javax.swing.JComboBox();
		interactionPanel = new javax.swing.JPanel();
		interactionCombo = new javax.swing.JComboBox();
		consolePanel = new javax.swing.JPanel();
		predictionTypeCombo = new javax.swing.JComboBox();
		exampleButton = new javax.swing.JButton();
		clearButton = new javax.swing.JButton();
		loadFileButton = new javax.swing.JButton();
		submitButton = new javax.swing.JButton();
		splitPane = new javax.swing.JSplitPane();
		resultScroll = new javax.swing.JScrollPane();
		resultTable = new javax.swing.JTable();
		rightPanel = new javax.swing.JPanel();
		sequenceScroll = new javax.swing.JScrollPane();
		sequenceText = new javax.swing.JTextPane();
		menuBar = new javax.swing.JMenuBar();
		fileMenu = new javax.swing.JMenu();
		loadSequenceItem = new javax.swing.JMenuItem();
		exportResultItem = new javax.swing.JMenuItem();
		exitItem = new javax.swing.JMenuItem();
		toolsMenu = new javax.swing.JMenu();
		batchPredictorItem = new javax.swing.JMenuItem();
		domainGraphItem = new javax.swing.JMenuItem();
		sumoDatabaseItem = new javax.swing.JMenuItem();
		helpMenu = new javax.swing.JMenu();
		acknowledgementItem = new javax.swing.JMenuItem();
		citationItem = new javax.swing.JMenuItem();
		contactItem = new javax.swing.JMenuItem();
		checkUpdateItem = new javax.swing.JMenuItem();
		aboutItem = new javax.swing.JMenuItem();

		// The result popup gets four items: select all, copy, export and visualize; export shares
		// its handler with the File menu item.
		selectAllItem.setText("Select All");
		selectAllItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				selectAllItemActionPerformed(evt);
			}
		});
		resultPopupMenu.add(selectAllItem);

		copySelectedItem.setText("Copy Selected");
		copySelectedItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				copySelectedItemActionPerformed(evt);
			}
		});
		resultPopupMenu.add(copySelectedItem);

		exportResultPopupItem.setText("Export Result");
		exportResultPopupItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						exportResultActionPerformed(evt);
					}
				});
		resultPopupMenu.add(exportResultPopupItem);

		visualizeItem.setText("Visualize");
		visualizeItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						visualizeItemActionPerformed(evt);
					}
				});
		resultPopupMenu.add(visualizeItem);
		
		// The text popup offers paste, copy and select all, then a separator, then the same file
		// loader as the File menu item.
		pasteItem.setText("Paste");
		pasteItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				pasteItemActionPerformed(evt);
			}
		});
		textPopupMenu.add(pasteItem);

		copyItem.setText("Copy");
		copyItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				copyItemActionPerformed(evt);
			}
		});
		textPopupMenu.add(copyItem);

		selectAllTextItem.setText("Select All");
		selectAllTextItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						selectAllTextItemActionPerformed(evt);
					}
				});
		textPopupMenu.add(selectAllTextItem);
		textPopupMenu.add(separator);

		loadSequencePopupItem.setText("Load Sequence File");
		loadSequencePopupItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						loadSequencePopupItemActionPerformed(evt);
					}
				});
		textPopupMenu.add(loadSequencePopupItem);

		// Closing the window ends the whole JVM, and the extra window listener receives the frame
		// so it can act on close as well.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle(" GPS-SUMO 1.0 - Prediction of SUMOylation Sites & SUMO-interaction Motifs");
		setIconImage(AppLauncher.iconImage);
		setMinimumSize(new java.awt.Dimension(800, 600));
		addWindowListener(new WindowCloseListener(this));

		mainPanel.setPreferredSize(new java.awt.Dimension(800, 600));
		mainPanel.setLayout(new java.awt.BorderLayout());

		southPanel.setMaximumSize(new java.awt.Dimension(2000, 70));
		southPanel.setPreferredSize(new java.awt.Dimension(660, 70));
		southPanel.setLayout(new javax.swing.BoxLayout(southPanel,
				javax.swing.BoxLayout.LINE_AXIS));

		thresholdPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(1,
				1, 1, 1));
		thresholdPanel.setMaximumSize(new java.awt.Dimension(1000, 70));
		thresholdPanel.setMinimumSize(new java.awt.Dimension(300, 60));
		thresholdPanel.setPreferredSize(new java.awt.Dimension(300, 70));
		thresholdPanel.setLayout(new javax.swing.BoxLayout(thresholdPanel,
				javax.swing.BoxLayout.LINE_AXIS));

		sumoylationPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
				null, "Sumoylation Threshold",
				javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
		sumoylationPanel.setMaximumSize(new java.awt.Dimension(272, 60));
		sumoylationPanel.setPreferredSize(new java.awt.Dimension(200, 100));
		sumoylationPanel.setLayout(new javax.swing.BoxLayout(sumoylationPanel,
				javax.swing.BoxLayout.LINE_AXIS));

		// Both threshold combos offer the same four levels and start on index 1, "Medium"; the
		// selection is set before the action listener is added, so no handler runs here and the
		// starting tooltip is set by hand.
		sumoylationCombo.setModel(new javax.swing.DefaultComboBoxModel(
				new String[] { "High", "Medium", "Low", "All" }));
		sumoylationCombo.setSelectedIndex(1);
		sumoylationCombo.setToolTipText("Sn=68.94% Sp=95.01%");
		sumoylationCombo.setMaximumSize(new java.awt.Dimension(200, 25));
		sumoylationCombo.setMinimumSize(new java.awt.Dimension(93, 25));
		sumoylationCombo.setPreferredSize(new java.awt.Dimension(120, 25));
		sumoylationCombo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				sumoylationComboActionPerformed(evt);
			}
		});
		sumoylationPanel.add(sumoylationCombo);

		sumoylationCombo.getAccessibleContext().setAccessibleName("");
		sumoylationCombo.getAccessibleContext().setAccessibleDescription(
				"Sn=66.84% Sp=95.72%");

		thresholdPanel.add(sumoylationPanel);

		interactionPanel.setBorder(javax.swing.BorderFactory
				.createTitledBorder(null, "SUMO Interaction Threshold",
						javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
						javax.swing.border.TitledBorder.DEFAULT_POSITION,
						new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
		interactionPanel.setMaximumSize(new java.awt.Dimension(480, 60));
		interactionPanel.setLayout(new javax.swing.BoxLayout(interactionPanel,
				javax.swing.BoxLayout.LINE_AXIS));

		interactionCombo.setModel(new javax.swing.DefaultComboBoxModel(
				new String[] { "High", "Medium", "Low", "All" }));
		interactionCombo.setSelectedIndex(1);
		interactionCombo.setToolTipText("Sn=78.15% Sp=99%");
		interactionCombo.setMaximumSize(new java.awt.Dimension(200, 25));
		interactionCombo.setMinimumSize(new java.awt.Dimension(93, 25));
		interactionCombo.setPreferredSize(new java.awt.Dimension(120, 25));
		interactionCombo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				interactionComboActionPerformed(evt);
			}
		});
		interactionPanel.add(interactionCombo);
		interactionCombo.getAccessibleContext().setAccessibleDescription(
				"Sn=57.62% Sp=90.05%");

		thresholdPanel.add(interactionPanel);

		southPanel.add(thresholdPanel);

		consolePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
				null, "Console",
				javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
		consolePanel.setMaximumSize(new java.awt.Dimension(1000, 60));
		consolePanel.setMinimumSize(new java.awt.Dimension(300, 60));
		consolePanel.setPreferredSize(new java.awt.Dimension(360, 60));
		consolePanel.setLayout(new javax.swing.BoxLayout(consolePanel,
				javax.swing.BoxLayout.LINE_AXIS));

		// Its selected text is passed as is to the search started by Submit, so the three entries
		// must keep these exact spellings.
		predictionTypeCombo.setModel(new javax.swing.DefaultComboBoxModel(
				new String[] { "Both", "Sumoylation", "SUMO Interaction" }));
		predictionTypeCombo.setMaximumSize(new java.awt.Dimension(200, 25));
		predictionTypeCombo.setMinimumSize(new java.awt.Dimension(93, 25));
		predictionTypeCombo.setPreferredSize(new java.awt.Dimension(120, 25));
		consolePanel.add(predictionTypeCombo);

		exampleButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
		exampleButton.setText("Example");
		exampleButton.setMaximumSize(new java.awt.Dimension(400, 25));
		exampleButton.setMinimumSize(new java.awt.Dimension(81, 25));
		exampleButton.setPreferredSize(new java.awt.Dimension(81, 25));
		exampleButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				exampleButtonActionPerformed(evt);
			}
		});
		consolePanel.add(exampleButton);

		clearButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
		clearButton.setText("Clear");
		clearButton.setMaximumSize(new java.awt.Dimension(400, 25));
		clearButton.setMinimumSize(new java.awt.Dimension(63, 25));
		clearButton.setPreferredSize(new java.awt.Dimension(63, 25));
		clearButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				clearButtonActionPerformed(evt);
			}
		});
		consolePanel.add(clearButton);

		loadFileButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
		loadFileButton.setText("Load File");
		loadFileButton.setMaximumSize(new java.awt.Dimension(400, 25));
		loadFileButton.setMinimumSize(new java.awt.Dimension(83, 25));
		loadFileButton.setPreferredSize(new java.awt.Dimension(83, 25));
		loadFileButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				loadFileButtonActionPerformed(evt);
			}
		});
		consolePanel.add(loadFileButton);

		submitButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
		submitButton.setText("Submit");
		submitButton.setMaximumSize(new java.awt.Dimension(400, 25));
		submitButton.setMinimumSize(new java.awt.Dimension(73, 25));
		submitButton.setPreferredSize(new java.awt.Dimension(73, 25));
		// Unlike the other buttons, Submit is wired through a separate listener class that is
		// handed the frame.
		submitButton.addActionListener(new SumoFrameSubmitListener(this));
		consolePanel.add(submitButton);

		southPanel.add(consolePanel);

		mainPanel.add(southPanel, java.awt.BorderLayout.SOUTH);

		// With VERTICAL_SPLIT the left component is drawn on top and the right one below, so the
		// result table sits above the sequence pane and the divider starts 382 pixels down.
		splitPane.setDividerLocation(382);
		splitPane.setDividerSize(4);
		splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
		// This listener receives every property change of the split pane; splitPanePropertyChange
		// itself filters for the divider location.
		splitPane.addPropertyChangeListener(new SumoFrameDividerListener(this));

		resultScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(
				null, "Predicted Sites",
				javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
		resultScroll.setPreferredSize(new java.awt.Dimension(800, 400));

		resultTable.setBorder(javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(0, 0, 0)));
		// The model wraps rowData and columnNames, giving the 21 by 6 blank grid seen before any
		// search.
		resultTable.setModel(new javax.swing.table.DefaultTableModel(rowData, columnNames));
		resultScroll.setViewportView(resultTable);

		splitPane.setLeftComponent(resultScroll);

		rightPanel.setLayout(new javax.swing.BoxLayout(rightPanel,
				javax.swing.BoxLayout.LINE_AXIS));

		sequenceScroll.setBorder(javax.swing.BorderFactory
				.createTitledBorder(null,
						"Enter sequence(s) in FASTA format",
						javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
						javax.swing.border.TitledBorder.DEFAULT_POSITION,
						new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
		sequenceScroll.setPreferredSize(new java.awt.Dimension(300, 200));

		sequenceText.setBorder(javax.swing.BorderFactory.createLineBorder(
				new java.awt.Color(0, 0, 0)));
		sequenceText.setPreferredSize(new java.awt.Dimension(300, 200));
		// Right clicks on the text pane reach showTextPopup through this listener class.
		sequenceText.addMouseListener(new SumoFrameTextPaneMouseListener(this));
		sequenceScroll.setViewportView(sequenceText);

		rightPanel.add(sequenceScroll);

		splitPane.setRightComponent(rightPanel);

		mainPanel.add(splitPane, java.awt.BorderLayout.CENTER);

		getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);

		fileMenu.setText("File");

		// Shortcuts are Ctrl+L to load, Ctrl+E to export and Alt+F4 to exit; Ctrl+L reuses the
		// popup's load handler, so both paths behave the same.
		loadSequenceItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_L,
				java.awt.event.KeyEvent.CTRL_MASK));
		loadSequenceItem.setText("Load Sequence File");
		loadSequenceItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				loadSequencePopupItemActionPerformed(evt);
			}
		});
		fileMenu.add(loadSequenceItem);

		exportResultItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_E,
				java.awt.event.KeyEvent.CTRL_MASK));
		exportResultItem.setText("Export Result");
		exportResultItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				exportResultActionPerformed(evt);
			}
		});
		fileMenu.add(exportResultItem);

		exitItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_F4,
				java.awt.event.KeyEvent.ALT_MASK));
		exitItem.setText("Exit");
		exitItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				exitItemActionPerformed(evt);
			}
		});
		fileMenu.add(exitItem);

		menuBar.add(fileMenu);

		toolsMenu.setText("Tools");

		// Tools shortcuts are Ctrl+B, Ctrl+D and Ctrl+S; each item opens a new window through
		// AppLauncher.showWindow.
		batchPredictorItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_B,
				java.awt.event.KeyEvent.CTRL_MASK));
		batchPredictorItem.setText("Batch Predictor");
		batchPredictorItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						batchPredictorItemActionPerformed(evt);
					}
				});
		toolsMenu.add(batchPredictorItem);

		domainGraphItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_D,
				java.awt.event.KeyEvent.CTRL_MASK));
		domainGraphItem.setText("Domain Graph");
		domainGraphItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						domainGraphItemActionPerformed(evt);
					}
				});
		toolsMenu.add(domainGraphItem);

		sumoDatabaseItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_S,
				java.awt.event.KeyEvent.CTRL_MASK));
		sumoDatabaseItem.setText("SUMO Database");
		sumoDatabaseItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						sumoDatabaseItemActionPerformed(evt);
					}
				});
		toolsMenu.add(sumoDatabaseItem);

		menuBar.add(toolsMenu);

		helpMenu.setText("Help");

		acknowledgementItem.setText("Acknowledgement");
		acknowledgementItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						acknowledgementItemActionPerformed(evt);
					}
				});
		helpMenu.add(acknowledgementItem);

		citationItem.setText("Citation");
		citationItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				citationItemActionPerformed(evt);
			}
		});
		helpMenu.add(citationItem);

		contactItem.setText("Contact Us");
		contactItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				contactItemActionPerformed(evt);
			}
		});
		helpMenu.add(contactItem);

		checkUpdateItem.setText("Check for update");
		checkUpdateItem
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						checkUpdateItemActionPerformed(evt);
					}
				});
		helpMenu.add(checkUpdateItem);

		aboutItem.setText("About");
		aboutItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				aboutItemActionPerformed(evt);
			}
		});
		helpMenu.add(aboutItem);

		menuBar.add(helpMenu);

		setJMenuBar(menuBar);

		// pack() runs last, after the menu bar and all panels are in place, so the computed size
		// includes them.
		pack();
	}

	/**
	 * Swaps in a fresh empty table with as many rows as fit in the visible viewport at 16 pixels
	 * each. For example, a viewport 400 pixels tall gives 400 / 16 = 25 rows, and a height of 0
	 * before the frame is shown gives no rows. The field is reassigned, so later handlers act on
	 * the new table. Adding it to the viewport replaces the view that it shows. The new table
	 * starts at the default row height until the next divider move.
	 */
	final void resetResultTable() {
		int i = resultScroll.getViewport().getHeight() / 16;
		resultTable = new JTable(new String[i][6], columnNames);
		resultTable.setBorder(BorderFactory.createLineBorder(Color.black));
		resultScroll.getViewport().add(resultTable);
	}

	/**
	 * 
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		/*
		 * Create and display the form
		 */
		java.awt.EventQueue.invokeLater(new SumoFrameLauncher());
	}

	private void selectAllItemActionPerformed(java.awt.event.ActionEvent evt) {
		resultTable.selectAll();
	}

	/**
	 * Copies the selected rows as tab-separated text, one line per row, in selection order. For
	 * two selected rows of six columns, each line holds five tabs and ends in a newline. A cell
	 * still null is appended as the text "null" by StringBuilder. With no rows selected the
	 * clipboard is left as it was. The selection object is passed both as the contents and as
	 * their owner.
	 */
	private void copySelectedItemActionPerformed(java.awt.event.ActionEvent evt) {
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		StringBuilder builder = new StringBuilder();
		int selectedRowCount = resultTable.getSelectedRowCount();
		int columnCount = resultTable.getColumnCount();
		if (resultTable.getSelectedRows().length > 0) {
			int[] selectedRows = resultTable.getSelectedRows();
			for (int row = 0; row < selectedRowCount; row++) {
				for (int column = 0; column < columnCount; column++) {
					builder.append(resultTable.getValueAt(selectedRows[row], column));
					if (column < columnCount - 1) {
						builder.append("\t");
					}
				}
				builder.append("\n");
			}
			StringSelection selection = new StringSelection(builder.toString());
			clipboard.setContents(selection, selection);
		}
	}

	/**
	 * Warns and stops only when there are no results and the text pane is blank; if text is
	 * present, export goes ahead even with an empty results list. A new file is created before
	 * writing. An existing file is overwritten only after the user presses OK. The option starts
	 * as OK_OPTION so that the new-file path skips the question.
	 */
	private void exportResultActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			if (results.size() == 0 && sequenceText.getText().trim().equals("")) {
				JOptionPane.showMessageDialog(null, "Please predict first ! ", "Warning", JOptionPane.WARNING_MESSAGE);
				return;
			}
			JFileChooser chooser = new JFileChooser();
			if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
				String path = chooser.getSelectedFile().getPath();
				File file = new File(path);
				int option = JOptionPane.OK_OPTION;
				if (!file.exists()) {
					file.createNewFile();
				} else {
					// The confirm dialog returns OK_OPTION only for the OK button; Cancel or
					// closing the dialog leaves the file untouched and shows nothing more.
					option = JOptionPane.showConfirmDialog(null,
							"Export file already exists.Would you like to overwrite it?", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null);
				}
				if (option == JOptionPane.OK_OPTION) {
					// A file that cannot be written, or whose writing fails, is reported as in use
					// by another program.
					if (file.canWrite() && new SiteWriter(file).write(results)) {
						JOptionPane.showMessageDialog(null,
								"Result export to  " + path + "  successfully !");
						return;
					}
					// The message type 2 is JOptionPane.WARNING_MESSAGE.
					JOptionPane.showMessageDialog(null,
							path + " is currently being used by other software,please close it and try again.",
							"Warning", 2);
				}
			}
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			// Reached when createNewFile fails, for example in a folder that cannot be written,
			// and shows the exception's own message.
			JOptionPane.showMessageDialog(null, "Result export failed: " + e.getMessage(), "Warning", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Hands the current results list to a new SiteVisualizer with fixed arguments; it is not
	 * checked for emptiness here, unlike Export.
	 */
	private void visualizeItemActionPerformed(java.awt.event.ActionEvent evt) {
		new SiteVisualizer().visualize(results, 50, "SITE");
	}

	/**
	 * Appends the clipboard text to the end of the pane's whole text, not at the caret, by
	 * rebuilding the text with setText. When the clipboard holds no plain text, the flavor
	 * exception is swallowed and the pane is unchanged.
	 */
	private void pasteItemActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			Transferable contents = clipboard.getContents(null);
			String text = (String) contents.getTransferData(DataFlavor.stringFlavor);
			if (text != null) {
				sequenceText.setText(sequenceText.getText() + text);
			}
		} catch (UnsupportedFlavorException e) {
		} catch (IOException e) {
		}
	}

	/**
	 * Puts only the selected part of the sequence text on the system clipboard, with no owner to
	 * be told when it is replaced.
	 */
	private void copyItemActionPerformed(java.awt.event.ActionEvent evt) {
		Toolkit.getDefaultToolkit().getSystemClipboard()
				.setContents(new StringSelection(sequenceText.getSelectedText()), null);
	}

	private void selectAllTextItemActionPerformed(java.awt.event.ActionEvent evt) {
		sequenceText.selectAll();
	}

	/**
	 * Reads the chosen file line by line and joins the lines with "\n", so CRLF or CR endings
	 * become LF in the pane. lastPath is updated only after the whole file was read. On an
	 * IOException the trace is printed, and the pane still gets whatever lines were read before
	 * the failure, possibly nothing. The Load File button's handler repeats these same steps.
	 */
	private void loadSequencePopupItemActionPerformed(java.awt.event.ActionEvent evt) {
		JFileChooser chooser = new JFileChooser(AppLauncher.lastPath);
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			String path = chooser.getSelectedFile().getPath();
			StringBuilder builder = new StringBuilder();
			try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line + "\n");
				}
				AppLauncher.lastPath = path;
			} catch (IOException e) {
				e.printStackTrace();
			}
			sequenceText.setText(builder.toString());
		}
	}

	/**
	 * Sets the tooltip to the Sn and Sp figures of the chosen level; each branch returns, so
	 * exactly one tooltip is applied per selection. A selection with none of the four names leaves
	 * the tooltip as it was.
	 */
	private void sumoylationComboActionPerformed(java.awt.event.ActionEvent evt) {
		if (sumoylationCombo.getSelectedItem().equals("High")) {
			sumoylationCombo.setToolTipText("Sn=55.34% Sp=98%");
			return;
		}
		if (sumoylationCombo.getSelectedItem().equals("Medium")) {
			sumoylationCombo.setToolTipText("Sn=66.84% Sp=95.72%");
			return;
		}
		if (sumoylationCombo.getSelectedItem().equals("Low")) {
			sumoylationCombo.setToolTipText("Sn=76.81% Sp=90%");
			return;
		}
		if (sumoylationCombo.getSelectedItem().equals("All")) {
			sumoylationCombo.setToolTipText("Sn=100% Sp=0%");
		}
	}

	/**
	 * Same level-to-tooltip mapping as the sumoylation combo, with its own Sn and Sp figures for
	 * each of the four levels.
	 */
	private void interactionComboActionPerformed(java.awt.event.ActionEvent evt) {
		if (interactionCombo.getSelectedItem().equals("High")) {
			interactionCombo.setToolTipText("Sn=52.98% Sp=99.72%");
			return;
		}
		if (interactionCombo.getSelectedItem().equals("Medium")) {
			interactionCombo.setToolTipText("Sn=78.15% Sp=99%");
			return;
		}
		if (interactionCombo.getSelectedItem().equals("Low")) {
			interactionCombo.setToolTipText("Sn=82.12% Sp=97.24%");
			return;
		}
		if (interactionCombo.getSelectedItem().equals("All")) {
			interactionCombo.setToolTipText("Sn=100% Sp=0%");
		}
	}

	/**
	 * Replaces any text with two FASTA records, each a ">" header line followed by one sequence
	 * line, so Submit can be tried at once.
	 */
	private void exampleButtonActionPerformed(java.awt.event.ActionEvent evt) {
		sequenceText.setText(">GINS4\nMTEEVDFLGQDSDGGSEEVVLTPAELIERLEQAWMNEKFAPELLESKPEIVECVMEQLEHMEENLRRAKREDLKVSIHQMEMERIRYVLSSYLRCRLMKIEKFFPHVLEKEKTRPEGEPSSLSPEELAFAREFMANTESYLKNVALKHMPPNLQKVDLFRAVPKPDLDSYVFLRVRERQENILVEPDTDEQRDYVIDLEKGSQHLIRYKTIAPLVASGAVQLI\n>RNF111\nMSQWTPEYNELYTLKVDMKSEIPSDAPKTQESLKGILLHPEPIGAAKSFPAGVEMINSKVGNEFSHLCDDSQKQEKEMNGNQQEQEKSLVVRKKRKSQQAGPSYVQNCVKENQGILGLRQHLGTPSDEDNDSSFSDCLSSPSSSLHFGDSDTVTSDEDKEVSVRHSQTILNAKSRSHSARSHKWPRTETESVSGLLMKRPCLHGSSLRRLPCRKRFVKNNSSQRTQKQKERILMQRKKREVLARRKYALLPSSSSSSENDLSSESSSSSSTEGEEDLFVSASENHQNNPAVPSGSIDEDVVVIEASSTPQVTANEEINVTSTDSEVEIVTVGESYRSRSTLGHSRSHWSQGSSSHASRPQEPRNRSRISTVIQPLRQNAAEVVDLTVDEDEPTVVPTTSARMESQATSASINNSNPSTSEQASDTASAVTSSQPSTVSETSATLTSNSTTGTSIGDDSRRTTSSAVTETGPPAMPRLPSCCPQHSPCGGSSQNHHALGHPHTSCFQQHGHHFQHHHHHHHTPHPAVPVSPSFSDPACPVERPPQVQAPCGANSSSGTSYHEQQALPVDLSNSGIRSHGSGSFHGASAFDPCCPVSSSRAAIFGHQAAAAAPSQPLSSIDGYGSSMVAQPQPQPPPQPSLSSCRHYMPPPYASLTRPLHHQASACPHSHGNPPPQTQPPPQVDYVIPHPVHAFHSQISSHATSHPVAPPPPTHLASTAAPIPQHLPPTHQPISHHIPATAPPAQRLHPHEVMQRMEVQRRRMMQHPTRAHERPPPHPHRMHPNYGHGHHIHVPQTMSSHPRQAPERSAWELGIEAGVTAATYTPGALHPHLAHYHAPPRLHHLQLGALPLMVPDMAGYPHIRYISSGLDGTSFRGPFRGNFEELIHLEERLGNVNRGASQGTIERCTYPHKYKKVTTDWFSQRKLHCKQDGEEGTEEDTEEKCTICLSILEEGEDVRRLPCMHLFHQVCVDQWLITNKKCPICRVDIEAQLPSES\n");
	}

	/**
	 * Order matters: the text is emptied, then results is replaced so Export and Visualize see
	 * nothing, and only then is the table rebuilt at the current viewport size.
	 */
	private void clearButtonActionPerformed(java.awt.event.ActionEvent evt) {
		sequenceText.setText("");
		results = new LinkedList();
		resetResultTable();
	}

	/**
	 * Duplicates the Load Sequence handler step for step: it opens at AppLauncher.lastPath,
	 * normalises line endings and replaces the pane's text.
	 */
	private void loadFileButtonActionPerformed(java.awt.event.ActionEvent evt) {
		JFileChooser chooser = new JFileChooser(AppLauncher.lastPath);
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			String path = chooser.getSelectedFile().getPath();
			StringBuilder builder = new StringBuilder();
			try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line + "\n");
				}
				AppLauncher.lastPath = path;
			} catch (IOException e) {
				e.printStackTrace();
			}
			sequenceText.setText(builder.toString());
		}
	}

	/**
	 * Rejects a pane holding only whitespace, then reads both threshold names, such as "Medium",
	 * and the prediction type as plain strings. It passes them, with the frame and a fixed true
	 * flag, to a new SiteSearchThread, which it starts. The handler returns as soon as the search
	 * is started, without waiting for it.
	 */
	void submitButtonActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			// The trim means a pane of only spaces or newlines counts as empty and triggers the
			// warning.
			if (sequenceText.getText().trim().equals("")) {
				JOptionPane.showMessageDialog(null, "Please enter sequence first ! ", "Warning", JOptionPane.WARNING_MESSAGE);
				return;
			}
			String sumoylationThreshold = String.valueOf(sumoylationCombo.getSelectedItem());
			String interactionThreshold = String.valueOf(interactionCombo.getSelectedItem());
			new SiteSearchThread(this, sumoylationThreshold, interactionThreshold, true,
					String.valueOf(predictionTypeCombo.getSelectedItem())).start();
		} catch (HeadlessException e) {
		}
	}

	// Stretches the table rows to fill the space when the divider moves
	void splitPanePropertyChange(PropertyChangeEvent evt) {
		// Only dividerLocation changes count, and the row count must be positive to avoid dividing
		// by zero. Rows are only ever made taller than 16 pixels. With the starting divider at 382
		// and 21 rows, (382 - 45) / 21 = 16, which is not above 16, so nothing changes. Moving the
		// divider to 500 gives 455 / 21 = 21, so each row becomes 21 pixels tall.
		int rowHeight;
		if (evt.getPropertyName().equals("dividerLocation")
				&& resultTable.getRowCount() > 0
				&& (rowHeight = (splitPane.getDividerLocation() - 45) / resultTable.getRowCount()) > 16) {
			resultTable.setRowHeight(rowHeight);
		}
	}

	/**
	 * Shows the text popup at the click point for the right button only; other buttons leave the
	 * normal editing behaviour alone.
	 */
	void showTextPopup(MouseEvent evt) {
		if (SwingUtilities.isRightMouseButton(evt)) {
			textPopupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}

	/**
	 * AppLauncher.onExit runs before System.exit, since nothing after exit would run.
	 */
	private void exitItemActionPerformed(java.awt.event.ActionEvent evt) {
		AppLauncher.onExit();
		System.exit(0);
	}

	private void batchPredictorItemActionPerformed(java.awt.event.ActionEvent evt) {
		AppLauncher.showWindow(new SumoBatchFrame());
	}

	private void domainGraphItemActionPerformed(java.awt.event.ActionEvent evt) {
		AppLauncher.showWindow(new DOGFrame());
	}

	private void sumoDatabaseItemActionPerformed(java.awt.event.ActionEvent evt) {
		AppLauncher.showWindow(new SUMOdbFrame());
	}

	private void acknowledgementItemActionPerformed(java.awt.event.ActionEvent evt) {
		AppLauncher.showWindow(new AcknowledgementDialog(this, true));
	}

	private void citationItemActionPerformed(java.awt.event.ActionEvent evt) {
		AppLauncher.showWindow(new HtmlDialog(this, true, "/gui/sumo/citation.html", 520, 220));
	}

	private void contactItemActionPerformed(java.awt.event.ActionEvent evt) {
		AppLauncher.showWindow(new ContactDialog(this, true));
	}

	/**
	 * Starts the install4j application with the given identifier, without blocking and with no
	 * callback, so the UI goes on at once. Its IOException is reported in a yes/no dialog whose
	 * answer is not used.
	 */
	private void checkUpdateItemActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			ApplicationLauncher.launchApplication("165", null, false, null);
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showConfirmDialog(this, "Could not launch installer application.", "Error", JOptionPane.YES_NO_OPTION);
		}
	}

	/**
	 * The dialog is modal and owned by this frame, like the other Help dialogs.
	 */
	private void aboutItemActionPerformed(java.awt.event.ActionEvent evt) {
		AppLauncher.showWindow(new AboutDialog(this, true, 3));
	}

	// Entry points of the listener classes.
	static void handleSelectAll(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.selectAllItemActionPerformed(evt); }
	static void handleCopySelected(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.copySelectedItemActionPerformed(evt); }
	/**
	 * Export shares one handler between the popup item, the File menu item and this entry point.
	 */
	static void handleExportResult(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.exportResultActionPerformed(evt); }
	static void handleVisualize(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.visualizeItemActionPerformed(evt); }
	static void handlePaste(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.pasteItemActionPerformed(evt); }
	static void handleCopy(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.copyItemActionPerformed(evt); }
	/**
	 * Load Sequence from the popup and from the File menu both end here.
	 */
	static void handleLoadSequence(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.loadSequencePopupItemActionPerformed(evt); }
	static void handleSumoylationCombo(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.sumoylationComboActionPerformed(evt); }
	static void handleInteractionCombo(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.interactionComboActionPerformed(evt); }
	static void handleExample(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.exampleButtonActionPerformed(evt); }
	static void handleClear(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.clearButtonActionPerformed(evt); }
	static void handleLoadFile(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.loadFileButtonActionPerformed(evt); }
	/**
	 * Submit is reached from its separate listener class through this entry point; it only
	 * forwards to the package-private handler.
	 */
	static void handleSubmit(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.submitButtonActionPerformed(evt); }
	static void handleExit(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.exitItemActionPerformed(evt); }
	static void handleBatchPredictor(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.batchPredictorItemActionPerformed(evt); }
	static void handleDomainGraph(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.domainGraphItemActionPerformed(evt); }
	static void handleSumoDatabase(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.sumoDatabaseItemActionPerformed(evt); }
	static void handleAcknowledgement(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.acknowledgementItemActionPerformed(evt); }
	static void handleCitation(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.citationItemActionPerformed(evt); }
	static void handleContact(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.contactItemActionPerformed(evt); }
	static void handleCheckUpdate(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.checkUpdateItemActionPerformed(evt); }
	static void handleAbout(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.aboutItemActionPerformed(evt); }
	static void handleSelectAllText(SumoFrame frame, java.awt.event.ActionEvent evt) { frame.selectAllTextItemActionPerformed(evt); }
	/**
	 * Forwards every property change from the split pane; the filtering for the divider happens in
	 * splitPanePropertyChange.
	 */
	static void handleSplitPaneChange(SumoFrame frame, PropertyChangeEvent evt) { frame.splitPanePropertyChange(evt); }
	/**
	 * Forwards mouse presses from the text pane; showTextPopup decides whether a popup appears.
	 */
	static void handleTextPanePress(SumoFrame frame, MouseEvent evt) { frame.showTextPopup(evt); }
}
