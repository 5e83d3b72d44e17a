/*
 * Lists the indexes of a model as a tree node. It creates one OracleLiteModelIndex child per "IDX"
 * object record and hands each the same integration access. Resource bundles supply the list label
 * and an owner column header. apply and revert go to a creation-options object that addPages
 * builds for indexes without a specific id.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.util.ResourceBundle;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleModel;

/** OracleLiteModelIndexes class displays the indexes contained in a model. */

public class OracleLiteModelIndexes extends OracleModelAllTreeNode 
        implements oracle.mtg.migrationUI.ResConsts, oracle.mtg.migrationServer.ResConsts,
                   MTGAccessibility  {
        
  /**
   * Static and shared, so every constructor call overwrites them with the same accessibility
   * strings.
   */
  static String  m_accessibleName ;
  static String  m_accessibleDescription;
  
  /**
   * Each bundle is loaded once per class: server strings for the list label, migration UI strings
   * for the owner header, and model UI strings for the accessibility text.
   */
  private static ResourceBundle res = 
            ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  static ResourceBundle  _res =
            ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  static ResourceBundle  _accessibilityRes =
            ResourceBundle.getBundle("oracle.mtg.oracleModel.ui.OracleModelUIRes");

  private OracleLiteModelTablePrefs     m_creationOptions;
  private Container   m_ui = null;

  public OracleLiteModelIndexes(){
    super(OracleModel.INDEX);
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_indexes");
    m_accessibleName = _accessibilityRes.getString(
                            ResConsts.ACCESSIBILITY_OL_INDEXS_NAME );
    m_accessibleDescription = _accessibilityRes.getString( 
                      ResConsts.ACCESSIBILITY_OL_INDEXS_DESCRIPTION );
  }

  public String getAllLabel() {
    return res.getString(oracle.mtg.migrationServer.ResConsts.INDEXES);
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
  
  protected String  secondHeaderName() {
    return _res.getString(oracle.mtg.migrationUI.ResConsts.OWNER);
  }

  //----------------------------------------------------------------------------------
  //---- Methods overridden from superclass --------------------------------------------
  protected void   getAllChildren() {
    // The children array is sized exactly to the returned records, so zero records give an empty
    // array.
    ObjectInfo[]   idxs = getObjectInformation( "IDX" );
    m_children = new OracleLiteModelIndex[idxs.length];
    for (int i=0; i<idxs.length; i++)  {
      // Every child gets the key "om_index", with its id, name and owner copied from its record.
      OracleLiteModelIndex child = new OracleLiteModelIndex("om_index",
               idxs[i].id, idxs[i].name, idxs[i].owner );
      // Each child needs this before its own addPages runs, since both its options object and its
      // unique-flag image read the integration access.
      child.setIntegrationAccess(getIntegrationAccess());
      m_children[i] = child;
    }
  }
    
  public void addPages(TabPanel tabPanel)  {
    
    super.addPages(tabPanel);
     
    // Uses the constructor without an id, so the options object's id is the empty string.
    m_creationOptions = new OracleLiteModelTablePrefs(
             this, false, getIntegrationAccess());
  }
  
  public Container  userInterfaceBeingShown() {
    // Unlike the single-index node, this one asks the superclass for the UI on every showing.
    m_ui = super.userInterfaceBeingShown();
    return m_ui;
  }

  public boolean userInterfaceBeingHidden() {
    return true;
  }

  public void apply() {
    m_creationOptions.apply();
  }

  public void revert() {
    m_creationOptions.revert();
  }
}
