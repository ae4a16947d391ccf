/*
 * Shows one page of tracks, each a bar with labelled elements (sites and notes), in a zoomable
 * canvas, and edits it by mouse and menus; pages are read and written through XmlWriter and
 * exported as PNG. paintPage draws at page scale and stores each element's drawn Region, and
 * elementAt tests pointer positions against those regions, so hit tests work only after a paint.
 * pagePoint divides mouse coordinates by page.scale so painting and pointer handling share one
 * coordinate space. The mouse handlers share the selected, pressed, pressPoint and popupPoint
 * state, and the popup actions act on the selected element.
 */
package gui.dog2;

import gui.AppLauncher;
import gui.FolderFileFilter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.LinkedList;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Window that draws one page of the domain graph and edits it. The listener classes reach the
 * frame through the static handle methods.
 */
public class DOGFrame extends JFrame {
    /** Pixels left free at each side of a track. */
    static final int MARGIN = 60;
    /** Height of the middle of an unmoved track's bar. */
    static final int TOP = 150;

    /**
     * The shown page; New and Open replace it, and its scale field is the zoom used both for
     * painting and for mapping the pointer.
     */
    Page page;
    /** The file the page was read from or last saved to; null for a new page. */
    String path;
    /**
     * Element outlined in red; Delete, Colour and Edit Text act on it; null when nothing is
     * selected.
     */
    TrackElement selected;
    /**
     * Element under the pointer at mouse press, or null; handleRelease moves it and then clears
     * this field.
     */
    private TrackElement pressed;
    /**
     * Page point of the last mouse press; handleRelease compares the release point with it to get
     * the drag distance.
     */
    private Point pressPoint;
    /**
     * Page point of the last right click, where addNote places a new note; starts at (TOP, TOP).
     */
    private Point popupPoint = new Point(TOP, TOP);

    /**
     * Drawing surface; its preferred size follows the scaled page, so the scroll pane scrolls over
     * it.
     */
    JPanel canvas;
    /**
     * The menu items and buttons are package-visible so that the listener classes and the
     * DemoFrame subclass can attach to them.
     */
    JPopupMenu popupMenu = new JPopupMenu();
    JMenuItem newItem = new JMenuItem("New");
    JMenuItem openItem = new JMenuItem("Open...");
    JMenuItem saveItem = new JMenuItem("Save");
    JMenuItem saveAsItem = new JMenuItem("Save As...");
    JMenuItem exportItem = new JMenuItem("Export Image...");
    JMenuItem closeItem = new JMenuItem("Close");
    JMenuItem zoomInItem = new JMenuItem("Zoom In");
    JMenuItem zoomOutItem = new JMenuItem("Zoom Out");
    JMenuItem actualSizeItem = new JMenuItem("Actual Size");
    JButton openButton = new JButton("Open");
    JButton saveButton = new JButton("Save");
    JMenuItem openPopupItem = new JMenuItem("Open...");
    JMenuItem deleteItem = new JMenuItem("Delete");
    JMenuItem colourItem = new JMenuItem("Colour...");
    JMenuItem editTextItem = new JMenuItem("Edit Text...");
    JMenuItem noteItem = new JMenuItem("Add Note");

    /**
     * Starts with an empty 720 by 540 page at scale 1. initComponents has to run before
     * addListeners, because addListeners attaches to the canvas that initComponents creates.
     */
    public DOGFrame() {
        this.page = new Page(720, 540, 1.0f, new LinkedList<Track>());
        this.initComponents();
        this.addListeners();
    }

    /**
     * Opens the page file; a file that cannot be read is reported and an empty page is shown.
     */
    public DOGFrame(final String path) {
        // The empty page is built first, so a failed open leaves it on screen.
        this();
        this.open(path);
    }

