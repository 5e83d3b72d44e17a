/*
 * Lays the visible components of a container out in one row, 5 pixels apart, each sized to the
 * largest preferred width and height among them, with the row flush against the right inset. The
 * preferred and minimum sizes are the same.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/** Lays buttons out in a row, right-justified, each as wide and as high as the largest of them. */
public class VtxButtonRowLayout implements LayoutManager {
    private static final int GAP = 5;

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
        // Two buttons 80 wide need 2 * 80 + 5 = 165 plus the left and right insets.
        return new Dimension(n * b.width + Math.max(0, n - 1) * GAP + in.left + in.right, b.height + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        Dimension b = button(parent);
        int n = visible(parent);
        Insets in = parent.getInsets();
        // The row ends at the right inset: a parent 400 wide with right inset 10 and a 165-pixel
        // row starts at x = 225. A parent narrower than the row puts x left of the left inset.
        int x = parent.getWidth() - in.right - (n * b.width + Math.max(0, n - 1) * GAP);
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            // Every button sits at the top inset at the common height, however tall the parent is.
            c.setBounds(x, in.top, b.width, b.height);
            x += b.width + GAP;
        }
    }
}
