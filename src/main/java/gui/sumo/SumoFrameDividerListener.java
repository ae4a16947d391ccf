package gui.sumo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Forwards property changes to SumoFrame.handleSplitPaneChange with the frame it was built for.
 */
final class SumoFrameDividerListener implements PropertyChangeListener
{
    private SumoFrame f;

    SumoFrameDividerListener(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void propertyChange(PropertyChangeEvent event)
    {
        // Nothing is filtered by property name here; every change this listener receives is passed
        // on.
        SumoFrame.handleSplitPaneChange(f, event);
    }
}
