package oracle.mtg.migrationUI;

import oracle.mtg.migrationServer.TreeNodeDesc;

/**
 * Provides informations about a tree node of plugin tree.
 */
public interface TreeNodeDescription
{
  /**
   * Returns the list of descriptors of all the children of the node 
   * with specified name in the tree.
   *
   * @param dbId the database object id
   * @param treeId the tree id
   * @param nodePath tree path of the node 
   *
   * @return the list of children node description 
   */
  public TreeNodeDesc[] getTreeNodeDescriptions(int dbId, int treeId, String nodePath);
}
