/*
 * Shows the node that lists the users from the Oracle Model service and adds one tab of default
 * creation options. getAllChildren turns each User the service returns into an OracleLiteModelUser
 * child. addPages creates the OracleLiteModelUserPrefs page, and this node forwards its refresh,
 * hide, apply and revert handling to that page. The forwarding methods rely on addPages having
 * run, because only addPages assigns m_creationOptions.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.util.ResourceBundle;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.User;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

// The "Users" tree node.  This is displayed when selecting that node in
// the tree.
public class OracleLiteModelUsers extends OracleModelAllTreeNode
  implements ResConsts, MTGAccessibility
{
  /**
   * Static, so each constructor call rewrites the value that every instance returns; it is read
   * from the same resource key each time.
   */
  static String m_accessibleName;
  static String m_accessibleDescription; 
  private OracleLiteModelUserPrefs m_creationOptions;

  private static ResourceBundle _res = ResourceBundle.getBundle(
    "oracle.mtg.migrationServer.MigrationServerRes");

  public OracleLiteModelUsers()
  {
    super(OracleModel.USER);
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_users");
    m_accessibleName = m_res.getString(ACCESSIBILITY_OL_USERS_NAME);
    m_accessibleDescription = m_res.getString(ACCESSIBILITY_OL_USERS_DESCRIPTION);
  }


  public String getAllLabel()
  {
    return _res.getString(oracle.mtg.migrationServer.ResConsts.USERS);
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
    return false;
   }
  
  protected String secondHeaderName()
  {
    return m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.USER_ID);
  }

  
  /**
   * Builds one child per user and gives each child this node's integration access. If a
   * MigrationSQLException is thrown, an alert shows the FAILED_TO_GET_USERS text followed by the
   * exception.
   */
  protected void getAllChildren()
  {
    try
    {
      User[] users = m_service.getUsers();
      m_children = new OracleLiteModelUser[users.length];
      for (int i=0;i<users.length;i++)
      {
        int id = users[i].id;
        String name = users[i].username;
        WorkbenchTreeNode user =
          new OracleLiteModelUser("om_user", id, name);
        user.setIntegrationAccess(getIntegrationAccess());
        m_children[i] = user;
      }
    }
    catch (MigrationSQLException e)
    {
      issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_USERS)+ "\n" + e.toString());
    }
  }


  public void addPages(TabPanel tp)
  {
    m_creationOptions =
      new OracleLiteModelUserPrefs(this, getIntegrationAccess());
    getTabPanel().addPage(
      m_res.getString(DEFAULT_CREATION_OPTIONS), m_creationOptions.getUI());
  }


  // Builds the UI the first time it is shown; afterwards only the
  // creation options are refreshed.
  public Container userInterfaceBeingShown()
  {
    // The first show builds the UI through the superclass. Later shows keep the built UI and only
    // reload the options page, so it reflects the stored preferences.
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


}
