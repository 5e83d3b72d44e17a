/*
 * Sizes the button for its widest label, so switching labels later keeps the same width.
 */
package oracle.sysman.vtx;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import oracle.ewt.button.PushButton;

/**
 * A push button that shows one of several labels in turn and is sized for the widest of them, so
 * that changing the label does not move the layout.
 */
public class VtxMultiLabelButton extends PushButton {
    private final String[] m_labels;

    public VtxMultiLabelButton(String[] labels) {
        // An empty array gives an empty label.
        super(labels.length > 0 ? labels[0] : "");
        m_labels = labels.clone();
    }

    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        Font font = getFont();
        if (font == null)
            return d;
        FontMetrics fm = getFontMetrics(font);
        String current = getLabel();
        int shown = (current == null) ? 0 : fm.stringWidth(current);
        int widest = shown;
        for (int i = 0; i < m_labels.length; i++)
            if (m_labels[i] != null)
                widest = Math.max(widest, fm.stringWidth(m_labels[i]));
        // The inherited width, plus the gap from the current label to the widest; a preferred 80
        // for a 40-pixel label with a 60-pixel widest gives 100.
        return new Dimension(d.width + widest - shown, d.height);
    }
}
