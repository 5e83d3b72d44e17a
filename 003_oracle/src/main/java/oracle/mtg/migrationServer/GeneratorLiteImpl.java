package oracle.mtg.migrationServer;

import java.awt.Frame;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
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
import java.sql.PreparedStatement;
import oracle.mtg.migration.MigrationException;
import java.util.Enumeration;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * Title:        Generator
 * Description:  Implements Generator. Builds the SQL statements that create
 *               the schema objects of the Oracle Model, executes them against
 *               the Oracle destination or writes them out as scripts.
 * Builds the database triggers collected in the migration model, either by running their
 * statements on the target schema or by writing them out as a script.
 * Generates Oracle schema objects (packages, stored procedures) either by executing their source
 * on a target connection or, in script mode, by writing it out as SQL script text.
 * title: Code Generator Servant Class
 * description: Implements the interface Generator.
 * <code>GeneratorLiteImpl</code> Implementation of Generator object
 * Generate the Oracle DDL scripts from the repository information and run
 * it on specified destination database (Oracle Database).
 * This is an implementation class for generator package and generate scripts for
 * corresponding tables
 * This class implements the Generator interface.
 */

public class GeneratorLiteImpl implements Generator, PreferenceListener, LogViewer, ResConsts {

  /**
   * Set only by the one-argument constructor; init reads the database access, logging, project,
   * model and preference services from it, so it must be non-null by the time init runs.
   */
  private MigrationServer m_WorkbenchServer;

  /**
   * Holds the same error code that createDDL compares against when it stays quiet about a failed
   * DROP statement.
   */
  private static final int NON_EXISTANT_TABLE_OR_VIEW = 942;

  /**
   * Size of the read buffer in _inputStreamToString; each read appends at most this many bytes, so
   * a 25000-byte text arrives in at least three reads before the end-of-stream read.
   */
  private static final int BYTE_STREAM_CHUNK = 10000;

  /**
   * Replaced with a fresh empty table by every _startingMigration call, so nothing in it survives
   * from one run to the next.
   */
  private Hashtable m_userDDL;

  // User of the last CONNECT written to the create script
  private String m_prevUser = null;

  // Oracle destination connection details
  // Destination schema user, password and service
  private String m_dest_user = null;
  /**
   * Kept together with m_dest_user so writeSQLString can write a CONNECT back to the project user
   * without asking the project service again.
   */
  private String m_dest_pass = null;
  private String m_dest_serv = null;

  // Language resources
  /**
   * Resource bundle
   */
  static ResourceBundle res =
      ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  /**
   * Source of pooled repository and destination connections; each getXxxConnection call in this
   * class is paired with a releaseXxxConnection on both the normal and the error path. deinit sets
   * it to null.
   */
  private DatabaseAccess m_dbAccess;  // For accessing respository database

  // Project Administration stuff
  private ProjectImpl m_projectService;  // For getting what to generate

  // Errors Handling Objects
  // Logging Service
  private LoggingImpl m_logService;  // For error and warning information

  /**
   * Oracle model used to record the generation status of each object
   */
  private OracleModelImpl m_oraModel;  // for updating Oracle Model

  /**
   * Supplies ANSI_COMPLIANCE, LOGFILE_DIR, FK_CASCADE_ON_DELETE and the scripts directory; read
   * fresh at the start of each entry point rather than cached.
   */
  private PreferenceServiceImpl m_prefService;  // For preference information

  /**
   * Only the exact text "1" switches quoting on; any other value turns it off in the entry points
   * that check it.
   */
  private String ansi_com = null;  // To get target preference 'ansi compliance'

  // When set, column names are written in double quotes
  private boolean m_ansi_compliant = true;  // For generate sql comply to ansi style

  /**
   * Filled from the LOGFILE_DIR preference by _openLogfiles and again by preferenceChanged; the
   * new value only affects writers opened later.
   */
  private String m_logfileDir       = "";

  /**
   * Name of the run error file, set each time _openLogfiles runs; also used in no other header
   * text.
   */
  private String m_errorLogName     = null;

  /**
   * Name of the run create file; the drop file header refers to it by this name.
   */
  private String m_createLogName    = null;

  /**
   * Name of the run drop file, opened in append mode next to the other two.
   */
  private String m_dropLogName      = null;

  /**
   * The only writer that may be null while writing: writeLineToLog and writeErrorLog skip it in
   * that case, while the create and drop writers are written without a null check.
   */
  private BufferedWriter m_errorLog = null;  // buffer for error logfile

  // External file handlers for creation, drop and error log scripts
  private BufferedWriter m_createLog= null;  // buffer for logfile of the create statements

  /**
   * Receives the undo statement for each entry written by writeSQLString, in the same order as the
   * create writer.
   */
  private BufferedWriter m_dropLog = null;   // buffer for logfile of the matching drop statements

  private boolean m_bLogFilesCreated = false;

  /**
   * Temporary storage of the default clauses of the current table.
   * They are applied with ALTER TABLE once the table has been created.
   */
  // Column DEFAULT clauses collected as MODIFY statements while reading table columns
  private Vector m_tableDefaults=new Vector(); // store tables with default values

  // Generate Success/Error maintaining constants. These constants are used to indicate
  // the status of MigrationEntitys during generate operation.
  // Migration status info
  // New Status used for Generation
  // Status values stored in the repository for generated objects
  private int m_genSuccess = 2;

  /**
   * Status written for an object whose statement failed or was given up; the recreate branches
   * overwrite it with m_genSuccess afterwards.
   */
  private int m_genFailure = 3;

  /**
   * These four counters start at 0 and are read by the getNumberOf... methods at the end of the
   * class.
   */
  private int m_procsCreated = 0;

  private int m_procsFailed = 0;

  private int m_packsCreated = 0;

  private int m_packsFailed = 0;

  // test attributes
  private boolean m_testing = false;

  /**
   * Parent window for the test dialogs created when m_testing is set; disposed by deinit.
   */
  private Frame _testFrame = new Frame();

  /**
   * When true, createPackage records each package as created without running its source or
   * validating it; nothing else reads it.
   */
  private boolean _scriptGenerate = false;

  // the error dialog displayed when creating an object fails
  private MigrationErrorDialog _migrationErrorDialog;

  /**
   * The text dialog serves views, triggers, packages, procedures and check constraints, while
   * _migrationErrorDialog serves tables, keys, indexes and users.
   */
  private TextMigrationErrorDialog _textMigrationErrorDialog;

  /**
   * Bit flags for writeLineToLog's source argument: 1 selects the error file, 2 the create file
   * and 4 the drop file.
   */
  private static final int ERRORLOGFILE = 1;

  private static final int CREATELOGFILE = 2;

  private static final int DROPLOGFILE = 4;

  /**
   * Equals 7, the value that the REM banners pass as a literal to write one line to all three
   * files.
   */
  private static final int ALLLOGFILES = ERRORLOGFILE | CREATELOGFILE | DROPLOGFILE;

  /**
   * Only stores the server; the services are fetched later by init, so init must be called before
   * any generation method.
   */
  public GeneratorLiteImpl(MigrationServer ws) {
    m_WorkbenchServer = ws;
  }

  /**
   * Leaves m_WorkbenchServer null; init reads every service through it.
   */
  public GeneratorLiteImpl() {
  }

  /**
   * Has no body, so calling it changes no state.
   */
  public void resetPackagesAndProceduresFlags() {

  }

 /**
  * Must be called before init, because init chooses between the test dialogs and the normal
  * dialogs by reading m_testing.
  */
 public void setTesting() {
 	m_testing = true;
 }

  /**
   * Loads the destination credentials and opens the append-mode run files; failures surface as
   * MigrationInitException.
   */
  public void startingMigration() throws MigrationInitException {
  	_startingMigration(true);
  }

  /**
   * Closes and nulls all three writers; file output needs a new startingMigration or
   * createMigrationScripts after this.
   */
  public void migrationComplete() {
  	_closeLogfiles();
  }

  /**
   * Shared by the execute path, which passes true to open the run files, and
   * createMigrationScripts, which passes false because it opens its own script files right after.
   */
  private void _startingMigration(boolean openLogFiles) throws MigrationInitException {
    try {
      // A fresh table per run, so no entries carry over from an earlier run.
      m_userDDL = new Hashtable();

      // Cached for writeSQLString, which writes a CONNECT back to this user whenever an entry not
      // tied to an owner follows an owner's entries.
      m_dest_user = m_projectService.getDestinationUsername();
      m_dest_pass = m_projectService.getDestinationPassword();
      m_dest_serv = m_projectService.getDestinationService();

      if (openLogFiles)
      	_openLogfiles();
    }
    catch (MigrationBadIdException e) {
      // Both project-service failures are rethrown as MigrationInitException carrying only the
      // original message.
      throw new MigrationInitException(e.getMessage());
    }
    catch (MigrationSQLException mse) {
      throw new MigrationInitException (mse.getMessage());
    }
  }

  /**
   * Open error/create/drop log files for append. The headers are written only
   * when the error log file did not exist yet.
   *
   * @throws MigrationInitException
   *                      If a log file cannot be opened.
   */

  private void _openLogfiles() throws MigrationInitException {

    // Re-read on every open, so a changed preference takes effect from the next run without
    // calling preferenceChanged.
    m_logfileDir = m_prefService.getGeneralPref("LOGFILE_DIR");
    if(m_logfileDir == null || m_logfileDir.length() == 0)
      m_logfileDir = "";

    try {
      m_errorLogName  = "Errors.sql";
      File qFile = new File(m_logfileDir,m_errorLogName);
      // Existence is checked before opening because FileWriter creates the file; it decides
      // whether the header banners are written, so a rerun appends below the earlier entries
      // without repeating the headers.
      boolean        append    = qFile.exists();
      // Opened with append set to true, so statements logged by earlier runs are kept.
      FileWriter     fStream   = new FileWriter(m_logfileDir+File.separator+m_errorLogName,true);
      BufferedWriter qLog      = new BufferedWriter(fStream);
      m_errorLog = qLog;

      m_createLogName = "Created.sql";
      fStream   = new FileWriter(m_logfileDir+File.separator+m_createLogName,true);
      qLog      = new BufferedWriter(fStream);
      m_createLog = qLog;

      m_dropLogName = "Drops.sql";
      fStream   = new FileWriter(m_logfileDir+File.separator+m_dropLogName,true);
      qLog      = new BufferedWriter(fStream);
      m_dropLog = qLog;

      // Keyed on Errors.sql alone: if Created.sql or Drops.sql were removed while Errors.sql
      // stayed, they are reopened without a header.
      if(!append) {
        writeLineToLog(CREATELOGFILE,"------------------------------------------------------------------");
        writeLineToLog(CREATELOGFILE,"-- This file is a log of the SQL create statements that were ");
        writeLineToLog(CREATELOGFILE,"-- successfully executed. The logging messages associated");
        writeLineToLog(CREATELOGFILE,"-- with these statements can be seen in the Log Window of");
        writeLineToLog(CREATELOGFILE,"-- the Oracle Migration Workbench under session .");
        writeLineToLog(CREATELOGFILE,"------------------------------------------------------------------");

        writeLineToLog(ERRORLOGFILE,"------------------------------------------------------------------");
        writeLineToLog(ERRORLOGFILE,"-- This file is a log of the SQL create statements that were");
        writeLineToLog(ERRORLOGFILE,"-- unsuccessful. The logging messages associated with these");
        writeLineToLog(ERRORLOGFILE,"-- statements can be seen in the Log Window of the Oracle");
        writeLineToLog(ERRORLOGFILE,"-- Migration Workbench under session .");
        writeLineToLog(ERRORLOGFILE,"------------------------------------------------------------------");

        writeLineToLog(DROPLOGFILE,"------------------------------------------------------------------");
        writeLineToLog(DROPLOGFILE,"-- This file is a log of the SQL drop statements associated with");
        writeLineToLog(DROPLOGFILE,"-- the successful SQL create statements in "+m_createLogName+".");
        writeLineToLog(DROPLOGFILE,"-- The logging messages associated with these statements can be");
        writeLineToLog(DROPLOGFILE,"-- seen in the Log Window of the Oracle Migration Workbench under");
        writeLineToLog(DROPLOGFILE,"-- session .");
        writeLineToLog(DROPLOGFILE,"------------------------------------------------------------------");
        // ALLLOGFILES writes the blank separator line to all three files in one call.
        writeLineToLog(ALLLOGFILES,"");
      }

    }
    catch (IOException e) {
      // The message joins the FAILED_TO_CREATE_LOG text, the I/O message and the CHECK_LOGDIR hint
      // into one string.
      throw new MigrationInitException(
          res.getString(FAILED_TO_CREATE_LOG) + e.getMessage() +
          ". " + res.getString(
          CHECK_LOGDIR));
    }
  }

  /**
   * Open script log files which go into the selected migration scripts directory.
   *
   * @return the migration scripts directory
   * @throws MigrationInitException
   *                      If a script file cannot be created.
   */

  private String _createLogfiles() throws MigrationInitException {

    // Script mode writes into the migration scripts directory chosen in the preferences, not into
    // the LOGFILE_DIR used for the run files.
    String scriptsPath = m_prefService.getMigrationScriptsDirectory();

    try {
      File scriptsDir = new File(scriptsPath);
      // If the directory still does not exist after mkdir, the FileWriter below throws and the
      // IOException becomes a MigrationInitException.
      if (!scriptsDir.isDirectory())
        scriptsDir.mkdir();

      String        createLogName   = "Create.sql";
      // No append flag, so each script run starts Create.sql empty.
      FileWriter     fStream   = new FileWriter(scriptsPath+File.separator+createLogName);
      BufferedWriter qLog      = new BufferedWriter(fStream);
      // Replaces the create writer; the error writer is not opened in script mode, so error-file
      // writes are skipped while it is null.
      m_createLog = qLog;

      String dropLogName = "Drop.sql";
      fStream   = new FileWriter(scriptsPath+File.separator+dropLogName);
      qLog      = new BufferedWriter(fStream);
      m_dropLog = qLog;

      // Headers are written unconditionally here because both files were just truncated.
      writeLineToLog(CREATELOGFILE,"------------------------------------------------------------------");
      writeLineToLog(CREATELOGFILE,"-- These are the SQL statements to create the objects from ");
      writeLineToLog(CREATELOGFILE,"-- the Oracle Model in an Oracle database.");
      writeLineToLog(CREATELOGFILE,"------------------------------------------------------------------");
      writeLineToLog(CREATELOGFILE,"");
      writeLineToLog(DROPLOGFILE,"------------------------------------------------------------------");
      writeLineToLog(DROPLOGFILE,"-- These are the SQL statements to drop any objects from the");
      writeLineToLog(DROPLOGFILE,"-- Oracle Model that have been created in an Oracle database.");
      writeLineToLog(DROPLOGFILE,"------------------------------------------------------------------");
      writeLineToLog(DROPLOGFILE,"");

    }
    catch (IOException e) {
      throw new MigrationInitException(res.getString(FAILED_TO_CREATE_LOG) + e.getMessage());
    }

    // Returned so createMigrationScripts can report where Create.sql and Drop.sql were written.
    return(scriptsPath);

  }

  /**
   * Close our local log files
   *
   */

  private void _closeLogfiles() {
    // Closes whichever writers are open; a null writer is skipped.
    try {
      if (m_errorLog!=null)
        m_errorLog.close();
      if (m_createLog!=null)
        m_createLog.close();
      if (m_dropLog!=null)
        m_dropLog.close();
      // Nulled so writeLineToLog and writeErrorLog skip the error file until the next open.
      m_errorLog = null;
      m_createLog= null;
      m_dropLog  = null;
    }
    catch (IOException e) {
      // If one close fails, the writers after it are neither closed nor nulled; the failure only
      // reaches the logging service.
      writeErrorLog("Failed to close log files: " + e.getMessage(), 0, Logging.SCHEMA_OBJ_NONE,
		            0);
    }
  }

  /**
   * Create our scripts
   *
   */

  public final String createMigrationScripts(String[] schemaObjects) throws MigrationInitException {
  	// On success returns the scripts directory; any exception closes the writers and is rethrown
  	// as MigrationInitException, so no partial result is returned.
  	String scripts = "";
  	try {
		// Passing false loads the destination credentials used in CONNECT lines but leaves the run
		// files unopened.
		_startingMigration(false);

    	// Opens Create.sql and Drop.sql before any section is written, since every writer below
    	// depends on them.
    	String scriptsPath = _createLogfiles();
		String word = "";
		// Each entry is a localized label compared with the resource strings, so the order of
		// schemaObjects is the order of sections in Create.sql; for example {TABLES, PKS} writes
		// tables before primary keys. An unknown label is skipped without notice.
		for (int i=0;i<schemaObjects.length;i++) {
			word=schemaObjects[i];
			// The labels map to the model's type codes: PRK primary keys, FRK foreign keys, IDX
			// indexes, CHK checks, VIW views, PKG packages, SPR procedures and TRI triggers;
			// tables, users and privileges have their own script writers.
			if (word.equals(res.getString(PKS)))
				_createSchemaObjectScript("PRK");
			else if (word.equals(res.getString(FKS)))
				_createSchemaObjectScript("FRK");
		    else if (word.equals(res.getString(INDEXES)))
		    	_createSchemaObjectScript("IDX");
			else if (word.equals(res.getString(CHECKS)))
				_createSchemaObjectScript("CHK");
 		    else if (word.equals(res.getString(VIEWS)))
 		    	_createSchemaObjectScript("VIW");
			else if (word.equals(res.getString(PACKAGES)))
				_createSchemaObjectScript("PKG");
 		    else if (word.equals(res.getString(PROCEDURES)))
 		    	_createSchemaObjectScript("SPR");
		    else if (word.equals(res.getString(TRIGGERS)))
		    	_createSchemaObjectScript("TRI");
			else if (word.equals(res.getString(TABLES)))
				_createTablesScript();
			else if (word.equals(res.getString(USERS)))
				_createUsersScript();
			else if (word.equals(res.getString(PRIVILEGES)))
				_createUserPrivilegesScript();
		}
         // Closing here flushes the last entries before the directory is returned.
         _closeLogfiles();
         scripts = scriptsPath;
    }
   	catch (Exception e) {
   		// Also closes on failure so the partial scripts are flushed and the writers released.
   		_closeLogfiles();
        throw new MigrationInitException(e.getMessage());
    }
    return scripts;
  }

  /**
   * Read an InputStream of byte data fully into a String.
   *
   */

  private String _inputStreamToString(InputStream in) {
    // Starts with an empty array and builds a new, larger one on each read through
    // _byteArrayAppend; with the 10000-byte chunk, a 25000-byte text might arrive as reads of
    // 10000, 10000 and 5000 followed by -1.
    byte[] data={};
    byte[] chunk = new byte[BYTE_STREAM_CHUNK];
    int length = 0;
    int bytesRead = 0;
    boolean done = false;
    while (!done) {
      try {
        // read may return fewer bytes than the chunk holds; only bytesRead of them are appended
        // below.
        bytesRead = in.read(chunk);
      }
      catch (IOException e) {
        writeErrorLog("EXCEPTION: GeneratorLiteImpl._inputStreamToString() " + e.getMessage(),
					  0, Logging.SCHEMA_OBJ_NONE, 0);
		// An I/O error is logged and then treated as end of stream, so the text read up to that
		// point is returned.
		bytesRead = -1;
      }

      if (bytesRead == -1) {
        done = true;
        // An empty stream gives an empty array and so an empty string.
        if (length == 0)
          data = new byte[0];
      }
      else {
        data = _byteArrayAppend(data,length,chunk,bytesRead);
        length = data.length;
      }
    }

    // Decoded with the platform default charset.
    return new String(data);
  }

  /**
   * Returns a new array of aLen+bLen bytes: the first aLen bytes of a followed by the first bLen
   * bytes of b, so aLen 3 and bLen 2 give 5 bytes. Neither input is changed.
   */
  private byte[] _byteArrayAppend(byte[] a,int aLen, byte[]b, int bLen) {
    byte[] data = new byte[aLen+bLen];
    for (int i = 0; i < aLen; i++)
      data[i] = a[i];
    for (int i = 0; i < bLen; i++)
      data[i+aLen] = b[i];
    return data;
  }

  /**
   * Create a new MigrationErrorDialog instance based on testing or non-testing
   *
   */

  private void _createMigrationErrorDialog() {
  	// In test mode a failure to build the test dialog is swallowed, leaving the field as it was
  	// before.
  	if (m_testing) {
	  	try{
	  	  _migrationErrorDialog = new TestMigrationErrorDialog(_testFrame);
	  	}
	  	catch(Exception ex) {
	  	}
  	}
  	else {
 	  _migrationErrorDialog = new MigrationErrorDialog();
    }
  }


  /**
   * Create a new TextMigrationErrorDialog instance based on testing or non-testing
   *
   */

  private void _createTextMigrationErrorDialog() {
  	// Same choice as _createMigrationErrorDialog, for the dialog used by views, triggers,
  	// packages, procedures and checks.
  	if (m_testing) {
	  	try {
	  	  _textMigrationErrorDialog = new TestTextMigrationErrorDialog(_testFrame);
	  	}
	  	catch(Exception ex) {
	  	}
  	}
  	else {
 	  _textMigrationErrorDialog = new TextMigrationErrorDialog();
    }
  }

  /**
   * Get the project id using our ProjectService.
   *
   * @return the projectId (-1 if there is an error)
   */

  private int getProjectId () {
    // Returns -1 when the project service reports a bad id; callers pass the value on unchanged to
    // log deletion and status updates.
    int projectId =-1;
    try {
      projectId = m_projectService.getProjectId();
    }
    catch (MigrationBadIdException e) {
     System.out.println("GeneratorLiteImpl.init : "+e.toString());
    }
    return projectId;
  }

   /**
    * Register with LoggingService.
    * <p>
    * Create new Errordialogs for dialog boxes
    */

  public synchronized void init() {
    // Every service is taken from the server here, so the generation methods depend on init having
    // run; the dialogs are built last because their class depends on m_testing.
    m_dbAccess = m_WorkbenchServer.getDatabaseAccess();
    m_logService = m_WorkbenchServer.getLoggingService();
    // Registers this object as the generation service's log viewer; viewLogEntry ignores every
    // entry it receives.
    m_logService.registerLogViewer(LoggingImpl.GENERATIONSERVICE, this);
    m_projectService = m_WorkbenchServer.getProjectService();
    m_oraModel = m_WorkbenchServer.getOracleModelService();
    m_prefService = m_WorkbenchServer.getPreferenceService();
  	_createMigrationErrorDialog();
 	_createTextMigrationErrorDialog();
  }

  /**
   * Rereads LOGFILE_DIR for any preference change, whatever prefName is; writers already open keep
   * their old location.
   */
  public void preferenceChanged(PreferenceHandler ph, String prefName) {
    // Just cache this for later use here
    m_logfileDir = m_prefService.getGeneralPref("LOGFILE_DIR");
  }

  /**
   * Empty: log entries routed to this viewer are dropped.
   */
  public void viewLogEntry(int logId, int projectId, int messageType,
                           String logDate, String logMessage, int phase, int subphase,
                           String objectType, int objectId ,Object contextData) {}

  /**
   * All closes share one try, so a null or failing writer skips the remaining closes and the frame
   * disposal; the exception is swallowed.
   */
  public synchronized void deinit() {
    m_dbAccess = null;
    // close log files
    try {
      m_errorLog.close();
      m_createLog.close();
      m_dropLog.close();
      _testFrame.dispose();
    }
    catch(Exception ex) {
    }
  }

  /**
   * Return the name in quotes if ANSI compliance is on.
   * Quotes preserve case and compliance with ANSI SQL.
   *
   * @param name  the string that will need to be put into quotes
   */
  private String compliantName(String name) {

    // With quoting on, a name such as Emp is returned wrapped in double quotes, which keeps its
    // case in the destination; with quoting off the text comes back unchanged.
    if (m_ansi_compliant)
      return(putInQuotes(new StringBuffer(name)).toString());
    else
      return(name);

  }

  /**
   * Return a stringbuffer with the name in quotes.  This is needed so that we can
   * be compliant with ANSI SQL standards.  This also allows us to preserve case.
   *
   * @param buffer the string that will need to be put into quotes
   */
  private StringBuffer putInQuotes(StringBuffer buffer) {
      // Changes the given buffer in place and returns it; quotes already inside the name are left
      // as they are.
      buffer.insert(0,'\"');
      buffer.append('\"');
      return buffer;
  }


  /**
   * Has no body; object creation runs per type through createSchemaObject.
   */
  public void createSchemaObjects() throws MigrationSQLException {
  }
  /**
   * Create schema objects of the given type, owner by owner.
   */
  public void createSchemaObject(String objectType) throws MigrationStopException,MigrationSQLException {
  	// Walks the owners that own objects of objectType, opens a destination connection as each
  	// owner with the password from om_user_info, collects that owner's ids and hands them to
  	// createObject. Connections are released per owner, and every failure path closes both
  	// statements and releases both connections before rethrowing.
  	String  packSource    = new String();

	Vector objectIds = new Vector();
	Vector sp_trig_ids = new Vector();
  	// Repository statements and connection, destination connection
  	Statement st    = null;
  	Statement stt   = null;
  	Connection con = null;
  	Connection usrCon = null;

    // Refreshed here so compliantName in the helpers follows the current ANSI_COMPLIANCE
    // preference.
    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1")==0)
      m_ansi_compliant = true;
    else
      m_ansi_compliant = false;
  		try {
		  // Throws MigrationStopException if the user has cancelled, before any connection is
		  // taken.
		  CancelOperation.isSet();
  		  con = m_dbAccess.getRepositoryConnection();
  		  st = con.createStatement();
  		  // A second statement is needed because multiCol stays open during the per-owner queries;
  		  // running them on st would close multiCol.
  		  stt = con.createStatement();

  		  String multiColQ = "";
  		  // For SPR the owners come ordered by the src_id of their USR object, so procedures are
  		  // created one owner after another in that order.
  		  if (objectType.equalsIgnoreCase("SPR")) {
  		  	multiColQ = "select distinct(a.obj_owner), b.user_password, c.src_id " +
  			"from om_obj_info a, om_user_info b, om_obj_info c " +
  			"where a.obj_type = '"+objectType.replace("'", "''")+"' and a.obj_owner = b.user_name and "+
  			"c.obj_type = 'USR' and a.obj_owner = c.obj_name order by c.src_id";
  		  }
  		  else {
  		  	multiColQ = "select distinct(a.obj_owner), b.user_password " +
  			"from om_obj_info a, om_user_info b " +
  			"where a.obj_type = '"+objectType.replace("'", "''")+"' and a.obj_owner = b.user_name";
  		  }
          ResultSet multiCol = st.executeQuery(multiColQ);
          while (multiCol.next()) {
          	String prevOwner = multiCol.getString(1);
          	String prevPassword = multiCol.getString(2);
          	// Objects are created while connected as their owner, so unqualified names land in
          	// that owner's schema.
          	usrCon = m_dbAccess.getUserDestinationConnection(prevOwner,prevPassword);
          	// get executableObjectIds for this 'objectType' and 'userName'
          	String q = new String();
          	// For TRI the ids collected are the owner's table ids, not trigger ids; createTrigger
          	// then finds the triggers through each table's name.
          	if (objectType.equalsIgnoreCase("TRI")) {
          	  q  = "SELECT obj_id FROM  om_obj_info WHERE obj_type = 'TBL'" +" AND obj_owner = '"+prevOwner.replace("'", "''")+"'";
          	}
          	else if (objectType.equalsIgnoreCase("SPR")) {
          	  q = "SELECT obj_id FROM  om_obj_info WHERE obj_type = '"+objectType.replace("'", "''")+"' "+
          		  "AND obj_owner = '"+prevOwner.replace("'", "''")+"' order by obj_id";
          	}
          	else {
          	  q = "SELECT obj_id FROM  om_obj_info WHERE obj_type = '"+objectType.replace("'", "''")+"' "+
          		  "AND obj_owner = '"+prevOwner.replace("'", "''")+"'";
          	}

          	ResultSet rs = stt.executeQuery(q);
          	int i=0;
  		  	while (rs.next()) {
  				// add each object_id to a vector
    		    objectIds.addElement(new Integer(rs.getInt(1)));
  		  		i++;
	  	  	}
	  	  	rs.close();

  		  	// An owner with no matching rows still gets a connection opened and released, but
  		  	// createObject is not called.
  		  	if (i>0) {

      			createObject(objectType,objectIds,con,usrCon,prevOwner,prevPassword);
      		  }
             // Emptied so the next owner starts with no ids; the same vector object is reused
             // across owners.
             objectIds.removeAllElements();
             m_dbAccess.releaseUserDestinationConnection(usrCon);
         }

    	// Closed only on normal completion; the catch blocks close the statements themselves.
    	multiCol.close();
    	st.close();
    	stt.close();
   	    m_dbAccess.releaseRepositoryConnection(con);
  		}
  		catch (SQLException e) {
  			// close everything
  			try {
  				if (st!=null) st.close();
  			}
  			catch (SQLException sqe) {
  			}
			try {
				if (stt!=null) stt.close();
  			}
  			catch (SQLException sqe) {
  			}
   		    m_dbAccess.releaseRepositoryConnection(con);
   		    m_dbAccess.releaseUserDestinationConnection(usrCon);
  			// The SQL error is wrapped with the FAILED_TO_CREATE text after both connections are
  			// released.
  			throw new MigrationSQLException(res.getString(FAILED_TO_CREATE) + e.getMessage());
  		}
  		catch (MigrationSQLException mse) {
  			// close everything
  			try {
  				if (st!=null) st.close();
  			}
  			catch (SQLException sqe) {
  			}
  			try {
  				if (stt!=null) stt.close();
  			}
  			catch (SQLException m) {
  			}
   		    m_dbAccess.releaseRepositoryConnection(con);
   		    m_dbAccess.releaseUserDestinationConnection(usrCon);
  			// A MigrationSQLException from the helpers is rethrown unchanged after the same
  			// cleanup.
  			throw mse;
  		}
  		catch (MigrationStopException mse) {
  			// close everything
  			try {
  				if (st!=null) {
  					st.close();
  				}
  			}
  			catch (SQLException sqe) {
  			}
  			try {
  				if (stt!=null) stt.close();
  			}
  			catch (SQLException m) {
  			}
   		    m_dbAccess.releaseRepositoryConnection(con);
   		    m_dbAccess.releaseUserDestinationConnection(usrCon);
  			// Cancel or a stop answer from a dialog ends the whole type after the cleanup.
  			throw mse;
  		}
  }


