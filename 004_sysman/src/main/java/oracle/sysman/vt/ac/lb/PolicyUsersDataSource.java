package oracle.sysman.vt.ac.lb;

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
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacUserObjectFactory;

/**
 * Tree data source for a policy item.
 * Implements the <code>populateData()</code> method by populating 
 * all of the enforced user subnodes for a policy node.
 */
public class PolicyUsersDataSource extends TreeDataSource
{
    //members
    private String[] m_items = null;
    /**
     * One entry per user in m_items, filled by _loadIcons; populateData copies it by index, so
     * both must stay the same length.
     */
    private Vector m_icons = new Vector();
    private String m_policy;
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	private LbacUserObjectFactory m_factory;    

    /**
     * Constructor.
     * @param tree the tree
     * @param policy the policy
     */
    public PolicyUsersDataSource(DataDrivenTree tree, String policy)
    {
        super(tree);
        m_policy = policy;
        // The message bundle is static and shared, so every instance resets the same package
        // before the title lookup in _populate.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		Object appComponent = tree.getAppComponent();
		if(appComponent instanceof LbacClientComponent) {
			// m_factory stays null when the app component is not an LbacClientComponent, and
			// _populate would then fail on setConnection.
			m_factory = ((LbacClientComponent)appComponent).getLbacUserObjectFactory();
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
            ImageLoader loader = (ImageLoader)((DataDrivenTree)getTree()).getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
            ImageBundle bundle = new ImageBundle(loader, "Lbac");
            bundle.setPackage("oracle.sysman.vt.ac.resources");

            Image img = bundle.getImage("1030");
            for (int i=0; i<m_items.length; i++)
                m_icons.addElement(img);
        }
    }

    /**
     * Populate the enforced users node.
     */
    private void _populate()
    {
// Make sure the factory uses the right connection
		m_factory.setConnection(getNode().getType());
        try
        {
			// If getUserList throws, m_items keeps its previous value and the icons are not
			// reloaded.
			m_items = m_factory.getUserList(m_policy);
            _loadIcons();
        }
        catch(LbacException e)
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
        // location indexes m_items as filled by the last populate, so it must lie within that
        // array.
        String item = m_items[location];
        UserProxy proxy = new UserProxy((DataDrivenTree)getTree(), m_policy, item);

        return new TreeChildNode(proxy, getNode().getType());
    }

    /**
     * Populate the data.
     */
    protected void populateData()
    {
        _populate();

        // Store the subnodes.
        if (m_items != null)
        {
            // Relies on m_icons holding exactly m_items.length images; fewer would leave null
            // icons, more would make copyInto throw.
            Image[] icons  = new Image[m_items.length];
            m_icons.copyInto(icons);

             for (int i=0; i<m_items.length; i++)
                addData(new TreeItemData( getNode().getType(), m_items[i], m_items[i], icons[i]));
        }
    }
}
