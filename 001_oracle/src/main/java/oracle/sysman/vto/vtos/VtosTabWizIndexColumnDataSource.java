/*
 * Feeds a two-column grid in which each row is one table column: column NAME shows its name and
 * column ORDER shows its 1-based position in the shared index vector, or an empty string when it
 * is not in the index. Orders are never stored; getData recomputes them from the vector on each
 * call. So nextIndexColumn edits the vector, and setData only invalidates cells so they are
 * repainted. No rows appear until populate sets the row count from the column list.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderDS;

/*
 *  A row is a table column
 *  Its order is its position in the index columns, or empty if it is not in the index
 */

class VtosTabWizIndexColumnDataSource extends VtxGridAndColHeadDataSource implements VtxIndexOrderDS
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosTable obj = null;
  private VbosTabColumnList columns;
  private int numOfRows = 0;
  /**
   * Held by reference, not copied, so toggling a row edits the page's own vector.
   */
  private Vector indexColumns;

  private String[] names;
  public static final int NAME = 0;
  public static final int ORDER = 1;
  private int numColumns = 2;

  public VtosTabWizIndexColumnDataSource(VbosTable theTable,
                                       VbosTabColumnList columns,
                                       Vector indexColumns,
                                       NullOneDDataSource rowHeaderDS)
  {

    super(rowHeaderDS);
    obj = theTable;

    this.columns=columns;
    this.indexColumns=indexColumns;
    createHeaderArray();
  }

  protected void createHeaderArray()
  {
    names = new String[2];

    names[NAME] = "Table Columns";
    names[ORDER] = "Order";
  }

  public int getColumnCount()
  {
    return numColumns;
  }

  public Object getData(int col)
  {
   String column;

   // An unknown header index gives an empty label instead of an exception.
   try{
     column = names[col];
   }
   catch(ArrayIndexOutOfBoundsException e){
     column = new String("");
   }
   return column;
  }


  public Object getData(int col, int row)
  {
    String value = new String("");
    // row is used directly as an index into the column list, so it must be below columns.size().
    VbosTabColumn column = columns.columnAtIndex(row);

    if ( col == NAME ) {
      value = column.name;
      return value;
    }
    if ( col == ORDER ) {
      String colName = column.name;
      // This is a linear search in which the first matching name wins, and the order is its index
      // plus one; for example, vector [A, B] gives B the order 2.
      for( int i = 0; i < indexColumns.size(); i++)
      {
        if(((String)indexColumns.elementAt(i)).equals(colName))
          return new Integer(i+1).toString();
      }
      return value;
    }
    return value;
  }

  public int getItemCount()
  {
    return getColumnCount();
  }

  public int getRowCount()
  {
    return numOfRows;
  }


  /**
   * Toggles the row's column in or out of the index. For example, with vector [A, B, C], toggling
   * B (order 2) removes it, giving [A, C]. The loop then reads C's new order, 2, which is >= 2, so
   * C's cell is repainted, while A (order 1) is left alone.
   */
  public void nextIndexColumn(int row)
  {

    String orderStr = (String)getData(ORDER, row);
    String colName = (String)getData(NAME, row);

    if(!orderStr.equals("")) {
      Integer orderNumber = new Integer(orderStr);
      setData(ORDER, row, "");                 // reset the value

      // Remove from the vector of columns in the index
      for( int i = 0; i < indexColumns.size(); i++) {
        if(((String)indexColumns.elementAt(i)).equals(colName) ) {
          indexColumns.removeElementAt(i);
          break;
        }
      }

      // update the positions of the columns in the index
      for(int i = 0;i< getRowCount() ;i++) {

        String tORS = (String)getData(ORDER,i);

        if(!tORS.equals("")) {

          Integer tO = new Integer(tORS);
          if(tO.intValue() >= orderNumber.intValue() ) {

            setData(ORDER,i,  new Integer(tO.intValue() - 1).toString() );
          }
        }
      }
    }
    else {

      // append to the index columns
      indexColumns.addElement(colName);
      // An appended column goes last, so its order becomes the new vector size, and only this
      // row's cell changes.
      invalidateCell(ORDER, row);
    }
  }

  public void nextIndexColumn(int col, int row)
  {
  }

  public void populate()
  {
    // Rows are removed using the old count before numOfRows is replaced, because getRowCount reads
    // that field.
    removeRows(0, getRowCount());

    numOfRows = columns.size();

    addRows(0, getRowCount());
  }

  public void removeAllRows()
  {
    removeRows(0, getRowCount());
    numOfRows = 0;
  }


  public void setData(int col, Object colName )
  {
  }

  /**
   * The value is not kept; invalidating the cell makes the grid fetch the order again through
   * getData.
   */
  public void setData(int col, int row, Object orderNum )
  {
    if(col == ORDER)
      invalidateCell(col, row);
  }

}
