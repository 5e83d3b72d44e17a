package oracle.sysman.charts;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

/**
 * The transformation from data to screen coordinates of a chart: translations and scalings
 * applied in the order they are given (the last one acts first on a point).
 */
public class Matrix
{
  /**
   * Starts as the identity.
   */
  private AffineTransform m_t = new AffineTransform();

  public void translate(float dx, float dy)
  {
    // AffineTransform concatenates, so this step acts on a point before the ones given earlier.
    m_t.translate(dx, dy);
  }

  public void scale(float sx, float sy)
  {
    m_t.scale(sx, sy);
  }

  /** Transforms p in place. */
  public void transform(Pointf p)
  {
    Point2D r = m_t.transform(new Point2D.Float(p.x, p.y), null);
    p.x = (float)r.getX();
    p.y = (float)r.getY();
  }

  /** Transforms p back (screen to data) in place. */
  public void itransform(Pointf p)
  {
    try
    {
      Point2D r = m_t.inverseTransform(new Point2D.Float(p.x, p.y), null);
      p.x = (float)r.getX();
      p.y = (float)r.getY();
    }
    catch (NoninvertibleTransformException e)
    {
      // A zero scale makes the transform singular; that surfaces as an unchecked exception.
      throw new IllegalStateException(e);
    }
  }

  /** Transforms the distance p back (screen to data, without the translation) in place. */
  public void idtransform(Pointf p)
  {
    try
    {
      // deltaTransform drops the translation, so only the scaling is undone.
      Point2D r = m_t.createInverse().deltaTransform(new Point2D.Float(p.x, p.y), null);
      p.x = (float)r.getX();
      p.y = (float)r.getY();
    }
    catch (NoninvertibleTransformException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
