package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws a 3D frame of a given thickness inside a rectangle, in shades of a base color.
 */
public interface FramePainter
{
  /**
   * The painters shown call darker and brighter on base, so it must not be null.
   */
  public void paintFrame(Graphics g, int x, int y, int width, int height, int thickness,
                         Color base);
}
