package oracle.bali.dbUI.propertyTable;

import java.util.EventObject;

/**
 * Sent by a PropertyTable about the rows being sorted by the property of a column.
 */
public class PropertyTableEvent extends EventObject
{
  /**
   * column indexes the table's properties, the same index that getPropertyAt takes.
   */
  public PropertyTableEvent(PropertyTable source, int column)
  {
    super(source);
    _column = column;
  }

  /** The column of the property the rows are sorted by. */
  public int getColumn()
  {
    return _column;
  }

  private int _column;
}
