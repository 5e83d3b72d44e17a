package oracle.ewt.graphics.separator;

import java.awt.Graphics;

/**
 * Paints a separator as a plain solid line (or band) of its thickness, centered across its
 * area along the longer side.
 */
public class PlainSeparatorPainter implements SeparatorPainter
{
  private PlainSeparatorPainter()
  {
  }

  public static SeparatorPainter getSeparatorPainter()
  {
    return _sInstance;
  }

  /**
   * A plain band needs exactly its thickness.
   */
  public int thicknessToSize(int thickness)
  {
    return thickness;
  }

  public void paint(Graphics g, int x, int y, int width, int height, int thickness)
  {
    // Square areas count as horizontal. The band is centred across the short side and never drawn
    // thicker than it: height 10 with thickness 2 starts at y + 4.
    if (width >= height)
      g.fillRect(x, y + (height - thickness) / 2, width, Math.min(thickness, height));
    else
      g.fillRect(x + (width - thickness) / 2, y, Math.min(thickness, width), height);
  }

  private static final PlainSeparatorPainter _sInstance = new PlainSeparatorPainter();
}
