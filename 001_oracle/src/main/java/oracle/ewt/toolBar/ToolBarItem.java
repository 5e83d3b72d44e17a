package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;

abstract public class ToolBarItem
  extends PaintContextProxy
  implements Accessible
{
  protected final AccessibleContext accessAccessibleContext()
  {
    return _accessibleContext;
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new Access();
  }

  public final AccessibleContext getAccessibleContext()
  {
    // The context is created lazily on first request. accessAccessibleContext returns null until
    // then.
    if (_accessibleContext == null)
      _accessibleContext = createAccessibleContext();

    return _accessibleContext;
  }

  abstract public Component getComponent();

  public String getHelpText()
  {
    return null;
  }

  /**
   * Gets the item's ID.
   */
  public int getID()
  {
    return _id;
  }

  /**
   * Returns the location of the ToolBarItem.
   *
   * @see   #setLocation
   */
  abstract public Point getLocation();

  /**
   * Returns the minimum size of the ToolBarItem.
   */
  abstract public Dimension getMinimumSize();

  /**
   * Gets a PaintContext for this Object by asking its parent
   * for one.
   */
  @Override
  protected PaintContext getPaintContext()
  {
    // Returns null when the item is not in a tool bar.
    LWComponent parent = (LWComponent)getParent();
    if (parent != null)
      return parent.getPaintContext();
    else
      return null;
  }

  /**
   * Returns data that is needed for painting this object, such
   * as Fonts, Colors, and Strings (used for graph object labels).
   * This implementation returns <code>null</code>.
   * @param dataID The id for the data member you are requesting. May
   * be <code>null</code>.
   */
  public Object getPaintData(Object dataID)
  {
    return null;
  }

  /**
   * Returns the state bits used for painting this item.  Only the button
   * states handled by tool bar items are kept from the inherited paint
   * state, and the disabled bit is set if the item is not enabled.
   * @return A bitmask defining the state of this component.
   */
  public int getPaintState()
  {
    int paintState = super.getPaintState();

    // Remove button states that we don't concern ourselves with.
    paintState &= 0x15;

    // If we're not enabled, set the disabled bit.
    if (!isEnabled())
      paintState |= 1;

    return paintState;
  }

  /**
   * Get the parent of this ToolBarItem.
   */
  abstract public ToolBar getParent();

  /**
   * Get the preferred size of this ToolBarItem.
   */
  abstract public Dimension getPreferredSize();

  /**
   * Return the size of this ToolBarItem in canvas coordinates
   */
  abstract public Dimension getSize();

  /**
   * Determines if the point specified by x,y is inside this ToolBarItem.
   */
  abstract public boolean inside(int x, int y);

  /**
   * Returns true if this object is enabled, false otherwise.
   */
  abstract public boolean isEnabled();

  /**
   * Returns true if this object is visible, false otherwise.
   */
  abstract public boolean isVisible();

  /**
   * Called when the mouse is dragged. The mouse is dragged
   * when the mouse goes from a mousePressed event (inside) to
   * a mouseReleased event. When dragging, the mouse may go outside
   * the bounds of the ToolBarItem (note that this is a big difference
   * from mouseMoved).
   *
   * @param event The mouse event that sent this event.
   * @param x The last mouse X position while dragging in canvas coordinates.
   * @param y The last mouse Y position while dragging in canvas coordinates.
   *
   * @return True if the event is consumed, or false if the event should be processed
   * by ToolBarItem.
   */
  public boolean mouseDragged(MouseEvent event, int x, int y)
  {
    return false;
  }

  /**
   * Called when the mouse enters a ToolBarItem's bounds.
   */
  public boolean mouseEntered(MouseEvent event, int x, int y)
  {
    return false;
  }

  /**
   * Called when the mouse exits a ToolBarItem's bounds.
   */
  public boolean mouseExited(MouseEvent event, int x, int y)
  {
    return false;
  }

  /**
   * Called when the mouse is moved, and no mouse button is down.
   *
   * @param event The mouse event that sent this event.
   * @param x The last mouse X position while being moved in canvas coordinates.
   * @param y The last mouse Y position while being moved in canvas coordinates.
   *
   * @return True if the event is consumed, or false if the event should be processed
   *         by ToolBarItem.
   */
  public boolean mouseMoved(MouseEvent event, int x, int y)
  {
    return false;
  }


  /**
   * Called when a mouse button is pressed. This event is
   * followed by a mouseReleased event.
   */
  public boolean mousePressed(MouseEvent event, int x, int y)
  {
    return false;
  }

  /**
   * Called when a mouse button is released.
   *
   * @param event The mouse event that sent this event.
   * @param x The last mouse X position while being released in canvas coordinates.
   * @param y The last mouse Y position while being released in canvas coordinates.
   *
   * @return True if the event is consumed, or false if the event should be processed
   * by ToolBarItem.
   */
  public boolean mouseReleased(MouseEvent event, int x, int y)
  {
    return false;
  }

  /**
   * Draw the ToolBarItem into the specified graphics context.
   */
  public void paint(Graphics g)
  {
  }

  /**
   * Set whether or not this object is enabled for user interaction.
   * @param enabled True if this <code>ToolBarItem</code> should be enabled.
   * Otherwise <code>false</code>.
   */
  abstract public void setEnabled(boolean enabled);

  public void setHelpText(String text)
  {
  }

  /**
   * Sets the item's ID.
   */
  public void setID(int id)
  {
    _id = id;
  }

  /**
   * Set the location of the ToolBarItem in canvas coordinates.
   */
  abstract public void setLocation(int x, int y);

  /**
   * Called when the ToolBarItem is added or removed from a ToolBar.
   * Any parent-dependent state initialization should be performed here.
   *
   * @param parent The ToolBar that will contain this ToolBarItem, or null
   * if it is to be removed.
   */
  protected abstract void setParent(ToolBar parent);

  /**
   * Sets the size of the ToolBarItem.
   */
  abstract public void setSize(int w, int h);

  abstract public void setVisible(boolean isVisible);

  /**
   * Stores the size of the ToolBarItem without invalidating it.
   */
  abstract public void storeSize(int w, int h);

  /**
   * Items start with ID_UNSPECIFIED (-1) until setID is called.
   */
  private int _id = ID_UNSPECIFIED;
  private AccessibleContext _accessibleContext;

  public static final int ID_UNSPECIFIED = -1;


  public class Access extends AccessibleContext
    implements AccessibleComponent
  {
    /**
     * Focus listeners are not supported.
     */
    public void addFocusListener(FocusListener listener)
    { }
  
    public boolean contains(Point p)
    {
      // p is relative to the item, so the item's own outer location is added before the inside
      // test. Note that getLocation here is Access.getLocation, which gives outer coordinates,
      // while inside converts canvas coordinates.
      Point location = getLocation();
      return inside(p.x + location.x, p.y + location.y);
    }
  
    public Accessible getAccessibleAt(Point p)
      { return null; }
  
    public Accessible getAccessibleChild(int i)
      { return null; }
  
    public int getAccessibleChildrenCount()
      { return 0; }
  
    public AccessibleComponent getAccessibleComponent()
      { return this; }
  
    public int getAccessibleIndexInParent()
      { return getParent().getItemIndex(ToolBarItem.this); }

    public String getAccessibleName()
    {
      // An explicit accessible name wins. Otherwise the label paint data is used, which can be
      // null.
      String name = accessibleName;
      if (name == null)
      {
        Object data = getPaintData("Label");
        if (data instanceof String)
          name = (String)data;
      }
        
      return name;
    }
  
    public Accessible getAccessibleParent()
      { return getParent(); }
  
    public AccessibleRole getAccessibleRole()
      { return AccessibleRole.SEPARATOR; }
    
    public AccessibleStateSet getAccessibleStateSet()
    {
      // Get the container's set.
      AccessibleContext parent = getAccessibleParent().getAccessibleContext();
      // Starts from the parent tool bar's state set and removes states this item lacks.
      AccessibleStateSet set = parent.getAccessibleStateSet();
  
      // Adjust VISIBLE and SHOWING.
      if (!isVisible())
      {
        set.remove(AccessibleState.VISIBLE);
        set.remove(AccessibleState.SHOWING);
      }
  
      // Adjust ENABLED.
      if (!isEnabled())
        set.remove(AccessibleState.ENABLED);
  
      return set;
    }
  
    public Color getBackground()
      { return getPaintBackground(); }
  
    public Rectangle getBounds()
    {
      if (!isShowing())
        return null;
  
      return new Rectangle(getLocation(), getSize());
    }
  
    public Cursor getCursor()
    {
      Cursor cursor = getParent().getCursor();
      if (cursor == null)
        cursor = Cursor.getDefaultCursor();
  
      return cursor;
    }
  
    public Font getFont()
      { return getPaintFont(); }
  
    public FontMetrics getFontMetrics(Font font)
    {
      return ToolBarItem.this.getFontMetrics(font);
    }
  
    public Color getForeground()
      { return getPaintForeground(); }
  
    public Locale getLocale()
      throws IllegalComponentStateException
    {
      return getParent().getLocale();
    }
  
    public Point getLocation()
    {
      Point location = ToolBarItem.this.getLocation();
      return getParent().convertCanvasToOuter(location.x, location.y);
    }
  
    public Point getLocationOnScreen()
    {
      if (!isShowing())
        return null;
      
      Point parentOnScreen = getParent().getLocationOnScreen();
      Point location = getLocation();
      // The point returned by the parent is changed in place and returned.
      parentOnScreen.x += location.x;
      parentOnScreen.y += location.y;
      return parentOnScreen;
    }
  
    public Dimension getSize()
      { return ToolBarItem.this.getSize(); }
  
    /**
     * Reads the disabled bit (1) from the paint state, not isEnabled directly.
     */
    public boolean isEnabled()
      { return (getPaintState() & 1) == 0; }
  
    public boolean isFocusTraversable()
      { return false; }
  
    public boolean isShowing()
    {
      return (isVisible() && getParent().isShowing());
    }
  
    public boolean isVisible()
      { return ToolBarItem.this.isVisible(); }
  
    public void removeFocusListener(FocusListener listener)
    { }
  
    public void requestFocus()
      { }
  
    public void setBackground(Color color)
    { }
  
    public void setBounds(Rectangle bounds)
    { }
  
    public void setCursor(Cursor cursor)
    { }
  
    public void setEnabled(boolean enabled)
    { }
  
    public void setFont(Font font)
    { }
  
    public void setForeground(Color color)
    { }
  
    public void setLocation(Point point)
    { }
  
    public void setSize(Dimension size)
    { }
  
    public void setVisible(boolean visible)
    { }
  }
}
