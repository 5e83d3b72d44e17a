/*
 * Reads source-database attributes for the current project from the workbench repository. It
 * registers an emulation schema of helper PL/SQL objects in the destination model, and it lists
 * the tablespaces of a live database. Both repository lookups borrow a connection from _dbAccess
 * and hand it back in a finally block. Each lookup prints any SQL failure and returns the last
 * value it read, or an empty string. createEmulationUserAndPackage registers the owner through
 * insertUser first. It then registers four stored objects, each with a fresh id, a fixed negative
 * spId and its own vector of follow-up statements.
 */
package oracle.mtg.oracleModel.server;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.WorkbenchUtility;

/**
 * The model, utility and log-viewer roles are combined in one class. The service references and
 * counters declared below belong to each instance, while the resource bundles and the two id
 * counters are static and shared by every instance.
 */
public class OracleModelImpl implements OracleModel, WorkbenchUtility, LogViewer,
	ResConsts, oracle.mtg.migrationServer.ResConsts
{
  /**
   * Returns the SOURCE_DATABASE attribute of the current project whose attribute ID equals id. It
   * returns an empty string when no row matches or the query fails. When several rows match, the
   * last one read wins.
   */
  public String getSrcDatabaseName(int id) 
  {
      //get Src Database Name from the workbench repository
      String srcDbName = new String("");
      Statement stmt = null;
      Connection conn = null;
      // Stays 0 if the project id cannot be fetched, and the query below then runs with PROJECT_ID
      // = 0.
      int projectId = 0;
      try 
      {
          // A bad project id is only printed, so the lookup carries on rather than returning
          // early.
          projectId = _projectService.getProjectId();
      }
      catch (MigrationBadIdException e)
      {
            System.out.println("EXCEPTION\t: "
                              + "getSrcDatabaseName()."
                              + e.toString());
      }
      try
      {
          // If acquiring the connection throws, conn is still null when it reaches the release
          // call in the finally block.
          conn = _dbAccess.getRepositoryConnection();
          stmt = conn.createStatement();
          // For example, projectId 7 and id 3 give "... where PROJECT_ID = 7 and NAME =
          // 'SOURCE_DATABASE' and ID = 3" once the ID clause below is appended.
          String query = new String("select VALUE from " +
                                            "MTG_PROJECT_ATTRIBUTES " +
                                            "where PROJECT_ID = " + projectId +
                                            " and " + "NAME = " + 
                                            "'SOURCE_DATABASE'");
          query = query  + " and " + "ID = " + id;
          ResultSet resultSet = stmt.executeQuery(query);
          // Each row overwrites srcDbName, so only the last row read survives.
          while (resultSet.next())
          {
              srcDbName = resultSet.getString(1);
          }
          // Reached only when the query succeeds; on failure, closing the statement in the finally
          // block also closes its result set under JDBC rules.
          resultSet.close();

      } 
      catch (java.sql.SQLException e)
      {
          System.out.println( "EXCEPTION\t: " +
                              "OracleModelImpl.getSrcDatabaseName()." +
                              e.toString());
      }
      catch (MigrationSQLException e)
      {
          System.out.println( "EXCEPTION\t: " +
                              "OracleModelImpl.getSrcDatabaseName()." +
                              e.toString());
      }
      finally
      {
          try
          {
              // Failures while closing are ignored so that the connection release below still
              // runs.
              if (stmt != null)
            stmt.close();
          }
          catch (SQLException e)
          {
          }
          
          // Release comes before the return, so the repository connection is handed back on every
          // path that reaches this line.
          _dbAccess.releaseRepositoryConnection (conn);
          // the name found so far is returned whatever was thrown
          return srcDbName;
      }
  }
    /**
     * Finds the source database value through the object's unique id. It joins the attribute rows
     * to om_obj_info on the source database id. Unlike getSrcDatabaseName, it filters by neither
     * project nor attribute NAME. It returns an empty string when nothing matches or the query
     * fails.
     */
    public String getSrcDatabaseNameByUniqueId(int iUID) 
    {
        //get Src Database Name from the workbench repository by uid
        String srcDbName = new String("");

        Statement stmt = null;
        Connection conn = null;
        try
        {
            conn = _dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // For iUID 42 the filter becomes "obj_id = 42"; obj_id is unqualified, so it must
            // resolve to a single column across the two joined tables.
            String query = new String("select m.value from mtg_project_attributes m, om_obj_info o where m.id = o.src_db_id and obj_id = " + iUID);

            ResultSet resultSet = stmt.executeQuery(query);
            // As in the other lookup, a later row replaces an earlier one.
            while (resultSet.next())
            {
                srcDbName = resultSet.getString(1);
            }
            resultSet.close();

        } 
        catch (java.sql.SQLException e)
        {
            System.out.println( "EXCEPTION\t: " +
                                "OracleModelImpl.getSrcDatabaseName()." +
                                e.toString());
        }
        catch (MigrationSQLException e)
        {
            System.out.println( "EXCEPTION\t: " +
                                "OracleModelImpl.getSrcDatabaseName()." +
                                e.toString());
        }
        finally
        {
            // Closing errors are swallowed so the connection release still happens.
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (SQLException e)
            {
            }
            
            _dbAccess.releaseRepositoryConnection (conn);
            // the name found so far is returned whatever was thrown
            return srcDbName;
        }
    }
  /**
   * Loaded when the class initialises; if the bundle cannot be found, getBundle throws and class
   * initialisation fails.
   */
  private static ResourceBundle sResBundle = ResourceBundle.getBundle(
          "oracle.mtg.oracleModel.server.OracleModelServerRes");

  /**
   * Package-private and static, so other classes in this package can read the same bundle.
   */
  static ResourceBundle res = ResourceBundle.getBundle (
        "oracle.mtg.migrationServer.MigrationServerRes");

  private final static int MAP_ERRORCODE = -999;
  /**
   * MAP_SUCCESS and MAP_FAILURE are not final and are not initialised here, so both hold 0 until
   * something assigns them.
   */
  private int MAP_SUCCESS;
  private int MAP_FAILURE;
  /**
   * These counters start at zero for each instance and are not reset by any code in this class.
   */
  private int m_packagesNotMapped = 0;
  private int m_packagesMapped = 0;

  private int m_privsNotGranted = 0;
  private int m_privsGranted = 0;

  private int m_systemPrivsNotGranted = 0;
  private int m_systemPrivsGranted = 0;

  private MigrationServer    _workbenchServer;
  /**
   * Supplies and takes back the repository connections used by both lookups, so it must be
   * non-null before either lookup runs.
   */
  private DatabaseAccess     _dbAccess;
  private CollisionManager   _colManager;
  private PreferenceServiceImpl  _prefService;
  private LoggingImpl        _logService;
  /**
   * Source of the current project id used to scope getSrcDatabaseName.
   */
  private ProjectImpl        _projectService;
  private DependencyManagerImpl _dependencyManager;
  /**
   * Created eagerly, so code using these collections never sees null.
   */
  private Vector             _tablespaceList = new Vector();
  private Hashtable          _entityStates = new Hashtable();
  private Hashtable          _tsentityStates = new Hashtable();

  private static final int BYTE_STREAM_CHUNK = 10000;
  /**
   * Static and starting at 1, so values handed out from these counters are shared across all
   * instances.
   */
  private static int _iCounter = 1;
  private static int _iSqlTextCounter = 1;

  /**
   * Static but not final, so these limits can be changed at run time for every instance at once.
   */
  private static int ORACLE_MAX_OBJECTNAME_LENGTH = 30;
  private static int ORACLE_LITE_MAX_OBJECTNAME_LENGTH = 50;
  
  /**
   * Empty strings rather than null, so callers can concatenate or compare them without a null
   * check.
   */
  private String _srcDatabaseName = "";
  private String _srcDatabaseOwner = "";
  
  
  /**registers the emulation user omwb_emulation for the destination, together with:
   * the utilities package (debug and date helpers) with its debug_table
   * a stub_table for functions that don't have a table in any of their SELECT, INSERT, UPDATE
   * or DELETE statements.
   * a placeholder SHELL procedure
   * the globalPkg package emulating T/SQL specific global variables
   * a DDL_Manager procedure that executes DDL statements
   */
    public void createEmulationUserAndPackage(int destDbId, int srcDbId)
    throws MigrationSQLException
    {
        // Each of the four registered objects gets its own id, because getOracleUID is called
        // again before every insertStoredProcedure.
        int uid = getOracleUID();
        // Every object uses a fixed negative spId: -10 here, then -14, -11 and -12 for the later
        // objects. Any change must keep them distinct.
        int spId = -10;
        // The same empty oracleType is passed for all four objects.
        String oracleType = "";
        // The lower-case owner name is stored with the user and procedures, while emulationUser
        // below is the schema recorded on each follow-up statement.
        String ownerName = "omwb_emulation";
        String objectName = "utilities";
        // specName and specSql stay null for utilities, because that call passes specName2 and
        // specSql2 instead.
        String specName = null;
        String specSql = null;
        // DEBUG routes each message by utilities.DebugOut: 1 goes to a file, 2 goes to
        // DBMS_OUTPUT, and any other value goes to debug_table. With the spec default of 3,
        // messages land in the table. DEBUG_TO_TABLE is an autonomous transaction that commits, so
        // its rows stay even if the caller rolls back. DEBUG_TO_FILE opens in append mode, while
        // RESET_DEBUG_FILE truncates. MDY returns NULL instead of raising when the month, day or
        // year is out of range.
        String bodySql = "CREATE OR REPLACE PACKAGE BODY utilities AS\n" +
                           "\n" +
                           "PROCEDURE DEBUG (debug_statement IN VARCHAR2) IS" + "\n" +
                           "BEGIN\n" +
                           "  /* Call the appropriate sub procedure depending on the\n" +
                           "     value of the utilities.DebugOut variable.\n" +
                           "     This variable should be set within the utilities\n" +
                           "     package header. */\n" +
                           "  IF(debug_statement IS NULL) THEN\n" +
                           "    RETURN;\n" +
                           "  END IF;\n" +
                           "  IF    (utilities.DebugOut = 1) THEN\n" +
                           "    DEBUG_TO_FILE(debug_statement);\n" +
                           "  ELSIF (utilities.DebugOut = 2) THEN\n" +
                           "    DEBUG_TO_DBMS(debug_statement);\n" +
                           "  ELSE\n" +
                           "    DEBUG_TO_TABLE(debug_statement);\n" +
         "  END IF;\n" + "END DEBUG;\n" + "\n" +
                           "PROCEDURE DEBUG_TO_TABLE (debug_statement IN VARCHAR2) IS\n" +
                           "PRAGMA AUTONOMOUS_TRANSACTION;\n" +
                           "BEGIN\n" +
                           "  INSERT INTO OMWB_emulation.debug_table\n" +
                           "  VALUES(SYSDATE,\n" +
                           "         USER,\n" +
                           "         debug_statement);\n" +
                           "  COMMIT;\n" +
                           "EXCEPTION\n" +
                           "  WHEN OTHERS THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20108,'utilities.DEBUG_TO_TABLE : Error raised when attempting to insert row into OMWB_Emulation.debug_table table.');\n" +
                           "END DEBUG_TO_TABLE;\n" +
                           "\n" +
                           "PROCEDURE DEBUG_TO_DBMS(debug_statement VARCHAR2) IS\n" +
                           "BEGIN\n" +
                           "  DBMS_OUTPUT.PUT_LINE(debug_statement);\n" +
                           "EXCEPTION\n" +
                           "  WHEN OTHERS THEN\n" +
                           "    DBMS_OUTPUT.ENABLE(1000000);\n" +
         "    DBMS_OUTPUT.PUT_LINE(debug_statement);\n" +
                           "END DEBUG_TO_DBMS;\n" + "\n" +
                           "PROCEDURE DEBUG_TO_FILE(debug_statement VARCHAR2) IS\n" +
                           "fileID         UTL_FILE.FILE_TYPE;\n" +
                           "BEGIN\n" +
                           "  fileID := UTL_FILE.FOPEN(utilities.DebugDir,\n" +
                           "                           utilities.DebugFile,\n" +
                           "                           'a');\n" +
                           "  UTL_FILE.PUT_LINE(fileID,\n" +
                           "                    SYSDATE\n" +
                           "                    || ' '\n" +
                           "                    || USER\n" +
                           "                    || ' '\n" +
                           "                    || debug_statement);\n" +
                           "  UTL_FILE.FCLOSE(fileID);\n" +
                           "EXCEPTION\n" +
                           "  WHEN UTL_FILE.INVALID_OPERATION THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20100,'utilities.DEBUG_TO_FILE raised : Invalid operation.');\n" +
                           "  WHEN UTL_FILE.INVALID_FILEHANDLE THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20101,'utilities.DEBUG_TO_FILE raised : Invalid file handle.');\n" +
                           "  WHEN UTL_FILE.WRITE_ERROR THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20102,'utilities.DEBUG_TO_FILE raised : Write Error.');\n" +
                           "  WHEN UTL_FILE.INVALID_PATH THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20103,'utilities.DEBUG_TO_FILE raised : Invalid path.');\n" +
                           "  WHEN UTL_FILE.INVALID_MODE THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20104,'utilities.DEBUG_TO_FILE raised : Invalid mode.');\n" +
                           "  WHEN OTHERS THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20105,'utilities.DEBUG_TO_FILE raised : Unhandled Exception.');\n" +
                           "END DEBUG_TO_FILE;\n" +
                           "\n" +
                           "PROCEDURE RESET_DEBUG_TABLE IS\n" +
                           "BEGIN\n" +
                           "  DELETE FROM OMWB_Emulation.debug_table;\n" +
                           "EXCEPTION\n" +
                           "  WHEN OTHERS THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20107,'utilities.RESET_DEBUG_TABLE : Error raised when attempting to clear the OMWB_Emulation.debug_table table.');\n" +
                           "END RESET_DEBUG_TABLE;\n" +
                           "\n" +
                           "PROCEDURE RESET_DEBUG_FILE IS\n" +
                           "fileID         UTL_FILE.FILE_TYPE;\n" +
                           "BEGIN\n" +
                           "  fileID := UTL_FILE.FOPEN(utilities.DebugDir,\n" +
                           "                           utilities.DebugFile,\n" +
                           "                           'w');\n" +
                           "  UTL_FILE.PUT_LINE(fileid,\n" +
                           "                    'Log file creation :'\n" +
                           "                    || SYSDATE);\n" +
                           "  UTL_FILE.FCLOSE(fileID);\n" +
                           "EXCEPTION\n" +
                           "  WHEN UTL_FILE.INVALID_OPERATION THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20100,'utilities.RESET_DEBUG_FILE  raised : Invalid operation.');\n" +
                           "  WHEN UTL_FILE.INVALID_FILEHANDLE THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20101,'utilities.RESET_DEBUG_FILE  raised : Invalid file handle.');\n" +
                           "  WHEN UTL_FILE.WRITE_ERROR THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20102,'utilities.RESET_DEBUG_FILE  raised : Write Error.');\n" +
                           "  WHEN UTL_FILE.INVALID_PATH THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20103,'utilities.RESET_DEBUG_FILE  raised : Invalid path.');\n" +
                           "  WHEN UTL_FILE.INVALID_MODE THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20104,'utilities.RESET_DEBUG_FILE  raised : Invalid mode.');\n" +
                           "  WHEN OTHERS THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20105,'utilities.RESET_DEBUG_FILE  raised : Unhandled Exception.');\n" +
                           "END RESET_DEBUG_FILE;\n" +
                           "\n" +
                           "FUNCTION HEX(n pls_integer)\n" +
                           "RETURN VARCHAR2 IS\n" +
                           "BEGIN\n" +
                           "  IF n > 0 THEN\n" +
                           "    RETURN HEX (TRUNC (n / 16)) || SUBSTR ('0123456789ABCDEF', MOD (n, 16) + 1, 1);\n" +
                           "  ELSE\n" +
                           "    RETURN NULL;\n" +
                           "  END IF;\n" +
                           "END HEX;\n" +
                           "\n" +
                           "FUNCTION MDY(month_in pls_integer,\n" +
                           "             day_in   pls_integer,\n" +
                           "             year_in  pls_integer)\n" +
         "RETURN DATE IS\n" + "bad_day   EXCEPTION;\n" +
                           "bad_month EXCEPTION;\n" +
                           "bad_year  EXCEPTION;\n" +
                           "BEGIN\n" +
                           "  IF month_in < 0 OR month_in > 12 THEN\n" +
                           "    RAISE bad_month;\n" +
                           "  END IF;\n" +
                           "  IF day_in < 0 OR day_in > 31 THEN\n" +
                           "    RAISE bad_day;\n" +
                           "  END IF;\n" +
                           "  IF year_in < 999 THEN\n" +
                           "    RAISE bad_year;\n" +
                           "  END IF;\n" +
                           "  RETURN TO_DATE(TO_CHAR(month_in)\n" +
                           "                 || '-'\n" +
                           "                 || TO_CHAR(day_in)\n" +
                           "                 || '-'\n" +
                           "                 || TO_CHAR(year_in),\n" +
                           "                 'MM-DD-YYYY');\n" +
                           "EXCEPTION\n" +
                           "  WHEN bad_day THEN\n" +
                           "    RETURN NULL;\n" +
                           "  WHEN bad_year THEN\n" +
                           "    RETURN NULL;\n" +
                           "  WHEN bad_month THEN\n" +
                           "    RETURN NULL;\n" +
         "END MDY;\n" + "\n" +
                           "FUNCTION DAY(date_in DATE)\n" +
                           "RETURN INTEGER IS\n" +
                           "BEGIN\n" +
                           "  IF date_in IS NULL THEN\n" +
                           "    RETURN NULL;\n" +
                           "  END IF;\n" +
                           "  RETURN TO_NUMBER(TO_CHAR(date_in,'DD'));\n" +
                           "END DAY;\n" + "\n" +
                           "FUNCTION MONTH(date_in DATE)\n" +
                           "RETURN INTEGER IS\n" +
                           "BEGIN\n" +
                           "  IF date_in IS NULL THEN\n" +
                           "    RETURN NULL;\n" +
                           "  END IF;\n" +
                           "  RETURN TO_NUMBER(TO_CHAR(date_in,'MM'));\n" +
                           "END MONTH;\n" + "\n" +
                           "FUNCTION YEAR(date_in DATE)\n" +
                           "RETURN INTEGER IS\n" +
                           "BEGIN\n" +
                           "  IF date_in IS NULL THEN\n" +
                           "    RETURN NULL;\n" +
                           "  END IF;\n" +
                           "  RETURN TO_NUMBER(TO_CHAR(date_in,'YYYY'));\n" +
                           "END YEAR;\n" + "\n" +
                           "FUNCTION WEEKDAY(date_in DATE)\n" +
                           "RETURN INTEGER IS\n" +
                           "BEGIN\n" +
                           "  IF date_in IS NULL THEN\n" +
                           "    RETURN NULL;\n" +
                           "  END IF;\n" +
                           "  RETURN TO_NUMBER(TO_CHAR(date_in,'D'));\n" +
                           "END WEEKDAY;\n" + "\n" + "END utilities;\n";

         // DebugDir has no default, so file output through DEBUG_TO_FILE or RESET_DEBUG_FILE needs
         // DebugDir to be set before use. DebugOut defaults to 3, which routes DEBUG to the table.
         String specName2 = "utilities";
        String specSql2 = "CREATE OR REPLACE PACKAGE utilities AS\n" +
                          "  DebugFile   VARCHAR2(20) DEFAULT 'trace.log';\n" +
                          "  /* The following variable DebugDir should be edited to\n" +
                          "     DEFAULT to a valid UTL_FILE_DIR entry within the\n" +
                          "     destination databases init.ora initialization file. */\n" +
                          "  DebugDir    VARCHAR2(50); /* DEFAULT ''; */\n" +
                          "  DebugOut    INTEGER DEFAULT 3;\n" + "\n" +
                          "  PROCEDURE DEBUG(debug_statement VARCHAR2);\n" +
                          "  PROCEDURE DEBUG_TO_TABLE(debug_statement VARCHAR2);\n" +
                          "  PROCEDURE DEBUG_TO_DBMS(debug_statement VARCHAR2);\n" +
                          "  PROCEDURE DEBUG_TO_FILE(debug_statement VARCHAR2);\n" +
                          "  PROCEDURE RESET_DEBUG_TABLE;\n" +
                          "  PROCEDURE RESET_DEBUG_FILE;\n" + "\n" +
                          "  FUNCTION HEX (n pls_integer)\n" +
                          "    RETURN VARCHAR2;\n" +
                          "  FUNCTION MDY (month_in pls_integer,\n" +
                          "                day_in   pls_integer,\n" +
                          "                year_in  pls_integer)\n" +
                          "    RETURN DATE;\n" +
                          "  FUNCTION DAY (date_in DATE)\n" +
                          "    RETURN INTEGER;\n" +
                          "  FUNCTION MONTH (date_in DATE)\n" +
                          "    RETURN INTEGER;\n" +
                          "  FUNCTION YEAR(date_in DATE)\n" +
                          "    RETURN INTEGER;\n" +
                          "  FUNCTION WEEKDAY(date_in DATE)\n" +
                          "    RETURN INTEGER;\n" + "END utilities;\n";
        String emulationUser = "OMWB_EMULATION";
        // The follow-up statements for utilities are collected in this order: the execute grant,
        // debug_table and its grant, then stub_table and its grant.
        Vector namedTextEntities = new Vector();
        CoreNamedText ntext = null;

        // Built while objectName is still "utilities"; objectName is reassigned to SHELL further
        // down.
        ntext =
 new CoreNamedText(emulationUser, "GRANT_EXECUTE", "GRANT EXECUTE ON " +
                                                   objectName +
                                                   " TO public");
        namedTextEntities.addElement(ntext);

        // The three columns match, in order, the VALUES(SYSDATE, USER, debug_statement) insert in
        // DEBUG_TO_TABLE, so a change to either side must be made to both.
        ntext =
 new CoreNamedText(emulationUser, "TABLE", "CREATE TABLE OMWB_emulation" +
                                           ".debug_table(log_date DATE," +
                                           "log_user VARCHAR(100)," +
                                           "log_message VARCHAR(4000))");
        namedTextEntities.addElement(ntext);

        // This text is tagged GRANT_SELECT even though it grants INSERT as well as SELECT.
        ntext =
 new CoreNamedText(emulationUser, "GRANT_SELECT", "GRANT SELECT, INSERT ON " +
                                                  "Omwb_emulation" +
                                                  ".debug_table TO PUBLIC");
        namedTextEntities.addElement(ntext);

        // A single-column table, so functions without any table in their statements have something
        // to select from.
        ntext =
 new CoreNamedText(emulationUser, "TABLE", "CREATE TABLE OMWB_emulation" +
                                           ".stub_table(integer_column INTEGER)");
        namedTextEntities.addElement(ntext);

        ntext =
 new CoreNamedText(emulationUser, "GRANT_SELECT", "GRANT SELECT ON " +
                                                  "Omwb_emulation" +
                                                  ".stub_table TO PUBLIC");
        namedTextEntities.addElement(ntext);

        // The owner is registered with id -1 before any procedure that names it as owner.
        insertUser(ownerName, -1, srcDbId, destDbId);

        // utilities is the only object here passed specName2 and specSql2, so its package spec is
        // registered alongside the body.
        insertStoredProcedure(uid, spId, objectName, srcDbId, oracleType,
                              ownerName, destDbId, bodySql, specName2, specSql2,
                              namedTextEntities);

        objectName = "SHELL";
        // The body does nothing but NULL and runs with the caller's rights. It has no package
        // spec.
        bodySql = "CREATE OR REPLACE PROCEDURE SHELL(os_command VARCHAR)\n" +
                  "AUTHID CURRENT_USER AS\n" + "BEGIN\n" +
                  "/* This is a dummy stored procedure added by the migration\n" +
                  "   workbench. Please see the Migration Workbench users\n" +
                  "   guide for information on how to configure this procedure\n" +
                  "   for use. */\n" + "   NULL;\n" + "END SHELL;";
        specName = null;
        specSql = null;
        // A fresh vector, so the utilities grants and tables are not registered again with SHELL.
        namedTextEntities = new Vector();
        uid = getOracleUID();
        spId = -14;
        ntext =
 new CoreNamedText(emulationUser, "GRANT_EXECUTE", "GRANT EXECUTE ON " + objectName +
                                                   " TO public");
        namedTextEntities.addElement(ntext);

        insertStoredProcedure(uid, spId, objectName, srcDbId, oracleType,
                              ownerName, destDbId, bodySql, specName, specSql,
                              namedTextEntities);

        // globalPkg gets its own vector, leaving namedTextEntities free to be replaced for
        // DDL_Manager below.
        Vector namedTextEntitiesG = new Vector();
        objectName = "globalPkg";
        // The two procedures only adjust trancount, which is declared in the spec below. No other
        // code shown here reads or writes trancount.
        bodySql =
                "CREATE OR REPLACE PACKAGE BODY globalPkg AS\n" +
                "/* This is a dummy package body added by the migration\n" +
                "   workbench in order to emulate T/SQL specific global variables. */\n" +

                "PROCEDURE incTrancount IS\n" +
                "BEGIN\n" +
                "  trancount := trancount + 1;\n" +
                "END incTrancount;\n" +

                "PROCEDURE decTrancount IS\n" +
                "BEGIN\n" +
                "  trancount := trancount - 1;\n" +
                "END decTrancount;\n" +

                "END globalPkg;";
        // Unlike SHELL and DDL_Manager, globalPkg gets a spec, which declares identity, trancount,
        // a weak REF CURSOR type and the two procedures.
        specName = objectName;
        specSql = "CREATE OR REPLACE PACKAGE globalPkg AUTHID CURRENT_USER AS\n" +
                "/* The following are T/SQL specific global variables. */\n" +
                "  identity  INTEGER;\n" +
                "  trancount INTEGER;\n" +
                "  TYPE RCT1 IS REF CURSOR;/*new weak cursor definition*/\n" +
                "  PROCEDURE incTrancount;\n" +
                "  PROCEDURE decTrancount;\n" +
                "END globalPkg;";
        uid = getOracleUID();
        spId = -11;
        // Reassigns the same empty value, so all four objects share one oracleType.
        oracleType = "";
        ntext =
 new CoreNamedText(emulationUser, "GRANT_EXECUTE", "GRANT EXECUTE ON " + objectName +
                                                   " TO public");
        namedTextEntitiesG.addElement(ntext);


        insertStoredProcedure(uid, spId, objectName, srcDbId, oracleType,
                              ownerName, destDbId, bodySql, specName, specSql,
                              namedTextEntitiesG);

        objectName = "DDL_Manager";
        // Runs any statement string through EXECUTE IMMEDIATE with the caller's rights. It
        // re-raises every error unchanged, so callers see the original exception.
        bodySql = "CREATE OR REPLACE PROCEDURE DDL_Manager(ddl_statement VARCHAR)\n" +
        "AUTHID CURRENT_USER IS\n" + "BEGIN\n" +
                  "  EXECUTE IMMEDIATE ddl_statement;\n" +
                  "EXCEPTION\n" + "  WHEN OTHERS THEN\n" +
                  "    RAISE;\n" + "END DDL_Manager;";
        // Back to null, so DDL_Manager is registered as a standalone procedure without a spec.
        specName = null;
        specSql = null;
        namedTextEntities = new Vector();
        uid = getOracleUID();
        spId = -12;

        ntext =
 new CoreNamedText(emulationUser, "GRANT_EXECUTE", "GRANT EXECUTE ON " + objectName +
                                                   " TO public");
        namedTextEntities.addElement(ntext);

        insertStoredProcedure(uid, spId, objectName, srcDbId, oracleType,
                              ownerName, destDbId, bodySql, specName, specSql,
                              namedTextEntities);



    }
/*
* Routine to find all the tablespaces in an existing oracle database
* and store them in a vector.
*/

    public Vector getDatabaseTablespaces(String userName, String password, String connectString) throws Exception
    {
        // Uses the server's DatabaseAccess rather than the _dbAccess field, because this method
        // connects to a live database named by the caller, not to the repository.
        DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

        Vector tablespaces = new Vector();
        Connection connect = null;
        Statement s = null;
        String inputLine = "";

        try
        {
            // Connects with the caller's credentials; any failure here or in the query is rethrown
            // by the catch block below.
            connect = dbAccess.test8iConnection(userName, password, connectString);
            s = connect.createStatement();

            // Reads the dynamic view V$TABLESPACE, so the connecting user needs privileges to
            // query it, and the query fails otherwise.
            ResultSet rs = s.executeQuery("select NAME FROM V$TABLESPACE");
    
            // Names are added in the order the view returns them; an empty result gives an empty
            // vector.
            while(rs.next())
            {
                inputLine = rs.getString(1);
                tablespaces.addElement(inputLine);   
            }
            rs.close();
            s.close();
            // The connection is closed directly here rather than through a release call, because
            // it did not come from the repository.
            connect.close();
            // Nulling both references after closing them keeps the catch block from closing them a
            // second time.
            connect = null;
            s = null;

        }

        catch(Exception e)
        {
            // Closing errors during cleanup are swallowed, so the exception that is rethrown is
            // always the one that caused the failure.
            try{
                if (s != null)
                    s.close();
                if (connect != null)
                    connect.close();
            } catch (SQLException sqlerror) 
            {
            }
            
        throw e;
        }
        // The vector returned is never null, since it is created before the try block.
        return tablespaces;
    }
}
