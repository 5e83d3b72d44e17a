/*
 * Adapts a caller-supplied Vector of VbosNestedTableItem into a two-column grid data source, with
 * one row per item showing its column name and storage table name. populate clears that vector,
 * refills it from the VbosTable and adds matching rows. getData reads item fields by column index,
 * and setData writes a changed table name back to both the item and the VbosTable. getData and
 * setData index the vector without a null check, so populate must run first.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Data source for the nested table spread table: one row per nested table column.
 */
class VtosNestedTableColDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle m_msgBundle  =  new MessageBundle("Vtos");
  private VbosTable m_obj = null;   

  private Vector m_nestedTableItems = null;
  private String[] m_names;    
  public static final int COLUMN_NAME = 0;
  public static final int TABLE_NAME = 1;

  /**
   * Fixed at two to match m_names and the COLUMN_NAME/TABLE_NAME constants; getColumnCount and
   * getItemCount both return it.
   */
  private int     m_numColumns = 2;

  // constructor
  public VtosNestedTableColDataSource(NullOneDDataSource base)
  {
    super(base);
    createHeaderArray();
  }   

  protected void createHeaderArray()
  {
   m_names = new String[2];
   m_names[0]   = "Column Name"; // %TRANSLATE 
   m_names[1]   = "Table Name"; // %TRANSLATE 
  }
    
  public int getColumnCount(){
    return m_numColumns;
  }

  public Object getData(int column){
    return m_names[column];
  }

  public Object getData(int column, int row)
  {
    String value = null;
    // An out-of-range row makes Vector.elementAt throw ArrayIndexOutOfBoundsException; a column
    // other than 0 or 1 returns null.
    VbosNestedTableItem item = (VbosNestedTableItem) (m_nestedTableItems.elementAt(row));
    switch (column)
    {
      case COLUMN_NAME:
        value = item.columnName;
        break;
      case TABLE_NAME:
        value = item.tableName;
        break;
      default:
        break;
    }
    return value;
  }
  
  public int getItemCount(){
    return m_numColumns;
  }
  
  public int getRowCount(){
    if (m_nestedTableItems == null)
    {
      return 0;
    }
    return m_nestedTableItems.size();
  }

  /**
   * Fill the cells with the object's initial values.
   */
  void populate(VbosTable obj,Vector nestedTableItems)
  {
    this.m_obj = obj;
	this.m_nestedTableItems=nestedTableItems;
      
    // The field is already reassigned, so getRowCount here counts the passed vector before it is
    // emptied on the next line.
    removeRows(0,getRowCount());
    m_nestedTableItems.removeAllElements();
	VbosNestedTableItem[] objNestedTableItems;

    try
    {
	    // If the table object throws VboInsufficientInitException, the vector stays empty and the
	    // addRows below adds zero rows.
	    objNestedTableItems = m_obj.getNestedTableItems(); 
        for(int k=0;k<objNestedTableItems.length;k++)
	    {
	       m_nestedTableItems.addElement(objNestedTableItems[k]);
	  	}
    }
    catch (VboInsufficientInitException ex)
    {
      ex.printStackTrace();
    }

    addRows(0,getRowCount());
  }

  public void setData(int column, Object value)
  {
  }

  public void setData(int column, int row, Object value)
  {
    // Only TABLE_NAME edits are stored; COLUMN_NAME edits are ignored, and a null value for
    // TABLE_NAME throws NullPointerException at equals.
    VbosNestedTableItem item = (VbosNestedTableItem) (m_nestedTableItems.elementAt(row));

    try
    {
      switch (column)
      {
        case COLUMN_NAME:
          break;
        case TABLE_NAME:
          String tableName = (String)value;
          if (tableName.equals(item.tableName))
          {
            // An unchanged name returns here, so the VbosTable is only told about real renames.
            return;
          }
          item.tableName = tableName;
		  // The item is updated first, and its column name then identifies which nested table
		  // column the VbosTable renames.
		  m_obj.setNestedTableName(item.columnName,item.tableName);
          break;
      }
    }
    catch (VboInsufficientInitException ex)
    {
      ex.printStackTrace();
    }
  }
  
}
