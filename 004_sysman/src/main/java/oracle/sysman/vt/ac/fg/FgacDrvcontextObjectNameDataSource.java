package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

/**
 * TreeDataSource implementation. Queries and returns the names and
 * icons of the objects in a schema.
 */
public class FgacDrvcontextObjectNameDataSource extends TreeDataSource
{

    /**
     * Holds the object names returned by the factory and stays null if the query fails. Icons are
     * kept in m_icons in the same order, one per name.
     */
    private String[] m_items = null;
    private Vector m_icons = new Vector();
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private String m_namespace;
    private String m_attribute;
    private String m_schema;

    private FgacAppcontextObjectFactory m_factory;

    /** Constructor. Initializes the data source with the passed in tree. */
    public FgacDrvcontextObjectNameDataSource(DataDrivenTree tree, String namespace, String attribute, String schema)
    {
        super(tree);
        this.m_namespace = namespace;
        this.m_attribute = attribute;
        this.m_schema = schema;
        // The bundle is static, so this package setting applies to all instances.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        Object appComponent = tree.getAppComponent();
        // m_factory stays null when the tree's component is not an LbacClientComponent, and
        // _populate would then throw NullPointerException.
        if ( appComponent instanceof LbacClientComponent)
            m_factory = ((LbacClientComponent)appComponent).getFgacAppcontextObjectFactory();
    }

    /**
     * Load images for each child node of the schema node.
     */
    private void _loadIcons()
    {

        // Clears the icons first so a repopulate never keeps entries left from the previous list;
        // the icon count must equal m_items.length for populateData's copyInto.
        m_icons.removeAllElements();
        if ( m_items != null )
        {
            ImageLoader imageLoader =
                (ImageLoader)getTree().getClientRuntime().getResource(
                                                                        "EMSDK_IMG_LDR_RSC");
            ImageBundle imageBundle = new ImageBundle(imageLoader, "Lbac");
            imageBundle.setPackage("oracle.sysman.vt.ac.resources");
            Image imageObj = imageBundle.getImage("1050");
            for (int i = 0; i < m_items.length; i++)
            {
                m_icons.addElement(imageObj);
            }
        }
    }

    /** Gets the names of the objects in the schema. */
    private void _populate()
    {

        // The node type is passed as the connection selector before querying.
        m_factory.setConnection(getNode().getType());
        try {
            m_items = m_factory.getObjectList(m_namespace, m_attribute, m_schema);    
            _loadIcons();
        } catch(FgacException e) {
            

            Alert alert = new Alert(new BufferedFrame(), e.reason,
                                    0, 1);
            alert.setTitle(m_msgBundle.getMessage("2050",false));
            alert.setVisible(true);

        }
    }


    /**
     * createItem -
     * 
     * @see oracle.ewt.dTree.DTreeDeferringParent#createItem(DTreeDeferringParent, int)
     * @param dParent   A reference to the deferring parent.
     * @param childNo   An index used to identify the requested child. The index is zero-based.
     * @return DTreeItem  An instance of a subclass of <code>DTreeItem</code>.
     **/
    public DTreeItem createItem(DTreeDeferringParent dParent, int childNo)
    {
        
        // childNo indexes m_items, so it must fall within the list loaded by the last
        // populateData.
        FgacDrvcontextObjectProxy proxy = 
            new FgacDrvcontextObjectProxy(getTree(), m_namespace, m_attribute, m_schema, m_items[childNo]);
        return new TreeChildNode(proxy, getNode().getType());
    }

    /** Populates this data source with objects. */
    protected void populateData()
    {
        _populate();

        // Populate found objects.
        if ( m_items != null )
        {
            Image[] items = new Image[m_items.length];
            // copyInto throws if m_icons held more elements than m_items; _loadIcons keeps the two
            // the same size.
            m_icons.copyInto(items);
            for (int i = 0; i < m_items.length; i++)
            {
                addData(new TreeItemData(getNode().getType(), m_items[i],
                                         m_items[i], items[i]));
            }
        }

    }

}
