/*
 * Stacks the visible children in container order, each given the full inner width and its own
 * preferred height; hidden children take no space. Size requests add up the children's heights,
 * take the widest child, then add the insets.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/** Lays the visible children out top to bottom, each as high as it prefers and as wide as the container. */
public class VtxVerticalFlowLayout implements LayoutManager {
    /**
     * Children are read from the container on each call, so nothing is recorded here.
     */
    public void addLayoutComponent(String name, Component c) {
    }

    public void removeLayoutComponent(Component c) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        return size(parent, false);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return size(parent, true);
    }

    private Dimension size(Container parent, boolean minimum) {
        Insets in = parent.getInsets();
        Dimension d = new Dimension(0, 0);
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            // Minimum size adds up minimum heights, while layoutContainer always places children
            // at preferred heights.
            Dimension s = minimum ? c.getMinimumSize() : c.getPreferredSize();
            d.width = Math.max(d.width, s.width);
            d.height += s.height;
        }
        d.width += in.left + in.right;
        d.height += in.top + in.bottom;
        return d;
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int y = in.top;
        // With a 200-pixel container and insets of 5 on each side, every child is 190 pixels wide.
        int w = parent.getWidth() - in.left - in.right;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            int h = c.getPreferredSize().height;
            c.setBounds(in.left, y, w, h);
            y += h;
        }
    }
}
