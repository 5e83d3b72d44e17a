package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MenuItemUI;
import oracle.ewt.popup.NoPopupOwnerException;
import oracle.ewt.popup.PopupOwner;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.util.ComponentUtils;
import oracle.ewt.util.ImmInsets;

/**
 * The implementation of a popup menu.
 **/
public class LWPopupMenu extends BaseMIContainer
{
  // Encoding values for horizontal positioning
  private static final int _CENTER  = 0 ;
  private static final int _TO_LEFT = 1 ;
  private static final int _TO_RIGHT= 2 ;
  private static final int _LEFT    = 3 ;
  private static final int _RIGHT   = 4 ;

  // Encoding values for vertical positioning
  private static final int _ABOVE_TOP = 1 ;
  private static final int _BELOW_BOTTOM = 2 ;
  private static final int _TOP = 3 ;
  private static final int _BOTTOM = 4 ;

  // Ordinal positioning values for horizontal positioning
  public static final int HORIZONTAL_CENTER    = _CENTER   ;
  /**
   * Horizontal codes are scaled by 5 and vertical codes stay below 5, so one int holds both: RIGHT
   * + BOTTOM is 4 * 5 + 4 = 24, split back by / 5 and % 5.
   */
  public static final int TO_LEFT  = _TO_LEFT * 5 ;
  public static final int TO_RIGHT = _TO_RIGHT * 5 ;
  public static final int LEFT     = _LEFT * 5 ;
  public static final int RIGHT    = _RIGHT * 5 ;

  // Ordinal positioning values for vertical positioning
  public static final int VERTICAL_CENTER   = _CENTER ;
  public static final int ABOVE_TOP = _ABOVE_TOP ;
  public static final int BELOW_BOTTOM = _BELOW_BOTTOM ;
  public static final int TOP = _TOP ;
  public static final int BOTTOM = _BOTTOM ;

  /**
   * Create a LWPopupMenu.
   **/
  public LWPopupMenu ()
  {
  }

  /**
   * Add a LWPopupMenuListener.
   * @param listener  The LWPopupMenuListener being added.
   * @see #removePopupMenuListener
   **/
  public void addPopupMenuListener (LWPopupMenuListener listener)
  {
    if (_listeners == null)
      _listeners = new ListenerManager ();
    _listeners.addListener (listener);
  }

  /**
   * Cancels a popdown of the popup window.
   **/
  final void __cancelPopdown ()
  {
    getMenuInvoker ().cancelDismissal ();
  }

  /**
   * Returns the menu invoker associated with this menu.
   * This is the Component in whose coordinate system the
   * menu is popped up.  This will return null if menu is not
   * visible, or there is no currently associated menu invoker.
   * @see LWMenuInvoker
   * @see #popup(LWMenuInvoker, Rectangle, int[])
   **/
  public LWMenuInvoker getMenuInvoker ()
  {
    return _invoker;
  }

  public int getOrientation ()
  {
    return 0;
  }

  public Object getUIClassID ()
  {
    return "PopupMenuUI";   // NOI18N
  }

  /**
   * Tells whether this menu is currently visible on the screen.
   * @see #popup
   **/
  public boolean isPoppedUp ()
  {
    return _invoker != null;
  }

  /**
   * Overrides this to dismiss all menus if popup is dismissed.
   **/
  public void removeNotify ()
  {
    super.removeNotify ();
    if (_invoker != null)
    {
      _invoker.dismissMenu ();
      _removeGrab ();
      if (_isRoot)
      {
        removeMenuGrab ();
        _isRoot = false;
      }

      if (_invoker instanceof CompInvoker)
      {
        Component comp = _invoker.getInvokerComponent ();
        // Dragged motion needs to be available for everything to work
        comp.removeMouseListener (DragRedispatcher.getInstance ());
        comp.removeMouseMotionListener (DragRedispatcher.getInstance ());
      }

      // Notify listeners that popup is now down.
      LWMenuInvoker savedInvoker = _invoker;
      _invoker = null;
      processEvent (new LWPopupMenuEvent (this, LWPopupMenuEvent.POPUP_MENU_POPPED_DOWN, savedInvoker));
    }
  }

