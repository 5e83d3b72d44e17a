/*
 * Builds a five-column SpreadTable over a two-dimensional array data source that the constructor
 * fills with one row per column of the given table. Grid column 0 uses a check painter for the
 * primary-key flag. The rows are filled only once; addColumns only appends empty columns to the
 * header and data sources.
 */
package oracle.bali.dbUI.tableComponent;

import java.awt.BorderLayout;
import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.table.SpreadTable;

/**
 * Lists the columns of a table, one row each: whether it is a primary key (0), its name (1),
 * its data type (2), its alias (3, empty until set) and its display name (4).
 */
public class TableComponent extends EwtContainer
{
  public TableComponent(Table table)
  {
    super(new BorderLayout());
    _table = table;

    // A null table gives zero rows. The data source takes columns first, then rows, matching
    // setData(column, row, value) below.
    int rows = (table == null) ? 0 : table.getColumnCount();
    _data = new ArrayTwoDDataSource(5, rows);
    _headers = new ArrayOneDDataSource(5);
    Locale locale = Locale.getDefault();
    for (int row = 0; row < rows; row++)
    {
      Column column = table.getColumn(row);
      // A null column leaves its row empty.
      if (column == null)
        continue;
      Class type = column.getDataType();
      _data.setData(0, row, Boolean.valueOf(_isPrimaryKey(column)));
      _data.setData(1, row, column.getName());
      // Drops the package from the type name, so java.lang.String shows as String.
      _data.setData(2, row, (type == null) ? null : _shortName(type));
      _data.setData(4, row, column.getDisplayName(locale));
    }

    _spreadTable = new SpreadTable(_data, _headers, null);
    _spreadTable.setRowHeaderVisible(false);
    _spreadTable.getGrid().setColumnPainter(0, CheckPainter.getPainter());
    add(_spreadTable, BorderLayout.CENTER);
  }

  public Table getTable()
  {
    return _table;
  }

  public SpreadTable getSpreadTable()
  {
    return _spreadTable;
  }

  /**
   * Adds empty columns after the present ones, with empty headers.
   */
  public void addColumns(int count)
  {
    // Appends at the current column count, adding to headers and data together so the two keep the
    // same number of columns.
    int index = _data.getColumnCount();
    _headers.addItems(index, count);
    _data.addColumns(index, count);
  }

  private boolean _isPrimaryKey(Column column)
  {
    // Compares with equals against each primary key column of the table.
    for (int i = 0; i < _table.getPrimaryKeyCount(); i++)
      if (column.equals(_table.getPrimaryKey(i)))
        return true;
    return false;
  }

  private static String _shortName(Class type)
  {
    // lastIndexOf returns -1 for a name without a dot, so substring(0) keeps the whole name, e.g.
    // int stays int.
    String name = type.getName();
    return name.substring(name.lastIndexOf('.') + 1);
  }

  private Table _table;
  private ArrayTwoDDataSource _data;
  private ArrayOneDDataSource _headers;
  private SpreadTable _spreadTable;
}
