/*
 * Shows one user of a model as a tree node. Its icon follows the user's migration status, and its
 * preference page comes from OracleLiteModelUserPrefs, built for the user's name. Showing, hiding,
 * apply and revert go to that preference object, so they depend on getPreferenceUI having run.
 * rename changes the name through the service, then updates the node and refreshes the model view.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;

import oracle.ewt.EwtComponent;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.RenameTreeNode;

/** OracleLiteModelUser class displays the detailed information about
 *  a user contained in a model.
 *
 */

public class OracleLiteModelUser extends OracleModelSinglePreferenceTreeNode 
        implements RenameTreeNode, MTGAccessibility {

  static String  m_accessibleName ;
  static String  m_accessibleDescription;

  private OracleLiteModelUserPrefs     m_creationOptions;

  public OracleLiteModelUser( String key, int id, String name ) {
    // The fourth superclass argument is the id's decimal text, shown under the User ID label from
    // getSecondLabelName.
    super( key, id, name, String.valueOf(id) );
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_OL_USER_NAME);
    m_accessibleDescription = m_res.getString( 
                              ResConsts.ACCESSIBILITY_OL_USER_DESCRIPTION );
  }

  public String getIconFile() {
    // As with indexes, status 2 selects the "_c" icon, 3 selects "_nc", and any other value the
    // plain user icon.
    int status = (getService()).getMigrationEntityStatus(
                  getId(), getProjectId(), OracleModel.USER);

    if ( status == 2)
      return "images/user_c.gif";
    else if ( status == 3 )
      return "images/user_nc.gif";
    return "images/user.gif";
  }
 
  public String getImageFile() {
    return "images/user_B.gif";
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
  protected String preferenceLabel() {
    return m_res.getString( ResConsts.DEFAULT_CREATION_OPTIONS );
  }

  protected String   getSecondLabelName() {
    return m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.USER_ID) + ":";
  }

  protected EwtComponent getPreferenceUI() {
    // Each call replaces the previous options object, so later refresh, apply, revert and hide
    // calls act on the most recent page.
    m_creationOptions = new OracleLiteModelUserPrefs(
                               this, getName(), getIntegrationAccess());
    return   m_creationOptions.getUI(); 
  }

  public Container  userInterfaceBeingShown() {
    // Building happens only while m_ui is null; later showings reuse the UI and reload the
    // options.
    if(m_ui == null)
       m_ui = super.userInterfaceBeingShown();
    else
       m_creationOptions.refresh();
    
    return m_ui;
  }

  public boolean userInterfaceBeingHidden() {
    // Unlike the list nodes, hiding can be vetoed here, because the options object may prompt
    // about unapplied changes.
    return m_creationOptions.userInterfaceBeingHidden(); 
  }

  public void apply() {
    m_creationOptions.apply();
  }

  public void revert() {
    m_creationOptions.revert();
  }


  public boolean rename(String newName) {
    try {
       int id         = getId();
       String oldName = getName();

       // The service is updated first. If it throws MigrationSQLException, updateUserName and the
       // model refresh are skipped, the error is printed and false is returned.
       getService().setUserName( getProjectId(), id, oldName, newName );
       updateUserName( newName );
       (getIntegrationAccess()).refreshOracleModel();
       return true;
      } catch (MigrationSQLException e) {
        System.out.println("EXCEPTION: OracleLiteModelUser.rename(): "+e.toString());
      }
      return false;
   }

}
