package gui.sumo;

import java.awt.HeadlessException;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import gui.AppLauncher;
import gui.ProgressDialog;
import pub.FastaRecord;
import pub.FastaReader;
import pub.RecordHits;

/**
 * Thread running the prediction over all selected sequence files.
 */
final class BatchPredictThread
    extends Thread
{
  /** Backreference to batch predictor. */
  private SumoBatchFrame owner;

  private SumoSiteFinder predictor;

  /** Batch mode to be used during the prediction. */
  private boolean batchMode;

  /** folder for prediction results. */
  private String exportFolder;

  /** Sumoylation threshold level. */
  private String sumoylationLevel;

  /** SUMO interaction threshold level. */
  private String interactionLevel;

  /** Type of prediction to run. */
  private String predictionType;

  /** Progress monitor panel. */
  private ProgressDialog progressDialog = new ProgressDialog();

  /**
   * Constructs the thread for the batch processing.
   * 
   * @param frame
   *          The main form of the batch predictor.
   * @param batchMode
   *          Ignored, batch mode is always on.
   */
  public BatchPredictThread(SumoBatchFrame frame, String sumoylationLevel, String interactionLevel, boolean batchMode, String predictionType)
  {
    // Captures the frame's settings at construction, so later edits in the form do not affect a
    // run already in progress.
    super();
    this.owner = frame;
    // Each run builds its own predictor from the frame's preloaded cluster matrices.
    this.predictor = new SumoSiteFinder(frame.clusterAMatrix, frame.clusterBMatrix, frame.clusterCMatrix, frame.clusterDMatrix, "/gui/sumo/SUMO.peptide" );
    // The batchMode argument is ignored; this thread always predicts in batch mode.
    this.batchMode = true;
    this.sumoylationLevel = sumoylationLevel;
    this.interactionLevel = interactionLevel;
    this.predictionType = predictionType;
    // The folder text is read once and trimmed here; an empty field leaves output paths relative,
    // starting at the separator.
    this.exportFolder = frame.exportFolderField.getText().trim();
  }

  /**
   * Runs the thread.
   */
  @Override
  public final void run()
  {
    try
    {
      /* Show progress dialog. */
      AppLauncher.showWindow(this.progressDialog);

      LinkedList invalidSequences;
      FastaReader reader;
      LinkedList records;
      LinkedList predictResult;
      String outputName;
      RecordHits pep;
      double progress = 0.0;
      double fileProgress;
      
      // Each file gets an equal share of the 100% progress, e.g. 4 files give 25 each. With no
      // files this is infinite, but the loop does not run.
      double progressFactor = 100.0 / this.owner.selectedFiles.size();
      
      invalidSequences = new LinkedList();
      
      /* Clean up the result list, on the event thread that shows it. */
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          owner.resultListModel.clear();
        }
      });
      
      for(File f : (LinkedList<File>) owner.selectedFiles)
      {
        File seqFile = f;
        // The output name comes from the input file's name only, so same-named files in different
        // folders map to the same output name.
        outputName = AppLauncher.outputName(seqFile.getName(), "sumo");

        /* Create a reader object and read records from file. */
        reader = new FastaReader(seqFile);
        records = reader.readCleanRecords();

        /* Predict and export only if the file has records. */
        if (records.size() > 0)
        {
          // Splits the file's share evenly over its records, e.g. 25 over 5 records gives 5 per
          // record.
          fileProgress = progressFactor / records.size();
          /* Perform prediction for all sequences in FASTA file. */
          predictResult = new LinkedList();

          for (Iterator k = records.iterator(); k.hasNext();)
          {
            // Progress is set before each record, so it shows completed work; the final 100 is set
            // after the loop.
            progressDialog.setProgress(progress);
            FastaRecord record = (FastaRecord) k.next();

            pep = this.predictor.predictSites(record, this.sumoylationLevel, this.interactionLevel, this.batchMode, this.predictionType);
            predictResult.add(pep);
            progress += fileProgress;
          }
          final String written = exportFolder + "/" + outputName;
          SiteWriter exporter = new SiteWriter(written);
          /* Only a file that was written is listed. */
          if (exporter.write(predictResult))
          {
            SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                owner.resultListModel.addElement(written);
              }
            });
          }
        }
        /* A file without FASTA records is reported as invalid. */
        else
          invalidSequences.add(seqFile.getName());
      }
      progressDialog.setProgress(100);

      /* If no invalid sequence IDs show a information dialog. */
      if (invalidSequences.size() == 0)
      {
        progressDialog.dispose();
        // Submit is turned back on only here and in the headless catch; any other exception leaves
        // it disabled.
        this.owner.submitButton.setEnabled(true);
        JOptionPane.showMessageDialog(null, "Batch Predict Completed. ");
      }
      /* Otherwise show the user which sequences have invalid IDs. */
      else
      {
        progressDialog.dispose();
        StringBuffer buf = new StringBuffer("");
        for (String s : (LinkedList<String>) invalidSequences)
        {
          buf.append(s + "\n");
        }
        this.owner.submitButton.setEnabled(true);
        JOptionPane.showMessageDialog(new JDialog(), "The sequence :\n"
            + buf.toString() + "not fit the FASTA format ! ", "Error",
            JOptionPane.ERROR_MESSAGE);
      }
    }
    catch (HeadlessException ex)
    {
      this.owner.submitButton.setEnabled(true);
    }   
  }

}
