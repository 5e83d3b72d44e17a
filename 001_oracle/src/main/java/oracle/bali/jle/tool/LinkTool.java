package oracle.bali.jle.tool;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPort;
import oracle.bali.jle.item.TwoPortLinkItem;
import oracle.bali.jle.util.ItemUtils;

/**
 * Links items through their ports: keeps the ports of each item and finds the port nearest to
 * another item or port.
 */
public class LinkTool extends BaseTool
{
  public LinkTool()
  {
  }

  /**
   * Joins two ports by a new link, added to the nearest shared ancestor that holds children.
   * @return the link, or null if the ports' items share no such ancestor
   */
  public static LinkItem attachLinkItem(LinkPort port1, LinkPort port2)
  {
    // The shared ancestor may be one of the two items itself, when one holds the other.
    LayoutItem ancestor = ItemUtils.getSharedAncestor(port1.getItem(), port2.getItem());

    // Climb until an item that accepts children is found; reaching the root without one gives
    // null.
    while ((ancestor != null) && !ancestor.allowsChildren())
      ancestor = ancestor.getItemParent();

    if (ancestor == null)
      return null;

    LinkItem link = new TwoPortLinkItem(port1, port2);
    // The link goes first among the ancestor's children.
    ancestor.addItem(link, 0);
    return link;
  }

  /**
   * The port of item nearest to the centre of from.
   */
  public static LinkPort getClosestPort(LayoutItem from, LayoutItem item)
  {
    // Location and size are in from's parent space; the centre is taken there, then mapped to
    // device space so it compares with port positions.
    Point2D p = from.getItemLocation();
    Dimension2D size = from.getItemSize();
    Point2D center = from.getDeviceTransform().transform(p.getX() + size.getWidth() / 2,
                                                         p.getY() + size.getHeight() / 2);
    return _closest(center, item);
  }

  /**
   * The port of item nearest to the port from.
   */
  public static LinkPort getClosestPort(LinkPort from, LayoutItem item)
  {
    return _closest(LinkItem.getPortInDeviceDouble(from), item);
  }

  public static LinkPort[] getLinkPorts(LayoutItem item)
  {
    // Null for an item whose ports were never set; the array is stored and returned as given.
    return (LinkPort[])item.getProperty(_PORTS_KEY);
  }

  public static void setLinkPorts(LayoutItem item, LinkPort[] ports)
  {
    item.putProperty(_PORTS_KEY, ports);
  }

  private static LinkPort _closest(Point2D target, LayoutItem item)
  {
    LinkPort[] ports = getLinkPorts(item);
    LinkPort best = null;
    double bestDistance = Double.MAX_VALUE;

    // An item with no ports gives null.
    for (int i = 0; (ports != null) && (i < ports.length); i++)
    {
      // Squared distance orders points the same as distance, without a square root.
      double d = LinkItem.getPortInDeviceDouble(ports[i]).distanceSq(target);

      // Strict less-than keeps the earlier port when two are equally near.
      if (d < bestDistance)
      {
        bestDistance = d;
        best = ports[i];
      }
    }

    return best;
  }

  private static final String _PORTS_KEY = "jle.linkPorts";
}
