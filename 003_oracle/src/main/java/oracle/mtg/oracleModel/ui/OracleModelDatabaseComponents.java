/*
 * Provides a fixed tree node whose label names the destination the project migrates to. The node
 * has no children and no UI, its id is always 0, and it always allows itself to be hidden. Only
 * setIntegrationAccess, setParentId and setLabel store anything. getLabel builds the label fresh
 * from the project client on each call.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.util.ResourceBundle;

import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.TreeNode;

public class OracleModelDatabaseComponents
  implements TreeNode, oracle.mtg.migrationUI.ResConsts, ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle(
    "oracle.mtg.oracleModel.ui.OracleModelUIRes");
  private int m_parentId;
  private String m_label;
  private UIIntegration m_integration;

  private static ResourceBundle _res = ResourceBundle.getBundle(
    "oracle.mtg.migrationUI.MigrationUIRes");

  
   /**
    * Appends the destination service name to the MIGRATED_TO text, or the LOCAL_DB text when the
    * name is null or empty. Any exception is swallowed, including the one thrown when no
    * integration was set, and then only the MIGRATED_TO text is returned.
    */
   public String getLabel()
   {
     String nodeLabel = res.getString(ResConsts.MIGRATED_TO);
     try
     {
       String db = m_integration.getProjectClient().getDestinationService();
       if (db == null || db.length() == 0)
       {
         nodeLabel += _res.getString(oracle.mtg.migrationUI.ResConsts.LOCAL_DB);
       }
       else
       {
         nodeLabel += db;
       }
       
     }
     catch (Exception e)
     {
       // no action
     }
    
     return nodeLabel;
   }
  
   public void setLabel(String label)
   {
     m_label = label ;
   }
   
   public String getIconFile()
   {
     return "images/group.gif";
   }
   
   public int getId()
   {
     return 0; 
   }
   
   public int getParentId()
   {
     return m_parentId ; 
   }
   
   public void setParentId(int parentId)
   {
      m_parentId = parentId; 
   }
  
  public TreeNode[] getChildren()
  {
    return null;
  }

  
  public Container userInterfaceBeingShown()
  {
    return null; 
  }
  
   public void refreshUserInterface()
   {
   }

   public boolean userInterfaceBeingHidden()
   {
     return true ; 
   }
   
  public void setIntegrationAccess(UIIntegration integration)
  {
    m_integration = integration;
  }
  
  public String getPath()
  {
    return null;    
  }
  
  public void setPath(String path)
  {
  }

  public boolean isDynamicNode()
  {
    return false;
  }
  
  public void setDynamicNode(boolean dynamicNode)
  {
    // not used
  }
}