  /**
   * Create given schema objects by calling the corresponding routine.
   */
  private void createObject(String objectType, Vector objectIds,Connection repCon,
  							Connection usrCon,String user, String password) throws MigrationStopException {
  	// Codes are compared case-sensitively and at most one branch matches; an unknown code does
  	// nothing. For FRK, SPR and TRI the owner's password goes in the last argument, received as
  	// prevSchemaName, procedureType and indent, and each of those is passed on as the CONNECT
  	// password to the log writers.
  	if(objectType.equals("VIW")) {
  		createView(objectIds,repCon,usrCon,user);
  	}
  	if(objectType.equals("PRK")) {
  		createPrimaryKey(objectIds,repCon,usrCon,user);
  	}
  	if(objectType.equals("FRK")) {
  			createForeignKey(objectIds,repCon,usrCon,user,password);
  	}
  	if(objectType.equals("IDX")) {
  			createIndex(objectIds,repCon,usrCon,user);
  	}
  	if (objectType.equals("CHK"))  {
  			createCheck(objectIds,repCon,usrCon,user);
  	}
  	if (objectType.equals("SPR"))  {
  			createStoredProcedure(objectIds, repCon,usrCon,user, password);
  	}
  	if (objectType.equals("TRI"))  {
  			createTrigger(objectIds,repCon,usrCon,user,password);
  	}
  }


 

	/**
	 * This method form a proper and executable script for schema objects
	 * 
	 */
	private void _createSchemaObjectScript(String objId) throws MigrationSQLException 
	{

		// Returns at once when the model holds no objects of this type, so empty types write no
		// banner at all.
		if (m_oraModel.getCount(objId) == 0) {
			return;
		}
		String owner = new String();
		String passwd = new String();

		// SPR has to be ordered by owner and then by obj_id
		Vector objIds = new Vector();
	
		Vector users_name = new Vector();

		Statement stmt1 = null; // Statement for repository model
		// Prepared once and rebound for each owner, in place of building a literal query per
		// owner.
		PreparedStatement stmt2 = null;
		Connection repConn = null;
	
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

                        //Get a connection instance of the repository connection
                        repConn = m_dbAccess.getRepositoryConnection();

			//Creating Statement object
                        stmt1 = repConn.createStatement();

			String ownerSql;
			String ownerObjType = objId;
			// As in createSchemaObject, TRI looks up the owner's tables rather than triggers.
			if (objId.equalsIgnoreCase("TRI")) {
				ownerObjType = "TBL";
				ownerSql = "SELECT obj_id FROM "
					+ " om_obj_info WHERE obj_type = ? "
					+ "AND obj_owner = ?";

			} else if (objId.equalsIgnoreCase("SPR")) {
				ownerSql = "SELECT obj_id FROM "
					+ " om_obj_info WHERE obj_type = ? "
					+ "AND obj_owner = ? order by obj_id";

			} else { // Nominal case
				ownerSql = "SELECT obj_id FROM "
					+ " om_obj_info WHERE obj_type = ? "
					+ "AND obj_owner = ?";
			}
                        stmt2 = repConn.prepareStatement(ownerSql);
			String suffix = "";
		
			String sql;
			// SPR owners are ordered by the src_id of their USR object, matching the execute path.
			if (objId.equalsIgnoreCase("SPR")) {

				sql = "select distinct(a.obj_owner), b.user_password, c.src_id from om_obj_info a, om_user_info b, "
					+ "om_obj_info c "
					+ "where a.obj_type = '" + objId + "' "
					+ "and a.obj_owner = b.user_name and "
					+ "c.obj_type = '" + "USR" + "' "
					+ "and a.obj_owner = c.obj_name order by c.src_id";
							
			} else {
				sql = "select distinct(a.obj_owner), b.user_password from om_obj_info a, om_user_info b "
					+ "where a.obj_type = '"+ objId + "' "
					+ "and a.obj_owner = b.user_name";
			}
			ResultSet rs = stmt1.executeQuery(sql);

                        while (rs.next() == true) 
                        {
                                owner = rs.getString(1);
				passwd = rs.getString(2);

				int count = 0;
	
				// Both parameters are rebound for each owner; the type and owner never enter the
				// SQL text.
				stmt2.setString(1, ownerObjType);
				stmt2.setString(2, owner);
				ResultSet rs1 = stmt2.executeQuery();

				while (rs1.next() == true) {
					objIds.addElement(new Integer(rs1.getInt(1)));
					count++;
				}

				rs1.close();

				if (count > 0) 
				{
				// Errors from the per-type script writers are logged inside _createObjectScript
				// and do not stop the next owner.
				_createObjectScript(objId, objIds,
				repConn, owner, passwd);
				}                        
			
			// Cleared so each owner's call sees only that owner's ids.
			objIds.removeAllElements();
			} // while loop

			rs.close();
			stmt1.close();
			stmt2.close();
			m_dbAccess.releaseRepositoryConnection(repConn);
		} catch (SQLException e) {

			try {
				if (stmt1 != null) stmt1.close();
			} catch(SQLException ee) {
			}

                        try {
                                if (stmt2 != null) stmt2.close();
                        } catch(SQLException ee) {
                        }

			// Released only after both statements are closed; the error is then rethrown wrapped.
			m_dbAccess.releaseRepositoryConnection(repConn);
			throw new MigrationSQLException (res.getString(
				ResConsts.FAILED_TO_CREATE) + e.getMessage());

		} catch (MigrationSQLException e) {

			try {
                                if (stmt1 != null) stmt1.close();
                        } catch(SQLException ee) {
                        }
                        try {
                                if (stmt2 != null) stmt2.close();
                        } catch(SQLException ee) {
                        }
			m_dbAccess.releaseRepositoryConnection(repConn);

			// Error code 1017 is propagated as well. The destination service string built
			// below is not used before the rethrow.
			if (e.getErrorCode() == 1017) {

				String destinationService = "";
				try {
					destinationService = m_projectService.getDestinationService();
					 if (destinationService != null
                       				   && destinationService.length() > 0) {
                      			       	   destinationService = "@" + destinationService;
                                	 }

				} catch (MigrationBadIdException ee) {
				}
				throw e;
			} else {
				throw e;
			} 
		}
	}

	/**
	 * This method creates an executable script of an object and then makes 
	 * changes in the corresponding output file
	 * @param objId the type of the objects for which an executable script should 
	 * be created
	 */
	private void _createObjectScript(String objId, Vector objIds,
		Connection connection, String owner, String password) 
	{

		// The type codes are compared with case-sensitive equals. A code such as "tri", which
		// passed the equalsIgnoreCase checks above, matches no branch here. Any exception from a
		// script writer, including SQLException, is written to the log in this block.
		try {
				
			if (objId.equals("VIW")) {
				_createViewScript(objIds, connection,
					owner, password);
			}

			if (objId.equals("PRK")) {
				_createPrimaryKeyScript(objIds, connection,
					owner);
			}
	
			if (objId.equals("FRK")) {
				_createForeignKeyScript(objIds, connection,
					owner, password);
			}
				
			if (objId.equals("IDX")) {
				_createIndexScript(objIds, connection, 
					owner);
			}

			if (objId.equals("CHK")) {
				_createCheckScript(objIds, connection, owner);
			}

			// For SPR and TRI the owner's password is passed as outputDirectory and indent, which
			// those writers hand to writeSQLString as the CONNECT password.
			if (objId.equals("SPR")) {
				_createStoredProcedureScript(objIds, connection,
				owner, password);
			}

			if (objId.equals("TRI")) {
				_createTriggerScript(objIds, connection,
				owner, password);
			}
				
		} catch (Exception e) {
			writeLineToLog(2, 
			"REM - GeneratorLiteImpl.createObjectScript() : " + e.getMessage());
		}

	}

		/**
         	* Creates the given views in the target database and logs the results.
         	*/
        	private void createView (Vector objIds, Connection connection,
                	Connection targetConnection, String owner)
                	throws MigrationStopException
		{

		// Creates each view by running its stored text on the owner's connection, committing per
		// view; a failure asks the text dialog to stop, recreate or skip.
		Statement stmt1 = null; // Statement for repository model
		Statement stmt2 = null;	// Statement for destination
                int createdCount = 0;
                int creationFailedCount = 0;

		int objId = -1;
	
		// Clears this project's earlier view log entries so a rerun shows only this run's results.
		m_logService.deleteSchemaObjectsLogs
			(getProjectId(), Logging.SCHEMA_OBJ_VIEW);
		_writeInfoLog(res.getString(ResConsts.CREATING_VIEWS_IN));

		/* clear the object type and object names */
		_textMigrationErrorDialog.newObjectType();

		try {
			//Creating Statement object
			stmt1 = connection.createStatement();
			stmt2 = targetConnection.createStatement();
			
		} catch (SQLException e) {
			try {
				if (stmt1 != null) stmt1.close();
			} catch(SQLException ee) {
			}

			try {
                        	if (stmt2 != null) stmt2.close();
                	} catch(SQLException ee) {
                	}

			// A failure to create the statements is logged once and the method returns without
			// throwing, so the caller moves on to the next owner.
			writeErrorLog(
				(res.getString(ResConsts.FAILED_TO_CREATE_VIEW) 
				+ "; " + e.getMessage()), 
				3, 
				Logging.SCHEMA_OBJ_VIEW, 0);
			return;
		}
				
		// 7 is ALLLOGFILES: each banner line goes to the error, create and drop files.
		writeLineToLog(7, "REM");
                writeLineToLog(7, "REM Start Views for " + owner);
                writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

                String viewValue = "";
                String viewRealName = "";
		int size = objIds.size();
		for (int i=0; i < size; i++) {
                	// Reset per view so a failed lookup does not log the previous view's text.
                	viewValue = "";
			try {
				CancelOperation.isSet();

				/* clear the object name */
				_textMigrationErrorDialog.newObject();

				// The id is concatenated into the query as a plain number.
				objId = ((Integer)objIds.elementAt(i)).intValue();

                                // Read the view text and name from the repository
                                ResultSet rs0 = stmt1.executeQuery
					("SELECT "
                                  	+ " a.text, b.obj_name "
					+ "FROM "
                                  	+ " om_sqltext_info a, om_obj_info b "
                                	+ "WHERE "
					+ " a.id = b.obj_id "
					+ "AND "
                                  	+ " b.obj_type = '"
					+ "VIW"
					+ "' AND "
                                  	+ " b.obj_id = " 
                                  	+ objId);

				// With no matching row nothing is executed, counted or logged for that id.
				if (rs0.next() == true) {

                                	// The text is stored as binary data and decoded to a string
                                	// before execution.
                                	viewValue = _inputStreamToString
						(rs0.getBinaryStream(1));
                                	viewRealName = rs0.getString(2);

					// The stored text is run as a complete statement, so it must hold the whole
					// CREATE VIEW.
					stmt2.execute(viewValue);
					// change the status 
					m_oraModel.updateMigrationEntityStatus(connection,
						objId, getProjectId(), m_genSuccess);
                                	createdCount++;

                                	// use_slash true ends the entry with a / line instead of a
                                	// semicolon; use_current_user false makes writeSQLString
                                	// reconnect as the project user if an owner was connected
                                	// last.
                                	writeDetailedInfoLog (res.getString(ResConsts.CREATED_VIEW)
						+ owner + "." + viewRealName, owner,
                                        	viewValue, "DROP VIEW " + viewRealName, 
						true, false, null, 3,
                                        	Logging.SCHEMA_OBJ_VIEW, objId);

				}
            			rs0.close();
				// Committed per view, so views created before a stop remain in place.
				targetConnection.commit();

			} catch (SQLException e) {

				// The dialog receives both connections and the error; its outcome is then read
				// back through stop, isRecreated and getLastErrorMessage.
				_textMigrationErrorDialog.viewFailed(objId, viewRealName, e,
					connection, targetConnection);

				// A stop answer counts and logs the failure, marks the view failed, closes both
				// statements and ends every remaining view and owner with MigrationStopException.
				if (_textMigrationErrorDialog.stop()) {

					creationFailedCount++;
	
					writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_VIEW)
						+ owner + "." + viewRealName + "; "
						+ _textMigrationErrorDialog.getLastErrorMessage(), owner,
						viewValue,
						3,
						Logging.SCHEMA_OBJ_VIEW, objId);

					// change the status
				
					m_oraModel.updateMigrationEntityStatus(connection, 
						objId, getProjectId(), m_genFailure);

					try {
						if (stmt1 != null) stmt1.close();
					} catch(SQLException ee) {
					}

                        		try {
                               			if (stmt2 != null) stmt2.close();
                        		} catch(SQLException ee) {
                        		}

					throw new MigrationStopException();
				} else if (_textMigrationErrorDialog.isRecreated()) {

					i--; // read current modified object again by decreasing loop counter
				} else {
		
					// Any other answer is a skip: the failure is counted and logged and the loop
					// continues with the next view.
					creationFailedCount++;

                                	writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_VIEW)
                                        	+ owner + "." + viewRealName + "; " 
						+ _textMigrationErrorDialog.getLastErrorMessage(), owner,
                                        	viewValue,
                                        	3,
                                        	Logging.SCHEMA_OBJ_VIEW, objId);

					// change the status
					m_oraModel.updateMigrationEntityStatus(connection,
						objId, getProjectId(), m_genFailure);
				}
			} catch (MigrationStopException e) {

				try {
					if (stmt1 != null) stmt1.close();
				} catch(SQLException ee) {
				}

			 	try {
                              		if (stmt2 != null) stmt2.close();
                        	} catch(SQLException ee) {
                        	}
				throw e;
			}
		}

		try {
			if (stmt1 != null) stmt1.close();
		} catch(SQLException ee) {
		}

		try {
			if (stmt2 != null) stmt2.close();
		} catch(SQLException ee) {
		}

		// The summary pairs the created and failed counts for this owner's views.
		writeSummaryLog(res.getString(ResConsts.NO_VIEWS_CREATED),
			createdCount,
			res.getString(ResConsts.NO_VIEWS_NOT_CREATED),
			creationFailedCount, res.getString(ResConsts.VIEWS), 
			3, 
			Logging.SCHEMA_OBJ_VIEW);
		
                writeLineToLog(7, "REM");
                writeLineToLog(7, "REM End Views " + owner);
                writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

	}

	/**
	 * This method creates an executable script for view objects
	 */
	private void _createViewScript(Vector objIds, Connection connection, 
		String owner, String password)  throws SQLException
	{

		// Writes each view's stored text to the script as owner rather than running it; the first
		// repository error is rethrown, which ends this owner's views.
		Statement stmt1 = null; // Statement for repository model

		try {
			
			stmt1 = connection.createStatement();

			} catch (SQLException e) {
				try {
					if (stmt1 != null) stmt1.close();
				} catch(SQLException ee) {
				}
                        	writeLineToLog(2, 
				"REM - GeneratorLiteImpl.createViewScript() : " + e.getMessage());
                        	// _createObjectScript catches the rethrown error and logs it, so the
                        	// next owner still runs.
                        	throw e;
                	}
		
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Views for " + owner);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

		String viewValue = "";
		String viewRealName = "";
		int objId = -1;
		int size = objIds.size();
		for (int i=0; i < size; i++) {
			try {
				objId = ((Integer)objIds.elementAt(i)).intValue();

                       // Read the view text and name from the repository
                	ResultSet rs0 = stmt1.executeQuery("SELECT "
                                                + " a.text, b.obj_name "
                                           	+ "FROM "
						+ " om_sqltext_info a, om_obj_info b "
                                                + " WHERE a.id = b.obj_id "
                                                + "AND  b.obj_type = '"
						+ "VIW" + "' AND "
                                                + " b.obj_id = " + objId);

                	if (rs0.next() == true) {
                       		viewValue = _inputStreamToString
					(rs0.getBinaryStream(1));

			viewRealName = rs0.getString(2);
                       
			// use_current_user true with the owner's password makes writeSQLString write a CONNECT
			// as the owner whenever the previous CONNECT was for someone else.
			writeSQLString (res.getString(ResConsts.CREATED_VIEW) + viewRealName,
				owner, viewValue, "DROP VIEW " + viewRealName, true, true, password);

                	}

			rs0.close();

			} catch (SQLException e) {

				writeLineToLog(2, 
				"REM - GeneratorLiteImpl.createViewScript() : " + e.getMessage());
							// Rethrown without closing stmt1, ending the remaining views of this
							// owner.
							throw e;
             			}

		}
		try {
			if (stmt1 != null) stmt1.close();
		} catch(SQLException ee) {
		}

		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Views " + owner);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
		
	}

  /**
   * Receives table ids. For each table it finds the triggers in om_trigger_info that name it, runs
   * each trigger's model DDL, publishes its Java source and then runs its stored statements in sno
   * order, asking the text dialog on each failure. A trigger counts as created only if none of its
   * steps was skipped; indent carries the owner's password to the log writers.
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
  
    m_logService.deleteSchemaObjectsLogs(getProjectId(), 
                                         Logging.SCHEMA_OBJ_TRIGGER);
    _writeInfoLog(res.getString(ResConsts.CREATING_TRIGGERS_IN));
    _textMigrationErrorDialog.newObjectType();


    try
    {

      // stmt and stmt2 both read the repository: stmt2 drives the per-table trigger list while
      // stmt runs each trigger's text query, so neither closes the other's results.
      stmt = adminSchemaCon.createStatement();
      stmt2 = adminSchemaCon.createStatement();
      // stmt1 runs the trigger statements on the destination as the owner.
      stmt1 = tgtSchemaCon.createStatement();

    }
    catch (java.sql.SQLException e)
    {
    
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

      // A statement failure logs once and returns without throwing, so the caller continues with
      // the next owner.
      writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_PROC) + "; " + 
                    e.getMessage(), 3, Logging.SCHEMA_OBJ_TRIGGER, 0);
      return;

    }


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
        CancelOperation.isSet();
        _textMigrationErrorDialog.newObject();        
        
        trigId = ((Integer)triggerIds.elementAt(i)).intValue();
        
        
        // Resolves the table id to its name, which is how om_trigger_info refers to tables.
        ResultSet rset12 = stmt2.executeQuery("" + " select obj_name from om_obj_info where obj_id = " + 
                                              trigId);
            String obj_name = null;
            if(rset12.next())
            {
             obj_name = rset12.getString(1); 
                
            }
            
        // Names are compared case-insensitively with lower on both sides and quotes doubled; an id
        // without an om_obj_info row makes the literal the text null.
        String trigger_query = ""+ " SELECT distinct t.trig_id from om_trigger_info t where lower(t.table_name) = lower('"+
                               (obj_name == null ? null : obj_name.replace("'", "''"))+"')";
        
        // Closed before stmt2 runs the next query, which would otherwise close it implicitly.
        rset12.close();

            ResultSet rset0 =   stmt2.executeQuery(trigger_query);

            while(rset0.next())
            {
          // triggerId is the trigger's own id; trigId above is the table id from the caller.
          triggerId = rset0.getInt(1);

          // Runs the trigger's DDL commands from the model first; failures of single commands are
          // ignored there and never stop the trigger.
          createStoredProcedureDDL(schemaName, tgtSchemaCon, "", triggerId);
                    
          // Ordered by sno so the trigger's statements run in their stored order.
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
          // k goes from 0 to 1 on the first row and is incremented after each row, so rows 1, 2
          // and 3 see k equal to 1, 2 and 3; k equal to 1 marks a trigger's first statement.
          int k=0;
            
          while (rset.next())
          {     
            if(k==0)
             k++;
            trigSQLString = _inputStreamToString(rset.getBinaryStream(1));
            trigName = rset.getString(2);
                    
            // The Java source is published once per trigger, before its first statement runs.
            if (k == 1)
            {
              
              // Create Java Source
              
              boolean isValid = true;
              
              // Loops until _createJavaClass returns true, or until the dialog gives any answer
              // other than recreate after an SQLException.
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
                  // Clears the dialog's per-object state before reporting the Java source failure.
                  _textMigrationErrorDialog.newObject();

                  _textMigrationErrorDialog.triggerFailed(trigName, 
                                                          triggerId, 
                                                          trigName, 
                                                          e,  
                                                          adminSchemaCon, 
                                                          tgtSchemaCon);
                  
                  // A stop answer logs and marks the trigger failed, closes all three statements
                  // and ends every remaining trigger with MigrationStopException.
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

                  // A skip marks the trigger as not created, yet its statements are still executed
                  // below.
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

            
            // The same stop, recreate or skip handling wraps each stored statement; recreate runs
            // the statement again.
            boolean isValid = true;
            
            while (isValid == true)
            {
              try
              {
                // Committed right after each statement, so a later failure does not roll back the
                // statements before it.
                stmt1.execute(trigSQLString);
                tgtSchemaCon.commit();
                isValid = false;
              }
              catch (SQLException e)
              {  
            e.printStackTrace();
                _textMigrationErrorDialog.newObject();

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
                // Stop here counts the failure, logs it as a publish or a create failure depending
                // on k, and ends the run.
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

                // Skip leaves the loop for this statement and clears triggerCreated, so the
                // trigger is counted as failed after its remaining statements run.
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
            // Advanced after every row, so only the first row ever sees k equal to 1.
            k++;

          }

          // Each trigger is counted exactly once here, after all of its statements.
          if (triggerCreated != 0)
          {
            triggerSuccess++;

            m_oraModel.updateMigrationEntityStatus(adminSchemaCon, 
                                                   trigId, 
                                                   getProjectId(), 
                                                   m_genSuccess);
            writeDetailedInfoLog(res.getString(ResConsts.CREATED_TRIGGER) + 
                                 trigName, 
                                 schemaName, 
                                 trigSQLString, 
                                 "" + "DROP TRIGGER " + trigName, 
                                 true, true, 
                                 indent, 3, 
                                 Logging.SCHEMA_OBJ_TRIGGER, 
                                 triggerId);

            // An INVALID trigger makes isValid throw SQLException, which the outer catch handles
            // for this table.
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
          // Commits before the next trigger of the same table is read.
          tgtSchemaCon.commit();
            }
          
          rset0.close();

      }
      catch (SQLException e)
      {
        // A repository or validation error ends the current table's remaining triggers; the loop
        // then continues with the next table.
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



    // The summary covers all triggers of this owner's tables.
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
    
    // Both statements read the repository: stmt1 drives the per-table trigger list and stmt each
    // trigger's text query.
    Statement stmt = null;
    Statement stmt1 = null;
    int triggerSuccess = 0;
    int triggerFailure = 0;
    
    try {
      stmt = migration_connection.createStatement();
      stmt1 = migration_connection.createStatement();
    } catch (java.sql.SQLException e) {
      try {
        if (stmt != null)
          stmt.close();
      } catch (java.sql.SQLException e_ex) {}

      try {
        
        if (stmt1 != null)
          stmt1.close();
      } catch (java.sql.SQLException e_ex) {}

      writeLineToLog(2,"REM - GeneratorLiteImpl.createTriggerScript() :" + e.getMessage());
      // Rethrown so _createObjectScript logs it; the owner's triggers are then skipped.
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
        
        String trigger_query = "" + 
          " SELECT distinct t.trig_id" + 

          " from om_trigger_info t where lower(t.table_name) = lower('" + 
          (obj_name == null ? null : obj_name.replace("'", "''")) + 
          "')";
        rset12.close();

        ResultSet rset0 = 
            stmt1.executeQuery(trigger_query);

        // Reset per table: only the first trigger of each table may write the attach entry below.
        tableSQLStringCount = 0;
        
        while (rset0.next()) {
          int triggerId = rset0.getInt(1);
          // The trigger's model DDL is written first, so its statements precede the trigger text
          // in the script.
          createStoredProcedureDDLScript(schemaName, "", triggerId, indent);

          String SQLQuery = "" + 
            "SELECT  a.text, b.obj_name,t.table_name " + 
            "FROM    om_sqltext_info a, om_obj_info b,om_trigger_info t " + 
            "WHERE   a.id = b.obj_id " + 
            "AND     t.trig_id = b.obj_id " + 
            "AND     b.obj_type = 'TRI' " + 
            "AND     b.obj_id = " + triggerId + " order by a.sno";
          
          
          ResultSet rset = stmt.executeQuery(SQLQuery);
          // k starts at 1 here, so the second stored row has k equal to 2 and is the one written
          // as the CREATE statement.
          int k = 1;
          while (rset.next()) {    
            
            trigSQLString = _inputStreamToString(rset.getBinaryStream(1));
            trigName = rset.getString(2);
            trigSQLString.indexOf("alter");
            // Of a trigger's rows, only a row containing lowercase alter in the table's first
            // trigger, or the second row when it contains uppercase CREATE, is written; the others
            // are left out. For rows [alter ..., CREATE TRIGGER ...] of a table's first trigger
            // both are written, one attach entry and one created-trigger entry.
            if (tableSQLStringCount == 0 && 
                trigSQLString.indexOf("alter") != -1) { 
                writeSQLString("ATTACHING TRIGGER TO A TABLE" ,
                          schemaName, trigSQLString, 
                          "", true, true, indent);
            } else if (k == 2 && 
                       trigSQLString.indexOf("CREATE") != -1) 
            {
              // triggerSuccess only counts written CREATE rows.
              triggerSuccess++;
              writeSQLString(res.getString(ResConsts.CREATED_TRIGGER) + 
                            trigName, schemaName, trigSQLString, 
                            "", true, true, indent);
            }
            k++;
            
          }
          // A commit line follows every trigger; use_slash false ends it with a semicolon.
          writeSQLString("COMMIT Statement " ,
                        schemaName, "commit", "", false, true, 
                        indent);
          // Counting triggers per table stops later triggers of the same table from writing the
          // attach entry.
          tableSQLStringCount++;
          rset.close();
        }

        rset0.close();

      } catch (SQLException e) {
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
        // A repository read failure closes both statements, marks the table failed and is
        // rethrown, ending the owner's triggers.
        throw e;
      }

      catch (MigrationSQLException e) {
        // A model failure from the DDL script is logged and marks the table failed, and the loop
        // moves to the next table.
        triggerFailure++;
        writeLineToLog(2, "REM - GeneratorLiteImpl.createTriggerScript() : " + e.getMessage());
        m_oraModel.updateMigrationEntityStatus(migration_connection, 
                                               trigId, getProjectId(), m_genFailure);
      }

    } //end for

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

    // A final commit line closes the owner's trigger section.
    writeSQLString("Created Triggers", 
                    schemaName, "commit", "commit", false, false, 
                    null);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Triggers for " + schemaName);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  /**
   * Runs the owner's model DDL first, then each package's stored source with executeUpdate,
   * committing nothing itself; a failure goes to the text dialog, whose stop, recreate or skip
   * answer decides the next step.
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

    m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                         Logging.SCHEMA_OBJ_PACKAGE);
    _writeInfoLog(res.getString(CREATING_PKGS_IN));

    _textMigrationErrorDialog.newObjectType();

    try
      {
        statement = migrationConnection.createStatement();
        schemaStatement  = connection.createStatement();

      }
    catch (SQLException ex)
      {
        // Each close is guarded separately so a failure closing one statement does not skip the
        // other.
        try {if(statement != null) statement.close();}catch(SQLException e){}
        try {if(schemaStatement != null) schemaStatement.close();}catch(SQLException e){}

        String errorMsg = res.getString(FAILED_TO_CREATE_PKG)+ex.getMessage();
        writeErrorLog(errorMsg, 
                      3,
                      Logging.SCHEMA_OBJ_PACKAGE,
                      0);
        // A statement failure logs once and returns without throwing.
        return;
      }

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM Start Packages for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");
    
  
    // DDL is looked up by the owner's name, not by a package id, so it runs once before all
    // packages of the owner.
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
        // Checked per package so a cancel takes effect between packages.
        CancelOperation.isSet();
      
        //Need to reset the log
        _textMigrationErrorDialog.newObject();

        pkgId = ((Integer)packages.elementAt(i)).intValue();
        Integer intObj = (Integer)packages.elementAt(i);

        ResultSet rs = statement.executeQuery(new StringBuffer().append("SELECT  a.text, b.obj_name FROM    om_sqltext_info a, om_obj_info b WHERE   a.id = b.obj_id AND     b.obj_type = 'PKG' AND     b.obj_id = ").append(intObj.intValue()).toString());

        // A package without a text row is neither counted nor logged.
        if(rs.next())
        {
          pkgSource = _inputStreamToString(rs.getBinaryStream(1));
          pkgName = rs.getString(2);

          // With _scriptGenerate set, the status below is still marked successful and the entry
          // logged without running anything.
          if(_scriptGenerate == false)
            schemaStatement.executeUpdate(pkgSource);

          this.m_oraModel.updateMigrationEntityStatus(
                                                   migrationConnection,
                                                   pkgId,
                                                   getProjectId(),
                                                   m_genSuccess);

          if(_scriptGenerate == false)
          {
            // An INVALID package makes isValid throw SQLException, handled by the catch below as a
            // failed package.
            isValid(schemaStatement,schemaName,pkgName,"PACKAGE");
          }
          noOfPkgCreated++;
          
          //write success message to the log.
          String message = res.getString(CREATED_PACKAGE)+pkgName;
          String removeMessage = "DROP PACKAGE "+pkgName;
          // use_slash true ends the logged source with a / line; use_current_user true makes
          // writeSQLString connect as the owner when another user was connected last.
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

        // Stepping i back retries the same package on the next pass.
        if(_textMigrationErrorDialog.isRecreated()== true)
        {
          //decrement count so that the previous object is recreated
          i--;
        }
        else
        {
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
        try {if(statement != null) statement.close();}catch(SQLException e){}
        try {if(schemaStatement != null) schemaStatement.close();}catch(SQLException e){}
        throw ex;
      }

    }//for each package

    try {if(statement != null) statement.close();}catch(SQLException e){}
    try {if(schemaStatement != null) schemaStatement.close();}catch(SQLException e){}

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
    // Writes the owner's model DDL and then each package's stored text to the script; the first
    // repository error is rethrown, ending this owner's packages.
    Statement statement = null;

    int noOfPkgCreated = 0;
    int noOfPkgFailed = 0;

    try{
      statement = migrationConnection.createStatement();
    }
    catch(SQLException e)  {
      try {if(statement != null) statement.close();}catch(SQLException ex){}
      writeLineToLog(2,"REM - GeneratorLiteImpl.createPackageScript() : "+e.getMessage());
      throw e;
    }
 
    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM Start Packages for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");
 
   try {
      createDDLScript(schemaName);
    }
    catch(MigrationException e)  {
      try {if(statement != null) statement.close();}catch(SQLException ex){}
      writeLineToLog(2,"REM - GeneratorLiteImpl.createPackageScript() : "+e.getMessage());
      // A model failure while writing the DDL stops the package section before any package is
      // written.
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

          // Marked successful as soon as the text is read, since nothing is executed in script
          // mode.
          this.m_oraModel.updateMigrationEntityStatus(migrationConnection,
                               pkgId,
                               getProjectId(),
                               m_genSuccess);
                                    
          noOfPkgCreated++;  

          String message = res.getString(CREATED_PACKAGE)+pkgName;
          String removeMessage = "DROP PACKAGE "+pkgName;
          // use_slash false ends the package text with a semicolon; outputDirectory is passed in
          // the password position.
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
        // Rethrown after marking the package failed, so the rest of the owner's packages are not
        // written.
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
    // For each procedure: runs its model DDL, publishes its Java source, then runs its stored
    // publish statement until it succeeds or the dialog answers other than recreate. ok records
    // whether the Java source and publish steps both went through, and decides between success and
    // failure for the procedure.
    Statement migrationStatement = null;
    Statement connStatement = null;

    int noOfProcCreated = 0;
    int noOfProcFailed = 0;

    // Clears this project's earlier procedure log entries before the first procedure.
    m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                         Logging.SCHEMA_OBJ_PROCEDURE);

    _writeInfoLog(res.getString(CREATING_PROCS_IN));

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

        String errorMsg = res.getString(FAILED_TO_CREATE_PROC)+ex.getMessage();
        writeErrorLog(errorMsg, 
                      3,
                      Logging.SCHEMA_OBJ_PROCEDURE,
                      0);
        // A statement failure logs once and returns without throwing, leaving the caller to
        // continue.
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

        // Reset per procedure so a missing text row does not log the previous procedure's source.
        typeSource = "";
        typeId = ((Integer)procedures.elementAt(i)).intValue();
        Integer intObj = (Integer)procedures.elementAt(i);

        ResultSet rs = migrationStatement.executeQuery(new StringBuffer().append("SELECT  a.text, b.obj_name FROM    om_sqltext_info a, om_obj_info b WHERE   a.id = b.obj_id AND     b.obj_type = 'SPR' AND     b.obj_id = ").append(intObj.intValue()).toString());

        if(rs.next())
        {
          typeSource = _inputStreamToString(rs.getBinaryStream(1));
          typeName = rs.getString(2);

          // The model's DDL commands for this procedure run first; single failures among them are
          // ignored.
          createStoredProcedureDDL(schemaName, connection, "", typeId);

          // _createJavaClass returns false only when it cannot create its statements; an error
          // while running the source throws SQLException into the outer catch below.
          boolean ok = _createJavaClass(intObj, migrationConnection, connection, typeName, "PROC",schemaName);
          // When the stored text is the four letters null, no publish statement runs and ok alone
          // decides the result.
          if(!typeSource.equals("null"))
          {
            boolean executeStatement = true;
            while(executeStatement == true)
            {
              try
                {
                  // Committed right after a successful publish so the later steps do not depend on
                  // it staying open.
                  connStatement.executeUpdate(typeSource);
                  executeStatement = false;
                  connection.commit();
                }
              catch (SQLException sqlEx)
                {
                  // Logged on every failed attempt, so a publish that is later recreated still
                  // leaves an error entry.
                  String errorMsg = res.getString(FAILED_TO_PUBLISH_PROCEDURE)+typeName;
        
                  writeErrorLog(errorMsg, 
                        schemaName,
                        typeSource,
                        3,
                        Logging.SCHEMA_OBJ_PROCEDURE,
                        typeId);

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
                    // A stop answer marks the procedure failed, closes both statements and ends
                    // every remaining procedure.
                    procRecreated = 0;
        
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
                    // A skip ends the retry loop and turns the result into a failure below.
                    ok = false;
                  }

                  
                } //catch
            }
          }

          if(ok) {
            this.m_oraModel.updateMigrationEntityStatus(
                                              migrationConnection,
                                              typeId,
                                              getProjectId(),
                                              m_genSuccess);

            // An INVALID procedure makes isValid throw SQLException into the outer catch, where it
            // is handled as a failure.
            this.isValid (connStatement, schemaName, typeName, "PROCEDURE");

          //write success message to the log.
          String message = res.getString(CREATED_PROCEDURE)+typeName;
          String removeMessage = "DROP PROCEDURE "+typeName;
          // procedureType carries the owner's password here, so the logged entry connects as the
          // owner.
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
          connection.commit();
          }
           else
           {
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
        rs.close();
        // Also committed when no text row was found, so each procedure ends on a committed
        // connection.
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

          // Stepping i back repeats the whole procedure, including its DDL and Java source.
          if(_textMigrationErrorDialog.isRecreated()== true)
          {
            //decrement count so that the previous object is recreated
            i--;
          }
          else
          {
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
   * Runs each DDL command the model holds for typeId on the destination, committing and writing
   * each to the create file only after it succeeds. A failing command is skipped without a log
   * entry so the later commands still run; a model failure ends the method after closing the
   * statement.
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
            // Flag 2 writes to the create file only, with a semicolon terminator and a blank line.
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
      // grantAndDBA is appended to the logged message; callers pass an empty string.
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
   * Sorts the model's DDL commands for the script: a command containing CREATE becomes a create
   * entry, any other command becomes the drop-side text of an entry with an empty create part. For
   * ["CREATE TABLE t ...", "DROP TABLE t"] this gives one create entry and one drop entry.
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
      writeLineToLog(2,"REM - GeneratorLiteImpl.createStoredProcedureDDLScript()"+exc.getMessage());    
      // Rethrown so the procedure script writer can mark the procedure failed and continue.
      throw exc;
    }
  }

  // Stored Procedure
  private void _createStoredProcedureScript(Vector procedures,
                                     Connection migrationConnection,
                                     final String schemaName,
                                     final String outputDirectory) throws MigrationStopException, SQLException
  {
    // Writes each procedure's DDL, Java source and stored text to the script, marking it
    // successful as soon as it is read; outputDirectory carries the owner's password.
    Statement statement = null;

    int noOfProcCreated = 0;
    int noOfProcFailed = 0;

    try{
      statement = migrationConnection.createStatement();
    }
    catch(SQLException e)  {
      try {if(statement != null) statement.close();}catch(SQLException ex){}
      writeLineToLog(2,"REM - GeneratorImpl.createJavaStoredProcedureScript() "+e.getMessage());    
      // A statement failure returns without throwing, unlike the other errors below.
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
      // Reset to null per procedure; typeText is reassigned for each text row read.
      typeText = null;
      try {
        typeId = ((Integer)procedures.elementAt(i)).intValue();
        Integer intObj = (Integer)procedures.elementAt(i);

        procRecreated++;

        ResultSet rs = statement.executeQuery(new StringBuffer().append("SELECT  a.text, b.obj_name FROM    om_sqltext_info a, om_obj_info b WHERE   a.id = b.obj_id AND     b.obj_type = 'SPR' AND     b.obj_id = ").append(intObj.intValue()).toString());

        boolean reached = true;
        // Every text row of the procedure is processed, each with its own DDL, Java source and
        // script entry.
        while(rs.next()) {
           typeText = _inputStreamToString(rs.getBinaryStream(1));
           // The semicolon is appended to the text and use_slash true adds a / line after it, so
           // the script has both terminators.
           typeText += ";";
           typeName = rs.getString(2);

           createStoredProcedureDDLScript(schemaName, typeName, typeId, outputDirectory);

           // The procedure's Java source is written before its procedure entry, so the script
           // publishes the source first.
           createJavaClassScript(intObj, migrationConnection, typeName, "PROC",outputDirectory);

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
        try {if(statement != null) statement.close();}catch(SQLException e){}
        
        noOfProcFailed++;

        writeLineToLog(2,"REM - " +
                "GeneratorJavaStoredProcedureScipt() :"+ex.getMessage());

        this.m_oraModel.updateMigrationEntityStatus(migrationConnection,
                             typeId,
                             getProjectId(),
                             m_genFailure);
        // A repository error closes the statement, marks the procedure failed and is rethrown,
        // ending the owner's procedures.
        throw ex;
      }
      catch(MigrationStopException ex)
      {
        try {if(statement != null) statement.close();}catch(SQLException e){}
        throw ex;
      }
      catch (MigrationSQLException ex) {
        // A model failure is logged and marks the procedure failed; the loop continues with the
        // next procedure.
        noOfProcFailed++;

        writeLineToLog(2,"REM - " +
                "GeneratorJavaStoredProcedureScipt() :"+ex.getMessage());

        this.m_oraModel.updateMigrationEntityStatus(migrationConnection,
                             typeId,
                             getProjectId(),
                             m_genFailure);
      }
    }

    try {if(statement != null) statement.close();}catch(SQLException e){}

    writeLineToLog(7,"REM");
    writeLineToLog(7,"REM End Stored Procedures for "+schemaName);
    writeLineToLog(7,"REM");
    writeLineToLog(7," ");
  }

 /**
   * Create Javaclass objects
   * @param obj_id Source object id in database load repository
   * @param connaccess JDBC repository connection
   * @param connExecute connection to the target database
   * @param className the name of the java class
   * @param obj_type "PROC" for a procedure, anything else for a trigger
   * @param owner owner of the created object
   * @return false if the statements could not be created, true otherwise
   */
 private boolean _createJavaClass(int obj_id,
                                  Connection connaccess, Connection connExecute,
                                  String className, String obj_type, String owner)
     throws SQLException, MigrationStopException
 {
   // Looks up the Java text stored for obj_id and runs it on the destination, commits, then checks
   // the object named className plus Src with type JAVA SOURCE through isValid. No stored text is
   // not an error: it returns true without running anything.
   Statement stmt = null;
   Statement stmtx = null;
   ResultSet rs;
   String textStream;  // Returns the text as a stream or text
   String selectText = "";
   int ret=0;
   try
   {

     stmt = connaccess.createStatement();
     stmtx = connExecute.createStatement();

   // Select the Java source text to execute
     selectText = " SELECT text from om_java_text where id = "+ obj_id;
   }
   catch(SQLException sql)
   {
     // $JL-EXC$
     try
     {
      if (stmt!= null) stmt.close();
     }
     catch (SQLException e)
     {/* ignore */
     }

     try
     {
      if (stmtx!= null) stmtx.close();
     }
     catch (SQLException e)
     {/* ignore */
     }
     // Write the error to the log
     if (obj_type.equals("PROC"))
     {
       // The log entry's type follows obj_type: PROC logs as a procedure and anything else as a
       // trigger.
       writeErrorLog(res.getString(PROCEDURE_JAVA_SOURCE) + sql.getMessage(),
                     3, Logging.SCHEMA_OBJ_PROCEDURE, 0);
     }
     else
     {
       writeErrorLog(res.getString(TRIGGER_JAVA_SOURCE) + sql.getMessage(),
                     3, Logging.SCHEMA_OBJ_TRIGGER, 0);
     }
     // The only false return; errors while running the source are thrown instead.
     return false;
   }
   try
   {
    // Execute query for each obj_id
    rs = stmt.executeQuery ( selectText );

    if (rs.next())
    {
      // Retrieve Text a as stream
        textStream = _inputStreamToString(rs.getBinaryStream(1));

        // Escape processing is turned off so the JDBC driver does not treat the braces of the Java
        // source as escape syntax.
        stmtx.setEscapeProcessing(false);
        stmtx.execute(textStream);
        // Committed as a statement on the same connection that ran the source.
        stmtx.execute("commit");
        // An INVALID source makes isValid throw SQLException carrying the compile errors, which
        // the catch below logs and rethrows.
        this.isValid(stmtx, owner, className + "Src","JAVA SOURCE");
    }
     rs.close();
     return true;
  }
  catch(SQLException sql)
  {
    // $JL-EXC$
    try
    {
     if (stmt!= null) stmt.close();
    }
    catch (SQLException e)
    {/* ignore */}

    try
    {
     if (stmtx!= null) stmtx.close();
    }
    catch (SQLException e)
    {/* ignore */}

    if (obj_type.equals("PROC"))
    {
      writeErrorLog(res.getString(PROCEDURE_JAVA_SOURCE) + sql.getMessage(),
                    3, Logging.SCHEMA_OBJ_PROCEDURE, 0);
    }
    else
    {
      writeErrorLog(res.getString(TRIGGER_JAVA_SOURCE) + sql.getMessage(),
                    3, Logging.SCHEMA_OBJ_TRIGGER, 0);
    }
    // Rethrown after logging, so callers see the failure and can ask the dialog.
    throw sql;
   }

  }

  /**
   * Create Java Stored Procedures objects
   * @param obj_id Source object id in database load repository
   * @param conn JDBC repository connection
   * @param className the objName of the class
   * @param obj_type Object type
   * @param owner owner of the created object
   */

  private void createJavaClassScript(int obj_id, Connection conn, String className,
                                 String obj_type, String owner)
     throws MigrationStopException, SQLException
  {
    // Writes the stored Java text of obj_id to the script wrapped in a CREATE OR REPLACE JAVA
    // SOURCE statement, between Start and End banners for className.
    Statement stmt = null;
    ResultSet rs;
    String textStream;  // Returns the text as a stream or text
    String selectText = "";
    String sql = "";

    try
    {
     stmt = conn.createStatement();
    }
    catch(SQLException sql2)
    {
     // Write to the log
     try
      {
       if (stmt!= null) stmt.close();
      }
      catch (SQLException e)
      {/* ignore */}
     writeLineToLog(2, "REM - GeneratorLiteImpl._createJavaClassScript()"+sql2.getMessage());
     // A statement failure is logged to the create file and rethrown.
     throw sql2;
    }

    // Stored Procedure Start Delimeter
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Java Stored Procedure for " + className);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "");

    // Generate Text Stream
    // Select text from load repository
    selectText = " SELECT text from om_java_text where id = "+ obj_id;
    try
    {
      // Execute query for the obj_id
      rs = stmt.executeQuery(selectText);

      if (rs.next())
      {
        // Create Temp Buffer to Store Create Statement of Java Source
        StringBuffer temp_buffer = null;
        // Retrieve Text a as stream
        textStream = _inputStreamToString(rs.getBinaryStream(1));
          // For className Foo the entry reads CREATE OR REPLACE JAVA SOURCE NAMED "Foo" AS,
          // followed by the stored text on the next line.
          temp_buffer = new StringBuffer("CREATE OR REPLACE JAVA SOURCE NAMED \"" +
                                         className + "\" AS \n");
          temp_buffer.append(textStream);
          sql = temp_buffer.toString();
          // Update packages status for writing to the migration status file
          writeSQLString(res.getString(CREATED_PROCEDURE) + "for " + className, className, sql, " ", true, true, owner);
      }
      // Close Result Set
      rs.close();

  }
  catch(SQLException sql2)
  {
      try
      {
       if (stmt!= null) stmt.close();
      }
      catch (SQLException e)
      {/* ignore */}
   m_oraModel.updateMigrationEntityStatus(conn, obj_id, getProjectId(), m_genSuccess);
   throw sql2;
  }
 // Close Database Objects
 try
  {
   if (stmt!= null) stmt.close();
  }
  catch (SQLException e)
  {/* ignore */}
  // Stored Procedure End Delimeter
  writeLineToLog(7, "REM");
  writeLineToLog(7, "REM End Java Stored Procedure for " + className);
  writeLineToLog(7, "REM");
  writeLineToLog(7, "");
}

