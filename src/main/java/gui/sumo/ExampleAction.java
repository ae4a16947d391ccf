/*
 * Steps through eight canned searches, one per click, and fills the main frame's field choice,
 * keyword and fuzzy box without running the search. The position is kept in the frame's
 * exampleIndex, so the cycle picks up where it left off.
 */
package gui.sumo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExampleAction  implements ActionListener {
    private SUMOdbFrame frame;

    ExampleAction(SUMOdbFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // The counter is incremented before it is tested, so the first click, starting from 0,
        // shows example 1.
        frame.exampleIndex++;
        if (frame.exampleIndex == 1) {
            frame.applyExample("Any Field", "receptor", true);
        }
        else if (frame.exampleIndex == 2) {
            frame.applyExample("SUMOdb ID", "9606", true);
        }
        else if (frame.exampleIndex == 3) {
            frame.applyExample("UniProt Accession", "O00180", true);
        }
        else if (frame.exampleIndex == 4) {
            frame.applyExample("Protein Name", "E1B protein", true);
        }
        else if (frame.exampleIndex == 5) {
            frame.applyExample("Protein Alias", "CENP-E", true);
        }
        else if (frame.exampleIndex == 6) {
            frame.applyExample("Gene Name", "DAXX", true);
        }
        else if (frame.exampleIndex == 7) {
            frame.applyExample("Gene Alias", "GLI1", true);
        }
        else if (frame.exampleIndex == 8){
            frame.applyExample("Function", "antibacterial", true);
            // Resetting to 0 makes the next click increment to 1, so the cycle wraps. For example,
            // click 8 shows Function and click 9 shows Any Field again.
            frame.exampleIndex = 0;
        }
    }
}
