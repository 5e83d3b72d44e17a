/*
 * Maps points by x * scale + translate on each axis. Nothing in this class changes the values
 * after construction, but the fields are package visible so AffineTransform can.
 */
package oracle.bali.jle.geom;

import java.awt.Rectangle;

/**
 * A transform from one coordinate space to another (scaling and translation), read only.
 */
public class ImmTransform
{
  public ImmTransform()
  {
    this(1, 1, 0, 0);
  }

  public ImmTransform(double scaleX, double scaleY, double translateX, double translateY)
  {
    _sx = scaleX;
    _sy = scaleY;
    _tx = translateX;
    _ty = translateY;
  }

  public double getScaleX()
  {
    return _sx;
  }

  public double getScaleY()
  {
    return _sy;
  }

  public double getTranslateX()
  {
    return _tx;
  }

  public double getTranslateY()
  {
    return _ty;
  }

  public Point2D inverseTransform(double x, double y)
  {
    // Undoes transform: with scale 2 and translate 10, x 30 maps back to 10. A zero scale yields
    // infinity or NaN, because double division doesn't throw.
    return new Point2D((x - _tx) / _sx, (y - _ty) / _sy);
  }

  public Point2D transform(double x, double y)
  {
    return new Point2D(x * _sx + _tx, y * _sy + _ty);
  }

  public Dimension2D transformSize(double width, double height)
  {
    return new Dimension2D(width * _sx, height * _sy);
  }

  /**
   * The device rectangle (rounded outward to whole pixels) of a rectangle of this space.
   */
  public Rectangle transformRect(double x, double y, double width, double height)
  {
    // The start rounds down and the end rounds up, so the pixels cover the whole rectangle. With
    // scale 2, x 1.3 and width 1, the span is 2.6 to 4.6, giving pixels 2 to 5, width 3.
    int x1 = (int)Math.floor(x * _sx + _tx);
    int y1 = (int)Math.floor(y * _sy + _ty);
    int x2 = (int)Math.ceil((x + width) * _sx + _tx);
    int y2 = (int)Math.ceil((y + height) * _sy + _ty);

    return new Rectangle(x1, y1, x2 - x1, y2 - y1);
  }

  public String toString()
  {
    return getClass().getName() + "[scale=" + _sx + "," + _sy + ",translate=" + _tx + "," + _ty + "]";
  }

  double _sx;
  double _sy;
  double _tx;
  double _ty;
}
