package oracle.mtg.migrationUI;

import java.awt.Cursor;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migrationServer.TreeNodeDesc;
import oracle.mtg.plugin.ui.TreeNode;

/**
 * Defines a data source of type TreeItemData which implements a tree node.
 * <p>
 * this data source relies on another class called TreeNode (in package
 * oracle.mtg.plugin.ui) in order to get the list of
 * tree nodes that should be displayed.
 * <p>
 * 
 * @see oracle.mtg.plugin.ui.TreeNode, oracle.ewt.dataSource.DataSource
 */
public class TreeDataSource implements OneDDataSource, ResConsts
{
  /**
   * Shared by all instances; the messages shown by getItemCount and
   * _populateContainerChildNodeList come from this bundle.
   */
  static ResourceBundle res = 
    ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  private TreeNode m_treeParentNode;
  private String   m_parentNode;
  private TreeNodeDescription m_desc;
  private int      m_dbId;
  private int      m_treeId;
  private int      m_parentId;
  private TreeItemData[] m_data;
  private ListenerManager _listeners;
  
  /**
   * Global counter that gives every dynamic leaf list its own path suffix; it only grows and is
   * never reset for the life of the class.
   */
  private static int s_uniqueIndex = 0;
  
  /**
   * Constructor.
   * 
   * @param parentNode parent tree node name
   * @param desc description of current tree
   */
  public TreeDataSource(String parentNode, TreeNodeDescription desc)
  {
    this(0, 0, parentNode, null, desc);
  }

  /**
   * Constructor.
   * 
   * @param dbId DB id
   * @param treeId tree id
   * @param parentNode parent tree node name
   * @param desc description of current tree
   */
  public TreeDataSource(int dbId, int treeId, String parentNode,
                        TreeNodeDescription desc)
  {
    this(dbId, treeId, parentNode, null, desc);
  }

  /**
   * Constructor.
   * 
   * @param dbId DB id
   * @param treeId tree id
   * @param parentNode parent tree node 
   * @param treeParentNode parent TreeNode 
   * @param desc description of current tree
   */
  public TreeDataSource(int dbId, int treeId, String parentNode, 
                        TreeNode treeParentNode, TreeNodeDescription desc)
  {
    m_dbId = dbId;
    m_treeId = treeId;
    m_desc = desc;
    m_parentNode = parentNode;
    m_treeParentNode = treeParentNode;
    // With no parent TreeNode the parent id is 0, and every child created here carries that id.
    m_parentId = (treeParentNode != null)? treeParentNode.getId() : 0;
  }
  
