package gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter: folders always pass, files only by their extension when one is given.
 */
public class FolderFileFilter extends FileFilter {

    private String extension;
    private String description;

    public FolderFileFilter(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }

    @Override
    public boolean accept(File file) {
        // An empty extension accepts every file. The case of both sides is ignored, so "xml"
        // passes "A.XML". The extension must not be null.
        return file.isDirectory() || extension.equals("")
                || file.getName().toLowerCase().endsWith("." + extension.toLowerCase());
    }

    @Override
    public String getDescription() {
        return description;
    }
}
