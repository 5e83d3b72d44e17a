/*
 * Supplies default Painter behaviour so subclasses need only give a minimum size and paint.
 * Preferred size falls back to the minimum, maximum is Short.MAX_VALUE on both axes, and getSize
 * uses the offered box unchanged. Hit testing runs through getPainterAt, which contains delegates
 * to, and checks the point against the size getSize reports.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
  * This is an abstract implementation of Painter with some default method
  * implementations.
  * @see Painter
 */
public abstract class AbstractPainter implements Painter
{
  public final boolean contains(
    PaintContext context,
    int          width,
    int          height,
    int          x,
    int          y)
  {
    return (getPainterAt(context, width, height, x, y, null) != null);
  }


  protected Object getData(PaintContext context)
  {
    // The data is looked up under getDataKey(), which is null unless a subclass overrides it.
    return context.getPaintData(getDataKey());
  }


  protected Object getDataKey()
  {
    return null;
  }


  public int getInvalidateFlags(PaintContext context)
  {
    return 0;
  }


  public Dimension getMaximumSize(PaintContext context)
  {
    return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
  }


  public abstract Dimension getMinimumSize(
    PaintContext context);


  public Painter getPainterAt(
    PaintContext context,
    int          width,
    int          height,
    int          x,
    int          y,
    Painter      interestedPainter)
  {
    // A hit needs the point inside both the offered box and getSize's result; for example, with
    // width 100, a reported width of 60 and x 70, the result is null.
    boolean isInBounds = (x >= 0) && (y >= 0) && (x < width) && (y < height);
    if (isInBounds)
    {
      Dimension actualSize = getSize(context, width, height);
      isInBounds = (x < actualSize.width) && (y < actualSize.height);
    }

    return isInBounds ? this : null;
  }


  public Dimension getPreferredSize(PaintContext context)
  {
    return getMinimumSize(context);
  }


  public int getRepaintFlags(PaintContext context)
  {
    return 0;
  }


  public Dimension getSize(
    PaintContext context,
    int          width,
    int          height)
  {
    return new Dimension(width, height);
  }


  public boolean isTransparent(PaintContext context)
  {
    return false;
  }


  public abstract void paint(
    PaintContext context,
    Graphics     g,
    int          x,
    int          y,
    int          width,
    int          height);
}
