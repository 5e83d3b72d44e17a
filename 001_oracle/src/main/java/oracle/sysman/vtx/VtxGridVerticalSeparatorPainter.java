/*
 * Draws the grid's own vertical separator down the right edge of each cell, as that cell's border.
 */
package oracle.sysman.vtx;

import java.awt.Graphics;

import oracle.ewt.grid.Grid;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/** A cell border that draws the grid's vertical separator along the right edge of the cell. */
public class VtxGridVerticalSeparatorPainter extends AbstractBorderPainter {
    /**
     * Reserves one pixel on the right, so the cell's content leaves a free column for the line.
     */
    private static final ImmInsets INSETS = new ImmInsets(0, 0, 0, 1);
    private final Grid m_grid;

    public VtxGridVerticalSeparatorPainter(Grid grid) {
        m_grid = grid;
    }

    protected ImmInsets getOwnInsets(PaintContext context) {
        return INSETS;
    }

    /**
     * Draws in the rightmost column of the area: for x 10 and w 50 the line is at x 59. Nothing is
     * drawn when the grid has no separator painter.
     */
    protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h) {
        Painter separator = m_grid.getVerticalSeparatorPainter();
        if (separator != null)
            separator.paint(context, g, x + w - 1, y, 1, h);
    }
}
