package oracle.sysman.vto;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * This class holds a cached connection <code>VdbIDLSession</code> to 
 * the database for the VTO to make reusable queries against.
 * 
 * The implementing JavaBeans uses this class to interface with the 
 * <code>VdbIDLSession</code> connection that has been passed into it via the 
 * constructor.
 *
 */
public final class VtoDBConnection implements Serializable {
	  
  /**
   * The actual <code>VdbIDLSession</code> connection held by this class.
   */
  private VdbIDLSession m_vdbIDLSession = null;
  
  /**
   * Empty constructor; no connection is held until one is set.
   */
  public VtoDBConnection() {
  }

	/**
	 * The constructor taking the <code>VdbIDLSession</code> connection being
	 * held by this class.
	 * @param p_vdbIDLSession The connection to the database.
	 */
	VtoDBConnection(VdbIDLSession p_vdbIDLSession)
	{
		// Set the VdbIDLSession
		setVdbIDLSession(p_vdbIDLSession);
	}

	/**
	 * Closes the current <code>VdbIDLSession</code> connection.
	 * @throws VtoDBSQLException Thrown
	 * with Reason, oracleError, and SQL String defined thrown by VdbSQLException.
	 * @throws VtoDBLostConnectionException Thrown
	 * with Reason and oracleError defined thrown by VdbLostConnectionException.
	 */
	public void disconnection() throws VtoDBSQLException, VtoDBLostConnectionException {
		// Unlike the execute methods there is no null check, so closing without a session throws
		// NullPointerException.
		try 
		{
			m_vdbIDLSession.close();
        } 
		catch (VdbSQLException e) 
		{
			// Database failures are rethrown as the VTO types, keeping reason, error code and, for
			// SQL errors, the statement.
			throw new VtoDBSQLException(e.reason, e.oracleError, e.sqlStmt);
		} 
		catch (VdbLostConnectionException e) 
		{
			throw new VtoDBLostConnectionException(e.reason, e.oracleError);
		}
	}

	/**
	 * The method <code>executeDDL</code> takes a String representing a DDL statement
	 * for the cached connection to execute.
	 * @param p_DDL The String representing the DDL statement to be run.
	 * @throws VtoDBSQLException Thrown
	 * with Reason, oracleError, and SQL String defined thrown by VdbSQLException.
	 * @throws VtoDBLostConnectionException Thrown
	 * with Reason and oracleError defined thrown by VdbLostConnectionException.
	 */
	public void executeDDL(String p_DDL) throws VtoDBSQLException, VtoDBLostConnectionException {
		// A missing session or an empty statement does nothing and reports no error.
		if ((m_vdbIDLSession == null) || ( p_DDL == null) || ( p_DDL.equals("")))
		{
		}
		else 
		{
			try 
			{
				m_vdbIDLSession.executeDDL(p_DDL);
			} 
			catch (VdbSQLException e) 
			{
				throw new VtoDBSQLException(e.reason, e.oracleError, e.sqlStmt);
			} 
			catch (VdbLostConnectionException e) 
			{
				throw new VtoDBLostConnectionException(e.reason, e.oracleError);
			}
		}
	}

	/**
	 * The method <code>executeQuery</code> takes a String representing a query
	 * for the currently cached connection to execute.
	 * @param p_Query The String representing the query statement to be run.
	 * @return A multidimensional String array stored with queried results.
	 * @throws VtoDBSQLException Thrown
	 * with Reason, oracleError, and SQL String defined thrown by VdbSQLException.
	 * @throws VtoDBLostConnectionException Thrown
	 * with Reason and oracleError defined thrown by VdbLostConnectionException.
	 */
	public String[][] executeQuery(String p_Query) throws VtoDBSQLException, VtoDBLostConnectionException {
		// Stays null when there is no session or the query is empty, so callers must allow a null
		// result.
		String[][] userResults = null;
		
		if ((m_vdbIDLSession == null) || ( p_Query == null) || ( p_Query.equals("")))
		{
		}
		else 
		{
			try 
			{
				userResults = m_vdbIDLSession.executeQuery(p_Query);
			} 
			catch (VdbSQLException e) 
			{
				throw new VtoDBSQLException(e.reason, e.oracleError, e.sqlStmt);
			} 
			catch (VdbLostConnectionException e) 
			{
				throw new VtoDBLostConnectionException(e.reason, e.oracleError);
			}
		}
		return userResults;
	}
	
	/**
	 * The method <code>executeQueryWithBinds</code> takes a String representing a query
	 * and a String array representing any bind variables for the statement for the 
	 * currently cached connection to execute.
	 * @param p_Sql The String representing the query statement to be run.
	 * @param p_BindVars  String array representing the bind variables associated with the 
	 * query statement.
	 * @return A multidimensional String array stored with queried results.
	 * @throws VtoDBSQLException Thrown
	 * with Reason, oracleError, and SQL String defined thrown by VdbSQLException.
	 * @throws VtoDBLostConnectionException Thrown
	 * with Reason and oracleError defined thrown by VdbLostConnectionException.
	 */
	public String[][] executeQueryWithBinds(String p_Sql, String[] p_BindVars)
		throws VtoDBSQLException, VtoDBLostConnectionException 
	{
		String[][] userResults = null;
		
		// Only the SQL text is checked; p_BindVars is passed on as is, even when null.
		if ((m_vdbIDLSession == null) || ( p_Sql == null) || ( p_Sql.equals("")))
		{
		}
		else 
		{
			try 
			{ 
				userResults = m_vdbIDLSession.executeQueryWithBinds(p_Sql, p_BindVars);
			} 
			catch (VdbSQLException e) 
			{
				throw new VtoDBSQLException(e.reason, e.oracleError, e.sqlStmt);
			} 
			catch (VdbLostConnectionException e) 
			{
				throw new VtoDBLostConnectionException(e.reason, e.oracleError);
			}
		}
		return userResults;
	}

	/**
	 * The method <code>getService</code> returns the string value that is the 
	 * current cached connection's service name.
	 * @return The service name the connection is connected to.
	 */
	public String getService() {
		// Throws NullPointerException when no session has been set.
		return m_vdbIDLSession.getService();
	}
	
	/**
	 * The method <code>getUserName</code> returns the string value that is the 
	 * current cached connection's user.
	 * @return The user the connection is connected to.
	 */
	public String getUserName() {
		return m_vdbIDLSession.getUsername();
	}

	/**
	 * This methods returns the current cached <code>VdbIDLSession</code> 
	 * connection.
	 * @return the m_vdbIDLSession
	 */
	VdbIDLSession getVdbIDLSession() {
		// Package-private so only VTO classes can reach the raw session.
		return m_vdbIDLSession;
	}

    /**
     * Readobject used by the serializable interface
     */
  private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException
  {
      // intentionally empty: the session is not serialized
  }

	/**
	 * The method <code>setVdbIDLSession</code> sets the internal cached 
	 * <code>VdbIDLSession</code> connection to the value passed in.
	 * @param p_vdbIDLSession The <code>VdbIDLSession</code> connection that
	 * will be set into the internal connection cached for this class.
	 */
	void setVdbIDLSession(VdbIDLSession p_vdbIDLSession) {
		// Null is accepted and makes the execute methods do nothing.
		m_vdbIDLSession = p_vdbIDLSession;
	}

    /**
     *writeObject used by the serializable interface.
     */
  private void writeObject(ObjectOutputStream stream)
      throws IOException
  {
      // intentionally empty: the session is not serialized
  }
}
