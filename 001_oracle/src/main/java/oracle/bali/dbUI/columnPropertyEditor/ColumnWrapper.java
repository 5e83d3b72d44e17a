package oracle.bali.dbUI.columnPropertyEditor;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

/**
 * A column as a row of a ColumnPropertyEditor; its bean properties (name, display name, table
 * name) are the columns of the editor's property table.
 */
public class ColumnWrapper
{
  public ColumnWrapper(Column column)
  {
    _column = column;
  }

  public Column getColumn()
  {
    return _column;
  }

  /**
   * Throws NullPointerException when the wrapper was made with a null column.
   */
  public String getName()
  {
    return _column.getName();
  }

  public String getDisplayName()
  {
    // Reads the default locale on each call.
    return getDisplayName(Locale.getDefault());
  }

  public String getDisplayName(Locale locale)
  {
    return _column.getDisplayName(locale);
  }

  public String getTableName()
  {
    Table table = _column.getTable();
    // Null when the column belongs to no table.
    return (table == null) ? null : table.getName();
  }

  public String toString()
  {
    return getName();
  }

  private Column _column;
}
