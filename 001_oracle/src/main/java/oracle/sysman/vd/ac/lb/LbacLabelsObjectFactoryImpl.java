/*
 * Lists the user/data labels of one policy, sorted by label, by running a bound-parameter query
 * through a static DbSessionManager session. An SQLException is printed and then rethrown as
 * LbacException with its message, its code and the query text.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

public class LbacLabelsObjectFactoryImpl
  extends LbacObjectFactoryImpl
  implements LbacLabelsObjectFactoryOperations
{
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  
  public String[] getLabelList(String policyName)
    throws LbacException
  {
    String query = "SELECT label FROM all_sa_labels WHERE policy_name = ? AND       label_type = 'USER/DATA LABEL' ORDER BY label";
    String[] binds = { policyName };
    String[] labels = null;
    try
    {
      labels = m_session.executeQueryWithBinds(query, binds);
    }
    catch (SQLException e)
    {
      e.printStackTrace();
      throw new LbacException(e.getMessage(), e.getErrorCode(), query);
    }
    return labels;
  }
  
  public void setConnection(String connection)
  {
    // Switches the connection of the static session that every instance of this class uses.
    m_session.setConnection(connection);
  }
}
