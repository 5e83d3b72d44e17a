package oracle.ewt.lwAWT.lwMenu;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.arrowBox.ArrowBox;
import oracle.ewt.util.FocusUtils;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;

/**
 * Abstract definition for objects that can contain LWMenuItems.
 * This serves both the LWPopupMenu and LWMenuBar.
 */
public abstract class BaseMIContainer extends LWComponent
  implements LWMenuItemContainer
{
  /**
   * Get the orientation for this MenuItem container.
   * This will be either LWConstants.HORZ_LAYOUT or LWConstants.VERT_LAYOUT. 
   * A value of LWConstants.VERT_LAYOUT means that the items are laid out
   * in a vertical column, like in a popup menu. A value of LWConstants.
   * HORZ_LAYOUT means that the items are laid out across the component, like
   * in a menubar.
   */
  public abstract int getOrientation();

  /**
   * Construct a BaseMIContainer
   */
  protected BaseMIContainer()
  {
    // Create a content component. This component will hold the individual
    // menu items, and will generally do horizontal or vertical layout of
    // the components.
    _content = new LWComponent();
    // AddLsnr hooks the shared DragRedispatcher onto every item that is added to the content, and
    // unhooks it when the item is removed.
    _content.setLayout(createContentLayout());
    _content.addContainerListener(new AddLsnr());

    // We layout the content component in the "wrapper" container.
    setLayout(PreferredRowLayout.getInstance());

    // Add the content component into the container.
    super.addImpl(_content, null, 0);
  }

  // Redirect any calls to the content child.
  protected void addImpl(
    Component comp,
    Object constraints,
    int index)
  {
    // Public add calls end up here, so items always go into the content. The constructor calls
    // super.addImpl to place the content itself in this wrapper.
    getContent().add(comp, constraints, index);
  }

  /**
   * Return our first child, which contains all of the menu items.
   */
  public Container getContent()
  {
    return _content;
  }

  /**
   * Subclasses override this to create an appropriate layout manager
   * for the content component.
   */
  protected abstract LayoutManager createContentLayout();

  /**
   * Forwards to all of its menu items to see if they would like
   * to handle the keyboard mnemonic.
   */
  void __handleMnemonic(KeyEvent event)
  {
    char keyChar = event.getKeyChar();
    // Only KEY_TYPED events with a defined character are offered. The first item that consumes the
    // event stops the scan.
    if ((event.getID() == KeyEvent.KEY_TYPED) &&
        keyChar != StringUtils.CHAR_UNDEFINED)
    {
      Container content = getContent();

      int count = content.getComponentCount();
      for (int i = 0; i < count; i++)
      {
        Component child = content.getComponent(i);
        if (child instanceof LWMenuItem)
        {
          ((LWMenuItem)child).handleMnemonic(event);
          if (event.isConsumed())
            break;
        }
      }
    }
  }

  /**
   * Once overflow mode starts (_adapter non-null), it is never left. Every later layout scrolls
   * back to the origin and resets the arrow box to 0.
   */
  public void doLayout()
  {
    // If this menu isn't in the view port, get it back into the view port
    if (_adapter != null)
    {
      _adapter.setCanvasOrigin(0, 0);
      _arrowBox.setVisibleAmount(0);
      _arrowBox.setMaximum(0);
      _arrowBox.setValue(0);
    }
    else
    {
      Dimension pref = _content.getPreferredSize();
      Dimension size = getSize();

      ImmInsets insets = getBorderInsets();

      // Overflow means the content's preferred size is larger than the space inside the border
      // insets. A zero width or height means the container is not sized yet, and that axis is
      // ignored.
      if (pref.width > size.width - (insets.left + insets.right) &&
          size.width > 0 ||
          pref.height > size.height - (insets.top + insets.bottom) &&
          size.height > 0)
      {
        // Create the components needed for scrolling
        super.remove(0); // get rid of the content component
        setLayout(new BorderLayout());
        int orientation = getOrientation();
        // Orientation 1 is the case that _makeItemVisible scrolls along x. The content scrolls
        // only along the item axis.
        _adapter =
          new ScrollableAdapter(_content,
                                orientation == 1,
                                orientation == 0);
        _arrowBox = 
          new ArrowBox(_adapter, _getArrowBoxOrientation(orientation), 0);
        // Each arrow step scrolls 18 pixels.
        _arrowBox.setUnitIncrement(_DEFAULT_UNIT_INCREMENT); 
        super.addImpl(_arrowBox, BorderLayout.CENTER, 0);
      }
    }
    super.doLayout();
  }

  // Map the menu orientation to the orientation of the arrow box
  private int _getArrowBoxOrientation(int orientation)
  {
    // Maps menu orientation 1 to arrow box orientation 0, and any other value to 1.
    if (orientation == 1)
      return 0;
    return 1;
  }

  /**
   * Dismiss the containing menu. Subclasses need to override to
   * implement this correctly.
   */
  protected abstract void dismissMenu();

  /**
   * Fetch an iterator to scan through all of the MenuItems in this container.
   * We return a depth first traversal enumeration that descends into the
   * sub menus of LWMenus as they're encountered.
   */
  public Enumeration getEnumeration()
  {
    return new Enum();
  }

  /**
   * Get the invoker object for this MenuContainer. It's null for menu bars.
   */
  public LWMenuInvoker getMenuInvoker()
  {
    return null;
  }

  /**
   * Returns the LWMenuItem that currently has the focus.
   */
  public LWMenuItem getSelectedItem()
  {
    return _selectedItem;
  }

  /**
   * Called when a LWMenuItem's selection changes.
   * @param newState true if selection state has changed from false to true.
   */
  public void itemSelectionChange(LWMenuItem item, boolean newState)
  {
    // Deselecting only forgets the item. It does not repaint anything.
    if (!newState)
    {
      _selectedItem = null;
    }
    else
    {
      // We force an immediate repaint to get this to paint faster
      if (item != _selectedItem)
      {
        if (_selectedItem != null)
        {
          _selectedItem.setSelected(false, false);
          // _selectedItem is cleared before the immediate repaint, so the old item is not reported
          // as selected while it paints.
          LWComponent temp = _selectedItem;
          _selectedItem = null;
          temp.paintImmediate();
        }
        _selectedItem = item;
      }
      // Scrolls even when the same item is selected again.
      if (item != null)
        _makeItemVisible(item);      
    }
  }

  /*
   * Makes the given menu item visible - scrolls the menu bar if necessary 
   */
  private void _makeItemVisible(LWMenuItem item)
  {
    // Only overflow mode scrolls. Otherwise every item is already laid out in view.
    if (_arrowBox == null)
      return;
    // value is the scroll offset in pixels along the item axis.
    int value = _arrowBox.getValue();
    
    Rectangle itemBounds = item.getBounds();
    Dimension contentSize = _content.getSize(); 
    Dimension viewPortSize = _adapter.getViewPortSize();
    int newValue = value;
    if (getOrientation() == 1)
    {
      if (getActualReadingDirection() == 1)
      {    
        // Left to right: an item cut off on the left is aligned to the left edge, and one cut off
        // on the right to the right edge. Example: value 0, viewport 100, item x 150 width 40
        // gives newValue 90.
        if (itemBounds.x < value)
        {
          newValue = itemBounds.x;
        }
        else if ( (itemBounds.x + itemBounds.width) > (value + viewPortSize.width))
        {
          newValue = itemBounds.x + itemBounds.width - viewPortSize.width;
        }
      }
      else
      {
        // Right to left: value counts from the right end of the content, so the visible range is
        // contentW - viewW - value to contentW - value. Example: content 300, viewport 100, value
        // 0 shows 200..300. An item at x 50 gives newValue 150, which shows 50..150.
        if (itemBounds.x < (contentSize.width - viewPortSize.width - value)) 
        {
            newValue = contentSize.width - (viewPortSize.width + itemBounds.x); 
        }
        else if ((itemBounds.x + itemBounds.width) > (contentSize.width - value)) 
        {
            newValue = contentSize.width - (itemBounds.x + itemBounds.width); 
        }
      }
      if (newValue != value)
      {
        _adapter.setCanvasOrigin(-newValue, 0);
        _arrowBox.setValue(newValue);
      }
    }
    else
    {
      if (itemBounds.y < value)
      {
        newValue = itemBounds.y;
      }
      else if ( (itemBounds.y + itemBounds.height) > (value + viewPortSize.height))
      {
        newValue = itemBounds.y + itemBounds.height - viewPortSize.height;
      }
      if (newValue != value)
      {
        _adapter.setCanvasOrigin(0, -newValue);
        _arrowBox.setValue(newValue);
      }
    }
    
  }

  /**
   * Compute the preferred size.
   */
  public Dimension preferredSize()
  {
    // Preferred size is the content's preferred size plus the border. The arrow box is not
    // counted.
    ImmInsets insets = getBorderInsets();

    // set width and height to reasonable values
    Dimension size = new Dimension(_content.getPreferredSize());

    size.width += insets.left + insets.right;
    size.height += insets.top + insets.bottom;
    return size;
  }

  /**
   * Process any keyboard events that have been redirected to us. 
   */
  protected void processGrabbedKeyEvent(KeyEvent event) 
  {
    // Set for the whole dispatch. If the menu is dismissed by this key, _removeKeyGrab keeps the
    // key listeners until the key is released.
    _processingKey = true;
    LWMenuItem selItem = getSelectedItem();

    // Each stage runs only while the event is unconsumed: the selected item first, then this
    // container's key listeners, then the mnemonics.
    if (selItem != null)
    {
      selItem.processMenuKeyEvent(event);
    }

    if (!event.isConsumed())
    {
      processKeyEvent(event);
  
      if (!event.isConsumed())
      {     
        // Perform the key recognition
        __handleMnemonic(event);
      }
    }
    _processingKey = false;
  }

  /**
   * Process any mouse events that have been redirected to us.
   * The default handling is to do nothing. To do more, override 
   * this to control the menu as needed.
   */
  protected void processGrabbedMouseEvent(MouseEvent mevent) 
  { 
  }

  /**
   * Removal is redirected to the content, just as add is.
   */
  public void remove(int index)
  {
    getContent().remove(index);
  }

  public void remove(Component comp)
  {
    getContent().remove(comp);
  }

  public void removeAll()
  {
    getContent().removeAll();
  }

  /**
   * This gets called when we transition from invisible to visible.
   * Grab the required objects.
   */
  protected void addMenuGrab()
  {
    // Paired with removeMenuGrab. Each add does nothing while its grab is already in place.
    _addMouseGrab();
    _addKeyGrab();
    _addWindowListener();
  }

  /**
   * This gets called when we transition from visible to invisible
   * Release the grabbed objects.
   */
  protected void removeMenuGrab()
  {
    _removeMouseGrab();
    _removeKeyGrab();
    _removeWindowListener();
  };

  // add a mouse event grab
  private void _addMouseGrab()
  {
    // Holds at most one mouse grab. If no provider is found, no grab is made.
    if (_mouseGrabProvider == null)
    {
      _mouseGrabProvider = TrackingUtils.getMouseGrabProvider(this);
      if (_mouseGrabProvider != null)
      {
        MouseGrb grab = new MouseGrb(this);
        _mouseGrabProvider.addMouseGrab(grab);
        _mouseGrab = grab;
      }
    }
  }

  /**
   * A static class, so the link to the owner is the explicit field only.
   */
  private static class MouseGrb extends MouseAdapter
  {
    // The menu container that owns us
    private final BaseMIContainer owner;

    // Construct a MouseGrb
    MouseGrb(BaseMIContainer container)
    {
      owner = container;
    }

    // Forwards unconsumed grabbed mouse press events to the owner
    public void mousePressed(MouseEvent mevent)
    {
      if (!mevent.isConsumed())
      {
        owner.processGrabbedMouseEvent(mevent);
      }
    }

    // Forwards unconsumed grabbed mouse release events to the owner
    public void mouseReleased(MouseEvent mevent)
    {
      if (!mevent.isConsumed())
      {
        owner.processGrabbedMouseEvent(mevent);
      }
    }
  }

  // remove the mouse event grab
  private void _removeMouseGrab()
  {
    if (_mouseGrabProvider != null)
    {
      _mouseGrabProvider.removeMouseGrab(_mouseGrab);
      _mouseGrab = null;
      _mouseGrabProvider = null; 
    }
  }

  // add a key event grab
  private void _addKeyGrab()
  {
    if (_keyGrab == null)
    {
      // The window's current focus owner gets the key listeners. If there is no focus owner, keys
      // are not grabbed.
      Component focusComp = WindowUtils.getFocusOwner(WindowUtils.getWindow(this));

      if (focusComp != null)
        _keyGrab = new KeyGrab(focusComp);
    }
  }

  // Redirects the key events of the focus owner to this container
  // while the menu is up.
  private class KeyGrab implements KeyListener, FocusListener
  {
    // The component that currently has the focus
    private Component _focusComp;
    private boolean _removeOnRelease;

    // Construct a KeyGrab
    public KeyGrab(Component focusComp)
    {
      _focusComp = focusComp;
      // if we lose focus, then dismiss the menu
      _focusComp.addFocusListener(this);

      // A pre-key listener lets an LWComponent's keys reach the menu before the component's own
      // listeners.
      if (_focusComp instanceof LWComponent)
        ((LWComponent) _focusComp).addPreKeyListener(this);
      else
        _focusComp.addKeyListener(this);

      // Repaints stay frozen while the grab is in place. _removeListeners unfreezes them.
      if (_focusComp instanceof LWComponent)
        ((LWComponent) _focusComp).freezeRepaints();
    }

    // Process any key events
    private void _processGrabbedKeyEvent(KeyEvent kevent) 
    {
      // Once removal is pending, keys no longer reach the menu. A key other than Alt pressed with
      // only Alt held passes through unconsumed. Every other key is consumed.
      if (!_removeOnRelease)
      {
        processGrabbedKeyEvent(kevent);
      }
      else
      {
        // While only the alt modifier is down and the key isn't
        // alt itself, leave the event alone.
        if ((InputEventUtils.getMods(kevent) == KeyEvent.ALT_MASK) &&
            (kevent.getKeyCode() != KeyEvent.VK_ALT))
          return;
      }

      // Consume the event so that it doesn't get processed 
      // by any other key listeners
      kevent.consume();
    }

    // Remove the listeners that we added
    private void _removeListeners()
    {
      Component focusComp = _focusComp;

      if (focusComp != null)
      {
        // Cleared first, so a second removal does nothing.
        _focusComp = null;

        if (focusComp instanceof LWComponent)
          ((LWComponent) focusComp).removePreKeyListener(this);
        else
          focusComp.removeKeyListener(this);

        focusComp.removeFocusListener(this);

        if (focusComp instanceof LWComponent)
          ((LWComponent) focusComp).unfreezeRepaints();
      }
    }

    // When we gain focus, remove ourselves
    public void focusGained(FocusEvent fevent)
    {
      remove(false);
    }

    // When we lose focus, remove ourselves and dismiss the menu
    public void focusLost(FocusEvent fevent)
    {
      remove(false);
      // we only want to dismiss if new focus APIs used
      if (FocusUtils.areNewFocusAPIsAvailable())
          dismissMenu();        
    }

    // user went down with a key. dispatch to the user
    public void keyPressed(KeyEvent kevent)
    {
      _processGrabbedKeyEvent(kevent);
    }

    // user released a key. if a removal is pending, we remove 
    // ourselves.
    public void keyReleased(KeyEvent kevent)
    {
      if (_removeOnRelease)
      {
        // The listeners are removed before this release is handled, and the release itself is
        // still consumed.
        _removeListeners();
      }
      _processGrabbedKeyEvent(kevent);
    }

    // user typed a key. When the menu is up, this may affect us.
    public void keyTyped(KeyEvent kevent)
    {
      _processGrabbedKeyEvent(kevent);
    }

    // Remove ourselves
    // @param whether or not we should remove the listeners the next time we get
    // a key release
    public void remove(boolean onRelease)
    {
      // true defers removal until the next key release, so the release of a key that closed the
      // menu does not reach the focus owner.
      if (onRelease)
        _removeOnRelease = true;
      else
        _removeListeners();
    }
  }

  // remove the key event grab
  private void _removeKeyGrab()
  {
    if (_keyGrab != null)
    {
      // A grab removed while a key is being dispatched waits for that key's release.
      _keyGrab.remove(_processingKey);
      _keyGrab = null;
    }
  }

  // add a window listener to listen for closing, deactivation
  // and iconify events
  private void _addWindowListener()
  {
    // If the window is closed, deactivated or iconified, the menu is dismissed.
    _window = WindowUtils.getWindow(this);
    if (_window != null)
    {
      _windowTracker = new WindowL(this);
      _window.addWindowListener(_windowTracker);
    }
  }

  private static class WindowL extends WindowAdapter
  {
    // THe menu container that owns us
    private final BaseMIContainer owner;

    // Construct a Window Listener
    // @param owner the menu container that we're gluing to
    WindowL(BaseMIContainer owner)
    {
      this.owner = owner;
    }

    // If the window is closing, we dismiss the menu
    public void windowClosing(WindowEvent wevent)
    {
      owner.dismissMenu();
    }

    // If the window is deactivated, we dismiss the menu
    public void windowDeactivated(WindowEvent wevent)
    {
      owner.dismissMenu();
    }

    // If the window is iconified, we dismiss the menu
    public void windowIconified(WindowEvent wevent)
    {
      owner.dismissMenu();
    }
  }

  // remove the window listener
  private void _removeWindowListener()
  {
    if (_window != null)
    {
      _window.removeWindowListener(_windowTracker);
      _windowTracker = null;
      _window = null;
    }
  }

  /**
   * One stateless listener. Every item shares the same DragRedispatcher instance.
   */
  private static class AddLsnr implements ContainerListener
  {
    // Force the redispatcher to listen for drags

    AddLsnr()
    {
    }

    public void componentAdded(ContainerEvent cevent)
    {
      Component comp = cevent.getChild();

      comp.addMouseListener(DragRedispatcher.getInstance());
      comp.addMouseMotionListener(DragRedispatcher.getInstance());

    }

    public void componentRemoved(ContainerEvent cevent)
    {
      Component comp = cevent.getChild();

      comp.removeMouseListener(DragRedispatcher.getInstance());
      comp.removeMouseMotionListener(DragRedispatcher.getInstance());
    }

  }

  // Private enumeration implementation that scans through the
  // MenuItem hierarchy, descending into the sub menus of LWMenus.
  private class Enum implements Enumeration
  {
    // The current place pointer.
    private Component _current;

    // stack of the LWMenus whose sub menus we descended into
    private Vector _invokerStack;

    // Construct an enumeration
    public Enum()
    {
      // kick off scan
      Container cont = getContent();
      // With empty content, the enumeration starts exhausted.
      if (cont.getComponentCount() > 0)
        _current = cont.getComponent(0);
    }

    // is the place pointer valid
    public boolean hasMoreElements()
    {
      return (_current != null);
    }

    // get the current place pointer and scan to the next
    public Object nextElement()
    {
      if (_current == null)
        throw new NoSuchElementException();

      Component retval = _current;
      _current = _getNext(_current);
      return retval;
    }

    // Locate the child in its parent
    private int _getIndex(Component child)
    {
      Container parent = child.getParent();
      int childIndex = 0;
      // child must be in parent. Otherwise getComponent runs past the end and throws.
      while (parent.getComponent(childIndex) != child)
      {
        childIndex++;
      }
      return childIndex;
    }

    // get the next item in the MenuItem hierarchy
    // @param current the current place pointer
    private Component _getNext(Component current)
    {
      // Pre-order walk. For a bar [A(a1, a2), B], the order is A, a1, a2, B.
      Component retval = null;

      // if the current one is an LWMenu
      if (current instanceof LWMenu)
      {
        // get the sub menu, if any
        LWMenu subMenu = ((LWMenu) current);
        BaseMIContainer menu = subMenu.getSubMenu();

        // The next element is the first item of a non-empty submenu. The LWMenu is pushed so the
        // walk can return to it and continue with its next sibling.
        if (menu != null)
        {
          // get the content of that menu
          Container cont = menu.getContent();
          // isn't it empty
          if (cont.getComponentCount() > 0)
          {
            // get the first item
            retval = cont.getComponent(0);
            // if valid, set it up as the current invoker
            if (retval != null)
              _pushInvoker(current);
          }
        }
      }

      // if we haven't found a valid item yet
      if (retval == null)
      {
        // loop until we get up to the top level
        while (current != null)
        {
          // get the container for this item
          LWMenuItemContainer contr =
            MenuUtils.getMenuItemContainer(current);
          // get its content
          Container cont = contr.getContent();
          // locate this item in the container
          int i = _getIndex(current);
          // if there is a next item
          if (i < cont.getComponentCount() - 1)
            return cont.getComponent(i + 1);

          // if we're at the top menu, then break now
          if (contr == BaseMIContainer.this)
            break;

          // loop through the invoker stack
          current = _popInvoker();
        }
      }

      return retval;
    }

    // push a new invoker onto the stack
    // @param the invoker to push
    private void _pushInvoker(Component current)
    {
      // The stack is made only when a submenu is first entered.
      if (_invokerStack == null)
        _invokerStack = new Vector(4);
      _invokerStack.addElement(current);
    }

    // get the top of the invoker stack
    private Component _popInvoker()
    {
      if (_invokerStack != null)
      {
        int count = _invokerStack.size();
        if (count > 0)
        {
          Component current =
            (Component) _invokerStack.elementAt(count - 1);
          _invokerStack.removeElementAt(count - 1);
          return current;
        }
      }
      // An empty stack ends the walk in _getNext.
      return null;
    }
  }

  // constants
  // @param the default unit increment
  private static final int _DEFAULT_UNIT_INCREMENT = 18;

  // our content component - we always have it, even in overflow mode
  private LWComponent _content;
  // the arrowbox - only in overflow mode
  private ArrowBox _arrowBox;
  // the scrollable - only in overflow mode
  private ScrollableAdapter _adapter;
  // the selected MenuItem
  private LWMenuItem _selectedItem;
  // the mouse grab
  private MouseListener _mouseGrab;
  // the mouse grab provider
  private MouseGrabProvider _mouseGrabProvider;
  // the window listener
  private WindowListener _windowTracker;
  // the window 
  private Window _window;
  // the key grab
  private KeyGrab _keyGrab;
  // are we processing key events
  private boolean _processingKey;
}
