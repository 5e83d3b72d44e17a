package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

/**
 * Shows a filtered subset of a shared master list. The list it owns is rebuilt from the master
 * list on every reset.
 */
abstract class VtcdPartialSource extends VtcdDataSource
{
  /**
   * Shared with the parent source; it is read here but never modified.
   */
  Vector m_fullList = null;
  
  /**
   * Create a new data source.
   * @param fullList A Vector of VtcdNode objects that contains the full list of
   * nodes that should be managed by this data source
   * @param columns The number of columns in the data source
   * @param maxNodes The maximum number of nodes in the data source 
   */
  public VtcdPartialSource(Vector fullList, int columns, int maxNodes)
  {
    super(new Vector(), columns, maxNodes);
    m_fullList = fullList;
  }
  
  /**
   * Resets the data source; this data source should be used whenever a subset
   * of the nodes is displayed; the parent data source contains the master list
   * of nodes, which is used to determine which ones should be displayed
   */
  public void reset()
  {
    // The old rows are removed before the list is cleared so that the row count still matches the
    // nodes being removed. New rows are added only after the list has been refilled.
    removeRows(0, getNodeCount());
    Vector nodeList = getNodeList();
    nodeList.removeAllElements();
    for (int i = 0; i < m_fullList.size(); i++)
    {
      VtcdNode node = (VtcdNode)m_fullList.elementAt(i);
      if (showNode(node))
      {
        nodeList.addElement(node);
      }
    }
    addRows(0, getNodeCount());
  }
  
  /**
   * Indicates whether <code>node</code> should be displayed in the data source
   * @param node A VtcdNode object
   * @return if <code>node</code> should be displayed return true, else return
   * false
   */  
  protected abstract boolean showNode(VtcdNode node);
  
  /**
   * Update the nodes in the full list of nodes; subsets must make sure that the
   * nodes are up-to-date by calling this method before getting any data from
   * the nodes
   * @param forDisplay Should be true when the nodes will be displayed in a 
   * table or tree, which may load time consuming details about the node
   */
  protected void updateNodes(boolean forDisplay)
  {
    // Updates the whole master list, not just the displayed subset, because the result of showNode
    // depends on current node state.
    updateNodes(m_fullList, forDisplay);
  }
}
