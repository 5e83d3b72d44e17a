/*
 * Recreates the roles held in the migration repository tables (om_role_info, om_role_user_info,
 * om_role_priv, om_obj_info) on an Oracle destination. It can either run the DDL live or only
 * write it out as SQL text. In live mode createRoles runs three stages in order: create each role,
 * then grant that role's privileges and users, then create public synonyms, and it commits the
 * destination at the end. Each failed statement goes to the error dialog, which picks stop,
 * recreated or skip, and the role's migration status is recorded. The script mode follows the same
 * order through writeSQLString, with no dialog and no status updates.
 */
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

public class GeneratorImpl implements Generator,
                                      PreferenceListener,
                                      LogViewer,
                                      ResConsts
{
  /**
   * Resource bundle for every user-visible log message; its keys come from the ResConsts
   * constants.
   */
  static ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  /**
   * Log service; each run uses it to clear old schema-object log entries for the project before
   * writing new ones.
   */
  private LoggingImpl         m_logService;
  /**
   * Repository model; only used here to record each role's generation status through
   * updateMigrationEntityStatus.
   */
  private OracleModelImpl     m_oraModel; //db model service
  private PreferenceServiceImpl m_prefService; //pref model service
  /**
   * Refreshed from the ANSI_COMPLIANCE general preference at the start of every role run; a null
   * preference would fail at compareTo.
   */
  private String              ansi_com = null;          //preference
  private boolean             m_ansi_compliant = true;  //preference
  /**
   * Status codes passed to updateMigrationEntityStatus: this one when a role is recreated after an
   * error, m_genFailure when it is left failed.
   */
  private int                 m_genSuccess = 2;
  private int                 m_genFailure = 3;

  /**
   * Shared per-run error dialog: newObjectType resets it for the role section, newObject marks
   * each attempt, and after roleFailed its stop and isRecreated answers choose how createRoles
   * continues.
   */
  private MigrationErrorDialog     _migrationErrorDialog;
  private TextMigrationErrorDialog _textMigrationErrorDialog;

  /**
   * oracleConn reads the repository and dstOracleConn runs the DDL. The role ids are read twice:
   * every role is created first, so that the second pass can grant privileges and users among
   * roles that all exist. A MigrationStopException is always passed back to the caller once both
   * statements are closed. An SQLException thrown outside the per-role handling is printed and
   * swallowed, so the method returns normally and skips the summary, the synonyms and the commit.
   */
  private void createRoles (Vector roleIds, 
                            Connection oracleConn, 
                            Connection dstOracleConn, 
                            String schemaName) throws MigrationStopException
  {
    //NOTE: oracleConn is access to om_role_info, dstOracleConn is to db
    Statement stmt = null;
    Statement dstOracleStmt = null; 
    int successCounter = 0;
    int errorCounter = 0;
    String roleName = null;
    Vector errorRoleIds = new Vector();
    //GET PREFERENCE
    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    //ANSI COMPLIANCE IS SET
    if (ansi_com.compareTo("1") == 0) {
      m_ansi_compliant = true;
    } else { //ANSI NOT COMPLAINT IS SET
      m_ansi_compliant = true;
    }
    try {
      // Checks for a cancel request before any log or DDL output; it is checked again before each
      // role and again in the privilege pass.
      CancelOperation.isSet();
      // The REM lines bracket this section in the generated log, so it reads as a commented SQL
      // script.
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
     
      stmt =  oracleConn.createStatement();
      dstOracleStmt = dstOracleConn.createStatement(); 
      String sql = null; 
      ResultSet rs = null;
      //DELETE ENTRIES
      m_logService.deleteSchemaObjectsLogs(getProjectId(), 
                                           Logging.SCHEMA_OBJ_ROLE);
      // Informational header; the old role logs were removed just above, so that a rerun does not
      // mix with earlier results.
      _writeInfoLog(res.getString(ResConsts.CREATING_ROLES));
      //RESET MIGRATION ERROR DIALOG, IF EXISTING 
      _migrationErrorDialog.newObjectType();
      // First pass: look up each id's name and issue CREATE ROLE. An id with no row in
      // om_role_info is passed over silently.
      for (Enumeration e= roleIds.elements(); e.hasMoreElements();) {
        int roleId = ((Integer)e.nextElement()).intValue();
        sql = "SELECT role_name FROM om_role_info " +
              "WHERE role_id = " + String.valueOf(roleId);
        rs = stmt.executeQuery(sql);
        if (rs.next()) {
          roleName = rs.getString(1);
          // A role named public, in any case, is never created here, but the second pass still
          // grants its privileges and users.
          if (!roleName.equalsIgnoreCase("public")) {
            writeDetailedInfoLog(res.getString(ResConsts.CREATING_ROLE) + 
                 schemaName + "." + roleName, 3, 
                 Logging.SCHEMA_OBJ_ROLE, roleId);
            // The role name goes into the DDL as it is stored, with no quoting, so it must already
            // be a valid Oracle identifier.
            String createRoleString = "CREATE ROLE " + roleName;
            try {
              CancelOperation.isSet();
              // Tells the dialog a new object is being tried, so its recreate and skip state
              // applies to this role only.
              _migrationErrorDialog.newObject();
              dstOracleStmt.execute(createRoleString);
              // The CREATE and DROP texts are logged with the role, giving each created role a
              // recorded undo statement.
              writeDetailedInfoLog(res.getString(ResConsts.CREATED_ROLE)
                  + schemaName + "." + roleName,
                  schemaName, createRoleString, 
                  "DROP ROLE " + roleName, false,
                  false, null, true, 3, 
                  Logging.SCHEMA_OBJ_ROLE, roleId);
              successCounter++;
            } catch (SQLException e2) {
              //UPDATE MIGRATION ERROR DIALOG
              String[] array = new String[1];
              array[0] = createRoleString;
              // The dialog gets the failing DDL and the destination connection, so it can ask the
              // user and re-run the statement there. Its answer is read through stop() and
              // isRecreated() just below.
              _migrationErrorDialog.roleFailed(roleName, e2, 
                                               dstOracleConn, array);
              // Stop: count the error, mark the role failed, close both statements and end the
              // whole run with MigrationStopException. The message on this path comes from the
              // text dialog.
              if (_migrationErrorDialog.stop()) {
                //ERROR
                errorCounter++;
                errorRoleIds.addElement(new Integer(roleId));
                writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_ROLE) + 
                    roleName + "; " + 
                    _textMigrationErrorDialog.getLastErrorMessage(),
                    schemaName, createRoleString,
                    3, Logging.SCHEMA_OBJ_ROLE,
                    roleId);
                // Records m_genFailure for this role in the repository before the run is ended.
                m_oraModel.updateMigrationEntityStatus(oracleConn, 
                              roleId, getProjectId(), m_genFailure);
                try{if (stmt != null) stmt.close();} catch (SQLException e3){}
                try{if (dstOracleStmt != null)
                       dstOracleStmt.close();} catch (SQLException e3){}
                throw new MigrationStopException();
              } else if(_migrationErrorDialog.isRecreated()) {
                //SUCCESS
                successCounter++;
                // Recreated: the dialog re-ran the statement, so it counts as a success, is logged
                // with its DROP undo and gets status m_genSuccess.
                writeDetailedInfoLog(res.getString(ResConsts.CREATED_ROLE) + 
                     roleName, schemaName, createRoleString, 
                     "DROP ROLE " + roleName, 
                     false, false, null, true, 3, 
                     Logging.SCHEMA_OBJ_ROLE, roleId);
                //UPDATE MIGRATION ENTITY
                m_oraModel.updateMigrationEntityStatus(oracleConn, 
                               roleId, getProjectId(), m_genSuccess);
              } else { //SKIP
                //ERROR
                errorCounter++;
                errorRoleIds.addElement(new Integer(roleId));
                // Skip: the role stays failed and is added to errorRoleIds, so the second pass
                // gives it no privileges or users, and the run goes on with the next id.
                writeErrorLog(res.getString(ResConsts.
                               FAILED_TO_CREATE_ROLE) + 
                    roleName + "; " + 
                    _migrationErrorDialog.getLastErrorMessage(),
                    schemaName, createRoleString, 
                    3, Logging.SCHEMA_OBJ_ROLE,
                    roleId);
                //UPDATE MIGRATION ENTITY
                m_oraModel.updateMigrationEntityStatus(oracleConn, 
                               roleId, getProjectId(), m_genFailure);
              }
            } catch (MigrationStopException e4) {           
              //CLOSE STATEMENTS 
              try{if (stmt != null) stmt.close();} catch (SQLException e3){}
              try{if (dstOracleStmt != null) 
                     dstOracleStmt.close();} catch (SQLException e3){}
              throw e4;
            }
          }
        }
        // This result set is closed after every id, including ids with no row and the public role.
        rs.close();
      }
      //CREATE PRIVILEGES AFTER ROLES ARE CREATED
      for (Enumeration e= roleIds.elements(); e.hasMoreElements();) {
        // Second pass, run only after every role exists, because privileges and user grants may
        // refer to other roles.
        int roleId = ((Integer)e.nextElement()).intValue();
        sql = "SELECT role_name FROM om_role_info " +
              "WHERE role_id = " + String.valueOf(roleId);
        rs = stmt.executeQuery(sql);
        if (rs.next()) {
          CancelOperation.isSet();
          roleName = rs.getString(1);
          //IF ERROR OCCURRED DURING CREATION OF THIS ROLE, AND IS NOT
          //A 'PUBLIC' ROLE, SKIP CREATE PRIVILEGES
          if ((!_isFailedRoleId(errorRoleIds, new Integer(roleId))) ||
               roleName.equalsIgnoreCase("public")) {
            // A role gets privileges and users only if it is not in errorRoleIds, or if it is
            // public. Example: ids 4 and 5 where 5 was skipped in the first pass, so only 4 is
            // processed.
            try {
              createRolePrivileges(roleName, oracleConn, dstOracleConn, schemaName);
            } catch (MigrationStopException se) {
              //CLOSE STATEMENTS 
              try{if (stmt != null) stmt.close();} catch (SQLException e3){}
              try{if (dstOracleStmt != null) 
                    dstOracleStmt.close();} catch (SQLException e3){}
              throw se;
            }
            // addUsersToRole handles its own SQL errors, so a failed user grant here never stops
            // the remaining roles.
            addUsersToRole(roleId, oracleConn, dstOracleConn, schemaName);
          }
        }
      }
      stmt.close();
      dstOracleStmt.close();
      // Empties the failure list; it is local and lives only for this run.
      errorRoleIds.removeAllElements();
      //WRITE SUMMARY LOG ENTRY
      writeSummaryLog(res.getString(ResConsts.NO_ROLES_CREATED),
                      successCounter,
                      res.getString(ResConsts.NO_ROLES_NOT_CREATED), 
                      errorCounter, 
                      res.getString(ResConsts.ROLES),
                      3, Logging.SCHEMA_OBJ_ROLE);

      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM End Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
      // Synonyms come after the roles section is closed; their SQL errors are logged or printed
      // inside, and none of them reach this method.
      createRoleSynonyms(oracleConn, dstOracleConn, schemaName); 
      // The destination is committed only after every stage has finished; both failure paths leave
      // without reaching this line.
      dstOracleConn.commit(); 
    } catch (SQLException e) {
      //CLOSE STATEMENTS 
      try{if (stmt != null) stmt.close();} catch (SQLException e3){}
      try{if (dstOracleStmt != null) dstOracleStmt.close();} catch (SQLException e3){}
      System.out.println("EXCEPTION :GeneratorImpl.createRoles " + 
                         e.toString());
      errorCounter++;
    } catch (MigrationStopException e) {
      //CLOSE STATEMENTS 
      try{if (stmt != null) stmt.close();} catch (SQLException e3){}
      try{if (dstOracleStmt != null) dstOracleStmt.close();} catch (SQLException e3){}
      // Statements are closed before the stop is rethrown, so the caller gets the exception with
      // nothing left open here.
      throw e;
    } 
  } //createRoles()

  /**
   * Linear search of the failed ids, comparing int values and stopping at the first match. An
   * empty vector yields false. Example: [3, 7] with 7 gives true after two checks.
   */
  private boolean _isFailedRoleId(Vector errorRoleIds, Integer obj) 
  {
    boolean found = false;    
    for (int i = 0; ((i < errorRoleIds.size()) && (!found)); i++) { 
      if (((Integer)errorRoleIds.elementAt(i)).intValue() 
           == obj.intValue()) {
        found = true;      
      }
    }
    if (found) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Script form of createRoles. It runs nothing on a destination and writes each CREATE ROLE with
   * its DROP undo through writeSQLString. Unlike the live mode it does not leave out public and
   * tracks no failures, so every role found gets privileges and users. An SQLException is printed,
   * the statement closed and the exception rethrown.
   */
  private void _createRolesScript(Vector roleIds, Connection oracleConn, 
                                  String schemaName) throws SQLException
  {
    Statement stmt = null;
    String roleName = null;

    //GET PREFERENCE
    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");

    //ANSI COMPLIANCE IS SET
    if (ansi_com.compareTo("1") == 0) {
      m_ansi_compliant = true;
    } else { //ANSI NOT COMPLAINT IS SET
      m_ansi_compliant = true;
    }

    try {
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      stmt =  oracleConn.createStatement();
      ResultSet rs = null;
      String sql = null;

      //CREATE ROLES
      for (Enumeration e= roleIds.elements(); e.hasMoreElements();) {
        // First pass writes every CREATE ROLE before any grant, keeping the same order as the live
        // run.
        int roleId = ((Integer)e.nextElement()).intValue();
        sql = "SELECT role_name FROM om_role_info " +
              "WHERE role_id = " + String.valueOf(roleId);
        rs = stmt.executeQuery(sql);
        if (rs.next()) {
          roleName = rs.getString(1);
          //INSERT ROLE
          String createRoleString = "CREATE ROLE " + roleName;
          writeSQLString(res.getString(ResConsts.CREATED_ROLE) + roleName, 
                         schemaName, createRoleString, 
                         "DROP ROLE " + roleName, 
                         false, false, null, true); 
        }
        rs.close();
      }

      //CREATE PRIVILEGES AFTER ROLES ARE CREATED
      for (Enumeration e= roleIds.elements(); e.hasMoreElements();) {
        // Second pass writes each role's privileges and then its user grants, one role at a time.
        int roleId = ((Integer)e.nextElement()).intValue();
        sql = "SELECT role_name FROM om_role_info " +
              "WHERE role_id = " + String.valueOf(roleId);
        rs = stmt.executeQuery(sql);
        if (rs.next()) {
          roleName = rs.getString(1);
          _createRolePrivilegesScript(roleName, oracleConn, schemaName);
          addUsersToRoleScript(roleId, oracleConn, schemaName);
        }
        rs.close();
      }
      stmt.close();
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM End Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
      // Synonym script is written last; an error there comes back as SQLException through the
      // catch below.
      _createRoleSynonymsScript(oracleConn, schemaName); 
    } catch (SQLException e) {
      //CLOSE STATEMENTS 
      try{if (stmt != null) stmt.close();} catch (SQLException e3){}
      System.out.println("EXCEPTION :GeneratorImpl._createRolesScript " + 
                         e.toString());
      throw e;
    }
  } //_createRolesScript

  /**
   * Creates one public synonym for each distinct object that has a Select privilege in
   * om_role_priv. A failed synonym is logged with its statement and the loop goes on. An
   * SQLException outside that loop, such as a failed query, is only printed, so callers never see
   * a failure. Its logs use entity id 0, because synonyms are not tied to a single role.
   */
  private void createRoleSynonyms(Connection oracleConn, 
                                  Connection dstOracleConn, String schemaName)
  {
    Statement stmt = null;
    Statement dstOracleStmt = null;
    //DELETE ENTRIES
    m_logService.deleteSchemaObjectsLogs(getProjectId(), 
                                         Logging.SCHEMA_OBJ_SYNONYM);
    //CREATE SYNONYM 
    try {
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start Public Synonyms");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      _writeInfoLog(res.getString(ResConsts.CREATING_PUBLIC_SYNONYMS));
      stmt = oracleConn.createStatement();
      dstOracleStmt = dstOracleConn.createStatement();
      ResultSet rs = null;
      String sql = null;

      // DISTINCT avoids creating one synonym twice when several roles hold Select on the same
      // object.
      sql = "SELECT DISTINCT " +
            " b.obj_name, b.obj_owner " +
            "FROM  om_obj_info b, om_role_priv c " +
            "WHERE " +
            " c.obj_id = b.obj_id" +
            " AND c.priv_type = 'Select'";
      rs = stmt.executeQuery(sql);
      while (rs.next()) {
        String objectName = rs.getString(1);
        String objectOwner = rs.getString(2);
        // Example: object T1 owned by O1 gives CREATE PUBLIC SYNONYM T1 FOR O1.T1, with DROP
        // PUBLIC SYNONYM T1 as its undo.
        String synonym_statement =
           "CREATE PUBLIC SYNONYM " + objectName + " FOR " + objectOwner +
           "." + objectName;
        try {
          dstOracleStmt.execute(synonym_statement);
          writeDetailedInfoLog(res.getString(ResConsts.CREATED_SYNONYM) +
              schemaName + "." + objectName,
              schemaName, synonym_statement, 
              "DROP PUBLIC SYNONYM " + objectName,
              false, false, null, true, 3, 
              Logging.SCHEMA_OBJ_SYNONYM, 0);
        } catch (SQLException sqlExc) {
         // The failure is logged with the failing statement and does not use the error dialog, so
         // one bad synonym never stops the rest.
         writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_SYNONYM) + 
            schemaName + "." + objectName + "; " + sqlExc.getMessage(),
            schemaName, synonym_statement,
            3, Logging.SCHEMA_OBJ_SYNONYM,
            0);
        }
      }
      rs.close();
      stmt.close();
      dstOracleStmt.close();
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM End Public Synonyms");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

    } catch (SQLException e) {
      //CLOSE STATEMENTS 
      try{if (stmt != null) stmt.close();} catch (SQLException e3){}
      try{if (dstOracleStmt != null) dstOracleStmt.close();} catch (SQLException e3){}
      System.out.println("EXCEPTION :GeneratorImpl.createRoleSynonyms " + 
                         e.toString());
    }
  }

  /**
   * Script form of createRoleSynonyms. It runs the same query and writes each CREATE and DROP pair
   * through writeSQLString. On an SQLException it also writes a REM line with the message into the
   * log output, then rethrows.
   */
  private void _createRoleSynonymsScript(Connection oracleConn, 
                                         String schemaName) throws SQLException
  {
    //CREATE SYNONYM 
    Statement stmt = null;
    try {
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start Public Synonyms");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      stmt = oracleConn.createStatement();
      ResultSet rs = null;
      String sql = null;

      sql = "SELECT DISTINCT " +
            " b.obj_name, b.obj_owner " +
            "FROM  om_obj_info b, om_role_priv c " +
            "WHERE " +
            " c.obj_id = b.obj_id" +
            " AND c.priv_type = 'Select'";
      rs = stmt.executeQuery(sql);
      while (rs.next()) {
        String objectName = rs.getString(1);
        String objectOwner = rs.getString(2);
        String synonym_statement =
           "CREATE PUBLIC SYNONYM " + objectName + " FOR " + objectOwner +
           "." + objectName;
        writeSQLString(res.getString(ResConsts.CREATED_SYNONYM) + objectName,
                       schemaName, synonym_statement, 
                       "DROP PUBLIC SYNONYM " + objectName, false, false, 
                       null, true);
      }
      rs.close();
      stmt.close();
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM End Public Synonyms");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

    } catch (SQLException e) {
      //CLOSE STATEMENTS 
      try{if (stmt != null) stmt.close();} catch (SQLException e3){}
      // The error goes into the log output as a REM comment line, so the script remains readable
      // as SQL.
      writeLineToLog(2, 
        "REM - GeneratorImpl._createRoleSynonymsScript() " + e.getMessage());
      System.out.println("EXCEPTION :GeneratorImpl._createRoleSynonymsScript() " + 
                         e.toString());
      throw e;
    }
  } //_createRoleSynonymsScript()

  /**
   * Grants one role to each of its users, joining the role to om_role_user_info by name. A failed
   * grant is logged and the loop goes on. Any other SQLException is printed and swallowed, so the
   * caller always carries on with the next role.
   */
  private void addUsersToRole (int roleId,Connection oracleConn, 
                               Connection dstOracleConn,
                               String schemaName)
  {
    //NOTE: oracleConn is access to om_role_info, dst Connection is to db
    Statement stmt = null;
    Statement dstOracleStmt = null;
    String sql = null;
    try {

      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start Adding Users to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
      
      stmt =  oracleConn.createStatement();
      dstOracleStmt = dstOracleConn.createStatement();

      //GET USERS FROM ROLE
      sql = "SELECT a.role_name, b.user_name, b.grantyn " +
            "FROM om_role_info a, om_role_user_info b " +
            "WHERE role_id = " + String.valueOf(roleId) +
            " AND a.role_name = b.role_name";

      ResultSet rs = stmt.executeQuery(sql);

      //CREATE GRANT AND GRANT ALTER USER STATEMENTS 
      int counter = 0;
      String roleName = null;
      while (rs.next()) {
        roleName = rs.getString(1);
        String userName = rs.getString(2);
        String grantyn = rs.getString(3);
        String admin_option = "";
        // A grantyn value of exactly Y adds WITH ADMIN OPTION; any other value gives a plain
        // grant, and a null value would throw NullPointerException here.
        if (grantyn.equals("Y")) {
          admin_option = " WITH ADMIN OPTION ";
        }
        // Example: role R1, user U1 with grantyn Y gives GRANT R1 TO U1 WITH ADMIN OPTION, which
        // is logged with REVOKE R1 FROM U1 as its undo.
        String grant_string = "GRANT " + roleName + " TO " + userName + 
            admin_option;
        // Not executed; it is only attached to the error log beside the failed grant.
        String revoke_string = "ALTER USER " + userName + " DEFAULT ROLE ALL";
        // counter counts successful grants only, so this header is written for each row up to and
        // including the first grant that succeeds.
        if (counter == 0) {
          //WRITE ADDING USERS TO ROLE
          writeDetailedInfoLog(res.getString(ResConsts.ADDING_USERS_TO_ROLE) +
              roleName, 3, Logging.SCHEMA_OBJ_ROLE,
              roleId);
        }
        try {
          dstOracleStmt.execute(grant_string);
          writeDetailedInfoLog(res.getString(ResConsts.ADDED) + userName,
                               schemaName, grant_string, "REVOKE " + roleName + 
                               " FROM " + userName, false, false, null, true,
                               3, 
                               Logging.SCHEMA_OBJ_ROLE, roleId);
          counter++;
        } catch (SQLException e) {
          // Both statements go into the error entry, so the log shows the grant that failed and
          // the companion default-role statement.
          String[] array = new String[2];
          array[0] = grant_string;
          array[1] = revoke_string;
          writeErrorLog(res.getString(ResConsts.FAILED_TO_ADDUSERS_TO_ROLE) + 
                        roleName + "; " + e.getMessage(), schemaName, array,
                        3, Logging.SCHEMA_OBJ_ROLE,
                        roleId);
        }
      }
      rs.close();
      // Summary only if at least one grant succeeded. Example: three successes give "3" plus the
      // ADDED_USERS_TO_ROLE text and the role name, taken from the last row read.
      if (counter != 0) {
        writeDetailedInfoLog((String.valueOf(counter) +
             res.getString(ResConsts.ADDED_USERS_TO_ROLE)) + roleName,
             3, Logging.SCHEMA_OBJ_ROLE, roleId);
      }
      stmt.close();
      dstOracleStmt.close();
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM End Adding Users to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
    } catch (SQLException e) {
      //CLOSE STATEMENTS 
      try{if (stmt != null) stmt.close();} catch (SQLException e3){}
      try{if (dstOracleStmt != null) dstOracleStmt.close();} catch (SQLException e3){}
      System.out.println("EXCEPTION :GeneratorImpl.addUsersToRoles " + 
                         e.toString());
    }
  } //addUsersToRole()

  /**
   * Script form of addUsersToRole. It builds the same GRANT text and REVOKE undo for each user and
   * writes them through writeSQLString, running nothing on a destination. An SQLException is
   * printed and swallowed, as in the live mode.
   */
  private void addUsersToRoleScript (int roleId,Connection oracleConn, 
                                     String schemaName)
  {
    Statement stmt = null;
    String sql = null;
    try {
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start Adding Users to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      stmt =  oracleConn.createStatement();

      //GET USERS FROM ROLE
      sql = "SELECT a.role_name, b.user_name, b.grantyn " +
            "FROM om_role_info a, om_role_user_info b " +
            "WHERE role_id = " + String.valueOf(roleId) +
            " AND a.role_name = b.role_name";
      ResultSet rs = stmt.executeQuery(sql);

      //CREATE GRANT AND GRANT ALTER USER STATEMENTS 
      int counter = 0;
      String roleName = null;
      String revoke_string = null;
      while (rs.next()) {
        roleName = rs.getString(1);
        String userName = rs.getString(2);
        // Unlike the live mode, "Y".equals tolerates a null grantyn and treats it as a plain
        // grant.
        String grant_string = "GRANT " + roleName + " TO " + userName +
            ("Y".equals(rs.getString(3)) ? " WITH ADMIN OPTION " : "");
        revoke_string = "ALTER USER " + userName + " DEFAULT ROLE ALL";
        // Every row is written, because nothing is executed here that could fail per user.
        writeSQLString(res.getString(ResConsts.ADDED) + userName, 
                         schemaName, grant_string, 
                         "REVOKE " + roleName + " FROM " + userName, 
                         false, false, null, true); 
        counter++;
      }
      rs.close();
      stmt.close();
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM End Adding Users to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
    } catch (SQLException e) {
      //CLOSE STATEMENTS 
      try{if (stmt != null) stmt.close();} catch (SQLException e3){}
      System.out.println("EXCEPTION :GeneratorImpl.addUsersToRoles " + 
                         e.toString());
    }
  } //addUsersToRoleScript()

}
