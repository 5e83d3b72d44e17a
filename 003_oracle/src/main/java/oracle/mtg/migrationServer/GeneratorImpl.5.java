/*
 * Builds database objects (packages, stored procedures and functions, and Java stored procedures)
 * from SQL text kept in a repository reached through diConnection. It either writes that text into
 * a script file or runs it against a live Oracle connection. Each method takes a Vector of Integer
 * object ids and reads each object's text and name by joining om_sqltext_info to om_obj_info,
 * filtered by object type. The script variants pass the text to writeSQLString. The live variants
 * execute it, check the result with isValid, and record the outcome through
 * m_oraModel.updateMigrationEntityStatus and the schema-object log. The live variants also tell
 * _textMigrationErrorDialog when a new object type starts and before each object, and share the
 * success and failure codes and counters held in the fields below.
 */
package oracle.mtg.migrationServer;
import java.io.InputStream;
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

/**
 * The ResConsts keys used in this class, such as CREATED_PACKAGE and FAILED_TO_CREATE_PROC, are
 * looked up in res to build log and script messages.
 */
public class GeneratorImpl implements Generator, PreferenceListener,
                                      LogViewer, ResConsts
{
    // Resource bundles that contain localized strings
    static ResourceBundle res = 
        ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

    // logging helper class objects
    private LoggingImpl m_logService;

    // oracle model object
    private OracleModelImpl m_oraModel;

    /**
     * Set by the first createStoredProcedure call on this instance after it clears the project's
     * procedure logs. Later calls, for example for another schema, then keep the entries already
     * written. Nothing shown resets it.
     */
    private boolean m_proceduresDeleted = false;
    /**
     * Incremented by createStoredProcedure for each object created. It is never reset here, so it
     * accumulates across calls and schemas on the same instance.
     */
    private int m_procsCreated = 0;
    /**
     * Incremented by createStoredProcedure when an object fails for good. A retried object is not
     * counted until the dialog stops retrying it.
     */
    private int m_procsFailed = 0;
    /**
     * Status code passed to updateMigrationEntityStatus when an object was generated.
     */
    private int m_genSuccess = 2;
    /**
     * Status code passed to updateMigrationEntityStatus when an object could not be generated.
     */
    private int m_genFailure = 3;
    // Text migration error dialog
    private TextMigrationErrorDialog _textMigrationErrorDialog;

    // write the package creation script
    private void _createPackageScript(Vector objIds, 
                                     Connection diConnection, 
                                     String schemaName,
                                     String fileName)
      throws SQLException, MigrationSQLException
    {
    // Starts as null so the close guards in the catch blocks are safe if createStatement itself
    // throws.
    Statement diStatement = null;

    // create a statement to DI repository
    try {
       // A single statement serves every query in the loop; executing it again closes the previous
       // ResultSet under JDBC rules.
       diStatement  = diConnection.createStatement();     
    } catch (SQLException e) {
      try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
      // Level 2 lines in the log are prefixed with REM, so error text stays a comment if the log
      // is run as a script.
      writeLineToLog(2, "REM - " + "GeneratorImpl.createPackageScript() : " + e.getMessage());
      throw e;
    }

    // create _ddl package
    try {
      // The schema's DDL script is written first, so it appears in fileName before any package. A
      // failure here aborts the method before any package is written.
      _createDDLScript(schemaName, fileName);
    } catch (MigrationSQLException e) {
      try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
      writeLineToLog(2, "REM - " + "GeneratorImpl.createPackageScript() : " + e.getMessage());
      throw e;
    }
    
    // Level 7 REM lines bracket the package section of the script; the matching end banner is
    // written after the loop.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Packages for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    String sqlText = "";
    int currentObjId = -1;
    String currentObjName = "";

    // The size is read once. An empty Vector writes only the start and end banners.
    int nrObjIds = objIds.size();

    // create the packages one by one
    for (int i=0; i<nrObjIds; i++) {
      try {

        // Every element must be an Integer; any other type throws a ClassCastException that no
        // catch here handles.
        int objId = ((Integer) objIds.elementAt(i)).intValue();

        ResultSet stringResultSet;

        // get row's SQL text as an InputStream/binary and convert it to a String
        stringResultSet = diStatement.executeQuery("SELECT  a.text, b.obj_name " +
                                                   "FROM    om_sqltext_info a, " +
                                                   "om_obj_info b " +
                                                   "WHERE   a.id = b.obj_id " + 
                                                   "AND     b.obj_type = 'PKG' " +
                                                   "AND     b.obj_id = " + objId);

        // Only the first matching row is used. An id with no row of type PKG writes nothing and is
        // skipped without any log entry.
        if (stringResultSet.next()) {
          // get package's SQL text as an InputStream/binary
          InputStream isPackage = stringResultSet.getBinaryStream(1);
          // convert the input stream to a String
          sqlText = _inputStreamToString(isPackage);
          // The object name from om_obj_info labels the message and builds the DROP PACKAGE
          // statement passed along with the text.
          String objName = stringResultSet.getString(2);
          writeSQLString(res.getString(ResConsts.CREATED_PACKAGE) + objName, 
                         schemaName, 
                         sqlText, 
                         "DROP PACKAGE "+objName, 
                         true, 
                         true, 
                         fileName, 
                         false);
        } // if
        stringResultSet.close(); 
      } catch (SQLException e) {
        // Any SQL error while reading a package is logged and rethrown, so the remaining ids are
        // not processed.
        writeLineToLog(2, "REM - " + "GeneratorImpl.createPackageScript() : " + e.getMessage());
        throw e;
      } // catch

    } // for - create all packages 

    // Errors from closing are ignored because the script has already been written by this point.
    try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};

    // End banner matching the start banner, written only when every package was read without an
    // error.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Packages for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  } // _createPackageScript

    // create stored procedures and functions
    private void createStoredProcedure(Vector objIds, 
                               Connection diConnection,
                               Connection oraConnection,
                               String schemaName,
                               String diFileName)
      throws MigrationStopException
    {

        // Both statements start as null so each close guard in the catches can tell which ones
        // were actually opened.
        Statement oraStatement = null;
        Statement diStatement = null;
        // The procedure logs for the project are deleted only on the first call, before anything
        // is logged for procedures.
        if (m_proceduresDeleted == false) {
            m_logService.deleteSchemaObjectsLogs(getProjectId(), 
                                                 Logging.SCHEMA_OBJ_PROCEDURE);
            m_proceduresDeleted = true;
        }

        // The "creating procedures" info line is written even if opening the statements fails
        // next.
        _writeInfoLog(res.getString(ResConsts.CREATING_PROCS_IN));

        // New object type stored procedures
        _textMigrationErrorDialog.newObjectType();
        // create a statement to DI repository
        // create a statement to oracle repository
        try {
            // One statement per connection is reused for all objects: diStatement reads the source
            // text and oraStatement runs it.
            diStatement = diConnection.createStatement();
            oraStatement = oraConnection.createStatement();
        } catch (SQLException e) {
            try {
                if (diStatement != null)
                    diStatement.close();
            } catch (SQLException eClose) {
                ;
            }
            try {
                if (oraStatement != null)
                    oraStatement.close();
            } catch (SQLException eClose) {
                ;
            }
            // If either statement cannot be opened, the failure is logged and the method returns
            // without throwing. No object is attempted and neither counter changes.
            writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_PROC) + 
                          "; " + 
                          e.getMessage(), 
                          3, 
                          Logging.SCHEMA_OBJ_PROCEDURE, 
                          0);
            return;
        }

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Stored Procedures for " + schemaName);
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

        // generate the stored procedures DDL _ddl package
        if (schemaName.toUpperCase().equals("OMWB_EMULATION") == false) {
            // For a schema other than OMWB_EMULATION (compared after upper-casing, so
            // "omwb_emulation" also matches), the DDL is created before the procedures. For
            // OMWB_EMULATION it is created after the loop instead.
            _createDDL(schemaName, oraConnection, 
                       Logging.SCHEMA_OBJ_PROCEDURE);
        } // if

        String sqlText = "";
        int currentObjId = -1;
        String currentObjName = "";

        int nrObjIds = objIds.size();

        // create the stored procedures one by one
        for (int i = 0; i < nrObjIds; i++) {
            // Cleared for each object so that a failure before the text is read logs an empty text
            // rather than the previous object's.
            sqlText = "";
            try {
                // Called before each object inside the try, so a MigrationStopException it raises
                // reaches the catch below, which closes both statements and rethrows.
                CancelOperation.isSet();
                _textMigrationErrorDialog.newObject();
                // Set before the query so the SQLException catch can report and mark the right
                // object even if the query itself fails.
                currentObjId = ((Integer) objIds.elementAt(i)).intValue();
                int objId = ((Integer) objIds.elementAt(i)).intValue();

                ResultSet stringResultSet;

                // get row's SQL text as an InputStream/binary and convert it to a String
                stringResultSet = diStatement.executeQuery("SELECT  a.text, b.obj_name " +
                                                           "FROM    om_sqltext_info a, " +
                                                           "om_obj_info b " +
                                                           "WHERE   a.id = b.obj_id " + 
                                                           "AND     b.obj_type = 'SPR' " +
                                                           "AND     b.obj_id = " + objId);

                // Only the first row of type SPR is used. An id with no such row creates nothing
                // and is not counted as created or failed.
                if (stringResultSet.next()) {
                    // get procedure's SQL text as an InputStream/binary
                    InputStream isPackage = stringResultSet.getBinaryStream(1);
                    // convert the input stream to a String
                    sqlText = _inputStreamToString(isPackage);
                    currentObjName = stringResultSet.getString(2);
                    // run the procedure
                    oraStatement.executeUpdate(sqlText);

                    // Success is recorded as soon as the text has been executed. If a later step
                    // in this try throws SQLException, the catch writes m_genFailure over it for
                    // the same id.
                    m_oraModel.updateMigrationEntityStatus(diConnection, 
                                                           currentObjId, 
                                                           getProjectId(), 
                                                           m_genSuccess);
                    // check that the created function is valid
                    if (sqlText.indexOf("CREATE OR REPLACE FUNCTION") >= 0) {
                        // The FUNCTION branch is chosen by a case-sensitive search anywhere in the
                        // text, so text written as "create or replace function" goes to the
                        // PROCEDURE branch.
                        isValid(oraStatement, schemaName, 
                                currentObjName, "FUNCTION");
                        // The counter is incremented after isValid returns, so a validity check
                        // that throws leaves it unchanged.
                        m_procsCreated++;
                        writeDetailedInfoLog(res.getString(ResConsts.CREATED_PROCEDURE) + 
                                             schemaName + "." + currentObjName, 
                                             schemaName, 
                                             sqlText, 
                                             "DROP FUNCTION " + currentObjName, 
                                             true, true, 
                                             diFileName, 
                                             false, 
                                             3, 
                                             Logging.SCHEMA_OBJ_PROCEDURE, 
                                             currentObjId);
                    } else {
                        // check that the created procedure is valid
                        isValid(oraStatement, schemaName, 
                                currentObjName, "PROCEDURE");
                        m_procsCreated++;
                        writeDetailedInfoLog(res.getString(ResConsts.CREATED_PROCEDURE) + 
                                             schemaName + "." + currentObjName, 
                                             schemaName, 
                                             sqlText, 
                                             "DROP PROCEDURE " + currentObjName, 
                                             true, true, 
                                             diFileName, 
                                             false, 
                                             3, 
                                             Logging.SCHEMA_OBJ_PROCEDURE, 
                                             currentObjId);
                    }
                }
                stringResultSet.close();
                // Commits the work done on diConnection for this object, including its status
                // update, before the next id is read.
                diConnection.commit();
            } catch (SQLException e) {
                // An error is reported for the current object type.
                // The current object type and the context under
                // which the error occured are sent to the
                // TextMigrationErrorDialog 
                _textMigrationErrorDialog.storedProcedureFailed(schemaName, 
                                                                currentObjId, 
                                                                currentObjName, 
                                                                e, 
                                                                diConnection, 
                                                                oraConnection);

                // the dialog asks to stop the run
                if (_textMigrationErrorDialog.stop()) {
                    // The dialog leaves three outcomes. On stop, the error is logged, the object
                    // is marked failed and MigrationStopException ends the run. On recreate, i--
                    // makes the loop retry the same id with no count or log. Otherwise the error
                    // is logged, the object is marked failed and the loop goes on. For example, an
                    // object retried twice and then created adds one to m_procsCreated and nothing
                    // to m_procsFailed.
                    m_procsFailed++;
                    writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_PROC) + 
                                  schemaName + "." + currentObjName + 
                                  "; " + 
                                  _textMigrationErrorDialog.getLastErrorMessage(), 
                                  schemaName, sqlText, 
                                  3, 
                                  Logging.SCHEMA_OBJ_PROCEDURE, 
                                  currentObjId);

                    // "failed" status for object
                    m_oraModel.updateMigrationEntityStatus(diConnection, 
                                                           currentObjId, 
                                                           getProjectId(), 
                                                           m_genFailure);
                    // Both statements are closed before the throw, because the throw leaves the
                    // method without reaching the closes after the loop.
                    try {
                        if (diStatement != null)
                            diStatement.close();
                    } catch (SQLException eClose) {
                        ;
                    }
                    try {
                        if (oraStatement != null)
                            oraStatement.close();
                    } catch (SQLException eClose) {
                        ;
                    }
                    // Stop current type
                    throw new MigrationStopException();
                } else if (_textMigrationErrorDialog.isRecreated()) {
                    // retry the same object
                    i--;
                } // if
                else {
                    // Go on with next object.
                    m_procsFailed++;
                    // This path is the "skip" outcome: the same logging and failure status as the
                    // stop path, but the loop continues with the next id.
                    writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_PROC) + 
                                  schemaName + "." + currentObjName + 
                                  "; " + 
                                  _textMigrationErrorDialog.getLastErrorMessage(), 
                                  schemaName, 
                                  sqlText, 
                                  3, 
                                  Logging.SCHEMA_OBJ_PROCEDURE, 
                                  currentObjId);

                    // "failed" status for object
                    m_oraModel.updateMigrationEntityStatus(diConnection, 
                                                           currentObjId, 
                                                           getProjectId(), 
                                                           m_genFailure);
                } // if
            } catch (MigrationStopException e) {
                // close all statements and throw exception to stop the run
                try {
                    // A stop raised inside the loop, by CancelOperation.isSet or by a called
                    // method, closes both statements and is passed on to end the run.
                    if (diStatement != null)
                        diStatement.close();
                } catch (SQLException eClose) {
                    ;
                }
                try {
                    if (oraStatement != null)
                        oraStatement.close();
                } catch (SQLException eClose) {
                    ;
                }
                throw e;
            } // catch 
        } // for

        // generate the stored procedures DDL _ddl package
        if (schemaName.toUpperCase().equals("OMWB_EMULATION")) {
            // The OMWB_EMULATION schema gets its DDL only after all its procedures exist. This is
            // the counterpart of the check made before the loop.
            _createDDL(schemaName, oraConnection, 
                       Logging.SCHEMA_OBJ_PROCEDURE);
        } // if

        // Errors from closing are ignored so that the end banner is still written.
        try {
            if (diStatement != null)
                diStatement.close();
        } catch (SQLException eClose) {
            ;
        }
        try {
            if (oraStatement != null)
                oraStatement.close();
        } catch (SQLException eClose) {
            ;
        }
        // The end banner is reached only when the loop finished without a MigrationStopException.
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End Stored Procedures for " + schemaName);
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

    } // createStoredProcedure 

    // write the stored procedure creation script
    private void _createStoredProcedureScript(Vector objIds, 
                                             Connection diConnection, 
                                             String schemaName,
                                             String diFileName)
      throws SQLException, MigrationSQLException
    {
    // Same structure as the package script writer, but it reads rows of type SPR and emits DROP
    // PROCEDURE statements.
    Statement diStatement = null;

    // create a statement to DI repository
    try {
       diStatement  = diConnection.createStatement();     
    } catch (SQLException e) {
      try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
      writeLineToLog(2, "REM - " + "GeneratorImpl.createStoredProcedureScript() " + e.getMessage());
      throw e;
    }

    // create _ddl package
    try {
      // The DDL script goes into diFileName ahead of the procedures. If it fails, the method logs
      // the error and rethrows before writing any procedure.
      _createDDLScript(schemaName, diFileName);
    } catch (MigrationSQLException e) {
      try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
      writeLineToLog(2, "REM - " + "GeneratorImpl.createStoredProcedureScript() : " + e.getMessage());
      throw e;
    }

    // Start banner for the procedure section of the script; the matching end banner is written
    // after the loop.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Stored Procedures for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    String sqlText = "";
    int currentObjId = -1;
    String currentObjName = "";

    int nrObjIds = objIds.size();

    // create the stored procedures one by one
    for (int i=0; i<nrObjIds; i++) {
      try {

        int objId = ((Integer) objIds.elementAt(i)).intValue();

        ResultSet stringResultSet;

        // get row's SQL text as an InputStream/binary and convert it to a String
        stringResultSet = diStatement.executeQuery("SELECT  a.text, b.obj_name " +
                                                   "FROM    om_sqltext_info a, " +
                                                   "om_obj_info b " +
                                                   "WHERE   a.id = b.obj_id " + 
                                                   "AND     b.obj_type = 'SPR' " +
                                                   "AND     b.obj_id = " + objId);

        // Only the first SPR row for each id is written; an id without one is skipped without a
        // log entry.
        if (stringResultSet.next()) {
          // get procedure's SQL text as an InputStream/binary
          InputStream isPackage = stringResultSet.getBinaryStream(1);
          // convert the input stream to a String
          sqlText = _inputStreamToString(isPackage);
          String objName = stringResultSet.getString(2);
          // DROP PROCEDURE is emitted whatever kind of routine the text defines.
          writeSQLString(res.getString(ResConsts.CREATED_PROCEDURE) + objName, 
                         schemaName, 
                         sqlText, 
                         "DROP PROCEDURE "+objName, 
                         true, true, 
                         diFileName, 
                         false);
        } // if
        stringResultSet.close(); 
      } catch (SQLException e) {
        // Unlike the package variant, this catch closes the statement before rethrowing, which
        // ends the loop.
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        writeLineToLog(2, "REM - " + "GeneratorImpl.createStoredProcedureScript() : " + e.getMessage());
        throw e;
      } // catch

    } // for - create all stored procedures

    // Errors from closing are ignored because every procedure has already been written to the
    // script.
    try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};

    // End banner, written only when every id was read without an error.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Stored Procedures for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  } // _createStoredProcedureScript

    // create Java Stored procedures
    private void _createJavaStoredProcedure(Vector objIds, 
                                            Connection diConnection, 
                                            Connection oraConnection,
                                            String schemaName,
                                            String diFileName)
      throws MigrationStopException
    {
    // Per-call tallies used only for the summary line written after the loop.
    Statement diStatement = null;
    Statement oraStatement = null;
    int nrCreated = 0;
    int nrNotCreated = 0;
    boolean retValue = true;

    // Unlike createStoredProcedure, this deletes the procedure logs on every call and does not set
    // m_proceduresDeleted.
    m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_PROCEDURE);

    // Logs the same "creating procedures" line as createStoredProcedure.
    _writeInfoLog(res.getString(ResConsts.CREATING_PROCS_IN));

    // New object type stored procedures
    _textMigrationErrorDialog.newObjectType();

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Stored Procedures for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    String sqlText = "";
    String currentObjName = "";
    int currentObjId = -1;
    
    int nrObjIds = objIds.size();

    // create the stored procedures one by one
    for (int i=0; i<nrObjIds; i++) {
      // Fresh statements are opened for each object inside the try, so that one object's closed
      // statements do not carry over to the next id.
      try {

        // create a statement to DI repository
        // create a statement to oracle repository
        diStatement  = diConnection.createStatement();     
        oraStatement = oraConnection.createStatement();

        String error = null;
        // A MigrationStopException from here reaches the catch below that closes both statements
        // and rethrows.
        CancelOperation.isSet();
        _textMigrationErrorDialog.newObject();

        int objId = ((Integer) objIds.elementAt(i)).intValue();

        ResultSet stringResultSet;
        // get row's SQL text as an InputStream/binary and convert it to a String
        stringResultSet = diStatement.executeQuery("SELECT  a.text, b.obj_name " +
                                                   "FROM    om_sqltext_info a, " +
                                                   "om_obj_info b " +
                                                   "WHERE   a.id = b.obj_id " + 
                                                   "AND     b.obj_type = 'SPR' " +
                                                   "AND     b.obj_id = " + objId);
        // Reset for each id so that one object's failure does not mark the next object as failed.
        retValue = true;
        // Every matching row is processed, not just the first. A semicolon is appended to the text
        // before it is executed and logged.
        while (stringResultSet.next()) {
          // get procedure's SQL text as an InputStream/binary
          InputStream isPackage = stringResultSet.getBinaryStream(1);
          // convert the input stream to a String
          sqlText = _inputStreamToString(isPackage) + ";";
          // For each row, three steps run in order: the DDL stored for the object runs first, then
          // the Java class is created, then the text itself is executed.
          currentObjName = stringResultSet.getString(2);
          // create ddl procedure
          _createStoredProcedureDDL(schemaName, 
                                    oraConnection, currentObjName, objId); 

          // create java class
          boolean javaClassCreated = _createJavaClass(objId, diConnection, 
                                      oraConnection, 
                                      currentObjName, "PROC", schemaName);

          // A database error here only marks this object as failed and closes both statements. It
          // is not reported to the error dialog and does not stop the loop.
          try {
            oraStatement.execute(sqlText);
            // A commit is sent over oraStatement after the create and before the validity check.
            oraStatement.execute("commit");

            // check that the created procedure or function is valid
            if (sqlText.indexOf("FUNCTION") > 0) {
              // The check needs "FUNCTION" after position 0. For example, text that begins with
              // "FUNCTION" has index 0 and is checked as a PROCEDURE.
              isValid(oraStatement, schemaName, 
                      currentObjName, "FUNCTION");
            } else {
              isValid(oraStatement, schemaName, 
                      currentObjName, "PROCEDURE");
            }
          } catch (SQLException e) {
            // create procedure failed in db
            retValue = false;
            // The statements are closed here as well as after the while loop; the close calls
            // there are guarded and ignore errors.
            try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
            try { if (oraStatement != null) oraStatement.close(); } catch (SQLException eClose) {};
          }

          // Success needs both the create and the Java class. For example, a class that was
          // created but whose create statement failed is given m_genFailure.
          m_oraModel.updateMigrationEntityStatus(diConnection, objId, getProjectId(), 
                                                 (retValue && javaClassCreated) ? m_genSuccess : m_genFailure);
          if (retValue && javaClassCreated) {
            // Counts a row as created and logs it with its text and a DROP PROCEDURE statement.
            nrCreated++;
            writeDetailedInfoLog(res.getString(ResConsts.CREATED_PROCEDURE) + currentObjName, 
                                 schemaName, 
                                 sqlText, 
                                 "DROP PROCEDURE " + currentObjName, 
                                 true, true, 
                                 diFileName, 
                                 false, 
                                 3, 
                                 Logging.SCHEMA_OBJ_PROCEDURE, 
                                 objId);
          } else {
            // Counts a row as not created; the error log carries no message after "; " because the
            // exception was not kept.
            nrNotCreated++;
            writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_PROC) + currentObjName + 
                          "; ", 
                          schemaName, 
                          sqlText, 
                          3, 
                          Logging.SCHEMA_OBJ_PROCEDURE, 
                          objId);
          }
        } // while 
        // Normal per-object cleanup, so the next iteration starts with new statements.
        stringResultSet.close(); 
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        try { if (oraStatement != null) oraStatement.close(); } catch (SQLException eClose) {};

      } catch (SQLException e) {
        // An SQLException from opening the statements or from the query is absorbed. That object
        // gets no status, no log entry and no count, and the loop moves on.
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        try { if (oraStatement != null) oraStatement.close(); } catch (SQLException eClose) {};
      } catch (MigrationStopException e) {
        // close all statements and throw exception to stop the run
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        try { if (oraStatement != null) oraStatement.close(); } catch (SQLException eClose) {};
        throw e;
      } // catch

    } // for - create all stored procedures
    // print summary of created stored procedures for the schema
    writeSummaryLog(res.getString(ResConsts.NO_STORED_PROCS_CREATED) + " Of " + schemaName + ":",
                       nrCreated, res.getString(ResConsts.NO_STORED_PROCS_NOT_CREATED) + " Of " + 
                       schemaName + ":", nrNotCreated, res.getString(ResConsts.PROCEDURES), 
                       3, Logging.SCHEMA_OBJ_PROCEDURE);

    // End banner, written after the summary of created and not-created procedures.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Stored Procedures for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  } // _createJavaStoredProcedure

    // write the Java Stored procedure creation script
    private void _createJavaStoredProcedureScript(Vector objIds, 
                                                 Connection diConnection, 
                                                 String schemaName,
                                                 String diFileName)
      throws MigrationStopException, SQLException
    {
    // These tallies are incremented in the loop and its catches but are not reported by this
    // method.
    Statement diStatement = null;
    int nrCreated = 0;
    int nrNotCreated = 0;

    try {
       // A single statement is reused across ids until a MigrationSQLException forces it to be
       // replaced.
       diStatement  = diConnection.createStatement();     
    } catch (SQLException e) {
      // If the statement cannot be opened, the error is logged and the method returns silently
      // without writing any banner or procedure.
      try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
      writeLineToLog(2, "REM - " + "GeneratorImpl.createJavaStoredProcedureScript() " + e.getMessage());
      return;
    }

    // Start banner for the Java stored procedure section of the script.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Stored Procedures for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    String sqlText = "";
    String currentObjName = "";
    int currentObjId = -1;
    
    int nrObjIds = objIds.size();

    // create the stored procedures one by one
    for (int i=0; i<nrObjIds; i++) {
      String error = null;
      try {
 
        // Two copies of the id are kept: currentObjId stays in scope for the catch blocks, which
        // use it to mark the object failed.
        int objId = ((Integer) objIds.elementAt(i)).intValue();
        currentObjId = ((Integer) objIds.elementAt(i)).intValue();
        ResultSet stringResultSet;
        // get row's SQL text as an InputStream/binary and convert it to a String
        stringResultSet = diStatement.executeQuery("SELECT  a.text, b.obj_name " +
                                                   "FROM    om_sqltext_info a, " +
                                                   "om_obj_info b " +
                                                   "WHERE   a.id = b.obj_id " + 
                                                   "AND     b.obj_type = 'SPR' " +
                                                   "AND     b.obj_id = " + objId);
        // Every matching row is written, each with a semicolon appended to its text.
        while (stringResultSet.next()) {
          // get procedure's SQL text as an InputStream/binary
          InputStream isPackage = stringResultSet.getBinaryStream(1);
          // convert the input stream to a String
          sqlText = _inputStreamToString(isPackage) + ";";
          currentObjName = stringResultSet.getString(2);
          // create ddl procedure
          _createStoredProcedureDDLScript(schemaName, 
                                          currentObjName, currentObjId); 
          // create java class script
          _createJavaClassScript(objId, diConnection, 
                                 currentObjName, "PROC", diFileName);
          // Marked as successful once its DDL script and Java class script are written; nothing
          // here executes them.
          m_oraModel.updateMigrationEntityStatus(diConnection, currentObjId, getProjectId(), m_genSuccess);
          // Counts a row whose scripts were all written.
          nrCreated++;
          // The row's own text comes after its DDL and Java class script, with a DROP PROCEDURE
          // statement for the same name.
          writeSQLString(res.getString(ResConsts.CREATED_PROCEDURE) + currentObjName, schemaName, sqlText, "DROP PROCEDURE " + currentObjName, true, true, diFileName, false);
        } // while 
        stringResultSet.close(); 
      } catch (SQLException e) {
        // An SQL error closes the statement, marks the object as failed and rethrows, ending the
        // loop.
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        nrNotCreated++;
        writeLineToLog(2, "REM - " + "GeneratorJavaStoredProcedureScipt() :" + e.getMessage());
        // "failed" status for object
        m_oraModel.updateMigrationEntityStatus(diConnection, currentObjId, getProjectId(), m_genFailure);
        throw e;
      } catch (MigrationStopException e) {
        // A stop closes the statement and is passed on without any status change.
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        throw e;
      } catch (MigrationSQLException e) {
        // A MigrationSQLException marks only this object as failed and the loop continues. The
        // statement closed here is replaced afterwards, and an SQLException from that replacement
        // leaves the method.
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        nrNotCreated++;
        writeLineToLog(2, "REM - " + "GeneratorJavaStoredProcedureScipt() :" + e.getMessage());
        // "failed" status for object
        m_oraModel.updateMigrationEntityStatus(diConnection, currentObjId, getProjectId(), m_genFailure);
        // a new statement is needed for the next object
        diStatement = diConnection.createStatement();
      } // catch

    } // for - create all stored procedures
    // Errors from closing are ignored so the end banner is still written.
    try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};

    // End banner, reached only when the loop ended without a rethrow.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Stored Procedures for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  } // _createJavaStoredProcedureScript

  // run the DDL statements stored for the procedure
  private void _createStoredProcedureDDL(String schemaName,
                                        Connection diVirtConnection, 
                                        String procName, int objId)
    {
    // Starts as null so the guarded closes in the catches work if createStatement throws.
    Statement stm = null;
    InputStream inputS = null;
    ResultSet rs = null;
 
    try {
      // The DDL statements for objId come from the Oracle model and are run in array order on the
      // connection passed as diVirtConnection.
      String []sqlText = m_oraModel.getDDLText(objId);
      stm = diVirtConnection.createStatement();
      // An empty array runs nothing; the statement is still opened and closed.
      for (int i=0; i<sqlText.length; i++) {
        String str = sqlText[i];
        // Each statement is echoed to the log at level 2 with a semicolon only after it has run,
        // so a statement that fails is not logged.
        stm.executeUpdate(str);
        writeLineToLog(2, str + ";");
        writeLineToLog(2, " ");
      }
      // The statement is closed here and the method returns early, so the catches handle only
      // errors.
      stm.close();
      return;
    } catch (SQLException e) {
      // A failing statement skips those that follow it, and the error is absorbed. The caller is
      // not told and goes on to create the Java class and run the procedure text.
      try { if (stm != null) stm.close(); } catch (SQLException eClose) {};
    } catch (MigrationSQLException e) {
      // A failure to get the DDL text is absorbed the same way, and nothing is executed.
      try { if (stm != null) stm.close(); } catch (SQLException eClose) {};
    }
  } // _createStoredProcedureDDL
}
