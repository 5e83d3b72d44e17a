package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * The data retrival methods are called by the views.
  * Since the VtosTable object data has the values that
  * it needs to return, it also calculates the data
  * that it is returning to the view.
  */

class VtosTabWizReviewDataSource extends VtxGridAndColHeadDataSource 
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosTable obj = null;
  private VbosTabColumnList  columns;
  private Vector                     primKeyColumns;
  private VbosTabWizForeignConstraint           foreignConstraint;
  private int numOfRows = 0; 
  /**
    * Array that stores the names of the table columns
    */  
  private String      names[];

  private VtosTable vtostableObj;
  private VtosTableWizardReviewPage page=null;
  
    
  /**
   * Column indexes into names[] and the field argument of getData; each must stay below
   * numColumns, which is one more than the highest index.
   */
  public static final int  NAME             = 0; 
  public static final int  DATATYPE         = 1;
  public static final int  PRIM_KEY_ORDER   = 2;
  public static final int  NULLS            = 3; 
  public static final int  UNIQUE           = 4; 
  public static final int  REFD_SCHEMA      = 5;
  public static final int  REFD_TABLE       = 6;
  public static final int  REFD_COLUMN      = 7;
  public static final int  CHECK_CONS       = 8; 
  public static final int  DEFAULT_VALUE    = 9; 
  private final int        numColumns       = 10; 
  
  /**
  
    * Class constructor.
    * Calls the base class constructor and then initializes the object's value.
    *
		* @param ds		handle to a single dimension null data source
		* @param pObj		VbosTable object     
    * @param pC		list of the table columns
    * @param pVL		vector of primary key columns list
    * @param pFC		foreign constraint of the table
    * @param pPage		VtosTableWizardReviewPage handler
    */     
  public VtosTabWizReviewDataSource (NullOneDDataSource ds,  VbosTable pObj, VbosTabColumnList pC, 
                                     Vector pVL, VbosTabWizForeignConstraint pFC, VtosTableWizardReviewPage  pPage) 
  {
   
    // createHeaderArray fills names[], so it runs only after the base constructor has returned.
    super(ds);
    // Must call createHeaderArray after calling the super constructor.
    createHeaderArray(); 
    obj = pObj;
    columns = pC;
    primKeyColumns = pVL;
    foreignConstraint = pFC;
    page = pPage;
  }

  /**
  
    * Initializes the array with the values of the column names.
    */  
 
  protected void createHeaderArray()
  {
    names = new String[ numColumns ];
    names[NAME]            = m_msgBundle.getMessage("3608", false);
    names[DATATYPE]        = m_msgBundle.getMessage("3615", false);
    names[PRIM_KEY_ORDER]  = m_msgBundle.getMessage("3846", false);
    names[NULLS]           = m_msgBundle.getMessage("3618", false);
    names[UNIQUE]          = m_msgBundle.getMessage("3847", false);
    names[REFD_SCHEMA]     = m_msgBundle.getMessage("3611", false);
    names[REFD_TABLE]      = m_msgBundle.getMessage("3612", false);
    names[REFD_COLUMN]     = m_msgBundle.getMessage("3605", false);
    names[CHECK_CONS]      = m_msgBundle.getMessage("3614", false);
    names[DEFAULT_VALUE]   = m_msgBundle.getMessage("3619", false);          
  }
  
  /**
  
    * Returns the number of columns for the table.
    */
  public int getColumnCount()
  {
    return numColumns;
  }

  
  /**
  
    * Data in the column heading of the table.
    * @param col heading column which data needs to be returned
    */      
  public Object getData(int col)
  {
    Object returnValue;
   
    try 
    {
      // A heading index outside 0 to 9 gives an empty heading instead of an exception.
      returnValue = (Object)names[col];
    }
    catch  (ArrayIndexOutOfBoundsException e) 
    {
      returnValue = (Object) new String("");
    }
		
    return returnValue;
  }
  

  
  /**
  
    * Data in the table.
    * @param field column with the table which data needs to be returned
    * @param row row with the table which data needs to be returned
    */    
  public Object getData(int field, int row)
  {
    // The empty string is what a cell shows when no branch sets a value, such as a column that is
    // not part of the primary key.
    Object returnValue = (Object)(new String(""));    
    VbosTabColumn  column  = null;
    column = columns.columnAtIndex(row); 
    // The table object is fetched from the page on every call, so the session used for the
    // datatype text is the page's current one.
    vtostableObj = (VtosTable) page.getObject();

    if(field == NAME) 
    {
      returnValue = (Object) column.name; 
    }
    else if(field == DATATYPE)
    {
      returnValue = (Object) VbosTabColumnList.datatypeDesc(column, vtostableObj.getSession());
      
    }
    else if(field == PRIM_KEY_ORDER)
    {
      String colName = column.name;
      // The order shown is the column's 1-based position in primKeyColumns. For example, a name at
      // index 2 shows "3". A name that is not in the vector leaves the empty string.
      for(int i = 0 ; i< primKeyColumns.size() ; i++)
      {
        if( ((String)primKeyColumns.elementAt(i)).equals(colName))
          return (Object) ((new Integer(i+1)).toString());  // +1 is to make the first column as 1 instead of zero.        
      }
    }  
    else if(field == NULLS)
    {
      returnValue = (Object) new Boolean(column.allowNull);
    }
    else if(field == UNIQUE)
    {
      returnValue = (Object) new Boolean(column.unique);
    }
    else if(field == REFD_SCHEMA)
    {
      try
      {
        // The constraint is looked up again for each cell by column name. If the lookup throws,
        // the error is traced and the constraint kept from the last successful lookup, or the
        // constructor's, is read.
        foreignConstraint = obj.getWizForeignConstraint(column.name);
      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: "+ e.getMessage());     
        e.printStackTrace();
      }
      returnValue = (Object) foreignConstraint.refdSchema;
    }
    else if(field == REFD_TABLE)
    {
      try
      {
        // Same per-cell lookup as the schema column, read for the referenced table.
        foreignConstraint = obj.getWizForeignConstraint(column.name);
      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: "+ e.getMessage());     
        e.printStackTrace();
      }
      returnValue = (Object) foreignConstraint.refdTable;
    }
    else if(field == REFD_COLUMN)
    {
      try
      {
        // Same per-cell lookup as the schema column, read for the referenced column.
        foreignConstraint = obj.getWizForeignConstraint(column.name);
      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTableWizardForeignConsPage exception: "+ e.getMessage());     
        e.printStackTrace();
      }
      returnValue = (Object) foreignConstraint.refdColumn;
    }
    else if(field == CHECK_CONS)
    {
      returnValue = (Object) column.checkCondition;
    }
    else if(field == DEFAULT_VALUE)
    {
      returnValue = (Object) column.defaultValue;
    }
    
    return returnValue;

  }
  

 /**
  
    * Set the data in the table. 
    * @param field column of the table for which the data needs to be set
    * @param row row of the table for which the data needs to be set
    * @param Data data which needs to be set
    */   
	//Function not implemented because it is read-only TableView.
	public void setData(int field, int row, Object Data)
	{

	}	
         
  

  public void setData(int field, Object data) 
  { 

  }

  public void nextIndexColumn(int field) 
  {
  } 	


  /**
   * One item for each heading column, so this always equals getColumnCount().
   */
  public int getItemCount()
  {
    return (getColumnCount());
  }

  /**
  
    * Returns the count of the rows in the data source
    */   
  public int getRowCount()
  {
    // numOfRows changes only in populate and removeAllRows.
    return numOfRows;
  }


  /**
    * Reloads the rows so that there is one row for each table column.
    */  
  void populate()
  { 
    // The old rows are removed with the old count before numOfRows is updated. The new rows are
    // then added with the new count, one for each entry in the column list.
    removeRows(0,getRowCount()); 
    numOfRows =  columns.size();
    addRows(0,getRowCount());
  }
 

  /**
  
    * Removes all rows from the data source
    */   
  public void removeAllRows() 
  {
    // The rows are removed before the count is reset, because removeRows is given the current
    // count.
    removeRows(0,getRowCount()); 
    numOfRows = 0;
  }



}
