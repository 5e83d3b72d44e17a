/*
 * Implements the standby image-copy object: it builds the copy command returned by getRManCommand
 * and drives the database through mount, open, archivelog and shutdown steps. SQL text comes from
 * sqlList by key. Each failing database call is traced and rethrown as
 * VboDataSourceUpdateException. mountDB and openDB choose between DDL on a real connection and
 * asking the session to start the instance. The three startup methods share one private startupDB
 * that hands parameters over in a temporary file. stbyType, set by setStandbyType, only selects
 * which controlfile clause getBackupCommand emits.
 */
package oracle.sysman.vbo.standby;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboStandbyImageCopyImpl extends VborBackupObjectImpl implements
		VboStandbyImageCopyOperations {
	/**
	 * Standby type codes compared with stbyType. UNKNOWN equals the int default, so an object
	 * whose type was never set behaves as UNKNOWN.
	 */
	private static final int PHYSICAL = 1;

	private static final int LOGICAL = 2;

	private static final int UNKNOWN = 0;

	/**
	 * One list per instance, built in the constructor and read by key in every database method.
	 */
	private VboStandbyImageCopySQLList sqlList;

	private int stbyType;

	public VboStandbyImageCopyImpl() {
		super();
		sqlList = new VboStandbyImageCopySQLList();
	}

	private String createTempFile()
	{
		oracle.sysman.vxx.VxxTempFile tmpFile=new oracle.sysman.vxx.VxxTempFile();
		return tmpFile.createUniqueFile();
	}
	
	private void deleteTempFile(String fileName)
	{
		// An empty name means no file was created, since startupDB keeps "" when parameters is
		// null.
		if(!fileName.equals(""))
		{
			File file=new File(fileName);
			file.delete();
		}
	}
	/***
	 * construct the backup command that needs to be executed
	 * 
	 * @param isRMAN --
	 *            currently not used by the construction
	 */

	private String[] getBackupCommand(boolean isRMAN)
			throws VboInsufficientInitException {
		// Always a single-element array holding the whole multi-line command. Example with
		// stbyType 0 and controlfile location /x/cf: "copy\n", then the lines from
		// getNewLocationCommand(true), then "\tcurrent controlfile for standby to '/x/cf'; \n".
		String cmds[] = new String[1];
		String cmd = "";
		String NEW_LINE = "\n";
		String TAB = "\t";
		// command to start the copy
		cmd = cmd + "copy" + NEW_LINE;

		// add new datafile location commands
		cmd = cmd + getNewLocationCommand(true);

		// add new controlfile location command with quotes around the name;
		// physical or unknown standby types get a standby controlfile
		if (stbyType == PHYSICAL || stbyType == UNKNOWN) {
			cmd = cmd + TAB + "current controlfile for standby to '"
					+ getNewControlfileLocation() + "'; " + NEW_LINE;
		} else {
			// Any value other than 0 and 1, not only LOGICAL, reaches this plain controlfile
			// clause.
			cmd = cmd + TAB + "current controlfile to '"
					+ getNewControlfileLocation() + "'; " + NEW_LINE;
		}

		cmds[0] = cmd;

		return cmds;
	}

	/*****************************************************************************
	 * construct the sequence of RMAN backup command
	 *  
	 */

	public String[] getRManCommand() throws VboInsufficientInitException {
		// checkInit with GENERAL_INIT runs first, so its exception stops the build. The same array
		// is both stored through setRManCommand and returned.
		checkInit(VboStandbyImageCopy.GENERAL_INIT);
		String cmds[] = getBackupCommand(false);
		super.setRManCommand(cmds);
		return cmds;
	}

	public VboObject getTieObject() {
		return new _tie_VboStandbyImageCopy(this);
	}

	protected void initAvailableDatafiles() {
		super.initAvailableDatafiles();

		// Replaces whatever list the superclass set up with the names from DatafileNamesList,
		// ordered by TS#. A null name is stored as "", so each row adds exactly one entry.
		m_availableDatafiles = new Vector();
		VdbStatement stmt = null;
		String df;

		try {
			stmt = createStatement(sqlList
					.getSQLItem("DatafileNamesList"));
			VdbResultSet rset = executeQuery(stmt);
			while (rset.next()) {
				df = rset.getString(1);
				if (df == null) {
					df = "";
				}
				m_availableDatafiles.addElement(df);
			}
			stmt.close();
		} catch (VdbLostConnectionException e) {
			// Connection and SQL errors are only traced; the list keeps the names read before the
			// failure, possibly none.
			VxxtTRACE
					.out("VdbLostConnectionException: VboStandbyImageCopyImpl.initAvailableDatafiles: "
							+ e.reason);
			VxxtTRACE.stackTrace(e);
		} catch (VdbSQLException e) {
			VxxtTRACE.out("VdbSQLException: VboStandbyImageCopyImpl.initAvailableDatafiles: "
					+ e.reason);
			VxxtTRACE.stackTrace(e);
		} finally {
			// Runs even when the query fails part-way, so the statement is closed on every path.
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/***
	 * mark the object as being created
	 * 
	 * @param clientLocale --
	 *            client locale
	 */

	public void initCreating(java.util.Locale clientLocale,
			VdbAutoCommitSession session) throws VboInitFailureException {
		super.initCreating(clientLocale, session);
	}

	/***************************************************************************
	 * command to mount the standby database
	 *  
	 */
	public void mountDB() throws VboDataSourceUpdateException {
		VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB()");

		// With a real connection the instance is mounted by DDL. Otherwise the session starts the
		// instance itself with an empty parameter-file path, restrict off and mode 2.
		if (getSession().isRealConnection()) {
			VdbParamList param = new VdbParamList();

			try {
				executeDDL(sqlList
						.getSQLItem("InstanceMount"), param);
			} catch (VdbLostConnectionException lcex) {
				VxxtTRACE
						.out("VboStandbyImageCopyImpl.mountDB(): VdbLostConnectionException");
				VxxtTRACE.stackTrace();
				// Lost-connection errors carry no statement text, so the argument array is empty;
				// SQL errors pass the failing statement.
				throw new VboDataSourceUpdateException(lcex.oracleError,
						lcex.reason, new String[0]);
			} catch (VdbSQLException ex) {
				VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB(): VdbSQLException");
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException(ex.oracleError,
						ex.reason, new String[] { ex.sqlStmt });
			}
		} else {
			try {
				getSession()
						.startupDB("", false, false, 2);
			}

			catch (IllegalArgumentException ilgEx) {
				VxxtTRACE
						.out("VboStandbyImageCopyImpl.mountDB(): IllegalArgumentException");
				VxxtTRACE.stackTrace();
				// IllegalArgumentException from the session start is reported with bundle message
				// 3518 and error code 0.
				String reason = vboMsgBundle.getMessage(
						"3518", false);
				throw new VboDataSourceUpdateException(0, reason,
						new String[0]);
			}

			catch (Exception ex) {
				VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB(): Exception");
				VxxtTRACE.stackTrace();
				if (ex.getMessage() != null) {
					throw new VboDataSourceUpdateException(0, ex.getMessage(),
							new String[0]);
				}
			}

		}
	}

	/***************************************************************************
	 * command to open the standby database
	 *  
	 */
	public void openDB(String options) throws VboDataSourceUpdateException {
		VxxtTRACE.out("VboStandbyImageCopyImpl.openDB()");

		if (getSession().isRealConnection()) {
			VdbParamList param = new VdbParamList();

			// A non-empty options string becomes the single parameter for the %s in InstanceOpen;
			// options must be non-null on this branch.
			if (!options.equals("")) {
				param.addItem(options);
			}

			try {
				executeDDL(sqlList
						.getSQLItem("InstanceOpen"), param);
			} catch (VdbLostConnectionException lcex) {
				VxxtTRACE
						.out("VboStandbyImageCopyImpl.openDB(): VdbLostConnectionException");
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException(lcex.oracleError,
						lcex.reason, new String[0]);
			} catch (VdbSQLException ex) {
				VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): VdbSQLException");
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException(ex.oracleError,
						ex.reason, new String[] { ex.sqlStmt });
			}
		} else {
			try {
				// Without a real connection the options argument is ignored and mode 4 is
				// requested.
				getSession().startupDB("", false, false, 4);
			}

			catch (IllegalArgumentException ilgEx) {
				VxxtTRACE
						.out("VboStandbyImageCopyImpl.openDB(): IllegalArgumentException");
				VxxtTRACE.stackTrace();
				String reason = vboMsgBundle.getMessage(
						"3518", false);
				throw new VboDataSourceUpdateException(0, reason,
						new String[0]);
			}

			catch (Exception ex) {
				VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): Exception");
				VxxtTRACE.stackTrace();
				if (ex.getMessage() != null) {
					throw new VboDataSourceUpdateException(0, ex.getMessage(),
							new String[0]);
				}
			}

		}
		
	}


	/***************************************************************************
	 * set the ARCHIVELOG mode
	 *  
	 */
	public void setArchiveLogMode() throws VboDataSourceUpdateException {
		VxxtTRACE.out("VboStandbyImageCopyImpl.setArchiveLogMode()");

		// Unlike mountDB and openDB, this always runs DDL, first calling setConnection when the
		// session lacks a real connection.
		if (!getSession().isRealConnection()) {
			getSession().setConnection();
		}

		VdbParamList param = new VdbParamList();
		try {
			executeDDL(sqlList
					.getSQLItem("ArchiveLogMode"), param);
		} catch (VdbLostConnectionException lcex) {
			VxxtTRACE
					.out("VboStandbyImageCopyImpl.openDB(): VdbLostConnectionException");
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(lcex.oracleError,
					lcex.reason, new String[0]);
		} catch (VdbSQLException ex) {
			VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): VdbSQLException");
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(ex.oracleError, ex.reason,
					new String[] { ex.sqlStmt });
		}
	}

	/**
	 * save the standby type
	 */
	public void setStandbyType(int sTypeVal) {
		stbyType = sTypeVal;
	}

	/***************************************************************************
	 * shutdown normal
	 *  
	 */
	public void shutdownDB() throws VboDataSourceUpdateException {
		VxxtTRACE.out("VboStandbyImageCopyImpl.shutdownDB()");
		try {
			// Every exception, not only database ones, becomes VboDataSourceUpdateException;
			// IllegalArgumentException gets bundle message 3517.
			getSession().shutdownDB(2);
		} catch (IllegalArgumentException ilgEx) {
			String reason = vboMsgBundle.getMessage(
					"3517", false);
			VxxtTRACE
					.out("VboStandbyImageCopyImpl.shutdownDB(): IllegalArgumentException");
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(0, reason, new String[0]);
		} catch (Exception ex) {
			VxxtTRACE.out("VboStandbyImageCopyImpl.shutdownDB(): Exception");
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(0, ex.getMessage(),
					new String[0]);
		}
	}

	/***************************************************************************
	 * startup the standby database
	 * 
	 * @param parameters --
	 *            startup parameters
	 */
	public void startupDB(String parameters) throws VboDataSourceUpdateException {
		// Plain startup uses mode 1 with restrict off. startupMountDB and startupOpenDB differ
		// only in mode (3 and 5) and, for mount, the restrict flag.
		startupDB(parameters, 1, false);
	}

	private void startupDB(String parameters, int sessionMode, boolean restrict)
			throws VboDataSourceUpdateException {
		VxxtTRACE.out("VboStandbyImageCopyImpl.startupDB()");
		try {
			// tmpFile stays "" when parameters is null, and that empty path is what the session
			// receives. An empty but non-null string still creates an empty file. getBytes uses
			// the platform default charset.
			String tmpFile = "";

			// startup parameters are handed over through a temporary file
			if (parameters != null) {
				tmpFile = createTempFile();
				VxxtTRACE.out("\ttemp file name = " + tmpFile);
				byte[] param = parameters.getBytes();
				writeToFile(tmpFile, param, param.length);
			}
			// The temp file is removed only after the session start returns normally.
			getSession().startupDB(tmpFile, restrict, false, sessionMode);
			if (!tmpFile.equals("")) {
				deleteTempFile(tmpFile);
			}
		} catch (IllegalArgumentException ex1) {
			// On either failure, setConnection is called on the session before the error is
			// reported.
			getSession().setConnection();
			VxxtTRACE.out("VboStandbyImageCopyImpl.startupDB(): IllegalArgumentException");
			VxxtTRACE.stackTrace();
			String reason = vboMsgBundle.getMessage(
					"3518", false);
			throw new VboDataSourceUpdateException(0, reason, new String[0]);
		} catch (Exception ex) {
			getSession().setConnection();
			VxxtTRACE.out("VboStandbyImageCopyImpl.startupDB(): Exception: "
					+ ex.getMessage());
			VxxtTRACE.stackTrace();
			if (ex.getMessage() != null) {
				throw new VboDataSourceUpdateException(0, ex.getMessage(),
						new String[0]);
			}
		}

	}

	/***************************************************************************
	 * startup the standby database in MOUNT mode, optionally restricted
	 */

	public void startupMountDB(String parameters, boolean restrict)
			throws VboDataSourceUpdateException {
		startupDB(parameters, 3, restrict);
	}

	/***************************************************************************
	 * open the standby database
	 */
	public void startupOpenDB(String parameters)
			throws VboDataSourceUpdateException {
		startupDB(parameters, 5, false);
	}

	private void writeToFile(String path, byte[] inputBuf, int size)
			throws VboDataSourceUpdateException {
		// The error text, message 3519 followed by the path, is built before the write, so both
		// failure kinds report the same reason.
		String reason = vboMsgBundle
				.getMessage("3519", false)
				+ " " + path;
		FileOutputStream fstream;
		try {
			fstream = new FileOutputStream(path);
			// Writes size bytes from the start of inputBuf; startupDB passes the full array
			// length.
			fstream.write(inputBuf, 0, size);
			fstream.close();
		} catch (FileNotFoundException e) {
			throw new VboDataSourceUpdateException(0, reason, new String[0]);
		} catch (IOException e) {
			throw new VboDataSourceUpdateException(0, reason, new String[0]);
		}
	}
}
