/*
 * Pairs a tree model class name with its nodes; getTreeNodes returns the constructor's array
 * itself, so changes to it are shared.
 */
package oracle.mtg.plugin.server;

public class TreeModel {

  private String _treeModelClass;
  private TreeNode[] _treeNodes;

  public TreeModel(String treeModelClass, TreeNode[] nodes) {
    _treeModelClass = treeModelClass;
    _treeNodes = nodes;
  }
  public String getTreeModelClass() {
    return _treeModelClass;
  }

  public TreeNode[] getTreeNodes() {
    return _treeNodes;
  }
}
