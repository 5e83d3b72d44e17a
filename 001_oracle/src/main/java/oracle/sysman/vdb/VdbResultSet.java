package oracle.sysman.vdb;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import oracle.jdbc.driver.OracleResultSet;
import oracle.sql.ARRAY;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.REF;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class <B>VdbResultSet</B>
 *	<OL>
 * 	<OL> <H2><A NAME="CONSTRUCTORS">Constructors</A></H2> </OL>
 * 	<UL>
 * 		<LI> <A HREF="#VdbResultSet">VdbResultSet(ResultSet,VdbStatement)</A> </LI>
 *	</UL>
 * 	<OL> <H2><A NAME="PUBLICMETHODS">Public Methods</A></H2> </OL>
 * 	<UL>
 * 		<LI> <A HREF="#close">close()</A> </LI>
 * 		<LI> <A HREF="#findColumn">findColumn(String)</A> </LI>
 * 		<LI> <A HREF="#getAsciiStream">getAsciiStream(int)</A> </LI>
 * 		<LI> <A HREF="#getAsciiStream">getAsciiStream(String)</A> </LI>
 * 		<LI> <A HREF="#getBfile">getBfile(int)</A> </LI>
 * 		<LI> <A HREF="#getBfile">getBfile(String)</A> </LI>
 * 		<LI> <A HREF="#getBigDecimal">getBigDecimal(int,int)</A> </LI>
 * 		<LI> <A HREF="#getBigDecimal">getBigDecimal(int)</A> </LI>
 * 		<LI> <A HREF="#getBigDecimal">getBigDecimal(String,int)</A> </LI>
 * 		<LI> <A HREF="#getBigDecimal">getBigDecimal(String)</A> </LI>
 * 		<LI> <A HREF="#getBinaryStream">getBinaryStream(int)</A> </LI>
 * 		<LI> <A HREF="#getBinaryStream">getBinaryStream(String)</A> </LI>
 * 		<LI> <A HREF="#getBlob">getBlob(int)</A> </LI>
 * 		<LI> <A HREF="#getBlob">getBlob(String)</A> </LI>
 * 		<LI> <A HREF="#getBoolean">getBoolean(int)</A> </LI>
 * 		<LI> <A HREF="#getBoolean">getBoolean(String)</A> </LI>
 * 		<LI> <A HREF="#getByte">getByte(int)</A> </LI>
 * 		<LI> <A HREF="#getByte">getByte(String)</A> </LI>
 * 		<LI> <A HREF="#getBytes">getBytes(int)</A> </LI>
 * 		<LI> <A HREF="#getBytes">getBytes(String)</A> </LI>
 * 		<LI> <A HREF="#getClob">getClob(int)</A> </LI>
 * 		<LI> <A HREF="#getClob">getClob(String)</A> </LI>
 * 		<LI> <A HREF="#getColumnLabel">getColumnLabel(int)</A> </LI>
 * 		<LI> <A HREF="#getColumnType">getColumnType(int)</A> </LI>
 * 		<LI> <A HREF="#getCursor">getCursor(int)</A> </LI>
 * 		<LI> <A HREF="#getCustomDatum">getCustomDatum(int,CustomDatumFactory)</A> </LI>
 * 		<LI> <A HREF="#getCustomDatum">getCustomDatum(String,CustomDatumFactory)</A> </LI>
 * 		<LI> <A HREF="#getDate">getDate(int)</A> </LI>
 * 		<LI> <A HREF="#getDate">getDate(String)</A> </LI>
 * 		<LI> <A HREF="#getDateFormat">getDateFormat()</A> </LI>
 * 		<LI> <A HREF="#getDouble">getDouble(int)</A> </LI>
 * 		<LI> <A HREF="#getDouble">getDouble(String)</A> </LI>
 * 		<LI> <A HREF="#getFloat">getFloat(int)</A> </LI>
 * 		<LI> <A HREF="#getFloat">getFloat(String)</A> </LI>
 * 		<LI> <A HREF="#getIDLRepresentation">getIDLRepresentation()</A> </LI>
 * 		<LI> <A HREF="#getInt">getInt(int)</A> </LI>
 * 		<LI> <A HREF="#getInt">getInt(String)</A> </LI>
 * 		<LI> <A HREF="#getLong">getLong(int)</A> </LI>
 * 		<LI> <A HREF="#getLong">getLong(String)</A> </LI>
 * 		<LI> <A HREF="#getNUMBER">getNUMBER(int)</A> </LI>
 * 		<LI> <A HREF="#getNUMBER">getNUMBER(String)</A> </LI>
 * 		<LI> <A HREF="#getObject">getObject(int,Dictionary)</A> </LI>
 * 		<LI> <A HREF="#getObject">getObject(int)</A> </LI>
 * 		<LI> <A HREF="#getObject">getObject(String,Dictionary)</A> </LI>
 * 		<LI> <A HREF="#getObject">getObject(String)</A> </LI>
 * 		<LI> <A HREF="#getOracleObject">getOracleObject(int)</A> </LI>
 * 		<LI> <A HREF="#getOracleObject">getOracleObject(String)</A> </LI>
 * 		<LI> <A HREF="#getRAW">getRAW(int)</A> </LI>
 * 		<LI> <A HREF="#getRAW">getRAW(String)</A> </LI>
 * 		<LI> <A HREF="#getREF">getREF(int)</A> </LI>
 * 		<LI> <A HREF="#getREF">getREF(String)</A> </LI>
 * 		<LI> <A HREF="#getROWID">getROWID(int)</A> </LI>
 * 		<LI> <A HREF="#getROWID">getROWID(String)</A> </LI>
 * 		<LI> <A HREF="#getSTRUCT">getSTRUCT(int)</A> </LI>
 * 		<LI> <A HREF="#getSTRUCT">getSTRUCT(String)</A> </LI>
 * 		<LI> <A HREF="#getShort">getShort(int)</A> </LI>
 * 		<LI> <A HREF="#getShort">getShort(String)</A> </LI>
 * 		<LI> <A HREF="#getString">getString(int,int)</A> </LI>
 * 		<LI> <A HREF="#getString">getString(int)</A> </LI>
 * 		<LI> <A HREF="#getString">getString(String)</A> </LI>
 * 		<LI> <A HREF="#getTime">getTime(int)</A> </LI>
 * 		<LI> <A HREF="#getTime">getTime(String)</A> </LI>
 * 		<LI> <A HREF="#getTimestamp">getTimestamp(int)</A> </LI>
 * 		<LI> <A HREF="#getTimestamp">getTimestamp(String)</A> </LI>
 * 		<LI> <A HREF="#getUnicodeStream">getUnicodeStream(int)</A> </LI>
 * 		<LI> <A HREF="#getUnicodeStream">getUnicodeStream(String)</A> </LI>
 * 		<LI> <A HREF="#isResultSetExhausted">isResultSetExhausted()</A> </LI>
 * 		<LI> <A HREF="#next">next()</A> </LI>
 * 		<LI> <A HREF="#wasNull">wasNull()</A> </LI>
 *	</UL>
 * 	<OL> <H2><A NAME="PRIVATEMETHODS">Private Methods</A></H2> </OL>
 * 	<UL>
 * 		<LI> <A HREF="#adjustCalendar">adjustCalendar(Date)</A> </LI>
 * 		<LI> <A HREF="#getCalendar">getCalendar()</A> </LI>
 *	</UL>
 * 	<OL> <H2><A NAME="HELPERMETHODS">Helper Methods</A></H2> </OL>
 * 	<UL>
 * 		<LI> <A HREF="#getMetaData">getMetaData()</A> </LI>
 * 		<LI> <A HREF="#getNumColumns">getNumColumns()</A> </LI>
 *	</UL>
 *
 *	<OL> <H2>Description</H2> </OL>
 *	<DL>
 *        <dt>VdbResultSet
 *        <dd>The <code>VdbResultSet</code> class encapsulates an Oracle 
 *            JDBC ResultSet object.
 *	  <dt>Data Access Methods
 *        <dd>VdbResultSet provides a large number of data access methods
 *        	  corresponding to the data access methods in the JDBC
 *        	  standard.  These methods should be used to access the data 
 *            in this object.  For more information on use see the JDBC 
 *            spec.
 *	</DL>
 */

