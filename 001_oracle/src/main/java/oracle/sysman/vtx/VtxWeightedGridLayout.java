/*
 * Places children row by row into a fixed grid of rows times cols cells, splitting the inner width
 * between columns in proportion to integer weights. Each row is as high as its tallest child's
 * preferred height, and children past rows times cols are ignored. The size request finds the
 * smallest width per weight unit that fits every child, then multiplies it by the total weight and
 * adds gaps and insets.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A grid of rows and columns (children fill it row by row) whose columns share the width in
 * proportion to their weights; each row is as high as its tallest child.
 */
public class VtxWeightedGridLayout implements LayoutManager {
    private final int m_rows, m_cols, m_hgap, m_vgap;
    /**
     * Columns past the end of this array get a weight of 1.
     */
    private final int[] m_weights;

    public VtxWeightedGridLayout(int rows, int cols, int[] weights) {
        this(rows, cols, weights, 0, 0);
    }

    public VtxWeightedGridLayout(int rows, int cols, int[] weights, int hgap, int vgap) {
        m_rows = rows;
        m_cols = cols;
        m_weights = weights;
        m_hgap = hgap;
        m_vgap = vgap;
    }

    public void addLayoutComponent(String name, Component c) {
    }

    public void removeLayoutComponent(Component c) {
    }

    private int weight(int col) {
        return col < m_weights.length ? m_weights[col] : 1;
    }

    private int totalWeight() {
        int t = 0;
        for (int c = 0; c < m_cols; c++)
            t += weight(c);
        // At least 1, so the division in layoutContainer never divides by zero.
        return Math.max(t, 1);
    }

    private Dimension size(Container parent, boolean minimum) {
        int unit = 0;
        int[] heights = new int[m_rows];
        for (int i = 0; i < parent.getComponentCount() && i < m_rows * m_cols; i++) {
            Component c = parent.getComponent(i);
            Dimension d = minimum ? c.getMinimumSize() : c.getPreferredSize();
            int col = i % m_cols;
            // Rounds the width per unit up: a child 100 wide in a column of weight 3 needs 34
            // pixels per unit, 102 in all.
            unit = Math.max(unit, (d.width + weight(col) - 1) / Math.max(weight(col), 1));
            // Child i lies in row i / cols, so with 3 columns child 4 goes to row 1.
            heights[i / m_cols] = Math.max(heights[i / m_cols], d.height);
        }
        int h = 0;
        for (int r = 0; r < m_rows; r++)
            h += heights[r];
        Insets in = parent.getInsets();
        return new Dimension(unit * totalWeight() + m_hgap * (m_cols - 1) + in.left + in.right,
                h + m_vgap * (m_rows - 1) + in.top + in.bottom);
    }

    public Dimension preferredLayoutSize(Container parent) {
        return size(parent, false);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return size(parent, true);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        // Gaps are taken out before the width is shared, so only cell width is divided by weight.
        int width = parent.getWidth() - in.left - in.right - m_hgap * (m_cols - 1);
        int total = totalWeight();
        int[] heights = new int[m_rows];
        for (int i = 0; i < parent.getComponentCount() && i < m_rows * m_cols; i++)
            heights[i / m_cols] = Math.max(heights[i / m_cols], parent.getComponent(i).getPreferredSize().height);
        int y = in.top;
        for (int r = 0; r < m_rows; r++) {
            int x = in.left;
            for (int col = 0; col < m_cols; col++) {
                int i = r * m_cols + col;
                // With 300 pixels and weights 1 and 2, the columns get 100 and 200; integer
                // division can leave a few pixels unused at the right.
                int w = width * weight(col) / total;
                // A cell with no child stays empty, but x still advances past it.
                if (i < parent.getComponentCount())
                    parent.getComponent(i).setBounds(x, y, w, heights[r]);
                x += w + m_hgap;
            }
            y += heights[r] + m_vgap;
        }
    }
}
