/*
 * Groups all of the model's indexes under one tree node: it builds one OracleModelIndex child per
 * entry fetched under the "IDX" code and adds a tab for default storage options. addPages creates
 * the storage-options page object, which userInterfaceBeingShown, userInterfaceBeingHidden, apply
 * and revert use, so addPages must run before them. Labels and accessibility text come from three
 * resource bundles loaded when the class is initialised.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.util.ResourceBundle;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class OracleModelIndexes 
   extends OracleModelAllTreeNode
   implements ResConsts, oracle.mtg.migrationUI.ResConsts, 
              oracle.mtg.migrationServer.ResConsts,
              MTGAccessibility
{

   /**
    * ResourceBundle.getBundle throws MissingResourceException if a bundle can't be found, which
    * here would make class initialisation fail.
    */
   private static ResourceBundle migrationServerRes = 
      ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
   static ResourceBundle _res = 
      ResourceBundle.getBundle(
         "oracle.mtg.migrationUI.MigrationUIRes"); 
   static ResourceBundle _accessibilityRes =
      ResourceBundle.getBundle("oracle.mtg.oracleModel.ui.OracleModelUIRes");
   static String m_accessibleName;
   static String m_accessibleDescription;
   private OracleModelTablePrefs m_creationOptions;
   /**
    * Set on the first show from the superclass result and returned by later shows.
    */
   private Container m_ui = null;


   public OracleModelIndexes()
   {
      super(OracleModel.INDEX);
      addHelpButton(MigrationUI.ACTIVE_PLUGIN,"om_indexes");
      m_accessibleName = _accessibilityRes.getString(ResConsts.ACCESSIBILITY_INDEXS_NAME);
      m_accessibleDescription = _accessibilityRes.getString(ResConsts.ACCESSIBILITY_INDEXS_DESCRIPTION);
   }


   public String getAllLabel()
   {
      return (migrationServerRes.getString(oracle.mtg.migrationServer.ResConsts.INDEXES));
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


   protected String secondHeaderName()
   {
      // Supplies the owner label from the migration UI bundle as the second header.
      return(_res.getString(oracle.mtg.migrationUI.ResConsts.OWNER));
   }


   protected void getAllChildren()
   {
      ObjectInfo[] children = getObjectInformation("IDX");
      // Child order follows the returned array; each child is given this node's integration access
      // before it is stored.
      m_children = new OracleModelIndex[children.length];
      for(int i=0; i<children.length; i++)
      {
         WorkbenchTreeNode child = 
            new OracleModelIndex("om_index", children[i].id,
                                 children[i].name, children[i].owner);
         child.setIntegrationAccess(getIntegrationAccess());
         m_children[i] = child;
      }
   }


   public void addPages(TabPanel tabPanel)
   {
      super.addPages(tabPanel);
      // Creation options page
      m_creationOptions = 
         new OracleModelTablePrefs(this,false,getIntegrationAccess());
      AccessUtils.processMnemonic(tabPanel.addPage(m_res.getString(ResConsts.DEFAULT_STORAGE_OPTIONS),
                                                   m_creationOptions.getUI()));
   }


   public Container userInterfaceBeingShown()
   {
      if (getUI() == null)
      {
         // Only the first show builds the pages; later shows refresh the storage-options page
         // instead.
         m_ui = super.userInterfaceBeingShown();
      }
       else
      {
          m_creationOptions.refresh();
      }

      return m_ui;
   }


   public boolean userInterfaceBeingHidden()
   {
      return m_creationOptions.userInterfaceBeingHidden();
   }


   public void apply()
   {
      m_creationOptions.apply();
   }


   public void revert()
   {
      m_creationOptions.revert();
   }

}
