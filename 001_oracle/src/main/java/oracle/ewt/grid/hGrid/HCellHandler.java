/*
 * Treats a grid cell as hierarchical when its value is an HDataObject, reading depth, expansion
 * and has-children state from that object and falling back to depth 0 or false for any other
 * value, including null. getWrappedData unwraps such a value to the object it holds. Expansion
 * changes go through cellHasChildren and are then passed to the data source as expandRow or
 * collapseRow calls.
 */
package oracle.ewt.grid.hGrid;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.painter.Painter;

/**
 * User is responsible for ensuring that the data source implements
 * HTwoDDataSource in order to support setting expansion/collapse.
 */

public class HCellHandler
        extends AbstractCellHandler
{
  public HCellHandler()
  {
  }

  public HCellHandler(CellInputHandler inputHandler)
  {
    super(inputHandler);
  }

  public HCellHandler(Painter painter)
  {
    super(painter);
  }

  public HCellHandler(Painter painter, CellInputHandler inputHandler)
  {
    super(painter, inputHandler);
  }

  protected boolean cellHasChildren(TwoDDataSource dataSource,
                                    int column,
                                    int row)
  {
    HDataObject hData = getCellHData(dataSource, column, row);
    return hData != null && hData.hasChildren();
  }

  protected int getCellDepth(TwoDDataSource dataSource,
                             int column,
                             int row)
  {
    HDataObject hData = getCellHData(dataSource, column, row);
    // A plain or null cell counts as depth 0, so it is laid out like a root row.
    return hData != null ? hData.getDepth() : 0;
  }

  /**
   * Returns the cell's data as an HDataObject, or null if it is not one.
   */
  protected HDataObject getCellHData(TwoDDataSource dataSource,
                                     int column,
                                     int row)
  {
    Object data = dataSource.getData(column, row);
    return data instanceof HDataObject ? (HDataObject)data : null;
  }

  /**
   * Null or any non-HDataObject argument is returned unchanged, since instanceof is false for
   * null.
   */
  public Object getWrappedData(Object wrappedData)
  {
    if (wrappedData instanceof HDataObject)
    {
      wrappedData = ((HDataObject)wrappedData).getData();
    }
    return wrappedData;
  }

  protected boolean isCellExpanded(TwoDDataSource dataSource,
                                   int column,
                                   int row)
  {
    HDataObject hData = getCellHData(dataSource, column, row);
    return hData != null && hData.isExpanded();
  }

  protected boolean setCellExpansionState(TwoDDataSource dataSource,
                                          int column,
                                          int row,
                                          boolean expandState)
  {
    // The cast runs only for cells with children, so a non-hierarchical data source fails with
    // ClassCastException only when such a cell is toggled; leaf cells return false without
    // changes.
    if (cellHasChildren(dataSource, column, row))
    {
      HTwoDDataSource hTable = (HTwoDDataSource)dataSource;
      if (expandState)
        hTable.expandRow(column, row);
      else
        hTable.collapseRow(column, row);
      return true;
    }
    return false;
  }
}
