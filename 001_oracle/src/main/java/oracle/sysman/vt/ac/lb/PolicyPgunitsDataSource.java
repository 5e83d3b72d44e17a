package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactory;

/**
 * <p>Title: PolicyPgunitsDataSource.java</p>
 * <p>Description: Program units data source</p>
 */

/**
 * Defines how the tree displays the program units of the policy
 */
public class PolicyPgunitsDataSource extends TreeDataSource
{
	/**
	 * m_icons stays index-aligned with m_items, one image per program unit.
	 */
	private String	m_items[]		= null;
	private Vector 	m_icons			= new Vector();
	private String	m_policy;
	private String	m_schema;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	private LbacPgObjectFactory m_factory;

	/**
	 * Constructor
	 * @param tree parent tree
	 * @param policy policy name
	 * @param schema schema of the program units
	 */	
	public PolicyPgunitsDataSource(DataDrivenTree tree, String policy, String schema)
	{
		super(tree);
		
		m_policy = policy;
		m_schema = schema;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		
		// m_factory stays null unless the tree belongs to an LbacClientComponent, and _populate
		// dereferences it without a check.
		Object obj = tree.getAppComponent();
		if (obj instanceof LbacClientComponent)
			m_factory = ((LbacClientComponent)obj).getLbacPgObjectFactory();
	}

	
	/**
	 * Load node icons
	 */	
	private void _loadIcons()
	{
		m_icons.removeAllElements();
	
		if (m_items != null)
		{	
			// Get the image bundle
			
			ImageLoader loader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");			
			ImageBundle imgBun = new ImageBundle(loader, "Lbac");
			imgBun.setPackage("oracle.sysman.vt.ac.resources");
	
			Image defImg = imgBun.getImage("1080");
	
			for (int i=0; i<m_items.length; i++)
			{
				m_icons.addElement(defImg);
			}
		}
	}

	/**
	 * Load the program units of the policy and schema
	 */	
	private void _populate()
	{
		// The node type is passed as the connection selector and must be set before the list is
		// fetched.
		m_factory.setConnection(getNode().getType());
		
		try
		{
			m_items = m_factory.getPgList(m_policy, m_schema);
			_loadIcons();
		}

		catch (LbacException e)
		{
			// On failure m_items keeps its previous value, possibly null, so populateData either
			// adds nothing or re-adds the old list while the user sees the error.
			Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
			alert.setTitle(m_msgBundle.getMessage("2050",false));
			alert.setVisible(true);
		}

	}
	
	/**
	 * This function is called to create a tree item.
	 * @param parent parent item
	 * @param index index of the child 
	 * @return nested tree item
	 */	
	public DTreeItem createItem(DTreeDeferringParent parent, int index)
	{
		// index must lie within m_items as loaded by the last populateData call.
		ProgramUnitProxy proxy = new ProgramUnitProxy(getTree(), m_policy, m_schema, m_items[index]);
		return new TreeChildNode(proxy, getNode().getType());
	}

	/**
	 * This function is called before the tree is populated.
	 * Add all child items as TreeItemData.
	 */
	protected void populateData() 
	{		
		// Load the program units
		_populate();
		
		if (m_items!=null)
		{	
			// Add data to the tree
			
			Image images[] = new Image[m_items.length];
			// copyInto needs images to be at least as long as m_icons, which holds because both
			// are sized from m_items.
			m_icons.copyInto(images);
			
			for (int i=0; i<m_items.length; i++)
			{
				// The unit name is used for both the label and the data value.
				addData(new TreeItemData(getNode().getType(), m_items[i], m_items[i], images[i]));
			}
		}
	}
}