  /**
   * @see oracle.ewt.dataSource.DataSource#getItemCount
   */
  public int getItemCount()
  {
    // Children are loaded once and cached; refresh() sets m_data to null to force a reload.
    if (m_data != null)
    {
      return m_data.length;
    }
    
    // The wait cursor is reset after the catch block, so a MigrationException still restores the
    // default cursor, but an unchecked exception leaves the wait cursor set.
    Utils.setCursor(Cursor.WAIT_CURSOR, MigrationApp.APP_FRAME);
    
    try
    {
      // Only called for its MigrationException, which aborts loading before any child is built;
      // the returned client is not used.
      MigrationApp.APP.getProjectClient();
    
      /* 
      ** get tree children 
      */
      TreeNode childTreeNodes[];
      // With no parent TreeNode there are no leaf children, so a top tree always gets its children
      // from the description.
      if (m_treeParentNode != null)
      {
        // tree parent exists : get its children
        childTreeNodes = m_treeParentNode.getChildren();
      }
      else
      {
        // no tree parent : top tree
        childTreeNodes = null;
      }
      
      /* 
      ** populate TreeItemData vector 
      */
      Vector tmpData = new Vector();
      // if tree parent is a dynamic node
      if (m_treeParentNode != null && m_treeParentNode.isDynamicNode())
      {
        // populate with container nodes
        _populateContainerChildNodeList(tmpData);
        // populate with leaf nodes
        _populateLeafChildNodeList(tmpData, childTreeNodes);
      }
      else
      {
        // if node has no children
        if (childTreeNodes == null || childTreeNodes.length == 0)
        {
          // populate with container nodes
          _populateContainerChildNodeList(tmpData);
        }
        else
        {
          // populate with leaf nodes
          _populateLeafChildNodeList(tmpData, childTreeNodes);
        }
      }
      
      /* 
      ** create TreeItemData array 
      */
      m_data = new TreeItemData[tmpData.size()];
      for (int i = 0; i < tmpData.size(); i++)
      {
        m_data[i] = (TreeItemData) tmpData.elementAt(i);
      }
      
    }
    catch(MigrationException e)
    {
      // On failure an alert is shown and m_data stays null, so the count is 0 and the next call
      // tries to load again.
      RunAlertTask alert = new RunAlertTask(MigrationApp.APP_FRAME,
        res.getString(PRODUCT_NAME),
        res.getString(FAILED_TO_GET_TREE) + ".\n" +
        e.reason);
    }
      
    Utils.setCursor(Cursor.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
    if (m_data != null)
    {
      return m_data.length;
    }
    // Reached only when loading failed; getData then throws, because m_data is still null.
    return 0;
  }

  /**
   * Populates specified vector with container nodes, that are nodes
   * deduced from children descriptions.
   * 
   * @param tmpData the vector to populate 
   */
  private void _populateContainerChildNodeList(Vector tmpData) 
    throws MigrationInitException
  {
    // m_parentNode is passed as the node path, so the description decides the children by name and
    // not by TreeNode.
    TreeNodeDesc[] nodes = m_desc.getTreeNodeDescriptions(m_dbId, m_treeId,
                                                          m_parentNode);
    // no children 
    if (nodes == null || nodes.length <= 0)
    {
      return;
    }
    // create tree node for each child description in nodes 
    for (int i = 0; i < nodes.length; i++)
    {
      LoadClass load = new LoadClass(nodes[i].implClass);
      TreeNode nodeInstanceObj = null;
      Object tmp = load.instantiate();
      // Each description names a class that is loaded by name and must be a TreeNode; one bad
      // entry throws and stops the whole load.
      if (tmp instanceof TreeNode)
      {
        nodeInstanceObj = (TreeNode)tmp;
      }
      else
      {
        throw new MigrationInitException(
          nodes[i].implClass + 
          res.getString(DOES_NOT_IMPLEMENT) + 
          "oracle.mtg.migrationUI.TreeNode");
      }
      // Every property is set before the node is wrapped, so TreeItemData never holds a node that
      // is only partly set up.
      nodeInstanceObj.setIntegrationAccess(MigrationApp.APP);
      // set tree node label
      nodeInstanceObj.setLabel(nodes[i].node);
      // set tree node parent id
      nodeInstanceObj.setParentId(m_parentId);
      // set tree node path
      nodeInstanceObj.setPath(nodes[i].path);
      // set dynamic node flag 
      nodeInstanceObj.setDynamicNode(nodes[i].isDynamicNode);
      // add treeItemData object to vector
      tmpData.addElement(new TreeItemData(
        m_dbId, m_treeId, nodes[i].node, nodeInstanceObj, m_desc));
    }
  }

  /**
   * Populates specified vector with leaf nodes, that are the
   * children returned by the parent tree node.
   * 
   * @param tmpData the vector to populate 
   * @param nodes list of tree nodes 
   */
  private void _populateLeafChildNodeList(Vector tmpData, TreeNode[] nodes) 
  {
    if (nodes == null || nodes.length <= 0)
    {
      return;
    }
    // unique name shared by the dynamic nodes of this list
    String path = nodes[0].getPath();
    // Example: nodes[0] path "tables" with counter 7 gives "tables___7", and the counter becomes
    // 8; each reload gets a new suffix.
    path = path + "___";
    path += s_uniqueIndex++;
    for (int i = 0; i < nodes.length; i++)
    {
      // set tree node parent id
      nodes[i].setParentId(m_parentId);
      TreeItemData dataItem = null;
      // dynamic tree node
      if (nodes[i].isDynamicNode())
      {
        // Dynamic nodes are named by the shared path so that their own children are looked up
        // under it; static nodes keep the parent's name.
        dataItem = new TreeItemData(m_dbId, m_treeId, path, nodes[i], m_desc);
      }
      // static tree node
      else
      {
        dataItem = new TreeItemData(m_dbId, m_treeId, m_parentNode, nodes[i], m_desc);
      }
      // build tree model container
      tmpData.addElement(dataItem);
    }
  }

  /**
   * @see oracle.ewt.dataSource.DataSource#getData
   */
  public Object getData(int index)
  {
    if (m_data != null)
    {
      // An index out of range throws ArrayIndexOutOfBoundsException; nothing checks the index
      // here.
      return m_data[index];
    }
    // call getItemCount() if m_data not already computed
    else
    {
      getItemCount();
      // If loading failed, m_data is still null here and this line throws NullPointerException.
      return m_data[index];
    }
  }

  /**
   * Items are read-only; writes are ignored.
   */
  public void setData(int index, Object data)
  {
  }
    
  /**
   * @see oracle.ewt.dataSource.OneDDataSource#addDataSourceListener
   */
  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    if (_listeners == null)
    {
      _listeners = new ListenerManager();
    }
    _listeners.addListener(listener);
  }

