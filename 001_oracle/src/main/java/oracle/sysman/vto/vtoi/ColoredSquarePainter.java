package oracle.sysman.vto.vtoi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints the color square of a consumer group in the statistics table: the cell's data is the
 * hue (the row's fraction of the row count), the same color getCoolColor gives its chart slices.
 */
class ColoredSquarePainter extends AbstractPainter
{
  private static final int SIZE = 10;

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(SIZE, SIZE);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object data = getData(context);
    // A cell whose data is not a Number stays blank.
    if (!(data instanceof Number))
      return;
    // The square is at most 10 pixels, shrinks to fit a smaller cell and is centred in it.
    int side = Math.min(SIZE, Math.min(width, height));
    int sx = x + (width - side) / 2;
    int sy = y + (height - side) / 2;
    g.setColor(Color.getHSBColor(((Number) data).floatValue(),
                                 VtoiResourceMonitorsPage.SATURATION,
                                 VtoiResourceMonitorsPage.BRIGHTNESS));
    g.fillRect(sx, sy, side, side);
    g.setColor(UIManager.getColor(LookAndFeel.CONTROL_SHADOW));
    // drawRect covers side + 1 pixels, so side - 1 keeps the border on the square's own edge.
    g.drawRect(sx, sy, side - 1, side - 1);
  }
}
