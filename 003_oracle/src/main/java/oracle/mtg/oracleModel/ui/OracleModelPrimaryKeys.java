/*
 * Groups the primary keys and unique constraints of one parent object under a tree node. Instead
 * of the generic object lookup, it asks the service for the parent's unique constraints and
 * creates one OracleModelPrimaryKey per result, passing on its isPK flag.
 */
package oracle.mtg.oracleModel.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.UniqueConstraint;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class OracleModelPrimaryKeys
   extends OracleModelAllTreeNode
   implements MTGAccessibility
{
   static String m_accessibleName;
   static String m_accessibleDescription;

   public OracleModelPrimaryKeys()
   {
      super(OracleModel.PRIMKEY);
      addHelpButton(MigrationUI.ACTIVE_PLUGIN,"om_primkeys"); 
      m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEYS_NAME);
      m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION);
   }


   public String getAllLabel()
   {
      return (m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.PKS));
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
      // UniqueConstraint used for both pk and uc's here.

      UniqueConstraint[] children = null;
      try
      {
         // Looked up by getParentId, so the children belong to this node's parent.
         children = m_service.getUniqueConstraints(getParentId());
      }
      catch (MigrationSQLException e)
      {
         // The alert text is the localized failure message followed by "PRK", a newline and the
         // exception text; m_children is then null rather than an empty array, and no children are
         // built.
         issueAlert(m_res.getString(ResConsts.FAILED_TO_GET_OM_TYPE)+"PRK"+"\n"+e.toString());
         m_children = null;
         return;
      }
      m_children = new OracleModelPrimaryKey[children.length];
      for(int i=0; i<children.length; i++)
      {
         WorkbenchTreeNode child = 
            new OracleModelPrimaryKey("om_primkey", children[i].id,
                                      children[i].isPK,
                                      children[i].name, children[i].owner);
         child.setIntegrationAccess(getIntegrationAccess());
         m_children[i] = child;
      }
   }

}
