package oracle.sysman.vtx.layout;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWLabel;

/** A label whose preferred and minimum sizes can be set, so that labels of a form can share one width. */
public class SizedLabel extends LWLabel {
    /**
     * Null means the size the label works out from its text.
     */
    private Dimension m_preferred = null;
    private Dimension m_minimum = null;

    public SizedLabel(String text) {
        super(text);
    }

    public void setPreferredSize(Dimension d) {
        m_preferred = d;
        // Invalidated so the container lays the label out again at the new size.
        invalidate();
    }

    public void setMinimumSize(Dimension d) {
        m_minimum = d;
        invalidate();
    }

    public Dimension getPreferredSize() {
        // Returns a copy, so a caller that changes the result does not change the stored size.
        return m_preferred != null ? new Dimension(m_preferred) : super.getPreferredSize();
    }

    public Dimension getMinimumSize() {
        return m_minimum != null ? new Dimension(m_minimum) : super.getMinimumSize();
    }
}
