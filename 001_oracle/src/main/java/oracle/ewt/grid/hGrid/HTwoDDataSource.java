package oracle.ewt.grid.hGrid;

import oracle.ewt.dataSource.TwoDDataSource;

/**
 * HTwoDDataSource extends the TwoDDataSource interface to
 * support hierarchical models (HGrids)
 */

public abstract interface HTwoDDataSource
  extends TwoDDataSource
{
  /**
   * Collapses the data at an indicated row in a specific column. This is
   * identical to expandRow(), except that it effectively removes rows
   * below the parent index.
   */

  public void collapseRow(
    int column,
    int row);

  /**
   * Expands the data at an indicated row in a specific column. This is
   * identical to collapseRow(), except that it effectively adds rows
   * below the parent index.
   */

  public void expandRow(
    int column,
    int row);
}