  /**
   * @see oracle.ewt.dataSource.OneDDataSource#removeDataSourceListener
   */
  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    if (_listeners != null)
    {
      _listeners.removeListener(listener);
    }
  }
  
  /**
   * @see oracle.ewt.dataSource.DataSource refresh 
   */
  public void refresh()
  {
    // remove existing items of this data source
    int oldItemCount = (m_data != null) ? m_data.length : 0;
    // m_data is cleared before the parent UI refresh and before reloading, so getItemCount really
    // goes back to the source.
    m_data = null;
      
    // refresh tree parent user interface
    if (m_treeParentNode != null)
    {
      m_treeParentNode.refreshUserInterface();
    }
      
    // add new tree items for this data source
    int count = getItemCount();
    OneDDataSourceEvent event;
    // dispatch REMOVED event to affect this change to destination tree
    event = new OneDDataSourceEvent(this, 
      OneDDataSourceEvent.ITEMS_REMOVED, 0, oldItemCount);
    // The REMOVED event covers the old count, even when it is 0; ADDED follows only when new items
    // exist, so listeners first drop the old range and then insert the new one.
    processEvent(event);
    // dispatch ADDED event to affect this change to destination tree
    if (count > 0)
    {
      event = new OneDDataSourceEvent(this, 
        OneDDataSourceEvent.ITEMS_ADDED, 0, count);
      processEvent(event);
    }
  }

  /* =================================================================
   * Event dispatching
   * ================================================================= */
  protected void processEvent(OneDDataSourceEvent event)
  {
    if (_listeners != null)
    {
      Enumeration listeners = _listeners.getListeners();
      if (listeners != null)
      {
        int id = event.getID();
        while (listeners.hasMoreElements())
        {
          OneDDataSourceListener l;

          l = (OneDDataSourceListener)listeners.nextElement();

          switch (id)
          {
            // Any other event id is ignored.
            case OneDDataSourceEvent.ITEMS_ADDED: l.itemsAdded(event);         break; 
            case OneDDataSourceEvent.ITEMS_REMOVED: l.itemsRemoved(event);       break; 
            case OneDDataSourceEvent.ITEMS_INVALID: l.invalidateItems(event);    break; 
          }
        }
      }
    }
  }
}