  /**
   * Removes the specified popup menu's listener.
   * @param listener  The listener being removed.
   * @see #addPopupMenuListener
   **/
  public void removePopupMenuListener (LWPopupMenuListener listener)
  {
    if (_listeners != null)
      _listeners.removeListener (listener);
  }

  // Don't allow repaints while the popup is being sized and shown,
  // otherwise parts of the popup menu may be painted that will not be
  // there once the layout has been done.
  public void repaint (long tm, int x, int y, int width, int height)
  {
    // Repaints are also dropped while the popup is not visible.
    if (isVisible () && !_ignoreRepaints)
      super.repaint (tm, x, y, width, height);
  }

  protected void updateLocale (Locale oldLocale, Locale newLocale)
  {
    super.updateLocale (oldLocale, newLocale);
  }

  /**
   * Presses outside this menu tree dismiss it. Releases are resolved to the component under the
   * pointer first, since a drag can end over a different component.
   */
  protected void processGrabbedMouseEvent (MouseEvent e)
  {
    int id = e.getID ();
    if (id == MouseEvent.MOUSE_PRESSED)
    {
      if (!MenuUtils.isMenuDescendent ((Component)e.getSource (), this) )
      {
        popdown ();
        e.consume ();
      }
    }
    else if (id == MouseEvent.MOUSE_RELEASED) 
    {
      Component source = ComponentUtils.getTargetComponentOutside ((Component)e.getSource (), new Point (e.getX (), e.getY ()));
      if (!MenuUtils.isMenuDescendent (source, this) )
      {
          popdown ();
          e.consume ();
      }
    }
  }

  public void processMenuKeyEvent(KeyEvent e)
  {
    // The selected item sees the key first. Mnemonics are tried only if neither it nor this menu
    // consumed the key.
    LWMenuItem menuItem = getSelectedItem ();
    if (menuItem!=null) 
    {
      menuItem.processMenuKeyEvent (e);
      
      if (e.isConsumed ())
        return;
    }
    processKeyEvent (e);
    if (!e.isConsumed ())
      __handleMnemonic (e);
  }

  protected void processEventImpl (AWTEvent e)
  {
    if (e instanceof LWPopupMenuEvent)
      processPopupMenuEvent ((LWPopupMenuEvent)e);
  }
  
  //
  // Process popup menu events.
  //
  protected void processPopupMenuEvent(LWPopupMenuEvent event) 
  {
    if (_listeners != null) 
    {
      Enumeration listeners = _listeners.getListeners();
      if (listeners == null)
        return;

      int id = event.getID();
      while (listeners.hasMoreElements() ) 
      {
        LWPopupMenuListener listener = (LWPopupMenuListener)listeners.nextElement ();
        switch (id) 
        {
          case LWPopupMenuEvent.POPUP_MENU_POPPED_DOWN:
            listener.menuPoppedDown(event);
            break;
          case LWPopupMenuEvent.POPUP_MENU_POPPED_UP:
            listener.menuPoppedUp(event);
            break;
          case LWPopupMenuEvent.POPUP_MENU_POPPING_UP:
            listener.menuPoppingUp(event);
            break;
        }
      }
    }
  }

  /**
   * Override this to add menu items to the content.
   **/
  protected void addImpl (Component comp, Object constraints, int index)
  {
    getContent().add (comp, constraints, index);
  }

  protected AccessibleContext createAccessibleContext ()
  {
    return new Access (this);
  }

  /**
   * Lays out the content in a single column.
   **/
  protected LayoutManager createContentLayout ()
  {
    return PreferredColumnLayout.getInstance ();
  }

  /**
   * This implements LWMenuItemContainer.dismissMenu().  This
   * simply calls popdown ().
   * @see #popdown
   * @see LWMenuItemContainer#dismissMenu
   **/
  protected void dismissMenu ()
  {
    popdown ();
  }

