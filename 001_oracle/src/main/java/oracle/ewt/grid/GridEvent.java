package oracle.ewt.grid;

import oracle.ewt.event.EwtEvent;

/**
 * Event fired by a Grid about a cell, row or column: selection (2001-2012), focus cell (2017,
 * 2018), edit (2019, 2020) and scroll (2021-2024); the first id of each pair is the cancelable
 * one fired before the change. A row event has column -1, a column event row -1.
 */
public class GridEvent extends EwtEvent
{
  public GridEvent(Object source, int id, int column, int row)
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

  /**
   * A new Cell is built on each call from the stored column and row, so a row event yields column
   * -1.
   */
  public Cell getCell()
  {
    return new Cell(_column, _row);
  }

  private int _column;
  private int _row;
}
