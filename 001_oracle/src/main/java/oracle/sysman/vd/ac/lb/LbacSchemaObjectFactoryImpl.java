/*
 * Lists the schemas attached to a label policy by querying all_sa_schema_policies through the
 * shared session, sorted by schema name. setConnection records the connection and applies it to
 * the shared session. getSchemaList applies it again before each query, because other users of
 * that static session may have switched it.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;
import java.util.Locale;

public class LbacSchemaObjectFactoryImpl extends LbacObjectFactoryImpl implements
    LbacSchemaObjectFactoryOperations {

  private static DbSessionManager m_session   = DbSessionManager.getInstance();
  private Locale                  m_locale;
  private String                  m_connection;

  public String getConnection() {
    return m_connection;
  }

  public String[] getSchemaList(String p_policyName) throws LbacException {
    String stmtText = null;
    String[] ret_value = null;
    stmtText = "SELECT schema_name FROM all_sa_schema_policies WHERE policy_name = ? ORDER BY schema_name";
    String[] binds = new String[1];
    binds[0] = p_policyName;
    try {
      if (m_connection != null) {
        m_session.setConnection(m_connection);
      }
      ret_value = m_session.executeQueryWithBinds(stmtText, binds);
    } catch (SQLException e) {
      // The stack trace is printed first, then the error is rethrown as an LbacException carrying
      // the statement text.
      e.printStackTrace();
      throw new LbacException(e.getMessage(), e.getErrorCode(), stmtText);
    }
    return ret_value;
  }

  /** this constructor should call the super class and set the locale */
  public LbacSchemaObjectFactoryImpl() {
    super();
    m_locale = getLocale();
  }

  // accessors
  public void setConnection(String p_connection) {
    m_session.setConnection(p_connection);
    m_connection = p_connection;
  }
}