  /**
   * Tells the popup menu to popdown.
   * This will deselect the selected item, pop down any sub menus,
   * and remove the window from the screen.
   * @see #isPoppedUp
   **/
  public void popdown ()
  {
    // Nothing to do if the popup window is already being destroyed.
    if (isPoppedUp () && !_isBeingRemoved ())
    {
      LWMenuItem selectedItem;
      selectedItem = getSelectedItem ();

      if (selectedItem != null)
      {
        // If a menu is selected the hide it
        selectedItem.setSelected (false);
      }

      // properly popdown all sub menus
      _popdownMenus ();

      _removeGrab ();
      if (_isRoot)
      {
        removeMenuGrab ();
        _isRoot = false;
      }

      if (_invoker instanceof CompInvoker)
      {
        Component comp = _invoker.getInvokerComponent ();
        // Dragged motion needs to be available for everything to work
        comp.removeMouseListener (DragRedispatcher.getInstance ());
        comp.removeMouseMotionListener (DragRedispatcher.getInstance ());
      }

      // Pass the invoker on to the popup menu event so it can be caught.
      LWMenuInvoker savedInvoker = _invoker;
      _invoker = null;

      if (isDisplayable ())
        // Hide the menu
        PopupUtils.hidePopup(this);

      // Notify listeners that the popup is now down.
      processEvent (new LWPopupMenuEvent (this, LWPopupMenuEvent.POPUP_MENU_POPPED_DOWN, savedInvoker));
    }
  }

  /**
   * Pops up a popup menu using the location of the
   * x and y values given relative to this popup menu's
   * invoker.
   * For menus, the invoker must be a menu item.
   * For popup menus, the invoker must be a component.
   * The default invoker is the parent component, if any.
   * This sets the invoker, calculates the location of the
   * LWPopupMenu in the other component's cordinate space,
   * then tells the system to bring up the LWPopupMenu.
   * @see #isPoppedUp
   * @see #getMenuInvoker
   * @param   invoker The component invoking this menu
   * @param   x       The x value in this popup menu's invoker's coordinate system
   * @param   y       The y value in this popup menu's invoker's coordinate system
   **/
  public final void popup (Component invoker, int x, int y)
  {
    popup (new CompInvoker (invoker), new Rectangle (x, y, 0, 0), _getDefaultJustifications ());
    
    // Dragged motion needs to be available for everything to work
    invoker.addMouseListener (DragRedispatcher.getInstance ());
    invoker.addMouseMotionListener (DragRedispatcher.getInstance ());
  }

  public final void popup (Component invoker, int[] justifications, Rectangle rect)
  {
    // A null rect means the whole invoker in its own coordinates.
    if (rect == null)
    {
      rect = invoker.getBounds ();
      rect.y = rect.x = 0;
    }
      
    popup (new CompInvoker (invoker), rect, justifications);
    
    // Dragged motion needs to be available for everything to work
    invoker.addMouseListener (DragRedispatcher.getInstance ());
    invoker.addMouseMotionListener (DragRedispatcher.getInstance ());
  }

  /**
   * Pops up a menu next to the given bounds, relative to the
   * invoker's coordinate system.
   * This is like <code>popup</code>, except that it takes
   * an LWMenuInvoker as an argument.
   * @see #isPoppedUp
   * @see #getMenuInvoker
   * @param   invoker        The object that requesting the popup menu
   * @param   inbounds       The reference bounds in the invoker's coordinate system
   * @param   justifications The justifications to try, in order
   **/
  public void popup(LWMenuInvoker invoker, Rectangle inbounds, int[] justifications)
  {
    // Notify listeners we are about to pop up.
    processEvent(new LWPopupMenuEvent(this, LWPopupMenuEvent.POPUP_MENU_POPPING_UP, invoker));

    // If we're currently popped up, then popdown at the current location, then
    // display in the new location.
    if (isPoppedUp() )
      popdown();

    _displayPopup(invoker, inbounds, justifications);

    // Notify listeners we have popped uped.
    processEvent(new LWPopupMenuEvent(this, LWPopupMenuEvent.POPUP_MENU_POPPED_UP, invoker));
  }

