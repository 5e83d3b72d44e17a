/*
 * Adapts a VdbStatement to the repmgr Statement interface. Almost every method forwards to the
 * wrapped statement and turns VdbSQLException into SQLException, and VdbLostConnectionException
 * into LostConnectionException, by handing the original to the new exception's constructor. getSQL
 * and setBatchSize forward with no translation, and forceClose discards both Vdb exceptions.
 * getStatement gives package code the wrapped object back. The proxy holds no state besides that
 * one reference, so all binding and batching state lives in the VdbStatement.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

public class StatementProxy
        implements Statement
{

    /**
     * The proxied VdbStatement.
     */
    private VdbStatement m_statement;

    /**
     * Constructor that wraps a given VdbStatement object.
     */
    public StatementProxy(VdbStatement vdbStatement)
    {
        // The reference is stored as given. A null one fails only on the first delegated call,
        // with a NullPointerException.
        m_statement = vdbStatement;
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindAsciiStream(InputStream in, int length)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // The proxy neither reads nor closes the stream; it passes the stream and its length
            // straight on.
            m_statement.bindAsciiStream(in, length);
        }
        catch (VdbSQLException ex)
        {
            // Only the two Vdb exception types are translated. Any other exception, including
            // runtime ones, passes through unchanged.
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            // Kept apart from SQLException so callers can tell a dropped connection from a failed
            // statement.
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindBinaryStream(InputStream in, int length)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // The length is passed on unchanged.
            m_statement.bindBinaryStream(in, length);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindNullParameter(int index)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // Unlike the value overloads, this one takes an explicit parameter index. Which index
            // values are valid is up to VdbStatement.
            m_statement.bindNullParameter(index);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(byte x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // The value overloads take no index, so the order of calls decides which parameter
            // each value fills. The overload called here is chosen at compile time from the
            // declared type of x.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(double x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // Same pattern as the other value binds: forward the value, then translate the two Vdb
            // exceptions.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(float x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // x keeps its float type at this call, and the same overload choice applies.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(int x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // Callers holding a narrower integer type pick the byte or short overload, or this
            // one, from the static type of their argument.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(long x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // long values are forwarded without narrowing.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(String x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // The String is passed by reference; this method applies no trimming or conversion.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(BigDecimal x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // BigDecimal keeps its scale and precision as handed over; no rounding happens in the
            // proxy.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(Date x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // The imported type is java.sql.Date, so a java.util.Date has to be converted by the
            // caller first. The same holds for Time and Timestamp.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(Time x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // Time values are forwarded like the other value overloads.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(Timestamp x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // A Timestamp keeps its nanosecond field across this call, since the object is passed
            // as is.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(short x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // short values are forwarded without widening in this class.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(boolean x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // The boolean is handed over directly; how it is stored is up to VdbStatement.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindParameter(byte[] x)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // The same array reference is passed on, so the caller should not change it while the
            // statement may still use it.
            m_statement.bindParameter(x);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void bindUnicodeStream(InputStream x, int length)
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // The length counts characters, as VdbStatement.bindUnicodeStream takes it.
            m_statement.bindUnicodeStream(x, length);
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void cancel()
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // Cancellation is delegated as it is, and its failures are translated like those of
            // the bind methods.
            m_statement.cancel();
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void clearParameters()
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // Clears the parameters held by the wrapped statement; the proxy has none of its own.
            m_statement.clearParameters();
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void close()
            throws SQLException,
            LostConnectionException
    {
        try
        {
            // Unlike forceClose, failures reach the caller as repmgr exceptions.
            m_statement.close();
        }
        catch (VdbSQLException ex)
        {
            throw new SQLException(ex);
        }
        catch (VdbLostConnectionException ex)
        {
            throw new LostConnectionException(ex);
        }
    }

    /**
     * This method causes the Statement to close, but does not throw an exception if something
     * goes wrong
     */
    public void forceClose()
    {
        // Only the two Vdb exception types are swallowed; a runtime exception from close still
        // propagates.
        try
        {
            m_statement.close();
        }
        catch (VdbSQLException ex)
        {}
        catch (VdbLostConnectionException ex)
        {}
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public String getSQL()
    {
        // No translation happens here, so anything thrown passes up unchanged.
        return m_statement.getSQL();
    }

    /**
     * Package-private method used to obtain the underlying VDB statement
     * object being proxied.
     */
    VdbStatement getStatement()
    {
        // Returns the wrapped object itself, so package code calling it directly gets Vdb
        // exceptions, not repmgr ones.
        return m_statement;
    }

    /**
     * Delegate call to proxied VdbStatement object.
     */
    public void setBatchSize(int size)
    {
        // Forwarded without checking the size value or translating exceptions.
        m_statement.setBatchSize(size);
    }
}
