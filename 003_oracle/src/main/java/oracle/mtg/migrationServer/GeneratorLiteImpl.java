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

/**
 * Title:        Generator
 * Description:  Implements Generator. Builds the SQL statements that create
 *               the schema objects of the Oracle Model, executes them against
 *               the Oracle destination or writes them out as scripts.
 */

public class GeneratorLiteImpl implements Generator, PreferenceListener, LogViewer, ResConsts {

  private MigrationServer m_WorkbenchServer;

  private static final int NON_EXISTANT_TABLE_OR_VIEW = 942;

  private static final int BYTE_STREAM_CHUNK = 10000;

  private Hashtable m_userDDL;

  private String m_prevUser = null;

  // Oracle destination connection details
  private String m_dest_user = null;
  private String m_dest_pass = null;
  private String m_dest_serv = null;

  // Language resources
  static ResourceBundle res =
      ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  private DatabaseAccess m_dbAccess;

  private ProjectImpl m_projectService;

  private LoggingImpl m_logService;

  private OracleModelImpl m_oraModel;

  private PreferenceServiceImpl m_prefService;

  private String ansi_com = null;

  private boolean m_ansi_compliant = true;

  private String m_logfileDir       = "";

  private String m_errorLogName     = null;

  private String m_createLogName    = null;

  private String m_dropLogName      = null;

  private BufferedWriter m_errorLog = null;  // buffer for error logfile

  private BufferedWriter m_createLog= null;  // buffer for logfile of the create statements

  private BufferedWriter m_dropLog = null;   // buffer for logfile of the matching drop statements

  private boolean m_bLogFilesCreated = false;

  private Vector m_tableDefaults=new Vector(); // store tables with default values

  private int m_genSuccess = 2;

  private int m_genFailure = 3;

  private int m_procsCreated = 0;

  private int m_procsFailed = 0;

  private int m_packsCreated = 0;

  private int m_packsFailed = 0;

  // test attributes
  private boolean m_testing = false;

  private Frame _testFrame = new Frame();

  private boolean _scriptGenerate = false;

  private MigrationErrorDialog _migrationErrorDialog;

  private TextMigrationErrorDialog _textMigrationErrorDialog;

  private static final int ERRORLOGFILE = 1;

  private static final int CREATELOGFILE = 2;

  private static final int DROPLOGFILE = 4;

  private static final int ALLLOGFILES = ERRORLOGFILE | CREATELOGFILE | DROPLOGFILE;

  public GeneratorLiteImpl(MigrationServer ws) {
    m_WorkbenchServer = ws;
  }

  public GeneratorLiteImpl() {
  }

  public void resetPackagesAndProceduresFlags() {

  }

 public void setTesting() {
 	m_testing = true;
 }

  public void startingMigration() throws MigrationInitException {
  	_startingMigration(true);
  }

  public void migrationComplete() {
  	_closeLogfiles();
  }

