/*
 * Lists the attributes under one namespace as tree rows, one level below the app-context list. The
 * namespace comes in through the constructor, and populateData uses it to ask the shared factory
 * for attribute names over the node's connection, gives each the same icon, and adds one row per
 * name. createItem makes each row expandable, with an FgacDrvcontextObjectSchemaDataSource for the
 * namespace and attribute as its child source and an FgacDrvcontextAttrProxy for its menus. A
 * lookup failure shows an alert and leaves earlier results in place.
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
public class FgacDrvcontextAttrDataSource extends TreeDataSource
{
	/**
	 * Fixed at construction; every lookup and child source uses it.
	 */
	private       String                      m_namespace;
	/**
	 * Null until a lookup succeeds; populateData adds nothing while it is null.
	 */
	private       String[]                    m_items = null;
	/**
	 * Index-aligned with m_items.
	 */
	private       Vector                      m_icons = new Vector();
	private       FgacAppcontextObjectFactory m_factory;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	/////////////////////////////////////////////////////////////////////////
	public FgacDrvcontextAttrDataSource(DataDrivenTree tree, String namespace)
	{
		super(tree);
		m_namespace = namespace;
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
		// Cleared on each load so a shorter new list does not keep old entries.
		m_icons.removeAllElements();
		if (m_items != null)
		{
			ImageLoader imageLoader = (ImageLoader)(getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC"));
			ImageBundle imageBundle =
				new ImageBundle(imageLoader, "Fgac");
			imageBundle.setPackage("oracle.sysman.vt.ac.resources");
			// Image 1030 of the bundle, one instance shared by every row.
			Image img = imageBundle.getImage("1030");
			for (int i=0; i < m_items.length; i++)
			{
				m_icons.addElement(img);
			}
		}
	}

	/////////////////////////////////////////////////////////////////////////
	private void _populate()
	{
		// The connection is set from the node's type before the lookup that depends on it.
		m_factory.setConnection(getNode().getType());
		try {
			// When this throws, the assignment and _loadIcons are skipped, so m_items and m_icons
			// keep their earlier, matching values.
			m_items = m_factory.getAppcontextAttrList(m_namespace);
			_loadIcons();
		}
		catch (FgacException e) {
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
		// A new proxy per row; it receives only the tree, not the attribute name.
		FgacDrvcontextAttrProxy proxy = new FgacDrvcontextAttrProxy(getTree());
		return new TreeParentNode(
			new FgacDrvcontextObjectSchemaDataSource(getTree(), m_namespace, m_items[i]),
				proxy,
				new TreeItemData(getNode().getType(),  m_items[i],  m_items[i], null));
	}
	
	/////////////////////////////////////////////////////////////////////////
	protected void populateData()
	{
		_populate();
		if (m_items != null)
		{
			Image[] icons = new Image[m_items.length];
			// Sizes match because _loadIcons adds one entry per name, so four names give four
			// icons.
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
