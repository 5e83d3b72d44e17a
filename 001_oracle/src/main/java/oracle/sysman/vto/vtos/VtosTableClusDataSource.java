package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * The data retrival methods are called by the views.
  * Since the VtosTable object data has the values that
  * it needs to return, it also calculates the data
  * that it is returning to the view.
  */

class VtosTableClusDataSource extends VtxGridAndColHeadDataSource 
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosTable     obj                 = null;
  
  /** Stores a vector of Table Cluster column Names.
   */
  private Vector        tableClusterColumns = null; 

  /** Stores a vector of Cluster column Names.
   */
  private Vector        clusterColumns      = null;

  
  /** Stores the column heading names.
   */

  private  String      names[];

    
  /**
   * Column indexes into names[] and the field argument of getData. The header array is sized 2 to
   * match numColumns.
   */
  public static final int  TABLE_CLUS_COLS    = 0; 

  public static final int  CLUSTER_COLS       = 1; 

  private int numColumns = 2;
  
  
  /**
  
    * Class constructor.
    * Calls the base class constructor and then initializes the object's value.
    *
	  *@param ds		handle to a single dimension null data source
    */  
     
  public VtosTableClusDataSource (NullOneDDataSource ds) 
  {
    super(ds);

    // Must call createHeaderArray after calling the super constructor.
    createHeaderArray();
    
  }
 
  /**
  
    * Initializes the array with the values of the column names.
    */   
  
  protected void createHeaderArray()
  {
    names = new String[ 2 ];
    names[TABLE_CLUS_COLS] = m_msgBundle.getMessage("3622", false);
    names[CLUSTER_COLS]    = m_msgBundle.getMessage("3623", false);         
  }
  
  /**
  
    * Returns the number of columns of the table.
    * This method should return only the number of top level columns,
    * and not count nested columns.
    */  
  public int getColumnCount()
		{ return numColumns; }

  /**
  
    * Data in the column heading of the table.
    * @param field heading column we need to return the data for.
    */  
  public Object getData (int field)
  {       
    // field must be 0 or 1. Any other value throws ArrayIndexOutOfBoundsException.
    return (Object)names[field];
  }


  /**
  
    * Data in the table.
    * @param field column of the table from which data needs to be returned
    * @param row row of the table from which data needs to be returned
    */  
  public Object getData (int field, int row)
  {
    Object returnValue;

    // Every field other than TABLE_CLUS_COLS reads the cluster column vector. Both vectors need
    // more than row entries.
    if(field == TABLE_CLUS_COLS) 
    {
      returnValue = tableClusterColumns.elementAt(row);
    }
		else
    {
      returnValue = clusterColumns.elementAt(row);
		} 

    return returnValue;
  }  
  

 /**
  
    * Set the data in the table. Only the table cluster column can be set;
    * the "none" entry is passed on to the table object as an empty name.
    * @param field column of the table for which the data needs to be set
    * @param row row of the table for which the data needs to be set
    * @param Data data which needs to be set
    */   
  public void setData(int field, int row, Object Data)
  {
    if(field == TABLE_CLUS_COLS)
    {
      String value = (String) Data;
      // The "none" text shown in the grid is passed to the table object as an empty name.
      if ( value.equals( m_msgBundle.getMessage("3141", false) ) ) 
        value = "";
      try
      {
        // The vector keeps the displayed text, "none" included. The vector is the one given to
        // init, so the caller's vector changes too.
        tableClusterColumns.setElementAt((String) Data, row);
        // row is narrowed to short and serves as the cluster column position.
        obj.setClusUpdateTabColumn((short)row, value);
      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("Exception: VtosTableConsDataSource.setData(): " + e.getMessage());
        e.printStackTrace();
      }
    }
  }	
         
  public void setData(int field, Object data) {  }


  public int  getItemCount()
  {
    return ( numColumns );
  }
  
  public int getRowCount()
  {
    // Zero before init or after init with a null vector. Otherwise one row for each table cluster
    // column.
    return (tableClusterColumns == null ? 0 : tableClusterColumns.size());
  }

  /**
  
    * Initializes the data source with relevant data.
    * 
    * @param table              table object 
    * @param tableClusCols      table cluster column names
    * @param clusCols           cluster column names
    */  
  void init(VbosTable table, Vector tableClusCols, Vector clusCols)
  {
    // The vectors are kept as given. setData later writes into tableClusCols.
    obj                 = table;
    tableClusterColumns = tableClusCols;
    clusterColumns      = clusCols;
  }
}
