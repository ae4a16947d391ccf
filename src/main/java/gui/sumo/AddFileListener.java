package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import gui.AppLauncher;

/**
 * Action listener for the 'Add File' button on the batch predictor.
 */
final class AddFileListener
    implements ActionListener
{
  private SumoBatchFrame frame;

  /**
   * @param frame
   *          Batch predictor frame.
   */
  AddFileListener(SumoBatchFrame frame)
  {
    this.frame = frame;
  }

  @Override
  public final void actionPerformed(ActionEvent event)
  {
    File file;
    String filePath;
    int option;

    /* Create a new file chooser. */
    JFileChooser fileChooser = new JFileChooser(AppLauncher.lastPath);
    fileChooser.setMultiSelectionEnabled(true);

    /* If a file is selected and the selected file is not in the list. Add the selected file path to the list. */
    option = fileChooser.showOpenDialog(frame);
    // Any other result, such as cancel or error, leaves the list unchanged.
    if (option == fileChooser.APPROVE_OPTION)
    {
      File[] selectedFiles = fileChooser.getSelectedFiles();
      for(int i = 0; i< selectedFiles.length; i++)
      {
        file = selectedFiles[i];
        // Duplicates are detected by File equality, so the same path picked twice is rejected with
        // a warning while the rest of the selection is still added.
        if(frame.selectedFiles.contains(file))
        {
          JOptionPane.showMessageDialog(null, file.getName() + " already exists.", "Warning", JOptionPane.WARNING_MESSAGE);
        }
        else
        {
          frame.selectedFiles.add(file);
          filePath = file.getAbsolutePath();
          frame.sequenceListModel.addElement(filePath);
          // Each added file resets the export folder to its own parent, so after a multi-select
          // the last new file decides the folder.
          frame.exportFolderField.setText(file.getParent());
          // The chooser reopens from the last added file next time.
          AppLauncher.lastPath = filePath;
        }
      }
    }
  }

}
