package oracle.sysman.vtaGallery.ticker;

import java.util.Vector;

/**
 * A Vector of ticker items; since addElement is public, entries of other types can still be
 * stored.
 */
public class VtaTickerItemList extends Vector {

  public VtaTickerItemList()
  {
    super();
  }


  /**
   * Constructs an empty item list with the specified initial capacity.
   *
   * @param     initialCapacity   the initial capacity of the vector.
   */
  public VtaTickerItemList(int initialCapacity)
  {
    super(initialCapacity);
  }

  /**
   * Constructs an empty item list with the specified initial capacity and
   * capacity increment.
   *
   * @param   initialCapacity     the initial capacity of the vector.
   * @param   capacityIncrement   the amount by which the capacity is
   *                              increased when the vector overflows.
   */
  public VtaTickerItemList(int initialCapacity, int capacityIncrement)
  {
    super(initialCapacity, capacityIncrement);
  }

  public void addTickerItem(VtaTickerItem item) {
    addElement(item);
  }

  /**
   * Returns null when the entry is not a VtaTickerItem; an index out of range still throws from
   * elementAt.
   */
  public VtaTickerItem getTickerItemAt(int index) {
    Object item = elementAt(index);
    if(item instanceof VtaTickerItem)
      return (VtaTickerItem)item;
    return null;
  }
}
