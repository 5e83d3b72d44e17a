package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;

/** A one-line status message, kept wide enough for the longest message it is made for. */
public class VtxStatusPanel extends LWContainer {
    private final LWLabel m_label;
    private final String m_sizingText;

    public VtxStatusPanel(String text) {
        this(text, null);
    }

    /** Shows text; sizingText is the longest message the panel must have room for. */
    public VtxStatusPanel(String text, String sizingText) {
        super(new BorderLayout());
        m_label = new LWLabel(text);
        m_sizingText = sizingText;
        add(m_label, BorderLayout.CENTER);
    }

    public void setText(String text) {
        m_label.setText(text);
    }

    public void setTextColor(Color c) {
        m_label.setForeground(c);
    }

    /**
     * Also set on the label, so the label draws with the same font that getPreferredSize measures.
     */
    public void setFont(Font f) {
        super.setFont(f);
        m_label.setFont(f);
    }

    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        Font f = getFont();
        // Without a sizing text or a font, the label's own size is used, and the panel follows the
        // width of each message.
        if (m_sizingText != null && f != null) {
            FontMetrics fm = getFontMetrics(f);
            // Adds 4 pixels to the sizing text's width; the panel is never narrower than the label
            // itself needs.
            d.width = Math.max(d.width, fm.stringWidth(m_sizingText) + 4);
            d.height = Math.max(d.height, fm.getHeight());
        }
        return d;
    }
}
