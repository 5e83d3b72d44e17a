/*
 * Lists the check constraints under the current parent as a tree node. getAllChildren asks the
 * inherited getObjectInformation for the "CHK" type and builds one OracleModelConstraint child per
 * result, each sharing this node's integration access. The heading comes from the migration server
 * bundle, while the accessibility strings come from the inherited UI bundle.
 */
package oracle.mtg.oracleModel.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

// The "Constraints" tree node.  This is displayed when selecting that node
// in the tree.
public class OracleModelConstraints extends OracleModelAllTreeNode
  implements oracle.mtg.migrationServer.ResConsts, MTGAccessibility
{
  static ResourceBundle res = ResourceBundle.getBundle(
    "oracle.mtg.migrationServer.MigrationServerRes");
  static String m_accessibleName;
  static String m_accessibleDescription;

  public OracleModelConstraints()
  {
    super(OracleModel.CONSTRAINT);
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_constraints");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_CONSTRAINTS_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_CONSTRAINTS_DESCRIPTION);
  }


  public String getAllLabel()
  {
    return res.getString(oracle.mtg.migrationServer.ResConsts.CHECKS);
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
    ObjectInfo[] info = getObjectInformation("CHK");
    m_children = new OracleModelConstraint[info.length];
    for (int i=0;i<info.length;i++)
    {
      // Each child takes its id and name from the entry, and receives the entry's owner as the
      // schema id argument.
      WorkbenchTreeNode constraint =
        new OracleModelConstraint("om_constraint",
          info[i].id, info[i].name, info[i].owner);
      constraint.setIntegrationAccess(getIntegrationAccess());
      m_children[i] = constraint;
    }
  }


}
