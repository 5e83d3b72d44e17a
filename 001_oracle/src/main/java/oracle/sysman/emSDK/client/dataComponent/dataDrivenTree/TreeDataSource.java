package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;
import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The children of one tree node: a list of item data (TreeItemData) filled on first use by
 * populateData() through addData, sorted by the comparator unless setSorted(false), and the
 * factory that makes the child items. A source that adds no items and keeps its own overrides
 * internal_getItemCount/internal_getData, which getItemCount/getData then answer from. By default the children are the folders (static nodes) the integration
 * components registered under the node's type, each shown as its display policy says (bit 1
 * shown, bit 4 only when it has children), and each child gets the proxy and data source its
 * type registered. Subclasses fill the list and make their own items.
 */
public class TreeDataSource extends AbstractOneDDataSource implements DTreeItemFactory
{
  private DataDrivenTree m_tree;
  private DTreeItem m_node;
  private Vector m_data = new Vector();
  /**
   * Set before populateData runs, so a getItemCount or getData made inside the fetch does not
   * start it again.
   */
  protected boolean m_populated = false;
  private boolean m_sorted = true;
  private boolean m_checkRegistry = true;
  private boolean m_refreshing = false;
  /**
   * While true, addData fires no events, clearData leaves m_populated set and refreshData does
   * nothing.
   */
  private boolean m_populating = false;
  private boolean m_static = false;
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

  /** Sets up what the source needs from its tree; subclasses extend it. */
  protected void init()
  {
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

  /** Whether the node may open (a subclass may log on first, or refuse); its node asks before its first fetch. */
  public boolean nodeExpanding(boolean showing)
  {
    return true;
  }

  /** Fills the list through addData; called the first time the items are asked for. */
  protected void populateData()
  {
    Registration reg = getRegistration();
    if (reg == null)
      return;
    // getRegistration answered non-null, so getNode() is set here.
    String[] types = reg.getChildNodeTypes(getNode().getType());
    for (int i = 0; i < types.length; i++)
    {
      NodeInfo info = reg.getNodeInfo(types[i]);
      if (info instanceof StaticNodeInfo && isDisplayPolicySatisfied(i, info))
        addData(createItemData(info, info.id));
    }
  }

  /** The registration of the tree's runtime, or null when the registry is not consulted. */
  protected Registration getRegistration()
  {
    if (!m_checkRegistry || m_tree == null || m_tree.getClientRuntime() == null || getNode() == null)
      return null;
    return Registration.getInstance(m_tree.getClientRuntime());
  }

  /** The item of a registered node: label and icon from its display driver. */
  protected TreeItemData createItemData(NodeInfo info, String id)
  {
    // The id stands as the label when there is no display driver, or when it gives a null or empty
    // label.
    String label = id;
    Image icon = null;
    Object driver = createInstance(info.displayDriverClassName);
    if (driver instanceof DisplayDriver)
    {
      String l = ((DisplayDriver) driver).getLabel(info.type, id);
      if (l != null && l.length() > 0)
        label = l;
      icon = ((DisplayDriver) driver).getIcon(info.type, id, 0);
    }
    return new TreeItemData(info.type, id, label, icon);
  }

  /** Whether the registered child shows: policy bit 1 or 4, and with bit 4 only when it has children. */
  protected boolean isDisplayPolicySatisfied(int index, NodeInfo info)
  {
    // Policy 1 shows the child; 4 and 5 show it only when it has children; 2 or 0 hide it.
    if ((info.displayPolicy & 5) == 0)
      return false;
    return (info.displayPolicy & 4) == 0 || hasChild(info);
  }

  /** Whether the registered node would have children: its data source finds some. */
  protected boolean hasChild(NodeInfo node)
  {
    if (node.datasourceClassName == null)
      return false;
    Object ds = createInstance(node.datasourceClassName);
    if (!(ds instanceof TreeDataSource))
      return false;
    // The node is made only so the source knows its node (setNode) and its type; the whole fetch
    // of the child's source runs just to count its items.
    new TreeParentNode((TreeDataSource) ds, null, node.type);
    ((TreeDataSource) ds).initData();
    return ((TreeDataSource) ds).getItemCount() > 0;
  }

  /**
   * An instance of a registered class (data source, proxy or display driver), joined to this
   * tree and its runtime; null (traced) when it cannot be made.
   */
  protected Object createInstance(String className)
  {
    if (className == null)
      return null;
    try
    {
      // The class needs a public no-argument constructor; any failure is traced and gives null.
      Object instance = Class.forName(className).newInstance();
      if (instance instanceof TreeDataSource)
        ((TreeDataSource) instance).setTree(m_tree);
      else if (instance instanceof TreeProxy)
        ((TreeProxy) instance).setTree(m_tree);
      else if (instance instanceof DisplayDriver && m_tree != null)
        ((DisplayDriver) instance).setClientRuntime(m_tree.getClientRuntime());
      return instance;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return null;
    }
  }

  /** A static source keeps its items on refresh. */
  public void setStatic(boolean isStatic)
  {
    m_static = isStatic;
  }

  /** Adds an item, or each item of an array; items added after the fetch are told to the listeners. */
  public void addData(Object data)
  {
    // Example: with 3 items held, adding an array of 2 fires ITEMS_ADDED from 3 for 2. An empty
    // array adds nothing and fires nothing.
    int start = m_data.size();
    if (data instanceof Object[])
      m_data.addAll(Arrays.asList((Object[]) data));
    else
      m_data.addElement(data);
    // During the first fetch the listeners learn the items from initData's single ITEMS_ADDED
    // instead.
    if (m_populated && !m_populating && m_data.size() > start)
      fireDataSourceEvent(OneDDataSourceEvent.ITEMS_ADDED, start, m_data.size() - start);
  }

  /** Removes the item, telling the listeners; returns it, or null if it is not there. */
  public Object removeData(Object data)
  {
    int i = m_data.indexOf(data);
    return (i < 0) ? null : removeDataAt(i);
  }

  public Object removeDataAt(int index)
  {
    Object data = m_data.elementAt(index);
    m_data.removeElementAt(index);
    fireDataSourceEvent(OneDDataSourceEvent.ITEMS_REMOVED, index, 1);
    return data;
  }

  /** Drops the items, telling the listeners (the node); they are fetched again on next use (initData). */
  public void clearData()
  {
    // Counted only when fetched, so clearing an unfetched source does not start a fetch just to
    // count it.
    int old = m_populated ? getItemCount() : 0;
    m_data.removeAllElements();
    internal_clearData();
    if (old > 0)
      fireDataSourceEvent(OneDDataSourceEvent.ITEMS_REMOVED, 0, old);
    // a source that clears itself in its own fetch (populateData) stays fetched
    if (!m_populating)
      m_populated = false;
  }

  /** Fetches the items again (populateData) and tells the listeners of them. */
  public void initData()
  {
    m_data.removeAllElements();
    m_populated = false;
    // m_populated is false, so getItemCount fetches anew; one event covers all the new items.
    int count = getItemCount();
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
      m_populating = true;
      try
      {
        populateData();
      }
      finally
      {
        m_populating = false;
      }
      // Sorted once, after the fetch; items added later through addData are appended unsorted.
      if (m_sorted && m_comparator != null)
        Collections.sort(m_data, m_comparator);
    }
  }

