/*
 * A mutable point in doubles that extends java.awt.geom.Point2D. getItemLocation and the
 * transforms return new ones, so setting one doesn't move an item.
 */
package oracle.bali.jle.geom;

/**
 * A point with double coordinates.
 */
public class Point2D extends java.awt.geom.Point2D
{
  public Point2D()
  {
  }

  public Point2D(double x, double y)
  {
    _x = x;
    _y = y;
  }

  public double getX()
  {
    return _x;
  }

  public double getY()
  {
    return _y;
  }

  public void setLocation(double x, double y)
  {
    _x = x;
    _y = y;
  }

  public String toString()
  {
    return getClass().getName() + "[" + _x + "," + _y + "]";
  }

  private double _x;
  private double _y;
}