/**
 * Create DDL scripts for the given object. SQL errors are caught and
 * added to the error logs.
 * @param obj_name name of the model object
 * @param conn JDBC repository connection
 */
private void createDDL(String obj_name, Connection conn)
{
  // Runs every DDL command the model holds for the owner name, writing each success to the create
  // file. A CREATE OR REPLACE FUNCTION is followed by a / line instead of a semicolon, as a PL/SQL
  // block in a script ends with a slash.
  Statement stmt = null;
  // Get the DDL text from o/m table
  String [] ddls = null;
  String ddl = null;
  try
  {
   // DDL is looked up by owner name here, unlike createStoredProcedureDDL, which looks it up by
   // object id.
   ddls = m_oraModel.getDDLText(obj_name);

   stmt = conn.createStatement();
   // DDL Start Delimeter
   writeLineToLog(7, "REM");
   writeLineToLog(7, "REM Start DDL statements for "+ obj_name);
   writeLineToLog(7, "REM");
   writeLineToLog(7, " ");
   // Each command has its own try, so one failure does not stop the rest.
   for (int i=0; i<ddls.length; i++)
   {
     //try to create them as well as catching any errors
     try
     {
       ddl = ddls[i];
       stmt.executeUpdate(ddl);

       if (ddl.startsWith("CREATE OR REPLACE FUNCTION"))
       {
          writeLineToLog(2, ddl);
          writeLineToLog(2,"/");
       }
       else
       {
          writeLineToLog(2, ddl + ";");
       }
       writeLineToLog(2, " ");
     }
     catch (SQLException e)
     {
        // A failed DROP with error 942 is not logged, while any other failure is: DROP TABLE x
        // failing with 942 is silent, but a CREATE failing with 942 or a DROP failing with another
        // code is logged. The drop test looks for drop anywhere in the lowercased text.
        e.printStackTrace();
       // a failed DROP of a missing table (ORA-00942) is not logged
       if ((ddl.toLowerCase().indexOf("drop") == -1) || (e.getErrorCode() != 942))
       {
         writeErrorLog(res.getString(FAILED_TO_CREATE_DDL)+ " " + e.getMessage(), obj_name, ddl, 3, Logging.SCHEMA_OBJ_PROCEDURE, 0);
       }
     }
   }
    stmt.close();
  }
  catch (SQLException e)
  {
    // A failure to create the statement logs once; the End banner is still written below.
    writeErrorLog(res.getString(FAILED_TO_CREATE_DDL), obj_name, ddl, 3, Logging.SCHEMA_OBJ_PROCEDURE, 0);
    try
    {
     if (stmt!= null) stmt.close();
    }
    catch (SQLException e2)
    {/* ignore */
    }
    }
   catch (MigrationSQLException e)
   {
      try
      {
       if (stmt!= null) stmt.close();
      }
      catch (SQLException e2)
      {/* ignore */}
   }

    // DDL End Delimeter
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End DDL statements for "+obj_name);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  /**
   * Create DDL scripts for the given object scripts. Errors are written
   * to the log and rethrown.
   * @param obj_name name of the model object
   */
  private void createDDLScript(String obj_name) throws MigrationSQLException
  {
    // Get the DDL text from o/m table
    String [] ddls = null;
    // Writes the owner's model DDL to the script with the same terminator rules as createDDL, then
    // a commit line; a model failure is logged and rethrown before any commit is written.
    String ddl= null;

    try
    {
     ddls = m_oraModel.getDDLText(obj_name);
     // DDL Start Delimeter
     writeLineToLog(7, "REM");
     writeLineToLog(7, "REM Start DDL statements for "+obj_name);
     writeLineToLog(7, "REM");
     writeLineToLog(7, " ");
      for (int i=0; i<ddls.length; i++)
      {
        ddl = ddls[i];
        // Functions end with a / line because a semicolon alone does not end a PL/SQL block in a
        // script.
        if (ddl.startsWith("CREATE OR REPLACE FUNCTION"))
        {
          writeLineToLog(2, ddl);
          writeLineToLog(2,"/");
        }
        else
        {
            writeLineToLog(2, ddl + ";");
        }
        writeLineToLog(2, " ");
     }
    }
    catch (MigrationSQLException e)
    {
      writeLineToLog(2, "GeneratorLiteImpl.createDDLScript() : " + e.getMessage());
      throw e;
    }
    // Add the commit to the package
    writeSQLString("", obj_name, "commit", "commit", false, false, null);
    // DDL End Delimeter
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End DDL statements for "+obj_name);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

/**
 * Create the indexes
 * @param idxIdList List of index object ids
 * @param connaccess JDBC connection to load repository
 * @param conn JDBC connection to the destination Oracle database
 * @param owner owner of the created indexes
 */

 private void createIndex(Vector idxIdList, Connection connaccess, Connection conn, String owner) throws MigrationStopException
 {
   // Builds and runs a CREATE INDEX for each index id on conn, committing per index, and asks the
   // migration dialog on each failure. Neither the index nor the table name is owner-qualified, so
   // both resolve in the schema conn is connected to.
   int indexId;
   Statement stmt = null;
   Statement stmt2= null;
   ResultSet rs = null;
   String idxSource = new String();
   String indexName = new String();
   // Counts of created and failed indexes
   int created = 0;
   int failed = 0;
   m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_INDEX);
   this._writeInfoLog(res.getString(CREATING_INDEXES_IN));
   writeLineToLog(7, "REM");
   writeLineToLog(7, "REM Start Indexes");
   writeLineToLog(7, "REM");
   writeLineToLog(7, " ");
   _migrationErrorDialog.newObjectType();
   indexId =-1;

   int indexCount = idxIdList.size();
   // Statements are created afresh in every iteration and closed at its end; a failure to create
   // them ends the whole index run without a summary.
   for (int i = 0 ; i < indexCount; i++)
   {
     try
     {
       stmt = connaccess.createStatement();
       stmt2 = conn.createStatement();
      }
      catch(SQLException sql)
      {
       // $JL-EXC$
       try
       {
        if (stmt!= null) stmt.close();
       }
       catch (SQLException e) {}
       writeErrorLog(res.getString(FAILED_TO_CREATE_IDX) + sql.getMessage(), 3,
                                         Logging.SCHEMA_OBJ_INDEX, 0);
       return;
      }

     String indexString= new String(); // var containing create text
     String storage = "";  // var containing storage logic statement
     try
     {
       // Checked per index so a cancel takes effect between indexes.
       CancelOperation.isSet();
       _migrationErrorDialog.newObject();
       indexId= ((Integer)idxIdList.elementAt(i)).intValue();
       indexName = new String();
       idxSource = new String();
       String uniqueString = new String();
       String original_tname = new String() ;
       String tname = new String() ;
       String indexString1 = new String();
       int index_id =0;
       int tableid =0 ;
       int indid =0 ;
       String unique_flag = new String();
       int entry_cnt = 0 ;
       int keycnt = 0 ;
       int dataSegList =0;
       int fillfactor = 0 ;
       String inttxt = "";
       int user_id=0;
       int orahint = 0 ;
       int initial = 0 ;
       int next = 0 ;
       int minextents = 0 ;
       int maxextents = 0 ;
       int pct_increase = 0 ;
       int pct_free =0;

       rs = stmt.executeQuery ( " SELECT  i.table_id, i.src_indno, i.src_indnm, i.table_name, " +
                                " i.ora_indnm, i.unique_flag, " +
                                " i.INITIAL_EXTENT, i.NEXT_EXTENT, i.MIN_EXTENT, " +
                                "i.MAX_EXTENT, i.PCT_INCREASE, " +
                                " i.PCT_FREE " +
                                " FROM    om_index_info i, om_obj_info o " +
                                " WHERE   i.index_id = "+ indexId);
       // Read the index definition
       if (rs.next())
       {
         // Only the first row is read; later rows are ignored.
         index_id = rs.getInt(1);
         indid = rs.getInt(2);
         rs.getString(3);
         tname = rs.getString(4);
         indexName = rs.getString(5);
         unique_flag = rs.getString(6);
         inttxt = "";
         initial = rs.getInt(7);
         next = rs.getInt(8);
         minextents = rs.getInt(9);
         maxextents = rs.getInt(10);
         pct_increase = rs.getInt(11);
         pct_free = rs.getInt(12);

         // Database queries return 0 on null; no storage clause when all are unset
         if ( initial == 0 && next == 0 && minextents == 0 && maxextents ==0 && pct_increase ==0)
         {
           storage = "";
         }
         else
         {
           // Sizes are written in megabytes and only non-zero values appear: initial 10 and next 5
           // with the rest 0 give " STORAGE (  INITIAL 10M  NEXT 5M )".
           storage =  storage + " STORAGE ( ";
           if ( initial != 0)
           {
             storage = storage +
                       " INITIAL " + initial + "M ";
           }
           if ( next != 0)
           {
             storage = storage + " NEXT " + next + "M ";
           }
           if ( minextents != 0)
           {
             storage = storage + " MINEXTENTS " + minextents;
           }
           if ( maxextents != 0)
           {
             storage = storage + " MAXEXTENTS " + maxextents;
           }
           if ( pct_increase != 0)
           {
             storage = storage + " PCTINCREASE " + pct_increase;
           }
           storage = storage + ")";
         }

         if ((unique_flag == null))
             unique_flag = new String();

         // Only Y, in either case, makes the index unique; a null flag is treated as empty.
         if ((unique_flag.equalsIgnoreCase("Y")) )
         {
            // Make the index unique
            uniqueString = "UNIQUE";
         }
         else
             uniqueString = "";

         String idxList = new String();
         Statement stmt_coll4 = null;
         ResultSet rs_coll4 = null;
         stmt_coll4 = connaccess.createStatement();
         rs_coll4 = stmt_coll4.executeQuery (  "SELECT key_col_name "
                                             + " FROM  om_idx_col_info "
                                             + " WHERE index_id = " + indexId + " ORDER BY key_col_ID");
         // Columns come in key_col_ID order, each quoted through compliantName and followed by a
         // comma that is removed below; columns A and B give "A","B" with quoting on.
         while ( rs_coll4.next() )
         {
            // Store Column Name
            idxList = idxList.concat(compliantName(rs_coll4.getString(1)) + ",");
         }

         // drop the trailing comma
         if (idxList.length() > 0)
         idxSource = idxList.substring(0, idxList.length() - 1);

         rs_coll4.close();
         stmt_coll4.close();
       }
       rs.close();


       // build up the create index text
       indexString = "CREATE " + uniqueString + " INDEX " + compliantName(indexName)
                    + " ON " + compliantName(tname) + " ( " + idxSource + " )";

       // For a unique index IX on table T over A and B with quoting on, the text is CREATE UNIQUE
       // INDEX "IX" ON "T" ( "A","B" ) followed by any storage clause.
       indexString = indexString + storage;

       // Create the Idx
       stmt2.execute(indexString);
       // update status
       m_oraModel.updateMigrationEntityStatus(connaccess, indexId, getProjectId(), m_genSuccess);
       created++;
       // Log the create text with its DROP INDEX statement
       writeDetailedInfoLog(res.getString(CREATED_INDEX)+ indexName, owner, indexString, "DROP INDEX " + compliantName(indexName), false, false, null, 3, Logging.SCHEMA_OBJ_INDEX, indexId);
       // Committed per index, so indexes created before a stop remain.
       conn.commit();
   }
    catch (SQLException sql)
    {
      String[] script = new String[1];
      script[0] = indexString;
      // The failed text is handed to the dialog as a one-element array so it can be changed and
      // run again.
      _migrationErrorDialog.indexFailed (owner+"."+compliantName(indexName),sql,conn,script);
      try
      {
        // Committed whatever the dialog did, so a recreated index is kept.
        conn.commit();
      }
      catch (SQLException e2)
      {
        //ignore
      }

      // Marked failed before the answer is read; the recreate branch overwrites this with success.
      m_oraModel.updateMigrationEntityStatus(connaccess, indexId, getProjectId(), m_genFailure);
      if (_migrationErrorDialog.stop())
      {
          failed++;
          m_oraModel.updateMigrationEntityStatus(connaccess, indexId, getProjectId(), m_genFailure);

          writeErrorLog(res.getString(FAILED_TO_CREATE_IDX) + indexName, owner, indexString, 3, Logging.SCHEMA_OBJ_INDEX, indexId);
          try
          {
             if (stmt!= null) stmt.close();
          }
          catch (SQLException e3) {/* ignore */}

          try
          {
           if (stmt2!= null) stmt2.close();
          }
          catch (SQLException e4){  /* ignore */ }
          throw new MigrationStopException();
      }
      else if (_migrationErrorDialog.isRecreated())
      {

        // A recreated index counts as created and is logged with use_current_user true, unlike the
        // first attempt.
        created++;
        writeDetailedInfoLog(res.getString(CREATED_INDEX)+ indexName, owner, indexString, "DROP INDEX " + compliantName(indexName) , false,true, null, 3, Logging.SCHEMA_OBJ_INDEX, indexId);

        m_oraModel.updateMigrationEntityStatus(connaccess, indexId, getProjectId(), m_genSuccess);

      }
      else
      {
          // A skip counts the failure and logs the dialog's last message with the index text.
          failed++;
          writeErrorLog(res.getString(FAILED_TO_CREATE_IDX) + indexName + ": "+_migrationErrorDialog.getLastErrorMessage(), owner, indexString, 3, Logging.SCHEMA_OBJ_INDEX, indexId);
          m_oraModel.updateMigrationEntityStatus(connaccess, indexId, getProjectId(), m_genFailure);
      }

    }
    catch(MigrationStopException me)
    {
       try
       {
          if (stmt!= null) stmt.close();
       }
       catch (SQLException e3) {}

       try
       {
        if (stmt2!= null) stmt2.close();
       }
       catch (SQLException e4) {}
       // Cancel or stop is rethrown after closing both statements of this iteration.
       throw me;
    }
    // Close Database Objects

    try
    {
     if (stmt!= null) stmt.close();
    }
    catch (SQLException e) {}

    try
    {
     if (stmt2!= null) stmt2.close();
    }
    catch (SQLException e) {}
  }
    // The summary is only reached when the loop finishes; a stop or early return skips it.
    writeSummaryLog(res.getString(NO_INDEXES_CREATED), created, res.getString(NO_INDEXES_NOT_CREATED), failed, res.getString(INDEXES), 3, Logging.SCHEMA_OBJ_INDEX);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Indexes");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  
  /**
   * Writes a CREATE INDEX for each id to the script, qualified with the schema and marked
   * successful before writing; a per-index error is logged and the loop continues.
   */
  private void _createIndexScript( Vector      indices_to_generate,
                                   Connection  connection,
                                   String      schema)
    throws SQLException
  {
    Statement  stmt = null;
    String     exec_statement = new String();
    
    try {
      stmt = connection.createStatement();
    }
    catch ( SQLException sqlex ){
      try { if ( stmt != null ) stmt.close(); }
      catch ( SQLException tex ){}
      writeLineToLog( 2,
                      "REM - GeneratorLiteImpl.createIndexScript() : " + sqlex.getMessage() );
      // A statement failure returns without throwing, leaving the owner's indexes unwritten.
      return;
    }
    
    // Fetch the index details.
    
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, "REM Start Indexes" );
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, " " );
    
    int      index = -1;
    int      num_indices = indices_to_generate.size();

    for ( int i=0; i<num_indices; i++ ) {
      try {
        index = ((Integer)indices_to_generate.elementAt(i))
                 .intValue();
        
        String  src_indexname  = new String();
        String  non_uniqueness = new String();
        String  tablename      = new String();
        String  index_col_name = new String();
    
        // Select a row out of om_index_info
        String      generate_index = 
        							" SELECT  i.table_id, i.src_indno, i.src_indnm, i.table_name, " +
                    				" i.ora_indnm, i.unique_flag,  i.INITIAL_EXTENT, i.NEXT_EXTENT," +
                    				" i.MIN_EXTENT, i.MAX_EXTENT, i.PCT_INCREASE,  i.PCT_FREE " +
                    				" FROM    om_index_info i, om_obj_info o " +
                    				" WHERE   i.index_id = " + index;
                    
        ResultSet  rs = stmt.executeQuery( generate_index );
        
        int        init_ext = 0;
        int        next_ext = 0;
        int        min_ext = 0;
        int        max_ext = 0;
        int        pctincr = 0;
        if (rs.next()) {
          
          // Values not needed for the script text are read and dropped.
          rs.getInt(1);
          rs.getInt(2);
          rs.getString(3);
          tablename = rs.getString(4);
          src_indexname = rs.getString(5);
          String i_uniqueindex_str = rs.getString(6);
          
          init_ext = rs.getInt(7);
          next_ext = rs.getInt(8);
          min_ext = rs.getInt(9);
          max_ext = rs.getInt(10);
          pctincr = rs.getInt(11);
          rs.getInt(12);
          
          // the storage clause is built but not added to the index DDL
    	  String storage_clause = "";
    	  
          if (init_ext == 0 && next_ext == 0 && min_ext == 0 && max_ext == 0 && pctincr == 0)
          {
           storage_clause = "";
          }
          else  
          {
              storage_clause += " STORAGE ( ";
      		  
              if (init_ext != 0)
      		      storage_clause += " INITIAL " + init_ext + "M ";
      		  if (next_ext != 0)
      			  storage_clause += " NEXT " + next_ext + "M ";
      		  if (min_ext != 0)
      			  storage_clause += " MINEXTENTS " + min_ext;
      		  if (max_ext != 0)
      		      storage_clause += " MAXEXTENTS " + max_ext;
      		  if (pctincr != 0)
      		      storage_clause += " PCTINCREASE " + pctincr;
      		  storage_clause += ")";
          }
          
          if ( i_uniqueindex_str == null )
            i_uniqueindex_str = new String();
          
          // Only Y, in either case, makes the index unique.
          if ( i_uniqueindex_str.equalsIgnoreCase("Y") )
            non_uniqueness = "UNIQUE";
          else
            non_uniqueness = "";
          
          String cols = new String();
          String sql  = "SELECT key_col_name  FROM  om_idx_col_info  WHERE index_id = " + index +
                        " ORDER BY key_col_ID";
          // A separate statement is used so the outer result set stays open while columns are
          // read.
          Statement  stmt_1 = connection.createStatement();
          ResultSet  rs_1   = stmt_1.executeQuery( sql );
          
          while (rs_1.next()) {
            
            cols = cols + compliantName(rs_1.getString(1)) + ",";
            
          }
          
          index_col_name = cols.substring( 0, cols.length() - 1 );
          rs_1.close();
          stmt_1.close();
        }
        rs.close();
        
        // Schema-qualified, unlike createIndex: schema S, index IX and table T give CREATE UNIQUE
        // INDEX S."IX" ON S."T" ( "A" ) with quoting on.
        exec_statement = "CREATE " + non_uniqueness + " " + "INDEX " 
                       + schema + "." + compliantName(src_indexname) + " ON " 
                       + schema + "." + compliantName(tablename) +  " ( " 
                       + index_col_name + " )";
        
        // Marked successful before the entry is written, since nothing is executed here.
        m_oraModel.updateMigrationEntityStatus(connection, index, getProjectId(), m_genSuccess);
        
        String   undo_sql = "DROP " + "INDEX " + schema + "." + compliantName(src_indexname);
        
        writeSQLString
          ( res.getString(CREATED_INDEX) + src_indexname,
            schema, exec_statement, undo_sql, false, false, null);
      } catch( SQLException sqlex )
      {
        // A repository error marks this index failed and the loop moves to the next index.
        m_oraModel.updateMigrationEntityStatus(connection, index, getProjectId(), m_genFailure);
        writeLineToLog( 2,
                        "REM - GeneratorLiteImpl.createIndexScript() : " + sqlex.getMessage() );
      }

    } // loop through index to generate.
    try { if ( stmt != null ) stmt.close(); }
    catch ( SQLException sqlex ){}
    
    /*******commit*****************/
    
    writeSQLString( "Created Indexes", schema, "commit", "commit", false, false, null);
    
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, "REM End Indexes" );
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, " " );
  }

  
  /**
   * Adds each primary key or unique constraint with ALTER TABLE on connection1 and commits per
   * key; statuses are recorded through the repository connection.
   */
  private void createPrimaryKey( Vector      pk_ids, 
                                 Connection  connection,Connection connection1,
            					 String      schema)throws MigrationStopException{
    
    Statement  stmt = null;
    Statement  stmt1 = null;
    
    String     constraint_name = null;
    String     table = null;			
    String     table_owner = null;
    Vector     tabledependency = new Vector();
    String     sourcetable = null;
    
    // Set to 1 after the first primary key that succeeds and never reset, so a failure before any
    // success is logged as failed without the dialog, while later failures go to the dialog.
    int        ddlcreated = 0;
    int        pkcreated  = 0;
    int        creationerr = 0;
    
    m_logService.deleteSchemaObjectsLogs( getProjectId(), Logging.SCHEMA_OBJ_PRIMARY_KEY );
    _writeInfoLog( res.getString(CREATING_PK_IN) );
    
    try {
      stmt = connection.createStatement();
      // stmt1 runs the ALTER statements on the destination; stmt reads the key rows from the
      // repository.
      stmt1 = connection1.createStatement();
    }
    catch ( SQLException sqlex ){
      try { if ( stmt != null )   stmt.close(); }
      catch ( SQLException tex ){}
      
      writeErrorLog( res.getString(FAILED_TO_CREATE_PK) + sqlex.getMessage(),
    	  			 3,
        			 Logging.SCHEMA_OBJ_PRIMARY_KEY, 0 );
      // A statement failure logs once and returns without throwing.
      return;
    }
    
    
    // Fetch the pk details.
 
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, "REM Start Primary Keys" );
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, " " );
    

   _migrationErrorDialog.newObjectType();
    
    int      pk_id = -1;
    int      num_pks = pk_ids.size();
    
    for ( int j=0; j<num_pks; j++ ) {
    	
      String alter_table_exec = new String();
      try{
      	// check whether the operation has been cancelled
        CancelOperation.isSet();
        // Resets the dialog's per-object state before each key.
        _migrationErrorDialog.newObject();
        	pk_id = ((Integer)pk_ids.elementAt(j)).intValue();
        	String    pk_cols     = "";
        	constraint_name = null;
        	table       = null;
	        int       pk_uc       = 0;		
        	 // One row per key column in key_col_order; the constraint name and table come from
        	 // the first row, the owner and pk_uc from the last.
        	 String    gen_pk_sql  =
     			" SELECT  p.constraint_name, p.key_col_name, o.obj_name,o.obj_owner," +
               " p.pk_uc " +
               " FROM    om_prim_key_info p, om_obj_info o " +
               " WHERE   p.pk_id = " + pk_id +
           	   " AND     o.obj_id = p.table_id " +
               " ORDER BY p.key_col_order ";
                
        	ResultSet rs = stmt.executeQuery( gen_pk_sql );
        	boolean pkResult = false;
        	while ( rs.next() ) {
          		if ( constraint_name == null ) {
            			constraint_name = rs.getString(1);
          		}
          		// Each column is quoted through compliantName and followed by a comma that is
          		// removed below.
          		pk_cols += compliantName(rs.getString(2)) + ",";
          
          		if ( table == null ){
        			table = rs.getString(3);
          		}
                    	table_owner = rs.getString(4);
            
                    	pk_uc       = rs.getInt(5);
            		pkResult = true;
			}
        	rs.close();
        
 	     
            // A key id with no rows writes and counts nothing.
            if(pkResult)
            {	
		// Removes the trailing comma: "A","B", becomes "A","B".
		pk_cols = ( pk_cols.substring( 0, pk_cols.length() - 1 ) );
          
		String alter_table = "";
        
		sourcetable = new String(table);	

		// pk_uc 1 adds a PRIMARY KEY and any other value a UNIQUE constraint; for owner O, table
		// T, constraint PK1 and column ID this gives ALTER TABLE O."T" ADD ( CONSTRAINT "PK1"
		// PRIMARY KEY ( "ID" ) ).
		if(pk_uc ==1)
		{
          		alter_table =
              		"ALTER " +
              		"TABLE " +
              		table_owner + "." + compliantName(table) +
              		" ADD ( CONSTRAINT " +
              		compliantName(constraint_name) +
              		" PRIMARY KEY ( " +
              		pk_cols + " ) )" ;
          		alter_table_exec = alter_table;
                
          		stmt1.execute(alter_table_exec);
          		
          		m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genSuccess );
          		
          		pkcreated++;
			    
          // The undo drops the primary key with CASCADE, which also drops constraints that depend
          // on it.
          writeDetailedInfoLog( res.getString(CREATED_PK) + constraint_name,
            schema, alter_table_exec, "ALTER " + "TABLE " + table_owner + "." + compliantName(table) +
            " DROP PRIMARY KEY CASCADE",false, false, null, 3,
            Logging.SCHEMA_OBJ_PRIMARY_KEY, pk_id );
            
          		ddlcreated = 1;
        }
        else
        {
        	  alter_table =
                "ALTER " +
              	"TABLE " +
              	 table_owner + "." + compliantName(table) + " ADD ( CONSTRAINT " +
                 compliantName(constraint_name) +
                 " UNIQUE ( " + pk_cols + " ) )";
          	alter_table_exec = alter_table;
				
          	stmt1.execute(alter_table_exec);
			    
          	m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genSuccess );
          	pkcreated++;
          		
          writeDetailedInfoLog( res.getString(CREATED_UC) + constraint_name, schema,
            						alter_table_exec,
            "ALTER " + "TABLE " + table_owner + "." + compliantName(table) + " DROP " + "CONSTRAINT " +
            compliantName(constraint_name) + " CASCADE", false, false, null,
            3, Logging.SCHEMA_OBJ_PRIMARY_KEY, pk_id );
        }
      	} // end if ( pkResult )
      	
      	// Committed per key so keys created before a stop remain.
      	connection1.commit();
      }
      catch ( SQLException sqlex ){
        // Before the first successful primary key, a failure is marked and logged at once without
        // the dialog.
        if ( ddlcreated == 0 ) {
        	
        	m_oraModel.updateMigrationEntityStatus(
        			connection, pk_id, getProjectId(), m_genFailure );
            
          writeErrorLog
            ( res.getString(FAILED_TO_CREATE_UNIQUE) + constraint_name,
                        schema,
              alter_table_exec,
              		3,
                        Logging.SCHEMA_OBJ_PRIMARY_KEY,
                        pk_id);
          creationerr ++;
        	  
        	
        }
        else{
        	String[] sqlarray = new String[1];
        	sqlarray[0] = alter_table_exec;
        	// The failed text goes to the dialog as a one-element array so it can be changed and
        	// run again.
        	_migrationErrorDialog.primaryKeyFailed(compliantName(table),sqlex,connection1, sqlarray);
        	try{
        		// Committed whatever the dialog did, so a recreated key is kept.
        		connection1.commit();
        	}catch(SQLException ex)
			{}
			// A stop answer logs the failure, marks the key failed, closes both statements and
			// ends the run.
			if(_migrationErrorDialog.stop()){
				creationerr++;
				writeErrorLog
				(
						res.getString(
								FAILED_TO_CREATE_PK) + constraint_name,
								schema,
								alter_table_exec,
							3,
							Logging.SCHEMA_OBJ_PRIMARY_KEY,
							pk_id);              
					m_oraModel.updateMigrationEntityStatus(
							connection, pk_id, getProjectId(), m_genFailure );
					
					try { if ( stmt != null )   stmt.close(); }
					catch ( SQLException tex ){}
					try { if ( stmt1 != null )  stmt1.close(); }
					catch ( SQLException tex ){}
					
					throw new MigrationStopException();
				}
			// A recreated key counts as created and its status is overwritten with success.
			if(_migrationErrorDialog.isRecreated()){	
				pkcreated ++;
		        writeDetailedInfoLog( res.getString(CREATED_PK) + constraint_name, schema, 
		        		alter_table_exec, "ALTER " + "TABLE " + table_owner + "." +
		        			compliantName(table) + " DROP PRIMARY KEY CASCADE",
		  				  false, false, null, 3,
		                  Logging.SCHEMA_OBJ_PRIMARY_KEY, pk_id );
		        		m_oraModel.updateMigrationEntityStatus(
							connection, pk_id, getProjectId(), m_genSuccess );
			}else{
					creationerr ++;
				writeErrorLog
				(
						res.getString(
								FAILED_TO_CREATE_PK) + constraint_name + ": " + _migrationErrorDialog.getLastErrorMessage(),
								schema,
								alter_table_exec,
							3,
							Logging.SCHEMA_OBJ_PRIMARY_KEY,
							pk_id);              
				m_oraModel.updateMigrationEntityStatus(
						connection, pk_id, getProjectId(), m_genFailure );
				}
			   
		  }	
      }
      catch(MigrationStopException mex){
    	  try { if ( stmt != null )   stmt.close(); }
			catch ( SQLException tex ){}
		  try { if ( stmt1 != null )  stmt1.close(); }
			catch ( SQLException tex ){}
	      throw mex; 
      }
      
    } // loop through pk_id
    
    // Only emptied here; nothing is added to it in this method.
    tabledependency.removeAllElements();
    
    try { if ( stmt != null )   stmt.close(); }
    catch ( SQLException tex ){}
    try { if ( stmt1 != null )  stmt1.close(); }
	catch ( SQLException tex ){}
		
		
	// The summary is only reached when the loop finishes.
	writeSummaryLog( res.getString(NO_PKS_CREATED),     pkcreated,
		    			res.getString(NO_PKS_NOT_CREATED), creationerr,
		    			res.getString(PKS),
		    			3,
		                Logging.SCHEMA_OBJ_PRIMARY_KEY );
    
   writeLineToLog( 7, "REM" );
   writeLineToLog( 7, "REM End Primary Keys" );
   writeLineToLog( 7, "REM" );
   writeLineToLog( 7, " " );
  
  }

  
 /**
  * Writes each primary key or unique constraint to the script, qualified with schema rather than
  * the repository owner; the first error is rethrown and ends the owner's keys.
  */
 private void _createPrimaryKeyScript( Vector      pk_ids, 
                                       Connection  connection,
                                       String      schema)
    throws SQLException
  {
    
    Statement  stmt = null;
    
    String     table = null;			// Object Information.
    Vector     tabledependency = new Vector();
    
    int        ddlcreated = 0;
    
    try {
      stmt = connection.createStatement();
    }
    catch ( SQLException sqlex ){
      try { if ( stmt != null ) stmt.close(); }
      catch ( SQLException tex ){}
      
      writeLineToLog( 2,
                      "REM - GeneratorLiteImpl.createPrimaryKeyScript() : " + sqlex.getMessage() );
      // Rethrown so _createObjectScript logs it.
      throw sqlex;
    }
    
    // Fetch the pk details.
    
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, "REM Start Primary Keys" );
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, " " );
    
    int      pk_id = -1;
    int      num_pks = pk_ids.size();
    
    for ( int j=0; j<num_pks; j++ ) {
      
      try {
        pk_id = ((Integer)pk_ids.elementAt(j)).intValue();
        String     pk_cols     = "";
        String     constraint_name = null;
        table       = null;
        int       pk_uc       = 0;		
        
        String    gen_pk_sql  =
     			" SELECT  p.constraint_name, p.key_col_name, o.obj_name," +
                " p.pk_uc " +
                " FROM    om_prim_key_info p, om_obj_info o " +
                " WHERE   p.pk_id = " + pk_id +
            	" AND     o.obj_id = p.table_id " +
                " ORDER BY p.key_col_order ";
                
        ResultSet rs = stmt.executeQuery( gen_pk_sql );
        boolean pkResult = false;
        // One row per key column; the name and table come from the first row and pk_uc from the
        // last.
        while ( rs.next() ) {
          if ( constraint_name == null ) {
            constraint_name = rs.getString(1);
          }
          pk_cols += compliantName(rs.getString(2)) + ",";
          
          if ( table == null )
            table = rs.getString(3);
            
          pk_uc       = rs.getInt(4);
          pkResult = true;
        }
        rs.close();
 	    if(pkResult)
 	    {	
          // Removes the trailing comma left by the column loop.
          pk_cols = ( pk_cols.substring( 0, pk_cols.length() - 1 ) );
          
          String alter_table = "";
        
          if (pk_uc==1)
          {
          		alter_table =
          		"ALTER " +
          		"TABLE " +
          		schema + "." + compliantName(table) +
          		" ADD ( CONSTRAINT " +
          		compliantName(constraint_name) +
          		" PRIMARY KEY ( " +
          		pk_cols + " ) )" ;
          		m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genSuccess );
          		
          // The undo statement names the table without the schema, so it resolves in whichever
          // schema is connected when Drop.sql runs.
          writeSQLString( res.getString(CREATED_PK) + constraint_name, schema, 
            alter_table, "ALTER " + "TABLE " + compliantName(table) +
            " DROP PRIMARY KEY CASCADE",false, false, null);
          		ddlcreated = 1;
          }
          else
          {
			alter_table =
               "ALTER " +
               "TABLE " +
               schema + "." + compliantName(table) + " ADD ( CONSTRAINT " +
               compliantName(constraint_name) +
               " UNIQUE ( " + pk_cols + " ) )";
			m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genSuccess );
          
          writeSQLString( res.getString(CREATED_UC) + constraint_name, schema, alter_table,
            "ALTER " + "TABLE " + compliantName(table) + " DROP " + "CONSTRAINT " +
            compliantName(constraint_name) + " CASCADE", false, false, null);
          }
      	} // end if ( pkResult )
      }
      catch ( SQLException sqlex ){
        // Either branch marks the key failed, closes the statement and rethrows, so the rest of
        // the owner's keys are not written.
        if ( ddlcreated == 0 ) {
          m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genFailure );
          
          writeLineToLog( 2,
                          "REM - GeneratorLiteImpl.createPrimaryKeyScript() : " + sqlex.getMessage() );
          try { if ( stmt != null ) stmt.close(); }
          catch ( SQLException tex ){}
          
          throw sqlex;
        } 
        else{
          writeLineToLog( 2,
                          "REM - GeneratorLiteImpl.createPrimaryKeyScript() : " + sqlex.getMessage() );
          m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genFailure );
          try { if ( stmt != null ) stmt.close(); }
          catch ( SQLException tex ){}
          
          throw sqlex;
        }
      }
    } // loop through pk_id
    
    tabledependency.removeAllElements();
    
    try { if ( stmt != null ) stmt.close(); }
    catch ( SQLException tex ){}
    
    writeSQLString( "Created Primary Keys", schema, "commit", "commit", false, false, null);
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, "REM End Primary Keys" );
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, " " );
    
  }

    
    /**
     * Adds each foreign key with ALTER TABLE on destConnection and commits per key, qualifying the
     * referenced table with its own owner from the repository; prevSchemaName carries the owner's
     * password to the log writers.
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
        // A preference value of exactly "1" adds ON DELETE CASCADE to every foreign key, whatever
        // each key's own delete rule says.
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
        
        m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                           Logging.SCHEMA_OBJ_FOREIGN_KEY);

        // Write new information message to log: Creating Foreign Keys In
        _writeInfoLog(res.getString(CREATING_FK_IN));
        
        try {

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

            writeErrorLog(res.getString(FAILED_TO_CREATE_FK) + "; " +
                          e.getMessage(), 
                          3,
                          Logging.SCHEMA_OBJ_NONE, 0);
            // A statement failure logs once and returns without throwing.
            return ;
        }

        // Write debug information to log file: Insert a few carriage returns
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

        String              fkSQL;
        int                 currentFkId = -1;
        int fkIdNum = fkIds.size();

        _migrationErrorDialog.newObjectType();
        
        for (int i=0; i < fkIdNum; i++)
        {  
            // Reset per key so one key's cascade rule does not carry over to the next.
            cascadeOnDel = 0;
            fkSQL    = new String();

            try {
                // Cancel operation if necessary
                CancelOperation.isSet();

                // Resets the dialog's per-object state before each key.
                _migrationErrorDialog.newObject();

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
                     
                ResultSet           rs = repoStatement.executeQuery(strQuery);
                boolean             check  = false;
                
                // One row per column pair in key_col_order; the names and owner come from the last
                // row while the column lists accumulate, so rows (A to X) and (B to Y) give
                // "A","B" and "X","Y" after the trailing commas are removed.
                while (rs.next() == true)
                {
                    localTabName = rs.getString(1);
                    fkName       = rs.getString(2);
                    localColumns = localColumns + compliantName(
                        rs.getString(3)) + ",";
                    refTabName   = rs.getString(4);
                    refColumn    = rs.getString(5);    

                    // A delete_rule of "1" on any row makes the whole key cascade.
                    if (rs.getString(6).equalsIgnoreCase("1"))
                        cascadeOnDel = 1;

                    refTabOwner  = rs.getString(8);
                    refColumns   = refColumns + compliantName(refColumn)
                        + ",";

                    check = true;
                }

                rs.close();
                
                // A key id with no rows writes and counts nothing, but the commit below still
                // runs.
                if (check == true)
                {
                    // Remove the last comma of this list
                    localColumns = localColumns.substring(0,
                                                    localColumns.length() -1 );
                    // Remove the last comma of this list
                    refColumns = refColumns.substring(0,
                                                    refColumns.length() - 1 );                                  
                    
                    String cascadeOnDelClause = new String();

                    // Cascade applies when either the preference or the key's own rule asks for
                    // it.
                    if ((cascadingDelRule.compareTo("1") == 0) ||
                        (cascadeOnDel == 1)) {

                        // Assemble the Cascade On Delete Clause
                        cascadeOnDelClause += "ON DELETE CASCADE";
                    }

                    // For key FK1 on column A referencing O2.P(X) with cascade, the clause is
                    // CONSTRAINT  "FK1" FOREIGN KEY ( "A" )  REFERENCES O2."P" ( "X" ) ON DELETE
                    // CASCADE.
                    String fkClause = "CONSTRAINT  " + compliantName(fkName)
                         + " FOREIGN KEY ( " + localColumns
                         + " ) "
                         + " REFERENCES " + refTabOwner
                         + "." + compliantName(refTabName)
                         + " ( " + refColumns + " ) "
                         + cascadeOnDelClause;
                       
                    // The referencing table is qualified with schemaName, the owner whose
                    // connection is used.
                    fkSQL = "ALTER TABLE " + schemaName + "."
                        + compliantName(localTabName)
                        + " ADD ( " + fkClause + " )";
                    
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

                // The failed text goes to the dialog as a one-element array so it can be changed
                // and run again.
                String [] stmts = new String[] {fkSQL};
                // Ask user what to do:
                _migrationErrorDialog.foreignKeyFailed(schemaName + "."
                    + compliantName(localTabName),
                          compliantName(fkName), e, destConnection, stmts);

                try
                {
                    // Committed whatever the dialog did, so a recreated key is kept.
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
                                     
                    throw new MigrationStopException();
                } // Stop == true or false
                else {
                    // A recreated key counts as created and its status is overwritten with
                    // success.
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

        // Both statements are closed before the summary, on the normal path only.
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
        writeLineToLog(7, "REM End Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");  

        return ;

    }

 // createForeignKey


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
        // Writes each foreign key to the script; unlike createForeignKey, the referenced table is
        // qualified with schemaName rather than its repository owner. The first repository error
        // is rethrown and ends this owner's keys.
        String             strQuery;
        Statement          repoStatement = null;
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

            writeLineToLog(2,
                           "REM - GeneratorLiteImpl.createForeignKeyScript() : " +
                           e.getMessage());
            // Rethrown so _createObjectScript logs it.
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


        for (int i=0; i < fkIdNum; i++)
        {  
            // Reset per key so one key's cascade rule does not carry over.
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
                
                strQuery = "SELECT f.obj_name, k.constraint_name, k.key_col_name, "
                           + "       r.obj_name, k.ref_key_col_name, k.delete_rule "
                           + " FROM  om_forn_key_info k, om_obj_info f, om_obj_info r "
                           + "   WHERE k.fk_id = " + currentFkId
                           + " AND   k.table_id = f.obj_id "
                           + " AND   k.ref_table_id = r.obj_id "
                           + " ORDER BY k.key_col_order "; 
                     
                ResultSet           rs = repoStatement.executeQuery(strQuery);
                check = false;
                
                // One row per column pair in key_col_order; names come from the last row while the
                // column lists accumulate.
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
                
                if (check == true)
                {
                    // Remove the last comma of this list
                    localColumns = localColumns.substring(0,
                                                    localColumns.length() -1 );

                    // Remove the last comma of this list
                    refColumns = refColumns.substring(0,
                                                    refColumns.length() - 1 );
                                                                          
                    cascadeOnDelClause = new String();

                    // Cascade applies when either the FK_CASCADE_ON_DELETE preference is "1" or
                    // the key's own rule is "1".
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
                // Rethrown after marking the key failed.
                throw e;
            }
            
        } // For loop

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
        writeLineToLog(7, "REM End Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");  

        return ;

    }

 // _createForeignKeyScript


    /**
     * Does nothing.
     */
    public void createUserPrivileges()
        throws MigrationStopException, MigrationSQLException
    {}

    /**
     * Collects every USR name from the repository, then grants each owner's object privileges and
     * creates the matching synonyms on a destination connection. Both helpers log their own
     * per-item failures, so only repository or connection errors reach the catch blocks, which
     * release both connections.
     */
    public void createUserExecutePrivileges()
        throws MigrationStopException, MigrationSQLException
    {
        Vector userNames = new Vector();
        ResultSet rs;
        Statement repoStatement=null;
        Connection repoConnection = null;
        Connection destConnection = null;

        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        if(ansi_com.compareTo("1")==0)
            m_ansi_compliant = true;
        else
            m_ansi_compliant = false;

        try
        {            
            // Checked once before any connection is taken.
            CancelOperation.isSet();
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

            // The destination connection is only taken after the user names are read, and is used
            // for the synonyms; the grants run on per-owner connections.
            destConnection = m_dbAccess.getDestinationConnection();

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
            
            m_dbAccess.releaseRepositoryConnection(repoConnection);
            m_dbAccess.releaseDestinationConnection(destConnection);            
            throw new MigrationSQLException(res.
                    getString(FAILED_TO_CREATE_USER_PRIV) + e.getMessage());
        }
        catch(MigrationStopException me)
        {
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
        // Writes nothing, not even a banner, when the model holds no privileges.
        if (m_oraModel.getCount("PRI") == 0)
        {
            return;
        }
        
        Vector userNames = new Vector();
        ResultSet rs;
        Statement repoStatement=null;
        Connection repoConnection= null;

        // Refreshed before the writers run, although the privilege text itself is not quoted.
        ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
        if(ansi_com.compareTo("1")==0)
            m_ansi_compliant = true;
        else
            m_ansi_compliant = false;

        try
        {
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

            // Privileges are written before synonyms, and the synonyms section starts by asking
            // for a DBA connection.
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
            writeLineToLog(2,
                           "REM - GeneratorLiteImpl.createUserPrivilegesScript() : " +
                           e.getMessage());
            
            // Rethrown after the connection is released; createMigrationScripts then closes the
            // writers and fails the run.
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

  //----------------------------------------------------------------------------
  /**
   * Grants the privileges on the objects owned by each of the given users
   * and writes the grant and revoke statements to the logs.
   * @param userIds names of the owners whose object privileges are granted
   * @param src_conn repository connection
   * @param dest_conn destination connection
   */
  //----------------------------------------------------------------------------
  private void createUserPrivileges(Vector userIds, Connection src_conn, Connection dest_conn) {
    // For each owner in userIds, runs the owner's grants as that owner on a connection opened on
    // the first privilege row and released after the owner's rows; each grant's matching REVOKE is
    // written to the drop file. Single grant failures are counted and logged and the loop
    // continues.
    int count = 0;
    PreparedStatement st = null;
    Statement res_st = null;
    String username="";
    String grantPrivText = "";
    String revokePrivText = "";
    int projID = getProjectId();
    int fail_ok=0;
    Connection userDestinationConnection = null;

    // delete the created user privileges logs.
    m_logService.deleteSchemaObjectsLogs(projID, Logging.SCHEMA_OBJ_PRIVILEGE);

    try{
      // Reference privileges are left out; other privilege types on the owner's objects are
      // returned, one row per grant.
      String sql = "SELECT a.user_name, a.priv_action, a.priv_type, a.obj_type, "
                   +"b.obj_owner, b.obj_name, a.column_grant, c.user_password"
                   +" FROM om_user_priv a, om_obj_info b, om_user_info c"
                   +" WHERE a.obj_id = b.obj_id"
                   +" AND c.user_name = b.obj_owner"
                   +" AND b.obj_owner = ? "
                   +"AND a.priv_type != 'References'";
      // Prepared once and rebound for each owner.
      st = src_conn.prepareStatement(sql);
    }catch(SQLException e){
      writeErrorLog(res.getString(FAILED_TO_CREATE_USER_PRIVS)+e.getMessage(),
                    3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      return;
    }


    Enumeration enumeration = userIds.elements();
    while (enumeration.hasMoreElements()) {
      username = (String)enumeration.nextElement();
      // Create comment in createScript and log
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start User Privileges for "+username);
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
      int user_priv_cnt = 0;
      // The connection is opened lazily, so owners without privileges never connect.
      boolean connection_selected = false;
      try{

        String grantedTo = "";
        st.setString(1, username);
        ResultSet res_rs = st.executeQuery();
        while(res_rs.next())
        {
          grantedTo  	= res_rs.getString(1);
          String priv_action = res_rs.getString(2);
          String priv_type = res_rs.getString(3);
          res_rs.getString(4);
          String obj_owner = res_rs.getString(5);
          String obj_name = res_rs.getString(6);
          res_rs.getString(7);
          String user_password = res_rs.getString(8);

          // only get the connection object when there are privileges to add
          if( connection_selected != true ){
            // Connects as the object owner, using the password on the first privilege row.
            userDestinationConnection = m_dbAccess.getUserDestinationConnection(username,user_password);
            res_st = userDestinationConnection.createStatement();
            connection_selected = true;
            _writeInfoLog(res.getString(GRANT_PRIVS_FOR_OBJS_OWNED_BY)+username+" to "+grantedTo);
          }

          String grant_priv="";
          grant_priv= priv_action+" "+priv_type;

          // With priv_action GRANT and priv_type SELECT on OWN.T for BOB this gives GRANT SELECT
          // ON OWN.T TO BOB.
          grantPrivText = grant_priv + " ON "+obj_owner+"."+obj_name + " TO "+ grantedTo;
          try {
            // ALTER grants are not issued
            if (!priv_type.equalsIgnoreCase("ALTER") ) {
              res_st.execute(grantPrivText);
            }
            // Write to log
            writeLineToLog(2, grantPrivText + ";");
            // Matching revoke for the log
            revokePrivText = "REVOKE "+priv_type + " ON " + obj_owner + "." + obj_name + " FROM " + grantedTo;
            // Flag 4 writes only to the drop file, so Drops.sql holds the REVOKE that undoes each
            // grant.
            writeLineToLog(4, revokePrivText + ";");
            // Counted even for ALTER rows, which are written to the logs without being executed.
            user_priv_cnt++;
            count++;
            // A progress line every 500 grants of one owner, at the 500th, 1000th and so on.
            if (user_priv_cnt % 500 == 0) {
              _writeInfoLog(res.getString(GRANTED_USER_OBJS)+username+" - " + user_priv_cnt);
            }
            // Commit after every statement.
            userDestinationConnection.commit();
          }
          catch(SQLException e){
            // A failed grant is counted and logged, and the loop continues with the next row.
            fail_ok++;
            writeErrorLog(res.getString(FAILED_TO_GRANT_PRIV)+grantedTo+"; ",
                          username, grantPrivText, 3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
          }
        }
        // grantedTo holds the grantee of the last row, or an empty string when the owner had no
        // privileges.
        String info = res.getString(GRANTED_USER_OBJS)+username
                      +" : "+user_priv_cnt
                      +"  granted to " +grantedTo;
        writeDetailedInfoLog(info, 3, Logging.SCHEMA_OBJ_PRIVILEGE,
                             0);
        res_rs.close();
        // Only an owner that had privileges has a connection to close and release.
        if( connection_selected == true ){ // clean up
          res_st.close();
          m_dbAccess.releaseUserDestinationConnection(userDestinationConnection);
        }
      }
      catch(SQLException e){
        // An error while reading the owner's rows counts as one failure and moves on to the next
        // owner.
        fail_ok++;
        try{
          if (res_st != null)
          {
            res_st.close();
          }
        }catch(SQLException e2){}
        if( connection_selected == true ){
          m_dbAccess.releaseUserDestinationConnection(userDestinationConnection);
        }
        writeErrorLog(res.getString(FAILED_TO_CREATE_USER_PRIVS) + username + ". " + e.getMessage(),
                      3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      }
      catch(MigrationSQLException e)
      {
        fail_ok++;
        try{
          if (res_st != null)
          {
            res_st.close();
          }
        }catch(SQLException e2){}
        if( connection_selected == true ){
          m_dbAccess.releaseUserDestinationConnection(userDestinationConnection);
        }
        writeErrorLog(res.getString(FAILED_TO_CREATE_USER_PRIVS) + username + ". " + e.getMessage(),
                      3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      }
    }
    try{
      if(st != null)
        st.close();
    }catch(SQLException e){}

    // count and fail_ok add up grants over all owners.
    writeSummaryLog(res.getString(NO_USER_PRIVS_CREATED), count,
                    res.getString(NO_USER_PRIVS_NOT_CREATED), fail_ok,
                    res.getString(USER_PRIVILEGES), 3, Logging.SCHEMA_OBJ_PRIVILEGE);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End User Privileges");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  //----------------------------------------------------------------------------
  /**
   * Writes the grant and revoke statements for the objects owned by each of
   * the given users to the script.
   * @param userIds names of the owners whose object privileges are granted
   * @param src_conn repository connection
   * @exception SQLException the privileges could not be read from the repository
   */
  //----------------------------------------------------------------------------
  private void _createUserPrivilegesScript(Vector userIds, Connection src_conn) throws SQLException
  {
    // Writes a CONNECT as each owner followed by the owner's GRANT statements to the create file
    // and the matching REVOKE statements to the drop file; the first repository error is rethrown.
    PreparedStatement st = null;
    String username = null;
    String grantPrivText = "";
    String revokePrivText = "";

    try{
      String sql = "SELECT a.user_name, a.priv_action, a.priv_type, a.obj_type, "
                   +"b.obj_owner, b.obj_name, a.column_grant, c.user_password"
                   +" FROM om_user_priv a, om_obj_info b, om_user_info c"
                   +" WHERE a.obj_id = b.obj_id"
                   +" AND c.user_name = b.obj_owner"
                   +" AND b.obj_owner = ? "
                   +"AND a.priv_type != 'References'";
      st = src_conn.prepareStatement(sql);
    }catch(SQLException e){
      writeLineToLog(2, "REM - GeneratorLiteImpl._createUserPrivilegesScript() : " + e.getMessage());

      throw e;
    }
    
    Enumeration enumeration = userIds.elements();
    while (enumeration.hasMoreElements()) {
      username = (String)enumeration.nextElement();
      // Create comment in createScript and log
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start User Privileges for "+username);
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
      try{
        // Writes a CONNECT as the owner before that owner's grants; any failure to write it is
        // ignored.
        _dumpConnectString(username, "oracle", 
                            m_projectService.getDestinationService());
      }catch(Exception e){
      
      }
      boolean connection_selected = false;
        try{
            String grantedTo = "";
            // The same prepared query is rebound for each owner.
            st.setString(1, username);

            ResultSet res_rs = st.executeQuery();
            while(res_rs.next())
            {
                grantedTo = res_rs.getString(1);
                String priv_action = res_rs.getString(2);
                String priv_type = res_rs.getString(3);
                res_rs.getString(4);
                String obj_owner = res_rs.getString(5);
                String obj_name = res_rs.getString(6);
                res_rs.getString(7);
                res_rs.getString(8);
                if( connection_selected != true ){
                connection_selected = true;
                }
                String grant_priv="";
                grant_priv= priv_action+" "+priv_type;
                grantPrivText = grant_priv + " ON "+obj_owner+"."+obj_name + " TO "+ grantedTo;
                // Write to createScript and log file.
                writeLineToLog(2,grantPrivText+";");
                // Matching revoke for the log
                revokePrivText = "REVOKE "+priv_type + " ON " + obj_owner + "." + obj_name + " FROM " + grantedTo;
                writeLineToLog(4, revokePrivText + ";");

            }// While
            res_rs.close();
        }// Try
        catch(SQLException e){
            try{
              if(st != null)
                st.close();
              }catch(SQLException e3){}
          writeLineToLog(2, "REM - GeneratorLiteImpl._createUserPrivilegesScript() : " + e.getMessage());
          
          // Rethrown after closing the prepared statement, so the remaining owners are not
          // written.
          throw e;
        }
      } // End of Enumerate
    try{
      if(st != null)
        st.close();
    }catch(SQLException e){}
    
    // Now put the line to issue commit for all things
    // created above.
    writeSQLString("Created User privileges ", username, "commit", "commit", false, false, null);
    // Write the "wrap-up" to the Create Script and log file as
    // comments for easy reading of what is done
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End User Privileges");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  //----------------------------------------------------------------------------
  /**
   * Creates a synonym for every object on which a user was granted select.
   * @param src_conn repository connection
   * @param dest_conn destination connection
   */
  //----------------------------------------------------------------------------
  private void createUserSynonyms(Connection src_conn, Connection dest_conn){
    // Creates one synonym in the grantee's schema for each distinct grantee and object with a
    // Select privilege, using dest_conn; failures are counted and logged per synonym.
    int count = 0;
    int fail_ok=0;
    Statement st = null;
    Statement res_st = null;
    int projID = getProjectId();

    // delete the created user synonyms logs.
    m_logService.deleteSchemaObjectsLogs(projID, Logging.SCHEMA_OBJ_SYNONYM);

    try{
        st = src_conn.createStatement();
        res_st = dest_conn.createStatement();
        // Create comment for log break
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start User Synonyms");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
        _writeInfoLog(res.getString(CREATING_USER_SYNONYMS));

        // DISTINCT keeps one row per grantee and object even when several Select grants exist.
        String sql = "SELECT distinct a.user_name, b.obj_name, b.obj_owner"
                     +" FROM om_user_priv a, om_obj_info b"
                     +" WHERE b.obj_id = a.obj_id"
                     +" AND a.priv_type = 'Select'";

        ResultSet res_rs = st.executeQuery(sql);
        while(res_rs.next())
        {
            String grantedTo = res_rs.getString(1);
            String obj_name = res_rs.getString(2);
            String obj_owner = res_rs.getString(3);

          // For grantee BOB and object OWN.T this gives CREATE SYNONYM BOB.T FOR OWN.T.
          String synonym_sql = "CREATE SYNONYM "+grantedTo+"."+obj_name+" FOR "+obj_owner+"."+obj_name;
            try {
              res_st.execute(synonym_sql);
              writeDetailedInfoLog(res.getString(CREATED_SYNONYM)+grantedTo+"."+obj_name,
                                   grantedTo, synonym_sql,
                                   "DROP SYNONYM "+grantedTo+"."+obj_name, false, false,
                                   null, 3, Logging.SCHEMA_OBJ_SYNONYM, 0);
              count++;
            }
            catch(SQLException e){

              fail_ok++;
              writeErrorLog(res.getString(FAILED_TO_CREATE_SYNONYM)+grantedTo+"."+obj_name + ". "+e.getMessage() ,
                            grantedTo, synonym_sql, 3, Logging.SCHEMA_OBJ_SYNONYM, 0);
            }
        }// While
        // Write summary of operations to log file.
        writeSummaryLog(res.getString(NO_USER_SYNONYMS_CREATED), count,
                        res.getString(NO_USER_SYNONYMS_NOT_CREATED),fail_ok,
                        res.getString(SYNONYMS), 3, Logging.SCHEMA_OBJ_SYNONYM);
        res_rs.close();
        st.close();
        res_st.close();
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End User Synonyms");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
     }// Try Closer.
    catch(SQLException e){
      // An error reading the list is counted, though the summary has already been skipped; it is
      // printed to the console only.
      fail_ok++;
      try{
        if(st != null)
          st.close();
      }catch(SQLException e2){}
      try{
        if( res_st != null)
          res_st.close();
      }catch(SQLException e3){}
        System.out.println("EXCEPTION :GeneratorLiteImpl.createUserSynonyms " + e.toString());
    }
  }

  //--------------------------------------------------------------------------------
  /**
   * Generates the script for creating user synonyms
   * @param src_conn Src Connection
   *
   */
  //--------------------------------------------------------------------------------
  private void _createUserSynonymsScript(Connection src_conn) throws SQLException{
    // Writes a DBA connect prompt, then one CREATE SYNONYM and one commit line per distinct
    // grantee and Select object; the first repository error is rethrown.
    Statement st = null;

    try{
        st = src_conn.createStatement();
        // Create comment for log break
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start User Synonyms");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
        // Resets m_prevUser, so the synonym entries below, written with use_current_user false,
        // add no CONNECT and run under the DBA login typed in at run time.
        _reconnectAsDBA();
            String sql = "SELECT distinct a.user_name, b.obj_name, b.obj_owner"
                         +" FROM om_user_priv a, om_obj_info b"
                         +" WHERE b.obj_id = a.obj_id"
                         +" AND a.priv_type = 'Select'";

            ResultSet res_rs = st.executeQuery(sql);
            while(res_rs.next())
            {
                String grantedTo = res_rs.getString(1);
                String obj_name = res_rs.getString(2);
                String obj_owner = res_rs.getString(3);

              String synonym_sql = "CREATE SYNONYM "+grantedTo+"."+obj_name+" FOR "+obj_owner+"."+obj_name;
                    writeSQLString(res.getString(CREATED_SYNONYM)+grantedTo+"."+obj_name,
                                   grantedTo, synonym_sql,
                                   "DROP SYNONYM "+grantedTo+"."+obj_name, false, false, null);
                    // A commit line follows each synonym.
                    writeSQLString("", grantedTo, "commit", "commit", false, false, null);
            }// While
            writeLineToLog(7, "REM");
            writeLineToLog(7, "REM End User Synonyms");
            writeLineToLog(7, "REM");
            writeLineToLog(7, " ");
            res_rs.close();
            st.close();
    }// Try Closer.
    catch(SQLException e){
      try{
        if(st != null)
          st.close();
      }catch(SQLException e2){}
      writeLineToLog(2, "REM - GeneratorLiteImpl._createUserSynonymsScript() " + e.getMessage());

      throw e;
    }
  }

  //----------------------------------------------------------------------------
  /**
   * Creates all the users of the repository in the destination database.
   * @exception MigrationStopException generator stopped the operation
   * @exception MigrationSQLException generator had a SQL problem
   */
  //----------------------------------------------------------------------------
  public void createUsers() throws MigrationStopException, MigrationSQLException {
    // Reads all USR ids, closes any pooled destination connections each user already has, creates
    // the users on the destination connection and commits. A stop is rethrown as is; any other
    // exception becomes MigrationSQLException after both connections are released.
    Vector users = new Vector();
    Statement st = null;
    Connection src_conn = null;
    Connection dest_conn = null;
    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if(ansi_com.compareTo("1") == 0)
    {
      m_ansi_compliant=true;
    }else{
      m_ansi_compliant=true;
    }
    try{
      // Checked once before any connection is taken.
      CancelOperation.isSet();
      src_conn = m_dbAccess.getRepositoryConnection();
      dest_conn = m_dbAccess.getDestinationConnection();
      String projectUsername = m_projectService.getDestinationUsername();

      st = src_conn.createStatement();

      // Get all the users
      String sql = "SELECT obj_id, obj_name FROM om_obj_info "
                   +" WHERE obj_type = 'USR'";

      ResultSet res_rs = st.executeQuery(sql);
      while(res_rs.next())
      {
        users.addElement(new Integer(res_rs.getInt(1)));
        // close any previous connections for this user
        // so as not to mix up passwords for old connections!
        m_dbAccess.closeUserDestinationConnections(res_rs.getString(2));
      }
      res_rs.close();
      st.close();

      try{
        // createUser handles its own per-user SQL errors, so only a stop leaves it.
        createUser(users, src_conn, dest_conn, projectUsername);
      }
      catch(MigrationStopException e){throw e;}

      // A final commit after all users, in addition to the per-user commits inside createUser.
      dest_conn.commit();
      users.removeAllElements();
      m_dbAccess.releaseRepositoryConnection(src_conn);
      m_dbAccess.releaseDestinationConnection(dest_conn);
    }
    catch(MigrationStopException e){
      try{
        if(st != null)
          st.close();
      }catch(SQLException e2){}
      m_dbAccess.releaseRepositoryConnection(src_conn);
      m_dbAccess.releaseDestinationConnection(dest_conn);

      throw e;
    }
    catch(Exception e){
      try{
        if(st != null)
          st.close();
      }catch(SQLException e2){}
      m_dbAccess.releaseRepositoryConnection(src_conn);
      m_dbAccess.releaseDestinationConnection(dest_conn);

      throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_USERS) + e.toString());
    }

  }

  /**
   * Reads all USR ids and writes their CREATE USER entries to the script; any exception is logged
   * to the create file and rethrown as MigrationSQLException after the connection is released.
   */
  public void _createUsersScript() throws MigrationSQLException {
    Vector users = new Vector();
    Statement st = null;
    Connection src_conn = null;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if(ansi_com.compareTo("1") == 0)
    {
      m_ansi_compliant=true;
    }else{
      m_ansi_compliant=true;
    }
    try{

      src_conn = m_dbAccess.getRepositoryConnection();
      // The project user's name is passed on as the creator shown on each user entry.
      String projectUsername = m_projectService.getDestinationUsername();
      st = src_conn.createStatement();
      // Get all the users
      String sql = "SELECT obj_id, obj_name FROM om_obj_info "
                   +" WHERE obj_type = 'USR'";

      ResultSet res_rs = st.executeQuery(sql);
      while(res_rs.next())
      {
        users.addElement(new Integer(res_rs.getInt(1)));
      }
      res_rs.close();
      st.close();


      _createUserScript(users, src_conn, projectUsername);


      users.removeAllElements();

      m_dbAccess.releaseRepositoryConnection(src_conn);
    }

    catch(Exception e){
      try{
        if(st != null)
          st.close();
      }catch(SQLException e2){}

        writeLineToLog(2, "REM - GeneratorLiteImpl.createUsersScript() : " + e.getMessage());

      m_dbAccess.releaseRepositoryConnection(src_conn);

      throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_USERS) + e.toString());
    }

  }

  private void createUser(Vector objids, Connection conn, Connection destConn, String destUser)
    throws MigrationStopException
  {
    // Creates each user with its stored password and two grants on destConn, committing per user;
    // a failure first drops the user's tables listed in the repository, then asks the migration
    // dialog.
    ResultSet ps_objectQuery = null;
    int failedCount;
    int count;
    String createUser = "";
    String stmt_grant_admin = "";
    String stmt_grant_ddl = "";
    int index = 0;
    int objid = -1;
    String COM_USER = null;

    count = 0;
    failedCount = 0;

    this.m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_USERS);
    _writeInfoLog(res.getString(CREATING_USERS_IN));
    Statement rstmt = null;
    Statement dstmt = null;
    try {
      rstmt = conn.createStatement();
      dstmt = destConn.createStatement();
    } catch (SQLException sqle) {
      try {  if (rstmt != null) rstmt.close(); } catch (SQLException s){}
      writeErrorLog(res.getString(FAILED_TO_CREATE_USERS) + "; " +
                    sqle.getMessage(), 1, Logging.SCHEMA_OBJ_NONE, 0);
      // A statement failure logs once and returns without throwing.
      return;
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
    _migrationErrorDialog.newObjectType();
    for(int i = 0; i < objids.size(); i++)
    {
    try {
      // Checked per user so a cancel takes effect between users.
      CancelOperation.isSet();
      _migrationErrorDialog.newObject();
      Integer I = (Integer)objids.elementAt(i);
      objid = I.intValue();
      // The Integer is concatenated through its toString, giving the plain number.
      ps_objectQuery = rstmt.executeQuery("SELECT a.user_name, a.user_password, a.def_tblsp, a.temp_tblsp FROM om_user_info a, om_obj_info b" +
                                          " WHERE a.user_name = b.obj_name AND b.obj_type = " +
                                          "'USR'" + " AND b.obj_id = " + I);


      if(ps_objectQuery.next())
      {
        COM_USER = ps_objectQuery.getString(1);
        String COM_PASSWORD = ps_objectQuery.getString(2);
        // With name BOB and password P this gives CREATE USER BOB IDENTIFIED BY P.
        createUser = "CREATE USER " + COM_USER + " IDENTIFIED BY "
            + COM_PASSWORD;
        String DEFAULT_TABLESPACE = ps_objectQuery.getString(3);
        String TEMPORARY_TABLESPACE = ps_objectQuery.getString(4);
        stmt_grant_admin = "GRANT ADMIN TO " + COM_USER;
        stmt_grant_ddl = "GRANT DDL TO " + COM_USER;



        dstmt.execute(createUser);
        // Marked successful right after CREATE USER, before either grant runs.
        this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genSuccess);
        dstmt.execute(stmt_grant_admin);


        dstmt.execute(stmt_grant_ddl);

        count++;
        String sqlScript[] = new String[2];
        sqlScript[0] = createUser;
        sqlScript[1] = stmt_grant_admin;

        // The logged entry holds the CREATE USER and the ADMIN grant; the undo drops the user with
        // CASCADE.
        writeDetailedInfoLog(res.getString(CREATED_USER) + COM_USER, destUser, sqlScript,
                             "DROP USER " + COM_USER + " CASCADE", false, false, null, 1, Logging.SCHEMA_OBJ_USERS, objid);
      }
      ps_objectQuery.close();
      // Committed per user so users created before a stop remain.
      destConn.commit();
    }
    catch (SQLException sqle) {
      Statement dstmt1 = null;
      Statement dbstmt1 = null;
      ResultSet rs = null;
      String table_query = null;
      String table = null;
      String query = null;
      String sqlScript[] = new String[3];
      // Drop the user's tables before reporting the failure
      table_query = " select obj_name  from om_obj_info " +
                              "where obj_type=" + "'TBL'" +
                               "  and obj_owner = ?";
      try {
        // Each table listed for the user in om_obj_info, queried on destConn, is dropped with
        // cascade constraints before the dialog is shown; if this cleanup fails, the inner catch
        // still shows the dialog.
        PreparedStatement tableStmt = destConn.prepareStatement(table_query);
        dstmt1 = tableStmt;
        tableStmt.setString(1, COM_USER);
        rs = tableStmt.executeQuery();
        dbstmt1 = destConn.createStatement();

        while (rs.next()) {
          table = rs.getString(1);
          query = "drop table " + COM_USER + "." + table + " cascade constraints";
          dbstmt1.executeUpdate(query);
    }
    rs.close();
    dstmt1.close();
    dbstmt1.close();
    destConn.commit();
    sqlScript[0] = createUser;
    sqlScript[1] = stmt_grant_admin;
    sqlScript[2] = stmt_grant_ddl;
        // The dialog gets all three statements so they can be changed and run again.
        _migrationErrorDialog.userFailed(COM_USER, sqle, destConn, sqlScript);
        destConn.commit();
      } catch (SQLException sqlex) {
        System.out.println(" GeneratorLiteImpl : createUsers : " +
                           sqlex.getMessage());

        sqlScript[0] = createUser;
        sqlScript[1] = stmt_grant_admin;
        sqlScript[2] = stmt_grant_ddl;

        _migrationErrorDialog.userFailed(COM_USER, sqle, destConn, sqlScript);
        try {
          destConn.commit();
        } catch (SQLException sqlwx) {}
      }

      // A stop answer logs the failure with the three statements, marks the user failed and ends
      // the run.
      if (_migrationErrorDialog.stop())
                       {
                         failedCount++;
                         writeErrorLog(res.getString(FAILED_TO_CREATE_USER) + COM_USER, destUser, sqlScript,
                                       1, Logging.SCHEMA_OBJ_USERS, objid);
                         this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genFailure);
                         try {  if (rstmt != null) rstmt.close(); } catch (SQLException sql){}
                         try {  if (dstmt != null) dstmt.close(); } catch (SQLException sql){}
                         throw new MigrationStopException();
                       }
                       // A recreated user counts as created and its status becomes success.
                       if (_migrationErrorDialog.isRecreated())
                       {
                         count++;
                         writeDetailedInfoLog(res.getString(CREATED_USER) + COM_USER, destUser, sqlScript,
                                              "DROP USER " + COM_USER + " CASCADE", false, false, null, 1, Logging.SCHEMA_OBJ_USERS, objid);

                         this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genSuccess);
                       }
                       else
                       {
                         failedCount++;
                         writeErrorLog(res.getString(FAILED_TO_CREATE_USER) + COM_USER + ": " + _migrationErrorDialog.getLastErrorMessage(), destUser, sqlScript,
                                       1, Logging.SCHEMA_OBJ_USERS, objid);

                         this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genFailure);
                       }
                     }
                     catch (MigrationStopException exc)
                     {
                       try {  if (rstmt != null) rstmt.close(); } catch (SQLException sql){}
                       try {  if (dstmt != null) dstmt.close(); } catch (SQLException sql){}
                       throw exc;
                     } }
                     // Closed on the normal path once every user has been handled.
                     try {  if (rstmt != null) rstmt.close(); } catch (SQLException sql){}
                     try {  if (dstmt != null) dstmt.close(); } catch (SQLException sql){}

                     writeSummaryLog(res.getString(NO_USERS_CREATED), count, res.getString(NO_USERS_NOT_CREATED), failedCount,
                                     res.getString(USERS), 1, Logging.SCHEMA_OBJ_USERS);
                     writeLineToLog(7, "REM");
                     writeLineToLog(7, "REM End Users");
                     writeLineToLog(7, "REM");
                     writeLineToLog(7, " ");
  }

  /**
   * Writes one entry per user holding CREATE USER and the two grants, with ObjectOwner shown as
   * the creator; the first repository error marks the user failed and is rethrown.
   */
  private void _createUserScript(Vector objids, Connection conn, String ObjectOwner)
    throws SQLException
  {
    ResultSet ps_objectQuery = null;
    int count = 0;
    String createUser = "";
    String stmt_grant_admin = "";
    int objid = -1;

    String COM_USER = null;
    Statement rstmt = null;
    try
    {
      rstmt = conn.createStatement();
    }
    catch (SQLException sqle)
    {
      try {  if (rstmt != null) rstmt.close(); } catch (SQLException s){}
      writeLineToLog(2, "REM - GeneratorLiteImpl.createUserScript() : " + sqle.getMessage());
      throw sqle;
    }
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
    for(int i = 0; i < objids.size(); i++)
    {
      try
      {
        Integer I = (Integer)objids.elementAt(i);
        objid = I.intValue();
        ps_objectQuery = rstmt.executeQuery("SELECT a.user_name, a.user_password, a.def_tblsp, a.temp_tblsp FROM om_user_info a, om_obj_info b" +
                                            " WHERE a.user_name = b.obj_name AND b.obj_type = " +
                                            "'USR'" + " AND b.obj_id = " + I);


        if(ps_objectQuery.next())
        {
          COM_USER = ps_objectQuery.getString(1);
          String COM_PASSWORD = ps_objectQuery.getString(2);
          createUser = "CREATE USER " + COM_USER + " IDENTIFIED BY "
              + COM_PASSWORD;
          String DEFAULT_TABLESPACE = ps_objectQuery.getString(3);
          String TEMPORARY_TABLESPACE = ps_objectQuery.getString(4);


          stmt_grant_admin = "GRANT ADMIN TO " + COM_USER;
          String stmt_grant_ddl = "GRANT DDL TO " + COM_USER;

          // Marked successful before writing, since nothing runs in script mode.
          this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genSuccess);
          String sqlScript[] = new String[3];
          sqlScript[0] = createUser;
          sqlScript[1] = stmt_grant_admin;
          sqlScript[2] = stmt_grant_ddl;

          // The three statements share one entry, each ending with a semicolon; the undo drops the
          // user with CASCADE.
          writeSQLString(res.getString(CREATED_USER) + COM_USER, ObjectOwner, sqlScript,
                         "DROP USER " + COM_USER + " CASCADE", false, false, null);
        }
        ps_objectQuery.close();
      }
      catch (SQLException sqle)
      {
        try {  if (rstmt != null) rstmt.close(); } catch (SQLException s){}
        writeLineToLog(2, "REM - GeneratorLiteImpl.createUserScript() : " + sqle.getMessage());
        this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genFailure);
        throw sqle;
      }

    }

    try {  if (rstmt != null) rstmt.close(); } catch (SQLException sql){}
    // The commit entry names the last user read as its creator, which is null when no user row was
    // found.
    writeSQLString("Created Users ", COM_USER, "commit", "commit", false, false, null);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  /**
   * Reads every TBL id of every owner and creates the tables on the destination connection through
   * createTable; a stop is rethrown as is, any other exception becomes MigrationSQLException after
   * both connections are released.
   */
  public void createTables()
    throws MigrationStopException, MigrationSQLException
  {
    Vector objIds = new Vector();
    Statement rstmt = null;
    Connection conn = null;
    Connection destConn = null;
    this.ansi_com = this.m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (this.ansi_com.compareTo("1") == 0)
    {
      this.m_ansi_compliant = true;
    }
    else
    {
      this.m_ansi_compliant = false;
    }
    try {
      CancelOperation.isSet();
      conn = this.m_dbAccess.getRepositoryConnection();
      destConn = this.m_dbAccess.getDestinationConnection();
      String destUser = this.m_projectService.getDestinationUsername();
      rstmt = conn.createStatement();
      // All tables of all owners are created in one pass, in the order the repository returns
      // them.
      ResultSet rs = rstmt.executeQuery("SELECT obj_id from om_obj_info  where obj_type = 'TBL'");
      while(rs.next())
        objIds.addElement(new Integer(rs.getInt(1)));
      rs.close();
      rstmt.close();
      // Commits the destination connection before any table is created.
      destConn.commit();
      // The autonumber sequence and trigger log entries are cleared once per run rather than per
      // table.
      this.m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE);
      this.m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_AUTONUM_TRIGGER);
      createTable(objIds, conn, destConn, destUser);
      objIds.removeAllElements();
      this.m_dbAccess.releaseRepositoryConnection(conn);
      this.m_dbAccess.releaseDestinationConnection(destConn);
    }
    catch (MigrationStopException e) {
      e.printStackTrace();
      try { if (rstmt != null) rstmt.close(); } catch(SQLException sql) {}
      this.m_dbAccess.releaseRepositoryConnection(conn);
      this.m_dbAccess.releaseDestinationConnection(destConn);
      throw e;
    }
    catch (Exception e) {
      e.printStackTrace();
      try { if (rstmt != null) rstmt.close(); } catch(SQLException sql) {}
      this.m_dbAccess.releaseRepositoryConnection(conn);
      this.m_dbAccess.releaseDestinationConnection(destConn);
      throw new MigrationSQLException(res.getString(ResConsts.FAILED_TO_CREATE_TABLES) + e.toString());
    }
  }

  /**
   * Script counterpart of createTables; each exception is logged to the create file and swallowed,
   * so createMigrationScripts goes on to its next section.
   */
  public void _createTablesScript()
  {
    Vector objIds = new Vector();
    Statement rstmt = null;
    Connection conn = null;
    this.ansi_com = this.m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (this.ansi_com.compareTo("1") == 0)
    {
      this.m_ansi_compliant = true;
    }
    else
    {
      this.m_ansi_compliant = false;
    }
    try {
      conn = this.m_dbAccess.getRepositoryConnection();
      String destUser = this.m_projectService.getDestinationUsername();
      rstmt = conn.createStatement();
      ResultSet rs = rstmt.executeQuery("SELECT obj_id from om_obj_info  where obj_type = 'TBL'");
      while(rs.next())
        objIds.addElement(new Integer(rs.getInt(1)));
      rs.close();
      rstmt.close();
      // Only tables and their defaults are written here; no sequence entries are added.
      createTableScript(objIds, conn, destUser);
      objIds.removeAllElements();
      this.m_dbAccess.releaseRepositoryConnection(conn);
    }
    catch (SQLException sqle) {
      try { if (rstmt != null) rstmt.close(); } catch(SQLException sql) {}
      this.m_dbAccess.releaseRepositoryConnection(conn);
      writeLineToLog(2, "REM - GeneratorLiteImpl.createTableScript() : " + sqle.getMessage());
    }
    catch (MigrationSQLException sqle) {
      try { if (rstmt != null) rstmt.close(); } catch(SQLException sql) {}
      this.m_dbAccess.releaseRepositoryConnection(conn);
      writeLineToLog(2, "REM - GeneratorLiteImpl.createTableScript() : " + sqle.getMessage());
    } catch (MigrationBadIdException sqle) {
      try { if (rstmt != null) rstmt.close(); } catch(SQLException sql) {}
      this.m_dbAccess.releaseRepositoryConnection(conn);
      writeLineToLog(2, "REM - GeneratorLiteImpl.createTableScript() : " + sqle.getMessage());
    }

  }

	/**
	 * Create Tables in the target repository and output information to the results file.
	 *
	 * @param tableList List of tables(Integer) to be created
	 * @param oracleCon Oracle connection (meta-data)
	 * @param targetCon Target connection (for creating tables)
	 * @param targetRepos Target repository name
	 * @throws MigrationStopException Should generation be stopped 
	 */
	private void createTable(Vector tableList, Connection oracleCon,
			Connection targetCon, String targetRepos)
			throws MigrationStopException {

		// For each table: builds CREATE TABLE from the repository with its columns, PCTFREE,
		// PCTUSED and storage, runs it, then creates the table's sequences and applies its column
		// defaults. A failure goes to the migration dialog; a stop ends the run.
		Statement stmtOracle = null;
		Statement stmtTarget = null;
		int numCreatedFiles = 0;
		int numNotCreatedFiles = 0;
		int initialExt = 0;
		int nextExt = 0;
		int minExt = 0;
		int maxExt = 0;
		int pctInc = 0;
		int pctUsed = 0;
		int pctFree = 0;
		String tableName = null;
		String tableOwner = null;
		String sqlTxt = null;
		ResultSet rset = null;

		_writeInfoLog(res.getString(CREATING_TABLES_IN));

		try {
			// initialise statements for executing queries
			stmtOracle = oracleCon.createStatement();
			stmtTarget = targetCon.createStatement();
			
		} catch (SQLException e) {
			// failed to open a statement - exit
			try {
				if (stmtOracle != null) stmtOracle.close();
			} catch (SQLException se2) {
			}; // nothing we can do

			// A statement failure logs once and returns without throwing.
			writeErrorLog(res.getString(FAILED_TO_CREATE_TABLES) + "; "
					+ e.getMessage(), 1,
					Logging.SCHEMA_OBJ_TABLE, 0);
			// give up trying to create tables
			return;
		}
		
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Tables");
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	
		_migrationErrorDialog.newObjectType();
		
		int i;
		int numTables = tableList.size();
		int tableId2 = 0;
		for (i = 0; i < numTables; i++) {
			try {
				// check to see if cancel has been pressed...
				CancelOperation.isSet();
				
				// increment the error dialog
				_migrationErrorDialog.newObject();
				
				Integer tableIdInt = (Integer) tableList.elementAt(i);
				tableId2 = tableIdInt.intValue();
				
				// obtain owner, name and storage info for this table
				rset = stmtOracle
						.executeQuery("SELECT a.obj_owner, a.obj_name, "
								+ "b.INITIAL_EXTENT, b.NEXT_EXTENT,  b.MIN_EXTENT, b.MAX_EXTENT, "
								+ "b.PCT_INCREASE, b.PCT_FREE, b.PCT_USED "
								+ "FROM om_obj_info a, om_tbl_info b WHERE a.obj_type = 'TBL' AND b.table_id = a.obj_id "
								+ "AND a.obj_id = " + tableId2);

				// A table id without storage info writes and counts nothing.
				if (rset.next()) {
					tableOwner = rset.getString(1);
					tableName = rset.getString(2);
					initialExt = rset.getInt(3);
					nextExt = rset.getInt(4);
					minExt = rset.getInt(5);
					maxExt = rset.getInt(6);
					pctInc = rset.getInt(7);
					pctFree = rset.getInt(8);
					pctUsed = rset.getInt(9);

					// generate a create table statement for this table

					// first find any storage clause info
					String storageInfo = "";
					// Sizes are in megabytes and only non-zero values appear: initial 2 and maxExt
					// 50 with the rest 0 give " STORAGE (  INITIAL 2M  MAXEXTENTS 50)".
					if (initialExt == 0
						&& nextExt == 0
						&& minExt == 0
						&& maxExt == 0
						&& pctInc == 0) {
						storageInfo = "";
					} else {
						storageInfo += " STORAGE ( ";
						if (initialExt != 0)
							storageInfo =
								storageInfo
									+ " INITIAL "
									+ initialExt
									+ "M ";
						if (nextExt != 0)
							storageInfo =
								storageInfo + " NEXT " + nextExt + "M ";
						if (minExt != 0)
							storageInfo =
								storageInfo
									+ " MINEXTENTS "
									+ minExt;
						if (maxExt != 0)
							storageInfo =
								storageInfo
									+ " MAXEXTENTS "
									+ maxExt;
						if (pctInc != 0)
							storageInfo =
								storageInfo
									+ " PCTINCREASE "
									+ pctInc;
						storageInfo += ")";
					}

					// The table is qualified with its owner from the repository, and its name goes
					// through compliantName.
					sqlTxt =
						"CREATE TABLE " + tableOwner + "."
							+ compliantName(tableName)
							+ "(";

					// fetch the list of columns for the table
					m_tableDefaults.removeAllElements();
					// Cleared first and refilled by getTableColumns with one MODIFY clause per
					// column default, so the vector only ever holds the current table's defaults.
					Vector tableCol =
						getTableColumns(tableIdInt, oracleCon);
					int numColumns = tableCol.size();

					// Columns are joined with commas and the last one closes the parenthesis:
					// columns A number(10,2) not null and B date give ("A" number (10,2) NOT
					// NULL,"B" date  ) with quoting on.
					for (int j = 0; j < numColumns; j++) {
						sqlTxt += tableCol.elementAt(j);
						if (j < numColumns - 1)
							sqlTxt += ",";
						else
							sqlTxt += ")";
					}
					// don't need the original table cols any more
					tableCol.removeAllElements();

					//Pct Free 
					if (pctFree > 0) {
						// Only written for positive values; 0 leaves the database default.
						sqlTxt += " PCTFREE " + pctFree;
					}

					// Pct Used 
					if (pctUsed > 0) {
						sqlTxt += " PCTUSED " + pctUsed;
					}

					sqlTxt += storageInfo;

					// execute the sql
					stmtTarget.execute(sqlTxt);

					// Mark table status generation successful
					m_oraModel.updateMigrationEntityStatus(
						oracleCon,
						tableIdInt.intValue(),
						getProjectId(),
						m_genSuccess);

					// The undo drops the table with its owner and quoted name.
					writeDetailedInfoLog(
						res.getString(CREATED_TABLE)
							+ tableOwner
							+ "."
							+ tableName,
						targetRepos,
						sqlTxt,
						"DROP TABLE "
							+ tableOwner
							+ "."
							+ compliantName(tableName),
						false,
						false,
						null,
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId2);

					// Sequences and their Java source and triggers are created only after the
					// table exists, since they refer to it.
					createNewTableSequence(
						oracleCon,
						targetCon,
						targetRepos,
						tableIdInt,
						tableName,
						tableOwner);

					// Defaults are applied as separate ALTER statements after the table has been
					// created.
					createTableDefaults(
						tableOwner, 
						tableName, 
						targetRepos, 
						targetCon, 
						tableId2);
						
					// The PROCESSED_DEFAULTS status makes writeSQLString leave out the terminator,
					// so this entry adds only a REM header.
					writeDetailedInfoLog(
						res.getString(PROCESSED_DEFAULTS) 
							+ tableOwner + "." + tableName,
						targetRepos,
						"",
						"",
						false,
						false,
						null,
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId2);

					numCreatedFiles++;
							
				}

				rset.close();

			} catch (SQLException e) {
				// Oracle server error has occurred
				String[] sqls = new String[1];
				// The failed text goes to the dialog as a one-element array so it can be changed
				// and run again.
				sqls[0] = sqlTxt;
				_migrationErrorDialog.tableFailed(
					tableOwner + "." + compliantName(tableName),
					e,
					targetCon,
					sqls);
				// A stop answer logs and marks the table failed, closes both statements and ends
				// the run.
				if (_migrationErrorDialog.stop()) {
					// the loop has been stopped by the user
					numNotCreatedFiles++;

					// write failed to log
					writeErrorLog(
						res.getString(FAILED_TO_CREATE_TABLE)
							+ tableOwner
							+ "."
							+ compliantName(tableName)
							+ ": "
							+ _migrationErrorDialog.getLastErrorMessage(),
						targetRepos,
						sqlTxt,
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId2);
					m_oraModel.updateMigrationEntityStatus(
						oracleCon,
						tableId2,
						getProjectId(),
						m_genFailure);
					try {
						if (stmtOracle != null)
							stmtOracle.close();
					} catch (SQLException se2) {
					}; // nothing we can do
					try {
						if (stmtTarget != null)
							stmtTarget.close();
					} catch (SQLException se2) {
					}; // nothing we can do
					throw new MigrationStopException();
				}
				// A recreated table counts as created, but its sequences and defaults are not
				// created on this path.
				if (_migrationErrorDialog.isRecreated()) {
					// the table was recreated
					numCreatedFiles++;
					writeDetailedInfoLog(
						res.getString(CREATED_TABLE)
							+ tableOwner
							+ "."
							+ tableName,
						targetRepos,
						sqlTxt,
						"DROP TABLE "
							+ tableOwner
							+ "."
							+ compliantName(tableName),
						false,
						false,
						null,
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId2);
					m_oraModel.updateMigrationEntityStatus(
						oracleCon,
						tableId2,
						getProjectId(),
						m_genSuccess);
				} else {
					// the table was not recreated
					numNotCreatedFiles++;

					// write failed to log
					writeErrorLog(
						res.getString(FAILED_TO_CREATE_TABLE)
							+ tableOwner
							+ "."
							+ compliantName(tableName)
							+ ": "
							+ _migrationErrorDialog.getLastErrorMessage(),
						targetRepos,
						sqlTxt,
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId2);
					m_oraModel.updateMigrationEntityStatus(
						oracleCon,
						tableId2,
						getProjectId(),
						m_genFailure);
				}
			} catch (MigrationStopException me) {
				try {
					if (stmtOracle != null)
						stmtOracle.close();
				} catch (SQLException se2) {
				}; // nothing we can do
				try {
					if (stmtTarget != null)
						stmtTarget.close();
				} catch (SQLException se2) {
				}; // nothing we can do
				throw me;
			}
				
		}

		try {
			if (stmtOracle != null)
				stmtOracle.close();
		} catch (SQLException se2) {
		}; // nothing we can do

		try {
			if (stmtTarget != null)
				stmtTarget.close();
		} catch (SQLException se2) {
		}; // nothing we can do

		// The summary is only reached when the loop finishes.
		writeSummaryLog(
			res.getString(NO_TABLES_CREATED),
			numCreatedFiles,
			res.getString(NO_TABLES_NOT_CREATED),
			numNotCreatedFiles,
			res.getString(TABLES),
			1,
			Logging.SCHEMA_OBJ_TABLE);
			
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Tables");
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

	/**
	 * Create Tables script.
	 *
	 * @param tableList List of tables (Integer) to be created
	 * @param oracleCon Oracle connection for ReposExplorer
	 * @param targetRepos Target repository name
	 * @throws SQLException Exception thrown
	 */
	private void createTableScript(
		Vector tableList,
		Connection oracleCon,
		String targetRepos)
		throws SQLException {

		// Script counterpart of createTable: writes CREATE TABLE with its columns, PCTFREE,
		// PCTUSED and storage, followed by the ALTER statements for its defaults; the first
		// repository error is logged and rethrown.
		Statement stmtOracle = null;
		int initialExt = 0;
		int nextExt = 0;
		int minExt = 0;
		int maxExt = 0;
		int pctInc = 0;
		int pctUsed = 0;
		int pctFree = 0;
		String tableName = null;
		String tableOwner = null;
		String sqlString = null;
		ResultSet rset = null;

		try {
			// initialise statement for executing queries
			stmtOracle = oracleCon.createStatement();
		} catch (SQLException e) {
			// failed to open a statement - exit
			try {
				if (stmtOracle != null) stmtOracle.close();
			} catch (SQLException se2) {
			}; // nothing we can do
			
			writeLineToLog(2, "REM - GeneratorLiteImpl.createTableScript() : "+e.getMessage());
			
			// give up trying to create tables
			throw e;
		}

		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Tables");
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
		
		int i;
		int numTables = tableList.size();
		int tableId2;

		for (i = 0; i < numTables; i++) {
			try {
				Integer tableIdInt = (Integer) tableList.elementAt(i);
				tableId2 = tableIdInt.intValue();
				
				// obtain owner, name and storage info for this table
				rset = stmtOracle
						.executeQuery("SELECT a.obj_owner, a.obj_name, "
								+ "b.INITIAL_EXTENT, b.NEXT_EXTENT,  b.MIN_EXTENT, b.MAX_EXTENT, "
								+ "b.PCT_INCREASE, b.PCT_FREE, b.PCT_USED "
								+ "FROM om_obj_info a, om_tbl_info b WHERE a.obj_type = 'TBL' AND b.table_id = a.obj_id "
								+ "AND a.obj_id = " + tableId2);

				// A table id without storage info writes nothing.
				if (rset.next()) {
					tableOwner = rset.getString(1);
					tableName = rset.getString(2);
					initialExt = rset.getInt(3);
					nextExt = rset.getInt(4);
					minExt = rset.getInt(5);
					maxExt = rset.getInt(6);
					pctInc = rset.getInt(7);
					pctFree = rset.getInt(8);
					pctUsed = rset.getInt(9);

					// generate a create table statement for this table

					// first find any storage clause info
					String storageInfo = "";
					if (initialExt == 0
						&& nextExt == 0
						&& minExt == 0
						&& maxExt == 0
						&& pctInc == 0) {
						storageInfo = "";
					} else {
						storageInfo += " STORAGE ( ";
						if (initialExt != 0)
							storageInfo =
								storageInfo
									+ " INITIAL "
									+ initialExt
									+ "M ";
						if (nextExt != 0)
							storageInfo =
								storageInfo + " NEXT " + nextExt + "M ";
						if (minExt != 0)
							storageInfo =
								storageInfo
									+ " MINEXTENTS "
									+ minExt;
						if (maxExt != 0)
							storageInfo =
								storageInfo
									+ " MAXEXTENTS "
									+ maxExt;
						if (pctInc != 0)
							storageInfo =
								storageInfo
									+ " PCTINCREASE "
									+ pctInc;
						storageInfo += ")";
					}

					sqlString =
						"CREATE TABLE " + tableOwner + "."
							+ compliantName(tableName)
							+ "(";

					// fetch the list of columns for the table
					m_tableDefaults.removeAllElements();
					
					// getTableColumns refills m_tableDefaults, which createTableDefaultsScript
					// writes and clears just below.
					Vector tableCol =
						getTableColumns(tableIdInt, oracleCon);
					int numColumns = tableCol.size();

					for (int j = 0; j < numColumns; j++) {
						sqlString += tableCol.elementAt(j);
						if (j < numColumns - 1)
							sqlString += ",";
						else
							sqlString += ")";
					}
					// don't need the original table cols any more
					tableCol.removeAllElements();

					//Pct Free 
					if (pctFree > 0) {
						sqlString += " PCTFREE " + pctFree;
					}

					// Pct Used 
					if (pctUsed > 0) {
						sqlString += " PCTUSED " + pctUsed;
					}

					sqlString += storageInfo;

					// write the create table statement to the script file 
					writeSQLString( 
						res.getString(CREATED_TABLE)
							+ tableOwner
							+ "."
							+ tableName,
						targetRepos,
						sqlString,
						"DROP TABLE "
							+ tableOwner
							+ "."
							+ compliantName(tableName),
						false,
						false,
						null);

					// The default ALTER statements go straight to the create file, after the
					// CREATE TABLE entry.
					createTableDefaultsScript(tableOwner, tableName, targetRepos);
					
					// The PROCESSED_DEFAULTS status makes writeSQLString leave out the terminator,
					// so this entry adds only a REM header and blank lines.
					writeSQLString(
						res.getString(PROCESSED_DEFAULTS) 
							+ tableOwner + "." + tableName,
						targetRepos,
						"",
						"",
						false,
						false,
						null);
						

				}

				rset.close();

			} catch (SQLException e) {
				// Oracle server error has occurred
				writeLineToLog(2, "REM - GeneratorLiteImpl.createTableScript() : "+e.getMessage());
				// Rethrown so _createTablesScript logs it and stops writing tables.
				throw e;
			}
		}

		try {
			if (stmtOracle != null)
				stmtOracle.close();
		} catch (SQLException se2) {
		}; // nothing we can do

		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Tables");
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

	/** 
	 * Apply the collected table defaults to the created table.
	 */
	private void createTableDefaults(
		String tableOwner, 
		String tableName, 
		String targetRepos, 
		Connection targetCon,
		int tableId) 
		throws MigrationStopException {
		// Runs each collected default as its own ALTER TABLE; a failing default is logged and the
		// rest still run. The vector is emptied after the loop.
		Statement stmt = null;
		String sqlString = "";
		
		try {
			// execute the alter statements
			stmt = targetCon.createStatement();
			
			Enumeration e = m_tableDefaults.elements();
			while (e.hasMoreElements()) {
				String def = (String)e.nextElement();

				// With owner O, table T and default MODIFY ("A" DEFAULT 0) this gives ALTER TABLE
				// O."T"  MODIFY ("A" DEFAULT 0).
				sqlString = "ALTER TABLE "+tableOwner+"."+compliantName(tableName)+" "+def;
				try {
					stmt.execute(sqlString);
					// Written to the create file only after it succeeds.
					writeLineToLog(2, sqlString+";");
					
				} catch (SQLException se) {
					writeErrorLog(
						res.getString(FAILED_TO_CREATE_TABLE_DEFAULT)
							+ tableOwner
							+ "."
							+ compliantName(tableName)
							+ ": "
							+ se.getMessage(),
						targetRepos,
						sqlString+";",
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId);
				}
			}
				
			// Cleared here; if creating the statement failed, the next table's getTableColumns
			// call clears it first.
			m_tableDefaults.removeAllElements();
			stmt.close();	

		} catch (SQLException e) {
			// Server exception has occurred 
			try {
				if (stmt != null) stmt.close();
			} catch (SQLException se2) {}; // nothing we can do

			writeErrorLog(
				res.getString(FAILED_TO_CREATE_TABLE_DEFAULT)
					+ tableOwner
					+ "."
					+ compliantName(tableName)
					+ ": "
					+ e.getMessage(),
				targetRepos,
				sqlString+";",
				1,
				Logging.SCHEMA_OBJ_TABLE,
				tableId);
		}				
	}

	/** 
	 * Write the collected table defaults to the script file
	 * based on the m_tableDefaults vector.
	 */
	private void createTableDefaultsScript(
		String tableOwner, 
		String tableName, 
		String targetRepos) {
		// Writes each collected default as an ALTER TABLE line with a semicolon straight to the
		// create file, then empties the vector.
		String sqlString = "";
		
		Enumeration e = m_tableDefaults.elements();
		while (e.hasMoreElements()) {
			String def = (String)e.nextElement();

			sqlString = "ALTER TABLE "+tableOwner+"."+compliantName(tableName)+" "+def;
			writeLineToLog(2, sqlString+";");
		}
		m_tableDefaults.removeAllElements();
	}

	 /**
	  * For each om_seq_info row of the table: creates a sequence unless ora_strtwith is 3, appends
	  * a static method to Java source text named after the table, rewrites that source to a .java
	  * file in a per-table folder, and for ora_strtwith 1 queues a BEFORE INSERT trigger calling
	  * the method. After the rows, if a trigger was queued, it detaches the table's Java class,
	  * attaches the written source and runs the triggers.
	  */
	 private void createNewTableSequence(Connection sourceConn,
	            Connection destConn,
	            String errLog,
	            int tableID,
	            String tableName, 
	            String userName) 
	                  throws MigrationStopException {
	        Statement sStmt = null;
	        Statement destStmt = null;
	        ResultSet rset = null;
	        String[] bugVal = new String[2];
	        String col_name = "";
	        String seqCreateStmt = "";
	        String trgCreateStmt = "";
	    	/******** For autonumber sequence *******/
	    	int autonumval=0;
	        String columns="";
	    	String fileName = "";
	    	String filePath="c:\\temp\\JSP\\SEQ";
	        int seqCount=0;
	    	Statement triggerstatment=null;
	    	// Java source generated for the table's sequences
	    	String javaSource="import java.sql.*;\n";
	    	Vector trigger=new Vector();
	    	String trgName="";
	    	String seqName="";
	    	boolean foundRecs = false;
	    	String dirPath = "";
	    	
	    	try {
	    		CancelOperation.isSet();
	            sStmt = sourceConn.createStatement();
	           	destStmt = destConn.createStatement();
	            triggerstatment=destConn.createStatement();
	            
	            String stmt = "SELECT ora_seqname, ora_strtwith, ora_cached, "
	                          +       "ora_cached_no, col_name "
	                          + "FROM om_seq_info "
	                          + " WHERE table_id = "+tableID;
	            rset = sStmt.executeQuery(stmt);
	            DataOutputStream ps=null;
	        	// The generated class takes the table's name, which is also the folder and file
	        	// name.
	        	fileName = tableName;
	        	javaSource=javaSource+ "public class "+ fileName+"{\n";

	            while (rset.next()) {
	                foundRecs = true;
	    	    	// Checked per sequence row so a cancel takes effect between sequences.
	    	    	CancelOperation.isSet();
	                // create sequence
	                 seqName = rset.getString(1);
	    	        autonumval=rset.getInt(2);
	    	        columns=rset.getString(5);
	    	              
	            	// The sequence always starts at 1; ora_strtwith is used as a type code, not as
	            	// a start value. Sequence S for user U gives CREATE SEQUENCE U."S" START WITH
	            	// 1.
	            	seqCreateStmt  = "CREATE SEQUENCE "+userName+"."+compliantName(seqName)+ " START WITH 1";
	                // A cache size is added only when ora_cached is Y.
	                if(rset.getString(3).equalsIgnoreCase("Y")){
	                    seqCreateStmt += " CACHE "+rset.getInt(4);
	                
	    	    	}  if(autonumval!=3){
	                    // Type 3 rows get no sequence; their generated method reads the current
	                    // user instead.
	                    try {
	                        destStmt.execute(seqCreateStmt);
	                    } catch (SQLException excep) {
	                        excep.printStackTrace();
	                        // Rethrown to the outer catch, which logs FAILED_TO_CREATE_ST for the
	                        // table and skips its remaining rows.
	                        throw excep;
	                    }
	                        writeDetailedInfoLog(
	                            res.getString(CREATED_SEQUENCE)
	                                +userName+"."
	                                +seqName,
	                            errLog,
	                            seqCreateStmt,
	                            "DROP SEQUENCE "
	                               +userName+"."
	                               +compliantName(seqName),
	                            true,
	                            false,
	                            null,
	                            3,
	                            Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,
	                            tableID);
	                    }
	             // trigger name for the new sequence
	                trgName = userName+"."
	                               +compliantName("TR_"+seqName);
	                // seqCount counts rows; it is not used to decide anything below.
	                seqCount=seqCount+1;
	                
	            
	    	        col_name=columns;

	            // Type 3 methods take a String array and fill it with the current user; other
	            // types take an Integer array filled from the sequence.
	            if (autonumval==3)
	            {
	            	javaSource=javaSource+"public static void "+tableName+"_"+col_name+"_seq(java.sql.Connection conn,String[] strVal) throws SQLException\n";
	            }
	            else
	            	javaSource=javaSource+"public static void "+tableName+"_"+col_name+"_seq(java.sql.Connection conn,Integer[] intVal) throws SQLException\n";
	            
	          javaSource=javaSource+"{\n";
	          javaSource =javaSource+    "Statement pstmt = null;\n";
	          if (autonumval==3)
	            {
	          	  javaSource=javaSource+  "String newVal = \"\";\n";
	            }
	            else
	            {
	          	javaSource=javaSource+    "int newVal = 0;\n";
	            }
	          if (autonumval==3)
              {
          		// For table T and column C the generated query string is held in a local named
          		// T_C_seq, matching the method name.
          		javaSource=javaSource+    "String "+tableName+"_"+col_name+"_seq = " + "\"select user from dual\";\n";
              }
              else
              {
	        	javaSource=javaSource+    "String "+tableName+"_"+col_name+"_seq = " + "\"select "+ userName +"."+compliantName(seqName) + ".nextval from dual\";\n"; 
              }
          	javaSource=javaSource+   "try\n";
          	javaSource=javaSource+ " {\n";     
          	javaSource=javaSource+ "pstmt = conn.createStatement();//variable\n";
          	javaSource=javaSource+"ResultSet rs = pstmt.executeQuery("+tableName+"_"+col_name+"_seq );\n";	
            javaSource=javaSource+ "if(rs.next())\n";
          	javaSource=javaSource+    "{\n";
            // Type 3 fills strVal[0] only when it is null, type 1 always overwrites intVal[0], and
            // type 2 fills intVal[0] only when it is null.
            if (autonumval==3)
	        	{ 		
	        		javaSource=javaSource+   "if (strVal[0] == null) \n";
	        		javaSource=javaSource+   "strVal[0] = rs.getString(1);\n";
	           	} 
	       else
		   {
	        	if (autonumval==1)
	       		{	
	        		javaSource=javaSource+   "intVal[0] = new Integer(rs.getInt(1));\n";
	        		javaSource=javaSource+   "System.out.println(\" TIME STMP \" + intVal[0]);\n";		
	       		}
	        	else if(autonumval==2)
	        	{  
			        javaSource=javaSource+   "if (intVal[0] == null) \n";
			        javaSource=javaSource+   "intVal[0] = new Integer(rs.getInt(1));\n";
	       		}
		   }
		    javaSource=javaSource+ "rs.close();\n";
		    javaSource=javaSource+ "}\n";
		    javaSource=javaSource+ " else{ System.out.println(\"ERROR\");} /* throw exception here */;\n";
		    javaSource=javaSource+ "}\n";
		    javaSource=javaSource+ "catch(SQLException e)\n";  
		    javaSource=javaSource+"{ e.printStackTrace();System.out.println(e.getMessage()+\"ERROR\"+newVal + "+ tableName+"_"+col_name+"_seq );}\n";
		    javaSource=javaSource+"}\n";
	               
	    // Each row rewrites the file with the source accumulated so far; ps keeps the last stream,
	    // which receives the class's closing brace after the loop.
	    try 
	             {
	            	 // The folder path uses backslash separators, so it is a Windows-style path.
	            	 File fPointer =  new File(filePath + "\\" + fileName);
	
	                    if (!fPointer.exists()) 
	                    {
	                        boolean b = fPointer.mkdirs();
	                        if (b)
	                            System.out.println (" Seq  path is created  ");
	                        else
	                            System.out.println (" seq path is not created  ");
	                    }   
	              dirPath = fPointer.getPath();
			   FileOutputStream fos=new FileOutputStream(dirPath+"\\"+fileName+".java");
			   ps=new DataOutputStream(fos);
			   ps.writeBytes(javaSource);
	              
	             }
	             catch (Exception exp)
	              {
	                 exp.printStackTrace();
	                 // File errors become SQLException so the outer catch logs them like a
	                 // database failure.
	                 throw new SQLException(exp.toString());
	             }

	        // only autonumber type 1 gets a trigger calling the generated method
	        if (autonumval== 1)
	        {
	            // For user U, table T, sequence S and column C the queued text is CREATE OR
	            // REPLACE TRIGGER U."TR_S" BEFORE INSERT ON U.T FOR EACH ROW calling
	            // U.T."T_C_seq"(new.C).
	            trigger.addElement(" CREATE OR REPLACE TRIGGER "
	                                +trgName
	                                +" BEFORE INSERT "
	                                +" ON "+userName+"."+tableName
	                                +" FOR EACH  ROW "
	                                + userName+"."+tableName+"."+"\""+tableName+"_"+col_name+"_seq"+"\"(new."+col_name+")");
	       }      
	       
	                
	        // Logged for every sequence row, including rows that queue no trigger.
	        writeDetailedInfoLog(
	                res.getString(CREATED_SEQUENCE_TRIGGER)
	                    +userName+"."
	                    +compliantName("TR_"+seqName),
	                errLog,
	                trgCreateStmt,
	                "DROP TRIGGER "
	                   +userName+"."
	                   +compliantName("TR_"+seqName),
	                true,
	                false,
	                null,
	                3,
	                Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,
	                tableID);
	            
	    
	       } 
	   	   
	    javaSource=javaSource+ "}\n";
	   	
	   		   	
	   // The closing brace goes to the file only when at least one row was found.
	   if (foundRecs)
	   {
		   if(ps != null){
			      ps.writeBytes("}\n");
					ps.flush();
					ps.close(); 
			   }
	   }
	   	
	 
		   int cntFlg = 0;
		   
		   cntFlg = trigger.size();
		   // The class is detached before the source is attached; a detach failure is ignored so
		   // the attach still runs.
		   if(cntFlg != 0 ){
		   String stmt1="ALTER TABLE "+userName+"."+ tableName+"  DETACH AND DELETE JAVA CLASS \""+fileName+"\"";
		   try {  
		   		triggerstatment.execute(stmt1);
		   		triggerstatment.execute("commit");
		   }catch(Exception exp) {
		   }  
		    // Attaches the source written above from its folder, then commits.
		    stmt1="ALTER TABLE "+userName+"."+ tableName+"  ATTACH JAVA SOURCE \""+fileName+"\" IN \'"+dirPath+"\'"; 
		    try { 
		   	  triggerstatment.execute(stmt1);
		   	  triggerstatment.execute("commit");
		    } catch (Exception ep) {
		        ep.printStackTrace();
		  }
	
		   }
	      
	    
	    // Each queued trigger runs separately; a failure logs the sequence and trigger text
	    // together and the next trigger still runs.
	    for (int cnt1=0;cnt1<cntFlg; cnt1++)
	    {
		    String trtrgName=(String)trigger.elementAt(cnt1);
		    try{
			    destStmt.executeUpdate(trtrgName);
				destStmt.execute("commit");
		    }catch(Exception e){
		    	e.printStackTrace();
		    	bugVal[0] = seqCreateStmt;
		    	bugVal[1] = trtrgName;
		    	writeErrorLog(
		    	    res.getString(FAILED_TO_CREATE_ST)
		    	      +userName+"."
		    	      +tableName,
		    	    errLog,
		    	    bugVal,
		    	    3,
		    	    Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,
		    	    tableID);
		    }
	    }
	    rset.close();
	    sStmt.close();
	    destStmt.close();
	    triggerstatment.close();
	    // Committed once at the end of the table.
	    destConn.commit();
	} catch(SQLException excep) {
	excep.printStackTrace();
	try
	    {
	      if(sStmt != null)
	      sStmt.close();
	    }catch(SQLException sqlexp)
	     {
	       /* Statement close exception. No handling. */
	     }
	     try
	     {
	      if(destStmt != null)
	      destStmt.close();
	     }catch(SQLException sqlexp)
	     {
	     /* Statement close exception. No handling. */
	     }
	   bugVal[0] = seqCreateStmt;
	   bugVal[1] = trgCreateStmt;
	   writeErrorLog(
	       res.getString(
	           FAILED_TO_CREATE_ST)
	         +userName+"."
	         +seqName,
	       errLog,
	       bugVal,
	       3,
	       Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,
	       tableID);
	    
	    }
		catch(MigrationStopException me) {
		
		   try
		   {
		    if(sStmt != null) 
		    sStmt.close();
		   }catch(SQLException sqlexp)
		    {
		     /* Statement close exception. No handling. */
		    }
		    try
		    {
		     if(destStmt != null)
		     destStmt.close();
		    }catch(SQLException sqlexp)
		    {
		    /* Statement close exception. No handling. */
		    }
		   throw me;
		}catch(IOException e){
			e.printStackTrace();
		}
	      
	  }

  
  /**
   * Writes the table's sequence entries for rows other than type 3, builds the same Java source
   * file as createNewTableSequence, and then writes the detach, attach and queued trigger
   * statements. An SQL or file error is printed and ends the method quietly; a cancel is rethrown.
   */
  private void _CreateNewTableSequenceScript(Connection oracleConn, Connection newConn, String operation_user, int prevTableID, String tableName, String owner) throws MigrationStopException {
    String newSeqName = "";
    String ddlSQL = "";
    String useSchema = "";
    String seqpath = "c:\\temp\\JSP\\SEQ";
    int cnt = 0;
    Statement stmt = null;
    try {
      stmt = oracleConn.createStatement();
      ResultSet rs = stmt.executeQuery("SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info  WHERE table_id = " + prevTableID);
      String timeStampStr = null;
      DataOutputStream dout = null;
      String className = tableName;
      String seqClass = "import java.sql.*;\n";
      seqClass = seqClass + "public class "+className+"{\n";
      Vector	triggers = new Vector();
      String distDirPath ="";
      int flag=0;
      String triggerFunction=null;
      while (rs.next()) {
        flag=1;
        CancelOperation.isSet();
        newSeqName = rs.getString(1);
        int start_with = rs.getInt(2);
        String col=rs.getString(5);
        // The sequence always starts at 1; ora_strtwith picks the method type, as in
        // createNewTableSequence.
        ddlSQL = "CREATE SEQUENCE " + owner + "." + compliantName(newSeqName) + " START WITH 1";
        String cache = rs.getString(3);
        if (cache.equalsIgnoreCase("Y")){
                ddlSQL += " CACHE " + rs.getInt(4);
        }
          
        if(start_with!=3){
          writeSQLString(res.getString(CREATED_SEQUENCE) + owner + "." + newSeqName, operation_user, ddlSQL,
                         "DROP SEQUENCE " + owner + "." + compliantName(newSeqName),true,false,null);
        }
        newConn.commit();
        String triggerName = owner + "." + compliantName("TR_" + newSeqName);
        cnt++;
        String triggerMethodName= tableName+"_"+col+"_seq";
        if(start_with==3){
          seqClass = seqClass +"public static void " + tableName + "_" + col + "_seq(java.sql.Connection conn,String[] strVal) throws SQLException\n";
        }else{
          seqClass = seqClass +"public static void " + tableName + "_" + col + "_seq(java.sql.Connection conn,Integer[] intVal) throws SQLException\n";
        }
       
        seqClass = seqClass + "{\n" +"Statement pstmt = null;\n";
        if(start_with==3){
          seqClass = seqClass + "String newVal = \"\";\n";
        }else{
          seqClass = seqClass + "int newVal = 0;\n";
        }
        
        if(start_with==3){
          seqClass = seqClass + "String " + tableName + "_" + col + "_seq = \"select user from dual\";\n" ;
        }else{
          seqClass = seqClass + "String " + tableName + "_" + col + "_seq = \"select " + owner + "." + compliantName(newSeqName) + ".nextval from dual\";\n" ;
        }
      
       
       
        seqClass = seqClass +"try\n";
        seqClass = seqClass +" {\n";
        seqClass = seqClass +"pstmt = conn.createStatement();//variable\n";
        seqClass = seqClass +"ResultSet rs = pstmt.executeQuery("+tableName+"_"+col+"_seq );\n";
        seqClass = seqClass +"if(rs.next())\n";
        seqClass = seqClass +"{\n";
        if(start_with==3){
          seqClass = seqClass +"if (strVal[0] == null) \n";
          seqClass = seqClass +"strVal[0] = rs.getString(1);\n";
        }
        if(start_with==1){
          seqClass = seqClass +"intVal[0] = new Integer(rs.getInt(1));\n";
          seqClass = seqClass +"System.out.println(\" TIME STMP \" + intVal[0]);\n";
        }
        if(start_with==2){
          seqClass = seqClass +"if (intVal[0] == null) \n";
          seqClass = seqClass +"intVal[0] = new Integer(rs.getInt(1));\n";
        }
        seqClass = seqClass +"rs.close();\n";
        seqClass = seqClass +"}\n";
        seqClass = seqClass +" else{ System.out.println(\"ERROR\");} /* throw exception here */;\n";
        seqClass = seqClass +"}\n";
        seqClass = seqClass +"catch(SQLException e)\n";
        seqClass = seqClass +"{ e.printStackTrace();System.out.println(e.getMessage()+\"ERROR\"+newVal + " +tableName +"_"+col+"_seq );}\n";
        seqClass = seqClass +"}\n";
        try {
          File f = new File(seqpath+"\\"+className);
          if (!f.exists()) {
           
            boolean dirCreated = f.mkdirs();
            if (dirCreated) {
              System.out.println(" Seq  path is created  ");
            } else {
              System.out.println(" seq path is not created  ");
            }
          }

          String dirpath = f.getPath();
          distDirPath = dirpath;
          FileOutputStream fout = new FileOutputStream(dirpath+"\\"+className+".java");
          dout = new DataOutputStream(fout);
          dout.writeBytes(seqClass);
        }
        catch (Exception e) {
          e.printStackTrace();
          // A file error leaves the row loop as an IOException, caught and printed at the end.
          throw new IOException(e.toString());
        }
       
        String tda = "";
        if(start_with == 1){
          tda = "" + " CREATE OR REPLACE TRIGGER " + triggerName + " BEFORE INSERT " + " ON " +  owner + "." + tableName 
                  + " FOR EACH  ROW " + owner + "." +tableName+ ".\"" + tableName + "_" + col+"_seq\"" + "(new."+col+")";
          // Triggers are written after the Java class has been attached
          triggers.addElement(tda);
        }
      }
      seqClass = seqClass +"}\n";
      // The closing brace is added only when at least one row was read.
      if(flag!=0){
        dout.writeBytes("}\n");
        dout.flush();
        dout.close();
      }
      int vectorElements = triggers.size();
      if(vectorElements!=0){
        String disJava = ""+"ALTER TABLE " + owner + "." + tableName
                     + "  DETACH AND DELETE JAVA CLASS "+"\""+className+"\"";
        // The status text uses the last sequence name read, since one detach and one attach cover
        // the whole table.
        writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER) + owner + "." + compliantName("TR_" + newSeqName),
                   operation_user, disJava, disJava,true,false,null);
   
        String attach_str = "";
   
        attach_str =""+"ALTER TABLE " + owner + "." + tableName
            + "  ATTACH JAVA SOURCE "+"\""+className+"\" IN '"+distDirPath+"'";
        writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER) + owner + "." + compliantName("TR_" + newSeqName),
                       operation_user, attach_str, disJava,true,false,null);
      }
      for (int i = 0; i < vectorElements; i++) {
        String triggerBody = (String) triggers.elementAt(i);
        writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER) + owner + "." +  compliantName("TR_" + newSeqName),
                       operation_user, triggerBody, "DROP TRIGGER " + owner + "." +  compliantName("TR_" + newSeqName),true,false,null);
      }

      // A commit line ends the table's sequence entries.
      writeSQLString("", owner, "commit", "commit",false,false,null);
      rs.close();
      stmt.close();
    }
    catch (SQLException e) {
      e.printStackTrace();
      try {
        if (stmt != null){
          stmt.close();
        }
      }
      catch (SQLException ss){}
      String ddlSQLs[] = { ddlSQL, useSchema };
    }
    catch (MigrationStopException me) {
      try {
        if (stmt != null){
          stmt.close();
        }
      }
      catch (SQLException ss){}
      throw me;
    }catch (IOException e) {
      e.printStackTrace();
    }
  }

  
  /**
   * Reworks one table's autonumber objects on the destination: type 2 rows drop their sequence and
   * clear its log entries, and type 1 rows recreate their trigger. Either type detaches, drops and
   * reattaches the table's Java class once per table; each failing step is printed and the next
   * step still runs.
   */
  public void dropTableSequence(Connection oracleConn, Connection newConn, String operation_user, int prevTableID, String tableName, String owner){
    Statement stmt = null;
    Statement seqStmt = null;
    String seqName = null;
    String newSeqName = "";
    String ddlSQL = "";
    String useSchema = "";
    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
   
    // Keeps the last dot-separated part of the name, so OWN.EMP gives EMP.
    StringTokenizer st = new StringTokenizer(tableName, ".");
 
    // Holds up to five parts of the dotted name.
    String strarray[] = new String[5];
    int ind =0;
    while(st.hasMoreElements()){
      strarray[ind] = st.nextToken();
      ind++;
    }
    String tab_temp = strarray[ind-1];
   
    int pos = owner.length();
    String tName = String.valueOf(owner).concat(String.valueOf("."));
    int index = tab_temp.indexOf(tName);
    if(index>=0){
      tab_temp = tab_temp.substring(index+pos+1);
    }
   
    if(ansi_com.compareTo("1")==0){
      m_ansi_compliant = true;
    }else{
      m_ansi_compliant = false;
    }
   
    try {
      stmt = oracleConn.createStatement();
      seqStmt = newConn.createStatement();
      ResultSet rs = stmt.executeQuery("SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info  WHERE table_id = " + prevTableID);
      String triggerName = null;     
      int classFlag = 0;  
      while (rs.next()) {
        newSeqName = rs.getString(1);
        int start_with = rs.getInt(2);
        String col = rs.getString(5);
        try{
          // Type 2 drops the sequence and writes a log entry reporting the trigger as dropped.
          if(start_with==2){
            seqName = "DROP SEQUENCE  "+owner+"."+compliantName(newSeqName);
            try{
              seqStmt.execute(seqName);
            }catch(Exception e){
              System.out.println(seqName+" - "+e.getMessage());
            }
            triggerName = compliantName("TR_"+newSeqName);
            writeDetailedInfoLog(res.getString(SEQUENCE_TRIGGER) + owner + "." + triggerName + res.getString(DROPPED),
                    operation_user, "","DROP TRIGGER " + owner + "." +  compliantName("TR_" + newSeqName), true,
                    false, null, 3, Logging.SCHEMA_OBJ_AUTONUM_TRIGGER,prevTableID);    
            // Removes this table's autonumber trigger and sequence entries from the log before the
            // class is reloaded.
            deleteDropedLogs(prevTableID);
            String disJava = ""+"ALTER TABLE " + owner + "."+tab_temp.toUpperCase() +" DETACH AND DELETE JAVA CLASS "
                                     +"\""+tab_temp.toUpperCase()+"\"";
            String dropSource = "DROP JAVA CLASS "+"\""+tab_temp.toUpperCase()+"\"";
            String attach_str = ""+"ALTER TABLE " + owner + "."+tab_temp.toUpperCase()
                                 +" ATTACH JAVA SOURCE "+"\""+tab_temp.toUpperCase()+"\"" +" IN 'c:\\temp\\JSP\\SEQ\\"+tab_temp.toUpperCase()+"'";
            // classFlag makes the detach, drop and attach run once per table even when several
            // rows match.
            if(classFlag==0){
              try{
                seqStmt.execute(disJava);
              }catch(Exception e){
                System.out.println(disJava+" - "+e.getMessage());
              }
              try{
                seqStmt.execute(dropSource);
              }catch(Exception e){
                System.out.println(dropSource+" - "+e.getMessage());
              }
              try{
                seqStmt.execute(attach_str);
              }catch(Exception e){
                System.out.println(attach_str+" - "+e.getMessage());
              }
              classFlag=1;
            }
            newConn.commit();
          } else if (start_with==1){
            // Type 1 reloads the class the same way and then recreates the row's trigger.
            String disJavaExp = ""+"ALTER TABLE " + owner + "."+tab_temp.toUpperCase() +" DETACH AND DELETE JAVA CLASS "
                                      +"\""+tab_temp.toUpperCase()+"\"";
            String dropSource = "DROP JAVA CLASS "+"\""+tab_temp.toUpperCase()+"\"";

            String attach_str = ""+"ALTER TABLE " + owner + "."+tab_temp.toUpperCase()
                                  +" ATTACH JAVA SOURCE "+"\""+tab_temp.toUpperCase()+"\"" +" IN 'c:\\temp\\JSP\\SEQ\\"+tab_temp.toUpperCase()+"'";
            String triggerBody = ""+"CREATE OR REPLACE TRIGGER " + owner + "." + compliantName(newSeqName)
                  + " BEFORE INSERT  ON " +  owner + "." + tab_temp.toUpperCase()
                  + " FOR EACH  ROW " + owner + "." +tab_temp.toUpperCase()
                .concat( ".\"" + tab_temp.toUpperCase() + "_" + col + "_seq\"" + "(new."+col+")" );
            if(classFlag==0){
              try{
                seqStmt.execute(disJavaExp);
              }catch(Exception e){
                System.out.println(disJavaExp+" - "+e.getMessage());
              }
              try{
                seqStmt.execute(dropSource);
              }catch(Exception e){
                System.out.println(dropSource+" - "+e.getMessage());
              }
              try{
                seqStmt.execute(attach_str);
              }catch(Exception e){
                System.out.println(attach_str+" - "+e.getMessage());
              }
              classFlag=1;
            }
            try{
              seqStmt.execute(triggerBody);
            }catch(Exception e){
              System.out.println(triggerBody+" - "+e.getMessage());
            }
            // Committed after each type 1 row.
            newConn.commit();
          }
        }
        catch (SQLException e) {
          System.out.println("EXCEPTION : GeneratorLiteImpl.dropTableSequence() "+e.toString());
        }
      }
      rs.close();
      stmt.close();
      seqStmt.close();
      newConn.commit();
    }
    catch (SQLException e) {
      e.printStackTrace();
      try{
        if (stmt != null){
          stmt.close();
        }
      }catch (SQLException ss){}
      try{
        if (seqStmt != null){
          seqStmt.close();
        }
      }catch (SQLException ss){}
      System.out.println("EXCEPTION : GeneratorLiteImpl.dropTableSequence() "+e.toString());
    }
  }

    /**
     * Script counterpart of dropTableSequence: for type 2 rows writes DROP SEQUENCE, for type 1
     * rows writes the trigger, and for either writes the detach, drop and attach of the table's
     * Java class once. Each entry uses its own statement as the undo, so the drop file repeats it.
     */
    public void dropTableSequenceScript1(Connection metaConnection, String userName,
            int tableId, String tableName, String ownerName) {

        Statement statement = null;
        String dropSql = "";
        String logMsg = "";
        String logUndoSql = "";

        ansi_com = m_prefService.getGeneralPref ("ANSI_COMPLIANCE");
        String tempName= tableName;
        // Strips a leading owner prefix: with owner OWN, the name OWN.EMP has OWN. at index 0 and
        // substring(4) gives EMP.
        int ownerLength = ownerName.length();
        int tempPoint = tempName.indexOf(ownerName+".");
        if (tempPoint >=0 )
          tempName = tempName.substring(tempPoint+ownerLength+1);
        String detachSql = "";
        String undoSql = "";
        String attachSql = "";
        String dclassSql="";
        String triggerSql="";

        if(ansi_com.compareTo("1") == 0)
            m_ansi_compliant = true;
          else
            m_ansi_compliant = false;

        try {
          statement = metaConnection.createStatement();
          ResultSet rs = statement.executeQuery("SELECT ora_seqname, ora_strtwith, ora_cached,"  +
                                                " ora_cached_no, col_name FROM om_seq_info " +
                                                " WHERE table_id = " + tableId);

          // detach makes the class reload entries appear once per table.
          boolean detach = false;

          while (rs.next()) {
            String seqName = rs.getString(1);
                /*
                 * seq type 2: drop the sequence, then detach, drop and reattach the java class of the table
                 * seq type 1: detach, drop and reattach the java class of the table, then recreate the trigger
                 */
            int seqType = rs.getInt(2);
            String seqColName =  rs.getString(5);
            try {
              // Rows of any type other than 1 or 2 write nothing.
              if (seqType != 2 ) {  // generate trigger
                if (seqType == 1) {
                  detachSql = "ALTER TABLE "+ownerName+"."+tempName.toUpperCase() +
                                  " DETACH AND DELETE JAVA CLASS "+"\""+tempName.toUpperCase()+"\"";
                  dclassSql = "DROP JAVA CLASS" + " \"" + tempName.toUpperCase() + "\"";
                  attachSql = "ALTER TABLE "+ownerName+"."+tempName.toUpperCase() +
                      " ATTACH JAVA SOURCE "+"\""+ tempName.toUpperCase()+"\"" +
                      " IN 'c:\\temp\\JSP\\SEQ\\" +tempName.toUpperCase()+"'";
                  triggerSql = "CREATE OR REPLACE TRIGGER "+ ownerName + "." +
                                 compliantName(seqName)+" BEFORE INSERT  ON " +
                                 ownerName + "." +tempName.toUpperCase()+" FOR EACH  ROW "
                        + ownerName + "." +tempName.toUpperCase()
                        + "." + "\"" + tempName.toUpperCase() + "_"+seqColName+"_seq\""
                        + "(new." + seqColName+")";
                  if (detach==false)
                  {
                    dropSql = detachSql;
                    undoSql = dropSql;
                    writeSQLString(" ALTER TABLE DETACH for Table "+tempName.toUpperCase(), userName, dropSql, undoSql,
                                   true, false, null);
                    dropSql = dclassSql;
                    undoSql = dropSql;
                    writeSQLString(" DROP JAVA CLASS " + "\"" + tempName.toUpperCase() + "\"", userName, dropSql, undoSql,
                                   true, false, null);
                    dropSql = attachSql;
                    undoSql = dropSql;
                    writeSQLString(" ALTER TABLE ATTACH for Table "+tempName.toUpperCase(), userName, dropSql, undoSql,
                                   true, false, null);
                    detach = true;
                  }
                  dropSql = triggerSql;
                  undoSql = dropSql;
                  writeSQLString("CREATING TRIGGER :" + compliantName("TR_" + seqName), userName, dropSql, undoSql,
                                 true, false, null);

                }
              }
              else {
                dropSql = "DROP SEQUENCE  " + ownerName + "."
                          + compliantName(seqName);

                writeSQLString(res.getString(ResConsts.SEQUENCE)
                               + ownerName + "." + seqName
                               + res.getString(ResConsts.DROPPED), userName, dropSql,
                               "DROP SEQUENCE " + ownerName + "." + compliantName(seqName), true, false, null);
                detachSql = "ALTER TABLE "+ownerName+"."+tempName.toUpperCase() +
                                " DETACH AND DELETE JAVA CLASS "+"\""+tempName.toUpperCase()+"\"";
                dclassSql = "DROP JAVA CLASS" + " \"" + tempName.toUpperCase() + "\"";
                attachSql = "ALTER TABLE "+ownerName+"."+tempName.toUpperCase() +
                    " ATTACH JAVA SOURCE "+"\""+ tempName.toUpperCase()+"\"" +
                    " IN 'c:\\temp\\JSP\\SEQ\\" +tempName.toUpperCase()+"'";
                if (detach==false)
                {
                  dropSql = detachSql;
                  undoSql = dropSql;
                  writeSQLString(" ALTER TABLE DETACH for Table "+tempName.toUpperCase(), userName, dropSql, undoSql,
                                 true, false, null);
                  dropSql = dclassSql;
                  undoSql = dropSql;
                  writeSQLString(" DROP JAVA CLASS " + "\"" + tempName.toUpperCase() + "\"", userName, dropSql, undoSql,
                                 true, false, null);
                  dropSql = attachSql;
                  undoSql = dropSql;
                  writeSQLString(" ALTER TABLE ATTACH for Table "+tempName.toUpperCase(), userName, dropSql, undoSql,
                                 true, false, null);
                  detach = true;
                }

              }
            }
            catch (Exception e) {
              System.out.println("EXCEPTION : GeneratorLiteImpl.dropTableSequence() " + e.
                                 toString());
            }

          } // end while

          // commit the generated script
          logMsg = "";
          logUndoSql = ownerName;
          dropSql = "commit";
          // A commit line with the owner as creator ends the table's entries.
          writeSQLString(logMsg, logUndoSql, dropSql, "commit", false, false, null);

          rs.close();
          statement.close();

        }
        catch (SQLException sqle) {
          sqle.printStackTrace();
          try {
            if (statement != null)
              statement.close();
          }
          catch (SQLException sqle2) {
          }
              System.out.println("EXCEPTION : GeneratorLiteImpl.dropTableSequence() " + sqle.
                                 toString());
        }
    }

    //Deleting the autonumber trigger and sequence log entries of a table
    private void deleteDropedLogs(int tableId){
        // Deletes the log entries of phase 2, subphase 3 for the table's autonumber trigger and
        // sequence; the filter is passed as text, e.g. and PHASE  = 2 and SUBPHASE  = 3 and
        // OBJECT_TYPE  = type and OBJECT_ID  = 42.
        try {
            m_logService.deleteLogs(MigrationServer.SERVER.getProjectService().getProjectId(), "and PHASE " + " = " + 2 + " and SUBPHASE " + " = " + 3 + " and OBJECT_TYPE " + " = " + Logging.SCHEMA_OBJ_AUTONUM_TRIGGER + " and OBJECT_ID " + " = " + tableId);
            m_logService.deleteLogs(MigrationServer.SERVER.getProjectService().getProjectId(), "and PHASE " + " = " + 2 + " and SUBPHASE " + " = " + 3 + " and OBJECT_TYPE " + " = " + Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE + " and OBJECT_ID " + " = " + tableId);
        } catch (MigrationBadIdException e) {
            // A bad project id is printed and the deletion is skipped.
            System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() " +
                               e.toString());
        }

    }

