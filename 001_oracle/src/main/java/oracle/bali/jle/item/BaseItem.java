/*
 * A leaf layout item: bounds in its parent's space, an optional table of properties, and painting
 * that chooses zoomed or plain drawing. Changing the bounds or the parent calls
 * __transformChanged, which, once the item is under a canvas, recomputes the device transform
 * through the chain of parents and repaints. Subclasses draw by overriding paintItemImpl or
 * paintItemZoomed, and follow moves through updateDeviceTransform.
 */
package oracle.bali.jle.item;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Hashtable;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.TransformException;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.ImmTransform;
import oracle.bali.jle.geom.Point2D;

/**
 * A layout item without children: a location and a size in its parent's space, properties that
 * tools keep on it, and painting through paintItemImpl.
 */
public class BaseItem implements LayoutItem, Accessible
{
  public BaseItem()
  {
  }

  public void addItem(LayoutItem item, int index)
  {
    // Leaf items refuse children; BaseContainer overrides this.
    throw new IllegalStateException("item has no children");
  }

  public boolean allowsChildren()
  {
    return false;
  }

  public boolean contains(double x, double y)
  {
    // Bounds are half open: an item at (10, 10) of size 5 by 5 holds (14, 14) but not (15, 12).
    return (x >= _x) && (y >= _y) && (x < _x + _width) && (y < _y + _height);
  }

  public AccessibleContext getAccessibleContext()
  {
    // Made on first request and kept afterwards.
    if (_accessibleContext == null)
    {
      _accessibleContext = new AccessibleContext()
      {
        public AccessibleRole getAccessibleRole()
        {
          return AccessibleRole.LABEL;
        }

        public AccessibleStateSet getAccessibleStateSet()
        {
          AccessibleStateSet set = new AccessibleStateSet();
          set.add(AccessibleState.VISIBLE);
          return set;
        }

        public int getAccessibleIndexInParent()
        {
          return -1;
        }

        public int getAccessibleChildrenCount()
        {
          return 0;
        }

        public Accessible getAccessibleChild(int i)
        {
          return null;
        }

        public java.util.Locale getLocale()
        {
          return java.util.Locale.getDefault();
        }
      };
    }

    return _accessibleContext;
  }

  public JLECanvas getCanvas()
  {
    LayoutItem parent = getItemParent();
    // Walks up the parents. Only a container that a canvas was set on answers for itself, so an
    // item not under such a root has no canvas.
    return (parent != null) ? parent.getCanvas() : null;
  }

  /**
   * The pixel rectangle of the item under the transform of its parent space.
   */
  public Rectangle getDeviceRect(ImmTransform transform)
  {
    return transform.transformRect(_x, _y, _width, _height);
  }

  public AffineTransform getDeviceTransform()
  {
    LayoutItem parent = getItemParent();

    // The top item maps straight through the canvas zoom, or through an identity transform when it
    // is not on a canvas.
    if (parent == null)
    {
      JLECanvas canvas = getCanvas();
      return (canvas != null) ? canvas.getDeviceTransform() : new AffineTransform();
    }

    // The parent's transform maps the parent's own parent space; shifting it by the parent's
    // location gives the space this item's bounds are in. With zoom 2 and a parent at (5, 0), a
    // child point (1, 1) lands at pixel (12, 2).
    AffineTransform t = parent.getDeviceTransform();
    Point2D p = parent.getItemLocation();
    t.translate(p.getX(), p.getY());
    return t;
  }

  public Point2D getItemLocation()
  {
    return new Point2D(_x, _y);
  }

  public LayoutItem getItemParent()
  {
    return _parent;
  }

  public Dimension2D getItemSize()
  {
    return new Dimension2D(_width, _height);
  }

  public Object getProperty(Object key)
  {
    return (_properties == null) ? null : _properties.get(key);
  }

  /**
   * Paints the item: paintItemImpl at a zoom of 1, paintItemZoomed otherwise.
   */
  public void paintItem(Graphics g, AffineTransform transform)
  {
    JLECanvas canvas = getCanvas();
    // Off a canvas the zoom counts as 1.
    double sx = (canvas == null) ? 1 : canvas.getZoomX();
    double sy = (canvas == null) ? 1 : canvas.getZoomY();

    if ((sx == 1) && (sy == 1))
      paintItemImpl(g, transform);
    else
      paintItemZoomed(g, transform, sx, sy);
  }

  /**
   * Paints the item itself; a plain item paints nothing.
   */
  public void paintItemImpl(Graphics g, AffineTransform transform)
  {
  }

  public void paintItemZoomed(Graphics g, AffineTransform transform, double scaleX, double scaleY)
  {
    paintItemImpl(g, transform);
  }

  public void putProperty(Object key, Object value)
  {
    if (_properties == null)
      _properties = new Hashtable();

    // A null value removes the key instead of storing it, since Hashtable holds no null values;
    // the table itself is made on the first put.
    if (value == null)
      _properties.remove(key);
    else
      _properties.put(key, value);
  }

  public void removeItem(LayoutItem item)
  {
  }

  public void setItemBounds(double x, double y, double width, double height)
  {
    _x = x;
    _y = y;
    _width = width;
    _height = height;
    // Every bounds change goes through here, so setItemLocation and setItemSize notify as well.
    __transformChanged();
  }

  public void setItemLocation(double x, double y)
  {
    setItemBounds(x, y, _width, _height);
  }

  public void setItemParent(LayoutItem parent)
  {
    _parent = parent;
    __transformChanged();
  }

  public void setItemSize(double width, double height)
  {
    setItemBounds(_x, _y, width, height);
  }

  public void updateDeviceTransform(ImmTransform transform) throws TransformException
  {
  }

  /**
   * Tells the item (and its children) that its place on the canvas changed, and repaints.
   */
  public void __transformChanged()
  {
    JLECanvas canvas = getCanvas();

    // Items not yet under a canvas skip the update. They catch up on a later parent or bounds
    // change, which a container passes down to its children.
    if (canvas == null)
      return;

    try
    {
      // A TransformException leaves the item as it was, but the canvas still repaints.
      updateDeviceTransform(getDeviceTransform());
    }
    catch (TransformException e)
    {
      // the item keeps its last device position
    }

    canvas.repaint();
  }

  private double _x;
  private double _y;
  private double _width;
  private double _height;
  private LayoutItem _parent;
  private Hashtable _properties;
  private AccessibleContext _accessibleContext;
}
