package oracle.bali.jle.item;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;

/**
 * A port on the border of an item. The position's low two bits give the horizontal place
 * (0 left, 1 center, 2 right) and the next two bits the vertical place (0 top, 1 center,
 * 2 bottom): 1 is the top center, 4 the left center, 6 the right center, 9 the bottom center.
 */
public class DefaultLinkPort implements LinkPort
{
  public DefaultLinkPort(LayoutItem item, int position)
  {
    _item = item;
    _position = position;
  }

  public LayoutItem getItem()
  {
    return _item;
  }

  public int getPosition()
  {
    return _position;
  }

  public Point2D getPortLocation()
  {
    Point2D p = _item.getItemLocation();
    Dimension2D size = _item.getItemSize();
    // Example: position 6 gives h = 2, v = 1; an item at 10,20 of size 100x40 puts the port at
    // 110,40.
    int h = _position & 3;
    int v = (_position >> 2) & 3;

    return new Point2D(p.getX() + size.getWidth() * h / 2, p.getY() + size.getHeight() * v / 2);
  }

  private LayoutItem _item;
  private int _position;
}
