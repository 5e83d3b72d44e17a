/*
 * Recreates Oracle schema objects (triggers and packages) from source text stored in the
 * om_sqltext_info and om_obj_info tables. The output goes either straight to a target connection
 * or into a SQL script file. Each method opens its Statements, writes "REM Start" marker lines to
 * the log, loops over a Vector of Integer object ids, and queries the stored source for each id.
 * It then executes or scripts that source and records a per-object status through m_oraModel using
 * the m_genSuccess or m_genFailure code, finishing with "REM End" markers. In the live-creation
 * paths, a SQLException for an object goes to _textMigrationErrorDialog, which decides whether to
 * stop the run, retry the same object or skip it; a MigrationStopException closes the open
 * Statements and propagates to the caller.
 */
package oracle.mtg.migrationServer;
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
 GeneratorImpl provides the ability to recreate Schema Objects on Oracle
 */
public class GeneratorImpl implements Generator, PreferenceListener,LogViewer, ResConsts {
  /**
   * Localized message texts, looked up with key constants such as CREATED_TRIGGER and
   * FAILED_TO_CREATE_PKG that this class reaches through ResConsts.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  private LoggingImpl m_logService;

  private OracleModelImpl        m_oraModel;
  /**
   * Makes createPackage clear the package logs only on its first call for this instance, so later
   * calls for other owners keep earlier entries.
   */
  private boolean                m_packagesDeleted = false;
  /**
   * m_packsCreated and m_packsFailed are never reset here, so they add up across every
   * createPackage call made on this instance.
   */
  private int                    m_packsCreated    = 0;
  private int                    m_packsFailed     = 0;
  /**
   * Status codes passed to updateMigrationEntityStatus: 2 is recorded for a created object and 3
   * for a failed one.
   */
  private int                    m_genSuccess      = 2;
  private int                    m_genFailure      = 3;

  /**
   * Decides what happens after a failed object: stop() aborts the run, isRecreated() retries the
   * same object, and otherwise the object is skipped. newObjectType() is called before each object
   * type and newObject() before each object.
   */
  private TextMigrationErrorDialog _textMigrationErrorDialog;

  /**
   * Creates an SQL script file that contains the DDL statements to
   * recreate a set of Oracle Schema Triggers.
   * @param objects the ids of all of the Triggers we wish to recreate.
   * @param repConn a valid database connection for the Oracle Repository
   * @param schemaName the name of the Schema.
   * @param fileName the name of the SQL Script.
   */
  private void _createTriggerScript(Vector objects,Connection repConn,String schemaName, String fileName)
  throws MigrationSQLException, SQLException {
     Statement repStmt = null;
     try {
        // If the Statement cannot be created, the error is logged at level 2 and rethrown, so no
        // script text is written for these triggers.
        repStmt = repConn.createStatement();
     }
     catch (SQLException sqeRep) {
        try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
        writeLineToLog(2,"REM - GeneratorImpl.createTriggerScript() : "+sqeRep.getMessage());
        throw sqeRep;
     }
     try {
        // The schema DDL must come before any trigger text so the script creates the schema first;
        // a failure closes the Statement and stops the method.
        _createDDLScript(schemaName,fileName); //Create the schemas if not there.
     } catch (MigrationSQLException sqe) {
        try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
        writeLineToLog(2,"REM - GeneratorImpl.createTriggerScript() : "+sqe.getMessage());
        throw sqe;
     }

     // Level-7 REM lines bracket the trigger section of the generated output.
     writeLineToLog(7,"REM");
     writeLineToLog(7,"REM Start Triggers for "+schemaName);
     writeLineToLog(7,"REM");
     writeLineToLog(7," ");

     String  triggerName   = "";

     for (int idx=0,n=objects.size();idx<n;idx++) {
       String triggerSource = "";
       try{
         Integer objectId = (Integer)objects.elementAt(idx);

        // The object id is concatenated into the SQL as an int, and only the first matching row is
        // read (if, not while), so one text row per trigger goes into the script.
        ResultSet tableObj = repStmt.executeQuery("SELECT  a.text, b.obj_name "+
        "FROM    om_sqltext_info a, om_obj_info b "+
        "WHERE   a.id = b.obj_id AND"+
        "     b.obj_type = 'TRI' AND"+
        "     b.obj_id = " + objectId.intValue());
         if (tableObj.next()) {
            triggerSource = _inputStreamToString(tableObj.getBinaryStream(1)); //Get From BLOB
            triggerName   = tableObj.getString(2);

            // Each entry carries a description, the schema, the trigger source and a matching DROP
            // TRIGGER statement.
            writeSQLString(res.getString(CREATED_TRIGGER)+schemaName+"."+triggerName,schemaName,
            triggerSource,"DROP TRIGGER "+triggerName,true,true,fileName, false);
          }
          tableObj.close();

       } catch (SQLException sqe) {
         // A repository error on any trigger closes the Statement and rethrows, so the remaining
         // triggers in the Vector are not written.
         try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
         writeLineToLog(2,"REM - GeneratorImpl.createTriggerScript() : "+sqe.getMessage());
         throw sqe;
       }
     } //Loop through Trigger objects.
     try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }

