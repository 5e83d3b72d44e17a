package oracle.ewt.graphics.separator;

import java.awt.Graphics;

/**
 * Paints a Separator of a given thickness in the Graphics' color.
 */
public interface SeparatorPainter
{
  /** The room in pixels a separator of this thickness takes. */
  public int thicknessToSize(int thickness);

  /**
   * Uses the Graphics' current colour, so callers set it beforehand.
   */
  public void paint(Graphics g, int x, int y, int width, int height, int thickness);
}
