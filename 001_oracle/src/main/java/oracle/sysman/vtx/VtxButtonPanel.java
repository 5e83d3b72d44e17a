package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;

/**
 * A row of buttons, right-justified unless told otherwise, under a separator line unless that is
 * turned off.
 */
public class VtxButtonPanel extends LWContainer {
    private static final int SEPARATOR_SPACE = 8;
    private final ButtonBar m_bar = new ButtonBar();
    private boolean m_showSeparator = true;

    public VtxButtonPanel() {
        super(new BorderLayout());
        m_bar.setAlignment(VtxOrientation.RIGHT);
        super.add(m_bar, BorderLayout.CENTER);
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
        m_showSeparator = show;
        repaint();
    }

    public java.awt.Insets getInsets() {
        java.awt.Insets i = super.getInsets();
        return m_showSeparator ? new java.awt.Insets(i.top + SEPARATOR_SPACE, i.left, i.bottom, i.right) : i;
    }

    public void paint(Graphics g) {
        if (m_showSeparator) {
            int y = super.getInsets().top + SEPARATOR_SPACE / 2;
            g.setColor(Color.gray);
            g.drawLine(0, y - 1, getWidth(), y - 1);
            g.setColor(Color.white);
            g.drawLine(0, y, getWidth(), y);
        }
        super.paint(g);
    }
}
