package oracle.mtg.migrationUI;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.mtg.plugin.ui.Tree;

/**
 * Holds a plugin tree together with its scrollbox, id, database type
 * and tab page.
 */
class TreeInfo
{
  private Tree m_tree;
  private int  m_treeId;
  private int  m_dbType;
  private ScrollBox m_treeSB;
  private TabPanelPage m_page;

  /**
   * Constructor.
   * 
   * @param tree tree
   * @param treeSB scrollbox containing the tree
   * @param treeId tree id
   * @param dbType database type : 0 for the Oracle model tree,
   *               any other value for a source model tree
   * @param page node tab page 
   */
  public TreeInfo(Tree tree, ScrollBox treeSB, int treeId, 
                  int dbType, TabPanelPage page)
  {
  	// dbType 0 marks the Oracle model tree; every other value marks a source model tree.
  	// isSourceModelTree and isOracleModelTree depend on this.
  	m_tree = tree;
    m_treeSB = treeSB;
    m_treeId = treeId; 
    m_dbType = dbType;
    m_page = page;
  }
  
  /**
   * Returns the tree
   */
  public Tree getTree()
  {
    return m_tree;
  }
  
  /**
   * Returns the scrollbox containing the tree
   */
  public ScrollBox getTreeScrollBox()
  {
    return m_treeSB;
  }
  
  /**
   * Returns the id of this tree.
   *
   * @return the tree id 
   */
  public int getTreeId()
  {
    return m_treeId;
  }

  /**
   * Sets the id of this tree.
   *
   * @param treeId id value 
   */
  public void setTreeId(int treeId)
  {
    // Only the id can change after construction; the tree, scrollbox, type and page stay fixed.
    m_treeId = treeId;
  }
  
  /**
   * Returns the database type of the tree node.
   * 
   * @return the database type 
   */
  public int getDBType()
  {
    return m_dbType;
  }

  /**
   * Returns the page of the tree node.
   * 
   * @return the tab page 
   */
  public TabPanelPage getPage()
  {
    return m_page;
  }

  /**
   * Returns true if it is a source model tree node.
   * 
   * @return true if it is a source model tree node
   */
  public boolean isSourceModelTree()
  {
    // Any non-zero type counts as a source model, negative values included.
    return (m_dbType != 0);
  }
  
  /**
   * Returns true if it is an Oracle model tree node.
   * 
   * @return true if it is an Oracle model tree node
   */
  public boolean isOracleModelTree()
  {
    return (m_dbType == 0);
  }
}
