/*
 * Presents the rows of a table query as an editable grid data source and turns grid edits into
 * SQL. The main constructor rewrites the query so each row carries two hidden trailing columns,
 * the rowid (or 0 when not editable) and a mark type, then runs it once. setData,
 * addData/addDataAt and removeDataAt record edits through the mark column, through m_markList
 * snapshots of the original rows and through m_deletedSet copies of removed rows. commitTable then
 * walks the cached rows to build INSERT, UPDATE and DELETE statements keyed by rowid, either
 * executing them or returning them as a script, and clears the pending state only when it executed
 * them.
 */
package oracle.sysman.vto.vtos;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.queryBuilder.QueryBuilder;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/** This class implements the data source interface for a VTO database table. */
public class VtosDBDataSource extends EMDataSource
{
	// Static variables

	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	// Instance variables

	private boolean m_bFirstTime = true;

	/**
	 * Counts rows appended through addData and addDataAt; it is only ever incremented.
	 */
	int m_noRowsAdded = 0;
	int m_correctedRowCount = 0;
	/**
	 * Companion row source kept in step with this source's row count; when null, no notification
	 * is sent.
	 */
	private NullOneDDataSource rowDataSource;
	/**
	 * Snapshots of the original values of edited existing rows. A row with mark m (m >= 4) finds
	 * its snapshot at index m - 4, so entries are replaced with $$INVALID vectors rather than
	 * removed one by one, which keeps other rows' indexes valid.
	 */
	private Vector m_markList;
	/**
	 * Copies of removed existing rows, each holding every column including the rowid at index
	 * m_numColumns; commitTable turns them into DELETE statements.
	 */
	private Vector m_deletedSet;
	private ColumnWrapper[] m_vColumns;
	private String m_tableName;
	private int m_numColumns;
	private QueryBuilder _builder;
	String _constraintQuery;
	/**
	 * The query as passed in, used only to test whether a WHERE clause is already present.
	 */
	String _originalQuery;
	/**
	 * The query after the hidden columns are added; setDataConstraint always appends to this text,
	 * so successive constraints replace each other instead of stacking.
	 */
	private String m_baseQuery;
	private boolean m_bDefaultQuery;
	// Data types of the columns, used by the queries that insert/update data
	// in the table.
	Class[] typeArray = null;

	/**
	 * Next free mark offset: an edited existing row gets mark availIndex + 3, so the first gets 4
	 * and snapshot index 0. It is reset to 1 whenever m_markList is cleared.
	 */
	int availIndex = 1;
	VtosDBPreSortListener m_presortListener = null;

	/**
	 * The Oracle format and its java.text counterpart match field by field: MON/MMM month
	 * abbreviation, HH12/hh twelve-hour clock, PM/a the day-half marker.
	 */
	public static final String ORCL_DATE_FORMAT = "MON DD, YYYY HH12:MI:SS PM";
	public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT = "MMM d, yyyy hh:mm:ss a";

	static SimpleDateFormat dateFormat = new
		SimpleDateFormat(JAVA_EQUIVALENT_ORCL_DATE_FORMAT);

	DateFormat m_nlsDateFormat = null;

	boolean m_editable = false;
	boolean m_bAlwaysReadOnly = false;

	/**
	 * Used as the second argument of the TO_DATE calls built by modifyIfDateType.
	 */
	String datePattern; // NLS Timestamp Format

	// true once the default extra row (empty values, marked as inserted)
	// has been added
	private boolean m_defaultExtraRowAdded = false;
	/**
	 * Milliseconds spent in the constructor's first getRowCount call, returned by
	 * getQueryDuration.
	 */
	private long m_queryDuration;

	// m_bSQLExecutor is set to true when we are using Vtos itself as SQL
	// executor
	private boolean m_bSQLExecutor = false;

	// m_descMode indicates whether the data source is in describe table mode
	// or data section of sql executor.
	private boolean m_descMode = false;

	// cached class objects of the SQL data types
	static Class varchar2Class;
	static Class varcharClass;
	static Class charClass;
	static Class rowIdClass;
	static Class mlsLabelClass;
	static Class nCharClass;
	static Class nVarchar2Class;
	static Class longClass;
	static Class longRawClass;
	/**
	 * These three classes are the types that make modifyIfDateType wrap a value in TO_DATE.
	 */
	static Class dateClass;
	static Class utilDateClass;
	static Class sqlDateClass;

