package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 * ToolBarBaseItem provides an implementation of ToolBarItem for the convenience
 * of those designing custom ToolBarItems.
 * @see ToolBarItem
 */

public abstract class ToolBarBaseItem
  extends ToolBarItem
{
  
  /**
   * This method returns the component encapsulated by this item. By default,
   * this method returns null.
   * @return the enclosed component, or null if the item does not enclose a
   *         component.
   */
  public Component getComponent ()
  {
    return null;
  }
  
  /**
   * Returns the location of the item within the coordinate system of
   * the parent ToolBar's canvas.
   */
  public Point getLocation ()
  {
    // A new Point is returned each time, so callers changing it do not move the item.
    return new Point(_x, _y);
  }
  
  /**
   * Returns the minimum size of this item.
   */
  public Dimension getMinimumSize ()
  {
    // The minimum size is the current stored size, and preferred returns the minimum, so by
    // default layoutCanvas keeps whatever size was set.
    return getSize();
  }
  
  /**
   * Returns the parent container of this item.
   */
  public ToolBar getParent ()
  {
    return _parent;
  }
  
  /**
   * Returns the preferred size of this item.
   */
  public Dimension getPreferredSize ()
  {
    return getMinimumSize();
  }
  
  /**
   * Returns the size of this item.
   * @see #setSize
   */
  public Dimension getSize ()
  {
    return new Dimension(_width, _height);
  }
  
  /**
   * Returns whether the specified (x, y) location is within the
   * bounds of the item. The (x, y) location is in the coordinate
   * system of the parent canvas.
   * @param x the x coordinate of the point being tested.
   * @param y the y coordinate of the point being tested.
   * @return true if x and y are within the bounds of this item.
   */
  public boolean inside (int x,
                         int y)
  {
    if (!isVisible())
      return false;

    // The location and size are read under the item's lock so both values come from the same
    // state.
    synchronized(this)
    {
      Point p = getLocation();
      Dimension s = getSize();
      return ((x >= p.x) && (x < p.x + s.width)
              && (y >= p.y) && (y < p.y + s.height));
    }
  }
  
  /**
   * Invalidates the canvas of this item's parent ToolBar.
   */
  protected void invalidateParent ()
  {
    ToolBar parent = getParent();
    if (parent != null)
    {
      parent.invalidateCanvas();
      parent.getParent();
    }
  }

  /**
   * Returns true if this item is enabled, false otherwise.
   */
  public boolean isEnabled ()
  {
    Component parent = getParent();
    boolean enabled = isItemEnabled();
    // An item counts as enabled only when both it and its ToolBar are enabled; with no parent its
    // own flag decides.
    return ((parent == null) ? enabled
                             : (enabled && parent.isEnabled()));
  }
  
  /**
   * Tests whether this item itself is enabled. To determine whether it is
   * enabled, use {@link #isEnabled isEnabled()}.
   */
  protected boolean isItemEnabled ()
  {
    return _enabled;
  }
  
  /**
   * Tests whether this item is visible.
   */
  public boolean isVisible ()
  {
    return _visible;
  }

  /**
   * This default implementation of paint() does nothing. Derived classes
   * should override it.
   */
  public void paint (Graphics g)
  { }
  
  /**
   * Requests that this item be painted in its parent.
   */
  protected void paintItem ()
  {
    ToolBar parent = getParent();
    // The area is painted only when the item is visible and has a parent that is showing;
    // otherwise nothing happens.
    if ((parent != null) && (parent.isShowing()) && isVisible())
      parent.paintImmediateCanvas(_x, _y, _width, _height);
  }
  
  /**
   * Requests that this item be repainted in its parent.
   */
  protected void repaintItem ()
  {
    ToolBar parent = getParent();
    if ((parent != null) && (parent.isShowing()) && isVisible())
      parent.repaintCanvas(_x, _y, _width, _height);
  }
  
  /**
   * Sets the enabled state of this item.
   * If the state has changed and the parent is enabled, the item is painted.
   */
  public synchronized void setEnabled (boolean enabled)
  {
    if (isItemEnabled() != enabled)
    {
      storeEnabled(enabled);
      Component parent = getParent();
      // The item is painted only while the parent is enabled, since a disabled parent makes the
      // item look disabled whatever its own state.
      if ((parent != null) && parent.isEnabled())
        paintItem();
    }
  }
  
  /**
   * Moves this item to a new location in the coordinate system of the
   * parent canvas.
   * @param x the x coordinate of the new location.
   * @param y the y coordinate of the new location.
   * @see #setSize
   */
  public void setLocation (int x,
                           int y)
  {
    _x = x;
    _y = y;
  }
  
  /**
   * Sets this item's parent.
   */
  protected void setParent (ToolBar parent)
  {
    _parent = parent;
  }

  /**
   * If the new size is different from the current size, changes the
   * item to the size specified by the arguments and invalidates the parent.
   * @see #getMinimumSize
   * @see #setLocation
   */
  public final void setSize (int width,
                             int height)
  {
    // setSize is final, so subclasses change how a size is stored by overriding storeSize; an
    // equal size causes no invalidation.
    if ((_width != width) || (_height != height))
    {
      storeSize(width, height);
      invalidateParent();
    }
  }
  
  /**
   * Sets the visibility of this item.
   */
  public synchronized void setVisible (boolean visible)
  {
    if (_visible != visible)
    {
      _visible = visible;
      invalidateParent();
    }
  }
  
  /**
   * Stores the new enabled state of this item.
   */
  protected void storeEnabled (boolean enabled)
  {
    _enabled = enabled;
  }
  
  /**
   * Stores the new size of this item.
   */
  public void storeSize (int width,
                         int height)
  {
    _width = width;
    _height = height;
  }
  
  private ToolBar _parent;
  private int _x, _y;
  private int _width, _height;
  private boolean _enabled = true;
  private boolean _visible = true;
}
