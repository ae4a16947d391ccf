package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to AdvanceSearchFrame.handleAction000 with the frame given at
 * construction.
 */
final class SumoWindowActionListener000 implements ActionListener
{
    private AdvanceSearchFrame f;

    SumoWindowActionListener000(AdvanceSearchFrame frame)
    {
        f = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        AdvanceSearchFrame.handleAction000(f, event);
    }
}