public class VdbResultSet
{
	private OracleResultSet	rs;
	private VdbStatement	stmt;
	private ResultSetMetaData md;
	private Calendar m_Calendar = null;
	private DateFormat m_nlsDateFormat = null;
	private int tzOffset = 0;
	private int tzColumn = 0;
	
	// column count and types, cached in the constructor for
	// getIDLRepresentation
	private int numColumns;
	private int[] columnTypes;
	private Object				m_lockInstance = new Object();
	private boolean m_more = true;

	/**
	 * VdbResultSet constructor.  Encapsulates a java.sql.ResultSet class.
	 *
	 * @param rs java.sql.ResultSet to encapsulate.
	 * @param stmt the VdbStatement this result set belongs to.
	 */
	VdbResultSet(ResultSet rs, VdbStatement stmt)
	{
        int i;

		// The cast requires the Oracle JDBC driver's result set. Any other ResultSet
		// implementation fails here with a ClassCastException.
		this.rs = (OracleResultSet)rs;
		this.stmt = stmt;
	
        try {
            // Column count and types are read once here and cached. getColumnType, getString(int)
            // and getIDLRepresentation rely on this cache.
            md = rs.getMetaData();
            numColumns = md.getColumnCount();
            columnTypes = new int[numColumns];
            // columnTypes is 0-based while JDBC columns are 1-based, so entry i holds the type of
            // column i+1.
            for (i = 0; i < numColumns; i++) {
                columnTypes[i] = md.getColumnType(i+1);
            }
        } catch (SQLException se) {
            // A metadata failure is only traced. md, numColumns and columnTypes then keep whatever
            // was assigned before the failure.
            if (Vdb.DEBUG) {
			    VxxtTRACE.out(se);
            }
        } 
        
        // The offsets are copied from the statement once, so later changes on the statement do not
        // affect this result set.
        tzOffset = stmt.getTimeZoneOffset();
        tzColumn = stmt.getTimeZoneColumn();
	}

	
	/**
	 * Shifts m_Calendar, which must be non-null and locked by the caller, by the statement offset
	 * and then by the per-row offset. Both are in milliseconds and add up: a tzOffset of 3600000
	 * plus a column value of -1800000 moves the time forward by half an hour.
	 */
	private void adjustCalendar(Date date)
		throws SQLException
	{
		// Resetting the calendar to the given date first means adjustments from earlier calls
		// never pile up on the shared calendar.
		m_Calendar.setTime(date);
		if (tzOffset != 0)
			m_Calendar.add(Calendar.MILLISECOND, tzOffset);
		
		// tzColumn is a 1-based column index. The column is read from the current row, so this
		// must run while the row being converted is still current.
		if (tzColumn > 0)
		{
			int tzOffset = 0;
			// This reads a column of the underlying result set, so after a date, time or timestamp
			// getter with tzColumn set, wasNull() reports on this column rather than on the one
			// the caller asked for.
			int tzAdjust = rs.getInt(tzColumn);
			m_Calendar.add(Calendar.MILLISECOND, tzAdjust);																	
		}
	}



