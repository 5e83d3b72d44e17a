package oracle.sysman.vtx;

import java.awt.Font;

import oracle.ewt.lwAWT.lwText.LWTextArea;

/** A text area in a fixed-width font, for scripts and command text. */
public class VtxMonospacedTextArea extends LWTextArea {
    public VtxMonospacedTextArea() {
        // A fixed width keeps the columns of script text lined up.
        setFont(new Font("Monospaced", Font.PLAIN, 12));
    }
}
