package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Abstract class that changes the color of the Graphics used
 * to paint its wrapped painter.
 */
public abstract class ColorChange extends AbstractWrappingPainter
{
  public ColorChange(
    Painter painter)
  {
    super(painter);
  }


  /**
   * Returns the color to set into the Graphics before painting
   * this Painter.
   * @param context PaintContext for painting taking place now.
   */
  protected abstract Color getColor(
    PaintContext context);


  public void paint(
    PaintContext context,
    Graphics     g,
    int          x,
    int          y,
    int          width,
    int          height)
  {
    // A null color leaves the Graphics color as it is. The old color is put back only when it was
    // replaced.
    Color graphicsColor  = getColor(context);
    Color currentColor = null;

    if (graphicsColor != null)
    {
      currentColor = g.getColor();
      g.setColor(graphicsColor);
    }

    super.paint(context, g, x, y, width, height);

    if (currentColor != null)
    {
      g.setColor(currentColor);
    }
  }
}
