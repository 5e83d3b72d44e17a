/*
 * A rectangle in doubles. Double stores x, y, width and height and supplies the getters, setRect
 * and outcode that java.awt.geom.Rectangle2D needs, so the methods it inherits from that class
 * work on these four values.
 */
package oracle.bali.jle.geom;

/**
 * A rectangle with double coordinates.
 */
public abstract class Rectangle2D extends java.awt.geom.Rectangle2D
{
  protected Rectangle2D()
  {
  }

  public void setBounds(double x, double y, double width, double height)
  {
    setRect(x, y, width, height);
  }

  public static class Double extends Rectangle2D
  {
    public Double()
    {
    }

    public Double(double x, double y, double width, double height)
    {
      setRect(x, y, width, height);
    }

    public java.awt.geom.Rectangle2D createIntersection(java.awt.geom.Rectangle2D r)
    {
      Double d = new Double();
      // Both this and createUnion build a new Double through the static helpers, leaving this
      // rectangle and r unchanged.
      intersect(this, r, d);
      return d;
    }

    public java.awt.geom.Rectangle2D createUnion(java.awt.geom.Rectangle2D r)
    {
      Double d = new Double();
      union(this, r, d);
      return d;
    }

    public double getHeight()
    {
      return _h;
    }

    public double getWidth()
    {
      return _w;
    }

    public double getX()
    {
      return _x;
    }

    public double getY()
    {
      return _y;
    }

    public boolean isEmpty()
    {
      return (_w <= 0) || (_h <= 0);
    }

    public int outcode(double x, double y)
    {
      int out = 0;

      // A zero or negative width puts every x outside on both sides. A point on the far edge,
      // where x equals x plus width, counts as inside.
      if (_w <= 0)
        out |= OUT_LEFT | OUT_RIGHT;
      else if (x < _x)
        out |= OUT_LEFT;
      else if (x > _x + _w)
        out |= OUT_RIGHT;

      if (_h <= 0)
        out |= OUT_TOP | OUT_BOTTOM;
      else if (y < _y)
        out |= OUT_TOP;
      else if (y > _y + _h)
        out |= OUT_BOTTOM;

      return out;
    }

    public void setRect(double x, double y, double w, double h)
    {
      _x = x;
      _y = y;
      _w = w;
      _h = h;
    }

    private double _x;
    private double _y;
    private double _w;
    private double _h;
  }
}
