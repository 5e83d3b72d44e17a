package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.plugin.ui.Migrate;

/**
 * Clears and fills the source model tables. Which tables are touched comes from the
 * MTG_SOURCE_LOAD rows for the given source type.
 */
public class SourceModel implements ResConsts
{
  /**
   * The logging object to use
   */
  private LoggingImpl m_logService = null;

  /**
   * Loaded once when the class initialises. If the bundle is missing, a MissingResourceException
   * is thrown at that point.
   */
  static ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  /**
   * Constructor
   * @param logService the logging object to use
   */
  public SourceModel(LoggingImpl logService)
  {
    m_logService = logService;
  }

  /**
   * This method will remove all the rows for the given database from the
   * Source Model tables, but will not remove entries from
   * MtgSourceModelTables.
   *
   * @param sourceConnection the source database connection
   * @param sourceType the source repository type
   * @param databaseId the database ID of the database that needs to be trucated
   * @throws SQLException thrown when a database error occurs
   */
  public void truncateSourceModel(Connection sourceConnection,
                                  int sourceType,
                                  int databaseId)
    throws SQLException
  {
    // For databaseId 7 the clause is " where DB_ID = 7". Only MULTIPLE = 'Y' tables are cleared,
    // and single tables keep their rows.
    truncateSourceModel(sourceConnection, sourceType, " where DB_ID = " +
      Integer.toString(databaseId));
  }

  /**
   * This method will remove all the rows for every database from the
   * source model tables.
   *
   * @param sourceConnection the source database connection
   * @param sourceType the source repository type
   * @throws SQLException thrown when a database error occurs
   */
  public void truncateSourceModel(Connection sourceConnection, int sourceType)
    throws SQLException
  {
    // Both log lines are written before any table is cleared, so the log shows the start even if
    // clearing fails.
    m_logService.writeInfoLog(res.getString(BEGIN_CAPTURE), 0, 0,
      0, Logging.SCHEMA_OBJ_NONE, 0);
    m_logService.writeInfoLog(res.getString(TRUNCATING_SOURCE), 0,
      0, 0, Logging.SCHEMA_OBJ_NONE, 0);

    // Single tables are emptied first. Then every multiple table is emptied, because an empty
    // clause deletes all rows.
    truncateMasterTables(sourceConnection, sourceType);

    truncateSourceModel(sourceConnection, sourceType, "");
  }

  /**
   * This method will remove all the rows from the single (non-multiple)
   * Source Model tables registered for the given source type.
   *
   * @param sourceConnection the source database connection
   * @param sourceType the source repository type
   */
  public void truncateMasterTables(Connection sourceConnection,
                                   int sourceType)
    throws SQLException
  {
    Statement stmt = null;
    Statement stmt2 = null;
    ResultSet rs = null;

    String truncate = "truncate table ";

    // Either prefix empties the table, and the statement is built as prefix plus table name.
    if(MigrationServer.DATABASE_ACCESS.isRepositoryOLite())
    {
      truncate = "delete from ";
    }

    try
    {
      stmt = sourceConnection.createStatement();
      stmt2 = sourceConnection.createStatement();

      rs = stmt.executeQuery(
        "SELECT ORACLE_SYS_TABLE FROM MTG_SOURCE_LOAD WHERE DB_TYPE = " +
          sourceType +
          " AND MULTIPLE = 'N'"
      );

      // A second Statement runs the updates because re-executing stmt would close rs while it is
      // still being read.
      while(rs.next())
      {
        String tblToClean = rs.getString(1);
        stmt2.executeUpdate(truncate + tblToClean);
      }

      rs.close();
      stmt.close();
      stmt2.close();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (SQLException e2)
      {
      }

      try
      {
        if (stmt2 != null)
        {
          stmt2.close();
        }
      }
      catch (SQLException e2)
      {
      }

      throw e;
    }
  }

  /**
   * This method will remove the rows for the given database from the Source
   * Model records.
   *
   * @param sourceConnection the source database connection
   * @param sourceType the source repository type
   * @param whereClause the "where" clause to apply for deletion
   * @throws SQLException thrown when a database error occurs
   */
  private void truncateSourceModel(Connection sourceConnection,
                                   int sourceType,
                                   String whereClause)
    throws SQLException
  {
    Statement stmt = null;
    Statement stmt2 = null;
    ResultSet rs = null;

    try
    {
      stmt = sourceConnection.createStatement();
      stmt2 = sourceConnection.createStatement();

      rs = stmt.executeQuery(
        "SELECT ORACLE_SYS_TABLE FROM MTG_SOURCE_LOAD WHERE DB_TYPE = " +
          sourceType +
          " and MULTIPLE = 'Y'"
      );

      // stmt2 runs the deletes so the open rs on stmt is not closed mid-loop.
      while(rs.next())
      {
        // Builds "delete <table> <whereClause>" with no FROM. An empty whereClause removes every
        // row.
        stmt2.execute("delete " +
	  rs.getString("ORACLE_SYS_TABLE") + " " +
	  whereClause);
      }

      rs.close();
      stmt.close();
      stmt2.close();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (SQLException e2)
      {
      }

      try
      {
        if (stmt2 != null)
        {
          stmt2.close();
        }
      }
      catch (SQLException e2)
      {
      }

      throw e;
    }
  }

  /**
   * This method will populate the source model tables from the given source
   * repository.
   *
   * @param plugin the plugin model object
   * @param sourceId the repository type of the source
   * @param databaseId the databaseId
   * @param tables vector of SourceModelTables to populate
   * @throws MigrationStopException exception thrown when the migrations stops
   * @throws SQLException thrown when a database error occurs
   */
  public void populateSourceModel(Migrate plugin,
                                  int sourceId,
                                  int databaseId,
                                  Vector tables)
    throws  MigrationStopException,
            SQLException
  {
    LoadTableData load = null;
    Vector loads = new Vector();
    DatabaseAccess access = MigrationServer.DATABASE_ACCESS;
    String sourceTable = null;
    String oracleTable = null;
    int length = 0;
    SQLException sqle = null;
    SourceModelTable sourceModelTable = null;

    length = tables.size();

    // All loads are created and registered before any is waited on. An empty vector creates none
    // and returns normally.
    for(int i = 0; i < length; i++)
    {
      CancelOperation.isSet();
      sourceModelTable = (SourceModelTable)tables.elementAt(i);

      sourceTable = sourceModelTable.getSourceTable();
      oracleTable = sourceModelTable.getOracleTable();
      load = new LoadTableData(plugin, sourceTable, oracleTable, databaseId);
      MigrationApp.setWorker(load);
      loads.addElement(load);
    }

    length = loads.size();

    // isFinished is called on every load even after one throws. Only the last SQLException caught
    // is rethrown, and only after all loads have been waited on.
    for(int i = 0; i < length; i++)
    {
      try
      {
        load = (LoadTableData)loads.elementAt(i);
        load.isFinished();
      }
      catch (SQLException e)
      {
        sqle = e;
      }
    }

    loads.removeAllElements();

    if (sqle != null)
    {
      throw sqle;
    }
  }
}
