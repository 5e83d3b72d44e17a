/*
 * Shows one index in the model tree: an icon chosen from the index's migration status, a tab for
 * overriding storage options, and a bottom panel with the indexed table's name, a uniqueness
 * marker and the key columns with their order. getTable fetches the key-column data once from the
 * service and caches it in m_tableKeyColumns, which both bottomPanel and optionalPanel read.
 * addPages creates the storage-options page object, and userInterfaceBeingShown,
 * userInterfaceBeingHidden, apply and revert all delegate to it, so addPages must run before any
 * of them.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.oracleModel.server.IndexTableKeyColumns;
import oracle.mtg.oracleModel.server.KeyColumn;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.TableKeyColumns;

public class OracleModelIndex
   extends OracleModelSingleTreeNode
   implements MTGAccessibility
{
   static String m_accessibleName;
   static String m_accessibleDescription;
   /**
    * Created by addPages and null until then.
    */
   private OracleModelTablePrefs m_creationOptions;
   /**
    * Cache for getTable; stays null while no fetch has succeeded.
    */
   private IndexTableKeyColumns m_tableKeyColumns;

   public OracleModelIndex(String imageFile, int id, String name,
                           String owner)
   {
      super(imageFile, id, name, owner);
      m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_INDEX_NAME);
      m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_INDEX_DESCRIPTION);
   }


   public String getIconFile()
   {
      // Asks the service on every call, so the icon follows status changes; status 2 and status 3
      // each pick their own image, and any other value falls back to the plain index icon.
      int s = getService().getMigrationEntityStatus(getId(), getProjectId(), OracleModel.INDEX);

      if (s == 2)
         return "images/index_c.gif";
      if (s == 3)
         return "images/index_nc.gif";
      return "images/index.gif";
   }


   public String getImageFile()
   {
      return "images/index_B.gif";
   }


   public void addPages(TabPanel tabPanel)
   {
      super.addPages(tabPanel);
      // Creation options page
      m_creationOptions = 
         new OracleModelTablePrefs(this, false, getId(), getIntegrationAccess());
      AccessUtils.processMnemonic(tabPanel.addPage(m_res.getString(ResConsts.OVERRIDE_DEFAULT_STORAGE_OPTIONS),
                                                   m_creationOptions.getUI()));
   }


   public Container userInterfaceBeingShown()
   {
      // Only the first show builds the pages through the superclass; later shows just refresh the
      // storage-options page instead of rebuilding.
      if (getUI() == null)
      {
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


   protected String bottomPanelLabel()
   {
      return m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_DATA);
   }


   protected EwtComponent bottomPanel()
   {
      IndexTableKeyColumns tkc = getTable();
      // An empty container is returned when the key-column fetch failed.
      if (tkc == null)
         return new EwtContainer();
      return (keyTablePanel(tkc));
   }


   protected EwtComponent keyTablePanel(TableKeyColumns tkc)
   {
      EwtContainer panel = new EwtContainer();
      GridBagLayout g = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      // GridBagLayout.setConstraints stores a copy of the constraints, so the single object c can
      // be reset and reused for each component below.
      panel.setLayout(g);

      // table name
      Hashtable nameHash = new Hashtable();
      nameHash.put
         (m_puiRes.getString
          (oracle.mtg.plugin.ui.ResConsts.TABLE_NAME)+":",
          tkc.name);

      EwtComponent nameComp = textFieldPanel(nameHash);
      buildConstraints(c,0,0,1,1,100,0,2,GridBagConstraints.NORTH);
      g.setConstraints(nameComp,c);
      panel.add(nameComp);

      // optionalPanel reads the same cached key columns, so on the path through bottomPanel it
      // finds them already fetched.
      LWComponent LWComp = optionalPanel();
      buildConstraints(c,1,0,1,1,0,0,2,GridBagConstraints.SOUTH);
      if (LWComp != null) // belt and suspenders
      {
         g.setConstraints(LWComp,c);
         panel.add(LWComp);
      }

      // column table
      EwtComponent ctComp = keyColumnTable(tkc.keyColumns);
      buildConstraints(c,0,1,2,1,100,100,1,GridBagConstraints.NORTH);
      g.setConstraints(ctComp,c);
      panel.add(ctComp);

      return panel;
   }


   protected EwtComponent keyColumnTable(KeyColumn[] keyColumns)
   {
      // The first index selects the displayed column to match the two headers: row 0 holds column
      // names and row 1 holds their order as text. For example, three key columns give a 2 by 3
      // array, and an order of 1 becomes "1". An empty key-column array yields a table with
      // headers and no rows.
      String[][] tableData = new String[2][keyColumns.length];
      for (int i=0; i<keyColumns.length; i++)
      {
         tableData[0][i] = keyColumns[i].name;
         tableData[1][i] = new Integer(keyColumns[i].order).toString();
      }

      SpreadTableData dataModel = new SpreadTableData(tableData);
      String[] tableHeaders = new String[2];
      tableHeaders[0] = m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_COLUMN);
      tableHeaders[1] = m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.ORDER);
      SpreadTableHeaders headers = new SpreadTableHeaders(tableHeaders);
      SpreadTable table = new SpreadTable(dataModel, headers, null);
      table.setDefaultColumnWidth(180);
      return new TableScrollBox(table, 0, 0);
   }


   protected LWComponent optionalPanel()
   {
      IndexTableKeyColumns tkc = getTable();
      if (tkc == null)
         return null;
      LWLabel optButton = new LWLabel(m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.UNIQUE));
      // The label's image comes from the integration's image cache, chosen by yesOrNo from the
      // isUnique flag.
      optButton.setImage(getIntegrationAccess().getCachedImage
                         ((yesOrNo(tkc.isUnique))));
      return optButton;
   }


   private IndexTableKeyColumns getTable()
   {
      // If the fetch fails, an alert is shown and null is returned. Callers such as optionalPanel
      // and bottomPanel check for that null.
      if (m_tableKeyColumns == null)
      {
         try
         {
            // A failed fetch leaves the cache null, so the next call tries the service again.
            m_tableKeyColumns = getService().getIndexKeyColumns(getId());
         }
         catch (MigrationSQLException e)
         {
            issueAlert(e.getMessage());
         }
      }

      return m_tableKeyColumns;
   }


   private int indexNumber()
   {
      // Reads indexNumber from the cached key-column result, fetching it first if needed.
      return getTable().indexNumber;
   }

}
