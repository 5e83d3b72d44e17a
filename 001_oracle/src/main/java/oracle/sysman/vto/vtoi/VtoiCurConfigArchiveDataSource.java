/*
 * Fills a one-column grid with the archive log destinations of a current configuration object.
 * populate reloads the rows from the object. setData writes an edited cell back to the object,
 * then updates the cached row and marks the page modified.
 */
package oracle.sysman.vto.vtoi;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * The archive log destinations of the recovery page, one row per destination parameter, one
 * column with the destination. An edited destination is set on the object and marks the page
 * modified.
 */
class VtoiCurConfigArchiveDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  private String[] columnNames;
  /**
   * Cached destinations, one per row; empty until populate runs.
   */
  private String[] destinations = new String[0];
  private VtoiInitParamCurConfigArchivePage page;
  private VboiInitParamCurConfig obj;

  VtoiCurConfigArchiveDataSource(VtoiInitParamCurConfigArchivePage page, VboiInitParamCurConfig obj)
  {
    super(null);
    this.page = page;
    this.obj = obj;
  }

  protected void createHeaderArray()
  {
    columnNames = new String[] { msgBundle.getMessage("3042", false) };
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  public int getItemCount()
  {
    // There is one header item for each column, which here means one.
    return columnNames.length;
  }

  public int getRowCount()
  {
    return destinations.length;
  }

  public Object getData(int col)
  {
    return columnNames[col];
  }

  public Object getData(int col, int row)
  {
    // The column is ignored because the grid has only one.
    return destinations[row];
  }

  public void setData(int col, Object data)
  {
  }

  public void setData(int col, int row, Object data)
  {
    // A null edit counts as an empty destination; an unchanged value returns at once, so the page
    // is not marked modified and the cell is not repainted.
    String value = (data == null) ? "" : data.toString();
    if (value.equals(destinations[row]))
      return;
    try
    {
      // The object is set first, so the cache and modified flag change only if it accepts the
      // value; on insufficient init the cell is still repainted and shows the old value.
      obj.setArchiveLogDestParameter(value, row);
      destinations[row] = value;
      page.setModified();
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    invalidateCell(col, row);
  }

  /** Reads the destinations of the object again; a destination not set shows empty. */
  void populate(VboiInitParamCurConfig obj)
  {
    this.obj = obj;
    // The rows are removed using the old array's length before the array is replaced, so the
    // removal matches what was shown.
    removeRows(0, getRowCount());
    VboiLogArchiveDestStruct[] dests = new VboiLogArchiveDestStruct[0];
    try
    {
      // If reading fails, dests stays empty and the grid is left with no rows.
      dests = obj.getArchiveLogDestParams();
    }
    catch (VboInitFailureException e)
    {
      e.printStackTrace();
    }
    destinations = new String[dests.length];
    for (int i = 0; i < dests.length; i++)
      destinations[i] = (dests[i] == null || dests[i].destination == null) ? "" : dests[i].destination;
    addRows(0, destinations.length);
  }
}
