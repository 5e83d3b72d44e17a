/*
 * Holds layout items in a vector and finds them by their own index value or by name, scanning in
 * order and returning the first match or null. The root is kept apart from the list, and removing
 * an item by index first strips that index from every item's child list.
 */
package oracle.sysman.vt.ioTopology;

import java.util.Vector;

/**
 * LayoutItemList - Collection of the layout items. 
 */

public class LayoutItemList extends Vector
{
  private IOLayoutItem m_root;

  public LayoutItemList()
  {
    super();
  }

  /**
   * The index is the item's own index value, not its position in the vector.
   */
  public IOLayoutItem findLayoutItemWithIndex(int index)
  {
    for (int j = 0; j < size(); j++)
    {
      IOLayoutItem temp = (IOLayoutItem) elementAt(j);
      if (temp.getIndex() == index)
      {
        return temp;
      }
    }
    return null;
  }

  public IOLayoutItem findLayoutItemWithName(String name)
  {
    for (int j = 0; j < size(); j++)
    {
      IOLayoutItem temp = (IOLayoutItem) elementAt(j);
      String currName = temp.getName();
      if (currName.equals(name))
      {
        return temp;
      }
    }
    return null;
  }

  public IOLayoutItem getLayoutItemAt(int i)
  {
    return ((IOLayoutItem) elementAt(i));
  }

  public IOLayoutItem getRoot()
  {
    return m_root;
  }

  public void removeElementWithIndex(int index)
  {
    // Now remove the references to this element.
    for (int i = 0; i < size(); i++)
    {
      IOLayoutItem currElement = (IOLayoutItem) elementAt(i);
      // Remove references to this index.
      for (int j = currElement.getChildrenCount() - 1; j >= 0; j--)
      {
        if (currElement.getChildAt(j) == index)
        {
          currElement.removeChildAt(j);
        }
      }
    }
    // Only the first element with this index is removed.
    for (int i = 0; i < size(); i++)
    {
      IOLayoutItem currElement = (IOLayoutItem) elementAt(i);
      if (currElement.getIndex() == index)
      {
        // we got index of item to remove
        removeElementAt(i);
        break;
      }
    }
  }

  public void setRoot(IOLayoutItem root)
  {
    m_root = root;
  }

}
