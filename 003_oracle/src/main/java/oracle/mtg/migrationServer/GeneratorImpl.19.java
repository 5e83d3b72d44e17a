/*
 * Generates Oracle target objects from a migration repository: check constraints are written as
 * DDL to a script, and Java source for stored procedures, triggers and runtime utility classes is
 * either run directly against a target connection or written to a script. Repository rows are
 * looked up by id in the om_* tables, and Java text is read as a binary stream and turned into a
 * string by _inputStreamToString. After direct compilation, isValid checks USER_OBJECTS and
 * ALL_ERRORS and turns compile errors into an SQLException. Failures are reported through
 * writeErrorLog, writeLineToLog, the error dialog or a rethrown SQLException.
 */
package oracle.mtg.migrationServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

public class GeneratorImpl implements Generator, PreferenceListener, LogViewer, ResConsts {

  /**
   * Localized messages used as labels in log lines and in generated script entries.
   */
  static ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  /**
   * Supplies the procedure language for javaFlag and records an entity's status when Java script
   * generation fails.
   */
  private OracleModelImpl m_oraModel;
  /**
   * Counters returned by the four getters at the end of the class.
   */
  private int m_procsCreated = 0;
  private int m_procsFailed = 0;
  private int m_packsCreated = 0;
  private int m_packsFailed = 0;
  /**
   * Status value passed to updateMigrationEntityStatus when a Java text query fails during script
   * generation.
   */
  private int m_genSuccess = 2;
  /**
   * Receives compile failures from _createJavaClass, routed by object type to the trigger or
   * stored procedure handler.
   */
  private TextMigrationErrorDialog _textMigrationErrorDialog;

