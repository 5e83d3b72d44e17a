package oracle.mtg.migrationServer;

import java.awt.Frame;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceHandler;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TestMigrationErrorDialog;
import oracle.mtg.migrationUI.TestTextMigrationErrorDialog;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.sysman.vdb.MtgAutoCommitSession;
import oracle.sysman.vdb.MtgSessionFactory;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.MtgTablespaceImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import java.text.MessageFormat;
import java.util.Enumeration;
import oracle.mtg.migrationUI.MigrationUI;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * Generates Oracle schema objects, either by creating them per owner in the destination or by
 * writing create and drop scripts. It also keeps the error, create and drop log files for a run.
 * Generator Service implementation class
 * GeneratorImpl provides the ability to recreate Schema Objects on Oracle
 * This class generates DDL for packages, stored procedures and Java stored procedures for one
 * schema. It either executes the DDL on an Oracle connection or writes it to a script file, and
 * reads object text from the repository tables om_sqltext_info and om_obj_info.
 * The GeneratorImpl creates schema objects in the user destination,
 * writes scripts for post migration review and
 * updates the repository with the migration status.
 * Builds index and primary/unique key DDL from the repository tables. The script methods only
 * write text, while createPrimaryKey also executes the DDL and records each key's status.
 * Generates destination objects from the Oracle model, either by executing them on the destination
 * or by writing them to the script log.
 * Implements the migration for creating Roles, Users, Tablespaces,
 * Storage Parameters, Constraints, Indexes, Types, Functions,
 * Packages, Procedures, Triggers, Views, and all supporting objects
 * needed to support these "migrated" schema objects, ie. grants, alter
 * tables, synonyms etc.
 * Generates schema objects from the repository, either by running the statements against the
 * destination database or by writing them to a script through the log. It also acts as a
 * preference listener and a log viewer.
 * This generates and drops the autonumber sequences and triggers. It can either run them against
 * the destination or write them as script text.
 */
public class GeneratorImpl implements Generator, PreferenceListener, LogViewer, ResConsts
{
/*******************************************************************************
* Constructors and helper methods.
   ******************************************************************************/
    /**
     * constructor
     */
    public GeneratorImpl(MigrationServer workbenchServer)
    {
        this.m_WorkbenchServer = workbenchServer;
    }
    /**
     * do-nothing constructor
     */
    public GeneratorImpl()
    {
    }


    /**
     * reset the counters and flags for Procedures and Packages
     */
    public void resetPackagesAndProceduresFlags()
    {
        // Only the package and procedure counters and deletion flags are reset; the other run
        // state stays as it is.
        m_packsCreated = 0;
        m_procsFailed = 0;
        m_procsCreated = 0;
        m_packsFailed = 0;
        m_packagesDeleted = false;
        m_proceduresDeleted = false;
    }

    /**
     * Method to set the Test flag to be true
     * during testing.
     */
    public void setTesting() {
        m_testing = true;
    }

/*******************************************************************************
* Public migration lifecycle methods.
   ******************************************************************************/

    public void startingMigration() throws MigrationInitException
    {
        _startingMigration(true);
    }

    public void migrationComplete()
    {
        _closeLogfiles();
    }


    /**
     * Reads the destination settings and optionally opens the log files.
     */
    private void _startingMigration(boolean bOpenLogfiles)
        throws MigrationInitException
    {

        try
        {
            // Each start replaces the per-user DDL table, so nothing carries over from a previous
            // migration.
            m_userDDL = new Hashtable();

            m_dest_user = m_projectService.getDestinationUsername();
            m_dest_pass = m_projectService.getDestinationPassword();
            m_dest_serv = m_projectService.getDestinationService();
            if ( bOpenLogfiles ) {
                _openLogfiles();
            }
        }
        catch (MigrationBadIdException mbie)
        {
            // Both lookup failures are turned into MigrationInitException, keeping only the
            // message.
            throw new MigrationInitException(mbie.getMessage());
        }
        catch (MigrationSQLException mse)
        {
            throw new MigrationInitException (mse.getMessage());
        }
    }


    /**
     * Opens the three log files.
     */
    private void _openLogfiles()  throws MigrationInitException
    {
        m_logfileDir = m_prefService.getGeneralPref("LOGFILE_DIR");
        // A missing preference is treated the same as an empty one.
        if (m_logfileDir == null || m_logfileDir.length() == 0)
        {
            m_logfileDir = "";
        }

        try
        {
            m_errorLogName = "Errors.sql";
            // The existence check must run before the FileWriter below creates the file. Otherwise
            // the headers would never be written.
            boolean bLogExists = new File(m_logfileDir, m_errorLogName).exists();
            // All three files are opened in append mode, so entries from earlier runs are kept and
            // new ones follow them.
            FileWriter fstream = new FileWriter(m_logfileDir + File.separator + m_errorLogName, true);
            m_errorLog = new BufferedWriter(fstream);

            m_createLogName = "Created.sql";
            FileWriter fstream2 = new FileWriter(m_logfileDir + File.separator + m_createLogName, true);
            m_createLog = new BufferedWriter(fstream2);

            m_dropLogName = "Drops.sql";
            FileWriter fstream3 = new FileWriter(m_logfileDir + File.separator + m_dropLogName, true);
            m_dropLog = new BufferedWriter(fstream3);

            // The headers are written only when the error log did not exist yet.
            if ( ! bLogExists ) {  writeLineToLog(2, "------------------------------------------------------------------");
                writeLineToLog(2, "-- This file is a log of the SQL create statements that were ");
                writeLineToLog(2, "-- successfully executed. The logging messages associated");
                writeLineToLog(2, "-- with these statements can be seen in the Log Window of");
                writeLineToLog(2, "-- the Oracle Migration Workbench.");
                writeLineToLog(2, "------------------------------------------------------------------");

                writeLineToLog(1, "------------------------------------------------------------------");
                writeLineToLog(1, "-- This file is a log of the SQL create statements that were");
                writeLineToLog(1, "-- unsuccessful. The logging messages associated with these");
                writeLineToLog(1, "-- statements can be seen in the Log Window of the Oracle");
                writeLineToLog(1, "-- Migration Workbench.");
                writeLineToLog(1, "------------------------------------------------------------------");

                writeLineToLog(4, "------------------------------------------------------------------");
                writeLineToLog(4, "-- This file is a log of the SQL drop statements associated with");
                writeLineToLog(4, "-- the successful SQL create statements in "+m_createLogName+".");
                writeLineToLog(4, "-- The logging messages associated with these statements can be");
                writeLineToLog(4, "-- seen in the Log Window of the Oracle Migration Workbench.");
                writeLineToLog(4, "------------------------------------------------------------------");

                writeLineToLog(7, "");
            }
        }
        catch(IOException ioe)
        {
            throw new MigrationInitException (res.getString(FAILED_TO_CREATE_LOG) +
                ioe.getMessage() + ". " + res.getString(CHECK_LOGDIR));
        }

    }


    private String _createLogfiles() throws MigrationInitException
    {
        String sScriptsDir = m_prefService.getMigrationScriptsDirectory();

        // Set up the logfiles
        try
        {
            File scriptsDir = new File(sScriptsDir);
            // mkdir creates only the last directory level, and its result is not checked. A
            // failure shows up as an IOException from the FileWriter below.
            if ( scriptsDir.isDirectory()== false ) {
              scriptsDir.mkdir();
            }
            // Unlike the run logs, Create.sql and Drop.sql are opened without append, so every
            // script run replaces them. No error log is opened on this path.
            FileWriter fstream2 = new FileWriter(sScriptsDir +
                                                 File.separator + "Create.sql");
            m_createLog = new BufferedWriter(fstream2);

            FileWriter fstream3 = new FileWriter(sScriptsDir +
                                                 File.separator + "Drop.sql" );
            m_dropLog = new BufferedWriter(fstream3);

            // log file headers
            writeLineToLog(2, "------------------------------------------------------------------");
            writeLineToLog(2, "-- These are the SQL statements to create the objects from ");
            writeLineToLog(2, "-- the Oracle Model in an Oracle database.");
            writeLineToLog(2, "------------------------------------------------------------------");
            writeLineToLog(2, "");

            writeLineToLog(4, "------------------------------------------------------------------");
            writeLineToLog(4, "-- These are the SQL statements to drop any objects from the");
            writeLineToLog(4, "-- Oracle Model that have been created in an Oracle database.");
            writeLineToLog(4, "------------------------------------------------------------------");
            writeLineToLog(4, "");
        }
        catch(IOException ioe)
        {
            throw new MigrationInitException
            (
                res.getString(FAILED_TO_CREATE_LOG)+ioe.getMessage()
            );
        }
        return sScriptsDir;
    }


    /**
     * Closes the three logs, if they were open.
     */
    private void _closeLogfiles()
    {
        try
        {
            // Closes the three logfiles, if they were open.
            if ( m_errorLog != null ) m_errorLog.close();
            if ( m_createLog != null ) m_createLog.close();
            if ( m_dropLog != null ) m_dropLog.close();
            m_errorLog = null;
            m_createLog = null;
            m_dropLog = null;
        }
        catch(IOException e)
        {
            writeErrorLog
            (
                res.getString(FAILED_TO_CLOSE_LOG_FILES)+e.getMessage(), 0,
                Logging.SCHEMA_OBJ_NONE, 0
            );
        }
    }


    /**
     * Writes the migration scripts for the given object kinds and
     * returns the scripts directory.
     */
    public final String createMigrationScripts(String[] objectNames)
        throws MigrationInitException
    {
        String sScriptsDir = "";
        try
        {
            // Passing false reads the destination settings without opening the run logs, so only
            // the script files from _createLogfiles are written.
            _startingMigration(false);
            sScriptsDir = _createLogfiles();

            /******************************************************************
            * Create the user-defined schema objects.
            ******************************************************************/
            for( String sObjectName : objectNames )
            {
                if( sObjectName.equals(res.getString(TABLESPACES)) )
                {
                    _createTablespacesScript();
                }
                else if( sObjectName.equals(res.getString(PKS)) )
                {
                    _createSchemaObjectScript("PRK");
                }
                else if( sObjectName.equals(res.getString(FKS)) )
                {
                    _createSchemaObjectScript("FRK");
                }
                else if( sObjectName.equals(res.getString(INDEXES)) )
                {
                    _createSchemaObjectScript("IDX");
                }
                else if( sObjectName.equals(res.getString(CHECKS)) )
                {
                    _createSchemaObjectScript("CHK");
                }
                else if( sObjectName.equals(res.getString(VIEWS)) )
                {
                    _createSchemaObjectScript("VIW");
                }
                else if( sObjectName.equals(res.getString(SYNONYMS)) )
                {
                    // Synonyms produce two scripts, "PUS" first and then "PRS".
                    _createSchemaObjectScript("PUS");
                    _createSchemaObjectScript("PRS");
                }
                else if( sObjectName.equals(res.getString(PACKAGES)) )
                {
                    _createSchemaObjectScript("PKG");
                }
                else if( sObjectName.equals(res.getString(PROCEDURES)) )
                {
                    _createSchemaObjectScript("SPR");
                }
                else if( sObjectName.equals(res.getString(TRIGGERS)) )
                {
                     _createSchemaObjectScript("TRI");
                }
                else if( sObjectName.equals(res.getString(ROLES)) )
                {
                    _createRolesScript();
                }
                else if( sObjectName.equals(res.getString(TABLES)) )
                {
                    _createTablesScript();
                }
                else if( sObjectName.equals(res.getString(USERS)) )
                {
                    _createUsersScript();
                }
                else if( sObjectName.equals(res.getString(PRIVILEGES)) )
                {
                    _createUserPrivilegesScript();
                }
                else if( sObjectName.equals(res.getString(EXEC_PRIVS)) )
                {
                    _createUserExecutePrivilegesScript();
                }
            }

            /******************************************************************
            * Close the logfiles.
            ******************************************************************/
            _closeLogfiles();
        }
        catch( Exception exc )
        {
            // Every failure closes the script files and is rethrown as MigrationInitException.
            // Only the message is kept.
            _closeLogfiles();
            throw new MigrationInitException(exc.getMessage());
        }
        return sScriptsDir;
    }


    /**
     * Converts an input stream to a string. Done in chunks since it
     * only knows available bytes at any given time.
     *
     * @param input 
     * the input stream
     */
    private String _inputStreamToString(InputStream input)
    {
        // movingResult starts as a placeholder; because movingBytesRead is 0, the first append
        // copies nothing from it. For example, reads of 10000 and then 3000 bytes give a
        // 13000-byte result.
        byte[] movingResult = new byte[BYTE_STREAM_CHUNK];
        byte[] currentBlock = new byte[BYTE_STREAM_CHUNK];
        int bytesRead = 0;
        int movingBytesRead = 0;
        boolean lastOne = false;

        while ( ! lastOne )
        {
            try
            {
                bytesRead = input.read(currentBlock);
            }
            catch(IOException ioe)
            {
                writeErrorLog
                (
                    "EXCEPTION: GeneratorImpl._inputStreamToString() "+
                    ioe.getMessage(), 0, Logging.SCHEMA_OBJ_NONE, 0
                );
                // A read error is logged and treated as end of stream, so the bytes read so far
                // are still returned.
                bytesRead = -1;
            }
            if ( bytesRead == -1 )
            {
                lastOne = true;
                // An empty stream yields an empty string instead of the 10000-byte placeholder.
                if ( movingBytesRead == 0 )
                {
                    movingResult = new byte[0];
                }
            }
            else
            {
                movingResult =
                _byteArrayAppend
                (
                    movingResult, movingBytesRead, currentBlock,
                    bytesRead
                );
                movingBytesRead = movingResult.length;
            }
        }
        // The bytes are decoded with the platform default charset.
        return new String(movingResult);
    }



    /**
     * Appends two bytearrays.
     */
    private byte[] _byteArrayAppend
    (
        byte[] array1, int sizeA1, byte[] array2, int sizeA2
    )
    {
        // sizeA1 and sizeA2 must not exceed the lengths of their arrays. For example, sizes 3 and
        // 2 give a 5-byte array, with array2[0] placed at index 3.
        byte[] newArray = new byte[sizeA1+sizeA2];
        int i;
        for ( i = 0; i < sizeA1; i++ )
        {
            newArray[i] = array1[i];
        }
        for ( i = 0; i < sizeA2; i++ )
        {
            newArray[i+sizeA1] = array2[i];
        }
        return newArray;
    }

    private void _createMigrationErrorDialog()
    {
        // setTesting must be called before init for the test dialogs to be built. In test mode a
        // construction failure is swallowed and the dialog field stays null.
        if ( m_testing )
        {
            try
            {
                _migrationErrorDialog = new TestMigrationErrorDialog(_testFrame);
            }
            catch(Exception e) {}
        }
        else
        {
            _migrationErrorDialog = new MigrationErrorDialog();
        }
    }

    private void _createTextMigrationErrorDialog()
    {
        if ( m_testing )
        {
            try
            {
                _textMigrationErrorDialog = new TestTextMigrationErrorDialog(_testFrame);
            }
            catch(Exception e) {}
        }
        else
        {
            _textMigrationErrorDialog = new TextMigrationErrorDialog();
        }
    }

    /**
     * Returns the current project id, or -1 if it cannot be read.
     */
    private int getProjectId()
    {
        // -1 means the id could not be read; the failure is only printed, not thrown.
        int projectId = -1;
        try
        {
            projectId = m_projectService.getProjectId();
        }
        catch(MigrationBadIdException mbie)
        {
            System.out.println("GeneratorImpl.init : " + mbie.toString());
        }
        return projectId;
    }

/*******************************************************************************
 * Code for Generating User-Defined Schema Objects
 ******************************************************************************/

    /**
     * Currently not implemented.
     */
    public void createSchemaObjects() throws MigrationSQLException
    {
    }


    public void createSchemaObject(String objType)
        throws MigrationStopException, MigrationSQLException
    {

        String owner = new String();
        String password = new String();
        Vector id = new Vector();
        Vector type = new Vector();
        Statement statement = null;
        Statement statement1 = null;
        Connection conn = null;
        Connection oracleConnection = null;
        ResultSet rs1 = null;
        String query = "";
        // The ANSI preference is read again on every call, so a change takes effect for the next
        // object type.
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");


        // Any value other than "1" turns quoting off. compliantName reads this flag, so it must be
        // set before any object text is generated.
        if (ansi_com.compareTo("1") == 0) 
          m_ansi_compliant = true; 
        else m_ansi_compliant = false;

        try 
        {

            CancelOperation.isSet();

            conn = m_dbAccess.getRepositoryConnection();
            statement = conn.createStatement();
            statement1 = conn.createStatement();

            String keep_this_password = "";
            // first the objects owned by the emulation user
            owner = "OMWB_EMULATION";
            password = "ORACLE";
            oracleConnection =
            m_dbAccess.getUserDestinationConnection(owner, password);


            // Stored procedures are joined to their SQL text and ordered by a.sno, so createObject
            // receives the ids in that sequence. Other types come in whatever order the database
            // returns.
            if(objType.equalsIgnoreCase("SPR"))
            {
                query = " SELECT o.obj_id " +
                " FROM  om_obj_info o, om_sqltext_info a " +
                "WHERE o.obj_type = ? " +
                " AND UPPER(o.obj_owner) = ?"+
                " AND o.obj_id = a.id"+
                " ORDER BY a.sno";
            }
            else
            {
                query = " SELECT obj_id" +
                " FROM  om_obj_info " + " WHERE obj_type = ? " +
                " AND UPPER(obj_owner) = ?";
            }

            int omwbEmulationCount = 0;
            PreparedStatement emulationStatement = conn.prepareStatement(query);
            try
            {
                emulationStatement.setString(1, objType);
                emulationStatement.setString(2, owner);
                rs1 = emulationStatement.executeQuery();

                while(rs1.next() == true)
                {
                    id.addElement(new Integer(rs1.getInt(1)));
                    omwbEmulationCount ++;
                }
                rs1.close();
            }
            finally
            {
                emulationStatement.close();
            }

            if(omwbEmulationCount > 0)
            {
                this.createObject(objType, id, conn, oracleConnection, 
                            owner, password);
            }
            else
            {
                // nothing to create
            }

            // The id vector is reused, so it must be emptied after each createObject call.
            // Otherwise the next owner would also get this owner's ids.
            id.removeAllElements();
            // Each destination connection is opened under one owner's account and released before
            // the next owner's connection is taken.
            m_dbAccess.releaseUserDestinationConnection(oracleConnection);

            // then the objects of every other owner

            rs1 = statement.executeQuery
                  (
                      " select distinct(a.obj_owner), b.user_password "+
                      " from om_obj_info a, om_user_info b "+
                      " where a.obj_type = '"+objType+"'"+
                      " and a.obj_owner = b.user_name "+
                      " and lower(a.obj_owner) != 'omwb_emulation' "
                  );


            while(rs1.next())
             {
                owner = rs1.getString(1);
                password = rs1.getString(2);
                oracleConnection =
                m_dbAccess.getUserDestinationConnection(owner,password);
                if(objType.equalsIgnoreCase("SPR"))
                {
                    query = " SELECT o.obj_id " +
                    " FROM  om_obj_info o, om_sqltext_info a " +
                    "WHERE o.obj_type = ? " +
                    " AND o.obj_owner = ?"+
                    " AND o.obj_id = a.id"+
                    " ORDER BY a.sno";
                }
                else
                {
                    query = " SELECT obj_id" +
                    " FROM  om_obj_info " + " WHERE obj_type = ? " +
                    " AND obj_owner = ?";
                }

                omwbEmulationCount = 0;
                PreparedStatement ownerStatement = conn.prepareStatement(query);
                try
                {
                    ownerStatement.setString(1, objType);
                    ownerStatement.setString(2, owner);
                    ResultSet rs2 = ownerStatement.executeQuery();

                    while(rs2.next() == true)
                    {
                        id.addElement(new Integer(rs2.getInt(1)));
                        omwbEmulationCount ++;
                    }
                    rs2.close();
                }
                finally
                {
                    ownerStatement.close();
                }

                if(omwbEmulationCount > 0)
                {
                    this.createObject(objType, id, conn, oracleConnection, 
                                owner, password);
                }
                else
                {
                    // nothing to create
                }

                id.removeAllElements();
                m_dbAccess.releaseUserDestinationConnection(oracleConnection);
            }  // for all users that are owners of this type

            rs1.close();

            // everything done : close statments and connections
            statement.close();
            statement1.close();
            m_dbAccess.releaseRepositoryConnection(conn);

        } 
        catch(SQLException e) 
        {
            try
            {
                if ( statement != null ) statement.close();
            }
            catch(SQLException se) {}
            try
            {
                if ( statement1 != null ) statement1.close();
            }
            catch(SQLException se) {}

            m_dbAccess.releaseRepositoryConnection(conn);
            m_dbAccess.releaseUserDestinationConnection(oracleConnection);

            throw new MigrationSQLException(res.getString(FAILED_TO_CREATE)+e.getMessage());
        }
        catch(MigrationSQLException mse)
        {
            try
            {
                if ( statement != null ) statement.close();
            }
            catch(SQLException se) {}
            try
            {
                if ( statement1 != null ) statement1.close();
            }
            catch(SQLException se) {}

            m_dbAccess.releaseRepositoryConnection(conn);
            m_dbAccess.releaseUserDestinationConnection(oracleConnection);

            // Only a rejected login is absorbed here: it is written to the error log and the
            // method returns normally, so the caller goes on with the next object type. Any other
            // repository or destination error is rethrown. The password is always masked, and
            // "@service" is appended only when a service name is set.
            if ( mse.getErrorCode() == 1017 )  // user password error
            {
                String sServiceName = "";
                try
                {
                    sServiceName = m_projectService.getDestinationService();
                    if ( sServiceName != null && sServiceName.length() > 0 )
                    {
                        sServiceName = "@"+sServiceName;
                    }
                }
                catch(MigrationBadIdException mbie) {}
                writeErrorLog
                (
                    res.getString(FAILED_TO_CONNECT)+owner+"/"+"********"+
                    sServiceName + ". "+res.getString(CHECK_PASSWORD),
                    3, objType, 0
                );
            }
            else
            {
                throw mse;
            }
        }
        catch(MigrationStopException mse)
        {
            try
            {
                if ( statement != null ) statement.close();
            }
            catch(SQLException se) {}
            try
            {
                if ( statement1 != null ) statement1.close();
            }
            catch(SQLException se) {}
            m_dbAccess.releaseRepositoryConnection(conn);
            m_dbAccess.releaseUserDestinationConnection(oracleConnection);
            throw mse;
        }
    }

/*******************************************************************************
 * Fields
 ******************************************************************************/
    /**
     * The bundle is loaded once when the class is initialised; a missing bundle makes class
     * initialisation fail with MissingResourceException.
     */
    /**
     * All user-facing messages in this class are looked up in this bundle by the ResConsts keys.
     */
    /**
     * Loaded once when the class initializes. All user-facing messages here come from this bundle.
     */
    // Resource bundles that contain localized strings
    /**
     * getBundle runs at class load. A missing bundle throws MissingResourceException then, not at
     * first use.
     */
    /**
     * Loaded once when the class initialises. If the bundle is missing, the class fails to load.
     */
    // declare the references to assosciated resource boundles
    /**
     * Resources
     */
    /**
     * The bundle is looked up once, when the class loads. All log message prefixes come from it.
     */
    static ResourceBundle res =  ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
    private MigrationServer m_WorkbenchServer;
    private static final int NON_EXISTANT_TABLE_OR_VIEW = 942;
    private static final int BYTE_STREAM_CHUNK = 10000;
    /**
     * User of the last CONNECT written to the create log; null until the first one.
     */
    private String m_prevUser = null;
    // Hashtable to store users whose DDL have already been created
    private Hashtable m_userDDL;
    /**
     * Destination credentials used to CONNECT back after another user's objects. While the user or
     * password is null or empty no such CONNECT is written.
     */
    private String m_dest_user = null;
    private String m_dest_pass = null;
    private String m_dest_serv = null;
    // service objects
    // save the service layer references
    /**
     * Database connection service
     */
    private DatabaseAccess m_dbAccess;
    /**
     * Project Service
     */
    private ProjectImpl m_projectService;
    // logging helper class objects
    /**
     * Logging Service
     */
    // Log Service
    private LoggingImpl m_logService;
    // oracle model object
    /**
     * Oracle Model Service
     */
    private OracleModelImpl m_oraModel;  // db model service
    /**
     * Preference Service
     */
    // preference service
    private PreferenceServiceImpl m_prefService;  // pref model service
    /**
     * Refreshed from preferences at the start of each generate method, so m_ansi_compliant always
     * reflects the latest setting.
     */
    // Add some fields for Create User stmts.
    /**
     * Holds the raw ANSI_COMPLIANCE general preference. It is read again at the start of each table
     * run, and only the value "1" sets m_ansi_compliant to true.
     */
    private String ansi_com = null;
    // Flag for ANSI Compliance
    /**
     * Indicates if destination database is ANSI compliant or not
     */
    // ANSI Compliance 0 or 1
    private boolean m_ansi_compliant = true;



    private String m_logfileDir = "";
    private String m_errorLogName = null;
    private String m_createLogName = null;
    private String m_dropLogName = null;
    /**
     * The error log may be null and is checked before each write. The create and drop logs are
     * written without a check.
     */
    private BufferedWriter m_errorLog = null;
    private BufferedWriter m_createLog = null;
    private BufferedWriter m_dropLog = null;
    private boolean m_bLogFilesCreated = false;
    /**
     * This becomes true after the first createStoredProcedure call clears the procedure logs, so
     * later calls keep earlier entries.
     */
    private boolean m_proceduresDeleted = false;
    private int m_procsCreated = 0;
    private int m_procsFailed = 0;
    private boolean m_packagesDeleted = false;
    private int m_packsCreated = 0;
    private int m_packsFailed = 0;
    private Vector m_tableDefaults = new Vector();  // column DEFAULT clauses, kept as MODIFY strings for the script


    /**
     * The session and factory are shared by the execute and script variants. Whichever runs later
     * closes and replaces the other's.
     */
    private MtgAutoCommitSession m_vdbSession = null;
    private MtgSessionFactory m_vdbFactory = null;
    
    /**
     * Status values passed to updateMigrationEntityStatus for objects that were created and for
     * objects that failed.
     */
    // Migration status constants
    /**
     * These are the status codes passed to updateMigrationEntityStatus: m_genSuccess for each object
     * that was created, m_genFailure for each that was not.
     */
    /**
     * These are the status codes passed to updateMigrationEntityStatus: 2 after an object is
     * generated, 3 after it fails.
     */
    /**
     * These status codes are written to the repository for each index after each attempt.
     */
    /**
     * These are the status codes passed to updateMigrationEntityStatus after a successful and a
     * failed key.
     */
    // Migration status codes recorded for each generated entity
    /**
     * Object is successfully generated in destination database.
     */
    /**
     * Status codes passed to updateMigrationEntityStatus for each check ID.
     */
    private int m_genSuccess = 2;
    /**
     * Object generation failed in destination database.
     */
    /**
     * Status values passed to updateMigrationEntityStatus for failed and successful tables.
     */
    private int m_genFailure = 3;
    private boolean m_testing = false;
    private Frame _testFrame = new Frame();


    // Error Dialog boxes
    /**
     * Told of each object type, each object and each failure. Its stop() decides whether a
     * failed tablespace ends the run.
     */
    /**
     * Consulted on every failed user. It decides whether the run stops, whether the user was
     * recreated, or whether the user is skipped.
     */
    private MigrationErrorDialog _migrationErrorDialog;
    // Text migration error dialog
    private TextMigrationErrorDialog _textMigrationErrorDialog;
    // "YES" when the repository holds plugin-defined user system privileges, else "NO"
    private String m_usePluginSysPrivs = null;

    // log file flags
    private static final int ERRORLOGFILE = 1;
    private static final int CREATELOGFILE = 2;
    private static final int DROPLOGFILE = 4;
    private static final int ALLLOGFILES = 7;

/*******************************************************************************
* Service lifecycle methods
   ******************************************************************************/
    public synchronized void init()
    {
        // init needs the server passed to the one-argument constructor. After the no-argument
        // constructor, m_WorkbenchServer is null here.
        m_dbAccess = m_WorkbenchServer.getDatabaseAccess();
        m_logService = m_WorkbenchServer.getLoggingService();
        // This generator registers itself as a log viewer for the generation service; viewLogEntry
        // ignores the entries.
        m_logService.registerLogViewer(LoggingImpl.GENERATIONSERVICE, this);
        m_projectService = m_WorkbenchServer.getProjectService();
        m_oraModel = m_WorkbenchServer.getOracleModelService();
        m_prefService = m_WorkbenchServer.getPreferenceService();

        _createMigrationErrorDialog();
        _createTextMigrationErrorDialog();
    }

    public void preferenceChanged(PreferenceHandler prefHandler, String category)
    {
        // Only the directory name is refreshed, whatever the category. Writers that are already
        // open keep writing to their old files.
        m_logfileDir = m_prefService.getGeneralPref("LOGFILE_DIR");
    }

   public void viewLogEntry(final int logId, final int projectId,
            final int messageType, final String logDate,
            final String logMessage, final int phase,
            final int subphase, final String objectType,
            final int objectId, final Object contextData)
   {
   }


    public synchronized void deinit()
    {
        // Closing is best effort: any exception, including one from a log that was never opened,
        // ends the block silently.
        m_dbAccess = null;
        try
        {
            m_errorLog.close();
            m_createLog.close();
            m_dropLog.close();
            _testFrame.dispose();
        }
        catch(Exception e)
        {
        }
    }

  /**
    * Puts object names in double quotes for ANSI compliance
    */
    private String compliantName(String objName)
     {
        if (m_ansi_compliant)
          return putInQuotes(new StringBuffer(objName)).toString();
        else
          return objName;

     }

   /**
    * Appends double quotes to a StringBuffer
    */
    private StringBuffer putInQuotes(StringBuffer sb)
     {
        // For example, EMP becomes "EMP". Quotes already present are not checked for.
        sb.insert(0, '\"');
        sb.append('\"');
        return sb;
     }

