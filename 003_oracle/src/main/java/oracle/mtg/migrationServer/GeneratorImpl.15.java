package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

public class GeneratorImpl implements Generator, PreferenceListener, LogViewer, ResConsts
{
  /**
   * Creates each listed table on the target connection, reading its definition from the model
   * tables on the source connection. Per-table SQL errors go through the error dialog; only a stop
   * ends the run early.
   */
  private void createTable(Vector tableIDS, Connection connFrom, Connection connTo, String logfile) throws MigrationStopException
  {
    int     objID;
    String  objOwner;
    String  objName;
    String  tableSpaceName;
    int     initialExtent;
    int     nextExtent;
    int     minExtent;
    int     maxExtent;
    int     percentIncrease;
    int     percentFree;
    int     percentUsed;
    String  sql;
    String  storageSQL;
    Vector  tableColumns = new Vector();

    int noOfTablesCreated = 0;
    int noOfTablesNotCreated = 0;

    Statement stmtFrom = null;
    Statement stmtTo = null;

    _writeInfoLog(res.getString(CREATING_TABLES_IN));
    try
    {
      stmtFrom = connFrom.createStatement();
      stmtTo   = connTo.createStatement();
    }
    catch(SQLException e)
    {
      // Reached when the second statement could not be created, so the first one is closed before
      // returning.
      if(stmtFrom != null) try {stmtFrom.close();} catch(SQLException ie) {}
      writeErrorLog(res.getString(FAILED_TO_CREATE_TABLES)+"; "+e.getMessage(), 1, Logging.SCHEMA_OBJ_TABLE, 0);
      return;
    }

    // REM lines mark the start of the table section in the generated script.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Tables");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    // Kept outside the loop so the catch blocks can name the table and statement in their
    // messages.
    objOwner          = null;
    objName           = null;
    tableSpaceName    = null;
    initialExtent     = 0;
    nextExtent        = 0;
    minExtent         = 0;
    maxExtent         = 0;
    percentIncrease   = 0;
    percentFree       = 0;
    percentUsed       = 0;
    sql               = "";
    storageSQL        = "";

    objID = 0;

    _migrationErrorDialog.newObjectType();

    int tablesCount = tableIDS.size();
    for(int i=0; i<tablesCount; i++)
    {
      try
      {
        CancelOperation.isSet();
        _migrationErrorDialog.newObject();
        objID = ((Integer) tableIDS.elementAt(i)).intValue();
        ResultSet rs = stmtFrom.executeQuery("SELECT a.obj_owner, a.obj_name, "+
                                             "b.tablesp_name, b.INITIAL_EXTENT, b.NEXT_EXTENT, "+
                                             " b.MIN_EXTENT, b.MAX_EXTENT, b.PCT_INCREASE, b.PCT_FREE, b.PCT_USED "+
                                             "FROM om_obj_info a, om_tbl_info b WHERE a.obj_type = 'TBL' AND b.table_id = a.obj_id AND a.obj_id = "+
                                             objID);
        // An id with no matching table row is skipped without being counted as created or failed.
        if(rs.next())
        {
          objOwner          =  rs.getString(1);
          objName           =  rs.getString(2);
          tableSpaceName    =  rs.getString(3);
          initialExtent     =  rs.getInt(4);
          nextExtent        =  rs.getInt(5);
          minExtent         =  rs.getInt(6);
          maxExtent         =  rs.getInt(7);
          percentIncrease   =  rs.getInt(8);
          percentFree       =  rs.getInt(9);
          percentUsed       =  rs.getInt(10);

          // An all-zero storage set means no STORAGE clause at all; PCTFREE and PCTUSED are not
          // part of this test because they are appended outside the clause. Example: initial 10,
          // next 5, rest 0 gives " STORAGE (  INITIAL 10M  NEXT 5M )".
          if(initialExtent == 0 && nextExtent == 0 && minExtent == 0 && maxExtent == 0 && percentIncrease == 0)
            storageSQL = "";
          else
          {
            storageSQL  = "" +   " STORAGE ( ";
            if(initialExtent != 0)
              storageSQL =  storageSQL + " INITIAL " + initialExtent + "M " ;
            if(nextExtent != 0)
              storageSQL =  storageSQL + " NEXT " + nextExtent + "M " ;
            if(minExtent != 0)
              storageSQL =  storageSQL + " MINEXTENTS " + minExtent ;
            if(maxExtent != 0)
              storageSQL =  storageSQL + " MAXEXTENTS " + maxExtent ;
            if(percentIncrease != 0)
              storageSQL =  storageSQL + " PCTINCREASE " + percentIncrease;
            storageSQL = storageSQL + ")" ;
          }

          // Only the table name goes through compliantName; the owner and the names shown in log
          // messages are used as stored.
          sql =  "CREATE TABLE" + " " + objOwner + "." + compliantName(objName) + "(" ;


          // Generate the column information
          m_tableDefaults.removeAllElements();
          // Cleared before the columns are read so that ALTER statements left from the previous
          // table are never applied to this one; createTableDefaults later runs and empties
          // whatever the list holds.
          tableColumns = getTableColumns(new Integer(objID),connFrom);
          int noOfCols = tableColumns.size();
          // Columns are joined with commas, and the closing parenthesis follows the last one.
          for(int c=0; c<noOfCols; c++)
          {
            sql = sql + tableColumns.elementAt(c);
            if(c < noOfCols-1)
              sql = sql + ",";
            else
              sql = sql + ")";
          }
          tableColumns.removeAllElements();

          if(tableSpaceName != null)
            sql = sql + " TABLESPACE " + tableSpaceName;
          if(percentFree > 0)
            sql = sql + " PCTFREE " + percentFree;
          if (percentUsed > 0)
            sql = sql + " PCTUSED " + percentUsed;
          sql = sql + storageSQL;

          stmtTo.execute(sql);

          // Create the table comments
          _createTableComments(objID, objOwner, connFrom, connTo);

          // Success is recorded once CREATE TABLE succeeds, before sequences and defaults, so a
          // failing default is only logged and does not change the table's status.
          m_oraModel.updateMigrationEntityStatus(connFrom, objID, getProjectId(), m_genSuccess);

          // The CREATE statement is logged together with the DROP TABLE statement for the same
          // table.
          writeDetailedInfoLog(res.getString(CREATED_TABLE)+objOwner+"."+objName, logfile, sql, "DROP TABLE "+objOwner+"."+compliantName(objName), false, false, null, true, 1,Logging.SCHEMA_OBJ_TABLE, objID);

          // Create table sequence if required
           createNewTableSequence(connFrom, connTo, logfile, new Integer(objID),  objName,  objOwner);
          // Create the table defaults
          createTableDefaults(objOwner, objName, logfile, connTo, objID);
          writeDetailedInfoLog(res.getString(PROCESSED_DEFAULTS)+objOwner+"."+objName, logfile, "", "",false, false, null, true, 1,Logging.SCHEMA_OBJ_TABLE, objID);
          noOfTablesCreated++;

        }
        rs.close();
      }
      catch(SQLException e)
      {
        _migrationErrorDialog.tableFailed(objOwner+"."+compliantName(objName), e, connTo, new String[]{sql});
        // Stop ends the whole run: this table counts as failed, both statements are closed and the
        // exception skips the summary and the end markers.
        if (_migrationErrorDialog.stop())
        {
          noOfTablesNotCreated++;
          writeErrorLog(res.getString(FAILED_TO_CREATE_TABLE)+objOwner+"."+compliantName(objName)+"; "+_textMigrationErrorDialog.getLastErrorMessage(), logfile, sql, 1, Logging.SCHEMA_OBJ_TABLE, objID);
          m_oraModel.updateMigrationEntityStatus(connFrom, objID, getProjectId(), m_genFailure);
          try
          {
            if(stmtFrom!=null)
              stmtFrom.close();
          }
          catch(SQLException ie) {}
          try
          {
            if(stmtTo!=null)
              stmtTo.close();
          }
          catch(SQLException ie) {}
          throw new MigrationStopException();
        }

        // A table the dialog recreated counts as created; any other outcome counts as failed and
        // processing moves on to the next table.
        if (_migrationErrorDialog.isRecreated())
        {
          noOfTablesCreated++;
          writeDetailedInfoLog(res.getString(CREATED_TABLE)+objOwner+"."+objName, logfile, sql, "DROP TABLE "+objOwner+"."+compliantName(objName), false, false, null, true, 1,Logging.SCHEMA_OBJ_TABLE, objID);
          m_oraModel.updateMigrationEntityStatus(connFrom, objID, getProjectId(), m_genSuccess);
        }
        else
        {
          noOfTablesNotCreated++;
          writeErrorLog(res.getString(FAILED_TO_CREATE_TABLE)+objOwner+"."+compliantName(objName)+"; "+_migrationErrorDialog.getLastErrorMessage(), logfile, sql, 1, Logging.SCHEMA_OBJ_TABLE, objID);
          m_oraModel.updateMigrationEntityStatus(connFrom, objID, getProjectId(), m_genFailure);
        }
      }
      catch(MigrationStopException e)
      {
        try
        {
          if(stmtFrom!=null)
            stmtFrom.close();
        }
        catch(SQLException ie) {}
        try
        {
          if(stmtTo!=null)
            stmtTo.close();
        }
        catch(SQLException ie) {}
        throw e;
      }
    }

    try
    {
      if(stmtFrom!=null)
        stmtFrom.close();
    }
    catch(SQLException ie) {}
    try
    {
      if(stmtTo!=null)
        stmtTo.close();
    }
    catch(SQLException ie) {}

    writeSummaryLog(res.getString(NO_TABLES_CREATED), noOfTablesCreated, res.getString(NO_TABLES_NOT_CREATED), noOfTablesNotCreated, res.getString(TABLES), 1, Logging.SCHEMA_OBJ_TABLE);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Tables");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

  }





