/*
 * Supplies the grid of index columns for a dialog, with three columns: name, datatype and index
 * order. populate fills it from a result set of name and datatype rows. nextIndexColumn toggles a
 * row into or out of the ordering through setData, which writes the order back to the column list
 * (-1 means unordered) and repaints the cell. columnOrder tracks how many rows hold an order
 * number.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderDS;

class CtxwIndexSetViewIndexColDataSource
extends VtxGridAndColHeadDataSource
implements VtxIndexOrderDS
{
  private CtxwIndexSetViewIndexColDialog page = null;
  private CtxwsPreferenceView obj = null; 
  private VbosIndColumnList columns = new VbosIndColumnList();
  private VbosIndColumnList createLikeColumnsList =  new  VbosIndColumnList();
  private String names[];
  
  public static final int NAME = 0;
  public static final int DATATYPE = 1;
  public static final int ORDER = 2;  
  private int numColumns = 3;
  /**
   * Count of rows that currently have an order number; the next row added gets this value plus
   * one.
   */
  private int columnOrder = 0;
  private int m_indexColumnsCount =0;
  private CtxwSchemaSQLList sqlList;
  private VbosIndColumn[] createLikeColumns;

  private static MessageBundle msgBundle = null;

  static
  {    
    msgBundle = new MessageBundle("Ctxw");
    msgBundle.setPackage("oracle.sysman.resources");
    } 

  public CtxwIndexSetViewIndexColDataSource 
      (
       CtxwIndexSetViewIndexColDialog page,
       NullOneDDataSource nullds 
       )
  {
    super(nullds);
    this.page = page;    
    createHeaderArray (); 
  }

  protected void createHeaderArray ()
  {      
    names =  new String[numColumns]; 
    names[NAME]= msgBundle.getMessage("4124", false);
    names[DATATYPE]= msgBundle.getMessage("4125", false);
    names[ORDER]= msgBundle.getMessage("4126", false);

  }

  public int getColumnCount()
  {
    return numColumns;
  }

  public Object getData(int n)
  {
    String name;

    try
    {
      name =  names[n];
    }

    catch(ArrayIndexOutOfBoundsException ex)
    {
      // A header index outside 0..2 yields an empty label instead of an exception.
      name = new String("");
    }

    return (Object)name;
  }

  public Object getData(int col, int row)
  {
    String data = null;
    VbosIndColumn column = columns.columnAtIndex (row);

    if (col ==  NAME)
      data = column.name; 
    else if (col == DATATYPE)
      data = column.datatype;
    else if (col == ORDER)
    {
      // -1 marks a column that is not in the index ordering, so it shows as blank.
      if (column.order == -1)
        data = "";
      else
        data = new Integer (column.order).toString();
    } 
      
    return data; 
  }

  public int getItemCount() 
  {
    // The item count equals the column count, which is always 3.
    return getColumnCount();
  }

  public int getOrder()
  {
    return columnOrder;
  }

  public int getRowCount()
  {
    return columns.size();
  }

  public void nextIndexColumn (int row)
  {
    // Example: rows A=1, B=2, C=3 with columnOrder 3. Clicking A blanks it and sets columnOrder to
    // 2, then the loop renumbers B to 1 and C to 2.
    String data = (String) getData (ORDER, row);

    if (!data.equals (""))
    {
      Integer rowOrder = new Integer (data);
      setData (ORDER, row, "");
      --columnOrder; 

      for (int j = 0; j < getRowCount(); j++)
      {
        data = (String) getData (ORDER, j);

        if (!data.equals (""))
        {
          Integer i = new Integer (data);

          // The clicked row is already blank, so the >= test touches only the other ordered rows.
          if (i.intValue () >=  rowOrder.intValue ())
            setData (ORDER, j, new Integer (i.intValue () - 1).toString ());
        }
      }
    }

    else
    {
      String columnName = null;
      Integer order = null;
      // An unordered row gets the next number, for example 3 when two rows are already ordered.
      order = new Integer (columnOrder +1);
      setData (ORDER, row, order.toString ());
      columnName = (String) getData (NAME, row);
      VbosIndColumn column = VbosIndColumnList.createAColumn (columnName);
      column.order = order.shortValue ();
      column.datatype = (String) getData (DATATYPE, row);

      ++columnOrder;
    }
  }

  public void nextIndexColumn (int index1, int index2)
  {
  }

  void populate(CtxwsPreferenceView obj, VdbStringResultSet data)
  {
    int nRows = 0;
    this.obj = obj;
    // Both the grid rows and the backing list are cleared, so no stale rows survive a refill.
    removeRows(0, getRowCount());
    columns.removeAllElements();
    
    if(data != null)
    {
      nRows = data.getNumRows();

      for(int i=0; i<nRows; i++)
      {
        // Item 0 is the column name and item 1 its datatype; each column starts unordered.
        VbosIndColumn column = VbosIndColumnList.createAColumn (data.getItem(i,0));
        column.datatype = data.getItem(i,1);
        column.order = -1;
        columns.appendColumn (column);
      }

      // Rows are announced to the grid only after the list holds them, so getData can resolve
      // every row.
      addRows(0, nRows);
    }
  }

  public void resetOrder()
  {
    // Zeroes only the counter; the per-row order values are left as they are.
    columnOrder = 0;
  } 

  public void setData(int n, Object data)
  {}  

  public void setData(int col, int row, Object data)
  {
    VbosIndColumn column = columns.columnAtIndex (row);

    if (col == ORDER)
    {
      // Only the ORDER column is stored, and a non-numeric string would throw
      // NumberFormatException. The cell is still invalidated for any column.
      if (((String)data).equals (""))
        column.order = -1;
      else
        column.order = new Integer ((String) data).shortValue ();
    }
    
    invalidateCell(col, row); 
  }
}
