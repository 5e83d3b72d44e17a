/*
 * Shows column descriptions in a two-column spreadsheet of name and data type, keeping the column
 * objects in its own Vector. An inner data source serves both grid cells and column headers. It
 * reads and writes cells through the table's accessors, mapping each row to a Vector element and
 * each column to a field. Its row count comes from the Vector size, while addOneRowAt and
 * removeOneRowAt only notify the grid source, so the Vector and the grid rows are changed by
 * separate calls. Column widths are fitted again whenever the component is resized.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ComponentEvent;
import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;

public class ColumnTable extends VtxSpreadTable
{
  /**
   * getColumnAt casts each element to LookupTabColumn, so only such elements can be read back.
   */
  private Vector columns;  // LookupTabColumn elements

  private static class ColumnDataSource extends VtxGridAndColHeadDataSource
  {
    private final ColumnTable columnTable;
    private String[] columnHeaderNames;  // headers

    public ColumnDataSource(ColumnTable columntable, NullOneDDataSource nulloneddatasource)
    {
      super(nulloneddatasource);
      columnTable = columntable;
      createHeaderArray();
    }

    protected void createHeaderArray()
    {
      // Header order must match _COLUMNNAME_COLUMN and _DATATYPE_COLUMN, which getData and setData
      // use as the column index.
      columnHeaderNames = new String[2];  // for now we'll hard code these from _COLUMN_COUNT
      columnHeaderNames[0] = "Column Name";  // I18N
      columnHeaderNames[1] = "Data Type";  // I18N
    }

    public int getColumnCount()
    {
      return 2;  // _COLUMN_COUNT
    }

    public int getItemCount()
    {
      return 2;  // _COLUMN_COUNT
    }

    public int getRowCount()
    {
      // The Vector is still null while the table's constructor installs this source, so the row
      // count is zero until then.
      return columnTable.columns != null ? columnTable.columns.size() : 0;
    }

    public Object getData(int i)
    {
      return columnHeaderNames[i];
    }

    /**
     * i picks the column and j the row; for example getData(1, 3) returns the data type of the
     * fourth element, and an out-of-range row gives an empty string.
     */
    public Object getData(int i, int j)
    {
      Object obj = null;
      String s;
      switch (i)
      {
      case 0:  // _COLUMNNAME_COLUMN
        s = columnTable.getColumnNameAt(j);
        break;
      case 1:  // _DATATYPE_COLUMN
        s = columnTable.getDTypeAt(j);
        break;

      default:
        s = "";
      }
      return s;
    }

    public void setData(int i, Object obj)
    {
    }

    /**
     * Column indices other than 0 and 1 are ignored.
     */
    public void setData(int i, int j, Object obj)
    {
      switch (i)
      {
      case 0:
        columnTable.setColumnNameAt(j, (String)obj);
        break;
      case 1:
        columnTable.setDTypeAt(j, (String)obj);
        break;
      }
    }
  }


  static final int _DATATYPE_COLUMN = 1;
  static final int _COLUMN_COUNT = 2;
  static final int _COLUMNNAME_COLUMN = 0;

  public ColumnTable()
  {
    // The data sources are installed after construction because the inner source needs a reference
    // to this table.
    super(null, null, null);
    NullOneDDataSource nulloneddatasource = new NullOneDDataSource(0);
    ColumnDataSource columndatasource = new ColumnDataSource(this, nulloneddatasource);
    setDataSources(columndatasource, columndatasource, nulloneddatasource);
    columns = new Vector();
    // Mask 1 is AWTEvent.COMPONENT_EVENT_MASK, which lets processComponentEvent below receive
    // resize events even with no component listeners registered.
    enableEvents(1L);
  }

  public void addOneColumnAt(int i, SMUIColumn column)
  {
    columns.insertElementAt(column, i);
  }

  public void addOneRowAt(int i)
  {
    ((ColumnDataSource)getGrid().getDataSource()).addRows(i, 1);
  }

  public LookupTabColumn getColumnAt(int i)
  {
    int j = columns.size();
    // Any out-of-range index, including a negative one, returns null instead of throwing.
    if (i >= 0 && i < j)
    {
      LookupTabColumn lookuptabcolumn  = (LookupTabColumn)columns.elementAt(i);
      return lookuptabcolumn;
    }
    else
    {
      return null;
    }
  }

  public int getColumnCount()
  {
    int i = getGrid().getRowCount();
    i = columns.size();
    return i;
  }

  public String getColumnNameAt(int i)
  {
    LookupTabColumn lookuptabcolumn = getColumnAt(i);
    return lookuptabcolumn != null ? lookuptabcolumn.getName() : "";
  }

  public String getDTypeAt(int i)
  {
    LookupTabColumn lookuptabcolumn = getColumnAt(i);
    return lookuptabcolumn != null ? lookuptabcolumn.getDType() : "";
  }

  protected void processComponentEvent(ComponentEvent componentevent)
  {
    super.processComponentEvent(componentevent);
    if (componentevent.getID() == ComponentEvent.COMPONENT_RESIZED)
      resizeAllColumns();
  }

  public void removeAllRows()
  {
    int i = ((ColumnDataSource)getGrid().getDataSource()).getRowCount();
    ((ColumnDataSource)getGrid().getDataSource()).removeRows(0, i);
    // Grid rows are removed first, using a count read from the Vector through the data source, and
    // only then is the Vector emptied.
    if (columns != null)
      columns.removeAllElements();
  }

  public void removeOneColumnAt(int i)
  {
    columns.removeElementAt(i);
  }

  public void removeOneRowAt(int i)
  {
    ((ColumnDataSource)getGrid().getDataSource()).removeRows(i, 1);
  }

  public void resizeAllColumns()
  {
    VtxSTableUtil.autoResizeAllColumns(this, true);
  }

  public void setColumnNameAt(int i, String s)
  {
    // Needs a valid row index, since getColumnAt returns null otherwise and this call then throws
    // NullPointerException.
    getColumnAt(i).setName(s);
  }

  public void setDTypeAt(int i, String s)
  {
    getColumnAt(i).setDType(s);
  }
}
