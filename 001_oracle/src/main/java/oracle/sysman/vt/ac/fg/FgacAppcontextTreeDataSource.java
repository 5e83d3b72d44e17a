/*
 * Supplies the child rows of a tree node. populateData asks the shared object factory for a list
 * of names over the node's connection, gives each name the same icon, and adds one row per name.
 * createItem later builds each row as an expandable node whose children come from an
 * FgacDrvcontextAttrDataSource for that name, so expanding a row runs the next level's own lookup.
 * m_items and m_icons are shared between these calls, and _loadIcons runs right after m_items is
 * set so the two stay the same length.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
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

/////////////////////////////////////////////////////////////////////////////
public class FgacAppcontextTreeDataSource extends TreeDataSource
{
	/**
	 * Names from the last successful lookup; it stays null until one succeeds, and populateData
	 * adds nothing while it is null.
	 */
	private       String[]                    m_items = null;
	/**
	 * Holds one icon per entry of m_items, kept index-aligned with it.
	 */
	private       Vector                      m_icons = new Vector();
	/**
	 * Left null when the tree's app component is not an LbacClientComponent.
	 */
	private       FgacAppcontextObjectFactory m_factory;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	/////////////////////////////////////////////////////////////////////////
	public FgacAppcontextTreeDataSource(DataDrivenTree tree)
	{
		super(tree);
		// The bundle is static, so this sets the package for every instance that shares it.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		Object runtime = tree.getAppComponent();
		if (runtime instanceof LbacClientComponent)
		{
			m_factory =
				((LbacClientComponent)runtime).getFgacAppcontextObjectFactory();
		}
	}
	
	/////////////////////////////////////////////////////////////////////////
	private void _loadIcons()
	{
		// Clearing first keeps the vector from growing across repeated loads; with m_items null it
		// stays empty.
		m_icons.removeAllElements();
		if (m_items != null)
		{
			ImageLoader imageLoader = (ImageLoader)(getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC"));
			ImageBundle imageBundle =
				new ImageBundle(imageLoader, "Fgac");
			imageBundle.setPackage("oracle.sysman.vt.ac.resources");
			// One image is loaded once and reused for every row, so three names give three
			// references to the same Image.
			Image img = imageBundle.getImage("1020");
			for (int i=0; i < m_items.length; i++)
			{
				m_icons.addElement(img);
			}
		}
	}

	/////////////////////////////////////////////////////////////////////////
	private void _populate()
	{
		// The node's type is passed as the connection, so the list comes from the database this
		// node belongs to.
		m_factory.setConnection(getNode().getType());
		try {
			// If this call throws, the assignment and _loadIcons are skipped, so earlier m_items
			// and m_icons stay in place and still match.
			m_items = m_factory.getAppcontextList();
			_loadIcons();
		}
		catch (FgacException e) {
			// The exception's reason becomes the message text, and the alert gets a new frame as
			// its owner.
			Alert alert = new Alert(new BufferedFrame(), 
				e.reason,
				0,
				1);
			((BufferedDialog)alert).setTitle(
					m_msgBundle.getMessage("2050", false));
			
			alert.setVisible(true);
		}				
	}

	/////////////////////////////////////////////////////////////////////////
	public DTreeItem createItem(DTreeDeferringParent parent, int i)
	{
		// The name serves as both label and key, and no icon is passed for the expandable node.
		FgacAppcontextProxy proxy = new FgacAppcontextProxy
				(getTree(), m_items[i]);
	
		return new TreeParentNode(
			new FgacDrvcontextAttrDataSource(getTree(), m_items[i]),
				proxy,
				new TreeItemData(getNode().getType(), 
					m_items[i], 
					m_items[i], 
					null));
	 }
	
	/////////////////////////////////////////////////////////////////////////
	protected void populateData()
	{
		_populate();
		if (m_items != null)
		{
			Image[] icons = new Image[m_items.length];
			// copyInto needs an array at least as long as the vector; _loadIcons sizes the vector
			// to m_items.length, so they match.
			m_icons.copyInto(icons);
			for (int i=0; i < m_items.length; i++)
			{
				addData(
						new TreeItemData(getNode().getType(), 
							m_items[i], 
							m_items[i],
							icons[i]));
			}
		}
	}
}