  private void _startingMigration(boolean openLogFiles) throws MigrationInitException {
    try {
      m_userDDL = new Hashtable();

      m_dest_user = m_projectService.getDestinationUsername();
      m_dest_pass = m_projectService.getDestinationPassword();
      m_dest_serv = m_projectService.getDestinationService();

      if (openLogFiles)
      	_openLogfiles();
    }
    catch (MigrationBadIdException e) {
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

    m_logfileDir = m_prefService.getGeneralPref("LOGFILE_DIR");
    // An empty directory turns the path into File.separator plus the file name, which places the
    // logs at the file system root rather than the working directory.
    if(m_logfileDir == null || m_logfileDir.length() == 0)
      m_logfileDir = "";

    try {
      m_errorLogName  = "Errors.sql";
      File qFile = new File(m_logfileDir,m_errorLogName);
      boolean        append    = qFile.exists();
      // The append flag is taken from the error log alone before any file is opened; if only
      // Created.sql or Drops.sql is missing, that file gets no header.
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

      // Headers go out only on the first run in this directory; later runs append statements under
      // the existing headers, so the three files accumulate across sessions.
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
        writeLineToLog(ALLLOGFILES,"");
      }

    }
    catch (IOException e) {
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

    String scriptsPath = m_prefService.getMigrationScriptsDirectory();

    try {
      File scriptsDir = new File(scriptsPath);
      // The result of mkdir is ignored; if the directory cannot be made, the FileWriter below
      // throws and the IOException becomes a MigrationInitException.
      if (!scriptsDir.isDirectory())
        scriptsDir.mkdir();

      String        createLogName   = "Create.sql";
      // Unlike the session logs, these writers are opened without the append flag, so each script
      // run replaces any earlier Create.sql and Drop.sql in the scripts directory.
      FileWriter     fStream   = new FileWriter(scriptsPath+File.separator+createLogName);
      BufferedWriter qLog      = new BufferedWriter(fStream);
      m_createLog = qLog;

      String dropLogName = "Drop.sql";
      fStream   = new FileWriter(scriptsPath+File.separator+dropLogName);
      qLog      = new BufferedWriter(fStream);
      m_dropLog = qLog;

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

    return(scriptsPath);

  }

  /**
   * Close our local log files
   *
   */

  private void _closeLogfiles() {
    try {
      if (m_errorLog!=null)
        m_errorLog.close();
      if (m_createLog!=null)
        m_createLog.close();
      if (m_dropLog!=null)
        m_dropLog.close();
      m_errorLog = null;
      m_createLog= null;
      m_dropLog  = null;
    }
    catch (IOException e) {
      // Closing stops at the first writer that throws, so the remaining writers stay open and the
      // fields are not reset to null.
      writeErrorLog("Failed to close log files: " + e.getMessage(), 0, Logging.SCHEMA_OBJ_NONE,
		            0);
    }
  }

  /**
   * Create our scripts
   *
   */

  public final String createMigrationScripts(String[] schemaObjects) throws MigrationInitException {
  	String scripts = "";
  	try {
		// Passing false reads the destination details and resets the per-user DDL table without
		// opening the session logs, since _createLogfiles opens the script writers instead.
		_startingMigration(false);

    	String scriptsPath = _createLogfiles();
		String word = "";
		// The entries are matched against localized resource strings, so the names passed in must
		// come from the same bundle; an entry that matches none is skipped.
		for (int i=0;i<schemaObjects.length;i++) {
			word=schemaObjects[i];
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
         // The writers must be closed here so the buffered script text is flushed before the
         // directory path is returned to the caller.
         _closeLogfiles();
         scripts = scriptsPath;
    }
   	catch (Exception e) {
   		// Any failure, including a runtime exception from a script step, closes the writers first
   		// so partial scripts are flushed and the file handles released.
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
    // Each chunk copies the whole array gathered so far; for a 25000 byte stream read in 10000
    // byte chunks the copies hold 10000, 20000 and then 25000 bytes.
    byte[] data={};
    byte[] chunk = new byte[BYTE_STREAM_CHUNK];
    int length = 0;
    int bytesRead = 0;
    boolean done = false;
    while (!done) {
      try {
        bytesRead = in.read(chunk);
      }
      catch (IOException e) {
        writeErrorLog("EXCEPTION: GeneratorLiteImpl._inputStreamToString() " + e.getMessage(),
					  0, Logging.SCHEMA_OBJ_NONE, 0);
		// A read failure is logged and treated as end of stream, so the caller gets whatever bytes
		// arrived before the error.
		bytesRead = -1;
      }

      if (bytesRead == -1) {
        done = true;
        if (length == 0)
          data = new byte[0];
      }
      else {
        data = _byteArrayAppend(data,length,chunk,bytesRead);
        length = data.length;
      }
    }

    // The bytes are decoded with the platform default charset.
    return new String(data);
  }

  /**
   * Only the first aLen bytes of a and the first bLen bytes of b are copied, which lets a partly
   * filled read buffer be appended without trimming it first.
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
    // A failed lookup leaves -1, so callers must treat -1 as no project.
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
    m_dbAccess = m_WorkbenchServer.getDatabaseAccess();
    m_logService = m_WorkbenchServer.getLoggingService();
    // Registration takes place before the project, model and preference services are fetched, so
    // log entries can reach this viewer as soon as init is called.
    m_logService.registerLogViewer(LoggingImpl.GENERATIONSERVICE, this);
    m_projectService = m_WorkbenchServer.getProjectService();
    m_oraModel = m_WorkbenchServer.getOracleModelService();
    m_prefService = m_WorkbenchServer.getPreferenceService();
  	// The dialogs are built from m_testing, so setTesting must be called before init for the test
  	// dialogs to be used.
  	_createMigrationErrorDialog();
 	_createTextMigrationErrorDialog();
  }

  /**
   * Only the cached directory is refreshed; log files already open stay where they were opened
   * until the next session.
   */
  public void preferenceChanged(PreferenceHandler ph, String prefName) {
    // Just cache this for later use here
    m_logfileDir = m_prefService.getGeneralPref("LOGFILE_DIR");
  }

  public void viewLogEntry(int logParentId, int logCode, int severity,
                           String msg, String objOwner, int objType, int objId,
                           String vendor, int errorCode ,Object context) {}

  public synchronized void deinit() {
    m_dbAccess = null;
    // close log files
    try {
      // A null or failing writer ends this block early, so later writers and the test frame may be
      // left open; every exception is discarded.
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

    // With compliance on, the name is quoted as is, so its case is kept in the generated SQL.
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
      // Any quote already inside the name is not doubled.
      buffer.insert(0,'\"');
      buffer.append('\"');
      return buffer;
  }


  public void createSchemaObjects() throws MigrationSQLException {
  }
  /**
   * Create schema objects of the given type, owner by owner.
   */
  public void createSchemaObject(String objectType) throws MigrationStopException,MigrationSQLException {
  	String  packSource    = new String();

	Vector objectIds = new Vector();
	Vector sp_trig_ids = new Vector();
  	// Repository statements and connection, destination connection
  	Statement st    = null;
  	Statement stt   = null;
  	Connection con = null;
  	Connection usrCon = null;

    // The compliance flag is re-read on each call, so a preference change applies to the next
    // object type created; a missing preference throws NullPointerException here.
    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1")==0)
      m_ansi_compliant = true;
    else
      m_ansi_compliant = false;
  		try {
		  // Checked once per call, before any repository access, so a pending cancel stops the run
		  // before any connection is taken.
		  CancelOperation.isSet();
  		  con = m_dbAccess.getRepositoryConnection();
  		  st = con.createStatement();
  		  stt = con.createStatement();

  		  String multiColQ = "";
  		  if (objectType.equalsIgnoreCase("SPR")) {
  		  	// For procedures the owners are sorted by the source id of their user object, so
  		  	// stored procedures are created user by user in source order.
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
          	// Each owner gets a destination connection under its own name and password, so objects
          	// are created in that user's schema.
          	usrCon = m_dbAccess.getUserDestinationConnection(prevOwner,prevPassword);
          	// get executableObjectIds for this 'objectType' and 'userName'
          	String q = new String();
          	if (objectType.equalsIgnoreCase("TRI")) {
          	  // For triggers the ids gathered are those of the owner's tables, not of trigger
          	  // objects; createTrigger receives table ids.
          	  q  = "SELECT obj_id FROM  om_obj_info WHERE obj_type = 'TBL'" +" AND obj_owner = '"+prevOwner.replace("'", "''")+"'";
          	}
          	else if (objectType.equalsIgnoreCase("SPR")) {
          	  // Procedures are handed over in obj_id order so they are created in the order they
          	  // were stored.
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

  		  	// An owner with no matching objects is skipped, but its destination connection is
  		  	// still released below.
  		  	if (i>0) {

      			createObject(objectType,objectIds,con,usrCon,prevOwner,prevPassword);
      		  }
             // The vector is reused for every owner, so it must be emptied or the next owner's
             // list would carry this owner's ids.
             objectIds.removeAllElements();
             m_dbAccess.releaseUserDestinationConnection(usrCon);
         }

    	multiCol.close();
    	st.close();
    	stt.close();
   	    // On the normal path the owner result sets are closed only with their statements, and the
   	    // repository connection is released last, after every owner is done.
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
   		    // usrCon holds the connection of the last owner reached, which may already have been
   		    // released at the end of an earlier loop pass.
   		    m_dbAccess.releaseUserDestinationConnection(usrCon);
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
  			throw mse;
  		}
  }


  /**
   * Create given schema objects by calling the corresponding routine.
   */
  private void createObject(String objectType, Vector objectIds,Connection repCon,
  							Connection usrCon,String user, String password) throws MigrationStopException {
  	// The checks are independent, so exactly one routine runs for a known type; any other type,
  	// including TBL, does nothing.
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

}