  /**
   * Script-only counterpart of createTable: statements are written to the log, nothing is executed
   * on a target and no status is recorded. Any SQLException ends the whole run after being logged.
   */
  private void _createTableScript(Vector tableIDS, Connection conn, String logfile) throws SQLException
  {
    int     objID;
    String  objOwner;
    String  objName;
    String  tableSpaceName;
    int     initialExtent;
    int     nextExtent;
    int     minExtent;
    int     maxExtent;
    int     percentIncrease;
    int     percentFree;
    int     percentUsed;
    String  sql;
    String  storageSQL;
    Vector  tableColumns = new Vector();
    Statement stmt = null;

    try
    {
      stmt = conn.createStatement();
    }
    catch(SQLException e)
    {
      if(stmt != null) try {stmt.close();} catch(SQLException ie) {}
      writeLineToLog(2, "REM - GeneratorImpl.createTableScript() : "+e.getMessage());
      throw e;
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Tables");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    objOwner          = null;
    objName           = null;
    tableSpaceName    = null;
    initialExtent     = 0;
    nextExtent        = 0;
    minExtent         = 0;
    maxExtent         = 0;
    percentIncrease   = 0;
    percentFree       = 0;
    percentUsed       = 0;
    sql               = "";
    storageSQL        = "";

    objID = 0;


    int tablesCount = tableIDS.size();
    for(int i=0; i<tablesCount; i++)
    {
      try
      {
        objID = ((Integer) tableIDS.elementAt(i)).intValue();
        ResultSet rs = stmt.executeQuery("SELECT a.obj_owner, a.obj_name, "+
                                             "b.tablesp_name, b.INITIAL_EXTENT, b.NEXT_EXTENT, "+
                                             " b.MIN_EXTENT, b.MAX_EXTENT, b.PCT_INCREASE, b.PCT_FREE, b.PCT_USED "+
                                             "FROM om_obj_info a, om_tbl_info b WHERE a.obj_type = 'TBL' AND b.table_id = a.obj_id AND a.obj_id = "+
                                             objID);
        if(rs.next())
        {
          objOwner          =  rs.getString(1);
          objName           =  rs.getString(2);
          tableSpaceName    =  rs.getString(3);
          initialExtent     =  rs.getInt(4);
          nextExtent        =  rs.getInt(5);
          minExtent         =  rs.getInt(6);
          maxExtent         =  rs.getInt(7);
          percentIncrease   =  rs.getInt(8);
          percentFree       =  rs.getInt(9);
          percentUsed       =  rs.getInt(10);

          if(initialExtent == 0 && nextExtent == 0 && minExtent == 0 && maxExtent == 0 && percentIncrease == 0)
            storageSQL = "";
          else
          {
            storageSQL  = "" +   " STORAGE ( ";
            if(initialExtent != 0)
              storageSQL =  storageSQL + " INITIAL " + initialExtent + "M " ;
            if(nextExtent != 0)
              storageSQL =  storageSQL + " NEXT " + nextExtent + "M " ;
            if(minExtent != 0)
              storageSQL =  storageSQL + " MINEXTENTS " + minExtent ;
            if(maxExtent != 0)
              storageSQL =  storageSQL + " MAXEXTENTS " + maxExtent ;
            if(percentIncrease != 0)
              storageSQL =  storageSQL + " PCTINCREASE " + percentIncrease;
            storageSQL = storageSQL + ")" ;
          }

          sql =  "CREATE TABLE" + " " + objOwner + "." + compliantName(objName) + "(" ;


          // Generate the column information
          m_tableDefaults.removeAllElements();
          // Same clearing rule as in createTable; createTableDefaultsScript writes out and empties
          // the list.
          tableColumns = getTableColumns(new Integer(objID),conn);
          int noOfCols = tableColumns.size();
          for(int c=0; c<noOfCols; c++)
          {
            sql = sql + tableColumns.elementAt(c);
            if(c < noOfCols-1)
              sql = sql + ",";
            else
              sql = sql + ")";
          }
          tableColumns.removeAllElements();


          if(tableSpaceName != null)
            sql = sql + " TABLESPACE " + tableSpaceName;
          if(percentFree > 0)
            sql = sql + " PCTFREE " + percentFree;
          if (percentUsed > 0)
            sql = sql + " PCTUSED " + percentUsed;
          sql = sql + storageSQL;

          writeSQLString(res.getString(CREATED_TABLE)+objOwner+"."+objName, logfile, sql, "DROP TABLE "+objOwner+"."+compliantName(objName), false, false, null, true);

          // Create table sequence if required
           createNewTableSequenceScript(conn, logfile, new Integer(objID),  objName,  objOwner);
          // Create the table defaults
          createTableDefaultsScript(objOwner, objName, logfile);
          writeSQLString(res.getString(PROCESSED_DEFAULTS)+objOwner+"."+objName, logfile, "", "",false, false, null, true);
        }
        rs.close();
      }
      catch(SQLException e)
      {
        writeLineToLog(2, "REM - GeneratorImpl.createTableScript() : "+e.getMessage());
        throw e;
      }

    }

    try
    {
      if(stmt!=null)
        stmt.close();
    }
    catch(SQLException ie) {}

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Tables");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");


  }



