package oracle.sysman.vt.ac.lb;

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
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory;

/**
 * Tree data source for the tree hierarchy navigator tree. Implements the
 * <code>populateData()</code> method by populating all of the policy
 * subnodes for the /"type" data source.
 */
public class PolicyTreeDataSource extends TreeDataSource
{
    //members
    private String[] m_items = null;
    /**
     * One entry per policy in m_items, filled by _loadIcons; populateData copies it by index, so
     * both must stay the same length.
     */
    private Vector m_icons = new Vector();
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	private LbacPolicyObjectFactory m_factory;
    
    /**
     * Constructor.
     * @param tree the tree
     */
    public PolicyTreeDataSource(DataDrivenTree tree)
    {
        super(tree);
		// The message bundle is static and shared, so every instance resets the same package
		// before the title lookup in _populate.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		Object appComponent = tree.getAppComponent();
		if(appComponent instanceof LbacClientComponent) {
			// m_factory stays null when the app component is not an LbacClientComponent, and
			// _populate would then fail on setConnection.
			m_factory = ((LbacClientComponent)appComponent).getLbacPolicyObjectFactory();
		}
    }

    /**
     * Load the icons.
     */
    private void _loadIcons()
    {
        // Cleared first so a repopulate does not append a second set of icons behind the first.
        m_icons.removeAllElements();

        if (m_items != null)
        {
            ImageLoader loader = (ImageLoader)((DataDrivenTree)getTree()).getClientRuntime().getResource(
                    "EMSDK_IMG_LDR_RSC");
            ImageBundle bundle = new ImageBundle(loader, "Lbac");
            bundle.setPackage("oracle.sysman.vt.ac.resources");

            Image img = bundle.getImage("1010");

            for (int i = 0; i < m_items.length; i++)
            {
                m_icons.addElement(img);
            }
        }
    }

    /**
     * Populate the policy objects.
     */
    private void _populate()
    {
		// Make sure the factory uses the right connection
		m_factory.setConnection(getNode().getType());
        try
        {
			// If getPolicyList throws, m_items keeps its previous value and the icons are not
			// reloaded.
			m_items = m_factory.getPolicyList();
            _loadIcons();
        }
        catch (LbacException e)
        {
        	// On failure only an alert is shown; populateData then adds whatever m_items still
        	// holds, or nothing if it is null.
        	Alert alrt = new Alert(new BufferedFrame(), e.reason, 0, 1);
			alrt.setTitle(m_msgBundle.getMessage("2050", false));   
			alrt.setVisible(true); 
        }
    }

    /**
     * Create the items.
     * @param parent the parent
     * @param location the location
     * @return the item
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int location)
    {
         //create a child item with the supplied data source
        PolicyProxy proxy = new PolicyProxy((DataDrivenTree)getTree(), m_items[location]);

        // Unlike the schema, table and user leaves, a policy is a parent node whose children come
        // from an AttributesDataSource for that policy name.
        return new TreeParentNode(
            new AttributesDataSource((DataDrivenTree)getTree(),m_items[location]), 
            proxy, new TreeItemData(getNode().getType(), m_items[location], m_items[location], null));
   }


    /**
     * Populate the data.
     */
    protected void populateData()
    {
        _populate();

        // Create flattened data from the array.
        if (m_items != null)
        {
            // Needs to be stored in a tree item data array.
            Image[] icons  = new Image[m_items.length];
            // Relies on m_icons holding exactly m_items.length images; fewer would leave null
            // icons, more would make copyInto throw.
            m_icons.copyInto(icons);

            for (int i=0; i < m_items.length; i++)
                addData(new TreeItemData( getNode().getType(), 
                        m_items[i], m_items[i], icons[i]));
        }
    }
}
