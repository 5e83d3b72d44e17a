/*
 * Builds and manages a page with a password field and a confirmation field for one user name,
 * loading and saving the value through the integration's preference service. getUI creates the
 * controls and then fills them, while refresh and revert only refill them, so getUI must run
 * before either of those. Typing in either field enables the owning node's Apply and Revert
 * buttons. Both apply and the leave-page prompt save only when the two entries are equal. A save
 * writes the first field's text as USER_PASSWORD into the same Hashtable that the last load
 * returned.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Hashtable;
import java.util.ResourceBundle;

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
import oracle.mtg.migrationUI.GridBagHelper;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

// Page holding the default user password options, shown by a
// workbench tree node.
public class OracleLiteModelUserPrefs
  implements ItemListener, TextListener, ResConsts
{
  /**
   * Shared by all instances; it holds the labels, titles and alert messages, which are looked up
   * by the ResConsts keys.
   */
  private static ResourceBundle m_res = ResourceBundle.getBundle(
    "oracle.mtg.oracleModel.ui.OracleModelUIRes");

  private UIIntegration m_integration;
  private WorkbenchTreeNode m_node;
  /**
   * Replaced by each populateOptionsPage call with the table that the preference service returns;
   * saveChanges edits this same table and sends it back, so a load must happen before any save.
   */
  private Hashtable m_userInfo;
  private LWPasswordField m_password;
  private LWPasswordField m_cpassword;
  private LWChoice m_profile;
  /**
   * Key passed to getUserInfo and saveUserInfo; the two-argument constructor sets it to an empty
   * string.
   */
  private String m_user;

  public OracleLiteModelUserPrefs(WorkbenchTreeNode node,
    UIIntegration integration)
  {
    m_node = node;
    m_integration = integration;
    m_user = "";
  }


  public OracleLiteModelUserPrefs(WorkbenchTreeNode node, String user,
    UIIntegration integration)
  {
    m_node = node;
    m_integration = integration;
    m_user = user;
  }


  public EwtComponent getUI()
  {
    // Creation must come first, because populateOptionsPage writes into password fields that only
    // createOptionsPage makes.
    EwtComponent ui = createOptionsPage();
    populateOptionsPage();
    return ui;
  }


  public void refresh()
  {
    populateOptionsPage();
  }


  /**
   * Returns true to let the page be hidden and false to keep it shown. When Apply is disabled it
   * returns true at once; otherwise it asks the user and acts on the alert's result: 2 reverts, 1
   * saves if the entries match, and any other result stays on the page.
   */
  public boolean userInterfaceBeingHidden()
  {
    if (m_node.isApplyEnabled())
    {
      Alert a = new Alert(m_integration.getFrame(),
        m_res.getString(APPLY_CHANGES_BODY_2),
        1, 7);
      ((BufferedDialog)a).setTitle(m_res.getString(PRODUCT_NAME));
      WindowUtils.centerWindow(a, m_integration.getFrame());
      int retVal = a.runAlert();
      if (retVal == 2)
      {
        // discard the pending changes
        revert();
        // After the revert the fields hold the stored value again, so both buttons are turned off
        // to match.
        m_node.enableApplyButton(false);
        m_node.enableRevertButton(false);
        return true;
      }
      else if (retVal == 1)
      {
        // leave only if both password entries match
        String pswd1 = ((LWTextField)m_password).getText();
        String pswd2 = ((LWTextField)m_cpassword).getText();
        // compareTo returns 0 only for identical strings, so any difference, including case or
        // length, counts as a mismatch.
        int pso = pswd1.compareTo(pswd2);
        if (pso != 0)
        {
          new RunAlertTask(m_integration.getFrame(),
            m_res.getString(PRODUCT_NAME),
            m_res.getString(PASSWORDS_DIFFER),
            m_password);
          // Returning false keeps the page shown with the edits still pending, so the user can
          // correct the entries.
          return false;
        }
        else
        {
          // When the entries match, the typed value is saved and the button state is cleared.
          saveChanges();
          m_node.enableApplyButton(false);
          m_node.enableRevertButton(false);
          return true;
        }
      }
      else
      {
        // stay on the page
        return false;
      }
    }
    else
    {
      // let user go to another page
      return true;
    }
  }


  public void itemStateChanged(ItemEvent e)
  {
  }


  /**
   * Saves the entries only if they are equal. On a mismatch it shows the PASSWORDS_DIFFER alert
   * and turns Apply and Revert back on, so the edits stay pending instead of being saved.
   */
  public void apply()
  {
    String pswd1 = ((LWTextField)m_password).getText();
    String pswd2 = ((LWTextField)m_cpassword).getText();
    int pso = pswd1.compareTo(pswd2);
    if (pso != 0)
    {
      new RunAlertTask(m_integration.getFrame(),
        m_res.getString(PRODUCT_NAME),
        m_res.getString(PASSWORDS_DIFFER),
        m_password);
      m_node.enableApplyButton(true);
      m_node.enableRevertButton(true);
    }
    else
    {
      saveChanges();
    }
  }


  /**
   * Reloads the stored value into both fields, which overwrites whatever was typed.
   */
  public void revert()
  {
    populateOptionsPage();
  }


  /**
   * Both password fields register this listener, so any change to either one marks the page as
   * having pending edits.
   */
  public void textValueChanged(TextEvent e)
  {
    m_node.enableApplyButton(true);
    m_node.enableRevertButton(true);
  }


  /**
   * Builds a group box titled with the DESTINATION_PASSWORD string, holding two label-and-field
   * rows with the password row above the confirmation row, inside an outer GridBagLayout panel. It
   * also asks the node to add its Apply and Revert buttons.
   */
  private EwtComponent createOptionsPage()
  {
    EwtComponent p = new EwtComponent();
    GridBagLayout gl = new GridBagLayout();
    p.setLayout(gl);
    GridBagConstraints gc = new GridBagConstraints();

    EwtComponent group = new EwtComponent();
    group.setBorderPainter(
      UIManager.createGroupBoxPainter(
      m_res.getString(DESTINATION_PASSWORD)));
    GridBagLayout groupgl = new GridBagLayout();
    group.setLayout(groupgl);

    LWLabel label = new LWLabel(m_res.getString(PASSWORD)+":");
    GridBagHelper.buildConstraints(gc, 0, 0, 1, 1, 0,
      0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    groupgl.setConstraints(label, gc);
    group.add(label);

    m_password = new LWPasswordField();
    m_password.addTextListener(this);
    GridBagHelper.buildConstraints(gc, 1, 0, 1, 1, 100,
      50, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    groupgl.setConstraints(m_password, gc);
    group.add(m_password);

    label = new LWLabel(m_res.getString(CONFIRM_PASSWORD));
    GridBagHelper.buildConstraints(gc, 0, 1, 1, 1, 0,
      0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    groupgl.setConstraints(label, gc);
    group.add(label);

    m_cpassword = new LWPasswordField();
    m_cpassword.addTextListener(this);
    GridBagHelper.buildConstraints(gc, 1, 1, 1, 1, 0,
      50, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    groupgl.setConstraints(m_cpassword, gc);
    group.add(m_cpassword);

    GridBagHelper.buildConstraints(gc, 0, 0, 2, 1, 100,
      0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gl.setConstraints(group, gc);
    p.add(group);

    m_node.addApplyAndRevertButtons();

    return p;
  }


  // Populate the controls on the options page
  private void populateOptionsPage()
  {
    // retrieve current preferences from the preference service
    m_userInfo =
      m_integration.getPreferenceService().getUserInfo(m_user);

    // initialize controls from preferences
    m_password.setText((String)m_userInfo.get("USER_PASSWORD"));
    // Both fields get the same stored value, so right after loading they match and a later check
    // passes unless the user changes one of them.
    m_cpassword.setText((String)m_userInfo.get("USER_PASSWORD"));
  }


  // Store the new preferences through the preference service.
  private void saveChanges()
  {
    // The wait cursor covers the preference-service call and is set back to the default cursor
    // once saveUserInfo returns.
    Utils.setCursor(Frame.WAIT_CURSOR, m_integration.getFrame());

    // customizable option values
    m_userInfo.remove("USER_PASSWORD");
    // Only the first field is stored; every caller compares the two fields first, so both hold the
    // same text at this point.
    m_userInfo.put("USER_PASSWORD",
      ((LWTextField)m_password).getText());


    // Save all option values in client
    m_integration.getPreferenceService().saveUserInfo(m_user, m_userInfo);

    Utils.setCursor(Frame.DEFAULT_CURSOR, m_integration.getFrame());
  }



}
