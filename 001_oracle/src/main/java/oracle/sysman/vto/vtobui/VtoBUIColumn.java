package oracle.sysman.vto.vtobui;

import oracle.sysman.vto.vtos.SMUIColumn;
import oracle.sysman.vto.vtos.SMUITable;

/**
 * Column that knows only its name and owning table; it carries no type information.
 */
public class VtoBUIColumn extends SMUIColumn
{
  /**
   * Stores the table this column is in.
   */
  private SMUITable _table;

  /**
   * Stores the name of this column.
   */
  private String _columnName;

  /**
   * Constructor.
   * 
   * @param table      The table that this column is in.
   * @param columnName The name of this column.
   */
  public VtoBUIColumn (SMUITable table, String columnName)
  {
    _table = table;
    _columnName = columnName;
  }

  /**
   * No type information is kept, so callers must handle null.
   */
  public String getDType ()
  {
    return null;
  }

  public Class getDataType ()
  {
    return null;
  }

  /**
   * Returns the name of the column.
   * @return the name of the column.
   */
  public String getName ()
  {
    return _columnName;
  }

  /**
   * Returns a handle to the table this column is in.
   * 
   * @return the table this column is in.
   */
  public SMUITable getTable ()
  {
    return _table;
  }
}
