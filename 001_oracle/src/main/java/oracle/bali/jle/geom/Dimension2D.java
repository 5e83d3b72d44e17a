/*
 * A mutable width and height in doubles, usable wherever java.awt.geom.Dimension2D is expected.
 * getItemSize and transformSize return new ones, so changing one changes no item.
 */
package oracle.bali.jle.geom;

/**
 * A size with double width and height.
 */
public class Dimension2D extends java.awt.geom.Dimension2D
{
  public Dimension2D()
  {
  }

  public Dimension2D(double width, double height)
  {
    _width = width;
    _height = height;
  }

  public double getHeight()
  {
    return _height;
  }

  public double getWidth()
  {
    return _width;
  }

  public void setSize(double width, double height)
  {
    _width = width;
    _height = height;
  }

  public String toString()
  {
    return getClass().getName() + "[" + _width + "," + _height + "]";
  }

  private double _width;
  private double _height;
}
