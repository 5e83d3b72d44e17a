package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

/**
 * Data source for progress panels; the data source contains alias, name,
 * image and status info, in that order
 */
public class VtcdProgressSource extends VtcdDataSource
{
  /**
   * Column indexes are in display order. NUM_INDEX is the column count passed to the base class.
   */
  static final int IMAGE_WIDTH = 30;

  static final int ALIAS_INDEX = 0;  
  static final int NAME_INDEX = 1;
  static final int IMAGE_INDEX = 2;
  static final int STATUS_INDEX = 3;
  private static final int NUM_INDEX = 4;
    
  /**
   * Create a new data source
   * @param nodeList A Vector containing VtcdNode objects, the nodes in the data
   * source. Note that the Vector may be changed later by calling the
   * <tt>VtcdDataSource.add</tt> and <tt>VtcdDataSource.remove</tt> methods.
   * Changing the Vector elsewhere should be done only with extreme care.
   */
  public VtcdProgressSource(Vector nodeList)
  {
    super(nodeList, NUM_INDEX);
  }
  
  /**
   * Gets data, or <code>null</code>, for the cell at column x.  This method is
   * required by the CellDataModel interface, but ColumnRowModel and 1D data
   * sources will not call it.
   * @return A reference to the data
   */
  public Object getData(int x, int y) 
  {
    Object ret = null;
    VtcdNode node = getNode(y);
    if (node != null)
    {
      // A column index outside the known columns returns null.
      switch (x)
      {
        case ALIAS_INDEX:
          ret = node.getAlias();
          break;
        case NAME_INDEX:
          ret = node.getCanonicalName();
          break;
        case STATUS_INDEX:
          ret = node.getStatusString();
          break;
        case IMAGE_INDEX:          
          ret = VtcdStatus.getImage(node.getStatus());
          break;
      }
    }   
    return ret;
  }
  
  /**
   * Resets the data in the map
   */
  public void reset()
  {
    // Nodes are updated first, then any renames are applied. Only rows for new nodes are appended;
    // rows removed for blank names are not taken off here.
    updateNodes(true);
    updateNames();
    int rows = getRowCount();
    int newRows = getNodeCount() - rows;
    if (newRows > 0)
    {
      addRows(rows, newRows);
    }
  }
   
  public void setData(int x, int y, Object obj) 
  {
    // This source is read-only; every edit is rejected.
    throw new IllegalArgumentException();
  }
  
  /**
   * Update names after a possible name change; also removes any nodes that
   * have a blank name
   */
  private void updateNames()
  {
    int nodeCount = getNodeCount();
    for (int i = 0; i < nodeCount; i++)
    {
      VtcdNode node = getNode(i);
      node.updateName();
    }
    int index;
    // Looks up each blank-named node again after each removal, since removing a node shifts the
    // indexes.
    while ((index = indexOf("")) >= 0)
    {
      removeNode(index);
    }
  }

}
