/*
 * Loads and exposes the attributes of one table partition, telling ordinary partitions apart from
 * index-organized (IOT) ones. initializeGeneral runs a named query from the shared partition SQL
 * list and sets current.bIOT from its first column. For IOT partitions it then calls
 * getIOTPartitionsDetails, which fills the tablespace, row and block counts and the index name.
 * That flag and index name steer getSubs, getSubsInitPartGen and availStorageParams, so
 * initializeGeneral must run first for their answers to match the dictionary. initializeStatistics
 * fills current.table_statistics, which getTableStatistics hands back.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/***************************************************************************************
 This class represents single partition of a table
***************************************************************************************/
public class VbosOneTablePartitionImpl
				extends VbosOnePartitionImpl
{
  /**
   * Works out two version flags from the connected database and passes them to the static overload
   * along with current.bIOT.
   */
  public int availStorageParams()
  {
    // Both flags start false, so if the version check throws, the error is only traced and the
    // result falls back to the older-release constant for the current bIOT value.
    boolean    bVer80     = false;
    boolean    bVer81Up   = false;

    try
    {
      // bVer80 is true only for versions at or above 8.0 and below 8.1, such as 8.0.5, while
      // bVer81Up covers 8.1 and later, so at most one of the two is true.
      bVer80 = (compareDBVersionTo("8.0") >= 0) &&
               (compareDBVersionTo("8.1") <  0);

      bVer81Up = compareDBVersionTo("8.1") >= 0;
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out(
        "VbosStrorageImpl.java: availStorageParams(): VdbLostConnectionException: "
        + lce.reason
      );
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sqlException)
    {
      VxxtTRACE.out(
        "VbosStrorageImpl.java: availStorageParams(): VdbSQLException: "
        + sqlException.reason
      );
      VxxtTRACE.stackTrace();
    }

    return availStorageParams(bVer80, bVer81Up, current.bIOT);
  } // end availStorageParams


/**********************************************************************************************
    This method returns available storage parameters based on DB version.
**********************************************************************************************/
  static int availStorageParams(boolean ver80,   boolean ver81Up,
                                boolean isIOT)
  {
    // Both version flags lead to the same branch, so the only splits are any flag set versus
    // neither, crossed with IOT versus ordinary. For example, ver80=false, ver81Up=true and
    // isIOT=true returns 295927.
    if (!isIOT) // normal tables/table partitions
    {
      if (ver80 || ver81Up)
        return 296959;
      else
        return 34815;
    }
    else
    {
      if (ver80 || ver81Up)
        return 295927;
      else
        return 1015;
    }
  } // end availStorageParams

/**********************************************************************************************
     This method will get IOT (Index Organized Tables) Partition only attributes.
***********************************************************************************************/
  private void
  getIOTPartitionsDetails()
  {
    // these variables are used to open a cursor
    VdbParamList params    = new VdbParamList();
    oracle.sysman.vdb.VdbSQLItem       sqlBuffer = null;
    VdbStatement stmt      = null;

    // The five parameters are two view names, the schema, the partitioned table name and this
    // partition's original name, passed in this order to the GetOneIOTPartitionDetails statement.
    try
    { 
      // add parameters to params
      params.addItem("sys.dba_indexes");
      params.addItem("sys.dba_ind_partitions");
      params.addItem(getSchemaName());
      params.addItem(getPartitionedObjectName());
      params.addItem(original.objectName);

      // get sql buffer
      sqlBuffer = (
                   (VdbSQLList)VbosOnePartitionSQLList.sqlList
                  ).getSQLItem("GetOneIOTPartitionDetails");
      // allocate a statement and execute it
      stmt = createStatement(sqlBuffer, params);
      VdbResultSet rs = executeQuery(stmt);

      // Only the first row is read. If no row comes back, the four fields keep their previous
      // values and no error is raised. Column 4, the index name, is later used by getSubs to find
      // the IOT partition's dictionary row.
      if (rs.next())
      {
        current.tablespace  = rs.getString(1);
        current.numOfRows   = rs.getString(2);
        current.numOfBlocks = rs.getString(3);
        current.indexName   = rs.getString(4);
      }

      // close cursor
      stmt.close();
    }
    catch (VdbLostConnectionException lce)
    {
      // Errors here are traced but not rethrown, so initializeGeneral carries on as if the IOT
      // details had loaded.
      VxxtTRACE.out(
        "VbosOneTablePartitionImpl.java: initializeStatistics(): VdbLostConnectionException: "
        + lce.reason
      );
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sqlException)
    {
      VxxtTRACE.out(
        "VbosOneTablePartitionImpl.java: initializeStatistics(): VdbSQLException: "
        + sqlException.reason
      );
      VxxtTRACE.stackTrace();
    }
    finally
    {
      // close the cursor if it's not already closed
      try
      {
        // Covers the paths where an exception skipped the close inside the try; any exception from
        // this second close is swallowed.
        if (stmt != null)
          stmt.close();
      }
      catch(Exception exc)
      {}
    }
  }

  public VbosAnalyzeIndexStats
  getIndexStatistics()
         throws VboInsufficientInitException
  {
    return null;
  } // end getIndexStatistics

  protected String getModifyClause()
  {
    String clause  = "";

    // A changed tablespace switches the clause to MOVE PARTITION, and anything else uses MODIFY
    // PARTITION. current.tablespace must be non-null, because equals is called on it.
    if (! (current.tablespace.equals(original.tablespace)))
      clause = " MOVE PARTITION ";
    else
      clause = " MODIFY PARTITION ";

    return clause;
  } // end getModifyClause

  protected String getPartitionedObjectType()
  {
    return "TABLE";
  } // end getPartitionedObjectType

  protected void
  getSubs(VdbParamList subs)
  {
    // Adds seven items: a view name followed by three column-name/value pairs. IOT partitions are
    // matched by index owner and the index name found by getIOTPartitionsDetails, ordinary ones by
    // table owner and table name, and both match the partition by its original name.
    if (current.bIOT)
    {
      subs.addItem("sys.dba_ind_partitions");
      subs.addItem("index_owner");
      subs.addItem(getSchemaName());
      subs.addItem("index_name");
      subs.addItem(current.indexName);
      subs.addItem("partition_name");
      subs.addItem(original.objectName);
    }
    else
    {    
      subs.addItem("sys.dba_tab_partitions");
      subs.addItem("table_owner");
      subs.addItem(getSchemaName());
      subs.addItem("table_name");
      subs.addItem(getPartitionedObjectName());
      subs.addItem("partition_name");
      subs.addItem(original.objectName);
    } 
  } // end getSubs

  protected void
  getSubsInitPartGen(VdbParamList params)
  {
    // The first item is the block-count column for the chosen view: leaf_blocks for IOT partitions
    // and blocks otherwise. The view and the owner and name column names follow, and both branches
    // end with the partitioned object name and this partition's current name, seven items in all.
    if (current.bIOT)
    {
      params.addItem("leaf_blocks");
      params.addItem("sys.dba_ind_partitions");
      params.addItem("index_owner");
      params.addItem(getSchemaName());
      params.addItem("index_name");
    }
    else
    {
      params.addItem("blocks");
      params.addItem("sys.dba_tab_partitions");
      params.addItem("table_owner");
      params.addItem(getSchemaName());
      params.addItem("table_name");
    }

    params.addItem(getPartitionedObjectName());
    params.addItem(getObjectName());
  }  // end getSubsInitPartGen

  protected void
  getSubsInitPartHValues(VdbParamList params)
  {
    // Unlike the other substitution builders, this one ignores bIOT and always names the table
    // partitions view, giving six items.
    params.addItem("sys.dba_tab_partitions");
    params.addItem("table_owner");
    params.addItem(getSchemaName());
    params.addItem("table_name");
    params.addItem(getPartitionedObjectName());
    params.addItem(getObjectName());
  } // end getSubsInitPartHValues

  /**********************************************************************************************
    This method returns stats for a table.
  ***********************************************************************************************/
  public VbosAnalyzeTableStats
  getTableStatistics()
    throws VboInsufficientInitException
  {
    // checkInit(512) is the only call here that can raise the declared
    // VboInsufficientInitException. The object returned is the one initializeStatistics fills.
    checkInit(512);
    return current.table_statistics;
  } // end of getTableStatistics

  /**********************************************************************************************
     This method will get one partition attributes.
  ***********************************************************************************************/
  protected void
  initializeGeneral()
    throws VboInitFailureException
  {
    // When isCreating() is true, no query runs and current keeps the values it already holds.
    if (isCreating())
      return;

    // these variables are used to open a cursor
    VdbParamList   params    = new VdbParamList();
    oracle.sysman.vdb.VdbSQLItem         sqlBuffer = null;
    VdbStatement   stmt      = null;
    VdbResultSet   rs        = null;

    // The parameters are two view names, the schema, the table and the original partition name, in
    // the order given to GetOneTablePartitionDetails.
    try
    {
      // add parameters to params
      params.addItem("sys.dba_tables");
      params.addItem("sys.dba_tab_partitions");
      params.addItem(getSchemaName());
      params.addItem(getPartitionedObjectName());
      params.addItem(original.objectName);

      // get sql buffer
      sqlBuffer = (
                   (VdbSQLList)VbosOnePartitionSQLList.sqlList
                  ).getSQLItem("GetOneTablePartitionDetails");
  
      // allocate a statement and execute it
      stmt = createStatement(sqlBuffer, params);
      rs = executeQuery(stmt);
  
      // get the first row
      if (rs.next())
      {
        // Column 1 decides the partition kind. Only the exact string IOT selects the IOT path, and
        // a null or any other value is read as an ordinary partition whose tablespace and counts
        // come from columns 2 to 4 of this same row.
        String iot_type = rs.getString(1);
        if (iot_type != null && iot_type.equals("IOT"))
        {
          current.bIOT = true;
          // The IOT values come from a second query on the index views instead of this row.
          // Failures in that query are only traced, so this method still completes normally.
          getIOTPartitionsDetails();
        }
        else
        {
          current.bIOT = false;
          current.tablespace  = rs.getString(2);
          current.numOfRows   = rs.getString(3);
          current.numOfBlocks = rs.getString(4);
        }
      }
      else
      {
        //close cursor
        stmt.close();
        // No row means the partition was not found. The cursor is closed first, and the message
        // under key 4510 becomes the exception text with error code 0.
        String errMsg = vboMsgBundle.getMessage(
                                       "4510", true
                         );
        throw new VboInitFailureException(
                                       0, errMsg, new String[0]
                  );
      }
  
      // close cursor
      stmt.close();
    }

    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out(
           "VbosOnePartitionImpl.java: initializeGeneral(): VdbLostConnectionException: "
            + lce.reason
      );
      VxxtTRACE.stackTrace();

      // Unlike the IOT and statistics loaders, connection and SQL errors here abort
      // initialization. The exception carries the database error code and the message under key
      // 1508 followed by the reason.
      throw new VboInitFailureException(
                  lce.oracleError,
                  vboMsgBundle.getMessage(
                         "1508", true
                  )
                  + lce.reason,
              new String[0]
      );
    }
    catch (VdbSQLException sqlException)
    {
      VxxtTRACE.out(
           "VbosOnePartitionImpl.java: initializeGeneral(): VdbSQLException: "
           + sqlException.reason
      );
      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(
                  sqlException.oracleError,
                  vboMsgBundle.getMessage(
                         "1508", true
                  )
                  + sqlException.reason,
                  new String[0]
      );
    }
    finally
    {
      // close cursor
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch(Exception exc)
      {}
    }
  } // end initializeGeneral

  /**********************************************************************************************
    This method will get table statistics.
  ***********************************************************************************************/
  protected void
  initializeStatistics()
    throws VboInitFailureException
  {
    // these variables are used to open a cursor
    VdbParamList   params    = new VdbParamList();
    oracle.sysman.vdb.VdbSQLItem         sqlBuffer = null;
    VdbStatement   stmt      = null;
    VdbResultSet   rs        = null;

    try 
    {
      // add parameters to params
      params.addItem(getSchemaName());
      params.addItem(getPartitionedObjectName());
      params.addItem(getObjectName());

      // get sql buffer
      sqlBuffer = (
                   (VdbSQLList)VbosOnePartitionSQLList.sqlList
                  ).getSQLItem("TableStatsiticsO8");

      // allocate a statement and execute it
      stmt = createStatement(sqlBuffer, params);
      rs = executeQuery(stmt);

      // get the first row
      if (rs.next())
      {
        // Each of columns 1 to 10 maps to one statistics field in fixed order, and a null becomes
        // an empty string so the fields never hold null after a row is read. If no row comes back,
        // the earlier values stay.
        current.table_statistics.last_analyzed  = (rs.getString(1) == null) ? "" : rs.getString(1);
        current.table_statistics.blocks  = (rs.getString(2) == null) ? "" : rs.getString(2);
        current.table_statistics.empty_blocks  = (rs.getString(3) == null) ? "" : rs.getString(3);
        current.table_statistics.avg_space  = (rs.getString(4) == null) ? "" : rs.getString(4);
        current.table_statistics.num_rows  = (rs.getString(5) == null) ? "" : rs.getString(5);
        current.table_statistics.sample_size  = (rs.getString(6) == null) ? "" : rs.getString(6);
        current.table_statistics.avg_row_len  = (rs.getString(7) == null) ? "" : rs.getString(7);
        current.table_statistics.chain_cnt  = (rs.getString(8) == null) ? "" : rs.getString(8);
        current.table_statistics.avg_space_freelist_blocks  = (rs.getString(9) == null) ? "" : rs.getString(9);
        current.table_statistics.num_freelist_blocks = (rs.getString(10) == null) ? "" : rs.getString(10);
      }

      // close cursor
      stmt.close();
    }

    catch (VdbLostConnectionException lce)
    {
      // Errors are traced and swallowed, so a failed statistics load leaves table_statistics
      // unchanged and the caller is not told.
      VxxtTRACE.out(
           "VbosOneTablePartitionImpl.java: initializeStatistics(): VdbLostConnectionException: "
            + lce.reason
      );
      VxxtTRACE.stackTrace();
   }
    catch (VdbSQLException sqlException)
    {
      VxxtTRACE.out(
           "VbosOneTablePartitionImpl.java: initializeStatistics(): VdbSQLException: "
           + sqlException.reason
      );
      VxxtTRACE.stackTrace();
    }
    finally
    {
      // close the cursor if it's not already closed
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch(Exception exc)
      {}
    }
  } // end initializeStatistics

  /**
   * @semantics
   * Indicate if the object is a IOT. 
   *
   * @return boolean true if the object is a IOT.
   */
  public boolean isIOT()
         throws VboInsufficientInitException
  {
    // Returns the flag set by initializeGeneral. Before that method runs, or for a partition being
    // created, it is whatever current.bIOT already held.
    return current.bIOT;
  }
} // end VbosOneTablePartitionImpl
