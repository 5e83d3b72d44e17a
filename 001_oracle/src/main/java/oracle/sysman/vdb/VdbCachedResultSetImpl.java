package oracle.sysman.vdb;

import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *	Implementation of the VdbCachedResultSetOperations interface.
 *
 *	Fetch states used with VdbCachedResultSetFetchStatus:
 *	1 still fetching, 2 all rows fetched, 3 maximum row count reached, 4 aborted.
 */

public class VdbCachedResultSetImpl implements VdbCachedResultSetOperations, Runnable, VxxAuxFinalizeable {
	private static Hashtable m_hashInstanceAllocations = new Hashtable();
	private static Hashtable m_hashInstanceSqlInfo  = new Hashtable();
	private static int       m_nInstanceSequence    = -1;
	private        int       m_nInstanceId          = -1;

	private VdbSession 			m_sess;
	private VdbStatement 		m_stmt;
	private VdbResultSet 		m_result  			= null;
	private int 					currentRow 		= 0;
	private int 					pageSize 		= 50;			// 50 is default, row fetching is normally 50 rows at a time
	private int						m_maxRowFetch		= 0;
	private Thread					m_thread = null;

	private VxxAuxFinalizeable 			m_f							= null;
	private VdbCachedResultSetFetchStatus	m_initialFetchStatus	= null;
	private VdbCachedResultSetFetchStatus	m_fetchStatus			= null;
	private boolean							m_newFetch				= false;

	private VxxSortVector			data;
	private Vector					columnLabels;
	private int[]					columnTypes;
	private boolean					m_bGetAllMetaData	= false;
	private String[]				columnTypeNames;
	private boolean[]				columnsIsNotNull;
	private int						numRows;
	private int						numColumns;

	private static int _sMAX_PAGE_NOTIFICATION_FACTOR = 256;
	private static int _sINITIAL_DATA_SIZE			= 128;

	private static String ctorTrace				= "VdbCachedResultSetImpl.<constructor>: from stmt/resultset";
	private static String ctor2Trace			= "VdbCachedResultSetImpl.<constructor>: from string arrays";
	private static String threadRunTrace		= "VdbCachedResultSet: Thread running!!";
	private static String threadDoneTrace		= "VdbCachedResultSet: Thread Done!";
	private static String getTieObjTrace		= "VdbCachedResultSet.getTieObject";
	private static String waitForRowTrace		= "VdbCachedResultSetImpl.waitForRow";
	private static String releaseTrace			= "VdbCachedResultSetImpl.release";
	private static String sortTrace				= "VdbCachedResultSetImpl.sort";

	// Tie object created by getTieObject
	private VdbCachedResultSet 					m_tieObject;


	/**
	 * The time format set in Vdb class.
	 */
    private String m_NLSDateFormat = null;


    /**
     * Whether the date format of the result set has already been
     * handed to the sort vector; this is done on the first sort.
     */
    private boolean dateFormatSet = false;

    /**
	 * Hands this object to VxxAuxFinalizer instead of finalizing directly.
	 */
	protected void finalize()
	{
		VxxAuxFinalizer.addFinalizeable( this );
	}


	public VdbCachedResultSetImpl(VdbStatement stmt, VdbResultSet result, VdbSession sess) throws VdbSQLException, VdbLostConnectionException
	{
		this(stmt, result, sess, 0, false);
	}

	public VdbCachedResultSetImpl(VdbStatement stmt, VdbResultSet result, VdbSession sess, int maxFetch) throws VdbSQLException, VdbLostConnectionException
	{
		this(stmt, result, sess, maxFetch, false);
	}

	public VdbCachedResultSetImpl(VdbStatement stmt, VdbResultSet result, VdbSession sess, int maxFetch, boolean getAllMetaData) throws VdbSQLException, VdbLostConnectionException
	{
		this(stmt, result, sess, maxFetch, getAllMetaData, 0);
	}

