package oracle.bali.jle.util;

import java.awt.Dimension;
import java.awt.Point;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;

/**
 * Helpers on the item tree and its coordinate spaces.
 */
public class ItemUtils
{
  private ItemUtils()
  {
  }

  /**
   * The nearest item that is (or holds) both items, or null.
   */
  public static LayoutItem getSharedAncestor(LayoutItem a, LayoutItem b)
  {
    // Returns a itself when b lies inside a; the nested walk costs depth(a) times depth(b) steps.
    // Items in different trees give null.
    for (LayoutItem x = a; x != null; x = x.getItemParent())
    {
      for (LayoutItem y = b; y != null; y = y.getItemParent())
      {
        if (x == y)
          return x;
      }
    }

    return null;
  }

  /**
   * The size in pixels of a size of item's parent space.
   */
  public static Dimension parentToDevice(LayoutItem item, Dimension2D size)
  {
    // Width and height are rounded separately after the transform.
    Dimension2D d = item.getDeviceTransform().transformSize(size.getWidth(), size.getHeight());
    return new Dimension((int)Math.round(d.getWidth()), (int)Math.round(d.getHeight()));
  }

  /**
   * The pixel position of a point of item's parent space.
   */
  public static Point parentToDevice(LayoutItem item, Point2D point)
  {
    // Same mapping as the size form, but for a position, rounded by GeometryUtils.toPoint.
    return GeometryUtils.toPoint(item.getDeviceTransform().transform(point.getX(), point.getY()));
  }
}
