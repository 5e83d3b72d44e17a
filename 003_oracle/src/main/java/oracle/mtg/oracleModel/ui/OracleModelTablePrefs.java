/*
 * Builds and drives a storage-options page for either a table or an index: a tablespace choice
 * plus groups of number fields for extents and space usage. getUI creates the widgets first and
 * then fills them from the preference service's info hashtable; refresh and revert refill them the
 * same way. Any edit or new selection turns on the tree node's apply and revert buttons. apply and
 * the hide check refuse to save when percent free plus percent used is over 100. saveChanges
 * copies the field text back into that same hashtable and passes it to saveTableInfo or
 * saveIndexInfo.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.GridBagHelper;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

 /**
 * Class for dealing with UI pages.
 *
 */

public class OracleModelTablePrefs implements ItemListener, TextListener,
					      ResConsts {

  static ResourceBundle m_res =
    ResourceBundle.getBundle("oracle.mtg.oracleModel.ui.OracleModelUIRes");

  private WorkbenchTreeNode m_node;
  /**
   * Chooses table mode or index mode. Table mode adds the percent-used field and the 100 percent
   * check, and reads and saves through the table calls; index mode uses the index calls instead.
   */
  private boolean m_bTable;
  /**
   * Key passed to every preference-service get and save call. The first constructor leaves it as
   * the empty string; the second uses the decimal text of the int id.
   */
  private String m_tableId;
  private UIIntegration m_integration;

  private LWChoice m_defTS;
  private NumberField m_pfree;
  private NumberField m_pused;
  private NumberField m_pincrease;
  private NumberTextField m_iextent;
  private NumberTextField m_nextent;
  private NumberField m_minextent;
  private NumberField m_maxextent;
  /**
   * Holds the tablespace list from the service under the key "NAME"; it is reloaded on every
   * populate.
   */
  private Hashtable m_tablespaces;
  /**
   * Reloaded from the service on every populate and changed in place by saveChanges, which then
   * sends it back.
   */
  private Hashtable m_tableInfo;

  public OracleModelTablePrefs(WorkbenchTreeNode node, boolean table,
			       UIIntegration integration) {
    m_node = node;
    m_integration = integration;
    m_tableId = "";
    m_bTable = table;
  }

  public OracleModelTablePrefs(WorkbenchTreeNode node,
			       boolean table, int tableId,
			       UIIntegration integration) {
    m_node = node;
    m_integration = integration;
    m_tableId = Integer.toString(tableId);
    m_bTable = table;
  }

  /**
   * createOptionsPage must run before populateOptionsPage, because populate writes into the fields
   * that createOptionsPage builds.
   */
  public EwtComponent getUI() {
    EwtComponent pageEwt = createOptionsPage();
    populateOptionsPage();
    return pageEwt;
  }

  /**
   * Rereads the stored values from the service, which drops any unsaved edits in the fields.
   */
  public void refresh() {
    populateOptionsPage();
  }

  /**
   * Returns false when changes are pending and the alert gives a result other than 1 (save) or
   * 2 (revert), or gives 1 while percent free plus used exceeds 100; the caller keeps the page
   * shown then. After a save or revert both buttons are
   * disabled, so a later hide passes straight through.
   */
  public boolean userInterfaceBeingHidden() {
    if (m_node.isApplyEnabled()) {
      Alert alert = new Alert(m_integration.getFrame(),
			      m_res.getString(ResConsts.APPLY_CHANGES_BODY_2),
			      1, 7);
      ((BufferedDialog) alert).setTitle(m_res.getString(ResConsts.PRODUCT_NAME));
      WindowUtils.centerWindow(alert, m_integration.getFrame());
      int result = alert.runAlert();
      ((BufferedDialog) alert).dispose();
      if (result == 1) {
	if (percentsTooBig()) {
	  new RunAlertTask(m_integration.getFrame(),
			   m_res.getString(ResConsts.PRODUCT_NAME),
			   m_res.getString(ResConsts.PERCENT_TOO_BIG),
			   m_pfree);
	  return false;
	}
	saveChanges();
	m_node.enableApplyButton(false);
	m_node.enableRevertButton(false);
	return true;
      }
      if (result == 2) {
	revert();
	m_node.enableApplyButton(false);
	m_node.enableRevertButton(false);
	return true;
      }
      return false;
    }
    return true;
  } 

  /**
   * Only a selection of a real tablespace counts as a change, and picking the blank placeholder
   * does nothing. Removing the placeholder stops the user from going back to "no tablespace" until
   * the page is populated again.
   */
  public void itemStateChanged(ItemEvent e) {
    if (e.getStateChange() == ItemEvent.SELECTED) {
      if (m_defTS.getSelectedItem() != " ") {
	m_node.enableApplyButton(true);
        m_node.enableRevertButton(true);
        try{
          m_defTS.remove(" ");
        }
        catch (IllegalArgumentException ex){
          // just in case the item is not there
        }
      }
    }
  }

  /**
   * In table mode an empty percent field counts as 0. For example, free 60 and used 50 gives 110,
   * which is over 100, so an alert is shown and nothing is saved. Index mode skips the check and
   * saves at once.
   */
  public void apply() {
    if (m_bTable) {
      int pf = 0;
      int pu = 0;
      Number n = ((NumberTextField)m_pfree).getNumber();
      if (n != null) pf = n.intValue();
      n = ((NumberTextField)m_pused).getNumber();
      if (n != null) pu = n.intValue();
      if ((pf + pu) > 100) {
	new RunAlertTask(m_integration.getFrame(),
			 m_res.getString(ResConsts.PRODUCT_NAME),
			 m_res.getString(ResConsts.PERCENT_TOO_BIG),
			 m_pfree);
	return;
      }
    }
    saveChanges();
  }

  /**
   * Does the same sum as apply; it is used by the hide check before saving. It always returns
   * false in index mode, where m_pused is never created.
   */
  private boolean percentsTooBig() {
    if (!m_bTable) return false;
    int pf = 0;
    int pu = 0;
    Number n = ((NumberTextField)m_pfree).getNumber();
    if (n != null) pf = n.intValue();
    n = ((NumberTextField)m_pused).getNumber();
    if (n != null) pu = n.intValue();
    return (pf + pu) > 100;
  }

  public void revert() {
    populateOptionsPage();
  }

  /**
   * Any text change in any number field marks the page as changed; the new value is not compared
   * with the stored one.
   */
  public void textValueChanged(TextEvent e) {
    m_node.enableApplyButton(true);
    m_node.enableRevertButton(true);
  }

  /**
   * Layout: row 0 holds the tablespace label and choice, row 1 the extents group, and row 2 the
   * space-usage group. Both groups span two columns. One GridBagConstraints object is reused
   * throughout; each buildConstraints call resets it, and GridBagLayout.setConstraints keeps its
   * own copy.
   */
  private EwtComponent createOptionsPage() {
    EwtComponent comp;
    Container contents;
    GridBagConstraints c;
    GridBagLayout lBag;
    LWLabel label;
    EwtComponent g;
    GridBagLayout gBag;

    comp = new EwtComponent();
    contents = (Container)comp;
    lBag = new GridBagLayout();
    contents.setLayout(lBag);
    c = new GridBagConstraints();

    label = new LWLabel(m_res.getString(ResConsts.TABLE_SPACE));
    AccessUtils.processMnemonic(label);
    GridBagHelper.buildConstraints(c, 0, 0, 1, 1, 0, 0,
				   c.HORIZONTAL, c.NORTH);
    lBag.setConstraints(label, c);
    contents.add(label);

    m_defTS = new LWChoice();
    m_defTS.addItemListener(this);
    AccessUtils.setAccessibleDescription(m_defTS,
                m_res.getString(ResConsts.DEFAULT_TABLESPACE_DESCRIPTION));
    label.setLabelFor(m_defTS);
    GridBagHelper.buildConstraints(c, 1, 0, 1, 1, 100, 0,
				   c.HORIZONTAL, c.NORTH);
    lBag.setConstraints(m_defTS, c);
    contents.add(m_defTS);

    g = new EwtComponent();
    g.setBorderPainter(UIManager.createGroupBoxPainter(m_res.getString(ResConsts.EXTENTS)));
    gBag = new GridBagLayout();
    g.setLayout(gBag);

    label = new LWLabel(m_res.getString(ResConsts.INITIAL_EXTENT));
    AccessUtils.processMnemonic(label);
    GridBagHelper.buildConstraints(c, 0, 0, 1, 1, 0, 0,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(label, c);
    g.add(label);

    // The extent sizes are plain NumberTextFields of width 10, with no range check of their own.
    m_iextent = new NumberTextField(10);
    m_iextent.addTextListener(this);
    AccessUtils.setAccessibleDescription(m_iextent, 
                m_res.getString(ResConsts.INITIAL_EXTENT_SIZE_DESCRIPTION));
    label.setLabelFor(m_iextent);
    GridBagHelper.buildConstraints(c, 1, 0, 1, 1, 100, 0,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(m_iextent, c);
    g.add(m_iextent);

    label = new LWLabel(m_res.getString(ResConsts.NEXT_EXTENT));
    AccessUtils.processMnemonic(label);
    GridBagHelper.buildConstraints(c, 0, 2, 1, 1, 0, 0,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(label, c);
    g.add(label);

    m_nextent = new NumberTextField(10);
    m_nextent.addTextListener(this);
    AccessUtils.setAccessibleDescription(m_nextent,
                m_res.getString(ResConsts.NEXT_EXTENT_SIZE_DESCRIPTION));
    label.setLabelFor(m_nextent);
    GridBagHelper.buildConstraints(c, 1, 2, 1, 1, 0, 0,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(m_nextent, c);
    g.add(m_nextent);

    label = new LWLabel(m_res.getString(ResConsts.PER_INC));
    AccessUtils.processMnemonic(label);
    GridBagHelper.buildConstraints(c, 0, 3, 1, 1, 0, 0,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(label, c);
    g.add(label);

    // Percent increase accepts 0 through 100.
    m_pincrease = new NumberField(null, 3, 0, 100);
    m_pincrease.addTextListener(this);
    AccessUtils.setAccessibleDescription(m_pincrease,
                m_res.getString(ResConsts.PERCENTAGE_INCREASE_DESCRIPTION));
    label.setLabelFor(m_pincrease);
    GridBagHelper.buildConstraints(c, 1, 3, 1, 1, 0, 0,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(m_pincrease, c);
    g.add(m_pincrease);

    label = new LWLabel(m_res.getString(ResConsts.MIN_EXTENT));
    AccessUtils.processMnemonic(label);
    GridBagHelper.buildConstraints(c, 0, 4, 1, 1, 0, 0,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(label, c);
    g.add(label);

    // Minimum and maximum extents must be at least 1 and have no upper bound.
    m_minextent = new NumberField(null, 10, 1, -1);
    m_minextent.addTextListener(this);
    AccessUtils.setAccessibleDescription(m_minextent,
                m_res.getString(ResConsts.MINIMUM_EXTENT_NUMBER_DESCRIPTION));
    label.setLabelFor(m_minextent);
    GridBagHelper.buildConstraints(c, 1, 4, 1, 1, 0, 0,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(m_minextent, c);
    g.add(m_minextent);

    label = new LWLabel(m_res.getString(ResConsts.MAX_EXTENT));
    AccessUtils.processMnemonic(label);
    GridBagHelper.buildConstraints(c, 0, 5, 1, 1, 0, 0,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(label, c);
    g.add(label);

    m_maxextent = new NumberField(null, 10, 1, -1);
    m_maxextent.addTextListener(this);
    AccessUtils.setAccessibleDescription(m_maxextent,
                m_res.getString(ResConsts.MAXIMUM_EXTENT_NUMBER_DESCRIPTION));
    label.setLabelFor(m_maxextent);
    // A vertical weight of 100 on the last row of the group pushes the rows above it to the top.
    GridBagHelper.buildConstraints(c, 1, 5, 1, 1, 0, 100,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(m_maxextent, c);
    g.add(m_maxextent);

    GridBagHelper.buildConstraints(c, 0, 1, 2, 1, 0, 0,
				   c.HORIZONTAL, c.NORTH);
    lBag.setConstraints(g, c);
    contents.add(g);

    g = new EwtComponent();
    g.setBorderPainter(UIManager.createGroupBoxPainter(m_res.getString(ResConsts.SPACE_USAGE)));
    gBag = new GridBagLayout();
    g.setLayout(gBag);

    label = new LWLabel(m_res.getString(ResConsts.PER_FREE));
    AccessUtils.processMnemonic(label);
    GridBagHelper.buildConstraints(c, 0, 0, 1, 1, 10, 100,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(label, c);
    g.add(label);

    // Percent free accepts 0 through 99, so 99 passes here even though the sum check may still
    // refuse it.
    m_pfree = new NumberField(null, 2, 0, 99);
    m_pfree.addTextListener(this);
    AccessUtils.setAccessibleDescription(m_pfree,
                m_res.getString(ResConsts.PERCENTAGE_FREE_DESCRIPTION));
    label.setLabelFor(m_pfree);
    GridBagHelper.buildConstraints(c, 1, 0, 1, 1, 40, 0,
				   c.HORIZONTAL, c.NORTH);
    gBag.setConstraints(m_pfree, c);
    g.add(m_pfree);

    // The percent-used field exists only in table mode. Every later use of m_pused is guarded by
    // m_bTable, because the field is null otherwise.
    if (m_bTable) {
      label = new LWLabel(m_res.getString(ResConsts.PER_USED));
      AccessUtils.processMnemonic(label);
      GridBagHelper.buildConstraints(c, 2, 0, 1, 1, 10, 0,
				     c.HORIZONTAL, c.NORTH);
      gBag.setConstraints(label, c);
      g.add(label);

      // Percent used accepts 1 through 99; 0 is rejected, unlike percent free.
      m_pused = new NumberField(null, 2, 1, 99);
      m_pused.addTextListener(this);
      AccessUtils.setAccessibleDescription(m_pused,
                m_res.getString(ResConsts.PERCENTAGE_USED_DESCRIPTION));
      label.setLabelFor(m_pused);
      GridBagHelper.buildConstraints(c, 3, 0, 1, 1, 40, 0,
				     c.HORIZONTAL, c.NORTH);
      gBag.setConstraints(m_pused, c);
      g.add(m_pused);
    }

    GridBagHelper.buildConstraints(c, 0, 2, 2, 1, 0, 100,
				   c.HORIZONTAL, c.NORTH);
    lBag.setConstraints(g, c);
    contents.add(g);

    // Registers the node's apply and revert buttons, whose enabled state the listeners and the
    // hide check then control.
    m_node.addApplyAndRevertButtons();

    return comp;
  }

  /**
   * Fills the widgets from the table or index info hashtable, whose number values are read as
   * Integer. A missing key gives an empty field, not 0.
   */
  private void populateOptionsPage() {
    if (m_bTable)
      m_tableInfo = m_integration.getPreferenceService().getTableInfo(m_tableId);
    else
      m_tableInfo = m_integration.getPreferenceService().getIndexInfo(m_tableId);
    // Clears the previous entries, including any blank placeholder, so repeated refreshes do not
    // pile up duplicates.
    m_defTS.removeAll();

    m_tablespaces = m_integration.getPreferenceService().getTableSpaces();
    Vector v = (Vector)(m_tablespaces.get("NAME"));
    String cursol = (String)m_tableInfo.get("TABLESP_NAME");
    boolean selected = false;
    for (int i = 0; i < v.size(); i++) {
      String one = (String)v.elementAt(i);
      m_defTS.add(one);
      // The match ignores case, and only the first match is selected. For example, a stored
      // "users" selects the listed "USERS".
      if (!selected && cursol != null) {
	if (one.equalsIgnoreCase(cursol)) {
	  m_defTS.select(one);
	  selected = true;
	}
      }
    }
    // When the stored tablespace is null or not in the list, a single blank entry is added and
    // selected. The item listener later removes it, and saveChanges stores it as "".
    if (!selected) {
      m_defTS.add(" ");
      m_defTS.select(" ");
    }

    Integer value = (Integer)m_tableInfo.get("PCT_FREE");
    if (value != null)
      ((LWTextComponent)m_pfree).setText(value.toString());
    else
      ((LWTextComponent)m_pfree).setText("");
    if (m_bTable) {
      value = (Integer)m_tableInfo.get("PCT_USED");
      if (value != null)
        ((LWTextComponent)m_pused).setText(value.toString());
      else
        ((LWTextComponent)m_pused).setText("");
    }
    value = (Integer)m_tableInfo.get("INITIAL_EXTENT");
    if (value != null)
      ((LWTextComponent)m_iextent).setText(value.toString());
    else
      ((LWTextComponent)m_iextent).setText("");
    value = (Integer)m_tableInfo.get("NEXT_EXTENT");
    if (value != null)
      ((LWTextComponent)m_nextent).setText(value.toString());
    else
      ((LWTextComponent)m_nextent).setText("");
    value = (Integer)m_tableInfo.get("MIN_EXTENT");
    if (value != null)
      ((LWTextComponent)m_minextent).setText(value.toString());
    else
      ((LWTextComponent)m_minextent).setText("");
    value = (Integer)m_tableInfo.get("MAX_EXTENT");
    if (value != null)
      ((LWTextComponent)m_maxextent).setText(value.toString());
    else
      ((LWTextComponent)m_maxextent).setText("");
    value = (Integer)m_tableInfo.get("PCT_INCREASE");
    if (value != null)
      ((LWTextComponent)m_pincrease).setText(value.toString());
    else
      ((LWTextComponent)m_pincrease).setText("");
  }

  /**
   * Writes the widget values back into m_tableInfo as the fields' text Strings, not Integers. This
   * is fine for later reads, because populate fetches a fresh hashtable before it casts any value
   * to Integer.
   */
  private void saveChanges() {
    Utils.setCursor(java.awt.Cursor.WAIT_CURSOR,
		    m_integration.getFrame());

    m_tableInfo.remove("TABLESP_NAME");
    String tableSpaceName = m_defTS.getSelectedItem();
    // The blank placeholder means no tablespace, so it is saved as the empty string.
    if (tableSpaceName == " ")
      tableSpaceName = "";
    m_tableInfo.put("TABLESP_NAME", tableSpaceName);

    m_tableInfo.remove("PCT_FREE");
    m_tableInfo.put("PCT_FREE", ((LWTextField)m_pfree).getText());
 
    m_tableInfo.remove("INITIAL_EXTENT");
    m_tableInfo.put("INITIAL_EXTENT", ((LWTextField)m_iextent).getText());
    m_tableInfo.remove("NEXT_EXTENT");
    m_tableInfo.put("NEXT_EXTENT", ((LWTextField)m_nextent).getText());
    m_tableInfo.remove("MIN_EXTENT");
    m_tableInfo.put("MIN_EXTENT", ((LWTextField)m_minextent).getText());
    m_tableInfo.remove("MAX_EXTENT");
    m_tableInfo.put("MAX_EXTENT", ((LWTextField)m_maxextent).getText());
    m_tableInfo.remove("PCT_INCREASE");
    m_tableInfo.put("PCT_INCREASE", ((LWTextField)m_pincrease).getText());

    // PCT_USED is written only in table mode, and only there does the save go to saveTableInfo.
    if (m_bTable) {
      m_tableInfo.remove("PCT_USED");
      m_tableInfo.put("PCT_USED", ((LWTextField)m_pused).getText());
      m_integration.getPreferenceService().saveTableInfo(m_tableId,
							 m_tableInfo);
    }
    else {
      m_integration.getPreferenceService().saveIndexInfo(m_tableId,
							 m_tableInfo);
    }
    Utils.setCursor(java.awt.Cursor.DEFAULT_CURSOR,
                    m_integration.getFrame());
  }

  /**
   * An unsigned NumberTextField whose validateNumber accepts only whole values within an inclusive
   * range from _min to _max.
   */
  static class NumberField extends NumberTextField {
    private int _min;
    private int _max;

    public NumberField(OracleModelTablePrefs x,
		       int width, int min, int max) {
      super(width);
      setSigned(false);
      _min = min;
      _max = max;
    }

    // a max of -1 means no upper bound
    protected boolean validateNumber(Number n) {
      // For example, with the percent-free range of 0 to 99, the value 100 fails. With the
      // minimum-extent range of 1 to -1, the value 0 fails and any large value passes.
      if (n.intValue() < _min || (_max != -1 && n.intValue() > _max))
	return false;
      return true;
    }
  }
}