	public VdbCachedResultSetImpl(VdbStatement stmt, VdbResultSet result, VdbSession sess, int maxFetch, boolean getAllMetaData, int size) throws VdbSQLException, VdbLostConnectionException
	{
		m_stmt = stmt;
		m_sess = sess;
		m_NLSDateFormat	= stmt.getNLSDateFormat();
		m_bGetAllMetaData = getAllMetaData;
		m_result	= result;

		if (maxFetch > 0)
			m_maxRowFetch	= maxFetch;

		m_sess.setCRSActive(true);
		
		// The sequence is static and its increment is not synchronized, so ids are unique only
		// while constructors do not run concurrently.
		m_nInstanceId = ++m_nInstanceSequence;
		addInstance(m_nInstanceId, stmt.sql);

		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out(ctorTrace, 2);

		int i;
		numColumns = result.getNumColumns();

		// initial capacity is at least _sINITIAL_DATA_SIZE
		size = Math.max(size, _sINITIAL_DATA_SIZE);
		this.data = new VxxSortVector(size);

		columnLabels = new Vector(numColumns, 0);
		columnTypes = new int[numColumns];
		columnTypeNames = new String[numColumns];
		columnsIsNotNull = new boolean[numColumns];


		for (i = 0; i < numColumns; ++i) {
			columnLabels.addElement(result.getColumnLabel(i + 1));
			columnTypes[i] = result.getColumnType(i + 1);

			data.setColumnType( i, columnTypes[i] );
			if ( m_bGetAllMetaData )
			{
				// A metadata failure is ignored, leaving that column's type name null and its
				// not-null flag false.
				try
				{
					String colType = result.getMetaData().getColumnTypeName(i+1);

					// Length-bearing types get their display size appended, as in VARCHAR2(30);
					// NUMBER gets precision and, when the scale is not negative, a scale, as in
					// NUMBER(10,2).
					if (colType.equals("CHAR") || colType.equals("VARCHAR2") || colType.equals("RAW") ||
						colType.equals("NCHAR") || colType.equals("NVARCHAR2"))
					{
						colType += "(" + result.getMetaData().getColumnDisplaySize(i+1) + ")";
					}
					else if (colType.equals("NUMBER"))
					{
						colType += "(" + result.getMetaData().getPrecision(i+1);
						int scale = result.getMetaData().getScale(i+1);
						if ( scale >= 0 )
						{
							colType += "," + scale;
						}
						colType += ")";
					}
					columnTypeNames[i]	= colType;
					// isNullable returns 0 (columnNoNulls) for columns declared NOT NULL.
					columnsIsNotNull[i]	= (result.getMetaData().isNullable(i+1) == 0);
				}
				catch (SQLException sqlexcp)
				{
				}
			}
		}

		int rows = 0;
		short fetchStatus = 1;

		// The first page is fetched on the caller's thread so getInitialFetchResult() can answer
		// without waiting. currentRow counts rows from this loop only.
		while (currentRow < pageSize) {
			if (result.next() == true) {
				rows++;
				currentRow++;

				Vector row = new Vector(numColumns, 0);

				for (i = 0; i < numColumns; ++i)
					row.addElement(result.getString(i + 1, columnTypes[i]));

				this.data.addElement(row);
			}
			else {
				fetchStatus = 2;
				break;
			}
		}

		numRows = rows;

		if (currentRow == pageSize) {
			m_fetchStatus = new VdbCachedResultSetFetchStatus((short) 1, numRows);
			// When the first page fills exactly, the rest of the rows are fetched by run() on this
			// thread at slightly lowered priority; the statement and session stay open until run()
			// ends.
			m_thread = new Thread(this); // fetches the remaining rows in the background
			m_thread.setName(this.toString());
			m_thread.setPriority(Thread.NORM_PRIORITY - 1);
			m_thread.start();
		}
		else {
			// A short first page means the result set is exhausted, so the statement is closed and
			// the session is released here and no fetch thread is started; m_fetchStatus then
			// stays null.
			fetchStatus = 2;
			m_stmt.close();
			m_sess.setCRSActive(false);  // set the "CRS is active" flag to false

			m_sess = null;  // drop the reference
		}

		// The initial status is kept apart from m_fetchStatus, which the fetch thread keeps
		// changing; it records status 1 or 2 and the row count of the first page.
		m_initialFetchStatus = new VdbCachedResultSetFetchStatus(fetchStatus, numRows);
	}

