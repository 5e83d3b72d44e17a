package oracle.mtg.migrationUI;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migrationServer.TreeNodeDesc;

/**
 * Caches tree node descriptions fetched from the project client for each database id, tree id
 * and node path.
 */
public class ModelTreeNodeDescription implements TreeNodeDescription, ResConsts  {
  private Hashtable m_nodes = new Hashtable(); 
  static ResourceBundle res = ResourceBundle.getBundle(
                              "oracle.mtg.migrationUI.MigrationUIRes");
    
  public TreeNodeDesc[] getTreeNodeDescriptions(int dbId, int treeId, String nodePath) {
      TreeNodeDesc [] nodes = null; 
    
    // For example, database id 3, tree id 5 and node path "SCOTT" give the key "3_5_SCOTT".
    String key = Integer.toString(dbId) + "_" + Integer.toString(treeId) + 
                                            "_" + nodePath; 
      nodes = (TreeNodeDesc [])m_nodes.get(key); 
      if (nodes != null) {
          return nodes;
      }
    
    try { 
        nodes = MigrationApp.APP.getProjectClient().getTreeNodeDescriptions(dbId, treeId, nodePath);
        m_nodes.put(key, nodes);
      } catch (MigrationException me) {
          new RunAlertTask(MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), 
                           res.getString(FAILED_TO_GET_TREE_NODES) + nodePath + ".\n" + me.reason);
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
