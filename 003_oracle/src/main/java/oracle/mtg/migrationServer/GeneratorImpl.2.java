/*
 * Creates the converted schema objects in the destination database, or writes them out as a
 * script, using object records kept in the repository. createObject sends a list of object ids to
 * a per-type creator, chosen by a three-letter type code. That creator runs each object's DDL on
 * the destination connection, records success or failure in the Oracle model, and logs the result,
 * including a matching DROP statement. For the script path, _createSchemaObjectScript gathers the
 * ids for each owner and passes them to _createObjectScript, which calls the script writers; these
 * write the SQL with writeSQLString and never execute it. On a failed statement, the creators ask
 * an error dialog whether to stop, retry or go on.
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
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

public class GeneratorImpl extends Object implements  Generator, PreferenceListener, LogViewer,ResConsts
{
    /**
     * Localized messages for every log line and exception text built in this class; it is loaded
     * once for the class.
     */
    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
    /**
     * Services used throughout: repository connections, project data, log storage, per-object
     * migration status and user preferences.
     */
    private  DatabaseAccess             m_dbAccess;
    private  ProjectImpl                m_projectService;
    private  LoggingImpl                m_logService;
    private  OracleModelImpl            m_oraModel;
    private  PreferenceServiceImpl      m_prefService;

    /**
     * Raw ANSI_COMPLIANCE preference string, read again on each call to _createSchemaObjectScript;
     * m_ansi_compliant holds its parsed form.
     */
    private  String                     ansi_com                = null;
    /**
     * True only when the preference string equals "1"; any other value sets it false.
     */
    private  boolean                    m_ansi_compliant        = true;
    /**
     * Status values passed to updateMigrationEntityStatus, the first after a successful create and
     * the second after a failed one.
     */
    private  int                        m_genSuccess            = 2;
    private  int                        m_genFailure            = 3;

    /**
     * The view creator reports its failures through the text dialog, and the private synonym
     * creator through _migrationErrorDialog.
     */
    private  MigrationErrorDialog       _migrationErrorDialog;
    private  TextMigrationErrorDialog   _textMigrationErrorDialog;

   /**
    * Each type code is tested with its own if rather than else-if, but the codes differ, so at
    * most one creator runs; an unknown code does nothing.
    */
   private void createObject(String objType, Vector   objIdList,
                             Connection repos, Connection dest, String owner,
                             String password)
                             throws MigrationStopException
    {
        if(objType.equals("VIW"))
            createView(objIdList, repos, dest, owner);
        if(objType.equals("PRS"))
            createSynonymPrivate(objIdList, repos, dest, owner);
        if(objType.equals("PUS"))
            createSynonymPublic(objIdList, repos, dest, owner);
        if(objType.equals("PRK"))
            createPrimaryKey(objIdList, repos, dest, owner);
        if(objType.equals("FRK"))
            createForeignKey(objIdList, repos, dest, owner, password);
        if(objType.equals("IDX"))
            createIndex(objIdList, repos, dest, owner);
        if(objType.equals("CHK"))
            createCheck(objIdList, repos, dest, owner);
        // In Java mode, stored procedures need the runtime utility classes, so those are created
        // in the destination before the Java procedures themselves.
        if(objType.equals("SPR")) {
            if (javaFlag()){
              _createRuntimeUtilClasses(dest, owner, password);
              _createJavaStoredProcedure(objIdList, repos, dest, owner, password);
            }
            else
            createStoredProcedure(objIdList, repos, dest, owner, password) ;
        }
        // When javaFlag() is true, a "PKG" list matches no branch and nothing is created.
        if(objType.equals("PKG") && !javaFlag()){
            createPackage(objIdList, repos, dest, owner, password) ;
        }
        if(objType.equals("TRI"))
        {
            if (javaFlag()) {
            _createJavaTrigger(objIdList, repos, dest, owner, password);
            }
            else
            {
            createTrigger(objIdList, repos, dest, owner, password);
            }
        }
    }


    /**
     * Builds the script for one object type, one owner at a time; it returns at once when the
     * model holds no objects of this type.
     */
    private void _createSchemaObjectScript(String objType)
                    throws MigrationSQLException
    {
        if (m_oraModel.getCount(objType) == 0 )
            return;

        String  owner       = new String();
        String  password    = new String();
        Vector  objIdList   = new Vector();
        Vector  users       = new Vector();

        Statement stmt = null;
        Statement stmt2 = null;
        Connection repos = null;

        // The ANSI flag is refreshed here, before any script is written, so the writers called
        // below see the current preference.
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        if (ansi_com.compareTo("1") == 0) {
            m_ansi_compliant = true;
        }
        else {
            m_ansi_compliant = false;
        }

        try
        {
            repos = m_dbAccess.getRepositoryConnection();
            stmt = repos.createStatement();
            stmt2 = repos.createStatement();

            // The inner join with om_user_info leaves out owners that have no user row, so their
            // objects are never scripted; distinct gives one row per owner and password pair.
            ResultSet rs = stmt.executeQuery("select distinct(a.obj_owner), " +
                                             "b.user_password from " +
                                             "om_obj_info a, om_user_info b " +
                                             "where a.obj_type = '" + objType +
                                             "' and a.obj_owner = " +
                                             "b.user_name");


            // A second Statement is needed because running a new query on stmt would close rs
            // while it is still being walked.
            while (rs.next())
            {
                owner       = (String) rs.getString(1);
                password    = (String) rs.getString(2);

                // Collects every id of this type owned by the current owner; for example, owner A
                // with ids 5 and 7 and owner B with id 9 lead to two script calls, first with [5,
                // 7] and then with [9].
                ResultSet rs1 = stmt2.executeQuery("SELECT obj_id FROM "+
                                                   " om_obj_info WHERE obj_type = '"+objType+"' " +
                                                   "AND obj_owner = '" + owner + "'");

                int cnt = 0;
                while (rs1.next())
                {
                    objIdList.addElement(new Integer(rs1.getInt(1)));
                    cnt++;
                }

                rs1.close();
                if (cnt > 0)
                    _createObjectScript(objType, objIdList, repos, owner, password);
                // The same Vector is reused for every owner, so it must be emptied here, or the
                // next owner's list would also hold the ids already scripted.
                objIdList.removeAllElements();
            }

            rs.close();

            stmt.close();
            stmt2.close();
            // The connection is released only after both statements are closed, because they
            // belong to it.
            m_dbAccess.releaseRepositoryConnection(repos);

        }
        catch (SQLException se)
        {
          try {
                if (stmt != null) stmt.close();
          } catch (SQLException e) { }
          try {
                if (stmt2 != null) stmt2.close();
          } catch (SQLException e) { }
          m_dbAccess.releaseRepositoryConnection(repos);

          // Statements and the connection are cleaned up before wrapping, since the caller gets
          // only the message text, prefixed with the localized FAILED_TO_CREATE text.
          throw new MigrationSQLException(res.getString(ResConsts.FAILED_TO_CREATE) + se.getMessage());
        }
        catch (MigrationSQLException me)
        {
          try {
                if (stmt != null) stmt.close();
          } catch (SQLException e) { }
          try {
                if (stmt2 != null) stmt2.close();
          } catch (SQLException e) { }
          m_dbAccess.releaseRepositoryConnection(repos);

          // For error code 1017 the exception is not rethrown, so the method returns normally; a
          // link suffix is built from the destination service, for example service "dest" gives
          // "@dest", and an empty service leaves it "".
          if (me.getErrorCode() == 1017) {
            String dbLink = "";
            try {
                String serv = m_projectService.getDestinationService();
                if ((serv != null) && (serv.length() > 0)) dbLink = "@" + serv;
            }
            catch (MigrationBadIdException e) { }
          }
          else
            throw me;
        }
    }



    /**
     * Script counterpart of createObject: it takes no destination connection and uses the same
     * type codes and the same Java-mode rules.
     */
    private void _createObjectScript(String objType, Vector   objIdList,
                                     Connection repos, String owner,
                                     String password)
    {
        // Any exception from a script writer is caught at the end and not passed on, so
        // _createSchemaObjectScript continues with the next owner.
        try {
        if(objType.equals("VIW"))
            _createViewScript(objIdList, repos, owner, password);
        if(objType.equals("PRS"))
            _createSynonymPrivateScript(objIdList, repos, owner, password);
        if(objType.equals("PUS"))
            _createSynonymPublicScript(objIdList, repos, owner, password);
        if(objType.equals("PRK"))
            _createPrimaryKeyScript(objIdList, repos, owner);
        if(objType.equals("FRK"))
            _createForeignKeyScript(objIdList, repos, owner, password);
        if(objType.equals("IDX"))
            _createIndexScript(objIdList, repos, owner);
        if(objType.equals("CHK"))
            _createCheckScript(objIdList, repos, owner);
        if(objType.equals("SPR")) {
            if (javaFlag()){
              _createRuntimeUtilClassesScript(owner, password);
              _createJavaStoredProcedureScript(objIdList, repos, owner, password);
            }
            else
            _createStoredProcedureScript(objIdList, repos, owner, password);
        }
        if(objType.equals("PKG") && !javaFlag()){
            _createPackageScript(objIdList, repos, owner, password) ;
        }
        if(objType.equals("TRI"))
        {
            if (javaFlag())
            _createJavaTriggerScript(objIdList, repos, owner, password);
            else
            _createTriggerScript(objIdList, repos, owner, password);
        }
        }catch (Exception se){}
    }



    /**
     * Runs the stored CREATE VIEW text for each id on the destination; a view whose id finds no
     * row in the repository changes no counter and no status.
     */
    private void createView(Vector viewIdRecords, Connection repos,
                            Connection dest, String owner)
                            throws MigrationStopException
    {
        Statement       descStmt = null;
        Statement       crtStmt = null;

        int             viewsCreated = 0 ;
        int             viewsNotCreated = 0 ;

        // Earlier view logs for this project are cleared first, so the summary and details written
        // below reflect only this run.
        m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_VIEW);
        _writeInfoLog(res.getString(ResConsts.CREATING_VIEWS_IN));

        // Resets the dialog's per-type state before the first view is attempted.
        _textMigrationErrorDialog.newObjectType();

        // If either statement can't be created, the error is logged and the method returns without
        // throwing, so the caller goes on to the next object type.
        try {
            descStmt = repos.createStatement();
            crtStmt = dest.createStatement();
        } catch (SQLException se) {
            try {
                if (descStmt != null) descStmt.close();
            } catch (SQLException e) { }
            try {
                if (crtStmt != null) crtStmt.close();
            } catch (SQLException e) { }

            writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_VIEW) + se.getMessage(),
                        3, Logging.SCHEMA_OBJ_VIEW, 0);
            return;
        }

        // Level 7 lines frame this owner's views with REM comment lines, as in a SQL*Plus script.
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Views for " + owner);
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

        int viewId = -1;
        String viewName = "";
        String sqlString = "";
        int cnt = viewIdRecords.size();

        for (int i=0;i<cnt;i++)
        {
            sqlString = "";

            try
            {
                // Check for abort button.
                CancelOperation.isSet();

                // Tells the dialog that a new object starts, so its answers apply only to this
                // view.
                _textMigrationErrorDialog.newObject();

                viewId = ((Integer)viewIdRecords.elementAt(i)).intValue();

                // The view's full DDL is kept in om_sqltext_info under the same id as its
                // om_obj_info row, and the name comes from om_obj_info.
                ResultSet rs = descStmt.executeQuery(
                                    "SELECT  a.text, b.obj_name "+
                                    "FROM    om_sqltext_info a, om_obj_info b "+
                                    "WHERE   a.id = b.obj_id "+
                                    "AND     b.obj_type = 'VIW' "+
                                    "AND     b.obj_id = " + viewId);

                // At most one row is expected; a missing row skips the view without any log entry.
                if (rs.next())
                {
                    InputStream sqlStream = rs.getBinaryStream(1);
                    sqlString = _inputStreamToString(sqlStream);

                    viewName  = rs.getString(2);

                    // The stored text is executed as it is, after being read from a binary stream
                    // into a String by _inputStreamToString.
                    crtStmt.execute(sqlString);
                    m_oraModel.updateMigrationEntityStatus(repos, viewId,
                                    getProjectId(), m_genSuccess);
                    viewsCreated++ ;
                    // The DROP VIEW text is logged along with the creating SQL, so the log entry
                    // holds both statements.
                    writeDetailedInfoLog(res.getString(ResConsts.CREATED_VIEW)+ owner + "." + viewName,
                                        owner, sqlString,"DROP VIEW "+viewName, true, false, null, false,
                                        3, Logging.SCHEMA_OBJ_VIEW, viewId );
                }

                rs.close();
            }
            catch (SQLException se)
            {
                // The dialog receives both connections and the failed view, and decides what
                // happens next; its getLastErrorMessage text is used in the log.
                _textMigrationErrorDialog.viewFailed(viewId, viewName, se, repos, dest);

                // There are three outcomes: stop counts and logs the failure, closes the
                // statements and ends the run with MigrationStopException; recreate steps i back
                // so the same view is tried again; anything else counts the failure and goes on to
                // the next view.
                if (_textMigrationErrorDialog.stop()) {
                    viewsNotCreated++ ;
                    writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_VIEW) + owner + "." +
                        viewName + "; " + _textMigrationErrorDialog.getLastErrorMessage(),
                        owner, sqlString, 3, Logging.SCHEMA_OBJ_VIEW, viewId );
                    m_oraModel.updateMigrationEntityStatus(repos, viewId,
                            getProjectId(), m_genFailure);
                    try {
                        if (descStmt != null) descStmt.close();
                    } catch (SQLException e) { }
                    try {
                        if (crtStmt != null) crtStmt.close();
                    } catch (SQLException e) { }
                    throw new MigrationStopException();
                }
                else if (_textMigrationErrorDialog.isRecreated()) {
                    // Need to do this one again.
                    i-- ;
                } else {
                    // A failure that isn't a stop still sets the failure status, so the model
                    // records which views were left out.
                    viewsNotCreated++ ;
                    writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_VIEW) + owner + "." +
                        viewName + "; " + _textMigrationErrorDialog.getLastErrorMessage(),
                        owner, sqlString, 3, Logging.SCHEMA_OBJ_VIEW, viewId );
                    m_oraModel.updateMigrationEntityStatus(repos, viewId,
                            getProjectId(), m_genFailure);
                }
            } catch (MigrationStopException me) {
                // Catches the abort check and the stop branch above, closing both statements
                // before passing the stop to the caller.
                try {
                    if (descStmt != null) descStmt.close();
                } catch (SQLException e) { }
                try {
                    if (crtStmt != null) crtStmt.close();
                } catch (SQLException e) { }
                throw me;
            }
        }

        // Normal end: statements are closed before the summary, which reports the created and
        // failed counts.
        try {
          if (descStmt != null) descStmt.close();
        } catch (SQLException e) { }
        try {
            if (crtStmt != null) crtStmt.close();
        } catch (SQLException e) { }

        writeSummaryLog(res.getString(ResConsts.NO_VIEWS_CREATED), viewsCreated,
                        res.getString(ResConsts.NO_VIEWS_NOT_CREATED), viewsNotCreated,
                        res.getString(ResConsts.VIEWS), 3,
                        Logging.SCHEMA_OBJ_VIEW);

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End Views " + owner);
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

    }


    /**
     * Script form of createView: it reads the same stored DDL but writes it with the owner's
     * password instead of executing it, and it changes no status or counter.
     */
    private void _createViewScript(Vector viewIdRecords, Connection repos,
                                   String owner, String password)
                                   throws SQLException
    {
        Statement       descStmt = null;

        String          viewName = "";
        int             viewId = -1 ;

        try {
            descStmt = repos.createStatement();
        } catch (SQLException se) {
            try {
                  if (descStmt != null) descStmt.close();
            } catch (SQLException e) { }
            // Errors are written to the script as REM lines at level 2 and then rethrown, so
            // _createObjectScript abandons the remaining views of this owner.
            writeLineToLog(2, "REM - GeneratorImpl.createViewScript() : " + se.getMessage());
            throw se;
        }

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Views for " + owner);
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

        String  sqlString = "";
        int     cnt = viewIdRecords.size();

        for (int i=0;i<cnt;i++)
        {
            sqlString = "";

            try
            {
                viewId = ((Integer)viewIdRecords.elementAt(i)).intValue();

                // Same lookup as in createView: the DDL text and name for one id of type 'VIW'.
                ResultSet rs = descStmt.executeQuery(
                                    "SELECT  a.text, b.obj_name "+
                                    "FROM    om_sqltext_info a, om_obj_info b "+
                                    "WHERE   a.id = b.obj_id "+
                                    "AND     b.obj_type = 'VIW' "+
                                    "AND     b.obj_id = " + viewId);

                if (rs.next())
                {
                    InputStream sqlStream = rs.getBinaryStream(1);
                    sqlString = _inputStreamToString(sqlStream);

                    viewName  = rs.getString(2);

                    // Passes the DROP VIEW text and the password to writeSQLString.
                    writeSQLString(res.getString(ResConsts.CREATED_VIEW)+ viewName,
                                    owner, sqlString,"DROP VIEW "+viewName, true, true, password, false);
                }

                rs.close();
            }
            catch (SQLException se)
            {
                writeLineToLog(2, "REM - GeneratorImpl.createViewScript() : " + se.getMessage());
                // The first failing view stops the loop; views after it in the list are not
                // written.
                throw se;
            }
        }

        // Reached only when every view was handled without an SQLException.
        try {
          if (descStmt != null) descStmt.close();
        } catch (SQLException e) { }

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End Views " + owner);
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
    }



    /**
     * Builds a CREATE SYNONYM statement for each private synonym id from repository data and runs
     * it on the destination, counting and logging each result.
     */
    private void createSynonymPrivate(Vector synIdRecords, Connection repos,
                                      Connection dest, String owner)
                                      throws MigrationStopException
    {
        Statement       descStmt = null;
        Statement       crtStmt = null;

        int             synId = -1 ;

        String          synTarget;
        String          ownerTarget;
        String          synType = null;
        String          sqlString = "";

        int             synCreated = 0;
        int             synNotCreated = 0;

        // Earlier synonym logs for this project are removed so that only this run's entries
        // remain.
        m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_SYNONYM);
        _writeInfoLog(res.getString(ResConsts.CREATING_SYNONYMS_PRIVATE_IN));

        // Synonyms use _migrationErrorDialog, not the text dialog used for views.
        _migrationErrorDialog.newObjectType();

        try {
            descStmt = repos.createStatement();
            crtStmt = dest.createStatement();
        } catch (SQLException se) {
            try {
                if (descStmt != null) descStmt.close();
            } catch (SQLException e) { }
            try {
                if (crtStmt != null) crtStmt.close();
            } catch (SQLException e) { }
            writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_SYNONYM) + se.getMessage(), 
                          3, Logging.SCHEMA_OBJ_SYNONYM, 0);
            // Statement creation failure is logged with id 0, since no synonym has been tried yet,
            // and the method returns without throwing.
            return;
        }

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Private Synonyms for " + owner);
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

        ResultSet rs = null;

        String objName = "";

        int cnt = synIdRecords.size();

        for (int i=0;i<cnt;i++)
        {
            sqlString = "";
            try {
                // Check for abort button.
                CancelOperation.isSet();

                _migrationErrorDialog.newObject();

                synId = ((Integer)synIdRecords.elementAt(i)).intValue();
                // Joins the synonym's own om_obj_info row with om_syn_info and with the
                // om_obj_info row of its target, through btable_id; RTRIM removes trailing blanks
                // from each column.
                rs = descStmt.executeQuery(
                                   "SELECT RTRIM(b.syn_type), "+
                                   " RTRIM(a.obj_name), "+
                                   "       RTRIM(c.obj_owner), "+
                                   "RTRIM(c.obj_name) "+
                                   "  FROM om_obj_info a, om_syn_info b, om_obj_info c "+
                                   " WHERE a.obj_type = 'PRS' " +
                                   "   AND a.obj_id    = " + synId +
                                   "   AND a.obj_id    =  b.syn_id "+
                                   "   AND b.btable_id = c.obj_id ");

                if (rs.next())
                {
                    // Only a stored type of "PUS" adds PUBLIC; for "PRS" the word is empty, so the
                    // statement reads "CREATE  SYNONYM".
                    synType      = rs.getString(1).equals("PUS") ? "PUBLIC" : "";
                    objName      = rs.getString(2);
                    ownerTarget  = rs.getString(3);
                    // The target's name passes through compliantName before use, while the
                    // synonym's own name and the target owner are used as read.
                    synTarget    = compliantName(rs.getString(4));

                    // For example, synonym S1 pointing at table EMP of owner HR gives "CREATE
                    // SYNONYM S1 FOR HR.EMP", and its undo text is "DROP  SYNONYM S1".
                    sqlString = "CREATE "+synType+" SYNONYM "+objName+" FOR "+
                                    ownerTarget+"."+synTarget;
                    crtStmt.execute(sqlString);

                    m_oraModel.updateMigrationEntityStatus(repos, synId,
                                    getProjectId(), m_genSuccess);

                    synCreated++;
                    writeDetailedInfoLog(res.getString(ResConsts.CREATED_SYNONYM)+ objName,
                                        owner, sqlString, "DROP "+synType+" SYNONYM "+objName, false, false,
                                        null, true, 3, 
                                        Logging.SCHEMA_OBJ_SYNONYM, synId );

                }
                rs.close();
            }
            catch (SQLException se) {
                // The failed SQL is handed to the dialog in a one-element array, along with the
                // destination connection.
                _migrationErrorDialog.synonymFailed(owner + "." + objName, se, dest, new String[] { sqlString });
                if (_migrationErrorDialog.stop()) {
                    synNotCreated++;
                    writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_SYNONYM) + owner + "." +
                        objName + ": " + _migrationErrorDialog.getLastErrorMessage(), 
                        owner, sqlString, 3, Logging.SCHEMA_OBJ_SYNONYM, synId );
                    m_oraModel.updateMigrationEntityStatus(repos, synId,
                        getProjectId(), m_genFailure);
                    try {
                        if (descStmt != null) descStmt.close();
                    } catch (SQLException e) { }
                    try {
                        if (crtStmt != null) crtStmt.close();
                    } catch (SQLException e) { }
                    throw new MigrationStopException();
                }
                else if (_migrationErrorDialog.isRecreated()) {
                    // Counted as created.
                    synCreated++;
                    // Unlike views, a recreated synonym is not tried again here: it is counted and
                    // logged as created, with a DROP text that includes the owner, and marked
                    // successful.
                    writeDetailedInfoLog(res.getString(ResConsts.CREATED_TABLE)+
                                         owner + "." + objName, owner, sqlString,
                                         "DROP "+synType+" SYNONYM "+owner+"."+objName, false, 
                                         false, null, true, 3, 
                                         Logging.SCHEMA_OBJ_SYNONYM, synId );
                    m_oraModel.updateMigrationEntityStatus(repos, synId,
                                    getProjectId(), m_genSuccess);
                } else {
                    // record failure
                    synNotCreated++;
                    writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_SYNONYM) + owner + "." +
                        objName + ": " + _migrationErrorDialog.getLastErrorMessage(), 
                        owner, sqlString, 3, Logging.SCHEMA_OBJ_SYNONYM, synId );
                    m_oraModel.updateMigrationEntityStatus(repos, synId,
                            getProjectId(), m_genFailure);
                }
            } catch (MigrationStopException me) {
                try {
                    if (descStmt != null) descStmt.close();
                } catch (SQLException e) { }
                try {
                    if (crtStmt != null) crtStmt.close();
                } catch (SQLException e) { }
                throw me;
           }
        }

        try {
          if (descStmt != null) descStmt.close();
        } catch (SQLException e) { }
        try {
          if (crtStmt != null) crtStmt.close();
        } catch (SQLException e) { }

        // Only the created and failed counts are summarized; a synonym whose id found no row is in
        // neither.
        writeSummaryLog(res.getString(ResConsts.NO_SYNONYMS_PRIVATE_CREATED), synCreated,
                        res.getString(ResConsts.NO_SYNONYMS_PRIVATE_NOT_CREATED), synNotCreated,
                        res.getString(ResConsts.SYNONYMS), 3, 
                        Logging.SCHEMA_OBJ_SYNONYM);

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End Private Synonyms");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
    }



}
