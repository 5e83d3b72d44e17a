package oracle.ewt.grid.hGrid;

import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.grid.Grid;

/**
 * The accessible context of a grid whose tree column holds HDataObjects: such a cell is named
 * after the object it wraps.
 */
public class AccessibleHGrid extends AccessibleGrid
{
  public AccessibleHGrid(Grid grid)
  {
    super(grid);
  }

  protected String getAccessibleName(int column, int row, Object value)
  {
    if (value instanceof HDataObject)
    {
      Object data = ((HDataObject) value).getData();
      // A wrapper around null data gets no name. Otherwise the cell is named by the text of the
      // wrapped data, not of the HDataObject.
      return (data == null) ? null : super.getAccessibleName(column, row, data.toString());
    }
    return super.getAccessibleName(column, row, value);
  }
}
