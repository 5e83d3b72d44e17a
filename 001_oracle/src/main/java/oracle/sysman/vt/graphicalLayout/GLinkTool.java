package oracle.sysman.vt.graphicalLayout;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPort;
import oracle.bali.jle.tool.LinkTool;
import oracle.bali.jle.util.ItemUtils;

/**
 * <p> Description: Derives from LinkTool and attaches a GLink 
 * between the Nodes. </p>
 */

class GLinkTool extends LinkTool
{
  /**
   * <p> Static method to attach a GLink between the two ports.<p>
   */
  public static LinkItem attachLinkItem(LinkPort port1, LinkPort port2)
  {
    if ((port1 == null) || (port2 == null) )
      throw new IllegalArgumentException();

    LayoutItem ancestor;
    LinkItem link;

    // The link is created before an ancestor is known; if none allows children it is returned null
    // and never added.
    link = new GLink(port1, port2);
    ancestor = ItemUtils.getSharedAncestor(port1.getItem(), port2.getItem());

    // walk up to the first shared ancestor that allows children
    while ((ancestor != null) && !ancestor.allowsChildren())
      ancestor = ancestor.getItemParent();

    if (ancestor == null)
      return null;

    // Index 0 puts the link first among the children, ahead of the nodes it connects.
    ancestor.addItem(link, 0);
    return link;
  }

  public static GLink attachLinkItem(GItem item1, GItem item2)
  {
    LinkPort port1, port2;

    if ((item1 == null) || (item2 == null) )
      throw new IllegalArgumentException();
    // The first port is the one on item1 closest to item2, and the second is then the port on
    // item2 closest to that first port.
    port1 = getClosestPort(item2, item1);
    port2 = getClosestPort(port1, item2);

    // The cast holds because the port overload always creates a GLink; the result is null when the
    // items share no ancestor that accepts children.
    return (GLink) attachLinkItem(port1, port2);
  }
}
