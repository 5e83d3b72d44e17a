package oracle.mtg.migrationUI;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;

import oracle.mtg.plugin.ui.TreeNode;

/**
 * Represents a plugin tree item in the plugin tree visual interface.
 */
public class TreeItemData implements Accessible
{
  private int m_dbId;
  private int m_treeId;
  private String m_name;
  private TreeNode m_instance;
  private TreeNodeDescription m_desc;
  
  /**
   * Constructor.
   * 
   * @param dbId database object id 
   * @param treeId tree id 
   * @param name tree node name 
   * @param instance tree node instance 
   * @param desc tree node description
   */
  public TreeItemData(int dbId, int treeId, String name, 
                      TreeNode instance, TreeNodeDescription desc)
  {
    m_dbId = dbId;
    m_treeId = treeId;
    // For dynamic nodes this is the generated unique path, not the label; TreeItemFactory passes
    // it on as the parent name of the child data source.
    m_name = name;
    m_instance = instance;
    m_desc = desc;
  }

  /**
   * Returns the associated accessible context; none is provided.
   */
  public AccessibleContext getAccessibleContext()
  {
    // Null means no accessibility support for tree items; callers must handle null.
    return null;
  }
      
  /**
   * Returns the identifier of the database object.
   * 
   * @return database id
   */
  public int getDBID()
  {
    return m_dbId;
  }
  
  /**
   * Returns the identifier of associated tree.
   * 
   * @return tree id
   */
  public int getTreeID()
  {
    return m_treeId;
  }
  
  /**
   * Returns the name of the item.
   * 
   * @return item name
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * Returns the tree node of the item.
   * 
   * @return tree node
   */
  public TreeNode getTreeNode()
  {
    return m_instance;
  }

  /**
   * Returns the tree node description in charge of the creation of this item.
   * 
   * @return tree node description
   */
  public TreeNodeDescription getTreeNodeDescription()
  {
    return m_desc;
  }
}
