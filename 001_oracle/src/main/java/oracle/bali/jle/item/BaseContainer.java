/*
 * Holds child items in a list whose order is paint order: earlier children paint first, and hit
 * tests run from the last child back, so the topmost wins. Child locations are relative to the
 * container's own location, so painting and hit testing shift by it before going down a level.
 * Adding or removing a child walks the child's subtree to attach or detach component items. The
 * container set as a canvas's content item answers getCanvas from its own field and never returns
 * itself from a hit test.
 */
package oracle.bali.jle.item;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Point2D;

/**
 * An item that holds child items, placed relative to its location and painted in order over
 * its background.
 */
public class BaseContainer extends BaseItem
{
  public BaseContainer()
  {
    this(false);
  }

  /**
   * @param clipChildren true if children paint only inside this item's bounds
   */
  public BaseContainer(boolean clipChildren)
  {
    _clip = clipChildren;
  }

  public void addItem(LayoutItem item)
  {
    // Appends, so the new item paints above all current children.
    addItem(item, _items.size());
  }

  public void addItem(LayoutItem item, int index)
  {
    LayoutItem old = item.getItemParent();

    // An item has one parent, so it is taken out of its old container's list before being added
    // here.
    if (old instanceof BaseContainer)
      ((BaseContainer)old)._items.removeElement(item);

    // An index out of range appends: with three children, an index of -1 or 5 becomes 3.
    if ((index < 0) || (index > _items.size()))
      index = _items.size();

    _items.insertElementAt(item, index);
    item.setItemParent(this);
    _itemAdded(item);
  }

  public boolean allowsChildren()
  {
    return true;
  }

  public Color getBackground()
  {
    return _background;
  }

  public JLECanvas getCanvas()
  {
    return (_canvas != null) ? _canvas : super.getCanvas();
  }

  public LayoutItem getItem(int index)
  {
    return (LayoutItem)_items.elementAt(index);
  }

  /**
   * The deepest item (this one or below) at the point of this item's parent space, or null.
   */
  public LayoutItem getItemAt(double x, double y)
  {
    Point2D p = getItemLocation();
    // The point moves into child space: a container at (10, 20) turns (15, 25) into (5, 5).
    double cx = x - p.getX();
    double cy = y - p.getY();

    for (int i = _items.size() - 1; i >= 0; i--)
    {
      LayoutItem child = (LayoutItem)_items.elementAt(i);

      // A child container is searched, not just tested, so a deeper item wins over the container
      // that holds it.
      if (child instanceof BaseContainer)
      {
        LayoutItem hit = ((BaseContainer)child).getItemAt(cx, cy);
        if (hit != null)
          return hit;
      }
      else if (child.contains(cx, cy))
      {
        return child;
      }
    }

    // Reached when no child is hit. A plain container returns itself if the point is on it, while
    // the canvas's content item returns null.
    return ((_canvas != null) || !contains(x, y)) ? null : this;
  }

  public int getItemCount()
  {
    return _items.size();
  }

  public void paintItem(Graphics g, AffineTransform transform)
  {
    super.paintItem(g, transform);

    Graphics cg = g;
    if (_clip)
    {
      Rectangle r = getDeviceRect(transform);
      // A copy of the graphics takes the clip so the caller's graphics keep theirs; the copy is
      // disposed at the end.
      cg = g.create();
      cg.clipRect(r.x, r.y, r.width, r.height);
    }

    AffineTransform childTransform = new AffineTransform(transform);
    Point2D p = getItemLocation();
    childTransform.translate(p.getX(), p.getY());

    for (int i = 0; i < _items.size(); i++)
      ((LayoutItem)_items.elementAt(i)).paintItem(cg, new AffineTransform(childTransform));

    if (cg != g)
      cg.dispose();
  }

  /**
   * Fills the background, if one is set.
   */
  public void paintItemImpl(Graphics g, AffineTransform transform)
  {
    if (_background != null)
    {
      Rectangle r = getDeviceRect(transform);
      Color old = g.getColor();
      g.setColor(_background);
      g.fillRect(r.x, r.y, r.width, r.height);
      g.setColor(old);
    }
  }

  public void removeAllItems()
  {
    // Removes children one at a time through removeItem, so each one is detached and unparented.
    while (!_items.isEmpty())
      removeItem((LayoutItem)_items.lastElement());
  }

  public void removeItem(LayoutItem item)
  {
    // Only an item found in the list is detached, unparented and repainted; other items are
    // ignored.
    if (_items.removeElement(item))
    {
      _itemRemoved(item);
      item.setItemParent(null);

      JLECanvas canvas = getCanvas();
      if (canvas != null)
        canvas.repaint();
    }
  }

  public void setBackground(Color color)
  {
    _background = color;

    JLECanvas canvas = getCanvas();
    if (canvas != null)
      canvas.repaint();
  }

  public void __setCanvas(JLECanvas canvas)
  {
    _canvas = canvas;
  }

  public void __transformChanged()
  {
    super.__transformChanged();

    // Only BaseItem children hear of the change; other LayoutItems are skipped.
    for (int i = 0; i < _items.size(); i++)
    {
      Object child = _items.elementAt(i);
      if (child instanceof BaseItem)
        ((BaseItem)child).__transformChanged();
    }
  }

  /**
   * Tells component items below item that they are now shown on this item's canvas.
   */
  private void _itemAdded(LayoutItem item)
  {
    // Runs for every item in the added subtree, including the children of nested containers.
    if (item instanceof ComponentItem)
      ((ComponentItem)item).__attach();
    if (item instanceof BaseContainer)
    {
      BaseContainer c = (BaseContainer)item;
      for (int i = 0; i < c._items.size(); i++)
        c._itemAdded((LayoutItem)c._items.elementAt(i));
    }
  }

  private void _itemRemoved(LayoutItem item)
  {
    if (item instanceof ComponentItem)
      ((ComponentItem)item).__detach();
    if (item instanceof BaseContainer)
    {
      BaseContainer c = (BaseContainer)item;
      for (int i = 0; i < c._items.size(); i++)
        c._itemRemoved((LayoutItem)c._items.elementAt(i));
    }
  }

  private Vector _items = new Vector();
  private Color _background;
  private boolean _clip;
  private JLECanvas _canvas;
}
