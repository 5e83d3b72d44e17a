/*
 * A column whose name, display name, data type and table are fixed by the constructor and returned
 * as given; there are no setters.
 */
package oracle.bali.dbUI.db.impl;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

/**
 * A column given by its name, display name, data type and table.
 */
public class ColumnImpl extends Column
{
  public ColumnImpl(String name, String displayName, Class dataType, Table table)
  {
    _name = name;
    _displayName = displayName;
    _dataType = dataType;
    _table = table;
  }

  public String getName()
  {
    return _name;
  }

  public String getDisplayName(Locale locale)
  {
    // The locale is not consulted; a null display name falls back to the name, so new
    // ColumnImpl("EMPNO", null, ...) shows as EMPNO.
    return (_displayName != null) ? _displayName : _name;
  }

  public Class getDataType()
  {
    return _dataType;
  }

  public Table getTable()
  {
    return _table;
  }

  private String _name;
  private String _displayName;
  private Class _dataType;
  private Table _table;
}
