/*
 * Adapts a VdbResultSet to the SDK ResultSet interface. Each accessor forwards to the wrapped
 * result set and returns its value. A VdbSQLException is rethrown as the SDK SQLException, and a
 * VdbLostConnectionException as LostConnectionException. The proxy also holds the VdbStatement
 * that produced the rows, and setAutoCloseStatement decides whether close() closes it. close()
 * nulls both references, so no accessor may be called after it.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * This class is the result set for the SDK.
 */
public class ResultSetProxy implements ResultSet
{
	/**
	 * Both references come from the package-private constructor and are set to null only by a
	 * close() that completes.
	 */
	private VdbResultSet m_theResultSet = null;
	private VdbStatement m_theStatement = null;

	/**
	 * False by default, so close() leaves the statement open unless setAutoCloseStatement(true)
	 * was called first.
	 */
	private boolean m_closeStatement = false;

	/**
	 * The statement is kept only so close() can close it; no accessor uses it.
	 */
	ResultSetProxy(VdbResultSet theResultSet, VdbStatement theStatement)
	{
		m_theResultSet = theResultSet;
		m_theStatement = theStatement;
	}

	/**
	 * Closes only the statement, and only when auto-close is set; this method makes no close call
	 * on the result set itself.
	 */
	public void close() throws SQLException, LostConnectionException
	{
		try
		{
			// If this close throws, the exception leaves before the fields are cleared, so the
			// proxy still holds both references.
			if (m_closeStatement)
				m_theStatement.close();
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
		// Clearing the references makes any later accessor call throw NullPointerException instead
		// of reaching a closed statement.
		m_theResultSet = null;
		m_theStatement = null;
	}

	/**
	 * Resolves a column name to the index that the int-argument accessors below take.
	 */
	public int findColumn(String columnName) throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.findColumn(columnName);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Returns whatever stream the Vdb result set gives for the column. Vdb errors raised by the
	 * call are converted like every other accessor's.
	 */
	public InputStream getAsciiStream(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getAsciiStream(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Returns the column as a BigDecimal at the scale the Vdb layer chooses.
	 */
	public BigDecimal getBigDecimal(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getBigDecimal(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * The scale argument is passed through unchanged to the Vdb result set.
	 */
	public BigDecimal getBigDecimal(int columnIndex, int scale)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getBigDecimal(columnIndex, scale);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Binary counterpart of getAsciiStream, with the same pass-through and exception mapping.
	 */
	public InputStream getBinaryStream(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getBinaryStream(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Returns the Oracle BLOB type rather than java.sql.Blob, so callers of this method need the
	 * Oracle driver classes.
	 */
	public BLOB getBlob(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getBlob(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Primitive getters like this one return the Vdb layer's value as is; use wasNull() to tell a
	 * SQL NULL from a real value.
	 */
	public boolean getBoolean(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getBoolean(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	public byte getByte(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getByte(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Returns the byte array exactly as the Vdb result set returns it.
	 */
	public byte[] getBytes(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getBytes(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Like getBlob, exposes the Oracle CLOB type instead of java.sql.Clob.
	 */
	public CLOB getClob(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getClob(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * The parameter is a column index, as in the other accessors.
	 */
	public String getColumnLabel(int i) throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getColumnLabel(i);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Returns the type code reported by the Vdb result set for the column.
	 */
	public int getColumnType(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getColumnType(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Returns java.sql.Date, the date-only JDBC type, as given by the Vdb layer.
	 */
	public Date getDate(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getDate(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	public double getDouble(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getDouble(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	public float getFloat(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getFloat(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Narrow numeric getters forward without any range check here; any conversion error comes from
	 * the Vdb layer as SQLException.
	 */
	public int getInt(int columnIndex) throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getInt(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	public long getLong(int columnIndex) throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getLong(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Column count as reported by the Vdb layer; this is the highest valid column index for the
	 * accessors.
	 */
	public int getNumColumns() throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getNumColumns();
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	public short getShort(int columnIndex) throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getShort(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Returns the column text from the Vdb result set; null handling is left to that layer.
	 */
	public String getString(int columnIndex) throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getString(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	public Time getTime(int columnIndex) throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getTime(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Returns a java.sql.Timestamp for the column, as given by the Vdb layer.
	 */
	public Timestamp getTimestamp(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getTimestamp(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Returns the Vdb layer's Unicode stream for the column, with the same exception mapping as
	 * the other stream getters.
	 */
	public InputStream getUnicodeStream(int columnIndex)
		throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.getUnicodeStream(columnIndex);
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Forwards the cursor move and returns the Vdb result set's answer unchanged. Row values
	 * should be read only after it returns true.
	 */
	public boolean next() throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.next();
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}

	/**
	 * Set the flag indicating whether the statement from which this ResultSet
	 * will be closed when this ResultSet is closed.
	 * 
	 * @param closeStatement <tt>true</tt> to indicate this ResultSet is
	 *            responsible for closing the statement which created it
	 */
	void setAutoCloseStatement(boolean closeStatement)
	{
		// Only stored here; it takes effect at the next close().
		m_closeStatement = closeStatement;
	}

	/**
	 * Reports on the value most recently read through this proxy's getters, so call it right after
	 * the getter it refers to.
	 */
	public boolean wasNull() throws SQLException, LostConnectionException
	{
		try
		{
			return m_theResultSet.wasNull();
		}
		catch (VdbSQLException _x)
		{
			throw new SQLException(_x);
		}
		catch (VdbLostConnectionException _LCx)
		{
			throw new LostConnectionException(_LCx);
		}
	}
}
