package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

/**
 * Data source for the refresh discovery specify error panel
 */
public class VtcdRefreshSpecifySource extends VtcdErrorsSource
{
  /**
   * Create a new data source
   * @param nodeList A Vector containing VtcdNode objects, the nodes in the data
   * source; note that the data source will not take ownership of the Vector
   * passed into the constructor.  The Vector may be changed later by calling the
   * <tt>VtcdDataSource.add</tt> and <tt>VtcdDataSource.remove</tt> methods.
   * Changing the Vector elsewhere should be done only with extreme care.
   */
  public VtcdRefreshSpecifySource(Vector nodeList)
  {
    // No subset list is passed, so this source works on the node list directly.
    super(nodeList, null);    
  }
  
  /**
   * Internal method for getting the action for the specified column; overridden
   * to get new name action
   * @param column The column for which the action is desired
   * @return The action for the specified column
   */
  protected int getAction(int column)
  {
    //Column 2 maps to action 0 in this source
    if (column == 2)
    {
      return 0;
    }
    else
    {
      return super.getAction(column);
    }
  }
  
  /**
   * Get the value for the node at the specified column and row
   * @param column The column of the element to get
   * @param row The row of the element to get
   * @return The element at the specified column and row or <code>null</code> if
   * there is nothing at the location
   */
  public Object getData(int column, int row)
  {
    VtcdNode node = getNode(row);
    //Column 6 shows whether the node is manual
    if (node != null && column == 6)
    {
      return new Boolean(node.isManual());
    }
    else
    {
      return super.getData(column, row);
    }
  }
  
  /**
   * The action taken for the given node is the value of the <code>action</code>
   * parameter; overridden to check the specify action to see if it is equal to
   * <code>action</code>
   * @param node The node for which the actions should be checked
   * @param action The action for which the method should check the source
   * @return Boolean True if <code>action</code> is the action for this node,
   * false if it is not
   */
  protected Boolean isActionEqual(VtcdNode node, int action)
  {
    // Compares the node's specify action, not its current action, so the selected column reflects
    // what the user chose on this panel.
    boolean equal = (node.getSpecifyAction() == action);
    return new Boolean(equal);
  }
  
  /**
   * Resets the data source
   */
  public void reset()
  {
    // After the base reset, manual nodes are forced to MANUAL in status, action and specify
    // action.
    super.reset();    
    for (int i = 0; i < getNodeCount(); i++)
    {
      VtcdNode node = getNode(i);      
      if (node.isManual())
      {
        setAction(node, VtcdStatus.MANUAL);
      }
    }
  }
  
  /**
   * Sets the status, action and specify action of <code>node</code> to be
   * <code>action</code>
   * @param node The node to update
   * @param action The action to be set for the node
   */
  protected void setAction(VtcdNode node, int action)
  {
    // The status is set first, so status listeners are notified before the action changes.
    node.setStatus(action);
    node.setAction(action);
    node.setSpecifyAction(action);
  }
  
  /**
   * Indicates whether <code>node</code> should be displayed in the data 
   * source; nodes should always be displayed in the refresh specify data 
   * source
   * @param node A VtcdNode object
   * @return True 
   */  
  protected boolean showNode(VtcdNode node)
  {
    return true;
  }
   
}
