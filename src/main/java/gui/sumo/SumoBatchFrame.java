/*
 * Builds the batch prediction window and holds the state that its listeners and the prediction
 * thread share. AddFileListener adds Files to selectedFiles and their absolute paths to
 * sequenceListModel, and sets exportFolderField, which ExportFolderListener can also set.
 * submitBatchSearch disables Submit and starts a BatchPredictThread, passing the combo box
 * selections as strings. That thread reads selectedFiles and exportFolderField, adds written
 * result paths to resultListModel and re-enables Submit at the end of its run. The four cluster
 * matrices are parsed when the frame is created and handed to each prediction thread's
 * SumoSiteFinder.
 */
package gui.sumo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import gui.AppLauncher;
import pub.Matrix;
import pub.MatrixParser;

/**
 * Most fields are package-visible so that the listener classes and BatchPredictThread in this
 * package can read and change them directly.
 */
public class SumoBatchFrame
    extends JFrame
{
  /* Matrices of the four clusters A to D, handed to the predictor. */
  Matrix clusterAMatrix = new MatrixParser().parse("/gui/sumo/ClusterA.matrix");
  /**
   * Like the A matrix, these are parsed during field initialisation, before the constructor body
   * runs. BatchPredictThread passes all four, in order A to D, to a new SumoSiteFinder.
   */
  Matrix clusterBMatrix = new MatrixParser().parse("/gui/sumo/ClusterB.matrix");
  Matrix clusterCMatrix = new MatrixParser().parse("/gui/sumo/ClusterC.matrix");
  Matrix clusterDMatrix = new MatrixParser().parse("/gui/sumo/ClusterD.matrix");
  
  /**
   * Raw list of File objects kept parallel to sequenceListModel. AddFileListener checks contains()
   * before adding, so a File that is equal to one already listed is refused with a warning.
   * ClearListener replaces it with a new list. BatchPredictThread casts it to LinkedList<File> and
   * divides 100 by its size, so submitBatchSearch refuses to start when it is empty.
   */
  LinkedList selectedFiles = new LinkedList();
  /**
   * Paths of written result files. The thread clears it at the start of each run and appends
   * through invokeLater, so changes happen on the event thread.
   */
  DefaultListModel resultListModel;

  /**
   * Holds the absolute path strings shown for the entries of selectedFiles.
   */
  DefaultListModel sequenceListModel;

  private JButton addFileButton;
  private JButton clearButton;
  private JPanel consolePanel;
  private JPanel southPanel;
  private JLabel arrowLabel;
  private JPanel mainPanel;
  private JButton removeAllButton;
  private JButton removeButton;
  private JButton exportFolderButton;
  private JPanel exportPanel;
  /**
   * ResultListClickListener reads the selection here and opens the chosen path in an OutputItem
   * window on a left double click.
   */
  JList resultList;
  private JLabel exportFolderLabel;
  private JPanel resultPanel;
  private JScrollPane resultScrollPane;
  /**
   * Read and trimmed once, when a BatchPredictThread is built. Output goes to this text + "/" +
   * outputName. Each added file overwrites it with its parent folder, so the folder of the last
   * added file is used unless a folder is chosen afterwards.
   */
  JTextField exportFolderField;
  private JPanel sequueButtonPanel;
  JList sequenceList;
  private JPanel sequencePanel;
  private JScrollPane sequenceScrollPane;
  JComboBox interactionThresholdBox;
  private JPanel interactionThresholdPanel;
  /**
   * Disabled while a batch runs and re-enabled by the thread.
   */
  JButton submitButton;
  JComboBox sumoylationThresholdBox;
  private JPanel sumoylationPanel;
  private JPanel thresholdPanel;
  /**
   * Has no listener; its selection is read only at submit time.
   */
  JComboBox predictionTypeBox;
  /**
   * Initialize the form.
   */
  public SumoBatchFrame()
  {
    // Set frame size.
    this.setPreferredSize(new Dimension(800, 600));

    // Initialize Swing components.
    this.initComponents();
  }

  /**
   * Initialize Swing components.
   */
  private void initComponents()
  {

    // Define a button group.
    ButtonGroup buttonGroup;
    buttonGroup = new ButtonGroup();

    // Initialize GUI components.
    mainPanel = new JPanel();
    sequencePanel = new JPanel();
    sequenceScrollPane = new JScrollPane();
    sequenceList = new JList();
    sequueButtonPanel = new JPanel();
    removeAllButton = new JButton();
    removeButton = new JButton();
    addFileButton = new JButton();
    arrowLabel = new JLabel();
    resultPanel = new JPanel();
    resultScrollPane = new JScrollPane();
    resultList = new JList();
    exportPanel = new JPanel();
    exportFolderLabel = new JLabel();
    exportFolderField = new JTextField();
    exportFolderButton = new JButton();
    southPanel = new JPanel();
    thresholdPanel = new JPanel();
    sumoylationPanel = new JPanel();
    sumoylationThresholdBox = new JComboBox();
    interactionThresholdPanel = new JPanel();
    interactionThresholdBox = new JComboBox();
    consolePanel = new JPanel();
    clearButton = new JButton();
    submitButton = new JButton();

    // Disposing, rather than exiting, closes only this window and leaves the JVM running.
    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    this.setTitle(" Batch Predictor");
    this.setIconImage(AppLauncher.iconImage);
    this.setMinimumSize(new Dimension(720, 540));

    // Lays out the sequence panel, the ">>" label and the result panel from left to right.
    mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.LINE_AXIS));

    /* Initialize sequence file list panel which contains a list of sequence
     * files in fasta format. */
    sequencePanel.setBorder(BorderFactory.createTitledBorder(null,
        "Sequence File List", TitledBorder.DEFAULT_JUSTIFICATION,
        TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14)));
    sequencePanel.setMinimumSize(new Dimension(250, 82));
    sequencePanel.setPreferredSize(new Dimension(250, 225));
    sequencePanel.setLayout(new BorderLayout());

    sequenceList.setModel(new DefaultListModel());
    // Reads back the model it just set, so the field and the JList share one model and adding a
    // path shows it in the list at once.
    sequenceListModel = (DefaultListModel) sequenceList.getModel();
    sequenceList.addMouseListener(new SequenceListClickListener(this));
    sequenceScrollPane.setViewportView(sequenceList);

    sequencePanel.add(sequenceScrollPane, BorderLayout.CENTER);

    sequueButtonPanel.setPreferredSize(new Dimension(251, 30));
    sequueButtonPanel.setLayout(new GridBagLayout());

    removeAllButton.setFont(new Font("Arial", Font.BOLD, 12));
    removeAllButton.setText("Remove All");
    removeAllButton.setMaximumSize(new Dimension(200, 23));
    removeAllButton.addActionListener(new RemoveAllListener(this));
    sequueButtonPanel.add(removeAllButton, new GridBagConstraints());

    removeButton.setFont(new Font("Arial", Font.BOLD, 12));
    removeButton.setText("Remove");
    removeButton.setMaximumSize(new Dimension(200, 23));
    removeButton.addActionListener(new RemoveListener(this));
    sequueButtonPanel.add(removeButton, new GridBagConstraints());

    addFileButton.setFont(new Font("Arial", Font.BOLD, 12));
    addFileButton.setText("Add File");
    addFileButton.setMaximumSize(new Dimension(200, 23));
    addFileButton.addActionListener(new AddFileListener(this));
    sequueButtonPanel.add(addFileButton, new GridBagConstraints());

    sequencePanel.add(sequueButtonPanel, BorderLayout.SOUTH);
    mainPanel.add(sequencePanel);

    arrowLabel.setFont(new Font("Arial", Font.BOLD, 18));
    arrowLabel.setText(">>");
    mainPanel.add(arrowLabel);

    /* Initialize a result panel which contains the list of result files which
     * is generated after submitting sequence files for batch prediction. */
    resultPanel.setBorder(BorderFactory.createTitledBorder(null,
        "Result File List", TitledBorder.DEFAULT_JUSTIFICATION,
        TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14)));
    resultPanel.setLayout(new BorderLayout());

    resultList.setModel(new DefaultListModel());
    // Same pattern as the sequence list: the field is the model the result JList displays.
    resultListModel = (DefaultListModel) resultList.getModel();
    resultList.addMouseListener(new ResultListClickListener(this));
    resultScrollPane.setViewportView(resultList);

    resultPanel.add(resultScrollPane, BorderLayout.CENTER);

    exportPanel.setPreferredSize(new Dimension(100, 30));
    exportPanel.setLayout(new GridBagLayout());

    exportFolderLabel.setFont(new Font("Arial", Font.BOLD, 12));
    exportFolderLabel.setText("Result Export Folder ");
    exportPanel.add(exportFolderLabel, new GridBagConstraints());

    exportFolderField.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
    exportFolderField.setMaximumSize(new Dimension(500, 23));
    exportFolderField.setMinimumSize(new Dimension(200, 23));
    exportFolderField.setPreferredSize(new Dimension(300, 23));
    exportPanel.add(exportFolderField, new GridBagConstraints());

    exportFolderButton.setFont(new Font("Arial", Font.BOLD, 12));
    exportFolderButton.setText(">>");
    exportFolderButton.setMaximumSize(new Dimension(60, 23));
    exportFolderButton.setPreferredSize(new Dimension(60, 23));
    exportFolderButton.addActionListener(new ExportFolderListener(this));
    exportPanel.add(exportFolderButton, new GridBagConstraints());

    resultPanel.add(exportPanel, BorderLayout.PAGE_END);

    mainPanel.add(resultPanel);

    getContentPane().add(mainPanel, BorderLayout.CENTER);

    // The south row holds the threshold panel, then the console panel.
    southPanel.setLayout(new BoxLayout(southPanel, BoxLayout.LINE_AXIS));

    thresholdPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    thresholdPanel.setMaximumSize(new Dimension(1000, 70));
    thresholdPanel.setMinimumSize(new Dimension(300, 60));
    thresholdPanel.setPreferredSize(new Dimension(300, 70));
    thresholdPanel.setLayout(new BoxLayout(thresholdPanel, BoxLayout.LINE_AXIS));

    /* Initialize sumoylation threshold panel for adjusting the sensitivity of
     * sumoylation positive prediction by the threshold box under the panel. */
    sumoylationPanel.setBorder(BorderFactory.createTitledBorder(null,
        "Sumoylation Threshold", TitledBorder.DEFAULT_JUSTIFICATION,
        TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14)));
    sumoylationPanel.setMaximumSize(new Dimension(272, 60));
    sumoylationPanel.setPreferredSize(new Dimension(220, 100));
    sumoylationPanel.setLayout(new BoxLayout(sumoylationPanel, BoxLayout.LINE_AXIS));

    sumoylationThresholdBox.setModel(new DefaultComboBoxModel(new String[]
        {"High", "Medium", "Low", "All"}));
    // Index 1 is "Medium". The tooltip is set by hand because the listener is added only at 675,
    // so this initial selection does not trigger it. The text matches what the listener sets for
    // Medium.
    sumoylationThresholdBox.setSelectedIndex(1);
    sumoylationThresholdBox.setToolTipText("Sn=66.84% Sp=95.72%");
    sumoylationThresholdBox.setMaximumSize(new Dimension(200, 23));
    sumoylationThresholdBox.setMinimumSize(new Dimension(93, 23));
    sumoylationThresholdBox.setPreferredSize(new Dimension(120, 21));
    sumoylationThresholdBox.addActionListener(new SumoylationThresholdListener(this));
    sumoylationPanel.add(sumoylationThresholdBox);
    thresholdPanel.add(sumoylationPanel);

    /* Initialize interaction threshold panel for adjusting the sensitivity of
     * sumo interaction motif prediction by the threshold box under the panel. */
    interactionThresholdPanel.setBorder(BorderFactory.createTitledBorder(null,
        "SUMO Interaction Threshold", TitledBorder.DEFAULT_JUSTIFICATION,
        TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14)));
    interactionThresholdPanel.setMaximumSize(new Dimension(480, 60));
    interactionThresholdPanel.setLayout(new BoxLayout(interactionThresholdPanel, BoxLayout.LINE_AXIS));

    interactionThresholdBox.setModel(new DefaultComboBoxModel(new String[]
        {"High", "Medium", "Low", "All"}));
    // Same as the sumoylation box: "Medium" is selected before the listener is added, so the
    // tooltip below repeats the listener's Medium text.
    interactionThresholdBox.setSelectedIndex(1);
    interactionThresholdBox.setToolTipText("Sn=78.15% Sp=99%");
    interactionThresholdBox.setMaximumSize(new Dimension(200, 23));
    interactionThresholdBox.setMinimumSize(new Dimension(93, 23));
    interactionThresholdBox.setPreferredSize(new Dimension(120, 21));
    interactionThresholdBox.addActionListener(new InteractionThresholdListener(this));
    interactionThresholdPanel.add(interactionThresholdBox);
    thresholdPanel.add(interactionThresholdPanel);
    southPanel.add(thresholdPanel);

    /* Initialize console panel. */
    consolePanel.setBorder(BorderFactory.createTitledBorder(null, "Console",
        TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
        new Font("Arial", Font.BOLD, 14)));
    consolePanel.setMaximumSize(new Dimension(1000, 60));
    consolePanel.setMinimumSize(new Dimension(260, 60));
    consolePanel.setPreferredSize(new Dimension(260, 60));
    consolePanel.setLayout(new BoxLayout(consolePanel, BoxLayout.LINE_AXIS));

    predictionTypeBox = new JComboBox();
    // These strings reach SumoSiteFinder.predictSites unchanged as predictionType.
    predictionTypeBox.setModel(new DefaultComboBoxModel(new String[]
        {"Both", "Sumoylation", "SUMO Interaction"}));
    predictionTypeBox.setMaximumSize(new Dimension(200, 23));
    predictionTypeBox.setMinimumSize(new Dimension(93, 23));
    predictionTypeBox.setPreferredSize(new Dimension(120, 21));
    consolePanel.add(predictionTypeBox);

    clearButton.setFont(new Font("Arial", Font.BOLD, 12));
    clearButton.setText("Clear");
    clearButton.setMaximumSize(new Dimension(400, 23));
    clearButton.addActionListener(new ClearListener(this));
    consolePanel.add(clearButton);

    submitButton.setFont(new Font("Arial", Font.BOLD, 12));
    submitButton.setText("Submit");
    submitButton.setMaximumSize(new Dimension(400, 23));
    submitButton.addActionListener(new BatchSubmitAction(this));
    consolePanel.add(submitButton);

    southPanel.add(consolePanel);

    getContentPane().add(southPanel, BorderLayout.SOUTH);

    // Sizes the frame from preferred sizes, including the 800x600 the constructor set before
    // calling this method.
    pack();
  }

  /**
   * Starts the prediction of every listed file; warns when no file is listed.
   */
  void submitBatchSearch(java.awt.event.ActionEvent evt)
  {
    // With no files there is nothing to read, and the thread's progress step of 100 / size would
    // divide by zero.
    if (selectedFiles.size() == 0)
    {
      JOptionPane.showMessageDialog(null, "Please add sequence file first ! ", "Warning", JOptionPane.WARNING_MESSAGE);
      return;
    }
    // Disabled before start so that a second click cannot launch another thread over the same
    // lists while one is running.
    submitButton.setEnabled(false);
    // String.valueOf turns each selection into its label. For example, the defaults pass "Medium",
    // "Medium" and "Both". The boolean argument has no effect, because the constructor sets
    // batchMode to true itself.
    new BatchPredictThread(this, String.valueOf(sumoylationThresholdBox.getSelectedItem()),
        String.valueOf(interactionThresholdBox.getSelectedItem()), true,
        String.valueOf(predictionTypeBox.getSelectedItem())).start();
  }

  /**
   * Each helper builds a fresh listener for this frame and delegates the event to it. It has the
   * same effect as the listener that initComponents attached.
   */
  void openList(java.awt.event.ActionEvent evt) { new AddFileListener(this).actionPerformed(evt); }

  void browseList(java.awt.event.ActionEvent evt) { new ExportFolderListener(this).actionPerformed(evt); }

  void resultClickAction(java.awt.event.MouseEvent evt) { new ResultListClickListener(this).mouseClicked(evt); }

  public static void main(String args[])
  {
    // Runs BatchFrameLauncher on the event dispatch thread instead of the main thread, as Swing
    // requires for component work.
    EventQueue.invokeLater(new BatchFrameLauncher());
  }

}
