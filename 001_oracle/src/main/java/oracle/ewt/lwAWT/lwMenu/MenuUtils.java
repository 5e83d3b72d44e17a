package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;

/*
 * Utility routines for the lwMenu package
 */
public class MenuUtils
{
  private MenuUtils()
  {
  }

  /**
   * Position of the item among its own parent's children, or -1 if it is not found there. Callers
   * use it as an index into the container's content, so the item must be a direct child of that
   * content.
   */
  private static int _getItemIndex(LWMenuItem item)
  {
    Container parent = item.getParent();
    int count= parent.getComponentCount();

    for (int i = 0; i < count; i++)
      if (item == parent.getComponent(i))
        return i;

    return -1;
  }

  /*
   * Get the menu item container that contains the specified component
   * @param component a descendant of a menu item container
   */
  public static LWMenuItemContainer getMenuItemContainer(Component component)
  {
    while (component != null)
    {
      if (component instanceof LWMenuItemContainer)
        return (LWMenuItemContainer)component;

      component = component.getParent();
    }

    return null;
  }

  /*
   * Get the next item in the menu item container after the specified item.
   * The list is cyclical in that if the specified item is contained in the list,
   * then the next item after it will be returned; or if the specified item is
   * the last item in the list, then the first item in the list will be returned.
   * @param cont menu item container whose items are traversed
   * @param menuItem
   */
  public static LWMenuItem getNextItem(LWMenuItemContainer cont,
                                       LWMenuItem menuItem)
  {
    Container content = cont.getContent();
    int count = content.getComponentCount();
    // With no item, -1 makes the first loop scan from index 0 and the wrap-around loop do nothing,
    // so the first visible item is returned.
    int start = -1;

    // Get the index of the specified menu item
    if (menuItem != null)
      start = _getItemIndex(menuItem);

    // Start searching after the menu item
    for (int i = start + 1; i < count; i++)
    {
      Component c = content.getComponent(i);
      if ((c instanceof LWMenuItem) && (c.isVisible()))
        return (LWMenuItem)c;
    }

    // Couldn't find it, let's start over and search
    // all the way up to the menu item
    for (int i = 0; i < start; i++)
    {
      Component c = content.getComponent(i);
      if ((c instanceof LWMenuItem) && (c.isVisible()))
        return (LWMenuItem)c;
    }

    // Nothing found
    return null;
  }

  /*
   * Get the previous item in the menu item container before the specified item.
   * The list is cyclical in that if the specified item is contained in the list,
   * then the previous item before it will be returned; or if the specified item
   * is the first item in the list, then the last item in the list will be returned.
   * @param cont menu item container whose items are traversed
   * @param menuItem
   */
  public static LWMenuItem getPreviousItem(LWMenuItemContainer cont,
                                           LWMenuItem menuItem)
  {
    Container content = cont.getContent();
    int count = content.getComponentCount();
    // With no item, count makes the first loop start at the last index and the wrap-around loop
    // empty, so the last visible item is returned.
    int start = count;

    // Get the index of the specified menu item
    if (menuItem != null)
      start = _getItemIndex(menuItem);

    // Start searching previous to the menu item
    for (int i = start - 1; i >= 0; i--)
    {
      Component c = content.getComponent(i);
      if ((c instanceof LWMenuItem) && (c.isVisible()))
        return (LWMenuItem)c;
    }

    // Couldn't find it, let's start over and search
    // all the way down to the menu item
    for (int i = count - 1; i > start; i--)
    {
      Component c = content.getComponent(i);
      if ((c instanceof LWMenuItem) && (c.isVisible()))
        return (LWMenuItem)c;
    }

    // Nothing found
    return null;
  }

  /*
   * Get the top-level menu item container containing the specified component
   * @param component a descendant of a menu item container
   */
  public static LWMenuItemContainer getRootMenuItemContainer(Component component)
  {
    // Walks up through parents and jumps from each container to the component that invoked it, so
    // a submenu climbs to the menu that opened it. Returns the first container without an invoker.
    // If the chain ends first, it returns the last container seen, or null if none was seen.
    LWMenuItemContainer cont = null;

    while (component != null)
    {
      if (component instanceof LWMenuItemContainer)
      {
        cont = (LWMenuItemContainer)component;
        LWMenuInvoker invoker = cont.getMenuInvoker();
        if (invoker == null)
          return cont;
        component = invoker.getInvokerComponent();
      }
      else
      {
        component = component.getParent();
      }
    }

    return cont;
  }

  /*
   * Determine whether one component is a descendant of another
   * @param component
   * @param potentialDescendant
   */
  public static boolean isMenuDescendent(Component component, Component potentialDescendant)
  {
    while (component != null)
    {
      if (component == potentialDescendant)
        return true;

      if (component instanceof LWMenuItemContainer)
      {
        LWMenuItemContainer cont = (LWMenuItemContainer)component;
        LWMenuInvoker invoker = cont.getMenuInvoker();

        if (invoker == null)
          return false;
        component = invoker.getInvokerComponent();
      }
      else
      {
        component = component.getParent();
      }
    }

    return false;
  }
}