  public void handleAccelerator(KeyEvent e)
  {
    Container cont = getContent ();
    for (int i = 0, l = cont.getComponentCount(); i < l; i++)
    {
      Component c = cont.getComponent (i);
      if (c instanceof LWMenuItem)
      {
        ((LWMenuItem)c).handleAccelerator (e);
        if (e.isConsumed ())
          break;
      }
    }
  }

  public Dimension minimumSize()
  {
    Dimension minimum = getContent().getMinimumSize();
    return convertInnerToOuterSize(minimum.width, minimum.height);
  }

  private void _addGrab ()
  {
    // The grab is added at most once per showing; _removeGrab clears the provider so the next
    // showing can add it again.
    if (_mouseGrabProvider == null)
    {
      _mouseGrabProvider = TrackingUtils.getMouseGrabProvider (this);
      // There may be no grab provider
      if (_mouseGrabProvider != null)
      {
        _popdownCanceller = new KeeperUpper (this);
        _mouseGrabProvider.addMouseGrab (_popdownCanceller);
      }
    }
  }

  private boolean _canMoveHorizontally (int positioning)
  {
    // Horizontal compression is allowed only when the popup sits wholly above or below the
    // reference, so shifting it sideways cannot cover the reference bounds.
    positioning = positioning % 5;
    return  ((positioning == _ABOVE_TOP) ||
             (positioning == _BELOW_BOTTOM));
  }

  private boolean _canMoveVertically (int positioning)
  {
    // Vertical compression is allowed only when the popup sits wholly left or right of the
    // reference.
    positioning = positioning / 5;
    return  ((positioning == _TO_LEFT) ||
             (positioning == _TO_RIGHT));
  }

  private void _displayPopup (LWMenuInvoker invoker, Rectangle inbounds, int[] justifications)
  {
    Rectangle rect;
    int i;
    Point point;

    // Find the first usable container.
    Component comp = invoker.getInvokerComponent ();
    // The popup needs an owner in the invoker's hierarchy; without one the popup is refused with
    // NoPopupOwnerException.
    PopupOwner owner = PopupUtils.findBottomPopupOwner (comp);
    if (owner == null)
      throw new NoPopupOwnerException ();

    // Register us with the container.
    owner.addPopup (this);

    // Must help contents with initial layout.  Need to normalize
    // column widths, for example.
    _initConstraints ();

    // Get the size of this popup.
    Dimension size = getPreferredSize ();
    Dimension minimum = null;
    Rectangle bounds = new Rectangle (0, 0, 0, 0);
    Component ownerComp = (Component)owner;
    point = ComponentUtils.translatePoint (comp, ownerComp, inbounds.x, inbounds.y);

    // Justifications are tried in order; the first one that fits at full preferred size wins.
    // Otherwise the one with the largest area that is still at least the minimum width is kept.
    for (i = 0; i < justifications.length; i++)
    {
      Rectangle justifiedBounds =
        _getBestBounds (owner,
                        new Rectangle (point.x, point.y, inbounds.width, inbounds.height),
                        size,
                        justifications[i]);

      if (justifiedBounds.width == size.width && justifiedBounds.height == size.height)
      {
        bounds = justifiedBounds;
        break;
      }

      if (minimum == null)
        minimum = getMinimumSize ();

      if (justifiedBounds.width >= minimum.width &&
          justifiedBounds.width * justifiedBounds.height > bounds.width * bounds.height)
        bounds = justifiedBounds;
    }

    // The minimum size is needed if the preferred width could not be used.
    if (bounds.width != size.width && minimum == null)
      minimum = getMinimumSize ();

    // If no justification gave at least the minimum width, place the popup
    // at the requested point and shrink it to fit within the owner.
    if (bounds.width != size.width && bounds.width < minimum.width)
    {
      // Ignore all repaints for now
      _ignoreRepaints = true;
      rect = _getVisibleBounds (ownerComp);

      // Offset by container insets if any.
      if (ownerComp instanceof Container)
      {
        Container cont = (Container)ownerComp;
        Insets insets = cont.getInsets ();
        if (insets != null)
        {
          rect.width -= insets.left + insets.right;
          rect.height -= insets.top + insets.bottom;
          point.x += insets.left;
          point.y += insets.top;
        }
      }

      // There might just be too much space on the screen, don't set the width
      // and height to more than the preferred size
      if (size.width < rect.width)
        rect.width = size.width;
      // The height may exceed the preferred height by up to 3 pixels, but never more.
      if (size.height + 3 < rect.height)
        rect.height = size.height + 3;

      _tweakConstraints (rect.width);

      owner.setPopupBounds (this, point.x, point.y, rect.width, rect.height);

      // Validate this menu
      validate ();

      owner.showPopup (this, point.x, point.y);

      // Unignore repaints
      _ignoreRepaints = false;

      // Make sure we are painted immediately.
      _paintImmediate ();
    }
    else
    {
      _ignoreRepaints = true;
      owner.setPopupBounds (this, bounds.x, bounds.y, bounds.width, bounds.height);
      validate ();
      owner.showPopup (this, bounds.x, bounds.y);
      _ignoreRepaints = false;

      // Make sure we are painted immediately.
      _paintImmediate ();
    }

    // Hold on to the invoker
    _invoker = invoker;

    // Now add the grab and start listening to key events
    _addGrab ();

    // The root menu container also takes the menu grab
    if (MenuUtils.getRootMenuItemContainer (this) == this)
    {
      _isRoot = true;
      addMenuGrab ();
    }

  }

