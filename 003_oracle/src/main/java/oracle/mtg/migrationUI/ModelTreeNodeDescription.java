package oracle.mtg.migrationUI;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migrationServer.TreeNodeDesc;

/**
 * Caches tree node descriptions fetched from the project client for each project, type and
 * parameter.
 */
public class ModelTreeNodeDescription implements TreeNodeDescription, ResConsts  {
  private Hashtable m_nodes = new Hashtable(); 
  static ResourceBundle res = ResourceBundle.getBundle(
                              "oracle.mtg.migrationUI.MigrationUIRes");
    
  public TreeNodeDesc[] getTreeNodeDescriptions(int project, int type, String parameter) {
      TreeNodeDesc [] nodes = null; 
    
    // For example, project 3, type 5 and parameter "SCOTT" give the key "3_5_SCOTT".
    String key = Integer.toString(project) + "_" + Integer.toString(type) + 
                                            "_" + parameter; 
      nodes = (TreeNodeDesc [])m_nodes.get(key); 
      if (nodes != null) {
          return nodes;
      }
    
    try { 
        nodes = MigrationApp.APP.getProjectClient().getTreeNodeDescriptions(project, type, parameter);
        m_nodes.put(key, nodes);
      } catch (MigrationException me) {
          new RunAlertTask(MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), 
                           res.getString(FAILED_TO_GET_TREE_NODES) + parameter + ".\n" + me.reason);
      }
    return nodes; 
   }

  /**
   * Forces every later lookup back to the project client.
   */
  public void killTreeNodeCache() {
    m_nodes.clear(); 
  }
}
