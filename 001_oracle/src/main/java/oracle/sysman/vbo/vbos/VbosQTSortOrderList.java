package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;

/**
 * The sort-order columns of a queue table.
 */
public class VbosQTSortOrderList extends Vector implements Cloneable
{
  /**
   * A sort-order column of that name, not yet given an order.
   */
  public static VbosQTSortOrderColumn createAColumn(String name)
  {
    return new VbosQTSortOrderColumn(name, 0);
  }

  /**
   * Each column is rebuilt from its name and order, so changes to the copy leave this list
   * unchanged.
   */
  public Object clone()
  {
    VbosQTSortOrderList list = new VbosQTSortOrderList();
    for (int i = 0; i < size(); i++)
    {
      VbosQTSortOrderColumn c = columnAtIndex(i);
      list.addElement(new VbosQTSortOrderColumn(c.name, c.order));
    }
    return list;
  }

  public void addColumn(VbosQTSortOrderColumn column)
  {
    addElement(column);
  }

  public void removeColumn(int index)
  {
    removeElementAt(index);
  }

  public VbosQTSortOrderColumn columnAtIndex(int index)
  {
    return (VbosQTSortOrderColumn) elementAt(index);
  }

  /**
   * Position of the column of that name, or -1.
   */
  public short findColumnIndex(String name)
  {
    // The first column with that name wins. The match is case-sensitive, and the result is a
    // short.
    for (int i = 0; i < size(); i++)
      if (columnAtIndex(i).name.equals(name))
        return (short) i;
    return -1;
  }
}
