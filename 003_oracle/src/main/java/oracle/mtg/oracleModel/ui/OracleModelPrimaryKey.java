/*
 * Shows one primary key or unique constraint in the model tree. m_isPK, set at construction,
 * decides which label the middle panel gets, and the panel content is built from key columns that
 * getTable fetches once and caches.
 */
package oracle.mtg.oracleModel.ui;

import oracle.ewt.EwtComponent;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.TableKeyColumns;

public class OracleModelPrimaryKey
   extends OracleModelSingleThreePanelTreeNode
   implements MTGAccessibility
{
   static String m_accessibleName;
   static String m_accessibleDescription;
   /**
    * True for a primary key and false for a unique constraint, as passed in by the group node.
    */
   private boolean m_isPK;
   private TableKeyColumns m_tableKeyColumns;


   public OracleModelPrimaryKey(String imageFile, int id, boolean isPK,
                                String name, String owner)
   {
      super(imageFile, id, name, owner);
      m_isPK = isPK;
      m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEY_NAME);
      m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION);
   }


   public String getIconFile()
   {
      // Queried on each call; status 2 and status 3 pick their own images, and anything else gives
      // the plain icon.
      int s = getService().getMigrationEntityStatus(getId(), getProjectId(), OracleModel.PRIMKEY);

      if (s == 2)
         return "images/primarykey_c.gif";
      if (s == 3)
         return "images/primarykey_nc.gif";
      return "images/primarykey.gif";
   }


   public String getImageFile()
   {
      return "images/primarykey_B.gif";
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


protected String middlePanelLabel()
   {
      return (m_isPK) ? 
         m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.PK_DATA):
         m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.UC_DATA);
   }         


   protected EwtComponent middlePanel()
   {
      // Passes on whatever getTable returns, which is null after a failed fetch.
      return (keyTablePanel(getTable()));
   }

  
   private TableKeyColumns getTable()
   {
      if (m_tableKeyColumns == null)
      {
         try
         {
            // On failure the cache stays null and an alert shows the message, so the next call
            // retries the service.
            m_tableKeyColumns = getService().getPrimaryKeyColumns(getId());
         }
         catch (MigrationSQLException e)
         {
            issueAlert(e.getMessage());
         }
      }

      return m_tableKeyColumns;
   }

}