     writeLineToLog(7,"REM");
     writeLineToLog(7,"REM End Triggers for "+schemaName);
     writeLineToLog(7,"REM");
     writeLineToLog(7," ");

  }

  /**
   * Creates a Java Triggers in the given Schema.
   *
   * @param objects Object Ids of the Triggers.
   * @param repConn Db connection for Repository
   * @param ofsConn Db connection for the Oracle server.
   * @param schemaName Name  of the Schema.
   * @param fileName Name of the File.
   */
  private void _createJavaTrigger(Vector objects,Connection repConn, Connection ofsConn,String schemaName, String fileName)
     throws MigrationStopException {
     Statement repStmt  = null;
     Statement ofsStmt  = null; //executes the trigger source
     int successes = 0;
     int failures  = 0;

     // Earlier trigger log entries for this project are cleared before this run writes new ones.
     m_logService.deleteSchemaObjectsLogs(getProjectId(),Logging.SCHEMA_OBJ_TRIGGER);
     _writeInfoLog(res.getString(CREATING_TRIGGERS_IN));

     _textMigrationErrorDialog.newObjectType();

     Statement repStmt2;
     try {
        repStmt = repConn.createStatement();
        repStmt2 = repConn.createStatement();
        ofsStmt = ofsConn.createStatement();
     }
     catch (SQLException sqeRep) {
        try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
        try { if (null != ofsStmt) ofsStmt.close(); } catch (SQLException e) { }
        // A Statement creation failure is logged with object id 0, and the method returns without
        // throwing, so the caller continues as if the triggers had been handled.
        writeErrorLog(res.getString(FAILED_TO_CREATE_PROC)+"; "+sqeRep.getMessage(),3,
           Logging.SCHEMA_OBJ_TRIGGER,0);
        return;
     }

     writeLineToLog(7,"REM");
     writeLineToLog(7,"REM Start Triggers for "+schemaName);
     writeLineToLog(7,"REM");
     writeLineToLog(7," ");

     // objId, objName and checker live outside the loop so the catch blocks can report the object
     // that failed.
     int     objId = -1;
     String  objName   = "";
     boolean checker = false;
     for (int idx=0,n=objects.size();idx<n;idx++) {
       String objectSource = "";
       try{
          CancelOperation.isSet();
          _textMigrationErrorDialog.newObject();
         objId = ((Integer)objects.elementAt(idx)).intValue(); //Get the object id.
         Integer objectId = (Integer)objects.elementAt(idx);
         // The join with om_trigger_info returns only triggers that have an entry there, and rows
         // come in sno order so the fragments of one trigger are processed in sequence.
         String sql = "SELECT  a.text, b.obj_name,t.table_name "+
         "FROM    om_sqltext_info a, om_obj_info b,om_trigger_info t "+
         "WHERE   a.id = b.obj_id AND"+
         "     t.trig_id = b.obj_id AND"+
         "     b.obj_type = 'TRI' AND"+
         "     b.obj_id = " + objectId.intValue()+"order by a.sno";

         // tempcount numbers the fragments of one trigger. Fragment 1 gets ";" appended and is
         // validated as a PROCEDURE; later fragments are validated as a TRIGGER. With three rows,
         // row 1 is a PROCEDURE check and rows 2 and 3 are TRIGGER checks.
         int tempcount=1;
         // Stays true unless executing any fragment fails; a failed fragment does not stop the
         // remaining fragments from running.
         boolean executed = true;
         ResultSet tableObj = repStmt.executeQuery(sql);
         while (tableObj.next()) {
           if(tempcount==1)
            objectSource = _inputStreamToString(tableObj.getBinaryStream(1))+";"; //Get From BLOB
           else
            objectSource = _inputStreamToString(tableObj.getBinaryStream(1)); //Get From BLOB
           objName   = tableObj.getString(2);
           //Create the Stored Prcoedure Infrastructure
           _createStoredProcedureDDL(schemaName,ofsConn,objName,objId);
           //The Java class is created once, with the first part of the trigger
           if (tempcount==1) {
             // The Java class is built from the first row only; its result, together with
             // executed, decides whether the trigger counts as created.
             checker = _createJavaClass(objId,repConn,ofsConn,objName,"TRG",schemaName);
           }
           try {
             // With escape processing off, the driver passes the source text to the server without
             // rewriting JDBC escape syntax.
             ofsStmt.setEscapeProcessing(false);
             ofsStmt.execute(objectSource);
             if (tempcount==1) {
               isValid(ofsStmt, schemaName, objName,"PROCEDURE");
             }
             else {
               isValid(ofsStmt, schemaName,objName,"TRIGGER");
             }
           } catch (SQLException sqeOra) {
             executed = false;
           }
           tempcount=tempcount+1;
         }

         // On success a detailed log entry with the DROP TRIGGER text is written and status
         // m_genSuccess is stored; otherwise the failure is logged and m_genFailure is stored.
         if (executed && checker){
          successes=successes+1;
          writeDetailedInfoLog(res.getString(CREATED_TRIGGER)+objName,
              schemaName,
              objectSource,
              "DROP TRIGGER "+objName,
              true,true,fileName,false,3,Logging.SCHEMA_OBJ_TRIGGER,objId);
            m_oraModel.updateMigrationEntityStatus(repConn,objId,this.getProjectId(),m_genSuccess);
         }else{
              failures=failures+1;
              writeErrorLog(res.getString(FAILED_TO_CREATE_TRIGGER)+
                  objName+"; ",schemaName,objectSource,
                  3,Logging.SCHEMA_OBJ_TRIGGER,objId);
              m_oraModel.updateMigrationEntityStatus(repConn,objId,this.getProjectId(),m_genFailure);
         }
         tableObj.close();
       } catch (SQLException sqe) {

             // Repository or helper SQL errors for this trigger go to the dialog, which chooses
             // among stopping, retrying and skipping.
             _textMigrationErrorDialog.triggerFailed(schemaName,objId,objName,sqe,repConn,ofsConn);
              // Stopping counts the failure, records m_genFailure, closes the Statements and ends
              // the whole run with MigrationStopException.
              if(_textMigrationErrorDialog.stop()){
                failures=failures+1;
                writeErrorLog(res.getString(FAILED_TO_CREATE_TRIGGER)+objName+"; ",
                   schemaName,objectSource,3,Logging.SCHEMA_OBJ_TRIGGER,objId);
                m_oraModel.updateMigrationEntityStatus(repConn,objId,this.getProjectId(),m_genFailure);
              try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
              try { if (null != ofsStmt) ofsStmt.close(); } catch (SQLException e) { }

                 throw new MigrationStopException();
              }
              else if(_textMigrationErrorDialog.isRecreated()){
                // Undoes the loop's idx++ so the same trigger is processed again; for example idx
                // 4 becomes 3, then 4 on the next pass.
                idx--;
              }
              else{
              // Skipping counts a failure and logs it with the dialog's last error message, then
              // the loop moves on to the next trigger.
              failures=failures+1;
              writeErrorLog(res.getString(FAILED_TO_CREATE_TRIGGER)+objName+"; "+
              _textMigrationErrorDialog.getLastErrorMessage(),schemaName,objectSource,3,Logging.SCHEMA_OBJ_TRIGGER,objId);
                m_oraModel.updateMigrationEntityStatus(repConn,objId,this.getProjectId(),m_genFailure);

              }

       }catch (MigrationStopException sqe) {
         // Closes all three Statements before propagating the stop to the caller.
         try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
         try { if (null != ofsStmt) ofsStmt.close(); } catch (SQLException e) { }
         try { if (null != repStmt2) repStmt2.close(); } catch (SQLException e) { }
         throw sqe;
       }
     } //Loop through Trigger objects.
     try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
     try { if (null != ofsStmt) ofsStmt.close(); } catch (SQLException e) { }
     try { if (null != repStmt2) repStmt2.close(); } catch (SQLException e) { }

     // One summary line with the created and failed counts from this call.
     writeSummaryLog(res.getString(NO_TRIGGERS_CREATED),successes,
           res.getString(NO_TRIGGERS_NOT_CREATED),failures,
           res.getString(TRIGGERS),3,Logging.SCHEMA_OBJ_TRIGGER);

     writeLineToLog(7,"REM");
     writeLineToLog(7,"REM End Triggers for "+schemaName);
     writeLineToLog(7,"REM");
     writeLineToLog(7," ");

  }

  /**
   * Writes the script form of Java triggers instead of executing them. It reads the stored
   * fragments through ofsConn, writes the Java class script once per trigger and writes one script
   * entry per fragment. Status updates also go through ofsConn. The first SQLException closes both
   * Statements, marks that trigger failed and rethrows, ending the run.
   */
  private void _createJavaTriggerScript(Vector objects,Connection ofsConn ,String schemaName, String fileName)
     throws MigrationStopException, SQLException {
     Statement ofsStmt1 = null; //reads the trigger sources
     Statement ofsStmt2 = null;
     int successes = 0;
     int failures  = 0;

     try {
        ofsStmt1 = ofsConn.createStatement();
        ofsStmt2 = ofsConn.createStatement();
     }
     catch (SQLException sqeOFS) {
        // A Statement creation failure is only logged; the method returns without writing any
        // triggers.
        try { if (null != ofsStmt1) ofsStmt1.close(); } catch (SQLException e) { }
        try { if (null != ofsStmt2) ofsStmt2.close(); } catch (SQLException e) { }
        writeLineToLog(2,"REM - GeneratorImpl._createJavaTriggerScript() : "+sqeOFS.getMessage());
        return;
     }

     writeLineToLog(7,"REM");
     writeLineToLog(7,"REM Start Triggers for "+schemaName);
     writeLineToLog(7,"REM");
     writeLineToLog(7," ");

     int     objId = -1;

     for (int idx=0,n=objects.size();idx<n;idx++) {
       try{
         objId = ((Integer)objects.elementAt(idx)).intValue(); //Get the object id.
         Integer objectId = (Integer)objects.elementAt(idx);
        String sql = "SELECT  a.text, b.obj_name,t.table_name "+
        "FROM    om_sqltext_info a, om_obj_info b,om_trigger_info t "+
        "WHERE   a.id = b.obj_id AND"+
        "     t.trig_id = b.obj_id AND"+
        "     b.obj_type = 'TRI' AND"+
        "     b.obj_id = " + objectId.intValue()+"order by a.sno";

         int tempcount=1;
         ResultSet tableObj = ofsStmt1.executeQuery(sql);
         while (tableObj.next()) {
          String objectSource = _inputStreamToString(tableObj.getBinaryStream(1)); //Get From BLOB
           String objName   = tableObj.getString(2);
          if (tempcount==1) {
             // The Java class script is written only for the first fragment of each trigger.
             _createJavaClassScript(objId,ofsConn,objName,"TRG",fileName);
          }

          // The success status is recorded for each fragment as it is written, not once per
          // trigger.
          m_oraModel.updateMigrationEntityStatus(ofsConn,objId,this.getProjectId(),m_genSuccess);
          writeSQLString(res.getString(CREATED_TRIGGER)+objName,schemaName,objectSource,
          "DROP TRIGGER "+objName,true,true,fileName, false);


           tempcount=tempcount+1;
         }

         // A trigger counts as a success once its query completes, including when it returns no
         // rows.
         successes=successes+1;
         tableObj.close();

       } catch (SQLException sqe) {

         // The failure is counted and its status recorded before the exception ends the loop.
         failures=failures+1;

         try { if (null != ofsStmt1) ofsStmt1.close(); } catch (SQLException e) { }
         try { if (null != ofsStmt2) ofsStmt2.close(); } catch (SQLException e) { }

         writeLineToLog(2,"REM - GeneratorImpl.createJavaTriggerScriptt() : "+sqe.getMessage());
          m_oraModel.updateMigrationEntityStatus(ofsConn,objId,this.getProjectId(),m_genFailure);
         throw sqe;
       }catch (MigrationStopException sqe) {
         try { if (null != ofsStmt1) ofsStmt1.close(); } catch (SQLException e) { }
         try { if (null != ofsStmt2) ofsStmt2.close(); } catch (SQLException e) { }
         // A user stop is marked in the log before the exception propagates.
         writeLineToLog(2,"REM - ABORTED BY USER ");
         throw sqe;
       }
     } //Loop through Trigger objects.
     try { if (null != ofsStmt1) ofsStmt1.close(); } catch (SQLException e) { }
     try { if (null != ofsStmt2) ofsStmt2.close(); } catch (SQLException e) { }

     writeLineToLog(7,"REM");
     writeLineToLog(7,"REM End Triggers for "+schemaName);
     writeLineToLog(7,"REM");
     writeLineToLog(7," ");

  }

  /**
   * Executes package sources on the target connection, one Statement per package, and adds to
   * m_packsCreated and m_packsFailed. The error-dialog handling for stop, retry and skip follows
   * the same pattern as the trigger path.
   */
  private void createPackage(Vector packages,Connection repConn ,Connection ofsConn, String ownerName,String fileName)
  throws MigrationStopException {
    Statement repSqlStmt = null;
    Statement ofsSqlStmt = null;


    // Only the first call on this instance clears the package logs, so packages from several
    // owners share one log set.
    if (!m_packagesDeleted) {
        //Delete the Package error files.
       m_logService.deleteSchemaObjectsLogs(this.getProjectId(),Logging.SCHEMA_OBJ_PACKAGE);
       m_packagesDeleted = true;
    }

    _writeInfoLog(res.getString(CREATING_PKGS_IN));

    _textMigrationErrorDialog.newObjectType();

    try {
        repSqlStmt = repConn.createStatement();
        ofsSqlStmt = ofsConn.createStatement();
    }
    catch (SQLException sqe) {
        try { if (null != repSqlStmt) repSqlStmt.close(); } catch (SQLException e) { }
        try { if (null != ofsSqlStmt) ofsSqlStmt.close(); } catch (SQLException e) { }
        writeErrorLog(res.getString(FAILED_TO_CREATE_PKG)+"; "+sqe.getMessage(), 3,
        Logging.SCHEMA_OBJ_PACKAGE,0);
        // A Statement creation failure is logged with object id 0, and the method returns without
        // throwing.
        return;
    }

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM Start Packages for "+ownerName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");


    // The schema DDL is created for every owner except OMWB_EMULATION; the comparison ignores case
    // because the name is upper-cased first.
    if(!ownerName.toUpperCase().equals("OMWB_EMULATION")){
        //Create the schemas if not there.
        _createDDL(ownerName,ofsConn,Logging.SCHEMA_OBJ_PACKAGE);
    }

    int     objId = -1;
    String  packName        = "";

    for (int idx=0,n=packages.size();idx<n;idx++) {
       String packSource = "";
       try{
         CancelOperation.isSet();
         _textMigrationErrorDialog.newObject();
         objId = ((Integer)packages.elementAt(idx)).intValue(); //Get the object id
         Integer objectId = (Integer)packages.elementAt(idx);
        // Only the first text row for the package id is used.
        ResultSet tableObj = repSqlStmt.executeQuery("SELECT  a.text, b.obj_name "+
        "FROM    om_sqltext_info a, om_obj_info b "+
        "WHERE   a.id = b.obj_id AND"+
        "     b.obj_type = 'PKG' AND"+
        "     b.obj_id = " + objectId.intValue());
        if (tableObj.next()) {
          packSource = _inputStreamToString(tableObj.getBinaryStream(1)); //Get From BLOB
           packName = tableObj.getString(2);
           // The whole package source is sent as a single statement.
           ofsSqlStmt.executeUpdate(packSource); //Execute Script
          // Success is recorded before isValid runs; any SQLException raised after this line leads
          // the catch block to record m_genFailure for the same object.
          m_oraModel.updateMigrationEntityStatus(repConn,objId,this.getProjectId(),m_genSuccess);
          isValid(ofsSqlStmt, ownerName, packName,"PACKAGE");
          m_packsCreated++;
          writeDetailedInfoLog(res.getString(CREATED_PACKAGE)+ownerName+"."+packName,ownerName,packSource,
              "DROP PACKAGE "+packName,true,true,fileName,false,3, Logging.SCHEMA_OBJ_PACKAGE,objId);
        }
        tableObj.close();
       } catch (SQLException sqe) {

             // The failed package goes to the dialog together with both connections, and its
             // answer chooses among stopping, retrying and skipping.
             _textMigrationErrorDialog.packageFailed(ownerName,objId,packName,sqe,repConn,ofsConn);
              if(_textMigrationErrorDialog.stop()){
                m_packsFailed=m_packsFailed+1;
                writeErrorLog(res.getString(FAILED_TO_CREATE_PKG)+ownerName+"."+packName+"; "+
                    _textMigrationErrorDialog.getLastErrorMessage(),ownerName,packSource,3,Logging.SCHEMA_OBJ_PACKAGE,objId);
                m_oraModel.updateMigrationEntityStatus(repConn,objId,this.getProjectId(),m_genFailure);
                try { if (null != repSqlStmt) repSqlStmt.close(); } catch (SQLException e) { }
                try { if (null != ofsSqlStmt) ofsSqlStmt.close(); } catch (SQLException e) { }

                throw new MigrationStopException();
              }
              else if(_textMigrationErrorDialog.isRecreated()){
                // Steps idx back so the loop retries the same package after the dialog reports it
                // recreated.
                idx--;
              }
              else{
                // A skipped package is counted in m_packsFailed and logged with the dialog's last
                // error message.
                m_packsFailed=m_packsFailed+1;
                writeErrorLog(res.getString(FAILED_TO_CREATE_PKG)+ownerName+"."+packName+"; "+
                    _textMigrationErrorDialog.getLastErrorMessage(),ownerName,packSource,3,Logging.SCHEMA_OBJ_PACKAGE,objId);
                m_oraModel.updateMigrationEntityStatus(repConn,objId,this.getProjectId(),m_genFailure);
              }


      }catch (MigrationStopException sqe) {
        // Closes both Statements before rethrowing the stop to the caller.
        try { if (null != repSqlStmt) repSqlStmt.close(); } catch (SQLException e) { }
        try { if (null != ofsSqlStmt) ofsSqlStmt.close(); } catch (SQLException e) { }
        throw sqe;
      }
    } //Loop through Package objects.
    try { if (null != repSqlStmt) repSqlStmt.close(); } catch (SQLException e) { }
    try { if (null != ofsSqlStmt) ofsSqlStmt.close(); } catch (SQLException e) { }

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM End Packages for "+ownerName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");

  }


}
