/*
 * Tree node that lists every view in the model. Its children are OracleModelView nodes built from
 * the object information fetched for the view kind, and each child is given this node's
 * integration access.
 */
package oracle.mtg.oracleModel.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class OracleModelViews extends OracleModelAllTreeNode 
  implements oracle.mtg.plugin.ui.ResConsts, MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  /**
   * Separate bundle for labels taken from the plug-in resources, while m_res supplies the
   * accessibility text.
   */
  private static ResourceBundle _res = ResourceBundle.getBundle("oracle.mtg.plugin.ui.PlugInUIRes");

  
  public OracleModelViews() 
  {
    super(OracleModel.VIEW);
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_views");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_VIEWS_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_VIEWS_DESCRIPTION);
  }

  public String getAllLabel() 
  {
    return _res.getString(oracle.mtg.plugin.ui.ResConsts.VIEWS);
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
    return false;
  }

  protected void getAllChildren() 
  {
    // The view objects are fetched by their object kind code; each entry supplies the id, name and
    // owner of one child.
    ObjectInfo[] objects = getObjectInformation("VIW");
    m_children = new OracleModelView[objects.length];
    for (int i = 0; i < objects.length; i++)
    {
      WorkbenchTreeNode child = new OracleModelView("om_view", objects[i].id, 
                                                    objects[i].name, 
                                                    objects[i].owner);
      // Children share this node's integration access so they can reach the same services.
      child.setIntegrationAccess(getIntegrationAccess());
      m_children[i] = child;
    }
  }
}
