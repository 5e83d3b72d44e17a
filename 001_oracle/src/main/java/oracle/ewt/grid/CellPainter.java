package oracle.ewt.grid;

import java.awt.Graphics;

import oracle.ewt.graphics.Appearance;

/**
 * Paints a grid cell's value in a rectangle, given the cell's appearance and whether it is
 * selected; set on a Grid with setDefaultCellPainter or setColumnCellPainter.
 */
public interface CellPainter
{
  /**
   * selected tells whether the appearance's normal or select colours and fonts apply.
   */
  public void paint(Graphics g, int x, int y, int width, int height, Object value,
                    Appearance appearance, boolean selected);
}
