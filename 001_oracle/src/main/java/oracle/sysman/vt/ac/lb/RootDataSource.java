package oracle.sysman.vt.ac.lb;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * Unsorted root source listing one node per database session; the label joins database and user,
 * while child nodes are keyed by database alone.
 */
public class RootDataSource extends TreeDataSource
{
  private DataDrivenTree m_tree;

  private static DbSessionManager m_session=DbSessionManager.getInstance();

  private RootProxy	m_proxy;

  private String[] m_items;
  private String[] m_databases;

  private Vector m_icons = new Vector();

  public RootDataSource(DataDrivenTree tree)
  {
    super(tree);
    // Sorting is off so the index passed to createItem keeps matching the order of m_databases.
    super.setSorted(false);
    m_tree = tree;
  }
  
  /**
   * Loads icons from ImageBundle, puts them into the container
   */
  private void _loadIcons()
  {
    // Like the other sources, icons are cleared first, so repeated population does not append to
    // m_icons; copyInto then fills exactly one entry per item.
    m_icons.removeAllElements();
    ImageLoader imgLoader = (ImageLoader)((TreeDataSource)this).getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
    ImageBundle imageBundle = new ImageBundle(imgLoader,"Lbac");
    imageBundle.setPackage("oracle.sysman.vt.ac.resources");

    Image icon = imageBundle.getImage("1000");
    for (int i = 0; i < m_items.length; i++)
      {
	m_icons.addElement(icon);
      }

  }

  private void _populate()
  {
    m_databases = m_session.getDatabases();
    // users must be at least as long as databases since they are paired by index; for example
    // "DB1" and "SCOTT" give "DB1 - SCOTT".
    String[] users = m_session.getUsers();

    m_items = new String[m_databases.length];

    for (int i=0; i < m_items.length; i++)
      {
	m_items[i] = m_databases[i] + " - " + users[i];
      }
    _loadIcons();
  }

  /**
   * Factory method for the TreeDataSource. It is invoked by the DTree when necessary.
   *
   */

  public DTreeItem createItem( DTreeDeferringParent parent, int index)
  {
    //Create a new proxy object for the selected item and add a TreeParentNode for which
    //the created proxy object is passed
    m_proxy = new RootProxy(((TreeDataSource) this).getTree(), "");
    // The database name alone, not the combined label, is passed as the node data.
    return (new TreeParentNode(new PolicyDataSource(((TreeDataSource) this).getTree()),
			       m_proxy,
			       new TreeItemData(m_databases[index], m_databases[index], m_databases[index], null)));
  }

  protected void populateData()
  {

    _populate();

    Image[] icons = new Image[m_items.length];
    m_icons.copyInto(icons);

    for (int i = 0; i < m_items.length; i++)
      {
	// Every root entry has node type "root".
	TreeItemData data = new TreeItemData("root", m_items[i], m_items[i], icons[i]);
	addData(data);
      }

  }

  //This method called by lbac in showing default tree hierarchy 
  public void setNodeSelected(TreeItem nodeVal)
  {
    //Expands the first node under the root. It will cause its subnodes to be populated 
    ((DTreeItem) ((DTree) m_tree).getRoot()).getItem(0).setExpanded(true);
    //Then call the proxy's treeSelectionChanged method with the item to show the corresponding default page or property 
    m_proxy.treeSelectionChanged(null, nodeVal);
  }

} //End of RootDataSource