//----------------------------- createTableSequence() ------------------------//
    /**
     * Creates the sequences and their insert triggers found under the given table id
     * in the migration repository in the destination database.
     */
    public void createTableSequence(Connection metaConnection, Connection dstConnection,
            String userName, int tableId, String tableName, String newOwner) {

        // For each sequence row of the table with ora_strtwith above 1, creates type 2 sequences
        // starting after the table's current maximum, and creates the BEFORE INSERT trigger for
        // every such row. Errors are printed; an exception outside the inner tries ends the method
        // with FAILED_TO_CREATE_ST logged.
        Statement statement = null;
        Statement statement2 = null;
        Statement statement3 = null;
        String sequenceName = "";
        String createSequenceSQL = "";
        String detail = "";
        String tempSQL1 = "";
        String tempSQL2 = "";
        // The owner prefix is stripped as in dropTableSequenceScript1: OWN.EMP with owner OWN
        // gives EMP.
        String tempName= tableName;
        String sequenceDir = "c:\\temp\\JSP\\SEQ";
        int kk = 0;
        int ownerLength = newOwner.length();
        int tempPoint = tempName.indexOf(newOwner+".");
        if (tempPoint >= 0)
          tempName = tempName.substring(tempPoint+ownerLength+1);


        try {
          ansi_com = m_prefService.getGeneralPref ("ANSI_COMPLIANCE");
          if(ansi_com.compareTo("1") == 0)
            m_ansi_compliant = true;
          else
            m_ansi_compliant = false;

          statement = metaConnection.createStatement();
          statement2 = dstConnection.createStatement();
          statement3 = dstConnection.createStatement();
          // Only rows with ora_strtwith above 1 are read, so type 1 rows are left out.
          ResultSet rs = statement.executeQuery("SELECT ora_seqname, ora_strtwith, ora_cached,"+
              " ora_cached_no, col_name FROM om_seq_info " +
              " WHERE table_id = " + tableId+ " AND ora_strtwith > 1");

          while (rs.next()) {
            int row_number = 0;  // sequence starting value
            sequenceName = rs.getString(1);
            String tableCol = rs.getString(5);
            int typeOfSequence = rs.getInt(2);
            String sName =   newOwner + "." +  compliantName("TR_" + sequenceName);
            if (typeOfSequence == 2) {
              // Reads the current maximum of the column on the destination, so the new sequence
              // does not reuse existing values.
              String securitySQL = "SELECT MAX(" + tableCol + ") FROM " + newOwner +"."+ tempName;

              try {
                ResultSet rs1 = statement3.executeQuery(securitySQL);

                if (rs1.next() ) {
                  // A maximum of 41 gives 42; an empty table returns NULL, which getInt reads as
                  // 0, so the sequence starts at 1.
                  row_number = rs1.getInt(1)+1;
                }
                rs1.close();
                // The start is also the minimum, e.g. START WITH 42 MINVALUE 42.
                createSequenceSQL = "CREATE SEQUENCE " + newOwner +"."  +
                                    compliantName(sequenceName) +
                                    " START WITH " + row_number + " MINVALUE " +
                                    row_number;
                if (rs.getString(3).equalsIgnoreCase("Y"))
                {
                  createSequenceSQL += " CACHE " + rs.getInt(4);
                }
                    statement2.execute(createSequenceSQL);
              }
              catch (Exception e4){
                System.out.println(createSequenceSQL);
                e4.printStackTrace();
              }

              writeDetailedInfoLog(res.getString(CREATED_SEQUENCE) + newOwner + "." +
                                   sequenceName,
                                   userName, createSequenceSQL, "DROP SEQUENCE " + newOwner + "." + compliantName(sequenceName), true, false, null,
                                   3, Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE, tableId);
            }

           // The trigger is built for every row read, type 2 and above, and calls the table
           // class's method T_C_seq for column C.
           String triggerSQL = " CREATE OR REPLACE TRIGGER "+  sName +
                    " BEFORE INSERT "+
                    " ON "+newOwner + "." + tempName +
                    " FOR EACH  ROW "
                      + newOwner + "." + tempName + "." + "\""+tempName+
                      "_" + tableCol + "_seq\"" + "(new."+tableCol + ")";

            try{
                 statement2.execute(triggerSQL);
             }catch(SQLException trg){
                 System.out.println("EXCEPTION : GeneratorLiteImpl.createTableSequence() " +
                                   trg.toString());
             }

              }

                rs.close();
                statement.close();
                statement2.close();
                statement3.close();
                // Committed once after all rows.
                dstConnection.commit();
        } catch (Exception ssse) {
          ssse.printStackTrace();

      try {
            if (statement != null)
              statement.close();
          }
          catch (SQLException sqle2) {
          }
          try {
            if (statement2 != null)
              statement2.close();
          }
          catch (SQLException sqle2) {
          }
          try {
            if (statement3 != null)
              statement3.close();
          }
          catch (SQLException sqle2) {
          }
          String logSQL [] = new String[2];
          logSQL[0] = createSequenceSQL;
          logSQL[1] = detail;
          writeErrorLog(res.getString(FAILED_TO_CREATE_ST) + newOwner + "." +
            sequenceName, userName, logSQL, 3, Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE, tableId);


      }

    }

    /**
     * Script counterpart of createTableSequence: writes the type 2 sequences with a start value
     * left for the script's user to type in, and a trigger entry for every row with ora_strtwith
     * above 1.
     */
    public void createTableSequenceScript3(Connection metaConnection,
            String userName, int tableId, String tableName, String ownerName) {

        Statement statement = null;
        String sequenceName = "";
        String createSequenceSQL = "";
        String logMsg = "";
        String logUndoSql = "";
        String tempSQL2 = "";
        String tempName= tableName;
        String sequenceDir = "c:\\temp\\JSP\\SEQ";
        int kk = 0;
        int ownerLength = ownerName.length();
        int tempPoint = tempName.indexOf(ownerName+".");
        if (tempPoint >= 0)
          tempName = tempName.substring(tempPoint+ownerLength+1);

        try {
          ansi_com = m_prefService.getGeneralPref ("ANSI_COMPLIANCE");
          if(ansi_com.compareTo("1") == 0)
            m_ansi_compliant = true;
          else
            m_ansi_compliant = false;

          statement = metaConnection.createStatement();
          ResultSet rs = statement.executeQuery("SELECT ora_seqname, ora_strtwith, ora_cached,"+
              " ora_cached_no, col_name FROM om_seq_info " +
              " WHERE table_id = " + tableId+ " AND ora_strtwith > 1");

          while (rs.next()) {
            int row_number = 0;  // sequence starting value
            sequenceName = rs.getString(1);
            String tableCol = rs.getString(5);
            int typeOfSequence = rs.getInt(2);
            String sName = ownerName + "." + compliantName("TR_" +
                sequenceName);
            if (typeOfSequence == 2) {
                  String securitySQL = "SELECT MAX(" + tableCol + ") FROM " + ownerName +"."+ tempName;
                  // the start value has to be entered by the user of the script
                  createSequenceSQL = "CREATE SEQUENCE " + ownerName + "." +
                                      compliantName(sequenceName)
                                      +" START WITH " + "- PLEASE ENTER A VALUE";
                  if (rs.getString(3).equalsIgnoreCase("Y")) {
                    createSequenceSQL += " CACHE " + rs.getInt(4);
                  }
                  writeSQLString(res.getString(CREATED_SEQUENCE) + ownerName + "." +
                                 sequenceName, userName, createSequenceSQL,  "DROP SEQUENCE " + ownerName + "." + compliantName(sequenceName), true, false, null);
            }

           // create sequence trigger
           tempSQL2    = " CREATE OR REPLACE TRIGGER "+sName +
                  " BEFORE INSERT "+
                  " ON "+ownerName + "." + tempName +
                  " FOR EACH  ROW "
                  + ownerName + "." +tempName+".\""+tempName+"_"+
                  tableCol+"_seq\"(new."+tableCol+")";
          // The undo drops the trigger with its owner-qualified TR_ name.
          writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER)+ownerName+"."+compliantName("TR_" + sequenceName), userName, tempSQL2, "DROP TRIGGER "+ownerName+"."+compliantName("TR_" + sequenceName),true, false, null);

          }
              logMsg = "";
              logUndoSql = ownerName;
              createSequenceSQL = "commit";
              // A commit line with the owner as creator ends the table's entries.
              writeSQLString(logMsg, logUndoSql, createSequenceSQL, "commit", false, false, null);


           rs.close();
           statement.close();
        } catch (Exception ssse) {
           ssse.printStackTrace();
          try {
                if (statement != null)
                  statement.close();
              }
              catch (SQLException sqle2) {
              }

          String logSQL [] = new String[2];
          logSQL[0] = createSequenceSQL;
          logSQL[1] = logMsg;

         // Failures are written to the create file as a REM line and not rethrown.
         writeLineToLog(2, "REM - " + res.getString(FAILED_TO_CREATE_ST) +
                           ownerName + ".");


      }

    }

  /**
  * Method getTableColumns is used to extract the column attributes for the specified table
  *
  * @param table id
  * @param oracle server connection
  * @return vector of columns definitions
  * @SQL
  */
  private Vector getTableColumns( int col_tid, Connection conn )
  {
    // Returns one column definition per om_tbl_col_info row of the table, in ora_order, and
    // appends each column default to m_tableDefaults as a MODIFY clause; callers must empty the
    // vector before the call. On an SQL error it returns the columns read so far.
    Vector col_vector = new Vector();
    Statement s = null;
    String value = "";
    String strColumn = "";
    String strUserDataType = "";
    String strColumnLen = "";
    String strNullOption = "";
    String strDefaultValue = "";
    String strText = null;
    int intColumnLen = 0;
    int intScale = 0;
    int intNullFlag = 0;

    try
    {
      s = conn.createStatement();

      // The changed column name is used, with the stored user data type text as given.
      strText = "SELECT changed_col_name, user_datatype, "
                +"  ora_length, ora_scale, null_flag, src_defnm "
                +" FROM om_tbl_col_info " 
                +" WHERE table_id = "
                +String.valueOf(col_tid)+" ORDER BY ora_order ";

      ResultSet rs = s.executeQuery( strText );

      while (rs.next())
      {
        strNullOption = null;
      	strDefaultValue = null;
        strColumnLen = null;

        strColumn          = rs.getString(1);
        strUserDataType    = rs.getString(2);
        intColumnLen       = rs.getInt(3);
        intScale           = rs.getInt(4);
        intNullFlag        = rs.getInt(5);
        strDefaultValue    = rs.getString(6);
        strColumnLen       = null;

        // null_flag 0 gives NOT NULL; any other value leaves a single space, so the column allows
        // nulls.
        if (intNullFlag == 0) {
          strNullOption = "NOT NULL";
        } else {
          strNullOption = " ";
        }

        // The stored default text is written as given after DEFAULT; no default gives a single
        // space.
        if (strDefaultValue != null)
        {
          strDefaultValue = "DEFAULT "+strDefaultValue;
        }
        else
        {
          strDefaultValue = " ";
        }

        // number columns get length and scale, e.g. 10 and 2 give 10,2; other types get the length
        // alone, e.g. 30 for varchar2(30).
        if (strUserDataType.equalsIgnoreCase("number"))
          strColumnLen = new String( (String.valueOf(intColumnLen) + String.valueOf(",")+String.valueOf(intScale)) );
        else
          strColumnLen = new String (String.valueOf(intColumnLen) + String.valueOf("")+String.valueOf(""));

        // Columns of type DATE, BLOB, CLOB, LONG, NCLOB or LONG RAW take no length clause.
        // A column default is collected as a separate MODIFY clause.
        if (strUserDataType.equalsIgnoreCase("date") ||
                strUserDataType.equalsIgnoreCase("blob") ||
                strUserDataType.equalsIgnoreCase("clob") ||
                strUserDataType.equalsIgnoreCase("long") ||
                strUserDataType.equalsIgnoreCase("nclob") ||
                strUserDataType.equalsIgnoreCase("long raw"))
        {

          if (!m_ansi_compliant)
          {
            // Without quoting, a date column A that is NOT NULL gives A date NOT NULL.
            strText = strColumn + " " +
                strUserDataType + " " +
                strNullOption;

            // A length above 1 tells a real DEFAULT clause from the single-space placeholder.
            if (strDefaultValue.length() > 1)
            {
              strDefaultValue = " MODIFY (" + strColumn + " " + strDefaultValue + ")";
              m_tableDefaults.addElement(strDefaultValue);
            }
          }
          else
          {
            strText = "\"" + strColumn + "\"" + " " +
                strUserDataType  + " " +
                strNullOption;

            if (strDefaultValue.length() > 1)
            {
              strDefaultValue = " MODIFY (\"" + strColumn + "\" " + strDefaultValue + ")";
              m_tableDefaults.addElement(strDefaultValue);
            }
          }
        }
        else
        {

          if (!m_ansi_compliant)
          {
            // Without quoting, column A of type number length 10 scale 2 gives A number (10,2) NOT
            // NULL.
            strText = strColumn + " " +
                strUserDataType + " " + "(" +
                strColumnLen + ")" + " " +
                strNullOption;

            if (strDefaultValue.length() > 1)
            {
              strDefaultValue = " MODIFY (" + strColumn + " " + strDefaultValue + ")";
              m_tableDefaults.addElement(strDefaultValue);
            }
          }
          else
          {
            strText = "\"" + strColumn+ "\"" + " " +
                strUserDataType + " " + "(" +
                strColumnLen + ")" + " " +
                strNullOption;

            if (strDefaultValue.length() > 1)
            {
              strDefaultValue = " MODIFY (\"" + strColumn + "\" " + strDefaultValue + ")";
              m_tableDefaults.addElement(strDefaultValue);
            }
          }
        }
        // The default is kept out of the column text and only applied afterwards through
        // m_tableDefaults.
        col_vector.addElement(strText);
      }
      rs.close();
      s.close();

      return col_vector;
    }
    catch (SQLException e)
    {
      // The error is printed and logged; the partly filled vector is returned below after the
      // statement is closed.
      System.out.println("EXCEPTION :GeneratorLiteImpl.getTableColumns "+e.toString());
      writeErrorLog("GeneratorLiteImpl.getTableColumns: " + e.getMessage(), col_tid,
                    Logging.SCHEMA_OBJ_NONE, 0);
    }
    try
    {
      if (s != null)
        s.close();
    }
    catch (SQLException e2)
    {
    }
    return col_vector;
  }

  /**
   * Method writeLineToLog is used to write a text line to internal file log.
   * Lines longer than 70 characters are wrapped at the next space.
   *
   * @param source bit mask of target files: 1 error log, 2 create script, 4 drop script
   * @param input text line
   */
  private void writeLineToLog (int source, String input)
  {
  	// Splits the line at the first space found at or after every 70th character, dropping that
  	// space, then writes each piece to the files selected by source. A 150-character line with
  	// spaces at 72 and 145 gives pieces 0 to 72, 73 to 145 and 146 to 150.
  	int i,m, n;
    String s1 = null;
    String s2 = null;
    String cpy_input = input;

    m = input.length();
    n = 70;
    i = 70;
    int start = 0;

      Vector vv = new Vector();
      try
      {
        // The loop also stops once the rest after the last break is 70 characters or fewer.
        while (m > n && i <= cpy_input.length() )
        {
         if(input.startsWith(" ",i))
         {
          s1 = input.substring(start,i);
          vv.addElement(s1);
          start=i+1;
          m = cpy_input.length() - i;
          // The next search starts 71 characters after the break, since i is incremented once more
          // below.
          i +=70;

         }
         i++;

        }
        // The rest of the line after the last break becomes the final piece, even when it is
        // short.
        s2 =input.substring(start,input.length());
        vv.addElement(s2);
      }
      catch (StringIndexOutOfBoundsException soe )
      {
        System.out.println("GeneratorLiteImpl.writeLineToLog:"+soe.toString());
      }

      try
      {
        // The error file is written only when open; the create and drop files are written without
        // a null check.
        if ( (source & 1) == 1)
          if (m_errorLog != null)
          {
            int lp=0;
            for ( lp=0; lp < vv.size() ; lp++ )
            {
              m_errorLog.write((String)vv.elementAt(lp));
              m_errorLog.newLine();
              // Flushed after each line, so the file holds every line written so far.
              m_errorLog.flush();
            }
          }

        if ( (source & 2) == 2)
        {
          int lp=0;
          for ( lp=0; lp < vv.size() ; lp++ )
          {
            m_createLog.write((String)vv.elementAt(lp));
            m_createLog.newLine();
            m_createLog.flush();
          }
        }

        if ( (source & 4) == 4)
        {
          int lp=0;
          for ( lp=0; lp < vv.size() ; lp++ )
          {
            m_dropLog.write((String)vv.elementAt(lp));
            m_dropLog.newLine();
            m_dropLog.flush();
          }
        }
      }
      catch (IOException e)
      {
        // An I/O error goes to the logging service only, which does not call back into this
        // method.
        writeErrorLog(res.getString(ResConsts.FAILED_TO_UPDATE_LOG) + e.getMessage(), 
        0,Logging.SCHEMA_OBJ_NONE,0);
      }

  }

  /**
   * Method writeErrorLog is used to write a text line to an internal log file
   *
   * @param message to be saved (error, warning, exception)
   * @param object id
   * @param object type
   * @param object type suffix
   */
  private void writeErrorLog (String errMsg, int objectId, String objectType, 
  int objectTypeSuffix)
  {
    // Forwards to the logging service only; no file is written.
    m_logService.writeErrorLog( errMsg, 2, objectId,
    objectType,objectTypeSuffix);
  }

  /**
   * Method writeErrorLog is used to write a text line to an internal log file
   *
   * @param message to be saved in the internal log
   * @param user
   * @param SQL script
   * @param object id
   * @param object type
   * @param object type suffix
   */
  private void writeErrorLog (String errMsg, String creator, String script, 
                              int objectId, String objectType,int objectTypeSuffix)
  {
    // Wraps the single statement in a one-element array for the array form.
    String[] script_col = new String[1];
    script_col[0] = script;
    writeErrorLog(errMsg,creator,script_col,objectId,objectType,objectTypeSuffix);
  }

  /**
   * Method writeErrorLog is used to write a text line to an internal log file
   *
   * @param message to be saved in the internal log
   * @param user
   * @param SQL script
   * @param object id
   * @param object type
   * @param object type suffix
   */
  private void writeErrorLog (String errMsg, String creator, String script[],
                             int objectId, String objectType,int objectTypeSuffix)
  {

    // The logging service is always called first; the Errors.sql entry is written only while the
    // error writer is open.
    writeErrorLog(errMsg,objectId,objectType,objectTypeSuffix);

    if (m_errorLog == null)
      return;

    try
    {

      // Each entry is a REM line, a REM message line, a REM user line, then each statement
      // followed by a semicolon, and a blank line.
      m_errorLog.write("REM ");
      m_errorLog.newLine();
      m_errorLog.write("REM " + res.getString(ResConsts.MESSAGE) + ": "+errMsg);
      m_errorLog.newLine();
      m_errorLog.write("REM " + res.getString(ResConsts.USR) + ": " + creator);
      m_errorLog.newLine();

      for ( int ll=0; ll<script.length;ll++)
      {
        m_errorLog.write(script[ll]);
        m_errorLog.write(";");
        m_errorLog.newLine();
      }

      m_errorLog.newLine();
      m_errorLog.flush();
    }
    catch (IOException e)
    {
      // An I/O error falls back to the logging service alone.
      writeErrorLog(res.getString(ResConsts.FAILED_TO_UPDATE_LOG) + "; "
                    + e.getMessage(), objectId, objectType, objectTypeSuffix);
    }
  }

  /**
   * Method writeDetailedInfoLog is used to write a text line to an internal log file
   *
   * @param message to be saved in the internal log
   * @param user
   * @param SQL  creation script
   * @param SQL  drop script
   * @param use slash (/)
   * @param use current user
   * @param password
   * @param object id
   * @param object type
   * @param object type suffix
   */
  private void writeDetailedInfoLog (String status, String creator, String create_script, 
                                    String drop_script, boolean use_slash,
                                    boolean use_current_user, String password,
                                    int objectId, String objectType, int objectTypeSuffix)
  {
  	  // The status text also heads the entry in the create and drop files.
  	  String[] create_script_col = new String[1];
      create_script_col[0] = create_script;

      // Ensure to record the operation status before any of the actual scripts
      writeDetailedInfoLog(status,objectId,objectType,objectTypeSuffix);

      writeSQLString(status,creator,create_script_col,drop_script,use_slash,
                     use_current_user,password);
  }

  /**
   * Method writeDetailedInfoLog is used to write a text line to an internal log file
   *
   * @param message to be saved in the internal log
   * @param user
   * @param SQL  creation script
   * @param SQL  drop script
   * @param use slash (/)
   * @param use current user
   * @param password
   * @param object id
   * @param object type
   * @param object type suffix
   */
  private void writeDetailedInfoLog (String status, String creator, String create_script[], 
                                    String drop_script, boolean use_slash,
                                    boolean use_current_user, String password,
                                    int objectId, String objectType, int objectTypeSuffix)
  {
      // Ensure to record the operation status before any of the actual scripts
      writeDetailedInfoLog(status,objectId, objectType, objectTypeSuffix);

      // Same as the single-statement form, for several statements under one status.
      writeSQLString(status,creator,create_script,drop_script,use_slash,
                     use_current_user,password);
  }

  /**
   * Method writeSQLString is used to write text to an internal log file
   *
   * @param message to be stored in the intermediary log
   * @param user
   * @param SQL - creation script
   * @param SQL - drop script
   * @param slash (/)
   * @param current user
   * @param password
   */
  private void writeSQLString (String status, String creator, String create_script, 
                              String drop_script, boolean use_slash,
                              boolean use_current_user, String password)
  {
    // Wraps the single statement in a one-element array for the array form.
    String[] create_script_col = new String[1];
    create_script_col[0] = create_script;
    writeSQLString(status,creator,create_script_col,drop_script,use_slash,
                   use_current_user,password);
  }

  /**
   * Method writeSQLString is used to write text to an internal log file
   *
   * @param message to be stored in the intermediary log
   * @param user
   * @param SQL - creation script
   * @param SQL - drop script
   * @param slash (/)
   * @param current user
   * @param password
   */
  private void writeSQLString (String status, String creator, String create_script[], 
                              String drop_script, boolean use_slash,
                              boolean use_current_user, String password)
  {
  	// Writes one entry to the create file, with REM lines for the status and user, a CONNECT when
  	// the user changes, each statement wrapped at spaces and terminated, and one entry to the drop
  	// file with the undo statement. IOExceptions go to the logging service.
  	String cpy_create_script = null;

  	int i,m, n;
    i = 0;
    String s1 = null;
    String s2 = null;
    m = create_script.length;
    n = 70;

    try
    {

      // Every entry starts with a REM line, then REM lines for the status message and the user.
      m_createLog.write("REM ");
      m_createLog.newLine();
      m_createLog.write("REM " + res.getString(ResConsts.MESSAGE) + ": "+status);
      m_createLog.newLine();
      m_createLog.write("REM " + res.getString(ResConsts.USR) + ": " + creator);
      m_createLog.newLine();

       for (int lp=0; lp< create_script.length;lp++)
      {
         cpy_create_script = create_script[lp];

        n = 70;
        i = 70;
        m = cpy_create_script.length();

           // Wrap the script at the first space after every 70 characters
           Vector vv = new Vector();
           int start = 0 ;
           try
           {

             // Breaks at the first space at or after every 70th character; unlike writeLineToLog
             // the space starts the next piece. A 150-character statement with spaces at 72 and
             // 145 gives pieces 0 to 72, 72 to 145 and 145 to 150.
             while (m > n && i <= cpy_create_script.length() )
             {
               if(cpy_create_script.startsWith(" ",i))
               {
                   s1 = cpy_create_script.substring(start,i);
                   vv.addElement(s1);
                   start=i;
                   m = cpy_create_script.length() - i;
                   i +=69;
               }
               i++;
             }
             s2 =cpy_create_script.substring(start,create_script[lp].length());
             vv.addElement(s2);
          }
          catch (StringIndexOutOfBoundsException soe )
          {
             System.out.println("GeneratorLiteImpl.writeLineToLog:"+soe.toString());
          }

          // Reconnect only if necessary
          if (use_current_user)
          {
             // With use_current_user true, a CONNECT as creator is written when no user was
             // connected yet or the last was a different user, compared without case. For owner A,
             // then A again, then an entry with use_current_user false: CONNECT A is written once,
             // then CONNECT back to the project user.
             if (m_prevUser != null)
             {
               if (!m_prevUser.equalsIgnoreCase(creator) )
               {
                  m_createLog.write("CONNECT " + creator + "/" + password + "@odbc:"+m_dest_serv);
                  m_createLog.newLine();
                  // save user
                  m_prevUser = creator;
               }
             }
              else
             {
                m_createLog.write("CONNECT " + creator + "/" + password + "@odbc:"+m_dest_serv);
                m_createLog.newLine();
                // save user
                m_prevUser = creator;
             }
          }
          else if (m_prevUser != null && !m_prevUser.equalsIgnoreCase(m_dest_user))
          {
            // With use_current_user false, an earlier CONNECT to another user is undone by
            // reconnecting as the project user; when no CONNECT has been written yet, nothing is
            // added.
            m_createLog.write("CONNECT " + m_dest_user + "/" + m_dest_pass + "@odbc:"+m_dest_serv);
            m_createLog.newLine();
            // save user
            m_prevUser = m_dest_user;
          }

         int lp2;
         for ( lp2=0; lp2 < vv.size() ; lp2++ )
         {
           m_createLog.write((String)vv.elementAt(lp2));
           m_createLog.newLine();
         }

          // A status starting with the PROCESSED_DEFAULTS text gets no terminator; otherwise
          // use_slash writes / and else a semicolon unless the statement is empty. The terminator
          // stands on its own line.
          String defaults = res.getString( ResConsts.PROCESSED_DEFAULTS);
          if (!status.regionMatches(0,defaults,0, defaults.length() ) )
          {
            if (use_slash)
              m_createLog.write("/");
            else
              if (cpy_create_script.length() != 0)
                m_createLog.write(";");

            m_createLog.newLine();
          }

      }

      m_createLog.newLine();

      // Drop script entry
      m_dropLog.write("REM ");
      m_dropLog.newLine();
      m_dropLog.write("REM "+ status);
      m_dropLog.newLine();
      m_dropLog.write("REM " + res.getString(ResConsts.USR) + ": " + creator);
      m_dropLog.newLine();

      // An empty undo statement writes no text, only the blank lines below.
      if (drop_script.length() != 0)
        m_dropLog.write(drop_script+";");

      m_dropLog.newLine();
      m_dropLog.newLine();
      m_dropLog.newLine();

      // Both files are flushed once per entry.
      m_createLog.flush();
      m_dropLog.flush();
    }
    catch (IOException e)
    {
      writeErrorLog(res.getString(ResConsts.FAILED_TO_UPDATE_LOG) + 
      "; " + e.getMessage(), 0,Logging.SCHEMA_OBJ_NONE,0);
    }

  }

  /**
   * Helper method that writes the prompts to reconnect as a DBA user
   */
  private void _reconnectAsDBA()
  {
    // Writes prompts that ask the person running the script for a DBA user and password, stored in
    // the script variables schuser and schpwd, then a CONNECT using them.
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
    try  
    {
      String destinationService = m_projectService.getDestinationService();
      writeLineToLog(7, "CONNECT &schuser/&schpwd@"+destinationService);
      // The DBA account is now connected, so the next object written for an owner needs a new CONNECT
      m_prevUser = null;
    }
    catch (MigrationSQLException esql)
    {
      // A project-service failure is logged and the prompts are left without a CONNECT.
      writeErrorLog(esql.getMessage(), 0,Logging.SCHEMA_OBJ_NONE,0);
    }
    catch (MigrationBadIdException ebad)
    {
      writeErrorLog(ebad.getMessage(), 0,Logging.SCHEMA_OBJ_NONE,0);
    }
  }

    /**
   * Helper routine used to dump in the create user file a SQL connect statement
   * for switching to the right user
   * @param user
   * @param password
   * @param destination service
   */
  private void _dumpConnectString (String username, String password, String  
  destinationService) throws IOException
  {
    // Writes CONNECT user/password, adding @service only when a service is given, then a blank
    // line; m_prevUser is set so later entries for the same user add no CONNECT.
    if ((destinationService == null) || (destinationService.equals("")))
    {
      m_createLog.write("CONNECT " + username + "/" + password);
    }
    else
    {
      m_createLog.write("CONNECT " + username + "/" + password + "@" + 
      destinationService);
    }

    m_createLog.newLine();
    m_createLog.newLine();
    // save current user as prev. user
    m_prevUser = username;
  }

  /**
    * Helper method used to write an informational line to the log service
    *
    * @param message to be saved in the internal log
    */
  private void _writeInfoLog( String data)
  {
    // Fixed values are passed for the remaining logging arguments, with no object attached.
    m_logService.writeInfoLog( data, 0, 2, 0,
          Logging.SCHEMA_OBJ_NONE,
          0);
  }

      /**
   * Method writeDetailLog is used to write a line of text to an internal log file
   *
   * @param message to be saved in the internal log
   * @param object id
   * @param type of object
   * @param type of object suffix
   */
  private void writeDetailedInfoLog (String operation_status, int object_id, String object_type, int object_type_suffix)
  {
    // Records the status with the logging service only; no file is written.
    m_logService.writeDetailedInfoLog( operation_status,
          2, object_id,
          object_type,
          object_type_suffix);
  }

      /**
   * Method writeSummaryInfoLog is used to report the migration process runtime
   *
   * @param message to be saved in the internal log
   * @param summary type
   */
  private void writeSummaryLog( String data, int summary_type)
  {
    // Writes a plain summary line to the logging service with no object attached.
    m_logService.writeSummaryLog( data, 2,summary_type,
            Logging.SCHEMA_OBJ_NONE, 0);
  }

     	/**
   * Method writeSummaryInfoLog is used to report the status of the migration process
   *
   * @param first message part
   * @param position
   * @param second message part
   * @param summary value
   * @param name stored in the summary object
   * @param object code
   * @param object type
   */
  private void writeSummaryLog( String data1,int position,String data2, int summary_type,
  								String summary_name,int object_code,String object_type)
  {
  	// position is the created count and summary_type the failed count: "Created: ", 5, "Failed: "
  	// and 1 give "Created: 5, Failed: 1"; the same counts go into the SummaryObject.
  	data1+=String.valueOf(position);
  	data1+=", ";
  	data1+=data2;
    data1+=String.valueOf(summary_type);
	SummaryObject sum_obj = new SummaryObject(position, summary_type, summary_name);

    m_logService.writeSummaryLog( data1, 2,
            object_code,
            object_type,0,sum_obj);
  }

  
  
  /**
   * Adds each check constraint with ALTER TABLE on oraCheckConnWithCommit and commits per
   * constraint, asking the text dialog on each failure; statements are opened and closed in each
   * iteration.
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

    // set is the number of check ids to process.
    set = checkId.size();

    // A statement failure in any iteration logs once and returns, skipping the summary.
    for (i = 0; i < set; i++) {
      try {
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
        // Checked per constraint so a cancel takes effect between constraints.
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

        // A check id without a row writes and counts nothing.
        if (rset.next()) {

          // Name and text of the curren check constraint
          oraCheckName = rset.getString(1);
          oraCheckText = rset.getString(2);

          // Name and owner of the table, on which the current constraint
          // is applied
          checkTableName = rset.getString(3);
          checkTableOwner = rset.getString(4);

          // The stored check text follows CHECK directly, so it must carry its own parentheses,
          // e.g. ALTER TABLE O."T" ADD CONSTRAINT "C1" CHECK (A > 0).
          createViewStatement = "ALTER TABLE " + checkTableOwner + "." +
                                compliantName(checkTableName) +
                                " ADD CONSTRAINT " + 
                                compliantName(oraCheckName) +
                                " CHECK ";
          commitStmt.execute(createViewStatement + 
                             oraCheckText);

          // Statuses are recorded on the repository connection, apart from the destination
          // connection.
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
        // Committed per constraint so earlier constraints remain after a stop.
        oraCheckConnWithCommit.commit();
      }
      catch (SQLException ex) {


        String[] text_value = new String[1];
        text_value[0] = createViewStatement;

        // The dialog receives the failed ALTER without the check text, plus both connections.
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
        // Committed whatever the dialog did, so a recreated constraint is kept.
        oraCheckConnWithCommit.commit();
        }catch(SQLException e){}
        // A stop answer logs the failure, marks the constraint failed, closes both statements and
        // ends the run.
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

      // Both statements are closed at the end of each iteration, since they are reopened at its
      // start.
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
   * Writes each check constraint as an ALTER TABLE entry with its DROP CONSTRAINT undo; the first
   * repository error marks the constraint failed and is rethrown.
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
      // A statement failure is logged and returns without throwing.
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

          // Marked successful before writing, since nothing runs in script mode.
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
        // Rethrown so _createObjectScript logs it.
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

    // A commit line closes the owner's check constraint section.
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

      // Returns without checking when any argument is null.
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

      // An object not found in USER_OBJECTS passes without error; only an INVALID status throws.
      if (rset.next()) {
        String status = rset.getString(1);
        // USER_OBJECTS is matched with the name as given, while ALL_ERRORS below is matched with
        // the name and owner uppercased.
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
          // One line per error, ordered by line and position: the LINE text, line number, a space,
          // the COLUMN text, position, a dash and the error text.
          while (rset.next()) {
            errorMessage += res.getString(ResConsts.LINE) +
                            rset.getString(1) + " " +
                            res.getString(ResConsts.COLUMN) +
                            rset.getString(2) + " - " + rset.getString(3) +
                            "\n";
          }

          // The thrown message holds every collected error, so callers can log it as the failure
          // reason.
          throw new SQLException(errorMessage);
        }
      }
    }

        /**
         * True when the model's procedure language is java, in any case.
         */
        public boolean javaFlag() {
      if (m_oraModel.getProcedureLanguage().equalsIgnoreCase("java"))
        return true;
      else
        return false;
    }

          /**
           * Always throws MigrationSQLException with a fixed message; no tablespace is created.
           */
          public void createTablespaces() throws MigrationStopException, 
                                               MigrationSQLException {
            // Not supported in Oracle 8i Lite
            throw new MigrationSQLException("Oracle8i Lite does not support the concept of Tablespaces");
          }

                        /**
                         * Always throws MigrationSQLException with a fixed message; no role is
                         * created.
                         */
                        public void createRoles() throws MigrationStopException, 
                                                         MigrationSQLException {
            // Not supported in Oracle 8i Lite
            throw new MigrationSQLException("Oracle8i Lite does not support the concept of Roles");
          }

          /**
           * Compiles each file of pathClasses as Java source on oraConn, after moving RTSQLStmt to
           * the second place in the list; pathClasses must hold at least two files. A compile
           * failure closes the statement and the next file gets a new one.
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
      for (int i = 0; i < list.length; i++) {
        pathpsadd =
            pathClasses + 
            "\\" + 
            list[i];
        File f1 = new File(pathpsadd);
        if (f1.isFile()) {
          int index;
          // The name is cut at the first dot: RTSQLStmt.java gives RTSQLStmt and a.b.java gives a.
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
      // Swaps position 1 with RTSQLStmt's position: [A, B, RTSQLStmt, C] becomes [A, RTSQLStmt, B,
      // C]; without an RTSQLStmt file positions 0 and 1 are swapped.
      vect.setElementAt(vect.elementAt(RTSQLStmtPos),
                        1);
      vect.setElementAt(fileSwap,
                        RTSQLStmtPos);


      for (int i = 0; i < vect.size(); i++) {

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

        // The file is reread by its base name with .java added, whatever its own extension was.
        File f3 = new File(pathClasses + 
                           "\\" + vect.elementAt(i) + ".java");

        try {
          FileInputStream fis = new FileInputStream(f3);
          BufferedReader bir =
              new BufferedReader(new InputStreamReader(fis));
          String lText = null;
          while ( (lText = bir.readLine()) != null) {
            // Lines are rejoined with newline characters, so the line breaks in the source are
            // kept.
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
            // Escape processing is off so the driver leaves the braces of the Java source alone.
            stmt.setEscapeProcessing(false);
            stmt.execute(queryString);
            stmt.execute("commit");
          }
          catch (SQLException ex) {
            // The failed file is skipped; the next iteration creates a new statement.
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
     * Script counterpart of _createRuntimeUtilClasses: uses the same file order and writes a
     * CREATE OR REPLACE AND COMPILE JAVA SOURCE entry for each file, connecting as oraOwner with
     * oraUser as the password.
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
      // Same swap as in _createRuntimeUtilClasses, so the script keeps the same compile order.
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

          try {

            // use_slash true ends each source with a / line; use_current_user true adds a CONNECT
            // as oraOwner when the last user differs.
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
     * These getters return the counter fields, which start at 0.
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
