/*
 * Builds Oracle foreign-key constraints and user privilege setup from migration repository
 * metadata, either by running the statements on the destination database or by writing them to a
 * generated script. For each foreign-key id, the repository query joins om_forn_key_info with
 * om_obj_info and returns one row per key column; the rows are folded into a single ALTER TABLE
 * ... ADD ( CONSTRAINT ... ) statement. The direct path runs and commits each statement, records a
 * success or failure status per object through the Oracle model, and passes failures to an error
 * dialog that decides whether to stop, accept a recreated key or skip it. The script path records
 * status and writes the statements through writeSQLString instead. The privilege entry points
 * collect the repository's 'USR' objects, refresh the ANSI-compliance flag from preferences, and
 * then hand off to privilege and synonym helpers.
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
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * Generate the Oracle DDL scripts from the repository information and run
 * it on specified destination database (Oracle Database).
 * 
 **/

public class GeneratorLiteImpl implements Generator, PreferenceListener,
                                           LogViewer, ResConsts
{
    /**
     * Message texts are looked up in this bundle by the key constants used below, such as
     * CREATED_FK and FAILED_TO_CREATE_FK.
     */
    static ResourceBundle res =
        ResourceBundle.getBundle("oracle.mtg.migrationServer." +
                                 "MigrationServerRes");
    
    /**
     * Hands out repository and destination connections; every connection obtained here is handed
     * back through the matching release method.
     */
    private DatabaseAccess     m_dbAccess;
    /**
     * Logging service; createForeignKey uses it only to clear earlier foreign-key log entries
     * before a new run.
     */
    private LoggingImpl        m_logService;
    /**
     * Oracle model that stores the per-object generation status and counts repository objects by
     * type.
     */
    private OracleModelImpl    m_oraModel;
    /**
     * Source of general preferences; this code reads FK_CASCADE_ON_DELETE and ANSI_COMPLIANCE.
     */
    private PreferenceServiceImpl  m_prefService;

    /**
     * Raw ANSI_COMPLIANCE preference; m_ansi_compliant becomes true only when the value is exactly
     * "1", and it is refreshed by both privilege entry points.
     */
    private String             ansi_com = null;
    private boolean            m_ansi_compliant = true;
    
    // Status values stored in the repository for generated objects
    private int                m_genSuccess = 2;
    private int                m_genFailure = 3;

    /**
     * Handles foreign-key failures interactively: newObjectType() and newObject() are called
     * before each batch and each key, and after foreignKeyFailed() the outcome is read through
     * stop() and isRecreated().
     */
    private MigrationErrorDialog     _migrationErrorDialog;
    /**
     * In this code it is consulted only for the last error message when the user chooses to stop.
     */
    private TextMigrationErrorDialog _textMigrationErrorDialog;
    
    /**
     * Creates the given foreign keys directly on the destination. The local table is qualified
     * with schemaName, and the referenced table with its owner as stored in the repository.
     * prevSchemaName is passed only to logging. If the statements cannot be created, the method
     * logs the error and returns normally. It throws MigrationStopException when the operation is
     * cancelled or the user chooses to stop.
     */
    private void createForeignKey(Vector fkIds,
                                  Connection repoConnection,
                                  Connection destConnection,
                                  String schemaName, String prevSchemaName)
        throws MigrationStopException

    {    
        String             strQuery;
        Statement          repoStatement = null;
        Statement          destStatement = null;
        int                recreatedNum = 0;
        int                failedNum    = 0;        
        // A value of "1" adds ON DELETE CASCADE to every key, whatever delete rule the repository
        // stores for it.
        String             cascadingDelRule =
            m_prefService.getGeneralPref("FK_CASCADE_ON_DELETE");

        // Assemble one or more referencing columns of foreign key       
        String             refColumns;

        String             fkName = new String();
        String             localColumns;

        int                cascadeOnDel;

        String             localTabName = new String();
        String             refTabName;
        String             refTabOwner;
        String             refColumn;
        
        // Clears this project's earlier foreign-key log entries so that a rerun does not mix old
        // results with new ones.
        m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                           Logging.SCHEMA_OBJ_FOREIGN_KEY);

        // Write new information message to log: Creating Foreign Keys In
        _writeInfoLog(res.getString(CREATING_FK_IN));
        
        try {

            // The repository statement is created first; if the destination statement then fails,
            // the catch below closes the one that already exists.
            repoStatement = repoConnection.createStatement();
            destStatement = destConnection.createStatement();

        }
        catch(SQLException e)
        {
            try {
                if (repoStatement != null)
                    repoStatement.close();
            }
            catch(SQLException se) {};            

            // No foreign key is involved yet, so the entry uses SCHEMA_OBJ_NONE and id 0.
            // Returning instead of throwing lets the caller continue without any foreign keys.
            writeErrorLog(res.getString(FAILED_TO_CREATE_FK) + "; " +
                          e.getMessage(), 
                          3,
                          Logging.SCHEMA_OBJ_NONE, 0);
            return ;
        }

        // Write debug information to log file: Insert a few carriage returns
        writeLineToLog(7, "REM");
        // These REM lines bracket the foreign-key section of the log; the matching end markers are
        // written only when the loop finishes without a stop.
        writeLineToLog(7, "REM Start Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

        String              fkSQL;
        int                 currentFkId = -1;
        int fkIdNum = fkIds.size();

        // Called once for the whole batch; newObject() is then called once per key inside the
        // loop.
        _migrationErrorDialog.newObjectType();
        
        for (int i=0; i < fkIdNum; i++)
        {  
            // Reset on every pass so a cascade flag or statement from the previous key cannot
            // carry over. If the query fails, the dialog receives an empty statement.
            cascadeOnDel = 0;
            fkSQL    = new String();

            try {
                // Cancel operation if necessary
                CancelOperation.isSet();

                _migrationErrorDialog.newObject();

                // Each element must be an Integer; any other type raises ClassCastException, which
                // none of the catch clauses below handle.
                currentFkId = ((Integer)fkIds.elementAt(i)).intValue();
                refTabOwner = new String();
                fkName      = new String();
                localTabName = new String();
                refTabName = new String();
                localColumns  = new String();
                refColumns = new String();

                //
                // The owners of the referencing and referenced tables are
                // probably in the same schema.
                // However,  We're not making that assumption here,
                // so the referenced table is qualified with its own owner:
                //      REFERENCES tab( col ) => REFERENCES owner.tab (col)
                // 
                strQuery = "SELECT f.obj_name, k.constraint_name, k.key_col_name, "
                           + "       r.obj_name, k.ref_key_col_name, k.delete_rule,"
                           + " f.obj_owner, r.obj_owner "
                           + "FROM  om_forn_key_info k, om_obj_info f, om_obj_info r "
                           + "   WHERE k.fk_id = " + currentFkId
                           + " AND   k.table_id = f.obj_id "
                           + " AND   k.ref_table_id = r.obj_id "
                           + " ORDER BY k.key_col_order "; 
                     
                // Returns one row per key column, ordered by key_col_order, so the local and
                // referenced column lists line up position by position.
                ResultSet           rs = repoStatement.executeQuery(strQuery);
                boolean             check  = false;
                
                // Table names, constraint name and owner repeat on every row, so the values from
                // the last row are kept. Each column is appended with a trailing comma. For
                // example, rows (A, X) and (B, Y) build "A,B," and "X,Y,". Any row with
                // delete_rule "1" turns cascading on.
                while (rs.next() == true)
                {
                    localTabName = rs.getString(1);
                    fkName       = rs.getString(2);
                    localColumns = localColumns + compliantName(
                        rs.getString(3)) + ",";
                    refTabName   = rs.getString(4);
                    refColumn    = rs.getString(5);    

                    if (rs.getString(6).equalsIgnoreCase("1"))
                        cascadeOnDel = 1;

                    refTabOwner  = rs.getString(8);
                    refColumns   = refColumns + compliantName(refColumn)
                        + ",";

                    check = true;
                }

                rs.close();
                
                // With no rows, nothing is executed, logged or counted for this id; the commit
                // below still runs.
                if (check == true)
                {
                    // Remove the last comma of this list
                    localColumns = localColumns.substring(0,
                                                    localColumns.length() -1 );
                    // Remove the last comma of this list
                    refColumns = refColumns.substring(0,
                                                    refColumns.length() - 1 );                                  
                    
                    // Stays empty unless the preference or the repository rule asks for cascading,
                    // so the statement then simply ends after the referenced column list.
                    String cascadeOnDelClause = new String();

                    if ((cascadingDelRule.compareTo("1") == 0) ||
                        (cascadeOnDel == 1)) {

                        // Assemble the Cascade On Delete Clause
                        cascadeOnDelClause += "ON DELETE CASCADE";
                    }

                    // Example: keys A,B referencing X,Y of owner O's table R give CONSTRAINT  FK1
                    // FOREIGN KEY ( A,B )  REFERENCES O.R ( X,Y ) ON DELETE CASCADE. The owner is
                    // taken as stored, without compliantName.
                    String fkClause = "CONSTRAINT  " + compliantName(fkName)
                         + " FOREIGN KEY ( " + localColumns
                         + " ) "
                         + " REFERENCES " + refTabOwner
                         + "." + compliantName(refTabName)
                         + " ( " + refColumns + " ) "
                         + cascadeOnDelClause;
                       
                    // The local table is qualified with the target schemaName, not with the owner
                    // column returned by the query.
                    fkSQL = "ALTER TABLE " + schemaName + "."
                        + compliantName(localTabName)
                        + " ADD ( " + fkClause + " )";
                    
                    // A failure here jumps to the SQLException handler before any success status,
                    // count or log entry is written.
                    destStatement.execute(fkSQL);

                    // The repository is used to store the CREATE-status for
                    // the tables, columns ...
                    m_oraModel.updateMigrationEntityStatus(repoConnection,
                                             currentFkId, getProjectId(),
                                             m_genSuccess);
                    
                    // increase number of FKs created;
                    recreatedNum++;

                    // Write new information to log: Created Foreign Key "..."
                    writeDetailedInfoLog(res.getString(CREATED_FK)
                                                + schemaName + "."
                                                + fkName,
                                          schemaName,
                                          fkSQL,
                                          "ALTER TABLE " +
                                              compliantName(localTabName)
                                                + " DROP CONSTRAINT "
                                                + compliantName(
                                                            fkName)
                                                + " CASCADE",
                                          false, false, 
                                          prevSchemaName,
                                          3,
                                          Logging.SCHEMA_OBJ_FOREIGN_KEY,
                                          currentFkId);
                                                    
                }
                // Commit every object definition
                destConnection.commit();
            }               
            catch (SQLException e)
            {
                // The repository is used to store the CREATE-status for
                // the tables, columns ...
                m_oraModel.updateMigrationEntityStatus(repoConnection,
                                                 currentFkId, getProjectId(),
                                                 m_genFailure);

                // The failing statement and the destination connection go to the dialog. Its
                // decision is read afterwards through stop() and isRecreated().
                String [] stmts = new String[] {fkSQL};
                // Ask user what to do:
                _migrationErrorDialog.foreignKeyFailed(schemaName + "."
                    + compliantName(localTabName),
                          compliantName(fkName), e, destConnection, stmts);

                // Commits whatever the dialog did on the destination connection; a failing commit
                // is ignored so the user's decision is still honoured.
                try
                {
                    destConnection.commit();
                }
                catch(SQLException e2)
                {
                }
                
                 // Check whether user wants to stop
                if (_migrationErrorDialog.stop() == true)
                {                 
                    // increase number of FKs that failed to recreate
                    failedNum++;
                    
                    // Write error message to RM
                    writeErrorLog(res.getString(FAILED_TO_CREATE_FK)
                                      + schemaName + "."
                                      + fkName + "; "
                                      + _textMigrationErrorDialog.
                                              getLastErrorMessage(),
                                  schemaName, fkSQL,
                                  3,
                                  Logging.SCHEMA_OBJ_FOREIGN_KEY,
                                  currentFkId);

                    // The repository is used to store the CREATE-status for
                    // the tables, columns ...
                    m_oraModel.updateMigrationEntityStatus(repoConnection,
                                                 currentFkId, getProjectId(),
                                                 m_genFailure);                    
                    // Both statements must be closed here. The MigrationStopException thrown from
                    // this catch block is not caught by the sibling MigrationStopException
                    // handler, so that handler's cleanup never runs for this path.
                    try
                    {
                        if (repoStatement != null)
                            repoStatement.close();
                    }
                    catch(SQLException e2)
                    {
                    }

                    try
                    {
                        if (destStatement != null)
                            destStatement.close();
                    }
                    catch(SQLException e3)
                    {
                    }
                                     
                    // Leaves the method at once, so neither the summary nor the end REM markers
                    // are written for this batch.
                    throw new MigrationStopException();
                } // Stop == true or false
                else {
                    // A key the dialog managed to recreate counts as created, and its status is
                    // overwritten from failure to success. Otherwise the key counts as failed and
                    // the loop continues with the next id.
                    if (_migrationErrorDialog.isRecreated() == true)
                    {
                        // increase number of FKs created
                        recreatedNum++;

                        writeDetailedInfoLog(res.getString(CREATED_FK)
                                                    + schemaName
                                                    + "." + fkName,
                                              schemaName,
                                              fkSQL,
                                              "ALTER TABLE " +
                                                  compliantName(localTabName)
                                                    + " DROP CONSTRAINT "
                                                    + compliantName(
                                                                fkName)
                                                    + " CASCADE",
                                              false, false, 
                                              prevSchemaName,
                                              3,
                                              Logging.SCHEMA_OBJ_FOREIGN_KEY,
                                              currentFkId);
                    
                        // The repository is used to store the
                        // CREATE-status for the tables, columns ...
                        m_oraModel.updateMigrationEntityStatus(repoConnection,
                                             currentFkId, getProjectId(),
                                             m_genSuccess);  
                    }
                    else {

                        // increase number of FKs that failed to recreate
                        failedNum++;
                        
                        // Write error message to RM
                        writeErrorLog(res.getString(FAILED_TO_CREATE_FK)
                                          + schemaName + "."
                                          + fkName + "; "
                                          + _migrationErrorDialog.
                                                  getLastErrorMessage(),
                                    schemaName, fkSQL,
                                    3,
                                    Logging.SCHEMA_OBJ_FOREIGN_KEY,
                                      currentFkId);
                    
                        // The repository is used to store the CREATE-status
                        // for the tables, columns ...
                        m_oraModel.updateMigrationEntityStatus(repoConnection,
                                             currentFkId, getProjectId(),
                                             m_genFailure);                    
                    }                        
                }// Stop == true or false

            }
            catch (MigrationStopException e)
            {
                // Reached on cancellation; the statements are closed before the same exception is
                // rethrown to the caller.
                try {
                    if (repoStatement != null)
                        repoStatement.close();
                }
                catch(SQLException e2) {};                

                try {
                    if (destStatement != null)
                        destStatement.close();
                }
                catch(SQLException e3) {};                

                // Just rethrow the exception.
                throw e;
        
            } // try-catch
            
        } // For loop

        // Normal end of the loop: both statements are closed, and errors while closing are
        // ignored.
        try {
            if (repoStatement != null)
                repoStatement.close();
        }
        catch(SQLException e) {};                

        try {
            if (destStatement != null)
                destStatement.close();
        }
        catch(SQLException e) {};                
        
        // Write summary to Log
        writeSummaryLog(res.getString(NO_FKS_CREATED), recreatedNum,
                        res.getString(NO_FKS_NOT_CREATED),
                        failedNum, 
                        res.getString(FKS), 3,
                        Logging.SCHEMA_OBJ_FOREIGN_KEY);
        
        // Insert a few carriage returns
        writeLineToLog(7, "REM");
        // Matches the start markers written before the loop.
        writeLineToLog(7, "REM End Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");  

        return ;

    } // createForeignKey


    /**
     * Writes the foreign key constraints with the given ids to the
     * generated script instead of running them on the destination database.
     * @exception SQLException Error retrieving the foreign keys from the
     * repository.
     */
    private void _createForeignKeyScript(Vector fkIds,
                                         Connection repoConnection,
                                         String schemaName,
                                         String prevSchemaName)
        throws SQLException
    {    
        String             strQuery;
        Statement          repoStatement = null;
        // Same preference as in createForeignKey: "1" forces ON DELETE CASCADE on every key.
        String             cascadingDelRule =
            m_prefService.getGeneralPref("FK_CASCADE_ON_DELETE");

        // Assemble one or more referencing columns of foreign key       
        String             refColumns;
        String             cascadeOnDelClause;
        String             fkClause;

        String             fkName = new String();
        String             localColumns;

        int                cascadeOnDel;
        boolean            check = false;

        String             localTabName = new String();
        String             refTabName;
        String             refColumn;

        try {

            repoStatement = repoConnection.createStatement();

        }
        catch(SQLException e)
        {
            try {
                if (repoStatement != null)
                    repoStatement.close();
            }
            catch(SQLException se) {};            

            // Unlike createForeignKey, this path writes a REM line and rethrows, so script
            // generation fails instead of continuing.
            writeLineToLog(2,
                           "REM - GeneratorLiteImpl.createForeignKeyScript() : " +
                           e.getMessage());
            throw e;
        }
        
        
        // Insert a few carriage returns
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");


        String              fkSQL;
        int                 currentFkId = -1;
        int fkIdNum = fkIds.size();


        // The first SQLException for any key is rethrown, which ends script generation for the
        // remaining ids.
        for (int i=0; i < fkIdNum; i++)
        {  
            cascadeOnDel = 0;
            fkSQL = new String();


            try {
                currentFkId = ((Integer)fkIds.elementAt(i)).intValue();
                fkName = new String();
                localTabName = new String();
                refTabName = new String();
                localColumns  = new String();
                refColumns = new String();
                cascadeOnDelClause = new String();
                fkClause = new String();
                
                // Only six columns are selected. No owner is read because the referenced table is
                // qualified with schemaName.
                strQuery = "SELECT f.obj_name, k.constraint_name, k.key_col_name, "
                           + "       r.obj_name, k.ref_key_col_name, k.delete_rule "
                           + " FROM  om_forn_key_info k, om_obj_info f, om_obj_info r "
                           + "   WHERE k.fk_id = " + currentFkId
                           + " AND   k.table_id = f.obj_id "
                           + " AND   k.ref_table_id = r.obj_id "
                           + " ORDER BY k.key_col_order "; 
                     
                // Only the repository is queried; no statement runs on a destination database in
                // this method.
                ResultSet           rs = repoStatement.executeQuery(strQuery);
                check = false;
                
                // Builds the column lists exactly as createForeignKey does, including the trailing
                // commas removed after the loop.
                while (rs.next() == true)
                {
                    localTabName = rs.getString(1);
                    fkName       = rs.getString(2);
                    localColumns = localColumns + compliantName(
                        rs.getString(3)) + ",";
                    refTabName   = rs.getString(4);
                    refColumn    = rs.getString(5);    

                    if (rs.getString(6).equalsIgnoreCase("1"))
                        cascadeOnDel = 1;

                    refColumns   = refColumns + compliantName(refColumn)
                        + ",";

                    check = true;
                }

                rs.close();
                
                // Ids without key rows are skipped silently, with no status update or script line.
                if (check == true)
                {
                    // Remove the last comma of this list
                    localColumns = localColumns.substring(0,
                                                    localColumns.length() -1 );

                    // Remove the last comma of this list
                    refColumns = refColumns.substring(0,
                                                    refColumns.length() - 1 );
                                                                          
                    cascadeOnDelClause = new String();

                    if ((cascadingDelRule.compareTo("1") == 0) ||
                        (cascadeOnDel == 1)) {

                        // Assemble the Cascade On Delete Clause
                        cascadeOnDelClause += "ON DELETE CASCADE";
                    }

                    // The referenced table is assumed to be in the same schema
                    fkClause = "CONSTRAINT  " + compliantName(fkName)
                         + " FOREIGN KEY ( " + localColumns
                         + " ) "
                         + " REFERENCES " + schemaName
                         + "." + compliantName(refTabName)
                         + " ( " + refColumns + " ) "
                         + cascadeOnDelClause;
                       
                    // The statement is only built here. The success status is recorded as soon as
                    // it is written to the script, not after it has run anywhere.
                    fkSQL = "ALTER TABLE " + schemaName + "."
                        + compliantName(localTabName)
                        + " ADD ( " + fkClause + " )";

                    // The repository is used to store the CREATE-status for
                    // the tables, columns ...
                    m_oraModel.updateMigrationEntityStatus(repoConnection,
                                             currentFkId, getProjectId(),
                                             m_genSuccess);
                    
                    // Write new information to log: Created Foreign Key "..."
                    writeSQLString(res.getString(CREATED_FK)
                                   + fkName, schemaName, 
                                   fkSQL,
                                   "ALTER TABLE " + compliantName(localTabName)
                                   + " DROP CONSTRAINT "
                                   + compliantName(fkName) + " CASCADE",
                                   false, false, prevSchemaName);
                                                    
                }

            }               
            catch (SQLException e)
            {
                // The repository is used to store the CREATE-status for
                // the tables, columns ...
                m_oraModel.updateMigrationEntityStatus(repoConnection,
                                                 currentFkId, getProjectId(),
                                                 m_genFailure);

                String [] stmts = new String[] {fkSQL};

                // Write error message to RM
                writeLineToLog(2,
                           "REM - GeneratorLiteImpl.createForeignKeyScript() : " +
                               e.getMessage());
                
                // The repository is used to store the CREATE-status for
                // the tables, columns ...
                m_oraModel.updateMigrationEntityStatus(repoConnection,
                                                 currentFkId, getProjectId(),
                                                 m_genFailure);
                // The failure status has already been stored and the REM line written before the
                // original exception is rethrown.
                throw e;
            }
            
        } // For loop

        // Reached only when every key succeeded; afterwards a commit line is written so that the
        // script commits the constraints.
        try {
            if (repoStatement != null)
                repoStatement.close();
        }
        catch(SQLException e) {};                

        // Write "commit" command to the file
        writeSQLString("Created Foreign Keys", schemaName, "commit", "commit",
                       false, false, null);
        
        // Insert a few carriage returns
        writeLineToLog(7, "REM");
        // Closes the foreign-key section of the script with the same REM markers used at its
        // start.
        writeLineToLog(7, "REM End Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");  

        return ;

    } // _createForeignKeyScript


    /**
     * Does nothing.
     */
    public void createUserPrivileges()
        throws MigrationStopException, MigrationSQLException
    {}

    /**
     * Reads the ANSI preference, loads the repository's user names, then creates privileges and
     * synonyms on the destination in that order. Both connections are released on success and in
     * each handler. SQL errors are wrapped in MigrationSQLException with the
     * FAILED_TO_CREATE_USER_PRIV text, while a stop is rethrown unchanged.
     */
    public void createUserExecutePrivileges()
        throws MigrationStopException, MigrationSQLException
    {
        Vector userNames = new Vector();
        ResultSet rs;
        Statement repoStatement=null;
        Connection repoConnection = null;
        Connection destConnection = null;

        // Read again on every call, so a changed preference takes effect; the flag stays in the
        // field for other members to use afterwards.
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        if(ansi_com.compareTo("1")==0)
            m_ansi_compliant = true;
        else
            m_ansi_compliant = false;

        try
        {            
            // Checked before any connection is obtained, so a cancellation here leaves nothing
            // open.
            CancelOperation.isSet();
            repoConnection = m_dbAccess.getRepositoryConnection();
            
            // Retrieve user names required to create and to drop
            repoStatement = repoConnection.createStatement();
            // Users are the om_obj_info rows whose obj_type is 'USR'.
            rs = repoStatement.executeQuery(
                "SELECT obj_name " +
                " FROM  om_obj_info " +
                " WHERE obj_type = 'USR' ");

            while (rs.next() == true)
            {
                userNames.addElement(new String(rs.getString(1)));
            }
            rs.close();
            // Closed before the destination connection is requested. If a later step fails, the
            // handler closes it again, which has no effect on an already closed JDBC statement.
            repoStatement.close();

            destConnection = m_dbAccess.getDestinationConnection();

            // The collected names are used for the privileges, and synonyms follow once the
            // privileges are done.
            createUserPrivileges(userNames, repoConnection, destConnection);

            createUserSynonyms(repoConnection,destConnection);

            userNames.removeAllElements();

            m_dbAccess.releaseRepositoryConnection(repoConnection);
            m_dbAccess.releaseDestinationConnection(destConnection);
        }
        catch(SQLException e)
        {
            try
            {
                if (repoStatement != null)
                    repoStatement.close();
            }
            catch(SQLException e1){}
            
            // Both connections are handed back before the SQL error is wrapped with the
            // FAILED_TO_CREATE_USER_PRIV message.
            m_dbAccess.releaseRepositoryConnection(repoConnection);
            m_dbAccess.releaseDestinationConnection(destConnection);            
            throw new MigrationSQLException(res.
                    getString(FAILED_TO_CREATE_USER_PRIV) + e.getMessage());
        }
        catch(MigrationStopException me)
        {
            // A stop request closes the statement and releases the connections, then propagates
            // unchanged.
            try
            {
                if (repoStatement != null)
                    repoStatement.close();
            }
            catch(SQLException e1) {}

            m_dbAccess.releaseRepositoryConnection(repoConnection);
            m_dbAccess.releaseDestinationConnection(destConnection);            
            throw me;
        }

    }




    /**
     * Writes the user privileges and synonyms to the generated script,
     * if the repository holds any privileges.
     */
    public void _createUserPrivilegesScript()
        throws SQLException, MigrationSQLException
    {
        // Without any 'PRI' objects in the repository, the method returns before reading
        // preferences or opening a connection, so no synonyms are written either.
        if (m_oraModel.getCount("PRI") == 0)
        {
            return;
        }
        
        Vector userNames = new Vector();
        ResultSet rs;
        Statement repoStatement=null;
        Connection repoConnection= null;

        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        if(ansi_com.compareTo("1")==0)
            m_ansi_compliant = true;
        else
            m_ansi_compliant = false;

        try
        {
            // Only a repository connection is needed, because output goes to the script rather
            // than to a destination database.
            repoConnection = m_dbAccess.getRepositoryConnection();
                        
            // Retrieve user names required to create and to drop
            repoStatement = repoConnection.createStatement();
            rs = repoStatement.executeQuery(
                "SELECT obj_name " +
                " FROM  om_obj_info " +
                " WHERE obj_type = 'USR' ");

            while (rs.next() == true)
            {
                userNames.addElement(new String(rs.getString(1)));
            }
            rs.close();
            repoStatement.close();

            // The two-argument overloads write to the script; privileges are written before
            // synonyms.
            _createUserPrivilegesScript(userNames, repoConnection);
            _createUserSynonymsScript(repoConnection);

            userNames.removeAllElements();
            m_dbAccess.releaseRepositoryConnection(repoConnection);
        }
        catch(SQLException e)
        {
            try
            {
                if (repoStatement != null)
                    repoStatement.close();
            }
            catch(SQLException e1){}
            
            m_dbAccess.releaseRepositoryConnection(repoConnection);
            // Unlike the destination variant, the original SQLException is rethrown unwrapped
            // after a REM line is logged.
            writeLineToLog(2,
                           "REM - GeneratorLiteImpl.createUserPrivilegesScript() : " +
                           e.getMessage());
            
            throw e;
        }
        catch(MigrationSQLException me)
        {
            try
            {
                if (repoStatement != null)
                    repoStatement.close();
            }
            catch(SQLException e1) {}

            m_dbAccess.releaseRepositoryConnection(repoConnection);
            writeLineToLog(2,
                           "REM - GeneratorLiteImpl.createUserPrivilegesScript() : " +
                           me.getMessage());
            throw me;
        }

    }

   


}
