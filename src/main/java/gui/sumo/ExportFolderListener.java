package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

import gui.AppLauncher;
import gui.FolderFileFilter;

/**
 * Action listener for the export folder button on the batch predictor.
 */
final class ExportFolderListener
    implements ActionListener
{
  private SumoBatchFrame frame;

  /**
   * @param frame
   *          Batch predictor frame.
   */
  ExportFolderListener(SumoBatchFrame frame)
  {
    this.frame = frame;
  }

  @Override
  public final void actionPerformed(ActionEvent event)
  {
    File file;
    int option;

    /* Create a new file chooser. */
    JFileChooser fileChooser = new JFileChooser(AppLauncher.lastPath);
    // Only folders can be chosen, and dropping the accept-all filter leaves the folder filter as
    // the only entry.
    fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    fileChooser.setAcceptAllFileFilterUsed(false);
    fileChooser.addChoosableFileFilter(new FolderFileFilter("", "Folder"));

    // if a folder is selected, show its path in the export folder field.
    option = fileChooser.showSaveDialog(frame);
    if (option == fileChooser.APPROVE_OPTION)
    {
      file = fileChooser.getSelectedFile();
      frame.exportFolderField.setText(file.getPath());
    }
  }

}
