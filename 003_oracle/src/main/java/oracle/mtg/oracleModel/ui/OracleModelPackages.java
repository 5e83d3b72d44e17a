/*
 * Groups all of the model's packages under one tree node, creating one OracleModelPackage child
 * per entry fetched under the "PKG" code, each sharing this node's integration access.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class OracleModelPackages
   extends OracleModelAllTreeNode
   implements MTGAccessibility
{
   /**
    * Static, so all instances share it; each new node reloads it from m_res.
    */
   static String m_accessibleName;
   static String m_accessibleDescription;

   public OracleModelPackages()
   {
      super(OracleModel.PACKAGE);
      addHelpButton(MigrationUI.ACTIVE_PLUGIN,"om_packages");
      m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PACKAGES_NAME);
      m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_PACKAGES_DESCRIPTION);
   }


   public String getAllLabel()
   {
      // Unlike the foreign-key and primary-key groups, this label comes from m_res rather than
      // m_puiRes.
      return (m_res.getString(ResConsts.PACKAGES));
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
      ObjectInfo[] children = getObjectInformation("PKG");
      // The array has one slot per fetched entry; an empty result leaves the node with no
      // children.
      m_children = new OracleModelPackage[children.length];
      for(int i=0; i<children.length; i++)
      {
         WorkbenchTreeNode child = 
            new OracleModelPackage("om_package", children[i].id,
                                   children[i].name, children[i].owner);
         child.setIntegrationAccess(getIntegrationAccess());
         m_children[i] = child;
      }
   }

}
