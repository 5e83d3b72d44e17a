package oracle.ewt.access;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.PopupOwner;

/**
 * The methods in this class are use internally to provide Accessibility
 * support for EWT components. They are not part of the public EWT API.
 *
 */
public class AccessibleUtils
{

  private AccessibleUtils()
  {
  }

  /**
   * Returns the Accessible child of an Accessible component that is closest
   * to the specified point.
   * @param component Accessible parent component
   * @param point Point to look for
   */
  public static Accessible getAccessibleAt(Component component, Point point)
  {
    // For an Accessible component, the first showing accessible child that contains the point is
    // returned. If none matches, the component itself is returned even when the point lies outside
    // it.
    if (component instanceof Accessible)
    {
      AccessibleContext ac =
        ((Accessible)component).getAccessibleContext();

      if (ac != null)
      {
        int count = ac.getAccessibleChildrenCount();
        // Look at each accessible child ...
        for (int i = 0; i < count; ++i)
        {
          Accessible child = ac.getAccessibleChild(i);

          if (child != null)
          {
            // The child's context is held separately from ac, so every child is fetched
            // through the parent's context.
            AccessibleContext childAc = child.getAccessibleContext();
            if (childAc != null)
            {
              AccessibleComponent comp = childAc.getAccessibleComponent();
              if (comp != null && comp.isShowing())
              {
                // ... and see if it contains the specified point
                Point childLocation = comp.getLocation();
                // The point is in the parent's coordinates. It is shifted by the child's location,
                // e.g. (50,40) with the child at (30,10) gives (20,30), because contains() expects
                // child-local coordinates.
                Point localPoint = new Point(point.x - childLocation.x,
                                             point.y - childLocation.y);
                if (comp.contains(localPoint))
                  return child;
              }
            }
          }
        }
      }
      return (Accessible)component;
    }
    else
    {
      Component comp = component;
      // For a non-Accessible component there is no early return, so the last showing child that
      // contains the point wins. A result that is not Accessible yields null.
      if (!component.contains(point.x, point.y))
        comp = null;
      else if (component instanceof Container)
      {
        Container container = (Container)component;
        int count = container.getComponentCount();
        for (int i = 0; i < count; ++i)
        {
          Component child = container.getComponent(i);
          if (child.isShowing())
          {
            Point childLocation = child.getLocation();
            int x = point.x - childLocation.x;
            int y = point.y - childLocation.y;
            if (child.contains(x, y))
              comp = child;
          }
        }
      }
      return (comp instanceof Accessible) ? (Accessible)comp : null;
    }
  }

  /**
   * Returns an Accessible child of a component.
   * @param component Parent component
   * @param index Zero based index of child (only counts Accessible children)
   */
  public static Accessible getAccessibleChild(Component component, int index)
  {
    // The index counts only Accessible children that are not popups of a PopupOwner container. It
    // must stay consistent with getAccessibleChildrenCount. An index out of range returns null.
    if (component instanceof Container)
    {
      Container container = (Container)component;
      PopupOwner popupOwner =
        (container instanceof PopupOwner) ? (PopupOwner)container : null;
      //  We don't want to count any popup-windows that are hanging off
      //  of the container
      Component[] list = container.getComponents();
      int accessibleChildrenCount = 0;
      for (int i = 0; i < list.length; ++i)
      {
        if ((list[i] instanceof Accessible) &&
            (popupOwner == null ||
             !popupOwner.isPopup(list[i])))
        {
          if (accessibleChildrenCount == index)
            return (Accessible)list[i];
          ++accessibleChildrenCount;
        }
      }
    }
    return null;
  }

