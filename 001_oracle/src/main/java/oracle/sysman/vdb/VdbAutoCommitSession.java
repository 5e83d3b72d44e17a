package oracle.sysman.vdb;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.jdbc.OracleStatement;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtSQLLOG;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdbAutoCommitSession extends VdbSession implements
		VdbCORBASessionOperations {
	private static String execQueryTrace = "VdbAutoCommitSession.executeQuery";
	private static String execDMLTrace = "VdbAutoCommitSession.executeDML";
	private static String execDMLBindsTrace = "VdbAutoCommitSession.executeDMLWithBinds";
	private static String execDDLTrace = "VdbAutoCommitSession.executeDDL";
	private static String execSingletonTrace = "VdbAutoCommitSession.executeSingletonIntQuery";
	private static String execSingletonBindsTrace = "VdbAutoCommitSession.executeSingletonIntQueryWithBinds";
	private static String execQueryBindsTrace = "VdbAutoCommitSession.executeQueryWithBinds";
	private static String execBatchQueryTrace = "VdbAutoCommitSession.executeBatchQuery";
	private static String execBatchQueryBindsTrace = "VdbAutoCommitSession.executeBatchQueryWithBinds";
	private static String execCachedQueryTrace = "VdbAutoCommitSession.executeCachedQuery";
	private static String execCachedQueryTZLTrace = "VdbAutoCommitSession.executeCachedQueryTZL";
	private static String execCachedQueryBindsTrace = "VdbAutoCommitSession.executeCachedQueryWithBinds";
	private static String execCachedQueryBindsTZLTrace = "VdbAutoCommitSession.executeCachedQueryWithBindsTZL";

	private VdbCORBASession m_CORBASess = null;

	private boolean sqlLoggingOn;
	private int sqlLogMaxSize;
	private Vector sqlLog;
	private VdbSQLLogger m_vdbSQLLogger = null;
	private boolean m_isSQLLogger = false;

	private oracle.sysman.vxx.VxxOEMKey m_oemKey = null;

	private VdbStatement m_stmt = null;
	private Statement m_auxStmt = null;

	private static final int _sDEFINE_COLUMN_TYPE_ROW_COUNT = 5000;

	VdbAutoCommitSession(VdbSession session) throws VdbSQLException,
			VdbLostConnectionException {
		super(session);
		finishConstruction(true);
	}

	VdbAutoCommitSession(VxxTargetCredentials credentials,
			VdbSessionFactory factory) throws VdbSQLException,
			VdbLostConnectionException {
		super(credentials, factory);
		finishConstruction(true);
	}

	VdbAutoCommitSession(VxxTargetCredentials credentials,
			VdbSessionFactory factory, boolean autoCommit)
			throws VdbSQLException, VdbLostConnectionException {
		super(credentials, factory, autoCommit);
		finishConstruction(autoCommit);
	}

	/**
	 * Cancels the statements currently being executed by this session.
	 * 
	 * @exception VdbSQLException
	 *                thrown when cancelling the auxiliary statement fails
	 */
	public void cancel() throws VdbSQLException, VdbLostConnectionException {
		if (m_auxStmt != null) {
			try {
				m_auxStmt.cancel();
			} catch (SQLException sqle) {
				throw new VdbSQLException(sqle.getMessage(),
						Vdb.MissingNum,
						Vdb.MissingNum, "");
			}
		}

		if (m_stmt != null) {
			try {
				m_stmt.cancel(true);
			} finally {
				Vdb.forceStatementClose(m_stmt);
			}
		}
	}

	/**
	 * Clears the current logging buffer.
	 */
	public void clearSQLLog() {
		if (sqlLoggingOn) {
			sqlLog.removeAllElements();
		}
	}

	/**
	 * Closes the session.
	 * 
	 * @exception VdbSQLException
	 *                thrown when a JDBC error occurs
	 */
	public synchronized void close() throws VdbSQLException,
			VdbLostConnectionException {
		// The superclass close runs first; the CORBA tie object is deregistered only when the ORB
		// is in use, the session reports itself disconnected, and a tie object was created.
		super.close();
		if (m_stmt != null) {
			Vdb.forceStatementClose(m_stmt);
		}
		// If Vdb uses the ORB, deregister the TieObject.
		if (usingOrb && !isConnected() && m_CORBASess != null
				&& VdbSessionFactory.ORB() != null) {
			VdbSessionFactory.ORB().deregister(m_CORBASess);
		}

	}

	/**
	 * Creates a VdbStringResultSetEx from the Statement.
	 * 
	 * @param stmt
	 *            The VdbStatement with a pending result for which the
	 *            VdbStringResultSetEx is to be created.
	 * @return The requested VdbStringResultSetEx
	 */
	private VdbStringResultSetEx createVdbStringResultSetEx(
			VdbStatement stmt) throws VdbSQLException,
			VdbLostConnectionException {
		VdbResultSet rSet = stmt.executeQuery();
		int numCols = rSet.getNumColumns();
		String labels[] = new String[numCols];
		int types[] = new int[numCols];
		for (int i = 0; i < numCols; i++) {
			labels[i] = rSet.getColumnLabel(i + 1);
			types[i] = rSet.getColumnType(i + 1);
		}
		// Labels and types use 1-based JDBC column indexes and are stored in 0-based arrays, so
		// index i holds column i + 1.
		String out1[][] = rSet.getIDLRepresentation();
		return new VdbStringResultSetEx(labels, types, out1);
	}

	private VdbCachedResultSet doExecCachedQuery(VdbStatement q,
			int maxRowSize) throws VdbSQLException, VdbLostConnectionException {
		return doExecCachedQuery(q, maxRowSize, false);
	}

	private VdbCachedResultSet doExecCachedQuery(VdbStatement q,
			int maxRowSize, boolean metaDataOnly) throws VdbSQLException,
			VdbLostConnectionException {
		return doExecCachedQuery(q, maxRowSize, metaDataOnly, 0);
	}

	/**
	 * Runs the statement and wraps its result in a cached result set that takes over the
	 * statement; on success the statement stays open, and it is closed only by the cached result
	 * set's own handling.
	 */
	private VdbCachedResultSet doExecCachedQuery(VdbStatement q,
			int maxRowSize, boolean metaDataOnly, int hint)
			throws VdbSQLException, VdbLostConnectionException {

		// Set only after the cached result set has been built, so any failure from executeQuery or
		// the constructor closes the statement in the finally block instead of leaking it.
		boolean isQueued = false;
		// The session batch size is changed to 50 only for this execution and is restored in
		// finally on both success and failure, so other queries on the session keep their own
		// batch size.
		int oldStmtBatch = this.getQueryBatchSize();
		try {
			// Cache the ResultSet using a contained ResultSet
			// implementation.
			this.setQueryBatchSize(50);
			VdbResultSet rs = q.executeQuery();
			VdbCachedResultSetImpl crs = new VdbCachedResultSetImpl(q, rs,
					this, maxRowSize, metaDataOnly, hint);
			isQueued = true;
			VdbCachedResultSet o = crs.getTieObject();
			// When the ORB is in use, the tie object must be registered before it is handed out,
			// or remote callers cannot reach the cached rows.
			if (usingOrb) {
				VdbSessionFactory.ORB().register(o);
			}

			return o;
		} finally {
			// restore the session's query batch size
			this.setQueryBatchSize(oldStmtBatch);
			if (!isQueued) {
				Vdb.forceStatementClose(q);
			}
		}
	}

	/**
	 * Executes a query which happens to be batched.
	 * 
	 * @param query
	 *            The query to be executed.
	 * @param batchSize
	 *            The batch size for the query.
	 * @returns The results of the query.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public String[][] executeBatchQuery(String query, int batchSize)
			throws VdbSQLException, VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execBatchQueryTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);
			stmt.setBatchSize(batchSize);
			VdbResultSet rs = stmt.executeQuery();
			String out[][] = rs.getIDLRepresentation();
			return out;
		} finally {
			Vdb.forceStatementClose(stmt);
		}
	}

	/**
	 * Executes a query which happens to be batched, returning
	 * VdbStringResultSetEx.
	 */
	public VdbStringResultSetEx executeBatchQueryEx(
			String query, int batchSize) throws VdbSQLException,
			VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execBatchQueryTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);
			stmt.setBatchSize(batchSize);
			return createVdbStringResultSetEx(stmt);

		} finally {
			Vdb.forceStatementClose(stmt);
		}
	}

	/**
	 * Execute a parametrized query.
	 * 
	 * @param query
	 *            The parametrized query to be executed.
	 * @param bindVals
	 *            The values which will be bound for the parameters of the
	 *            parametrized query.
	 * @returns The results of the query.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public String[][] executeBatchQueryWithBinds(String query,
			String[] bindVals, int batchSize) throws VdbSQLException,
			VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execBatchQueryBindsTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);
			stmt.setBatchSize(batchSize);
			// Parameters are bound in array order, so bindVals[0] goes to the first placeholder.
			// An empty array binds nothing.
			for (int i = 0; i < bindVals.length; i++) {
				stmt.bindParameter(bindVals[i]);
			}

			VdbResultSet rs = stmt.executeQuery();
			String out[][] = rs.getIDLRepresentation();
			return out;
		} finally {
			Vdb.forceStatementClose(stmt);
		}
	}

	/**
	 * Execute a parametrized query, returning VdbStringResultSetEx.
	 * 
	 * @param query
	 *            The parametrized query to be executed.
	 * @param bindVals
	 *            The values which will be bound for the parameters of the
	 *            parametrized query.
	 * @param batchSize
	 *            The number of rows to fetch at once from the database.
	 * @returns The results of the query.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 * @exception VdbLostConnectionException
	 *                thrown upon a JDBC error
	 */
	public VdbStringResultSetEx executeBatchQueryWithBindsEx(
			String query, String[] bindVals, int batchSize)
			throws VdbSQLException, VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execBatchQueryBindsTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);
			stmt.setBatchSize(batchSize);
			for (int i = 0; i < bindVals.length; i++) {
				stmt.bindParameter(bindVals[i]);
			}
			return createVdbStringResultSetEx(stmt);
		} finally {
			Vdb.forceStatementClose(stmt);
		}
	}

	/**
	 * Executes a cached query.
	 * 
	 * @param query
	 *            The query to be executed.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public VdbCachedResultSet executeCachedQuery(String query)
			throws VdbSQLException, VdbLostConnectionException {

		return executeCachedQueryLimited(query, 0);

	}

	/**
	 * Stores the statement in m_stmt so that cancel() can reach it while the cached query runs.
	 * The statement is not closed here; doExecCachedQuery closes it on failure and hands it to the
	 * cached result set on success.
	 */
	public VdbCachedResultSet executeCachedQueryDF(String query,
			boolean useTimestampFormat, int hint) throws VdbSQLException,
			VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execCachedQueryTrace, 2);
		}

		m_stmt = createStatement(query);

		// Column types are defined in advance only when the hint exceeds 5000 rows. Smaller
		// queries skip the extra metadata round trip that getQueryMetaData makes.
		if (hint > _sDEFINE_COLUMN_TYPE_ROW_COUNT) {
			int numCols = -1;
			ResultSetMetaData md = null;
			// Failing to read metadata is not an error: numCols stays -1 and the query runs with
			// the driver's default column handling.
			try {
				md = getQueryMetaData(query);
				if (md != null) {
					numCols = md.getColumnCount();
				}
			} catch (SQLException e) {
			}

			Statement baseStmt = m_stmt.getWrappedStatement();
			// Defines apply only to a wrapped Oracle statement and only when at least one column
			// was found. For example, a hint of 6000 with three columns gives defineColumnType
			// calls for columns 1, 2 and 3.
			if (numCols > 0 && baseStmt instanceof OracleStatement) {
				OracleStatement oStmt = (OracleStatement) baseStmt;
				try {
					for (int i = 0; i < numCols; i++) {
						int type = md.getColumnType(i + 1);

						// TIMESTAMP and DATE columns keep their own type so the timestamp format
						// setting can still be applied to them; every other column is fetched as
						// VARCHAR.
						if (type == Types.TIMESTAMP || type == Types.DATE) {
							oStmt.defineColumnType(i + 1, type);
						} else {
							oStmt.defineColumnType(i + 1, Types.VARCHAR);
						}
					}
					VxxtTRACE.out(numCols + " columns defined",
							2);
				} catch (SQLException e) {
					// If any define fails partway through, all defines are cleared so the
					// statement does not run with a partial set; errors from clearing are ignored.
					try {
						oStmt.clearDefines();
					} catch (SQLException e1) {
					}
				}

			}
		}
		m_stmt.setUseTimestampFormat(useTimestampFormat);
		return doExecCachedQuery(m_stmt, 0, false, hint);
	}

	public VdbCachedResultSet executeCachedQueryDFGetMetaData(
			String query, boolean useTimestampFormat) throws VdbSQLException,
			VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execCachedQueryTrace, 2);
		}
		VdbStatement q = createStatement(query);
		q.setUseTimestampFormat(useTimestampFormat);
		return doExecCachedQuery(q, 0, true);
	}

	public VdbCachedResultSet executeCachedQueryLimited(String query,
			int maxRowSize) throws VdbSQLException, VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execCachedQueryTrace, 2);
		}
		VdbStatement q = createStatement(query);

		return doExecCachedQuery(q, maxRowSize);
	}

	public VdbCachedResultSet executeCachedQueryTZL(String query,
			int localOffset, int TZColumn, String tzString)
			throws VdbSQLException, VdbLostConnectionException {
		return executeCachedQueryTZLLimited(query, localOffset, TZColumn,
				tzString, 0);
	}

	public VdbCachedResultSet executeCachedQueryTZLLimited(String query,
			int localOffset, int TZColumn, String tzString, int maxRowSize)
			throws VdbSQLException, VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execCachedQueryTZLTrace, 2);
		}

		VdbStatement q = createStatement(query);
		q.setUseTimestampFormat(true);
		q.setTimeZoneOffset(localOffset);
		q.setTimeZoneColumn(TZColumn);
		q.setLocale(oracle.sysman.vxx.VxxLocale.getLocale(tzString));
		return doExecCachedQuery(q, maxRowSize);
	}

	/**
	 * Executes a cached parametrized query.
	 * 
	 * @param query
	 *            The query to be executed.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */

	public VdbCachedResultSet executeCachedQueryWithBinds(String query,
			String[] bindVals) throws VdbSQLException,
			VdbLostConnectionException {
		return executeCachedQueryWithBindsLimited(query, bindVals, 0);
	}

	public VdbCachedResultSet executeCachedQueryWithBindsLimited(
			String query, String[] bindVals, int maxRowSize)
			throws VdbSQLException, VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execCachedQueryBindsTrace, 2);
		}

		VdbStatement stmt = null;
		stmt = createStatement(query);
		for (int i = 0; i < bindVals.length; i++) {
			stmt.bindParameter(bindVals[i]);
		}
		return doExecCachedQuery(stmt, maxRowSize);
	}

	public VdbCachedResultSet executeCachedQueryWithBindsTZL(
			String query, String[] bindVals, int localOffset, int TZColumn,
			String tzString) throws VdbSQLException,
			VdbLostConnectionException {
		return executeCachedQueryWithBindsTZLLimited(query, bindVals,
				localOffset, TZColumn, tzString, 0);
	}

	public VdbCachedResultSet executeCachedQueryWithBindsTZLLimited(
			String query, String[] bindVals, int localOffset, int TZColumn,
			String tzString, int maxRowSize) throws VdbSQLException,
			VdbLostConnectionException {
		return executeCachedQueryWithBindsTZLLimited(query, bindVals,
				localOffset, TZColumn, tzString, maxRowSize, false);
	}

	public VdbCachedResultSet executeCachedQueryWithBindsTZLLimited(
			String query, String[] bindVals, int localOffset, int TZColumn,
			String tzString, int maxRowSize, boolean populateCalendar)
			throws VdbSQLException, VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execCachedQueryBindsTZLTrace, 2);
		}

		VdbStatement q = createStatement(query);
		q.setUseTimestampFormat(populateCalendar);

		for (int i = 0; i < bindVals.length; i++) {
			q.bindParameter(bindVals[i]);
		}
		q.setTimeZoneOffset(localOffset);
		q.setTimeZoneColumn(TZColumn);
		q.setLocale(oracle.sysman.vxx.VxxLocale.getLocale(tzString));
		return doExecCachedQuery(q, maxRowSize);
	}

	/**
	 * Executes a cancellable Data Manipulation Language command.
	 * 
	 * @param query
	 *            The Data Manipulation Language to be executed.
	 * @returns The number of rows updated.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public int executeCancellableDML(String query) throws VdbSQLException,
			VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execDMLTrace, 2);
		}

		// m_stmt is reset before creation so cancel() never acts on a statement left over from an
		// earlier call while this one is being built.
		m_stmt = null;
		try {
			m_stmt = createStatement(query);

			int out = m_stmt.executeDML();
			// A zero row count is logged under the DDL rules and any other count under the DML
			// rules. This is also how executeDML, executeDMLWithBinds and
			// executeQuery(VdbCallableStatement) classify statements.
			if (out == 0) {
				logDDL(query);
			} else {
				logDML(query);
			}

			if (Vdb.VERBOSE_DEBUG) {
				VxxtTRACE.out(execDMLTrace + ": returning >" + out + "<",
						2);
			}

			return out;
		} finally {
			Vdb.forceStatementClose(m_stmt);
		}

	}

	/**
	 * Executes a Data Definition Language command.
	 * 
	 * @param query
	 *            The Data Definition Language to be executed.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public void executeDDL(String query) throws VdbSQLException,
			VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execDDLTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);
			stmt.executeDDL();
			logDDL(query);
		} finally {
			Vdb.forceStatementClose(stmt);
		}

	}

	/**
	 * Executes a Data Definition Language command.
	 * 
	 * @param query
	 *            The Data Definition Language to be executed.
	 * @param sql
	 *            The actual sql used to logging.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	 public void executeDDL(String query, String sql)
	      throws VdbSQLException, VdbLostConnectionException
	  {
	    if(Vdb.VERBOSE_DEBUG)
	      VxxtTRACE.out(VdbAutoCommitSession.execDDLTrace, 2);

	    VdbStatement stmt = null;
	    try {
	    // Executes query but logs sql, so the text written to the logs can differ from the text
	    // that was run.
	    stmt = this.createStatement(query);
	    stmt.executeDDL();
	    this.logDDL(sql);
	    } finally {
	      Vdb.forceStatementClose(stmt);
	    }	    

	  }	

	/**
	 * Executes a Data Definition Language command.
	 * 
	 * @param query
	 *            The Data Definition Language to be executed.
	 * @param direct
	 *            Set to true if the statement is to be executed "directly"
	 *            rather than through a statement created for the query.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public void executeDDL(String query, boolean direct)
			throws VdbSQLException, VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execDDLTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			// In direct mode the SQL text is passed at execution time to a statement created
			// without SQL, and it is added to the in-memory SQL log as well as going through
			// logDDL.
			if (direct) {
				stmt = createStatement();
				stmt.executeDDL(query);
				logSQL(query);
			} else {
				stmt = createStatement(query);
				stmt.executeDDL();

			}
			logDDL(query);
		} finally {
			Vdb.forceStatementClose(stmt);
		}

	}

	/**
	 * Executes a Data Definition Language command.
	 * 
	 * @param stmt
	 *            The VdbStatement with the command to be executed.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public void executeDDL(VdbStatement stmt) throws VdbSQLException,
			VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execDDLTrace, 2);
		}

		stmt.executeDDL();

		// Log only if the statement was created using this session.
		if (stmt.getSession() == this) {
			logDDL(stmt.getSQL());
		}
	}

	/**
	 * Execute a Data Manipulation Language command.
	 * 
	 * @param query
	 *            The Data Manipulation Language to be executed.
	 * @returns The number of rows updated.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public int executeDML(String query) throws VdbSQLException,
			VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execDMLTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);
			int out = stmt.executeDML();

			if (out == 0) {
				logDDL(query);
			} else {
				logDML(query);
			}

			if (Vdb.VERBOSE_DEBUG) {
				VxxtTRACE.out(execDMLTrace + ": returning >" + out + "<",
						2);
			}

			return out;

		} finally {
			Vdb.forceStatementClose(stmt);
		}

	}

	/**
	 * Execute a Data Manipulation Language command.
	 * 
	 * @param stmt
	 *            The VdbStatement with the command to be executed.
	 * @returns The number of rows updated.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public int executeDML(VdbStatement stmt) throws VdbSQLException,
			VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execDMLTrace, 2);
		}

		int out = stmt.executeDML();

		// Log only if the statement was created using this session.

		if (stmt.getSession() == this) {
			if (out == 0) {
				logDDL(stmt.getSQL());
			} else {
				logDML(stmt.getSQL());
			}
		}

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execDMLTrace + ": returning >" + out + "<",
					2);
		}

		return out;
	}

	/**
	 * Execute a parametrized Data Manipulation Language command.
	 * 
	 * @param query
	 *            The parametrized Data Manipulation Language to be executed.
	 * @returns The number of rows updated.
	 * @param bindVals
	 *            The values to be bound for parameters in the parametrized
	 *            query.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public int executeDMLWithBinds(String query, String[] bindVals)
			throws VdbSQLException, VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execDMLBindsTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);

			for (int b = 0; b < bindVals.length; b++) {
				stmt.bindParameter(bindVals[b]);
			}
			int out = stmt.executeDML();

			if (out == 0) {
				logDDL(stmt.getSQL());
			} else {
				logDML(stmt.getSQL());
			}

			if (Vdb.VERBOSE_DEBUG) {
				VxxtTRACE.out(execDMLBindsTrace + ": returning >" + out + "<",
						2);
			}

			return out;
		} finally {
			Vdb.forceStatementClose(stmt);
		}
	}

	/**
	 * Executes a query.
	 * 
	 * @param query
	 *            The query to be executed.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public String[][] executeQuery(String query) throws VdbSQLException,
			VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execQueryTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);
			VdbResultSet rs = stmt.executeQuery();
			return rs.getIDLRepresentation();
		} finally {
			Vdb.forceStatementClose(stmt);
		}

	}

	/**
	 * Execute a parametrized query.
	 * 
	 * @param stmt
	 *            The VdbCallableStatement object to bind parameters within the
	 *            stored program unit of execution.
	 * @returns The VdbResultSet pending on the stmt input parameter.
	 */
	public VdbResultSet executeQuery(VdbCallableStatement stmt)
			throws VdbSQLException, VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execQueryTrace, 2);
		}

		VdbResultSet rs = null;

		// Check for a result set returned by the statement.
		if (stmt.execute()) {
			rs = stmt.getResultSet();
		}

		// If there are no result sets (update counts only)
		// Log as DDL if the update count is zero.
		// Log as DML otherwise.
		else {
			if (stmt.getUpdateCount() == 0) {
				logDDL(stmt.getSQL());
			} else {
				logDML(stmt.getSQL());
			}
		}

		return rs;
	}

	/**
	 * Execute a parametrized query.
	 * 
	 * @param stmt
	 *            The VdbStatement with the command to be executed.
	 * @returns The VdbResultSet pending on the stmt input parameter.
	 */
	public VdbResultSet executeQuery(VdbStatement stmt)
			throws VdbSQLException, VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execQueryTrace, 2);
		}

		return stmt.executeQuery();
	}

	/**
	 * Executes a query.
	 * 
	 * @param query
	 *            The query to be executed.
	 * @returns The query results as a VdbStringResultSetEx.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 * @exception VdbLostConnectionException
	 *                thrown if connection is lost after executing the query
	 */
	public VdbStringResultSetEx executeQueryEx(String query)
			throws VdbSQLException, VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execQueryTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);
			return createVdbStringResultSetEx(stmt);
		} finally {
			Vdb.forceStatementClose(stmt);
		}
	}

	/**
	 * Execute a parametrized query.
	 * 
	 * @param query
	 *            The parametrized query to be executed.
	 * @param bindVals
	 *            The values which will be bound for the parameters of the
	 *            parametrized query.
	 * @returns The results of the query.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public String[][] executeQueryWithBinds(String query, String[] bindVals)
			throws VdbSQLException, VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execQueryBindsTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);

			for (int i = 0; i < bindVals.length; i++) {
				stmt.bindParameter(bindVals[i]);
			}
			VdbResultSet rs = stmt.executeQuery();

			return rs.getIDLRepresentation();
		} finally {
			Vdb.forceStatementClose(stmt);
		}
	}

	/**
	 * Execute a parametrized query, returning VdbStringResultSetEx.
	 * 
	 * @param query
	 *            The parametrized query to be executed.
	 * @param bindVals
	 *            The values which will be bound for the parameters of the
	 *            parametrized query.
	 * @returns The results of the query.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 * @exception VdbLostConnectionException
	 *                thrown if connection is lost after executing the query
	 */
	public VdbStringResultSetEx executeQueryWithBindsEx(
			String query, String[] bindVals) throws VdbSQLException,
			VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execQueryBindsTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);
			for (int i = 0; i < bindVals.length; i++) {
				stmt.bindParameter(bindVals[i]);
			}
			return createVdbStringResultSetEx(stmt);
		} finally {
			Vdb.forceStatementClose(stmt);
		}
	}

	/**
	 * Executes a Data Manipulation command issued by the SQL logger, without
	 * saving it to the repository log.
	 * 
	 * @param query
	 *            The Data Manipulation command to be executed.
	 * @throws VdbSQLException
	 * @throws VdbLostConnectionException
	 * @returns The number of rows updated.
	 */
	public int executeSQLLoggerDML(String query) throws VdbSQLException,
			VdbLostConnectionException {
		m_isSQLLogger = true;
		try {
			return this.executeDML(query);
		} finally {
			m_isSQLLogger = false;
		}
	}

	/**
	 * Executes a query which returns one integer.
	 * 
	 * @param query
	 *            The query to be executed.
	 * @returns The integer from the database.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public int executeSingletonIntQuery(String query)
			throws VdbSQLException, VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execSingletonTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);
			VdbResultSet rs = stmt.executeQuery();
			// -1 is returned when the query yields no rows, so callers cannot tell an empty result
			// from a stored value of -1.
			int out = -1;
			if (rs.next()) {
				out = rs.getInt(1);
			}

			if (Vdb.VERBOSE_DEBUG) {
				VxxtTRACE.out(execSingletonTrace + ": returning >" + out + "<",
						2);
			}

			return out;
		} finally {
			Vdb.forceStatementClose(stmt);
		}

	}

	/**
	 * Executes a VdbStatement which returns one integer.
	 * 
	 * @param stmt
	 *            The statement to be executed.
	 * @returns The integer from the statement executed.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public int executeSingletonIntQuery(VdbStatement stmt)
			throws VdbSQLException, VdbLostConnectionException {
		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execSingletonTrace, 2);
		}

		int out = -1;
		VdbResultSet rs = stmt.executeQuery();
		if (rs.next()) {
			out = rs.getInt(1);
		}

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execSingletonTrace + ": returning >" + out + "<",
					2);
		}

		return out;
	}

	/**
	 * Executes a query which returns one integer.
	 * 
	 * @param query
	 *            The query to be executed.
	 * @returns The integer from the database.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public int executeSingletonIntQueryWithBinds(String query,
			String[] bindVals) throws VdbSQLException,
			VdbLostConnectionException {

		if (Vdb.VERBOSE_DEBUG) {
			VxxtTRACE.out(execSingletonBindsTrace, 2);
		}

		VdbStatement stmt = null;
		try {
			stmt = createStatement(query);

			for (int i = 0; i < bindVals.length; i++) {
				stmt.bindParameter(bindVals[i]);
			}
			int out = -1;
			VdbResultSet rs = stmt.executeQuery();
			if (rs.next()) {
				out = rs.getInt(1);
			}

			if (Vdb.VERBOSE_DEBUG) {
				VxxtTRACE.out(execSingletonBindsTrace + ": returning >" + out
						+ "<", 2);
			}

			return out;
		} finally {
			Vdb.forceStatementClose(stmt);
		}
	}

	/**
	 * Finalizes the session.
	 * 
	 * @exception Throwable
	 *                thrown if the superclass finalize() throws a Throwable
	 */
	protected void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * Performs final initialization of this object.
	 * 
	 * @exception VdbSQLException
	 *                VdbLostConnectionException
	 */
	private void finishConstruction(boolean autoCommit)
			throws VdbSQLException, VdbLostConnectionException {
		sqlLoggingOn = false;
		sqlLogMaxSize = 100;
		sqlLog = null;
		this.type = 1;
		if (autoCommit) {
			this.setAutoCommit(true);
		}
	}

	/**
	 * Gets the AutoCommit setting.
	 * 
	 * @returns true if current transaction is committed upon close previously
	 *          executed statements are committed only if AutoCommit is true.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public boolean getAutoCommit() throws VdbSQLException,
			VdbLostConnectionException {

		// Defaults to true if the driver call fails and processError returns without throwing.
		boolean auto = true;
		try {
			auto = connection.getAutoCommit();
		} catch (SQLException sqle) {
			processError(sqle);
		}
		return auto;
	}

	public oracle.sysman.vxx.VxxOEMKey getOEMKey() {
		return m_oemKey;
	}

	/**
	 * Executes the query on a separate plain JDBC statement only to read its result set metadata.
	 * Row prefetch is set to 1 on Oracle statements so that fetching metadata does not pull a
	 * large batch of rows.
	 */
	private ResultSetMetaData getQueryMetaData(String query)
			throws SQLException {
		ResultSetMetaData md = null;
		ResultSet rs = null;

		try {
			// m_auxStmt is exposed as a field while the query runs so that cancel() can interrupt
			// this metadata query too; it is reset to null in finally.
			m_auxStmt = connection.createStatement();
			if (m_auxStmt instanceof OracleStatement) {
				OracleStatement oStmt = (OracleStatement) m_auxStmt;
				oStmt.setRowPrefetch(1);
			}
			rs = m_auxStmt.executeQuery(query);
			md = rs.getMetaData();
		} finally {
			// Closing errors are swallowed so that an exception thrown by executeQuery, if any, is
			// the one the caller sees. The metadata object is still returned after its result set
			// has been closed.
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
			}

			try {
				if (m_auxStmt != null) {
					m_auxStmt.close();
				}
			} catch (SQLException e) {
			}
			rs = null;
			m_auxStmt = null;
		}

		return md;
	}

	/**
	 * Gets a String array representation of the current logging buffer.
	 * 
	 * @param clear
	 *            clears the logging buffer if true
	 * @returns an array of SQL statements successfully executed during this
	 *          session
	 */
	public String[] getSQLLog(boolean clear) {
		String[] log;

		// With logging off, the result is a one-element array holding an empty string, not an
		// empty array.
		if (sqlLoggingOn) {
			int logSize = sqlLog.size();
			log = new String[logSize];
			for (int i = 0; i < logSize; i++) {
				log[i] = (String) sqlLog.elementAt(i);
			}
			if (clear) {
				sqlLog.removeAllElements();
			}
		} else {
			VxxtTRACE.out(
					"VdbAutoCommitSession.getSQLLog: SQL logging is off",
					2);
			log = new String[1];
			log[0] = "";
		}
		return log;
	}

	public VdbCORBASession getTieObject() {
		// The tie object is created lazily, only once, and registered only if an ORB exists; later
		// calls return the same instance.
		if (m_CORBASess == null) {
			m_CORBASess = new _tie_VdbCORBASession(
					this);
			// register the tie-ed object with the orb.
			if (VdbSessionFactory.ORB() != null)
				VdbSessionFactory.ORB().register(m_CORBASess);
		}
		return m_CORBASess;
	}

	/**
	 * Log Data Definition or Data Manipulation statements to the repository
	 * and/or a file.
	 * 
	 * @param sql
	 *            the statement to log.
	 **/
	private void logDDL(String sql) {
		if (m_vdbSQLLogger != null
				&& (m_vdbSQLLogger.getSqlType() == 3 || m_vdbSQLLogger
						.getSqlType() == 1)) {
			saveToRepository(sql);
		}
		if (VxxtSQLLOG.getSqlType() == 3
				|| VxxtSQLLOG.getSqlType() == 1) {
			saveToFile(sql);
		}
	}

	/**
	 * Log Data Manipulation statements to the repository and/or a file.
	 * 
	 * @param sql
	 *            the statement to log.
	 **/
	private void logDML(String sql) {
		if (m_vdbSQLLogger != null && m_vdbSQLLogger.getSqlType() >= 2) {
			saveToRepository(sql);
		}
		if (VxxtSQLLOG.getSqlType() >= 2) {
			saveToFile(sql);
		}
	}

	/**
	 * Logs the SQL statement executed.
	 */
	protected void logSQL(String s) {
		if (sqlLoggingOn) {

			// drop the oldest entry if the log buffer is full
			if (sqlLog.size() == sqlLogMaxSize) {
				sqlLog.removeElementAt(0);
			}

			sqlLog.addElement(s);
		}
	}

	/**
	 * Gets the NLS_DATE_FORMAT
	 */
	private DateFormat readNLSTimestampFormat() {
		// The default format is a locale date-time format used when NLS_DATE_FORMAT is not set in
		// the environment. An invalid NLS format returns the default format after printing the error.
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
				DateFormat.MEDIUM, Locale.getDefault());
		try {

			String date_format = oracle.net.common.NetGetEnv
					.get("NLS_DATE_FORMAT");
			if (date_format == null) {
				return df;
			}
			return new OracleDateFormat(date_format);

		} catch (BadOracleDateFormatException bodfe) {
			System.out.println("NLS_DATE_FORMAT error " + bodfe);
			return df;
		}
	}

	/**
	 * Saves a separator line and the SQL command
	 */
	private void saveToFile(String sql) {
		// Each file entry is a separator line holding a timestamp, the user name and the service,
		// followed by the SQL text and a carriage return.
		VxxtSQLLOG.out(writeSQLLog() + sql + "\r");
	}

	/**
	 * Save an SQL command to the repository.
	 * 
	 * @param sql
	 *            the SQL command.
	 **/
	private void saveToRepository(String sql) {
		// Before each repository save, the current OEM user name is pushed into the logger so the
		// saved entry is attributed to this session's user.
		if (m_vdbSQLLogger != null && !m_isSQLLogger) {
			m_vdbSQLLogger.setOemUserName(getOemUserName());
			m_vdbSQLLogger.saveToRepository(this, sql);
		}
	}

	/**
	 * Sets the AutoCommit state.
	 * 
	 * @param set
	 *            true if current transaction is committed upon close.
	 * @exception VdbSQLException
	 *                thrown upon a JDBC error
	 */
	public void setAutoCommit(boolean set) throws VdbSQLException,
			VdbLostConnectionException {

		try {
			connection.setAutoCommit(set);
		} catch (SQLException sqle) {
			processError(sqle);
		}
	}

	public void setLoggingOptions(int loggingOptions) {
		if (m_vdbSQLLogger != null) {
			m_vdbSQLLogger.setLoggingOptions(loggingOptions);
		}
	}

	protected void setOEMKey(oracle.sysman.vxx.VxxOEMKey oemKey) {
		m_oemKey = oemKey;
	}

	/**
	 * Turns on SQL logging to the given depth.
	 * 
	 * @param log
	 *            maximum depth of log buffer
	 */
	public void setSQLLoggingOn(short log) {
		VxxtTRACE.out("VdbAutoCommitSession: Turning on SQL logging",
				2);
		sqlLoggingOn = true;
		if (sqlLog == null) {
			// The buffer is created only once; calling this again only changes the maximum depth.
			// Lowering the depth does not trim entries already stored, and logSQL drops only one
			// entry per add once the size equals the maximum.
			sqlLog = new Vector(10, 0);
		}
		sqlLogMaxSize = log;
	}

	public void setVdbSQLLogger(VdbSQLLogger logger) {
		m_vdbSQLLogger = logger;
	}

	/**
	 * Write a separator line.
	 */
	private String writeSQLLog() {
		Date currTime = new Date();
		DateFormat dFormat = readNLSTimestampFormat();
		String currTimestring = dFormat.format(currTime);

		StringBuffer sb = new StringBuffer();
		sb.append("\r\n");
		sb.append("-- ");
		sb.append(currTimestring);
		sb.append(" ");
		sb.append(getCredentials().username);
		sb.append(" ");
		sb.append(getCredentials().service);
		sb.append("\r\n");

		return sb.toString();
	}

}
