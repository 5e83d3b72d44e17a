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
import oracle.sysman.vd.ac.lb.LbacSchemaObjectFactory;

/**
 * Loads the list of schemas protected by a policy
 */
public class PolicySchemasDataSource extends TreeDataSource
{
	/**
	 * Stays null until a schema list loads; if loading fails it keeps its previous value.
	 */
	private String[]			m_items	= null;
	private Vector 				m_icons = new Vector();
	private String m_policy = null;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	/**
	 * Stays null when the tree's app component is not an LbacClientComponent, in which case
	 * _populate() would fail on the first call.
	 */
	private LbacSchemaObjectFactory m_factory;

	/**
	 * Initializes the datasource with the specified data-driven tree.
	 * 
	 * @param tree
	 *            The current data-driven tree
	 * @param policyName
	 *            The policy whose schemas are listed
	 */

	public PolicySchemasDataSource(DataDrivenTree tree, String policyName)
	{
		super(tree);
		m_policy = policyName;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		Object appComponent = tree.getAppComponent();
		if (appComponent instanceof LbacClientComponent)
		{
			m_factory = ((LbacClientComponent) appComponent).getLbacSchemaObjectFactory();
		}
	}

	/**
	 * Loads the icon for each schema from the image loader and
	 * places them into the icon vector.
	 */
	private void _loadIcons()
	{
		// Cleared first so the icons always line up one to one with the current m_items.
		m_icons.removeAllElements();
		if (m_items != null)
		{
			ImageLoader imgLdr = (ImageLoader) getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
			ImageBundle imgBdl = new ImageBundle(imgLdr, "Lbac");
			imgBdl.setPackage("oracle.sysman.vt.ac.resources");
			// Every schema shares the same icon object, so the vector holds one reference repeated
			// m_items.length times.
			Image anIcon = imgBdl.getImage("1040");			
			for (int i = 0; i < m_items.length; i++)
				m_icons.addElement(anIcon);
		}
	}

	/**
	 * Populates the array of schemas protected by the policy
	 */
	private void _populate()
	{
		//Connect to specific DB to populate schema list
		m_factory.setConnection(getNode().getType()); 
		// On LbacException an alert is shown and m_items and m_icons keep their earlier contents,
		// so populateData() may add the previous list again.
		try
		{
			m_items = m_factory.getSchemaList(m_policy);
			_loadIcons();
		}
		catch(LbacException e)
		{
			Alert dialog = new Alert(new BufferedFrame(), e.reason, 0, 1);
			dialog.setTitle(m_msgBundle.getMessage("2050",false));
			dialog.setVisible(true);
		}
	}

	/**
	 * Method to create the tree item for each schema
	 * 
	 * @param parentItem
	 *            The tree parent node
	 * @param i
	 *            The index item
	 * @return The item to be added as part of the list of schemas
	 */
	public DTreeItem createItem(DTreeDeferringParent parentItem, int i)
	{
		// The index i must be within the bounds of the m_items that populateData() used to add its
		// data items.
		SchemaProxy proxy = new SchemaProxy(getTree(), m_policy, m_items[i]);
		return new TreeChildNode(proxy, getNode().getType());
	}

	/**
	 * Retrieves the schemas of the policy and adds one data item for each.
	 * 
	 */
	protected void populateData()
	{
		_populate();
		if (m_items != null)
		{
			// This relies on _loadIcons() having run for the same m_items; with 3 schemas, for
			// example, both arrays hold 3 entries and icons[i] matches m_items[i].
			Image[] icons = new Image[m_items.length];
			m_icons.copyInto(icons);
			for (int i = 0; i < m_items.length; i++)
				this.addData(new TreeItemData(getNode().getType(), m_items[i], m_items[i], icons[i]));
		}
	}

}
