/*
 * Represents one user as a node in the model tree, picking its icon from the user's migration
 * status and showing a panel of creation options. The panel object m_creationOptions is set only
 * in getPreferenceUI, and the hide, apply, revert and repeat-show paths all delegate to it, so
 * getPreferenceUI must have run before any of them. Renaming updates the service first, then the
 * node, then refreshes the model.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;

import oracle.ewt.EwtComponent;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.RenameTreeNode;

public class OracleModelUser
	extends OracleModelSinglePreferenceTreeNode
	implements RenameTreeNode,MTGAccessibility {
	/**
	 * This field is static, so every constructor call overwrites it for all user nodes; each call
	 * writes the same two resource strings.
	 */
	static String m_accessibleName;
	static String m_accessibleDescription;

	private OracleModelUserPrefs m_creationOptions;

	public OracleModelUser(String name, int id, String projectId) {
		super(name,id,projectId,String.valueOf(id));
		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_USER_NAME);
		m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_USER_DESCRIPTION);
	}
	
	public String getIconFile() {
		// Any status other than 2 or 3 falls through to the plain icon.
		int migEntStatus =
			getService().getMigrationEntityStatus(
				getId(),
				getProjectId(),
				OracleModel.USER);
		
		// 2: migration completed, 3: migration not started
		if ( migEntStatus == 2 )
			return "images/user_c.gif";
		else if ( migEntStatus == 3 ) 
			return "images/user_nc.gif";
		else
			return "images/user.gif";
	}

	public String getImageFile() {
		return "images/user_B.gif";
	}

	public String getAccessibleName() {
		return m_accessibleName;
	}

	public String getAccessibleDescription() {
		return m_accessibleDescription;
	}

	public boolean getNodeLabel() {
		return true;
	}

	// protected mandatory methods
	
	protected String preferenceLabel() {
		return AccessUtils.getUnannotatedLabel(m_res.getString(ResConsts.OVERRIDE_DEFAULT_CREATION_OPTIONS));
	}

	protected String getSecondLabelName() {
		return m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.USER_ID);
	}

	protected EwtComponent getPreferenceUI() {
		m_creationOptions = new OracleModelUserPrefs(this, getName(), getIntegrationAccess());
		return m_creationOptions.getUI();
	}
	
	public Container userInterfaceBeingShown() {
		// re-calculate UI
		if (m_ui == null ) {
			// The first show builds the UI through the superclass and caches it in m_ui; later
			// shows only refresh the existing options panel.
			m_ui = super.userInterfaceBeingShown();
		} else {
			m_creationOptions.refresh();
		}
		
		return m_ui;
	}

	/*
	 * method being hidden from view
	 * @return true if allowed to hide the view, false if not
	 */
	public boolean userInterfaceBeingHidden()
	{
		return (m_creationOptions.userInterfaceBeingHidden ());
	}

	public void apply () {
		m_creationOptions.apply ();
	}

	public void revert () {
		m_creationOptions.revert ();
	}

   public boolean rename(String newName) {
        try{
     	   int id = getId();
           String oldName = getName();
           // The service is updated before the local name and the model refresh. If it throws
           // MigrationSQLException, the node keeps its old name and the method returns false.
           getService().setUserName(getProjectId(), id, oldName, newName);
           updateUserName(newName);
           getIntegrationAccess().refreshOracleModel();
           return true;

        } catch (MigrationSQLException mse) {
            System.out.println("EXCEPTION: OracleModelUser.rename(): "+mse.toString());
            return false;
        }
    }

}
