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
 * Tree data source for the root tree node.
 * Populates one node per database session.
 * @see DataDrivenTree
 */
public class RootDataSource extends TreeDataSource
{

    //members
    private DataDrivenTree m_tree;
    private static DbSessionManager m_session = DbSessionManager.getInstance();
    private RootProxy m_proxy;
    private String[] m_items;
    private String[] m_databases;
    private Vector m_icons = new Vector();

    
    /**
     * Constructor.
     * @param tree the tree
     */
    public RootDataSource(DataDrivenTree tree)
    {
        super(tree);
        // Unsorted, so each row's position matches the index into m_databases that createItem
        // uses.
        setSorted(false);
        m_tree = tree;
    }

    /**
     * Load the icons.
     */
    private void _loadIcons()
    {
        // m_icons is cleared here, so each repopulate holds exactly one icon per item for copyInto
        // in populateData.
        m_icons.removeAllElements();
        ImageLoader loader = (ImageLoader)((DataDrivenTree)getTree()).getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
        ImageBundle bundle = new ImageBundle(loader, "Lbac");
        bundle.setPackage("oracle.sysman.vt.ac.resources");

        Image img = bundle.getImage("1000");
        for (int i=0; i<m_items.length; i++)
            m_icons.addElement(img);
    }

    /**
     * Populate the node.
     */
    private void _populate()
    {
        m_databases = m_session.getDatabases();
        String[] users = m_session.getUsers();

        // Assumes getUsers returns at least as many entries as getDatabases; they are paired by
        // index.
        m_items = new String[m_databases.length];

        for (int i=0; i<m_items.length; i++)
        {
            // Display label, for example "db1" and "scott" give "db1 - scott"; createItem uses
            // only the bare database name.
            m_items[i] = m_databases[i] + " - " + users[i];
        }
        _loadIcons();
    }

    /**
     * Create items.
     * @param parent the parent
     * @param location the location
     * @return the item
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int location)
    {
        //create a child item with the supplied data source
        m_proxy = new RootProxy((DataDrivenTree)getTree(), "");

        // The database name serves as node type, key and label; child policy sources read it back
        // through getNode().getType() to pick the connection.
        return new TreeParentNode(
            new PolicyDataSource(getTree()), m_proxy,
            new TreeItemData(m_databases[location], m_databases[location], m_databases[location], null));
 }

    /**
     * Populate the data.
     */
    protected void populateData()
    {
        _populate();

        Image[] icons  = new Image[m_items.length];
        m_icons.copyInto(icons);

        for (int i=0; i<m_items.length; i++)
            addData(new TreeItemData("root", m_items[i], m_items[i], icons[i]));
    }
    

    /**
     * Set the root level tree node as selected and expanded.
     * @param ti the selected tree item
     */
    public void setNodeSelected(TreeItem ti) 
    {
        // Expands the first session row; requires at least one session and a prior createItem,
        // since m_proxy is set only there.
        DTreeItem item = (DTreeItem) ((DTree) m_tree) .getRoot();
        item.getItem(0).setExpanded(true);
        m_proxy.treeSelectionChanged(null, ti);
    }
}
