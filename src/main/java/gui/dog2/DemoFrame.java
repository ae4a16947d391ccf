/*
 * A DOGFrame that ends the program when its window closes, with its own set of listener classes,
 * and a main method that builds it on the event dispatch thread. The listeners it adds are
 * registered in place of DOGFrame's, while the popup item listeners added in initComponents stay
 * in effect.
 */
package gui.dog2;

import java.awt.EventQueue;

import javax.swing.WindowConstants;

/**
 * The domain graph program's own window: a DOGFrame that ends the program when it closes. Its
 * listener classes reach it through the static handle methods that it takes from DOGFrame.
 */
public class DemoFrame extends DOGFrame {

    public DemoFrame() {
        super();
        // Replaces the DO_NOTHING_ON_CLOSE set in initComponents during super(), so closing the
        // window exits the program.
        this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    }

    @Override
    void addListeners() {
        this.actualSizeItem.addActionListener(new DemoFrameActualSizeListener(this));
        this.saveItem.addActionListener(new DemoFrameSaveListener(this));
        this.canvas.addMouseWheelListener(new DemoFrameWheelListener(this));
        this.canvas.addMouseListener(new DemoFrameSelectListener(this));
        this.deleteItem.addActionListener(new DemoFrameDeleteListener(this));
        this.newItem.addActionListener(new DemoFrameNewListener(this));
        this.openItem.addActionListener(new DemoFrameOpenListener(this));
        this.canvas.addMouseListener(new DemoFrameEditMouseListener(this));
        this.saveAsItem.addActionListener(new DemoFrameSaveAsListener(this));
        this.exportItem.addActionListener(new DemoFrameExportListener(this));
        this.openButton.addActionListener(new DemoFrameOpenButtonListener(this));
        this.closeItem.addActionListener(new DemoFrameCloseListener(this));
        this.saveButton.addActionListener(new DemoFrameSaveButtonListener(this));
        this.zoomInItem.addActionListener(new DemoFrameZoomInListener(this));
        this.zoomOutItem.addActionListener(new DemoFrameZoomOutListener(this));
    }

    public static void main(final String[] args) {
        // Hands DemoFrameStarter to the event dispatch thread, so Swing components are created
        // there and not on the main thread.
        EventQueue.invokeLater(new DemoFrameStarter());
    }
}