	public VdbCachedResultSetImpl(String[][] rows)
	{
		m_nInstanceId = ++m_nInstanceSequence;
		addInstance( m_nInstanceId, null ); // no sql statement
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out(ctor2Trace, 2);

		// Without rows, columnTypes and columnLabels stay null, so getColumnTypes() and
		// getColumnHeaders() would throw.
		this.data = new VxxSortVector(rows == null ? 0 : rows.length);

		if (rows == null || rows.length == 0)
			return;

		numRows = rows.length;
		// The column count comes from the first row; a longer later row throws in the inner loop,
		// and only that row's first columns are copied.
		numColumns = rows[0].length;
		columnTypes = new int[numColumns];
		columnLabels = new Vector(numColumns, 0);

		int i, j;

		for (i = 0; i < numColumns; i++) {
			columnLabels.addElement(new String("Column " + i));
			columnTypes[i] = Types.VARCHAR;
		}

		for (i = 0; i < numRows; i++) {
			Vector row = new Vector(numColumns, 0);

			for (j = 0; j < numColumns; j++)
				row.addElement(rows[i][j]);

			data.addElement(row);
		}
	}

	private static void addInstance(int instanceId, String sql_statement)
	{
		VdbUtil.addCachedResultSetInstance( instanceId, sql_statement );
	}

	/**
	 * get whether or not a particular column is not nullable
	 *
	 * @return true if not nullable,
	 * 		   false if nullable
	 */
	public boolean columnIsNotNull(int i)
	{
		// The array exists only when the stmt/resultset constructors ran; it is all false unless
		// getAllMetaData was set.
		return columnsIsNotNull[i];
	}

	public void doFinalization()
	{
		removeInstance( m_nInstanceId );
	}

	public static void dumpCachedResultSets()
	{
		if( m_hashInstanceAllocations.size() <= 0 )
			return;
			
		VxxtTRACE.out("\nInstances of VdbCachedResultSetImpl are still present!\n======================================================\n", 2);
			
		Enumeration ee0 = m_hashInstanceAllocations.elements();
		Enumeration ee1 = m_hashInstanceSqlInfo.elements();
		
		// Walks both tables in parallel and assumes they hold matching entries in the same order.
		while( ee0.hasMoreElements() )
		{
			((Throwable) ee0.nextElement()).printStackTrace();
			String sql = (String) ee1.nextElement();
			VxxtTRACE.out("SQL: " + sql, 2);
			VxxtTRACE.out("", 2);
		}
	}

	/**
	 * Sort the data of the result set
	 * @see sort
	 */

	public void sortData(int columnIndex, boolean ascending)
	{
		sort(columnIndex, ascending);
	}

	/**
	 * Gets column header strings
	 * @return Array of column header strings
	 */

	public String[] getColumnHeaders()
	{
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out("VdbCachedResultSetImpl.getColumnHeaders", 2);
		String[] retval = new String[numColumns];
		columnLabels.copyInto( retval );
		return retval;
	}

	/**
	 * Get column type
	 * @param i Column index in the range [0, numColumns - 1]
	 * @return SQL type from java.sql.Types
	 */

	public int getColumnType(int i)
	{
		return columnTypes[i];
	}

	/**
	 * Get column type name
	 * @param i Column index in the range [0, numColumns - 1]
	 * @return SQL type name for a single column
	 */
	public String getColumnTypeName(int i)
	{
		return columnTypeNames[i];
	}

	/**
	 * Get column types
	 * @return Array of SQL types for all columns queried
	 */

	public int[] getColumnTypes()
	{
		int[] ret = new int[columnTypes.length];
		System.arraycopy(columnTypes, 0, ret, 0, columnTypes.length);
		return ret;
	}

