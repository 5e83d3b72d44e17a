/*
 * Top tree node that groups all Pro*C sources. Its label shows the total count taken from the
 * service. Removing it deletes every Pro*C source, refreshes the model and updates the generate
 * menu item. getAllChildren is empty, so this node builds no children itself.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Cursor;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;

public class OracleModelProCSources extends OracleModelAllTreeNode implements MTGAccessibility {

    /**
     * Static, so every instance returns the strings read by the most recently constructed one.
     */
    static String m_accessibleName;
    static String m_accessibleDescription;
    private OracleModelUserPrefs m_creationOptions;
    private int m_numSources = 0;
    public OracleModelProCSources() {
        super(OracleModel.PRO_C_SOURCE);
        addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_procsources");
        
        m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PRO_C_SOURCES_NAME);
        m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_PRO_C_SOURCES_DESCRIPTION);
    }
    
    public String getAllLabel() {
       return m_res.getString(ResConsts.PRO_C_SOURCES);
    }
    public String getAccessibleName() {
      
      return m_accessibleName;
      
    }
    public String getAccessibleDescription() {
        
        return m_accessibleDescription;
      
    }
    
    public boolean getNodeLabel() {
        return false;
    }

    protected String secondHeaderName(){
       return m_res.getString(ResConsts.PRO_C_OBJECT_TYPE_LABEL);
    }
    
    protected void getAllChildren() {
       // do nothing
    }
     
    public String getLabel() {
        
        String result = new String();
        
        // The count is fetched again on every call while a service is attached; without one, the
        // last fetched value is shown, which starts at 0, giving for example "label (0)".
        if (m_service != null) 
          m_numSources = m_service.getNumberProCSources();
        
        if (m_numSources == 0) {
            result = getAllLabel()  + " (0)";
        }
        else {
            result = getAllLabel()  + " (" + Integer.toString(m_numSources) + ")";
        }
        return result;
    }
    
    public void remove(Tree tree, TreeItem item) {
        Utils.setCursor(Cursor.WAIT_CURSOR, MigrationApp.APP_FRAME);
        
        m_service.removeAllProCSources();
        refreshOracleModel();
        // Once every source is removed, the GENERATE_PRO_C_FILES menu item is updated with state
        // 1.
        MigrationApp.APP_UI.updatePluginMenuItem("GENERATE_PRO_C_FILES", 1);
        Utils.setCursor(Cursor.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
    }
    
    protected void refreshOracleModel() {
        getIntegrationAccess().refreshOracleModel(false, false);
    }

}
