package oracle.bali.dbUI.db;

import java.util.Locale;

/**
 * A table (or view) of a schema: its columns, its primary and unique key columns and the
 * relationships (foreign keys) from it to other tables.
 */
public abstract class Table
{
  public abstract String getName();

  public abstract String getDisplayName(Locale locale);

  public abstract Schema getSchema();

  public abstract int getColumnCount();

  public abstract Column getColumn(int index);

  public abstract int getPrimaryKeyCount();

  public abstract Column getPrimaryKey(int index);

  public abstract int getUniqueKeyCount();

  public abstract Column getUniqueKey(int index);

  public abstract int getForeignKeyCount();

  public abstract Relationship getForeignKey(int index);

  /**
   * Collects getColumn(0) through getColumn(getColumnCount() - 1) into a new array each call. Zero
   * columns give an empty array, and changing the array leaves the table as it was.
   */
  public Column[] getColumns()
  {
    Column[] columns = new Column[getColumnCount()];
    for (int i = 0; i < columns.length; i++)
      columns[i] = getColumn(i);
    return columns;
  }
}
