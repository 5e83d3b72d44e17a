package oracle.sysman.vt.graphicalLayout;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Contains methods for enumerating the graphical items
 * or links.
 */
public class GEnumeration
{
  private Enumeration  enumerator    =    null;
  private Vector       items         =    null;
  private Vector       removedItems  =    null;
  /**
   * Sentinel meaning that no element has been returned yet; the first call in either direction
   * then sets the starting index.
   */
  static final int NOT_INITIAIZED = -2;
  private int index                   =    NOT_INITIAIZED;
  static final int TYPE_DEFAULT   = 0;
  static final int TYPE_REVERSE   = 1;
  static final int TYPE_BIDIRECTIONAL = 2;

  private int _type = TYPE_DEFAULT;

  /**
   * Constructs a new GEnumeration
   */
  public GEnumeration()
  {
  }

  /**
   * Constructs a new GEnumeration of the given type
   * @param type the type of the enumeration.
   */
  public GEnumeration(int type)
  {
    _type = type;
  }

  /**
   * Gets the type of the enumeration.
   * @return the type of the enumeration.
   */
  public int getType()
  {
    return _type;
  }

  /**
   * Tests if an iteration in the given direction can be continued.
   * @param forward true for the next element, false for the previous one
   * @return true, if such an element is available,
   *         false otherwise
   */
  private boolean hasMoreElements(boolean forward)
  {
    // Returns false until init has been called and also for an empty vector, so nextElement and
    // previousElement return null in those cases.
    if (items == null)
      return false;

    if (items.size() == 0)
      return false;

    // In reverse mode "forward" walks toward index 0, so the tests are mirrored from the
    // bidirectional case.
    if (_type == TYPE_REVERSE)
    {
      if (index == NOT_INITIAIZED)
        return true;
      else if (forward)
        return (index > 0);
      else
        return (index < (items.size() - 1));
    }
    else if (_type == TYPE_BIDIRECTIONAL)
    {
      if (index == NOT_INITIAIZED)
        return true;
      else if (forward)
        return (index < (items.size() - 1));
      else
        return (index > 0);
    }
    else
    {
      // The default type uses only the Vector's own Enumeration and cannot move backward.
      if (forward)
        return enumerator.hasMoreElements();
      else
        return false;
    }
  }

  /**
   * Initializes the enumeration with the given Vector.
   * @param items the Vector which should be enumerated.
   */
  public void init(Vector items)
  {
    // Calling init again starts a new pass and drops any pending removals from a previous pass.
    this.enumerator = items.elements();
    this.items = items;
    this.removedItems = null;
    this.index = NOT_INITIAIZED;
  }

  /**
   * Returns true, if this enumeration was initialized.
   * @return true, if this enumeration was initialized.
   * @see #init
   */
  public boolean initialized()
  {
    return (items != null);
  }

  /**
   * Gets the next element of the enumeration.
   * @return the next element of the enumeration.
   */
  public Object nextElement()
  {
    if (!hasMoreElements(true))
      return null;

    if (index == NOT_INITIAIZED)
    {
      // Start positions lie one past an end. Example: with size 3, reverse starts at 3, so --index
      // returns element 2 first.
      if (_type == TYPE_REVERSE)
        index = items.size();
      else if (_type == TYPE_BIDIRECTIONAL)
        index = -1;
    }

    if (_type == TYPE_REVERSE)
      return items.elementAt(--index);
    else if (_type == TYPE_BIDIRECTIONAL)
      return items.elementAt(++index);
    else
      return enumerator.nextElement();
  }

  /**
   * Gets the previous element of the enumeration.
   * @return the previous element, or null if there is none
   *         or the enumeration is of the default type.
   */
  public Object previousElement()
  {
    if (!hasMoreElements(false))
      return null;

    if (index == NOT_INITIAIZED)
    {
      if (_type == TYPE_REVERSE)
        index = -1;
      else if (_type == TYPE_BIDIRECTIONAL)
        index = items.size();
    }

    if (_type == TYPE_REVERSE)
      return items.elementAt(++index);
    else if (_type == TYPE_BIDIRECTIONAL)
      return items.elementAt(--index);
    else
      return null;
  }

  /**
   * Marks an element as "removed" from the enumeration.
   * Afterwards the algorithm takes care, of deleting
   * the element from the enumerated collection.
   * @param item  the element which should be "removed"
   *              from the enumeration.
   * @see #reset
   */
  public void remove(Object item)
  {
    if (removedItems == null)
      removedItems = new Vector();

    // The removal is only recorded; items stay in the Vector until reset, so an ongoing pass is
    // not disturbed.
    removedItems.addElement(item);
  }

  /**
   * Reset this enumeration.
   */
  public void reset()
  {
    // Deferred removals are applied here, after enumeration is done. A Vector holding several
    // equal elements loses only the first match for each recorded item.
    enumerator = null;

    if (removedItems != null)
    {
      Enumeration removedEnum = removedItems.elements();

      while (removedEnum.hasMoreElements())
      {
        Object  rootObj        = removedEnum.nextElement();
        items.removeElement(rootObj);
      }

    }

    // After reset, initialized() returns false and both element methods return null until init is
    // called again.
    items = null;
    removedItems = null;
  }

  /**
   * Sets the type of the enumeration.
   * @param type the type of the enumeration.
   */
  public void setType(int type)
  {
    _type = type;
  }
}
