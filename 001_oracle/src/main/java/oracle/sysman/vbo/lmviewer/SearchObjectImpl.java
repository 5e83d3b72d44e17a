/*
 * Keeps one saved redo-log search in m_current. It stores the search's criteria, display columns,
 * redo log file names and result rows in repository tables, while target-database sessions load
 * the chosen redo log files and start mining them. initFromDataSource collects the sessions, then
 * builds defaults for a new search (ID -1) or reads a stored one. Search flags live both as
 * boolean fields and as bits of m_current.m_options; the setters keep the two in step, so
 * initGeneral and doRevert can decode what doObjectSave wrote. Redo log changes are staged in a
 * second session by doAddRedoLogFile and swapped in by doCommitRedoLogFiles, and doStartLogMiner
 * runs on the current session.
 */
package oracle.sysman.vbo.lmviewer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SearchObjectImpl extends VboDBObjectImpl
		implements SearchObjectOperations
{
	/* standalone session */
	private static VdbAutoCommitSession m_standaloneSess = null;
	/**
	 * Both standalone fields are static, so every instance shares one repository session.
	 * setRepositoryStandaloneCredentials replaces the credentials and drops the cached session,
	 * and getRepositoryStandaloneSession recreates it lazily on the next call.
	 */
	private static VxxTargetCredentials m_standaloneCred = null;

	/* auto commit session */
	private VdbAutoCommitSession m_autoSess = null;
	/**
	 * Credentials of the target session, captured at initialization. doAddRedoLogFile uses them to
	 * open the second refresh session, so both refresh sessions log in with the same credentials.
	 */
	private VxxTargetCredentials m_autoCred = null;

	/* repository auto commit session */
	private VdbAutoCommitSession m_repSess = null;
	/**
	 * Repository login, taken from whichever repository session was found. doObjectSave and
	 * doObjectDelete open their transaction session with it, and isTxNameColumnInRepository passes
	 * its username to its query.
	 */
	private VxxTargetCredentials m_repCred = null;

	/* validate auto commit session */
	private VdbAutoCommitSession m_validateSess = null;

	/* alternate auto commit refresh session */
	private VdbAutoCommitSession m_alternateSess = null;

	/* primary session */
	private VdbAutoCommitSession m_primarySess = null;

	/* alternate session factory */
	private VdbSessionFactory m_sessFactory = null;

	/* transaction session */
	private VdbTransactionSession m_transSess = null;

	/* read/write transaction */
	private VdbReadWriteTransaction m_RWTrans = null;

	/* read-only transaction */
	private VdbReadOnlyTransaction m_ROTrans = null;

	/* lmviewer search */
	private SearchObjectAttributes m_current = null;

	/**
	 * -1 marks a search that has not been stored yet. In that case initFromDataSource builds
	 * defaults, and doObjectSave draws a new ID from the repository sequence and inserts the row;
	 * any other value makes doObjectSave update the existing row instead.
	 */
	private int m_searchObjectID = -1;
	/**
	 * Types 1 and 3 carry time, dictionary, filter and option criteria that are saved and
	 * reloaded. For type 2, initGeneral skips loading the LogMiner columns and initRedoLogFiles
	 * skips registering the default redo log files.
	 */
	private int m_searchObjectType = 0;
	/**
	 * Also stored in bits 4 to 7 of m_current.m_options by setFilterType. The value 1 makes
	 * doObjectSave write the graphic constraint BLOB and then reload it.
	 */
	private int m_searchFilterType = 0;
	/**
	 * Mirrored in bits 8 to 11 of the options. doStartLogMiner turns 3 into the online catalog
	 * option, 1 into the redo log dictionary option and 2 into a DictFileName argument; 0 adds
	 * nothing.
	 */
	private int m_searchDictType = 0;

	/**
	 * Each of these flags has its own bit in m_current.m_options, set and cleared by the matching
	 * setter: same redo log files 0x80000, same start/stop times 0x40000, committed 0x20000, skip
	 * corruption 0x100000, no SQL delimiter 0x200000, skip internal 0x400000, skip rollback
	 * 0x800000, formatted SQL 0x1000000, track DDL 0x2000000, no reset on select 0x4000000.
	 * Assigning a field directly, as initGeneral and doRevert do, leaves the options long
	 * unchanged.
	 */
	private boolean m_useSameRedoLogFiles = false;
	private boolean m_useSameStartStopTimes = false;
	private boolean m_useCommittedFlag = true;
	private boolean m_useSkipCorruptionFlag = false;
	private boolean m_useNoSQLDelimiterFlag = false;
	private boolean m_useSkipInternalFlag = false;
	private boolean m_useSkipRollbackFlag = false;
	private boolean m_useFormattedSQLFlag = false;
	private boolean m_useTrackDDLFlag = false;
	private boolean m_useNoResetOnSelectFlag = false;
	/**
	 * Mirrors bit 0x10000 of the options. setUpdateInProgress keeps the two together, and
	 * updateSearchUpdateInProgress also writes the options to the repository.
	 */
	private boolean m_updateInProgress = false;

	/**
	 * Tells which of the two refresh sessions receives staged files. True means m_alternateSess
	 * gets the next added files and false means m_primarySess does; doCommitRedoLogFiles flips it
	 * each time it makes the staging session current.
	 */
	private boolean m_alternateIsAvailable = true;
	/**
	 * Set in initFromDataSource when the target product version compares at or above "8.2.0". It
	 * selects the 9i or 8i form of several queries, enables the Options argument in
	 * doStartLogMiner and the redo-log dictionary form in doBuildDictionary.
	 */
	private boolean m_9iOrLater = false;

	/**
	 * Prefixed to repository table names. addSearchResultData appends the table name to it with no
	 * separator, so any qualifier must carry its own dot.
	 */
	private String m_schema = "";
	/**
	 * NLS timestamp format of the target session, read at initialization. addSearchResultData uses
	 * it as the TO_DATE mask for DATE columns when it writes result rows.
	 */
	private String m_NLSTimestampFormat = "";

	/**
	 * Starts true so that the first initRedoLogFiles call loads redo log files. initRedoLogFiles
	 * clears it when done and doCommitRedoLogFiles sets it again, so a later doRevert reloads the
	 * stored list only after redo log files were changed.
	 */
	private boolean m_redologsModified = true;
	/* used to temporarily hold dictionary file info */
	private int numDictionaries = 0;
	/**
	 * Reset and filled by getRedoLogFilesInfo from the begin and end markers of each redo log
	 * file, and read by getDictionaryStatus. dictionaryBeginFound means a begin was seen with no
	 * end yet, beginBeginFound means a second begin came before that end, and endNoBeginFound
	 * means an end came with no open begin.
	 */
	private boolean dictionaryBeginFound = false;
	private boolean beginBeginFound = false;
	private boolean endNoBeginFound = false;
	
	/**
	 * The session factory is created once per instance and reused for the alternate refresh
	 * sessions and for every transaction session.
	 */
	public SearchObjectImpl()
	{
		m_current = new SearchObjectAttributes();
		m_sessFactory = new VdbSessionFactory(false,false);
	}

	/**
	 * Records a display column and appends it to both SQL strings. It puts a comma first only when
	 * m_sqlSelect already has text, so the caller must clear both strings before the first call.
	 * Example: on empty strings, ("SCN", 2, 1, "S") gives m_sqlSelect SCN as "S" and m_sqlDescribe
	 * 'SCN'; a following ("USERNAME", 3, 1, "U") appends ,USERNAME as "U" and ,'USERNAME'.
	 */
	private void addDefaultColumn(String columnName,
                                 int rowOrder,
                                 int isVisible,
                                 String displayName)
	{
		DisplayColumnEntry entry = DisplayColumnsList.createAnEntry();

		entry.name = columnName;
		entry.roworder = rowOrder;
		entry.isvisible = isVisible;
		entry.displayname = displayName;

		m_current.displayColumns.addEntry(entry);

		if (m_current.m_sqlSelect.length() != 0)
		{
			m_current.m_sqlSelect += ",";
			m_current.m_sqlDescribe += ",";
		}
		m_current.m_sqlSelect += columnName + " as " + "\"" + displayName + "\"";
		m_current.m_sqlDescribe += "'" + columnName + "'";
	}

	/**
	 * Inserts one repository row per display column through a single statement, binding name, row
	 * order, visibility and display name in that order and clearing the binds after each execute.
	 * It runs inside m_RWTrans, so nothing is stored until doObjectSave commits. m_optionCount
	 * sets the row count, so data must hold at least that many entries.
	 */
	private void addDisplayOptionData(DisplayColumnEntry[] data)
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));
			stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("AddDisplayInfo").doSubs(params));

			for (int i=0; i<m_current.m_optionCount; i++)
			{
				stmt.bindParameter(data[i].name);
				stmt.bindParameter(data[i].roworder);
				stmt.bindParameter(data[i].isvisible);
				stmt.bindParameter(data[i].displayname);

				query = stmt.getSQL();
				VxxtTRACE.out("\tquery =  " + query);

				m_RWTrans.executeDML(stmt);
				stmt.clearParameters();
			}
		}

		finally
		{
			try 
			{ 
				if (stmt != null) 
				{
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Selects the graphic constraint BLOB of the search row inside the open read-write transaction
	 * and writes filterGC into it through setGraphicConstraint. It must run after
	 * addSearchObjectData or updateSearchObjectData in the same transaction, because it reads the
	 * row those methods write; when no row comes back, nothing is written.
	 */
	private void addGraphicConstraintData(byte[] filterGC)
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException, VboInitFailureException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));
			stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("GetGraphicConstraintInfo").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);
			VdbResultSet rs = m_RWTrans.executeQuery(stmt);

			if (rs.next())
			{
				m_current.m_graphicConstraint = rs.getBLOB(1);
				setGraphicConstraint(filterGC);
			}
		}

		finally
		{
			try 
			{ 
				if (stmt != null) 
				{ 
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Inserts one repository row per redo log file name, reusing one statement and clearing its
	 * binds after each execute. The count is m_logCount, which doObjectSave sets from
	 * redoLogs.length.
	 */
	private void addRedoLogFileData(RedoLogCriteriaEntry data)
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));
			stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("AddRedoLogFilesInfo").doSubs(params));

			for (int i=0; i<m_current.m_logCount; i++)
			{
				stmt.bindParameter(data.redoLogs[i]);

				query = stmt.getSQL();
				VxxtTRACE.out("\tquery =  " + query);

				m_RWTrans.executeDML(stmt);
				stmt.clearParameters();
			}
		}

		finally
		{
			try 
			{ 
				if (stmt != null) 
				{ 
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Runs the ValidateRedoLog item on the given session with the file name and an option string.
	 * Within this class the first file of a list is passed with "NEW" and the rest with "ADDFILE".
	 * A failure propagates, so callers stop at the first file that is refused.
	 */
	private void addRedoLogFileToLogMiner(String file,
		String option, VdbAutoCommitSession sess)
		throws VdbSQLException, VdbLostConnectionException,
			VboInitFailureException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(file);
			params.addItem(option);
			stmt = sess.createStatement(SearchObjectSQLList.
				sqlList.getSQLItem("ValidateRedoLog").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			sess.executeDML(stmt);
		}
		finally
		{
			try 
			{ 
				if (stmt != null) 
				{ 
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Inserts the search row. The parameter order must match the placeholders of the AddSearchInfo
	 * item. The entries flagged true carry free text: name, dictionary name, both SQL strings and
	 * the text constraint. Times go in as TO_DATE expressions from formatToDate, so a null time is
	 * written as the current time.
	 */
	private void addSearchObjectData()
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));
			params.addItem(m_current.m_name, true);
			params.addItem(String.valueOf(m_searchObjectType));
			params.addItem(m_current.m_dbName);
			params.addItem(String.valueOf(m_current.m_options));
			params.addItem(String.valueOf(m_current.m_logCount));
			params.addItem(String.valueOf(m_current.m_optionCount));
			params.addItem(String.valueOf(m_current.m_resultCount));
			params.addItem(formatToDate(m_current.m_findStartTime));
			params.addItem(formatToDate(m_current.m_findStopTime));
			params.addItem(formatToDate(m_current.m_searchResultTime));
			params.addItem(m_current.m_dictName, true);
			params.addItem(m_current.m_sqlSelect, true);
			params.addItem(m_current.m_sqlDescribe, true);
			params.addItem(m_current.m_textConstraint, true);
			params.addItem(String.valueOf(m_current.m_findStartSCN));
			params.addItem(String.valueOf(m_current.m_findEndSCN));

			stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("AddSearchInfo").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			m_RWTrans.executeDML(stmt);
		}

		finally
		{
			try 
			{ 
				if (stmt != null) 
				{ 
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Builds and runs one INSERT per result row, with SEARCH_ID followed by the columns parsed
	 * from m_sqlSelect. An empty cell is written as NULL; otherwise the cell is converted by the
	 * type of the LogMiner column of the same name, ignoring case. DATE goes through TO_DATE with
	 * the session timestamp format, NUMBER through TO_NUMBER, and any other type or an unknown
	 * column as a quoted string. Every row needs at least as many cells as there are parsed
	 * columns, and no cell may be null.
	 */
	private void addSearchResultData(String[][] data)
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		int totalRows = data.length;
		int totalNumCols = m_current.logminerColumns.size();
		String query = "INSERT INTO " + m_schema +
			"SMP_LMV_SEARCH_RESULT(" + "SEARCH_ID";
		String values = ") VALUES (" + m_searchObjectID;
		// The column list comes from the stored select text, not from logminerColumns, so the
		// cells of each row must follow the order of m_sqlSelect.
		String[] vcolumnNames = getColumnNames(m_current.m_sqlSelect);
		int vnumColumns = vcolumnNames.length;

		for (int i=0; i<vnumColumns; i++)
			query += "," + vcolumnNames[i];

		String row = "";
		String vrow = "";
		String type = "";

		for (int i=0; i<totalRows; i++)
		{
			vrow = values;
			// k lives outside the search loop so that, after the loop, k equal to totalNumCols
			// means no column matched and the value falls back to a quoted string; this also
			// covers an empty logminerColumns list. Example: a cell "42" under SCN typed NUMBER
			// adds ,TO_NUMBER('42') to vrow, and an empty cell adds ,NULL.
			int k=0;
			for (int j=0; j<vnumColumns; j++)
			{
				if (data[i][j].length() != 0)
				{
					for(k=0; k<totalNumCols; k++)
					{
						if (vcolumnNames[j].
							equalsIgnoreCase(m_current.
							logminerColumns.entryAtIndex(k).name))
						{
							type = m_current.
								logminerColumns.entryAtIndex(k).type;

							if (type.equalsIgnoreCase("DATE"))
									vrow = vrow +
										",TO_DATE('" +
										VdbSQLItem.fixQuotes(data[i][j]) + "','" +
										m_NLSTimestampFormat + "')";
							else if (type.equalsIgnoreCase("NUMBER"))
									vrow = vrow +
										",TO_NUMBER('" +
										VdbSQLItem.fixQuotes(data[i][j]) + "')";
							else
									vrow = vrow + ",'" +
									VdbSQLItem.fixQuotes(data[i][j]) + "'";

							break;
						}
					}
					if (k == totalNumCols)
						vrow = vrow + ",'" +
							VdbSQLItem.fixQuotes(data[i][j]) + "'";
				}
				else
					vrow = vrow + ",NULL";
			}
			row = query + vrow + ")";
			// NUL characters in the data are turned into spaces before the statement runs.
			row = row.replace((char)0,' ');
 
			VxxtTRACE.out("\tquery =  " + row);
			// Each row is a separate DML in the caller's read-write transaction, so all rows
			// become stored together when doObjectSave commits.
			m_RWTrans.executeDML(row);
		}
	}

	/**
	 * Reports success without touching any state.
	 */
	public boolean applyDiff(VbzuDiffEntry entry)
		throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		return true;
	}

	/**
	 * Removes every stored display column of this search within m_RWTrans. doObjectSave runs it
	 * before re-adding the new set, and doObjectDelete commits it in a transaction of its own.
	 */
	private void deleteDisplayOptionData()
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{

	                params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));

			stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("DeleteDisplayInfo").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			m_RWTrans.executeDML(stmt);
		}

		finally
		{
			try 
			{ 
				if (stmt != null) 
				{ 
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Removes every stored redo log file name of this search within m_RWTrans. doObjectSave runs
	 * it only when the search had files before this save.
	 */
	private void deleteRedoLogFileData()
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));
			stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("DeleteRedoLogFilesInfo").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			m_RWTrans.executeDML(stmt);
		}

		finally
		{
			try 
			{ 
				if (stmt != null) 
				{ 
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Removes the search row itself; doObjectDelete calls it last, after the child rows are gone.
	 */
	private void deleteSearchObject()
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));

			stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("DeleteSearchObject").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			m_RWTrans.executeDML(stmt);
		}

		finally
		{
			try 
			{ 
				if (stmt != null) 
				{ 
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Removes the stored result rows of this search. doObjectSave and doObjectDelete each run it
	 * in a transaction of its own.
	 */
	private void deleteSearchResultData()
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));

			stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("DeleteSearchResultInfo").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			m_RWTrans.executeDML(stmt);
		}

		finally
		{
			try 
			{ 
				if (stmt != null) 
				{ 
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Adds a file to the staging session rather than the session in use, so the current redo log
	 * list keeps working until doCommitRedoLogFiles swaps the two. The first call opens
	 * m_alternateSess with the target credentials and copies usingOrb from the primary session.
	 * From then on both sessions exist, and m_alternateIsAvailable alone picks the staging target.
	 */
	public void doAddRedoLogFile(String file, String option)
		throws VdbSQLException, VdbLostConnectionException,
			VboInitFailureException
	{
		// Create whichever refresh session is still missing
		if (m_alternateSess == null)
		{
			m_alternateSess = m_sessFactory.getAutoCommitSession(m_autoCred);
			m_alternateSess.usingOrb = m_primarySess.usingOrb;
			m_alternateIsAvailable = true;
		}
		else if (m_primarySess == null)
		{      
			m_primarySess = m_sessFactory.getAutoCommitSession(m_autoCred);
			m_primarySess.usingOrb = m_alternateSess.usingOrb;
			m_alternateIsAvailable = false;
		}

		// Example: after initialization m_autoSess is the primary session and the flag is true, so
		// files are staged into the alternate session. Once a commit has made the alternate
		// session current, the flag is false and files go to the primary session.
		if (m_alternateIsAvailable)
			m_validateSess = m_alternateSess;
		else
			m_validateSess = m_primarySess;

		addRedoLogFileToLogMiner(file, option, m_validateSess);
	}

	/**
	 * Splits fileName at its last backslash, or at its last slash when there is no backslash. The
	 * part after the separator ends up in dictLoc and is passed as Dictionary_Filename; the part
	 * before it ends up in dictFile and is passed as Dictionary_Location. Example: "dir/lm.ora"
	 * gives Dictionary_Filename 'lm.ora' and Dictionary_Location 'dir'. With no separator, dictLoc
	 * stays empty and dictFile keeps the whole name. Before 9i the file form is used whatever
	 * writeToFlatFile says.
	 */
	public void doBuildDictionary(boolean writeToFlatFile, String fileName)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";
		String dictFile = fileName;
		String dictLoc = "";
		int pos;

		if ((pos = dictFile.lastIndexOf('\\')) == -1)
			pos = dictFile.lastIndexOf('/');

		if (pos != -1)
		{
			dictLoc = dictFile.substring(pos + 1);
			dictFile = dictFile.substring(0, pos);
		}

		try
		{
			params.clearParameters();

			if (m_9iOrLater)
			{
				if (writeToFlatFile)
					params.addItem("Dictionary_Filename=>'" + VdbSQLItem.fixQuotes(dictLoc)
						+ "'" + ",Dictionary_Location=>'" + VdbSQLItem.fixQuotes(dictFile) +
						"'" + ",Options=>SYS.DBMS_LOGMNR_D.STORE_IN_FLAT_FILE");
				else
					params.addItem("Options=>SYS.DBMS_LOGMNR_D.STORE_IN_REDO_LOGS");
			}
			else
			{
				params.addItem("Dictionary_Filename=>'" + VdbSQLItem.fixQuotes(dictLoc)
					+ "'" + ",Dictionary_Location=>'" + VdbSQLItem.fixQuotes(dictFile) + "'");
			}

			stmt = m_autoSess.createStatement(SearchObjectSQLList.
				sqlList.getSQLItem("BuildDictionary").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);
		
			m_autoSess.executeDML(stmt);
		}

		finally
		{
			try
			{
				if (stmt != null)
				{
					stmt.close();
					stmt = null;
				}
			}
			catch (VdbSQLException vse) { }
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Does nothing until doAddRedoLogFile has chosen a staging session. With commit true, the
	 * staging session becomes m_autoSess and the flag flips, so the previously current session
	 * receives the next staged files. The file list is then rebuilt from
	 * GetCurrentRedoLogFileNames on the new session without registering anything, and
	 * m_redologsModified is set so the next doRevert reloads. With commit false nothing changes,
	 * and files already staged stay in the staging session.
	 */
	public void doCommitRedoLogFiles(boolean commit)
		throws VdbSQLException, VdbLostConnectionException,
			VboInitFailureException 
	{
		if (m_validateSess == null)
			return;

		if (commit)
		{
			if (m_alternateIsAvailable)
			{
				m_autoSess = m_alternateSess;
				m_alternateIsAvailable = false; 
			}
			else
			{
				m_autoSess = m_primarySess;
				m_alternateIsAvailable = true;
			}

			getDefaultRedoLogFiles(false);
			m_redologsModified = true;
		}
	}

	/**
	 * fileType is a bit set: bit 1 lists the online redo log files, bit 2 the archived ones, and 3
	 * lists both with the online ones first. A value of 0 returns an empty array.
	 */
	public String[] doGetRedoLogFiles(int fileType)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement stmt = null;
		String query = "";
		String redoLogFileName = null;
		int seqNumber = -1;
		int previousSeqNumber = -1;
		Vector v = new Vector();

		// Retrieve Redo Log Files
		if ((fileType & 1) != 0)
		{
			try
			{
				if (m_9iOrLater)
				{
					stmt = m_autoSess.createStatement(
						SearchObjectSQLList.sqlList.getSQLItem(
						"GetDefaultRedoLogFileNames9i").getStatement());
				}
				else
				{
					stmt = m_autoSess.createStatement(
						SearchObjectSQLList.sqlList.getSQLItem(
						"GetDefaultRedoLogFileNames8i").getStatement());
				}

				query = stmt.getSQL();
				VxxtTRACE.out("\tquery =  " + query);

				VdbResultSet rs = m_autoSess.executeQuery(stmt);

				while (rs.next())
				{
					String status = rs.getString(3);
				
					// Skip invalid files.
					if(status != null &&
						status.equalsIgnoreCase("INVALID"))
					{
						continue;
					}

					// Only the first usable row of each sequence number is kept, which relies on
					// rows of one sequence arriving next to each other. INVALID rows are skipped
					// before this check, so an invalid first member does not use up its sequence
					// number. Example: rows (a,5,INVALID), (b,5), (c,6) give b and c.
					if (previousSeqNumber != (seqNumber = rs.getInt(2)))
					{
						previousSeqNumber = seqNumber;
						redoLogFileName = rs.getString(1);

						v.addElement(redoLogFileName);
					}
				}
			}

			finally
			{
				try 
				{ 
					if (stmt != null) 
					{
						stmt.close(); stmt = null; 
					} 
				} 
				catch (VdbSQLException vse) { } 
				catch (VdbLostConnectionException vlce) { }
			}
		}

		// Retrieve Archived Redo Log Files
		if ((fileType & 2) != 0)
		{
			try
			{
				stmt = m_autoSess.createStatement(SearchObjectSQLList.
					sqlList.getSQLItem("GetArchivedRedoLogFileNames").
						getStatement());

				query = stmt.getSQL();
				VxxtTRACE.out("\tquery =  " + query);

				VdbResultSet rs = m_autoSess.executeQuery(stmt);

				// Archived names are added as they come, with no INVALID or sequence filtering.
				while (rs.next())
					v.addElement(rs.getString(1));
			}

			finally
			{
				try
				{
					if (stmt != null) { stmt.close(); stmt = null; } 
				}
				catch (VdbSQLException vse) { } 
				catch (VdbLostConnectionException vlce) { }
			}
		}

		// Return results as a string array.
		String[] s = new String[v.size()];
	
		for (int i = 0; i < v.size(); i++)
			s[i] = (String) v.elementAt(i);

		return s;
	}

	/**
	 * First marks the search as being updated in the repository. It then removes the redo log,
	 * display and result rows, each in its own committed transaction and only when its count is
	 * above zero, zeroing that count after the commit; the search row is removed last. A failure
	 * stops at that step, with the earlier deletes already committed and the exception passed up
	 * unchanged. The transaction session is always closed and cleared.
	 */
	public void doObjectDelete()
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		if (m_transSess == null)
			m_transSess = m_sessFactory.getTransactionSession(m_repCred);

		try
		{
			// The update flag goes through the repository auto-commit session, so it is stored at
			// once and does not depend on the transactions below.
			updateSearchUpdateInProgress(true);

			if (m_current.m_logCount > 0 )
			{
				m_RWTrans = m_transSess.startReadWriteTransaction();
				deleteRedoLogFileData();
				m_RWTrans.executeCommit();
				m_current.m_logCount = 0;
			}

			if (m_current.m_optionCount > 0 )
			{
				m_RWTrans = m_transSess.startReadWriteTransaction();
				deleteDisplayOptionData();
				m_RWTrans.executeCommit();
				m_current.m_optionCount = 0;
			}

			if (m_current.m_resultCount > 0 )
			{
				m_RWTrans = m_transSess.startReadWriteTransaction();
				deleteSearchResultData();
				m_RWTrans.executeCommit();
				m_current.m_resultCount = 0;
			}

			m_RWTrans = m_transSess.startReadWriteTransaction();
			deleteSearchObject();
			m_RWTrans.executeCommit();
		}

		catch(VdbTransactionException vte)
		{
			throw vte;
		}

		catch (VdbLostConnectionException vlce)
		{
			throw vlce;
		}

		catch(VdbSQLException vse)
		{
			throw vse;
		}

		finally
		{
			try
			{
				m_transSess.close();
				m_transSess = null;
			}

			catch(VdbLostConnectionException vlce) { }
			catch(VdbSQLException vse) { }
		}
	}

	/**
	 * Copies criteria into m_current. The search row, graphic constraint, redo log files and
	 * display columns are written in one read-write transaction, and result rows are replaced in
	 * two further transactions. doInsert is true when the search already has an ID, and then the
	 * row is updated. Otherwise the name, type and database name come from this object, a new ID
	 * is drawn from the sequence and the row is inserted. Every database error is wrapped in
	 * VboInitFailureException.
	 */
	public void doObjectSave(SearchObjectEntry criteria)
		throws VboInitFailureException
	{
		VdbParamList params = new VdbParamList();
		boolean doInsert = m_searchObjectID != -1 ? true : false;
		int logCount = 0;
		int optionCount = 0;
		int resultCount = 0;

		SearchCriteriaEntry searchData = criteria.searchData;
		RedoLogCriteriaEntry redologData = criteria.redologData;
		DisplayColumnEntry[] columnData = criteria.columnData;
		ResultsCriteriaEntry resultData = criteria.resultData;
		String[][] resultsTableData = criteria.resultsTableData;

		try
		{
			// Get a new sequence number if this search is new.
			if (!doInsert)
			{
				m_current.m_name = getName();
				setType(searchData.type);
				m_current.m_dbName = getDBName();

				setSearchObjectId(getNextSequence());
			}
			else
			{
				// The old counts are kept before they are overwritten, so the child rows already
				// stored can be deleted. For a new search they stay zero and nothing is deleted.
				logCount = m_current.m_logCount;
				optionCount = m_current.m_optionCount;
				resultCount = m_current.m_resultCount;
			}

			// Set current logminer attributes.
			m_current.m_sqlSelect = resultData.SQLselect;
			m_current.m_sqlDescribe = resultData.SQLdescribe;
			m_current.m_searchResultTime =
				new Timestamp(resultData.searchTime);

			// Only types 1 and 3 carry criteria. For other types the redo log and display counts
			// drop to zero, so no such rows are written while any old ones are still deleted.
			if (m_searchObjectType == 1 || m_searchObjectType == 3)
			{
				m_current.m_findStartTime =
					new Timestamp(searchData.startTime);

				m_current.m_findStopTime =
					new Timestamp(searchData.stopTime);

				setDictType(redologData.dictType);
				m_current.m_dictName = redologData.dictName;

				setFilterType(searchData.filterType);
				m_current.m_textConstraint = searchData.textConstraint;

				m_current.m_logCount = redologData.redoLogs.length;
				m_current.m_optionCount = columnData.length;

				// A start time of zero means no time window; it switches off the same start/stop
				// times flag and with it the StartTime and EndTime arguments of doStartLogMiner.
				setUseSameStartStopTimes(
					(searchData.startTime != 0 ? true : false));

				/* Search Options */
				setUseCommittedTransactions(
					searchData.useCommittedTransactions);
				setUseSkipCorruptionFlag(
					searchData.useSkipCorruptionFlag);
				setUseNoSQLDelimiterFlag(
					searchData.useNoSQLDelimiterFlag);
				setUseSkipInternalFlag(
					searchData.useSkipInternalFlag);
				setUseSkipRollbackFlag(
					searchData.useSkipRollbackFlag);
				setUseFormattedSQLFlag(
					searchData.useFormattedSQLFlag);
				setUseTrackDDLFlag(
					searchData.useTrackDDLFlag);
				setUseNoResetOnSelectFlag(
					searchData.useNoResetOnSelectFlag);
				/* END Search Options */

				/* SCN Range */
				setUseSCNRange(searchData.useSCNRange);
				m_current.m_findStartSCN = searchData.startSCN;
				m_current.m_findEndSCN = searchData.endSCN;
				/* END SCN Range */
			}
			else
			{
				m_current.m_logCount = 0;
				m_current.m_optionCount = 0;
			}

			m_current.m_resultCount = resultsTableData.length;
			// The same-files flag follows the saved file count, so a search saved with files
			// reloads them from the repository instead of using the default logs.
			setUseSameRedoLogFiles(m_current.m_logCount != 0);

			// The transaction session is opened for each save and closed in the finally block, so
			// m_transSess is null between calls.
			if (m_transSess == null)
			{
				try
				{
					m_transSess =
						m_sessFactory.
						getTransactionSession(m_repCred);
				}
				catch (Exception e)
				{
					throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508", true), new String[]{});
				}
			}

			m_RWTrans = m_transSess.startReadWriteTransaction();
			// Setting the bit before the row is written stores the search as updating. The bit is
			// cleared through updateSearchUpdateInProgress only after every step has succeeded, so
			// a failure after the first commit leaves it set in the stored row.
			setUpdateInProgress(true);

			if (doInsert)
				updateSearchObjectData();
			else
			{   
				addSearchObjectData();
			}

			// The graphic constraint is written after the search row in the same transaction,
			// because addGraphicConstraintData reads that row's BLOB.
			if ((m_searchObjectType == 1 || m_searchObjectType == 3) &&
				m_searchFilterType == 1)
			{
				addGraphicConstraintData(searchData.graphicConstraint);
			}

			if (logCount > 0)
				deleteRedoLogFileData();

			if (m_current.m_logCount > 0)
				addRedoLogFileData(redologData);

			if (optionCount > 0)
				deleteDisplayOptionData();

			if (m_current.m_optionCount > 0)
				addDisplayOptionData(columnData);

			m_RWTrans.executeCommit();

			// Results are replaced after the main commit, with deletion and insertion each in a
			// transaction of their own, so the criteria are already stored when these steps run.
			if (resultCount > 0)
			{
				m_RWTrans = m_transSess.startReadWriteTransaction();
				deleteSearchResultData();
				m_RWTrans.executeCommit();
			}

			if (m_current.m_resultCount > 0 )
			{
				m_RWTrans = m_transSess.startReadWriteTransaction();

				addSearchResultData(resultsTableData);

				m_RWTrans.executeCommit();
			}

			if ((m_searchObjectType == 1 || m_searchObjectType == 3) &&
				m_searchFilterType == 1)
			{
				// The BLOB locator obtained in the write transaction is replaced by one read
				// through the repository session, before the transaction session is closed below.
				reloadGraphicConstraint();
			}

			updateSearchUpdateInProgress(false);
		}

		catch(VdbTransactionException vte)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vte.reason, new String[]{});
		}

		catch (VdbLostConnectionException vlce)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vlce.reason, new String[]{});
		}

		catch(VdbSQLException vse)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vse.reason, new String[]{});
		}

		finally
		{
			// The finally block always rolls back the last transaction started, discarding
			// whatever it has not committed when a step fails. It then closes the transaction
			// session and nulls it, so the next save opens a new one.
			try
			{
				if (m_RWTrans != null)
					m_RWTrans.executeRollback();
			}

			catch(VdbTransactionException vte) { }
			catch(VdbLostConnectionException vlce) { }
			catch(VdbSQLException vse) { }

			try
			{
				if (m_transSess != null)
					m_transSess.close();

				m_transSess = null;
			}

			catch(VdbLostConnectionException vlce) { }
			catch(VdbSQLException vse) { }
		}
	}

	/**
	 * Restores the stored options, times, dictionary name and SCN range from the repository,
	 * decoding the options long with the same masks the setters use. Redo log files are reloaded
	 * first, and only when m_redologsModified is set. Display columns, results and both
	 * constraints are not read here. Example: options 0x20310 give filter type 1, dictionary type
	 * 3 and committed data only.
	 */
	public void doRevert()
		throws VboInitFailureException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		initRedoLogFiles();

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));

			stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("GetRevertInfo").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			VdbResultSet rs = m_repSess.executeQuery(stmt);

			if ( rs.next() )
			{
				m_current.m_options = rs.getLong(1);

				if (m_searchObjectType == 1 || m_searchObjectType == 3)
				{
					m_current.m_findStartTime = rs.getTimestamp(2);
					m_current.m_findStopTime = rs.getTimestamp(3);
					// The same start/stop flag is derived from whether the stored start time is
					// non-zero, not from its bit.
					setUseSameStartStopTimes(
						(m_current.m_findStartTime.getTime() != 0 ?
						true : false));

					m_current.m_dictName = rs.getString(4);

					m_searchFilterType = 
						(int)(m_current.m_options & 0xF0)>>4;

					m_searchDictType = 
						(int)(m_current.m_options & 0xF00)>>8;

					/* Search Options */
					m_useCommittedFlag = 
						((m_current.m_options & 0x20000L) != 0 ?
							true : false);

					m_useSkipCorruptionFlag = 
						((m_current.m_options & 0x100000L) != 0 ?
							true : false);

					m_useNoSQLDelimiterFlag = 
						((m_current.m_options & 0x200000L) != 0 ?
							true : false);

					m_useSkipInternalFlag = 
						((m_current.m_options & 0x400000L) != 0 ?
							true : false);

					m_useSkipRollbackFlag = 
						((m_current.m_options & 0x800000L) != 0 ?
							true : false);

					m_useFormattedSQLFlag = 
						((m_current.m_options & 0x1000000L) != 0 ?
							true : false);

					m_useTrackDDLFlag = 
						((m_current.m_options & 0x2000000L) != 0 ?
							true : false);

					m_useNoResetOnSelectFlag = 
						((m_current.m_options & 0x4000000L) != 0 ?
							true : false);
					/* END Search Options */

					/* SCN Range */
					m_current.m_useSCNRange = 
						((m_current.m_options & 0x40000000L) != 0 ?
							true : false);

					m_current.m_findStartSCN = rs.getLong(5);
					m_current.m_findEndSCN = rs.getLong(6);
					/* END SCN Range */
				}
			}
		}

		catch (VdbLostConnectionException vlce)
		{
			throw new VboInitFailureException(0, 
				vboMsgBundle.getMessage("1508", true) +
				vlce.reason, new String[]{});
		}

		catch (VdbSQLException vse)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vse.reason, new String[]{});
		}

		finally
		{
			try 
			{ 
				if (stmt != null) 
				{
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	protected void doSQL(short startState)
		throws VdbSQLException, VdbLostConnectionException,
			VboInsufficientInitException { }

	/**
	 * Builds the named-argument list for the StartLogMiner item, in this order: the time or SCN
	 * window, then Options joined with " + " (9i or later only), then DictFileName when the
	 * dictionary type is 2, with commas between the parts. Example: with 9i, committed data only,
	 * dictionary type 3 and no window, the list is Options=>SYS.DBMS_LOGMNR.COMMITTED_DATA_ONLY +
	 * SYS.DBMS_LOGMNR.DICT_FROM_ONLINE_CATALOG. It runs on m_autoSess, the session holding the
	 * committed redo log list.
	 */
	public void doStartLogMiner()
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";
		String times = "";
		String options = "";
		String orClause = "";

		params.clearParameters();

		if (m_current.m_useSCNRange)
			times = formatStartEndSCN();
		else
			times = formatStartStopTimes();

		if (times.length() != 0)
			orClause = times;

		if (m_9iOrLater)
		{
			if(m_useCommittedFlag)
				options = "SYS.DBMS_LOGMNR.COMMITTED_DATA_ONLY";

			if (m_useSkipCorruptionFlag)
			{
				if(options.length() != 0)
					options += " + ";

				options += "SYS.DBMS_LOGMNR.SKIP_CORRUPTION";
			}

			if (m_useNoSQLDelimiterFlag)
			{
				if(options.length() != 0)
					options += " + ";

				options += "SYS.DBMS_LOGMNR.NO_SQL_DELIMITER";
			}

			if (m_useSkipInternalFlag)
			{
				if(options.length() != 0)
					options += " + ";

				options += "SYS.DBMS_LOGMNR.DISCARD_INTERNAL_REDO";
			}

			if (m_useSkipRollbackFlag)
			{
				if(options.length() != 0)
					options += " + ";

				options += "SYS.DBMS_LOGMNR.DISCARD_ROLLED_BACK_TXN";
			}

			if (m_useFormattedSQLFlag)
			{
				if(options.length() != 0)
					options += " + ";

				options += "SYS.DBMS_LOGMNR.PRINT_PRETTY_SQL";
			}

			if (m_useTrackDDLFlag)
			{
				if(options.length() != 0)
					options += " + ";

				options += "SYS.DBMS_LOGMNR.DDL_DICT_TRACKING";

				// The no-reset-on-select option is added only together with DDL tracking; on its
				// own the flag adds nothing.
				if (m_useNoResetOnSelectFlag)
				{
					if(options.length() != 0)
						options += " + ";

					options += "SYS.DBMS_LOGMNR.NO_DICT_RESET_ONSELECT";
				}
			}

			if (m_searchDictType == 3)
			{
				if (options.length() != 0)
					options += " + ";

				options +=  "SYS.DBMS_LOGMNR.DICT_FROM_ONLINE_CATALOG";
			}
			else if (m_searchDictType == 1)
			{
				if (options.length() != 0)
					options += " + ";

				options +=  "SYS.DBMS_LOGMNR.DICT_FROM_REDO_LOGS";
			}

			// The Options argument appears only when at least one option was chosen, and gets a
			// leading comma only when a window came before it.
			if(options.length() != 0)
			{
				if (orClause.length() != 0)
					orClause += ",";

				orClause += "Options=>" + options;
			}
		}

		// The dictionary file argument is added for every version, while the catalog and redo-log
		// dictionary choices depend on the 9i Options argument.
		if (m_searchDictType == 2)
		{
			if(orClause.length() != 0)
					orClause += ",";

			orClause += "DictFileName=>'" +
				VdbSQLItem.fixQuotes(m_current.m_dictName) + "'";
		}

		try 
		{
			params.addItem(orClause);

			stmt = m_autoSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("StartLogMiner").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			m_autoSess.executeDML(stmt);
		}
	
		finally
		{
			try 
			{ 
				if (stmt != null) 
				{
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	private String formatBoolean(boolean value)
	{
		return value ? "1" : "0";
	}

	/**
	 * Emits only the bounds that differ from the SCN range of the loaded redo log files, so asking
	 * for the full range gives an empty string and no window. Example: a log range of 100 to 500
	 * with a find range of 100 to 300 gives "EndSCN=>300"; a find range of 150 to 300 gives
	 * "StartSCN=>150,EndSCN=>300".
	 */
	private String formatStartEndSCN()
	{
		String startClause = "";
		String endClause = "";
		String retValue = "";

		if (m_current.m_findStartSCN !=
			m_current.m_redologStartSCN)
		{
			startClause = "StartSCN=>" +
				m_current.m_findStartSCN;
		}

		if (m_current.m_findEndSCN !=
			m_current.m_redologEndSCN)
		{
			endClause = "EndSCN=>" +
				m_current.m_findEndSCN;
		}

		retValue = startClause;

		if ((startClause.length() != 0) &&
			(endClause.length() != 0))
		{
			retValue += "," + endClause;
		}
		else
			retValue += endClause;

		return retValue;
	}

	/**
	 * Gives both time bounds or nothing, depending only on m_useSameStartStopTimes.
	 */
	private String formatStartStopTimes()
	{
		String start = "";

		if (m_useSameStartStopTimes)
		start = "StartTime=>" +
			formatToDate(m_current.m_findStartTime)
			+ ",EndTime=>" +
			formatToDate(m_current.m_findStopTime);

		return start;
	}

	/**
	 * Turns a Timestamp into a TO_DATE expression with a fixed YYYY-MM-DD HH24:MI:SS mask. It
	 * drops the fractional seconds that Timestamp.toString puts after the dot, and a null time
	 * becomes the current time.
	 */
	private String formatToDate(Timestamp time)
	{
		String tempTime = "";
		if (time == null)
			tempTime = (new Timestamp(new Date().getTime())).toString();
		else
			tempTime = time.toString();

		int pos;

		if ((pos = tempTime.indexOf('.')) != -1)
			tempTime = tempTime.substring(0, pos).trim();

		return "TO_DATE('" + tempTime + "','YYYY-MM-DD HH24:MI:SS')" ;
	}

	/**
	 * Extracts column expressions from a select list. It uppercases and trims the text, cuts it at
	 * " FROM ", drops a leading "SELECT ", then splits on commas and removes any " AS " alias. A
	 * comma is appended first so the last item is counted too, and a first pass counts commas to
	 * size the array. Example: TIMESTAMP as "T",SCN as "S" gives TIMESTAMP and SCN, and an empty
	 * string gives one empty name.
	 */
	private String[] getColumnNames(String name)
	{
		String columnName = name.toUpperCase().trim();

		int pos = columnName.indexOf(" FROM ");

		if (pos != -1)
			columnName = columnName.substring(0, pos).trim();

		if (columnName.startsWith("SELECT "))
			columnName = columnName.substring(7).trim();

		columnName += ",";

		String[] columns;
		int columnsSize = 0;
		int pos1 = columnName.indexOf(',');
		int pos2;

		while (pos1 != -1)
		{
			columnsSize++;
			pos1 = columnName.indexOf(',', pos1+1);
		}

		columns = new String[columnsSize];
		int i = 0;
		pos1 = columnName.indexOf(',');

		while(pos1 != -1)
		{
			columns[i] = columnName.substring(0,pos1).trim();
			columnName = columnName.substring(pos1+1).trim();

			pos2 = columns[i].indexOf(" AS ");

			if (pos2 != -1)
				columns[i] = columns[i].substring(0,pos2).trim();

			i++;
			pos1 = columnName.indexOf(',');
		}

		return columns;
	}

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}

	/**
	 * Follows m_autoSess, which doCommitRedoLogFiles swaps, so callers get whichever refresh
	 * session is current at the time of the call.
	 */
	public VdbCORBASession getDatabaseCORBASession()
	{
		return m_autoSess.getTieObject();
	}

	/**
	 * Replaces logminerColumns with the name and type of every row returned by GetLogMinerColumns;
	 * addSearchResultData uses these types to convert result cells. Database errors are wrapped in
	 * VboInitFailureException.
	 */
	private void getDefaultLogMinerColumns()
		throws VboInitFailureException
	{
		VdbStatement stmt = null;
		String query = "";

		try
		{
			stmt = m_autoSess.createStatement(SearchObjectSQLList.
				sqlList.getSQLItem("GetLogMinerColumns").getStatement());

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			VdbResultSet rs = m_autoSess.executeQuery(stmt);

			m_current.logminerColumns.removeAllEntries();

			while (rs.next())
			{
				LogMinerColumnEntry entry =
					LogMinerColumnsList.createAnEntry();

				entry.name = rs.getString(1);
				entry.type = rs.getString(2);

				m_current.logminerColumns.addEntry(entry);
			}
		}

		catch (VdbLostConnectionException vlce)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vlce.reason, new String[]{});
		}

		catch (VdbSQLException vse)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vse.reason, new String[]{});
		}

		finally
		{
			try 
			{ 
				if (stmt != null) { stmt.close(); stmt = null; } 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * With addToLogMiner true, reads the default online redo log names in their 9i or 8i form,
	 * keeps the first row of each sequence number, and registers every file in m_autoSess. With
	 * false, it only lists the names returned by GetCurrentRedoLogFileNames, with no deduplication
	 * and no registration. Either way m_logCount follows the list size, and getRedoLogFilesInfo
	 * then fills in times, SCNs and dictionary markers.
	 */
	private void getDefaultRedoLogFiles(boolean addToLogMiner)
		throws VboInitFailureException
	{
		VdbStatement stmt = null;
		String query = "";
		int seqNumber = -1;
		int previousSeqNumber = -1;

		m_current.redologfiles.removeAllRedoLogFiles();

		try
		{
			if(addToLogMiner)
			{
				if (m_9iOrLater)
				{
					stmt = m_autoSess.createStatement(SearchObjectSQLList.
						sqlList.getSQLItem(
						"GetDefaultRedoLogFileNames9i").getStatement());
				}
				else
				{
					stmt = m_autoSess.createStatement(SearchObjectSQLList.
						sqlList.getSQLItem("GetDefaultRedoLogFileNames8i").
						getStatement());
				}
			}
			else
			{
				stmt = m_autoSess.createStatement(SearchObjectSQLList.
					sqlList.getSQLItem("GetCurrentRedoLogFileNames").
					getStatement());
			}

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			VdbResultSet rs = m_autoSess.executeQuery(stmt);

			while (rs.next())
			{
				if(addToLogMiner)
				{
					if (previousSeqNumber ==
						(seqNumber = rs.getInt(2)))
					{
						continue;
					}

					previousSeqNumber = seqNumber;
				}

				RedoLogFileEntry entry = 
					RedoLogFilesList.createRedoLogFile();

				entry.name = rs.getString(1);
				m_current.redologfiles.addRedoLogFile(entry);
			}
		}

		catch (VdbLostConnectionException vlce)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vlce.reason, new String[]{});
		}

		catch (VdbSQLException vse)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vse.reason, new String[]{});
		}

		finally
		{
			try 
			{ 
				if (stmt != null) { stmt.close(); stmt = null; } 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}

		m_current.m_logCount =  m_current.redologfiles.size();

		if(addToLogMiner)
		{
			// option becomes "ADDFILE" only after a successful add, so the first file always goes
			// with "NEW". The first failure stops the loop, with the files before it already
			// registered.
			String option = "NEW";
			String name = "";

			for (int i = 0; i < m_current.redologfiles.size(); i++)
			{
				name = m_current.redologfiles.getRedoLogFileAt(i).name;

				try
				{
					addRedoLogFileToLogMiner(name, option, m_autoSess);
					option = "ADDFILE";
				}

				catch (VdbLostConnectionException vlce)
				{
					throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508", true) +
						vlce.reason, new String[]{});
				}

				catch (VdbSQLException vse)
				{
					throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508", true) +
						vse.reason, new String[]{});
				}
			}
		}

		getRedoLogFilesInfo();
	}

	public String getDictName()
	{
		return m_current.m_dictName;
	}

	public int getDictType()
	{
		return m_searchDictType;
	}

	/**
	 * Folds the markers from getRedoLogFilesInfo into one code. In order of precedence: 3 for a
	 * begin left open, 4 for an end with no begin, 5 for a begin inside an open dictionary, 2 for
	 * more than one complete dictionary, then 1 for exactly one and 0 for none. Example: files
	 * marked begin, none, end count one dictionary and give 1; a single file marked begin only
	 * gives 3.
	 */
	public int getDictionaryStatus()
	{
		int status = 0;

		if (numDictionaries == 1)
			status = 1;

		if (dictionaryBeginFound)
			status = 3;
		else if (endNoBeginFound)
			status = 4;
		else if (beginBeginFound)
			status = 5;
		else if (numDictionaries > 1)
			status = 2;
		
		return status;
	}

	/**
	 * Copies the display column entries into an array in list order; an empty list gives an empty
	 * array.
	 */
	public DisplayColumnEntry[] getDisplayColumnEntries()
		throws VboInsufficientInitException
	{
		DisplayColumnEntry[] displayColumnEntries =
			new DisplayColumnEntry[m_current.displayColumns.size()];
		for (int i = 0; i < displayColumnEntries.length; i++)
			displayColumnEntries[i] = m_current.displayColumns.
				entryAtIndex(i);

		return displayColumnEntries;
	}

	public int getFilterType()
	{
		return m_searchFilterType;
	}

	public long getFindEndSCN()
	{
		return m_current.m_findEndSCN;
	}

	public long getFindStartSCN()
	{
		return m_current.m_findStartSCN;
	}

	public long getFindStartTime()
	{
		if (m_current.m_findStartTime == null)
			return 0L;

		return m_current.m_findStartTime.getTime();
	}

	public long getFindStopTime()
	{
		if (m_current.m_findStopTime == null)
			return 0L;

		return m_current.m_findStopTime.getTime();
	}

	/**
	 * Returns an empty array when no BLOB is loaded. Otherwise it sizes a buffer to the BLOB
	 * length and reads into it once from the BLOB stream. IO and SQL errors become
	 * VboInitFailureException without the cause text.
	 */
	public byte[] getGraphicConstraint()
		throws VboInitFailureException
	{
		if (m_current.m_graphicConstraint == null)
			return new byte[0];

		try
		{
			byte tmpbuf[] = new byte[(int)m_current.
				m_graphicConstraint.length()];
			InputStream blobStream = m_current.
				m_graphicConstraint.getBinaryStream();

			blobStream.read(tmpbuf);
			blobStream.close();

			return tmpbuf;
		}

		catch (IOException ioe)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true), new String[]{});
		}

		catch (SQLException se)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true), new String[]{});
		}
	}

	public int getLogCount()
	{
		return m_current.m_logCount;
	}

	public LogMinerColumnEntry[] getLogMinerColumnEntries()
		throws VboInsufficientInitException
	{
		LogMinerColumnEntry[] logminerColumnEntries =
				new LogMinerColumnEntry[m_current.logminerColumns.size()];

		for(int i = 0; i < logminerColumnEntries.length; i++)
		logminerColumnEntries[i] = m_current.logminerColumns.
			entryAtIndex(i);

		return logminerColumnEntries;
	}

	/**
	 * Fetches the next search ID through the repository session, first opening the static
	 * standalone session and taking its credentials when no repository session is held. Returns -1
	 * when the query yields no row.
	 */
	private int getNextSequence()
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";
		int seqID = -1;

		if (m_repSess == null)
		{
			m_repSess = getRepositoryStandaloneSession();

			if (m_repSess != null)
			{
				m_repCred = m_repSess.getCredentials();
				VxxtTRACE.out("\tlogin = " + m_repCred.toString());
			}
		}

		if ((m_repSess != null) && (m_repCred != null))
		{
		}

		try
		{
	                params.clearParameters();
			params.addItem(m_schema);

	                stmt = m_repSess.createStatement(SearchObjectSQLList.
				sqlList.getSQLItem("GetNextSequenceInfo").doSubs(params));
			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			VdbResultSet rs = m_repSess.executeQuery(stmt);

			if (rs.next())
				seqID = rs.getInt(1);
		}

		finally
		{
			try
			{
				if (stmt != null)
				{
					stmt.close();
					stmt = null;
				}
			}
			catch (VdbSQLException vse) { }
			catch (VdbLostConnectionException vlce) { }
		}

		return seqID;
	}

	public int getOptionCount()
	{
		return m_current.m_optionCount;
	}

	protected VboAttributesObject getOriginal()
	{
		return null;
	}

	public long getRedoLogBeginTime()
	{
		if (m_current.m_redologBeginTime == null)
			return 0L;

		return m_current.m_redologBeginTime.getTime();
	}

	/**
	 * Packs the type, ID, dictionary settings, same-files flag and redo log file names, in list
	 * order, into a new entry.
	 */
	public RedoLogCriteriaEntry getRedoLogCriteria()
	{
		RedoLogCriteriaEntry redologCriteria = new RedoLogCriteriaEntry();

		redologCriteria.type = getType();
		redologCriteria.searchID = getSearchObjectId();
		redologCriteria.dictType = getDictType();
		redologCriteria.dictName = getDictName();
		redologCriteria.useSameRedoLogFiles = isUseSameRedoLogFiles();

		String[] redologFiles =
			new String[m_current.redologfiles.size()];

		for (int i=0; i<m_current.redologfiles.size(); i++)
			redologFiles[i] = m_current.redologfiles.getRedoLogFileAt(i).name;

		redologCriteria.redoLogs = redologFiles;

		return redologCriteria;
	}

	public long getRedoLogEndSCN()
	{
		return m_current.m_redologEndSCN;
	}

	public long getRedoLogEndTime()
	{
		if (m_current.m_redologBeginTime == null)
			return 0L;

		return m_current.m_redologEndTime.getTime();
	}

	public RedoLogFileEntry[]
		getRedoLogFileEntries() throws VboInsufficientInitException
	{
		RedoLogFileEntry[] logFiles =
			new RedoLogFileEntry[m_current.redologfiles.size()];
		for (int i = 0; i < logFiles.length; i++) {
			logFiles[i] = (RedoLogFileEntry)m_current.redologfiles.elementAt(i);
		}
		return logFiles;
	}

	/**
	 * Fills start and end time, SCNs and name for each entry of redologfiles from one query sized
	 * by the file count. Across all rows it also tracks the earliest start and latest end, in time
	 * and in SCN, with the first row seeding both. Row i is written into entry i, so the query
	 * must return no more rows than the list holds, and in list order.
	 */
	private void getRedoLogFilesInfo()
		throws VboInitFailureException
	{
		VdbStatement stmt = null;
		String query = "";
		VdbParamList params = new VdbParamList();
		/* used to supply start/stop SCN's to the search entries */
		long startSCNValue, endSCNValue;

		numDictionaries = 0;
		dictionaryBeginFound = false;
		beginBeginFound = false;
		endNoBeginFound = false;

		try
		{
			int i = 0;

			params.clearParameters();
			params.addItem(String.valueOf(m_current.redologfiles.size()));

			if (m_9iOrLater)
			{
				stmt = m_autoSess.createStatement(SearchObjectSQLList.
					sqlList.getSQLItem("GetRedoLogFilesInfo9i").
					doSubs(params));
			}
			else
			{
				stmt = m_autoSess.createStatement(SearchObjectSQLList.
					sqlList.getSQLItem("GetRedoLogFilesInfo8i").
					doSubs(params));
			}

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			RedoLogFileEntry redoFileEntry = null;
			
			VdbResultSet rs = m_autoSess.executeQuery(stmt);
			
			while( rs != null && rs.next() )
			{
				// Get Dates from database
				Timestamp tsStart = rs.getTimestamp(1);
				Timestamp tsEnd = rs.getTimestamp(2);
				// Format Dates
				Date startDate = new Date(tsStart.getTime());
				Date endDate = new Date(tsEnd.getTime());

				// An end time earlier than its start is replaced by the current time only for the
				// overall range; the entry still shows the original end, because endDate was taken
				// before this step.
				if ( tsEnd.before(tsStart) )
				{
					tsEnd = new Timestamp(new Date().getTime());
				}

				if(i == 0)
				{
					m_current.m_redologBeginTime = tsStart;
					m_current.m_redologEndTime = tsEnd;
				}
				else
				{
					if(tsStart.before(m_current.m_redologBeginTime))
						m_current.m_redologBeginTime = tsStart;

					if ( tsEnd.after(m_current.m_redologEndTime) )
						m_current.m_redologEndTime = tsEnd;
				}

				redoFileEntry = m_current.redologfiles.getRedoLogFileAt(i);

				redoFileEntry.starttime = 
					DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(startDate);
				redoFileEntry.endtime = 
					DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(endDate);
				redoFileEntry.startscn = rs.getString(3);
				redoFileEntry.endscn = rs.getString(4);

				/* set search SCN values to redo log */
				startSCNValue = Long.valueOf(redoFileEntry.startscn);
				endSCNValue = Long.valueOf(redoFileEntry.endscn);
				if (i == 0) {
					m_current.m_redologStartSCN = startSCNValue;
					m_current.m_redologEndSCN = endSCNValue;
				}
				else {
					/* only set startValue when it's less
					 * than existing value */
					if (startSCNValue <
						m_current.m_redologStartSCN)
						m_current.m_redologStartSCN =
							startSCNValue;

					/* only set endValue when it's greater
					 * than existing value */
					if (endSCNValue >
						m_current.m_redologEndSCN)
						m_current.m_redologEndSCN =
							endSCNValue;
				}

				redoFileEntry.name = rs.getString(5);

				// Only 9i or later returns begin and end markers, in columns 6 and 7. Every file
				// inside a dictionary, including its first and last, is flagged as a dictionary
				// file. An end closes the open dictionary and counts it, and a file with both
				// markers and nothing open counts as a whole dictionary by itself.
				if (m_9iOrLater)
				{
	                                String dictBegin = rs.getString(6);
	                                String dictEnd = rs.getString(7);

					/* track which redo log files hold the
					 * beginning and end of a dictionary */
					if (dictionaryBeginFound == true) {
						redoFileEntry.dictionary = true;
						if (dictEnd.equalsIgnoreCase("YES")) {
							dictionaryBeginFound = 
								false;
							numDictionaries++;
						}
						else if (dictBegin.equalsIgnoreCase("YES"))
							beginBeginFound = true;
					}
					else if (dictBegin.equalsIgnoreCase("YES")) {
						redoFileEntry.dictionary = true;
						if (dictEnd.equalsIgnoreCase("YES"))
							numDictionaries++;
						else
							dictionaryBeginFound = true;
					}
					else if (dictEnd.equalsIgnoreCase("YES")) {
						redoFileEntry.dictionary = true;
						endNoBeginFound = true;
					}
				}
				i++;
			}
		}

		catch (VdbLostConnectionException vlce)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vlce.reason, new String[]{});
		}

		catch (VdbSQLException vse)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vse.reason, new String[]{});
		}

		catch(NumberFormatException nfe)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				nfe.getMessage(), new String[]{});
		}

		finally
		{
			try 
			{ 
				if (stmt != null) { stmt.close(); stmt = null; } 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	public long getRedoLogStartSCN()
	{
		return m_current.m_redologStartSCN;
	}

	public VdbCORBASession getRepositoryCORBASession()
	{
		if ( m_repSess != null )
			return m_repSess.getTieObject();

		return null;
	}

	/**
	 * Creates the shared session only once credentials have been given, and returns null until
	 * then; the same session is then handed to every instance.
	 */
	public static VdbAutoCommitSession getRepositoryStandaloneSession()
		throws VdbSQLException, VdbLostConnectionException
	{
		if (m_standaloneSess == null && m_standaloneCred != null)
		{
			m_standaloneSess = (new VdbSessionFactory(false,
				false)).getAutoCommitSession(m_standaloneCred);

			m_standaloneSess.usingOrb = false;
		}

		return m_standaloneSess;
	}

	public int getResultCount()
	{
		return m_current.m_resultCount;
	}

	public ResultsCriteriaEntry getResultsCriteria()
	{
		ResultsCriteriaEntry resultsCriteria = new ResultsCriteriaEntry();

		resultsCriteria.type = getType();
		resultsCriteria.searchID = m_searchObjectID;
		resultsCriteria.searchTime = getSearchResultTime();
		resultsCriteria.SQLselect = getSQLSelect();
		resultsCriteria.SQLdescribe = getSQLDescribe();

		return resultsCriteria;
	}

	/**
	 * Returns the describe text without a leading "SELECT ", or an empty string when none is set.
	 */
	public String getSQLDescribe()
	{
		String columnName = "";

		if ((m_current.m_sqlDescribe != null) &&
			(m_current.m_sqlDescribe.length() != 0))
		{
			columnName = m_current.m_sqlDescribe;

			if (columnName.toUpperCase().
				startsWith("SELECT "))
			{
				columnName = columnName.
					substring(7).trim();
			}
		}

		return columnName;
	}

	/**
	 * Returns the select text up to " FROM ", or an empty string when none is set.
	 */
	public String getSQLSelect()
	{
		String columnName = "";

		if (m_current.m_sqlSelect != null &&
			m_current.m_sqlSelect.length() != 0)
		{
			columnName = m_current.m_sqlSelect;

			int pos = columnName.toUpperCase().indexOf(" FROM ");

			if (pos != -1)
				columnName = columnName.
					substring(0, pos).trim();
		}

		return columnName;
	}

	public String getSchema()
	{
		return m_schema;
	}

	/**
	 * Gathers every criterion into a new entry. Reading the graphic constraint can throw, so this
	 * call can fail even though the other values are only read from fields.
	 */
	public SearchCriteriaEntry getSearchCriteria()
		throws VboInitFailureException
	{
		SearchCriteriaEntry searchCriteria = new SearchCriteriaEntry();

		searchCriteria.type = getType();
		searchCriteria.searchID = getSearchObjectId();
		searchCriteria.useSameStartStopTimes = isUseSameStartStopTimes();
		searchCriteria.redoLogBeginTime = getRedoLogBeginTime();
		searchCriteria.redoLogEndTime = getRedoLogEndTime();
		searchCriteria.startTime = getFindStartTime();
		searchCriteria.stopTime = getFindStopTime();

		searchCriteria.useCommittedTransactions =
			isUseCommittedTransactions();
		searchCriteria.useSkipCorruptionFlag =
			isUseSkipCorruptionFlag();
		searchCriteria.useNoSQLDelimiterFlag =
			isUseNoSQLDelimiterFlag();
		searchCriteria.useSkipInternalFlag =
			isUseSkipInternalFlag();
		searchCriteria.useSkipRollbackFlag =
			isUseSkipRollbackFlag();
		searchCriteria.useFormattedSQLFlag =
			isUseFormattedSQLFlag();
		searchCriteria.useTrackDDLFlag =
			isUseTrackDDLFlag();
		searchCriteria.useNoResetOnSelectFlag =
			isUseNoResetOnSelectFlag();

		searchCriteria.filterType = getFilterType();
		searchCriteria.textConstraint = getTextConstraint();
		searchCriteria.graphicConstraint = getGraphicConstraint();
		searchCriteria.useSCNRange = getUseSCNRange();
		searchCriteria.redoLogStartSCN = getRedoLogStartSCN();
		searchCriteria.redoLogEndSCN = getRedoLogEndSCN();
		searchCriteria.startSCN = getFindStartSCN();
		searchCriteria.endSCN = getFindEndSCN();

		return searchCriteria;
	}

	public int getSearchObjectId()
	{
		return m_searchObjectID;
	}

	public long getSearchResultTime()
	{
		if (m_current.m_searchResultTime == null)
			return 0L;

		return m_current.m_searchResultTime.getTime();
	}

	public String getTextConstraint()
	{
		return m_current.m_textConstraint;
	}

	/**
	 * Wraps this object in a new tie object on every call.
	 */
	public VboObject getTieObject()
	{
		return new _tie_SearchObject(this);
	}

	public int getType()
	{
		return m_searchObjectType;
	}

	public boolean getUseSCNRange()
	{
		return m_current.m_useSCNRange;
	}

	/**
	 * Builds a new search. Default flags depend on the version: committed data only and the online
	 * catalog dictionary (type 3) for 9i or later, and no dictionary type (0) before. Both SQL
	 * strings are cleared before the eight default columns are added, because addDefaultColumn
	 * appends with a separator. Finally the default redo log files are registered in the target
	 * session.
	 */
	protected final void initDefault() throws VboInitFailureException
	{
		m_current.name = getName();
		setType(m_current.m_type);
		m_current.m_dbName = getDBName();
		setFilterType(1);

		if (m_9iOrLater)
		{
			setUseCommittedTransactions(true);
			setUseSkipCorruptionFlag(false);
			setUseNoSQLDelimiterFlag(false);
			setUseSkipInternalFlag(false);
			setUseSkipRollbackFlag(false);
			setUseFormattedSQLFlag(false);
			setUseTrackDDLFlag(false);
			setUseNoResetOnSelectFlag(false);

			setDictType(3);
		}
		else
		{
			setUseCommittedTransactions(false);
			setUseSkipCorruptionFlag(false);
			setUseNoSQLDelimiterFlag(false);
			setUseSkipInternalFlag(false);
			setUseSkipRollbackFlag(false);
			setUseFormattedSQLFlag(false);
			setUseTrackDDLFlag(false);
			setUseNoResetOnSelectFlag(false);

			setDictType(0);
		}

		m_current.m_resultCount = 0;

		getDefaultLogMinerColumns();

		// Get default columns.
		m_current.displayColumns.removeAllEntries();
		setSQLSelect("");
		setSQLDescribe("");

		addDefaultColumn("TIMESTAMP", 1, 1, MsgStr.getMessage("6113"));
		addDefaultColumn("SCN", 2, 1, MsgStr.getMessage("6114"));
		addDefaultColumn("USERNAME", 3, 1, MsgStr.getMessage("6115"));
		addDefaultColumn("OPERATION", 4, 1, MsgStr.getMessage("6116"));
		addDefaultColumn("SEG_OWNER", 5, 1, MsgStr.getMessage("6117"));
		addDefaultColumn("SEG_NAME", 6, 1, MsgStr.getMessage("6118"));
		addDefaultColumn("SQL_REDO", 7, 1, MsgStr.getMessage("6119"));
		addDefaultColumn("SQL_UNDO", 8, 1, MsgStr.getMessage("6120"));

		m_current.m_optionCount = m_current.displayColumns.size();

		getDefaultRedoLogFiles(true);
	}

	/**
	 * Reloads display columns from the repository only when m_optionCount is non-zero, then resets
	 * the count to the rows actually found. With a zero count the current list is kept as it is.
	 */
	public void initDisplayOptions()
		throws VboInitFailureException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		if (m_current.m_optionCount != 0)
		{
			m_current.displayColumns.removeAllEntries();

			try
			{
		                params.clearParameters();
				params.addItem(m_schema);
				params.addItem(String.valueOf(m_searchObjectID));
				stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
					getSQLItem("GetDisplayInfo").doSubs(params));

				query = stmt.getSQL();
				VxxtTRACE.out("\tquery =  " + query);

				VdbResultSet rs = m_repSess.executeQuery(stmt);

				while (rs.next())
				{
					DisplayColumnEntry entry =
						DisplayColumnsList.createAnEntry();

					entry.name = rs.getString(1);
					entry.roworder = rs.getInt(2);
					entry.isvisible = rs.getInt(3);
					entry.displayname = rs.getString(4);

					m_current.displayColumns.addEntry(entry);
				}
			}

			catch (VdbLostConnectionException vlce)
			{
				throw new VboInitFailureException(
					0,
					vboMsgBundle.getMessage("1508", true) +
					vlce.reason, new String[]{});
			}

			catch (VdbSQLException vse)
			{
				throw new VboInitFailureException(
					0,
					vboMsgBundle.getMessage("1508", true) +
					vse.reason, new String[]{});
			}

			finally
			{
				try 
				{ 
					if (stmt != null) 
					{ 
						stmt.close(); stmt = null; 
					} 
				} 

				catch (VdbSQLException vse) { } 
				catch (VdbLostConnectionException vlce) { }
			}

			m_current.m_optionCount =
				m_current.displayColumns.size();
		}
	}

	/**
	 * Acts only when lmvovMinVers is -1. It takes the target session as both primary and current
	 * session, reads its credentials and NLS timestamp format, uses the server's repository
	 * session or falls back to the static standalone one, and sets the version flag. It then
	 * builds defaults for a new search or loads a stored one. The repository session can still be
	 * null here, which leaves m_repCred null.
	 */
	protected void initFromDataSource(int lmvovMinVers)
		throws VboInitFailureException
	{
		if (lmvovMinVers == -1)
		{
			try
			{
				m_primarySess = getSession();
				m_autoSess = m_primarySess;
				m_autoCred = m_autoSess.getCredentials();
				m_NLSTimestampFormat = m_autoSess.getNLSTimestampFormat();

				m_repSess = this.getDBServer().
					getRepositorySession(true);

				if (m_repSess == null)
					m_repSess = getRepositoryStandaloneSession();

				if (m_repSess != null)
				{
					m_repCred = m_repSess.getCredentials();
					VxxtTRACE.out("\tlogin = " + m_repCred.toString());
				}

				if (m_autoSess.compareDatabaseProductVersionTo("8.2.0") >= 0)
				{
					m_9iOrLater = true;
				}
			}

			catch(VdbSQLException vse)
			{
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1508", true) +
					vse.reason, new String[]{});
			}

			catch (VdbLostConnectionException vlce)
			{
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1508", true) +
					vlce.reason, new String[]{});
			}

			if (m_searchObjectID == -1)
				initDefault();
			else
				initGeneral();
		}
	}

	/**
	 * Loads a stored search by ID. Columns 1 to 7, 10, 12 and 13 are read for every type; the
	 * times, dictionary name, constraints, decoded options and SCN range are read only for types 1
	 * and 3. Afterwards it reloads redo log files and display columns and, except for type 2, the
	 * LogMiner columns. When no row matches, m_current keeps its values.
	 */
	protected final void initGeneral() throws VboInitFailureException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));
			stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("GetSearchInfo").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			VdbResultSet rs = m_repSess.executeQuery(stmt);

			if ( rs.next() )
			{
				m_current.m_name = rs.getString(1);
				setType(rs.getInt(2));
				m_current.m_dbName = rs.getString(3);
				m_current.m_options = rs.getLong(4);
				m_current.m_logCount = rs.getInt(5);
				m_current.m_optionCount = rs.getInt(6);
				m_current.m_resultCount = rs.getInt(7);

				// The same-files flag comes from the stored count, not from its bit;
				// initRedoLogFiles uses it to choose between the stored file list and the default
				// logs.
				setUseSameRedoLogFiles(m_current.m_logCount != 0);

				if (m_searchObjectType == 1 || m_searchObjectType == 3)
				{
					m_current.m_findStartTime = rs.getTimestamp(8);
					m_current.m_findStopTime = rs.getTimestamp(9);
					setUseSameStartStopTimes((m_current.m_findStartTime.
						getTime() != 0 ? true : false));

					m_current.m_dictName = rs.getString(11);

					m_current.m_textConstraint = rs.getString(14);
					m_current.m_graphicConstraint = rs.getBLOB(15);

					m_searchFilterType = (int)(m_current.m_options &
						0xF0)>>4;

					m_searchDictType = (int)(m_current.m_options &
						0xF00)>>8;

					/* Search Options */
					m_useCommittedFlag = ((m_current.m_options & 0x20000L)
						!= 0 ? true : false);

					m_useSkipCorruptionFlag = ((m_current.m_options & 0x100000L)
						!= 0 ? true : false);

					m_useNoSQLDelimiterFlag = ((m_current.m_options & 0x200000)
						!= 0 ? true : false);

					m_useSkipInternalFlag = ((m_current.m_options & 0x400000)
						!= 0 ? true : false);

					m_useSkipRollbackFlag = ((m_current.m_options & 0x800000)
						!= 0 ? true : false);

					m_useFormattedSQLFlag = ((m_current.m_options & 0x1000000)
						!= 0 ? true : false);

					m_useTrackDDLFlag = ((m_current.m_options & 0x2000000)
						!= 0 ? true : false);

					m_useNoResetOnSelectFlag = ((m_current.m_options & 0x4000000)
						!= 0 ? true : false);
					/* END Search Options */

					/* SCN Range */
					m_current.m_useSCNRange = ((m_current.m_options & 0x40000000)
						!= 0 ? true : false);

					m_current.m_findStartSCN = rs.getLong(16);
					m_current.m_findEndSCN = rs.getLong(17);
					/* END SCN Range */
				}

				m_current.m_searchResultTime = rs.getTimestamp(10);

				m_current.m_sqlSelect = rs.getString(12);
				m_current.m_sqlDescribe = rs.getString(13);
			}
		}

		catch (VdbLostConnectionException vlce)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vlce.reason, new String[]{});
		}

		catch (VdbSQLException vse)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true) +
				vse.reason, new String[]{});
		}

		finally
		{
			try 
			{ 
				if (stmt != null) 
				{ 
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}

		initRedoLogFiles();
		initDisplayOptions();

		if (m_searchObjectType != 2)
			getDefaultLogMinerColumns();
	}

	/**
	 * Does nothing unless m_redologsModified is set. With the same-files flag, it replaces the
	 * list with the names stored for this search and registers them in m_autoSess, "NEW" first and
	 * "ADDFILE" after. Otherwise it registers the default logs, except for type 2. It clears
	 * m_redologsModified only after success, so after a failure the next call tries again.
	 */
	private void initRedoLogFiles()
		throws VboInitFailureException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		if(!m_redologsModified)
			return;

		if (m_useSameRedoLogFiles)
		{
			m_current.redologfiles.removeAllRedoLogFiles();

			try
			{
		                params.clearParameters();
				params.addItem(m_schema);
				params.addItem(String.valueOf(m_searchObjectID));
				stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
					getSQLItem("GetRedoLogFiles").doSubs(params));

				query = stmt.getSQL();
				VxxtTRACE.out("\tquery =  " + query);

				VdbResultSet rs = m_repSess.executeQuery(stmt);

				while (rs.next())
				{
					RedoLogFileEntry entry =
						RedoLogFilesList.createRedoLogFile();

					entry.name = rs.getString(1);
					m_current.redologfiles.addRedoLogFile(entry);
				}
			}

			catch (VdbLostConnectionException vlce)
			{
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1508", true) +
					vlce.reason, new String[]{});
			}

			catch(VdbSQLException vse)
			{
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1508", true) +
					vse.reason, new String[]{});
			}

			finally
			{
				try 
				{ 
					if (stmt != null) 
					{
						stmt.close(); stmt = null; 
					} 
				} 
				catch (VdbSQLException vse) { } 
				catch (VdbLostConnectionException vlce) { }
			}

			m_current.m_logCount =  m_current.redologfiles.size();

			String option = "NEW";
			String name = "";

			for (int i = 0; i < m_current.redologfiles.size(); i++)
			{
				name = m_current.redologfiles.getRedoLogFileAt(i).name;

				try
				{
					addRedoLogFileToLogMiner(name, option, m_autoSess);
					option = "ADDFILE";
				}

				catch (VdbLostConnectionException vlce)
				{
					throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508", true) +
						vlce.reason, new String[]{});
				}

				catch(VdbSQLException vse)
				{
					throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508", true) +
						vse.reason, new String[]{});
				}
			}

			getRedoLogFilesInfo();
		}
		else
		{
			if (m_searchObjectType != 2)
				getDefaultRedoLogFiles(true);
		}

		m_redologsModified = false;
	}

	protected void internalCompare(VboAttributesObject u1,
                                  VboAttributesObject u2,
                                  VbzuDiffCollection collection)
	{
	}

	/**
	 * Queries with the repository username and reports whether any row came back. A missing
	 * repository session or credentials, and any Throwable from the query or the close, become
	 * VboInsufficientInitException. The close is still attempted after a query error.
	 */
	public boolean isTxNameColumnInRepository()
		throws VboInsufficientInitException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";
		boolean isTxNameColumn = false;
		boolean errorOccured = false;

		if (m_repSess == null || m_repCred == null)
		{
			VxxtTRACE.out("txName = repository error");
			throw new VboInsufficientInitException(0);
		}

		try
		{
			params.clearParameters();
			params.addItem(m_repCred.username);
			stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("GetTxNameColumn").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery = " + query);

			VdbResultSet rs = m_repSess.executeQuery(stmt);

			if (rs.next())
			{
				isTxNameColumn = true;
			}
			else
			{
				isTxNameColumn = false;
			}
		}

		catch(Throwable e)
                {
			VxxtTRACE.out("txName = query error");
			errorOccured = true;
                }

		try 
		{ 
			if (stmt != null) { stmt.close(); stmt = null; } 
		} 
		catch (Throwable e) 
		{
			VxxtTRACE.out("txName = close error");
			errorOccured = true;
		}

		if (errorOccured)
			throw new VboInsufficientInitException(0);

		return isTxNameColumn;
	}

	public boolean isUpdateInProgress()
	{
		return m_updateInProgress;
	}

	public boolean isUseCommittedTransactions()
	{
		return m_useCommittedFlag;
	}

	public boolean isUseFormattedSQLFlag()
	{
		return m_useFormattedSQLFlag;
	}

	public boolean isUseNoResetOnSelectFlag()
	{
		return m_useNoResetOnSelectFlag;
	}

	public boolean isUseNoSQLDelimiterFlag()
	{
		return m_useNoSQLDelimiterFlag;
	}

	public boolean isUseSameRedoLogFiles()
	{
		return m_useSameRedoLogFiles;
	}

	public boolean isUseSameStartStopTimes()
	{
		return m_useSameStartStopTimes;
	}

	public boolean isUseSkipCorruptionFlag()
	{
		return m_useSkipCorruptionFlag;
	}

	public boolean isUseSkipInternalFlag()
	{
		return m_useSkipInternalFlag;
	}

	public boolean isUseSkipRollbackFlag()
	{
		return m_useSkipRollbackFlag;
	}

	public boolean isUseTrackDDLFlag()
	{
		return m_useTrackDDLFlag;
	}

	public boolean isVersion9i()
	{
		return m_9iOrLater;
	}

	/**
	 * Re-reads the graphic constraint BLOB through the repository session; when no row comes back,
	 * the old locator stays.
	 */
	private void reloadGraphicConstraint()
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_searchObjectID));
			stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("ReloadGraphicConstraint").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			VdbResultSet rs = m_repSess.executeQuery(stmt);

			if (rs.next())
				m_current.m_graphicConstraint = rs.getBLOB(1);
		}

		finally
		{
			try
			{
				if (stmt != null)
				{
					stmt.close();
					stmt = null;
				}
			}

			catch (VdbSQLException vse) { }
			catch (VdbLostConnectionException vlce) { }
		}
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}

	protected void saveSelectiveState(int object)
	{
		super.saveSelectiveState(object);
	}

	protected void setCurrent(VboAttributesObject current) {}

	public void setDictName(String name)
	{
		m_current.m_dictName = name;
	}

	/**
	 * Stores dictType in bits 8 to 11 after clearing them, so values must stay within 0 to 15 to
	 * leave the other bits alone. Example: options 0x10 with dictType 3 become 0x310.
	 */
	public void setDictType(int dictType)
	{
		m_searchDictType = dictType;
		m_current.m_options &= ~0xF00L;
		m_current.m_options |= (dictType << 8);
	}

	/**
	 * Stores type in bits 4 to 7 after clearing them, so values must stay within 0 to 15. Example:
	 * options 0 with type 1 become 0x10.
	 */
	public void setFilterType(int type)
	{
		m_searchFilterType = type;
		m_current.m_options &= ~0xF0L;
		m_current.m_options |= (type << 4);
	}

	public void setFindEndSCN(long value)
	{
		m_current.m_findEndSCN = value;
	}

	public void setFindStartSCN(long value)
	{
		m_current.m_findStartSCN = value;
	}

	public void setFindStartTime(long findStartTime)
	{
		m_current.m_findStartTime =
			new Timestamp(findStartTime);
	}

	public void setFindStopTime(long findStopTime)
	{
		m_current.m_findStopTime =
			new Timestamp(findStopTime);
	}

	/**
	 * Writes b into the loaded BLOB through its output stream, and does nothing when no BLOB is
	 * loaded. doObjectSave loads one first through addGraphicConstraintData.
	 */
	public void setGraphicConstraint(byte[] b)
		throws VboInitFailureException
	{
		int size = 0;

		if (m_current.m_graphicConstraint == null ) return;

		try
		{
			size = b.length;
			OutputStream blobStream = m_current.m_graphicConstraint.getBinaryOutputStream();
			blobStream.write(b);
			blobStream.flush();
			blobStream.close();
		}

		catch (IOException ioe)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true), new String[]{});
		}

		catch (SQLException se)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508", true), new String[]{});
		}
	}

	public void setLogCount(int logCount)
	{
		m_current.m_logCount = logCount;
	}

	public void setOptionCount(int optionCount)
	{
		m_current.m_optionCount = optionCount;
	}

	protected void setOriginal(VboAttributesObject original) {}

	/**
	 * Turns the login of the given session into standalone credentials, using the default locale
	 * string; a null session changes nothing.
	 */
	public void setRepositoryCORBASession
		(VdbCORBASession theSession) throws VdbSQLException,
		VdbLostConnectionException
	{
		if (theSession != null)
		{
			setRepositoryStandaloneCredentials
				(new VxxTargetCredentials(theSession.getUsername(),
					theSession.getPassword(), theSession.getService(),
					theSession.getRole(), Locale.getDefault().toString()));
		}
	}

	/**
	 * Replaces the shared credentials and drops the cached session when there were none yet or
	 * when their text differs, ignoring case; equal credentials keep the existing session.
	 */
	public static void setRepositoryStandaloneCredentials(VxxTargetCredentials theCred)
	{
		if (m_standaloneCred == null ||
			(m_standaloneCred != null) && !(m_standaloneCred.
			toString().equalsIgnoreCase(theCred.toString())))
		{
			m_standaloneCred = theCred;
			m_standaloneSess = null;
		}
	}

	public void setResultCount(int resultCount)
	{
		m_current.m_resultCount = resultCount;
	}

	public void setSQLDescribe(String describe)
	{
		m_current.m_sqlDescribe = describe;
	}

	public void setSQLSelect(String select)
	{
		m_current.m_sqlSelect = select;
	}

	/**
	 * Keeps the ID in both the field and m_current, so the saved attributes and the SQL parameters
	 * agree.
	 */
	public void setSearchObjectId(int searchObjectID)
	{
		m_searchObjectID = searchObjectID;
		m_current.m_searchID = m_searchObjectID;
	}

	public void setSearchResultTime(long searchResultTime)
	{
		m_current.m_searchResultTime =
			new Timestamp(searchResultTime);
	}

	public void setTextConstraint(String filter)
	{
		m_current.m_textConstraint = filter;
	}

	public void setType(int type)
	{
		m_searchObjectType = type;
		m_current.m_type = m_searchObjectType;
	}

	/**
	 * Clears the bit and then sets it again when the flag is true, so repeated calls leave the
	 * same result.
	 */
	private void setUpdateInProgress(boolean flag)
	{
		m_updateInProgress = flag;

		// Clear the bit
		m_current.m_options &= ~0x10000L;

		// Set the bit
		if (m_updateInProgress)
			m_current.m_options |= 0x10000L;
	}

	/**
	 * The flag setters below all follow one pattern: clear the bit, then set it when the flag is
	 * true, so after any setter call the boolean field and its bit agree.
	 */
	public void setUseCommittedTransactions(boolean flag)
	{
		m_useCommittedFlag = flag;

		m_current.m_options &= ~0x20000L;

		if (m_useCommittedFlag)
			m_current.m_options |= 0x20000L;
	}

	public void setUseFormattedSQLFlag(boolean flag)
	{
		m_useFormattedSQLFlag = flag;

		m_current.m_options &= ~0x1000000L;

		if (m_useFormattedSQLFlag)
			m_current.m_options |= 0x1000000L;
	}

	public void setUseNoResetOnSelectFlag(boolean flag)
	{
		m_useNoResetOnSelectFlag = flag;

		m_current.m_options &= ~0x4000000L;

		if (m_useNoResetOnSelectFlag)
			m_current.m_options |= 0x4000000L;
	}

	public void setUseNoSQLDelimiterFlag(boolean flag)
	{
		m_useNoSQLDelimiterFlag = flag;

		m_current.m_options &= ~0x200000L;

		if (m_useNoSQLDelimiterFlag)
			m_current.m_options |= 0x200000L;
	}

	public void setUseSCNRange(boolean flag)
	{
		m_current.m_useSCNRange = flag;

		m_current.m_options &= ~0x40000000L;

		if (m_current.m_useSCNRange)
			m_current.m_options |= 0x40000000L;
	}

	public void setUseSameRedoLogFiles(boolean flag)
	{
		m_useSameRedoLogFiles = flag;

		m_current.m_options &= ~0x80000L;

		if (m_useSameRedoLogFiles)
			m_current.m_options |= 0x80000L;
	}

	public void setUseSameStartStopTimes(boolean useSameStartStopTimes)
	{
		m_useSameStartStopTimes = useSameStartStopTimes;

		m_current.m_options &= ~0x40000L;

		if (m_useSameStartStopTimes)
			m_current.m_options |= 0x40000L;
	}

	public void setUseSkipCorruptionFlag(boolean flag)
	{
		m_useSkipCorruptionFlag = flag;

		m_current.m_options &= ~0x100000L;

		if (m_useSkipCorruptionFlag)
			m_current.m_options |= 0x100000L;
	}

	public void setUseSkipInternalFlag(boolean flag)
	{
		m_useSkipInternalFlag = flag;

		m_current.m_options &= ~0x400000L;

		if (m_useSkipInternalFlag)
			m_current.m_options |= 0x400000L;
	}

	public void setUseSkipRollbackFlag(boolean flag)
	{
		m_useSkipRollbackFlag = flag;

		m_current.m_options &= ~0x800000L;

		if (m_useSkipRollbackFlag)
			m_current.m_options |= 0x800000L;
	}

	public void setUseTrackDDLFlag(boolean flag)
	{
		m_useTrackDDLFlag = flag;

		m_current.m_options &= ~0x2000000L;

		if (m_useTrackDDLFlag)
			m_current.m_options |= 0x2000000L;
	}

	/**
	 * Rewrites the stored row of this search. The parameters must match the placeholders of
	 * UpdateSearchInfo, with the ID last; name, type and database name are not rewritten.
	 */
	private void updateSearchObjectData()
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_current.m_options));
			params.addItem(String.valueOf(m_current.m_logCount));
			params.addItem(String.valueOf(m_current.m_optionCount));
			params.addItem(String.valueOf(m_current.m_resultCount));
			params.addItem(formatToDate(m_current.m_findStartTime));
			params.addItem(formatToDate(m_current.m_findStopTime));
			params.addItem(formatToDate(m_current.m_searchResultTime));
			params.addItem(m_current.m_dictName, true);
			params.addItem(m_current.m_sqlSelect, true);
			params.addItem(m_current.m_sqlDescribe, true);
			params.addItem(m_current.m_textConstraint, true);
			params.addItem(String.valueOf(m_current.m_findStartSCN));
			params.addItem(String.valueOf(m_current.m_findEndSCN));
			params.addItem(String.valueOf(m_searchObjectID));

			stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("UpdateSearchInfo").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			m_RWTrans.executeDML(stmt);
		}

		finally
		{
			try 
			{
				if (stmt != null) 
				{
					stmt.close(); stmt = null; 
				} 
			} 
			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Sets the in-progress bit locally, then writes the whole options long to the repository
	 * through the auto-commit repository session. The change is therefore stored at once, outside
	 * any open transaction.
	 */
	private void updateSearchUpdateInProgress(boolean flag)
		throws VdbTransactionException, VdbLostConnectionException,
			VdbSQLException
	{
		VdbStatement stmt = null;
		VdbParamList params = new VdbParamList();
		String query = "";

		setUpdateInProgress(flag);

		try
		{
			params.clearParameters();
			params.addItem(m_schema);
			params.addItem(String.valueOf(m_current.m_options));
			params.addItem(String.valueOf(m_searchObjectID));

			stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
				getSQLItem("UpdateSearchOptions").doSubs(params));

			query = stmt.getSQL();
			VxxtTRACE.out("\tquery =  " + query);

			m_repSess.executeDML(stmt);
		}

		finally
		{
			try 
			{
				if (stmt != null) 
				{
					stmt.close(); stmt = null; 
				}
			} 

			catch (VdbSQLException vse) { } 
			catch (VdbLostConnectionException vlce) { }
		}
	}

	/**
	 * Accepts every state without any check.
	 */
	protected void validate()
		throws VboValidateException {}
}
