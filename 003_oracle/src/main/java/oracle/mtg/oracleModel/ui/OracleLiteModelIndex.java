/*
 * Shows one index of an Oracle Lite model as a tree node. Its tree icon follows the migration
 * status the service reports for the index. Its detail view gains a bottom panel with the index's
 * table name, a unique-flag image and a grid of key columns with their order. Key-column data is
 * fetched from the service on first use and cached in m_tableKeyColumns, which bottomPanel and
 * optionalPanel both read. addPages builds the creation-options object, and
 * userInterfaceBeingShown (when a UI already exists), apply and revert all call it, so addPages
 * has to run before them.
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
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.oracleModel.server.IndexTableKeyColumns;
import oracle.mtg.oracleModel.server.KeyColumn;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.TableKeyColumns;

/** OracleLiteModelIndex class displays the detailed information about
 *  an index contained in a project. It shows the index table name,
 *  whether the index is unique and the index key columns.
 *
 */

public class OracleLiteModelIndex extends OracleModelSingleTreeNode implements MTGAccessibility {
  /**
   * Static, so each new index node's constructor overwrites these shared strings with the same
   * resource values.
   */
  static String  m_accessibleName ;
  static String  m_accessibleDescription;

  private OracleLiteModelTablePrefs       m_creationOptions;
  /**
   * Stays null until getIndexKeyColumns succeeds, so a failed fetch is tried again on the next
   * getTable call.
   */
  private IndexTableKeyColumns         m_tableKeyColumns;

  public OracleLiteModelIndex(String key, int id, String name, String owner) {
    super(key, id, name, owner);
    m_accessibleName = m_res.getString( ResConsts.ACCESSIBILITY_OL_INDEX_NAME );
    m_accessibleDescription = m_res.getString( 
                          ResConsts.ACCESSIBILITY_OL_INDEX_DESCRIPTION );
  }

  public String getIconFile() {
    // A status of 2 selects the "_c" icon, 3 selects "_nc", and any other value falls back to the
    // plain index icon.
    int status = (getService()).getMigrationEntityStatus(
                  getId(), getProjectId(), OracleModel.INDEX);

    if ( status == 2)
      return "images/index_c.gif";
    else if ( status == 3 )
      return "images/index_nc.gif";
    return "images/index.gif";
  }
 
  public String getImageFile() {
    return "images/index_B.gif";
  }
  
  public void addPages(TabPanel tabPanel)  {
    
    super.addPages(tabPanel);
     
    // Built after the superclass pages, with bTable false and this node's id, so the options
    // object loads index info rather than table info for this index.
    m_creationOptions = new OracleLiteModelTablePrefs(
                                        this, false, getId(), getIntegrationAccess());
  }
  
  public Container userInterfaceBeingShown() {
    // The first showing lets the superclass build the UI. Later showings return the cached UI and
    // only reload the creation options, which relies on addPages having created them.
    if (getUI() == null)
       m_ui = super.userInterfaceBeingShown();
    else
       m_creationOptions.refresh();
    
    return m_ui;
  }

  public boolean userInterfaceBeingHidden() {
    // This node never vetoes being hidden.
    return true;
  }

  public void apply() {
    m_creationOptions.apply();
  }

  public void revert() {
    m_creationOptions.revert();
  }

  /** Methods required by MTGAccessibility */
  public String getAccessibleName() {
    return(m_accessibleName);
  }
  
  public String getAccessibleDescription() {
    return(m_accessibleDescription);
  }

  public boolean   getNodeLabel() {
    return true;
  }
  

  //----------------------------------------------------------------------------------
  //---- Methods overridden from superclass --------------------------------------------
  protected String bottomPanelLabel() {
    return m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_DATA);
  }
    
  protected EwtComponent  bottomPanel() {
    IndexTableKeyColumns table = getTable();
    // When the key columns could not be fetched, getTable has already shown an alert, so an empty
    // container takes the panel's place.
    if (table == null)
      return new EwtContainer();
    return keyTablePanel( table );
  } 

  /**
   * Adds up to three children to one GridBagLayout: the table-name field, the optional panel when
   * it is non-null, and the key-column grid.
   */
  protected EwtComponent keyTablePanel(TableKeyColumns table) {
    EwtContainer panel = new EwtContainer();
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    panel.setLayout(gb);

    Hashtable info = new Hashtable(10);
    // The resource label gets a trailing colon. Its single map entry, paired with the table name,
    // becomes one labelled field through textFieldPanel.
    String indexName = m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_NAME)+":";
    info.put(indexName, table.name);
    LWComponent aPanel = textFieldPanel(info);
    buildConstraints(c, 0, 0, 1, 1, 100, 0, 2, GridBagConstraints.NORTH);
    gb.setConstraints(aPanel, c);
    panel.add(aPanel);  

    aPanel = optionalPanel();
    buildConstraints(c, 1, 0, 1, 1, 0, 0, 2, GridBagConstraints.SOUTH);
    // A subclass may override optionalPanel to return null; then no cell is added for it.
    if(aPanel != null) {
      gb.setConstraints(aPanel, c);
      panel.add(aPanel);
    }

    // A null table makes reading table.name or table.keyColumns throw here; bottomPanel does not
    // pass one.
    aPanel = keyColumnTable(table.keyColumns);
    buildConstraints(c, 0, 1, 2, 1, 100, 100, 1, GridBagConstraints.NORTH);
    gb.setConstraints(aPanel, c);
    panel.add(aPanel);
    return panel;
  }

  protected EwtComponent keyColumnTable(KeyColumn []  keyColumns) {
    // The first inner array holds the key-column names and the second holds their order numbers as
    // text, both indexed by key column. For example, columns A (order 1) and B (order 2) give
    // {{"A","B"},{"1","2"}}, and no key columns give two empty arrays.
    String[][] dataStr = new String[2][keyColumns.length];
    for (int i=0; i<keyColumns.length; i++) {
       dataStr[0][i] = keyColumns[i].name;
       dataStr[1][i] = new Integer(keyColumns[i].order).toString();
    }
    SpreadTableData td = new SpreadTableData(dataStr);
    String header[] = new String[2];
    header[0] = m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_COLUMN);
    header[1] = m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.ORDER);
    SpreadTableHeaders th = new SpreadTableHeaders(header);
    SpreadTable st = new SpreadTable(td, th, null);
    // Every column of the grid gets the same default width of 180.
    st.setDefaultColumnWidth(180);
    return new TableScrollBox(st, 0, 0);
  }

  protected LWComponent  optionalPanel() {
    // The unique flag is shown as an image: yesOrNo picks the image name from isUnique, and the
    // integration's image cache supplies it.
    LWLabel lab = new LWLabel(m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.UNIQUE));
    lab.setImage( (getIntegrationAccess()).getCachedImage(
                 yesOrNo(getTable().isUnique)));
    return lab;
  }

  //-----------------------------------------------------------------------------------
  //----- Private functions -------------------------------------------------------------
  private IndexTableKeyColumns getTable() {
    // On MigrationSQLException the message is shown as an alert and the cache stays null, so
    // callers receive null.
    if(m_tableKeyColumns == null) 
      try {
        m_tableKeyColumns =(getService()).getIndexKeyColumns(getId());
      } catch (MigrationSQLException e) {
        issueAlert(e.getMessage());
      }

    return m_tableKeyColumns;
  }

  private int indexNumber() {
     IndexTableKeyColumns t = getTable();
     return t.indexNumber;
  }

}
