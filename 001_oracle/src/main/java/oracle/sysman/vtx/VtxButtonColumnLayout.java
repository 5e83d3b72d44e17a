/*
 * Stacks the visible components of a container top to bottom, 5 pixels apart, giving each one the
 * same size: the largest preferred width and height among them, with the width capped by the
 * maximum width and the height kept between the minimum and maximum heights. The preferred and
 * minimum sizes are the same, and invisible components take no space and are not moved.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays buttons out top to bottom, each as wide as the widest (at most the maximum width, when
 * set) and as high as the highest, kept between the minimum and maximum button heights.
 */
public class VtxButtonColumnLayout implements LayoutManager {
    private static final int GAP = 5;
    private int m_minHeight = 0;
    /**
     * The defaults set no limits until the setters are called.
     */
    private int m_maxHeight = Integer.MAX_VALUE;
    private int m_maxWidth = Integer.MAX_VALUE;

    public void setMinButtonHeight(int h) {
        m_minHeight = h;
    }

    public void setMaxButtonHeight(int h) {
        m_maxHeight = h;
    }

    public void setMaxButtonWidth(int w) {
        m_maxWidth = w;
    }

    public void addLayoutComponent(String name, Component c) {
    }

    public void removeLayoutComponent(Component c) {
    }

    private Dimension button(Container parent) {
        Dimension b = new Dimension(0, 0);
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            Dimension d = c.getPreferredSize();
            b.width = Math.max(b.width, d.width);
            b.height = Math.max(b.height, d.height);
        }
        b.width = Math.min(b.width, m_maxWidth);
        // The minimum is applied before the maximum, so if the minimum exceeds the maximum the
        // maximum wins: minimum 30 and maximum 20 give 20.
        b.height = Math.min(Math.max(b.height, m_minHeight), m_maxHeight);
        return b;
    }

    private int visible(Container parent) {
        int n = 0;
        for (int i = 0; i < parent.getComponentCount(); i++)
            if (parent.getComponent(i).isVisible())
                n++;
        return n;
    }

    public Dimension preferredLayoutSize(Container parent) {
        Dimension b = button(parent);
        int n = visible(parent);
        Insets in = parent.getInsets();
        // n buttons and n - 1 gaps: three buttons 20 high need 3 * 20 + 2 * 5 = 70 plus insets,
        // and no visible buttons need only the insets.
        return new Dimension(b.width + in.left + in.right, n * b.height + Math.max(0, n - 1) * GAP + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        Dimension b = button(parent);
        Insets in = parent.getInsets();
        int y = in.top;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            // Every button sits at the left inset; a wider container leaves its extra width to the
            // right.
            c.setBounds(in.left, y, b.width, b.height);
            y += b.height + GAP;
        }
    }
}