	/**
	 * Waits for the fetch thread to report a new status.
	 */
	public VdbCachedResultSetFetchStatus getFetchStatus() {
		VdbCachedResultSetFetchStatus fs = null;
		if( null == m_fetchStatus )
		{
			String emes = "VdbCachedResultSet:getFetchstatus() -- Invalid state";
			VxxtTRACE.out(emes, 16);
			RuntimeException ee = new RuntimeException(emes);
			ee.printStackTrace();
			throw ee;
		}
		// Blocks until setFetchStatus() reports something new, then consumes it. Once a final
		// status (not 1) is read, m_fetchStatus becomes null, so a later call throws and
		// isFinished() returns true.
		synchronized (m_fetchStatus) {
			while (m_newFetch == false) {
				try {
					m_fetchStatus.wait();
				}
				catch (InterruptedException e) {
					// An interrupted wait reports status 4 (aborted) with the last known row count
					// and does not consume the pending status.
					return new VdbCachedResultSetFetchStatus((short) 4, m_fetchStatus.rowCount);
				}
			}

			fs = new VdbCachedResultSetFetchStatus(m_fetchStatus.status, m_fetchStatus.rowCount);
			m_newFetch = false;
			if( m_fetchStatus.status != 1 )
				m_fetchStatus = null;
		}
		if( fs == null )
		{
			String emes = "VdbCachedResultSet:getFetchstatus() -- Invalid state";
			VxxtTRACE.out(emes, 16);
			RuntimeException ee = new RuntimeException(emes);
			ee.printStackTrace();
			throw ee;
		}
		return fs;
	}

	public VdbCachedResultSetFetchResult getInitialFetchResult() {
		VdbCachedResultSetFetchResult r = new VdbCachedResultSetFetchResult();
		r.columnTypes = getColumnTypes();
		r.columnLabels = getColumnHeaders();
		// With an initial row count of 0 this asks for rows 0 to -1, and getRows returns an empty
		// array.
		r.rows = getRows(0, m_initialFetchStatus.rowCount - 1);
		r.status = m_initialFetchStatus.status;
		return r;
	}

	/**
	 * Get a Single Item at row/col position in the result Set
	 * @param iRow Row Number relative to zero (0)
	 * @param iCol Column Number relative to zero (0)
	 * @return A single string from the result set
	 * @return null if row/col request is out of bounds
	 */

	public String getItem(int iRow, int iCol)
	{
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out("VdbCachedResultSetImpl.getItem", 2);

		String retval = null;

		if (iCol >= numColumns) {
			if (Vdb.VERBOSE_DEBUG == true)
				VxxtTRACE.out("VdbCachedResultSetImpl.getItem: returning >" + retval + "<", 2);
			return retval;
		}

		if (waitForRow(iRow) == false) {
			if (Vdb.VERBOSE_DEBUG == true)
				VxxtTRACE.out("VdbCachedResultSetImpl.getItem: returning >" + retval + "<", 2);
			return retval;
		}
		else {
			// A null cell comes back as "", while null means the row or column is out of range.
			retval = (String)((Vector)data.elementAt(iRow)).elementAt(iCol);

			if (retval == null)
				retval = "";

			if (Vdb.VERBOSE_DEBUG == true)
				VxxtTRACE.out("VdbCachedResultSetImpl.getItem: returning >" + retval + "<", 2);
			return retval;
		}
	}

	protected int getMaxRowFetch() {
		return m_maxRowFetch;
	}

	/**
	 * get NLSDateFormat
	 *
	 * @return Date format
	 */
    public String getNLSDateFormat()
    {
       return (m_NLSDateFormat== null) ? "":m_NLSDateFormat;
    }

	public VxxAuxFinalizeable getNextFinalizeable()
	{
	    return m_f;
	}

	public void setNextFinalizeable( VxxAuxFinalizeable f ) {
	    m_f = f;
	}

	/**
	 * Get the number of columns
	 * @return number of columns
	 */

	public int getNumColumns()
	{
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out("VdbCachedResultSetImpl.getNumColumns: returning >" + numColumns + "<", 2);
		return numColumns;
	}

	/**
	 * Get number of rows
	 * @return number of rows
	 */
	public int getNumRows()
	{
		// The count is recomputed from data on each call because the fetch thread keeps appending.
		numRows = data.size();
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out("VdbCachedResultSetImpl.getNumRows: returning >" + numRows + "<", 2);
		return numRows;
	}

	/**
	 * Get the page size of the cache
	 * @return page-size of the cache
	 */
	public int getPageSize()
	{
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out("VdbCachedResultSetImpl.getPageSize: returning >" + pageSize + "<", 2);
		return this.pageSize;
	}

	/**
	 * Get a range of rows
	 * @param iStart Start row in range
	 * @param iFinish End row in range
	 * @return Array of array of strings
	 */

