package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 *  FgacAppcontextObjectFactoryImpl implements the fine-
 *  grained access application context servant interface.
 */

public class FgacAppcontextObjectFactoryImpl 
           extends FgacObjectFactoryImpl
           implements FgacAppcontextObjectFactoryOperations
{
  /**
   * Static, so every instance of this class shares one session manager, and setConnection on one
   * affects all of them.
   */
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  private String m_connection = null;

  /**
   * Get and returns a list of attributes defined on the specified namespace.
   * 
   * @return String[] a list of attributes (null if no attributes are defined)
   * @throws FgacException
   */
  public String[] getAppcontextAttrList (String aNamespace) 
    throws FgacException 
  {
    String[] list = null;
    // UNIQUE is Oracle's synonym for DISTINCT; without it, an attribute would repeat once for
    // every object it is bound to.
    String   sql  = "SELECT unique(attribute) " +
                    "FROM sys.all_policy_contexts " +
                    "WHERE namespace = ? " +
                    "ORDER BY attribute"; 
    String[] binds = new String[1];

    // The namespace is bound as a value rather than concatenated, so it is never parsed as SQL.
    binds[0] = aNamespace;
    
    try { 
      if (m_connection != null)
        m_session.setConnection(m_connection);
      list = m_session.executeQueryWithBinds(sql, binds); 
    }
    catch (SQLException e) {
      // The failing SQL text is kept in the exception alongside the database error code.
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }
    return list;
  }

  /**
   * Get and return a list of defined application context namespaces.
   * 
   * @return String[] list the namespaces (null if no namespaces are defined, or 
   *         the user does not have privilege to list namespaces).
   * @throws FgacException
   */
  public String[] getAppcontextList () 
    throws FgacException 
  {
    String[] list = null;
    // Reads dba_context rather than an all_ view, so the result depends on the session's
    // dictionary privileges.
    String   sql  = "SELECT namespace FROM dba_context ORDER BY namespace";

    try { 
      if (m_connection != null)
        m_session.setConnection(m_connection);
      list = m_session.executeQuery(sql); 
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }
    return list;
  }

  /**
   * Return the name of the database connection associated with this factory.
   * 
   * @return String the name of the database connection
   */
  public String getConnection() {
    return m_connection;
  }


  /**
   * Get and return a list of object names associated with the specified fgac
   * context, attribute, and object schema.
   * 
   * @return String[] list of object names (null if none are defined)
   * @throws FgacException
   */
  public String[] getObjectList (String aNamespace, String anAttribute, String aSchema) 
    throws FgacException 
  {
    String[] list = null;
    // Namespace, attribute and owner together select the tables one context attribute is bound to
    // within one schema.
    String   sql  = "SELECT object_name " +
                    "FROM sys.all_policy_contexts " +
                    "WHERE namespace = ? " +
                    "AND attribute = ? " +
                    "AND object_owner = ?";
    String[] binds = new String[3];

    binds[0] = aNamespace;
    binds[1] = anAttribute;
    binds[2] = aSchema;

    try { 
      if (m_connection != null)
        m_session.setConnection(m_connection);
      list = m_session.executeQueryWithBinds(sql, binds); 
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }
    return list;
  }

  /**
   * Get and return a list of application context schemas associated with the specified 
   * fgac context namespace and attribute.
   * 
   * @return String[] list of schema names (null if no table schemas are defined)
   * @throws FgacException
   */
  public String[] getSchemaList (String aNamespace, String anAttribute) 
    throws FgacException 
  {
    String[] list = null;
    String   sql  = "SELECT unique(object_owner) " +
                    "FROM sys.all_policy_contexts " +
                    "WHERE namespace = ? " +
                    "AND attribute = ? " +
                    "ORDER BY object_owner"; 
    String[] binds = new String[2];
    
    binds[0] = aNamespace;
    binds[1] = anAttribute;

    try { 
      if (m_connection != null)
        m_session.setConnection(m_connection);
      list = m_session.executeQueryWithBinds(sql, binds); 
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }
    return list;
  }

  /**
   * Sets the name of the database connection to be used
   * by the grantees of this factory.
   * 
   * @param connection the name of the database connection.
   */
  public void setConnection(String connection) {
    // The shared session manager is switched first; m_connection records the name so that this
    // factory's lookups switch back to it.
    m_session.setConnection(connection);
    m_connection = connection;
  }

}
