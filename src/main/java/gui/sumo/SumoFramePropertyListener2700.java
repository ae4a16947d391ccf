package gui.sumo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Forwards property changes to SumoFrame.handlePropertyChange2700 with the frame it was built for.
 */
final class SumoFramePropertyListener2700 implements PropertyChangeListener
{
    private SumoFrame f;

    SumoFramePropertyListener2700(SumoFrame frame)
    {
        f = frame;
    }

    @Override
    public final void propertyChange(PropertyChangeEvent event)
    {
        SumoFrame.handlePropertyChange2700(f, event);
    }
}
