package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSdoDimArray;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoInvalidDimension;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid source of the spatial page: one row per dimension of the selected spatial column (name,
 * lower bound, upper bound, tolerance). Edits go to the column's dimension array at once.
 */
class VtosSdoDimensionColDataSource extends VtxGridAndColHeadDataSource
{
  /**
   * Grid column indexes, in the order of the header messages.
   */
  public static final int NAME = 0, LOWER = 1, UPPER = 2, TOLERANCE = 3;

  private String[] columnNames;
  private VtosSdoDimensionColumnList m_list = new VtosSdoDimensionColumnList();
  private VbosSdoDimArray m_dimObj;

  VtosSdoDimensionColDataSource(NullOneDDataSource rowSource, VtosSdoTableSpatialPage page)
  {
    super(rowSource);
  }

  protected void createHeaderArray()
  {
    // Header messages 10078 to 10081 map to NAME, LOWER, UPPER and TOLERANCE.
    columnNames = new String[] { VtosSdoMessage.getMessage("10078"), VtosSdoMessage.getMessage("10079"),
                                 VtosSdoMessage.getMessage("10080"), VtosSdoMessage.getMessage("10081") };
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  public int getItemCount()
  {
    // The header items are the columns, so their count equals the column count.
    return columnNames.length;
  }

  public Object getData(int col)
  {
    return columnNames[col];
  }

  public int getRowCount()
  {
    return m_list.size();
  }

  /** Makes the dimension array of the table's spatial column the one shown. */
  public void initializeDimObj(VbosTable table, String spatialColumnName)
  {
    table.getDimArrayList().setCurrentDimObjByName(spatialColumnName);
    m_dimObj = table.getDimArrayList().getCurrentDimObj();
  }

  /** Fills the list (the page's rows) with the dimensions of the current dimension array. */
  public void populate(VtosSdoDimensionColumnList list)
  {
    // Rows are removed with the old list's size before the list is swapped, so the grid drops what
    // it showed.
    removeRows(0, getRowCount());
    m_list = list;
    // The caller's list is emptied and refilled; the page and this source then share it.
    m_list.removeAllElements();
    // With no current dimension array the grid is left empty.
    if (m_dimObj != null)
    {
      try
      {
        VbosSdoDimInfo[] dims = m_dimObj.getDimensionInfo();
        for (int i = 0; i < dims.length; i++)
          m_list.addColumn(dims[i]);
      }
      catch (Exception e)
      {
        // A failure part way keeps the dimensions read so far; their rows are still added.
        SdoxUtil.displayExceptionBox(e, false);
      }
    }
    addRows(0, m_list.size());
  }

  /** The spatial reference id of the dimension array, -1 for none. */
  public int getSpatialRefID()
  {
    // -1 both when there is no dimension array and when reading the id failed.
    if (m_dimObj == null)
      return -1;
    try
    {
      return m_dimObj.getSpatialRefID();
    }
    catch (Exception e)
    {
      SdoxUtil.displayExceptionBox(e, false);
      return -1;
    }
  }

  public void setSpatialRefID(int id)
  {
    if (m_dimObj == null)
      return;
    try
    {
      m_dimObj.setSpatialRefID(id);
    }
    catch (Exception e)
    {
      SdoxUtil.displayExceptionBox(e, false);
    }
  }

  public Object getData(int col, int row)
  {
    // The row must be inside the list, or Vector.elementAt throws ArrayIndexOutOfBoundsException;
    // an unknown column gives null.
    VbosSdoDimInfo d = m_list.columnAt(row);
    switch (col)
    {
      case NAME: return d.dimName;
      // Bounds show as Java doubles, e.g. 180 shows as "180.0".
      case LOWER: return String.valueOf(d.lowerBound);
      case UPPER: return String.valueOf(d.upperBound);
      case TOLERANCE: return String.valueOf(d.tolerance);
    }
    return null;
  }

  /**
   * The header cells are not editable.
   */
  public void setData(int col, Object data)
  {
  }

  /**
   * Stores an edited cell in the row and in the dimension array; a bound or tolerance that is not a
   * number throws NumberFormatException to the page, which shows it.
   */
  public void setData(int col, int row, Object data)
  {
    // Null data and rows outside the list are ignored.
    if (data == null || row < 0 || row >= m_list.size())
      return;
    VbosSdoDimInfo d = m_list.columnAt(row);
    // The name is stored trimmed.
    String text = data.toString().trim();
    try
    {
      switch (col)
      {
        case NAME:
          d.dimName = text;
          if (m_dimObj != null) m_dimObj.setDimName(row, text);
          break;
        case LOWER:
          // A parse failure throws before anything changes, and invalidateCell is skipped.
          // Otherwise the row takes the value first, so a value the dimension array rejects stays
          // in the row while the error box shows.
          d.lowerBound = Double.parseDouble(text);
          if (m_dimObj != null) m_dimObj.setLowerBound(row, d.lowerBound);
          break;
        case UPPER:
          d.upperBound = Double.parseDouble(text);
          if (m_dimObj != null) m_dimObj.setUpperBound(row, d.upperBound);
          break;
        case TOLERANCE:
          d.tolerance = Double.parseDouble(text);
          if (m_dimObj != null) m_dimObj.setTolerance(row, d.tolerance);
          break;
      }
    }
    catch (VboInsufficientInitException | VbosSdoInvalidDimension | VbosSdoMethodFailedException e)
    {
      SdoxUtil.displayExceptionBox(e, false);
    }
    // The cell is repainted even after a displayed server error.
    invalidateCell(col, row);
  }
}
