/*
 * Creates migrated triggers for one schema, either by running their SQL against a target
 * connection or by writing that SQL to the migration script. Both paths take a Vector of object
 * ids, look up each id's name in om_obj_info, and find every trigger in om_trigger_info whose
 * table name matches it case-insensitively. Each matching trigger's text rows are read from
 * om_sqltext_info in sno order. In createTrigger, _textMigrationErrorDialog decides after each
 * failure whether to retry, give up on that trigger, or stop the whole migration. Success and
 * failure counts feed the entity status updates and the summary log.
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

public class GeneratorLiteImpl 
implements Generator, PreferenceListener, LogViewer, ResConsts
{

  /**
   * Shared by every method for localized log text; loaded once when the class is initialized.
   */
  static ResourceBundle res = ResourceBundle.getBundle(
    "oracle.mtg.migrationServer.MigrationServerRes");
  
  private LoggingImpl m_logService; // Logs
  private OracleModelImpl m_oraModel; // Oracle Model
  /**
   * Status codes passed to updateMigrationEntityStatus; m_genSuccess marks a created trigger and
   * m_genFailure one that was not.
   */
  private int m_genSuccess = 2;
  private int m_genFailure = 3;
  /**
   * Drives the retry logic: after a failure, stop() ends the whole run, isRecreated() asks for
   * another attempt, and anything else gives up on that one trigger.
   */
  private TextMigrationErrorDialog _textMigrationErrorDialog;

  /**
   * Each element of triggerIds must be an Integer, or the cast inside the loop throws
   * ClassCastException, which the catch blocks do not handle. Only MigrationStopException leaves
   * this method; a SQLException is counted as a failure and the loop moves to the next id.
   */
  private void createTrigger(Vector triggerIds, 
                             Connection adminSchemaCon, 
                             Connection tgtSchemaCon, 
                             String schemaName, 
                             String indent) throws MigrationStopException
  { 
    Statement stmt = null;
    Statement stmt1 = null;
    Statement stmt2 = null;
    int triggerSuccess = 0;
    int triggerFailure = 0;
  
    // Clears this project's earlier trigger log entries before new ones are written.
    m_logService.deleteSchemaObjectsLogs(getProjectId(), 
                                         Logging.SCHEMA_OBJ_TRIGGER);
    _writeInfoLog(res.getString(ResConsts.CREATING_TRIGGERS_IN));
    _textMigrationErrorDialog.newObjectType();


    try
    {

      // stmt and stmt2 share the admin connection, but stmt2 holds rset0 open while stmt runs each
      // text query. In JDBC, re-executing a Statement closes its open ResultSet, so one statement
      // could not do both jobs; stmt1 runs the trigger SQL on the target.
      stmt = adminSchemaCon.createStatement();
      stmt2 = adminSchemaCon.createStatement();
      stmt1 = tgtSchemaCon.createStatement();

    }
    catch (java.sql.SQLException e)
    {
    
      // Closes whichever statements were created before the failure. The method then returns
      // without throwing, so no trigger is attempted and no summary is written.
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (java.sql.SQLException e1)
      {
      }
    
      try
      {
        if (stmt1 != null)
          stmt1.close();
      }
      catch (java.sql.SQLException e2)
      {
      }
    
      try
      {
        if (stmt2 != null)
          stmt2.close();
      }
      catch (java.sql.SQLException e3)
      {
      }

      writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_PROC) + "; " + 
                    e.getMessage(), 3, Logging.SCHEMA_OBJ_TRIGGER, 0);
      return;

    }


    // Channel 7 REM lines bracket this schema's trigger section in the log; the matching end lines
    // come after the summary.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Triggers for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    int trigId = -1;
    int triggerId = 0;
    String trigSQLString = "";
    String trigName = "";
    
      int triggerCount = triggerIds.size();


    for (int i = 0; i < triggerCount; i++)
    {
      
      trigSQLString = "";
    
      try
      {
        // Checked once per id, before any query for it runs.
        CancelOperation.isSet();
        _textMigrationErrorDialog.newObject();        
        
        trigId = ((Integer)triggerIds.elementAt(i)).intValue();
        
        
        // If no row matches the id, obj_name stays null.
        ResultSet rset12 = stmt2.executeQuery("" + " select obj_name from om_obj_info where obj_id = " + 
                                              trigId);
            String obj_name = null;
            if(rset12.next())
            {
             obj_name = rset12.getString(1); 
                
            }
            
        // Single quotes are doubled for the SQL literal, so O'Hare becomes 'O''Hare'. A null
        // obj_name is concatenated as the text "null", so the query then matches only a table
        // whose lower-cased name is null.
        String trigger_query = ""+ " SELECT distinct t.trig_id from om_trigger_info t where lower(t.table_name) = lower('"+
                               (obj_name == null ? null : obj_name.replace("'", "''"))+"')";
        
        rset12.close();

            // The result set comes from stmt2 so it stays open while stmt reads each trigger's
            // text below.
            ResultSet rset0 =   stmt2.executeQuery(trigger_query);

            while(rset0.next())
            {
          triggerId = rset0.getInt(1);

          // Runs before the trigger's own statements, once for each trigger found.
          createStoredProcedureDDL(schemaName, tgtSchemaCon, "", triggerId);
                    
          // Each row holds one statement of the trigger, and sno gives the order they must run in.
          String triggerSQLQuery = 
        "" + 
        "SELECT  a.text, b.obj_name,t.table_name " + 
        "FROM    om_sqltext_info a, om_obj_info b,om_trigger_info t " + 
        "WHERE   a.id = b.obj_id " + "AND     t.trig_id = b.obj_id " + 
        "AND     b.obj_type = 'TRI' " + "AND     b.obj_id = " + 
        triggerId + " order by a.sno";
          
          ResultSet rset = stmt.executeQuery(triggerSQLQuery);
          
          // cleared when the Java source or any trigger statement is given up
          int triggerCreated = 1;
          // Trace: on the first row k goes from 0 to 1, so the Java source step and the "publish"
          // messages apply. The increment at the end of the row makes k 2, and it only grows from
          // there, so k equals 1 for the first row only.
          int k=0;
            
          while (rset.next())
          {     
            if(k==0)
             k++;
            // The text column is read as a binary stream and turned into the SQL string.
            trigSQLString = _inputStreamToString(rset.getBinaryStream(1));
            trigName = rset.getString(2);
                    
            if (k == 1)
            {
              
              // Create Java Source
              
              boolean isValid = true;
              
              // Repeats _createJavaClass until it returns true, the dialog declines a retry, or
              // the dialog asks to stop. A false return with no exception leaves isValid true and
              // calls it again.
              while (isValid == true)
              {
                try
                {
                  if (_createJavaClass(triggerId, adminSchemaCon, 
                                        tgtSchemaCon, 
                                        trigName, 
                                        "TRI", 
                                        schemaName) == true)
                    isValid = false;
                }
                catch (SQLException e)
                {
                  _textMigrationErrorDialog.newObject();

                  _textMigrationErrorDialog.triggerFailed(trigName, 
                                                          triggerId, 
                                                          trigName, 
                                                          e,  
                                                          adminSchemaCon, 
                                                          tgtSchemaCon);
                  
                  // On stop, this trigger is logged and marked failed, and the statements are
                  // closed before the throw. The outer MigrationStopException handler closes them
                  // again, which JDBC treats as a no-op on a closed Statement.
                  if (_textMigrationErrorDialog.stop())
                  {
                    triggerFailure++;
                    writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_TRIGGER) + 
                                  schemaName + "." + trigName + "; " + 
                                  _textMigrationErrorDialog.getLastErrorMessage(), 
                                  schemaName, 
                                  trigSQLString, 3, 
                                  Logging.SCHEMA_OBJ_TRIGGER, 
                                  triggerId);
                    m_oraModel.updateMigrationEntityStatus(adminSchemaCon, 
                                                           triggerId, 
                                                           getProjectId(), 
                                                           m_genFailure);
                    try
                    {
                      if (stmt != null)
                        stmt.close();
                    }
                    catch (java.sql.SQLException e1)
                    { }

                    try
                    {
                      if (stmt1 != null)
                        stmt1.close();
                    }
                    catch (java.sql.SQLException e1)
                    { }

                    try
                    {
                      if (stmt2 != null)
                        stmt2.close();
                    }
                    catch (java.sql.SQLException e1)
                    { }

                    throw new MigrationStopException();

                  }

                  // Giving up on the Java source marks the trigger failed, but the row's SQL below
                  // is still executed.
                  if (! _textMigrationErrorDialog.isRecreated())
                  {
                    isValid = false;
                    triggerCreated = 0;
                    writeErrorLog(res.getString(ResConsts.TRIGGER_JAVA_SOURCE) + 
                                  trigName + ": " + 
                                  _textMigrationErrorDialog.getLastErrorMessage(), 
                                  schemaName, 
                                  trigSQLString, 3, 
                                  Logging.SCHEMA_OBJ_TRIGGER, 
                                  triggerId);
                    m_oraModel.updateMigrationEntityStatus(adminSchemaCon, 
                                                           triggerId, 
                                                           getProjectId(), 
                                                           m_genFailure);
                  }

                }

              }

            }

            
            // Every row, the first one included, is run on the target and committed on its own, so
            // earlier statements stay in place if a later one fails.
            boolean isValid = true;
            
            while (isValid == true)
            {
              try
              {
                stmt1.execute(trigSQLString);
                tgtSchemaCon.commit();
                isValid = false;
              }
              catch (SQLException e)
              {  
            // The stack trace goes to standard error, in addition to whatever the dialog and log
            // record.
            e.printStackTrace();
                _textMigrationErrorDialog.newObject();

                // The message depends on the row: the first row reports a publish failure and
                // later rows report a statement failure.
                if (k == 1) //first line of trigger file
                  _textMigrationErrorDialog.triggerPublishFailed(trigName, 
                                                                 triggerId, 
                                                                 trigName, 
                                                                 e, 
                                                                 adminSchemaCon, 
                                                                 tgtSchemaCon);
                else
                  _textMigrationErrorDialog.triggerCreateFailed(trigName, 
                                                                triggerId, 
                                                                trigName, 
                                                                e, 
                                                                adminSchemaCon, 
                                                                tgtSchemaCon);
                // Same stop handling as for the Java source: log, mark failed, close the
                // statements, throw.
                if (_textMigrationErrorDialog.stop())
                {     
                  triggerFailure++;

                  if (k == 1)
                    writeErrorLog(res.getString(ResConsts.FAILED_TO_PUBLISH_TRIGGER) + 
                                  trigName + ": " + 
                                  _textMigrationErrorDialog.getLastErrorMessage(), 
                                  schemaName, 
                                  trigSQLString, 3, 
                                  Logging.SCHEMA_OBJ_TRIGGER, 
                                  triggerId);
                  else
                    writeErrorLog(res.getString(ResConsts.CREATE_TRIGGER_STATEMENT_FAILED) + 
                                  trigName + ": " + 
                                  _textMigrationErrorDialog.getLastErrorMessage(), 
                                  schemaName, 
                                  trigSQLString, 3, 
                                  Logging.SCHEMA_OBJ_TRIGGER, 
                                  triggerId);
                                    
                  m_oraModel.updateMigrationEntityStatus(adminSchemaCon, 
                                                         triggerId, 
                                                         getProjectId(), 
                                                         m_genFailure);
                                    
                  try
                  {
                    if (stmt != null)
                      stmt.close();
                  }
                  catch (java.sql.SQLException e1)
                  { }

                  try
                  {
                    if (stmt1 != null)
                      stmt1.close();
                  }
                  catch (java.sql.SQLException e1)
                  { }

                  try
                  {
                    if (stmt2 != null)
                      stmt2.close();
                  }
                  catch (java.sql.SQLException e1)
                  { }

                  throw new MigrationStopException();

                }

                // When the dialog does not ask for a retry, this statement is given up, and the
                // loop goes on to the trigger's next row.
                if (! _textMigrationErrorDialog.isRecreated())
                {
                  isValid = false;
                  triggerCreated = 0;

                  if (k == 1)//first line of trigger file
                    writeErrorLog(res.getString(ResConsts.FAILED_TO_PUBLISH_TRIGGER) + 
                                  trigName + ": " + 
                                  _textMigrationErrorDialog.
                                  getLastErrorMessage(), schemaName, 
                                  trigSQLString, 3, 
                                  Logging.SCHEMA_OBJ_TRIGGER, triggerId);
                  else
                    writeErrorLog(res.getString(ResConsts.CREATE_TRIGGER_STATEMENT_FAILED) + 
                                  trigName + ": " + 
                                  _textMigrationErrorDialog.
                                  getLastErrorMessage(), schemaName, 
                                  trigSQLString, 3, 
                                  Logging.SCHEMA_OBJ_TRIGGER, triggerId);
                                             
                  m_oraModel.updateMigrationEntityStatus(adminSchemaCon, 
                                                         triggerId, 
                                                         getProjectId(), 
                                                         m_genFailure);
                } //end if

              }

            }
            k++;

          }

          // triggerCreated is cleared by any abandoned step. If the text query returned no rows it
          // stays 1, and the trigger is counted as created using whatever trigName was set last.
          if (triggerCreated != 0)
          {
            triggerSuccess++;

            m_oraModel.updateMigrationEntityStatus(adminSchemaCon, 
                                                   trigId, 
                                                   getProjectId(), 
                                                   m_genSuccess);
            // The success entry carries both the trigger SQL and a DROP TRIGGER statement built
            // from trigName.
            writeDetailedInfoLog(res.getString(ResConsts.CREATED_TRIGGER) + 
                                 trigName, 
                                 schemaName, 
                                 trigSQLString, 
                                 "" + "DROP TRIGGER " + trigName, 
                                 true, true, 
                                 indent, 3, 
                                 Logging.SCHEMA_OBJ_TRIGGER, 
                                 triggerId);

            // Called only after a trigger has been logged as created.
            isValid(stmt1, schemaName, trigName, "TRIGGER");
          }
          else
          {
            triggerFailure++;
            writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_TRIGGER) + 
                          trigName, schemaName, trigSQLString, 3, 
                          Logging.SCHEMA_OBJ_TRIGGER, triggerId);
            m_oraModel.updateMigrationEntityStatus(adminSchemaCon, 
                                                   trigId, 
                                                   getProjectId(), 
                                                   m_genFailure);
          }
          
          rset.close();
          // Committed once more after each trigger's rows are done.
          tgtSchemaCon.commit();
            }
          
          rset0.close();

      }
      catch (SQLException e)
      {
        // A SQLException from the lookups or the result sets counts as one failure for this id.
        // The entry reuses the last trigName and triggerId, and the loop continues with the next
        // id.
        triggerFailure++;
        writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_TRIGGER) + 
                      trigName, schemaName, trigSQLString, 3, 
                      Logging.SCHEMA_OBJ_TRIGGER, triggerId);
        m_oraModel.updateMigrationEntityStatus(adminSchemaCon, 
                                               trigId, 
                                               getProjectId(), 
                                               m_genFailure);
      }
      catch (MigrationStopException e)
      {
        // Releases all three statements before passing the stop on to the caller.
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (java.sql.SQLException e1)
        {

        }

        try
        {
          if (stmt1 != null)
            stmt1.close();
        }
        catch (java.sql.SQLException e1)
        {

        }

        try
        {
          if (stmt2 != null)
            stmt2.close();
        }
        catch (java.sql.SQLException e1)
        {

        }

        throw e;
      }

    }
    

      // Closed once after the loop; failures here are ignored.
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (java.sql.SQLException e1)
      {

      }

      try
      {
        if (stmt1 != null)
          stmt1.close();
      }
      catch (java.sql.SQLException e1)
      {

      }

      try
      {
        if (stmt2 != null)
          stmt2.close();
      }
      catch (java.sql.SQLException e1)
      {

      }



    // The counts are per trigger, not per id, because one table id can match several triggers.
    writeSummaryLog(res.getString(ResConsts.NO_TRIGGERS_CREATED), 
                    triggerSuccess, 
                    res.getString(ResConsts.NO_TRIGGERS_NOT_CREATED), 
                    triggerFailure, 
                    res.getString(ResConsts.TRIGGERS), 3, 
                    Logging.SCHEMA_OBJ_TRIGGER);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Triggers for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
    
  }

  /**
   * Writes the trigger statements to the migration script instead of running them. Any
   * SQLException closes both statements, marks that table failed, and is rethrown, which ends the
   * loop. MigrationSQLException is logged, marks that table failed, and the loop moves to the next table.
   */
  private void _createTriggerScript(Vector triggerIds, Connection migration_connection,String schemaName,String indent) throws MigrationStopException,SQLException {
    
    // Both statements use one connection: stmt1 keeps rset0 open while stmt reads the trigger
    // text, for the same JDBC reason as in createTrigger.
    Statement stmt = null;
    Statement stmt1 = null;
    int triggerSuccess = 0;
    int triggerFailure = 0;
    
    try {
      stmt = migration_connection.createStatement();
      stmt1 = migration_connection.createStatement();
    } catch (java.sql.SQLException e) {
      // The creation failure is logged on channel 2 and rethrown, so no trigger section is
      // written.
      try {
        if (stmt != null)
          stmt.close();
      } catch (java.sql.SQLException e_ex) {}

      try {
        
        if (stmt1 != null)
          stmt1.close();
      } catch (java.sql.SQLException e_ex) {}

      writeLineToLog(2,"REM - GeneratorLiteImpl.createTriggerScript() :" + e.getMessage());
      throw e;
    } //end catch

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Triggers for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
    
    int trigId = -1;
    String trigSQLString = "";
    String trigName = "";
    int tableSQLStringCount = 0;
    // The ids are read by index, and each must be an Integer.
    int triggerCount = triggerIds.size();

    for (int i = 0; i < triggerCount; i++) {
      trigSQLString = "";

      try {
        trigId = ((Integer)triggerIds.elementAt(i)).intValue();


        ResultSet rset12 = stmt1.executeQuery("" + 
              " select obj_name from om_obj_info where obj_id = " + 
              trigId);
        String obj_name = null;
        if (rset12.next())
            obj_name = rset12.getString(1);
        
        // Name lookup and quote doubling as in createTrigger; a null name again becomes the text
        // "null".
        String trigger_query = "" + 
          " SELECT distinct t.trig_id" + 

          " from om_trigger_info t where lower(t.table_name) = lower('" + 
          (obj_name == null ? null : obj_name.replace("'", "''")) + 
          "')";
        rset12.close();

        ResultSet rset0 = 
            stmt1.executeQuery(trigger_query);

        // Counts triggers already written for this id, so only the first trigger's rows can get
        // the "ATTACHING TRIGGER TO A TABLE" heading.
        tableSQLStringCount = 0;
        
        while (rset0.next()) {
          int triggerId = rset0.getInt(1);
          createStoredProcedureDDLScript(schemaName, "", triggerId, indent);

          String SQLQuery = "" + 
            "SELECT  a.text, b.obj_name,t.table_name " + 
            "FROM    om_sqltext_info a, om_obj_info b,om_trigger_info t " + 
            "WHERE   a.id = b.obj_id " + 
            "AND     t.trig_id = b.obj_id " + 
            "AND     b.obj_type = 'TRI' " + 
            "AND     b.obj_id = " + triggerId + " order by a.sno";
          
          
          ResultSet rset = stmt.executeQuery(SQLQuery);
          // Only two kinds of row are written, and the checks are case-sensitive: "alter" in
          // lowercase and "CREATE" in uppercase. Trace: rows [alter..., CREATE TRIGGER...] for the
          // first trigger give an attach entry, then a created entry with triggerSuccess raised by
          // one. For a later trigger on the same table the first row is skipped. Rows matching
          // neither check are not written.
          int k = 1;
          while (rset.next()) {    
            
            trigSQLString = _inputStreamToString(rset.getBinaryStream(1));
            trigName = rset.getString(2);
            trigSQLString.indexOf("alter");
            if (tableSQLStringCount == 0 && 
                trigSQLString.indexOf("alter") != -1) { 
                writeSQLString("ATTACHING TRIGGER TO A TABLE" ,
                          schemaName, trigSQLString, 
                          "", true, true, indent);
            } else if (k == 2 && 
                       trigSQLString.indexOf("CREATE") != -1) 
            {
              triggerSuccess++;
              writeSQLString(res.getString(ResConsts.CREATED_TRIGGER) + 
                            trigName, schemaName, trigSQLString, 
                            "", true, true, indent);
            }
            k++;
            
          }
          // A commit entry follows each trigger, even when none of its rows were written.
          writeSQLString("COMMIT Statement " ,
                        schemaName, "commit", "", false, true, 
                        indent);
          tableSQLStringCount++;
          rset.close();
        }

        rset0.close();

      } catch (SQLException e) {
        // Both statements are closed and the entity marked failed before the rethrow ends the
        // loop, so no later id is processed and the end REM lines are not written.
        triggerFailure++;    
        try {
          if (stmt != null)
            stmt.close();
        } catch (java.sql.SQLException e_ex) {}

        try
        {
          if (stmt1 != null)
            stmt1.close();
        } catch (java.sql.SQLException e_ex) {}

        writeLineToLog(2, "REM - GeneratorLiteImpl.createTriggerScript() : " + e.getMessage());
        m_oraModel.updateMigrationEntityStatus(migration_connection, 
                                               trigId, getProjectId(), m_genFailure);
        throw e;
      }

      catch (MigrationSQLException e) {
        // Unlike a SQLException, the statements stay open here and the loop goes on to the next
        // id.
        triggerFailure++;
        writeLineToLog(2, "REM - GeneratorLiteImpl.createTriggerScript() : " + e.getMessage());
        m_oraModel.updateMigrationEntityStatus(migration_connection, 
                                               trigId, getProjectId(), m_genFailure);
      }

    } //end for

    // Closed once after the loop; close failures are ignored.
    try
    {
      if (stmt != null)
        stmt.close();
    } catch (java.sql.SQLException e_ex) {}

        try
        {
          if (stmt1 != null)
            stmt1.close();
        } catch (java.sql.SQLException e_ex) {}

    // A final commit entry closes the section, followed by the end REM lines.
    writeSQLString("Created Triggers", 
                    schemaName, "commit", "commit", false, false, 
                    null);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Triggers for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

}