  /**
   * Returns the number of generic accessible children of a component.
   * This function does not recurse down the accessible tree, and stops
   * as soon as it reaches an accessible object.  This only counts
   * accessible children in the Container.
   */
  public static int getAccessibleChildrenCount(Component component)
  {
    int children = 0;
    if (component instanceof Container)
    {
      Container cmp = (Container)component;
      // This uses the same filtering as getAccessibleChild, so indexes 0..count-1 resolve to
      // non-null children.
      PopupOwner popupOwner =
        (cmp instanceof PopupOwner) ? (PopupOwner)cmp : null;
      Component[] list = cmp.getComponents();

      for (int i = 0; i < list.length; ++i)
      {
        if ((list[i] instanceof Accessible) &&
            (popupOwner == null ||
             !popupOwner.isPopup(list[i])))
        {
          ++children;
        }
      }
    }

    return children;
  }

  /**
   * Returns the accessible index of the component, or -1 if there
   * is no parent or the parent is not an accessible object.  This
   * only counts accessible children.
   */
  public static int getAccessibleIndexInParent(Component component)
  {
    int result = -1;
    Container parent = component.getParent();
    // Unlike the child methods, this does not skip popups, so for a PopupOwner parent the index
    // can disagree with getAccessibleChild. A component that is not itself Accessible gets the
    // index of the preceding Accessible sibling, or -1 when there is none.
    if (parent instanceof Accessible)
    {
      int index = -1;
      Component[] list = parent.getComponents();
      for (int i = 0; i < list.length; ++i)
      {
        if (list[i] instanceof Accessible)
          ++index;
        if (component == list[i])
        {
          result = index;
          break;
        }
      }
    }

    return result;
  }

  public static AccessibleStateSet getAccessibleStateSet(Component component)
  {
    AccessibleStateSet set = new AccessibleStateSet();
    if (component.isEnabled())
      set.add(AccessibleState.ENABLED);
    if (component.isFocusTraversable())
      set.add(AccessibleState.FOCUSABLE);
    if (component.isVisible())
    {
      set.add(AccessibleState.VISIBLE);
      // SHOWING is only tested once the component is visible.
      if (component.isShowing())
        set.add(AccessibleState.SHOWING);
    }

    if (component instanceof Accessible)
    {
      AccessibleContext context =
        ((Accessible)component).getAccessibleContext();
      if (context != null)
      {
        Accessible parent = context.getAccessibleParent();
        if (parent != null)
        {
          AccessibleContext parentContext = parent.getAccessibleContext();
          if (parentContext != null)
          {
            // SELECTABLE is set whenever the parent exposes a selection. SELECTED additionally
            // needs a non-negative index in the parent.
            AccessibleSelection sel = parentContext.getAccessibleSelection();
            if (sel != null)
            {
              set.add(AccessibleState.SELECTABLE);
              int index = context.getAccessibleIndexInParent();
              if (index >= 0 &&
                  sel.isAccessibleChildSelected(index))
                set.add(AccessibleState.SELECTED);
            }
          }
        }
      }
    }

    return set;
  }
  
  /**
   * Returns the Component that labels this LWComponent.  In effect, 
   * this Component is responsible for describing the LWComponent 
   * for assistive technologies.
   *
   * @see AccessibleContext#getAccessibleName
   * @see AccessibleContext#getAccessibleDescription
   */
  public static Component getLabeledBy(LWComponent c)
  {
    // Any value that is not a Component, including null, yields null, so callers only need to
    // check for null or Accessible.
    Object obj = c.getClientProperty(_LABELED_BY_PROPERTY);

    if (obj instanceof Component)
    {
      return (Component) obj;
    }
    else
    {
      return null;
    }
  }

  /**
   * Sets the Component who labels this LWComponent.  In effect, 
   * this informs assistive technologies that the Component
   * passed in should be used for the name and description of the
   * LWComponent.
   *
   * @see AccessibleContext#getAccessibleName
   * @see AccessibleContext#getAccessibleDescription
   */
  public static void setLabeledBy(LWComponent c, Component label)
  {
    // Passing null stores null, which getLabeledBy then reports as no label.
    c.putClientProperty(_LABELED_BY_PROPERTY, label);
  }

  // A client property that is added to a LWComponent
  // that is labeled by another Accessible
  //
  // The value should be a Component that implements Accessible
  // that should be read when using the LWComponent
  private static final String _LABELED_BY_PROPERTY =
    "_accessLabeledBy";

}