    private void initComponents() {
        // The frame never closes itself; closing is left to whatever window listener addListeners
        // registers.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // A new page has no file, so the title is just " Domain Graph".
        this.setPath(null);
        this.setIconImage(AppLauncher.iconImage);
        this.canvas = new JPanel() {
            @Override
            protected void paintComponent(final Graphics g) {
                super.paintComponent(g);
                // Works on a copy of the graphics context, so the scale below does not carry over
                // to other painting of the component.
                final Graphics2D g2 = (Graphics2D) g.create();
                // Everything is drawn in unscaled page units; zooming changes only this factor.
                g2.scale(DOGFrame.this.page.scale, DOGFrame.this.page.scale);
                paintPage(g2, DOGFrame.this.page);
                final TrackElement element = DOGFrame.this.selected;
                // An element has no region until it has been painted once.
                if (element != null && element.region != null) {
                    g2.setColor(Color.RED);
                    // Draws the outline 2 page units outside the region on each side, e.g. a
                    // region from (10,20) to (40,32) gives a 34 by 16 rectangle at (8,18); the gap
                    // grows with the zoom.
                    g2.drawRect((int) element.region.getX1() - 2, (int) element.region.getY1() - 2, (int) (element.region.getX2() - element.region.getX1()) + 4, (int) (element.region.getY2() - element.region.getY1()) + 4);
                }
                g2.dispose();
            }
        };
        // The grey shows around the page, because paintPage fills only the page's own width and
        // height with white.
        this.canvas.setBackground(Color.LIGHT_GRAY);
        final JMenuBar menuBar = new JMenuBar();
        final JMenu fileMenu = new JMenu("File");
        fileMenu.add(this.newItem);
        fileMenu.add(this.openItem);
        fileMenu.add(this.saveItem);
        fileMenu.add(this.saveAsItem);
        fileMenu.add(this.exportItem);
        fileMenu.addSeparator();
        fileMenu.add(this.closeItem);
        menuBar.add(fileMenu);
        final JMenu viewMenu = new JMenu("View");
        viewMenu.add(this.zoomInItem);
        viewMenu.add(this.zoomOutItem);
        viewMenu.add(this.actualSizeItem);
        menuBar.add(viewMenu);
        this.setJMenuBar(menuBar);
        final JToolBar toolBar = new JToolBar();
        toolBar.add(this.openButton);
        toolBar.add(this.saveButton);
        this.getContentPane().add(toolBar, BorderLayout.NORTH);
        this.getContentPane().add(new JScrollPane(this.canvas), BorderLayout.CENTER);
        this.popupMenu.add(this.openPopupItem);
        this.popupMenu.addSeparator();
        this.popupMenu.add(this.deleteItem);
        this.popupMenu.add(this.colourItem);
        this.popupMenu.add(this.editTextItem);
        this.popupMenu.add(this.noteItem);
        // The popup items get their listeners here and not in addListeners, so a subclass that
        // overrides addListeners still keeps them.
        this.colourItem.addActionListener(new DogFrameColourListener(this));
        this.editTextItem.addActionListener(new DogFrameEditTextListener(this));
        this.noteItem.addActionListener(new DogFrameNoteListener(this));
        this.openPopupItem.addActionListener(new DogFrameOpenPopupListener(this));
        // Sets the canvas size from the page before pack, so the first layout fits the page.
        this.refresh();
        this.setPreferredSize(new Dimension(800, 640));
        this.pack();
    }

    /**
     * Registers the listeners of the menus, the tool bar, the window and the canvas.
     */
    void addListeners() {
        this.newItem.addActionListener(new DogFrameNewListener(this));
        this.zoomInItem.addActionListener(new DogFrameZoomInListener(this));
        this.addWindowListener(new DogFrameWindowListener(this));
        this.openItem.addActionListener(new DogFrameOpenListener(this));
        this.canvas.addMouseWheelListener(new DogFrameWheelListener(this));
        this.canvas.addMouseListener(new DogFrameSelectMoveListener(this));
        this.openButton.addActionListener(new DogFrameOpenButtonListener(this));
        this.saveItem.addActionListener(new DogFrameSaveListener(this));
        this.saveAsItem.addActionListener(new DogFrameSaveAsListener(this));
        this.exportItem.addActionListener(new DogFrameExportListener(this));
        this.closeItem.addActionListener(new DogFrameCloseListener(this));
        this.canvas.addMouseListener(new DogFrameEditMouseListener(this));
        this.deleteItem.addActionListener(new DogFrameDeleteListener(this));
        this.saveButton.addActionListener(new DogFrameSaveButtonListener(this));
        this.zoomOutItem.addActionListener(new DogFrameZoomOutListener(this));
        this.actualSizeItem.addActionListener(new DogFrameActualSizeListener(this));
    }

