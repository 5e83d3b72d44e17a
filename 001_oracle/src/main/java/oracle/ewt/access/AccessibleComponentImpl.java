package oracle.ewt.access;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusListener;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

/**
 * Provides an implementation of AccessibleContext and AccessibleComponent
 * for a component.
 *
 */

public class
AccessibleComponentImpl
  extends AccessibleContext
    implements AccessibleComponent
{

  // The component for which this accessible object has been created.
  private Component _component;

  /**
   * ContainerListener for tracking changes in the container, in
   * particular adding and removing children.
   *
   * @see AccessibleContainerHandler
   */
  private ContainerListener _accessibleContainerHandler;


  /**
   * Creates an AccessibleComponentImpl object which provides the functionality
   * of both an AccessibleContext and AccessibleComponent. The Component is
   * used internally to get information about itself.
   */
  public AccessibleComponentImpl(Component component)
  {
    // Every state query and change is forwarded to this component.
    _component = component;

    // add ContainerListener if this component is a Container
    if (_component instanceof Container) {
      // Only containers get a listener, so child add and remove events are fired only for
      // containers. This class never removes the listener.
      _accessibleContainerHandler = new AccessibleContainerHandler();

      ((Container)_component).addContainerListener(_accessibleContainerHandler);
    }
  }

  private void _firePropertyChange(
    boolean setFlag,
    Object generalState)
  {
    // If the state has just been set, the old value will be null and the new
    // value set. If the state has just been reset, then the old value will
    // be set and the new value will be null.
    //
    firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                       (setFlag ? null : generalState),
                       (setFlag ? generalState : null));
  }


  /**
   * Adds the specified focus listener to receive focus events from this
   * component.
   *
   * @param l the focus listener
   *
   * @see #removeFocusListener
   */
  public void addFocusListener(FocusListener l)
  {
    // Registered on the component itself, so listeners receive the component's own focus events.
    _component.addFocusListener(l);
  }

  private class AccessibleContainerHandler implements ContainerListener
  {
    AccessibleContainerHandler()
    {
    }

    // ContainerListener

    public void componentAdded(ContainerEvent e)
    {
      Component child = e.getChild();

      // Children that are not Accessible are added without any accessible-child event.
      if (child instanceof Accessible) {
        firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                           null,
                           ((Accessible) child).getAccessibleContext());
      }
    }

    public void componentRemoved(ContainerEvent e)
    {
      Component child = e.getChild();

      if (child instanceof Accessible) {
        // The old value is the removed child's context and the new value is null, the reverse of
        // componentAdded.
        firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                           ((Accessible) child).getAccessibleContext(),
                           null);
      }
    }
  }

  // ACCESSIBLECONTEXT METHODS

  /**
   * Get the AccessibleComponent associated with this object.  In the
   * implementation of the Java Accessibility API for this class,
   * return this object, which is responsible for implementing the
   * AccessibleComponent interface on behalf of itself.
   *
   * @return this object
   */
  public AccessibleComponent
  getAccessibleComponent()
  {
    // This object is both the context and the component interface.
    return this;
  }

  /**
   * Get the role of this object.  In the implementation of the Java
   * Accessibility API for this class, return the role corresponding to
   * the Component interface (i.e., AccessibleRole.AWT_COMPONENT).
   *
   * @return an instance of AccessibleRole describing the role of the object
   * @see AccessibleRole
   */
  public AccessibleRole
  getAccessibleRole()
  {
    // Always the generic AWT component role, whatever the actual component is.
    return AccessibleRole.AWT_COMPONENT;
  }

  /**
   * Get the state of this object.  In the implementation of the Java
   * Accessibility API for this class, return the AccessibleStateSet
   * corresponding to the current state of the Component.
   *
   * @return an instance of AccessibleStateSet describing the states of the
   *         object
   * @see AccessibleStateSet
   */
  public AccessibleStateSet
  getAccessibleStateSet()
  {
    // State is computed from the component on each call; no set is cached here.
    return AccessibleUtils.getAccessibleStateSet(_component);
  }

  /**
   * Get the parent of this object.  In the implementation of the Java
   * Accessibility API for this class, return the explicitly set accessible
   * parent if any, otherwise the parent AWT Container of the Component if
   * it is Accessible.
   *
   * @return the Accessible parent
   * @see #setAccessibleParent
   */
  public javax.accessibility.Accessible
  getAccessibleParent()
  {
    // An explicitly set parent takes precedence over the AWT parent.
    if (accessibleParent != null)
      return accessibleParent;
    else {
      Container parent = _component.getParent();

      // A non-Accessible AWT parent is reported as no parent.
      if (parent instanceof Accessible)
        return (Accessible) parent;
      else
        return null;
    }
  }

  /**
   * Get the 0-based index of this object in its accessible parent.
   * In the implementation of the Java Accessibility API for this class,
   * return the index of the Accessible instance corresponding to
   * the Component within the Accessible instance corresponding to
   * the parent AWT Container's Accessible child list of the Component.
   *
   * @return the 0-based index, or -1 if the object has no accessible parent
   */
  public int
  getAccessibleIndexInParent()
  {
    // Delegated; -1 is expected when there is no accessible parent.
    return AccessibleUtils.getAccessibleIndexInParent(_component);
  }

  /**
   * Get the number of accessible children in this object.  In the
   * implementation of the Java Accessibility API for this class,
   * return the number of accessible children in the AWT Container's
   * Accessible child list.
   *
   * @return the number of accessible children
   */
  public int
  getAccessibleChildrenCount()
  {
    return AccessibleUtils.getAccessibleChildrenCount(_component);
  }

  /**
   * Get the nth accessible child of this object.  In the implementation
   * of the Java Accessibility API for this class, return the Accessible
   * instance corresponding to the nth Component in the accessible child
   * list of the AWT Container.
   *
   * @param i zero-based index of child
   * @return the nth accessible child
   */
  public javax.accessibility.Accessible
  getAccessibleChild(int i)
  {
    // The index is passed to AccessibleUtils unchecked.
    return AccessibleUtils.getAccessibleChild(_component, i);
  }

  // ACCESSIBLECOMPONENT METHODS

  /**
   * Get the bounding rectangle of this object.  In the implementation
   * of the Java Accessibility API for this class, return the
   * bounding rectangle corresponding to this Component.
   *
   * @return the bounding rectangle of this object
   */
  public Rectangle
  getBounds()
  {
    return _component.getBounds();
  }

  /**
   * Sets the bounding rectangle of this object.  In the implementation
   * of the Java Accessibility API for this class, set the
   * bounding rectangle corresponding to this Component.
   *
   * @param r the new bounding rectangle of this object
   * @see #addPropertyChangeListener
   */
  public void
  setBounds(Rectangle r)
  {
    // Unlike setEnabled and setVisible, bounds, location, size, colours, cursor and font changes
    // fire no accessible property event here.
    _component.setBounds(r);
  }

  /**
   * Get the location of the object relative to the parent in the form
   * of a Point specifying the object's top-left corner in the parent
   * object's coordinate system.  In the implementation of the Java
   * Accessibility API for this class, return the location corresponding
   * to this Component.
   *
   * @return an instance of Point representing the top-left corner of the
   *         object's bounds in the coordinate system of the parent
   * @see #getLocationOnScreen
   */
  public Point
  getLocation()
  {
    return _component.getLocation();
  }

  /**
   * Sets the location of the object relative to the parent.
   *
   * @param p the new position for the top-left corner
   * @see #addPropertyChangeListener
   */
  public void
  setLocation(Point p)
  {
    _component.setLocation(p);
  }

  /**
   * Gets the location of the object on the screen.  In the
   * implementation of the Java Accessibility API for this class, return
   * the location corresponding to this Component.
   *
   * @return an instance of Point representing the top-left corner of the
   *         object's bounds in screen coordinates; null if the Component
   *         is not showing
   * @see #getLocation
   */
  public Point
  getLocationOnScreen()
  {
    // Component.getLocationOnScreen throws IllegalComponentStateException when the component is
    // not showing, so this returns null instead.
    if (_component.isShowing())
      return _component.getLocationOnScreen();
    else
      return null;
  }

  /**
   * Get the size of this object in the form of a Dimension object. The
   * height field of the Dimension object contains this object's
   * height, and the width field of the Dimension object contains this
   * object's width.  In the implementation of the Java Accessibility
   * API for this class, return the size corresponding to this Component.
   *
   * @return an instance of Dimension specifying the size of the object
   */
  public Dimension
  getSize()
  {
    return _component.getSize();
  }

  /**
   * Resizes this object.
   *
   * @param d the new size for this object
   * @see #addPropertyChangeListener
   */
  public void
  setSize(Dimension d)
  {
    _component.setSize(d);
  }

  /**
   * Returns the Accessible child, if one exists, contained at the
   * local coordinate Point of this object.
   *
   * @param p point defining the top-left corner of the Accessible, given in
   *          the coordinate system of the parent
   * @return the Accessible, if it exists, at the specified location;
   *         otherwise null
   */
  public Accessible
  getAccessibleAt(Point p)
  {
    // The point is in this component's coordinates, and the lookup is delegated.
    return AccessibleUtils.getAccessibleAt(_component, p);
  }

  /**
   * Returns whether this object can accept focus or not.  In the implementation
   * of the Java Accessibility API for this class, test whether this Component
   * can accept focus.
   *
   * @return true if object can accept focus; otherwise false
   */
  public boolean
  isFocusTraversable()
  {
    return _component.isFocusTraversable();
  }

  /**
   * Requests focus for this object.  In the implementation of the Java
   * Accessibility API for this class, call requestFocus on the Component.
   */
  public void
  requestFocus()
  {
    _component.requestFocus();
  }

  /**
   * Removes the specified focus listener so it no longer receives focus
   * events from this component.
   *
   * @param l the focus listener
   *
   * @see #addFocusListener
   */
  public void removeFocusListener(FocusListener l)
  {
    _component.removeFocusListener(l);
  }

  /**
   * Gets the background color of this object.  In the implementation of
   * the Java Accessibility API for this class, return the background
   * color of this Component.
   *
   * @return the background color of the object
   * @see #setBackground
   */
  public Color
  getBackground()
  {
    return _component.getBackground();
  }

  /**
   * Sets the background color of this object.  In the implementation of
   * the Java Accessibility API for this class, set the background
   * color of this Component.
   *
   * @param c the new Color for the background
   * @see #getBackground
   * @see #addPropertyChangeListener
   */
  public void
  setBackground(Color c)
  {
    _component.setBackground(c);
  }

  /**
   * Gets the foreground color of this object.  In the implementation of
   * the Java Accessibility API for this class, return the foreground
   * color of this Component.
   *
   * @see #setForeground
   * @return the foreground color of the object
   */
  public Color
  getForeground()
  {
    return _component.getForeground();
  }

  /**
   * Sets the foreground color of this object.  In the implementation of
   * the Java Accessibility API for this class, set the foreground color
   * of this Component.
   *
   * @param c the new Color for the foreground
   * @see #getForeground
   * @see #addPropertyChangeListener
   */
  public void
  setForeground(Color c)
  {
    _component.setForeground(c);
  }

  /**
   * Gets the cursor of this object.  In the implementation of the Java
   * Accessibility API for this class, return the cursor for this Component.
   *
   * @return the Cursor of the object
   * @see #setCursor
   */
  public Cursor
  getCursor()
  {
    Cursor cursor = _component.getCursor();
    // cursor may be null if this Component inherits its cursor from one of
    // its Parents.
    if (cursor == null)
      cursor = Cursor.getDefaultCursor();
    return cursor;
  }

  /**
   * Sets the Cursor of this object.  In the implementation of the Java
   * Accessibility API for this class, set the  cursor for this Component.
   *
   * @param cursor the new Cursor for the object
   * @see #getCursor
   * @see #addPropertyChangeListener
   */
  public void
  setCursor(Cursor cursor)
  {
    _component.setCursor(cursor);
  }

  /**
   * Gets the Font of this object.  In the implementation of the Java
   * Accessibility API for this class, return the Font for this Component.
   *
   * @return the Font for the object
   * @see #setFont
   */
  public Font
  getFont()
  {
    return _component.getFont();
  }

  /**
   * Sets the Font of this object.  In the implementation of the Java
   * Accessibility API for this class, set the Font for this Component.
   *
   * @param f the new Font for the object
   * @see #getFont
   * @see #addPropertyChangeListener
   */
  public void
  setFont(Font f)
  {
    _component.setFont(f);
  }

  /**
   * Gets the FontMetrics of this object.  In the implementation of the Java
   * Accessibility API for this class, return the FontMetrics for this Component.
   *
   * @return the FontMetrics for the object
   * @see #getFont
   */
  public FontMetrics
  getFontMetrics(Font f)
  {
    return _component.getFontMetrics(f);
  }

  /**
   * Determines if the object is enabled.  In the implementation of the Java
   * Accessibility API for this class, return the state of this Component.
   *
   * @return true if object is enabled; otherwise, false
   * @see #setEnabled
   */
  public boolean
  isEnabled()
  {
    // setEnabled reads this value before changing the component and fires ENABLED only when the
    // value actually changes: set reports new=ENABLED, cleared reports old=ENABLED.
    return _component.isEnabled();
  }

  /**
   * Sets the enabled state of the object.  In the implementation of the Java
   * Accessibility API for this class, set the state of this Component.
   *
   * @param b if true, enables this object; otherwise, disables it
   * @see #isEnabled
   * @see #addPropertyChangeListener
   */
  public void
  setEnabled(boolean b)
  {
    // save old state
    boolean old = isEnabled();

    // modify state
    _component.setEnabled(b);

    // notify changes
    if (b != old)
      _firePropertyChange(b, AccessibleState.ENABLED);
  }

  /**
   * Determines if the object is visible.  In the implementation of the Java
   * Accessibility API for this class, return the state of this Component.
   * <p>
   * Note: To determine if an object is physically visible on an active
   * screen, use isShowing().
   *
   * @return true if object is visible; otherwise, false
   * @see #isShowing
   * @see #setVisible
   */
  public boolean
  isVisible()
  {
    // setVisible likewise compares this value before and after, and fires VISIBLE only on a real
    // change.
    return _component.isVisible();
  }

  /**
   * Sets the visible state of the object.  In the implementation of the Java
   * Accessibility API for this class, set the state of this Component.
   * <p>
   * Note: To display an object at a point in the GUI, use setLocation.
   *
   * @param b if true, shows this object; otherwise, hides it
   * @see #isVisible
   * @see #setLocation
   * @see #addPropertyChangeListener
   */
  public void
  setVisible(boolean b)
  {
    // save old state
    boolean old = isVisible();

    // modify state
    _component.setVisible(b);

    // notify changes
    if (b != old)
      _firePropertyChange(b, AccessibleState.VISIBLE);
  }

  /**
   * Determines if the object is physically visible on an active screen.
   * In the implementation of the Java Accessibility API for this class,
   * return the state of this Component.
   *
   * @return true if object is showing; otherwise false
   * @see #isVisible
   * @see #setVisible
   */
  public boolean
  isShowing()
  {
    // Unlike isVisible, this also requires every ancestor to be visible and the component to be on
    // screen.
    return _component.isShowing();
  }

  /**
   * Checks whether the specified point is within this object's bounds, where
   * the point's x and y coordinates are defined to be relative to the
   * coordinate system of the object.  In the implementation of the Java
   * Accessibility API for this class, checks with this Component.
   *
   * @param p the Point relative to the coordinate system of the object
   * @return true if object contains Point; otherwise false
   */
  public boolean
  contains(Point p)
  {
    return _component.contains(p);
  }

  /**
   * Gets the locale of this Component.
   */
  public Locale
  getLocale()
  {
    return _component.getLocale();
  }

  /**
   * Returns the Component this object was created for.
   */
  protected Component
  getComponent()
  {
    // Gives subclasses access to the wrapped component.
    return _component;
  }
}
