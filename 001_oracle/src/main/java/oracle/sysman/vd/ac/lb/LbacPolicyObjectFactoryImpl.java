/*
 * Lists label security policy names over a chosen connection, using the session manager shared
 * across instances. setConnection switches the shared session and remembers the name, so later
 * queries can restore it; SQL failures print a stack trace and are rethrown as LbacException
 * carrying the SQL text.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

public class LbacPolicyObjectFactoryImpl extends LbacObjectFactoryImpl
  implements LbacPolicyObjectFactoryOperations
{
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  private String m_connection;

  public String getConnection()
  {
    return this.m_connection;
  }

  public String[] getPolicyList()
    throws LbacException
  {
    String[] policies = null;
    String sql = "SELECT policy_name FROM all_sa_policies ORDER BY policy_name";
    try
    {
      // Re-selected before each query because other objects sharing the session may have switched
      // it since.
      if (m_connection != null)
        m_session.setConnection(m_connection);
      policies = m_session.executeQuery(sql);
    }
    catch (SQLException e)
    {
      e.printStackTrace();
      throw new LbacException(e.getMessage(), 
        e.getErrorCode(), sql);
    }
    return policies;
  }

  public void setConnection(String connection)
  {
    m_session.setConnection(connection);
    this.m_connection = connection;
  }
}