    final void open(final String file) {
        try {
            // If reading throws, the page, path and selection stay as they were.
            this.page = new XmlWriter(file).read();
            this.setPath(file);
            // The old selection belongs to the page just replaced, so it is cleared.
            this.selected = null;
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, file + " cannot be opened.", "Warning", JOptionPane.WARNING_MESSAGE);
        }
        // Runs on failure as well as on success, so the canvas size always matches the page in
        // use.
        this.refresh();
    }

    /** The window title names the page file. */
    final void setPath(final String file) {
        this.path = file;
        this.setTitle(file == null ? " Domain Graph" : " Domain Graph - " + file);
    }

    final void refresh() {
        // Scaled page size, truncated to whole pixels, e.g. 720 by 540 at scale 1.25 gives 900 by
        // 675.
        this.canvas.setPreferredSize(new Dimension((int) (this.page.width * this.page.scale), (int) (this.page.height * this.page.scale)));
        // revalidate makes the scroll pane lay out again with the new size; repaint then redraws
        // at the new scale.
        this.canvas.revalidate();
        this.canvas.repaint();
    }

    final void zoom(final float scale) {
        // The scale has no upper or lower bound.
        this.page.scale = scale;
        this.refresh();
    }

    /**
     * Asks for a file to write; the extension is added when missing. Null when cancelled.
     */
    private String chooseFile(final String extension, final String description) {
        // The chooser opens at the last path used by any window.
        final JFileChooser chooser = new JFileChooser(AppLauncher.lastPath);
        chooser.addChoosableFileFilter(new FolderFileFilter(extension, description));
        if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        String file = chooser.getSelectedFile().getPath();
        // The check ignores case on the chosen name, so "plot.XML" is kept as it is while "plot"
        // becomes "plot.xml".
        if (!file.toLowerCase().endsWith("." + extension)) {
            file = file + "." + extension;
        }
        // The stored path includes any extension that was added.
        AppLauncher.lastPath = file;
        return file;
    }

    final void saveAs() {
        final String file = this.chooseFile("xml", "Domain graph (*.xml)");
        if (file != null) {
            // The path is set before writing, so later Save commands write to this file without
            // asking again.
            this.setPath(file);
            new XmlWriter(file).write(this.page);
        }
    }

    final void exportImage(final String file) {
        // The image has the page's own size, so the export is always at scale 1 whatever the zoom.
        final BufferedImage image = new BufferedImage(this.page.width, this.page.height, BufferedImage.TYPE_INT_RGB);
        final Graphics2D g = image.createGraphics();
        // paintPage fills the page white first, so the image's lack of an alpha channel does not
        // show; the regions it stores are in page units, so hit tests are not changed.
        paintPage(g, this.page);
        g.dispose();
        try {
            ImageIO.write(image, "png", new File(file));
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, file + " cannot be written.", "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /** The point of the page under the pointer. */
    private Point pagePoint(final MouseEvent e) {
        // Divides by the zoom and truncates, e.g. a click at (300,150) at scale 1.25 gives page
        // point (240,120).
        return new Point((int) (e.getX() / this.page.scale), (int) (e.getY() / this.page.scale));
    }

    /**
     * Searches tracks and elements in page order and returns the first whose last drawn region
     * holds the point; where regions overlap, that first match wins, although a later element is
     * painted over it.
     */
    final TrackElement elementAt(final Point p) {
        for (final Track track : this.page.tracks) {
            for (final TrackElement element : track.elements) {
                if (element.region != null && element.region.contains(p.x, p.y)) {
                    return element;
                }
            }
        }
        return null;
    }

    final Track trackOf(final TrackElement element) {
        for (final Track track : this.page.tracks) {
            // Uses the list's equality test; returns null when the element is on no track of the
            // page.
            if (track.elements.contains(element)) {
                return track;
            }
        }
        return null;
    }

    final void editText(final TrackElement element) {
        // The input box starts with the current text; cancelling returns null and leaves the
        // element unchanged.
        final String text = JOptionPane.showInputDialog(this, "Text", element.getText());
        if (text != null) {
            element.setText(text);
            this.canvas.repaint();
        }
    }

    /**
     * Adds a note where the popup menu was opened, on the first track; an empty page gets a hidden
     * track to carry it.
     */
    final void addNote(final String text) {
        // A note needs a track to be placed on, so an empty page gets one whose bar is not drawn
        // (its visible flag is false); paintPage still draws its elements.
        if (this.page.tracks.isEmpty()) {
            this.page.tracks.add(new Track(0, 0, false, 100, "1#&%" + DrawOption.Down + "#&%100#&%" + DrawOption.Down + "#&%30#&%12", Color.GRAY, new LinkedList<TrackElement>()));
        }
        final Track track = this.page.tracks.getFirst();
        // Turns the x of the right click into a residue number on the first track.
        final int position = residueAt(this.page, track, this.popupPoint.x);
        // Offset is measured upwards from the middle of the bar, e.g. track.y 0 and a click at y
        // 100 give 150 minus 100, which is 50, and paintPage then draws the note at y 150 minus
        // 50, which is 100, back at the click.
        final int offset = TOP + track.y - this.popupPoint.y;
        track.elements.add(new TrackElement(ElementType.Note, position, offset, text + "#&%14#&%Plain#&%0", Color.BLACK));
        this.canvas.repaint();
    }

    /** Pixels a residue takes on the track. */
    static double residueWidth(final Page page, final Track track) {
        // Each track spreads its length over the page width less both margins, e.g. width 720 and
        // length 100 give 600 / 100, which is 6 pixels per residue.
        return (page.width - 2.0 * MARGIN) / track.length;
    }

    static int residueAt(final Page page, final Track track, final int x) {
        // Inverse of the x that paintPage uses for an element, e.g. 6 pixels per residue, track.x
        // 0 and x 93 give (93 - 60) / 6 + 0.5, which is 6, and residue 6 is drawn at 60 + 5.5 * 6,
        // which is 93.
        return (int) Math.round((x - MARGIN - track.x) / residueWidth(page, track) + 0.5);
    }

    /**
     * Draws the page and records where each element is drawn.
     */
    static void paintPage(final Graphics2D g, final Page page) {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        // Only the page area is filled; the canvas background shows outside it.
        g.fillRect(0, 0, page.width, page.height);
        for (final Track track : page.tracks) {
            final String[] fields = track.fields();
            // track.y moves the middle of the bar down from TOP, or up when it is negative.
            final int barY = TOP + track.y;
            final int start = MARGIN + track.x;
            // track.x moves both ends together, so a bar is always page.width minus both margins
            // long, e.g. 600 pixels on a 720 page.
            final int end = page.width - MARGIN + track.x;
            // fields[4] is the bar height; a field that is not a whole number throws
            // NumberFormatException and ends the painting.
            final int height = Integer.parseInt(fields[4]);
            // A hidden track skips its bar and end labels, but its elements below are still drawn.
            if (track.visible) {
                g.setColor(track.color);
                g.fillRect(start, barY - height / 2, end - start, height);
                g.setFont(new Font("Arial", Font.PLAIN, Integer.parseInt(fields[5])));
                final FontMetrics metrics = g.getFontMetrics();
                g.setColor(Color.BLACK);
                // fields[1] places the left label: when it is Down, under the start of the bar;
                // otherwise to the left of the bar at about its middle height.
                if (fields[1].equals(DrawOption.Down.toString())) {
                    g.drawString(fields[0], start, barY + height / 2 + metrics.getAscent() + 2);
                }
                else {
                    g.drawString(fields[0], start - metrics.stringWidth(fields[0]) - 4, barY + metrics.getAscent() / 2);
                }
                // fields[3] places the right label the same way: when it is Down, under the bar
                // and right-aligned to its end; otherwise just right of the bar.
                if (fields[3].equals(DrawOption.Down.toString())) {
                    g.drawString(fields[2], end - metrics.stringWidth(fields[2]), barY + height / 2 + metrics.getAscent() + 2);
                }
                else {
                    g.drawString(fields[2], end + 4, barY + metrics.getAscent() / 2);
                }
            }
            for (final TrackElement element : track.elements) {
                // Centre of the element's residue, e.g. residue 6 at 6 pixels per residue on an
                // unmoved track gives 60 + 5.5 * 6, which is 93.
                final int x = (int) (start + (element.position - 0.5) * residueWidth(page, track));
                final int labelY = barY - element.offset;
                g.setFont(new Font("Arial", element.isBold() ? Font.BOLD : Font.PLAIN, element.getFontSize()));
                final FontMetrics metrics = g.getFontMetrics();
                final String text = element.getText();
                final int width = metrics.stringWidth(text);
                g.setColor(element.color);
                final int textY;
                // A site gets a stem from the bar edge that faces its label up to a dot, with the
                // text above the dot when the offset is positive and below it otherwise; e.g. barY
                // 150, height 30 and offset 50 give a line from 135 to 100 and a baseline at 95.
                // An offset of 0 starts the stem at the lower edge.
                if (element.type == ElementType.Site) {
                    g.drawLine(x, element.offset > 0 ? barY - height / 2 : barY + height / 2, x, labelY);
                    g.fillOval(x - 3, labelY - 3, 6, 6);
                    textY = element.offset > 0 ? labelY - 5 : labelY + metrics.getAscent() + 5;
                }
                else {
                    // Notes have no stem; the text sits roughly centred on labelY.
                    textY = labelY + metrics.getAscent() / 2;
                }
                g.drawString(text, x - width / 2, textY);
                // The region covers only the text, not a site's stem or dot, and is replaced on
                // every paint; elementAt and the selection outline read it.
                element.region = new Region(x - width / 2, textY - metrics.getAscent(), x + width / 2, textY + metrics.getDescent());
            }
        }
    }

    //New
    static void handleNew(final DOGFrame frame, final ActionEvent e) {
        // The same empty page as a new frame, so the zoom goes back to 1.
        frame.page = new Page(720, 540, 1.0f, new LinkedList<Track>());
        frame.setPath(null);
        frame.selected = null;
        frame.refresh();
    }

    //Open...
    static void handleOpen(final DOGFrame frame, final ActionEvent e) {
        final JFileChooser chooser = new JFileChooser(AppLauncher.lastPath);
        chooser.addChoosableFileFilter(new FolderFileFilter("xml", "Domain graph (*.xml)"));
        if (chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
            // lastPath is updated even when the file then fails to open.
            AppLauncher.lastPath = chooser.getSelectedFile().getPath();
            frame.open(AppLauncher.lastPath);
        }
    }

    //Save; a new page is saved as
    static void handleSave(final DOGFrame frame, final ActionEvent e) {
        if (frame.path == null) {
            frame.saveAs();
        }
        else {
            // A page that already has a file is written there without a chooser.
            new XmlWriter(frame.path).write(frame.page);
        }
    }

    static void handleSaveAs(final DOGFrame frame, final ActionEvent e) {
        frame.saveAs();
    }

    //Export image as PNG
    static void handleExportImage(final DOGFrame frame, final ActionEvent e) {
        final String file = frame.chooseFile("png", "PNG image (*.png)");
        if (file != null) {
            frame.exportImage(file);
        }
    }

    static void handleClose(final DOGFrame frame, final ActionEvent e) {
        frame.dispose();
    }

    static void handleZoomIn(final DOGFrame frame, final ActionEvent e) {
        // Each step multiplies the scale by 1.25, e.g. 1.0, then 1.25, then 1.5625; zooming out
        // divides by the same factor, so one step in and one out return to the same scale up to
        // float rounding.
        frame.zoom(frame.page.scale * 1.25f);
    }

    static void handleZoomOut(final DOGFrame frame, final ActionEvent e) {
        frame.zoom(frame.page.scale / 1.25f);
    }

    static void handleActualSize(final DOGFrame frame, final ActionEvent e) {
        frame.zoom(1.0f);
    }

    //Delete the selected element
    static void handleDelete(final DOGFrame frame, final ActionEvent e) {
        if (frame.selected != null) {
            // The element is removed from its own track, and the selection is cleared so no
            // outline is left for a removed element.
            frame.trackOf(frame.selected).elements.remove(frame.selected);
            frame.selected = null;
            frame.canvas.repaint();
        }
    }

    //Colour of the selected element
    static void handleColour(final DOGFrame frame, final ActionEvent e) {
        if (frame.selected != null) {
            // The chooser starts at the element's colour and returns null when cancelled.
            final Color color = JColorChooser.showDialog(frame, "Colour", frame.selected.color);
            if (color != null) {
                frame.selected.color = color;
                frame.canvas.repaint();
            }
        }
    }

    static void handleEditText(final DOGFrame frame, final ActionEvent e) {
        if (frame.selected != null) {
            frame.editText(frame.selected);
        }
    }

    //Add note
    static void handleAddNote(final DOGFrame frame, final ActionEvent e) {
        // The input box starts with the text "Note"; cancelling adds nothing.
        final String text = JOptionPane.showInputDialog(frame, "Note", "Note");
        if (text != null) {
            frame.addNote(text);
        }
    }

    static void handleWindowClosing(final DOGFrame frame, final WindowEvent e) {
        frame.dispose();
    }

    //Wheel up zooms in, down zooms out
    static void handleWheel(final DOGFrame frame, final MouseWheelEvent e) {
        // A negative rotation means the wheel turned away from the user; each event is one zoom
        // step, however far the wheel turned.
        frame.zoom(e.getWheelRotation() < 0 ? frame.page.scale * 1.25f : frame.page.scale / 1.25f);
    }

    //Select the element under the pointer
    static void handleSelect(final DOGFrame frame, final MouseEvent e) {
        // A click on empty space finds no element, so the selection is cleared.
        frame.selected = frame.elementAt(frame.pagePoint(e));
        frame.canvas.repaint();
    }

    static void handlePress(final DOGFrame frame, final MouseEvent e) {
        // Both values are in page units, so a drag gives the same result at any zoom.
        frame.pressPoint = frame.pagePoint(e);
        frame.pressed = frame.elementAt(frame.pressPoint);
    }

    //Move the pressed element by the way the pointer went: along the track by residues, across it by pixels
    static void handleRelease(final DOGFrame frame, final MouseEvent e) {
        final Point p = frame.pagePoint(e);
        // Nothing moves when the press was not on an element or the pointer came back to the same
        // point.
        if (frame.pressed != null && !p.equals(frame.pressPoint)) {
            final TrackElement element = frame.pressed;
            // The horizontal drag is rounded to whole residues on the element's track, e.g. 20
            // pixels at 6 pixels per residue gives round(3.33), which is 3 residues.
            element.position += (int) Math.round((p.x - frame.pressPoint.x) / residueWidth(frame.page, frame.trackOf(element)));
            // Offset grows upwards, so the vertical drag is subtracted, e.g. a drag 10 pixels up
            // raises the offset by 10 and the element follows the pointer.
            element.offset -= p.y - frame.pressPoint.y;
            frame.selected = element;
            frame.canvas.repaint();
        }
        // Cleared after every release, so the next drag starts only from a new press.
        frame.pressed = null;
    }

    //Double click edits the text under the pointer
    static void handleDoubleClick(final DOGFrame frame, final MouseEvent e) {
        final TrackElement element;
        // Only the second click of a double click opens the editor, and only when it lands on an
        // element.
        if (e.getClickCount() == 2 && (element = frame.elementAt(frame.pagePoint(e))) != null) {
            frame.selected = element;
            frame.editText(element);
        }
    }

    static void handlePopup(final DOGFrame frame, final MouseEvent e) {
        // Only the right button opens the menu; the point is stored for Add Note, and the element
        // under the pointer, or none, becomes the target of the popup actions.
        if (SwingUtilities.isRightMouseButton(e)) {
            frame.popupPoint = frame.pagePoint(e);
            frame.selected = frame.elementAt(frame.popupPoint);
            frame.canvas.repaint();
            // The menu is placed in the canvas's own unscaled coordinates, exactly under the
            // pointer.
            frame.popupMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }
}
