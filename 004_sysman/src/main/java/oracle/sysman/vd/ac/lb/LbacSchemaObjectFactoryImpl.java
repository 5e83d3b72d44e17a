package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;
import java.util.Locale;

/**
 * Lists schemas for a label policy. It uses the same shared session manager as the policy objects,
 * so setting the connection here changes it for those users too.
 */
public class LbacSchemaObjectFactoryImpl extends LbacObjectFactoryImpl implements
  LbacSchemaObjectFactoryOperations
{
  // reference to SINGLETON instance of database session manager
  // it is singleton so that the database sessions are centrally located
  private static DbSessionManager m_session = DbSessionManager.getInstance();

  // current locale where this schema object factory is used
  private Locale m_locale = this.getLocale();

  // name of connection
  private String m_connection;

  /**
   * Get the connection used.
   *
   * @return the current connection used
   */
  public String getConnection()
  {
    return m_connection;
  }

  /**
   * Returns the list of all schemas protected by this policy.
   *
   * @return the schema names
   */
  public String[] getSchemaList(String policy) throws LbacException
  {
    // sql statement
    String querySchemaList = null;
    String[] schemaList;
    String[] bindsSql = {policy};

    // Ordered by schema_name so callers receive a stable, sorted list.
    querySchemaList = "SELECT schema_name FROM all_sa_schema_policies WHERE "
                    + "policy_name = ? ORDER BY schema_name";

    /*
     * Query the schemas protected by the policy.
     */
    try
    {
      schemaList = m_session.executeQueryWithBinds(querySchemaList, bindsSql);

    }
    catch (SQLException e)
    {
      e.printStackTrace();

      throw new LbacException(e.getMessage(), e.getErrorCode(), querySchemaList);
    }

    return schemaList;
  }

  /**
   * Sets the connection name to use.
   */
  public void setConnection(String connection)
  {
    // The shared session is switched first and the name is then remembered locally for
    // getConnection().
    m_session.setConnection(connection);
    this.m_connection = connection;
  }
}
