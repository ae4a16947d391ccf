package gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the windows as a user would: starts an action on the event thread and answers the modal
 * dialogs it opens, one after another.
 */
public final class Ui {

    /** What to do with one dialog: the text of its option pane comes back from run. */
    public interface Answer {
        void to(JDialog dialog) throws Exception;
    }

    /** OK or Yes to an option pane. */
    public static final Answer OK = d -> find(d, JOptionPane.class).setValue(JOptionPane.OK_OPTION);

    public static Answer file(File... files) {
        return d -> {
            JFileChooser chooser = find(d, JFileChooser.class);
            chooser.setSelectedFiles(files);
            // setSelectedFile follows setSelectedFiles so that choosers reading a single file get
            // the first one; an empty files array throws here.
            chooser.setSelectedFile(files[0]);
            // approveSelection closes the dialog with the approve option, the same as pressing the
            // open button.
            chooser.approveSelection();
        };
    }

    public static Answer text(String text) {
        return d -> {
            JOptionPane pane = find(d, JOptionPane.class);
            // The input value is set before the value, because setting the value closes the dialog
            // and the caller then reads the input.
            pane.setInputValue(text);
            pane.setValue(JOptionPane.OK_OPTION);
        };
    }

    public static Answer colour(java.awt.Color color) {
        return d -> {
            find(d, JColorChooser.class).setColor(color);
            // The OK button is matched by its label text.
            for (JButton b : all(d, JButton.class)) {
                if ("OK".equals(b.getText())) {
                    b.doClick();
                }
            }
        };
    }

    public static final Answer CLOSE = d -> d.dispose();

    /**
     * Runs the action later on the event thread, answers the dialogs it opens in order and returns
     * the message of each option pane, joined by "|".
     */
    public static String run(Runnable action, Answer... answers) throws Exception {
        // Windows that are already showing are recorded, so an older dialog is not taken for one
        // the action opened.
        Set<Window> seen = new HashSet<>();
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                seen.add(w);
            }
        }
        // invokeLater is used, not invokeAndWait, because the action may block inside a modal
        // dialog, and this thread has to stay free to answer it.
        SwingUtilities.invokeLater(action);
        StringBuilder messages = new StringBuilder();
        for (Answer answer : answers) {
            JDialog dialog = waitFor(() -> {
                for (Window w : Window.getWindows()) {
                    // Only unseen modal dialogs count, and the first one found is taken, so the
                    // answers must come in the order the dialogs open.
                    if (w instanceof JDialog && w.isShowing() && !seen.contains(w) && ((JDialog) w).isModal()) {
                        return (JDialog) w;
                    }
                }
                return null;
            });
            // Marking the dialog as seen makes the next answer wait for a new dialog, even while
            // this one is still closing.
            seen.add(dialog);
            // File and colour chooser dialogs have no option pane, so they add no message.
            JOptionPane pane = find(dialog, JOptionPane.class);
            if (pane != null) {
                messages.append(pane.getMessage()).append('|');
            }
            // The answer runs on the event thread, because Swing components are touched only
            // there.
            onEdt(() -> { answer.to(dialog); return null; });
        }
        // This lets the work queued by the last answer finish before the messages are returned.
        flush();
        return messages.toString();
    }

    /** Waits until the condition gives a value, for 20 seconds at most. */
    public static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            T value = onEdt(condition);
            // A Boolean condition counts as met only when it is true; null and false both keep the
            // wait going.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // Polling every 50 ms within 20000 ms gives about 400 checks before the timeout.
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    public static <T> T onEdt(Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        // invokeAndWait throws if it is called from the event thread itself, so callers must be on
        // another thread.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        // An exception thrown by the call is rethrown as it is on the calling thread.
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    /** Makes a window on the event thread and shows it as the program does. */
    public static <T extends Window> T showNew(Callable<T> make) throws Exception {
        return onEdt(() -> {
            T window = make.call();
            AppLauncher.showWindow(window);
            return window;
        });
    }

    /** Lets the event thread finish what is queued. */
    public static void flush() throws Exception {
        onEdt(() -> null);
    }

    /** The newest showing window of a type. */
    public static <T extends Window> T shown(Class<T> type) throws Exception {
        return waitFor(() -> {
            T found = null;
            for (Window w : Window.getWindows()) {
                // The last match in getWindows order wins.
                if (type.isInstance(w) && w.isShowing()) {
                    found = type.cast(w);
                }
            }
            return found;
        });
    }

    public static void closeAll() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                // Hidden windows are disposed too, not only the showing ones.
                w.dispose();
            }
            return null;
        });
    }

    /** Clicks the button or menu item with this text, menus and popup menus included. */
    public static void click(Container c, String text) {
        // When called off the event thread, the method re-enters itself on the event thread, so
        // doClick runs there.
        if (!SwingUtilities.isEventDispatchThread()) {
            try {
                onEdt(() -> { click(c, text); return null; });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        for (AbstractButton b : all(c, AbstractButton.class)) {
            // The first match in depth-first order is clicked.
            if (text.equals(b.getText())) {
                b.doClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    public static <T> T find(Container c, Class<T> type) {
        Set<T> found = all(c, type);
        // This gives null when nothing of that type is found.
        return found.isEmpty() ? null : found.iterator().next();
    }

    public static <T> Set<T> all(Container c, Class<T> type) {
        // A LinkedHashSet keeps depth-first order, so find returns the first match.
        Set<T> found = new java.util.LinkedHashSet<>();
        // A JMenu keeps its items in a popup rather than as children, so getMenuComponents is
        // needed to reach them.
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component child : children) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
    }
}
