/*
 * Supplies the schema level of a data-driven tree. populateData calls _populate, which sets the
 * factory connection from the node type, fetches schema names for the stored namespace and
 * attribute, and builds one icon per name; populateData then adds one tree entry per name.
 * createItem turns each schema into a parent node whose children come from an
 * FgacDrvcontextObjectNameDataSource for that schema. If the fetch throws FgacException, an alert
 * shows the reason and m_items keeps its earlier value, null the first time, so no entries are
 * added.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

/**
 * TreeDataSource implementation. Queries and returns the names and
 * icons of the DB schemas.
 */
public class FgacDrvcontextObjectSchemaDataSource extends TreeDataSource
{

    /**
     * Null until the first successful fetch; populateData and createItem index into it.
     */
    private String[] m_items = null;
    /**
     * Kept parallel to m_items: element i is the icon for m_items[i].
     */
    private Vector m_icons = new Vector();
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private String m_namespace;
    private String m_attribute;

    private FgacAppcontextObjectFactory m_factory;

    /** Constructor. Initializes the data source with the passed in tree. */
    public FgacDrvcontextObjectSchemaDataSource(DataDrivenTree tree, String namespace, String attribute)
    {
        super(tree);
        this.m_namespace = namespace;
        this.m_attribute = attribute;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        Object appComponent = tree.getAppComponent();
        // Only an LbacClientComponent supplies a factory; for any other component m_factory stays
        // null.
        if ( appComponent instanceof LbacClientComponent)
            m_factory = ((LbacClientComponent)appComponent).getFgacAppcontextObjectFactory();
    }

    /**
     * Load images for each schema node.
     */
    private void _loadIcons()
    {

        // Clearing first keeps the icon count equal to the current item count across repeated
        // loads.
        m_icons.removeAllElements();
        if ( m_items != null )
        {
            ImageLoader imageLoader =
                (ImageLoader)getTree().getClientRuntime().getResource(
                                                                        "EMSDK_IMG_LDR_RSC");
            ImageBundle imageBundle = new ImageBundle(imageLoader, "Lbac");
            imageBundle.setPackage("oracle.sysman.vt.ac.resources");
            // The same image is added once per schema.
            Image imageObj = imageBundle.getImage("1040");
            for (int i = 0; i < m_items.length; i++)
            {
                m_icons.addElement(imageObj);
            }
        }
    }

    /** Gets the names of the DB schemas. */
    private void _populate()
    {
        m_factory.setConnection(getNode().getType());
        try {
            m_items = m_factory.getSchemaList(m_namespace, m_attribute);
            _loadIcons();
        } catch(FgacException e) {

            // The alert replaces the result; m_items is not changed on failure.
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
        
        FgacSchemaProxy proxy = 
            new FgacSchemaProxy(getTree());
        // The schema name at childNo becomes the child source's schema, so expanding this node
        // lists that schema's objects; the node's own data carries a null icon.
        return new TreeParentNode(new FgacDrvcontextObjectNameDataSource(getTree(), m_namespace, m_attribute, m_items[childNo]), 
                                  proxy,
                                  new TreeItemData(getNode().getType(),  m_items[childNo], 
                                                   m_items[childNo], null));
    }

    /** Populates this data source with schemas. */
    protected void populateData()
    {
        _populate();

        // Populate found schemas.
        if ( m_items != null )
        {
            // copyInto needs the array to be at least as long as the vector; both lengths come
            // from m_items, so they match.
            Image[] items = new Image[m_items.length];
            m_icons.copyInto(items);
            for (int i = 0; i < m_items.length; i++)
            {
                addData(new TreeItemData(getNode().getType(), m_items[i],
                                         m_items[i], items[i]));
            }
        }

    }

}
