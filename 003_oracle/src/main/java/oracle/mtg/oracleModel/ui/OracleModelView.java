/*
 * Tree node for a single view, with accessibility text and icons. The tree icon is chosen from the
 * view's migration status in the current project, and the second constructor builds a node wired
 * to a given integration and repository connection that refreshes the tree on change.
 */
package oracle.mtg.oracleModel.ui;

import java.sql.Connection;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.OracleModel;

public class OracleModelView extends OracleModelSingleTextTreeNode 
implements MTGAccessibility
{
  /**
   * Static, so every constructor call reassigns the value shared by all view nodes.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;

  public OracleModelView(String subType, int id, String name, String owner) 
  {
    super(subType, id, name, owner);
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_VIEW_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_VIEW_DESCRIPTION);
  }

  /**
   * The text is passed twice to the superclass, once in each of two constructor parameters.
   */
  public OracleModelView(int index, String text, UIIntegration integration, Connection connection) 
  {
    super(index, text, text);
    setIntegrationAccess(integration);
    setRepositoryConnection(connection);
    setRefreshTreeOnChange(true);
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_VIEW_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_VIEW_DESCRIPTION);
  }

  public String getIconFile() 
  {
    // The status is looked up on each call for this node's id and project, so the icon follows
    // status changes.
    int status = getService().getMigrationEntityStatus(getId(), getProjectId(), 
                                                       OracleModel.VIEW);

    // 2 = compatible, 3 = not compatible
    if (status == 2)
      return "images/view_c.gif";
    else if (status == 3)
      return "images/view_nc.gif";
    else
      return "images/view.gif";
  }

  public String getImageFile() 
  {
    return "images/view_B.gif";
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel()
  {
    return true;
  }
}
