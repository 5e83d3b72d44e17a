package oracle.ewt.table;

import oracle.ewt.event.EwtEvent;
import oracle.ewt.grid.Cell;

/**
 * Event fired by a table about a cell, row or column: selection (2001-2012, as GridEvent's),
 * resize (2013-2016), edit (2017, 2018), scroll (2019-2022), move (2023-2026) and focus cell
 * (2027, 2028). A row event has column -1, a column event row -1.
 */
public class TableEvent extends EwtEvent
{
  public TableEvent(Object source, int id, int column, int row)
  {
    super(source, id);
    _column = column;
    _row = row;
  }

  public int getColumn()
  {
    return _column;
  }

  public int getRow()
  {
    return _row;
  }

  public Cell getCell()
  {
    // A new Cell on each call, column first; row events give column -1.
    return new Cell(_column, _row);
  }

  private int _column;
  private int _row;
}