  /**
   * Writes ADD CONSTRAINT DDL for each check id, with a matching DROP CONSTRAINT ... CASCADE
   * statement, between REM start and end markers.
   */
  private void _createCheckScript(Vector checkIds,
                                  Connection repos,
                                  String targetDBType) throws Exception {
    String prefixA1 = "ALTER TABLE ";
    String prefixA2 = " ADD CONSTRAINT ";
    String prefixA3 = " CHECK ";
    String prefixA4 = "ALTER TABLE ";
    String prefixA5 = " DROP CONSTRAINT ";
    String cascadeQuery = " CASCADE";
    String ddl = "";
    Statement stmt = null;
    String objectName = "";
    String objectOwner = "";
    String tableOwner = "";
    String checkSQL = "";
    String checkName = "";
    String checkTableName = "";

    try {
      stmt = repos.createStatement();
    } catch (SQLException e) {
      try {
        if (stmt != null)
          stmt.close();
      } catch (SQLException exc) {
      }
      // If no statement can be created, the failure is logged and the method returns before any
      // markers are written.
      writeLineToLog(2,
                     "REM - GeneratorImpl.createCheckScript() : " +
                     e.getMessage());
      return;
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Check Constraints");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    ResultSet objects = null;
    Integer checkIdInteger;
    int checkId = -1;

    // Each element of checkIds must be an Integer, because of the cast below.
    int count = checkIds.size();
    for (int loop = 0; loop < count; loop++) {
      checkIdInteger = (Integer)checkIds.elementAt(loop);
      checkId = checkIdInteger.intValue();
      try {
        // The join to om_obj_info c only checks that the check id exists there as an object; only
        // the first matching row is used.
        objects = stmt.executeQuery(" SELECT a.check_name, a.ora_check_text, b.obj_name, b.obj_owner " +
                                    " FROM om_check_info a, om_obj_info b, om_obj_info c " +
                                    " WHERE a.check_id = " + checkId +
                                    " AND b.obj_id = a.table_id " +
                                    " AND c.obj_id = a.check_id ");
        if (objects.next()) {
          checkName = objects.getString(1);
          checkSQL = objects.getString(2);
          checkTableName = objects.getString(3);
          tableOwner = objects.getString(4);

          // For owner SCOTT, table EMP, check CK1 and text (SAL > 0), this builds "ALTER TABLE
          // SCOTT.EMP ADD CONSTRAINT CK1 CHECK (SAL > 0)", with the table and constraint names
          // first passed through compliantName.
          ddl =
              prefixA1 + tableOwner + "." + compliantName(checkTableName) + prefixA2 +
              compliantName(checkName) +
              prefixA3 + checkSQL;
          // The log label uses the raw check name, while the DDL and the drop statement use the
          // compliant form.
          writeSQLString(res.getString(CREATED_CHECK) + checkName,
                         targetDBType, ddl,
                         prefixA4 + tableOwner + "." +
                         compliantName(checkTableName) + prefixA5 +
                         compliantName(checkName) +
                         cascadeQuery, false, false, null, true);
        }
        objects.close();
      } catch (SQLException e) {
        try {
          if (stmt != null) stmt.close();
        } catch (SQLException exc) {}
        writeLineToLog(2, "REM - GeneratorImpl.createViewScript() : " + e.getMessage());
        throw e;
      }
    }

    try {
      if (stmt != null) stmt.close();
    } catch (SQLException exc) {
    }

    // write end comment to script
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Check Constraints");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

  }

  // To check if Java Source is valid. 
  public void isValid(Statement s,
                      String owner,
                      String name,
                      String type) throws SQLException {
    // With any null argument the method returns normally, so the caller sees the object as valid.
    if (s == null || owner == null || name == null || type == null)
      return;
    ResultSet rs = null;
    String query = "";

    // single quotes are doubled so the values stay inside the SQL literals
    if (!(type.equalsIgnoreCase("JAVA SOURCE")))
      query =
          "select STATUS from USER_OBJECTS where OBJECT_NAME = '" + name.toUpperCase().replace("'", "''") +
          "' and OBJECT_TYPE = '" + type.replace("'", "''") + "'";
    else
      query =
          "select STATUS from USER_OBJECTS where OBJECT_NAME = '" + name.replace("'", "''") +
          "' and OBJECT_TYPE = '" + type.replace("'", "''") + "'";
    // Non-Java objects are matched by upper-cased name. Java sources are matched as given because
    // they are created under a quoted, case-preserving name such as "FooSrc".
    rs = s.executeQuery(query);

    // A missing USER_OBJECTS row, or any status other than INVALID, counts as success.
    if (rs.next()) {
      if (rs.getString(1).equalsIgnoreCase("INVALID")) {
        // Reuses the same statement, which replaces the status result set with the error listing,
        // ordered by line and then by position.
        rs =
            s.executeQuery("select to_char(LINE), to_char(POSITION), TEXT from ALL_ERRORS where NAME = '" +
                           name.toUpperCase().replace("'", "''") + "' and TYPE = '" + type.replace("'", "''") +
                           "' and OWNER = '" + owner.toUpperCase().replace("'", "''") +
                           "' order by LINE, POSITION");
        String errString = "";
        String lineStr = res.getString(LINE);
        String colStr = res.getString(COLUMN);

        // Each error becomes one line: the LINE label and line number, then the COLUMN label and
        // position, then the error text.
        while (rs.next()) {
          errString +=
              lineStr + rs.getString(1) + " " + colStr + rs.getString(2) +
              " - " + rs.getString(3) + "\n";
        }
        // Thrown for every INVALID object; if ALL_ERRORS has no rows, the message is empty.
        throw new SQLException(errString);
      }
    }
  }

  /**
   * Compiles the stored Java text on the target as source "<name>Src" and returns true if it ends
   * up valid. Failures go to the dialog, and a failure to create a statement goes to the error
   * log.
   */
  private boolean _createJavaClass(int _procId,
                                  Connection repos,
                                  Connection tgtConnection,
                                  String name,
                                  String type,
                                  String owner) throws MigrationStopException {
    Statement stmtRepository = null;
    Statement stmt = null;
    ResultSet rsTPL = null;
    String text =
        " SELECT text from om_java_text where id = " + _procId;
    String textStr = "";
    boolean created = false;

    try {
      stmtRepository = repos.createStatement();
      stmt = tgtConnection.createStatement();
      try {
        rsTPL = stmtRepository.executeQuery(text);
        if (rsTPL.next()) {
          // The text column is read as a binary stream and converted to a String before it is
          // wrapped in the CREATE statement.
          textStr = _inputStreamToString(rsTPL.getBinaryStream(1));
          String source =
              "CREATE OR REPLACE AND COMPILE JAVA SOURCE NAMED \"" + name +
              "Src\" AS \n" + textStr;
          // JDBC escape processing is turned off so that braces in the Java source are not parsed
          // as JDBC escape syntax.
          stmt.setEscapeProcessing(false);
          stmt.execute(source);
          stmt.execute("commit");
          // An INVALID result throws here, which sends control to the failure path below.
          isValid(stmt, owner, name + "Src", "JAVA SOURCE");
          created = true;
        }
        rsTPL.close();
      } catch (SQLException e) {
        // Objects of type TRG are reported as trigger failures, and all other types as stored
        // procedure failures.
        if (type.equalsIgnoreCase("TRG"))
          _textMigrationErrorDialog.triggerFailed(name, _procId, name, e,
                                                  repos, tgtConnection);
        else
          _textMigrationErrorDialog.storedProcedureFailed(name, _procId, name,
              e, repos, tgtConnection);

        try {
          // The source is checked again after the dialog has handled the failure. If it now
          // reports valid, created becomes true; otherwise created stays false.
          isValid(stmt, owner, name + "Src", "JAVA SOURCE");
          try {
            if (stmtRepository != null)
              stmtRepository.close();
          } catch (SQLException exc) {
          }
          try {
            if (stmt != null)
              stmt.close();
          } catch (SQLException exc) {
          }
          created = true;
        } catch (SQLException ee) {
          try {
            if (stmtRepository != null)
              stmtRepository.close();
          } catch (SQLException exc) {
          }
          try {
            if (stmt != null)
              stmt.close();
          } catch (SQLException exc) {
          }
        }
      }
      // Statements already closed in the failure path are closed again here, which has no effect
      // under JDBC.
      try {
        if (stmtRepository != null)
          stmtRepository.close();
      } catch (SQLException exc) {
      }
      try {
        if (stmt != null)
          stmt.close();
      } catch (SQLException exc) {
      }
      return created;
    } catch (SQLException e) {
      try {
        if (stmtRepository != null)
          stmtRepository.close();
      } catch (SQLException exc) {
      }
      try {
        if (stmt != null)
          stmt.close();
      } catch (SQLException exc) {
      }
      writeErrorLog(res.getString(FAILED_TO_CREATE_PROC) + "; " +
                    e.getMessage(), 3,
                    Logging.SCHEMA_OBJ_PROCEDURE, 0);
      return created;
    }
  }

  /**
   * Writes a CREATE OR REPLACE JAVA SOURCE statement for the stored Java text to the script,
   * between REM markers, instead of running it.
   */
  private void _createJavaClassScript(int _procId,
                                      Connection repos,
                                      String name,
                                      String type,
                                      String targetDBType) throws MigrationStopException, SQLException {
    Statement stmt = null;
    String text =
        " SELECT text from om_java_text where id = " + _procId;
    String textStr = "";

    try {
      stmt = repos.createStatement();
    } catch (SQLException e) {
      try {
        if (stmt != null)
          stmt.close();
      } catch (SQLException exc) {
      }
      writeLineToLog(2,
                     "REM - GeneratorLiteImpl._createJavaClassScript()" +
                     e.getMessage());
      // The failure is logged and rethrown before any REM markers are written.
      throw e;
    }
    // write comment to script
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Java Stored Procedure for " + name);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "");
    ResultSet rsTPL = null;
    try {
      rsTPL = stmt.executeQuery(text);
      if (rsTPL.next()) {
        textStr = _inputStreamToString(rsTPL.getBinaryStream(1));
        // Unlike the direct path, the source is named exactly name, with no "Src" suffix, and has
        // no AND COMPILE clause.
        String source =
            "CREATE OR REPLACE JAVA SOURCE NAMED \"" + name + "\" AS \n" +
            textStr;
        writeSQLString(res.getString(CREATED_PROCEDURE) + "for " + name,
                       name, source, " ", true, true, targetDBType, false);
      }
      rsTPL.close();
    } catch (SQLException e) {
      try {
        if (stmt != null)
          stmt.close();
      } catch (SQLException exc) {
      }
      // On a query failure, the entity's repository status is set to m_genSuccess before
      // rethrowing, so the end markers are not written.
      m_oraModel.updateMigrationEntityStatus(repos, _procId, getProjectId(),
                                             m_genSuccess);
      throw e;
    }
    try {
      if (stmt != null)
        stmt.close();
    } catch (SQLException exc) {
    }

    // write end comment to script
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Java Stored Procedure for " + name);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "");
  }

  // Loads the Java text into the shared "Triggers" or "StoredProcedures" Java source on the target.
  private int _createJavaFunctions(int _procId, Connection repos,
                                   Connection tgtConnection, String name,
                                   String type) {

    // Returns 0 if a statement cannot be created or if the query or execution fails. Returns 1
    // otherwise, including when no repository row matches.
    Statement stmtRepository = null;
    Statement stmt = null;
    ResultSet rsTPL = null;
    // The OR is grouped, so a row must match the three-way join and then either _procId or
    // object_name. Only the first row is used.
    String text =
        " SELECT j.text  from om_java_text j,om_sqltext_info s,om_obj_info o" +
        " WHERE j.id = o.obj_id " + " AND s.id = o.obj_id " +
        " AND (o.obj_id = " + _procId + " OR object_name = '" +
        String.valueOf(name).replace("'", "''") + "')";
    String textStr = "";
    String source = "";
    try {
      stmtRepository = repos.createStatement();
      stmt = tgtConnection.createStatement();
    } catch (SQLException e) {
      // The target statement is still null here, so only the repository statement can be open.
      try {
        if (stmtRepository != null)
          stmtRepository.close();
      } catch (SQLException exc) {
      }
      writeErrorLog(res.getString(FAILED_TO_CREATE_PROC) + "; " +
                    e.getMessage(), 3,
                    Logging.SCHEMA_OBJ_PROCEDURE, 0);
      return 0;
    }

    try {
      rsTPL = stmtRepository.executeQuery(text);

      if (rsTPL.next()) {
        textStr = _inputStreamToString(rsTPL.getBinaryStream(1));
        // Trigger text replaces the shared "Triggers" source and all other text replaces
        // "StoredProcedures", so each call overwrites the previous content of that source.
        if (type.equalsIgnoreCase("TRG"))
          source =
              "CREATE OR REPLACE JAVA SOURCE NAMED \"Triggers\" AS \n" +
              textStr;
        else
          source =
              "CREATE OR REPLACE JAVA SOURCE NAMED \"StoredProcedures\" AS \n" +
              textStr;
        stmt.setEscapeProcessing(false);
        stmt.execute(source);
      }
      rsTPL.close();
    } catch (SQLException e) {
      // The finally block still closes both statements before 0 is returned.
      return 0;
    } finally {
      try {
        if (stmtRepository != null)
          stmtRepository.close();
      } catch (SQLException exc) {
      }
      try {
        if (stmt != null)
          stmt.close();
      } catch (SQLException exc) {
      }
    }
    return 1;
  }

  // find the javacode thru the database option
  public boolean javaFlag() {

    // Matches "java" without regard to case; any other language gives false.
    if (m_oraModel.getProcedureLanguage().equalsIgnoreCase("java")) {
      return true;
    } else
      return false;

  } // end of javaFlag()

  /**
   * Compiles each runtime utility class found as a file in the fixed directory D:\rt on the
   * target. The parameters name and targetDBType are not read.
   */
  private void _createRuntimeUtilClasses(Connection tgtConnection,
                                         String name, String targetDBType) {
    Statement stmt = null;
    String dirStr = "D:\\rt";
    File fileDir = new File(dirStr);
    // The directory must exist, otherwise list() returns null and the loop below fails.
    String files[] = fileDir.list();
    Vector vecRTFiles = new Vector();
    int position;
    int temp = 0;
    int fileIndex = 0;
    String filename = "";
    String applicationClass = "RTSQLStmt";

    for (int i = 0; i < files.length; ++i) {
      File f = new File(dirStr + "\\" + files[i]);
      if (f.isFile()) {
        // The base name is taken up to the first dot, so every plain file in the directory must
        // have a dot in its name.
        position = files[i].indexOf(".");
        filename = files[i].substring(0, position);
        vecRTFiles.addElement(filename);
        if (filename.equalsIgnoreCase(applicationClass))
          temp = fileIndex;
        fileIndex++;
      }
    }
    // Swaps RTSQLStmt into index 1, which needs at least two files. For example, [A, B, RTSQLStmt]
    // has temp = 2 and becomes [A, RTSQLStmt, B]. If RTSQLStmt is absent, temp stays 0 and the
    // first two entries swap.
    String str = (String)vecRTFiles.elementAt(1);
    vecRTFiles.setElementAt((String)vecRTFiles.elementAt(temp), 1);
    vecRTFiles.setElementAt(str, temp);
    for (int i = 0; i < vecRTFiles.size(); ++i) {
      try {
        // A new statement is created for each file; if creation fails, the failure is logged and
        // the remaining files are skipped.
        stmt = tgtConnection.createStatement();
      } catch (SQLException e) {
        try {
          if (stmt != null)
            stmt.close();
        } catch (SQLException exc) {
        }
        writeErrorLog(res.getString(FAILED_TO_CREATE_PROC) + "; " +
                      e.getMessage(), 3,
                      Logging.SCHEMA_OBJ_NONE, 0);
        return;
      }
      String text = "";
      ResultSet rsTPL = null;
      // Each entry is read back as <base>.java, whatever extension the listed file had.
      File file = new File(dirStr + "\\" + vecRTFiles.elementAt(i) + ".java");
      try {
        FileInputStream in = new FileInputStream(file);
        BufferedReader dis =
            new BufferedReader(new InputStreamReader(in));
        String line = null;
        while ((line = dis.readLine()) != null) {
          text += line + "\n";
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      String key = (String)vecRTFiles.elementAt(i);
      if (key != null) {
        String source =
            " CREATE OR REPLACE AND COMPILE JAVA SOURCE NAMED \"" + key +
            "\" AS \n" + text;
        try {
          stmt.setEscapeProcessing(false);
          stmt.execute(source);
          stmt.execute("commit");
        } catch (SQLException e) {
          try {
            if (stmt != null) stmt.close();
          } catch (SQLException exc) {
          }
          writeErrorLog(res.getString(FAILED_TO_CREATE_PROC) + "; " +
                        e.getMessage(), 3,
                        Logging.SCHEMA_OBJ_NONE, 0);
        }
      }
      try {
        if (stmt != null)
          stmt.close();
      } catch (SQLException exc) {
      }
    }
  }

  /**
   * Builds the same reordered file list as _createRuntimeUtilClasses, but writes each CREATE
   * statement to the script under the given name instead of running it.
   */
  private void _createRuntimeUtilClassesScript(String name,
                                               String targetDBType) {

    String dirStr = "D:\\rt";
    File fileDir = new File(dirStr);
    String files[] = fileDir.list();
    Vector vecRTFiles = new Vector();
    int position;
    int temp = 0;
    int fileIndex = 0;
    String filename = "";
    String applicationClass = "RTSQLStmt";

    for (int i = 0; i < files.length; ++i) {
      File f = new File(dirStr + "\\" + files[i]);
      if (f.isFile()) {
        position = files[i].indexOf(".");
        filename = files[i].substring(0, position);
        vecRTFiles.addElement(filename);
        if (filename.equalsIgnoreCase(applicationClass))
          temp = fileIndex;
        fileIndex++;
      }
    }
    String str = (String)vecRTFiles.elementAt(1);
    vecRTFiles.setElementAt((String)vecRTFiles.elementAt(temp), 1);
    vecRTFiles.setElementAt(str, temp);
    for (int i = 0; i < vecRTFiles.size(); ++i) {
      String text = "";
      ResultSet rsTPL = null;
      File file = new File(dirStr + "\\" + vecRTFiles.elementAt(i) + ".java");
      try {
        FileInputStream in = new FileInputStream(file);
        BufferedReader dis =
            new BufferedReader(new InputStreamReader(in));
        String line = null;
        while ((line = dis.readLine()) != null) {
          text += line + "\n";
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      String key = (String)vecRTFiles.elementAt(i);
      if (key != null) {
        String source =
            " CREATE OR REPLACE AND COMPILE JAVA SOURCE NAMED \"" + key +
            "\" AS \n" + text;
        try {
          // Each entry is written with a DROP PROCEDURE statement for the same key as its paired
          // drop text.
          writeSQLString(res.getString(CREATED_PROCEDURE) + key, name,
                         source,
                         "DROP PROCEDURE " + key, true, true, targetDBType, false);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Returns the counter field as it stands; this class does not update it.
   */
  public int getNumberOfCreatedProcedures() {
    return m_procsCreated;
  }

  public int getNumberOfFailedProcedures() {
    return m_procsFailed;
  }

  public int getNumberOfCreatedPackages() {
    return m_packsCreated;
  }

  public int getNumberOfFailedPackages() {
    return m_packsFailed;
  }
  
}