	/**
	 * Public method to close this resultset.
	 */
	public void close()
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			rs.close();
		} 
		catch (SQLException e)
		{
		
            stmt.processError(e);
		}
	}

	/**
	 * Maps the given column NAME to its ColumnIndex.
	 *
	 * @param columnName String specifying specifying the column in question.
	 *
	 * @return int, the column index (1 to n), or -1 if the lookup failed.
	 */
	public int findColumn(String columnName)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Stays -1 if the lookup fails and processError returns. The name-based getters then pass
		// -1 on as the column index.
		int retVal = -1;
        
        try
        {
        	retVal = rs.findColumn(columnName);
        }
        catch (SQLException sqle)
        {
            // processError decides whether a SQLException becomes one of the declared Vdb
            // exceptions. If it returns normally, the preset default is returned. The other
            // getters follow the same pattern with null, 0 or false.
            stmt.processError(sqle);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.findColumn: returning >" + retVal + "<",2); 
	
		return retVal;
	}

	/**
	 * Get the value of a column as an oracle.sql.ARRAY.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return oracle.sql.ARRAY found at columnIndex.
	 */
	public ARRAY getARRAY(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		ARRAY array = null;
	
        try
        {
    		array = rs.getARRAY(columnIndex);
        }
        catch (SQLException sqle)
        {
            stmt.processError(sqle);
		}
	
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getArray returning",2); 
	
		return (array);
	}
	
	/**
	 * Get the value of the named column as an oracle.sql.ARRAY.
	 *
	 */
	public ARRAY getARRAY(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getARRAY(findColumn(columnName));
	}

	/**
	 * Get the value of a column as a character input stream.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return InputStream presenting the column value represented as ascii characters. 
	 */
	public InputStream getAsciiStream(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		InputStream stream = null;
	
        try
        {
    		stream = rs.getAsciiStream(columnIndex);
        }
        catch (SQLException sqle)
        {
            stmt.processError(sqle);
		}
	
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getAsciiStream returning" , 2); 
	
		return stream;
	}
	
	/**
	 * Get the value of the named column as a character input stream.
	 *
	 */
	public InputStream getAsciiStream(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getAsciiStream(findColumn(columnName));
	}

	/**
	 * Get the value of a BFILE column as a oracle.sql.BFILE object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return oracle.sql.BFILE object.
	 */
	public BFILE getBFILE(int columnIndex) 
		throws VdbSQLException, VdbLostConnectionException
	{
		// Upper-case alias, which delegates to getBfile.
		return getBfile(columnIndex);
	}

	/**
	 * Get the value of the named BFILE column as a oracle.sql.BFILE object.
	 *
	 */
	public BFILE getBFILE(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getBfile(findColumn(columnName));
	}


	/**
	 * Get the value of a BLOB column as a oracle.sql.BLOB object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return oracle.sql.BLOB object.
	 */
	public BLOB getBLOB(int columnIndex) 
		throws VdbSQLException, VdbLostConnectionException
	{
		// Upper-case alias, which delegates to getBlob.
		return getBlob(columnIndex);
	}
	
	/**
	 * Get the value of the named BLOB column as a oracle.sql.BLOB object.
	 *
	 */
	public BLOB getBLOB(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getBlob(findColumn(columnName));
	}

	/**
	 * Get the value of a BFILE column as a oracle.sql.BFILE object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return oracle.sql.BFILE object.
	 */
	public BFILE getBfile(int columnIndex) 
		throws VdbSQLException, VdbLostConnectionException
	{
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getBfile", 2); 

		BFILE bfile = null;

        try
        {
    		bfile = rs.getBfile(columnIndex);
        }
        catch (SQLException sqle)
        {
            stmt.processError(sqle);
		}
		
		return bfile;
	}
	
	/**
	 * Get the value of the named BFILE column as a oracle.sql.BFILE object.
	 *
	 */
	public BFILE getBfile(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getBfile(findColumn(columnName));
	}

	/**
	 * Get the value of a NUMBER column as a java.math.BigDecimal object.
	 * The scale of the resulting value is 0. 
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return java.math.BigDecimal retrieved at columnIndex.
	 */
	public BigDecimal getBigDecimal(int columnIndex) 
		throws VdbSQLException, VdbLostConnectionException
	{
		// Scale 0 asks the driver for a value with no digits after the decimal point.
		return getBigDecimal(columnIndex, 0);
	}

	/**
	 * Get the value of a NUMBER column as a java.math.BigDecimal object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 * @param scale The number of digits to the right of the decimal. 
	 *
	 * @return java.math.BigDecimal retrieved at columnIndex.
	 */
	public BigDecimal getBigDecimal(int columnIndex, int scale) 
		throws VdbSQLException, VdbLostConnectionException
	{
		BigDecimal mathDec = null;
	
        try

        {    	
			// Uses the scale-taking JDBC overload, so the scale given by the caller is applied by
			// the driver.
			mathDec = rs.getBigDecimal(columnIndex, scale);

		} 
		catch (SQLException e)
		{
            stmt.processError(e);
		}
	
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getBigDecimal: returning >" + mathDec + "<" ,2); 
	
		return mathDec;
	}
	
	/**
	 * Get the value of the named NUMBER column as a java.math.BigDecimal
	 * object with scale 0.
	 *
	 */
	public BigDecimal getBigDecimal(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getBigDecimal(columnName, 0);
	}

	/**
	 * Get the value of the named NUMBER column as a java.math.BigDecimal
	 * object with the given scale.
	 *
	 */
	public BigDecimal getBigDecimal(String columnName, int scale) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getBigDecimal(findColumn(columnName), scale);
	}
 
	/**
	 * Get the value of a RAW column as a binary input stream.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return InputStream presenting the column value represented as binary bytes.
	 */
	public InputStream getBinaryStream(int columnIndex) 
		throws VdbSQLException, VdbLostConnectionException
	{
		InputStream stream = null;
	
        try
        {
    		stream = rs.getBinaryStream(columnIndex);
        }
        catch (SQLException sqle)
        {
            stmt.processError(sqle);
		}
	
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getBinaryStream returning" , 2); 
	
		return stream;
	}

	/**
	 * Get the value of the named column as a binary input stream.
	 *
	 */
	public InputStream getBinaryStream(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getBinaryStream(findColumn(columnName));
	}

	/**
	 * Get the value of a BLOB column as a oracle.sql.BLOB object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return oracle.sql.BLOB object.
	 */
	public BLOB getBlob(int columnIndex) 
		throws VdbSQLException, VdbLostConnectionException
	{
		BLOB blob = null;

        try
        {
    		blob = rs.getBLOB(columnIndex);
        }
        catch (SQLException sqle)
        {
            stmt.processError(sqle);
		}

		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getBlob returning", 2); 

		return blob;
	}
	
	/**
	 * Get the value of the named BLOB column as a oracle.sql.BLOB object.
	 *
	 */
	public BLOB getBlob(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getBlob(findColumn(columnName));
	}

	/**
	 * Get the value of a column as a boolean.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return boolean value at the given column. 
	 */
	public boolean getBoolean(int columnIndex) 
		throws VdbSQLException, VdbLostConnectionException
	{
        boolean mbool = false;

		try 
		{
			mbool = rs.getBoolean(columnIndex);

		} 
		catch (SQLException e)
		{
            stmt.processError(e);
		}
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getBoolean: returning >" + mbool + "<" ,2);
        
		return mbool;
	}

	/**
	 * Get the value of the named column as a boolean.
	 *
	 */
	public boolean getBoolean(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getBoolean(findColumn(columnName));
	}

	/**
	 * Get the value of a NUMBER column as a byte.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return byte value at the given column. 
	 */
	public byte getByte(int columnIndex) 
		throws VdbSQLException, VdbLostConnectionException
	{
		byte mbyte = 0;
	
        try
        {
			mbyte = rs.getByte(columnIndex);
		} 
		catch (SQLException e)
		{
            stmt.processError(e);
		}
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getByte: returning >" + mbyte + "<" ,2); 
        
		return mbyte;
	}

	/**
	 * public method to retrieve the column value as a BYTE.
	 *
	 */
	public byte getByte(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getByte(findColumn(columnName));
	}
	
	/**
	 * public method to retrieve the column value as an array of bytes.
	 *
	 * Get the value of a RAW column as a byte array.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return byte[] presenting the column.
	 */
	public byte[] getBytes(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		byte[] bytes = null;
	
        try
        {
			bytes = rs.getBytes(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getBytes: returning >" + bytes + "<" ,2); 
        
		return bytes;
	}

	/**
	 * Get the value of a RAW column as a byte array.
	 *
	 * @param columnName String specifying the column in question.
	 *
	 * @return byte[] presenting the column.
	 */
	public byte[] getBytes(String columnName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getBytes(findColumn(columnName));
	}

	/**
	 * public method to retrieve the column value as a oracle.sql.CLOB.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 */
	public CLOB getCLOB(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Upper-case alias, which delegates to getClob.
		return getClob(columnIndex);
	}

	/**
	 * public method to retrieve the column value as a oracle.sql.CLOB.
	 *
	 * @param columnName String specifying the column in question.
	 */
	public CLOB getCLOB(String columnName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getClob(findColumn(columnName));
	}

	/**
	 * Creates the single calendar for this result set on first use, in the statement's locale. The
	 * second null check inside the lock keeps two threads from each creating one. Callers
	 * synchronize on the returned m_Calendar because set-then-read on it must not interleave.
	 */
	private void getCalendar()
	{
		if (m_Calendar==null)
		{
			synchronized(m_lockInstance)
			{
				if (m_Calendar==null)
				{
					m_Calendar = Calendar.getInstance(stmt.getLocale());
				}
			}
		}	
	}

	/**
	 * public method to retrieve the column value as a oracle.sql.CLOB.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return oracle.sql.CLOB.
	 */
	public CLOB getClob(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		CLOB clobCol = null;
	
        try
        {
			clobCol = rs.getCLOB(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getClob returning" , 2); 
        
		return clobCol;
	}

	/**
	 * public method to retrieve the column value as a oracle.sql.CLOB.
	 *
	 * @param columnName String specifying the column in question.
	 *
	 * @return oracle.sql.CLOB.
	 */
	public CLOB getClob(String columnName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getClob(findColumn(columnName));
	}

	/**
	 * public method to retrieve the column label.
	 *
	 * @param columnIndex int specifying the column in question.
	 *
	 * @return String column label.
	 */
	public String getColumnLabel(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		String retVal = null;
	
        try
        {
        	// Uses the metadata cached at construction. Column indexes are 1-based.
        	retVal = md.getColumnLabel(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getColumnLabel: returning >" + retVal + "<" ,2); 
        
		return retVal;
	}

	/**
	 * return an int indicating the value for the column type.
	 *
	 * @param columnIndex int specifying the column in question.
	 *
	 * @return int corresponding to the column type, or -1 if the index is out of range.
	 */
	public int getColumnType(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
        int columnType = -1;
    
        try

        {
            // Takes a 1-based index. Any index outside 1..numColumns falls into the catch, and -1
            // is returned.
            columnType = columnTypes[columnIndex-1];
            
        } catch (ArrayIndexOutOfBoundsException ex) {} 
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getColumnType: returning >" + columnType + "<" ,2); 
        
		return columnType;
	}

	/**
	 * Get the value of a cursor column as a java.sql.ResultSet object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return java.sql.ResultSet presenting the column.
	 */
	public ResultSet getCursor(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		ResultSet rset = null;
	
        try
        {
    		rset = rs.getCursor(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getCursor returning" , 2); 
        
		return rset;
	}


	/**
	 * Get the value of a column as a oracle.sql.CustomDatum object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 * @param factory oracle.sql.CustomDatumFactory indicates the type of oracle.sql.CustomDatum to return.
	 *
	 * @return oracle.sql.CustomDatum presenting the column.
	 */
	public CustomDatum getCustomDatum(int columnIndex, CustomDatumFactory factory)
		
		throws VdbSQLException, VdbLostConnectionException
	{
		CustomDatum customDatum = null;
	
        try
        {
		    customDatum = rs.getCustomDatum( columnIndex, factory);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
	
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getCustomDatum returning" , 2); 
        
		return customDatum;
				
	}
	
	/**
	 * Get the value of the named column as a oracle.sql.CustomDatum object.
	 *
	 */
	public CustomDatum getCustomDatum(String columnName, CustomDatumFactory factory)
		
		throws VdbSQLException, VdbLostConnectionException
	{
		return getCustomDatum(findColumn(columnName), factory);
	}

	/**
	 * Get the value of a DATE column as a oracle.sql.DATE object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return oracle.sql.DATE presenting the column.
	 */
	public DATE getDATE(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		DATE date = null;
	
        try
        {
    		date = rs.getDATE(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getDATE: returning >" + date + "<" ,2); 
        
		return date;
	}

	/**
	 * Get the value of the named DATE column as a oracle.sql.DATE object.
	 *
	 */
	public DATE getDATE(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getDATE(findColumn(columnName));
	}

	/**
	 * Get the value of a DATE column as a java.sql.Date object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return java.sql.Date presenting the column.
	 */
	public java.sql.Date getDate(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		java.sql.Date date = null;
	
        try
        {
    		date = rs.getDate(columnIndex);
            if (date != null)
            {
                getCalendar();
                
                // The calendar is shared by every date getter on this object. Setting it and
                // reading it back must happen as one step, or another thread's value could leak
                // in.
                synchronized(m_Calendar)
                {
                	adjustCalendar(date);
			        // Overwrites the driver-returned Date in place with the adjusted instant, so
			        // the caller receives the shifted value.
			        date.setTime(m_Calendar.getTime().getTime());
                }
            }
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getDate: returning >" + date + "<" ,2); 
        
		return date;
	}

	/**
	 * Get the value of the named DATE column as a java.sql.Date object.
	 *
	 */
	public java.sql.Date getDate(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getDate(findColumn(columnName));
	}

	/**
	 * Builds the NLS date format from the statement once and then reuses it. Double-checked
	 * creation under m_lockInstance keeps concurrent first calls from building two instances.
	 */
	public DateFormat getDateFormat()
	{
		if (m_nlsDateFormat==null)
		{
			synchronized(m_lockInstance)
			{
				if (m_nlsDateFormat==null)
				{
					String format = stmt.getNLSDateFormat();
					try
					{
						// The locale-taking constructor is used only when the statement locale
						// differs from the JVM default.
						if (Locale.getDefault().equals(stmt.getLocale()))
						{
							m_nlsDateFormat = new OracleDateFormat(format);
						}
						else
						{
							m_nlsDateFormat = new OracleDateFormat(format, stmt.getLocale());
						}
						
					}
					catch (BadOracleDateFormatException e)
					{
						e.printStackTrace();
						// An unusable NLS format falls back to the locale's default date and time format.
						m_nlsDateFormat = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, stmt.getLocale());
					}
					// Formatting is done in the JVM default time zone. Any shifting has already
					// been applied by adjustCalendar.
					m_nlsDateFormat.setTimeZone(TimeZone.getDefault());
				}
			}
		}
		return m_nlsDateFormat;
	}

	/**
	 * Get the value of a column as a double.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return double presenting the column.
	 */
	public double getDouble(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		double retDbl = ((double) 0);
	
        try
        {
        	retDbl = rs.getDouble(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getDouble: returning >" + retDbl + "<" ,2); 
	
		return retDbl;
	}

	/**
	 * Get the value of the named column as a double.
	 *
	 */
	public double getDouble(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getDouble(findColumn(columnName));
	}

	/**
	 * Get the value of a column as a float.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return float presenting the column.
	 */
	public float getFloat(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		float retFlt = (float) 0.0;
	
        try
        {
        	retFlt = rs.getFloat(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getFloat: returning >" + retFlt + "<" ,2); 
        
		return retFlt;
	}

	/**
	 * Get the value of the named column as a float.
	 *
	 */
	public float getFloat(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getFloat(findColumn(columnName));
	}

    /**
	 * returns the data returned by the ResultSet as an array of strings.
     * This reads all remaining rows, so the caller does not have to call
     * the next() method repeatedly.  Null values are returned as empty
     * strings.
	 *
	 * @return String[][] presenting the string contents of the column.
	 */
	public String[][] getIDLRepresentation()
		throws VdbSQLException, VdbLostConnectionException
	{
        // Drains the cursor, so after this returns next() yields false and isResultSetExhausted()
        // is true. Each row holds exactly numColumns strings.
        String[][] result;
        int rowNum;
        int i;
        Vector cols;
        Vector rows;
        Enumeration columnList;
        String tmp;
        
        // md stays null when the constructor could not read metadata. In that case no rows are
        // read and an empty 0x0 array is returned.
        if ((md == null) ) {
            return new String[0][0];
        } 
        
        rowNum = 0;
        rows = new Vector(10, 0);
        
        // The row count is only known once the cursor is exhausted, so rows are first collected in
        // a Vector and copied into the array afterwards.
        while (next()) {
            
            rowNum++;	
                    			
		    cols = new Vector(numColumns, 0);
            
            for (i = 0; i < numColumns; i++) {
                
                // Passes the type cached in the constructor, so no metadata lookup is made per
                // cell. Date columns are therefore formatted the same way getString formats them.
                cols.addElement(getString(i+1, columnTypes[i]));
	    	} 
            
            rows.addElement(cols);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getIDLRepresentation: number of rows = " +rowNum,2); 

		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getIDLRepresentation: number of cols = " +numColumns,2); 

		// Example: 3 rows of a 4-column query give a String[3][4].
		result = new String[rowNum][numColumns];
        
        // move the columns vector elements into the result array.
        
        cols = null;
        
        for (i = 0; i < rowNum; i++) {
            cols = (Vector) rows.elementAt(i);
            columnList = cols.elements();
            
            for (int j = 0; j < numColumns; j++)  {
                tmp = (String) cols.elementAt(j);
                
                // SQL NULL, and any value the date path could not produce, is stored as an empty
                // string, so every array element is non-null.
                if (tmp == null) tmp = "";
                
                result[i][j] = tmp;
                
                if (Vdb.VERBOSE_DEBUG)
                	VxxtTRACE.out("VdbResultSet.getIDLRepresentation: string [" + i + "][" +
                        
                        j + "] >" + 
                        
                        result[i][j] + "<",2);
            }
        }
        
        return result;
	}

	/**
	 * Get the value of a NUMBER column as an int.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return int presenting the column.
	 */
	public int getInt(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		int retInt = 0;
	
        try
        {
			retInt = rs.getInt(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getInt: returning >" + retInt + "<" ,2); 
        
		return retInt;
	}

	/**
	 * Get the value of the named NUMBER column as an int.
	 *
	 */
	public int getInt(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getInt(findColumn(columnName));
	}

	/**
	 * Get the value of a NUMBER column as a long.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return long retrieved at columnIndex.
	 */
	public long getLong(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		long retLong = 0;
	
        try
        {
    		retLong = rs.getLong(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getLong: returning >" + retLong + "<" ,2); 
        
		return retLong;
	}

	/**
	 * Get the value of the named NUMBER column as a long.
	 *
	 */
	public long getLong(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getLong(findColumn(columnName));
	}

	ResultSetMetaData getMetaData()
		throws VdbSQLException, VdbLostConnectionException
	{
		ResultSetMetaData md = null;
		
        try
        {
		    md = rs.getMetaData();
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		return md;
    }

	/**
	 * Get the value of the NUMBER column as a oracle.sql.NUMBER object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return oracle.sql.NUMBER retrieved at columnIndex.
	 */
	public NUMBER getNUMBER(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		NUMBER retNumber = null;
	
        try
        {
    		retNumber = rs.getNUMBER(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getNUMBER: returning >" + retNumber + "<" ,2); 
        
		return retNumber;
	}

	/**
	 * Get the value of the named NUMBER column as a oracle.sql.NUMBER object.
	 *
	 */
	public NUMBER getNUMBER(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getNUMBER(findColumn(columnName));
	}

	/**
	 * helper method: returns the number of columns in the ResultSet.
	 *	
	 * @return int indicating the number of columns in the result set.
	 */
	public int getNumColumns()
		throws VdbSQLException, VdbLostConnectionException
	{
		// Returns 0 when metadata was unavailable at construction, and -1 when the count lookup
		// fails and processError returns.
		if ((md == null) ) {
            return 0;
        } 
        
        int retVal = -1;

        try
        {
        	retVal = md.getColumnCount();
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getNumColumns: returning >" + retVal + "<" ,2); 
        
		return retVal;
	}

	/**
	 * return a java.lang.Object
	 *
     * @param colIndex int specifying the column in question (1 to n).
	 * @return an Object containing the value of the column in question.
	 */
	public Object getObject(int colIndex)

		throws VdbSQLException, VdbLostConnectionException
	{
		Object retObj = null;
	
        try
        {
    		retObj = rs.getObject(colIndex);

        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
	
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getObject returning", 2); 
	
		return retObj;
	}

	/**
	 * Get the value of a column as an Object, using the given type map.
	 *
	 * @param colIndex int specifying the column in question (1 to n).
	 *
	 * @return Object retrieved at colIndex.
	 */
	public Object getObject(int colIndex, Dictionary map)

		throws VdbSQLException, VdbLostConnectionException
	{
		Object value = null;
	
        try
        {
    		// The map is passed straight to the driver to resolve user-defined types.
    		value = rs.getObject(colIndex, map);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
	
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getObject (w/map) returning", 2); 
        
		return value;
	}

	/**
	 * return a java.lang.Object
	 *
	 * @param colName String specifying the column in question.
	 * @return Object retrieved at colname.
	 */
	public Object getObject(String colName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getObject(findColumn(colName));
	}

	/**
	 * Get the value of the named column as an Object, using the given type map.
	 *
	 */
	public Object getObject(String colName, Dictionary map)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getObject(findColumn(colName), map);
	}

	/**
	 * return the attributes of a STRUCT column.
	 *
	 * @param colName int specifying the column in question (1 to n).
	 * @return Object[] of attributes retrieved at colName.
	 */
	public Object getObjectAttribs(int colName)
		throws VdbSQLException, VdbLostConnectionException
	{
		STRUCT structObj = null;
		Object attribs[] = null;
	
        try
        {
    		// A SQL NULL object column gives a null STRUCT, and then null is returned instead of
    		// an attribute array.
    		structObj = rs.getSTRUCT(colName);
    		if (structObj != null)
    		{
    			attribs = structObj.getAttributes();
    		}
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getObject returning " + attribs, 2); 
        
		return attribs;
	}

	/**
	 * Returns the driver's native Datum for the column, without conversion to a Java type.
	 */
	public Datum getOracleObject(int colIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		Datum value = null;
	
        try
        {
			value = rs.getOracleObject(colIndex);
        }
        catch (SQLException se)
        {
            stmt.processError(se);
        }
	
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getOracleObject returning", 2); 
        
		return value;
	}

	/**
	 * Get the value of the column as an OracleObject
	 *
	 * @param columnName String specifying the column in question.
	 *
	 * @return Datum retrieved at columnName.
	 */
	public Datum getOracleObject(String columnName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getOracleObject(findColumn(columnName));
	}
	
 	/**
	 * Get the value of a RAW column as an oracle.sql.RAW object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return oracle.sql.RAW object retrieved at columnIndex.
	 */
	public RAW getRAW(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		RAW retRAW = null;
	
        try
        {
    		retRAW = rs.getRAW(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getRAW returning", 2); 


		return retRAW;
	}

	/**
	 * Get the value of the named RAW column as an oracle.sql.RAW object.
	 *
	 */
	public RAW getRAW(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getRAW(findColumn(columnName));
	}

	/**
	 * Get the value of a REF column as an oracle.sql.REF object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return oracle.sql.REF retrieved at columnIndex.
	 */
	public REF getREF(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		REF retREF = null;
	
        try
        {
    		retREF = rs.getREF(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getREF returning", 2);
	
		return retREF;
	}

	/**
	 * Get the value of the named REF column as an oracle.sql.REF object.
	 *
	 */
	public REF getREF(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getREF(findColumn(columnName));
	}

	/**
	 * Get the value of a ROWID column as an oracle.sql.ROWID object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return oracle.sql.ROWID object retrieved at columnIndex.
	 */
	public ROWID getROWID(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		ROWID retROWID = null;
	
        try
        {
    		retROWID = rs.getROWID(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getROWID returning", 2);
	
		return retROWID;
	}


	/**
	 * Get the value of the named ROWID column as an oracle.sql.ROWID object.
	 *
	 */
	public ROWID getROWID(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getROWID(findColumn(columnName));
	}

	/**
	 * Get the value of a column as an oracle.sql.STRUCT object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).
	 *
	 * @return oracle.sql.STRUCT presenting the column.
	 */
	public STRUCT getSTRUCT(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		STRUCT struct = null;
	
        try
        {
    		struct = rs.getSTRUCT(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getSTRUCT returning" , 2); 
        
		return struct;
	}

	/**
	 * Get the value of the named column as an oracle.sql.STRUCT object.
	 *
	 */
	public STRUCT getSTRUCT(String columnName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getSTRUCT(findColumn(columnName));
	}

	/**
	 * Get the value of a column as a short.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return short retrieved at columnIndex.
	 */
	public short getShort(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		short retShort = 0;
	
        try
        {
        	retShort = rs.getShort(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getShort: returning >" + retShort + "<" ,2); 
        
		return retShort;
	}

	/**
	 * Get the value of the named column as a short.
	 *
	 */
	public short getShort(String columnName) 
		throws VdbSQLException, VdbLostConnectionException
	{
		return getShort(findColumn(columnName));
	}

	/**
	 * Returns the statement that created this result set. Its error handling and date settings
	 * apply to every getter here.
	 */
	public VdbStatement getStatement()
	{
		return stmt;
	}


	/**
	 * Get the value of a column as a java.lang.String object.
	 *
	 * @param columnIndex int specifing the column in question (1 to n).
	 *
	 * @return java.lang.String value of the column.
	 */
	public String getString(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
        // The type comes from the constructor's cache. An unknown index gives -1, which takes the
        // plain getString path.
        return getString(columnIndex, getColumnType(columnIndex));
	}

	/**
	 * public method that dumps a java.lang.String representation of a column.
	 * TIMESTAMP and DATE columns are formatted with the NLS date format.
	 *
	 * @param columnIndex int specifing the column in question (1 to n).
	 * @param sqlType type of column.
	 *
	 * @return java.lang.String value of the column.
	 */
	public String getString(int columnIndex, int sqlType)
		throws VdbSQLException, VdbLostConnectionException
	{
		String retStr = null;
	
        try
        {
        	// DATE and TIMESTAMP columns are read as a Timestamp and formatted with the NLS date
        	// format. Every other type, including -1 for an unknown index, goes through the
        	// driver's own getString.
        	if (sqlType == Types.TIMESTAMP || sqlType == Types.DATE)
        	{
        		Timestamp date = rs.getTimestamp(columnIndex);
        		// A SQL NULL date becomes an empty string here, while other column types pass on
        		// whatever the driver's getString returns.
        		if (date != null)
        		{
        			// The calendar is used only when some offset is configured. Otherwise the raw
        			// timestamp is formatted directly, so no locking is needed.
        			if (tzOffset != 0 || tzColumn > 0)
        			{
						getCalendar();
	        			synchronized(m_Calendar)
	        			{
		        			adjustCalendar(date);
        	
		        			try
		        			{
			        			retStr = getDateFormat().format(m_Calendar.getTime());
		        			}
		        			catch (Exception e)
		        			{
					        	VxxtTRACE.out("Exception in format of timestamp: " + date + " -- Date is " + m_Calendar.getTime());
					        	VxxtTRACE.out(e);
					        	// A formatting failure is traced and yields an empty string, so
					        	// callers never see the exception.
					        	retStr="";
					        }
		        		}		
		        	}
        			else
				{
				 				
				        try
				        {
				        	retStr = getDateFormat().format(date);
				        }
				        catch (Exception e)
				        {
				        	VxxtTRACE.out("Exception in format of timestamp: " + date);
				        	VxxtTRACE.out(e);
				        	retStr="";
				        }
				     }
				}
				else
				{
					retStr = "";
        		}	
		    }
	        else
	        {
			// Non-date columns keep the driver's textual form unchanged.
			retStr = rs.getString(columnIndex);
		}
        }
        catch (SQLException se)
        {
        	stmt.processError(se);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getString: returning >" + retStr + "<" ,2); 
		return retStr;
	}


	/**
	 * Get the value of the named column as a java.lang.String object.
	 *
	 */
	public String getString(String columnName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getString(findColumn(columnName));
	}

	/**
	 * Get the value of a DATE column as a java.sql.Time object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return java.sql.Time presenting the column.
	 */
	public Time getTime(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		Time retTime = null;
	
        try
        {
    		retTime = rs.getTime(columnIndex);
            if (retTime != null)
            {
                getCalendar();
                
                // Same shared-calendar locking as getDate. The Time object is updated in place.
                synchronized(m_Calendar)
                {
                	adjustCalendar(retTime);
			        retTime.setTime(m_Calendar.getTime().getTime());
                }
            }
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getTime: returning >" + retTime + "<" ,2); 
        
		return retTime;

	}

	/**
	 * Get the value of the named DATE column as a java.sql.Time object.
	 *
	 */
	public Time getTime(String columnName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getTime(findColumn(columnName));
	}

	/**
	 * Get the value of a DATE column as a java.sql.Timestamp object.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return java.sql.Timestamp presenting column value.
	 */
	public Timestamp getTimestamp(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		Timestamp retTimestamp = null;
	
        try
        {
    		retTimestamp = rs.getTimestamp(columnIndex);
           if (retTimestamp != null)
            {
                getCalendar();
                
                // Same shared-calendar locking as getDate. The Timestamp object is updated in
                // place.
                synchronized(m_Calendar)
                {
                	adjustCalendar(retTimestamp);
			        retTimestamp.setTime(m_Calendar.getTime().getTime());
                }
            }
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getTimestamp: returning >" + retTimestamp + "<" ,2); 
        
		return retTimestamp;
	}

	/**
	 * Get the value of the named DATE column as a java.sql.Timestamp object.
	 *
	 */
	public Timestamp getTimestamp(String columnName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getTimestamp(findColumn(columnName));
	}

	/**
	 * Get the value of a column as a unicode input stream.
	 *
	 * @param columnIndex int specifying the column in question (1 to n).  
	 *
	 * @return java.io.InputStream with the column value represented as unicode bytes.
	 */
	public InputStream getUnicodeStream(int columnIndex)
		throws VdbSQLException, VdbLostConnectionException
	{
		InputStream retIS = null;
	
        try
        {
    		retIS = rs.getUnicodeStream(columnIndex);
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.getUnicodeStream returning" , 2); 
        
		return retIS;
	}

	/**
	 * Get the value of the named column as a unicode input stream.
	 *
	 */
	public InputStream getUnicodeStream(String columnName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return getUnicodeStream(findColumn(columnName));
	}

	/**
	 * Starts false before any row is read. It becomes true only after next() returns false or its
	 * fetch fails.
	 */
	public boolean isResultSetExhausted()
	{
		return !m_more;
	}
	
	/**
	 * Suck in the next row of a result set. 
	 *
	 * @return TRUE if there is a next row, FALSE if no more rows found.
	 */
	public boolean next()
		throws VdbSQLException, VdbLostConnectionException
	{
		// Cleared before the call, so a failed fetch whose error processError absorbs leaves the
		// result set marked as exhausted.
		m_more = false;

        try
        { 
			m_more = rs.next();

        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.next: returning >" + m_more + "<" ,2); 

		return m_more;
	}

	/**
	 * when get is called, we need to determine if the result is null.
	 *
	 */
	public boolean wasNull()
		throws VdbSQLException, VdbLostConnectionException
	{
		boolean wasnull = false;
	
        try
        {
    		// Reports on the most recent read from the underlying result set. That read includes
    		// the timezone-column lookup done during date, time and timestamp conversion, and the
    		// getTimestamp call made by getString for date columns.
    		wasnull = rs.wasNull();
        }
        catch (SQLException e)
        {
            stmt.processError(e);
        }
        
		if (Vdb.VERBOSE_DEBUG) VxxtTRACE.out("VdbResultSet.wasNull: returning >" + wasnull + "<" ,2); 
        
		return wasnull;
	}

}
