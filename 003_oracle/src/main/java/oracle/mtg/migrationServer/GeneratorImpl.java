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

/**
 * Generates Oracle schema objects, either by creating them per owner in the destination or by
 * writing create and drop scripts. It also keeps the error, create and drop log files for a run.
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
    static ResourceBundle res =  ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
    private MigrationServer m_WorkbenchServer;
    private static final int NON_EXISTANT_TABLE_OR_VIEW = 942;
    private static final int BYTE_STREAM_CHUNK = 10000;
    private String m_prevUser = null;
    private Hashtable m_userDDL;
    private String m_dest_user = null;
    private String m_dest_pass = null;
    private String m_dest_serv = null;
    private DatabaseAccess m_dbAccess;
    private ProjectImpl m_projectService;
    private LoggingImpl m_logService;
    private OracleModelImpl m_oraModel;
    private PreferenceServiceImpl m_prefService;
    private String ansi_com = null;
    private boolean m_ansi_compliant = true;



    private String m_logfileDir = "";
    private String m_errorLogName = null;
    private String m_createLogName = null;
    private String m_dropLogName = null;
    private BufferedWriter m_errorLog = null;
    private BufferedWriter m_createLog = null;
    private BufferedWriter m_dropLog = null;
    private boolean m_bLogFilesCreated = false;
    private boolean m_proceduresDeleted = false;
    private int m_procsCreated = 0;
    private int m_procsFailed = 0;
    private boolean m_packagesDeleted = false;
    private int m_packsCreated = 0;
    private int m_packsFailed = 0;
    private Vector m_tableDefaults = new Vector();


    private MtgAutoCommitSession m_vdbSession = null;
    private MtgSessionFactory m_vdbFactory = null;
    
    private int m_genSuccess = 2;
    private int m_genFailure = 3;
    private boolean m_testing = false;
    private Frame _testFrame = new Frame();


    private MigrationErrorDialog _migrationErrorDialog;
    private TextMigrationErrorDialog _textMigrationErrorDialog;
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

   public void viewLogEntry(final int errorLevel, final int logType,
            final int logCategory, final String about,
            final String message, final int projectID,
            final int userID, final String timeStamp,
            final int objectID, final Object additionalInfo)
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
}
