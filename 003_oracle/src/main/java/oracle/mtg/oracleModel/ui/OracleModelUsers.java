/*
 * Tree node for the list of users. It builds one child node per user from the model service and
 * adds a tab of default creation options, backed by an OracleModelUserPrefs built with no user
 * name. Showing, hiding, applying and reverting this node are all passed on to that options page.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.User;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class OracleModelUsers extends OracleModelAllTreeNode 
implements MTGAccessibility
{


  /**
   * Static, so each construction reassigns the value shared by all instances.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;

  private OracleModelUserPrefs m_creationOptions;

  public OracleModelUsers() {
    super(OracleModel.USER);
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_users");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_USERS_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_USERS_DESCRIPTION);
  }

  public String getAllLabel() 
  {
    return m_res.getString(ResConsts.USERS);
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
   * Builds one OracleModelUser child per returned user, in the order returned; if fetching fails
   * an alert is shown and m_children is left as it was.
   */
  protected void getAllChildren() 
  {
    try 
    {
      User[] users = m_service.getUsers();
      m_children = new OracleModelUser[users.length];

      for (int i = 0; i < users.length; i++)
      {
        int id = users[i].id;
        String name = users[i].username;

        WorkbenchTreeNode child = new OracleModelUser("om_user", id, name);
        child.setIntegrationAccess(getIntegrationAccess());
        m_children[i] = child;
      }
    } catch(MigrationSQLException ex) 
       {
           issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_USERS) +
                      "\n" + ex.toString());
       }
  }


  public void addPages(TabPanel tp)
  {
    // The page is given this node so it can toggle this node's Apply and Revert buttons.
    m_creationOptions = new OracleModelUserPrefs(this, getIntegrationAccess());

    // Add the default creation options page to this tab panel
    AccessUtils.processMnemonic(getTabPanel().addPage(m_res.getString(ResConsts.DEFAULT_CREATION_OPTIONS),
                                                      m_creationOptions.getUI()));
  }

  public Container userInterfaceBeingShown()
  {
    // The first showing builds the UI through the superclass; later showings reload the options
    // page so it reflects the current stored values.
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
    // The options page decides whether the node may be hidden, which may mean asking the user to
    // save or discard edits.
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
