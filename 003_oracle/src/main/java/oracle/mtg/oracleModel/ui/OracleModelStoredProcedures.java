/*
 * Folder node listing stored procedures, built on the PROCEDURE type. getAllChildren fetches
 * object information for "SPR" and makes one OracleModelStoredProcedure per entry. Each child gets
 * this folder's integration access, which its getService depends on.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * This class represents Stored Procedure folder in the navigation pane.
 */
public class OracleModelStoredProcedures extends OracleModelAllTreeNode
  implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  
  public OracleModelStoredProcedures()
  {
    super(OracleModel.PROCEDURE);
    this.addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_procedures");
    m_accessibleName = m_res.getString(ACCESSIBILITY_PROCEDURES_NAME);
    m_accessibleDescription = 
      m_res.getString(ACCESSIBILITY_PROCEDURES_DESCRIPTION);
  }

  public String getAllLabel()
  {
    return m_res.getString(SPS);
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
    ObjectInfo[] procedures = getObjectInformation("SPR");
    // The children array is replaced on each call, sized to the number of entries returned.
    m_children = new OracleModelStoredProcedure[procedures.length];
    for (int i = 0; i < procedures.length; i++)
    {
      WorkbenchTreeNode oracleModelStoredProcedure =
        new OracleModelStoredProcedure("om_procedure", procedures[i].id, 
        procedures[i].name, procedures[i].owner);
      // Without this, a child's getService would not have the integration access it needs to look
      // up the service.
      oracleModelStoredProcedure.setIntegrationAccess(getIntegrationAccess());
      m_children[i] = oracleModelStoredProcedure;
    }
  }
}