	public String[][] getRows(int iStart, int iFinish)
	{
		String[][] result = new String[0][0];

		if (Vdb.VERBOSE_DEBUG == true) {
			VxxtTRACE.out("VdbCachedResultSetImpl.getRows: startRow >" + iStart + "<", 2);
			VxxtTRACE.out("VdbCachedResultSetImpl.getRows: endRow >" + iFinish + "<", 2);
		}

		Enumeration cols;

		// Before we access anything in the vector, wait for it to be filled.

		if (waitForRow(iStart) == false)
		{
			if (Vdb.VERBOSE_DEBUG == true)
				VxxtTRACE.out("VdbCachedResultSetImpl.getRows: returning >null<", 2);
			return result;
		}

		// An end past the fetched rows is clipped to the last row present, so fewer rows than
		// asked may come back.
		if( waitForRow(iFinish) == false )
			iFinish = data.size() - 1;

		// Example: iStart 10 and iFinish 19 give 10 rows.
		int numRows = iFinish - iStart + 1;

		result = new String[numRows][numColumns];

		String str = null;
		int i = iStart;
		int y;

		while (i <= iFinish) {
			cols = ((Vector)data.elementAt(i)).elements();
			y = 0;
			while (cols.hasMoreElements()) {
				str = (String)cols.nextElement();

				if (str == null)
					str = "";

				result[i - iStart][y] = str;

				if (Vdb.VERBOSE_DEBUG == true)
					VxxtTRACE.out("VdbCachedResultSetImpl.getRows: string [" + (i - iStart) + "][" + y + "] >" + result[i - iStart][y] + "<", 2);
				y++;
			}
			i++;
		}
		return result;
	}

	/**
	 * Get Tie object
	 * @return Tie object of Java API
	 */
	public VdbCachedResultSet getTieObject()
	{
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out(getTieObjTrace, 2);
		m_tieObject = new _tie_VdbCachedResultSet(this);
		return m_tieObject;
	}

	/**
	 * True if all data in the Result Set has been fetched
	 * @return true if a result set is present and its fetch status has been consumed
	 */

	public boolean isFinished()
	{
		boolean retval = false;
		// Also false for the string-array constructor, where m_result is null.
		if ((m_result != null) && (m_fetchStatus == null))
			retval = true;
		return retval;
	}

	/**
	 * Deregisters the tie object, stops the fetch thread and waits for it to end.
	 */

	public void release()
	{
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out(this.releaseTrace, 2);

		if( VdbSessionFactory.ORB() != null && m_tieObject != null )
			VdbSessionFactory.ORB().deregister(m_tieObject);
		m_tieObject = null;
		if( m_thread != null)
			m_thread.interrupt();
		// Polls until run() clears m_thread in its finally block, so the statement is closed
		// before release returns. When no thread was started, m_thread is already null.
		while( m_thread != null )
		{
			try{ Thread.sleep(100); }catch(InterruptedException e){}
		}
		removeInstance(this.m_nInstanceId);
	}

	private static void removeInstance(int nInstanceId)
	{
		VdbUtil.removeCachedResultSetInstance( nInstanceId );
	}

	/**
	 * Fetches the remaining rows in the background.
	 */