  /**
   * Runs the ALTER statements collected in m_tableDefaults against the new table. A failing
   * statement is logged and the rest still run; the outer catch covers only creating or closing
   * the statement.
   */
  private void createTableDefaults(String objOwner, String objName, String logfile, Connection connTo, int objID ) throws MigrationStopException
  {
    String sql = "";
    Statement stmt = null;
    try
    {
      stmt = connTo.createStatement();
      //the m_tableDefaults Vector should have been set with what need to excecuted
      String defaultSQL = "";
      Enumeration e1 = m_tableDefaults.elements();
      while (e1.hasMoreElements())
      {
        defaultSQL = (String) e1.nextElement();
        sql = "ALTER TABLE " + objOwner + "." + compliantName(objName) + " "+ defaultSQL;

        try
        {
          stmt.execute(sql);
          writeLineToLog(2, sql+";");
        }
        catch(SQLException e)
        {
          writeErrorLog(res.getString(FAILED_TO_CREATE_TABLE_DEFAULT)+objOwner+"."+compliantName(objName)+"; "+e.getMessage(), logfile, sql + ";", 1,Logging.SCHEMA_OBJ_TABLE, objID);
        }
      }

      // Emptied after use so the same defaults are never applied to the next table.
      m_tableDefaults.removeAllElements();
      stmt.close();
    }
    catch(SQLException e)
    {
      try
      {
        if(stmt!=null)
          stmt.close();
      }
      catch(SQLException ie) {}
      writeErrorLog(res.getString(FAILED_TO_CREATE_TABLE_DEFAULT)+objOwner+"."+compliantName(objName)+"; "+e.getMessage(), logfile, sql + ";", 1,Logging.SCHEMA_OBJ_TABLE, objID);
    }
  }


  /**
   * Writes the collected default statements to the script with a trailing semicolon and then
   * empties the list.
   */
  private void createTableDefaultsScript(String objOwner, String objName, String logfile )
  {
      String defaultSQL = "";
      String sql = "";
      Enumeration e1 = m_tableDefaults.elements();
      while (e1.hasMoreElements())
      {
        defaultSQL = (String) e1.nextElement();
        sql = "ALTER TABLE " + objOwner + "." + compliantName(objName) + " "+ defaultSQL+";";
        writeLineToLog(2, sql);
       }

      m_tableDefaults.removeAllElements();

  }

 private Vector m_tableDefaults = new Vector();
 private OracleModelImpl m_oraModel;


 /**
  * Status values passed to updateMigrationEntityStatus for failed and successful tables.
  */
 private int m_genFailure = 3;
 private int m_genSuccess = 2;

  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  private MigrationErrorDialog _migrationErrorDialog;
  private TextMigrationErrorDialog _textMigrationErrorDialog;
}