	// Constructors

	public VtosDBDataSource(String query, VdbIDLSession session)
	{
		// No hidden columns are added and m_markList and m_deletedSet stay null, while the editing
		// methods rely on both being present.
		super(query, session);
		setUseTimestampFormat(true);
		datePattern = session.getNLSTimestampFormat();
	}

	public VtosDBDataSource(
		String query,
		VdbIDLSession session,
		NullOneDDataSource rowDataSource,
		ColumnWrapper[] thisColumns,
		String tableName,
		boolean bDefaultQuery,
		Class[] typeList,
		VtosDBPreSortListener sortListener,
		boolean editable,
		boolean alwaysReadOnly)
		throws VdbSQLException
	{
		// Delegates with bSQLExecutor false.
		this(
			query,
			session,
			rowDataSource,
			thisColumns,
			tableName,
			bDefaultQuery,
			typeList,
			sortListener,
			editable,
			alwaysReadOnly,
			false);
	}

	public VtosDBDataSource(
		String query,
		VdbIDLSession session,
		NullOneDDataSource rowDataSource,
		ColumnWrapper[] thisColumns,
		String tableName,
		boolean bDefaultQuery,
		Class[] typeList,
		VtosDBPreSortListener sortListener,
		boolean editable,
		boolean alwaysReadOnly,
		boolean bSQLExecutor)
		throws VdbSQLException
	{
		// Delegates with an estimated row count of -1.
		this(
			query,
			session,
			rowDataSource,
			thisColumns,
			tableName,
			bDefaultQuery,
			typeList,
			sortListener,
			editable,
			alwaysReadOnly,
			bSQLExecutor,
			-1);
	}
	/**
	 * Constructs a <CODE>VtosDBDataSource</CODE> instance from a query.
	 *
	 * @param query A query for which results should be returned
	 * @param session An instance of the open database session
	 *
	 * @exception VdbSQLException Thrown if the query returned no result set
	 */
	public VtosDBDataSource(
		String query,
		VdbIDLSession session,
		NullOneDDataSource rowDataSource,
		ColumnWrapper[] thisColumns,
		String tableName,
		boolean bDefaultQuery,
		Class[] typeList,
		VtosDBPreSortListener sortListener,
		boolean editable,
		boolean alwaysReadOnly,
		boolean bSQLExecutor,
		int estimatedRowCount)
		throws VdbSQLException
		{
			super(query, session);
			// Set before the first fetch, which getRowCount triggers further down.
			this.setEstimatedRowCount(estimatedRowCount);
			setUseTimestampFormat(true);
			datePattern = session.getNLSTimestampFormat();
      m_bDefaultQuery = bDefaultQuery;
			_originalQuery = query;
			m_baseQuery = query;
			m_presortListener = sortListener;
			m_bAlwaysReadOnly = alwaysReadOnly;
			m_bSQLExecutor = bSQLExecutor;
			// The rewrite runs only when column wrappers are supplied and the query is not blank;
			// otherwise the result set keeps its own columns.
			if ((thisColumns != null) && (query != null) && !query.trim().equals(""))
			{
				int nPos = getIndexOfFromKeyword(query);
				if (nPos != -1)
				{
					// two extra columns are selected: the rowid (0 when not
					// editable) and the mark type
					String sqlText;
					// Example: for "select a from t", FROM is found at 9, the prefix is "select a"
					// (the space before FROM is dropped), and the result is "select a ,rowid,0
					// from t".
					String SQL_PREFIX = query.substring(0, nPos - 1);
					if (editable)
					{
						sqlText = SQL_PREFIX + " ,rowid,0 ";
					}
					else
					{
						sqlText = SQL_PREFIX + " ,0,0 ";
					}
					String SQL_POSTFIX = query.substring(nPos);
					sqlText += SQL_POSTFIX;
					setSqlText(sqlText);
					// Keeping the rewritten text lets setDataConstraint add filters without losing
					// the hidden columns.
					m_baseQuery = sqlText;
				}
			}

			m_editable = editable;

			this.rowDataSource = rowDataSource;

			m_markList = new Vector();
			long duration = System.currentTimeMillis();
			// This call performs the first fetch, so its elapsed wall time is what m_queryDuration
			// records.
			getRowCount();
			m_queryDuration = System.currentTimeMillis() - duration;
			m_deletedSet = new Vector();
			m_vColumns = thisColumns;
			m_tableName = tableName;

			if (null != m_vColumns)
			{
				m_numColumns = m_vColumns.length;
				// A missing cached result set means the query failed. The session error text is
				// reported, passed through VtosDataBrowser.specialErrorMessage in SQL executor
				// mode, or a bundle message is used when that text is empty.
				if (getCachedResultSet() == null)
				{
					String str = getErrorString();
					if (str != null && !str.equals(""))
					{
						if (m_bSQLExecutor)
						{
							str = VtosDataBrowser.specialErrorMessage(str);
						}
					}
					else
					{
						str = m_msgBundle.getMessage("4845", true);
					}
					throw new VdbSQLException(str, 0, 0, "");
				}
			}
			else
			{
				// Without column wrappers, the count comes from getNumColumns, which subtracts the
				// two hidden columns for the default query and throws if the query failed.
				m_numColumns = getNumColumns();
			}
			// add a default extra row when there is no data
			if (getRowCount() == 0)
			{
				_addDefaultExtraRow();
			}
			typeArray = typeList;
			// populate NLS Date Format
			m_nlsDateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM , Locale.getDefault() );
			m_nlsDateFormat.setTimeZone( TimeZone.getDefault() );
		}
	/**
	* Creates a VtosDBDataSource in describe mode from the given column names
	* and values.
	* @param  columnNames  String array containing the column names
	* @param  dataValues   the values of the rows
	* @param  sortListener listener notified before sorting
	*/

	public VtosDBDataSource(
		String[] columnNames,
		String[][] dataValues,
		VtosDBPreSortListener sortListener)
	{
		// Describe mode makes getData and getNumColumns go straight to the superclass, bypassing
		// the cached result set.
		super(columnNames, dataValues);
		m_descMode = true;
		m_presortListener = sortListener;

	}

	/**
	 * Adds a row with empty values, marked as newly inserted, so that data can
	 * be entered in an editable table.
	 */
	private void _addDefaultExtraRow()
	{
		// an extra row is added only once, and only for an editable table
		// that has columns or uses the default query
		if ( !m_defaultExtraRowAdded
			&& !m_bAlwaysReadOnly
			&& (m_vColumns != null || m_bDefaultQuery)
			&& m_editable)
		{
			// Row layout: m_numColumns empty values, an empty rowid at index m_numColumns, and
			// mark "1" (inserted) at m_numColumns + 1. For 3 columns this gives {"", "", "", "",
			// "1"}.
			String[] tempReplaceRows = new String[ m_numColumns+2 ];
			for ( int ni = 0; ni < m_numColumns+1; ni++)
				tempReplaceRows[ ni ] = "";
			tempReplaceRows[ m_numColumns+1 ] = "1";
			// The flag limits the blank row to one per instance, even though getData calls this
			// method repeatedly.
			m_defaultExtraRowAdded = true;
			addData( tempReplaceRows );
		}
	}

	/**
	 * Adds a row to this data source and notifies the row data source.
	 *
	 * @param values the values of the new row
	 */
	public void addData(String[] values)
	{
		// The values must already contain the rowid and mark entries; unlike addDataAt, nothing is
		// appended here.
		super.addData(values);

		m_noRowsAdded++;

		// notify Row DataSource to add to cache
		if (rowDataSource != null)
		{
			// The new row's position in the row source is the row count less the held deleted
			// rows. Example: 10 rows with 2 held deletions inserts at 8.
			int nVisibleRows =	getRowCount() - m_deletedSet.size();
			rowDataSource.addItems(nVisibleRows, 1);
		}

		Vector tempr = new Vector();
		tempr.addElement(new String(new Integer(getRowCount() - 1).toString()));
	}

	public void addDataAt(String[] values, int index)
	{
		// The values hold only table columns; an empty rowid and mark "1" are appended, so
		// {"a","b"} becomes {"a","b","","1"}.
		int iColumns = values.length;
		String[] tempReplaceRows = new String[iColumns + 2];
		for (int ni = 0; ni < iColumns; ni++)
		{
			tempReplaceRows[ni] = values[ni];
		}
		tempReplaceRows[iColumns] = "";
		tempReplaceRows[iColumns + 1] = "1";
		super.addDataAt(tempReplaceRows, index);
		m_noRowsAdded++;

		// notify Row DataSource to add to cache
		if (rowDataSource != null)
		{
			rowDataSource.addItems(index, 1);
		}
	}

	static Class classForName(String className)
	{
		try
		{
			// An unknown name becomes the unchecked NoClassDefFoundError, so the type tests that
			// call this need no throws clause.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/** Doubles single quotes so the value can be used inside a SQL string literal. */
	private static String escapeQuotes(String value)
	{
		// Example: it's becomes it''s.
		return value == null ? null : value.replace("'", "''");
	}

	public void commitSQL(String sqlText)
		throws VdbSQLException, VdbLostConnectionException
	{
		// If the statement throws, the COMMIT is never reached.
		getSession().executeDML(sqlText);
		getSession().executeDML("COMMIT");

	}

	/**
	 * With bGenerateScript true, the statements are returned newline-separated without being
	 * executed, and all marks stay pending. With it false, each statement runs with its own COMMIT
	 * and "" is returned.
	 */
	public String commitTable(boolean bGenerateScript)
		throws VdbSQLException, VdbLostConnectionException
	{
		String strScript = "";
		// make local copy of column names
		String[] columnNames = new String[m_numColumns];

		String strTempHolder = "";
		// the first column gets no leading comma
		if (m_vColumns != null)
		{
			// With column wrappers, the column types are re-read from their descriptors; otherwise
			// the typeArray passed to the constructor is used.
			typeArray = new Class[m_numColumns];
			for (int ni = 0; ni < m_numColumns; ni++)
			{
				if (ni != 0)
					strTempHolder += ",";
				columnNames[ni] = m_vColumns[ni].getName();

				typeArray[ni] =
					((DataDescriptor) m_vColumns[ni].getColumn()).getDataType();

				// Names without a double quote are wrapped in one, so Name becomes "Name"; names
				// already containing a quote pass as given.
				if (columnNames[ni].indexOf("\"") == -1)
				{
					strTempHolder += "\"" + columnNames[ni] + "\"" + " ";
				}
				else
				{
					strTempHolder += columnNames[ni] + " ";
				}

			}
		}
		else
		{
			// Result-set labels are always wrapped in double quotes.
			for (int ni = 0; ni < m_numColumns; ni++)
			{
				if (ni != 0)

					strTempHolder += ",";
				columnNames[ni] = getCachedResultSet().getColumnLabel(ni);
				strTempHolder += "\"" + columnNames[ni] + "\"" + " ";
			}
		}
		// Iterates every cached row, including the blank default row.
		int nTotalRows = getCachedResultSet().getElementCount();

		for (int ni = 0; ni < nTotalRows; ni++)
		{
			// The mark decides the action: 1 means blank and untouched (skipped), 3 means inserted
			// then edited (INSERT), 4 or more means an edited existing row (UPDATE), and 0 means
			// unchanged.
			int markIndex =
				Integer.parseInt((String) getData(m_numColumns + 1, ni));

			if (markIndex == 1 || markIndex ==3)
			{
				// if this row is row being inserted in the cache for the
				// first time (temprow). Add to db
				String sqlString = "";
				String selections = "";
				// One slot for each LONG or LONG RAW column, filled in column order.
				String[] arValues = new String[getBindVariableCount()];
				int nBinds = 0;

				if (markIndex == 3)
				{

					// add to table then commit this changes
					for (int nj = 0; nj < m_numColumns; nj++)
					{
						if (nj != 0)
							selections += ",";
						String tempstr = (String) getData(nj, ni);
						try
						{
							tempstr = modifyIfDateType(typeArray[nj], tempstr);
						}
						catch (ParseException pe)
						{
							// Since we have already formatted it, we will not
							// encounter this error
						}
						// Example: for columns (VARCHAR2, NUMBER, LONG) holding x, 5 and y, the
						// VALUES list becomes 'x' ,5 ,? and arValues holds y.
						if (isOfBindType(typeArray[nj]))
						{
							selections += "?";
							arValues[nBinds] = tempstr;
							nBinds++;
						}
						else if (isOfQuotedType(typeArray[nj]))
						{
							// char or string so escape with single quotes
							selections += "'" + escapeQuotes(tempstr) + "' ";
						}
						else
						{
							if (tempstr != null && !tempstr.equals(""))
								selections += tempstr + " ";
							else
								selections += " NULL ";
						}
					}
					// Insert query formed. Now execute it
					sqlString =
						"INSERT INTO "
							+ m_tableName
							+ " ("
							+ strTempHolder
							+ ") VALUES ("
							+ selections
							+ " )";

					if (!bGenerateScript)
					{
						if (nBinds != 0)
							getSession().executeDMLWithBinds(sqlString, arValues); // update db.
						else
							getSession().executeDML(sqlString);
						getSession().executeDML("COMMIT");

						// reset the mark type to 0 to flag EXISTING
						setData(m_numColumns + 1, ni, "0");
					}
					else
					{
						// In script mode the mark stays 3, so the row is still inserted by a later
						// executing commit.
						strScript += sqlString + "\n";
					}

				}
			}
			// added Existings scenario
			else if (markIndex > 3)
			{
				// if this row is row being existing/modified in the cache for
				// the first time . May be there are many fields that have
				// changed, so check all of them.

				if (((String) (
					(Vector) m_markList.elementAt(markIndex - 4)).
						elementAt(
					0))
					.equals("$$INVALID"))
				{
					// The snapshot was invalidated by an earlier commit, so the row is skipped.
					continue;
				}

				String strSetOfFields = "";
				String SqlStr = "";
				String sqlSubString = "";
				String end = "";
				String tempstr = "";
				Vector vBinds = new Vector();
				for (int nj = 0; nj < m_numColumns; nj++)
				{
					// Only columns that differ from the snapshot enter the SET list. Example: a
					// second column changed from 5 to 6 gives UPDATE t SET "B" = 6 WHERE rowid =
					// '...'.
					String temp =
						(String) ((Vector) m_markList.elementAt(markIndex - 4)).
							elementAt(
						nj);
					tempstr = (String) getData(nj, ni);
					if (!tempstr.equals(temp))
					{
						if (strSetOfFields.equals(""))
						{
							strSetOfFields += " SET ";
						}
						else
						{
							strSetOfFields += " , ";
						}
						String fieldName = columnNames[nj];
						if (columnNames[nj].indexOf("\"") == -1)
						{
							fieldName = "\"" + fieldName + "\"";
						}
						strSetOfFields += fieldName + " = ";
						try
						{
							tempstr = modifyIfDateType(typeArray[nj], tempstr);
						}
						catch (ParseException pe)
						{
							// Since we have already formatted it, we will not
							// encounter this error
						}
						if (isOfBindType(typeArray[nj]))
						{
							strSetOfFields += "?";
							vBinds.addElement(tempstr);
						}
						else if (isOfQuotedType(typeArray[nj]))
						{
							// char or string so escape with single quotes
							strSetOfFields += "'" + escapeQuotes(tempstr) + "'";
						}
						else
						{
							if (tempstr != null && !tempstr.equals(""))
								strSetOfFields += tempstr;
							else
								strSetOfFields += "NULL ";
						}
					}
				}

				if (!strSetOfFields.equals(""))
				{
					// The hidden rowid column at index m_numColumns identifies the row to update.
					String rowIdVal = (String) getData(m_numColumns, ni);
					end = " rowid = '" + rowIdVal + "'";

					String sqlString = "UPDATE " + m_tableName + strSetOfFields;
					SqlStr = sqlString + " WHERE " + end;

					if (!bGenerateScript)
					{
						if (vBinds.size() != 0)
						{
							String[] arValues = new String[vBinds.size()];
							vBinds.copyInto(arValues);
							getSession().executeDMLWithBinds(SqlStr, arValues);
						}
						else
							getSession().executeDML(SqlStr);
						getSession().executeDML("COMMIT");

						// reset the mark type
						setData(
							m_numColumns + 1,
							ni,
							"" + 0); // set existing or not modified
						// The snapshot is replaced instead of removed, so other rows' mark - 4
						// indexes stay valid.
						m_markList.removeElementAt(markIndex - 4);
						Vector tempMark = new Vector();
						for (int colCount = 0; colCount < getColumnCount(); colCount++)
							tempMark.addElement("$$INVALID");

						m_markList.insertElementAt(tempMark, markIndex - 4);
					}
					else
					{
						strScript += SqlStr + "\n";
					}
				}
				else if (!bGenerateScript)
				{
					// no field differs, so the row is existing again
					setData(m_numColumns + 1, ni, "0");
				}
			}
		}

		// remove deleted ones
		String sqlString = "";
		String sqlSubString = "";

		for (int ni = 0; ni < m_deletedSet.size(); ni++)
		{
			String strSetOfFields = "";
			String tempstr = "";
			for (int nj = 0; nj < m_numColumns; nj++)
			{
				String fieldName = columnNames[nj];
				if (columnNames[nj].indexOf("\"") == -1)
				{
					fieldName = "\"" + fieldName + "\"";
				}
				strSetOfFields += fieldName + " = ";
				String temp = (String) ((Vector) m_deletedSet.elementAt(ni)).
									elementAt(nj);
			}
			// the rowid is stored after the column values
			String tempstr1 =
				(String) ((Vector) m_deletedSet.elementAt(ni)).
					elementAt(m_numColumns);
			// The DELETE matches on rowid alone, which is stored after the column values in each
			// m_deletedSet entry.
			tempstr1 = " rowid = '" + tempstr1 + "'";
			sqlString = "DELETE FROM " + m_tableName + " WHERE " + tempstr1;

			if (!bGenerateScript)
			{
				getSession().executeDML(sqlString);
				getSession().executeDML("COMMIT");
			}
			else
			{
				strScript += sqlString + "\n";
			}
		}

		// Pending state is cleared only after execution; in script mode everything stays queued.
		if (!bGenerateScript)
		{
			// reset the mark array and avail index
			m_markList.removeAllElements();
			availIndex = 1;

			// reset deletedSet Vector
			m_deletedSet.removeAllElements();
		}

		return strScript;

	}
	/**
	 * Sizes the bind array for INSERT; typeArray must be set before this is called.
	 */
	int getBindVariableCount()
	{
		int nBinds = 0;
		for (int nj = 0; nj < m_numColumns; nj++)
		{
			if (isOfBindType(typeArray[nj]))
			{
				nBinds++;
			}
		}
		return nBinds;
	}

	/**
	 * Outside describe mode, reading a cell can make the cached result set fetch more rows; the
	 * row source is then grown by the difference so both counts match.
	 */
	public Object getData(int col, int row)
	{
		if(m_descMode)
		  return super.getData(col, row);

		int nCount = getCachedResultSet().getElementCount();
		int nCurrCount = 0;
		Object obj = super.getData(col, row);
		nCurrCount = getCachedResultSet().getElementCount();
		if (rowDataSource != null && rowDataSource.getItemCount() < nCurrCount)
		{
			int nDataSourceRowCount = rowDataSource.getItemCount();
			rowDataSource.addItems(
				nDataSourceRowCount,
				nCurrCount - nDataSourceRowCount);
		}
		// Once the cached element count equals the row count, _addDefaultExtraRow is tried; its
		// flag keeps this to a single row.
		if (nCurrCount == getRowCount())
		{
			_addDefaultExtraRow();
		}

		return obj;
	}
	/**
	 * Finds the first FROM with whitespace on both sides, so identifiers such as FROMDATE are
	 * passed over; returns -1 when there is none. The search uses an upper-cased copy with the
	 * same indexes as the original.
	 */
	private int getIndexOfFromKeyword(String sqlText)
	{
		String SQL_TEXT = sqlText.toUpperCase();
		int newIndex = 0;
		int nPos = 0;
		while (newIndex >= 0)
		{
			newIndex = SQL_TEXT.indexOf("FROM", nPos);
			if (newIndex < 0)
			{
				break;
			}
			nPos = newIndex + 1;
			char leftChar = sqlText.charAt(newIndex -1);
			char rightChar = sqlText.charAt(newIndex + 4);
			if (Character.isWhitespace(leftChar) && Character.isWhitespace(rightChar))
			{
				break;
			}
		}
		return newIndex;
	}

	public int getNumColumns()
		throws VdbSQLException
	{
		// In describe mode the count comes from the superclass.
		if ( m_descMode )
			return super.getColumnCount( );

		if (m_vColumns != null)
			return m_vColumns.length;
		else if (getCachedResultSet() == null)
		{
			String str = getErrorString();
			if (str != null && !str.equals(""))
			{
				if (m_bSQLExecutor)
					str = VtosDataBrowser.specialErrorMessage(str);
			}
			else
			{
				str = m_msgBundle.getMessage("4845", true);
			}
			throw new VdbSQLException(str, 0, 0, "");
		}
		else if (m_bDefaultQuery)
		{
			//Vtos will send 2 extra columns in default query.
			return getCachedResultSet().getNumColumns() - 2;
		}
		else
		{
			//For custom queries all columns of the result set are used
			return getCachedResultSet().getNumColumns();
		}
	}

	long getQueryDuration()
	{
		return m_queryDuration;
	}

	/**
	 * Example: a table showing only the blank default row reports 0.
	 */
	public int getRealRowCount()
	{
		// the automatically added default extra row is not counted
		if (m_defaultExtraRowAdded)
		{
			return getRowCount() - 1;
		}
		return getRowCount();
	}

	public int getRowCount()
	{
		return super.getRowCount();
	}

	public boolean isFinished()
	{
		return getCachedResultSet().isFinished();
	}
	/**
	 * True only for VtosLong and VtosLongRaw. Each Class object is looked up by name on first use
	 * and then cached in a static field.
	 */
	boolean isOfBindType(Class classType)
	{
		if (classType != (longClass != null
				? longClass : (longClass =
				classForName(
				"oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLong")))
				&& classType != (longRawClass != null
				? longRawClass : (longRawClass =
				classForName(
				"oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLongRaw"))))
		{
			return false;
		}
		return true;
	}
	boolean isOfQuotedType(Class classType)
	{
		// True for the character-like types (VARCHAR2, VARCHAR, CHAR, ROWID, MLSLABEL, NCHAR,
		// NVARCHAR2); commitTable writes these as quoted literals.
		if (classType != (varchar2Class != null
				? varchar2Class : (varchar2Class =
				classForName(
				"oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2")))
				&& classType != (varcharClass != null
				? varcharClass : (varcharClass =
				classForName(
				"oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar")))
				&& classType != (charClass != null
				? charClass : (charClass =
				classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosChar")))
				&& classType != (rowIdClass != null
				? rowIdClass : (rowIdClass =
				classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRowID")))
				&& classType != (mlsLabelClass != null
				? mlsLabelClass : (mlsLabelClass =
				classForName(
				"oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosMlsLabel")))
				&& classType != (nCharClass != null
				? nCharClass : (nCharClass =
				classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNChar")))&&
        classType != (nVarchar2Class != null ? nVarchar2Class :
				(nVarchar2Class =
				classForName(
				"oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNVarchar2")))
        )
		{
			return false;
		}
		return true;
	}
	String modifyIfDateType(Class classType, String tempstr)
		throws ParseException
	{
		String retstr = "";
		if (classType != (dateClass != null
				? dateClass : (dateClass =
				classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosDate")))
				&& classType != (utilDateClass != null
				? utilDateClass : (utilDateClass =
				classForName("java.util.Date")))
				&& classType != (sqlDateClass != null
				? sqlDateClass : (sqlDateClass = classForName("java.sql.Date"))))
		{
			return tempstr;
		}

		// Values mentioning SYSDATE are passed unchanged, so the database evaluates them as an
		// expression.
		if (tempstr.toUpperCase().indexOf("SYSDATE") != -1)
		{
			return tempstr;
		}

		StringBuffer temp = new StringBuffer();
		// Example: value v becomes TO_DATE('v', '<session NLS timestamp format>'), with any quotes
		// in v doubled.
		retstr =
			temp
				.append("TO_DATE('")
				.append(escapeQuotes(tempstr))
				.append("', '")
				.append(datePattern)
				.append("')")
				.toString();
		return retstr;
	}

	public void removeDataAt(int row)
	{
		Vector tempr = null;
		int mark = -1;
		// Rows marked 1 or 3 never reached the database, so removing them needs no DELETE.
		mark = Integer.parseInt((String) getData(m_numColumns + 1, row));
		if (mark != 1 && mark != 3)
		{
			tempr = new Vector();
			// if row deleted is not newly added row copy that row into deleted
			// set.
			for (int ni = 0; ni < getColumnCount(); ni++)
			{
				// The copy covers every column, including the hidden rowid and mark.
				tempr.addElement(getData(ni, row));
			}

			// add to deleted
			m_deletedSet.addElement(tempr);

		}

		super.removeDataAt(row);

	}

	public void removeDataAt(int[] rows)
	{
		Vector tempr = null;
		int mark = -1;

		for (int i = 0; i < rows.length; i++)
		{
			mark = Integer.parseInt((String) getData(m_numColumns + 1, rows[i]));
			if (mark != 1 && mark != 3)
			{
				tempr = new Vector();
				// if row deleted is not newly added row copy that row into
				// deleted set.
				for (int ni = 0; ni < getColumnCount(); ni++)
				{
					tempr.addElement(getData(ni, rows[i]));
				}

				// add to deleted
				m_deletedSet.addElement(tempr);
			}
		}

		// Removal runs from the last entry back, so when rows are in ascending order, each removal
		// leaves the indexes still to be removed unchanged.
		for (int i = rows.length - 1; i >= 0; i--)
		{
			super.removeDataAt(rows[i]);
		}
	}

	public void setData(int col, int row, Object data)
	{
		// Writes to the mark column skip tracking, which also keeps the recursive setData calls
		// below from re-entering this branch.
		if (col != m_numColumns + 1) // do it only for non-marktype update
		{
			Object temp = getData(col, row);
			int mark = -1;
			mark = Integer.parseInt((String) getData(m_numColumns + 1, row));

			if (!((String) temp).equals((String) data))
			{

				if (mark == 0) // Existing
				{
					// Example: with availIndex 1 the mark becomes 4. The snapshot is taken before
					// updateData writes the new value, so it holds the original values.
					mark = availIndex + 3;
					String sTemp = String.valueOf(mark);
					setData(m_numColumns + 1, row, sTemp);

					// put row
					Vector tempr = new Vector();
					for (int ni = 0; ni < getColumnCount(); ni++)
					{
						tempr.addElement(getData(ni, row));
					}

					// add
					m_markList.addElement(tempr);

					// increase count
					availIndex++;
				}
				else if (mark == 1) // just inserted ones
				{
					// just change mark type to 3 -indicate inserts/updates
					mark = 3;
					String sTemp = String.valueOf(mark);
					setData(m_numColumns + 1, row, sTemp);
				}
			}
		}

		super.updateData(col, row, data);
	}

	public void setDataConstraint(DataConstraint dc)
	{
		// Converts the constraint into a SQL condition.
		String constraint = SQLGenerator.getSQLGenerator().getSQLString(
			null,
			dc,
			null,
			null);
		String sqlText = m_baseQuery;
		_constraintQuery = constraint;
		if (constraint != null && !constraint.equals(""))
		{
			// Example: "select a ,rowid,0 from t" becomes "select a ,rowid,0 from t WHERE
			// <condition>"; if the original query had WHERE, " AND (<condition>)" is appended
			// instead.
			if (_originalQuery.toUpperCase().indexOf("WHERE") == -1)
			{
				sqlText = sqlText + " WHERE " + constraint;
			}
			else
			{
				sqlText = sqlText + " AND (" + constraint + ")";
			}
		}
		setSqlText(sqlText);

		// Pending edits are discarded because refreshData reloads the rows and their marks.
		m_markList.removeAllElements();
		availIndex = 1;
		m_deletedSet.removeAllElements();
		refreshData();

	}

	public void setQueryBuilder(QueryBuilder builder)
	{
		_builder = builder;
	}

	public void sort(int index, boolean sort)
	{
		if (getRowCount() <= 0)
			return;
		// The listener is told before sorting; an empty source returns without notifying it.
		m_presortListener.handlePreSort();
		super.sort(index, sort);
	}
}