	public void run() {
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out(this.threadRunTrace, 2);
		int i;
		numColumns = this.getNumColumns();

		boolean exceedsMaxRowFetch = false;
		boolean endOfResultSet = false;
		short fetchStatus = m_fetchStatus.status;

		try {
			int j = 0;

			int k = 1;

			// The interrupt check comes after next(), so one extra row may be read after release()
			// interrupts the thread.
			while (m_result.next() && (this.m_thread.isInterrupted() == false)) {
				int maxFetch = getMaxRowFetch();
				// if the user set a max fetch and we've reached it, then
				// notify the user and get out.
				if (maxFetch > 0 && getNumRows() >= maxFetch) {
					exceedsMaxRowFetch = true;
					break;
				}
				Vector row = new Vector(numColumns, 0);

				for (i = 0; i < numColumns; ++i) {
					row.addElement(m_result.getString(i + 1, columnTypes[i]));
				}
				data.addElement(row);

				// Don't signal the waiting thread for every newly fetched row, do it
				// approx every user-requested page
				j++;
				// The notification interval grows. With pageSize 50, a signal comes after 51 rows,
				// then 101, then 201 and so on, doubling until k reaches 256, about 12800 rows.
				if (j > (pageSize * k)) {
					setFetchStatus(getNumRows(), fetchStatus);
					j = 0;
					// every once and a while we'll double the number of rows to be fetched before a "signal()" is activated
					if (k < this._sMAX_PAGE_NOTIFICATION_FACTOR)
						k *= 2;
				}
			}
			// Reached by normal end of rows, by the limit, or by interrupt; an interrupt therefore
			// reports 2, not 4.
			endOfResultSet = true;
		}
		catch (VdbSQLException e) {
			if (Vdb.DEBUG == true)
				VxxtTRACE.out(e.toString(), 15);
		}
		catch (VdbLostConnectionException e) {
			if (Vdb.DEBUG == true)
				VxxtTRACE.out(e.toString(), 15);
		}
		finally {
			// Always runs, so the statement and the session's active flag are released even after
			// a fetch error.
			Vdb.forceStatementClose(m_stmt);

			m_stmt = null;
			m_sess.setCRSActive(false); // this VdbStatement object is no longer active
			m_sess = null;  // drop the reference

			if (endOfResultSet)
			{
				if(exceedsMaxRowFetch)
					fetchStatus = 3;
				else
					fetchStatus = 2;
			}
			else
				fetchStatus = 4;


			// The final status must be set before m_thread is cleared, because release() and
			// waitForRow() treat a null m_thread as meaning the fetch is done.
			setFetchStatus(getNumRows(), fetchStatus);

			if (Vdb.VERBOSE_DEBUG == true)
				VxxtTRACE.out(this.threadDoneTrace, 2);
			m_thread = null;
		}
	}

	/**
	 * Stores the new fetch status and wakes up waiting threads.
	 */

	void setFetchStatus(int rows, short status) {
		// Throws NullPointerException if called after getFetchStatus() has consumed the final
		// status.
		synchronized (m_fetchStatus) {
			m_fetchStatus.status = status;
			m_fetchStatus.rowCount = rows;
			m_newFetch = true;
			m_fetchStatus.notifyAll();
		}
	}

	/**
	 * Set maximum rows fetch limit.
	 */

	public void setMaxRowFetch( int maxrow ) {
		m_maxRowFetch = maxrow;
	}

	/**
	 * Set the number of rows to fetch at a time
	 */

	public void setPageSize(int s)
	{
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out("VdbCachedResultSetImpl.setPageSize: >" + s + "<", 2);
		pageSize = s;
	}

	/**
	 * Sort the data of the result set
	 *  @param columnIndex Column on which to perform sort in the range [0, numColumns-1]
	 *  @param ascending boolean flag that determines if ascending or descending order will occur.
	 */

	public void sort(int columnIndex, boolean ascending)
	{
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out(this.sortTrace, 2);

		// numRows is the value last stored, which is updated by getNumRows(), so rows fetched
		// later may not count until it is called.
		if ( numRows > 0 )
		{
			// The date format is copied once from the result set, before the first sort;
			// string-array result sets never get one.
			if ( m_result != null && !dateFormatSet )
			{
				data.setDateFormat( (DateFormat) m_result.getDateFormat().clone() );
				dateFormatSet = true;
			}
			this.data.sort( columnIndex, ascending );
		}
	}


	/**
	 * Waits until the given row has been fetched or the fetch thread has ended.
	 * @return true if the row is available
	 */

	private boolean waitForRow(int iRow) {
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out(this.waitForRowTrace, 2);
		try {
			if (m_thread != null) {
				// the fetch thread may end while waiting, so check it on each pass
				while (iRow >= this.data.size()) {
					if (m_thread == null)
						break;
					Thread.sleep(100);
				}
			}
		} catch (InterruptedException e) {
			Vdb.TRACE(e);
		}
		boolean ret = true;
		// After the wait, a row past the end of the data means it will never arrive.
		if (iRow >= this.data.size())
			ret = false;
		if (Vdb.VERBOSE_DEBUG == true)
			VxxtTRACE.out(this.waitForRowTrace + ": returning >" + ret + "<", 2);
		return ret;
	}
}