  private Rectangle _getBestBounds (PopupOwner owner,
                                    Rectangle inbounds,
                                    Dimension size,
                                    int justify)
  {
    // Find the jurisdiction.
    Rectangle jurisdiction = _getVisibleBounds ((Component)owner);

    // Pin the horizontal and vertical placement within the jurisdiction.
    int x[] = _pinValues (justify / 5,
                          inbounds.x,
                          size.width,
                          inbounds.width,
                          jurisdiction.width,
                          jurisdiction.x,
                          _canMoveHorizontally (justify));
    // The vertical part is justify % 5 and the horizontal part is justify / 5; any value that
    // decodes outside 0..4 makes _pinValues throw IllegalArgumentException.
    int y[] = _pinValues (justify % 5,
                          inbounds.y,
                          size.height,
                          inbounds.height,
                          jurisdiction.height,
                          jurisdiction.y,
                          _canMoveVertically (justify));
    return new Rectangle (x[0], y[0], x[1], y[1]);
  }

  /**
   * Reading direction 1 prefers the left-aligned placement first; any other direction prefers the
   * right-aligned one. The arrays are shared, so callers must not modify them.
   */
  private int[] _getDefaultJustifications ()
  {
    if (getActualReadingDirection () == 1)
    {
      if (_sLTRJustifications == null)
        _sLTRJustifications = new int []{LEFT + TOP, LEFT + BOTTOM, RIGHT + TOP, RIGHT + BOTTOM};
      return _sLTRJustifications;
    }
    else
    {
     if (_sRTLJustifications == null)
        _sRTLJustifications = new int []{RIGHT + TOP, RIGHT + BOTTOM, LEFT + TOP, LEFT + BOTTOM};
      return _sRTLJustifications;
    }
  }

  /**
   * Returns the part of ref that lies on the screen, in ref's own coordinates. Example: ref at x
   * -30, width 200 on a 1024-wide screen gives x 30, width 170.
   */
  private Rectangle _getVisibleBounds (Component ref)
  {
    // First get the screen size
    Dimension vsize = Toolkit.getDefaultToolkit ().getScreenSize ();
    Point vorg = ref.getLocationOnScreen ();
    Dimension dim = ref.getSize ();

    Rectangle rec = new Rectangle (0, 0, dim.width, dim.height);

    // horizontal
    if( vorg.x < 0 )
    {
      rec.x = -vorg.x;
      rec.width -= rec.x;
    }
    if( vorg.y < 0 )
    {
      rec.y = -vorg.y;
      rec.height -= rec.y;
    }
    if( (vorg.x + dim.width) > vsize.width )
      rec.width -= (vorg.x + dim.width) - vsize.width;
    if( (vorg.y + dim.height) > vsize.height )
      rec.height -= (vorg.y + dim.height) - vsize.height;

    return rec;
  }

