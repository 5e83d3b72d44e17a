package oracle.sysman.vto.vtoi;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A read only grid data source listing the rollback segments of the
 * database with their status, tablespace, extents and size in megabytes.
 */

class VtoiRBSDataSource extends VtxGridAndColHeadDataSource
{
  /**
   * All instances share one bundle, and every header and message in this file is looked up from
   * the "Vtoi" resource.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  /**
   * Stays null until populate() succeeds. If the query throws, the previous result is kept, so the
   * grid shows the old rows again.
   */
  private VdbStringResultSet   result = null;
  private String[]             columnNames;

  private static final int  SIZE_FOR_ESTIMATE          = 2;
  private static final int  ESTD_PHYSICAL_READ_FACTOR  = 4;
  private static final int  DB_BLOCK_BUFFERS_INDEX     = 1;

 /*******************************************************************************
  * Constructor
  **/

  VtoiRBSDataSource(NullOneDDataSource grid)
  {
    // The base class receives the grid. Headers come from createHeaderArray(), which must run
    // before any column count or title is read.
    super(grid);
  }

  /**
   * Builds the five column titles in the same order as the columns of the SELECT in populate().
   * Index 0 is status and index 4 is the size in megabytes.
   */
  protected void createHeaderArray()
  {

    // Size the array to the number of data items
    columnNames = new String[ 5 ];

    // Assign the title of each heading
    columnNames[ 0 ] = 
        msgBundle.getMessage("6151", false);
    columnNames[ 1 ] =
        msgBundle.getMessage("6152", false);
    columnNames[ 2 ] =
        msgBundle.getMessage("6153", false);
    columnNames[ 3 ] =
        msgBundle.getMessage("6154", false);
    columnNames[ 4 ] =
        msgBundle.getMessage("6155", false);

  }

  /****************************************************************************
  *
  *  This method returns the number of columns in the table.
  *
  */

  public int getColumnCount()
  {
    // The column count is fixed by the header array, not by the result set. Calling this before
    // createHeaderArray() throws a NullPointerException.
    return columnNames.length;
  }

  /****************************************************************************
  *
  * This method returns a column title.
  *
  */

  public Object getData(int column)
  {
    return columnNames[ column ];
  }

  /*****************************************************************************
  *
  *  This method returns data from the table.
  *
  */

  public Object getData(int column, int row)
  {
    // The row comes first in the result set but second in this method's arguments. There is no
    // null guard, so this must only be called for rows counted by getRowCount().
    return result.getItem( row, column );
  }

  /*****************************************************************************
  *
  *  This method returns the number of column titles.
  *
  */

  public int getItemCount()
  {
    return columnNames.length;
  }

  /*****************************************************************************
  *
  *  This method returns the number of rows in the table.
  *
  */

  public int getRowCount()
  {
    // Before the first successful query there are no rows rather than an error.
    if (result == null)
      return 0;
    return result.getNumRows();
  }

  /*****************************************************************************
  *
  * Nothing is done because this is a read only data source.
  *
  */

  public void setData(int column, int row, Object value)
  {
  }

  /*****************************************************************************
  *
  * This method does not set anything.
  *
  */

  public void setData(int item, Object data)
  {
  }

  /**
   * Rebuilds the grid from a fresh query. The argument must also be a VboDBObject, otherwise the
   * cast below throws ClassCastException.
   */
  void populate(VboiInitParamCurConfig InitConfig)
  {
    // Existing rows are removed first so that re-populating never duplicates rows.
    removeRows(0, getRowCount());

    // The two views are joined on segment_name, limited to ROLLBACK segments. Bytes are shown as
    // megabytes with three decimals; for example, 5242880 bytes is shown as 5.000.
    String RBSQuery = "SELECT " +
                "r.status, " +
                "r.segment_name, " +
                "r.tablespace_name, " +
                "s.extents, " +
                "TO_CHAR((s.bytes / 1024 / 1024), '99999990.000') " +
              "FROM sys.dba_rollback_segs r, sys.dba_segments s " +
              "WHERE r.segment_name = s.segment_name " +
                "AND s.segment_type = 'ROLLBACK'";

    try
    {
      result = new VdbStringResultSet( ((VboDBObject) InitConfig).executeQuery(RBSQuery) );
    }
    catch (VdbLostConnectionException vlce)
    {
      // Failures are only traced. The method goes on to add rows from whatever result is currently
      // held, which may be null and so give zero rows.
      VxxtTRACE.out("Exception: " +
	  	    "VtoiCacheAdviceDataSource.populate: " + vlce.reason);
      vlce.printStackTrace();
    }
    catch (VdbSQLException vsqle)
    {
      VxxtTRACE.out("Exception: " +
	  	    "VtoiCacheAdviceDataSource.populate: " + vsqle.reason);
      vsqle.printStackTrace();
    }

    // Rows are added after the query so the grid matches the row count of the new result.
    addRows(0,getRowCount());
  }
}
