/*
 * Presents a tree of layout items as the rows of a six-column hierarchical grid. Row 0 is the
 * root, and later rows follow a depth-first walk that only descends into expanded nodes. The
 * constructor mirrors the bean's item graph into LayoutTabularHItem nodes, resolving each child
 * index through the item list, then counts the rows visible at start. expandRow, collapseRow and
 * expandParentRows change node expansion, keep m_numVisibleRows in step and tell registered
 * listeners which rows changed. findData turns a row number back into its node for getData and for
 * callers. Child nodes missing from the first build are added when their parent is expanded, after
 * the layout manager is asked for the data if needed.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Frame;
import java.util.Enumeration;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.hGrid.HTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtx.VtxWindowsUtil;

public class LayoutTabularDataSource
   extends AbstractTwoDDataSource
   implements HTwoDDataSource 
{
   /**
    * Column indexes used by getData; their numeric order is name 0, size 1, sub-element count 2,
    * description 3, type 4, stripe size 5.
    */
   final static int       MAX_COLS = 6;
   final static int       COL_NAME = 0;
   final static int       COL_TYPE = 4;
   final static int       COL_DESCRIPTION = 3;
   final static int       COL_NUM_SUBELEMENTS = 2;
   final static int       COL_SIZE = 1;
   final static int       COL_STRIPE_SIZE = 5;
   /**
    * Rows the grid shows, root included; expanding adds a node's direct child count and collapsing
    * subtracts every row that was shown beneath the node.
    */
   private int            m_numVisibleRows = 0;
   private ListenerManager m_listeners = null;
   LayoutItemList      m_data = null;
   LayoutTabularHItem       m_treeRoot = null;
   LayoutBean          m_bean;
   BufferedFrame       m_frame;


 public LayoutTabularDataSource(LayoutBean bean)
  {
    m_bean = bean;
    m_data = bean.getData();
    buildTreeDataFromDag();
    // Only depth-0 nodes start expanded, so the initial count is the root's children plus one row
    // for the root itself.
    m_numVisibleRows = getTreeNodeCount(m_treeRoot) + 1;
    m_frame = VtxWindowsUtil.getFrame(m_bean);
  }
  // TwoDDataSource implementation
  // ----------------------------------------------


  public void addDataSourceListener(TwoDDataSourceListener l)
  {
    // The manager is created on first registration, which is why the event paths check it for null
    // before dispatching.
    if ( m_listeners == null )
    {
      m_listeners = new ListenerManager();
    }
    m_listeners.addListener(l);
  }

  /**
   * Recursively adds a node for each child index of dataItem under treeParent. depthContainer
   * holds the current depth, raised on entry and lowered on exit, so children get one more than
   * the depth held at the call. Example: called holding 2, children get depth 3 and grandchildren
   * 4, and the holder is back to 2 on return.
   */
  private void buildTree(IOLayoutItem dataItem, LayoutTabularHItem treeParent, int[] depthContainer)
  {
    int index;

    depthContainer[0]++;
    for (index = 0; index < dataItem.getChildrenCount(); index++)
    {
      int childIndex = dataItem.getChildAt(index);
      // Each occurrence of an item gets its own node, so an item reached through two parents
      // appears twice in the tree.
      IOLayoutItem childItem = m_data.findLayoutItemWithIndex(childIndex);
      LayoutTabularHItem childNode = new LayoutTabularHItem(childItem,treeParent);
      childNode.setDepth(depthContainer[0]);
      treeParent.addChildNode(childNode);
      buildTree(childItem, childNode, depthContainer);
    }
    depthContainer[0]--;
  }


  
  private void buildTreeDataFromDag()
  {
    // The root node gets depth 0, which makes it expanded by default.
    IOLayoutItem root = m_data.getRoot();
    int[] depthContainer = new int[1];
    LayoutTabularHItem node = new LayoutTabularHItem(root);
    m_treeRoot = node;
    node.setDepth(depthContainer[0]);
    buildTree(root, node, depthContainer);
  }



  /**
   * Collapses every expanded descendant first, so each level subtracts only its own direct
   * children and the total removed equals everything shown beneath data. Example: data has 2
   * children and the first is expanded with 3 children; that child subtracts 3, then data
   * subtracts 2, for 5 rows in all. Leaves and nodes already collapsed are left unchanged.
   */
  public void collapseChildRows(LayoutTabularHItem data, int rows, int startRow)
  {
    LayoutTabularHItem childData;
    int numChildren;
    int currRow = startRow + 1;
    if ( (numChildren = data.getChildrenCount()) == 0)
    {
      return;
    }
    if (data.isExpanded() )
    {
      for (int index = 0; index < numChildren; index++, currRow++)
      {
        childData = data.getChildNodeAt(index);
        collapseChildRows(childData, rows, currRow);
      }
      data.setExpanded(false);
      m_numVisibleRows -= numChildren;
      // Each collapsing level sends its own pair of events: the parent row's cell is invalidated,
      // then numChildren rows just below startRow are reported removed.
      if (m_listeners != null)
      {
        // cells invalidated, rows removed
        TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID, 
                                   0, 1, startRow, 1);
        processTwoDDataSourceEvent(e);
        e = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, startRow + 1, numChildren);
        processTwoDDataSourceEvent(e);
      }
    } 
    return;
  }




 public void collapseRow( int rows, int row )
  {
    // Nothing happens for a row past the end, a leaf, or a node already collapsed.
    LayoutTabularHItem data = findData(row);

    if (data == null)
      return;
    if (data.getChildrenCount() == 0 || !data.isExpanded())
    {
      return;
    }
    collapseChildRows(data, rows, row);
    return;
  }

  /** Helper function for expandRow and expandParentRows */
  public void expandCurrRow(LayoutTabularHItem data, int prevRowCount, int parentRowId)
  {
    LayoutTabularHItem childTreeNode;
    IOLayoutItem childDataItem;

    // A zero count, a null node or an already expanded node ends the call without touching the
    // count or sending events.
    if ( prevRowCount == 0 || data == null || data.isExpanded())
    {
      return;
    }
    // Sometimes the tree data is not there.  We need
    // to query it up...

    IOLayoutItem dataItem = data.getDataItem();
    // When the item has children but no grandchild data yet, the layout manager is asked to add it
    // before the child subtrees are built below.
    if ( ! dataItem.getGrandChildrenDataAvailable() && dataItem.getChildrenCount() > 0)
    {
      m_bean.getLayoutMgr().addChildNodeInfo(dataItem);
    }
    int index = 0;
    int[] depthContainer = new int[1];
    for (index = 0; index < data.getChildrenCount(); index++)
    {
      childTreeNode = data.getChildNodeAt(index);
      childDataItem = childTreeNode.getDataItem();
      // Only children with no nodes yet get a subtree, so repeated expansion adds no duplicates;
      // starting the holder at the child's depth places the new nodes one level deeper.
      if (!childTreeNode.hasChildren())
      {
        depthContainer[0] = childTreeNode.getDepth();
        buildTree(childDataItem, childTreeNode, depthContainer);
      }
    }
    data.setExpanded(true);
    // The count grows by the direct children only, because collapseChildRows leaves every
    // descendant collapsed and newly built nodes below depth 0 start collapsed.
    m_numVisibleRows += prevRowCount;
    if (m_listeners != null)
    {
      // cells invalidated, rows added
      TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID, 0, 1, parentRowId, 1);
      processTwoDDataSourceEvent(e);
      e = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, parentRowId + 1, prevRowCount);
      processTwoDDataSourceEvent(e);
    }
    return;
  }

  /**
   * Expands each ancestor of data from the root down and returns data's row. The parent's row
   * comes from the recursive call; each earlier sibling then adds one row plus its visible
   * descendants, and data itself adds one. Example: parent at row 2, data is its third child, and
   * the first child shows 4 rows beneath it and the second none, giving 2 + 5 + 1 + 1 = 9. The
   * root returns 0.
   */
  public int expandParentRows(LayoutTabularHItem data)
  {
    LayoutTabularHItem parent = data.getParent();
    if (parent == null)
    {
      return 0;
    }
    int retVal = 1;
    int parentRowId = expandParentRows(parent);
    int prevRowCount = parent.getChildrenCount();
    // This does nothing when the parent is already expanded.
    expandCurrRow(parent, prevRowCount, parentRowId);
    retVal = parentRowId;
    for (int index = 0; index < prevRowCount; index++)
    {
      LayoutTabularHItem childData = parent.getChildNodeAt(index);
      if (childData == data)
      {
        retVal++;
        break;
      }
      int numChildren = childData.countExpChildren();
      retVal += numChildren + 1;
    }
    return retVal;
  }
  
  public void expandRow( int rows, int row )
  {
    // The wait cursor covers expansion, which may query the layout manager; the finally block
    // restores the default cursor on every exit.
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    try
    {
      LayoutTabularHItem data = findData(row);
      if (data == null)
        return;
      IOLayoutItem dataItem = data.getDataItem();
      int prevRowCount = dataItem.getChildrenCount();
      expandCurrRow(data, prevRowCount, row); 
    }
    finally
        {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);

        }

  }



  /**
   * Row 0 is the root; other rows are found by a pre-order count through expanded nodes, and a row
   * beyond the visible rows yields null.
   */
  public LayoutTabularHItem findData(int row)
  {
    if (row == 0)
    {
      return m_treeRoot;
    }
    // A one-element array lets every recursive call advance the same row counter.
    int[] counterContainer = new int[1];
    return findData(row, counterContainer, m_treeRoot);
  }

  private LayoutTabularHItem findData(int row, int[] counterContainer, LayoutTabularHItem startNode)
  {
    LayoutTabularHItem retVal = null;
    LayoutTabularHItem childData = null;
    int childCount = startNode.getChildrenCount();
    for (int index = 0; index < childCount; index++)
    {
      childData = startNode.getChildNodeAt(index);
      counterContainer[0]++;
      if (row == counterContainer[0])
      {
        retVal = childData;
        break;
      }
      else if (childData.isExpanded())
      {
        // Only expanded children are searched, so hidden nodes take no row numbers.
        retVal = findData(row, counterContainer, childData);
        if (retVal != null)
        {
          return retVal;
        }
      }
    }
    return retVal;
  }
  /** Locate a particular data object for the tree.  Todo:  make this
      a binary search. **/
  public LayoutTabularHItem findTreeNodeForData(IOLayoutItem data)
  {
    LayoutTabularHItem node = findTreeNodeForData(m_treeRoot, data);
    return node;
  }

  /**
   * Depth-first search of the whole built tree, collapsed branches included, matching the item by
   * identity; returns null when no node wraps it.
   */
  public LayoutTabularHItem findTreeNodeForData(LayoutTabularHItem startNode, IOLayoutItem data)
  {
    LayoutTabularHItem retVal = null;
    LayoutTabularHItem childData = null;
    int childCount = startNode.getChildrenCount();
    if (startNode.getDataItem() == data)
    {
      return startNode;
    }
    for (int index = 0; index < childCount; index++)
    {
      childData = startNode.getChildNodeAt(index);
      retVal = findTreeNodeForData(childData, data);
      if (retVal != null)
      {
        break;
      }
    }
    return retVal;
  }
  public int getColumnCount()
  {
    return MAX_COLS;
  }

  public Object getData(int col, int row)
  {
    Object o = null;
    LayoutTabularHItem data = findData(row);
    if ( row==0 && col !=0 )
        // The root row only shows its name
        return null;
    if (data != null)
    {
      // Columns outside 0 to 5 fall through and yield null.
      switch (col)
      {
        case COL_NAME:
          // The node itself is returned for the name column; its own getData supplies the
          // shortened label and icon.
          o = data;
          break;
        case COL_SIZE:
          IOLayoutItem dataItem = data.getDataItem();
          o = dataItem.getSize();
          break;
        case COL_STRIPE_SIZE:
          dataItem = data.getDataItem();
          o = dataItem.getStripeSize();
          break;
        case COL_NUM_SUBELEMENTS:
          dataItem = data.getDataItem();
          o = dataItem.getNumSubElements();
          break;
        case COL_DESCRIPTION:
          dataItem = data.getDataItem();
          o = dataItem.getDescription();
          break;
        case COL_TYPE:
          dataItem = data.getDataItem();
          o = dataItem.getType();
          break;
      }
    }
    return o;
  }

  /** Return the number of rows we can display.  This is dependent upon
  the number of Children each node has. */
  public int getRowCount()
  {
    return m_numVisibleRows;
  }
  /**
   * Counts the rows shown beneath data: its direct children when it is expanded, plus recursively
   * the rows beneath each expanded child; a collapsed node gives 0.
   */
  private int getTreeNodeCount(LayoutTabularHItem data)
  {
    int total = 0;
    if (data.isExpanded() )
    {
      int childrenCount = data.getChildrenCount();
      total += childrenCount;
      LayoutTabularHItem childNode = null;
      for (int index = 0; index < childrenCount; index++)
      {
        childNode = data.getChildNodeAt(index);
        if (childNode.isExpanded())
        {
          total += getTreeNodeCount(childNode);
        }
      }
    }
    return total;
  }
  /**
   * Sends e to each registered listener according to its ID; IDs other than the three handled are
   * ignored.
   */
  protected void processTwoDDataSourceEvent(TwoDDataSourceEvent e)
  {
    if (m_listeners != null)
    {
      Enumeration elements = m_listeners.getListeners();
      if (elements == null)
      {
        return;
      }
      while (elements.hasMoreElements())
      {
        TwoDDataSourceListener listener = (TwoDDataSourceListener) elements.nextElement();
        switch (e.getID())
        {
          case TwoDDataSourceEvent.ROWS_ADDED:
            listener.rowsAdded(e);
            break;
          case TwoDDataSourceEvent.ROWS_REMOVED:
            listener.rowsRemoved(e);
            break;
          case TwoDDataSourceEvent.CELLS_INVALID:
            listener.invalidateCells(e);
            break;
        }
      }
    }
  }
  public void removeDataSourceListener(TwoDDataSourceListener l)
  {
    m_listeners.removeListener(l);
  }
  /**
   * Writes are discarded, so no cell can be edited through this source.
   */
  public void setData(int col,int row, Object o)
  {
  }
}
