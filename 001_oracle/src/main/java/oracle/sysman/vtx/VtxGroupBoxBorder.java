package oracle.sysman.vtx;

import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.FramePainter;

/** A group box frame with no title. */
public class VtxGroupBoxBorder extends GroupBoxBorder {
    public VtxGroupBoxBorder(FramePainter painter, int thickness) {
        // A null title gives a frame with no caption.
        super(null, painter, thickness);
    }
}
