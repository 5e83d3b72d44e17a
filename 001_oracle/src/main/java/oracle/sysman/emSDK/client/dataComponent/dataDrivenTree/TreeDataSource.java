package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;
import java.util.Collections;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;

/**
 * The children of one tree node: a list of item data (TreeItemData) filled on first use by
 * populateData(), sorted by the comparator unless setSorted(false), and the factory that makes
 * the child items. Subclasses fill the list and make their own items.
 */
public class TreeDataSource extends AbstractOneDDataSource implements DTreeItemFactory
{
  private DataDrivenTree m_tree;
  private DTreeItem m_node;
  private Vector m_data = new Vector();
  protected boolean m_populated = false;
  private boolean m_sorted = true;
  private boolean m_checkRegistry = true;
  private boolean m_refreshing = false;
  private Image[] m_images;
  private TreeItemComparator m_comparator = new TreeItemComparator();

  public TreeDataSource()
  {
  }

  public TreeDataSource(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  /** The tree item whose children this source holds. */
  public TreeItem getNode()
  {
    return (TreeItem) m_node;
  }

  public void setNode(DTreeItem node)
  {
    m_node = node;
  }

  /** Fills the list through addData; called the first time the items are asked for. */
  protected void populateData()
  {
  }

  public void addData(Object data)
  {
    m_data.addElement(data);
  }

  /** Drops the items, telling the listeners (the node); initData fetches them again. */
  public void clearData()
  {
    int old = m_populated ? internal_getItemCount() : 0;
    internal_clearData();
    if (old > 0)
      fireDataSourceEvent(OneDDataSourceEvent.ITEMS_REMOVED, 0, old);
  }

  /** Fetches the items again (populateData) and tells the listeners of them. */
  public void initData()
  {
    m_populated = false;
    int count = internal_getItemCount();
    if (count > 0)
      fireDataSourceEvent(OneDDataSourceEvent.ITEMS_ADDED, 0, count);
  }

  protected void internal_clearData()
  {
    m_data.removeAllElements();
  }

  private void populate()
  {
    if (!m_populated)
    {
      m_populated = true;
      populateData();
      if (m_sorted && m_comparator != null)
        Collections.sort(m_data, m_comparator);
    }
  }

  public int getItemCount()
  {
    return internal_getItemCount();
  }

  protected int internal_getItemCount()
  {
    populate();
    return m_data.size();
  }

  public Object getData(int index)
  {
    return internal_getData(index);
  }

  protected Object internal_getData(int index)
  {
    populate();
    return m_data.elementAt(index);
  }

  public void setData(int index, Object data)
  {
    internal_setData(index, data);
  }

  protected void internal_setData(int index, Object data)
  {
    m_data.setElementAt(data, index);
    fireDataSourceEvent(OneDDataSourceEvent.ITEMS_INVALID, index, 1);
  }

  /** Drops the items and fetches them again, telling the listeners (the node) of both. */
  public void refreshData()
  {
    m_refreshing = true;
    try
    {
      internal_refreshData();
    }
    finally
    {
      m_refreshing = false;
    }
  }

  protected void internal_refreshData()
  {
    clearData();
    initData();
  }

  public boolean isRefreshing()
  {
    return m_refreshing;
  }

  /** Hands a data source event on to the listeners. */
  public void processEvent(OneDDataSourceEvent event)
  {
    fireDataSourceEvent(event.getID(), event.getStartIndex(), event.getItemCount());
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    return internal_createItem(parent, index);
  }

  /** By default each child is a leaf of the type its data names. */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    Object data = getData(index);
    return new TreeChildNode(null, (data instanceof TreeItemData) ? ((TreeItemData) data).type : null);
  }

  /** Whether the node of this source shows an expansion button: by default, when it has items. */
  public boolean isNodeExpandable()
  {
    return internal_getItemCount() > 0;
  }

  public void setSorted(boolean sorted)
  {
    m_sorted = sorted;
  }

  public TreeItemComparator getComparator()
  {
    return m_comparator;
  }

  public void setComparator(TreeItemComparator comparator)
  {
    m_comparator = comparator;
  }

  protected Image[] getImageList()
  {
    return m_images;
  }

  /** The icon of item index: its entry of the image list (the last one past its end); null if none. */
  protected Image getImage(int index)
  {
    Image[] images = getImageList();
    return (images != null && images.length > 0) ? images[Math.min(index, images.length - 1)] : null;
  }

  public void setImageList(Image[] images)
  {
    m_images = images;
  }

  public void setCheckRegistry(boolean check)
  {
    m_checkRegistry = check;
  }
}