  /**
   * Every item gets the widest state, image, label, accelerator and submenu widths found in the
   * content, so columns line up; each item keeps its own height.
   */
  private void _initConstraints ()
  {
    Container cont = getContent ();
    synchronized (cont.getTreeLock ())
    {
      // Get number of components.
      int count = cont.getComponentCount ();

      // Create array for heights just in case.
      int h[] = new int[count];

      // Create temps to do the layout
      int tk = 0;
      int ti = 0;
      int tl = 0;
      int ta = 0;
      int ts = 0;

      // Get all the max widths from all the constraints
      for (int i = 0; i < count; i++)
      {
        Component comp = cont.getComponent (i);

        // continue if not a LWMenuitem
        if( comp instanceof LWMenuItem ) {

          // Get the constraints
          MenuItemUI.MenuItemConstraints cs = ((LWMenuItem)comp).__getMenuItemConstraints ();

          tk = (cs.state > tk ? cs.state : tk);
          ti = (cs.image > ti ? cs.image : ti);
          tl = (cs.label > tl ? cs.label : tl);
          ta = (cs.accelerator > ta ? cs.accelerator : ta);
          ts = (cs.submenu > ts ? cs.submenu : ts);

          h[i] = cs.height;
        }
      }

      // Set all of the MenuItems
      for (int i = 0; i < count; i++)
      {
        Component comp = cont.getComponent (i);

        // continue if not a LWMenuitem
        if (comp instanceof LWMenuItem)
          ((LWMenuItem)comp).putClientProperty ("_miConstraints", new MenuItemUI.MenuItemConstraints (tk, ti, tl, ta, ts, h[i]) );
      }
    }
  }

  /**
   * A missing peer on this popup or on any sibling in its parent is treated as removal in
   * progress, so popdown does not run twice.
   */
  private boolean _isBeingRemoved ()
  {
    if (!isDisplayable ())
      return true;

    Container parent = getParent ();
    synchronized (getTreeLock ())
    {
      Component comps[] = parent.getComponents ();
      for (int i = 0, l = comps.length; i < l; i++)
      {
        Component comp = comps[i];
        if (comp == null || !comp.isDisplayable ())
         return true;
      }
    }
    return false;
  }

  /**
   * Paints synchronously and flushes with Toolkit.sync so the popup shows without waiting for
   * queued repaints.
   */
  private void _paintImmediate ()
  {
    // With a transparent border, paint the border and fill right away
    // so the popup is painted as soon as it appears.
    if (isBorderTransparent ())
    {
      BorderPainter borderPainter = getBorderPainter ();
      if (borderPainter != null)
      {
        Dimension winSize = getSize ();
        Graphics g = getGraphics ();
        if (g != null)
        {
          PaintContext paintContext = getPaintContext ();
          Painter fill = getFill ();
          ImmInsets fillInsets = borderPainter.getFillInsets(paintContext);
          borderPainter.paint (getBorderContext (), g, 0, 0, winSize.width, winSize.height);
          fill.paint (paintContext, 
                      g,
                      fillInsets.left, 
                      fillInsets.top,
                      winSize.width - (fillInsets.left + fillInsets.right),
                      winSize.height - (fillInsets.top + fillInsets.bottom));
          g.dispose ();
        }
      }
      paintImmediateInterior ();
    }
    else
    {
      paintImmediate ();
    }
    Toolkit.getDefaultToolkit ().sync ();
  }

