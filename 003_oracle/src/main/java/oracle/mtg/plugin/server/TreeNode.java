/*
 * Immutable node description that names its parent by string rather than holding a reference,
 * alongside its own name and node class.
 */
package oracle.mtg.plugin.server;

public class TreeNode
{
  public static final String ROOT = "ROOT";
  private String _nodeName;
  private String _nodeClass;
  private String _parentName;

  public TreeNode(String parentName, String nodeName, String nodeClass)
  {
    _parentName = parentName;
    _nodeName = nodeName;
    _nodeClass = nodeClass;
  }

  public String getNodeName()
  {
    return _nodeName;
  }

  public String getNodeClass()
  {
    return _nodeClass;
  }

  public String getParentName()
  {
    return _parentName;
  }
}