   /**
    * Each type code is tested on its own, so a code that matches none of them does nothing.
    * javaFlag() chooses between the Java and the PL/SQL generators for SPR and TRI.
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
        if(objType.equals("SPR")) {
            if (javaFlag()){
              // With javaFlag set, the runtime utility classes are created on every SPR call,
              // before the Java stored procedures themselves.
              _createRuntimeUtilClasses(dest, owner, password);
              _createJavaStoredProcedure(objIdList, repos, dest, owner, password);
            }
            else
            createStoredProcedure(objIdList, repos, dest, owner, password) ;
        }
        // When javaFlag is set, PKG objects are not created at all.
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

    private void _createSchemaObjectScript(String objType)
                    throws MigrationSQLException
    {
        // Types with no objects in the model return before any preference is read or any
        // repository connection is taken.
        if (m_oraModel.getCount(objType) == 0 )
            return;

        String  owner       = new String();
        String  password    = new String();
        Vector  objIdList   = new Vector();
        Vector  users       = new Vector();

        Statement stmt = null;
        Statement stmt2 = null;
        Connection repos = null;

        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        // Only the exact value "1" turns ANSI compliance on; any other value turns it off for this
        // run.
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

            // One row per distinct owner of this type, with that owner's password; owners that
            // have no row in om_user_info are dropped by the join and get no script.
            ResultSet rs = stmt.executeQuery("select distinct(a.obj_owner), " +
                                             "b.user_password from " +
                                             "om_obj_info a, om_user_info b " +
                                             "where a.obj_type = '" + objType +
                                             "' and a.obj_owner = " +
                                             "b.user_name");


            while (rs.next())
            {
                owner       = rs.getString(1);
                password    = rs.getString(2);

                // The inner query runs on stmt2 because running a new query on a JDBC Statement
                // closes that statement's open ResultSet, which would end the owner loop on stmt
                // early.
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
                // An owner with no objects of this type gets no script section.
                if (cnt > 0)
                    _createObjectScript(objType, objIdList, repos, owner, password);
                // objIdList is shared by every owner, so it must be emptied here; otherwise each
                // owner's script would also include the IDs of all earlier owners.
                objIdList.removeAllElements();
            }

            rs.close();

            stmt.close();
            stmt2.close();
            // On this path the statements are closed before the connection goes back to
            // m_dbAccess; both catch blocks keep that same order.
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

          // Every MigrationSQLException, 1017 included, goes on to the caller after the statements
          // and connection are released.
          if (me.getErrorCode() == 1017) {
            String dbLink = "";
            try {
                String serv = m_projectService.getDestinationService();
                if ((serv != null) && (serv.length() > 0)) dbLink = "@" + serv;
            }
            catch (MigrationBadIdException e) { }
            throw me;
          }
          else
            throw me;
        }
    }

    /**
     * Any exception from the per-type generator is caught and written to the log here, so the owner
     * loop in the caller always goes on to the next owner.
     */
    private void _createObjectScript(String objType, Vector   objIdList,
                                     Connection repos, String owner,
                                     String password)
    {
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
        // As in createObject, PKG produces no script when javaFlag is set.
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
        }catch (Exception se){
            writeLineToLog(2, "REM - GeneratorImpl._createObjectScript() : " + se.getMessage());
        }
    }

    /**
     * Runs each view's stored text on the destination, one ID at a time, and records success or
     * failure per view in the repository before writing the summary.
     */
    private void createView(Vector viewIdRecords, Connection repos,
                            Connection dest, String owner)
                            throws MigrationStopException
    {
        Statement       descStmt = null;
        Statement       crtStmt = null;

        int             viewsCreated = 0 ;
        int             viewsNotCreated = 0 ;

        m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_VIEW);
        _writeInfoLog(res.getString(ResConsts.CREATING_VIEWS_IN));

        _textMigrationErrorDialog.newObjectType();

        // If either statement cannot be created, the error is logged and the method returns
        // without throwing, so no view of this owner is tried and no summary or REM block is
        // written.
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

        // The REM lines mark the start and end of this owner's view section in the output.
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

                _textMigrationErrorDialog.newObject();

                viewId = ((Integer)viewIdRecords.elementAt(i)).intValue();

                ResultSet rs = descStmt.executeQuery(
                                    "SELECT  a.text, b.obj_name "+
                                    "FROM    om_sqltext_info a, om_obj_info b "+
                                    "WHERE   a.id = b.obj_id "+
                                    "AND     b.obj_type = 'VIW' "+
                                    "AND     b.obj_id = " + viewId);

                // When the repository has no text for this ID, the view is skipped without being
                // counted as created or not created and without a status update.
                if (rs.next())
                {
                    InputStream sqlStream = rs.getBinaryStream(1);
                    sqlString = _inputStreamToString(sqlStream);

                    viewName  = rs.getString(2);

                    // The status is set to m_genSuccess only after the destination accepts the
                    // statement, so a failed CREATE never reaches the success update.
                    crtStmt.execute(sqlString);
                    m_oraModel.updateMigrationEntityStatus(repos, viewId,
                                    getProjectId(), m_genSuccess);
                    viewsCreated++ ;
                    writeDetailedInfoLog(res.getString(ResConsts.CREATED_VIEW)+ owner + "." + viewName,
                                        owner, sqlString,"DROP VIEW "+viewName, true, false, null, false,
                                        3, Logging.SCHEMA_OBJ_VIEW, viewId );
                }

                rs.close();
            }
            catch (SQLException se)
            {
                _textMigrationErrorDialog.viewFailed(viewId, viewName, se, repos, dest);

                // On stop, the view is counted and logged as failed and its status set to failure
                // before MigrationStopException is thrown; the catch below then closes the
                // statements again, which JDBC treats as a no-op on a closed Statement.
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
                    viewsNotCreated++ ;
                    writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_VIEW) + owner + "." +
                        viewName + "; " + _textMigrationErrorDialog.getLastErrorMessage(),
                        owner, sqlString, 3, Logging.SCHEMA_OBJ_VIEW, viewId );
                    m_oraModel.updateMigrationEntityStatus(repos, viewId,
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

        // The summary counts cover only views that were found in the repository; views with no
        // stored text are in neither count.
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
     * This builds the script text instead of running it on a destination. Unlike createView, the
     * first SQLException ends the whole owner's views and is passed to the caller.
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

                    writeSQLString(res.getString(ResConsts.CREATED_VIEW)+ viewName,
                                    owner, sqlString,"DROP VIEW "+viewName, true, true, password, false);
                }

                rs.close();
            }
            catch (SQLException se)
            {
                writeLineToLog(2, "REM - GeneratorImpl.createViewScript() : " + se.getMessage());
                throw se;
            }
        }

        try {
          if (descStmt != null) descStmt.close();
        } catch (SQLException e) { }

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End Views " + owner);
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
    }

    /**
     * Creates each private synonym on the destination from the repository's name, target owner and
     * target object, recording a status per synonym.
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

        m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_SYNONYM);
        _writeInfoLog(res.getString(ResConsts.CREATING_SYNONYMS_PRIVATE_IN));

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
                // RTRIM strips trailing blanks from the stored values before they are joined into
                // the CREATE statement.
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
                    // Only a stored type of "PUS" gives PUBLIC; any other value leaves synType
                    // empty. For example, name EMP_S, owner HR and target EMP give "CREATE
                    // SYNONYM EMP_S FOR HR.EMP".
                    synType      = rs.getString(1).equals("PUS") ? "PUBLIC" : "";
                    objName      = rs.getString(2);
                    ownerTarget  = rs.getString(3);
                    // Only the target object name goes through compliantName; the synonym name and
                    // the target owner are used as stored.
                    synTarget    = compliantName(rs.getString(4));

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
                // The failed statement is handed to the dialog along with the destination
                // connection; the branch taken next depends on what the dialog reports afterwards.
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

        writeSummaryLog(res.getString(ResConsts.NO_SYNONYMS_PRIVATE_CREATED), synCreated,
                        res.getString(ResConsts.NO_SYNONYMS_PRIVATE_NOT_CREATED), synNotCreated,
                        res.getString(ResConsts.SYNONYMS), 3, 
                        Logging.SCHEMA_OBJ_SYNONYM);

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End Private Synonyms");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
    }

/*------------------------------ private methods ----------------------------*/


	private void _createSynonymPrivateScript(Vector syns,Connection migModelConn,String userId,String fileDirectory) throws SQLException {
		// Script variants write DDL only and never execute it. Any SQLException is logged at level
		// 2 and rethrown to the caller.
		Statement migStat1 = null;
		try {
			// use migration model
			migStat1 = migModelConn.createStatement();
		}
		catch(SQLException e){
			try {
				if (migStat1 != null) {
					migStat1.close();
				}
			}
			catch (SQLException ce) {}
			writeLineToLog(2, "REM - GeneratorImpl.createSynonymScript() : " + e.getMessage());
			throw e;
		}

		// ddl buffer
		writeLineToLog(7, "REM");
		// Level 7 lines make up the DDL script buffer. REM makes these lines comments when the
		// script is run in SQL*Plus.
		writeLineToLog(7, "REM Start Private Synonyms for " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

		int id,
		cursor = -1;

		// ddl buffer
		String synName = "",
		ddlText = "";
		String publicOrEmpty = "";
		String logicalModel = userId;
		String ddl = null;
		String sourceDdl = null;
		String genId = null;
		ResultSet dataRS1 = null;
		int synSize = syns.size();
		// Every element of syns must be an Integer object id, or the cast fails. An id with no
		// matching row of the wanted obj_type is skipped silently and produces no DDL.
		for (int count = 0; count < synSize; count++) {
			ddlText = "";
			try {
			// get next synonym id
			id = ((Integer)syns.elementAt(count)).intValue();
			// get target ddl
			dataRS1 = migStat1.executeQuery("SELECT RTRIM(b.syn_type),  RTRIM(a.obj_name), " +
			"       RTRIM(c.obj_owner), RTRIM(c.obj_name) " +
			"  FROM om_obj_info a, om_syn_info b, om_obj_info c " +
			" WHERE a.obj_type  = 'PRS' " +
			"   AND a.obj_id    = " + id +
			"   AND a.obj_id    =  b.syn_id " +
			"   AND b.btable_id = c.obj_id ");

			if (dataRS1.next()) {
				// Only syn_type 'PUS' adds PUBLIC. Otherwise the text reads "CREATE  SYNONYM",
				// whose double space is still valid SQL. Example: type PUS, name S, owner O, base
				// T gives "CREATE PUBLIC SYNONYM S FOR O." plus compliantName(T).
				publicOrEmpty = (dataRS1.getString(1).equals("PUS") ? "PUBLIC" : "");
				synName  = dataRS1.getString(2);
				String ref_owner = dataRS1.getString(3);
				String ref_name = dataRS1.getString(4);
				// Only the referenced object name goes through compliantName. The synonym name and
				// owner go into the DDL as stored. In the script variants, the log message and the
				// DROP text use compliantName(synName).
				ref_name = this.compliantName(ref_name);
				ddl = "CREATE " + publicOrEmpty + " SYNONYM " + synName + " FOR " +
					ref_owner + "." + ref_name;
				writeDetailedInfoLog(res.getString(CREATED_SYNONYM) + compliantName(synName),
					 userId, ddl,
					 "DROP " + publicOrEmpty + " SYNONYM " + compliantName(synName),
					 false, true, fileDirectory, true, 3,
					 Logging.SCHEMA_OBJ_SYNONYM, id);
			}
			dataRS1.close();
			} // try
			catch (SQLException e2) {
				writeLineToLog(2, "REM - GeneratorImpl.createSynonymScript() : " + e2.getMessage());
				throw e2;
			}
		}
		try {
			if (migStat1 != null) {
				migStat1.close();
			}
		}
		catch (SQLException ce) {}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Private Synonyms" + " " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

  // handle MigrationStopException
	private void createSynonymPublic(Vector syns,Connection migModelConn, Connection targetConn,String userId) throws MigrationStopException {
		Statement targetStat = null, migStat = null;
		int numOK = 0;
		int numFailed = 0;
		m_logService.deleteSchemaObjectsLogs(getProjectId(),Logging.SCHEMA_OBJ_SYNONYM);
		_writeInfoLog(res.getString(CREATING_SYNONYMS_PUBLIC_IN));
		_migrationErrorDialog.newObjectType();
		try {
			// use migration model
			targetStat = migModelConn.createStatement();
			// destination
			migStat = targetConn.createStatement();
		}
		catch(SQLException e){
			try {
				if (targetStat != null) {
					targetStat.close();
				}
			}
			catch (SQLException ce) {}
			try {
				if (migStat != null) {
					migStat.close();
				}
			}
			catch (SQLException ce) {}
			// store error in log table
			writeErrorLog(res.getString(FAILED_TO_CREATE_SYNONYM) +
			    e.getMessage(), 3,
			    Logging.SCHEMA_OBJ_SYNONYM, 0);
			return;
		}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Public Synonyms for " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

		int id = -1;

		// ddl buffer
		String synName = "";
		String publicOrEmpty = null;
		String logicalModel = userId;
		String ddl = null;
		String genId = null;
		ResultSet dataRS1 = null;
		int synSize = syns.size();

		// Each pass first checks for a user cancel. That check throws MigrationStopException,
		// which the second handler catches to close both statements before rethrowing.
		for (int count = 0; count < synSize; count++) {
			ddl = "";
			try {
				// throw Exception if user clicks "Stop"
				CancelOperation.isSet();
				_migrationErrorDialog.newObject();
				// get next synonym id
				id = ((Integer)syns.elementAt(count)).intValue();

				// get target ddl
				dataRS1 = targetStat.executeQuery("SELECT RTRIM(b.syn_type),  RTRIM(a.obj_name), " +
				  "       RTRIM(c.obj_owner), RTRIM(c.obj_name) " +
				  "  FROM om_obj_info a, om_syn_info b, om_obj_info c " +
				  " WHERE a.obj_type = 'PUS' " +
				  "   AND a.obj_id    = " + id +
				  "   AND a.obj_id    =  b.syn_id " +
				  "   AND b.btable_id = c.obj_id ");

				if (dataRS1.next()) {
					publicOrEmpty = (dataRS1.getString(1).equals("PUS") ? "PUBLIC" : "");
					synName  = dataRS1.getString(2);
					String ref_owner = dataRS1.getString(3);
					String ref_name = dataRS1.getString(4);
					ref_name = this.compliantName(ref_name);
					ddl = "CREATE " + publicOrEmpty + " SYNONYM " + synName + " FOR " +
					  ref_owner + "." + ref_name;

					// create synonym in schema and generate delete statement
					migStat.execute(ddl);
					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genSuccess);
					numOK++;

					// Unlike the script variants, no file directory is passed here; the DDL has
					// already been executed against the target connection.
					writeDetailedInfoLog(res.getString(CREATED_SYNONYM) + synName,
					  userId, ddl,
					   "DROP " + publicOrEmpty + " SYNONYM " + synName, false,
					  false, null, true, 3,
					  Logging.SCHEMA_OBJ_SYNONYM, id);
				} // if
				dataRS1.close();
			} // try
			catch (SQLException e2) {
				String[] args = new String[1];
				args[0] = ddl;
				// The dialog gets the failed DDL in args. When it reports the statement as
				// recreated, the synonym is counted as created and marked m_genSuccess, and the
				// DDL is not executed again here.
				_migrationErrorDialog.synonymPublicFailed(synName, e2, targetConn, args);

				// Handle if the user clicks Stop
				if(_migrationErrorDialog.stop()){
					numFailed++;
					// store error in log table
					writeErrorLog(res.getString(FAILED_TO_CREATE_SYNONYM) +
						userId + "." + synName + ": " + _textMigrationErrorDialog.getLastErrorMessage(),
						userId, ddl,
						3,
						Logging.SCHEMA_OBJ_SYNONYM, id);


					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genFailure);

					// close resources
					try {
						// These statements must be closed here, because a MigrationStopException
						// thrown inside this catch block is not caught by the sibling
						// MigrationStopException handler below.
						if (targetStat != null) {
							targetStat.close();
						}
					}
					catch (SQLException ce) {}
					try {
						if (migStat != null) {
							migStat.close();
						}
					}
					catch (SQLException ce) {}
					// stop requested
					throw new MigrationStopException();
				}
				else if(_migrationErrorDialog.isRecreated()){
					//SQL Succeeded
					numOK++;

					writeDetailedInfoLog(res.getString(CREATED_TABLE) + userId + "." + synName,
					  userId, ddl,
					   "DROP " + publicOrEmpty + " SYNONYM " + userId + "." + synName, false,
					  false, null, true, 3,
					  Logging.SCHEMA_OBJ_SYNONYM, id);
					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genSuccess);

				}
				else {
					numFailed++;
					// store error in log table
					writeErrorLog(res.getString(FAILED_TO_CREATE_SYNONYM) +
						userId + "." + synName + ": " + _migrationErrorDialog.getLastErrorMessage(),
						userId, ddl,
						3,
						Logging.SCHEMA_OBJ_SYNONYM, id);
					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genFailure);

				}

			} // catch

			catch (MigrationStopException ex){
				// close resources
				try {
					if (targetStat != null) {
						targetStat.close();
					}
				}
				catch (SQLException ce) {}
				try {
					if (migStat != null) {
						migStat.close();
					}
				}
				catch (SQLException ce) {}
				throw ex;
			}
		} // for

		try {
			if (targetStat != null) {
				targetStat.close();
			}
		}
		catch (SQLException ce) {}
		try {
			if (migStat != null) {
				migStat.close();
			}
		}
		catch (SQLException ce) {}
		// display ok and failed
		writeSummaryLog(res.getString(NO_SYNONYMS_PUBLIC_CREATED), numOK,
		  res.getString(NO_SYNONYMS_PUBLIC_NOT_CREATED), numFailed,
		  res.getString(SYNONYMS), 3,
		  Logging.SCHEMA_OBJ_SYNONYM);

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Public Synonyms");
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

	private void _createSynonymPublicScript(Vector syns,Connection migModelConn,String userId,String fileDirectory) throws SQLException {
		Statement migStat1 = null;
		try {
			// use migration model
			migStat1 = migModelConn.createStatement();
		}
		catch(SQLException e){
			try {
				if (migStat1 != null) {
					migStat1.close();
				}
			}
			catch (SQLException ce) {}
			writeLineToLog(2, "REM - GeneratorImpl.createSynonymScript() : " + e.getMessage());
			throw e;
		}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Public Synonyms for " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

		int id,
		cursor = -1;

		// ddl buffer
		String synName = "",
		ddlText = "";
		String publicOrEmpty = "";
		String logicalModel = userId;
		String ddl = null;
		String sourceDdl = null;
		String genId = null;
		ResultSet dataRS1 = null;
		int synSize = syns.size();
		for (int count = 0; count < synSize; count++) {
			ddlText = "";
			try {
				// get next synonym id
				id = ((Integer)syns.elementAt(count)).intValue();
				// get target ddl
				dataRS1 = migStat1.executeQuery("SELECT RTRIM(b.syn_type),  RTRIM(a.obj_name), " +
				  "       RTRIM(c.obj_owner), RTRIM(c.obj_name) " +
				  "  FROM om_obj_info a, om_syn_info b, om_obj_info c " +
				  " WHERE a.obj_type  = 'PUS' " +
				  "   AND a.obj_id    = " + id +
				  "   AND a.obj_id    =  b.syn_id " +
				  "   AND b.btable_id = c.obj_id ");

				if (dataRS1.next()) {
					publicOrEmpty = (dataRS1.getString(1).equals("PUS") ? "PUBLIC" : "");
					synName  = dataRS1.getString(2);
					String ref_owner = dataRS1.getString(3);
					String ref_name = dataRS1.getString(4);
					ref_name = this.compliantName(ref_name);
					ddl = "CREATE " + publicOrEmpty + " SYNONYM " + synName + " FOR " +
					ref_owner + "." + ref_name;
					writeDetailedInfoLog(res.getString(CREATED_SYNONYM) + compliantName(synName),
					userId, ddl,
					"DROP " + publicOrEmpty + " SYNONYM " + compliantName(synName),
					false, true, fileDirectory, true, 3,
					Logging.SCHEMA_OBJ_SYNONYM, id);
				}
				dataRS1.close();
			} // try
			catch (SQLException e2) {
				writeLineToLog(2, "REM - GeneratorImpl.createSynonymScript() : " + e2.getMessage());
				throw e2;
			}
		}
		try {
			if (migStat1 != null) {
				migStat1.close();
			}
		}
		catch (SQLException ce) {}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Public Synonyms" + " " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

  private void createTrigger(Vector procs,Connection migModelConn, Connection targetConn,String userId,String fileDirectory) throws MigrationStopException {
		Statement targetStat = null,
		migStat = null;

		int numOK = 0;
		int numFailed = 0;
		m_logService.deleteSchemaObjectsLogs(getProjectId(),Logging.SCHEMA_OBJ_TRIGGER);
		_writeInfoLog(res.getString(CREATING_TRIGGERS_IN));
		_textMigrationErrorDialog.newObjectType();
		try {
			// use migration model
			targetStat = migModelConn.createStatement();
			// destination
			migStat = targetConn.createStatement();
		}
		catch(SQLException e){
			try {
				if (targetStat != null) {
					targetStat.close();
				}
			}
			catch (SQLException ce) {}
			try {
				if (migStat != null) {
					migStat.close();
				}
			}
			catch (SQLException ce) {}
			// store error in log table

			writeErrorLog(res.getString(FAILED_TO_CREATE_PROC) + "; " +
			  e.getMessage(), 3,
			  Logging.SCHEMA_OBJ_TRIGGER, 0);

			return;
		}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Triggers for " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

		// This is called once before any trigger is created, with the target connection and the
		// trigger object type.
		_createDDL(userId,targetConn,Logging.SCHEMA_OBJ_TRIGGER);


		int id = -1;

		String procName = "";
		ResultSet dataRS1 = null;

		int procSize = procs.size();

		for (int count = 0; count < procSize; count++) {
			// This is reset on every pass, so a failure before the row is read logs an empty DDL
			// for this trigger.
			String sourceDdl = "";
			try {
				// throw Exception if user clicks "Stop"
				CancelOperation.isSet();
				_textMigrationErrorDialog.newObject();

				// get next trigger id
				id  = ( (Integer) procs.elementAt(count)).intValue();

				Integer datum = (Integer) procs.elementAt(count);

				// get target ddl
				dataRS1 = targetStat.executeQuery("SELECT  a.text, b.obj_name " +
				  "FROM    om_sqltext_info a, om_obj_info b " +
				  "WHERE   a.id = b.obj_id " +
				  "AND     b.obj_type = 'TRI' " +
				  "AND     b.obj_id = " +
				  datum.intValue());

				// get target ddl
				if (dataRS1.next()) {

					// Trigger source is stored as a binary stream in om_sqltext_info and must be
					// turned into text before it can be executed.
					sourceDdl = _inputStreamToString(dataRS1.getBinaryStream(1));
					// get name of trigger
					procName = dataRS1.getString(2);
					// create trigger in schema
					migStat.execute(sourceDdl);
					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genSuccess);
					// validate trigger

					isValid(migStat, userId, procName, "TRIGGER");
					numOK++;
					writeDetailedInfoLog(res.getString(CREATED_TRIGGER) +
					  userId + "." + procName,
					  userId, sourceDdl,
					  "DROP TRIGGER " + procName, true,
					  true, fileDirectory, false, 3,
					  Logging.SCHEMA_OBJ_TRIGGER, id);
				}
				dataRS1.close();
			} // try
			catch (SQLException e2) {
				// The dialog's outcome picks one of three paths. Stop logs the failure and aborts.
				// Recreated steps count back by one, so the same trigger id is fetched and
				// executed again; this repeats for as long as the dialog keeps answering
				// recreated. Otherwise the failure is logged and the loop moves on.
				_textMigrationErrorDialog.triggerFailed(userId, id, procName, e2,
				  migModelConn,targetConn);

				// Handle if the user clicks Stop
				if(_textMigrationErrorDialog.stop()){
					numFailed++;

					// store error in log table
					writeErrorLog(res.getString(FAILED_TO_CREATE_TRIGGER) +
					  userId + "." + procName + "; " +
					  _textMigrationErrorDialog.getLastErrorMessage(),
					  userId, sourceDdl, 3,
					  Logging.SCHEMA_OBJ_TRIGGER, id);
					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genFailure);

					// close resources
					try {
						if (targetStat != null) {
							targetStat.close();
						}
					}
					catch (SQLException ce) {}
					try {
						if (migStat != null) {
							migStat.close();
						}
					}
					catch (SQLException ce) {}
					// stop requested
					throw new MigrationStopException();
				}
				else if(_textMigrationErrorDialog.isRecreated()){
					// retry the same trigger
					count = count - 1;
				}
				else {
					numFailed++;
					// store error in log table
					writeErrorLog(res.getString(FAILED_TO_CREATE_TRIGGER) +
					  userId + "." + procName + "; " +
					  _textMigrationErrorDialog.getLastErrorMessage(),
					  userId, sourceDdl, 3,
					  Logging.SCHEMA_OBJ_TRIGGER, id);

					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genFailure);


				}

			} // catch

			catch (MigrationStopException ex){
				// close resources
				try {
					if (targetStat != null) {
						targetStat.close();
					}
				}
				catch (SQLException ce) {}
				try {
					if (migStat != null) {
						migStat.close();
					}
				}
				catch (SQLException ce) {}
				throw ex;
			}
		} // for


		// close statements
		try {
			if (targetStat != null) {
				targetStat.close();
			}
		}
		catch (SQLException ce) {}
		try {
			if (migStat != null) {
				migStat.close();
			}
		}
		catch (SQLException ce) {}
		// display ok and failed
		writeSummaryLog(res.getString(NO_TRIGGERS_CREATED), numOK, res.getString(
		  NO_TRIGGERS_NOT_CREATED), numFailed, res.getString(TRIGGERS),
		  3, Logging.SCHEMA_OBJ_TRIGGER);
			// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Triggers for " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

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
        repStmt = repConn.createStatement();
     }
     catch (SQLException sqeRep) {
        try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
        writeLineToLog(2,"REM - GeneratorImpl.createTriggerScript() : "+sqeRep.getMessage());
        throw sqeRep;
     }
     try {
        // A failure here closes the statement and is rethrown, so no trigger text is written for
        // this schema.
        _createDDLScript(schemaName,fileName); //Create the schemas if not there.
     } catch (MigrationSQLException sqe) {
        try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
        writeLineToLog(2,"REM - GeneratorImpl.createTriggerScript() : "+sqe.getMessage());
        throw sqe;
     }

     writeLineToLog(7,"REM");
     writeLineToLog(7,"REM Start Triggers for "+schemaName);
     writeLineToLog(7,"REM");
     writeLineToLog(7," ");

     String  triggerName   = "";

     for (int idx=0,n=objects.size();idx<n;idx++) {
       String triggerSource = "";
       try{
         Integer objectId = (Integer)objects.elementAt(idx);

        ResultSet tableObj = repStmt.executeQuery("SELECT  a.text, b.obj_name "+
        "FROM    om_sqltext_info a, om_obj_info b "+
        "WHERE   a.id = b.obj_id AND"+
        "     b.obj_type = 'TRI' AND"+
        "     b.obj_id = " + objectId.intValue());
         // Only the first matching row is written. An id with no source row adds nothing to the
         // script.
         if (tableObj.next()) {
            triggerSource = _inputStreamToString(tableObj.getBinaryStream(1)); //Get From BLOB
            triggerName   = tableObj.getString(2);

            writeSQLString(res.getString(CREATED_TRIGGER)+schemaName+"."+triggerName,schemaName,
            triggerSource,"DROP TRIGGER "+triggerName,true,true,fileName, false);
          }
          tableObj.close();

       } catch (SQLException sqe) {
         // Any SQL error ends the whole script run. The shared statement is closed and the
         // exception rethrown, so later triggers are not written.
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

     // Old trigger logs for the project are cleared before this run writes new ones.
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
        writeErrorLog(res.getString(FAILED_TO_CREATE_PROC)+"; "+sqeRep.getMessage(),3,
           Logging.SCHEMA_OBJ_TRIGGER,0);
        // A failure to open the statements is logged and ends this method without throwing, so the
        // caller carries on.
        return;
     }

     writeLineToLog(7,"REM");
     writeLineToLog(7,"REM Start Triggers for "+schemaName);
     writeLineToLog(7,"REM");
     writeLineToLog(7," ");

     int     objId = -1;
     String  objName   = "";
     boolean checker = false;
     for (int idx=0,n=objects.size();idx<n;idx++) {
       String objectSource = "";
       try{
          // Called before each object is read. A MigrationStopException raised in this block is
          // handled below, where the statements are closed before rethrowing.
          CancelOperation.isSet();
          _textMigrationErrorDialog.newObject();
         objId = ((Integer)objects.elementAt(idx)).intValue(); //Get the object id.
         Integer objectId = (Integer)objects.elementAt(idx);
         String sql = "SELECT  a.text, b.obj_name,t.table_name "+
         "FROM    om_sqltext_info a, om_obj_info b,om_trigger_info t "+
         "WHERE   a.id = b.obj_id AND"+
         "     t.trig_id = b.obj_id AND"+
         "     b.obj_type = 'TRI' AND"+
         "     b.obj_id = " + objectId.intValue()+"order by a.sno";

         int tempcount=1;
         boolean executed = true;
         ResultSet tableObj = repStmt.executeQuery(sql);
         while (tableObj.next()) {
           // Only the first part, in sno order, gets a trailing ";". It is also the part checked
           // as a PROCEDURE below, while later parts are checked as a TRIGGER.
           if(tempcount==1)
            objectSource = _inputStreamToString(tableObj.getBinaryStream(1))+";"; //Get From BLOB
           else
            objectSource = _inputStreamToString(tableObj.getBinaryStream(1)); //Get From BLOB
           objName   = tableObj.getString(2);
           //Create the Stored Prcoedure Infrastructure
           _createStoredProcedureDDL(schemaName,ofsConn,objName,objId);
           //The Java class is created once, with the first part of the trigger
           if (tempcount==1) {
             // checker holds the result of building the Java class from the first part. Together
             // with executed, it decides whether the object succeeded.
             checker = _createJavaClass(objId,repConn,ofsConn,objName,"TRG",schemaName);
           }
           try {
             // Escape processing is off so the driver sends the trigger or Java source unchanged,
             // instead of rewriting any JDBC brace escapes that appear in it.
             ofsStmt.setEscapeProcessing(false);
             ofsStmt.execute(objectSource);
             if (tempcount==1) {
               isValid(ofsStmt, schemaName, objName,"PROCEDURE");
             }
             else {
               isValid(ofsStmt, schemaName,objName,"TRIGGER");
             }
           } catch (SQLException sqeOra) {
             // An error from executing one part is kept here and only clears executed, so it never
             // reaches the error dialog. The object is counted as failed after all its parts have
             // run.
             executed = false;
           }
           tempcount=tempcount+1;
         }

         // Success needs every part to execute and the Java class to be built. If either fails,
         // the object is marked m_genFailure.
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

             // The dialog decides what follows. Stop logs the failure, closes the statements and
             // ends the whole run with MigrationStopException. Recreated retries the object.
             // Anything else logs the failure and moves on.
             _textMigrationErrorDialog.triggerFailed(schemaName,objId,objName,sqe,repConn,ofsConn);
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
                // Stepping idx back makes the loop's idx++ revisit the same trigger, so an object
                // the error dialog reports as recreated is read and built again. n stays fixed
                // because the vector is not changed.
                idx--;
              }
              else{
              failures=failures+1;
              writeErrorLog(res.getString(FAILED_TO_CREATE_TRIGGER)+objName+"; "+
              _textMigrationErrorDialog.getLastErrorMessage(),schemaName,objectSource,3,Logging.SCHEMA_OBJ_TRIGGER,objId);
                m_oraModel.updateMigrationEntityStatus(repConn,objId,this.getProjectId(),m_genFailure);

              }

       }catch (MigrationStopException sqe) {
         try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
         try { if (null != ofsStmt) ofsStmt.close(); } catch (SQLException e) { }
         try { if (null != repStmt2) repStmt2.close(); } catch (SQLException e) { }
         throw sqe;
       }
     } //Loop through Trigger objects.
     try { if (null != repStmt) repStmt.close(); } catch (SQLException e) { }
     try { if (null != ofsStmt) ofsStmt.close(); } catch (SQLException e) { }
     try { if (null != repStmt2) repStmt2.close(); } catch (SQLException e) { }

     // The summary is written from this call's own counters.
     writeSummaryLog(res.getString(NO_TRIGGERS_CREATED),successes,
           res.getString(NO_TRIGGERS_NOT_CREATED),failures,
           res.getString(TRIGGERS),3,Logging.SCHEMA_OBJ_TRIGGER);

     writeLineToLog(7,"REM");
     writeLineToLog(7,"REM End Triggers for "+schemaName);
     writeLineToLog(7,"REM");
     writeLineToLog(7," ");

  }

  /**
   * Writes the Java trigger DDL for each object id into the script. The sources are read through
   * ofsConn, not a repository connection. Every element of objects must be an Integer.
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
          // The Java class script is written once per trigger, from its first part.
          if (tempcount==1) {
             _createJavaClassScript(objId,ofsConn,objName,"TRG",fileName);
          }

          // Status is set to success for each part as it is written, before the whole trigger has
          // been written.
          m_oraModel.updateMigrationEntityStatus(ofsConn,objId,this.getProjectId(),m_genSuccess);
          writeSQLString(res.getString(CREATED_TRIGGER)+objName,schemaName,objectSource,
          "DROP TRIGGER "+objName,true,true,fileName, false);


           tempcount=tempcount+1;
         }

         // This is counted once per object, even when the query returns no rows.
         successes=successes+1;
         tableObj.close();

       } catch (SQLException sqe) {

         // No error dialog is consulted here. The object is marked failed, the statements are
         // closed and the exception ends the run.
         failures=failures+1;

         try { if (null != ofsStmt1) ofsStmt1.close(); } catch (SQLException e) { }
         try { if (null != ofsStmt2) ofsStmt2.close(); } catch (SQLException e) { }

         writeLineToLog(2,"REM - GeneratorImpl.createJavaTriggerScriptt() : "+sqe.getMessage());
          m_oraModel.updateMigrationEntityStatus(ofsConn,objId,this.getProjectId(),m_genFailure);
         throw sqe;
       }catch (MigrationStopException sqe) {
         try { if (null != ofsStmt1) ofsStmt1.close(); } catch (SQLException e) { }
         try { if (null != ofsStmt2) ofsStmt2.close(); } catch (SQLException e) { }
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
   * Executes each package's stored source on the Oracle connection and logs the outcome. Counts go
   * to the instance counters rather than local ones.
   */
  private void createPackage(Vector packages,Connection repConn ,Connection ofsConn, String ownerName,String fileName)
  throws MigrationStopException {
    Statement repSqlStmt = null;
    Statement ofsSqlStmt = null;


    // Package logs are deleted only on the first call on this instance, so later calls for other
    // owners add to the same logs. m_packsCreated and m_packsFailed are never reset here either.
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
        return;
    }

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM Start Packages for "+ownerName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");


    // Schema creation is skipped for the owner OMWB_EMULATION, compared case-insensitively.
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
        ResultSet tableObj = repSqlStmt.executeQuery("SELECT  a.text, b.obj_name "+
        "FROM    om_sqltext_info a, om_obj_info b "+
        "WHERE   a.id = b.obj_id AND"+
        "     b.obj_type = 'PKG' AND"+
        "     b.obj_id = " + objectId.intValue());
        if (tableObj.next()) {
          packSource = _inputStreamToString(tableObj.getBinaryStream(1)); //Get From BLOB
           packName = tableObj.getString(2);
           ofsSqlStmt.executeUpdate(packSource); //Execute Script
          // The status is set to success before isValid runs. If isValid throws, the catch below
          // records the same object as failed.
          m_oraModel.updateMigrationEntityStatus(repConn,objId,this.getProjectId(),m_genSuccess);
          isValid(ofsSqlStmt, ownerName, packName,"PACKAGE");
          m_packsCreated++;
          writeDetailedInfoLog(res.getString(CREATED_PACKAGE)+ownerName+"."+packName,ownerName,packSource,
              "DROP PACKAGE "+packName,true,true,fileName,false,3, Logging.SCHEMA_OBJ_PACKAGE,objId);
        }
        tableObj.close();
       } catch (SQLException sqe) {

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
                // This is the same retry as for triggers: the package at this index is fetched and
                // executed again on the next pass.
                idx--;
              }
              else{
                m_packsFailed=m_packsFailed+1;
                writeErrorLog(res.getString(FAILED_TO_CREATE_PKG)+ownerName+"."+packName+"; "+
                    _textMigrationErrorDialog.getLastErrorMessage(),ownerName,packSource,3,Logging.SCHEMA_OBJ_PACKAGE,objId);
                m_oraModel.updateMigrationEntityStatus(repConn,objId,this.getProjectId(),m_genFailure);
              }


      }catch (MigrationStopException sqe) {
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

    // write the package creation script
    private void _createPackageScript(Vector objIds, 
                                     Connection diConnection, 
                                     String schemaName,
                                     String fileName)
      throws SQLException, MigrationSQLException
    {
    Statement diStatement = null;

    // create a statement to DI repository
    try {
       diStatement  = diConnection.createStatement();     
    } catch (SQLException e) {
      try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
      writeLineToLog(2, "REM - " + "GeneratorImpl.createPackageScript() : " + e.getMessage());
      throw e;
    }

    // create _ddl package
    try {
      // The _ddl package script is written before any package, so it comes first in the file. If
      // it fails, the statement is closed and no package is written.
      _createDDLScript(schemaName, fileName);
    } catch (MigrationSQLException e) {
      try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
      writeLineToLog(2, "REM - " + "GeneratorImpl.createPackageScript() : " + e.getMessage());
      throw e;
    }
    
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Packages for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    String sqlText = "";
    int currentObjId = -1;
    String currentObjName = "";

    int nrObjIds = objIds.size();

    // create the packages one by one
    for (int i=0; i<nrObjIds; i++) {
      try {

        // Each element of objIds must be an Integer; any other type throws ClassCastException.
        // Being an int, the id can only add digits to the SQL text.
        int objId = ((Integer) objIds.elementAt(i)).intValue();

        ResultSet stringResultSet;

        // get row's SQL text as an InputStream/binary and convert it to a String
        stringResultSet = diStatement.executeQuery("SELECT  a.text, b.obj_name " +
                                                   "FROM    om_sqltext_info a, " +
                                                   "om_obj_info b " +
                                                   "WHERE   a.id = b.obj_id " + 
                                                   "AND     b.obj_type = 'PKG' " +
                                                   "AND     b.obj_id = " + objId);

        // Only the first matching row is used. If no PKG row exists for the id, nothing is written
        // for it and the loop moves on.
        if (stringResultSet.next()) {
          // get package's SQL text as an InputStream/binary
          InputStream isPackage = stringResultSet.getBinaryStream(1);
          // convert the input stream to a String
          sqlText = _inputStreamToString(isPackage);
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
        writeLineToLog(2, "REM - " + "GeneratorImpl.createPackageScript() : " + e.getMessage());
        throw e;
      } // catch

    } // for - create all packages 

    // This is the normal-path close; the loop above has already closed each result set.
    try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Packages for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

 // _createPackageScript

    // create stored procedures and functions
    private void createStoredProcedure(Vector objIds, 
                               Connection diConnection,
                               Connection oraConnection,
                               String schemaName,
                               String diFileName)
      throws MigrationStopException
    {

        Statement oraStatement = null;
        Statement diStatement = null;
        // The procedure log entries for the project are cleared only on the first call in this
        // instance. Later schemas then append to the same log.
        if (m_proceduresDeleted == false) {
            m_logService.deleteSchemaObjectsLogs(getProjectId(), 
                                                 Logging.SCHEMA_OBJ_PROCEDURE);
            m_proceduresDeleted = true;
        }

        _writeInfoLog(res.getString(ResConsts.CREATING_PROCS_IN));

        // New object type stored procedures
        _textMigrationErrorDialog.newObjectType();
        // create a statement to DI repository
        // create a statement to oracle repository
        try {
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
            writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_PROC) + 
                          "; " + 
                          e.getMessage(), 
                          3, 
                          Logging.SCHEMA_OBJ_PROCEDURE, 
                          0);
            // If either statement cannot be created, the error is logged and the method returns
            // without throwing, so the caller carries on.
            return;
        }

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Stored Procedures for " + schemaName);
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

        // generate the stored procedures DDL _ddl package
        if (schemaName.toUpperCase().equals("OMWB_EMULATION") == false) {
            _createDDL(schemaName, oraConnection, 
                       Logging.SCHEMA_OBJ_PROCEDURE);
        } // if

        String sqlText = "";
        int currentObjId = -1;
        String currentObjName = "";

        int nrObjIds = objIds.size();

        // create the stored procedures one by one
        for (int i = 0; i < nrObjIds; i++) {
            // This is reset each pass so a failure logs the current object's text and not the
            // previous object's.
            sqlText = "";
            try {
                // This runs at the start of each object. Any MigrationStopException from this try
                // body reaches the second catch, which closes both statements and rethrows.
                CancelOperation.isSet();
                _textMigrationErrorDialog.newObject();
                // The id is set before the query so the error handler reports the object that
                // actually failed.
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

                if (stringResultSet.next()) {
                    // get procedure's SQL text as an InputStream/binary
                    InputStream isPackage = stringResultSet.getBinaryStream(1);
                    // convert the input stream to a String
                    sqlText = _inputStreamToString(isPackage);
                    currentObjName = stringResultSet.getString(2);
                    // run the procedure
                    oraStatement.executeUpdate(sqlText);

                    // Success is recorded as soon as the DDL executes, before the validity check.
                    // If isValid throws SQLException, the stop and continue branches overwrite
                    // this with m_genFailure. A retry leaves it as success until the next attempt.
                    m_oraModel.updateMigrationEntityStatus(diConnection, 
                                                           currentObjId, 
                                                           getProjectId(), 
                                                           m_genSuccess);
                    // check that the created function is valid
                    if (sqlText.indexOf("CREATE OR REPLACE FUNCTION") >= 0) {
                        isValid(oraStatement, schemaName, 
                                currentObjName, "FUNCTION");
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
                // This commit runs per object, so status updates already made survive even if a
                // later object stops the run.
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
                    // The dialog gives three outcomes. Stop counts the failure, logs it, marks the
                    // object failed, closes both statements and throws MigrationStopException.
                    // Recreated decrements i so the same object is tried again with no count or
                    // status change, and this repeats for as long as the dialog keeps reporting
                    // recreated. Otherwise the loop goes on to the next object.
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
                // A MigrationStopException thrown from the SQLException handler above is not
                // caught here, because it comes from a catch clause. That is why the stop branch
                // closes its own statements before throwing.
                throw e;
            } // catch 
        } // for

        // generate the stored procedures DDL _ddl package
        if (schemaName.toUpperCase().equals("OMWB_EMULATION")) {
            // This is the second half of the OMWB_EMULATION ordering rule. Here the _ddl package
            // is created only after all of the schema's procedures.
            _createDDL(schemaName, oraConnection, 
                       Logging.SCHEMA_OBJ_PROCEDURE);
        } // if

        // This is the normal-path close of both statements after all objects are done.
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
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End Stored Procedures for " + schemaName);
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

    }

 // createStoredProcedure 

    // write the stored procedure creation script
    private void _createStoredProcedureScript(Vector objIds, 
                                             Connection diConnection, 
                                             String schemaName,
                                             String diFileName)
      throws SQLException, MigrationSQLException
    {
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
      // As for packages, the _ddl package script is written first, and a failure here stops the
      // procedure script before any procedure.
      _createDDLScript(schemaName, diFileName);
    } catch (MigrationSQLException e) {
      try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
      writeLineToLog(2, "REM - " + "GeneratorImpl.createStoredProcedureScript() : " + e.getMessage());
      throw e;
    }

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

        // If no SPR row matches the id, that object is skipped silently.
        if (stringResultSet.next()) {
          // get procedure's SQL text as an InputStream/binary
          InputStream isPackage = stringResultSet.getBinaryStream(1);
          // convert the input stream to a String
          sqlText = _inputStreamToString(isPackage);
          String objName = stringResultSet.getString(2);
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
        // The statement is closed before the rethrow, so the caller gets the error with no
        // statement left open.
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        writeLineToLog(2, "REM - " + "GeneratorImpl.createStoredProcedureScript() : " + e.getMessage());
        throw e;
      } // catch

    } // for - create all stored procedures

    try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Stored Procedures for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

 // _createStoredProcedureScript

    // create Java Stored procedures
    private void _createJavaStoredProcedure(Vector objIds, 
                                            Connection diConnection, 
                                            Connection oraConnection,
                                            String schemaName,
                                            String diFileName)
      throws MigrationStopException
    {
    Statement diStatement = null;
    Statement oraStatement = null;
    // These counters feed the per-schema summary written after the loop.
    int nrCreated = 0;
    int nrNotCreated = 0;
    boolean retValue = true;

    // Unlike createStoredProcedure, this clears the procedure logs on every call and does not set
    // m_proceduresDeleted.
    m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_PROCEDURE);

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
      try {

        // create a statement to DI repository
        // create a statement to oracle repository
        diStatement  = diConnection.createStatement();     
        // The statements are created fresh for each object. The inner failure handler closes them,
        // so the next object still has open statements.
        oraStatement = oraConnection.createStatement();

        String error = null;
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
        // retValue is reset per object so one failed object does not mark the next as failed.
        retValue = true;
        // Every matching row is processed here, not just the first as in the other methods.
        while (stringResultSet.next()) {
          // get procedure's SQL text as an InputStream/binary
          InputStream isPackage = stringResultSet.getBinaryStream(1);
          // convert the input stream to a String
          sqlText = _inputStreamToString(isPackage) + ";";
          currentObjName = stringResultSet.getString(2);
          // create ddl procedure
          _createStoredProcedureDDL(schemaName, 
                                    oraConnection, currentObjName, objId); 

          // create java class
          boolean javaClassCreated = _createJavaClass(objId, diConnection, 
                                      oraConnection, 
                                      currentObjName, "PROC", schemaName);

          try {
            oraStatement.execute(sqlText);
            oraStatement.execute("commit");

            // check that the created procedure or function is valid
            if (sqlText.indexOf("FUNCTION") > 0) {
              isValid(oraStatement, schemaName, 
                      currentObjName, "FUNCTION");
            } else {
              isValid(oraStatement, schemaName, 
                      currentObjName, "PROCEDURE");
            }
          } catch (SQLException e) {
            // create procedure failed in db
            retValue = false;
            // Closing diStatement also closes stringResultSet, so the next call to next() throws.
            // The outer SQLException handler then ends this object after it has been counted as
            // not created.
            try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
            try { if (oraStatement != null) oraStatement.close(); } catch (SQLException eClose) {};
          }

          m_oraModel.updateMigrationEntityStatus(diConnection, objId, getProjectId(), 
                                                 (retValue && javaClassCreated) ? m_genSuccess : m_genFailure);
          // An object counts as created only if both the Java class and the procedure text
          // succeeded. Each outcome adds to exactly one of the two summary counters.
          if (retValue && javaClassCreated) {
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
        stringResultSet.close(); 
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        try { if (oraStatement != null) oraStatement.close(); } catch (SQLException eClose) {};

      } catch (SQLException e) {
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

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Stored Procedures for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

 // _createJavaStoredProcedure

    // write the Java Stored procedure creation script
    private void _createJavaStoredProcedureScript(Vector objIds, 
                                                 Connection diConnection, 
                                                 String schemaName,
                                                 String diFileName)
      throws MigrationStopException, SQLException
    {
    Statement diStatement = null;
    int nrCreated = 0;
    int nrNotCreated = 0;

    try {
       diStatement  = diConnection.createStatement();     
    } catch (SQLException e) {
      try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
      writeLineToLog(2, "REM - " + "GeneratorImpl.createJavaStoredProcedureScript() " + e.getMessage());
      // Unlike _createStoredProcedureScript, a failure to create the statement here is logged and
      // the method returns without throwing.
      return;
    }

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
 
        int objId = ((Integer) objIds.elementAt(i)).intValue();
        // currentObjId is kept outside the try so the SQLException handler can mark the right
        // object failed.
        currentObjId = ((Integer) objIds.elementAt(i)).intValue();
        ResultSet stringResultSet;
        // get row's SQL text as an InputStream/binary and convert it to a String
        stringResultSet = diStatement.executeQuery("SELECT  a.text, b.obj_name " +
                                                   "FROM    om_sqltext_info a, " +
                                                   "om_obj_info b " +
                                                   "WHERE   a.id = b.obj_id " + 
                                                   "AND     b.obj_type = 'SPR' " +
                                                   "AND     b.obj_id = " + objId);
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
          // In script mode, an object is marked generated once its text has been read and passed
          // to the script writers. Nothing is executed against the database.
          m_oraModel.updateMigrationEntityStatus(diConnection, currentObjId, getProjectId(), m_genSuccess);
          nrCreated++;
          writeSQLString(res.getString(ResConsts.CREATED_PROCEDURE) + currentObjName, schemaName, sqlText, "DROP PROCEDURE " + currentObjName, true, true, diFileName, false);
        } // while 
        stringResultSet.close(); 
      } catch (SQLException e) {
        // A SQLException marks the current object failed and rethrows, which ends the whole script
        // for this schema.
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        nrNotCreated++;
        writeLineToLog(2, "REM - " + "GeneratorJavaStoredProcedureScipt() :" + e.getMessage());
        // "failed" status for object
        m_oraModel.updateMigrationEntityStatus(diConnection, currentObjId, getProjectId(), m_genFailure);
        throw e;
      } catch (MigrationStopException e) {
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        throw e;
      } catch (MigrationSQLException e) {
        try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};
        nrNotCreated++;
        writeLineToLog(2, "REM - " + "GeneratorJavaStoredProcedureScipt() :" + e.getMessage());
        // "failed" status for object
        m_oraModel.updateMigrationEntityStatus(diConnection, currentObjId, getProjectId(), m_genFailure);
        // a new statement is needed for the next object
        diStatement = diConnection.createStatement();
      } // catch

    } // for - create all stored procedures
    try { if (diStatement != null) diStatement.close(); } catch (SQLException eClose) {};

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Stored Procedures for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

 // _createJavaStoredProcedureScript

  // run the DDL statements stored for the procedure
  private void _createStoredProcedureDDL(String schemaName,
                                        Connection diVirtConnection, 
                                        String procName, int objId)
    {
    // This runs the DDL strings from getDDLText in array order on the given connection; callers
    // pass the Oracle connection. The first failure stops the remaining strings, earlier ones stay
    // executed, and the error is not passed to the caller.
    Statement stm = null;
    InputStream inputS = null;
    ResultSet rs = null;
 
    try {
      String []sqlText = m_oraModel.getDDLText(objId);
      stm = diVirtConnection.createStatement();
      for (int i=0; i<sqlText.length; i++) {
        String str = sqlText[i];
        stm.executeUpdate(str);
        // Each string is logged only after it executes, so the log lists just the statements that
        // ran.
        writeLineToLog(2, str + ";");
        writeLineToLog(2, " ");
      }
      stm.close();
      return;
    } catch (SQLException e) {
      try { if (stm != null) stm.close(); } catch (SQLException eClose) {};
    } catch (MigrationSQLException e) {
      try { if (stm != null) stm.close(); } catch (SQLException eClose) {};
    }
  }

  // write the create script for a stored procedure
  private void _createStoredProcedureDDLScript(String a_procedureName, String a_userDestServer, int a_objId)
    throws MigrationSQLException {

    try {

      // Get the procedure DDL from the Oracle Model
      String[] ddlStatements = m_oraModel.getDDLText(a_objId);

      for(int i=0; i < ddlStatements.length; i++) {
        // DO NOT execute DDL, only write it to the script log
        writeLineToLog(2, String.valueOf(ddlStatements[i]) + ";");
        writeLineToLog(2, " ");
      } // next statement

    } catch(MigrationSQLException _e) {

        // The failure is written as an REM line, which SQL*Plus treats as a comment, so the script
        // file still runs. The exception is rethrown afterwards.
        writeLineToLog(2, String.valueOf("REM - GeneratorImpl.createStoredProcedureDDLScript() ") +
        		String.valueOf(_e.getMessage()));

      throw _e;
    }

  }

;

 // createStoredProcedureDDLScript

  /* the global package info in all users in a project connected to the same destination 
   * is always the same. So the GLOBAL PACKAGE needs to be made only once */  
  private void _collateGlobalPkgUserInfo(Connection a_repositoryConn)
  throws MigrationStopException, MigrationSQLException {
  	 
  	Vector globalPkgIds = new Vector();
	Statement sqlStmt = null;
	Connection oraStmt = null;
  	  
	try{
	  // Check if the user comes from cancel button
	  CancelOperation.isSet();
	   
  	  // Get all obj-id of GLOBAL PACKAGE from the om_obj_info Table
  	  sqlStmt = a_repositoryConn.createStatement();
  	  ResultSet rset = sqlStmt.executeQuery("SELECT obj_id FROM " +
  	  		        " om_obj_info WHERE obj_type = 'PKG' AND LOWER(obj_owner) = 'omwb_emulation'");
  
  	  // Store the ids
  	  while(rset.next()) {
  	  	// Closing the emulation user's destination connections runs once per returned row. With no
  	  	// rows it is skipped, and createPackage still gets an empty vector.
  	  	globalPkgIds.addElement(new Integer(rset.getInt(1)));
  	  	
  	  	// close all connections to the user's destination 
  	  	m_dbAccess.closeUserDestinationConnections("omwb_emulation");
  	  }
  
  	  // close the Stmts  
  	  rset.close();
  	  sqlStmt.close();
  	  
  	  // Get the connection for the emulation user in the destination
  	  oraStmt = m_dbAccess.getUserDestinationConnection("omwb_emulation", "oracle");
  	  
  	  createPackage(globalPkgIds, a_repositoryConn, oraStmt, "omwb_emulation", "oracle");
  	  
  	  // Release the user's destination Connection to the connection pool
  	  m_dbAccess.releaseUserDestinationConnection(oraStmt);
  	  
  	  // close all connections to the user's destination 
  	  m_dbAccess.closeUserDestinationConnections("omwb_emulation");
  	  
	} catch (MigrationStopException ex) {
	    // close the Statements
	    try {
	      if (sqlStmt != null) {
	        sqlStmt.close();
	      }
	    } catch(SQLException _e) { }
	    // Release the repository and user's destination Connection to the connection pool
	    m_dbAccess.releaseRepositoryConnection(a_repositoryConn);
		// oraStmt is still null when the failure came before the destination connection was
		// obtained. On any failure this method also releases the caller's repository connection,
		// so the caller must not use or release it again.
		m_dbAccess.releaseUserDestinationConnection(oraStmt);

	    // Propagate the MigrationStopException
	    throw ex;
	} catch (Exception e) {
		// close the Statements
		try {
		  if (sqlStmt != null) {
		    sqlStmt.close();
		  }
		} catch(SQLException _e) { }
		// release the connections
		m_dbAccess.releaseRepositoryConnection(a_repositoryConn);
		m_dbAccess.releaseUserDestinationConnection(oraStmt);

		// Throw a migration SQL Exception with a Generic Message
		throw new MigrationSQLException("Failed to Create globalPkg "+String.valueOf(e.toString()));

	}

  }

  private void _createDDL(String a_userName, Connection a_repositoryConn, String a_userOracleServer)
  {

    // Check if the DDL for the given user has already been created
    if(m_userDDL.get(a_userName) != null) 
    {
        // The user is recorded in m_userDDL even when createStatement fails, so a
        // later call for the same user neither retries nor writes any markers. The same table is
        // read by _createDDLScript, so a user handled by either method is skipped by the other.
        return;
    } 
    
    
    Statement oracleSQLStatement = null;
    String sqlStatement = null;
    
    try {
      // Get the DDL statements for the user's respository
      String[] ddlStatements = m_oraModel.getDDLText(a_userName);
      
      oracleSQLStatement = a_repositoryConn.createStatement();
      
      
      /* Write the start markers to the log */
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start DDL statements for " +
                        String.valueOf(a_userName));
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
      
      
      for(int i=0; i < ddlStatements.length; i++) {
          
          try {
              
              sqlStatement = ddlStatements[i];
              
              // Execute the SQLs to create the DDL
              oracleSQLStatement.executeUpdate(sqlStatement);
              
              
              // Depending on the type of SQL statement, construct a string to be logged to the 
              // file. Some string do not need a semi-colon
              if((sqlStatement.startsWith("CREATE OR REPLACE FUNCTION"))) {
                  // Only CREATE OR REPLACE FUNCTION text is closed with a slash line and no
                  // semicolon. Other CREATE OR REPLACE statements get ";" appended here, while
                  // _createDDLScript uses a slash for any CREATE OR REPLACE.
                  writeLineToLog(2, sqlStatement);
                  writeLineToLog(2, "/");
              } else {
                  writeLineToLog(2, sqlStatement+";");
              }
              writeLineToLog(2, " ");
              
              
          }  catch (SQLException e) {
              // Check if the Table/View/Sequence did not exist in the first place 
              // before really trying to drop it. 
              if (((sqlStatement.toLowerCase().indexOf("drop") == -1) || 
                      ((sqlStatement.toLowerCase().indexOf("drop") != -1) && (e.getErrorCode() != 942)))) {
                  // A failure is silenced only when the lowercased text contains "drop" anywhere
                  // and the error code is 942. Every other failed statement is logged and the loop
                  // goes on with the next statement.
                  writeErrorLog(res.getString(FAILED_TO_CREATE_DDL)+ 
                		  String.valueOf("; ") + String.valueOf(e.getMessage()),
                          a_userName,
                          sqlStatement,
                          3,
                          a_userOracleServer,
                          0);
              }
          }
      } // next statement
      
      
      
      // close the StatementS
      oracleSQLStatement.close();
      
      
      
  } catch(SQLException _e) {
      
      writeErrorLog(res.getString(FAILED_TO_CREATE_DDL)+ 
    		  String.valueOf("; ")+String.valueOf(_e.getMessage()),
              a_userName,
              sqlStatement,
              3,
              a_userOracleServer,
              0);  
      try{
          if (oracleSQLStatement != null)
              oracleSQLStatement.close();
      } catch (SQLException s) {}
  } catch (MigrationSQLException _e) {
      writeErrorLog(res.getString(FAILED_TO_CREATE_DDL)+ 
    		  String.valueOf("; ")+String.valueOf(_e.getMessage()),
              a_userName,
              sqlStatement,
              3,
              a_userOracleServer,
              0);
      // close the Statements
      try{
          if (oracleSQLStatement != null)
              oracleSQLStatement.close();
      } catch (SQLException s) {}
      return;
  }

  // Update the DDL creation info
  m_userDDL.put(a_userName, a_userName);
  
  // Write the end markers to the log
  writeLineToLog(7, "REM");
  writeLineToLog(7, "REM End DDL statements for " + a_userName);
  writeLineToLog(7, "REM");
  writeLineToLog(7, " ");

 }

 // _createDDL 


  private void _createDDLScript(String a_userName, String a_userOracleServer)
  throws MigrationSQLException {

    // Check if the DDL for the given user has already been created
    if(m_userDDL.get(a_userName) != null) {
    	// Unlike _createDDL, the user is recorded only after every statement was written. An
    	// exception here leaves the user unrecorded, so a later call writes the script again.
    	return;
    }
    
    String sqlStatement = null;

    // Get the DDL statements for the user's respository
    try {

      // The connect string is written before any DDL, so the statements in the script run as this
      // user.
      _dumpConnectString(a_userName, a_userOracleServer, m_dest_serv);

      String[] ddlStatements = m_oraModel.getDDLText(a_userName);

      /* Write the start markers to the log */
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start DDL statements for " +
                        String.valueOf(a_userName));
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
  

      // Depending on the type of SQL statement, construct a string to be logged to the 
      // file. Some string do not need a semi-colon
      for(int i=0; i < ddlStatements.length; i++) {

        sqlStatement = ddlStatements[i];

        if((sqlStatement.startsWith("CREATE OR REPLACE"))) {
            writeLineToLog(2, sqlStatement);
            writeLineToLog(2, "/");
        } else {
            writeLineToLog(2, sqlStatement+";");
        }
        writeLineToLog(2, " ");
        
      } // next statement

      } catch(MigrationSQLException _e) {
        
          writeLineToLog(2,String.valueOf("GeneratorImpl._createDDLScript() : ")+String.valueOf(_e.getMessage()));
          throw _e;

        } catch(IOException _ex) {

          writeLineToLog(2,String.valueOf("GeneratorImpl._createDDLScript() : ")+String.valueOf(_ex.getMessage()));
          // IOException is turned into MigrationSQLException so callers deal with one checked
          // type.
          throw new MigrationSQLException(_ex.getMessage());
        }

        // Update the DDL creation info
        m_userDDL.put(a_userName, a_userName);

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End DDL statements for " +
                          String.valueOf(a_userName));
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
        
  }

 // _createDDLScript

  /**
   * create the indexes with the given index-IDs in the user's destination
   */

  private void createIndex(Vector a_indexIds, Connection a_repositoryConn, Connection a_userDestinationConnection, String a_userName)
    throws MigrationStopException{

    Statement sqlStmt = null;

    ResultSet rset;

    int indexId = -1;

    int createdIndexCount = 0;
    int notCreatedIndexCount = 0;

    String indexName = new String();

    // delete the log which refer to schema objects
    m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_INDEX);

    // Earlier index logs of the project are cleared first, so each run's index log starts empty.
    _writeInfoLog(res.getString(CREATING_INDEXES_IN));

    Statement oraStatement;

    try{
        sqlStmt = a_repositoryConn.createStatement();
        
        oraStatement = a_userDestinationConnection.createStatement();
        

    } catch(SQLException e) {
        // close the Statements
        try {
            if (sqlStmt != null)
                sqlStmt.close();
        }
        catch(SQLException ex) {}
        //error dialog should not be opened when no statement was executed.
        writeErrorLog(res.getString(FAILED_TO_CREATE_IDX)+
        		                String.valueOf("; ")+String.valueOf(e.getMessage()),
                               3,
                               Logging.SCHEMA_OBJ_INDEX,
                               0);
        // Returns before the start markers, so neither markers nor summary are written.
        // oraStatement was never created and needs no closing.
        return;
    }
    // The create index string is built for each index in the loop. 

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Indexes");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");


    _migrationErrorDialog.newObjectType();
    // loop over all indexes
    for (int i=0, n=a_indexIds.size(); i<n; i++){

      String DDLStatement = "";
      String tablespaceStr = null;
      String storageOption = "";

      try{
        
          // We check if the user comes from cancel button
          CancelOperation.isSet();
          
          _migrationErrorDialog.newObject();
          indexId = ((Integer)a_indexIds.elementAt(i)).intValue();

          // select the info about the index
          String columnsIndexedStr = "";
          indexName = "";
          String targetTable = "";
          String uniquenessStr = "";
          String targetOwner = "";

          int initialExtent = 0;
          int nextExtent = 0;
          int minExtent = 0;
          int maxExtent = 0;
          int pctIncrease = 0;
          int pctFree=0;
          
          rset = sqlStmt.executeQuery(
                                     " SELECT  "+
                                     "i.table_id, i.src_indno, "+
                                     "i.src_indnm, i.table_name, "+
                                     "o.obj_owner, i.ora_indnm, "+
                                     "i.unique_flag, i.tablesp_name, "+
                                     " i.INITIAL_EXTENT, i.NEXT_EXTENT, i.MIN_EXTENT, i.MAX_EXTENT, i.PCT_INCREASE, "+
                                     " i.PCT_FREE "+
                                     " FROM    om_index_info i, om_obj_info o"+
                                     "  WHERE   i.index_id = "+indexId+
                                     "   AND   i.table_id = o.obj_id "
                                     );
          // If the join returns no row, the names and the column list stay empty. The DDL then
          // reads like "CREATE  INDEX u. ON . (  )", fails, and is handled as any failed index.
          while (rset.next()){

            targetTable = rset.getString(4);
            targetOwner = rset.getString(5);
            indexName = rset.getString(6);
            uniquenessStr = rset.getString(7);
            tablespaceStr = rset.getString(8);
            initialExtent=rset.getInt(9);
            nextExtent=rset.getInt(10);
            minExtent=rset.getInt(11);
            maxExtent=rset.getInt(12);
            pctIncrease=rset.getInt(13);
            pctFree=rset.getInt(14);
            storageOption="";
            
            // ResultSet.getInt returns 0 for SQL NULL, so NULL columns count as unset. For
            // example, initial 1 and next 2 with the rest 0 gives " STORAGE (  INITIAL 1M  NEXT 2M
            // )", with extents in megabytes.
            if ((initialExtent==0) && (nextExtent==0) && (minExtent==0) &&
                (maxExtent==0) && (pctIncrease==0)) storageOption="";
            else {
            	storageOption=storageOption+" STORAGE ( ";
                if (initialExtent!=0) storageOption=storageOption+" INITIAL "+initialExtent+"M ";
                if (nextExtent!=0) storageOption=storageOption+" NEXT "+nextExtent+"M ";
                if (minExtent!=0) storageOption=storageOption+" MINEXTENTS "+minExtent;
                if (maxExtent!=0) storageOption=storageOption+" MAXEXTENTS "+maxExtent;
                if (pctIncrease!=0) storageOption=storageOption+" PCTINCREASE "+pctIncrease;
                storageOption=storageOption+")";
            }
            
            // "Y" becomes UNIQUE and null becomes empty. Any other value is put into the DDL
            // verbatim.
            if (uniquenessStr != null) {
               if (uniquenessStr.equalsIgnoreCase("Y")) uniquenessStr = "UNIQUE";
            } else uniquenessStr = "";

            // construct the columns which are indexed
            columnsIndexedStr = new String();
            Statement s = a_repositoryConn.createStatement();
            // Ordering by key_col_ID keeps the key column order. The trailing comma is trimmed
            // afterwards, e.g. "A,B," becomes "A,B".
            ResultSet r = s.executeQuery("SELECT key_col_name " +
                                         " FROM  om_idx_col_info" +
                                         "  WHERE index_id = "+indexId +
            							 " ORDER BY key_col_ID");
            String col;
            while (r.next()) {
                col = r.getString(1);
                
                columnsIndexedStr += String.valueOf(compliantName(col))+String.valueOf(",");                    
            }
            // remove the last ","
            if (columnsIndexedStr.length() > 0)
                columnsIndexedStr = columnsIndexedStr.substring(0,columnsIndexedStr.length()-1);

            r.close();
            s.close();

            // Only the first row is used, so the inner statement is closed before leaving the
            // loop.
            break;  // only the first row is used
          }
          rset.close();

          // Create the index in the user's destination.
          DDLStatement = "CREATE " + uniquenessStr + String.valueOf(" INDEX ") +
                                      String.valueOf(a_userName) + '.' +
                                      compliantName(indexName) + " ON " +
                                      targetOwner + '.' +
                                      compliantName(targetTable) + " ( " +
                                      columnsIndexedStr + " )";

          if (tablespaceStr != null) {
          	DDLStatement += (String.valueOf(" TABLESPACE ")+String.valueOf(tablespaceStr));
          }
          // PCTFREE is added only for positive values; 0 or NULL leaves the server default.
          if (pctFree > 0) {
          	DDLStatement += (String.valueOf(" PCTFREE ")+String.valueOf(pctFree));
          }
          
          DDLStatement+=storageOption;

          oraStatement.execute(DDLStatement);
          
          // update the om_obj_info table after successful hit
          m_oraModel.updateMigrationEntityStatus(a_repositoryConn, indexId, getProjectId(), m_genSuccess);

          createdIndexCount = createdIndexCount + 1;


          writeDetailedInfoLog(res.getString(CREATED_INDEX)+
        		                 String.valueOf(a_userName)+String.valueOf(".")+String.valueOf(indexName),
                                 a_userName,
                                 DDLStatement,
                                 String.valueOf("DROP INDEX ") + String.valueOf(compliantName(indexName)),
                                 false,
                                 false,
                                 null,
                                 true,
                                 3,
                                 Logging.SCHEMA_OBJ_INDEX,
                                 indexId);
          
        }catch (SQLException e) {
            
            // Any SQLException in the try, the repository queries included, is reported to the
            // dialog as a failed index.
            String[] sc = new String[1];
            sc[0] = DDLStatement;
            _migrationErrorDialog.indexFailed(compliantName(indexName), e, a_userDestinationConnection,sc);
            
                // Failure is recorded before the user is asked, so the status stands even if the
                // dialog stops the run.
                m_oraModel.updateMigrationEntityStatus(a_repositoryConn, indexId, getProjectId(), m_genFailure);
            
            boolean stop = _migrationErrorDialog.stop();

            if(stop == true) {
                
                notCreatedIndexCount = notCreatedIndexCount + 1;

                // update the om_obj_info table after unsuccessful hit
                m_oraModel.updateMigrationEntityStatus(a_repositoryConn, indexId, getProjectId(), m_genFailure);

                writeErrorLog(res.getString(FAILED_TO_CREATE_IDX)+
                        String.valueOf(a_userName)+
                        String.valueOf(".")+
                        String.valueOf(indexName)+
                        String.valueOf("; ")+
                        String.valueOf(_textMigrationErrorDialog.getLastErrorMessage()),
                        a_userName,
                	    DDLStatement,
                	    3,
                	    Logging.SCHEMA_OBJ_INDEX,
                	    indexId);
                // An exception thrown from this catch block is not handled by the sibling
                // MigrationStopException catch below, so both statements are closed here before
                // throwing. The summary and end markers are then never written.
                try {
                    if (sqlStmt != null)
                        sqlStmt.close();
                } catch(SQLException _e) {}
                try {
                    if (oraStatement != null)
                        oraStatement.close();
                } catch(SQLException _e) {}
                // not only cancelled, but stop and mark as failed
                throw new MigrationStopException();
            }
            
            boolean retry = _migrationErrorDialog.isRecreated();

            // No DDL is executed here; the dialog's isRecreated answer alone turns the index into
            // a success and overwrites the failure status.
            if (retry){
                
              writeDetailedInfoLog(res.getString(CREATED_INDEX)+
                                     String.valueOf(a_userName)+
                                     String.valueOf(".")+
                                     String.valueOf(indexName),
                                     a_userName,
                                     DDLStatement,
                                     String.valueOf("DROP INDEX ") + String.valueOf(compliantName(indexName)),
                                     false,
                                     true,
                                     null,
                                     true,
                                     3,
                                     Logging.SCHEMA_OBJ_INDEX,
                                     indexId);

              m_oraModel.updateMigrationEntityStatus(a_repositoryConn, indexId, getProjectId(), m_genSuccess);

              createdIndexCount = createdIndexCount + 1;
                
            }else {
            	
                String errorMessage = _migrationErrorDialog.getLastErrorMessage();
                
                // the column list is already indexed
                if (e.getErrorCode() == 1408){
                	errorMessage = res.getString(COLUMN_LIST_ALREADY_INDEXED);
                }
                
                writeErrorLog(res.getString(FAILED_TO_CREATE_IDX)+
                			String.valueOf(a_userName)+
                			String.valueOf(".")+
                			String.valueOf(indexName)+
                			String.valueOf("; ")+
                			String.valueOf(errorMessage),
                			a_userName,
                			DDLStatement,
                			3,
                			Logging.SCHEMA_OBJ_INDEX,
                			indexId);
                	
              notCreatedIndexCount = notCreatedIndexCount + 1;
              m_oraModel.updateMigrationEntityStatus(a_repositoryConn, indexId, getProjectId(), m_genFailure);
            }
            
        } catch(MigrationStopException _e) {
            // close the Statements
            try {
                if (sqlStmt != null)
                    sqlStmt.close();
            }
            catch(SQLException _ex) {}
            try {
                if (oraStatement != null)
                    oraStatement.close();
            } catch(SQLException _x) {}
            // Propagate the MigrationStopException
            throw _e;
        }
    }

    // close the Statements
    try {
        if (sqlStmt != null)
            sqlStmt.close();
    }
    catch(SQLException _ex) {}
    
    try {
        if (oraStatement != null)
            oraStatement.close();
    } catch(SQLException _x) {}
    
    
    
    // write the summary to the log
    writeSummaryLog(res.getString(NO_INDEXES_CREATED),
                     createdIndexCount,
                     res.getString(NO_INDEXES_NOT_CREATED),
                     notCreatedIndexCount,
                     res.getString(INDEXES),
                     3, Logging.SCHEMA_OBJ_INDEX);


    // Write the end markers to the log
    
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Indexes");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
    
  }

	

    private void _createIndexScript( Vector indxId ,
				     Connection conn , 
				     String  userName )
        throws SQLException
    {
	Statement       stmt = null;
	Statement	stmt_of_stmt = null;
        String sqlText 	= new String();
        
	try {
	    stmt = conn.createStatement();
	} catch ( SQLException smExp ) {
	    try {
	        if( stmt != null)
	            stmt.close();
	    }
	    catch(SQLException sqlExp){}
	    writeLineToLog(2, "REM - GeneratorImpl.createIndexScript() : " +
	                   smExp.getMessage() );
	    // When the statement cannot be opened, the method returns before the Start banner, so the
	    // script gets no index section at all.
	    return;
	}

	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM Start Indexes" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );

	int prevObj = -1;
	int indxSize = indxId.size();
	for ( int indxCnt=0; indxCnt < indxSize ;indxCnt++) {
	    ResultSet rslIndx = null;
        String uniqueFlag = new String();
        String TableSpaceName 	= null;
        String storage 	    = "";
        int initExtent = 0;
        int nextExtent = 0;
        int minExtent = 0;
        int maxExtent = 0;
        int pctIncrease = 0;
        int pctFree = 0;
	    // A failing index is logged and the loop goes on with the next index.
	    try {
		    int idxId = ((Integer)indxId.elementAt(indxCnt)).intValue();   
             int srcTblId = 0,
                 srcIdxId = 0;
		    String srcIdxName = new String();
		    String oraIdxName = new String();
		    String baseName = new String();
		    String createUserMain = new String();
		    String column = new String();

		    rslIndx = stmt.executeQuery(" SELECT  i.table_id, i.src_indno, i.src_indnm, i.table_name, o.obj_owner,  i.ora_indnm, i.unique_flag, i.tablesp_name,  i.INITIAL_EXTENT, i.NEXT_EXTENT, i.MIN_EXTENT, i.MAX_EXTENT, i.PCT_INCREASE,  i.PCT_FREE  FROM    om_index_info i, om_obj_info o  WHERE   i.index_id = " + idxId + "   AND   i.table_id = o.obj_id ");
		    if (rslIndx.next()) {
			    srcTblId   = rslIndx.getInt(1);
			    srcIdxId   = rslIndx.getInt(2);
			    srcIdxName = rslIndx.getString(3);
			    baseName   = rslIndx.getString(4);
			    createUserMain   = rslIndx.getString(5);
			    oraIdxName   = rslIndx.getString(6);
			    uniqueFlag = rslIndx.getString(7);

			    TableSpaceName = rslIndx.getString(8);
			    // getInt returns 0 for SQL NULL, so a NULL extent or percentage counts as unset
			    // and is left out of the clause.
			    initExtent = rslIndx.getInt(9);
			    nextExtent = rslIndx.getInt(10);
			    minExtent = rslIndx.getInt(11);
			    maxExtent = rslIndx.getInt(12);
			    pctIncrease = rslIndx.getInt(13);
			    pctFree = rslIndx.getInt(14);

			    // With all five storage values zero no STORAGE clause is added. For example,
			    // INITIAL 10 and NEXT 5 with the rest zero give " STORAGE (  INITIAL 10M  NEXT 5M
			    // )", with sizes in megabytes.
			    if (initExtent == 0 && nextExtent == 0 && minExtent == 0 && maxExtent == 0 && pctIncrease == 0 )
			        storage = "";
    		    else {
    		        storage = "" + " STORAGE ( ";
				    if (initExtent != 0)
					    storage = storage + " INITIAL " + initExtent + "M ";
				    if (nextExtent != 0)
					    storage = storage + " NEXT " + nextExtent + "M ";
				    if (minExtent != 0)
					    storage = storage + " MINEXTENTS " + minExtent;
				    if (maxExtent != 0)
					    storage = storage + " MAXEXTENTS " + maxExtent;
				    if (pctIncrease != 0)
					    storage = storage + " PCTINCREASE " + pctIncrease;
				    storage = storage + ")";
			    }
			    
			    // A NULL flag becomes empty so the text reads "CREATE  INDEX" rather than
			    // containing "null".
			    if (uniqueFlag == null) {
			        uniqueFlag = new String();
			    }
			    
			    String columnStrIn = "";
                columnStrIn = "SELECT key_col_name  FROM  om_idx_col_info  WHERE index_id = " + idxId + " ORDER BY key_col_ID";
                
                // A second statement is needed because running another query on stmt would close
                // rslIndx, which is still open at this point.
                stmt_of_stmt = conn.createStatement();
		        ResultSet rslIdxColumn = stmt_of_stmt.executeQuery(columnStrIn);
		        while( rslIdxColumn.next() )
                    column = column.concat(compliantName(rslIdxColumn.getString(1)) + ",");

                 // This drops the trailing comma, so "A,B," becomes "A,B". Key columns are joined
                 // in key_col_ID order.
                 column = column.substring(0, column.length() - 1);
                 rslIdxColumn.close();
                 stmt_of_stmt.close();        
	        }
	        
		    rslIndx.close();

            // The index is created in userName's schema, and the table is qualified by the owner
            // stored in om_obj_info.
            sqlText = "CREATE " + uniqueFlag + " INDEX " + userName + "." + compliantName(oraIdxName) + " ON " + createUserMain + "." + compliantName(baseName) + " ( " + column + " )";  
                    
            if( TableSpaceName != null )
                sqlText = sqlText + " TABLESPACE " + TableSpaceName;
           
            // PCTFREE is written only when positive, and it is written outside the STORAGE clause.
            if( pctFree > 0 )
                 sqlText = sqlText + " PCTFREE " + pctFree;
        
            sqlText = sqlText + storage;
            // The matching DROP INDEX text is passed along with the CREATE statement.
            writeSQLString(res.getString(CREATED_INDEX) + oraIdxName, userName, sqlText, 
                                "DROP INDEX " + compliantName(oraIdxName), false, false, null, true );
           
	    }
	    catch (SQLException exp) {
		    // add the message to the logging list

           writeLineToLog(2, "REM - GeneratorImpl.createIndexScript() : " + exp.getMessage());
	    }
	}
	try {
	    if (stmt != null) {
		    stmt.close();
	    }
	} catch (SQLException exp) { }
	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM End Indexes" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );
	return;

    }

 // createIndexScript

    private void createPrimaryKey( Vector pks ,
				   Connection conn ,
				   Connection errorConn,
				   String userName ) 
        throws MigrationStopException
    {
	Statement       stmt = null;
	Statement	stmt_of_stmt = null;
	Object          rslPK = null;
	int	createNumber = 0;
	int	createErrors = 0;
    
    String tblName = null;
    String TableSpaceName = null;
    Vector  PKSequence = new Vector();
    try {
        // Earlier primary key log entries for the project are cleared before this run writes new
        // ones.
        m_logService.deleteSchemaObjectsLogs( getProjectId(),Logging.SCHEMA_OBJ_PRIMARY_KEY);   
        _writeInfoLog( res.getString( CREATING_PK_IN ) );
               	// stmt reads the repository on conn, and stmt_of_stmt runs the generated DDL on
               	// errorConn.
               	stmt = conn.createStatement();
	           stmt_of_stmt = errorConn.createStatement();
    }catch ( SQLException smExp ) {
	    try {
	        // stmt is non-null here only when the second createStatement, on errorConn, failed.
	        if( stmt != null)
	            stmt.close();
	    }
	    catch(SQLException sqlExp){}
	    // If either statement cannot be opened, one error is logged and the method returns without
	    // banners or a summary.
	    writeErrorLog(res.getString(FAILED_TO_CREATE_PK) + "; " + smExp.getMessage(),
	    						3,
           					Logging.SCHEMA_OBJ_PRIMARY_KEY, 
           					0);
	    return;
	}
	
	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM Start Primary Keys" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );
    // The dialog is told that a new object type begins here and, further down, that each
    // constraint is a new object.
    _migrationErrorDialog.newObjectType();
    int srcPKId = -1;
    
    int pksize = pks.size();
    // set once a primary key has been created and kept for the following constraints
    boolean errorIndi	=	false;
	String constName = null;
			
	for (int pkCnt=0;pkCnt < pksize ;pkCnt++) {
	    ResultSet rslParentPK = null;
	    String compltSqlStr = new String();

	    try {
	        // The cancel state is checked before each constraint is processed.
	        CancelOperation.isSet();
        _migrationErrorDialog.newObject();
		srcPKId = ((Integer)pks.elementAt(pkCnt)).intValue();
        String keyColName = new String();
		String columnLst = new String();
        boolean bPKCount = false;
		constName = null;
		tblName = null;
		int uniqueCons;
		uniqueCons 	 	= 0;
		
		/****************************************************************/
		/*	Select the key columns of the constraint in key order.      */
		/****************************************************************/  
        rslParentPK = stmt.executeQuery(" SELECT  p.constraint_name, p.key_col_name, o.obj_name, p.tablesp_name, p.pk_uc  FROM    om_prim_key_info p, om_obj_info o  WHERE   p.pk_id = " + srcPKId  + " AND     o.obj_id = p.table_id "  + " ORDER BY p.key_col_order " );

        // There is one row per key column, in key_col_order. The constraint name, table name and
        // tablespace come from the first row, while pk_uc is overwritten on each row, so the last
        // row decides.
        while ( rslParentPK.next() )
        {
            bPKCount = true;
			if ( constName == null )
			{
				constName = rslParentPK.getString(1);
			}
			columnLst = columnLst.concat(compliantName(rslParentPK.getString(2)) + ",");
			if ( tblName == null )
				tblName = rslParentPK.getString(3);
			if(TableSpaceName == null)
				TableSpaceName = rslParentPK.getString(4);
			uniqueCons = rslParentPK.getInt(5);
		}
        rslParentPK.close();

        // When the constraint has no key rows, no DDL is run and neither counter changes.
        if ( bPKCount ) 
        {
            keyColName = columnLst.substring(0, columnLst.length() - 1);
            String objName = new String(tblName);
			

			// A pk_uc of 1 gives a PRIMARY KEY constraint, and any other value gives a UNIQUE
			// constraint on the same columns.
			if(uniqueCons == 1 ) {

               compltSqlStr = "ALTER TABLE " + userName + "." + compliantName(objName) + " ADD ( CONSTRAINT " + compliantName(constName) + " PRIMARY KEY ( " + keyColName + " ) ) ";
               
                stmt_of_stmt.execute(compltSqlStr);
				
                /*
                 *	 UpdateMigrationEntityStatus in the Repository based on 
                 *	 success/failure.
                 */
			    m_oraModel.updateMigrationEntityStatus(
                         conn,
                         srcPKId,
                         getProjectId(),
                         m_genSuccess );
                         
				createNumber++;
				// The DROP PRIMARY KEY CASCADE text is logged with the statement that was run.
				writeDetailedInfoLog(res.getString(CREATED_PK) + userName + "." + constName, userName, compltSqlStr, 
				"ALTER TABLE " + compliantName(objName) + " DROP PRIMARY KEY CASCADE", false, false, null, true, 3, 
				Logging.SCHEMA_OBJ_PRIMARY_KEY, srcPKId ); 
				errorIndi	=	true;
              continue;
			} 
            else {
                
                compltSqlStr = "ALTER TABLE " + userName + "." + compliantName(objName) + " ADD ( CONSTRAINT " + compliantName(constName) + " UNIQUE ( " + keyColName + " ) )";
				stmt_of_stmt.execute(compltSqlStr);
                /*
                 *	 UpdateMigrationEntityStatus in the Repository based on 
                 *	  success/failure.
                 */
			    m_oraModel.updateMigrationEntityStatus(
                             conn,
                             srcPKId,
                             getProjectId(),
                             m_genSuccess );
                             
				createNumber++;
				writeDetailedInfoLog(res.getString(CREATED_UC) + userName + "." + constName, userName, compltSqlStr, 
				 "ALTER TABLE " + compliantName(objName) + " DROP CONSTRAINT " + compliantName(constName) + " CASCADE", false, false, null, true, 3, 
				 Logging.SCHEMA_OBJ_PRIMARY_KEY, srcPKId);
			}
	    }
	    }
	    catch (SQLException exp) {
		    // Until some primary key has been created, a failure is only logged as a
		    // unique-constraint failure and counted, and the error dialog is not shown.
		    if (errorIndi == false) {
				m_oraModel.updateMigrationEntityStatus(
                        conn,
                        srcPKId,
                        getProjectId(),
                        m_genFailure );
			    writeErrorLog(res.getString(FAILED_TO_CREATE_UNIQUE) + userName + "." + constName + "; " + exp.getMessage(), userName, compltSqlStr,
		    						3,
           						Logging.SCHEMA_OBJ_PRIMARY_KEY, 
           						srcPKId);
		
				createErrors++;
			}
			else {
                // Once a primary key exists, the dialog decides the outcome. Stopping ends the
                // whole run, a recreated object counts as created, and anything else counts as an
                // error.
                String[] sqlArray = new String[1];
                sqlArray[0] = compltSqlStr;
				_migrationErrorDialog.primaryKeyFailed( compliantName( tblName ), exp, errorConn, sqlArray );
	
			    if( _migrationErrorDialog.stop() ) {
			        createErrors++;				
					writeErrorLog(res.getString(FAILED_TO_CREATE_PK) + userName + "." + constName + "; " + _migrationErrorDialog.getLastErrorMessage(), userName, compltSqlStr,
		    							3,
           							Logging.SCHEMA_OBJ_PRIMARY_KEY, 
           							srcPKId);	
				m_oraModel.updateMigrationEntityStatus(
                             conn,
                             srcPKId,
                             getProjectId(),
                             m_genFailure );
                 
                 	// Both statements are closed before throwing. The outer catch closes them
                 	// again, which JDBC treats as a no-op on a closed statement.
                 	try {
	        		    if( stmt != null)
	            			stmt.close();
	    		    }
	    		    catch(SQLException sqlExp){}
	    		    
                 	try {
	        		    if( stmt_of_stmt != null)
	            			stmt_of_stmt.close();
	    		    }
	    		    catch(SQLException sqlExp){}
                             
				throw new MigrationStopException();
			    }
				/*
				 *	 If the entity was dropped and recreated then count it as created.
				 */
				if( _migrationErrorDialog.isRecreated() ) {
			        createNumber++;
				    writeDetailedInfoLog(res.getString(CREATED_PK) + userName + "." + constName, userName, compltSqlStr, 
				    	"ALTER TABLE " + compliantName(tblName) + " DROP PRIMARY KEY CASCADE", false, false, null, true, 3, 
				    	Logging.SCHEMA_OBJ_PRIMARY_KEY, srcPKId);		
			        m_oraModel.updateMigrationEntityStatus(
                                 conn,
                                 srcPKId,
                                 getProjectId(),
                                 m_genSuccess );
				}
				else {
			            createErrors++;
					writeErrorLog(res.getString(FAILED_TO_CREATE_PK) + userName + "." + constName + "; " + _migrationErrorDialog.getLastErrorMessage(), userName, compltSqlStr,
		    							3,
           						Logging.SCHEMA_OBJ_PRIMARY_KEY, 
           						srcPKId);	
                            m_oraModel.updateMigrationEntityStatus(
                                    conn,
                                    srcPKId,
                                    getProjectId(),
                                    m_genFailure );
				}		
			}
	    } catch( MigrationStopException mseExp ) {
        	// A stop from any point in the body closes both statements and propagates. The summary
        	// and the End banner are then never written.
        	try {
	        	if( stmt != null)
	            	stmt.close();}
	        catch(SQLException sqlExp){}
                    
           try {
	          if( stmt_of_stmt != null)
	             stmt_of_stmt.close();
	       }
	       catch(SQLException sqlExp){} 
              throw mseExp;
	    }
 	}
	PKSequence.removeAllElements();

	try {
	    if ( stmt != null ) {
		stmt.close();
	    }
	} catch (SQLException exp) { }

	try {
	    if ( stmt_of_stmt != null ) {
            stmt_of_stmt.close();
	    }
	} catch (SQLException exp) { }
	
	// The summary reports how many constraints were created and how many failed in this run.
	writeSummaryLog(res.getString(NO_PKS_CREATED), createNumber, res.getString(NO_PKS_NOT_CREATED), createErrors, res.getString(PKS_UC), 3, Logging.SCHEMA_OBJ_PRIMARY_KEY);
	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM End Primary Keys" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );

    }

 // createPrimaryKey  


    /**
     * This writes primary and unique key DDL to the script only. Nothing is executed here and no
     * entity status is updated.
     */
    private void _createPrimaryKeyScript( Vector pks ,
				          Connection conn ,
				          String  userName )
        throws SQLException
    {
	Statement       stmt = null;
	Object          rslPK = null;
    
    String TableSpaceName = null;
    String compltSqlStr = null;
    Vector  PKSequence = new Vector();
    try {
    	stmt = conn.createStatement();
    }
    catch ( SQLException smExp ) {
	    try {
	        if( stmt != null)
	            stmt.close();
	    }
	    catch(SQLException sqlExp){}
	    writeLineToLog(2, "REM - GeneratorImpl.createPrimaryKeyScript() : " +
	                   smExp.getMessage() );
	    // Unlike the index script, a failure to open the statement is rethrown to the caller.
	    throw smExp;
    }
	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM Start Primary Keys" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );

    int srcPKId = -1;
    
    int pksize = pks.size();
    // set once a primary key script has been written
    boolean errorIndi	=	false;
	String constName = null;
			
	for (int pkCnt=0;pkCnt < pksize ;pkCnt++) {
	    ResultSet rslParentPK = null;

	    try {
		srcPKId = ((Integer)pks.elementAt(pkCnt)).intValue();
        String keyColName = new String();
		String columnLst = new String();
        boolean bPKCount = false;
		constName = null;
		String tblName = null;
		/*
		 *	a flag to indicate whether a Unique constraint or
		 *	a Primary Key constraint must follow.
		 */
		int uniqueCons = 0;
		uniqueCons 	 	= 0;
		
		/****************************************************************/
		/*	Select the key columns of the constraint in key order.      */
		/****************************************************************/  
        
        rslParentPK = stmt.executeQuery(" SELECT  p.constraint_name, p.key_col_name, o.obj_name, p.tablesp_name, p.pk_uc  FROM    om_prim_key_info p, om_obj_info o  WHERE   p.pk_id = " + srcPKId  + " AND     o.obj_id = p.table_id "  + " ORDER BY p.key_col_order " );
        while ( rslParentPK.next() )
        {
            bPKCount = true;
			if ( constName == null )
			{
				constName = rslParentPK.getString(1);
			}
			columnLst = columnLst.concat(compliantName(rslParentPK.getString(2)) + ",");
			if ( tblName == null )
				tblName = rslParentPK.getString(3);
			if(TableSpaceName == null)
				TableSpaceName = rslParentPK.getString(4);
			uniqueCons = rslParentPK.getInt(5);
		}
        rslParentPK.close();     
        if ( bPKCount ) 
        {
            keyColName = columnLst.substring(0, columnLst.length() - 1);
            String objName = new String(tblName);
			
			// A pk_uc of 1 writes a PRIMARY KEY constraint, and any other value writes a UNIQUE
			// constraint.
			if(uniqueCons == 1 ) 
            {
				compltSqlStr = "ALTER TABLE " + userName + "." + compliantName(objName) + " ADD ( CONSTRAINT " + compliantName(constName) + " PRIMARY KEY ( " + keyColName + " ) ) ";                    
				writeSQLString(res.getString(CREATED_PK) + constName, userName, compltSqlStr, 
				"ALTER TABLE " + compliantName(objName) + " DROP PRIMARY KEY CASCADE", false, false, null, true ); 
				errorIndi	=	true;
                continue;
			} 
            else {
                    compltSqlStr = "ALTER TABLE " + userName + "." + compliantName(objName) + " ADD ( CONSTRAINT " + compliantName(constName) + " UNIQUE ( " + keyColName + " ) )";
                    writeSQLString(res.getString(CREATED_UC) + constName, userName, compltSqlStr, 
				            "ALTER TABLE " + compliantName(objName) + " DROP CONSTRAINT " + compliantName(constName) + " CASCADE", false, false, null, true );
			}
    	 }
	   }
	     catch (SQLException exp) {
		        // Both branches log the error, close stmt and rethrow. The first failing
		        // constraint therefore ends the script, and the End banner is not written.
		        if (errorIndi == false) {
			        writeLineToLog(2, "REM - GeneratorImpl.createPrimaryKeyScript() : " +
	                       exp.getMessage() );
	                   try {
	                       if (stmt != null)
	                       stmt.close();
	                   }
	                   catch(SQLException sqlExp){}
	                   throw exp;
			    }
			    else{
			        writeLineToLog(2, "REM - GeneratorImpl.createPrimaryKeyScript() : " +
	                        exp.getMessage() );
	                   try {
	                       if (stmt != null)
	                       stmt.close();
	                   }
	                   catch(SQLException sqlExp){}
	                   throw exp;
			    }
    	}
	}
	PKSequence.removeAllElements();

	try {
	    if ( stmt != null ) {
		   stmt.close();
	    }
	} catch (SQLException exp) { }
	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM End Primary Keys" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );

    }

    /**
     * Reads each key's columns through defaultCon and runs the ALTER TABLE through usrCon, so both
     * connections must stay open for the whole call. Every key gets its own success or failure
     * status, and the counts go into one summary at the end.
     */
    private void createForeignKey(Vector fkIds, Connection defaultCon,
                                  Connection usrCon, String modelName,
                                  String userSpecifiedSchema) throws MigrationStopException {
        Statement stmt, usrStmt;
        stmt = usrStmt = null;
        int numCreated, numFailure;
        numCreated = numFailure = 0;
        String plsqlSyntax =
            m_prefService.getGeneralPref("FK_CASCADE_ON_DELETE");

        String fkName = new String();
        String tabName = new String();
          
        int projectId = getProjectId();
        	
        // Clears this project's earlier foreign key logs so repeated runs don't pile up entries.
        m_logService.deleteSchemaObjectsLogs(projectId,
             Logging.SCHEMA_OBJ_FOREIGN_KEY);

        _writeInfoLog(res.getString(CREATING_FK_IN));
        
        try {
            stmt = defaultCon.createStatement();
            usrStmt = usrCon.createStatement();
        } catch (SQLException sqle) {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
            }
            
            // If either statement cannot be created, the method logs the failure and returns
            // without throwing. No key is attempted and no summary is written.
            writeErrorLog(res.getString(FAILED_TO_CREATE_FK) + "; " +
                          sqle.getMessage(),
                          3,
                          Logging.SCHEMA_OBJ_FOREIGN_KEY, 0);
            return;
        }

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
        
        _migrationErrorDialog.newObjectType();

        ResultSet fkSet = null;
        int foreignKeyId = -1;
        int fkSize = fkIds.size();
        for (int idx = 0; idx < fkSize; idx++) {
            int deleteRule = 0;
            // Declared outside the try so the catch can pass it to the error dialog and the log.
            // It is still empty if the failure happened before the statement was built.
            String alterSql = new String();
            try {
                CancelOperation.isSet();
                _migrationErrorDialog.newObject();
                // Every element must be an Integer key id. Any other type throws a
                // ClassCastException, which none of the catches here handle.
                foreignKeyId = ((Integer)fkIds .elementAt(idx)).intValue();
                // These are reset for every key so the catch block reports this key's names. They
                // stay empty if the query fails before any row is read.
                fkName = new String();
                tabName = new String();
                String refTabName = new String();
                String childColumns, refColumns;
                // Both names start out pointing to the same empty string. Because += builds a new
                // string, the two column lists still grow separately.
                childColumns = refColumns = new String();


                fkSet =
                    stmt.executeQuery("SELECT f.obj_name, k.constraint_name," +
                                      " k.key_col_name,        r.obj_name," +
                                      " k.ref_key_col_name, k.delete_rule" +
                                      "  FROM  om_forn_key_info k," +
                                      " om_obj_info f, om_obj_info r    " +
                                      "WHERE k.fk_id = " + foreignKeyId +
                                      " AND   k.table_id = f.obj_id " +
                                      " AND   k.ref_table_id = r.obj_id " +
                                      " ORDER BY k.key_col_order ");
                // ORDER BY key_col_order keeps child and referenced columns in matching positions.
                // Without it, column pairs could be mismatched in the generated constraint.
                boolean hasFK = false;
                while (fkSet.next()) {
                    tabName = fkSet.getString(1);
                    fkName = fkSet.getString(2);
                    childColumns +=
                            compliantName(fkSet.getString(3)) + ",";
                    refTabName = fkSet.getString(4);
                    String refColName = fkSet.getString(5);
                    if (fkSet.getString(6).equalsIgnoreCase("1")) {
                        deleteRule = 1;
                    }
                    refColumns +=
                            compliantName(refColName) + ",";
                    hasFK = true;
                }

                fkSet.close();

                // A key id with no joined rows produces no SQL, no count and no status update.
                if (hasFK) {
                    // Strip the last comma
                    childColumns =
                            childColumns.substring(0, childColumns.length() - 1);
                    refColumns =
                            refColumns.substring(0, refColumns.length() - 1);
                    String deleteExp = new String();
                    // Cascade is added when the general preference is "1" or when any column row
                    // of this key has delete_rule "1". One such row is enough for the whole key.
                    if (plsqlSyntax.compareTo("1") == 0 || deleteRule == 1)
                        deleteExp = "ON DELETE CASCADE";
                    String constraint =
                            "CONSTRAINT  " + compliantName(fkName) + " FOREIGN KEY ( " +
                            childColumns + " ) " + " REFERENCES " +
                            modelName + "." + compliantName(refTabName) +
                            " ( " + refColumns + " ) " + deleteExp;
                    alterSql =
                            "ALTER TABLE " + modelName + "." + compliantName(tabName) +
                            " ADD ( " + constraint + " )";

                    usrStmt.execute(alterSql);
                    m_oraModel.updateMigrationEntityStatus(defaultCon, foreignKeyId,
                                                           getProjectId(), m_genSuccess);
                    
                    numCreated++;
                        
                    // Logs the executed ALTER together with a matching DROP CONSTRAINT ... CASCADE
                    // statement for the same key.
                    writeDetailedInfoLog(res.getString(CREATED_FK) + modelName +
                                         "." + fkName, modelName, alterSql,
                                         "ALTER TABLE " + compliantName(tabName) +
                                         " DROP CONSTRAINT " + compliantName(fkName) +
                                         " CASCADE", false, false, userSpecifiedSchema,
                                         true, 3,
                                         Logging.SCHEMA_OBJ_FOREIGN_KEY, foreignKeyId);
                }
            } catch (SQLException e) {
                // The failure status is written before the dialog runs. A recreation through the
                // dialog then overwrites it with success.
                m_oraModel.updateMigrationEntityStatus(defaultCon, foreignKeyId,
                                                       getProjectId(), m_genFailure);
                _migrationErrorDialog.foreignKeyFailed(compliantName(tabName),
                                                       compliantName(fkName), e,
                                                       usrCon, new String[] {alterSql});
                // When the dialog does not stop the run, the key counts as created only if
                // isRecreated() reports that the dialog rebuilt it. Otherwise it counts as a
                // failure and the loop moves on to the next key.
                if (!_migrationErrorDialog.stop()) {
                    if (_migrationErrorDialog.isRecreated()) {
                        ++numCreated;
                        writeDetailedInfoLog(res.getString(CREATED_FK) + modelName +
                                             "." + fkName, modelName, alterSql,
                                             "ALTER TABLE " + compliantName(tabName) +
                                             " DROP CONSTRAINT " + compliantName(fkName) +
                                             " CASCADE", false, false, userSpecifiedSchema,
                                             true, 3,
                                             Logging.SCHEMA_OBJ_FOREIGN_KEY, foreignKeyId);
                        m_oraModel.updateMigrationEntityStatus(defaultCon, foreignKeyId,
                                                               getProjectId(), m_genSuccess);
                    } else {
                        ++numFailure;
                        writeErrorLog(res.getString(FAILED_TO_CREATE_FK) + modelName +
                                      "." + fkName + "; " +
                                      _migrationErrorDialog.getLastErrorMessage(),
                                      modelName, alterSql,
                                      3,
                                      Logging.SCHEMA_OBJ_FOREIGN_KEY, foreignKeyId);
                        m_oraModel.updateMigrationEntityStatus(defaultCon, foreignKeyId,
                                                               getProjectId(), m_genFailure);
                    }
                } else {
                    ++numFailure;
                    writeErrorLog(res.getString(FAILED_TO_CREATE_FK) + modelName +
                                  "." + fkName + "; " +
                                  _textMigrationErrorDialog.getLastErrorMessage(),
                                  modelName, alterSql,
                                  3,
                                  Logging.SCHEMA_OBJ_FOREIGN_KEY, foreignKeyId);
                    m_oraModel.updateMigrationEntityStatus(defaultCon, foreignKeyId,
                            getProjectId(), m_genFailure);
                    
                    try {
                        if (stmt != null) {
                            stmt.close();
                        }
                    } catch (SQLException ex) {
                    }
                    try {
                        if (usrStmt != null) {
                            usrStmt.close();
                        }
                    } catch (SQLException ex) {
                    }
                    // This throw comes from inside a catch block, so the MigrationStopException
                    // catch below never sees it. That is why both statements are closed here
                    // first.
                    throw new MigrationStopException();
                }
            } catch (MigrationStopException ex) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException ee) {
                }
                try {
                    if (usrStmt != null) {
                        usrStmt.close();
                    }
                } catch (SQLException ee) {
                }
                throw ex;
            }
        }
        
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException ex) {
        }
        try {
            if (usrStmt != null) {
                usrStmt.close();
            }
        } catch (SQLException ex) {
        }
        // Reached only when the loop finishes without a stop. Keys that return no rows appear in
        // neither count.
        writeSummaryLog(res.getString(NO_FKS_CREATED),
              numCreated,
              res.getString(NO_FKS_NOT_CREATED),
              numFailure,
              res.getString(FKS), 
              3,
              Logging.SCHEMA_OBJ_FOREIGN_KEY );
        
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

    }

    /**
     * Builds the same ALTER TABLE text as createForeignKey but only writes it to the log through
     * writeSQLString and never executes it. It records no migration status and does not use the
     * error dialog.
     */
    private void _createForeignKeyScript(Vector fkIds, Connection defaultCon,
                                        String modelName, String userSpecifiedSchema) throws SQLException {
        Statement stmt = null;
        String plsqlSyntax =
            m_prefService.getGeneralPref("FK_CASCADE_ON_DELETE");

        String fkName = new String();
        String tabName = new String();
        
        try {
            stmt = defaultCon.createStatement();
        } catch (SQLException sqle) {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
            }
            writeLineToLog(2,
                           "REM - GeneratorImpl.createForeignKeyScript() : " +
                           sqle.getMessage());
            throw sqle;
        }

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

        ResultSet fkSet = null;
        int foreignKeyId = -1;
        int fkSize = fkIds.size();
        for (int idx = 0; idx < fkSize; idx++) {
            int deleteRule = 0;
            String alterSql = new String();
            try {
                foreignKeyId = ((Integer)fkIds .elementAt(idx)).intValue();
                fkName = new String();
                tabName = new String();
                String refTabName = new String();
                String childColumns, refColumns;
                childColumns = refColumns = new String();


                fkSet =
                    stmt.executeQuery("SELECT f.obj_name, k.constraint_name," +
                                      " k.key_col_name,        r.obj_name," +
                                      " k.ref_key_col_name, k.delete_rule" +
                                      "  FROM  om_forn_key_info k," +
                                      " om_obj_info f, om_obj_info r    " +
                                      "WHERE k.fk_id = " + foreignKeyId +
                                      " AND   k.table_id = f.obj_id " +
                                      " AND   k.ref_table_id = r.obj_id " +    
                                      " ORDER BY k.key_col_order ");
                      boolean hasFK = false;
                      while (fkSet.next()) {
                          tabName = fkSet.getString(1);
                          fkName = fkSet.getString(2);
                          childColumns +=
                                  (compliantName(fkSet.getString(3)) +
                                   ",");
                          refTabName = fkSet.getString(4);
                          String refColName = fkSet.getString(5);
                          if (fkSet.getString(6).equalsIgnoreCase("1")) {
                              deleteRule = 1;
                          }
                          refColumns +=
                                  (compliantName(refColName) + ",");
                          hasFK = true;
                      }

                      fkSet.close();

                      if (hasFK) {
                          // Strip the last comma
                          childColumns =
                                  childColumns.substring(0, childColumns.length() - 1);
                          refColumns =
                                  refColumns.substring(0, refColumns.length() - 1);
                          String deleteExp = new String();
                          if (plsqlSyntax.compareTo("1") == 0 || deleteRule == 1)
                              deleteExp = "ON DELETE CASCADE";
                          String constraint =
                                  "CONSTRAINT  " + compliantName(fkName) + " FOREIGN KEY ( " +
                                  childColumns + " ) " + " REFERENCES " +
                                  modelName + "." + compliantName(refTabName) + " ( " + refColumns +
                                  " ) " + deleteExp;
                          alterSql =
                                  "ALTER TABLE " + modelName + "." + compliantName(tabName) +
                                  " ADD ( " + constraint + " )";

                          writeSQLString(res.getString(CREATED_FK) + fkName,
                                         modelName, alterSql,
                                         "ALTER TABLE " + compliantName(tabName) +
                                         " DROP CONSTRAINT " + compliantName(fkName) +
                                         " CASCADE", false, false,
                                         userSpecifiedSchema, true);
                      }
                  } catch (SQLException e) {
                      String[] sql = new String[] {
                          alterSql};
                      // Unlike createForeignKey, one failing key ends the whole script. The error
                      // is logged and then rethrown.
                      writeLineToLog(2,
                                     "REM - GeneratorImpl.createForeignKeyScript() : " +
                                     e.getMessage());
                      throw e;
                  } 
              }
      
              if (stmt != null) {
                  try {
                      stmt.close();
                  } catch (SQLException ex) {
                  }
              }
              
      
              writeLineToLog(7, "REM");
              writeLineToLog(7, "REM End Foreign Keys");
              writeLineToLog(7, "REM");
              writeLineToLog(7, " ");

    }

    
    
    /**
     * create the tablespaces using the definitions supplied by the object model
     *
     * @exception   MigrationStopException    throws this exception when the user
     *              stops the migration process.
     * @exception   MigrationSQLException     throws this exception when a fatal
     *              SQL error occurs.
     */

    public void createTablespaces()
        throws MigrationStopException, MigrationSQLException 
    {
        //Oracle model statement object.
        Vector td = new Vector();
        Statement oraStmt = null;
        Connection oraSvr = null;
        Connection destSvr = null;
        String error = "";

        
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        int counter_success = 0;
        int counter_failure = 0;
		String definition = "";
        // Only the exact value "1" turns ANSI compliance on; any other value turns it off. A null
        // preference throws NullPointerException here, before the try, so nothing is logged and no
        // connection is held.
        if (ansi_com.compareTo("1")==0)
        	m_ansi_compliant = true;
        else
        	m_ansi_compliant = false;

        try 
        { 
            CancelOperation.isSet();

            // write start header to the script log
            writeLineToLog(7, "REM");
            writeLineToLog(7, "REM Start Tablespaces");
            writeLineToLog(7, "REM");
            writeLineToLog(7, " ");

            // get connection to the Oracle server
            oraSvr = m_dbAccess.getRepositoryConnection();
            
            // get access to the destination schema owner
            destSvr = m_dbAccess.getDestinationConnection();
            // In the shown code this name is used only as the schema label in log entries.
            String destSchema = m_projectService.getDestinationUsername();

            // create the statements
            oraStmt = oraSvr.createStatement();
            
            /*
             * Get Prefs required for the Tablespaces Creation and Build VDB Session
             */
            //Checks if the MtgAutoCommitSession already exists
            if(m_vdbSession!=null)
            {
            	// Each call rebuilds the session and factory from the current destination
            	// credentials. A failure while closing the old session is ignored, so a stale
            	// session can never block building the new one.
            	try
            	{
            		//Closes the MtgAutoCommitSession
            		((VdbAutoCommitSession)m_vdbSession).close();
            	}//try
            	catch(Exception e)
            	{}//catch
            }//if
            //Checks if the MtgSessionFactory exists
            if(m_vdbFactory!=null)
            	//Shuts down the MtgSessionFactory
            	((VdbSessionFactory)m_vdbFactory).shutdown();
            
            //Creates the Credential Object for Destination Schema
            VxxTargetCredentials vxxtc =
            	new VxxTargetCredentials(m_projectService.getDestinationUsername(),
					   		   m_projectService.getDestinationPassword(),
							   m_projectService.getDestinationService(),
							   "",
							   "");
            //Creates the MtgSessionFactory Object
            m_vdbFactory = new MtgSessionFactory();
            //Creates the MtgAutoCommitSession Object
            m_vdbSession = new MtgAutoCommitSession( vxxtc, m_vdbFactory);
            
            //Declare the MtgTablespaceImpl Object
            MtgTablespaceImpl mtt = null;
            String tableSpace=null;
            
            //Datafile Directory taken from Preferences
            String baseDir = m_prefService.getGeneralPref("DATAFILE_DIR");
            

            // new object type currently processing
            _migrationErrorDialog.newObjectType();
        
            // clean the master repository of any old tabespace info
            m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_TABLESPACES);
            
            // log start to the create process
            _writeInfoLog(res.getString(CREATING_TABLESPACES));
                
			// query the database for tablespace information
			ResultSet rs = oraStmt.executeQuery("SELECT NAME,STATE, ATTRIBUTES FROM om_tablespaces");                 

			// cycle through the tablespace in the object model and create them on the dest server
			while (rs.next()) 
			{
				// Cancellation is checked once per tablespace, so a stop takes effect between
				// creations, never during one.
				CancelOperation.isSet();
				_migrationErrorDialog.newObject();

				// read the tablespace info from the result set
				String name = rs.getString(1);
				// Rows with state -1 are skipped silently. They count as neither success nor
				// failure, so the summary totals can add up to fewer than the rows read.
				int state = rs.getInt(2);
				byte[] barray = rs.getBytes(3);

				// Each tablespace gets its own try, so one failure is counted and reported but the
				// loop goes on to the next row. Only a stop from the error dialog ends the run
				// early.
				try 
				{
                    // skip tablespaces whose state is -1
                    if (state != -1)  
                    {
                        // create the tablespace through VBO API
					    
					 	//Instantiates the MtgTablespaceImpl instance
					 	mtt = new MtgTablespaceImpl();
					 	//Initializes the values of MtgTablespaceImpl using Byte Array
					 	mtt.initializeFromByteArray(barray,m_vdbSession);
					
					 	// The SQL text is taken before createTablespace runs, so the error
					 	// handlers can log the statement that was attempted.
					 	definition = ((VbogTablespaceImpl) mtt).doSQLText(VboDBObjectImpl.DEFINITION,(short)0);	
					 		    	
					 	//Creating the Tablespace
					 	mtt.createTablespace();
				
					 	// The model state becomes 2 only after createTablespace returns; every
					 	// failure path sets 3 instead.
					 	m_oraModel.setTablespaceState(name, 2);
				
					 	// The DROP statement is logged with each create as the way to undo that
					 	// tablespace.
					 	writeDetailedInfoLog(
					 			res.getString(CREATED_TABLESPACE) + name,
							    destSchema,
							    definition,
							    "DROP TABLESPACE " + name,
							    false, false, null,
							    true, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					    
					 	++counter_success;
                    } 
				}//try 
				catch (VdbLostConnectionException vlce)
				{
					++counter_failure;
					m_oraModel.setTablespaceState(name, 3);
					error = res.getString(FAILED_TO_CREATE_TABLESPACE) + name + "; " + vlce.reason;
					writeErrorLog(error, destSchema, definition, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					
					// The dialog only takes SQLException, so the reason text is wrapped in one.
					// The original exception type is not passed on.
					_migrationErrorDialog.tablespaceFailed(name, new SQLException(vlce.reason));
				
					// if the user pressed the stop button then stop the migration
					if (_migrationErrorDialog.stop())
					throw new MigrationStopException();
				}
				catch (VdbSQLException vsqle)
				{
					++counter_failure;
					m_oraModel.setTablespaceState(name, 3);
					error = res.getString(FAILED_TO_CREATE_TABLESPACE) + name + "; " + vsqle.reason;
					
					writeErrorLog(error, destSchema, definition, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					
					_migrationErrorDialog.tablespaceFailed(name, new SQLException(vsqle.reason));
				
					// if the user pressed the stop button then stop the migration
					if (_migrationErrorDialog.stop())
					throw new MigrationStopException();
				}					
				catch (VboInitFailureException vife)
				{
					++counter_failure;
					m_oraModel.setTablespaceState(name, 3);
					error = res.getString(FAILED_TO_CREATE_TABLESPACE) + name + "; " + vife.reason;
					
					writeErrorLog(error, destSchema, definition, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					
					_migrationErrorDialog.tablespaceFailed(name, new SQLException(vife.reason));
				
					// if the user pressed the stop button then stop the migration
					if (_migrationErrorDialog.stop())
					throw new MigrationStopException();
				}
				catch (VboInsufficientInitException vile)
				{
					++counter_failure;
					m_oraModel.setTablespaceState(name, 3);
					error = res.getString(FAILED_TO_CREATE_TABLESPACE) + name + "; " + vile.getMessage();
					
					writeErrorLog(error, destSchema, definition, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					
					_migrationErrorDialog.tablespaceFailed(name, new SQLException(vile.toString()));
				
					// if the user pressed the stop button then stop the migration
					if (_migrationErrorDialog.stop())
					throw new MigrationStopException();
				}
				catch (VboDataSourceUpdateException vdsue)
				{
					++counter_failure;
					m_oraModel.setTablespaceState(name, 3);
					error = res.getString(FAILED_TO_CREATE_TABLESPACE) + name + "; " + vdsue.reason;
					
					// This handler logs the exception's data rather than the definition text,
					// unlike the other per-tablespace handlers.
					writeErrorLog(error, destSchema, vdsue.data, 1, Logging.SCHEMA_OBJ_TABLESPACES, 0);
					
					_migrationErrorDialog.tablespaceFailed(name, new SQLException(vdsue.reason));
				
					// if the user pressed the stop button then stop the migration
					if (_migrationErrorDialog.stop())
					throw new MigrationStopException();
				}
						
			}// while

			// On the exception paths only the statement is closed. Closing a JDBC Statement also
			// closes its open ResultSet, so rs needs no separate cleanup there.
			rs.close();

			// close the Oracle statement
			oraStmt.close();

			// The summary is written only when the loop finishes; a stop or outer failure skips
			// it.
			writeSummaryLog(
				res.getString(NO_TABLESPACES_CREATED),
				counter_success, 
				res.getString(NO_TABLESPACES_NOT_CREATED),
				counter_failure, 
				res.getString(TABLESPACES),
				1, 
				Logging.SCHEMA_OBJ_TABLESPACES);	

            // The End header is written only on the normal path. A failed or stopped run leaves
            // the script with a Start header and no matching End.
            writeLineToLog(7, "REM");
            writeLineToLog(7, "REM End Tablespaces");
            writeLineToLog(7, "REM");
            writeLineToLog(7, " ");
                
            // release the destination and Oracle server connections
            m_dbAccess.releaseRepositoryConnection(oraSvr);
            m_dbAccess.releaseDestinationConnection(destSvr);
			}//try
		catch (MigrationStopException mse)
		{
			// attempt to close any open Oracle model statements
			try
			{
				if (oraStmt != null)
					oraStmt.close();
			}
			catch (SQLException sqle)
			{
			}
		
			// release the destination and Oracle server connections
			m_dbAccess.releaseRepositoryConnection(oraSvr);
			m_dbAccess.releaseDestinationConnection(destSvr);
        
			// A user stop is rethrown unchanged, after cleanup, so callers can tell it apart from
			// a SQL failure, which is wrapped in MigrationSQLException.
			throw mse;
		}
		catch (SQLException sqle)
		{
			// attempt to close any open Oracle model statements
			try
			{
				if (oraStmt != null)
					oraStmt.close();
			}
			catch (SQLException sqleStmt)
			{
			}
        
			// release the destination and Oracle server connections
			m_dbAccess.releaseRepositoryConnection(oraSvr);
			m_dbAccess.releaseDestinationConnection(destSvr);
			throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_TABLESPACE) + sqle.getMessage());
		}
		catch (MigrationBadIdException mie)
		{
			// attempt to close any open Oracle model statements
			try
			{
				if (oraStmt != null)
					oraStmt.close();
			}
			catch (SQLException sqle)
			{
			}
		
			// release the destination and Oracle server connections
			m_dbAccess.releaseRepositoryConnection(oraSvr);
			m_dbAccess.releaseDestinationConnection(destSvr);
	
			throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_TABLESPACE) + mie.toString());
		}
		catch (VdbLostConnectionException vmie)
		{
			// attempt to close any open Oracle model statements
			try
			{
				if (oraStmt != null)
					oraStmt.close();
			}
			catch (SQLException sqle)
			{
			}
		
			// release the destination and Oracle server connections
			m_dbAccess.releaseRepositoryConnection(oraSvr);
			m_dbAccess.releaseDestinationConnection(destSvr);
	
			throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_TABLESPACE) + vmie.toString());
		}
		catch (VdbSQLException vmie)
		{
			// attempt to close any open Oracle model statements
			try
			{
				if (oraStmt != null)
					oraStmt.close();
			}
			catch (SQLException sqle)
			{
			}
		
			// release the destination and Oracle server connections
			m_dbAccess.releaseRepositoryConnection(oraSvr);
			m_dbAccess.releaseDestinationConnection(destSvr);
	
			throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_TABLESPACE) + vmie.toString());
		}
		
	}

    /**
     * script the tablespaces create statements using the definitions in
     * the oracle model.
     */

    private void _createTablespacesScript()
    {
        //Oracle model statement object.
        Vector td = new Vector();
        Statement oraStmt = null;
        Connection oraSvr = null;

        
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        MtgTablespaceImpl mtt = null;
        String definition = "";
        if (ansi_com.compareTo("1")==0)
        	m_ansi_compliant = true;
        else
        	m_ansi_compliant = false;
        
        // Headers are written before any connection is taken, so even a failed run leaves a Start
        // header in the script.
        try 
        { 

			  // write start header to the script log
            writeLineToLog(7, "REM");
            writeLineToLog(7, "REM Start Tablespaces");
            writeLineToLog(7, "REM");
            writeLineToLog(7, " ");
                
            // get access to Oracle
            oraSvr = m_dbAccess.getRepositoryConnection();
            String destSchema = m_projectService.getDestinationUsername();

				// create the statement
            oraStmt = oraSvr.createStatement();
            /*
             * Get Prefs required for the Tablespaces Creation and Build VDB Session
             */
            //Checks if the MtgAutoCommitSession already exists
            if(m_vdbSession!=null)
            {
            	try
            	{
            		//Closes the MtgAutoCommitSession
            		((VdbAutoCommitSession)m_vdbSession).close();
            	}//try
            	catch(Exception e)
            	{}//catch
            }//if
            //Checks if the MtgSessionFactory exists
            if(m_vdbFactory!=null)
            	//Shuts down the MtgSessionFactory
            	((VdbSessionFactory)m_vdbFactory).shutdown();
            
            //Creates the Credential Object for Destination Schema
            VxxTargetCredentials vxxtc =
            	new VxxTargetCredentials(m_projectService.getDestinationUsername(),
					   		   m_projectService.getDestinationPassword(),
							   m_projectService.getDestinationService(),
							   "",
							   "");
            //Creates the MtgSessionFactory Object
            m_vdbFactory = new MtgSessionFactory();
            //Creates the MtgAutoCommitSession Object
            m_vdbSession = new MtgAutoCommitSession( vxxtc, m_vdbFactory);
            
            //Tablespace Name string initialized to null
            String tableSpace=null;
            
            //Datafile Directory taken from Preferences
            String baseDir = m_prefService.getGeneralPref("DATAFILE_DIR");
            

			// create a result containing all the tablespace information need to
			// create them
			ResultSet rs = oraStmt.executeQuery("SELECT NAME,STATE, ATTRIBUTES FROM om_tablespaces");	
			// write the create statement for each tablespace whose state is not -1
			while (rs.next()) 
			{
				// read the tablespace info from the result set
				String name = rs.getString(1);
				int state = rs.getInt(2);
				byte[] barray = rs.getBytes(3);

				try {
                    // skip tablespaces whose state is -1
                    if (state != -1)  {

						//Instantiates the MtgTablespaceImpl instance
						 mtt = new MtgTablespaceImpl();
						 //Initializes the values of MtgTablespaceImpl using Byte Array
						 mtt.initializeFromByteArray(barray,m_vdbSession);
						   
						 // The definition is reassigned only when a row passes the state check and
						 // initializes without error.
						 definition = ((VbogTablespaceImpl) mtt).doSQLText(VboDBObjectImpl.DEFINITION,(short)0);
						 	//Generating the Create Statement
				        	writeSQLString(res.getString(CREATED_TABLESPACE) + name,
						    destSchema,
						    definition,
						    "DROP TABLESPACE " + name,
						    false, false, null,
						    true);
					    

                    }  // end of state check
				}
				catch (VdbLostConnectionException vlce)
				{
				    // A tablespace that cannot be built leaves a REM line in place of its
				    // statement, and scripting carries on with the next row.
				    writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + vlce.getMessage());
				}
				catch (VdbSQLException vsqle)
				{
				    writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + vsqle.getMessage());
				}
				catch (VboInitFailureException vife)
				{
				    writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + vife.getMessage());
				}						
				catch (VboInsufficientInitException vie)
				{
				    writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + vie.getMessage());				
				}
				
			}// while

            rs.close();

            // close the oracle statement
            oraStmt.close();

            // write the end tablespaces headers	
            writeLineToLog(7, "REM");
            writeLineToLog(7, "REM End Tablespaces");
            writeLineToLog(7, "REM");
            writeLineToLog(7, " ");
            
            // release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);
        }
        catch (SQLException sqle)
        {
            // attempt to close any open oracle statements
		    try
		    {
		        if (oraStmt != null)
				oraStmt.close();
		    }
		    catch (SQLException e)
		    {
		    }
        
			// release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);

            // write the error to the script
			writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + sqle.getMessage());
        }

		catch (MigrationSQLException mise)
		{
            // attempt to close any open oracle statements
		    try
		    {
		        if (oraStmt != null)
				oraStmt.close();
		    }
		    catch (SQLException e)
		    {
		    }
        
			// release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);

            // write the error to the script
			writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + mise.getMessage());
		}                                                                                                                   
		catch (MigrationBadIdException mie)
		{
            // attempt to close any open oracle statements
		    try
		    {
		        if (oraStmt != null)
				oraStmt.close();
		    }
		    catch (SQLException e)
		    {
		    }
        
			// release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);

            // write the error to the script
			writeLineToLog(2, "REM - GeneratorImpl.createTableSpacesScript() " + mie.getMessage());
		}
		catch (VdbLostConnectionException vlce)
		{
            // attempt to close any open oracle statements
		    try
		    {
		        if (oraStmt != null)
				oraStmt.close();
		    }
		    catch (SQLException e)
		    {
		    }            
			// write the error to the script
			writeLineToLog(2,"REM - GeneratorImpl.createTableSpacesScript() " + vlce.getMessage());
			
			// release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);

		}
		catch (VdbSQLException vsqle)
		{
            // attempt to close any open oracle statements
		    try
		    {
		        if (oraStmt != null)
				oraStmt.close();
		    }
		    catch (SQLException e)
		    {
		    }            
			// write the error to the script
			writeLineToLog(2,"REM - GeneratorImpl.createTableSpacesScript() " + vsqle.getMessage());
			
			// release the oracle repository.
			m_dbAccess.releaseRepositoryConnection(oraSvr);

		}		

    }

    /**
     * Create all the user privileges in the destination schema.
     */
         public void createUserPrivileges()throws MigrationStopException, MigrationSQLException {
        Vector users = new Vector();
        Statement oraStmt = null;
        Connection oraSvr = null;
        Connection destSvr = null;
        
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        if (ansi_com.compareTo("1")==0)
        	m_ansi_compliant = true;
        else
        	m_ansi_compliant = false;
        try {
             CancelOperation.isSet();

            // get connection to Oracle
             oraSvr = m_dbAccess.getRepositoryConnection();

            // create the statements
             oraStmt = oraSvr.createStatement();
            // get the users
            ResultSet rs;
            rs =
                    oraStmt.executeQuery(
                            "SELECT obj_name "
                                    + " FROM  om_obj_info "
                                    + " WHERE obj_type = 'USR' ");
             // Reads the names of all objects of type 'USR'. A null obj_name makes new String
             // throw NullPointerException, which none of the handlers below catch.
             while (rs.next()) 
             {
                users.addElement(new String(rs.getString(1)));
            }
            rs.close();
             // The repository statement is closed before the destination connection is taken. Only
             // the repository connection itself is passed on to the privilege and synonym steps.
             oraStmt.close();
            // get access to the destination schema
             destSvr = m_dbAccess.getDestinationConnection();

             // Privileges are created before synonyms, and both share the same two connections.
             this.createUserPrivileges(users, oraSvr, destSvr);
             this.createUserSynonyms(oraSvr, destSvr);
            users.removeAllElements();

            // release the oracle connection after all of the privileges have been created
             m_dbAccess.releaseRepositoryConnection(oraSvr);
            //release the destination.
             m_dbAccess.releaseDestinationConnection(destSvr);

        } catch (SQLException sqle) {
            // attempt to close any open oracle statements
             try {
                if (oraStmt != null) 
                {
                     oraStmt.close();
                }
            } catch (SQLException sqleStmt) {
            }
             // Cleanup releases both connections even if one was never obtained, so release
             // receives null when the failure came first.
             m_dbAccess.releaseRepositoryConnection(oraSvr);
             m_dbAccess.releaseDestinationConnection(destSvr);
            throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_USER_PRIV) + sqle.getMessage());
        }
        
        catch(MigrationStopException mse)
        {
        	 // attempt to close any open oracle statements
             try 
             {
                if (oraStmt != null) 
                {
                     oraStmt.close();
                }
            }
           catch (SQLException sqlee) 
             {  }
            m_dbAccess.releaseRepositoryConnection(oraSvr);
            m_dbAccess.releaseDestinationConnection(destSvr);
        	throw mse;
        }
       
    }

    /**
     * Script creation of all the user privileges in the destination schema.
     */
    
    private void _createUserPrivilegesScript() throws SQLException,MigrationSQLException 
    {
    		 // When the model holds no "PRI" objects the method returns before taking a
    		 // connection. User synonyms are then not scripted either.
    		 if(this.m_oraModel.getCount("PRI")== 0)
    		     return;
        Vector users = new Vector();
        Statement oraStmt = null;
        Connection oraSvr = null;
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        if (ansi_com.compareTo("1")==0)
        	m_ansi_compliant = true;
        else
        	m_ansi_compliant = false;

        try {
            // get connection to Oracle
             oraSvr = m_dbAccess.getRepositoryConnection();

            // create the statements
             oraStmt = oraSvr.createStatement();
            // get the users
            ResultSet rs = null;
                rs =
                        oraStmt.executeQuery(
                                "SELECT obj_name "
                                        + " FROM  om_obj_info "
                                        + " WHERE obj_type = 'USR' ");

             while (rs.next()) 
             {
                users.addElement(new String(rs.getString(1)));
            }

            rs.close();
             oraStmt.close();
            // script the privileges and synonyms
             this._createUserPrivilegesScript(users, oraSvr);
             _createUserSynonymsScript(oraSvr);
            users.removeAllElements();
             m_dbAccess.releaseRepositoryConnection(oraSvr);
        }
        catch (SQLException sqle) 
        {
            // attempt to close any open oracle statements
             try 
             {
                if (oraStmt != null) 
                {
                     oraStmt.close();
                }
             }
            catch (SQLException sqleStmt) 
            {
            }
            m_dbAccess.releaseRepositoryConnection(oraSvr);
            writeLineToLog(2, "REM - GeneratorImpl._createUserPrivilegesScript() : " + sqle.getMessage());
            // Unlike the tablespace script, this method writes the error to the script and then
            // rethrows it to the caller.
            throw sqle;
        }
        catch (MigrationSQLException mse) 
        {
            // attempt to close any open oracle statements
             try 
              {
                if (oraStmt != null) 
                {
                     oraStmt.close();
                }
              }
            catch(SQLException sqlee)
            {
            	
            }
             m_dbAccess.releaseRepositoryConnection(oraSvr);
            writeLineToLog(2, "REM - GeneratorImpl._createUserPrivilegesScript() : " + mse.getMessage());
            throw mse;
        }
    }

    
  //Create users privileges
  private void createUserPrivileges(
    Vector users,
    Connection repConn,
    Connection destConn
  ){
    String objOwner;
    String objName;
    String objOwnerPassword;
            
    ResultSet rs = null;
    Statement repStmt, destStmt = null;
            
    String userNamePrivs = null;
    int createNum = 0;
    int errorNum = 0;
    Connection tmpUserDestConn = null;
            
    this.m_prevUser = "";
            
    //Reset
    m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_PRIVILEGE);

    try{     
      repStmt = repConn.createStatement();
    }catch(SQLException e){
      Object[] args0 = {res.getString(FAILED_TO_CREATE_USER_PRIVS)+";"+ e.getMessage()};
      writeErrorLog(args0[0].toString(), 3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      return;
    }
        
    Enumeration e = users.elements();
    while( e.hasMoreElements() ){
      String repUserName = (String) e.nextElement();
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start User Privileges for " + repUserName);
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      boolean bTmpUserConnected = false;
      int columnCommitSize = 0;
      try{
        // Escape quotes for the SQL literal
        String quotedUserName = repUserName == null ? null : repUserName.replace("'", "''");
        //Add Sequence numberer to user privilege
        rs = repStmt.executeQuery(  
                                      "SELECT a.user_name, "
                                    + " a.priv_action, " 
                                    + " a.priv_type, "
                                    + "   a.obj_type, "
                                    + "       b.obj_owner, " 
                                    + " b.obj_name, "
                                    + "    a.column_grant, "
                                    + "       c.user_password, " 
                                    + "a.grantor, "
                                    + "d.user_password, " 
                                    + "a.grantyn, "
                                    + "a.seq_id"               
                                    + "   FROM om_user_priv a, "
                                    + "om_obj_info b, "
                                    + "om_user_info c, "
                                    + "om_user_info d "
                                    + "  WHERE a.obj_id = b.obj_id"
                                    + "    AND c.user_name = b.obj_owner"
                                    + "    AND b.obj_owner = '" + quotedUserName + "' " 
                                    + "   AND a.grantor = d.user_name (+) "                  
                                    + "AND ( a.priv_type != '" + "References" + "' AND " 
                                    + "      UPPER(a.priv_type) != '" + "EXECUTE" + "' )"
                                  + " ORDER BY a.SEQ_ID " );

        while( rs.next() ){
          userNamePrivs = rs.getString( 1 );
          String privAction = rs.getString( 2 );
          String privType = rs.getString( 3 );
          rs.getString( 4 );
          objOwner = rs.getString( 5 );
          objName = rs.getString( 6 );
          String columnGrant = rs.getString( 7 );
          objOwnerPassword = rs.getString( 8 );
          String sGrantorName = rs.getString(9);
          String sGrantorPassword = rs.getString(10);
          String grantyn = rs.getString(11);
                    
          if(sGrantorName == null) {
            // For backward compatibility
            sGrantorName = objOwner;
            sGrantorPassword = objOwnerPassword;
          }
          if( !m_prevUser.equals( sGrantorName ) ){
            if( bTmpUserConnected == true ){
              destStmt.close();
              destStmt = null;
              m_dbAccess.releaseUserDestinationConnection( tmpUserDestConn );
            }
            bTmpUserConnected = false;
          }
                    
          if( bTmpUserConnected != true ){
            //This will get the user destination connection
            tmpUserDestConn = m_dbAccess.getUserDestinationConnection( sGrantorName, sGrantorPassword );
            destStmt = tmpUserDestConn.createStatement();
            bTmpUserConnected = true;
            this.m_prevUser = sGrantorName;
            _writeInfoLog(res.getString(GRANT_PRIVS_FOR_OBJS_OWNED_BY) + sGrantorName);
          }
                    
          String strGrantyn = " ";            
          //Handle column grant case
          if(columnGrant.equals("ALL") == false)
            privType = privType + " (" + columnGrant + ")";
                    
          //Handle grantyn case
          if(grantyn.equals("Y") ) strGrantyn = " WITH GRANT OPTION ";       
          //Handle all kinds of case for grants
          String grantStr = privAction + " " + privType 
                  +    " ON " + objOwner +    "." + objName 
                  +    " TO " + userNamePrivs + " "  + strGrantyn;
                               
          try{
            destStmt.execute( grantStr );
            // Log the grant and the matching revoke
            writeLineToLog(2, grantStr+";");
            String strRevokeAction = "REVOKE " + privType 
                    +    " ON " + objOwner +    "." + objName 
                    +    " FROM " + userNamePrivs;
            writeLineToLog(4, strRevokeAction+";");
            createNum ++;
            columnCommitSize ++;                        
                      
          }catch( SQLException e1 ){
            errorNum ++;
            Object[] args2 = {privType, userNamePrivs};                        
            writeErrorLog(
              (MessageFormat.format( res.getString(FAILED_TO_GRANT_PRIV),args2 ))
                + objOwner +    "."
                + objName+"; "
                + e1.toString(), 
              repUserName,
              grantStr, 
              3,
              Logging.SCHEMA_OBJ_PRIVILEGE, 0);
          }
        }//end while
        rs.close();
        if( bTmpUserConnected == true ){
          destStmt.close();
          destStmt = null;
          m_dbAccess.releaseUserDestinationConnection( tmpUserDestConn );
        }
      }catch ( SQLException e1 ){
        errorNum ++;
        // Finally : release the tmp user connection
        if( bTmpUserConnected == true )
          m_dbAccess.releaseUserDestinationConnection( tmpUserDestConn );
        Object[] args4 = {res.getString(FAILED_TO_CREATE_USER_PRIVS) + userNamePrivs + "; " +e1.getMessage()};
        writeErrorLog(args4[0].toString(), 3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      }catch (MigrationSQLException e1){
        errorNum ++;
        // Finally : release the tmp user connection
        if( bTmpUserConnected == true )
          m_dbAccess.releaseUserDestinationConnection( tmpUserDestConn );
        Object[] args5 = {
          res.getString(FAILED_TO_CREATE_USER_PRIVS) + userNamePrivs + "; " +e1.getMessage()
        };
        writeErrorLog(args5[0].toString(), 3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      }
    }

    try{
      if( repStmt != null )
        repStmt.close();
    }catch( SQLException e2 ){
    }
    try{
      if( destStmt != null )
        destStmt.close();                           //Close the destination
    }catch( SQLException e5 ){                      //connection to temp user
    }
        
    writeSummaryLog( 
      res.getString(NO_USER_PRIVS_CREATED),
      createNum,
      res.getString(NO_USER_PRIVS_NOT_CREATED),
      errorNum,
      res.getString(PRIVILEGES), 
      3, 
      Logging.SCHEMA_OBJ_PRIVILEGE);

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End User Privileges");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    return;
  }

 
  private void _createUserPrivilegesScript(
    Vector users,
    Connection conn
  ) throws SQLException {
    String objOwner;
    String objName;
    String objOwnerPassword;

    ResultSet rs = null;
    Statement repStmt;

    this.m_prevUser = "";

    try{
      repStmt = conn.createStatement();
    }catch(SQLException e){
      writeLineToLog(2, "REM - GeneratorImpl._createUserPrivilegesScript() : " + e.getMessage());
      throw e;
    }
    Enumeration e = users.elements();
    while( e.hasMoreElements() ){
      String repUserName = (String) e.nextElement();
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start User Privileges for " + repUserName);
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      // For Mapping
      String destService = null;
      try {
        destService = m_projectService.getDestinationService();
      } catch (Exception ignore) {
      }
      boolean bTmpUserConnected = false;
      try{
        // Escape quotes for the SQL literal
        String quotedUserName = repUserName == null ? null : repUserName.replace("'", "''");
        //Add Sequence numberer to user privilege
        rs = repStmt.executeQuery(
                        "SELECT a.user_name, "
                      + " a.priv_action, "
                      + " a.priv_type, "
                      + "   a.obj_type, "
                      + "       b.obj_owner, "
                      + " b.obj_name, "
                      + "    a.column_grant, "
                      + "       c.user_password, "
                      + "a.grantor, "
                      + "d.user_password, "
                      + "a.grantyn, "
                      + "a.seq_id"
                      + "   FROM om_user_priv a, "
                      + "om_obj_info b, "
                      + "om_user_info c, "
                      + "om_user_info d "
                      + "  WHERE a.obj_id = b.obj_id"
                      + "    AND c.user_name = b.obj_owner"
                      + "    AND b.obj_owner = '" + quotedUserName + "' "
                      + "   AND a.grantor = d.user_name (+) "
                      + "   AND ( a.priv_type != '" + "References" + "' AND "
                      + "         UPPER(a.priv_type) != '" + "EXECUTE" + "' )"
                    + " ORDER BY a.SEQ_ID " );

        while( rs.next() ){
          String userNamePrivs = rs.getString( 1 );
          String privAction = rs.getString( 2 );
          String privType = rs.getString( 3 );
          rs.getString( 4 );
          objOwner = rs.getString( 5 );
          objName = rs.getString( 6 );
          String columnGrant = rs.getString( 7 );
          objOwnerPassword = rs.getString( 8 );
          String sGrantorName = rs.getString(9);
          String sGrantorPassword = rs.getString(10);
          String grantyn = rs.getString(11);

          if(sGrantorName == null) {
            // For backward compatibility
            sGrantorName = objOwner;
            sGrantorPassword = objOwnerPassword;
          }
          if( !m_prevUser.equals( sGrantorName ) ){
            bTmpUserConnected = false;
          }
          if( bTmpUserConnected != true ){
            // Write the connect line for the grantor
            try {
              _dumpConnectString(sGrantorName, sGrantorPassword, destService);
            } catch (Exception ignore) {
            }
            bTmpUserConnected = true;
            this.m_prevUser = sGrantorName;
          }
          String strGrantyn = " ";
          //Handle column grant case
          if(columnGrant.equals("ALL") == false)
            privType = privType + " (" + columnGrant + ")";

          //Handle grantyn case
          if(grantyn.equals("Y") ) strGrantyn = " WITH GRANT OPTION ";
          //Handle all kinds of case for grants
          String grantStr = privAction + " " + privType
                  +    " ON " + objOwner +    "." + objName
                  +    " TO " + userNamePrivs + " "  + strGrantyn;
          // Log the grant and the matching revoke
          writeLineToLog(2, grantStr+";");
          String strRevokeAction = "REVOKE " + privType
                  +    " ON " + objOwner +    "." + objName
                  +    " FROM " + userNamePrivs;
          writeLineToLog(4, strRevokeAction+";");
        }//end while
        rs.close();
      }catch ( SQLException e1 ){
        try {
          if (repStmt != null)
            repStmt.close();
        } catch (SQLException e2) {}
        writeLineToLog(2, "REM - GeneratorImpl._createUserPrivilegesScript() : " + e1.getMessage());
        throw e1;
      }
    }
    try{
      if( repStmt != null )
        repStmt.close();
    }catch( SQLException e2 ){
    }
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End User Privileges");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    return;
  }

  /*
  /
  /  API:  public void createUserExecutePrivileges()
  /
  /  FUNC:  Reads the migrated users from the repository and creates their
  /          execute privileges in the destination database
  /
  */
  public void createUserExecutePrivileges()
    throws MigrationStopException, MigrationSQLException {
        
    Vector objList = new Vector();
    ResultSet rs = null;
    Statement stmt = null;
    Connection repConn = null, destConn = null;
    ansi_com = m_prefService.getGeneralPref( "ANSI_COMPLIANCE" );
    if( ansi_com.compareTo( "1" ) == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant =  false;
    try{
      CancelOperation.isSet();
      //Get connection
      repConn = m_dbAccess.getRepositoryConnection();
      stmt = repConn.createStatement();
      rs = stmt.executeQuery( "SELECT obj_name "
                + " FROM  om_obj_info "
                + " WHERE obj_type = '" + "USR" + "' ");
      while( rs.next() ){
        objList.addElement( new String( rs.getString(1) ) );
      }
      rs.close();
      stmt.close();
      destConn = m_dbAccess.getDestinationConnection();
      createUserExecutePrivileges( objList, repConn, destConn );
      objList.removeAllElements();
      m_dbAccess.releaseRepositoryConnection( repConn );
      m_dbAccess.releaseDestinationConnection( destConn );
    }catch( SQLException e ){
      try{
        if( stmt != null )
          stmt.close();
      }catch( SQLException e1 ){
      }
      m_dbAccess.releaseRepositoryConnection( repConn );
      m_dbAccess.releaseDestinationConnection( destConn );
      throw new MigrationSQLException( 
              res.getString(FAILED_TO_CREATE_USER_PRIV) 
              + e.getMessage());
    }catch( MigrationStopException e2 ){
      try{
        if( stmt != null )
          stmt.close();
      }catch( SQLException e5 ){
      }
      m_dbAccess.releaseRepositoryConnection( repConn );
      m_dbAccess.releaseDestinationConnection( destConn );
      throw e2;
    }
  }

  private void _createUserExecutePrivilegesScript() throws SQLException, MigrationSQLException {

    // Check object existence
    if(m_oraModel.getCount("EXE") == 0)
      return;

    Vector objList = new Vector();
    ResultSet rs = null;
    Statement stmt = null;
    Connection repConn = null;
    ansi_com = m_prefService.getGeneralPref( "ANSI_COMPLIANCE" );
    if( ansi_com.compareTo( "1" ) == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant =  false;
    try{
      //Get connection
      repConn = m_dbAccess.getRepositoryConnection();
      stmt = repConn.createStatement();
      rs = stmt.executeQuery( "SELECT obj_name "
                + " FROM  om_obj_info "
                + " WHERE obj_type = '" + "USR" + "' ");
      while( rs.next() ){
        objList.addElement( new String( rs.getString(1) ) );
      }
      rs.close();
      stmt.close();
      _createUserExecutePrivilegesScript( objList, repConn);
      _reconnectAsDBA();
      objList.removeAllElements();
      m_dbAccess.releaseRepositoryConnection( repConn );
    }catch( SQLException e ){
      try{
        if( stmt != null )
          stmt.close();
      }catch( SQLException e1 ){
      }
      m_dbAccess.releaseRepositoryConnection( repConn );
      writeLineToLog(2, "REM - GeneratorImpl._createUserExecutePrivilegesScript() : " + e.getMessage());
      throw e;
    }catch( MigrationSQLException e2 ){
      try{
        if( stmt != null )
          stmt.close();
      }catch( SQLException e5 ){
      }
      m_dbAccess.releaseRepositoryConnection( repConn );
      writeLineToLog(2, "REM - GeneratorImpl._createUserExecutePrivilegesScript() : " + e2.getMessage());
      throw e2;
    }
  }

   /** Generates SQL statements to grant user execute privileges. If the SQL statements
   are executed successfully, it writes the grant statements and the matching revoke
   statements to the log. It is used for WYSIWYG Migration Project.
   For conversion projects use _createUserExecutePrivilegesScript()
   @param userNames - Collection of user names for whom privleges needs to be granted
   @param repoConnection - Database connection to the repository
   @param destConnection - Database connection to the destination user
   */
   private void createUserExecutePrivileges(Vector userNames, Connection repoConnection, Connection destConnection)
   {
      Statement stmt = null;
      ResultSet rs = null; 
      String user = null;
      int WOGcount = 0;
      int already = 0;
      Connection user_con = null;
      // Reset on every call so that a grantor left over from an earlier call cannot stop the first
      // row from opening its own connection.
      m_prevUser = "";
      String errorStr = "";
      Statement statement = null;

      try
         {
            stmt = repoConnection.createStatement();
         }
      catch (SQLException e)
         {
            // Without a repository statement no owner can be processed, so the error is logged and
            // the method returns without writing any REM lines.
            writeErrorLog
            (res.getString(ResConsts.FAILED_TO_CREATE_USER_PRIVS)
             + ";" + e.getMessage(),
             3,
             Logging.SCHEMA_OBJ_PRIVILEGE, 
             0);
            return;
         }

      // Each name is an object owner. Its EXECUTE privileges on its objects are granted to the
      // users recorded in om_user_priv.
      Enumeration userEnum = userNames.elements();
      while ( userEnum.hasMoreElements() )
         {
            String username = (String)userEnum.nextElement();

            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM Start User Execute Privileges for " + username);
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " ");

            // Counts successful grants across all grantors for this owner. It is not reset when
            // the grantor changes.
            int granted = 0;  // number of privileges granted for user username
            int userconopen = 0; // was a connection to the grantor opened? : will be set to 1 if connection is opened
            try
               {       
                  // quotes in the owner name are doubled for the SQL literal
                  rs = stmt.executeQuery(
                     "SELECT a.user_name, "   
                     + " a.priv_action, "
                     + " a.priv_type, "
                     + "   a.obj_type, "  
                     + "       b.obj_owner, "
                     + " b.obj_name, "  
                     + "    a.column_grant, "     
                     + "       c.user_password, "
                     + "a.grantor, "
                     + "d.user_password, "
                     + "a.grantyn, "
                     + "a.seq_id  "
                     + " FROM om_user_priv a, "
                     + "om_obj_info b, "
                     + "om_user_info c, "
                     + "om_user_info d  "
                     + "WHERE a.obj_id = b.obj_id "   
                     + "   AND c.user_name = b.obj_owner "   
                     + "   AND b.obj_owner = '" + String.valueOf(username).replace("'", "''") + "' "
                     + "   AND a.grantor   = d.user_name (+) "
                     + "   AND a.priv_type = 'EXECUTE' "
                     + " ORDER BY a.SEQ_ID ");

               while (rs.next())
                  {
                     user = rs.getString(1);
                     String privilege_action = rs.getString(2);
                     String privilege_type = rs.getString(3);
                     String obj_type = rs.getString(4);
                     String obj_owner = rs.getString(5);
                     String obj_name = rs.getString(6);
                     String column_grant = rs.getString(7);
                     String user_pwd = rs.getString(8);
                     String grantor  = rs.getString(9);
                     String grantor_pwd = rs.getString(10);
                     String grantyn = rs.getString(11);
                     // A row without a grantor (no match in the outer join) is granted by the
                     // object owner, using the owner's password.
                     if(grantor == null)
                     {
                        grantor = obj_owner; // set it to owner
                        grantor_pwd = user_pwd;
                     }

                     // if user changes, close currently opened connection and reopen connection to the new user
                     if(!m_prevUser.equals(grantor))
                     {
                        if(userconopen == 1)
                        {
                           statement.close();
                           statement = null;
                           m_dbAccess.releaseUserDestinationConnection(user_con);
                        }
                        userconopen = 0;
                     }
                     
                     // Each GRANT runs on a connection opened as the grantor, so the privilege is
                     // granted in the grantor's name rather than by the destination user.
                     if(userconopen != 1)
                     {
                        user_con = m_dbAccess.getUserDestinationConnection(grantor, grantor_pwd); 
                        statement = user_con.createStatement();
                        userconopen = 1;
                        m_prevUser = grantor;
                        _writeInfoLog(res.getString(ResConsts.GRANT_PRIVS_FOR_OBJS_OWNED_BY) + grantor + " to " + user);
                        
                     }
                 
                     // A column-level grant folds the column list into the privilege text. For
                     // example, EXECUTE with column_grant COL1 gives "EXECUTE (COL1)". The REVOKE
                     // below reuses the same text. Only the exact value "ALL" means no column
                     // list.
                     if ( !column_grant.equals("ALL") )
                        privilege_type += " (" + column_grant + ")";

                     // Only the exact value "Y" adds WITH GRANT OPTION. Any other value grants
                     // without it.
                     String grantoption = grantyn.equals("Y") ? " WITH GRANT OPTION " : " ";

                     // Builds a statement such as "GRANT EXECUTE ON OWNER1.PROC1 TO USER1 ". The
                     // names are used exactly as stored in the repository.
                     String str = privilege_action + " " + privilege_type + " ON "
                     + obj_owner + "." + obj_name  + " TO " + user + " " + grantoption;

                     try
                        {
                           // The grant and its matching REVOKE are written to the log only after
                           // the statement succeeds, so the log lists just the privileges that
                           // were actually applied.
                           statement.execute(str);
         
                           // SQL Statements
                           writeLineToLog(2, str + ";");
                           writeLineToLog(4, 
                                          "REVOKE " + privilege_type + " ON " 
                                          + obj_owner + "." + obj_name + " FROM " 
                                          + user + ";");
                           
                           WOGcount++;
                           granted++;                                   
                           
                           // Writes a progress line every 500 successful grants for the current
                           // owner, for example after the 500th and the 1000th.
                           if ((granted % 500) == 0)
                              _writeInfoLog(res.getString(ResConsts.GRANTED_USER_OBJS) + user);
                        }
                     catch (SQLException ex)
                        {
                           // A failed grant is counted and logged, and the loop goes on with the
                           // next row.
                           already++;
                           Object args[] = { privilege_type, user };
                           String emsg = MessageFormat.format
                           (res.getString(ResConsts.FAILED_TO_GRANT_PRIV), args) + obj_owner + "." + obj_name + "; " + ex.toString();
                           writeErrorLog( emsg ,
                                          username ,
                                          str ,
                                          3  ,
                                          Logging.SCHEMA_OBJ_PRIVILEGE, 
                                          0);
                        }
                     
                  }

                  // report the granted privileges for this user
                  if(granted > 0 )
                     writeDetailedInfoLog(res.getString(ResConsts.GRANTED_USER_OBJS) + user,
                                          3,
                                          Logging.SCHEMA_OBJ_PRIVILEGE,
                                          0);

                  // The grantor connection is released per owner, so the next owner starts with a
                  // new connection.
                  rs.close();
                  // close the connection if it was opened 
                  if(userconopen == 1)
                  {
                     statement.close();
                     statement = null;
                     m_dbAccess.releaseUserDestinationConnection(user_con);
                  }
         
               }
            catch (SQLException e)
               {
                  // A query or connection failure ends the work for this owner only. The outer
                  // loop goes on with the next name in userNames.
                  already++;
                  if(userconopen == 1)
                     m_dbAccess.releaseUserDestinationConnection(user_con);
                  writeErrorLog
                  (res.getString(ResConsts.FAILED_TO_CREATE_USER_PRIVS) + user + "; " + e.getMessage(),
                   3,
                   Logging.SCHEMA_OBJ_PRIVILEGE, 
                   0);
               }
            catch (MigrationSQLException e)
               {
                  already++;
                  if(userconopen == 1)
                     m_dbAccess.releaseUserDestinationConnection(user_con);
                  writeErrorLog
                  (res.getString(ResConsts.FAILED_TO_CREATE_USER_PRIVS) + user + "; " + e.getMessage(),
                  3,
                  Logging.SCHEMA_OBJ_PRIVILEGE, 
                  0);
               }
         
         }

      try
         {
         if( stmt != null )
            stmt.close();
         }
      catch (SQLException e){}      
      
      // Closes any grantor statement that is still open after the loop.
      try
         {
            if( statement != null )
               statement.close();
         }
      catch (SQLException e){}

      writeLineToLog( 7, "REM");
      writeLineToLog( 7, "REM End User Execute Privileges");
      writeLineToLog( 7, "REM");
      writeLineToLog( 7, " ");
   }

   /** Generates SQL statements to grant user execute privileges and pushes these 
    * sql statements to the script file. Ex. GRANT EXECUTE ON OWNER1.PROC1 TO USER1;
    * It is used for Conversion Migration Project.
    * For WYSIWYG projects use createUserExecutePrivileges().
    * @param userNames - A collection of users for whom the privileges needs to be granted
    * @param connection - JDBC connection to the repository
    * @exception SQLException if any database access error occurs
    */
   private void _createUserExecutePrivilegesScript(Vector userNames, Connection connection) throws SQLException
   {
      ResultSet rs = null; 
      String user = null;
      // Reset so that the first grantor of this call always gets a connect string.
      m_prevUser = "";
      String errorStr = "";
      Statement statement = null;
      try
         {
            statement = connection.createStatement();
         }
      catch (SQLException e)
         {
            // A failure to create the repository statement is noted in the script and rethrown
            // before any owner is processed.
            writeLineToLog( 2, "REM - GeneratorImpl._createUserExecutePrivilegesScript() : " + e.getMessage());
            throw e;
         }

      Enumeration userEnum = userNames.elements();
      while ( userEnum.hasMoreElements() )
         {
            String username = (String)userEnum.nextElement();
         
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM Start User Execute Privileges for " + username);
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " ");
            String destService = null;

            // If the destination service cannot be read, destService stays null and is passed on
            // as is to _dumpConnectString.
            try
               {
                  destService = m_projectService.getDestinationService();
               }
            catch (Exception y){}
            int userconopen = 0; // was a connect string for the grantor written? : will be set to 1 once it is written
            try
               {
               // quotes in the owner name are doubled for the SQL literal
               rs = statement.executeQuery(
                  "SELECT a.user_name, "   
                  + " a.priv_action, "
                  + " a.priv_type, "
                  + "   a.obj_type, "  
                  + "       b.obj_owner, "
                  + " b.obj_name, "  
                  + "    a.column_grant, "     
                  + "       c.user_password, "
                  + "a.grantor, "
                  + "d.user_password, "
                  + "a.grantyn, "
                  + "a.seq_id  "
                  + " FROM om_user_priv a, "
                  + "om_obj_info b, "
                  + "om_user_info c, "
                  + "om_user_info d  "
                  + "WHERE a.obj_id = b.obj_id "   
                  + "   AND c.user_name = b.obj_owner "   
                  + "   AND b.obj_owner = '" + String.valueOf(username).replace("'", "''") + "' "
                  + "   AND a.grantor = d.user_name (+) "
                  + "   AND UPPER(a.priv_type) = 'EXECUTE' "
                  + " ORDER BY a.SEQ_ID ");

               while (rs.next())
                  {
                   user = rs.getString(1);
                   String privilege_action = rs.getString(2);
                   String privilege_type = rs.getString(3);
                   String obj_type = rs.getString(4);
                   String obj_owner = rs.getString(5);
                   String obj_name = rs.getString(6);
                   String column_grant = rs.getString(7);
                   String user_pwd = rs.getString(8);
                   String grantor  = rs.getString(9);
                   String grantor_pwd = rs.getString(10);
                   String grantyn = rs.getString(11);
                   
                   if(grantor == null)
                   {
                      grantor = obj_owner; // set it to owner
                      grantor_pwd = user_pwd;
                   }
                    
                   // if the grantor changes, write a connect string for the new grantor
                   if(!m_prevUser.equals(grantor))
                   {
                      userconopen = 0;
                   }
                   
                   // A connect string is written whenever the grantor changes, so the GRANT lines
                   // that follow it in the script run as that grantor.
                   if(userconopen != 1)
                   {
                      // Failures writing the connect string are ignored, and the grantor is still
                      // treated as connected.
                      try
                      {
                         _dumpConnectString(grantor, grantor_pwd, destService);
                      }
                      catch (Exception x){}
                      userconopen = 1;
                      m_prevUser = grantor;
                   }

                   if ( !column_grant.equals("ALL") )
                     privilege_type += " (" + column_grant + ")";
  
           
                   String grantoption = grantyn.equals("Y") ? " WITH GRANT OPTION " : " ";
                   String str = privilege_action + " " + privilege_type + " ON "
                                    + obj_owner + "." + obj_name  + " TO " + user + " " + grantoption;
                                    
               
                    // SQL Statements
                    writeLineToLog(2 , str + ";");
                    writeLineToLog(4 ,
                                   "REVOKE " + privilege_type + " ON " 
                                   + obj_owner + "." + obj_name + " FROM " 
                                   + user + ";");                                 
                   
                  } // while(rs.next())
               
               rs.close();
               
               }
            catch (SQLException e)
               {
                  // The first SQL failure closes the shared statement and is rethrown, so the
                  // remaining owners are not processed.
                  try
                     {
                        if( statement != null )
                           statement.close();
                     }
                  catch (SQLException p){}
                  writeLineToLog( 2, "REM - GeneratorImpl._createUserExecutePrivilegesScript() : " + e.getMessage());
                  throw e;
               }
         } // while(userEnum.hasMoreElements())

      try
         {
            if( statement != null )
               statement.close();
         }
      catch (SQLException e){}
      

      writeLineToLog( 7, "REM");
      writeLineToLog( 7, "REM End User Execute Privileges");
      writeLineToLog( 7, "REM");
      writeLineToLog( 7, " ");
   
   }

   /** Generates SQL statements to create User Synonyms.
    * Synonyms are created in destination database and also written to
    * the log. EX SQL Statement: "CREATE SYNONYM usr1.table1 FOR usr2.table1";
    *It is used for WYSIWYG Migration Project
    * @param repoConnection - Database connection to the repositry
    * @param destConnection - Database connection to the destination user   
    */
   private void createUserSynonyms(Connection repoConnection, Connection destConnection)
   {
      int WOGcount = 0;
      int already = 0;
      ResultSet stmt = null;
      Statement statement = null;
      Statement destStatement = null;
      int caller_id = getProjectId();
      // Clears earlier synonym log entries for this project so that a rerun does not accumulate
      // duplicate entries.
      m_logService.deleteSchemaObjectsLogs(caller_id, Logging.SCHEMA_OBJ_SYNONYM);

      try
         {
         
            statement = repoConnection.createStatement();
            destStatement = destConnection.createStatement();
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM Start User Synonyms");
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " ");
                     
            _writeInfoLog(res.getString(ResConsts.CREATING_USER_SYNONYMS));
         
            // DISTINCT gives one row per user and object pair. The filter matches only the exact
            // text 'Select', so rows stored in other cases are left out.
            stmt = statement.executeQuery (
               "SELECT distinct a.user_name, "
               + "b.obj_name, "
               + "b.obj_owner "
               + "FROM om_user_priv a, "
               + "om_obj_info b "
               + "WHERE b.obj_id = a.obj_id "
               + "AND a.priv_type = 'Select'");
         
            while (stmt.next())
               {
               String user = stmt.getString(1);
               String obj_name = stmt.getString(2);
               String obj_owner = stmt.getString(3);
                  
               // The synonym takes the name of the object it points to. For example, user USR1,
               // object T1 and owner USR2 give "CREATE SYNONYM USR1.T1 FOR USR2.T1".
               String str = "CREATE SYNONYM " + user + "." + obj_name
                               + " FOR "
                               + obj_owner + "." + obj_name;
                  
               try
                  {
                  // Runs on the single destination connection, creating a synonym in each user's
                  // schema in turn.
                  destStatement.execute(str);

                  // Logged with a DROP SYNONYM statement that undoes this creation.
                  writeDetailedInfoLog( res.getString(ResConsts.CREATED_SYNONYM) + user + "." + obj_name,
                                        user,
                                        str ,
                                        "DROP SYNONYM " + user + "." + obj_name,                            
                                        false,
                                        false,
                                        null,
                                        true,
                                        3,
                                        Logging.SCHEMA_OBJ_SYNONYM, 
                                        0);
                           
                  WOGcount++;
                  }
               catch (SQLException e)
                  {
                  // A failed synonym is counted, and the loop goes on with the next row.
                  already++;
                  writeErrorLog
                     (res.getString(ResConsts.FAILED_TO_CREATE_SYNONYM) + user + "." + obj_name + "; " + e.getMessage(),
                      user,
                      str,
                      3,
                      Logging.SCHEMA_OBJ_SYNONYM, 
                      0);
                  }
               }
         
            // Reports how many synonyms were created and how many failed.
            writeSummaryLog(res.getString(ResConsts.NO_USER_SYNONYMS_CREATED), WOGcount,
               res.getString(ResConsts.NO_USER_SYNONYMS_NOT_CREATED), already,
               res.getString(ResConsts.SYNONYMS), 3, Logging.SCHEMA_OBJ_SYNONYM);
         
            
            stmt.close();
            statement.close();
            destStatement.close();
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM End User Synonyms");
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " " );
            
         }
      catch (SQLException e)
         {
         // A repository failure is printed and not rethrown, so the caller carries on as if the
         // step had finished.
         already++;
         try
            {
               if( statement != null )
                  statement.close();
            }
         catch (SQLException e1){}
         try
            {
               if ( destStatement != null)
                  destStatement.close();
            }
         catch (SQLException e2){}
            System.out.println("EXCEPTION :GeneratorImpl.createUserSynonyms " + e.toString());
         }
         
   }

   /** Generates SQL statements to create User Synonyms. It is used 
    * for Conversion Migration projects. It writes
    * "CREATE SYNONYM user1.synonym1 FOR user2.synonym1" to the script file.
    * @param connection - JDBC connection to the repository
    * @exception SQLException if any database access error occurs
    */
   private void _createUserSynonymsScript(Connection connection) throws SQLException
   {
      int already = 0;
      ResultSet stmt = null;
      Statement statement = null;
      
      try
         {
            statement = connection.createStatement();
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM Start User Synonyms");
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " ");
                    
            // Called before any CREATE SYNONYM line is written, so every synonym statement in the
            // script follows it.
            _reconnectAsDBA();
            
            stmt = statement.executeQuery (
               "SELECT distinct a.user_name, "
               + "b.obj_name, "
               + "b.obj_owner "
               + "FROM om_user_priv a, "
               + "om_obj_info b "
               + "WHERE b.obj_id = a.obj_id "
               + "AND a.priv_type = 'Select'");
         
            while (stmt.next())
               {
               String user = stmt.getString(1);
               String obj_name = stmt.getString(2);
               String obj_owner = stmt.getString(3);
                  
               String str = "CREATE SYNONYM " + user + "." + obj_name
                               + " FOR "
                               + obj_owner + "." + obj_name;
                  

               // Written to the script with its DROP SYNONYM undo statement and nothing is
               // executed. The repository query still runs on the given connection.
               writeSQLString(res.getString(ResConsts.CREATED_SYNONYM) + user + "." + obj_name,
                                        user,
                                        str ,
                                        "DROP SYNONYM " + user + "." + obj_name,                            
                                        false,
                                        false,
                                        null,
                                        true );
                           
               }
         
            
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM End User Synonyms");
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " ");
            stmt.close();
            statement.close();
         }
         
      catch (SQLException e)
         {
         // Closes the statement, adds a REM note to the script and rethrows, so the caller sees
         // the failure.
         try
            {
               if( statement != null )
                  statement.close();
            }
         catch (SQLException e1){}
         writeLineToLog( 2, "REM - GeneratorImpl._createUserSynonymsScript() " + e.getMessage() );
         throw e;
         }
         
   }

   /** Creates roles in the destination database. It is used for  WYSIWYG projects.
    * For conversion projects use _createRolesScript()
    * @exception MigrationStopException - if user cancels the operation
    * @exception MigrationSQLException - occurs if any database error occurs
    */
   public void createRoles() throws MigrationStopException, MigrationSQLException
   {
      Vector roleIds = new Vector();
      Statement stmt = null;
      Connection repoConnection = null;
      Connection destConnection = null;

      // Only the exact value "1" turns ANSI compliance on. Any other value turns it off. The field
      // is set before the roles are created.
      ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
      if (ansi_com.compareTo("1") == 0)
         m_ansi_compliant = true;
      else
         m_ansi_compliant = false; 
      
      try
         {                 
            // The cancel check runs before any connection is taken.
            CancelOperation.isSet();
            
            repoConnection = m_dbAccess.getRepositoryConnection();
            stmt = repoConnection.createStatement();   
         
            // Role ids are read into memory first, so the result set and statement are closed
            // before the repository connection is handed to the overloaded createRoles.
            ResultSet rs = stmt.executeQuery (
               "SELECT obj_id "
               + " FROM  om_obj_info "
               + " WHERE obj_type = 'ROL' ");
              
            while ( rs.next() )
               {
               roleIds.addElement(new Integer(rs.getInt(1)));                             
               }
         
            rs.close();
            stmt.close();
            destConnection = m_dbAccess.getDestinationConnection();
         
            createRoles( roleIds, repoConnection, destConnection,
                         m_projectService.getDestinationUsername() );
            
            roleIds.removeAllElements();
            m_dbAccess.releaseRepositoryConnection(repoConnection);
            m_dbAccess.releaseDestinationConnection(destConnection);
         }
      catch (MigrationStopException n)
         {
            try
               {      
                  if (stmt != null)
                     stmt.close();
               }
            catch (SQLException y){}
               m_dbAccess.releaseRepositoryConnection(repoConnection);
               m_dbAccess.releaseDestinationConnection(destConnection);

            throw n;
         }
      catch (Exception e)
         {
            try
               {
                  if (stmt != null)
                     stmt.close();
               }
            catch (SQLException n){}

            m_dbAccess.releaseRepositoryConnection(repoConnection);
            m_dbAccess.releaseDestinationConnection(destConnection);
         
         throw new MigrationSQLException
         (res.getString(ResConsts.FAILED_TO_CREATE_ROLE) + e.toString());
         }                  
   }

   /** Writes the statements that create the roles to the script. It is used for  Conversion projects.
   * For WYSIWYG projects use createRoles()
   * @exception Exception - occurs if any error occurs
   */
   private void _createRolesScript() throws Exception
   {
      // With no roles in the model, nothing is written to the script, not even the REM lines, and
      // no connection is taken.
      if ( m_oraModel.getCount("ROL") == 0)
         return;

      Vector roleIds = new Vector();
      Statement stmt = null;
      Connection repoConnection = null;

      // Same rule as createRoles: only "1" turns ANSI compliance on.
      ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
      if (ansi_com.compareTo("1") == 0)
         m_ansi_compliant = true;
      else
         m_ansi_compliant = false; 
     
      try
         {   
            repoConnection = m_dbAccess.getRepositoryConnection();
            stmt = repoConnection.createStatement();   

            ResultSet rs = stmt.executeQuery (
               "SELECT obj_id "
               + " FROM  om_obj_info "
               + " WHERE obj_type = 'ROL' ");
              
            // Role ids are collected and the statement is closed before the same repository
            // connection is passed on to build the script.
            while ( rs.next() )
               {
               roleIds.addElement(new Integer(rs.getInt(1)));                             
               }
         
            rs.close();
            stmt.close();
         
            _createRolesScript( roleIds, repoConnection, m_projectService.getDestinationUsername() );         
            roleIds.removeAllElements();
            m_dbAccess.releaseRepositoryConnection(repoConnection);
         
         }

      catch (Exception e)
         {
            try
               {
                  if (stmt != null)
                     stmt.close();
               }
            catch (SQLException n){}
            // Releases the connection and adds a REM note to the script, then rethrows the
            // original exception unchanged.
            m_dbAccess.releaseRepositoryConnection(repoConnection);
            writeLineToLog( 2, "GeneratorImpl._createRolesScript() " + e.getMessage() );
            throw e;
         }
   }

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
      CancelOperation.isSet();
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
      _writeInfoLog(res.getString(ResConsts.CREATING_ROLES));
      //RESET MIGRATION ERROR DIALOG, IF EXISTING 
      _migrationErrorDialog.newObjectType();
      for (Enumeration e= roleIds.elements(); e.hasMoreElements();) {
        int roleId = ((Integer)e.nextElement()).intValue();
        sql = "SELECT role_name FROM om_role_info " +
              "WHERE role_id = " + String.valueOf(roleId);
        rs = stmt.executeQuery(sql);
        if (rs.next()) {
          roleName = rs.getString(1);
          if (!roleName.equalsIgnoreCase("public")) {
            writeDetailedInfoLog(res.getString(ResConsts.CREATING_ROLE) + 
                 schemaName + "." + roleName, 3, 
                 Logging.SCHEMA_OBJ_ROLE, roleId);
            String createRoleString = "CREATE ROLE " + roleName;
            try {
              CancelOperation.isSet();
              _migrationErrorDialog.newObject();
              dstOracleStmt.execute(createRoleString);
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
              _migrationErrorDialog.roleFailed(roleName, e2, 
                                               dstOracleConn, array);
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
                m_oraModel.updateMigrationEntityStatus(oracleConn, 
                              roleId, getProjectId(), m_genFailure);
                try{if (stmt != null) stmt.close();} catch (SQLException e3){}
                try{if (dstOracleStmt != null)
                       dstOracleStmt.close();} catch (SQLException e3){}
                throw new MigrationStopException();
              } else if(_migrationErrorDialog.isRecreated()) {
                //SUCCESS
                successCounter++;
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
        rs.close();
      }
      //CREATE PRIVILEGES AFTER ROLES ARE CREATED
      for (Enumeration e= roleIds.elements(); e.hasMoreElements();) {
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
            try {
              createRolePrivileges(roleName, oracleConn, dstOracleConn, schemaName);
            } catch (MigrationStopException se) {
              //CLOSE STATEMENTS 
              try{if (stmt != null) stmt.close();} catch (SQLException e3){}
              try{if (dstOracleStmt != null) 
                    dstOracleStmt.close();} catch (SQLException e3){}
              throw se;
            }
            addUsersToRole(roleId, oracleConn, dstOracleConn, schemaName);
          }
        }
      }
      stmt.close();
      dstOracleStmt.close();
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
      createRoleSynonyms(oracleConn, dstOracleConn, schemaName); 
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
      throw e;
    } 
  }

 //createRoles()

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
      _createRoleSynonymsScript(oracleConn, schemaName); 
    } catch (SQLException e) {
      //CLOSE STATEMENTS 
      try{if (stmt != null) stmt.close();} catch (SQLException e3){}
      System.out.println("EXCEPTION :GeneratorImpl._createRolesScript " + 
                         e.toString());
      throw e;
    }
  }

 //_createRolesScript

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
        try {
          dstOracleStmt.execute(synonym_statement);
          writeDetailedInfoLog(res.getString(ResConsts.CREATED_SYNONYM) +
              schemaName + "." + objectName,
              schemaName, synonym_statement, 
              "DROP PUBLIC SYNONYM " + objectName,
              false, false, null, true, 3, 
              Logging.SCHEMA_OBJ_SYNONYM, 0);
        } catch (SQLException sqlExc) {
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
      writeLineToLog(2, 
        "REM - GeneratorImpl._createRoleSynonymsScript() " + e.getMessage());
      System.out.println("EXCEPTION :GeneratorImpl._createRoleSynonymsScript() " + 
                         e.toString());
      throw e;
    }
  }

 //_createRoleSynonymsScript()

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
        if (grantyn.equals("Y")) {
          admin_option = " WITH ADMIN OPTION ";
        }
        String grant_string = "GRANT " + roleName + " TO " + userName + 
            admin_option;
        String revoke_string = "ALTER USER " + userName + " DEFAULT ROLE ALL";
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
  }

 //addUsersToRole()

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
        String grant_string = "GRANT " + roleName + " TO " + userName +
            ("Y".equals(rs.getString(3)) ? " WITH ADMIN OPTION " : "");
        revoke_string = "ALTER USER " + userName + " DEFAULT ROLE ALL";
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

  /**
   * Grants the object privileges recorded for one role in the repository on the destination
   * database and writes the GRANT and REVOKE statements to the script logs.
   */
  private void createRolePrivileges(
    String roleName,
    Connection conRep,
    Connection conDestTmp,
    String destSchemaTmp)
    throws MigrationStopException
  {
    PreparedStatement st = null;
    PreparedStatement st2 = null;
    Statement st2tmp = null;
    Connection conDest = null;
    String destSchema = null;
    int privCount = 0;
    int failCount = 0;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1") == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant = true;

    //  Grant privileges to the role and log the statements as a script.

    try
    {
      CancelOperation.isSet();

      // Log 7 gets REM header lines so the generated script stays a runnable SQL*Plus file.
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start Adding Privileges to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      st = conRep.prepareStatement("SELECT distinct b.obj_owner, c.user_password FROM om_role_priv a, om_obj_info b, om_user_info c "
                                   +  "WHERE a.obj_id = b.obj_id AND c.user_name = b.obj_owner AND a.role_name = ?");
      // Privileges come back per role and owner; 'References' privileges are skipped here.
      st2 = conRep.prepareStatement("SELECT a.priv_action, a.priv_type, a.obj_type, b.obj_owner, b.obj_name, a.column_grant FROM om_role_priv a, om_obj_info b "
                                    +  "WHERE a.obj_id = b.obj_id AND a.role_name = ? "
                                    +  "AND b.obj_owner = ? "
                                    +  "AND a.priv_type != 'References'");


      // getting the owners of the objects granted to the current role.
      _writeInfoLog(res.getString(CREATING_ROLE_PRIVILEGES));
      st.setString(1, roleName);
      ResultSet rs = st.executeQuery();

      while (rs.next())
      {
        String obj_owner = rs.getString(1);
        String pwd = rs.getString(2);
        // Now get all the rolepriv records for the above
        // ObjectOwner
        st2.setString(1, roleName);
        st2.setString(2, obj_owner);
        ResultSet rs2 = st2.executeQuery();

        // Grants run on a connection opened as the object's owner, using the password stored with
        // that owner in om_user_info; it is released after that owner's privileges are done.
        Connection conDestTmp2 = m_dbAccess.getUserDestinationConnection(obj_owner, pwd);
        st2tmp = conDestTmp2.createStatement();

        while (rs2.next())
        {
          // Cancellation point inside the inner loop, so a long privilege list can be stopped
          // between grants.
          CancelOperation.isSet();

          // generate grant stmts for obj privs
          String privAction = rs2.getString(1);
          String privType = rs2.getString(2);
          String objType = rs2.getString(3);
          String objName = rs2.getString(5);

          String columnGrant = rs2.getString(6);

          // A column_grant of "ALL" means the whole object; anything else is appended as a column
          // list, e.g. "UPDATE" with "SAL,COMM" becomes "UPDATE (SAL,COMM)".
          if (!columnGrant.equals("ALL"))
            privType = privType + " (" + columnGrant + ")";

          // For action "GRANT", type "SELECT", owner "APP", object "T1" and role "R1" this gives
          // "GRANT SELECT ON APP.T1 TO R1".
          String execString = privAction + " " + privType + " ON " + obj_owner + "."
            + objName + " TO " + roleName;

          // A failed grant is counted and logged, and the loop goes on with the next privilege
          // instead of aborting the role.
          try
          {
            //execute the grant statement
            st2tmp.execute(execString);
            privCount++;
            // Log 2 gets the grant and log 4 the matching REVOKE, both written only after the
            // grant succeeded, so the revoke script covers only grants actually applied.
            writeLineToLog(2, execString + ";");
            writeLineToLog(4,
                           "REVOKE " + privType + " ON " + obj_owner + "."
                           + objName + " FROM " + roleName + ";");
          }
          catch (SQLException se)
          {
            failCount++;

            String[] arguments =
            {
              privType, roleName
            };

            writeErrorLog(MessageFormat.format(res.getString(FAILED_TO_GEN_ROLE_PRIVS), arguments)
                          + obj_owner + "." + objName + "; " + se.getMessage(), 3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
          }
        }

        rs2.close();
        st2tmp.close();

        m_dbAccess.releaseUserDestinationConnection(conDestTmp2);
      }

      rs.close();
      st2.close();
      st.close();

      // privCount holds successful grants only; failures are in failCount and the error log.
      _writeInfoLog(roleName + ":" + res.getString(PRIVILEGES_GRANTED) + privCount);

      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM End Adding Privileges to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
    }
    catch (SQLException ex)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2 != null)
          st2.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2tmp != null)
          st2tmp.close();
      }
      catch (SQLException e)
      { }

      System.out.println("EXCEPTION :GeneratorImpl.createRolePrivileges " + ex.toString());

    }
    catch (MigrationSQLException mex)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2 != null)
          st2.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2tmp != null)
          st2tmp.close();
      }
      catch (SQLException e)
      { }

      System.out.println("EXCEPTION :GeneratorImpl.createRolePrivileges " + mex.toString());

    }
    catch (MigrationStopException se)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2 != null)
          st2.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2tmp != null)
          st2tmp.close();
      }
      catch (SQLException e)
      { }

      throw se;
    }
  }

  /**
   * Script-only counterpart of createRolePrivileges: same queries and same GRANT/REVOKE text, but
   * nothing is executed and no destination connection is opened. SQL errors are rethrown after the
   * statements are closed.
   */
  private void _createRolePrivilegesScript(
    String roleName,
    Connection conRep,
    String destSchemaTmp)
    throws SQLException
  {
    PreparedStatement st = null;
    PreparedStatement st2 = null;

    String cmd = null;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1") == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant = true;

    //  Generate a script to grant privileges to the role.

    try
    {
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start Adding Privileges to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      st = conRep.prepareStatement("SELECT distinct b.obj_owner, c.user_password FROM om_role_priv a, om_obj_info b, om_user_info c "
                                   +  "WHERE a.obj_id = b.obj_id AND c.user_name = b.obj_owner AND a.role_name = ?");
      st2 = conRep.prepareStatement("SELECT a.priv_action, a.priv_type, a.obj_type, b.obj_owner, b.obj_name, a.column_grant FROM om_role_priv a, om_obj_info b "
                                    +  "WHERE a.obj_id = b.obj_id AND a.role_name = ? "
                                    +  "AND b.obj_owner = ? "
                                    +  "AND a.priv_type != 'References'");

      // getting the owners of the objects granted to the current role.
      st.setString(1, roleName);
      ResultSet rs = st.executeQuery();

      while (rs.next())
      {
        String obj_owner = rs.getString(1);
        String pwd = rs.getString(2);
        // Now get all the rolepriv records for the above
        // ObjectOwner
        st2.setString(1, roleName);
        st2.setString(2, obj_owner);
        ResultSet rs2 = st2.executeQuery();

       while (rs2.next())
       {
          // generate grant stmts for obj privs
          String privAction = rs2.getString(1);
          String privType = rs2.getString(2);
          String objType = rs2.getString(3);
          String objName = rs2.getString(5);

          String columnGrant = rs2.getString(6);

          if (!columnGrant.equals("ALL"))
            privType = privType + " (" + columnGrant + ")";

          String execString = privAction + " " + privType + " ON " + obj_owner + "."
            + objName + " TO " + roleName;

          writeLineToLog(2, execString + ";");
          writeLineToLog(4,
                           "REVOKE " + privType + " ON " + obj_owner + "."
                           + objName + " FROM " + roleName + ";");
        }

        rs2.close();
      }

      rs.close();
      st2.close();
      st.close();

      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM End Adding Privileges to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
    }
    catch (SQLException ex)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2 != null)
          st2.close();
      }
      catch (SQLException e)
      { }

      System.out.println("EXCEPTION :GeneratorImpl.createRolePrivilegesScript " + ex.toString());
      throw ex;
    }
  }

  /**
   * Creates every user ('USR' object) recorded in the repository on the destination database.
   */
  public void createUsers()
    throws  MigrationStopException,
            MigrationSQLException
  {
    Vector vDBNames = new Vector();
    Statement st = null;
    Connection conRep = null;
    Connection conDest = null;
    Connection conDestTmp = null;
    String destSchemaTmp = null;


    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1") == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant = true;

    try
    {
      CancelOperation.isSet();

      conRep = m_dbAccess.getRepositoryConnection();
      conDest = m_dbAccess.getDestinationConnection();
      destSchemaTmp = m_projectService.getDestinationUsername();
      // conDestTmp is the same connection as conDest, so only conDest is released.
      conDestTmp = conDest;

      st = conRep.createStatement();

      ResultSet rs = st.executeQuery("SELECT obj_id, obj_name FROM om_obj_info "
                                     +  " WHERE obj_type = 'USR'");

      while (rs.next())
      {
        vDBNames.addElement(new Integer(rs.getInt(1)));

        // Any destination connections held for this user name are closed before the users are
        // created.
        m_dbAccess.closeUserDestinationConnections(rs.getString(2));
      }

      rs.close();
      st.close();

      createUser(vDBNames, conRep, conDestTmp, destSchemaTmp);

      vDBNames.removeAllElements();

      m_dbAccess.releaseRepositoryConnection(conRep);
      m_dbAccess.releaseDestinationConnection(conDest);
    }
    catch (MigrationStopException se)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException e)
      { }

      m_dbAccess.releaseRepositoryConnection(conRep);
      m_dbAccess.releaseDestinationConnection(conDest);

      throw se;
    }
    catch (Exception e)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException se)
      { }

      m_dbAccess.releaseRepositoryConnection(conRep);
      m_dbAccess.releaseDestinationConnection(conDest);

      throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_USERS) + e.toString());
    }


  }

  /**
   * Script-only counterpart of createUsers: reads the user ids from the repository and only writes
   * the script, without touching the destination.
   */
  private void _createUsersScript()
    throws MigrationSQLException
  {
    Vector vDBNames = new Vector();
    Statement st = null;
    Connection conRep = null;
    String destSchemaTmp = null;


    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1") == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant = true;


    try
    {
      conRep = m_dbAccess.getRepositoryConnection();

      destSchemaTmp = m_projectService.getDestinationUsername();

      st = conRep.createStatement();

      ResultSet rs = st.executeQuery("SELECT obj_id, obj_name FROM om_obj_info "
                                     +  " WHERE obj_type = 'USR'");

      while (rs.next())
      {
        vDBNames.addElement(new Integer(rs.getInt(1)));
      }

      rs.close();
      st.close();

      _createUserScript(vDBNames, conRep, destSchemaTmp);

      vDBNames.removeAllElements();

      m_dbAccess.releaseRepositoryConnection(conRep);
    }
    catch (Exception e)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException se)
      { }

      // The failure is also recorded as a REM line in the generated script before being rethrown.
      writeLineToLog(2, "REM - GeneratorImpl.createUsersScript() : " + e.getMessage());

      m_dbAccess.releaseRepositoryConnection(conRep);

      throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_USERS) + e.toString());
    }
  }

  /**
   * Find and create all the database users on the destination database
   * for which the repository shows SelectedToCreate in om_obj_info.
   *
   * @param objIds Vector of object IDs of the users that are
   *        selected to be created.
   */
  private void createUser(Vector objIds, Connection repConnection,
                          Connection destConnection,
                          String destinationUsername)
    throws MigrationStopException
  {
    Statement RepSelUserStmt = null;
    Statement DestExecStmt = null;
    String sqlStmtStr = "";
    String sqlStmtStr2 = "";
    int successUsers = 0;
    int failedUsers = 0;

    /* Object ID of a record in repository */
    int objId = -1;

    String userName = null;

    /**
     * Delete any existing Log info for user creation in previous runs
     */
    m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                         Logging.SCHEMA_OBJ_USERS);

    _writeInfoLog(res.getString(CREATING_USERS_IN));

    // If either statement cannot be created, the repository statement is closed, the error is
    // logged and the method returns without throwing. No users are created and no summary is
    // written.
    try
    {
      RepSelUserStmt = repConnection.createStatement();
      DestExecStmt = destConnection.createStatement();
    }
    catch (SQLException e)
    {
      try
      {
        if (RepSelUserStmt != null)
        {
          RepSelUserStmt.close();
        }
      }
      catch (SQLException f)
      {
        //do nothing for now
      }

      writeErrorLog(res.getString(FAILED_TO_CREATE_USERS) + "; " +
        e.getMessage(), 1,
                    Logging.SCHEMA_OBJ_USERS, 0);

      return;
    }

    // The REM lines bracket the user section of the log. The matching End Users block is written
    // only if the loop finishes without a stop.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    _migrationErrorDialog.newObjectType();

    int idsSize = objIds.size();

    for (int i = 0; i < idsSize; i++)
    {
      ResultSet resultSet;
      Integer objIdInt = null;
      try
      {
	// Checked at the top of every iteration, so a cancellation takes effect between users rather
	// than partway through one.
	CancelOperation.isSet();

        _migrationErrorDialog.newObject();
        objIdInt = (Integer)objIds.elementAt(i);
        objId = objIdInt.intValue();

        // At most one user row is expected per object id. If nothing matches, no statement runs
        // and the id counts as neither a success nor a failure.
        resultSet = RepSelUserStmt.executeQuery("SELECT a.user_name, " +
                "a.user_password, a.def_tblsp, a.temp_tblsp FROM " +
                 "om_user_info a, om_obj_info b " +
                  "WHERE a.user_name = b.obj_name AND b.obj_type = 'USR' " +
                  "AND b.obj_id = " + objIdInt.intValue());

        if (resultSet.next())
        {
          String defTblsp;
          String tempTblsp;

          userName = resultSet.getString(1);
          sqlStmtStr = "CREATE USER " + userName + " IDENTIFIED BY " +
              resultSet.getString(2);

          defTblsp   = resultSet.getString(3);
          tempTblsp  = resultSet.getString(4);

          // A tablespace clause is added only when the repository value is non-null. Otherwise the
          // destination's default applies.
          if (defTblsp != null)
            sqlStmtStr += " DEFAULT TABLESPACE " + defTblsp;

          if (tempTblsp != null)
            sqlStmtStr += " TEMPORARY TABLESPACE " + tempTblsp;

          // Repository-defined privileges apply only when OM_USER_SYSTEM_PRIV has rows, and never
          // to OMWB_EMULATION, matched in any case. That user always gets CONNECT,RESOURCE. The
          // COUNT query runs again for every user.
          if (_usePluginDefinedSystemPrivileges(repConnection) &&
              !userName.toUpperCase().equals("OMWB_EMULATION"))
          {
            int privId;
            String srcPrivType;
            String privString = "";
            ResultSet rs;
            String adminOption, separator ;

            // Single quotes in the name are doubled so it stays inside the SQL literal. Only the
            // first privilege row for the user is read.
            rs = RepSelUserStmt.executeQuery("SELECT a.user_name, " +
                                             "a.ora_sys_priv_id, " +
                                             "a.src_priv_type, " +
                                             "a.grantyn, " +
                                             "a.seq_id " +
                                             "  FROM om_user_system_priv a" +
                                             "  WHERE a.user_name = '" +
                                             userName.replace("'", "''") +
                                             "'");
            if (rs.next())
            {
              privId = rs.getInt(2);
              srcPrivType = rs.getString(3);
              // Only grantyn "Y" adds the admin option. The leading space keeps it apart from the
              // user name.
              if (rs.getString(4).equals("Y"))
                adminOption = " WITH ADMIN OPTION ";
              else
                adminOption = "";

              // Any id other than 99999 is looked up directly in the privilege map. The id 99999
              // goes through the source privilege type mapping instead.
              if (privId != 99999)
              {
                ResultSet rs2 = RepSelUserStmt.executeQuery("SELECT a.name " +
                                                    "  FROM om_ora_system_privilege_map a" +
                                                    "  WHERE a.PRIVILEGE = " + privId);
                // Names are joined with ", ". For example, rows CREATE SESSION and CREATE TABLE
                // with grantyn "Y" give "GRANT CREATE SESSION, CREATE TABLE TO APP_USER WITH ADMIN
                // OPTION ".
                separator = "";
                while (rs2.next())
                {
                  privString += separator + (rs2.getString(1));
                  separator = ", ";
                }
                rs2.close();
                sqlStmtStr2 = "GRANT " + privString + " TO " + userName+adminOption;
              }
              // otherwise map the source privilege type to Oracle privileges
              else
              {
                ResultSet rs2 = RepSelUserStmt.executeQuery("SELECT a.name " +
                                                    "  FROM om_ora_system_privilege_map a," +
                                                    " om_src_oracle_syspriv_map b" +
                                                    "  WHERE b.SRC_PRIV_TYPE = '" +
                                                            String.valueOf(srcPrivType).replace("'", "''") +
                                                            "'" +
                                                            "   AND a.PRIVILEGE = b.ORA_SYS_PRIV_ID " );
                separator = "";
                while (rs2.next())
                {
                  privString = privString+separator+(rs2.getString(1));
                  separator = ", ";
                }
                rs2.close();
                sqlStmtStr2 = "GRANT " + privString + " TO " + userName+adminOption;
              }
            }
            rs.close();
          }
          else
          {
            sqlStmtStr2 = "GRANT CONNECT,RESOURCE TO " + userName;
          }

          // The user is marked as generated right after CREATE USER, before the GRANT runs. If the
          // GRANT then fails, the catch path overwrites the status.
          DestExecStmt.execute(sqlStmtStr);
          m_oraModel.updateMigrationEntityStatus(repConnection, objId,
                                                 getProjectId(),
                                                 m_genSuccess);

          DestExecStmt.execute(sqlStmtStr2);
          successUsers++;
          // The log entry carries both statements plus a DROP USER ... CASCADE that undoes them.
          writeDetailedInfoLog(res.getString(CREATED_USER) + userName,
                               destinationUsername,
                               new String[]{sqlStmtStr,
                                            sqlStmtStr2},
                               "DROP USER " + userName + " CASCADE",
                               false, false, null, true,
                               1, Logging.SCHEMA_OBJ_USERS, objId);

          // collect the global package user info for the emulation user
          if (userName.toUpperCase().equals("OMWB_EMULATION"))
          {
            // This call can raise MigrationSQLException. The last catch logs that as a globalPkg
            // failure, and the loop goes on to the next id.
            _collateGlobalPkgUserInfo(repConnection);
          }
        }

        resultSet.close();
        // Committed after each user, so users created before a later stop remain in place.
        destConnection.commit();
      }
      catch (SQLException se)
      {
        String[] failedStmts = new String[]{sqlStmtStr, sqlStmtStr2};
        _migrationErrorDialog.userFailed(userName, se, destConnection,
                                         failedStmts);
        // On stop, the failure is counted, logged and recorded, both statements are closed, and
        // MigrationStopException ends the method. The remaining users and the summary are skipped.
        if (_migrationErrorDialog.stop())
        {
          failedUsers++;
          writeErrorLog(res.getString(FAILED_TO_CREATE_USER) +
                        userName + "; " +
                        _textMigrationErrorDialog.getLastErrorMessage(),
                        destinationUsername,
                        failedStmts,
                        3, Logging.SCHEMA_OBJ_USERS,
                        objId);

          m_oraModel.updateMigrationEntityStatus(repConnection, objId,
                                                 getProjectId(),
                                                 m_genFailure);
          try
          {
            if (RepSelUserStmt != null)
            {
              RepSelUserStmt.close();
            }
          }
          catch (SQLException g)
          {
            //do nothing for now
          }

          try
          {
            if (DestExecStmt != null)
            {
              DestExecStmt.close();
            }
          }
          catch (SQLException h)
          {
            //do nothing for now
          }

          throw new MigrationStopException();
        }

        // A user the dialog managed to recreate counts as a success and is logged with the same
        // statements.
        if (_migrationErrorDialog.isRecreated())
        {
          successUsers++;
          writeDetailedInfoLog(res.getString(CREATED_USER) + userName,
                               destinationUsername,
                               failedStmts,
                               "DROP USER " + userName + " CASCADE",
                               false, false, null, true,
                               1, Logging.SCHEMA_OBJ_USERS, objId);

          m_oraModel.updateMigrationEntityStatus(repConnection, objId,
                                                 getProjectId(),
                                                 m_genSuccess);
        }
        else
        {
          // Otherwise the user is skipped with a failure status, and the loop continues with the
          // next id.
          failedUsers++;
          writeErrorLog(res.getString(FAILED_TO_CREATE_USER) +
                        userName + "; " +
                        _migrationErrorDialog.getLastErrorMessage(),
                        destinationUsername,
                        failedStmts,
                        1,Logging.SCHEMA_OBJ_USERS,
                        objId);

          m_oraModel.updateMigrationEntityStatus(repConnection, objId,
                                                 getProjectId(),
                                                 m_genFailure);
        }
      }
      catch (MigrationStopException mSe)
      {
        // Only stops raised inside the try body land here. A MigrationStopException thrown from
        // the SQLException handler is not caught by this sibling clause and leaves the method
        // directly.
        try
        {
          if (RepSelUserStmt != null)
          {
            RepSelUserStmt.close();
          }
        }
        catch (SQLException g)
        {
          //do nothing for now
        }

        try
        {
          if (DestExecStmt != null)
          {
            DestExecStmt.close();
          }
        }
        catch (SQLException h)
        {
          //do nothing for now
        }

        throw mSe;
      }
      catch (MigrationSQLException mSe)
      {
        try
        {
          if (RepSelUserStmt != null)
          {
            RepSelUserStmt.close();
          }
        }
        catch (SQLException g)
        {
          //do nothing for now
        }

        try
        {
          if (DestExecStmt != null)
          {
            DestExecStmt.close();
          }
        }
        catch (SQLException h)
        {
          //do nothing for now
        }

        // Allow globalPkg generation failure
        writeLineToLog(2, "REM - Failed to create globalPkg " +
                                        ": " + mSe.getMessage());
      }
    }

    // Reached only when the loop ends without a stop, so the summary counts cover every id that
    // was processed.
    try
    {
      if (RepSelUserStmt != null)
      {
        RepSelUserStmt.close();
      }
    }
    catch (SQLException g)
    {
      //do nothing for now
    }

    try
    {
      if (DestExecStmt != null)
      {
        DestExecStmt.close();
      }
    }
    catch (SQLException h)
    {
      //do nothing for now
    }

    /**
     * write summary messages
     */
    writeSummaryLog(res.getString(NO_USERS_CREATED), successUsers,
                    res.getString(NO_USERS_NOT_CREATED), failedUsers,
                    res.getString(USERS),
                    1, Logging.SCHEMA_OBJ_USERS);

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  /**
   * Checks whether the repository holds plugin-defined user system privileges.
   */
  private boolean _usePluginDefinedSystemPrivileges(Connection repConnection)
  {
    // The answer is also cached in m_usePluginSysPrivs. If the query fails or returns no row, the
    // previous value stays, and while it is still null the method returns false.
    Statement st = null;
    ResultSet rs = null;

    try
    {
      st = repConnection.createStatement();
      rs = st.executeQuery("SELECT COUNT(*) FROM OM_USER_SYSTEM_PRIV");
      if (rs.next())
        if (rs.getInt(1) != 0)
          m_usePluginSysPrivs = "YES";
        else
          m_usePluginSysPrivs = "NO";
    }
    catch (SQLException e)
    {
      try
      {
        if (st != null)
        {
          // The statement is closed again below. JDBC makes closing an already closed statement a
          // no-op.
          st.close();
        }
      }
      catch (SQLException f)
      {
        //do nothing for now
      }
    }

    try
    {
      if (rs != null)
      {
        rs.close();
      }
    }
    catch (SQLException g)
    {
      //do nothing for now
    }

    try
    {
      if (st != null)
      {
        st.close();
      }
    }
    catch (SQLException h)
    {
      //do nothing for now
    }

    // Comparing on the literal keeps a null field from throwing.
    if ("YES".equals(m_usePluginSysPrivs))
      return true;
    else
      return false;
  }

  /**
   * Write the script that creates all the database users
   * for which the repository shows selectedToCreate in om_obj_info.
   *
   * @param objIds Vector of object IDs of the users that are
   *        selected to be created.
   */
  private void _createUserScript(Vector objIds, Connection repConnection,
                                 String destinationUsername)
    throws SQLException
  {
    // Script counterpart of createUser. Statements are written through writeSQLString and never
    // executed, and there is no error dialog. Any SQLException closes the statement, logs a REM
    // line and is rethrown, which ends the run.
    Statement RepSelUserStmt = null;
    String sqlStmtStr = "";
    String sqlStmtStr2 = "";
    int successUsers = 0;

    /* Object ID of a record in repository */
    int objId = -1;

    try
    {
      RepSelUserStmt = repConnection.createStatement();
    }
    catch (SQLException e)
    {
      try
      {
        if (RepSelUserStmt != null)
        {
          RepSelUserStmt.close();
        }
      }
      catch (SQLException f)
      {
        //do nothing for now
      }

      writeLineToLog(2, "REM - GeneratorImpl.createUserScript() : " + e.getMessage());
      throw e;
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    ResultSet resultSet;
    Integer objIdInt = null;
    int idsSize = objIds.size();

    for (int i = 0; i < idsSize; i++)
    {
      try
      {
        objIdInt = (Integer)objIds.elementAt(i);
        objId = objIdInt.intValue();

        resultSet =
            RepSelUserStmt.executeQuery("SELECT a.user_name, " +
                                        "a.user_password, " +
                                        "a.def_tblsp, a.temp_tblsp " +
                                        "FROM om_user_info a, " +
                                        "om_obj_info b " +
                                        "WHERE a.user_name = b.obj_name " +
                                        "AND b.obj_type = 'USR' " +
                                        "AND b.obj_id = " +
                                        objIdInt.intValue());

        if (resultSet.next())
        {
          String defTblsp;
          String tempTblsp;
          String userName = resultSet.getString(1);

          sqlStmtStr = "CREATE USER " + userName + " IDENTIFIED BY " +
              resultSet.getString(2);

          defTblsp   = resultSet.getString(3);
          tempTblsp  = resultSet.getString(4);

          if (defTblsp != null)
            sqlStmtStr += " DEFAULT TABLESPACE " + defTblsp;

          if (tempTblsp != null)
            sqlStmtStr += " TEMPORARY TABLESPACE " + tempTblsp;

          // GRANTS FROM repository instead of hard-coding
          if (_usePluginDefinedSystemPrivileges(repConnection) &&
              !userName.toUpperCase().equals("OMWB_EMULATION"))
          {
            int privId;
            String srcPrivType;
            ResultSet rs;
            // privString is declared inside the user block, so it starts empty for each user.
            String adminOption, separator, privString = "" ;

            rs = RepSelUserStmt.executeQuery("SELECT a.user_name, " +
                                             "a.ora_sys_priv_id, " +
                                             "a.src_priv_type, " +
                                             "a.grantyn, " +
                                             "a.seq_id " +
                                             "  FROM om_user_system_priv a" +
                                             "  WHERE a.user_name = '" +
                                             userName.replace("'", "''") +
                                             "'");
            if (rs.next())
            {
              privId = rs.getInt(2);
              srcPrivType = rs.getString(3);
              if (rs.getString(4).equals("Y"))
                adminOption = " WITH ADMIN OPTION ";
              else
                adminOption = "";

              if (privId != 99999)
              {
                ResultSet rs2 = RepSelUserStmt.executeQuery("SELECT a.name " +
                                                    "  FROM om_ora_system_privilege_map a" +
                                                    "  WHERE a.PRIVILEGE = " + privId);
                separator = "";
                while (rs2.next())
                {
                  privString = privString + separator + (rs2.getString(1));
                  separator = ", ";
                }
                rs2.close();
                sqlStmtStr2 = "GRANT " + privString + " TO " + userName+adminOption;
              }
              // otherwise map the source privilege type to Oracle privileges
              else
              {
                ResultSet rs2 = RepSelUserStmt.executeQuery("SELECT a.name " +
                                                    "  FROM om_ora_system_privilege_map a," +
                                                    " om_src_oracle_syspriv_map b" +
                                                    "  WHERE b.SRC_PRIV_TYPE = '" +
                                                            String.valueOf(srcPrivType).replace("'", "''") +
                                                            "'" +
                                                            "   AND a.PRIVILEGE = b.ORA_SYS_PRIV_ID " );
                separator = "";
                while (rs2.next())
                {
                  privString = privString + separator+(rs2.getString(1));
                  separator = ", ";
                }
                rs2.close();
                sqlStmtStr2 = "GRANT " + privString + " TO " + userName+adminOption;
              }
            }
            rs.close();
          }
          else
          {
            sqlStmtStr2 = "GRANT CONNECT,RESOURCE TO " + userName;
          }

          // Status is set to success as soon as the statements are built. Nothing is executed
          // against the destination here.
          m_oraModel.updateMigrationEntityStatus(repConnection, objId,
                                                 getProjectId(),
                                                 m_genSuccess);

          writeSQLString(res.getString(CREATED_USER) +
                         userName, destinationUsername,
                         new String[]{sqlStmtStr,
                         sqlStmtStr2},
                         "DROP USER " + userName +
                         " CASCADE", false, false, null, true);

          successUsers++;
        }

        resultSet.close();
      }
      catch (SQLException e)
      {
        try
        {
          if (RepSelUserStmt != null)
          {
            RepSelUserStmt.close();
          }
        }
        catch (SQLException f)
        {
          //do nothing for now
        }

        writeLineToLog(2,
                       "REM - GeneratorImpl.createUserScript() : " +
                       e.getMessage());
        throw e;
      }
    }

    try
    {
      if (RepSelUserStmt != null)
      {
        RepSelUserStmt.close();
      }
    }
    catch (SQLException g)
    {
      //do nothing for now
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  /**
   * Create the database tables in the destination database.
   */
  public void createTables() throws MigrationStopException, MigrationSQLException
  {
    // Reads the ANSI preference first, because m_ansi_compliant has to be set before createTable
    // runs. Every object of type TBL is collected, and the repository statement is closed before
    // generation starts.
    Vector objIds = new Vector();
    Statement RepSelTblStmt = null;
    Connection repConnection = null;
    Connection destConnection = null;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");

    if (ansi_com.compareTo("1") == 0)
    {
      m_ansi_compliant = true;
    }

    else
    {
      m_ansi_compliant = false;
    }

    try
    {
      // Checked before any connection is taken, so a cancellation here leaves nothing to release
      // except null connections.
      CancelOperation.isSet();

      repConnection = m_dbAccess.getRepositoryConnection();
      destConnection = m_dbAccess.getDestinationConnection();
      String destinationUsername = m_projectService.getDestinationUsername();

      RepSelTblStmt = repConnection.createStatement();

      ResultSet resultSet = RepSelTblStmt.executeQuery(
                                "SELECT obj_id from om_obj_info  " +
                                "where obj_type = 'TBL'");
      while (resultSet.next())
      {
        objIds.addElement(new Integer(resultSet.getInt(1)));
      }

      resultSet.close();
      RepSelTblStmt.close();

      // Earlier autonumber sequence and trigger logs are cleared before createTable runs, so the
      // logs reflect this run only.
      m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                           Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE);
      m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                           Logging.SCHEMA_OBJ_AUTONUM_TRIGGER);
      createTable(objIds, repConnection, destConnection, destinationUsername);
      objIds.removeAllElements();

      // Both connections are released on the success path and on each catch path.
      m_dbAccess.releaseRepositoryConnection(repConnection);
      m_dbAccess.releaseDestinationConnection(destConnection);
    }
    catch (MigrationStopException mSe)
    {
      try
      {
        if (RepSelTblStmt != null)
        {
          RepSelTblStmt.close();
        }

      }
      catch (SQLException g)
      {
        //do nothing for now
      }

      m_dbAccess.releaseRepositoryConnection(repConnection);
      m_dbAccess.releaseDestinationConnection(destConnection);

      throw mSe;
    }
    catch (Exception e)
    {
      try
      {
        if (RepSelTblStmt != null)
        {
          RepSelTblStmt.close();
        }

      }
      catch (SQLException g)
      {
        //do nothing for now
      }

      m_dbAccess.releaseRepositoryConnection(repConnection);
      m_dbAccess.releaseDestinationConnection(destConnection);

      throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_TABLES) +
                                      e.toString());
    }
  }

  /**
   * Write the script that creates the database tables.
   */
  private void _createTablesScript()
  {
    // Script counterpart of createTables. Only the repository connection is used, and the
    // autonumber logs are not cleared. Failures are written as REM lines and are never thrown to
    // the caller.
    Vector objIds = new Vector();
    Statement RepSelTblStmt = null;
    Connection repConnection = null;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");

    if (ansi_com.compareTo("1") == 0)
    {
      m_ansi_compliant = true;
    }

    else
    {
      m_ansi_compliant = false;
    }

    try
    {
      repConnection = m_dbAccess.getRepositoryConnection();
      String destinationUsername = m_projectService.getDestinationUsername();

      RepSelTblStmt = repConnection.createStatement();

      ResultSet resultSet = RepSelTblStmt.executeQuery(
                                "SELECT obj_id from om_obj_info  " +
                                "where obj_type = 'TBL'");

      while (resultSet.next())
      {
        objIds.addElement(new Integer(resultSet.getInt(1)));
      }

      resultSet.close();
      RepSelTblStmt.close();

      // _createTableScript reads m_ansi_compliant, so the preference has to be read before this
      // call.
      _createTableScript(objIds, repConnection, destinationUsername);
      objIds.removeAllElements();

      m_dbAccess.releaseRepositoryConnection(repConnection);
    }
    catch (SQLException e)
    {
      try
      {
        if (RepSelTblStmt != null)
        {
          RepSelTblStmt.close();
        }
      }
      catch (SQLException g)
      {
        //do nothing for now
      }

      m_dbAccess.releaseRepositoryConnection(repConnection);
      writeLineToLog(2, "REM - GeneratorImpl.createTableScript() : " + e.getMessage());
    }
    catch (MigrationSQLException mSe)
    {
      try
      {
        if (RepSelTblStmt != null)
        {
          RepSelTblStmt.close();
        }
      }
      catch (SQLException g)
      {
        //do nothing for now
      }

      m_dbAccess.releaseRepositoryConnection(repConnection);
      writeLineToLog(2, "REM - GeneratorImpl.createTableScript() : " + mSe.getMessage());
    }
    catch (MigrationBadIdException mBi)
    {
      try
      {
        if (RepSelTblStmt != null)
        {
          RepSelTblStmt.close();
        }
      }
      catch (SQLException g)
      {
        //do nothing for now
      }

      m_dbAccess.releaseRepositoryConnection(repConnection);
      writeLineToLog(2, "REM - GeneratorImpl.createTableScript() : " + mBi.getMessage());
    }
  }

  /**
   * Creates each listed table on the target connection, reading its definition from the model
   * tables on the source connection. Per-table SQL errors go through the error dialog; only a stop
   * ends the run early.
   */
  private void createTable(Vector tableIDS, Connection connFrom, Connection connTo, String userName) throws MigrationStopException
  {
    int     objID;
    String  objOwner;
    String  objName;
    String  tableSpaceName;
    int     initialExtent;
    int     nextExtent;
    int     minExtent;
    int     maxExtent;
    int     percentIncrease;
    int     percentFree;
    int     percentUsed;
    String  sql;
    String  storageSQL;
    Vector  tableColumns = new Vector();

    int noOfTablesCreated = 0;
    int noOfTablesNotCreated = 0;

    Statement stmtFrom = null;
    Statement stmtTo = null;

    _writeInfoLog(res.getString(CREATING_TABLES_IN));
    try
    {
      stmtFrom = connFrom.createStatement();
      stmtTo   = connTo.createStatement();
    }
    catch(SQLException e)
    {
      // Reached when the second statement could not be created, so the first one is closed before
      // returning.
      if(stmtFrom != null) try {stmtFrom.close();} catch(SQLException ie) {}
      writeErrorLog(res.getString(FAILED_TO_CREATE_TABLES)+"; "+e.getMessage(), 1, Logging.SCHEMA_OBJ_TABLE, 0);
      return;
    }

    // REM lines mark the start of the table section in the generated script.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Tables");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    // Kept outside the loop so the catch blocks can name the table and statement in their
    // messages.
    objOwner          = null;
    objName           = null;
    tableSpaceName    = null;
    initialExtent     = 0;
    nextExtent        = 0;
    minExtent         = 0;
    maxExtent         = 0;
    percentIncrease   = 0;
    percentFree       = 0;
    percentUsed       = 0;
    sql               = "";
    storageSQL        = "";

    objID = 0;

    _migrationErrorDialog.newObjectType();

    int tablesCount = tableIDS.size();
    for(int i=0; i<tablesCount; i++)
    {
      try
      {
        CancelOperation.isSet();
        _migrationErrorDialog.newObject();
        objID = ((Integer) tableIDS.elementAt(i)).intValue();
        ResultSet rs = stmtFrom.executeQuery("SELECT a.obj_owner, a.obj_name, "+
                                             "b.tablesp_name, b.INITIAL_EXTENT, b.NEXT_EXTENT, "+
                                             " b.MIN_EXTENT, b.MAX_EXTENT, b.PCT_INCREASE, b.PCT_FREE, b.PCT_USED "+
                                             "FROM om_obj_info a, om_tbl_info b WHERE a.obj_type = 'TBL' AND b.table_id = a.obj_id AND a.obj_id = "+
                                             objID);
        // An id with no matching table row is skipped without being counted as created or failed.
        if(rs.next())
        {
          objOwner          =  rs.getString(1);
          objName           =  rs.getString(2);
          tableSpaceName    =  rs.getString(3);
          initialExtent     =  rs.getInt(4);
          nextExtent        =  rs.getInt(5);
          minExtent         =  rs.getInt(6);
          maxExtent         =  rs.getInt(7);
          percentIncrease   =  rs.getInt(8);
          percentFree       =  rs.getInt(9);
          percentUsed       =  rs.getInt(10);

          // An all-zero storage set means no STORAGE clause at all; PCTFREE and PCTUSED are not
          // part of this test because they are appended outside the clause. Example: initial 10,
          // next 5, rest 0 gives " STORAGE (  INITIAL 10M  NEXT 5M )".
          if(initialExtent == 0 && nextExtent == 0 && minExtent == 0 && maxExtent == 0 && percentIncrease == 0)
            storageSQL = "";
          else
          {
            storageSQL  = "" +   " STORAGE ( ";
            if(initialExtent != 0)
              storageSQL =  storageSQL + " INITIAL " + initialExtent + "M " ;
            if(nextExtent != 0)
              storageSQL =  storageSQL + " NEXT " + nextExtent + "M " ;
            if(minExtent != 0)
              storageSQL =  storageSQL + " MINEXTENTS " + minExtent ;
            if(maxExtent != 0)
              storageSQL =  storageSQL + " MAXEXTENTS " + maxExtent ;
            if(percentIncrease != 0)
              storageSQL =  storageSQL + " PCTINCREASE " + percentIncrease;
            storageSQL = storageSQL + ")" ;
          }

          // Only the table name goes through compliantName; the owner and the names shown in log
          // messages are used as stored.
          sql =  "CREATE TABLE" + " " + objOwner + "." + compliantName(objName) + "(" ;


          // Generate the column information
          m_tableDefaults.removeAllElements();
          // Cleared before the columns are read so that ALTER statements left from the previous
          // table are never applied to this one; createTableDefaults later runs and empties
          // whatever the list holds.
          tableColumns = getTableColumns(new Integer(objID),connFrom);
          int noOfCols = tableColumns.size();
          // Columns are joined with commas, and the closing parenthesis follows the last one.
          for(int c=0; c<noOfCols; c++)
          {
            sql = sql + tableColumns.elementAt(c);
            if(c < noOfCols-1)
              sql = sql + ",";
            else
              sql = sql + ")";
          }
          tableColumns.removeAllElements();

          if(tableSpaceName != null)
            sql = sql + " TABLESPACE " + tableSpaceName;
          if(percentFree > 0)
            sql = sql + " PCTFREE " + percentFree;
          if (percentUsed > 0)
            sql = sql + " PCTUSED " + percentUsed;
          sql = sql + storageSQL;

          stmtTo.execute(sql);

          // Create the table comments
          _createTableComments(objID, objOwner, connFrom, connTo);

          // Success is recorded once CREATE TABLE succeeds, before sequences and defaults, so a
          // failing default is only logged and does not change the table's status.
          m_oraModel.updateMigrationEntityStatus(connFrom, objID, getProjectId(), m_genSuccess);

          // The CREATE statement is logged together with the DROP TABLE statement for the same
          // table.
          writeDetailedInfoLog(res.getString(CREATED_TABLE)+objOwner+"."+objName, userName, sql, "DROP TABLE "+objOwner+"."+compliantName(objName), false, false, null, true, 1,Logging.SCHEMA_OBJ_TABLE, objID);

          // Create table sequence if required
           createNewTableSequence(connFrom, connTo, userName, new Integer(objID),  objName,  objOwner);
          // Create the table defaults
          createTableDefaults(objOwner, objName, userName, connTo, objID);
          writeDetailedInfoLog(res.getString(PROCESSED_DEFAULTS)+objOwner+"."+objName, userName, "", "",false, false, null, true, 1,Logging.SCHEMA_OBJ_TABLE, objID);
          noOfTablesCreated++;

        }
        rs.close();
      }
      catch(SQLException e)
      {
        _migrationErrorDialog.tableFailed(objOwner+"."+compliantName(objName), e, connTo, new String[]{sql});
        // Stop ends the whole run: this table counts as failed, both statements are closed and the
        // exception skips the summary and the end markers.
        if (_migrationErrorDialog.stop())
        {
          noOfTablesNotCreated++;
          writeErrorLog(res.getString(FAILED_TO_CREATE_TABLE)+objOwner+"."+compliantName(objName)+"; "+_migrationErrorDialog.getLastErrorMessage(), userName, sql, 1, Logging.SCHEMA_OBJ_TABLE, objID);
          m_oraModel.updateMigrationEntityStatus(connFrom, objID, getProjectId(), m_genFailure);
          try
          {
            if(stmtFrom!=null)
              stmtFrom.close();
          }
          catch(SQLException ie) {}
          try
          {
            if(stmtTo!=null)
              stmtTo.close();
          }
          catch(SQLException ie) {}
          throw new MigrationStopException();
        }

        // A table the dialog recreated counts as created; any other outcome counts as failed and
        // processing moves on to the next table.
        if (_migrationErrorDialog.isRecreated())
        {
          noOfTablesCreated++;
          writeDetailedInfoLog(res.getString(CREATED_TABLE)+objOwner+"."+objName, userName, sql, "DROP TABLE "+objOwner+"."+compliantName(objName), false, false, null, true, 1,Logging.SCHEMA_OBJ_TABLE, objID);
          m_oraModel.updateMigrationEntityStatus(connFrom, objID, getProjectId(), m_genSuccess);
        }
        else
        {
          noOfTablesNotCreated++;
          writeErrorLog(res.getString(FAILED_TO_CREATE_TABLE)+objOwner+"."+compliantName(objName)+"; "+_migrationErrorDialog.getLastErrorMessage(), userName, sql, 1, Logging.SCHEMA_OBJ_TABLE, objID);
          m_oraModel.updateMigrationEntityStatus(connFrom, objID, getProjectId(), m_genFailure);
        }
      }
      catch(MigrationStopException e)
      {
        try
        {
          if(stmtFrom!=null)
            stmtFrom.close();
        }
        catch(SQLException ie) {}
        try
        {
          if(stmtTo!=null)
            stmtTo.close();
        }
        catch(SQLException ie) {}
        throw e;
      }
    }

    try
    {
      if(stmtFrom!=null)
        stmtFrom.close();
    }
    catch(SQLException ie) {}
    try
    {
      if(stmtTo!=null)
        stmtTo.close();
    }
    catch(SQLException ie) {}

    writeSummaryLog(res.getString(NO_TABLES_CREATED), noOfTablesCreated, res.getString(NO_TABLES_NOT_CREATED), noOfTablesNotCreated, res.getString(TABLES), 1, Logging.SCHEMA_OBJ_TABLE);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Tables");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

  }

  /**
   * Script-only counterpart of createTable: statements are written to the log, nothing is executed
   * on a target and no status is recorded. Any SQLException ends the whole run after being logged.
   */
  private void _createTableScript(Vector tableIDS, Connection conn, String userName) throws SQLException
  {
    int     objID;
    String  objOwner;
    String  objName;
    String  tableSpaceName;
    int     initialExtent;
    int     nextExtent;
    int     minExtent;
    int     maxExtent;
    int     percentIncrease;
    int     percentFree;
    int     percentUsed;
    String  sql;
    String  storageSQL;
    Vector  tableColumns = new Vector();
    Statement stmt = null;

    try
    {
      stmt = conn.createStatement();
    }
    catch(SQLException e)
    {
      if(stmt != null) try {stmt.close();} catch(SQLException ie) {}
      writeLineToLog(2, "REM - GeneratorImpl.createTableScript() : "+e.getMessage());
      throw e;
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Tables");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    objOwner          = null;
    objName           = null;
    tableSpaceName    = null;
    initialExtent     = 0;
    nextExtent        = 0;
    minExtent         = 0;
    maxExtent         = 0;
    percentIncrease   = 0;
    percentFree       = 0;
    percentUsed       = 0;
    sql               = "";
    storageSQL        = "";

    objID = 0;


    int tablesCount = tableIDS.size();
    for(int i=0; i<tablesCount; i++)
    {
      try
      {
        objID = ((Integer) tableIDS.elementAt(i)).intValue();
        ResultSet rs = stmt.executeQuery("SELECT a.obj_owner, a.obj_name, "+
                                             "b.tablesp_name, b.INITIAL_EXTENT, b.NEXT_EXTENT, "+
                                             " b.MIN_EXTENT, b.MAX_EXTENT, b.PCT_INCREASE, b.PCT_FREE, b.PCT_USED "+
                                             "FROM om_obj_info a, om_tbl_info b WHERE a.obj_type = 'TBL' AND b.table_id = a.obj_id AND a.obj_id = "+
                                             objID);
        if(rs.next())
        {
          objOwner          =  rs.getString(1);
          objName           =  rs.getString(2);
          tableSpaceName    =  rs.getString(3);
          initialExtent     =  rs.getInt(4);
          nextExtent        =  rs.getInt(5);
          minExtent         =  rs.getInt(6);
          maxExtent         =  rs.getInt(7);
          percentIncrease   =  rs.getInt(8);
          percentFree       =  rs.getInt(9);
          percentUsed       =  rs.getInt(10);

          if(initialExtent == 0 && nextExtent == 0 && minExtent == 0 && maxExtent == 0 && percentIncrease == 0)
            storageSQL = "";
          else
          {
            storageSQL  = "" +   " STORAGE ( ";
            if(initialExtent != 0)
              storageSQL =  storageSQL + " INITIAL " + initialExtent + "M " ;
            if(nextExtent != 0)
              storageSQL =  storageSQL + " NEXT " + nextExtent + "M " ;
            if(minExtent != 0)
              storageSQL =  storageSQL + " MINEXTENTS " + minExtent ;
            if(maxExtent != 0)
              storageSQL =  storageSQL + " MAXEXTENTS " + maxExtent ;
            if(percentIncrease != 0)
              storageSQL =  storageSQL + " PCTINCREASE " + percentIncrease;
            storageSQL = storageSQL + ")" ;
          }

          sql =  "CREATE TABLE" + " " + objOwner + "." + compliantName(objName) + "(" ;


          // Generate the column information
          m_tableDefaults.removeAllElements();
          // Same clearing rule as in createTable; createTableDefaultsScript writes out and empties
          // the list.
          tableColumns = getTableColumns(new Integer(objID),conn);
          int noOfCols = tableColumns.size();
          for(int c=0; c<noOfCols; c++)
          {
            sql = sql + tableColumns.elementAt(c);
            if(c < noOfCols-1)
              sql = sql + ",";
            else
              sql = sql + ")";
          }
          tableColumns.removeAllElements();


          if(tableSpaceName != null)
            sql = sql + " TABLESPACE " + tableSpaceName;
          if(percentFree > 0)
            sql = sql + " PCTFREE " + percentFree;
          if (percentUsed > 0)
            sql = sql + " PCTUSED " + percentUsed;
          sql = sql + storageSQL;

          writeSQLString(res.getString(CREATED_TABLE)+objOwner+"."+objName, userName, sql, "DROP TABLE "+objOwner+"."+compliantName(objName), false, false, null, true);

          // Create table sequence if required
           createNewTableSequenceScript(conn, userName, new Integer(objID),  objName,  objOwner);
          // Create the table defaults
          createTableDefaultsScript(objOwner, objName, userName);
          writeSQLString(res.getString(PROCESSED_DEFAULTS)+objOwner+"."+objName, userName, "", "",false, false, null, true);
        }
        rs.close();
      }
      catch(SQLException e)
      {
        writeLineToLog(2, "REM - GeneratorImpl.createTableScript() : "+e.getMessage());
        throw e;
      }

    }

    try
    {
      if(stmt!=null)
        stmt.close();
    }
    catch(SQLException ie) {}

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Tables");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");


  }

  /**
   * Runs the ALTER statements collected in m_tableDefaults against the new table. A failing
   * statement is logged and the rest still run; the outer catch covers only creating or closing
   * the statement.
   */
  private void createTableDefaults(String objOwner, String objName, String userName, Connection connTo, int objID ) throws MigrationStopException
  {
    String sql = "";
    Statement stmt = null;
    try
    {
      stmt = connTo.createStatement();
      //the m_tableDefaults Vector should have been set with what need to excecuted
      String defaultSQL = "";
      Enumeration e1 = m_tableDefaults.elements();
      while (e1.hasMoreElements())
      {
        defaultSQL = (String) e1.nextElement();
        sql = "ALTER TABLE " + objOwner + "." + compliantName(objName) + " "+ defaultSQL;

        try
        {
          stmt.execute(sql);
          writeLineToLog(2, sql+";");
        }
        catch(SQLException e)
        {
          writeErrorLog(res.getString(FAILED_TO_CREATE_TABLE_DEFAULT)+objOwner+"."+compliantName(objName)+"; "+e.getMessage(), userName, sql + ";", 1,Logging.SCHEMA_OBJ_TABLE, objID);
        }
      }

      // Emptied after use so the same defaults are never applied to the next table.
      m_tableDefaults.removeAllElements();
      stmt.close();
    }
    catch(SQLException e)
    {
      try
      {
        if(stmt!=null)
          stmt.close();
      }
      catch(SQLException ie) {}
      writeErrorLog(res.getString(FAILED_TO_CREATE_TABLE_DEFAULT)+objOwner+"."+compliantName(objName)+"; "+e.getMessage(), userName, sql + ";", 1,Logging.SCHEMA_OBJ_TABLE, objID);
    }
  }

  /**
   * Writes the collected default statements to the script with a trailing semicolon and then
   * empties the list.
   */
  private void createTableDefaultsScript(String objOwner, String objName, String userName )
  {
      String defaultSQL = "";
      String sql = "";
      Enumeration e1 = m_tableDefaults.elements();
      while (e1.hasMoreElements())
      {
        defaultSQL = (String) e1.nextElement();
        sql = "ALTER TABLE " + objOwner + "." + compliantName(objName) + " "+ defaultSQL+";";
        writeLineToLog(2, sql);
       }

      m_tableDefaults.removeAllElements();

  }

  /**
   * This creates, on connection2, one sequence and one insert trigger for each om_seq_info row of
   * tableId. It reads those rows through connection1.
   */
  private void createNewTableSequence(Connection connection1, Connection connection2, String userName, int tableId, String tableName, String schemaName)
   throws MigrationStopException{
  
    Statement sourceStatement = null;
    Statement destinationStatement = null;                
    ResultSet results = null;
    String seqName = "";
    
    String ddlString = "";
    String seqString = "";
      String triggerString = "";
     
     try 
     {
         // The stop check runs once before any statement is created and again before each row, so
         // a stop falls between objects, never inside one.
         CancelOperation.isSet();

	    sourceStatement = connection1.createStatement();
        destinationStatement = connection2.createStatement();
        
	    StringBuffer str = new StringBuffer("SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info ");
	    str = str.append(" WHERE table_id = ").append(tableId);
	
	    results = sourceStatement.executeQuery(str.toString());
	    
	    
	    while(results.next())
      {
          CancelOperation.isSet();

	      
	      seqName = results.getString(1);
          String columnname = results.getString(5);
	
                
          // For example, with schemaName S, ora_cached "y" and ora_cached_no 20, this gives
          // "CREATE SEQUENCE S.<compliantName(seqName)> START WITH 1 CACHE 20". The CACHE clause
          // is added only when ora_cached equals Y, ignoring case.
          ddlString = "CREATE SEQUENCE " + schemaName + "." + compliantName(seqName) + " START WITH 1";
          if(results.getString(3).equalsIgnoreCase("Y"))
            ddlString = ddlString.concat(" CACHE ").concat(Integer.toString(results.getInt(4)));
	      seqString = ddlString;
            
          // The trigger name is built as "TR_" + seqName and passed whole through compliantName.
          // The drop methods build the same name, so they can find it. Before each insert, the
          // trigger fills the column with the next sequence value.
          triggerString = "CREATE TRIGGER " + schemaName + "." + compliantName("TR_" + seqName)
                                                                                + " BEFORE INSERT ON "
                                                                                + schemaName + "." + compliantName(tableName)
                                                                                + " FOR EACH ROW "
          																		+ " BEGIN "
                                                                                + " SELECT " + schemaName + "."
                                                                                + compliantName(seqName) + ".nextval"
                                                                                + " INTO :new." + columnname
                                                                                + " FROM dual;"
                                                                                + " END;";
          // The sequence must exist before the trigger, because the trigger body selects its
          // nextval. Each log call stores the matching DROP statement as the undo for the object
          // just created.
          destinationStatement.execute(seqString);
          writeDetailedInfoLog(res.getString(CREATED_SEQUENCE) + schemaName + "." + tableName + "." + seqName, userName, seqString, 
                               "DROP SEQUENCE " + schemaName + "." + compliantName(seqName), true, false,null,true,3,Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,tableId);
          
          destinationStatement.execute(triggerString); 
          writeDetailedInfoLog(res.getString(CREATED_SEQUENCE_TRIGGER) + schemaName + "." + tableName + "." + compliantName("TR_" + seqName), userName, triggerString, 
                               "DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName), true, false,null,true,3,Logging.SCHEMA_OBJ_AUTONUM_TRIGGER,tableId);
          
          
      }//while

      	results.close();
       sourceStatement.close();
	  destinationStatement.close();
    }//try
	  catch(SQLException ex)
		{
		    try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
              }
              catch(SQLException s)
              {
              }
              try
              {
                  if(destinationStatement != null)
                      destinationStatement.close();
              }
              catch(SQLException s)
              {
              }

              // The first SQLException ends the loop, so later rows for this table are not
              // created. The error is logged with this row's two statements and is not rethrown.
              String errStmts[] = new String[2];
              errStmts[0] = seqString;
              errStmts[1] = triggerString;

              
		      writeErrorLog(res.getString(FAILED_TO_CREATE_ST) + schemaName + "." + seqName + "; " + ex.getMessage(),
							userName, errStmts,3,Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,tableId);

		}
		catch(MigrationStopException mse)
		{
		    try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
              }
              catch(SQLException s)
              {
              }
              try
              {
                  if(destinationStatement != null)
                      destinationStatement.close();
              }
              catch(SQLException s)
              {
              }
              // A stop request is passed on to the caller only after both statements are closed.
              // SQL errors, by contrast, are swallowed above.
              throw mse;
		}

}

  
  
  
   /**
    * This is the script counterpart of createNewTableSequence: it writes the same CREATE
    * statements and their DROP undo statements through writeSQLString and never executes them.
    */
   private void createNewTableSequenceScript(Connection connection1, String userName, int tableId, String tableName, String schemaName)
   throws SQLException{
  
    Statement sourceStatement = null;             
    ResultSet results = null;
    
    String seqName = "";
    
    String ddlString = "";
    String seqString = "";
      String triggerString = "";
     
     try 
     {
         
         CancelOperation.isSet();

	    sourceStatement = connection1.createStatement();

	
	    StringBuffer str = new StringBuffer("SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info ");
	    str = str.append(" WHERE table_id = ").append(tableId);
	
	    results = sourceStatement.executeQuery(str.toString());
	    
	    
	    while(results.next())
      {
          CancelOperation.isSet();

	      
	      seqName = results.getString(1);
          String columnname = results.getString(5);
	
                
          ddlString = "CREATE SEQUENCE " + schemaName + "." + compliantName(seqName) + " START WITH 1";
          if(results.getString(3).equalsIgnoreCase("Y"))
            ddlString = ddlString.concat(" CACHE ").concat(Integer.toString(results.getInt(4)));
	      seqString = ddlString;
            
          triggerString = " CREATE TRIGGER " + schemaName + "." + compliantName("TR_" + seqName)
                                                                                + " BEFORE INSERT ON "
                                                                                + schemaName + "." + compliantName(tableName)
                                                                                + " FOR EACH ROW "
          																		+ " BEGIN "
                                                                                + " SELECT " + schemaName + "."
                                                                                + compliantName(seqName) + ".nextval"
                                                                                + " INTO :new." + columnname
                                                                                + " FROM dual;"
                                                                                + " END;";
          writeSQLString(res.getString(CREATED_SEQUENCE) + schemaName + "." + seqName, userName, seqString, 
                               "DROP SEQUENCE " + schemaName + "." + compliantName(seqName), true, false,null,true);

          writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER) + schemaName + "." + compliantName("TR_" + seqName), userName, triggerString, 
                               "DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName), true, false,null,true);

          
          
      }//while

      	results.close();
        sourceStatement.close();
	  
    }//try
    
	  catch(SQLException ex)
		{
		    try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
        }
        catch(SQLException se)
              {
              }

          // The REM prefix keeps the message a comment line if the output is run as a SQL*Plus
          // script.
          writeLineToLog(2,"REM - GeneratorImpl.createNewTableSequenceScript() : " + ex.getMessage());
          
		    

		}
		catch(MigrationStopException mse)
		{
		    try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
        }
        catch(SQLException ex)
              {
              }
              

          // Unlike createNewTableSequence, a stop request is logged and swallowed here, so the
          // caller carries on.
          writeLineToLog(2,"REM - GeneratorImpl.createNewTableSequenceScript() : " + mse.getMessage());
          

		}

}

  

  
  
  /**
   * This drops the autonumber trigger and sequence for one table on connection2. It reads
   * om_seq_info through connection1. Errors are printed, never thrown.
   */
  public void dropTableSequence(Connection connection1, Connection connection2, String userName, int tableId, String tableName, String schemaName)
   {
  
        Statement sourceStatement = null;
    Statement destinationStatement = null;                
        ResultSet results = null;
        String seqName = "";
       
       String ddlString = "";
        String triggerString = "";
         
         ansi_com= m_prefService.getGeneralPref("ANSI_COMPLIANCE");

	 // ansi_com must not be null, since this runs outside the try. Only the exact value "1" sets
	 // m_ansi_compliant; any other value clears it. It is re-read on every call, before any
	 // compliantName() call below.
	 if (ansi_com.compareTo("1") == 0)
	      m_ansi_compliant = true;
	    else
	       m_ansi_compliant = false;
         
         
         try 
         {
    
            sourceStatement = connection1.createStatement();
            destinationStatement = connection2.createStatement();
        
           StringBuffer str = new StringBuffer(" SELECT ora_seqname ");
           str = str.append(" FROM om_seq_info  ");
           str = str.append(" WHERE table_id = ").append(tableId);
           // Only sequences recorded with a start value above 1 are dropped. Other rows for the
           // table are left alone.
           str = str.append(" AND ora_strtwith > 1");
    
           results = sourceStatement.executeQuery(str.toString());
       
           while(results.next())
           {
              seqName = results.getString(1);
          ddlString    = "DROP SEQUENCE " + schemaName + "." + compliantName(seqName);
              triggerString = "DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName);
          try
          {
              // The trigger is dropped before its sequence so that a failed sequence drop never
              // leaves a trigger behind. If the trigger drop fails, this row's sequence drop is
              // skipped and the loop moves on to the next row.
              destinationStatement.execute(triggerString); 
              destinationStatement.execute("commit");
              writeDetailedInfoLog(res.getString(SEQUENCE_TRIGGER) + schemaName + "." + compliantName("TR_" + seqName) + res.getString(DROPPED), userName,
                                   triggerString,"DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName),true,false,null,true,3,
                                    Logging.SCHEMA_OBJ_AUTONUM_TRIGGER,tableId);
              
              destinationStatement.execute(ddlString);
              destinationStatement.execute("commit");
              writeDetailedInfoLog(res.getString(SEQUENCE) + schemaName + "." + seqName + res.getString(DROPPED), userName,
                                   ddlString,"DROP SEQUENCE " + schemaName + "." + compliantName(seqName),true,false,null,true,3,
                                    Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,tableId);
              
             //Delete the logs of the dropped objects
              deleteDropedLogs(tableId);
              
          }
              catch(SQLException ex)
              {
                  System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() "+ ex.toString());
              }
           }//while
    
           results.close();
           sourceStatement.close();
           destinationStatement.close();
    }//try
      catch(SQLException ex)
        {
            try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
              }
              catch(SQLException s)
              {
              }
              try
              {
                  if(destinationStatement != null)
                      destinationStatement.close();
              }
              catch(SQLException s)
              {
              }

              System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() "+ ex.toString());
              
        }
    catch(Exception e)
        {
        System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() "+ e.toString());
        }

}

    private void deleteDropedLogs(int tableId)
    {
    try
    {
    
          // Each filter string starts with "and" because deleteLogs appends it to its own
          // condition. If the first delete throws, the second one does not run.
          String qryParams1 = "and PHASE  = 2 and SUBPHASE  = 3 and OBJECT_TYPE  = '"
                                  + Logging.SCHEMA_OBJ_AUTONUM_TRIGGER
                                  + "'"
                          + " and OBJECT_ID  = "
                                  + Integer.toString(tableId);

          m_logService.deleteLogs(MigrationServer.SERVER.getProjectService().getProjectId(), qryParams1);

          String qryParams2 = "and PHASE  = 2 and SUBPHASE  = 3 and OBJECT_TYPE  = '"
                                  + Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE
                                  + "'"
                          + " and OBJECT_ID  = "
                                  + Integer.toString(tableId);

          m_logService.deleteLogs(MigrationServer.SERVER.getProjectService().getProjectId(), qryParams2);
  
  } catch(MigrationBadIdException me)
      {
      System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() "+ me.toString());
      }
  
  }

  
  
  
  /**
   * This is the script counterpart of dropTableSequence. It writes the trigger drop before the
   * sequence drop, with no commits and no log deletion.
   */
  private void _dropTableSequenceScript(Connection connection1,  String userName, int tableId, String tableName, String schemaName)
   {
  
        Statement sourceStatement = null;
        ResultSet results = null;
        String seqName = "";
       
       String ddlString = "";
        String triggerString = "";
         
         ansi_com= m_prefService.getGeneralPref("ANSI_COMPLIANCE");

	       if (ansi_com.compareTo("1") == 0)
	      m_ansi_compliant = true;
	    else
	       m_ansi_compliant = false;
         
         
         try 
         {
    
            sourceStatement = connection1.createStatement();
        
           StringBuffer str = new StringBuffer(" SELECT ora_seqname ");
           str = str.append(" FROM om_seq_info  ");
           str = str.append(" WHERE table_id = ").append(tableId);
           str = str.append(" AND ora_strtwith > 1");
    
           results = sourceStatement.executeQuery(str.toString());
       
           while(results.next())
           {
              seqName = results.getString(1);
          ddlString    = "DROP SEQUENCE " + schemaName + "." + compliantName(seqName);
              triggerString = "DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName);
                 
              writeSQLString(res.getString(SEQUENCE_TRIGGER) + schemaName + "." + compliantName("TR_" + seqName) + res.getString(DROPPED), userName,
                                   triggerString,"DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName),true,false,null,true);
              
              writeSQLString(res.getString(SEQUENCE) + schemaName + "." + seqName + res.getString(DROPPED), userName,
                                   ddlString,"DROP SEQUENCE " + schemaName + "." + compliantName(seqName),true,false,null,true);
              
           }//while
    
           results.close();
           sourceStatement.close();
    }//try
      catch(SQLException ex)
        {
            try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
              }
              catch(SQLException s)
              {
              }

              System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() "+ ex.toString());
              
        }               
}

    
    public void createTableSequence ( Connection con , Connection con2 ,String userName , int iCreatedID , String tableName ,String oName)  {
        Statement tbStatement = null;
        Statement colStatement = null;
        Statement insStatement = null;
        String colName = "";
        String seqName = "";
        String createSeqString = "";
        String createTrigString = "";
        String tableName1= tableName;
        int len = oName.length();
        int index1 = 0;
        index1 = tableName1.indexOf (oName +".");
        try{
                createTableSequenceScript( con , userName , iCreatedID , tableName , oName  ); 
            }catch(SQLException e){}
        if (index1>= 0){
            tableName1 = tableName1.substring(index1 + len + 1);
           }
        try {
// ------------------------------------------------------------------------------------
// ANSI Compliance:
// ------------------------------------------------------------------------------------
             // Determine if user wants ANSI compliant support ...
             ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");     

             if (ansi_com.compareTo("1") == 0)
                 m_ansi_compliant = true;
             else
                 m_ansi_compliant = false;                  

            tbStatement = con.createStatement();
            insStatement = con2.createStatement();
            colStatement = con2.createStatement();
            String seqCreated = "SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info  WHERE table_id = " + iCreatedID + " AND ora_strtwith > 1" ;
            ResultSet iTbres = tbStatement.executeQuery(seqCreated);
            while ( iTbres.next() ) {
               // get info
               seqName = iTbres.getString(1);
               colName = iTbres.getString(5);
               int maxValue = 0 ;
               ResultSet colRes = colStatement.executeQuery("SELECT MAX("+colName+") FROM " + oName + "." + tableName1 );
				if (colRes.next()==true)
					{maxValue = colRes.getInt(1)+1;}
                 colRes.close();
                // create sequence script
                
                   createSeqString = "CREATE SEQUENCE " + oName + "."+ compliantName(seqName) +" START WITH " + maxValue;           
                    if(iTbres.getString(3).equalsIgnoreCase("Y"))
                    	createSeqString = createSeqString + " CACHE " + iTbres.getInt(4); 
                   createTrigString = "CREATE TRIGGER " +oName + "." +compliantName("TR_" +seqName)  + "\n BEFORE INSERT ON "+ oName + "." +compliantName(tableName1 ) +
   	               "\n FOR EACH ROW "
                   + "\n BEGIN "
                   + "\n  SELECT "+ oName + "." +compliantName(seqName) +".nextval"
                   + "\n  INTO omwb_emulation.globalPkg.identity"
                   + "\n  FROM dual;"
                   + "\n  :new." + colName + ":=omwb_emulation.globalPkg.identity;"
                   + "\n END;";
                 
                 insStatement.execute(createSeqString);
                 
                 // WRITE Statistics to log
                 writeDetailedInfoLog( res.getString(CREATED_SEQUENCE) + tableName+ "." + seqName,userName,createSeqString,
                                     "DROP SEQUENCE " +  oName + "." + compliantName(seqName),true,false,null,true,3,Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,iCreatedID) ;              
                 
                 insStatement.execute(createTrigString);
                 
                 // WRITE Statistics to log
                 writeDetailedInfoLog( res.getString(CREATED_SEQUENCE_TRIGGER) + tableName+ "." + compliantName("TR_"+seqName),userName,createTrigString,
                 "DROP TRIGGER " +  oName + "." + compliantName("TR_"+seqName),true,false,null,true,3,Logging.SCHEMA_OBJ_AUTONUM_TRIGGER,iCreatedID); 

           }
           iTbres.close();
           tbStatement.close();
           insStatement.close();
           colStatement.close();
        
         } catch (SQLException f) { 
            try{
                   if (tbStatement != null) tbStatement.close();
               }catch (SQLException closeE)
               {}
            try{
                  if (insStatement != null) insStatement.close();
                }catch (SQLException closeE){}
            try{
                  if (colStatement != null) colStatement.close();
                }catch (SQLException closeE){}
            String[] strings = {createSeqString,createTrigString};
               writeErrorLog(res.getString(FAILED_TO_CREATE_ST)+ oName + "." + seqName+"; "+f.getMessage(),userName,strings,3,Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,iCreatedID);                
         }
    }

    
    // Writes the sequence and trigger script for the table's autonumber columns
    public void createTableSequenceScript ( Connection con , String userName , int iCreatedID , String tableName ,String oName )
    throws SQLException{
        Statement tbStatement = null;
        String colName = "";
        String seqName = "";
        String createSeqString = "";
        String createTrigString = "";
        String tableName1= tableName;
              
        int len = oName.length();
        int index1 = 0;
        index1 = tableName1.indexOf (oName +".");
        
        if (index1>= 0){
            tableName1 = tableName1.substring(index1 + len + 1);
        }

        try {
// ------------------------------------------------------------------------------------
// ANSI Compliance:
// ------------------------------------------------------------------------------------
          // Determine if user wants ANSI compliant support ...
          ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");     

          if (ansi_com.compareTo("1") == 0)
              m_ansi_compliant = true;
          else
              m_ansi_compliant = false;                  

            tbStatement = con.createStatement();
             
            String seqCreated = "SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info  WHERE table_id = " + iCreatedID + " AND ora_strtwith > 1" ;  
            ResultSet iTbres = tbStatement.executeQuery(seqCreated);
            while ( iTbres.next() ) {
               // get info
               seqName = iTbres.getString(1);
               colName = iTbres.getString(5);

				writeLineToLog(2,"REM");        
				writeLineToLog(2,"REM WARNING PLEASE SET THE SEQUENCE START VALUE BELOW.");
				writeLineToLog(2,"REM");      
                writeLineToLog(2," ");
                //create sequence script
                  createSeqString = "CREATE SEQUENCE " + oName + "."+ compliantName(seqName) +" START WITH " + "- PLEASE ENTER A VALUE"  ;
                
                   if(iTbres.getString(3).equalsIgnoreCase("Y")){
                   	createSeqString = createSeqString + " CACHE " + iTbres.getInt(4);  
                   }
                   createTrigString = "CREATE TRIGGER " +oName + "." +compliantName("TR_" +seqName)  + "\n BEFORE INSERT ON "+ oName + "." + compliantName(tableName1) +
                   "\n FOR EACH ROW "
                   + "\n BEGIN "
                   + "\n  SELECT "+ oName + "." + compliantName(seqName) +".nextval"
                   + "\n  INTO omwb_emulation.globalPkg.identity"
                   + "\n  FROM dual;"
                   + "\n  :new." + colName + ":=omwb_emulation.globalPkg.identity;"
                   + "\n END;";

                //Display Sequence script
                writeSQLString(res.getString(CREATED_SEQUENCE) + oName + "."+seqName,userName,createSeqString,
                                     "DROP SEQUENCE " +  oName + "." + compliantName(seqName), true,false, null, true);     
                 
                 //Display Trigger script
                writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER) + oName + "." + compliantName("TR_"+seqName),userName,createTrigString,
                 "DROP TRIGGER " +  oName + "." + compliantName("TR_"+seqName),true,false,null,true);     

           }
           iTbres.close();
           tbStatement.close();
        
         } catch (SQLException f) { 
            try{
               if (tbStatement != null) tbStatement.close();
            }catch (SQLException closeE){}
            writeLineToLog(2,"REM - GeneratorImpl.createTableSequenceScript() : "+f.getMessage());
            throw f;          
         } 
    }

    
    
