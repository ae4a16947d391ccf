package gui.dog2;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.WindowConstants;

/**
 * The domain graph program's own window: a DOGFrame that ends the program when it closes. Its
 * listener classes reach it through the static access$ methods, each handing on to the DOGFrame
 * handler of the same kind.
 */
public class DemoFrame extends DOGFrame {

    public DemoFrame() {
        super();
        this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    }

    @Override
    void addListeners() {
        this.actualSizeItem.addActionListener(new DemoFrameListener01(this));
        this.saveItem.addActionListener(new DemoFrameListener02(this));
        this.canvas.addMouseWheelListener(new DemoFrameListener03(this));
        this.canvas.addMouseListener(new DemoFrameListener04(this));
        this.deleteItem.addActionListener(new DemoFrameListener05(this));
        this.newItem.addActionListener(new DemoFrameListener06(this));
        this.openItem.addActionListener(new DemoFrameListener07(this));
        this.canvas.addMouseListener(new DemoFrameListener08(this));
        this.saveAsItem.addActionListener(new DemoFrameListener09(this));
        this.exportItem.addActionListener(new DemoFrameListener10(this));
        this.openButton.addActionListener(new DemoFrameListener11(this));
        this.closeItem.addActionListener(new DemoFrameListener12(this));
        this.saveButton.addActionListener(new DemoFrameListener13(this));
        this.zoomInItem.addActionListener(new DemoFrameListener14(this));
        this.zoomOutItem.addActionListener(new DemoFrameListener15(this));
    }

    static void access$100(final DemoFrame frame, final ActionEvent e) { DOGFrame.access$1500(frame, e); }
    static void access$200(final DemoFrame frame, final ActionEvent e) { DOGFrame.access$300(frame, e); }
    static void access$300(final DemoFrame frame, final ActionEvent e) { DOGFrame.access$400(frame, e); }
    static void access$400(final DemoFrame frame, final ActionEvent e) { DOGFrame.access$100(frame, e); }
    static void access$500(final DemoFrame frame, final ActionEvent e) { DOGFrame.access$500(frame, e); }
    static void access$600(final DemoFrame frame, final ActionEvent e) { DOGFrame.access$200(frame, e); }
    static void access$700(final DemoFrame frame, final ActionEvent e) { DOGFrame.access$700(frame, e); }
    static void access$800(final DemoFrame frame, final ActionEvent e) { DOGFrame.access$1200(frame, e); }
    static void access$1300(final DemoFrame frame, final ActionEvent e) { DOGFrame.access$1300(frame, e); }
    static void access$1700(final DemoFrame frame, final ActionEvent e) { DOGFrame.access$2300(frame, e); }
    static void access$1400(final DemoFrame frame, final MouseWheelEvent e) { DOGFrame.access$1700(frame, e); }
    static void access$1500(final DemoFrame frame, final MouseEvent e) { DOGFrame.access$1800(frame, e); }
    static void access$1600(final DemoFrame frame, final MouseEvent e) { DOGFrame.access$1900(frame, e); }
    static void access$1800(final DemoFrame frame, final MouseEvent e) { DOGFrame.access$2100(frame, e); }
    static void access$1900(final DemoFrame frame, final MouseEvent e) { DOGFrame.access$2200(frame, e); }

    public static void main(final String[] args) {
        EventQueue.invokeLater(new DemoFrameStarter());
    }
}
