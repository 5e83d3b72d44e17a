/*
 * Creates packages and stored procedures for one schema, either live on a target connection or as
 * script text. Each method reads an object's source and name from om_sqltext_info joined to
 * om_obj_info by object id on the migration connection, then records the outcome through
 * m_oraModel.updateMigrationEntityStatus with m_genSuccess or m_genFailure. The live methods,
 * createPackage and createStoredProcedure, hand each SQLException to the shared
 * _textMigrationErrorDialog, which can stop the run with MigrationStopException, retry the same
 * object, or let it be logged as failed. The script methods write through writeSQLString and
 * rethrow the first SQLException. Every method opens its statements before its loop, writes REM
 * header lines, processes objects in Vector order, then closes the statements and writes REM
 * footer lines.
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
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

public class GeneratorLiteImpl implements Generator, PreferenceListener,
                                          LogViewer, ResConsts
{   
  /**
   * Localized log text is fetched from this bundle using the key constants (such as
   * CREATED_PACKAGE) available through the implemented interfaces.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  /**
   * Records each object's migration status and supplies the DDL commands for an object id through
   * getDDLText.
   */
  private OracleModelImpl m_oraModel;

  private LoggingImpl m_logService;
  /**
   * Read only by createPackage: when true, the package source is neither executed nor validated,
   * yet the package is still marked successful and logged.
   */
  private boolean _scriptGenerate = false;

  /**
   * Shared error dialog. Its state is reset per object type with newObjectType() and per object
   * with newObject(). Its stop(), isRecreated() and getLastErrorMessage() then decide how a failed
   * object is handled.
   */
  private TextMigrationErrorDialog _textMigrationErrorDialog;

  //Migration status info
  private int m_genSuccess = 2;
  /**
   * Status value recorded for objects that fail, paired with m_genSuccess for objects that
   * succeed.
   */
  private int m_genFailure = 3;

  /**
   * Expects every element of packages to be an Integer object id; any other element type throws
   * ClassCastException inside the loop.
   */
  private void createPackage(Vector packages,
                             Connection migrationConnection,
                             Connection connection,
                             final String schemaName) throws MigrationStopException
  {
    Statement  schemaStatement = null;
    Statement  statement = null;

    int noOfPkgCreated = 0;
    int noOfPkgFailed = 0;

    // Clears this project's earlier package logs before regenerating, so the log reflects only
    // this run.
    m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                         Logging.SCHEMA_OBJ_PACKAGE);
    _writeInfoLog(res.getString(CREATING_PKGS_IN));

    // Resets the dialog once for the package type before any package is processed.
    _textMigrationErrorDialog.newObjectType();

    try
      {
        // The migration statement reads the stored source; the schema statement runs DDL in the
        // target schema. Both are reused for every package and closed on each exit path.
        statement = migrationConnection.createStatement();
        schemaStatement  = connection.createStatement();

      }
    catch (SQLException ex)
      {
        // Only statements that were actually opened are closed. For example, if the second
        // createStatement fails, the first is non-null and gets closed here.
        try {if(statement != null) statement.close();}catch(SQLException e){}
        try {if(schemaStatement != null) schemaStatement.close();}catch(SQLException e){}

        String errorMsg = res.getString(FAILED_TO_CREATE_PKG)+ex.getMessage();
        writeErrorLog(errorMsg, 
                      3,
                      Logging.SCHEMA_OBJ_PACKAGE,
                      0);
        // Returns without throwing, so no REM lines, packages or summary are written; the error
        // log entry is the only trace of the failure.
        return;
      }

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM Start Packages for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");
    
  
    // Runs once, before any package, on the target connection.
    createDDL(schemaName, connection);

    //Process Packages

    int pkgId =-1;
    String pkgName = "";
    int count = packages.size();
    for (int i=0; i < count; i++)
    {     
      String pkgSource ="";
      try
      {
        // Checked at the top of every iteration, retries included. A MigrationStopException raised
        // in this try body reaches the handler at the bottom, which closes both statements and
        // rethrows.
        CancelOperation.isSet();
      
        //Need to reset the log
        _textMigrationErrorDialog.newObject();

        // pkgId is set before the query so the failure handlers can report the right id. pkgName
        // still holds the previous package's name (or is empty) until the row is read.
        pkgId = ((Integer)packages.elementAt(i)).intValue();
        Integer intObj = (Integer)packages.elementAt(i);

        // The integer id is appended directly to the query. When no row matches, the package is
        // skipped: it is counted as neither created nor failed, and its status is not updated.
        ResultSet rs = statement.executeQuery(new StringBuffer().append("SELECT  a.text, b.obj_name FROM    om_sqltext_info a, om_obj_info b WHERE   a.id = b.obj_id AND     b.obj_type = 'PKG' AND     b.obj_id = ").append(intObj.intValue()).toString());

        if(rs.next())
        {
          // The source text column is read as a binary stream and converted to a String.
          pkgSource = _inputStreamToString(rs.getBinaryStream(1));
          pkgName = rs.getString(2);

          if(_scriptGenerate == false)
            schemaStatement.executeUpdate(pkgSource);

          // Success is recorded before isValid runs. If isValid throws SQLException, the failure
          // handler below then records m_genFailure for the same id.
          this.m_oraModel.updateMigrationEntityStatus(
                                                   migrationConnection,
                                                   pkgId,
                                                   getProjectId(),
                                                   m_genSuccess);

          if(_scriptGenerate == false)
          {
            // Runs in the target schema for type PACKAGE. Any SQLException it throws sends an
            // already-created package through the failure path below.
            isValid(schemaStatement,schemaName,pkgName,"PACKAGE");
          }
          noOfPkgCreated++;
          
          //write success message to the log.
          String message = res.getString(CREATED_PACKAGE)+pkgName;
          // The matching DROP statement is logged with the source so the package can be removed
          // again.
          String removeMessage = "DROP PACKAGE "+pkgName;
          this.writeDetailedInfoLog(
                                message, 
                                schemaName, 
                                pkgSource, 
                                removeMessage,
                                true,
                                true,
                                null,
                                3,   
                                Logging.SCHEMA_OBJ_PACKAGE,
                                pkgId);

        }

        rs.close();

      }
      catch (SQLException ex)
      {
        //call text migrationErrorDialog
        _textMigrationErrorDialog.packageFailed(
                                schemaName,
                                pkgId, 
                                pkgName, 
                                ex, 
                                migrationConnection, 
                                connection);

        //check result of dialog
        if(_textMigrationErrorDialog.stop() == true)
        {
          // Stop chosen: the package is counted and logged as failed and marked with failure
          // status, then both statements are closed and the run ends. The summary and end REM
          // lines are not written.
          noOfPkgFailed++;

          String errorMsg = res.getString(FAILED_TO_CREATE_PKG)+pkgName;
        
          writeErrorLog(errorMsg, 
                        schemaName,
                        pkgSource,
                        3,
                        Logging.SCHEMA_OBJ_PACKAGE,
                        pkgId);

          this.m_oraModel.updateMigrationEntityStatus(
                                      migrationConnection,
                                      pkgId,
                                      getProjectId(),
                                      m_genFailure);
          try {if(statement != null) statement.close();}catch(SQLException e){}
          try {if(schemaStatement != null) schemaStatement.close();}catch(SQLException e){}
          throw new MigrationStopException();
        }// if stop==true

        // Decrementing i makes the loop's i++ revisit the same index (i=3 becomes 2, then 3
        // again). Retries continue for as long as the dialog reports a recreation.
        if(_textMigrationErrorDialog.isRecreated()== true)
        {
          //decrement count so that the previous object is recreated
          i--;
        }
        else
        {
          // Neither stop nor retry: the failure is recorded with the dialog's last error message
          // and the loop moves on to the next package.
          noOfPkgFailed++;

          String errorMsg = res.getString(FAILED_TO_CREATE_PKG)+pkgName+": "+_textMigrationErrorDialog.getLastErrorMessage();
        
          writeErrorLog(errorMsg, 
                        schemaName,
                        pkgSource,
                        3,
                        Logging.SCHEMA_OBJ_PACKAGE,
                        pkgId);
        
          this.m_oraModel.updateMigrationEntityStatus(
                                      migrationConnection,
                                      pkgId,
                                      getProjectId(),
                                      m_genFailure);
        }
      }
      catch(MigrationStopException ex)
      {
        // Exceptions thrown from the SQLException handler above do not reach this sibling handler,
        // which is why the stop branch closes the statements itself.
        try {if(statement != null) statement.close();}catch(SQLException e){}
        try {if(schemaStatement != null) schemaStatement.close();}catch(SQLException e){}
        throw ex;
      }

    }//for each package

    try {if(statement != null) statement.close();}catch(SQLException e){}
    try {if(schemaStatement != null) schemaStatement.close();}catch(SQLException e){}

    // Reports the created and failed counts gathered over the whole loop.
    writeSummaryLog(res.getString(NO_PKGS_CREATED),
                    noOfPkgCreated,
                    res.getString(NO_PKGS_NOT_CREATED),
                    noOfPkgFailed,
                    res.getString(PACKAGES),
                    3,
                    Logging.SCHEMA_OBJ_PACKAGE);

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM End Packages for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");
  }

  // Package
  private void _createPackageScript(Vector packages,
                                    Connection migrationConnection,
                                    final String schemaName,
                                    final String outputDirectory) throws SQLException, MigrationException
  {
    // Script counterpart of createPackage: it needs no target connection and writes each package's
    // source and DROP text to outputDirectory. There is no error dialog, so the first SQLException
    // marks that package failed and ends the whole method.
    Statement statement = null;

    int noOfPkgCreated = 0;
    int noOfPkgFailed = 0;

    try{
      statement = migrationConnection.createStatement();
    }
    catch(SQLException e)  {
      try {if(statement != null) statement.close();}catch(SQLException ex){}
      writeLineToLog(2,"REM - GeneratorLiteImpl.createPackageScript() : "+e.getMessage());
      // Statement creation failure is logged, then rethrown to the caller.
      throw e;
    }
 
    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM Start Packages for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");
 
   try {
      // DDL script output is written before any package text. On failure the statement is closed
      // and the exception is rethrown.
      createDDLScript(schemaName);
    }
    catch(MigrationException e)  {
      try {if(statement != null) statement.close();}catch(SQLException ex){}
      writeLineToLog(2,"REM - GeneratorLiteImpl.createPackageScript() : "+e.getMessage());
      throw e;
    }

    int pkgId =-1;
    String pkgText ="";
    String pkgName = "";
    int count = packages.size();
    for (int i=0; i < count; i++)
    {
      try {
        pkgId = ((Integer)packages.elementAt(i)).intValue();
        Integer intObj = (Integer)packages.elementAt(i);

        ResultSet rs = statement.executeQuery(new StringBuffer().append("SELECT  a.text, b.obj_name FROM    om_sqltext_info a, om_obj_info b WHERE   a.id = b.obj_id AND     b.obj_type = 'PKG' AND     b.obj_id = ").append(intObj.intValue()).toString());

        if(rs.next()) {
          pkgText = _inputStreamToString(rs.getBinaryStream(1));
          pkgName = rs.getString(2);

          // Success is recorded before the text is written.
          this.m_oraModel.updateMigrationEntityStatus(migrationConnection,
                               pkgId,
                               getProjectId(),
                               m_genSuccess);
                                    
          noOfPkgCreated++;  

          String message = res.getString(CREATED_PACKAGE)+pkgName;
          String removeMessage = "DROP PACKAGE "+pkgName;
          // The source is passed as stored, with no ';' appended, unlike
          // _createStoredProcedureScript, which adds one.
          this.writeSQLString(
                                message, 
                                schemaName, 
                                pkgText, 
                                removeMessage,
                                false,
                                true,
                                outputDirectory);
        }
        rs.close();
       } //try
      catch (SQLException ex) {
        noOfPkgFailed++;

        writeLineToLog(2,"REM - GeneratorLiteImpl.createPackageScript() : "+ex.getMessage());

        this.m_oraModel.updateMigrationEntityStatus(migrationConnection,
                             pkgId,
                             getProjectId(),
                             m_genFailure);
        // Rethrowing stops processing of the remaining packages and skips the end REM lines.
        throw ex;
      }
    } //for each package

    try {if(statement != null) statement.close();}catch(SQLException ex){}

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM End Packages for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");
  }

  /**
   * Create Stored Procedure
   */
  private void createStoredProcedure(Vector procedures,
                                     Connection migrationConnection,
                                     Connection connection,
                                     final String schemaName,
                                     String procedureType) throws MigrationStopException
  {
    // Does not consult _scriptGenerate. For each procedure id it runs that id's DDL commands,
    // calls _createJavaClass, then publishes the source on the target in a retry loop.
    // procedureType is passed only to the success log.
    Statement migrationStatement = null;
    Statement connStatement = null;

    int noOfProcCreated = 0;
    int noOfProcFailed = 0;

    // Clears this project's earlier procedure logs before regenerating.
    m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                         Logging.SCHEMA_OBJ_PROCEDURE);

    _writeInfoLog(res.getString(CREATING_PROCS_IN));

    // Resets the dialog once for the procedure type.
    _textMigrationErrorDialog.newObjectType();

    try
    {
      migrationStatement = migrationConnection.createStatement();
      connStatement = connection.createStatement();
    }
    catch (SQLException ex)
      {
        try {if(migrationStatement != null) migrationStatement.close();}catch(SQLException e){}
        try {if(connStatement != null) connStatement.close();}catch(SQLException e){}

        // As in createPackage, a statement creation failure is only logged, and the method returns
        // without processing any procedure.
        String errorMsg = res.getString(FAILED_TO_CREATE_PROC)+ex.getMessage();
        writeErrorLog(errorMsg, 
                      3,
                      Logging.SCHEMA_OBJ_PROCEDURE,
                      0);
        return;
      }

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM Start Stored Procedures for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");

    int typeId =-1;
    String typeSource = "";
    String typeName = "";
    int count = procedures.size();
    int procRecreated = 0;
    //Process procs
    for (int i=0; i < count; i++)
    {
      try
      {
        CancelOperation.isSet();

        _textMigrationErrorDialog.newObject();

        // Source is cleared each iteration so a failed query does not log the previous procedure's
        // text; typeName is not cleared.
        typeSource = "";
        typeId = ((Integer)procedures.elementAt(i)).intValue();
        Integer intObj = (Integer)procedures.elementAt(i);

        // Same lookup as for packages, but filtered to obj_type 'SPR'.
        ResultSet rs = migrationStatement.executeQuery(new StringBuffer().append("SELECT  a.text, b.obj_name FROM    om_sqltext_info a, om_obj_info b WHERE   a.id = b.obj_id AND     b.obj_type = 'SPR' AND     b.obj_id = ").append(intObj.intValue()).toString());

        if(rs.next())
        {
          typeSource = _inputStreamToString(rs.getBinaryStream(1));
          typeName = rs.getString(2);

          // The empty third argument appears only in createStoredProcedureDDL's error message.
          createStoredProcedureDDL(schemaName, connection, "", typeId);

          // ok starts as the Java class result. Publishing is still attempted when it is false,
          // and a false value alone sends the procedure down the failure branch below.
          boolean ok = _createJavaClass(intObj, migrationConnection, connection, typeName, "PROC",schemaName);
          // Publishing is skipped only when the converted source equals the four-character text
          // "null"; ok then decides the outcome alone.
          if(!typeSource.equals("null"))
          {
            boolean executeStatement = true;
            // Each pass executes the source once. Success ends the loop and commits. Failure logs
            // an error and consults the dialog, which may stop the run, retry the same source, or
            // end the loop with ok set to false.
            while(executeStatement == true)
            {
              try
                {
                  connStatement.executeUpdate(typeSource);
                  executeStatement = false;
                  connection.commit();
                }
              catch (SQLException sqlEx)
                {
                  String errorMsg = res.getString(FAILED_TO_PUBLISH_PROCEDURE)+typeName;
        
                  // An error is logged for every failed attempt, so a publish that succeeds on a
                  // retry still leaves the earlier errors in the log.
                  writeErrorLog(errorMsg, 
                        schemaName,
                        typeSource,
                        3,
                        Logging.SCHEMA_OBJ_PROCEDURE,
                        typeId);

                  // Resets the dialog before each publish failure so stop() and isRecreated()
                  // reflect only this attempt.
                  _textMigrationErrorDialog.newObject();
                  _textMigrationErrorDialog.storedProcedurePublishFailed(
                                    schemaName,
                                    typeId, 
                                    typeName, 
                                    sqlEx, 
                                    migrationConnection, 
                                    connection);

                  //check result of dialog
                  if(_textMigrationErrorDialog.stop() == true)
                  {
                    procRecreated = 0;
        
                    // This MigrationStopException leaves the inner catch but is still inside the
                    // outer try. The outer MigrationStopException handler therefore closes the
                    // statements again and rethrows.
                    this.m_oraModel.updateMigrationEntityStatus(
                                              migrationConnection,
                                              typeId,
                                              getProjectId(),
                                              m_genFailure);
                    try {if(migrationStatement != null) migrationStatement.close();}catch(SQLException e){}
                    try {if(connStatement != null) connStatement.close();}catch(SQLException e){}
                    throw new MigrationStopException();
                  }// if stop==true

                  //when recreated, publishing the procedure source is retried
                  if(_textMigrationErrorDialog.isRecreated() == false)
                  {
                    executeStatement = false;
                    ok = false;
                  }

                  
                } //catch
            }
          }

          // Success is recorded before isValid. An SQLException from isValid or from the log calls
          // reaches the outer handler and can mark this id as failed.
          if(ok) {
            this.m_oraModel.updateMigrationEntityStatus(
                                              migrationConnection,
                                              typeId,
                                              getProjectId(),
                                              m_genSuccess);

            this.isValid (connStatement, schemaName, typeName, "PROCEDURE");

          //write success message to the log.
          String message = res.getString(CREATED_PROCEDURE)+typeName;
          String removeMessage = "DROP PROCEDURE "+typeName;
          this.writeDetailedInfoLog(
                              message,
                              schemaName,
                              typeSource,
                              removeMessage,
                              true,
                              true,
                              procedureType,
                              3,
                              Logging.SCHEMA_OBJ_PROCEDURE,
                              typeId);

          noOfProcCreated++;
          procRecreated++;
          // Commits the target connection after each created procedure.
          connection.commit();
          }
           else
           {
            noOfProcFailed++;

            // Reached when _createJavaClass returned false or the dialog declined a retry; the
            // message includes the dialog's last error message.
            String errorMsg = res.getString(FAILED_TO_CREATE_PROC)+typeName+": "+_textMigrationErrorDialog.getLastErrorMessage();
        
            writeErrorLog(errorMsg, 
                      schemaName,
                      typeSource,
                      3,
                      Logging.SCHEMA_OBJ_PROCEDURE,
                      typeId);
        
            this.m_oraModel.updateMigrationEntityStatus(
                                          migrationConnection,
                                          typeId,
                                          getProjectId(),
                                          m_genFailure);
           }
        }
        rs.close();
        // Runs for every iteration, including ids with no matching row.
        connection.commit();
      }
      catch (SQLException ex)
        {
          //call text migrationErrorDialog
          _textMigrationErrorDialog.storedProcedureFailed(
                                        schemaName,
                                        typeId, 
                                        typeName, 
                                        ex, 
                                        migrationConnection, 
                                        connection);

          //check result of dialog
          if(_textMigrationErrorDialog.stop() == true)
            {
              noOfProcFailed++;

              String errorMsg = res.getString(FAILED_TO_CREATE_PROC)+typeName;
        
              writeErrorLog(errorMsg, 
                        schemaName,
                        typeSource,
                        3,
                        Logging.SCHEMA_OBJ_PROCEDURE,
                        typeId);
        
              this.m_oraModel.updateMigrationEntityStatus(
                                          migrationConnection,
                                          typeId,
                                          getProjectId(),
                                          m_genFailure);
              try {if(migrationStatement != null) migrationStatement.close();}catch(SQLException e){}
              try {if(connStatement != null) connStatement.close();}catch(SQLException e){}
              throw new MigrationStopException();
            }// if stop==true

          // Retrying re-runs the whole procedure: its DDL commands, the Java class and the
          // publish.
          if(_textMigrationErrorDialog.isRecreated()== true)
          {
            //decrement count so that the previous object is recreated
            i--;
          }
          else
          {
            // The procedure is recorded as failed, and processing continues with the next id.
            noOfProcFailed++;

            String errorMsg = res.getString(FAILED_TO_CREATE_PROC)+typeName+": "+_textMigrationErrorDialog.getLastErrorMessage();
        
            writeErrorLog(errorMsg, 
                          schemaName,
                          typeSource,
                          3,
                          Logging.SCHEMA_OBJ_PROCEDURE,
                          typeId);
        
            this.m_oraModel.updateMigrationEntityStatus(
                           migrationConnection,
                           typeId,
                           getProjectId(),
                           m_genFailure);
          }
      }
      catch(MigrationStopException ex)
        {
          try {if(migrationStatement != null) migrationStatement.close();}catch(SQLException e){}
          try {if(connStatement != null) connStatement.close();}catch(SQLException e){}
          throw ex;
        }
    } //process procs

    try {if(migrationStatement != null) migrationStatement.close();}catch(SQLException e){}
    try {if(connStatement != null) connStatement.close();}catch(SQLException e){}

    // Reports the created and failed procedure counts gathered over the loop.
    writeSummaryLog(res.getString(NO_STORED_PROCS_CREATED),
                    noOfProcCreated,
                    res.getString(NO_STORED_PROCS_NOT_CREATED),
                    noOfProcFailed,
                    res.getString(PROCEDURES),
                    3,
                    Logging.SCHEMA_OBJ_PROCEDURE);

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM End Stored Procedures for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");
  }

  /**
   * Runs each command from getDDLText(typeId) on the target, committing after each. A command that
   * fails is skipped and the rest still run. Never throws: an outer SQLException is logged and a
   * MigrationSQLException only closes the statement.
   */
  private void createStoredProcedureDDL(String schemaName, Connection connection,String grantAndDBA, int typeId)
  {
    Statement stmt = null;
    String attributeCmd = null;
    try 
    {    
      String[] objCmd = this.m_oraModel.getDDLText(typeId);
      stmt = connection.createStatement();
      for(int i=0; i<objCmd.length; i++)
      {
        attributeCmd = objCmd[i];
        
        try {
            stmt.executeUpdate(attributeCmd);
            connection.commit();
            // Only commands that executed are echoed to the log with a trailing ';'.
            writeLineToLog(2,attributeCmd+";");
            writeLineToLog(2," ");
        }
        catch(SQLException e)
        {
        }

      }
      stmt.close();
      connection.commit();
    }
    catch (SQLException exc)
    {
      // attributeCmd is still null if the failure happens before the first command.
      writeErrorLog(res.getString(FAILED_TO_CREATE_TEMPTABLE)+grantAndDBA, 
                 schemaName,
                 attributeCmd,
                 3,
                 Logging.SCHEMA_OBJ_PROCEDURE,
                 typeId);
      try {if(stmt != null) stmt.close();}catch(SQLException e){}
    }
    catch (MigrationSQLException exc)
    {
      try {if(stmt != null) stmt.close();}catch(SQLException e){}
    }
  }

  /**
   * Executes nothing and only classifies each command by a case-sensitive "CREATE" substring. A
   * command containing it is written as script text with empty removal text. Any other command,
   * for example a GRANT, is written as removal text with empty script text.
   */
  private void createStoredProcedureDDLScript(String schemaName, String procedureName, int typeId, final String outputDirectory) throws MigrationSQLException, SQLException
  {
    String attributeCmd = null;

    try 
    {    
      //get the DDL text and write it to the script
      String[] objCmd = this.m_oraModel.getDDLText(typeId);
      for(int i=0; i<objCmd.length; i++)
      {
        attributeCmd = objCmd[i];
        if (attributeCmd.indexOf("CREATE") != -1)
            writeSQLString("CREATE DDL", schemaName, attributeCmd, "",
                false, true, outputDirectory);
        else
            writeSQLString("CREATE DDL", schemaName, "", attributeCmd,
                false, true, outputDirectory);
      }
    }
    catch (MigrationSQLException exc)
    {
      // Logged and rethrown so that _createStoredProcedureScript can mark the procedure failed.
      writeLineToLog(2,"REM - GeneratorLiteImpl.createStoredProcedureDDLScript()"+exc.getMessage());    
      throw exc;
    }
  }

  // Stored Procedure
  private void _createStoredProcedureScript(Vector procedures,
                                     Connection migrationConnection,
                                     final String schemaName,
                                     final String outputDirectory) throws MigrationStopException, SQLException
  {
    // Script counterpart of createStoredProcedure. For each id it writes the DDL commands, the
    // Java class script and then the procedure source. An SQLException marks that procedure failed
    // and ends the method, while a MigrationSQLException marks it failed and moves on to the next
    // id.
    Statement statement = null;

    int noOfProcCreated = 0;
    int noOfProcFailed = 0;

    try{
      statement = migrationConnection.createStatement();
    }
    catch(SQLException e)  {
      try {if(statement != null) statement.close();}catch(SQLException ex){}
      writeLineToLog(2,"REM - GeneratorImpl.createJavaStoredProcedureScript() "+e.getMessage());    
      // Unlike _createPackageScript, a statement creation failure returns quietly instead of
      // rethrowing.
      return;
    }
 
    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM Start Stored Procedures for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");

    int typeId =-1;
    String typeName = "";
    String typeText = "";
    int procRecreated = 0;

    procRecreated++;

    //Process procs
    int count = procedures.size();
    for (int i=0; i < count; i++) {
      // Cleared so each procedure starts with no text from the previous one.
      typeText = null;
      try {
        typeId = ((Integer)procedures.elementAt(i)).intValue();
        Integer intObj = (Integer)procedures.elementAt(i);

        procRecreated++;

        ResultSet rs = statement.executeQuery(new StringBuffer().append("SELECT  a.text, b.obj_name FROM    om_sqltext_info a, om_obj_info b WHERE   a.id = b.obj_id AND     b.obj_type = 'SPR' AND     b.obj_id = ").append(intObj.intValue()).toString());

        boolean reached = true;
        // Every matching row is written, so an id with several rows produces several entries.
        while(rs.next()) {
           typeText = _inputStreamToString(rs.getBinaryStream(1));
           // A ';' is appended so the stored source ends as a terminated statement in the script.
           typeText += ";";
           typeName = rs.getString(2);

           // DDL first, then the Java class, so both precede the procedure text in the output.
           createStoredProcedureDDLScript(schemaName, typeName, typeId, outputDirectory);

           createJavaClassScript(intObj, migrationConnection, typeName, "PROC",outputDirectory);

           // Success is recorded before the procedure text is written.
           this.m_oraModel.updateMigrationEntityStatus(migrationConnection,
                               typeId,
                               getProjectId(),
                               m_genSuccess);

           noOfProcCreated++;

           //write success message to the script.
           String message = res.getString(CREATED_PROCEDURE)+typeName;
           String removeMessage = "DROP PROCEDURE "+typeName;

           this.writeSQLString(
                             message, 
                             schemaName, 
                             typeText, 
                             removeMessage,
                             true,
                             true,
                             outputDirectory);

        }
        rs.close();
      }
      catch (SQLException ex) {
        // The statement is closed before the failure is recorded and rethrown, so no later
        // procedure is processed.
        try {if(statement != null) statement.close();}catch(SQLException e){}
        
        noOfProcFailed++;

        writeLineToLog(2,"REM - " +
                "GeneratorJavaStoredProcedureScipt() :"+ex.getMessage());

        this.m_oraModel.updateMigrationEntityStatus(migrationConnection,
                             typeId,
                             getProjectId(),
                             m_genFailure);
        throw ex;
      }
      catch(MigrationStopException ex)
      {
        try {if(statement != null) statement.close();}catch(SQLException e){}
        throw ex;
      }
      catch (MigrationSQLException ex) {
        // A MigrationSQLException, such as one rethrown by createStoredProcedureDDLScript, marks
        // only this procedure failed, and the loop continues with the next id.
        noOfProcFailed++;

        writeLineToLog(2,"REM - " +
                "GeneratorJavaStoredProcedureScipt() :"+ex.getMessage());

        this.m_oraModel.updateMigrationEntityStatus(migrationConnection,
                             typeId,
                             getProjectId(),
                             m_genFailure);
      }
    }

    // No summary log is written here, only the end REM lines.
    try {if(statement != null) statement.close();}catch(SQLException e){}

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM End Stored Procedures for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");
  }
}
