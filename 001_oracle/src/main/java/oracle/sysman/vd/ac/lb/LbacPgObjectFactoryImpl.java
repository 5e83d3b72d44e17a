/*
 * Lists the schemas that own programs in a policy, and the programs in one schema, using
 * bound-parameter queries on a static DbSessionManager session. Each instance remembers its own
 * connection and applies it to the shared session before every query. An SQLException becomes an
 * LbacException with its message, its code and the query text.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

public class LbacPgObjectFactoryImpl
  extends LbacObjectFactoryImpl
  implements LbacPgObjectFactoryOperations
{
  /**
   * Static, so every instance uses the same session; this is why each query applies m_connection
   * again first.
   */
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  private String m_connection;
  
  public String getConnection()
  {
    return this.m_connection;
  }
  
  public String[] getPgList(String policyName, String schemaName)
    throws LbacException
  {
    String query = "SELECT program_name FROM all_sa_programs WHERE policy_name = ? AND       schema_name = ? ORDER BY program_name";
    String[] binds = { policyName, schemaName };
    String[] programs = null;
    try
    {
      // When no connection has been set, the session's current connection is used, whatever it is.
      if (m_connection != null)
        m_session.setConnection(m_connection);
      programs = m_session.executeQueryWithBinds(query, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), query);
    }
    return programs;
  }
  
  public String[] getSchemaList(String policyName)
    throws LbacException
  {
    // unique(schema_name) returns each schema once, even when it owns several programs.
    String query = "SELECT unique(schema_name) FROM all_sa_programs WHERE policy_name = ? ORDER BY schema_name";
    String[] binds = { policyName };
    String[] schemas = null;
    try
    {
      if (m_connection != null)
        m_session.setConnection(m_connection);
      schemas = m_session.executeQueryWithBinds(query, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), query);
    }
    return schemas;
  }
  
  public void setConnection(String connection)
  {
    // Updates the shared session right away and records the value so that later queries can apply
    // it again.
    m_session.setConnection(connection);
    this.m_connection = connection;
  }
}
