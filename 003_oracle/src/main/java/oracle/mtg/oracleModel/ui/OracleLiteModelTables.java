/*
 * Lists the tables of the parent model as a tree node. It creates one OracleLiteModelTable child
 * per table the service returns and passes each the shared integration access. addPages builds a
 * table-scoped creation-options object, and refresh, apply and revert go to it, so addPages must
 * come first. isGenerateDataMoveScript loads the project's data-move script class by name and
 * reports whether an instance of it implements DataMoverScriptInterface.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.util.ResourceBundle;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.Table;
import oracle.mtg.plugin.server.DataMoverScriptInterface;

/** OracleLiteModelTables class displays the tables contained in a model. */
public class OracleLiteModelTables extends OracleModelAllTreeNode 
         implements ResConsts, MTGAccessibility {

  static String  m_accessibleName ;
  static String  m_accessibleDescription;

  /**
   * Null until addPages runs; refresh, apply and revert dereference it.
   */
  private OracleLiteModelTablePrefs         m_creationOptions = null;
  private Container     m_ui = null;

  /**
   * Used only for the list label; the other strings come from the inherited m_res.
   */
  private static ResourceBundle _res =
    ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  //-----------------------------------------------------------------------------
  //------------  Construction section ------------------------------------------
  public OracleLiteModelTables(){
    super(OracleModel.TABLE);
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_tables");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_OL_TABLES_NAME);
    m_accessibleDescription = m_res.getString( 
                               ResConsts.ACCESSIBILITY_OL_TABLES_DESCRIPTION );
  }

  public String getAllLabel() {
    return _res.getString(oracle.mtg.migrationServer.ResConsts.TABLES);
  }

  /** Methods required by MTGAccessibility */
  public String getAccessibleName() {
    return(m_accessibleName);
  }
  
  public String getAccessibleDescription() {
    return(m_accessibleDescription);
  }

  public boolean   getNodeLabel() {
    return false;
  }
  
  protected void  getAllChildren() {
    try {
      // Tables are fetched for the parent node's id. If getTables throws MigrationSQLException,
      // m_children is left as it was and an alert joins the failure text, a newline and the
      // exception text.
      Table[] tables = m_service.getTables(getParentId());
      m_children = new OracleLiteModelTable[tables.length];
      for (int i=0; i<tables.length; i++ )  {
        // Every child gets the key "om_table", with its id, name and owner copied from the Table
        // record.
        OracleLiteModelTable child = new OracleLiteModelTable("om_table",
              tables[i].id, tables[i].name, tables[i].owner);
        // Passed on so each child can reach the same integration services as this list node.
        child.setIntegrationAccess(getIntegrationAccess());
        m_children[i] = child;
      }
    } catch (MigrationSQLException e) {
      issueAlert(m_res.getString(
               oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_TABLES) +
               "\n" + e.toString() );
    }
  }
      
  public void addPages(TabPanel tabPanel)  {    
    super.addPages(tabPanel);
     
    m_creationOptions = new OracleLiteModelTablePrefs(
           this, true, getIntegrationAccess());
  }
  
  public Container  userInterfaceBeingShown() {
    // The UI is built only on the first showing. Later showings reuse it and reload the creation
    // options.
    if (getUI() == null)
       m_ui = super.userInterfaceBeingShown();
    else
       m_creationOptions.refresh();
    
    return m_ui;
  }
  
  public boolean  isGenerateDataMoveScript() {

    try {
      // The class name comes from the project client, and LoadClass creates an instance of it. The
      // result is true only when that instance implements DataMoverScriptInterface.
      String bindName = (getIntegrationAccess()).getProjectClient().
                          getDataMoveScriptClass();
      LoadClass loadClass = new LoadClass( bindName );
      Object inst = loadClass.instantiate();
      if (inst instanceof DataMoverScriptInterface)
        return true;
    } catch (MigrationNoServiceException e) {
      System.out.println("OracleLiteModelTable.isGenerateDataMoveScript" + e.toString());
    }  catch (MigrationBadIdException e) {
      System.out.println("OracleLiteModelTable.isGenerateDataMoveScript" + e.toString());
    } catch (MigrationInitException e) {
       System.out.println("EXCEPTION: ProjectInfo.getDataMoverScriptClass: " + e.toString());
    }
    return false;
  }

  public boolean userInterfaceBeingHidden() {
    // This list node never vetoes being hidden.
    return true;
  }

  public void apply() {
    m_creationOptions.apply();
  }

  public void revert() {
    m_creationOptions.revert();
  }
}
