/*
 * Lists the model's foreign-key objects as one tree node whose children are built from the object
 * information fetched under the "FRK" code, one OracleModelForeignKey per entry, each sharing this
 * node's integration access.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class OracleModelForeignKeys
   extends OracleModelAllTreeNode
   implements ResConsts, MTGAccessibility
{
   /**
    * Static, so every instance shares one value; each constructor call reads it again from the
    * resource bundle.
    */
   static String m_accessibleName;
   static String m_accessibleDescription;

   public OracleModelForeignKeys()
   {
      super(OracleModel.FORNKEY);
      addHelpButton(MigrationUI.ACTIVE_PLUGIN,"om_fornkeys");
      m_accessibleName = m_res.getString(ACCESSIBILITY_FOREIGN_KEYS_NAME);
      m_accessibleDescription = m_res.getString(ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION);
   }


   public String getAllLabel()
   {
      return (m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.FOREIGN_KEYS));
   }


   public String getAccessibleName()
   {
      return m_accessibleName;
   }


   public String getAccessibleDescription()
   {
      return m_accessibleDescription;
   }


   /**
    * Returns false for this group node, while the single-object node classes in this package
    * return true.
    */
   public boolean getNodeLabel()
   {
      return false;
   }


   protected void getAllChildren()
   {
      // Children keep the order of the returned array; an empty array gives a node with no
      // children.
      ObjectInfo[] children = getObjectInformation("FRK");
      m_children = new OracleModelForeignKey[children.length];
      for(int i=0; i<children.length; i++)
      {
         WorkbenchTreeNode child = new OracleModelForeignKey("om_fornkey", children[i].id,
                                                             children[i].name, children[i].owner);
         child.setIntegrationAccess(getIntegrationAccess());
         m_children[i] = child;
      }
   }
}
