package oracle.ewt.statusBar;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * An abstract class implementing individual items to be placed
 * in a StatusBar.
 * <code>StatusBarItem</code> itself implements the <b>Accessible</b> interface
 * directly. Subclasses should implement their own contexts.
 * 
*/
public abstract class StatusBarItem
  extends PaintContextProxy
  implements Accessible
{
  /**
   * Marks the minimum width as not yet set, so it is computed from the painter and border.
   */
  public static final int DEFAULT_SIZE = -1;
    
  /**
   * Default constructor.
   * 
  */
  public StatusBarItem()
  {
    this(DEFAULT_SIZE, true);
    
  }

  /**
   * Constructor specifying minimum size of the item.
   *
   * @param minWidth The minimum width of this item, or DEFAULT_SIZE.
   * It does not set the size of the item.
   * @param expanding Whether this item stretches the StatusBar
   * containing it.
   * 
   * @see #setSize
   *
  */
  public StatusBarItem(
    int     minWidth,
    boolean expanding
  )
  {
    _minWidth = minWidth;
    _expanding = expanding;

    _visible = true;
  }

  
  // returns the accessible context if it has already been created
  protected AccessibleContext accessAccessibleContext() {
    return _accessibleContext;
  }

  /**
   * Determines if the specified coordinate falls within the item.
   *
   * @param x A horizontal parent-relative coordinate.
   * @param y A vertical parent-relative coordinate.
   * 
  */
  public boolean contains(
    int x,
    int y
  )
  {
    // Hidden items never take hits, whatever their bounds.
    if (isVisible() == false) return false;


    synchronized(this)
    {
      boolean contains;

      Point    location = getLocation();
      Dimension size    = getSize();

          
      // The right and bottom edges are exclusive, so an item at x 10 with width 5 covers x 10 to
      // 14.
      contains = ((x >= location.x) &&
                  (x <  location.x + size.width) &&
                  (y >= location.y) &&
                  (y <  location.y + size.height));

      return contains;
    }
  }
  
  /**
   * The context is created on first request and reused afterwards.
   */
  public AccessibleContext getAccessibleContext() {
    if(_accessibleContext == null) {
      _accessibleContext = new Access();
    }
     return _accessibleContext;
  }
  /**
   * Retrieves the border painting code for the status bar item
   * from the user interface of its parent <code>StatusBar</code>.
   *
   * @see StatusBarUI
   * @see StatusBarUI#getItemBorderPainter
   * 
  */
  protected BorderPainter getBorderPainter()
  {
    StatusBar sb = getParent();

    if (sb != null)
      return sb.getStatusBarUI().getItemBorderPainter(sb);
    else
      return null;
  }


  /**
   * Returns the status bar item bounding rectangle.
   * 
  */
  public Rectangle getBounds()
  {
    return new Rectangle(_x, _y, _width, _height);
  }


  /**
   * Returns the status bar item location.
   * 
   * @see #getSize
  */
  public Point getLocation()
  {
    return new Point(_x, _y);
  }


  /** 
   * Returns the minimum height to display this status bar item.
   * 
   * @see #getMinimumWidth
   * 
  */
  public int getMinimumHeight()
  {
    Painter painter = getMinimumSizePainter();

    int height = (painter != null) ?
                 painter.getMinimumSize(this).height : 0;
    
    return getOuterSize(height, false);
  }


  /**
   * Returns the minimum size of this status bar item.
   * 
   * @see #getMinimumHeight
  */
  public final Dimension getMinimumSize()
  {
    // The computed width is cached, so later changes to the painter or border do not change it
    // until setMinimumWidth resets it.
    if(_minWidth == DEFAULT_SIZE) _minWidth = getMinimumWidth();

      
    return new Dimension(_minWidth, getMinimumHeight());
  }


  /**
   * Retrieves the painter for determining the outer minimum
   * size for this status bar item. The default choice is to
   * use the primary status bar item painter, applying an extra
   * border painter when necessary.
   *
   * @see StatusBarUI
   * 
  */
  protected Painter getMinimumSizePainter()
  {
    return getPainter();
  }


  /** 
   * Returns the minimum width to display this status bar item.
   * 
   * @see #getMinimumHeight
   * 
  */
  public int getMinimumWidth()
  {
    // An explicit width is returned as it is, without the border insets being added.
    if(_minWidth != DEFAULT_SIZE) return _minWidth;
    
    Painter painter = getMinimumSizePainter();

    int width = (painter != null) ?
                painter.getMinimumSize(this).width : 0;
    
    return getOuterSize(width, true);
  }


  /**
   * Adjusts a size to account for an extra border painter.
  */
  protected int getOuterSize(
    int     size,
    boolean horizontal
  )
  {
    // Without a parent bar there is no border painter, so the size is returned unchanged.
    if (getBorderPainter() != null)
    {
      ImmInsets insets = getBorderPainter().getInsets(this);

      if (horizontal)
        size += (insets.left + insets.right);
      else
        size += (insets.top + insets.bottom);
    }

    return size;
  }
  

  /**
   * Retrieves access to the underlying parent's paint context
   * for this item.
  */
  protected PaintContext getPaintContext()
  {
    LWComponent parent = getParent();

    if (parent != null)
      return parent.getPaintContext();
    else
      return null;
  }

  /**
   * Retrieves the per-instance paint data to go with the painting code.
   * This returns null by default, but can be overridden to provide
   * more state information to the painter.
   * 
   * @param type A constant indicating the type of data to be
   *             retrieved.
   *
   * @see StatusBarUI
   * 
  */
  public Object getPaintData(Object type)
  {
    return null;
  }


  /**
   * Retrieves the current paint state.
   * @see #getPainter
   * @see StatusBarUI
   * 
  */
  public int getPaintState()
  {
    // All other state bits from the paint context are masked off.
    int state = super.getPaintState();
    
    // pass on only state bits 1 (disabled) and 4
    return (state & 5);
  }


  /**
   * Retrieves the painting code for the status bar item.
   * This code generally comes from the user interface code
   * for its parent <code>StatusBar</code>.
   * 
   * @see StatusBarUI
   * 
  */
  protected abstract Painter getPainter();

   
  /**
   * Returns the parent of this item.
  */
  public StatusBar getParent()
  {
    return _parent;
  }
  

  /**
   * Returns the size of the item.
   * 
   * @see #getLocation
   * @see #getSize
  */
  public Dimension getSize()
  {
    return new Dimension(_width, _height);
  }


  /**
   * Invalidates the parent status bar if this item is visible.
  */
  protected void invalidate()
  {
    LWComponent parent = getParent();
    
    if ((parent != null) && isVisible())
      parent.invalidate();
  }


  /**
   * Invalidates the parent <code>StatusBar</code>.
   * @param repaint Make sure those dirty bits of the parent are repainted.
   * 
   * @see #repaint()
   * 
  */
  protected void invalidateParent(boolean repaint)
  {
    StatusBar parent = getParent();

    if (parent == null)
      return;

    if (repaint)
    {
      parent.invalidate();
      parent.repaint();
    }
    else
    {
      parent.invalidate();
    }
  }


  /**
   * Returns whether this item will stretch the status bar.
   * 
   * @see #setMinimumWidth
   * 
  */
  public boolean isExpanding()
  {
    return _expanding;
  }

  /**
   * Returns whether this item is visible.
   * This will return <code>true</code> if the item is visible,
   * <code>false</code> otherwise.
   *
   * @see #setVisible
   */
  public boolean isVisible()
  {
    return _visible;
  }

  
  /**
   * Paints a single status bar item.
   *
   * @param graphics The <code>Graphics</code> object into which
   *                 the painting is done.
   */
  public void paint(Graphics graphics)
  {
    Dimension size = getSize();


    // ------ Get Initial Location of Area to Paint

    if ((size.width <= 0) || (size.height <= 0))
      return;


    Point  location    = getLocation();
    int    x           = location.x;
    int    y           = location.y;
    int    width       = size.width;
    int    height      = size.height;
    BorderPainter bp = getBorderPainter();
    
    if (bp != null)
    {
      // The border takes the full bounds; the content is then painted inside its insets.
      bp.paint(this, graphics,
               x, y, width, height);

      ImmInsets insets = bp.getInsets(this);

      x += insets.left;
      y += insets.top;
      width -= (insets.left + insets.right);
      height -= (insets.top + insets.bottom);
    }
    
    // This fails if getPainter returns null, for example for an item that has no parent bar.
    getPainter().paint(this, graphics, x, y, width, height);
  }
  

  /**
   * Repaints this component, if it is visible.
   *
   * @see #invalidateParent
  */
  protected void repaint()
  {
    LWComponent parent = getParent();
    
    // Only this item's bounds inside the bar's interior are repainted.
    if ((parent != null) && isVisible())
      parent.repaintInterior(_x, _y, _width, _height);
  }
  

  /**
   * Sets the location of this item.
   *
   * @see #setSize
   * 
  */
  public void setLocation(
    int x,
    int y
  )
  {
    _x = x;
    _y = y;
  }

  
  /**
   * Sets the minimum width of this item.
   * @param minWidth The minimum width of this item, or
   * 				DEFAULT_SIZE to indicate default width.
   * @see #getMinimumWidth
   * 
  */
  public void setMinimumWidth(int minWidth)
  {
    // The cached minimum width is replaced, so DEFAULT_SIZE makes the next getMinimumSize compute
    // it again.
    _minWidth = minWidth;

    if (isVisible() && (getParent() != null))
      invalidateParent(true);
  }


  /**
   * Specifies the status bar this item belongs to.
   * 
  */
  public void setParent(StatusBar sb)
  {
    _parent = sb;
  }


  /**
   * Sets the size of this item.
   *
   * @see #setLocation
  */
  public void setSize(
    int width,
    int height
  )
  {
    _width = width;
    _height = height;
  }

  /**
   * Sets the visibility of this item.
   *
   * @param visible When <code>true</code>, make the item visible.
   *		When <code>false</code> make it invisible.
  */
  public void setVisible(boolean visible)
  {
    if (_visible != visible)
    {
      _visible = visible;
      // The whole bar is invalidated and repainted, since showing or hiding an item changes the
      // layout.
      invalidateParent(true);
    }
  }
  
  /**
   * Read-only accessible view of the item; every setter and focus method is a no-op.
   */
  private class Access extends AccessibleContext 
      implements AccessibleComponent {
    
    Access() { }
    public void addFocusListener(FocusListener l) {}
    public boolean contains(Point p) { 
      Point mypoint = getLocation();
      // The point is moved from item-relative to bar-relative coordinates before the hit test.
      return StatusBarItem.this.contains(p.x + mypoint.x, p.y + mypoint.y); 
    };
    public Accessible getAccessibleAt(Point p) { return null; }
    public Accessible getAccessibleChild(int i) { return null; }
    public int getAccessibleChildrenCount() { return 0; }
    public AccessibleComponent getAccessibleComponent() { return this; }
    public int getAccessibleIndexInParent() { 
      StatusBar par = StatusBarItem.this.getParent();
      // Throws if the item has no parent bar.
      return par.getItemIndex(StatusBarItem.this); 
    }
    public String getAccessibleName() { 
      String name = accessibleName;
      if(name == null) {
        // When no accessible name is set, the item's "Label" paint data is used, if it is a
        // String.
        Object nameObj = StatusBarItem.this.getPaintData("Label");
        if(nameObj instanceof String) {
          name = (String)nameObj;
        }
      }
      return name;
    }
    public Accessible getAccessibleParent() {
      return StatusBarItem.this.getParent(); 
    }
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.LABEL;
    }
    public AccessibleStateSet getAccessibleStateSet() {
      // The returned set comes from the parent's context, and removing states from it assumes it
      // is a fresh set.
      AccessibleStateSet st = 
        getAccessibleParent().getAccessibleContext().getAccessibleStateSet();
      // based on the parent's state; VISIBLE and SHOWING follow this item
      if(!isVisible()) {
        st.remove(AccessibleState.VISIBLE);
        st.remove(AccessibleState.SHOWING);
      }
      return st;
    }
    public Color getBackground() { return StatusBarItem.this.getPaintBackground(); }
    public Rectangle getBounds() {
      // Hidden items report no bounds.
      if(!isShowing()) return null;
      return StatusBarItem.this.getBounds(); 
    }
    public Cursor getCursor() {
      StatusBar sb = StatusBarItem.this.getParent();
      Cursor cursor = sb.getCursor();
      if(cursor == null) {
        cursor = Cursor.getDefaultCursor();
      }
      return cursor;
    }
    public Font getFont() { return StatusBarItem.this.getPaintFont(); }
    public FontMetrics getFontMetrics(Font f) { return StatusBarItem.this.getParent().getFontMetrics(f); }
    public Color getForeground() { return StatusBarItem.this.getPaintForeground(); }
    public Locale getLocale() throws IllegalComponentStateException {
      StatusBar sb = StatusBarItem.this.getParent();
      return sb.getLocale();
    }
    public Point getLocation() { 
      Point p = StatusBarItem.this.getLocation();
      StatusBar sb = StatusBarItem.this.getParent();
      // Item coordinates are relative to the bar's interior and are converted to the bar's outer
      // coordinates.
      return(sb.convertInteriorToOuter(p.x,p.y));
    }
    public Point getLocationOnScreen() { 
      Point p;
      // getLocationOnScreen is only valid while the item is showing.
      if(!isShowing()) return null;		 // not on the screen
      StatusBar sb = StatusBarItem.this.getParent();
      p = sb.getLocationOnScreen();
      Point q = getLocation();
      p.x += q.x;
      p.y += q.y;
      return p;
    }
    public Dimension getSize() { return StatusBarItem.this.getSize(); }
    public boolean isEnabled() {
      // state bit 1 marks the disabled state
      return (StatusBarItem.this.getPaintState() &
             1) == 0;
    }
    public boolean isFocusTraversable() { return false; }
    public boolean isShowing() {
      // Throws if the item has no parent bar.
      return(isVisible() && StatusBarItem.this.getParent().isShowing());
    }
    public boolean isVisible() { return StatusBarItem.this.isVisible(); }
    public void removeFocusListener(FocusListener l) {}
    public void requestFocus() {}
    public void setBackground(Color c) {}
    public void setBounds(Rectangle r) {}
    public void setCursor(Cursor c) {}
    public void setEnabled(boolean b) {}
    public void setFont(Font f) {}
    public void setForeground(Color c) {}
    public void setLocation(Point p) {}
    public void setSize(Dimension d) {}
    public void setVisible(boolean b) {}
  }

  private StatusBar _parent;
  private int  _x;
  private int  _y;
  private int  _width;
  private int  _height;
  private int  _minWidth;
  private boolean _expanding;
  private boolean _visible;
  private AccessibleContext  _accessibleContext;
}
