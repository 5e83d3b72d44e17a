/*
 * Records SQL statements in the repository table SMP_LOG_SQL as a bounded rolling log, tagging
 * each with the OEM user name, service, database user and the current SYSDATE. saveToRepository is
 * the entry point; it calls logToRepository, which may reduce the SQL with fixupSQL and then
 * builds either an INSERT or an UPDATE of the oldest row, depending on getRowCount. The repository
 * session is shared state: the constructor takes one, logToRepository releases it in its finally
 * block, and the next call fetches a fresh one from the pool. Set the name with setOemUserName and
 * the flags with setLoggingOptions before logging.
 */
package oracle.sysman.vdb;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdbSQLLogger
{
	/**
	 * Table and column names are spliced straight into the generated SQL text, so they must match
	 * the repository schema.
	 */
	public  static final String repositoryTable = "SMP_LOG_SQL";
	public  static final String oemUserNameCol = "OEMUSERNAME";
    public  static final String serviceCol ="SERVICE";
    public  static final String dbUserNameCol = "DBUSERNAME";
	public  static final String sqlCol = "SQL";
	public  static final String timeStampCol = "TIMESTAMP";

	public  static final String oemUserNameColType = "VARCHAR2";
	public  static final String serviceColType = "VARCHAR2";
	public  static final String dbUserNameColType = "VARCHAR2";
	public  static final String sqlColType = "VARCHAR2";
	public  static final String timeStampColType = "DATE";

	/**
	 * These limits are applied only when the database reports error 1401, never before the first
	 * insert.
	 */
	private static final int maxSqlLength = 2000;
	private static final int maxServiceLength = 128;

	private VdbRepSessionPool m_repSessionPool = null;
	/**
	 * Also read by getRowCount, so it must be set before the count query runs in logToRepository.
	 */
	private VdbAutoCommitSession m_repositorySession = null;
	private int m_maxRows = 20;
	private int m_sqlType = 3;

	public static final int SKIP_STATEMENT = 0x1, FIXUP_SQL = 0x2;


	/**
	 * Bit set tested against FIXUP_SQL; zero means statements are logged unchanged.
	 */
	private int m_loggingOptions = 0;


	private String m_repName;

	public VdbSQLLogger(VdbRepSessionPool repSessionPool, int maxRows, int nSqlType	)
	{
		m_repSessionPool = repSessionPool;
		m_maxRows = maxRows;
		m_sqlType = nSqlType;
		m_repositorySession = m_repSessionPool.getRepositorySession(true); // auto-commit session
	}

	/* fixupSQL returns the text between "DataGuard" and the next comment
	**	terminator, with line breaks removed. If either marker is missing the
	**	original SQL is returned.
	*/
	private String fixupSQL(String sql) {
		// Markers are searched in the text with CR and LF removed, so a marker split across lines
		// is still found.
		String tmpSQL = formatText(sql);
		String startMarker = "DataGuard";
		String endMarker = "*/";
		/* return the original SQL if no markers are found */
		String rc = sql;
		/* perform locate */
		int iStart = 0;
		int stPos = tmpSQL.indexOf(startMarker, iStart);
		if (stPos == -1) {
			return rc;
		}
		stPos += startMarker.length();
		int stPos2=tmpSQL.indexOf(endMarker,stPos);

		if (stPos2 != -1) {
			// With no closing marker the original SQL is returned, line breaks included.
			rc = tmpSQL.substring(stPos,stPos2);
		}
		return rc;
	}

	private String formatText(String s) {
		StringBuffer sb = new StringBuffer();
		char lf = 10;
		char cr = 13;
		int len = s.length();
		for ( int i=0; i<len ; i++ ) {
			char c = s.charAt(i);
			if ( c != lf && c != cr )
				sb.append(c);
		}
		return new String(sb);
	}

	private int getRowCount()
	{
		try
		{
			if (m_repositorySession == null)
				return 0;
			// A null or empty result, or a failure on either exception type, counts as zero rows
			// and leads to an INSERT.
			String[][] data = m_repositorySession.executeQuery("SELECT COUNT(*) FROM " + repositoryTable);
			int iRows = 0;
			if(data != null && data.length > 0)
				iRows = Integer.valueOf(data[0][0]).intValue();
			return iRows;
		}
		catch(VdbLostConnectionException e)
		{
			VxxtTRACE.stackTrace(e);
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.stackTrace(e);
		}
		return 0;
	}

	public int getSqlType()
	{
		return  m_sqlType;
	}



	/* need keep pointer to original string
	**  in case we do not need to do repl
	*/
	private String insertSign(String str, char find, char rep) {

		int inx = 0;
		int offset = 0;
		StringBuffer sb = new StringBuffer(str);
		/* do a search and replace */
    		while((inx = str.indexOf(find,inx)) >= 0) {
			// offset counts the characters already inserted, so each position found in the
			// original string is shifted; "a'b'c" becomes "a''b''c".
			offset++;
			sb.insert(inx+offset,rep);
    			inx++;
		}
		return sb.toString();
	}



	/* Inserts a SQL statement into the repository log table, replacing the
	** oldest row once the table holds m_maxRows rows. Does nothing if there
	** is no repository session.
	*/
	/**
	* @exception VdbLostConnectionException
	* @exception VdbSQLException
	*/
	private void logToRepository(VdbAutoCommitSession ses, String otherService, String sqlStmt)
		throws VdbLostConnectionException, VdbSQLException
	{
	    int rows = 0;
	    try
		{
			// Needed on every call after the first, because the finally block releases the session
			// and sets it to null.
			if(m_repositorySession == null)
				m_repositorySession = m_repSessionPool.getRepositorySession(true); // auto-commit session
			if(m_repositorySession == null)
				return;
			/**
			** with FIXUP_SQL set, statements marked SKIPDataGuard are not logged
			** and all others are reduced to their DataGuard text
			*/
			if ( (m_loggingOptions & FIXUP_SQL) != 0 ) {
				if ( sqlStmt.indexOf("SKIPDataGuard") != -1 ) {
					return;
				} else {
						sqlStmt = fixupSQL(sqlStmt);
				}
			}

			String aStmt = null;
			rows = getRowCount();
			DateFormat df = DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.MEDIUM, Locale.getDefault() );
			String sDate = df.format(new Date());
			String repName = VdbSQLItem.fixQuotes(m_repName);
			String service = VdbSQLItem.fixQuotes(otherService);
			String dbUser = VdbSQLItem.fixQuotes(ses.getCredentials().username.toUpperCase());
			// Equivalent to rows >= m_maxRows; with 20 rows and m_maxRows 20, the oldest row is
			// overwritten and the table stays at 20.
			if(rows > m_maxRows-1)
			{
				/* change quotes to two single quotes */
				String filteredStr = insertSign(sqlStmt,'\'','\'');
				// Matches rows with the earliest TIMESTAMP and the smallest ROWNUM in the table,
				// so that one row is overwritten.
				aStmt = "UPDATE " + repositoryTable + " SET " +
					oemUserNameCol +
					"= '"
					+ repName
					+ "', " +
					serviceCol
					+ "= '"
					+ service
					+ "', " +
					dbUserNameCol
					+ "= '"
					+ dbUser
  					+ "', " +
    			timeStampCol
					+ "= SYSDATE, " +
					sqlCol
					+ "= '"
					+ filteredStr
					+ "'"
					+ " where " +
					timeStampCol
					+ "=( SELECT MIN(" + timeStampCol +
					") FROM " + repositoryTable + ")" +
					" AND ROWNUM = ( SELECT MIN(ROWNUM) from "+ repositoryTable + " )";
			}
			else
			{
				/* change quotes to two single quotes */
				String filteredStr = insertSign(sqlStmt,'\'','\'');
				// Relies on the table's column order being OEM user, service, DB user, timestamp,
				// SQL.
				aStmt = "INSERT INTO " + repositoryTable + " VALUES ( '"
					+ repName
					+ "','"
					+ service
					+ "','"
					+ dbUser
					+ "', SYSDATE, '"
					+ filteredStr
					+ "')";
			}
			m_repositorySession.executeSQLLoggerDML(aStmt);
		}
		finally {
			// The session is always returned to the pool, even after an exception or an early
			// return for SKIPDataGuard.
			if (m_repositorySession != null) {
				m_repSessionPool.releaseRepositorySession(m_repositorySession);
				m_repositorySession = null;
			}
		}
	}

	/*
	The method handles "ORA-01401 : inserted value too large for column" by truncating SQL and
	<service> before inserting string into smp_log_sql repository table
	*/
	public void saveToRepository(VdbAutoCommitSession ses, String sqlStmt)
	{
		try
		{
			logToRepository(ses, ses.getCredentials().service, sqlStmt);
		}
		catch(VdbLostConnectionException e)
		{
			VxxtTRACE.stackTrace(e);
		}
		catch(VdbSQLException e)
		{
			// On 1401 (value too large) the call is retried once with the SQL cut to 2000 and the
			// service to 128 characters; the user names are not shortened.
			if (e.oracleError == 1401)
			{
				String otherService = ses.getCredentials().service;
				if (sqlStmt.length() > maxSqlLength)
				{
					sqlStmt = sqlStmt.substring(0, maxSqlLength);
				}
				if (otherService.length() > maxServiceLength)
				{
					otherService = otherService.substring(0, maxServiceLength);
				}
				try
				{
					logToRepository(ses, otherService, sqlStmt);
				}
				catch( VdbSQLException vsqle )
				{
					VxxtTRACE.stackTrace(e);
				}
				catch( VdbLostConnectionException vlce )
				{
					VxxtTRACE.stackTrace(e);
				}
			}
			else
			{
				VxxtTRACE.stackTrace(e);
			}
		}
	}


	/**
	 * Replaces all flags at once; pass FIXUP_SQL to turn on marker filtering.
	 */
	public void setLoggingOptions ( int b ) {
		m_loggingOptions = b;
	}

	public void setOemUserName(String s)
	{
		m_repName = s;
	}
}