  /**
   * Places one axis of the popup inside 0..loclim after shifting by origin and returns {location,
   * size}. With canCompress the popup is slid back inside; otherwise it is clipped. Example:
   * loclim 100, siz 40, refloc 80 slides to 60 with size 40 when compressing, but clips to size 20
   * at 80 when not.
   */
  private int[] _pinValues (int pos,
                            int refloc,
                            int siz,
                            int refsiz,
                            int loclim,
                            int origin,
                            boolean canCompress)
  {
    // Use relative coordinates.
    refloc -= origin;

    switch (pos)
    {
      case _CENTER:
        int middle = refloc + refsiz / 2;
        // Centering keeps the popup symmetric about the middle, so its size is capped at twice the
        // distance to the nearer edge: middle 10 with siz 50 gives siz 20 and refloc 0.
        siz = Math.min (siz, 2 * Math.min (middle, loclim - middle));
        refloc = middle - siz / 2;
        break;

      case _TO_LEFT:
        refloc -= siz;
        break;

      case _TO_RIGHT:
        refloc += refsiz;
        break;

      case _LEFT:
        break;

      case _RIGHT:
        refloc += refsiz - siz;
        break;

      default:
        throw new IllegalArgumentException ("Illegal justification"); // NOI18N
    }

    // Bound ourself within the jurisdiction.
    if (refloc < 0)
    {
      if (!canCompress)
        siz += refloc;
      refloc = 0;
    }
    if (refloc + siz > loclim)
    {
      if (canCompress)
        refloc = siz > loclim ? 0 : loclim - siz;
      siz = loclim - refloc;
    }

    // Now swing us back.
    refloc += origin;

    // Return results.
    int value[] = new int[2];
    value[0] = refloc;
    value[1] = siz;
    return value;
  }

  private void _popdownMenus ()
  {
    Container cont = getContent ();
    synchronized (cont.getTreeLock ())
    {
      int count = cont.getComponentCount ();
      for (int i = 0; i < count; i++)
      {
        Component comp = cont.getComponent (i);
        if (comp instanceof LWMenu)
          ((LWMenu)comp).setSubMenuDisplayed (false);
      }
    }
  }

  private void _removeGrab ()
  {
    if (_mouseGrabProvider != null)
    {
      _mouseGrabProvider.removeMouseGrab (_popdownCanceller);
      _popdownCanceller = null;
      _mouseGrabProvider = null;
    }
  }

  /**
   * Shrinks each label that would push the row past width, with 15 pixels of padding. A negative
   * result becomes 10, so the row may still overflow. Items must already carry "_miConstraints"
   * from _initConstraints.
   */
  private void _tweakConstraints (int width)
  {
    Container cont = getContent();
    synchronized (cont.getTreeLock ())
    {
      // Get number of components.
      int count = cont.getComponentCount ();

      // Set all of the MenuItems
      for (int i = 0; i < count; i++)
      {
        Component comp = cont.getComponent (i);

        // Continue if not a LWMenuitem
        if (comp instanceof LWMenuItem)
        {
          LWComponent menuItem = (LWMenuItem)comp;
          MenuItemUI.MenuItemConstraints cs =
            (MenuItemUI.MenuItemConstraints)menuItem.getClientProperty ("_miConstraints"); // NOI18N

          int usedWidth = cs.state + cs.image + cs.accelerator + cs.submenu;
          if (usedWidth + cs.label + 15 > width)
          {
            int labelWidth = width - usedWidth - 15;
            if (labelWidth < 0)
              labelWidth = 10;
            menuItem.putClientProperty
              ("_miConstraints", new MenuItemUI.MenuItemConstraints (cs.state, cs.image, labelWidth, cs.accelerator, cs.submenu, cs.height));
          }
        }
      }
    }
  }

  /**
   *  Auxiliary class to keep the popup up.
   *  @see #__cancelPopdown
   **/
  final static class KeeperUpper extends MouseAdapter
  {
    // The popup menu owning the window we are trying to keep up.
    private final LWPopupMenu popupMenu;

    // Create a keeper for a given popup menu.
    KeeperUpper(LWPopupMenu popupMenu)
    {
      this.popupMenu = popupMenu;
    }

