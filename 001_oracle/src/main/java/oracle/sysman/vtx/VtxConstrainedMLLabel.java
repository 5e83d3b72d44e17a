package oracle.sysman.vtx;

import java.awt.Dimension;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

/** A multi-line label that can be kept from shrinking below its preferred size. */
public class VtxConstrainedMLLabel extends MultiLineLabel {
    private boolean m_minimumPreferred = false;

    public VtxConstrainedMLLabel() {
    }

    public VtxConstrainedMLLabel(String text) {
        super(text);
    }

    public VtxConstrainedMLLabel(TextWrapper wrapper, String text) {
        super(wrapper, text);
    }

    /** When true, the minimum size is the preferred size. */
    public void setMinimumPreferred(boolean on) {
        m_minimumPreferred = on;
        // Invalidated so the container lays out again with the new minimum.
        invalidate();
    }

    public Dimension getMinimumSize() {
        // Keeps a layout from squeezing the label below the size its wrapped text needs.
        return m_minimumPreferred ? getPreferredSize() : super.getMinimumSize();
    }
}
