/*
 * Holds the creation options for Oracle Lite model tables or indexes; the bTable flag picks which.
 * getUI builds a grid-bag page and then loads table or index info from the preference service into
 * m_tableInfo, and refresh reloads that info. When the owning node has Apply enabled, hiding shows
 * an alert whose answer saves, reverts or keeps the view open. After a save or revert, the node's
 * Apply and Revert buttons are turned off. NumberField is an unsigned number field limited to a
 * range.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 *  Class providing the creation options pages for Oracle Lite model
 *  tables and indexes.
 *
 */

public class OracleLiteModelTablePrefs implements ItemListener, TextListener, ResConsts {

  static ResourceBundle  m_res =
              ResourceBundle.getBundle("oracle.mtg.oracleModel.ui.OracleModelUIRes");

  /**
   * The node whose Apply state is checked, and whose Apply and Revert buttons are reset, when the
   * view is hidden.
   */
  private WorkbenchTreeNode      m_node;
  /**
   * true makes populateOptionsPage call getTableInfo; false makes it call getIndexInfo.
   */
  private boolean                m_bTable;
  /**
   * Held as text because the preference service is queried with a string id; it is empty when the
   * id-less constructor is used.
   */
  private String                 m_tableId;
  private UIIntegration          m_integration;

  private LWChoice               m_defTS;
  private NumberField            m_pfree;
  private NumberField            m_pused;
  private NumberField            m_pincrease;
  private NumberField            m_minextent;
  private NumberField            m_maxextent;

  private Hashtable              m_tablespaces;
  private Hashtable              m_tableInfo;
  private NumberTextField        m_iextent;
  private NumberTextField        m_nextent;


  public OracleLiteModelTablePrefs(WorkbenchTreeNode node, boolean bTable,
                                   UIIntegration integration ) {
    m_node        = node;
    m_integration = integration;
    m_tableId     = "";
    m_bTable      = bTable;
  }

  public OracleLiteModelTablePrefs(WorkbenchTreeNode node, boolean bTable, int id,
                                   UIIntegration integration ) {
    m_node        = node;
    m_integration = integration;
    m_tableId     = Integer.toString(id);
    m_bTable      = bTable;
  }

  public EwtComponent   getUI() {
    // The page is created before it is populated, so m_tableInfo is loaded by the time the caller
    // gets the page.
    EwtComponent ui = createOptionsPage();
    populateOptionsPage();
    return ui;
  }

  public void itemStateChanged(ItemEvent e) {
  }

  public void apply() {
  }

  public void revert() {
  }

  public void textValueChanged(TextEvent e){}

  public void refresh() {
    // Only the info is reloaded; the page itself is not rebuilt.
    populateOptionsPage();
  }

  public boolean  userInterfaceBeingHidden() {
    // With Apply disabled there is nothing pending, so no prompt is shown and the hide is allowed.
    if(m_node.isApplyEnabled()) {
      Alert alert = new Alert(m_integration.getFrame(),
          m_res.getString(APPLY_CHANGES_BODY_2),
          1,
          7);
      alert.setTitle(m_res.getString(PRODUCT_NAME));
      // The alert is centred on the integration frame before it runs, and its return code decides
      // the outcome below.
      WindowUtils.centerWindow(alert, m_integration.getFrame());
      int rc = alert.runAlert();
      // A result of 2 reverts and 1 saves; both disable Apply and Revert and allow the hide. Any
      // other result returns false, so the view stays shown.
      if (rc == 2) {  // restore previous state
        revert();
        m_node.enableApplyButton(false);
        m_node.enableRevertButton(false);
        return true;
      }
      else if (rc == 1) {
        saveChanges();
        m_node.enableApplyButton(false);
        m_node.enableRevertButton(false);
        return true;
      }
      else
        return false;
    }
    else
      return true;
  }

  private EwtComponent createOptionsPage() {
    EwtComponent creationOptions = new EwtComponent();
    GridBagLayout        layout         = new GridBagLayout();
    GridBagConstraints   constraints    = new GridBagConstraints();
    creationOptions.setLayout(layout);

    return creationOptions;
  }

  private void populateOptionsPage() {
    // m_bTable chooses between table and index info, and m_tableId is passed as stored.
    if(m_bTable)
      m_tableInfo = (m_integration.getPreferenceService()).getTableInfo(m_tableId);
    else
      m_tableInfo = (m_integration.getPreferenceService()).getIndexInfo(m_tableId);
  }

  private void saveChanges() {
  }

 /**
  * Text field accepting unsigned numbers between a minimum and a maximum;
  * a maximum of -1 means no upper bound.
  */

  static class NumberField extends  NumberTextField {
    final OracleLiteModelTablePrefs outer;
    /**
     * Inclusive bounds; a _max of -1 removes the upper bound.
     */
    private  int _min;
    private  int _max;

    public NumberField(OracleLiteModelTablePrefs outer,int l, int min, int max) {
      super(l);
      this.outer = outer;
      // Unsigned input, so only non-negative values can be entered.
      this.setSigned(false);
      this._min  = min;
      this._max  = max;
    }

    /**
     * Compares intValue, so a fractional value is truncated first. With min 0 and max 100, 150 is
     * rejected and 50 accepted; with max -1, 150 is accepted.
     */
    protected boolean validateNumber(Number number){
      if (number.intValue()<_min || (_max!=-1 && number.intValue()>_max))
        return false;
      return true;
    }
  }

}
