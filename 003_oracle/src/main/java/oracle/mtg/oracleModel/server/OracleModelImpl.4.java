package oracle.mtg.oracleModel.server;
import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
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
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.WorkbenchUtility;

public class OracleModelImpl implements OracleModel, WorkbenchUtility,
                                        LogViewer, ResConsts,
                                        oracle.mtg.migrationServer.ResConsts {
  /**
    * Resource Bundle .
    */
  private static ResourceBundle sResBundle =
                                          ResourceBundle.getBundle(
                                            "oracle.mtg."
                                            + "oracleModel."
                                            + "server."
                                            + "OracleModelServerRes" );
  /**
    * Reference to Workbench Server.
    */
  private MigrationServer _workbenchServer;
  /**
    * A reference to Database Access handle.
    */
  private DatabaseAccess _dbAccess;
  /**
    * Manager for object name collisions.
    */
  private CollisionManager _colManager;
  /**
    * Instance of Logging Service.
    */
  private LoggingImpl _logService;
  /**
    * The project execution service.
    */  
  private ProjectImpl _projectService;
  
  /**
   * List of all used table spaces.
   */
  private Vector _tablespaceList = new Vector();

  /**
   * Cache of the migration status of migration entities, keyed by object id.
   */
  private Hashtable _entityStates = new Hashtable();  

  /**
   * Cache of the migration status of tablespace entities.
   */
  private Hashtable _tsentityStates = new Hashtable();

  /**
    * Maximum Length allowed for Oracle table and column names.
    */
  private static int ORACLE_MAX_OBJECTNAME_LENGTH = 30;

  /**
    * Maximum Length allowed for Oracle Lite table and column names.
    */
  private static int ORACLE_LITE_MAX_OBJECTNAME_LENGTH = 50;

  /**
   * truncates all the tables in the oracle model.
   * @exception MigrationSQLException  a sql error occured.
   */
  public final void truncateRDBMSOracleModel() throws MigrationSQLException {
    /**
     * Check if truncation of Oracle Model is to be done.
     * If it is not required, mark it as done and return.
     */
    if (!(_projectService.isOracleModelTruncationRequired())) {
      // Marking truncation as done when it was not required lets later steps treat the model as
      // already cleared.
      _projectService.setOracleModelTruncationStatus(true);
      return;
    }

    DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    Connection conn = null;
    Statement stmt = null;
    String truncate_command = "truncate table ";
    int project_id = 0;

    // Collision state is reset and the name length limit is chosen from the destination type, 50
    // for Oracle Lite and 30 otherwise, before any object names are generated again.
    _colManager.clearHashTable();    
    if (isDestinationOLite()) {
      _colManager.setMaxObjectNameLengthAllowed(
                                    ORACLE_LITE_MAX_OBJECTNAME_LENGTH);
    }
    else {
      _colManager.setMaxObjectNameLengthAllowed(
                                    ORACLE_MAX_OBJECTNAME_LENGTH);
    }

    /*
    ** An Oracle Lite repository empties its tables with delete
    ** instead of truncate.
    */
    if (dba.isRepositoryOLite()) {
      // When the repository is Oracle Lite, each statement below becomes "delete from  <table>"
      // instead of "truncate table  <table>".
      truncate_command = "delete from ";
    }
    try {
      // A bad project id is only printed to standard output and truncation continues with
      // project_id left at 0; the id is not used by the statements that follow.
      project_id = _projectService.getProjectId();
    } catch (MigrationBadIdException ex) {
      System.out.println(
                        "EXCEPTION: OracleModelImpl.truncateOracleModel()"
                        + ex.getMessage());
    }
    try {
      conn = dba.getRepositoryConnection();
      stmt =  conn.createStatement();
      _logService.writeInfoLog(
            sResBundle.getString(ResConsts.TRUNCATING_ORACLEMODEL),
                0, 1, 0,
                Logging.SCHEMA_OBJ_NONE, 0);

      // The in-memory tablespace list and status caches are cleared before the tables are emptied,
      // so no cached value can refer to rows that are about to disappear.
      _tablespaceList.removeAllElements();
      clearMigrationEntityStatusCache();
      // Every om_obj_info row except the Pro*C source entries is removed, so the Pro*C model
      // survives this truncation and is cleared only by truncateProCOracleModel.
      stmt.execute("delete from "
                   + "om_obj_info where obj_type != '"
                   + PRO_C_SOURCE
                   + "'");
      
      stmt.execute(truncate_command + " om_parameter_list");
      stmt.execute(truncate_command + " om_temptables");
      stmt.execute(truncate_command + " om_tablespaces");
      stmt.execute(truncate_command + " om_tablespace_details");
      stmt.execute(truncate_command + " om_user_info");
      stmt.execute(truncate_command + " om_role_info");
      stmt.execute(truncate_command + " om_role_user_info");
      stmt.execute(truncate_command + " om_role_priv");
      stmt.execute(truncate_command + " om_user_priv");
      stmt.execute(truncate_command + " om_tbl_info");
      stmt.execute(truncate_command + " om_tbl_col_info");
      stmt.execute(truncate_command + " om_def_info");
      stmt.execute(truncate_command + " om_check_info");
      stmt.execute(truncate_command + " om_index_info");
      stmt.execute(truncate_command + " om_idx_col_info ");
      stmt.execute(truncate_command + " om_sqltext_info");
      stmt.execute(truncate_command + " om_ddltext");
      stmt.execute(truncate_command + " om_datatype_info");
      stmt.execute(truncate_command + " om_ora_reserved_words");
      stmt.execute(truncate_command + " om_forn_key_info");
      stmt.execute(truncate_command + " om_prim_key_info");
      stmt.execute(truncate_command + " om_syn_info");
      stmt.execute(truncate_command + " om_seq_info");
      stmt.execute(truncate_command + " om_function_info");
      stmt.execute(truncate_command + " om_command_generator");
      stmt.execute(truncate_command + " om_control_generator");
      stmt.execute(truncate_command + " om_list_generator");
      stmt.execute(truncate_command + " om_statement_generator");

      // These three tables are emptied here and refilled with a single placeholder row each at the
      // end of the method, so the refill must stay after these statements.
      stmt.execute(truncate_command + " om_all_user_info");
      stmt.execute(truncate_command + " om_all_tables_info");
      stmt.execute(truncate_command + " om_all_indexes_info");

      stmt.execute(truncate_command + " om_java_text");
      stmt.execute(truncate_command + " om_trigger_info");
      stmt.execute(truncate_command + " om_global_area_pkg");
      stmt.execute(truncate_command + " om_user_system_priv");
      stmt.execute(truncate_command + " om_src_oracle_syspriv_map");
      /*
      ** Re-insert the placeholder rows of the "all" tables.
      */
      stmt.execute("insert into "
            + "om_all_user_info values ('all','oracle',null,null,null,null,null)");
      stmt.execute("insert into "
      + "om_all_tables_info values (0,'null',null,null,null,null,null,null,null,null,null,null)");
      stmt.execute("insert into "
      + "om_all_indexes_info values (0,0,0,0,null,null,'null',null,null,null,null,null,null,null,null,null)");

      // The connection is released here and again in the finally block, so
      // releaseRepositoryConnection is reached twice on success.
      stmt.close();
      conn.commit();
      dba.releaseRepositoryConnection(conn);
      _logService.writeInfoLog(
        sResBundle.getString(ResConsts.ORACLEMODEL_TRUNCATED),
              0, 1, 0,
                              Logging.SCHEMA_OBJ_NONE, 0);

    } catch (java.sql.SQLException se) {
      System.out.println("EXCEPTION: OracleModelImpl.truncateOracleModel()" +
                          se.getMessage());
      throw new MigrationSQLException(
            sResBundle.getString(ResConsts.ORACLEMODEL_TRUNCATIONERROR)
             +se.getMessage());
    } finally {
      try {
        if (stmt != null) stmt.close();
      } catch (SQLException ex) { }
      dba.releaseRepositoryConnection(conn);
    }
  }

  /**
   * truncates the Pro*C source tables in the oracle model.
   * @exception MigrationSQLException  a sql error occured.
   */
  public final void truncateProCOracleModel() throws MigrationSQLException {
    /**
     * Check if truncation of Oracle Model is to be done.
     * If it is not required, mark it as done and return.
     */
    if (!(_projectService.isProCOracleModelTruncationRequired())) {
      // As in truncateRDBMSOracleModel, a skipped truncation still records its status as done.
      _projectService.setProCOracleModelTruncationStatus(true);
      return;
    }

    Connection conn = null;
    Statement stmt = null;
    int project_id = 0;
    DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();

    try {
      project_id = _projectService.getProjectId();
    } catch (MigrationBadIdException ex) {
      System.out.println(
                        "EXCEPTION: OracleModelImpl.truncateOracleModel()"
                        + ex.getMessage());
    }
    try {
      conn = dba.getRepositoryConnection();
      stmt =  conn.createStatement();
      _logService.writeInfoLog(
            sResBundle.getString(ResConsts.TRUNCATING_PRO_C_ORACLEMODEL),
                0, 1, 0,
                Logging.SCHEMA_OBJ_PRO_C, 0);

      clearMigrationEntityStatusCache();
      // Only Pro*C source entries are removed from om_obj_info, leaving the rest of the model
      // untouched.
      stmt.execute("delete from "
                   + "om_obj_info where obj_type = '"
                   + PRO_C_SOURCE
                   + "'");

      // An Oracle Lite repository empties this table with delete instead of truncate.
      stmt.execute((dba.isRepositoryOLite() ? "delete from " : "truncate table ")
                   + "om_pro_c_src_info");
      // The dynamic tree nodes and the Pro*C source cache are cleared after the rows are removed,
      // so nothing displayed or cached still points at deleted Pro*C entries.
      _projectService.removeAllDynamicTreeNodes(0);
      resetProCSourceCache();
      stmt.close();
      conn.commit();
      dba.releaseRepositoryConnection(conn);
      _logService.writeInfoLog(
        sResBundle.getString(ResConsts.PRO_C_ORACLEMODEL_TRUNCATED),
              0, 1, 0,
                              Logging.SCHEMA_OBJ_PRO_C, 0);

    } catch (java.sql.SQLException se) {
      System.out.println("EXCEPTION: OracleModelImpl.truncateProCOracleModel()" +
                          se.getMessage());
      throw new MigrationSQLException(
            sResBundle.getString(ResConsts.PRO_C_ORACLEMODEL_TRUNCATION_ERROR)
             +se.getMessage());
    } finally {
      try {
        if (stmt != null) stmt.close();
      } catch (SQLException ex) { }
      dba.releaseRepositoryConnection(conn);
    }
  }
  
  /**
   * Updates the migration status of the given entity in the oracle model.
   * @param objId is the id of the entity
   * @param migStatus  is the migration status of the entity to be set in
   * the oracle model.
   */
  public final void updateMigrationEntityStatus(
                                                Connection conn,
                                                int objId,
                                                int projectId,
                                                int migStatus) {

    PreparedStatement emstmt = null;
    try {
        String updateString = "UPDATE om_obj_info"
                              + " SET mig_status = ? "
                              + " WHERE project_id = ? and obj_id = ? " ;
    // The caller owns the connection; this method commits on it but never releases it.
    emstmt = conn.prepareStatement(updateString);
      emstmt.setInt(1, migStatus);
      emstmt.setInt(2,projectId);
      emstmt.setInt(3, objId);
      emstmt.executeUpdate();
      // The cached status for objId is removed once the update has run, so later reads go to the
      // repository.
      _entityStates.remove(new Integer(objId));
      emstmt.close();
      // Failures are only written to the debug log, so the caller cannot tell whether the status
      // was stored.
      conn.commit();
    } catch (SQLException ex) {
      try {
        if (emstmt != null) emstmt.close();
      } catch (SQLException se) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateMigrationEntityStatus() "
                     + ex.getMessage());
    }
  }

  /**
   * Method to clear the cache that holds the entity states.
   */
  public final void clearMigrationEntityStatusCache() {
    _entityStates.clear();
    _tsentityStates.clear();
  }
  
  /**
   * Clear the cache and set the status to mapped for every entity.
   */
  public final void setMigrationEntityStatusToMapped() {
    Statement estmt = null;
        Connection con = null;
    try {
          con = _dbAccess.getRepositoryConnection();
      // Status 1 is set for every row in om_obj_info regardless of project. This matches the
      // default getMigrationEntityStatus returns when no row is found.
      String query = "UPDATE om_obj_info SET mig_status = 1";
          estmt = con.createStatement();
          estmt.executeUpdate(query);
          estmt.close();
          estmt = null;
      // The cache is cleared after the update so later reads go to the repository and see the new
      // status.
      clearMigrationEntityStatusCache();
    } catch (SQLException ex) {
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateMigrationEntityStatus() "
                     + ex.getMessage());
    } catch (MigrationSQLException mex) {
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateMigrationEntityStatus() "
                     + mex.getMessage());
    } finally {
          try {
            if (estmt != null) estmt.close();
          } catch (SQLException ex1) { }
          _dbAccess.releaseRepositoryConnection(con);
    }
  }

  /**
   * Method to get the migration status of a migration entity.
   * @param objId is the id of the object for which migration status has to
   * be fetched.
   * @return the migration status of the entity
   */
  public final int getMigrationEntityStatus(
                                            int objId,
                                            int projectId,
                                            String objType) {
    Statement estmt = null;
    Connection con = null;
    int migStatus=1;

    try {
      Integer intObjId = new Integer(objId);
      // The cache is keyed only by object id, so a cached status is returned even when projectId
      // or objType differ from the call that filled it.
      Integer statusValue = (Integer)(_entityStates.get(intObjId));
      if (statusValue != null) {
        return statusValue.intValue();
      }

      con = _dbAccess.getRepositoryConnection();
      String getMigrationStatus = " SELECT o.mig_status"
                                  + " from om_obj_info o"
                                  + " WHERE  o.project_id = "
                                  + Integer.toString(projectId)
                                  + " AND    o.obj_id     = "
                                  + Integer.toString(objId)
                                  + " AND    o.obj_type   = ?";

      PreparedStatement pstmt = con.prepareStatement(getMigrationStatus);
      estmt = pstmt;
      pstmt.setString(1, objType);
      ResultSet rs = pstmt.executeQuery();

      // When no row matches, nothing is cached and 1 is returned, so the query runs again on every
      // call for that object.
      if (rs.next()) {
        migStatus = rs.getInt(1);
        _entityStates.put(intObjId, new Integer(migStatus));
      }
      estmt.close();

      _dbAccess.releaseRepositoryConnection(con);
    } catch (SQLException se) {
      try {
        if (estmt != null) estmt.close();
      } catch (SQLException ex1) { }
      _dbAccess.releaseRepositoryConnection(con);
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateMigrationEntityStatus() "
                     + se.getMessage());
    } catch (MigrationSQLException mex) {
      try {
        if (estmt != null) estmt.close();
      } catch (SQLException ex1) { }
      // On failure the default 1 is returned, just as when no row exists.
      _dbAccess.releaseRepositoryConnection(con);
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateMigrationEntityStatus() "
                     + mex.getMessage());
    }
    return migStatus;
  }

  /**
   * Method to update the check constraint text.
   * @param checkId  the id of the constraint in the oracle model
   * @param text  is the text of the check constraint to be set to.
   */
  public final void updateCheckConstraintText(int checkId, String text) {
    Connection con = null;
    try {
      con = _dbAccess.getRepositoryConnection();
      
      // The check constraint id selects the row in om_check_info whose ora_check_text is replaced.
      _updateOracleModelTable(con,
                              checkId,
                              text,
                              "om_check_info",
                              "ora_check_text",
                              "check_id");

      _dbAccess.releaseRepositoryConnection(con);
    } catch (MigrationSQLException mex) {
      _dbAccess.releaseRepositoryConnection(con);
    }
  }

  /**
   * Method to update the check constraint text.
   * @param checkId  the id of the constraint in the oracle model
   * @param text  is the text of the check constraint to be set to.
   * @param con  is the database connection that is used currently
   */
  public final void updateCheckConstraintText(int checkId,
                                              String text,
                                              Connection con) {
    _updateOracleModelTable(con,
                            checkId,
                            text,
                            "om_check_info",
                            "ora_check_text",
                            "check_id");
  }

  /**
   * Updates the stored text of an object in the oracle model.
   * @param objId   is the id of the object whose text has to be updated.
   * @param text  is the text to be set to.
   */
  public final void updateOracleModelText(int objId, String text) {
    Connection conn = null;
    try {
      conn = _dbAccess.getRepositoryConnection();
      updateOracleModelText(objId, text, conn);
      _dbAccess.releaseRepositoryConnection(conn);
    } catch (MigrationSQLException mse) {
      _dbAccess.releaseRepositoryConnection(conn);
    }
  }

  /**
   * updates the stored text of an object in the oracle model.
   * @param objId   is the id of the object whose text has to be updated.
   * @param text  is the text to be set to.
   * @param conn  is the database connection that is currently used.
   */
  public final void updateOracleModelText(int objId, String text,
                  Connection conn) {

    Statement stmt = null;
    Statement subStmt = null;
    ResultSet objTypes = null;
    PreparedStatement pstmt = null;
    String updateString = null;
    String objType = "";
    String tableName = "";
    String objOwner = "";
    ResultSet rs = null;

    /*
    ** For an Oracle Lite destination, trigger and stored procedure
    ** text is always kept in om_java_text.
    */
    boolean  isDestinationOLite = isDestinationOLite();
    try {
      stmt = conn.createStatement();
      subStmt = conn.createStatement();
      objTypes = stmt.executeQuery(
                                " select distinct obj_type  from "
                                + "om_obj_info where obj_id ="
                                + objId);

      // An object id can carry several types; the last type read decides which table is updated
      // below, and tableName and objOwner are only looked up.
      while (objTypes.next()) {
        objType = objTypes.getString(1);
        /**
         *Get Trigger specific info
         */
        if (objType.equalsIgnoreCase("TRI")) {
          rs = subStmt.executeQuery(
                  "select table_name from "
                  + "om_trigger_info where trig_id = "
                  + objId);
          
          if (rs.next()) {
            tableName = rs.getString(1);
          }
          rs.close();
        } else if (objType.equalsIgnoreCase("SPR")) {
          rs = subStmt.executeQuery("select obj_owner from om_obj_info where obj_id = " + objId);
          if (rs.next()) {
            objOwner = rs.getString(1);
          }
          rs.close();
        }
      }
      stmt.close();
      subStmt.close();
      /**
       * Trigger and stored procedure text goes to om_java_text when it is
       * Java, any other text goes to om_sqltext_info.
       */
      if (isDestinationOLite) {
        if (objType.equalsIgnoreCase("SPR") ||
            objType.equalsIgnoreCase("TRI")) {
          updateString = "UPDATE  om_java_text"
                          + " SET text = ? WHERE id = ? ";
        } else {
          updateString = "UPDATE om_sqltext_info"
                          + " SET text = ? WHERE id = ? ";
        }
      } else {
        if (getProcedureLanguage().equalsIgnoreCase(
                                                OracleModel.JAVAPROC)
            && (objType.equalsIgnoreCase("SPR") ||
                objType.equalsIgnoreCase("TRI"))) {
          updateString = "UPDATE  om_java_text"
                          + " SET text = ? WHERE id = ? ";
        } else {
          updateString = "UPDATE om_sqltext_info"
                          + " SET text = ? WHERE id = ? ";
        }
      }
      pstmt = conn.prepareStatement(updateString);
      // The text is stored as a byte stream using the platform default charset. The stream length
      // must be the byte count, not the character count, since these differ for multibyte text.
      byte[] bytes = text.getBytes();
      pstmt.setBinaryStream(
            1, new ByteArrayInputStream(text.getBytes()),
            bytes.length);
      pstmt.setInt(2, objId);
      pstmt.executeUpdate();
      pstmt.close();
      // This commits on the caller's connection and does not release it. On SQL failure the
      // statements are closed and the error is only logged.
      conn.commit();
    } catch (SQLException ex) {
      try {
        if (pstmt != null) pstmt.close();
      } catch (SQLException se) { }
      try {
        if (stmt != null) stmt.close();
      } catch (SQLException se) { }
      try {
        if (subStmt != null) subStmt.close();
      } catch (SQLException se1) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateOracleModelText() "
                     + ex.getMessage());
    }
  }

  /**
   * updates publish text
   * @param objectId   is the id of the object whose publish text has to be updated.
   * @param sno  is the sequence number of the text row.
   * @param text  is the text to be set to.
   */
  public final void updatePublishText(int objectId, int sno, String text) {
    Statement stmt = null;
    Connection conn = null;
    PreparedStatement pstmt = null;
    try {
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();
      String updateString = "";
      updateString = "UPDATE om_sqltext_info"
                     + " SET text = ? WHERE id = ?  and sno = ? ";
      pstmt = conn.prepareStatement(updateString);
      byte[] bytes = text.getBytes();
      pstmt.setBinaryStream(1,
            new ByteArrayInputStream(text.getBytes()),
            bytes.length);
      pstmt.setInt(2, objectId);
      pstmt.setInt(3, sno);
      pstmt.executeUpdate();
      pstmt.close();
      conn.commit();
    } catch (SQLException ex) {
      _writeDebugLog("EXCEPTION :OracleModelImpl.updatePublishText() "
                     + ex.getMessage());
    } catch (MigrationSQLException mex) {
      _writeDebugLog("EXCEPTION :OracleModelImpl.updatePublishText() "
                     + mex.getMessage());
    } finally {
      try {
        if (pstmt != null) pstmt.close();
      } catch (SQLException se) { }
      _dbAccess.releaseRepositoryConnection(conn);
    }
  }

  /**
   * Gets the unique id inside the destination database.
   * @param conn the database connection.
   * @param srcId  the id of the entity in the source database.
   * @param srcDbId is the id of the source database.
   * @return the unique id inside the destination database.
   */
  public final int getUniqueId(Connection conn, int srcId, int srcDbId) {
    Statement ostmt = null;
    ResultSet rs = null;
    int id = 0;
    int rCount = 0;

    try {
      ostmt = conn.createStatement();
      rs = ostmt.executeQuery(" SELECT obj_id "
                             + " FROM om_obj_info "
                             + " WHERE src_id = " + srcId
                             + " AND src_db_id = " + srcDbId);

      while (rs.next()) {
        id = rs.getInt(1);
        rCount++;
      }
      rs.close();
      ostmt.close();
    } catch (SQLException se) {
      try {
        if (ostmt != null) ostmt.close();
      } catch (SQLException ex1) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl.getUniqueId() "
                     + se.getMessage());
    }
    // If more than one row matches, 0 is returned instead of an arbitrary id. For example, two
    // rows give rCount 2 and the result 0; no match also gives 0.
    return rCount>1?0:id;
  }

  /**
   * gets the unique id inside the destination database.
   * @param srcId the id of the entity inside source database
   * @param srcDbId  the id of the source database.
   * @return the uqniue id inside the destination database.
   */
  public final int getUniqueId(int srcId,
                               int srcDbId,
                               String oType,
                               TypeMappings fTypeMap) {
    int oua = -1;
    int ouid = -1;

    // The source type is first mapped to its Oracle type, and the stored id is looked up under
    // that type.
    String oracleType = fTypeMap.getOracleType(oType);
    
    try  {
      ouid =  _retrieveStoredOUID(srcId,srcDbId,oracleType);
    } catch (MigrationSQLException mse) {
      // logs the error and returns -1
      _writeDebugLog("EXCEPTION : OracleModelImpl.getUniqueId():"
        + mse.toString());
      // -1 tells the caller that the lookup failed, which is distinct from the 0 that the other
      // getUniqueId overload returns.
      ouid=-1;
    }
    return ouid;
  }

  /**
   * get the table owner.
   * @param originaId  the id of the original object
   * @param sourceDbId  the id of the source database.
   * @return  the name of the owner.
   */
  public final String getTableOwner(int originaId, int sourceDbId) {
    Connection conn = null;
    Statement ostmt = null;
    ResultSet rs = null;
    int ownerId = -1;
    // "<????>" is returned when no owner row is found or any error occurs.
    String ownerName = "<????>";

    try {
      conn = _dbAccess.getRepositoryConnection();
      // The stored id is looked up with type "TBL", so only table entries are matched.
      int tableId =  _retrieveStoredOUID(originaId,sourceDbId,"TBL");
      ostmt = conn.createStatement();
      String sql = " select obj_owner from om_obj_info where obj_id = "
                   + Integer.toString(tableId);
      rs = ostmt.executeQuery(sql);
      if (rs.next()) {
        ownerName = rs.getString(1);
      }
      rs.close();
      ostmt.close();
      _dbAccess.releaseRepositoryConnection(conn);
    } catch (SQLException se) {
      try {
        if (ostmt != null) ostmt.close();
      } catch (SQLException ex1) { }

      _dbAccess.releaseRepositoryConnection(conn);
      _writeDebugLog("EXCEPTION : OracleModelImpl.getTableOwner():"
                     + se.toString());
    }  catch (MigrationSQLException mse) {
      try {
        if (ostmt != null) ostmt.close();
      } catch (SQLException ex1) { }

      _dbAccess.releaseRepositoryConnection(conn);
      _writeDebugLog("EXCEPTION : OracleModelImpl.getTableOwner():"
                     + mse.toString());
    }
    return ownerName;
  }
}
