/*
 * Converts engine points to AWT points by rounding each coordinate to the nearest integer.
 */
package oracle.bali.jle.util;

import java.awt.Point;

import oracle.bali.jle.geom.Point2D;

public class GeometryUtils
{
  private GeometryUtils()
  {
  }

  /**
   * The point with rounded integer coordinates.
   */
  public static Point toPoint(Point2D p)
  {
    return new Point((int)Math.round(p.getX()), (int)Math.round(p.getY()));
  }
}
