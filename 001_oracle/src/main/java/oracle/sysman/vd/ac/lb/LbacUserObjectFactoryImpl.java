/*
 * Lists the users of a policy by querying `all_sa_users` for that policy name, sorted by user
 * name, through the shared session manager. It remembers the connection so that each query can
 * point the session back at it first.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

public class LbacUserObjectFactoryImpl
	extends LbacObjectFactoryImpl
	implements LbacUserObjectFactoryOperations
{
	/**
	 * Static and shared, so another object may have pointed it at a different connection.
	 */
	private static DbSessionManager	m_session	= DbSessionManager.getInstance();

	private String	m_connection;

	public LbacUserObjectFactoryImpl()
	{
	}
    
	public String getConnection()
	{
		return m_connection;
	}

	public String[] getUserList(String policy)
		throws LbacException
	{
		final String	query1
			= "SELECT user_name FROM all_sa_users " + 
                          "WHERE policy_name = ? " + 
                          "ORDER BY user_name";
			
		String[]	binds	= new String[] { policy };

		try
		{
			// Reselects the remembered connection; if none was set, the query runs on whatever
			// connection the manager holds.
			if (m_connection != null)
				m_session.setConnection(m_connection);
			return m_session.executeQueryWithBinds(
					query1,
					binds);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			throw new LbacException(e.getMessage(), e.getErrorCode(),
				query1);
		}
    }

	/**
	 * Switches the session at once and remembers the name for later queries.
	 */
	public void setConnection(String connection)
	{
		m_session.setConnection(connection);
		m_connection	= connection;
	}
}
