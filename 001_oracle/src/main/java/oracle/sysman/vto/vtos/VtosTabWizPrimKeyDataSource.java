/*
 * Uses the same row model as the index data source, but for the primary key. Each row is a table
 * column: the first grid column shows its name under a header from the message bundle, and the
 * second shows its 1-based position in the shared primary key vector, or an empty string when it
 * is not in the key. Positions are recomputed from the vector on every getData call, so both
 * toggle methods change the vector and then only invalidate cells for repainting.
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
 *  Its order is its position in the primary key columns, or empty if it is not in the key
 */

class VtosTabWizPrimKeyDataSource extends VtxGridAndColHeadDataSource implements VtxIndexOrderDS
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosTable obj = null;
  private VbosTabColumnList columns;
  private int numOfRows = 0;
  /**
   * Held by reference, not copied, so toggling edits the caller's vector directly.
   */
  private Vector primKeyColumns;

  private String[] names;
  public static final int NAME = 0;
  public static final int ORDER = 1;
  private int numColumns = 2;

  public VtosTabWizPrimKeyDataSource(VbosTable theTable,
                                       VbosTabColumnList columns,
                                       Vector primKeyCol,
                                       NullOneDDataSource rowHeaderDS)
  {

    super(rowHeaderDS);
    obj = theTable;

    this.columns=columns;
    primKeyColumns=primKeyCol;
    createHeaderArray();
  }

  protected void createHeaderArray()
  {
    // Get GUI property names

    names = new String[2];

    // Both headers are looked up in the Vtos message bundle once, at construction.
    names[NAME] = m_msgBundle.getMessage("3800",false);
    names[ORDER] = m_msgBundle.getMessage("3801",false);
  }

  public int getColumnCount()
  {
    return numColumns;
  }

  public Object getData(int col)
  {
   String column;

   try{
     column = names[col];
   }
   catch(ArrayIndexOutOfBoundsException e){
     // An unknown header index gives an empty label instead of an exception.
     column = new String("");
   }
   return column;
  }


  public Object getData(int col, int row)
  {
    String value = new String("");
    // row must be a valid index into the column list.
    VbosTabColumn column = columns.columnAtIndex(row);

    if ( col == NAME ) {
      value = column.name;
      return value;
    }
    if ( col == ORDER ) {
      String colName = column.name;
      for( int i = 0; i < primKeyColumns.size(); i++)
      {
        // The first matching name wins, so a name at vector index 0 shows order 1.
        if(((String)primKeyColumns.elementAt(i)).equals(colName))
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
   * Removing a key column shifts later ones down. For example, vector [ID, CODE, DATE] with CODE
   * (order 2) toggled becomes [ID, DATE], and DATE, now order 2, is repainted because 2 >= 2.
   */
  public void nextIndexColumn(int row)
  {

    String orderStr = (String)getData(ORDER, row);
    String colName = (String)getData(NAME, row);

    if(!orderStr.equals("")) {
      Integer orderNumber = new Integer(orderStr);
      setData(ORDER, row, "");                 // reset the value

      // Remove from the vector of columns in the index
      for( int i = 0; i < primKeyColumns.size(); i++){
        if(((String)primKeyColumns.elementAt(i)).equals(colName) ) {
          primKeyColumns.removeElementAt(i);
          break;
        }
      }

      // update the positions of the columns in the primary key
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

      // append to the primary key columns
      primKeyColumns.addElement(colName);
      // An added column goes last, so its order equals the new vector size.
      invalidateCell(ORDER, row);
    }
  }

  /**
   * Runs the same toggle as the one-argument form; col is not read.
   */
  public void nextIndexColumn(int col, int row)
  {

   String orderStr = (String)getData(ORDER, row);
   String colName = (String)getData(NAME, row);

   if(!orderStr.equals("")) {

     Integer orderNumber = new Integer(orderStr);
     setData(ORDER, row, "");                 // reset the value

     // Remove from the vector of columns in the index
     for(int i = 0; i < primKeyColumns.size(); i++) {

       if(((String)primKeyColumns.elementAt(i)).equals(colName)) {
          primKeyColumns.removeElementAt(i);
          break;
       }
     }

     // update the positions of the columns in the index
     for(int i = 0; i < getRowCount() ; i++) {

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
     primKeyColumns.addElement(colName);
     invalidateCell(ORDER, row);
   }

 }

  public void populate()
  {
    // Rows are cleared using the old count before numOfRows changes, because getRowCount reads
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
   * orderNum is not stored; repainting makes the grid read the order back through getData.
   */
  public void setData(int col, int row, Object orderNum )
  {
    if(col == ORDER)
    {
          invalidateCell(col, row);
    }

  }

}
