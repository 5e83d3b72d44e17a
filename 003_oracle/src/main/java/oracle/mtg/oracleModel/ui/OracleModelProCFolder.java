/*
 * Tree folder node that lists the Pro*C sources whose stored path matches this node's path.
 * getAllChildren fetches every source from the service, keeps those whose path equals getPath()
 * ignoring case, and wraps each in an OracleModelProCSource that gets this node's integration
 * access and path. getLabel shows the folder label plus the child count. The label comes only from
 * setLabel, so setLabel must run before getLabel. Removing the folder deletes its sources on the
 * server and then refreshes the model.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Cursor;
import java.util.Vector;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.ProCSource;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;

public class OracleModelProCFolder extends OracleModelAllTreeNode implements MTGAccessibility
{
    String    m_label;
    /**
     * Static, so every folder returns the strings read by the most recently constructed instance.
     */
    static String m_accessibleName;
    static String m_accessibleDescription;
    private boolean m_bSourcesCached = false;
    
    public OracleModelProCFolder() {
        super(OracleModel.PRO_C_SOURCE);
        addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_procsources");
        
        m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PRO_C_SOURCES_NAME);
        m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_PRO_C_SOURCES_DESCRIPTION);
    }
    
    public void setLabel(String label) {
        // Drops the last two characters and lowercases the rest, so "C:ab" becomes "c:"; a label
        // shorter than two characters makes substring throw.
        m_label = label.substring(0,label.length()-2).toLowerCase(); 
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
    
    protected String getAllLabel() {
       return m_label;
    }
    
    protected String secondHeaderName(){
       return m_res.getString(ResConsts.PRO_C_OBJECT_TYPE_LABEL);
    }
    
    protected void getAllChildren() {
       String source_name, source_type, source_path; 
       OracleModelProCSource o = null;
       ProCSource objects[];
       String path;
       
       
       try {
            if (m_service == null) {
            return;
          }           
          objects = m_service.getProCSources();
          
          if (objects == null)
            return;
          
          path = getPath();
          Vector all_children = new Vector ();
          // Only sources in this folder are kept; when none match, m_children becomes an empty
          // array rather than null.
          for (int i = 0; i < objects.length; i++) {
              if (objects[i].path.equalsIgnoreCase(path))
                  all_children.addElement(objects[i]);
          }
          m_children = new OracleModelProCSource[all_children.size()];
          for (int i = 0; i < all_children.size(); i++) {
            ProCSource p = (ProCSource)all_children.elementAt(i);
            source_path = p.path;
            if (source_path.equalsIgnoreCase(path)) {
                source_name = p.name + "." + p.extension;
                source_type = p.extension;
                // The extension "pc" is labelled as Pro*C source, and every other extension, such
                // as "h", as a header source.
                if (source_type.equalsIgnoreCase("pc"))
                    source_type = m_res.getString(ResConsts.PRO_C_SOURCE);
                else
                    source_type = m_res.getString(ResConsts.HEADER_SOURCE);
                o = new OracleModelProCSource("om_procsource", p.id, source_name, source_type, p.size);
                o.setIntegrationAccess(getIntegrationAccess());
                o.setDynamicNode(true);
                o.setPath(path);
                m_children[i] = o;
            }
          }
        } catch (MigrationSQLException exc) {
            // A database failure is only printed to standard output; no alert is shown.
            System.out.println("EXCEPTION: OracleModelProCSource.getAllChildren(): " + exc.getMessage());
        }

    }
    
    public String getLabel() {
        String result;
        String label = getAllLabel();
      
        // A label ending in ':' is shown uppercased with a trailing backslash, so "c:" displays as
        // "C:\"; the count suffix is added only when children exist, giving for example "C:\ (3)".
        if (label.charAt(label.length() - 1) == ':') {
          label = label.toUpperCase() + "\\";
        }
      
        result = label;
        if (m_children != null) {
          if (m_children.length > 0)      
            result += " (" + Integer.toString(m_children.length) + ")";
        } 
        return result;
    }
    
    public void remove(Tree tree, TreeItem item) {
        Utils.setCursor(Cursor.WAIT_CURSOR, MigrationApp.APP_FRAME);
        // Removes only the sources stored under this folder's path, then reloads the model so the
        // tree reflects the removal.
        m_service.removeRelevantProCSources(getPath());
        refreshOracleModel();
        Utils.setCursor(Cursor.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
    }
    
    protected void refreshOracleModel() {
        getIntegrationAccess().refreshOracleModel(false, false);
    }

}
