package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosJavaObject;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaResolverList;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Grid data source for the resolver entries of a Java object.
 */
public class VtosJavaResolverDataSource extends VtxGridAndColHeadDataSource
{
      
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosJavaObject obj = null;    
  private VbosJavaResolverList resolvers = null; 
    
  /**
   * Private store for column names
   */
  private String[] names;
    
  /**
   * Column indexes
   */
  public static final int NAME = 0;

  public static final int SCHEMA = 1;
    

  /**
   * Must match the size of names and the NAME and SCHEMA indexes, or getData(col) goes out of
   * bounds.
   */
  private int numColumns = 2;

  /**
   * Creates a new instance of VtosJavaResolverDataSource
   * @param dataSrc The underlying data source for this class.
   */


  public VtosJavaResolverDataSource(NullOneDDataSource dataSrc)
  {
    /* Need to always wrap a basic 1-d data source. */
    super(dataSrc);
    /* Fill in the column headers */
    createHeaderArray();    
  }

  protected void createHeaderArray()
  {
    names = new String[2];
    names[NAME] = m_msgBundle.getMessage("3608", false);        
    names[SCHEMA] = m_msgBundle.getMessage("3629", false);    
   
  }

  public int getColumnCount()
  {
    return numColumns;
  }

  public Object getData(int col)
  {
    return names[col];
  }

  /**
   * Returns the value of the object at the given row and col position in
   * the table.
   * @param col The column position.
   * @param row The row position.
   * @return The string value of the object in the data source.
   */
  public Object getData(int col, int row)
  {
    VbosJavaResolver r = null;
    
    Object object = null;
    // The row must be below getRowCount(). populate() must run first, otherwise resolvers is null.
    r = resolvers.resolverAtIndex(row);    
    
    switch (col)
    {
      case NAME:
        object = r.matchname;
      break;
      
      case SCHEMA:
        object = r.schemaname;       
      break;
        
    }
    
    return object;
  }

  /**
   * Returns the column count, matching getData(col), which returns column headers.
   */
  public int getItemCount()
  {
    return numColumns;
  }

  public int getRowCount()
  {
    if (resolvers == null)
      return 0;
    return resolvers.size();
  }

 
  /**
   * Rebuilds rlist from the backend, so any earlier contents of rlist are discarded.
   */
  void populate(VbosJavaObject obj, VbosJavaResolverList rlist)
  {
    this.obj = obj;
    this.resolvers = rlist;
    
    //clean up rlist first.
    
    this.removeRows(0, this.getRowCount());
   
    // Old grid rows are removed while resolvers still reports the old size, and only then is the
    // list cleared.
    rlist.removeAllResolvers();
    
    try
    {  
    
      VbosJavaResolver[] r = obj.getResolvers();
      int size = r.length;
      for (short n = 0; n < size; n++)
      {
        rlist.addResolver(r[n]);     
      }
      
      // append an empty resolver entry for the next ordinal
      rlist.addResolver(VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal()));      
      
      // Counts the extra empty entry, so the grid always shows one blank row past the stored
      // resolvers. For example, 3 resolvers give 4 rows.
      size += 1;
      
      // Rows are added only after the list is complete. If the backend fails, the grid stays empty
      // while rlist may have been partly refilled.
      this.addRows(0, size);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosJavaResolverDataSource.populate(): " + e.getMessage());
      e.printStackTrace();      
    }
   
  }      
  
  public void setData(int column, int row, Object data)
  {
      VbosJavaResolver r = null;
      r = resolvers.resolverAtIndex(row);           
      
       
      try
      {
        if (column == NAME)
        {
          String s  = (String)data;
          // Unchanged values return early, so the backend is not updated. A null data value throws
          // here.
          if (s.equals(r.matchname))
          {
            return;
          }
          r.matchname = s;
          // The grid row index is used as the backend resolver index, truncated to a short.
          obj.setResolverMatchName((short)row, r.matchname);
        }
        else if (column == SCHEMA) 
        {
          String s  = (String)data;
          if (s.equals(r.schemaname))
          {
            return;
          }
          r.schemaname = s;
          obj.setResolverSchemaName((short)row, r.schemaname);
        }
      
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("Exception: VtosJavaResolverDataSource.setData(): " + e.getMessage());
        e.printStackTrace();
      }
    
  }
  

  public void setData(int col, Object data)
  {
  }


}
