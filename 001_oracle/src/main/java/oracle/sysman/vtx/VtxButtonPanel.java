/*
 * A container that holds a ButtonBar in the center with a painted separator above it. add is
 * redirected to the bar, so components and labelled push buttons join the button row, and the
 * panel's own layout holds only the bar and the separator.
 */
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.EwtContainer;

/**
 * A row of buttons, right-justified unless told otherwise, under a separator line unless that is
 * turned off.
 */
public class VtxButtonPanel extends EwtContainer {
    private static final int SEPARATOR_SPACE = 8;
    private final ButtonBar m_bar = new ButtonBar();
    private final Separator m_separator = new Separator();

    public VtxButtonPanel() {
        // super.add is used here because this class's add sends components to the bar.
        super(new BorderLayout());
        m_bar.setAlignment(VtxOrientation.RIGHT);
        super.add(m_bar, BorderLayout.CENTER);
        super.add(m_separator, BorderLayout.NORTH);
    }

    public Component add(Component c) {
        return m_bar.add(c);
    }

    /** Adds a push button labelled with the text. */
    public PushButton add(String label) {
        PushButton b = new PushButton(label);
        m_bar.add(b);
        return b;
    }

    public void setHorizontalJustify(int justify) {
        m_bar.setAlignment(justify);
    }

    public void setShowSeparator(boolean show) {
        m_separator.setVisible(show);
        // Invalidated so the next layout frees or restores the separator's space.
        invalidate();
    }

    private static final class Separator extends LWComponent {
        public Dimension getPreferredSize() {
            // Zero width is enough, as BorderLayout stretches the north component across the
            // panel; only the height counts.
            return new Dimension(0, SEPARATOR_SPACE);
        }

        public void paint(Graphics g) {
            // A gray line over a white one, centered in the separator's height.
            int y = getHeight() / 2;
            g.setColor(Color.gray);
            g.drawLine(0, y - 1, getWidth(), y - 1);
            g.setColor(Color.white);
            g.drawLine(0, y, getWidth(), y);
        }
    }
}