  public int getItemCount()
  {
    populate();
    // An empty list lets a subclass that keeps its own items answer the count.
    return m_data.isEmpty() ? internal_getItemCount() : m_data.size();
  }

  protected int internal_getItemCount()
  {
    return m_data.size();
  }

  public Object getData(int index)
  {
    populate();
    // An index past the held items goes to internal_getData, which by default throws for it.
    return (index < m_data.size()) ? m_data.elementAt(index) : internal_getData(index);
  }

  protected Object internal_getData(int index)
  {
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

  /** Drops the items and fetches them again, telling the listeners (the node) of both; not while its fetch runs. */
  public void refreshData()
  {
    if (m_populating)
      return;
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
    // A static source keeps fetched items; an unfetched one still fetches.
    if (m_static && m_populated)
      return;
    clearData();
    // The listeners get ITEMS_REMOVED for the old count, then ITEMS_ADDED for the new one.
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

  /**
   * By default a child of a registered type gets the proxy and data source its type registered
   * (a leaf without a data source); any other child is a leaf of the type its data names.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    Object data = getData(index);
    String type = (data instanceof TreeItemData) ? ((TreeItemData) data).type : null;
    NodeInfo info = null;
    // Without a runtime or a type, no registration is looked up and the child is a leaf.
    if (type != null && m_tree != null && m_tree.getClientRuntime() != null)
      info = Registration.getInstance(m_tree.getClientRuntime()).getNodeInfo(type);
    if (info == null)
      return new TreeChildNode(null, type);
    Object proxy = createInstance(info.proxyClassName);
    Object ds = createInstance(info.datasourceClassName);
    // A registered proxy class must make a TreeProxy, or this cast throws. info is non-null only
    // when data is a TreeItemData.
    return createItemFromInfo((ds instanceof TreeDataSource) ? (TreeDataSource) ds : null, (TreeProxy) proxy,
                              (TreeItemData) data);
  }

  /** The item of a registered child: a parent when it has a data source, else a leaf. */
  protected DTreeItem createItemFromInfo(TreeDataSource dataSource, TreeProxy proxy, TreeItemData itemData)
  {
    if (dataSource != null)
      return new TreeParentNode(dataSource, proxy, itemData);
    return new TreeChildNode(proxy, itemData.type);
  }

  /** Whether the node of this source shows an expansion button: until fetched, and then when it has items. */
  public boolean isNodeExpandable()
  {
    // An unfetched source shows the button without fetching; afterwards the count decides.
    return !m_populated || getItemCount() > 0;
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
    // Example: with 3 images, index 5 takes images[2].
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
