package oracle.bali.jle.item;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Point2D;

/**
 * A point of an item where links attach.
 */
public interface LinkPort
{
  public LayoutItem getItem();

  /**
   * The port's place in the item's parent space.
   */
  public Point2D getPortLocation();
}
