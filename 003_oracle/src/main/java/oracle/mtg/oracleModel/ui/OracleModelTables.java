/*
 * Tree node for a container of tables in the Oracle model. It loads one OracleModelTable child for
 * each table the service returns and shows them in a three-column spread table of name, owner and
 * description. It also adds a default-storage-options tab, backed by OracleModelTablePrefs in
 * table mode, and passes the hide, apply and revert calls on to that page. A separate check
 * reports whether the project's data-move script class can be loaded as a
 * DataMoverScriptInterface.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.TreeNodeIdentification;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.Table;
import oracle.mtg.plugin.server.DataMoverScriptInterface;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

 /**
 * Class for dealing with tables for source specific containers.
 *
 */

public class OracleModelTables extends OracleModelAllTreeNode implements
							MTGAccessibility {

  /**
   * Static, so every instance shares these strings, and each new instance overwrites them with the
   * same resource values.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;
  private OracleModelTablePrefs mCreationOptions = null;
  // The container for the output UI
  private Container ui = null;
  private SpreadTable mytable;
  private SpreadTableData tabledata;

  private static ResourceBundle uiRes =
    ResourceBundle.getBundle("oracle.mtg.oracleModel.ui.OracleModelUIRes");

  public OracleModelTables() {
    super(OracleModel.TABLE);
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_tables");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_TABLES_NAME);
    m_accessibleDescription =
      m_res.getString(ResConsts.ACCESSIBILITY_TABLES_DESCRIPTION);
  }
 
  public String getAllLabel() {
    return m_res.getString(ResConsts.TABLES);
  }
 
  public boolean getNodeLabel() {
    return false;
  }
 
  public String getAccessibleName() {
    return m_accessibleName;
  }

  public String getAccessibleDescription() {
    return m_accessibleDescription;
  }

  /**
   * Makes one child node per table returned for the parent id, and each child gets the same
   * integration access. If getTables throws, an alert is shown and m_children is left as it was.
   */
  protected void getAllChildren() {
    Table[] ts = null;
    try {
      ts = m_service.getTables(getParentId());
      m_children = new OracleModelTable[ts.length];
      for (int i = 0; i < ts.length; i++) {
        WorkbenchTreeNode ff = new OracleModelTable("om_table", ts[i].id,
						   ts[i].name, ts[i].owner,
						   ts[i].description);
        ff.setIntegrationAccess(getIntegrationAccess());
        m_children[i] = ff;
      }
    }
    catch (MigrationSQLException e) {
      issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_TABLES)
		 + "\n" + e.toString());
    }
  }

  /**
   * The data array is indexed by column first and then by row. For example, data[1][j] is the
   * owner of child j. Each child must be a TreeNodeIdentification, or the cast fails.
   */
  protected EwtContainer headerAndTable() {
	  EwtContainer contents;
	  contents = new EwtContainer(new BorderLayout());
	  String[][] data = new String[3][m_children.length];
	  for (int j = 0; j < m_children.length; j++) {
	    TreeNodeIdentification tni = 
	      (TreeNodeIdentification)m_children[j];
	    data[0][j] = tni.getLabel();
	    data[1][j] = tni.getOwner();
	    data[2][j] = tni.getDescription();
	  }
	  tabledata = new SpreadTableData(data);
	  String[] headers = new String[3];
	  headers[0] = firstHeaderName();
	  headers[1] = secondHeaderName();
          headers[2] = uiRes.getString(ResConsts.DESCRIPTION);
	  SpreadTableHeaders stheads = new SpreadTableHeaders(headers);
	  mytable = new SpreadTable(tabledata, stheads, null);
	  mytable.setDefaultColumnWidth(150);
	  TableScrollBox tsb = new TableScrollBox(mytable, 0, 0);
	  contents.add(tsb);
	  return contents;
  }

  /**
   * Builds a new preferences page in table mode with an empty id each time the pages are added.
   * Its getUI both lays out and fills the tab.
   */
  public void addPages(TabPanel tpan) {
    super.addPages(tpan);

    mCreationOptions = new OracleModelTablePrefs(this, true,
						 getIntegrationAccess());
    String tag = m_res.getString(ResConsts.DEFAULT_STORAGE_OPTIONS);
    AccessUtils.processMnemonic(tpan.addPage(tag, mCreationOptions.getUI()));
  }

  /**
   * The first show builds the UI through the superclass. Later shows only reload the storage
   * options from the service, which drops unsaved edits.
   */
  public Container userInterfaceBeingShown() {
    if (getUI() == null) {
      ui = super.userInterfaceBeingShown();
    }
    else {
      mCreationOptions.refresh();
    }
    return ui;
  }

  /**
   * Asks the project for the data-move script class name, loads and creates an instance of it, and
   * returns true only if that instance is a DataMoverScriptInterface. Each of the three caught
   * exceptions is printed and gives false.
   */
  public boolean isGenerateDataMoveScript() {

    String classname = null;
    try {
      classname = getIntegrationAccess().getProjectClient().getDataMoveScriptClass();
      if (new LoadClass(classname).instantiate() instanceof DataMoverScriptInterface)
        return true;
      return false;
    }
    catch (MigrationNoServiceException e) {
      // log error
      System.out.println("OracleModelTable.isGenerateDataMoveScript"+e.toString());
      return false;
    }
    catch (MigrationBadIdException e) {
      // log error
      System.out.println("OracleModelTable.isGenerateDataMoveScript"+e.toString());
      return false;
    }
    catch (MigrationInitException e) {
      // log error
      System.out.println("EXCEPTION: ProjectInfo.getDataMoverScriptClass: "+e.toString());
      return false;
    }
  }

  /**
   * mCreationOptions is set only in addPages, so this method and apply and revert depend on
   * addPages having run first.
   */
  public boolean userInterfaceBeingHidden() {
    return mCreationOptions.userInterfaceBeingHidden();
  }

  public void apply() {
    mCreationOptions.apply();
  }

  public void revert() {
    mCreationOptions.revert();
  }
}