private Vector getTableColumns(int tableID,Connection con){
       String columnInfo = "";
       Vector columns_v = new Vector();
       Statement colStatement = null;
       ResultSet ikres = null;
       try {
               colStatement =  con.createStatement();
               String colData = "SELECT changed_col_name, user_datatype,  ora_length, ora_scale, null_flag, src_defnm " +
                       " FROM om_tbl_col_info " +
                       " WHERE table_id = " + tableID + " ORDER BY ora_order ";
                     ikres = colStatement.executeQuery(colData);
                     while(ikres.next()){
                        columnInfo = null;
                        String name = null;
                        String dataType1 = null;
                        int length = 0;
                        int scale = 0;
                        int nullFlag = 0;
                        String defaultValue = null;
                        String colLength = "";
                        name = ikres.getString(1);
                        dataType1 = ikres.getString(2);
                        length = ikres.getInt(3);
                        scale = ikres.getInt(4);
                        nullFlag= ikres.getInt(5);
                        defaultValue = ikres.getString(6);
                        String NULL;
                        if (nullFlag == 0)
                            NULL = "NOT NULL";
                        else
                            NULL = " ";
						String defaultString = " ";
						
						if(defaultValue != null )	
							{
                            if ( MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase(res.getString(MYSQL_PLUGIN)) && dataType1.equalsIgnoreCase(res.getString(DATE_TYPE)) )
							{
								defaultString = "DEFAULT TO_DATE( '"+defaultValue.replace("'", "''")+"', " +"'YYYY-MM-DD')";							
							}
							else
							{
								defaultString = "DEFAULT "+ defaultValue;
							}
							}
								
                        if (dataType1.equalsIgnoreCase("number"))
                            colLength = length + "," + scale;
                        else
                            colLength = length + "";

                        if (    dataType1.equalsIgnoreCase("date") ||
                                dataType1.equalsIgnoreCase("timestamp") ||
                                dataType1.equalsIgnoreCase("blob") ||
                                dataType1.equalsIgnoreCase("clob") ||
                                dataType1.equalsIgnoreCase("long") ||
                                dataType1.equalsIgnoreCase("nclob")||
                                dataType1.equalsIgnoreCase("long raw"))
                                 {


                           // ------------------------------------------------------------------------------------
                           // ANSI Compliance:
                           // ------------------------------------------------------------------------------------
                           if ( m_ansi_compliant == false )
                                 {
                               columnInfo =  name + " " +
                               dataType1 + " " +
                               NULL ;
							   
							    //To add the DEFAULT clause to Column
                                if ( defaultString.length() > 1)
                                    {
                                    String defaultModify = " MODIFY (" + name + " " + defaultString + ")" ;	
                                    m_tableDefaults.addElement( defaultModify ) ;
                                    }
									
								}
                                else
                                    {
                                    columnInfo = "\"" + name + "\"" + " " +
                                    dataType1 + " " +
                                    NULL ; 
									
                                    //To add the DEFAULT clause to Column
                                    if ( defaultString.length() > 1)
                                        {
                                        String defaultModify = " MODIFY (\"" + name + "\"" + " " + defaultString + ")" ;	
                                        m_tableDefaults.addElement( defaultModify ) ;
                                        }
										
                                    }
                            }
                            else {
                                // ------------------------------------------------------------------------------------
                                // ANSI Compliance:
                                // ------------------------------------------------------------------------------------
                                  if ( m_ansi_compliant == false )
                                   {
                                    if ((dataType1.equalsIgnoreCase("number")) && ((scale == -9999) || (scale == 255)))
                                    {
                                    columnInfo = name+ " " +
                                    dataType1 + " " +
                                    NULL;
                                    }
                                    else {
                                    columnInfo = name + " " +
                                    dataType1 + " (" +
                                    colLength + ") " +
                                    NULL;
									}	
									
                                    if ( defaultString.length() > 1)
                                        {
                                        String defaultModify = " MODIFY (" + name + " " + defaultString + ")" ;	
                                        m_tableDefaults.addElement( defaultModify ) ;
                                        }
                                    }                                     
                                    else {
                                    if ((dataType1.equalsIgnoreCase("number")) && ((scale == -9999) || (scale == 255)))
                                    {
                                    columnInfo = "\"" + name + "\"" + " " +
                                    dataType1 + " " +
                                    NULL;
                                    }
                                    else {
                                    columnInfo = "\"" + name + "\"" + " " +
                                    dataType1 + " (" +
                                    colLength + ") " +
                                    NULL;
									}
									
                                    if ( defaultString.length() > 1)
                                        {
                                        String defaultModify = " MODIFY (\"" + name + "\"" + " " + defaultString + ")" ;	
                                        m_tableDefaults.addElement( defaultModify ) ;
                                        }
                                    }                                    
                                    }
                                columns_v.addElement(columnInfo);
                        }

                     ikres.close();
                     ikres = null;
                     colStatement.close();

              } catch (SQLException e)
              { System.out.println("EXCEPTION :GeneratorImpl.getTableColumns " + e.toString()); 
                try{ if ( colStatement != null) colStatement.close();}catch(SQLException e1) {}
                
              }
       return columns_v;
 }

    
  
  private void _createTableComments(int tableID,String oName,Connection sourceCon,Connection destCon){
        String commentString = "";
        Statement commentStatement = null;
        Statement colStatement = null;
        ResultSet commentRes = null;       
        try{
           commentStatement =  sourceCon.createStatement();
           colStatement =  destCon.createStatement();
           commentRes = commentStatement.executeQuery("select a.col_desc, a.changed_col_name, b.obj_name, b.description from om_tbl_col_info a, om_obj_info b where a.table_id = b.obj_id and a.table_id = " + tableID );    
            int t_done = 0;
                  	
         while ( commentRes.next() == true)
                 {
                        String comment = commentRes.getString(1);
                        String column_name = commentRes.getString(2);
                        String table_name = commentRes.getString(3);
                        String t_Comment = commentRes.getString(4);
                        
                        if (comment != null ){
                        // double the quotes inside the comment literal
                        try{
					    int cCount = comment.indexOf('\'');
					    if( (cCount) != -1 ){			    
					        comment = comment.replace("'", "''");
					    }
                        }
                        catch(NullPointerException n1){}
                        
                        commentString = "Comment on column "+ oName.toUpperCase() + "." + compliantName(table_name) + "." + column_name + " is " + "'" + comment + "'";
                        colStatement.execute(commentString);
                        }
                        
                        // get the remark on table
	             		if ((t_Comment != null)&&(t_done == 0))
	             		{
                        // double the quotes inside the comment literal
                        try{
					    int cCount = t_Comment.indexOf('\'');
					    if( (cCount) != -1 ){			    
					        t_Comment = t_Comment.replace("'", "''");
					    }
                        }
                        catch(NullPointerException n){}
                            
	             			commentString = "Comment on table " + oName.toUpperCase() + "." + compliantName(table_name) +" is " + "'" + t_Comment + "'";
	             			colStatement.execute(commentString);
	             			t_done = 1;
	             		}  
                  }
            commentRes.close();

          }catch(SQLException ex){ 
               System.out.println("EXCEPTION :GeneratorImpl._getColumnComments " + ex.toString() + " commentString" + commentString);
               try{
                  if (commentStatement != null) commentStatement.close();
               }catch (SQLException closeE){}
               try{
                  if (colStatement != null) colStatement.close();
               }catch (SQLException closeE){}
         } 
            try{
                  if (commentStatement != null) commentStatement.close();
               }catch (SQLException closeE){}
            try{
                  if (colStatement != null) colStatement.close();
               }catch (SQLException closeE){}
   }

    
    private void writeLineToLog(int logMask, String logText) {
        int max_length=70;
        int wrap_length = max_length;          //length of a line to wrap
        int start_str = 0;               //starting point of a line(0 is for the starting of one)
        Vector v = new Vector();         //vector to collect lines 
        int length = logText.length();         //length of the text line to be wrapped
        int i = wrap_length;
        
        logText.trim();
        
        //do not wrap comment lines
            if ((logText.indexOf("--") != -1) && logText.startsWith("REM")) {
                v.addElement(logText);
            } else {             
               try {
                   //wrap while the remaining text is longer than max_length
                   while (( length > max_length )&& (i <= logText.length())) {  
                       //if there is a blank at this position
                       if (logText.startsWith( " " , i )) {
                           // add the line
                           v.addElement( logText.substring( start_str , i ));
                           // the next line starts after the blank
                           start_str = i + 1;
                           // update length
                           length = logText.length() - i;
                           // skip ahead past the next wrap_length characters
                           i = i + wrap_length + 1;
                       } else {
                           //add only 1 to check for the blank spaces
                           i = i + 1;
                       }
                    }
                    // add the remainder of logText
                    v.addElement(logText.substring(start_str , (logText.length())));
               } catch ( StringIndexOutOfBoundsException e ) { 
                   System.out.println("GeneratorImpl.writeLineToLog:" + e.toString());
               }
                
            }  // string length check for greater than max  ends here

        // replace all the end of line characters for all lines
        String sys_endToken = System.getProperty("line.separator", "\n");
        Vector<String> lines = new Vector<String>();
        
        for (int k = 0; k < v.size(); k++) {
            // "\r" is removed before "\n" is replaced, so "a\r\nb" yields one system separator
            // between a and b instead of two.
            lines.addElement(replaceStr(replaceStr(((String)v.elementAt(k)), "\r", ""), "\n", sys_endToken));
        }            
        
        v = lines;
        //add lines collection to the proper logs (bit 1: error log, bit 2: create log, bit 4: drop log)
        try {
            // Bits: 1 error log, 2 create log, 4 drop log, so 7 writes all three. The error log is
            // skipped when not open, while the create and drop logs are written whenever their bit
            // is set.
            if (((logMask & 1) == 1) && (m_errorLog != null)) {

                for (int k = 0; k < v.size(); k++) {
                   m_errorLog.write((String)v.elementAt(k));
                   m_errorLog.newLine();
                   m_errorLog.flush();
                }
            }

            if ((logMask & 2) == 2) {

               for (int k = 0; k < v.size(); k++) {
                  m_createLog.write((String)v.elementAt(k));
                  m_createLog.newLine();
                  m_createLog.flush();
               }
            }

            if ((logMask & 4) == 4) {

               for (int k = 0; k < v.size(); k++) {
                  m_dropLog.write((String)v.elementAt(k));
                  m_dropLog.newLine();
                  m_dropLog.flush();
               }
            }
        } catch (IOException ie) {
            // Uses the overload that goes only to the logging service, so a failing log file
            // cannot recurse back into this method.
            writeErrorLog(res.getString(FAILED_TO_UPDATE_LOG) 
                          + "; " + ie.getMessage(), 
                          0, Logging.SCHEMA_OBJ_NONE, 0);   
        }
    }

    
    
    private void writeErrorLog(String message, int objType, 
                               String objName, int objId) {
        
        m_logService.writeErrorLog(message, 2, 
                                   objType, objName, objId);
    }

    

    private void writeErrorLog(String message, 
                               String user,
                               String sql, 
                               int objType, 
                               String objName, 
                               int objId) {

        String[] sql_array = new String[1];
        sql_array[0] = sql;
        writeErrorLog(message, user, sql_array, objType, objName, objId);
    }

    
    private void writeErrorLog(String message, 
                               String user,
                               String[] sql, 
                               int objType, 
                               String objName, 
                               int objId) {
        

        writeErrorLog(message, objType, objName, objId); 

        if (m_errorLog == null)
            return;

        try {
            // replace end of line with system defined value
            String sys_endToken = System.getProperty("line.separator", "\n");

            // REM lines are SQL*Plus comments, so the header is ignored when the file is run as a
            // script, and each statement below still executes.
            m_errorLog.write("REM ");
            m_errorLog.newLine();
            m_errorLog.write("REM " + res.getString(MESSAGE) + ": " + replaceStr(message, "\n", sys_endToken));
            m_errorLog.newLine();
            m_errorLog.write("REM " + res.getString(USR) + ": " + user);
            m_errorLog.newLine();

            // write each statement with normalized line endings
            for(int i=0; i<sql.length; i++) {
                m_errorLog.write(replaceStr(replaceStr(sql[i], "\r", ""), "\n", sys_endToken));
                m_errorLog.write(";"); // all errorlog entries should end with a ;
                m_errorLog.newLine();
            }

            m_errorLog.newLine();
            m_errorLog.flush();

            
        } 
        catch (IOException ie) {
            // Falls back to the service-only overload, so a write failure here does not loop.
            writeErrorLog(res.getString(FAILED_TO_UPDATE_LOG) 
                          + "; " + ie.getMessage(), 
                          objType, objName, objId);
        }
    }

    
    
    private void writeDetailedInfoLog(String message,
                                      String user,
                                      String sql,
                                      String drop_sql,
                                      boolean is_bool,
                                      boolean print_connect,
                                      String pwd,
                                      boolean is_endOfProcess,
                                      int objType, 
                                      String objName, 
                                      int objId) {

        String[] sql_array = new String[1];
        sql_array[0] = sql;

        // Sends the message to the logging service first, then writes the create and drop log
        // entries.
        writeDetailedInfoLog(message, objType, objName, objId);
        writeSQLString(message, user, sql_array, drop_sql, is_bool, 
                       print_connect, pwd, is_endOfProcess);
    }

    
    private void writeDetailedInfoLog(String message, 
                                      String user,
                                      String[] sql, 
                                      String drop_sql,
                                      boolean is_bool,
                                      boolean print_connect,
                                      String pwd,
                                      boolean is_endOfProcess,
                                      int objType, 
                                      String objName, 
                                      int objId) {
        
        writeDetailedInfoLog(message, objType, objName, objId);
        writeSQLString(message, user, sql, drop_sql, is_bool, 
		       print_connect, pwd, is_endOfProcess);
    }

    
    private void writeSQLString(String message, 
                                String user,
                                String sql, 
                                String drop_sql,
                                boolean is_bool,
                                boolean print_connect,
                                String pwd,
                                boolean is_endOfProcess) {

        String[] sql_array = new String[1];
        sql_array[0] = sql;
        writeSQLString(message, user, sql_array, drop_sql,
                       is_bool, print_connect, pwd, is_endOfProcess);
    }

    
    private void writeSQLString(String message, 
                                String user,
                                String[] sql, 
                                String drop_sql,
                                boolean is_bool,
                                boolean print_connect,
                                String pwd,
                                boolean is_endOfProcess) {
        
        String sys_endToken = System.getProperty("line.separator", "\n");
        String previous_user = "";

        try {
            m_createLog.write("REM ");
            m_createLog.newLine();
            m_createLog.write("REM " + res.getString(MESSAGE) + ": " + message);
            m_createLog.newLine();
            m_createLog.write("REM " + res.getString(USR) + ": " + user);
            m_createLog.newLine();
            
            // write each statement, wrapping long lines at the end of the process
            for(int i=0; i<sql.length; i++) {
                int max_length=70;
                int wrap_length = max_length;          //length of a line to wrap
                int start_str = 0;               //starting point of a line(0 is for the starting of one)
                Vector v = new Vector();         //vector to collect lines 
                int length = sql[i].length();    //length of the sql to be wrapped
                int j = wrap_length;
        
                if (is_endOfProcess) {
                   try {
                       //wrap while the remaining sql is longer than max_length
                       while (( length > max_length )&& (j <= sql[i].length())) {  
                          //if there is a blank at this position
                          if (sql[i].startsWith( " " , j )) {
                             v.addElement(sql[i].substring(start_str , j ));
                             start_str = j;
                             length = sql[i].length() - j;
                             j = j + wrap_length;
                          } else 
                             j++;   //add only 1 to check for the blank spaces
                       }
                    v.addElement( sql[i].substring( start_str , (sql[i].length())));
                   } catch (StringIndexOutOfBoundsException e) {
                         System.out.println("GeneratorImpl.writeInfoLog:" + e.toString());
                   }
                } 



                /* Print CONNECT string if this is the first
                 * 'create' command for 'user', or if the previous 
                 * 'create' was for a different user. Otherwise print
                 * a CONNECT back to destination schema if needed. */
                if (print_connect) {
                   if (m_prevUser != null) { 
                      if (!m_prevUser.equalsIgnoreCase(user)) { 
                         _dumpConnectString(user, pwd, m_dest_serv);
                      }   
                   }  
                   else{ // If 'user' is 1st user
                        _dumpConnectString(user, pwd, m_dest_serv);
                   }
                } else {
                   if(m_prevUser != null) { 
                      if (!m_prevUser.equalsIgnoreCase(m_dest_user)) {
                         _dumpConnectString(m_dest_user, m_dest_pass, m_dest_serv);
                      }
                   }
                }
                
                // Without is_endOfProcess the statement is written unwrapped, with its line
                // endings normalised.
                if (is_endOfProcess) {
                    for (int k = 0; k < v.size(); k++) {
                        m_createLog.write((String)v.elementAt(k));
                        m_createLog.newLine();
                     }
                } else {
                    m_createLog.write(replaceStr(replaceStr(sql[i], "\r", ""), "\n", sys_endToken));
            	    m_createLog.newLine();
                }
                // no statement terminator for messages starting with the processed-defaults text
                String beginStr = res.getString(PROCESSED_DEFAULTS);                
                // Messages beginning with the processed-defaults text get no terminator. "/" is
                // the SQL*Plus terminator for blocks, and ";" is used for plain statements.
                if (!message.regionMatches(0, beginStr, 0, beginStr.length())) {
                    if (is_bool) {
                        m_createLog.write("/");
            		} else {
                        m_createLog.write(";");
                    }
                    m_createLog.newLine();
                }
            }
            
            m_createLog.newLine();


            // write to Drop Log
            m_dropLog.write("REM ");
            m_dropLog.newLine();
            m_dropLog.write("REM " + message);
            m_dropLog.newLine();
            m_dropLog.write("REM " + res.getString(USR) + ": "+ user);
            m_dropLog.newLine();
            // The drop script gets one ";" terminated statement per entry, written after the
            // create entry and flushed with it.
            m_dropLog.write(drop_sql + ";");
            m_dropLog.newLine();
            m_dropLog.newLine();

            m_createLog.flush();
            m_dropLog.flush(); 
            
        } catch (IOException ie) {
            writeErrorLog(res.getString(FAILED_TO_UPDATE_LOG) + "; " + ie.getMessage(), 
                          0, Logging.SCHEMA_OBJ_NONE, 0);   
        }
        
    }

        
    
    private static String replaceStr( String line, String old, String subs ) {

        if ( line == null ) {
            return null;
        }

        StringBuffer buf = new StringBuffer( "" );
        int len = old.length();
        int i = 0;
        int j = 0;
        int je = line.length();

        // old must not be empty: indexOf with an empty string matches at j again, and j would
        // never advance. A null line returns null, while other nulls are not handled.
        while ( (i = line.indexOf( old, j )) >= 0) {
            buf.append( line.substring( j, i ));
            buf.append( subs );
            j = i + len;
        }

        if ( j < je ) {
            buf.append( line.substring( j, je ));
        }

        return buf.toString();
    }

    private void _reconnectAsDBA() {
        
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Reconnecting as DBA user");
        writeLineToLog(7, "REM");
        writeLineToLog(7, "");
        writeLineToLog(7, "PROMPT *---------------------------------------*");
        writeLineToLog(7, "PROMPT * please enter user with DBA privileges *");
        writeLineToLog(7, "PROMPT *---------------------------------------*");
        writeLineToLog(7, "");
        writeLineToLog(7, "ACCEPT schuser PROMPT 'Enter username: '");
        writeLineToLog(7, "ACCEPT schpwd  PROMPT 'Enter password: ' HIDE");
        writeLineToLog(7, "");        

        String destConnService = "";
        
        try {
            destConnService = m_projectService.getDestinationService();
            // The CONNECT uses the SQL*Plus substitution variables filled by the ACCEPT lines
            // above. If the destination service cannot be read, only the error is logged and no
            // CONNECT line is written.
            writeLineToLog(7, "CONNECT &schuser/&schpwd@" + destConnService);
        } 
        catch (MigrationSQLException mse) {
            writeErrorLog(mse.getMessage(), 0, Logging.SCHEMA_OBJ_NONE, 0);
        }
        catch (MigrationBadIdException mbe) {
            writeErrorLog(mbe.getMessage(), 0, Logging.SCHEMA_OBJ_NONE, 0);
        }
    }

    

    
    private void _writeInfoLog(String message) {

        m_logService.writeInfoLog(message, 0, 2, 0, 
                                  Logging.SCHEMA_OBJ_NONE, 0);
    }

    
    private void writeDetailedInfoLog(String message, int objType, 
                                      String objName, int objID) {

        
        m_logService.writeDetailedInfoLog(message, 2, 
                                          objType, objName, objID);
    }

    
    private void writeSummaryLog(String message, int objType) {
        
        m_logService.writeSummaryLog(message, 2, objType, 
                                     Logging.SCHEMA_OBJ_NONE, 0);
    }

    private void writeSummaryLog(String message1, 
                                 int nr_objects_created,
                                 String message2,
                                 int nr_objects_not_created,
                                 String object_type,
                                 int objType, 
                                 String objName) {
        
        // create a chunky summary
        message1 += nr_objects_created + ", " + message2 + nr_objects_not_created; 
        
        // create a light summary
        SummaryObject light_summary = new SummaryObject(nr_objects_created, 
                                                        nr_objects_not_created, 
                                                        object_type);
        
        m_logService.writeSummaryLog(message1, 2, 
                                     objType, objName, 0, light_summary);
    }

    
    
    private void _dumpConnectString(String username, String password, 
                                    String serviceName) 
        throws IOException {
        
        // A null or empty user or password writes nothing and leaves m_prevUser unchanged, so the
        // next call tries the CONNECT again.
        if ((username == null) || (username.equals("")) ||
            (password == null) || (password.equals("")))
            return;
                   
        if ((serviceName == null) || (serviceName.equals(""))) {
            m_createLog.write("CONNECT "
                              + username + "/" + password);    
        }
        else {
            m_createLog.write("CONNECT " + username + "/" 
                              + password + "@" + serviceName);
        }

        // Two newLine calls leave a blank line after the CONNECT.
        m_createLog.newLine();
            
        m_createLog.newLine();
        
        // update previousUser 
        m_prevUser = username;
   }

    
    private void createCheck(Vector checkIDs,            // ids of the check constraints to create
                             java.sql.Connection orConn, // omwb repository connection for further updates on omwb
			                 java.sql.Connection destConn,  // destination database
                             String user) throws MigrationStopException {
      
        Statement stmtOMWB = null;
        Statement stmtDest = null;
        
	
	    // variables for storing omwb info
	    Integer checkID;       // check id
	    String checkName = ""; // check name
	    String if_clause = ""; // check condition from om_check_info
	    String tableName = ""; 
	    String tableOwner = "";
        
	    int successCreation = 0;   // Objects successfully created
	    int checkErrorCount = 0;   // to count total number of failures

	    String errorMessage = "";
	    String sql = ""; // holds the create statement to be used in reporting those objects in the failed objects list

        // Runs before anything is logged for check constraints in this project.
        m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_CHECK_CONT);

        _writeInfoLog(res.getString(CREATING_CHECKS_IN));

        _textMigrationErrorDialog.newObjectType();
		
            try {
                stmtOMWB = orConn.createStatement(); // create a statement
                stmtDest = destConn.createStatement();
				
		} catch (SQLException se) {
                // Only stmtOMWB can be open here, because stmtDest is assigned last. Returning at
                // this point skips the summary and the start and end markers.
                try {
                    if (stmtOMWB != null)
                        stmtOMWB.close();
                } catch (SQLException sqe) {}

                writeErrorLog(res.getString(FAILED_TO_CREATE_CHECKS) 
                              + "; " + se.getMessage(), 
                              3, 
                              Logging.SCHEMA_OBJ_CHECK_CONT, 0);
				
                return;
            }
     
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Check Constraints");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");          	
	    // Entries are written in ID order. A check whose query finds no row (the join also needs
	    // an om_obj_info row for the check itself) is skipped silently and counts as neither
	    // created nor failed.
	    for (int i = 0, size = checkIDs.size(); i < size; i++) {
		 
                checkID = (Integer) checkIDs.elementAt(i);          
				
                try {
                         
                    // Check if there were any cancel requests from the user
                    CancelOperation.isSet();

                    _textMigrationErrorDialog.newObject();
					
                    // checkID is appended as an int, so only digits reach the query text.
                    ResultSet rs = 
                        stmtOMWB.executeQuery("SELECT a.check_name, a.ora_check_text, "+
                                              "b.obj_name, b.obj_owner " + 
                                              "FROM om_check_info a, om_obj_info b, om_obj_info c " +  
                                              "WHERE a.check_id = " + checkID.intValue() + " " + 
                                              "AND b.obj_id = a.table_id " +        
                                              "AND c.obj_id = a.check_id");
			
                   if (rs.next()) {
                             
                       checkName = rs.getString(1);
                       if_clause = rs.getString(2);
                             
                       tableName = rs.getString(3);
                       tableOwner = rs.getString(4);	

                       // The condition is kept apart from sql and appended only when executing and
                       // logging. Table and check names go through compliantName, the owner does
                       // not.
                       sql = "ALTER TABLE " + tableOwner + "." + compliantName(tableName) + " ADD CONSTRAINT " 
                           + compliantName(checkName) + " CHECK ";
                
                       stmtDest.execute(sql + if_clause);

                       // The repository status is updated only after the destination ALTER
                       // succeeded.
                       m_oraModel.updateMigrationEntityStatus(orConn, checkID.intValue(), getProjectId(), m_genSuccess);

                       successCreation ++;
                       // is_endOfProcess is true, so the create log wraps this statement at 70
                       // columns. print_connect is false, so a CONNECT back to the destination
                       // user is written if the last CONNECT was for someone else.
                       writeDetailedInfoLog(res.getString(CREATED_CHECK) + user + "." + checkName, 
                                            user, sql + if_clause, 
                                            "ALTER TABLE " + tableOwner + "." + compliantName(tableName) + " DROP CONSTRAINT " + 
                                            compliantName(checkName) + " CASCADE", 
                                            false, false, null, true, 
                                            3, Logging.SCHEMA_OBJ_CHECK_CONT, checkID.intValue() );
                   }

                   rs.close();
				        
		   } catch (SQLException e) {
                            
                       String[] sql_arr = new String[1];
                       sql_arr[0] = sql;

                       _textMigrationErrorDialog.checkFailed(tableOwner + "." + compliantName(tableName), checkID, 
                                                             compliantName(checkName), sql_arr, e, orConn, destConn);

                       if (_textMigrationErrorDialog.stop()) {
                           // A stop still counts, logs and marks this check as failed before
                           // ending the run.
                           checkErrorCount ++;
                           String errorMsg = res.getString(FAILED_TO_CREATE_CHECK) 
                               + user + "." + checkName + "; " + _textMigrationErrorDialog.getLastErrorMessage();
                           writeErrorLog(errorMsg, user, sql + if_clause, 3, 	
                                         Logging.SCHEMA_OBJ_CHECK_CONT, checkID.intValue());

                           m_oraModel.updateMigrationEntityStatus(orConn, checkID.intValue(), getProjectId(), m_genFailure);
                           
                           // An exception thrown inside this SQLException handler does not reach
                           // the sibling MigrationStopException handler below, so this path has to
                           // close both statements itself before throwing.
                           try {
                               if (stmtOMWB != null)
                                   stmtOMWB.close();
                           } catch (SQLException sqe) {}

                           try {
                               if (stmtDest != null)
                                   stmtDest.close();
                           } catch (SQLException sqe) {}

                           throw new MigrationStopException();
                       } else {
                           // When the dialog does not stop the run, a check it recreated counts as
                           // a success. Anything else counts as a failure, and the loop goes on to
                           // the next ID.
                           if (_textMigrationErrorDialog.isRecreated()) {	
                               successCreation++;
                               writeDetailedInfoLog(res.getString(CREATED_CHECK) + user + 
                                                    "." + checkName, 
                                                    user, sql + if_clause, 
                                                    "ALTER TABLE " + tableOwner + "." + compliantName(tableName) + " DROP CONSTRAINT " + 
                                                    compliantName(checkName) + " CASCADE", 
                                                    false, false, null, true, 
                                                    3, Logging.SCHEMA_OBJ_CHECK_CONT, checkID.intValue() );
                               m_oraModel.updateMigrationEntityStatus(orConn, checkID.intValue(), getProjectId(), m_genSuccess);
                           } else {
                               checkErrorCount ++;
                               String errorMsg = res.getString(FAILED_TO_CREATE_CHECK) 
                                   + user + "." + checkName + "; " + _textMigrationErrorDialog.getLastErrorMessage();
                               writeErrorLog(errorMsg, user, sql + if_clause, 3, 	
                                             Logging.SCHEMA_OBJ_CHECK_CONT, checkID.intValue());
                               
                               m_oraModel.updateMigrationEntityStatus(orConn, checkID.intValue(), getProjectId(), m_genFailure);
                           }                           
                       }
                        } catch (MigrationStopException mse) {
                            // Reached for stops raised inside the try body. The statements are
                            // closed before rethrowing, and the summary and end markers below are
                            // then never written.
                            try {
                                if (stmtOMWB != null)
                                    stmtOMWB.close();
                            } catch (SQLException sqe) {}

                            try {
                                if (stmtDest != null)
                                    stmtDest.close();
                            } catch (SQLException sqe) {}
                            
                            throw mse;
                        }
	    } // for loop ends here
		
		try {
                if (stmtOMWB != null)
                    stmtOMWB.close();
		} catch (SQLException sqe) {}

		try {
                if (stmtDest != null)
                    stmtDest.close();
		} catch (SQLException sqe) {}

                // Written only when every ID was processed without a stop.
                writeSummaryLog(res.getString(NO_CHECKS_CREATED), 
                                successCreation,
                                res.getString(NO_CHECKS_NOT_CREATED), 
                                checkErrorCount,
                                res.getString(CHECKS), 
                                3, Logging.SCHEMA_OBJ_CHECK_CONT);
                
                writeLineToLog(7, "REM");
                writeLineToLog(7, "REM End Check Constraints");
                writeLineToLog(7, "REM");
                writeLineToLog(7, " ");          
        
    } // createCheck ends here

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
      writeLineToLog(2,
                     "REM - GeneratorImpl.createCheckScript() : " +
                     e.getMessage());
      // On failure here, neither the start nor the end markers are written.
      return;
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Check Constraints");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    ResultSet objects = null;
    Integer checkIdInteger;
    int checkId = -1;

    // The Vector elements must be Integer, or the cast below throws ClassCastException.
    int count = checkIds.size();
    for (int loop = 0; loop < count; loop++) {
      checkIdInteger = (Integer)checkIds.elementAt(loop);
      checkId = checkIdInteger.intValue();
      try {
        // The join with c only requires the check id to exist in om_obj_info. Ids with no row are
        // skipped, and only the first row is used.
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

          // Example: owner SCOTT, table EMP and check text "(SAL > 0)" give "ALTER TABLE SCOTT.EMP
          // ADD CONSTRAINT " + compliantName(check) + " CHECK (SAL > 0)". The owner is not passed
          // through compliantName.
          ddl =
              prefixA1 + tableOwner + "." + compliantName(checkTableName) + prefixA2 +
              compliantName(checkName) +
              prefixA3 + checkSQL;
          // The matching DROP CONSTRAINT ... CASCADE statement is passed along with the ADD
          // statement.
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
        // The statement is closed before rethrowing, and the end markers are not written.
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
    // Any null argument skips the check, and the object is treated as valid.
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
    rs = s.executeQuery(query);

    // When no object row exists, the method returns without error.
    if (rs.next()) {
      if (rs.getString(1).equalsIgnoreCase("INVALID")) {
        // Running a new query on the same Statement closes the previous result set.
        rs =
            s.executeQuery("select to_char(LINE), to_char(POSITION), TEXT from ALL_ERRORS where NAME = '" +
                           name.toUpperCase().replace("'", "''") + "' and TYPE = '" + type.replace("'", "''") +
                           "' and OWNER = '" + owner.toUpperCase().replace("'", "''") +
                           "' order by LINE, POSITION");
        String errString = "";
        String lineStr = res.getString(LINE);
        String colStr = res.getString(COLUMN);

        while (rs.next()) {
          // Errors are joined in line and position order, one per line, e.g. LINE text + "3 " +
          // COLUMN text + "12 - " + message.
          errString +=
              lineStr + rs.getString(1) + " " + colStr + rs.getString(2) +
              " - " + rs.getString(3) + "\n";
        }
        throw new SQLException(errString);
      }
    }
  }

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
          textStr = _inputStreamToString(rsTPL.getBinaryStream(1));
          // The Java source is named with an "Src" suffix, and line 193 checks validity under that
          // same name.
          String source =
              "CREATE OR REPLACE AND COMPILE JAVA SOURCE NAMED \"" + name +
              "Src\" AS \n" + textStr;
          stmt.setEscapeProcessing(false);
          stmt.execute(source);
          stmt.execute("commit");
          // CREATE ... AND COMPILE can finish with the object left INVALID. isValid turns that
          // state into an SQLException carrying the compiler errors, which sends control to the
          // dialog below.
          isValid(stmt, owner, name + "Src", "JAVA SOURCE");
          created = true;
        }
        rsTPL.close();
      } catch (SQLException e) {
        if (type.equalsIgnoreCase("TRG"))
          _textMigrationErrorDialog.triggerFailed(name, _procId, name, e,
                                                  repos, tgtConnection);
        else
          _textMigrationErrorDialog.storedProcedureFailed(name, _procId, name,
              e, repos, tgtConnection);

        // After the dialog call, the source is checked again. If it is now valid it counts as
        // created; otherwise created stays false.
        try {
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
      // These statements may already be closed above. Closing a closed JDBC Statement has no
      // effect.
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
      // Also false when the repository holds no text for _procId.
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
        // Unlike _createJavaClass, the script form has no AND COMPILE and no "Src" suffix on the
        // name.
        String source =
            "CREATE OR REPLACE JAVA SOURCE NAMED \"" + name + "\" AS \n" +
            textStr;
        // A single space is passed as the drop text.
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
      // Before rethrowing, the entity status is set to m_genSuccess for this project.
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
        // Every trigger goes into one source named "Triggers" and every procedure into
        // "StoredProcedures". Each call replaces the whole source with the latest text.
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
    // Returns 1 on success and also when no row was found. Returns 0 when a statement cannot be
    // created or a query fails.
    return 1;
  }

  // find the javacode thru the database option
  public boolean javaFlag() {

    // True only when the model's procedure language is "java", with case ignored.
    if (m_oraModel.getProcedureLanguage().equalsIgnoreCase("java")) {
      return true;
    } else
      return false;

  }

 // end of javaFlag()

  private void _createRuntimeUtilClasses(Connection tgtConnection,
                                         String name, String targetDBType) {
    Statement stmt = null;
    String dirStr = "D:\\rt";
    File fileDir = new File(dirStr);
    // list() returns null when the directory is missing, and the loop below then fails on
    // files.length.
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
        // The name runs up to the first dot, so "RTSQLStmt.java" gives "RTSQLStmt" and "a.b.java"
        // gives "a", which line 429 then opens as "a.java". A file with no dot makes indexOf
        // return -1 and substring throw.
        position = files[i].indexOf(".");
        filename = files[i].substring(0, position);
        vecRTFiles.addElement(filename);
        if (filename.equalsIgnoreCase(applicationClass))
          temp = fileIndex;
        fileIndex++;
      }
    }
    // Needs at least two files in the directory, or elementAt(1) throws. The file named RTSQLStmt
    // (case ignored) is swapped into slot 1 so it is compiled second. With no match, temp stays 0
    // and the first two entries trade places.
    String str = (String)vecRTFiles.elementAt(1);
    vecRTFiles.setElementAt((String)vecRTFiles.elementAt(temp), 1);
    vecRTFiles.setElementAt(str, temp);
    // Each file gets its own statement, which is closed at the end of the iteration.
    for (int i = 0; i < vecRTFiles.size(); ++i) {
      try {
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
          // Escape processing is turned off so the JDBC driver does not try to rewrite brace
          // escapes like {fn ...} found in the Java source text.
          stmt.setEscapeProcessing(false);
          stmt.execute(source);
          // A commit is sent as SQL after each source.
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
    // The same ordering rule as _createRuntimeUtilClasses applies here, including the two-file
    // minimum.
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
          writeSQLString(res.getString(CREATED_PROCEDURE) + key, name,
                         source,
                         "DROP PROCEDURE " + key, true, true, targetDBType, false);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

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
} // End Class GeneratorImpl
