/*
 * Creates check constraints and Java sources in an Oracle Lite schema, either by running the DDL
 * over JDBC or by writing the same statements to an SQL script, and checks whether a created
 * database object compiled. For each check id, the name, text and table of the constraint are read
 * from om_check_info and om_obj_info and turned into an ALTER TABLE … ADD CONSTRAINT statement.
 * The live path runs it on a separate committing connection and lets a shared error dialog choose
 * whether to stop, retry or skip. The script path only emits the statement text. Both paths record
 * each object's outcome in the Oracle model using the shared success and failure codes. Java
 * runtime classes are read from .java files in a directory and submitted as CREATE OR REPLACE AND
 * COMPILE JAVA SOURCE statements.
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

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

public class GeneratorLiteImpl implements Generator, PreferenceListener, LogViewer, ResConsts {
  /**
   * Loaded once per class, so every instance shares the same localized messages for log lines and
   * summaries.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  private LoggingImpl m_logService;
  private OracleModelImpl m_oraModel;

  /**
   * Status code passed to updateMigrationEntityStatus when an object was created or scripted.
   */
  private int m_genSuccess = 2;
  /**
   * Status code passed to updateMigrationEntityStatus when an object could not be created.
   */
  private int m_genFailure = 3;

  /**
   * Read through getNumberOfCreatedProcedures and the other three getters at the end of the class.
   */
  private int m_procsCreated;
  private int m_procsFailed;
  private int m_packsCreated;
  private int m_packsFailed;
  /**
   * Shared error dialog: told about each object type and object, given failed statements, and
   * asked afterwards whether to stop or whether the statement was recreated for a retry.
   */
  private TextMigrationErrorDialog _textMigrationErrorDialog;  
  
  /**
   * Creates every listed check constraint live: queries run on oraCheckConn, DDL runs on
   * oraCheckConnWithCommit and is committed after each constraint, and a created/failed summary is
   * written at the end. On a stop decision it throws MigrationStopException after logging, marking
   * the object failed and closing both statements.
   */
  private void createCheck(Vector checkId, Connection oraCheckConn,
    Connection oraCheckConnWithCommit, String oraOwner) throws
    MigrationStopException {
      

    Statement stmt = null;
    Statement commitStmt = null;

    String text = "";
    String createViewStatement = "";

    String oraCheckName = "";
    String oraCheckText = "";
    String checkTableName = "";
    String checkTableOwner = "";

    int createdCnt = 0;

    int failedCnt = 0;

    int set, i;


    // Removes the project's existing check-constraint log entries before this run logs any new
    // ones.
    m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.
        SCHEMA_OBJ_CHECK_CONT);

    _writeInfoLog(res.getString(ResConsts.CREATING_CHECKS_IN));

    _textMigrationErrorDialog.newObjectType();

    /*
     * Write line as comments to SQL script
     */

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Check Constraints");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    Integer currID = null;

    // Object id (for log entries)
    int curObjId = 0;

    set = checkId.size();

    // Both statements are opened at the top of each pass and closed at its end, so a retry after
    // i-- gets fresh statements.
    for (i = 0; i < set; i++) {
      try {
        // If either statement cannot be created, the method logs once and returns without writing
        // the summary or the closing REM lines.
        stmt = oraCheckConn.createStatement();
        commitStmt = oraCheckConnWithCommit.createStatement();
      }
      catch (SQLException se) {

        // Close statement, if one was opened
        try {
          if (stmt != null) {
            stmt.close();
          }
        }
        catch (SQLException closeExc) {}

        writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_CHECKS) +
                      "; " +
                      se.getMessage(), 3,
                      Logging.SCHEMA_OBJ_NONE, 0);
        return;
      }

      // Check id of object
      currID = (Integer) checkId.elementAt(i);
      curObjId = currID.intValue();
      try {
        // A MigrationStopException raised anywhere in this try body reaches the handler further
        // down, which closes both statements and rethrows.
        CancelOperation.isSet();
        _textMigrationErrorDialog.newObject();
        text = "SELECT a.check_name, a.ora_check_text, " + 
               "b.obj_name, b.obj_owner " + 
               "FROM om_check_info a, om_obj_info b, om_obj_info c " + 
               "WHERE a.check_id = " + currID.intValue() + 
               "AND b.obj_id = a.table_id " + 
               "AND c.obj_id = a.check_id";
        ResultSet rset =
          stmt.executeQuery(text);

        // Only the first row is used. If the id matches no row, nothing is executed or logged,
        // neither counter changes and the status is left untouched.
        if (rset.next()) {

          // Name and text of the curren check constraint
          oraCheckName = rset.getString(1);
          oraCheckText = rset.getString(2);

          // Name and owner of the table, on which the current constraint
          // is applied
          checkTableName = rset.getString(3);
          checkTableOwner = rset.getString(4);

          // Example: owner SCOTT, table EMP, check C1 with stored text (SAL > 0) gives ALTER TABLE
          // SCOTT.EMP ADD CONSTRAINT C1 CHECK (SAL > 0), with the table and constraint names first
          // passed through compliantName and the owner used as stored.
          createViewStatement = "ALTER TABLE " + checkTableOwner + "." +
                                compliantName(checkTableName) +
                                " ADD CONSTRAINT " + 
                                compliantName(oraCheckName) +
                                " CHECK ";
          commitStmt.execute(createViewStatement + 
                             oraCheckText);

          // The object is marked successful only after the ALTER TABLE has run without an
          // exception.
          m_oraModel.updateMigrationEntityStatus(oraCheckConn,
                                                 curObjId, getProjectId(),
                                                 m_genSuccess);
          createdCnt++;
          
          // Write log file entry
          // For roll back statement: objname = tablename
          writeDetailedInfoLog(res.getString(ResConsts.CREATED_CHECK) +
                               oraCheckName,
                               oraOwner,
                               createViewStatement +
                               oraCheckText,
                               "ALTER TABLE " + checkTableOwner + "." +
                               compliantName(checkTableName) +
                               " DROP CONSTRAINT " +
                               compliantName(oraCheckName) + " CASCADE",
                               false, false, null,
                               3,
                               Logging.SCHEMA_OBJ_CHECK_CONT, curObjId);
        }
        rset.close();
        // Commits each constraint on its own, so earlier constraints stay in place when a later
        // one fails.
        oraCheckConnWithCommit.commit();
      }
      catch (SQLException ex) {


        // If the query itself failed, the name, text and table variables still hold the previous
        // constraint's values, or empty strings on the first pass. Those values are what the
        // dialog and the log receive.
        String[] text_value = new String[1];
        text_value[0] = createViewStatement;

        _textMigrationErrorDialog.checkFailed(checkTableOwner +
                                              "."+
                                              compliantName(checkTableName),
                                              currID,
                                              compliantName(oraCheckName),
                                              text_value,
                                              ex,
                                              oraCheckConn,
                                              oraCheckConnWithCommit
                                              );
        
       try{
        // Commits on the committing connection after the dialog has finished with it, whatever the
        // dialog decided.
        oraCheckConnWithCommit.commit();
        }catch(SQLException e){}
        // Stop path: counts the failure, logs and marks it, then closes the statements here. The
        // throw below leaves the try statement directly and does not pass through the
        // MigrationStopException handler.
        if(_textMigrationErrorDialog.stop())
          {
            failedCnt++;

            // Write log entry
            writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_CHECK) +
                          oraCheckName,
                          oraOwner,
                          createViewStatement + 
                          oraCheckText, 3,
                          Logging.SCHEMA_OBJ_CHECK_CONT, curObjId);            
            
            
          // Update entity status
          m_oraModel.updateMigrationEntityStatus(oraCheckConn, curObjId,
                                                 getProjectId(), m_genFailure);

          try {
            if (stmt != null) {
              stmt.close();
            }
          }
          catch (SQLException closeExc) {}

          try {
            if (commitStmt != null) {
              commitStmt.close();
            }
          }
          catch (SQLException closeExc) {}
          throw new MigrationStopException();
          }

        // Check if the script has been recreated.
        if(_textMigrationErrorDialog.isRecreated())
          {
            // i is set one entry back to retry the statement with the
            // new script.
            i--;                
          }
        else
          {
            // Increase failed counter
            failedCnt++;

            // Write log entry
            writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_CHECK) +
                          oraCheckName
                          + ": " + _textMigrationErrorDialog.getLastErrorMessage(),
                          oraOwner,
                          createViewStatement + 
                          oraCheckText, 3,
                          Logging.SCHEMA_OBJ_CHECK_CONT, curObjId);
            
            // Update entity status
            m_oraModel.updateMigrationEntityStatus(oraCheckConn, curObjId,
                                                   getProjectId(), m_genFailure);            
          }
      }
      catch(MigrationStopException mse){
        
       try {
          if (stmt != null) {
            stmt.close();
          }
        }
        catch (SQLException closeExc) {}


       try {
          if (commitStmt != null) {
            commitStmt.close();
          }
        }
        catch (SQLException closeExc) {}
      throw mse;    

      }

      // Normal end of a pass, reached after success, skip or retry: both statements are closed
      // before the next id.
      try {
        if (stmt != null) {
          stmt.close();
        }
      }
      catch (SQLException closeExc) {}


     try {
        if (commitStmt != null) {
          commitStmt.close();
        }
      }
      catch (SQLException closeExc) {}

    }
    // Write summary to log file
    writeSummaryLog(res.getString(ResConsts.NO_CHECKS_CREATED),
                    createdCnt,
                    res.getString(ResConsts.NO_CHECKS_NOT_CREATED),
                    failedCnt,
                    res.getString(ResConsts.CHECKS), 3,
                    Logging.SCHEMA_OBJ_CHECK_CONT);

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Check Constraints");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  /**
   * Script variant of createCheck: the same query and statement text, but each statement goes to
   * the SQL script through writeSQLString and nothing is executed on the target. One statement is
   * reused for all ids, and the object is marked successful as soon as its statement is written.
   */
  private void _createCheckScript(Vector checkId, Connection oraCheckConn,
                                  String oraOwner) throws Exception {
    

    Statement stmt = null;

    String text = "";
    String createViewStatement = "";

    String oraCheckName = "";
    String oraCheckText = "";
    String checkTableName = "";
    String checkTableOwner = "";


    int set, i;


    Integer currID = null;

    // Object id (for log entries)
    int curObjId = 0;

    // If the statement cannot be created, only a REM line is written and the method returns before
    // the section header.
    try {
      stmt = oraCheckConn.createStatement();
    }
    catch (SQLException se) {

      // Close statement, if one was opened
      try {
        if (stmt != null) {
          stmt.close();
        }
      }
      catch (SQLException closeExc) {}

      writeLineToLog(2, "REM - GeneratorLiteImpl.createCheckScript() : " +
                     se.getMessage());
      return;
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Check Constraints");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    set = checkId.size();
    for (i = 0; i < set; i++) {

      // Check id of object
      currID = (Integer) checkId.elementAt(i);
      curObjId = currID.intValue();
      try {

        text = "SELECT a.check_name, a.ora_check_text, " + 
               "b.obj_name, b.obj_owner " + 
               "FROM om_check_info a, om_obj_info b, om_obj_info c " + 
               "WHERE a.check_id = " + currID.intValue() + 
               "AND b.obj_id = a.table_id " + 
               "AND c.obj_id = a.check_id";
        ResultSet rset =
          stmt.executeQuery(text);

        // An id with no matching row is skipped silently, with no script line and no status
        // update.
        if (rset.next()) {

          // Name and text of the curren check constraint
          oraCheckName = rset.getString(1);
          oraCheckText = rset.getString(2);

          // Name and owner of the table, on which the current constraint
          // is applied
          checkTableName = rset.getString(3);
          checkTableOwner = rset.getString(4);

          createViewStatement = "ALTER TABLE " + checkTableOwner + "." +
                                compliantName(checkTableName) +
                                " ADD CONSTRAINT " + 
                                compliantName(oraCheckName) +
                                " CHECK ";

          m_oraModel.updateMigrationEntityStatus(oraCheckConn,
                                                 curObjId, getProjectId(),
                                                 m_genSuccess);

          // Write corresponding SQL statement to script
          writeSQLString(res.getString(ResConsts.CREATED_CHECK) +
                         oraCheckName,
                         oraOwner,
                         createViewStatement + oraCheckText,
                         "ALTER TABLE " + checkTableOwner + "." +
                         compliantName(checkTableName) + 
                         " DROP CONSTRAINT " +
                         compliantName(oraCheckName) + " CASCADE",
                         false, false, null);
        }
        rset.close();
      }
      catch (SQLException ex) {

        try {
          if (stmt != null) {
            stmt.close();
          }
        }
        catch (SQLException closeExc) {}

        // Update entity status
        m_oraModel.updateMigrationEntityStatus(oraCheckConn, curObjId,
                                               getProjectId(), m_genFailure);

        // Write log entry
        writeLineToLog(2, "REM - GeneratorLiteImpl.createViewScript() : " +
                       ex.getMessage());
        throw ex;
      }
    }

    // Close statement
    try {
      if (stmt != null) {
        stmt.close();
      }
    }
    catch (SQLException closeExc) {}

    // A commit line ends the section, so the script commits all the constraints above it at once.
    // Its rollback text is also commit.
    writeSQLString("Created Check Constraints",
                   oraOwner, "commit",
                   "commit",
                   false, false, null);

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Check Constraints");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  /**
   * Check if an object is valid
   */
        public void isValid(Statement stmt, String oraOwner,
                            String objectName, String objectType)
          throws SQLException {

      if (stmt == null || oraOwner == null || objectName == null ||
          objectType == null) {
        return;
      }

      String errorMessage = "";

      // Single quotes are doubled so that names cannot end the SQL literals
      ResultSet rset = stmt.executeQuery(" select STATUS from USER_OBJECTS " +
                                         "where OBJECT_NAME = '" +
                                         objectName.replace("'", "''") +
                                         "' and OBJECT_TYPE = '" +
                                         objectType.replace("'", "''") +
                                         "'");

      if (rset.next()) {
        String status = rset.getString(1);
        if (status.equalsIgnoreCase("INVALID")) {
          // Read error messages
          rset =
              stmt.executeQuery("select to_char(LINE), to_char(POSITION), " +
                                "TEXT from ALL_ERRORS " + "where NAME = '" +
                                objectName.toUpperCase().replace("'", "''") +
                                "' and TYPE = '" +
                                objectType.replace("'", "''") + "' and OWNER = '" +
                                oraOwner.toUpperCase().replace("'", "''") +
                                "' order by LINE, POSITION");
          while (rset.next()) {
            errorMessage += res.getString(ResConsts.LINE) +
                            rset.getString(1) + " " +
                            res.getString(ResConsts.COLUMN) +
                            rset.getString(2) + " - " + rset.getString(3) +
                            "\n";
          }

          throw new SQLException(errorMessage);
        }
      }
    }

        /**
         * Returns true only when the model's procedure language is "java", ignoring case.
         */
        public boolean javaFlag() {
      if (m_oraModel.getProcedureLanguage().equalsIgnoreCase("java"))
        return true;
      else
        return false;
    }

          /**
           * Always throws, so a caller that asks for tablespaces on this target gets a
           * MigrationSQLException.
           */
          public void createTablespaces() throws MigrationStopException, 
                                               MigrationSQLException {
            // Not supported in Oracle 8i Lite
            throw new MigrationSQLException("Oracle8i Lite does not support the concept of Tablespaces");
          }

                        /**
                         * Always throws, in the same way as createTablespaces.
                         */
                        public void createRoles() throws MigrationStopException, 
                                                         MigrationSQLException {
            // Not supported in Oracle 8i Lite
            throw new MigrationSQLException("Oracle8i Lite does not support the concept of Roles");
          }

          /**
           * Loads every file in pathClasses into the database as Java source. Each file gets its
           * own statement and commit, and a failed statement is skipped without logging. The path
           * is joined with a backslash. File.list returns null if pathClasses is not a readable
           * directory, and the loop below then throws NullPointerException.
           */
          private void _createRuntimeUtilClasses(Connection oraConn,
                                       String oraOwner,
                                       String oraUser,
                                       String pathClasses,
                                       String timestamp) {

      Statement stmt = null;
      String pathpsadd = null;

      File f = new File(pathClasses);
      String list[] = f.list();
      int counter = 0,
      RTSQLStmtPos = 0;
      Vector vect = new Vector();
      String fileNameNoExt = null;
      // counter counts only regular files, so RTSQLStmtPos is the index of RTSQLStmt inside vect,
      // not inside list. Every file name must contain a dot; otherwise substring(0, -1) throws
      // StringIndexOutOfBoundsException.
      for (int i = 0; i < list.length; i++) {
        pathpsadd =
            pathClasses + 
            "\\" + 
            list[i];
        File f1 = new File(pathpsadd);
        if (f1.isFile()) {
          int index;
          index = list[i].indexOf(".");
          fileNameNoExt = list[i].substring(0, index);
          vect.addElement(fileNameNoExt);
          if (fileNameNoExt.equalsIgnoreCase("RTSQLStmt")) {
            RTSQLStmtPos = counter;
          }
          ++counter;
        }
      }

      // Move RTSQLStmt to the second position
      String fileSwap = (String) vect.elementAt(1);
      vect.setElementAt(vect.elementAt(RTSQLStmtPos),
                        1);
      vect.setElementAt(fileSwap,
                        RTSQLStmtPos);


      for (int i = 0; i < vect.size(); i++) {

        // A statement that cannot be created logs a procedure failure and ends the whole method,
        // so the remaining files are not loaded.
        try {
          stmt = oraConn.createStatement();
        }

        catch (SQLException ex) {
          try {
            if (stmt != null) {
              stmt.close();
            }
          }
          catch (SQLException closeExc) {}
          writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_PROC) +
                        ex.getMessage(),
                        3,
                        Logging.SCHEMA_OBJ_PROCEDURE, 0);
          return;
        }


        String className = "";
        String text = null;
        text = "";

        File f3 = new File(pathClasses + 
                           "\\" + vect.elementAt(i) + ".java");

        // Lines are joined with "\n". After an IOException the text read so far, possibly empty,
        // is still submitted below.
        try {
          FileInputStream fis = new FileInputStream(f3);
          BufferedReader bir =
              new BufferedReader(new InputStreamReader(fis));
          String lText = null;
          while ( (lText = bir.readLine()) != null) {
            text = text.concat(lText + "\n");
          }

        }
        catch (IOException e) {
          e.printStackTrace();
        }

        className = (String) (vect.elementAt(i));

        if (className != null) {
          String queryString = "";
          queryString =
              " CREATE OR REPLACE AND COMPILE JAVA SOURCE NAMED " +
              "\"" + 
              className + 
              "\" AS \n";
          queryString += text;
          System.out.println("\n***" + className + "**\n");

          try {
            // Turning off JDBC escape processing keeps the driver from treating braces in the Java
            // source as {fn …} or {d …} escape syntax.
            stmt.setEscapeProcessing(false);
            stmt.execute(queryString);
            // Commits after each source, so classes loaded earlier stay loaded if a later one
            // fails.
            stmt.execute("commit");
          }
          catch (SQLException ex) {
            try {
              if (stmt != null) {
                stmt.close();
              }
            }
            catch (SQLException closeExc) {}
          }
          catch (Exception e) {
            System.out.println("\n***" + className +
                               "FAILED 2***\n");
          }
        } // if
        try {
          if (stmt != null) {
            stmt.close();
          }
        }
        catch (SQLException closeExc) {}
      } //for
    }

    /**
     * Script variant of _createRuntimeUtilClasses. It lists and orders the files the same way,
     * with the same preconditions on the directory, the dotted file names and the minimum of two
     * files, but writes each CREATE JAVA SOURCE statement to the script instead of running it.
     */
    private void _createRuntimeUtilClassesScript(String oraOwner,
                                       String oraUser,
                                       String pathClasses,
                                       String timestamp) {

      String pathpsadd = null;


      File f = new File(pathClasses);
      String list[] = f.list();
      int counter = 0,
      RTSQLStmtPos = 0;
      Vector vect = new Vector();
      String fileNameNoExt = null;
      for (int i = 0; i < list.length; i++) {
        pathpsadd =
            pathClasses + 
            "\\" + 
            list[i];
        File f1 = new File(pathpsadd);
        if (f1.isFile()) {
          int index;
          index = list[i].indexOf(".");
          fileNameNoExt = list[i].substring(0, index);
          vect.addElement(fileNameNoExt);
          if (fileNameNoExt.equalsIgnoreCase("RTSQLStmt")) {
            RTSQLStmtPos = counter;
          }
          ++counter;
        }
      }

      // Move RTSQLStmt to the second position
      String fileSwap = (String) vect.elementAt(1);
      vect.setElementAt(vect.elementAt(RTSQLStmtPos),
                        1);
      vect.setElementAt(fileSwap,
                        RTSQLStmtPos);


      for (int i = 0; i < vect.size(); i++) {


        String className = "";
        String text = null;
        text = "";

        File f3 = new File(pathClasses + 
                           "\\" + vect.elementAt(i) + ".java");

        try {
          FileInputStream fis = new FileInputStream(f3);
          BufferedReader bir =
              new BufferedReader(new InputStreamReader(fis));
          String lText = null;
          while ( (lText = bir.readLine()) != null) {
            text = text.concat(lText + "\n");
          }

        }
        catch (IOException e) {
          e.printStackTrace();
        }

        className = (String) (vect.elementAt(i));

        if (className != null) {
          String queryString = "";
          queryString =
              " CREATE OR REPLACE AND COMPILE JAVA SOURCE NAMED " +
              "\"" + 
              className + 
              "\" AS \n";
          queryString += text;

          // Each entry is written with DROP PROCEDURE plus the class name as its rollback text,
          // with both flags set to true and oraUser passed along. An exception is printed, and the
          // loop goes on to the next file.
          try {

            writeSQLString(res.getString(ResConsts.CREATED_PROCEDURE) +
                           className,
                           oraOwner, queryString,
                           "DROP PROCEDURE " + className, true, true,
                           oraUser);

          }
          catch (Exception e) {
            e.printStackTrace();
          }
        } // if
      }
    }

  
    /**
     * Each of these four getters returns its count field unchanged.
     */
    public int getNumberOfCreatedProcedures(){ 
      return m_procsCreated;
    }
    
    public int getNumberOfFailedProcedures(){ 
      return m_procsFailed;
    }

    public int getNumberOfCreatedPackages(){ 
      return m_packsCreated;
    }    

    public int getNumberOfFailedPackages(){ 
      return m_packsFailed;
    }    
    
}
