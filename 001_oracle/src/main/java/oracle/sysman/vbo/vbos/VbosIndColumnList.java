package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;

/**
 * The columns (or column expressions) of an index, in index order.
 */
public class VbosIndColumnList extends Vector implements Cloneable
{
  public VbosIndColumnList()
  {
    super();
  }

  /**
   * A column of the given name with no datatype, order 0 and ascending sort.
   */
  public static VbosIndColumn createAColumn(String name)
  {
    return new VbosIndColumn(name, "", (short) 0, false);
  }

  /**
   * A column entry holding an expression; the caller sets its datatype and order.
   */
  public static VbosIndColumn createAColumnExpression(String expression)
  {
    // Stored like a plain column, with the expression text placed in the name field.
    return createAColumn(expression);
  }

  /**
   * Deep copy: each column is rebuilt from its four fields, so edits to the copy's columns do not
   * reach this list.
   */
  public Object clone()
  {
    VbosIndColumnList list = new VbosIndColumnList();
    for (int i = 0; i < size(); i++)
    {
      VbosIndColumn c = columnAtIndex(i);
      list.addElement(new VbosIndColumn(c.name, c.datatype, c.order, c.isDesc));
    }
    return list;
  }

  public VbosIndColumn columnAtIndex(int index)
  {
    return (VbosIndColumn) elementAt(index);
  }

  /**
   * Position of the column of that name, or -1.
   */
  public short findColumnIndex(String name)
  {
    // Matches names exactly and case-sensitively. If names repeat, the first match wins.
    for (int i = 0; i < size(); i++)
      if (columnAtIndex(i).name.equals(name))
        return (short) i;
    return -1;
  }

  /**
   * Appends just like appendColumn. Use insertColumnAt to place a column at a position.
   */
  public void insertColumn(VbosIndColumn column)
  {
    addElement(column);
  }

  public void appendColumn(VbosIndColumn column)
  {
    addElement(column);
  }

  public void setColumnAt(VbosIndColumn column, int index)
  {
    setElementAt(column, index);
  }

  public void insertColumnAt(VbosIndColumn column, int index)
  {
    insertElementAt(column, index);
  }

  public void removeColumnAt(int index)
  {
    removeElementAt(index);
  }

  public void removeAllColumns()
  {
    removeAllElements();
  }
}
