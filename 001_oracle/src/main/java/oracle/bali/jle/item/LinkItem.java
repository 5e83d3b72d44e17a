/*
 * Each link records itself on the items of its ports, in a Vector of links stored under one
 * property key, so getAttachedItems can list the links that touch an item. Subclasses report their
 * ports and call portsChanged when the ports change. Drawing and hit-testing go to the painter;
 * with no painter the link paints nothing and contains is always false.
 */
package oracle.bali.jle.item;

import java.awt.Graphics;
import java.util.Vector;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.geom.Rectangle2D;

/**
 * An item that joins ports of other items; a LinkPainter draws it.
 */
public abstract class LinkItem extends BaseItem
{
  protected LinkItem()
  {
  }

  /**
   * The links attached to ports of item.
   */
  public static LayoutItem[] getAttachedItems(LayoutItem item)
  {
    Vector links = (Vector)item.getProperty(_LINKS_KEY);

    // An item that never had a link attached yields an empty array, not null.
    if (links == null)
      return new LayoutItem[0];

    // Returns a copy, so callers cannot change the stored Vector.
    LayoutItem[] ret = new LayoutItem[links.size()];
    links.copyInto(ret);
    return ret;
  }

  /**
   * The port's place in canvas pixels.
   */
  public static Point2D getPortInDeviceDouble(LinkPort port)
  {
    Point2D p = port.getPortLocation();
    // The port location is in the parent space of the port's item, so that item's device transform
    // maps it to pixels.
    return port.getItem().getDeviceTransform().transform(p.getX(), p.getY());
  }

  public boolean contains(double x, double y)
  {
    if (_painter == null)
      return false;

    Rectangle2D bounds = _painter.getLinkBounds(this);
    // The bounds test runs first, and a null bounds counts as a miss.
    return (bounds != null) && bounds.contains(x, y) && _painter.hitTest(this, x, y);
  }

  public LinkPainter getLinkPainter()
  {
    return _painter;
  }

  public abstract LinkPort[] getPorts();

  public void paintItemImpl(Graphics g, AffineTransform transform)
  {
    if (_painter != null)
      _painter.paintLink(this, g, transform);
  }

  public void setLinkPainter(LinkPainter painter)
  {
    _painter = painter;
  }

  /**
   * Records this link on the items of its ports (and takes it off those of the old ports).
   */
  protected void portsChanged(LinkPort[] oldPorts, LinkPort[] newPorts)
  {
    // Old ports are handled before new ones, so an item present in both arrays is removed and then
    // recorded again.
    for (int i = 0; (oldPorts != null) && (i < oldPorts.length); i++)
    {
      Vector links = (Vector)oldPorts[i].getItem().getProperty(_LINKS_KEY);
      if (links != null)
        links.removeElement(this);
    }

    for (int i = 0; (newPorts != null) && (i < newPorts.length); i++)
    {
      LayoutItem item = newPorts[i].getItem();
      Vector links = (Vector)item.getProperty(_LINKS_KEY);

      if (links == null)
      {
        links = new Vector();
        item.putProperty(_LINKS_KEY, links);
      }
      // When both ends sit on one item, the link is listed there only once.
      if (!links.contains(this))
        links.addElement(this);
    }
  }

  private static final String _LINKS_KEY = "jle.attachedLinks";

  private LinkPainter _painter;
}
