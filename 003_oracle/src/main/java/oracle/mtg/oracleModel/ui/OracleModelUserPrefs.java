/*
 * Shows and edits one user's stored preferences: a password entered twice and a default and
 * temporary tablespace picked from the tablespace list. getUI must run first, since
 * createOptionsPage builds the widgets that every other method uses; populateOptionsPage then
 * fills them from the preference service and keeps the fetched map in m_userInfo. Edits to any
 * field call back into this object, which turns on the owning node's Apply and Revert buttons.
 * apply, or a save chosen when the page is hidden, checks that the two passwords match and then
 * saveChanges writes m_userInfo back through the same service.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.awt.Cursor;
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
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.GridBagHelper;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class OracleModelUserPrefs implements ItemListener, TextListener, ResConsts
{

  static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.oracleModel.ui.OracleModelUIRes");

  /**
   * Owning tree node, whose Apply and Revert buttons this page switches on and off.
   */
  private WorkbenchTreeNode m_node;
          
  /**
   * User whose preferences are loaded and saved; the two-argument constructor sets it to the empty
   * string.
   */
  private String m_user;
  
  private UIIntegration m_integration;

  private LWPasswordField   m_password;
  private LWPasswordField   m_cpassword;
  private LWChoice          m_profile;
  private LWChoice          m_defTS;
  private LWChoice          m_tempTS;

  /**
   * Map fetched by populateOptionsPage; saveChanges updates three of its entries and saves the
   * whole map, so any other entries go back as they were loaded.
   */
  private Hashtable    m_userInfo;
  private Hashtable    m_tablespaces;

            
  public OracleModelUserPrefs(WorkbenchTreeNode node, UIIntegration integration)
  {
    m_node = node;
    m_integration = integration;
    m_user = "";
  }


  public OracleModelUserPrefs(WorkbenchTreeNode node, String user, UIIntegration integration)
  {
    m_node = node;
    m_integration = integration;
    m_user = user;
  }

  public EwtComponent getUI() 
  {
    EwtComponent ui = createOptionsPage();
    populateOptionsPage();
    return ui;
  }
  
  public void refresh()
  {
    populateOptionsPage();
  }
  
  public boolean userInterfaceBeingHidden() 
  {
    // With no pending edits the page can be hidden at once; otherwise the user chooses how to
    // handle them.
    if (m_node.isApplyEnabled())
    {
      Alert saveAlert = new Alert(m_integration.getFrame(), m_res.getString(APPLY_CHANGES_BODY_2), 1, 7);

      ((BufferedDialog)saveAlert).setTitle(m_res.getString(PRODUCT_NAME));
      WindowUtils.centerWindow(saveAlert, m_integration.getFrame());
      int ret = saveAlert.runAlert();
      ((BufferedDialog)saveAlert).dispose();
      // A result of 2 throws the edits away by reloading the stored values; 1 saves them; any
      // other result keeps the page shown.
      if (ret == 2)
      {
        revert();
        m_node.enableApplyButton(false);
        m_node.enableRevertButton(false);
        return true;
      }
      else if (ret == 1)
      {
        // The two password fields are compared ignoring case; on a mismatch an alert is raised and
        // false keeps the page open so the user can correct it.
        if (!((LWTextField)m_password).getText().equalsIgnoreCase(((LWTextField)m_cpassword).getText()))
        {
          // Passwords Differ - cancel and use existing form
          new RunAlertTask(m_integration.getFrame(), m_res.getString(PRODUCT_NAME), m_res.getString(PASSWORDS_DIFFER), m_password);
          return false;
        }
        else
        {
          saveChanges();
          m_node.enableApplyButton(false);
          m_node.enableRevertButton(false);
          return true;
        }
      }
      else
      {
        // Cancelled - return to tab
        return false;
      }
    }
    else
    {
      return true;
    }
  }


  /**
   * Only selections matter here, not deselections.
   */
  public void itemStateChanged(ItemEvent event) {
    if (event.getStateChange() == ItemEvent.SELECTED)
    {
      String defTS = m_defTS.getSelectedItem();
      String tempTS = m_tempTS.getSelectedItem();
      // A choice that shows the blank placeholder counts as unset, so the buttons turn on once
      // either choice holds a real tablespace.
      if (defTS != " " || tempTS != " ")
      {
        m_node.enableApplyButton(true);
        m_node.enableRevertButton(true);
      }
      
      // If the default or temporary tablespace is changed from " ", remove from choice
      if (defTS != " ")
      {
        // Once a real tablespace is picked the placeholder is dropped so it cannot be chosen
        // again; the catch covers the case where it has already been removed.
        try { m_defTS.remove(" "); } catch (IllegalArgumentException e) {}
      }
      if (tempTS != " ")
      {
        try { m_tempTS.remove(" "); } catch (IllegalArgumentException e) {}
      }
    }
  }
  
  public void apply()
  {
    // Same password check as in userInterfaceBeingHidden.
    if (!((LWTextField)m_password).getText().equalsIgnoreCase(((LWTextField)m_cpassword).getText()))
    {
      // Passwords Differ - cancel and use existing form
      new RunAlertTask(m_integration.getFrame(), m_res.getString(PRODUCT_NAME), m_res.getString(PASSWORDS_DIFFER), m_password);
      // Apply and Revert stay enabled so the unsaved edits are still pending after the alert.
      m_node.enableApplyButton(true);
      m_node.enableRevertButton(true);
    }
    else
    {
      saveChanges();
    }
  }

  /**
   * Reverting reloads the stored values, which also rebuilds both tablespace lists.
   */
  public void revert()
  {
    populateOptionsPage();
  }

  /**
   * Any keystroke in either password field marks the page as changed.
   */
  public void textValueChanged(TextEvent evt)
  {
    m_node.enableApplyButton(true);
    m_node.enableRevertButton(true);
  }

  private EwtComponent createOptionsPage() 
  {
    EwtComponent ui = new EwtComponent();
    GridBagLayout gridbag = new GridBagLayout();
    ui.setLayout(gridbag);
    GridBagConstraints g = new GridBagConstraints();

    // create password group
    EwtComponent group = new EwtComponent();
    group.setBorderPainter(UIManager.createGroupBoxPainter(m_res.getString(DESTINATION_PASSWORD)));
    GridBagLayout gb = new GridBagLayout();
    group.setLayout(gb);
    
    // Password
    LWLabel plabel = new LWLabel(m_res.getString(PASSWORD));
    AccessUtils.processMnemonic(plabel);
    GridBagHelper.buildConstraints(g, 0, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gb.setConstraints(plabel, g);
    group.add(plabel);
    
    m_password = new LWPasswordField();
    AccessUtils.setAccessibleDescription(m_password, m_res.getString(PASSWORD_PROMPT_DESCRIPTION));
    plabel.setLabelFor(m_password);

    ((LWTextComponent)m_password).addTextListener(this);
    GridBagHelper.buildConstraints(g, 1, 0, 1, 1, 100, 50, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gb.setConstraints(m_password, g);
    group.add(m_password);

    // Confirm Password
    LWLabel label = new LWLabel(m_res.getString(CONFIRM_PASSWORD));
    AccessUtils.processMnemonic(label);
    GridBagHelper.buildConstraints(g, 0, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gb.setConstraints(label, g);
    group.add(label);

    m_cpassword = new LWPasswordField();
    AccessUtils.setAccessibleDescription(m_cpassword, m_res.getString(REENTER_PASSWORD_PROMPT_DESCRIPTION));
    label.setLabelFor(m_cpassword);
    ((LWTextComponent)m_cpassword).addTextListener(this);
    GridBagHelper.buildConstraints(g, 1, 1, 1, 1, 0, 50, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gb.setConstraints(m_cpassword, g);
    group.add(m_cpassword);

    GridBagHelper.buildConstraints(g, 0, 0, 2, 1, 100, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(group, g);
    ui.add(group);

    // Default Tablespace
    LWLabel label1 = new LWLabel(m_res.getString(DEFAULT_TABLE_SPACE));
    AccessUtils.processMnemonic(label1);
    GridBagHelper.buildConstraints(g, 0, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(label1, g);
    ui.add(label1);

    m_defTS = new LWChoice();
    AccessUtils.setAccessibleDescription(m_defTS, m_res.getString(DEFAULT_TABLESPACE_DESCRIPTION));
    label1.setLabelFor(m_defTS);
    // Both choices report to itemStateChanged.
    m_defTS.addItemListener(this);
    GridBagHelper.buildConstraints(g, 1, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(m_defTS, g);
    ui.add(m_defTS);

    // Temporary Tablespace
    label1 = new LWLabel(m_res.getString(TEMP_TABLE_SPACE));
    AccessUtils.processMnemonic(label1);
    GridBagHelper.buildConstraints(g, 0, 2, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(label1, g);
    ui.add(label1);

    m_tempTS = new LWChoice();
    AccessUtils.setAccessibleDescription(m_tempTS, m_res.getString(TEMPORARY_TABLESPACE_DESCRIPTION));
    label1.setLabelFor(m_tempTS);
    m_tempTS.addItemListener(this);
    GridBagHelper.buildConstraints(g, 1, 2, 1, 1, 0, 100, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(m_tempTS, g);
    ui.add(m_tempTS);

    // The node adds its Apply and Revert buttons once the page is built; this object only toggles
    // them.
    m_node.addApplyAndRevertButtons();
    return ui;
  }


  private void populateOptionsPage()
  {
    // Get options for this node
    
    m_userInfo = m_integration.getPreferenceService().getUserInfo(m_user);

    ((LWTextComponent)m_password).setText((String)m_userInfo.get("USER_PASSWORD"));
    ((LWTextComponent)m_cpassword).setText((String)m_userInfo.get("USER_PASSWORD"));

    // Both lists are cleared first so that a refresh or revert does not add the tablespaces a
    // second time.
    m_defTS.removeAll();
    m_tempTS.removeAll();
    m_tablespaces = m_integration.getPreferenceService().getTableSpaces();
    // The tablespace map holds the names as a Vector under the key NAME.
    Vector tableSpaces = (Vector)m_tablespaces.get("NAME");
    String defTS = (String)m_userInfo.get("DEF_TBLSP");
    String tempTS = (String)m_userInfo.get("TEMP_TBLSP");

    boolean found_t = false;
    boolean found_d = false;
    // Each tablespace is added to both choices and selected in whichever one names it, ignoring
    // case. For example, with names SYSTEM, USERS, TEMP, a DEF_TBLSP of users selects USERS, while
    // a null TEMP_TBLSP matches nothing.
    for (int i = 0; i < tableSpaces.size(); i++)
    {
      String item = (String)tableSpaces.elementAt(i);

      m_tempTS.add(item);
      m_defTS.add(item);

      if (tempTS != null && item.equalsIgnoreCase(tempTS))
      {
        m_tempTS.select(item);
        found_t = true;
      }
      if (defTS != null && item.equalsIgnoreCase(defTS))
      {
        m_defTS.select(item);
        found_d = true;
      }
    }
    
    // if temp or def ts not found just set to " "
    if (! found_t)
    {
      m_tempTS.add(" ");
      m_tempTS.select(" ");
    }

    if (! found_d)
    {
      m_defTS.add(" ");
      m_defTS.select(" ");
    }
  }



  private void saveChanges()
  {
    // The wait cursor is shown while the preference service saves, then reset at the end.
    Utils.setCursor(Cursor.WAIT_CURSOR, m_integration.getFrame());

    m_userInfo.remove("USER_PASSWORD");
    m_userInfo.put("USER_PASSWORD", ((LWTextField)m_password).getText());

    m_userInfo.remove("DEF_TBLSP");
    String defTS = m_defTS.getSelectedItem();
    // The blank placeholder is saved as an empty string, so an unset tablespace is stored as
    // empty, not as a space.
    if (defTS == " ")
      defTS = "";
    m_userInfo.put("DEF_TBLSP", defTS);

    m_userInfo.remove("TEMP_TBLSP");
    String tempTS = m_tempTS.getSelectedItem();
    if (tempTS == " ")
      tempTS = "";
    m_userInfo.put("TEMP_TBLSP", tempTS);

    m_integration.getPreferenceService().saveUserInfo(m_user, m_userInfo);

    Utils.setCursor(Cursor.DEFAULT_CURSOR, m_integration.getFrame());
  }

}
