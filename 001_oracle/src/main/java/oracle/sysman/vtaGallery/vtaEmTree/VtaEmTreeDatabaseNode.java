/*
 * A database target node whose label shows the session's service, its user and, when the role is
 * not Normal, that role. These values are read from the session and cached until getSession
 * returns a different session.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

import org.omg.CORBA.SystemException;

public class VtaEmTreeDatabaseNode extends VtaEmTreeSQLParentNode {
  private VdbIDLSession m_session = null;
  private String m_service = null;
  private String m_username = null;
  private String m_role = null;

  public VtaEmTreeDatabaseNode(TreeDataSource source, TreeProxy proxy, String name, VdbIDLSession session) {
    super(source, proxy, name, session);
    setExpandEmptyNode(false);
  }

  /**
   * The ID is the target name, which collapseDB compares for database nodes.
   */
  public String getID() {
    return getTargetName();
  }

  public String getLabel() {
    VdbIDLSession session = getSession();

    // Clearing m_session ensures the next session's values are read fresh.
    if (session == null) {
      m_session = null;
      return super.getLabel();
    }
    // A CORBA SystemException means the session is no longer usable: it is dropped and null is
    // returned.
    if (m_session != session) {
      try {
        m_service = session.getService();
        if (m_service == null || m_service.equals(""))  m_service = m_msgBundle.getMessage("3006", false);
        m_username = session.getUsername();
        m_role = session.getRole();
      }
      catch (SystemException e) {
        // session is no longer valid
        setSession(null);
        return null;
      }
    }
    String label = null;
    // Service "orcl", user "scott" and role "SYSDBA" give "orcl - scott AS SYSDBA"; a null or
    // Normal role omits the suffix.
    if ((m_role == null) || m_role.equalsIgnoreCase("Normal")) {
      label = m_service + " - " + m_username;
    }
    else {
      label = m_service + " - " + m_username + " AS " + m_role;
    }
    m_session = session;
    return label;
  }  
}