    /**
     * Cancels a pending popdown when the pointer enters this popup or any of its descendants.
     */
    public void mouseEntered (MouseEvent e)
    {
      // No sense in doing anything if consumed.
      if (e.isConsumed ())
        return;

      // See if our popup menu is this item's parent or ancestor.
      for (Component comp = (Component)e.getSource (); comp != null; comp = comp.getParent ())
      {
        // Bail out immediately if popup menu is an ancestor.
        if (comp == popupMenu)
        {
          popupMenu.__cancelPopdown (); // Cancel the popdown.
          return;
        }
      }
    }
  }

  /**
   * Inner class for handling the situation where a menu is
   * associated with a Component.
   **/
  private class CompInvoker implements LWMenuInvoker
  {
    public CompInvoker (Component c)
    {
      _comp = c;
    }

    public Component getInvokerComponent()
    {
      return _comp;
    }

    /**
     * Popups invoked by a component have no pending dismissal to cancel.
     */
    public void cancelDismissal()
    {
      // Don't do anything.  If our parent gets a mouse enter event, then
      // our grabbing mechanism should allow us to be popped down.
    }

    public void dismissMenu ()
    {
      popdown ();
    }

    private Component _comp;
  }

  static private class Access extends AccessibleLWComponent
  {
    private final LWPopupMenu popupMenu;

    public Access (LWPopupMenu menu)
    {
      super (menu);
      popupMenu  = menu;
    }

    public AccessibleRole getAccessibleRole ()
    {
      return AccessibleRole.POPUP_MENU;
    }

    /**
     * Returns the Accessible child at the given index among the
     * Accessible children of the content.
     *
     * @param index The 0-based index of the child to be retrieved.
     * @return The Accessible child if one exists at index; otherwise null.
     * @see #getAccessibleChildrenCount
     */
    public Accessible getAccessibleChild (int index)
    {
      Component tmp [] = popupMenu.getContent ().getComponents ();
      int loop = 0;
      for (int i = 0; i < tmp.length; i++)
      {
        if (tmp[i] instanceof Accessible)
        {
          if (loop == index)
          {
            Accessible child = (Accessible)tmp[i];
            child.getAccessibleContext ().setAccessibleParent (popupMenu);
            return child;
          }
          loop++;
        }
      }
      return null;
    }

    /**
     * Returns the number of Accessible children in the object.
     * If all of the children of this object implement Accessible,
     * then this method should return the number of children of this object.
     *
     * @return the number of Accessible children in the object.
     */
    public int getAccessibleChildrenCount ()
    {
      Component tmp [] = popupMenu.getContent ().getComponents ();
      int loop = 0;
      for (int i = 0; i < tmp.length; i++)
      {
        if (tmp[i] instanceof Accessible)
          loop++;
      }
      return loop;
    }

    /**
     * Returns the Accessible parent of this object.
     * @return the Accessible parent of this object; if it has none, null.
     */
    public Accessible getAccessibleParent ()
    {
      // If accessibleParent explicitly set, return it.
      if (accessibleParent != null)
        return accessibleParent;
      // Use the invoking component as parent if it is accessible.
      LWMenuInvoker invoker = popupMenu._invoker;
      if (invoker instanceof CompInvoker)
      {
        Component comp = invoker.getInvokerComponent ();
        if (comp instanceof Accessible)
          return (Accessible)comp;
      }
      // If the invoker is not a Component but implements Accessible, return that.
      if (invoker instanceof Accessible)
        return (Accessible)invoker;
      return super.getAccessibleParent ();
    }
  }

  /**
   * Cached default justification orders.
   * @see #_getDefaultJustifications()
   **/
  private static int _sLTRJustifications[];
  private static int _sRTLJustifications[];

  // listener manager instance variable that keeps track of listeners.
  private ListenerManager _listeners;

  // The menu invoker currently popped up.
  private LWMenuInvoker _invoker;

  // Whether we are root
  private boolean _isRoot;

  // To add and remove grab
  private MouseGrabProvider _mouseGrabProvider;
  /**
   * Non-null only while a grab provider was found during the current showing.
   */
  private KeeperUpper _popdownCanceller;
  /**
   * True only while bounds are set and the popup is shown.
   */
  private boolean _ignoreRepaints;
}
