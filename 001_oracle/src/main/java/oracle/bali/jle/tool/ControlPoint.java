package oracle.bali.jle.tool;

import oracle.bali.jle.LayoutItem;

/**
 * A handle on the border of a selected item by which it is resized; the position is coded like
 * a DefaultLinkPort's.
 */
public class ControlPoint
{
  /**
   * Item and position are fixed at construction; this class does not check the position.
   */
  public ControlPoint(LayoutItem item, int position)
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

  private LayoutItem _item;
  private int _position;
}
