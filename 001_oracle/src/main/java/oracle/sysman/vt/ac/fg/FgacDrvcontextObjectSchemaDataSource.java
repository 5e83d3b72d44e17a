/*
 * Builds the child rows of a data-driven tree node, one per schema name that the factory returns
 * for a fixed namespace and attribute. populateData drives the load. _populate points the factory
 * at the node's type, fetches the names into m_items and builds one icon per name in m_icons. Each
 * name then becomes a row. createItem turns a row into an expandable node whose children come from
 * FgacDrvcontextObjectNameDataSource for that schema.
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

public class FgacDrvcontextObjectSchemaDataSource extends TreeDataSource {

	private String[] m_items = null;

	private Vector m_icons = new Vector();

	private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Lbac");

	// Instance variables
	private String m_namespace;

	private String m_attribute;

	private FgacAppcontextObjectFactory m_factory;

	public FgacDrvcontextObjectSchemaDataSource(DataDrivenTree tree,
			String namespace, String attribute) {

		super(tree);
		m_namespace = namespace;
		m_attribute = attribute;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		Object oComponent = tree.getAppComponent();
		if (oComponent instanceof LbacClientComponent) {
			m_factory = ((LbacClientComponent) oComponent)
					.getFgacAppcontextObjectFactory();
		}
	}

	private void _loadIcons() {

		// Cleared first so that a reload does not append to earlier icons, which keeps one icon
		// for each item index.
		m_icons.removeAllElements();
		if (m_items != null) {
			ImageLoader loader = (ImageLoader) getTree()
					.getClientRuntime()
					.getResource("EMSDK_IMG_LDR_RSC");

			ImageBundle bundle = new ImageBundle(loader, "Lbac");

			bundle.setPackage("oracle.sysman.vt.ac.resources");

			// Common icon for each line
			Image iconImage = bundle.getImage("1040");

			// The same image is added once per item, so images[i] in populateData lines up with
			// m_items[i].
			for (int ii = 0; ii < m_items.length; ++ii) {
				m_icons.addElement(iconImage);
			}
		} else {
			return;
		}
	}//end of function

	private void _populate() {

		// The connection is set from this node's type before the fetch, so the list comes from
		// that connection.
		m_factory.setConnection(getNode().getType());
		try {
			m_items = m_factory.getSchemaList(m_namespace, m_attribute);
			_loadIcons();
		} catch (FgacException ee) {
			Alert alert = new Alert(new BufferedFrame(), ee.reason,
					0, 1);
			((BufferedDialog) alert).setTitle(m_msgBundle.getMessage("2050",
					false));
			((BufferedDialog) alert).setVisible(true);
		}
	}//end of function

	public DTreeItem createItem(DTreeDeferringParent parent, int index) {

		FgacSchemaProxy nodeProxy = new FgacSchemaProxy(getTree());

		// The schema name fills both name fields of the row's data, and the child data source
		// receives the same namespace and attribute plus this schema.
		return new TreeParentNode(
				new FgacDrvcontextObjectNameDataSource(getTree(), m_namespace,
						m_attribute, m_items[index]),
				nodeProxy, new TreeItemData(getNode().getType(),
						m_items[index], m_items[index], null));
	}//end of function

	protected void populateData() {

		_populate();

		// If the first load failed, m_items is still null and there is nothing to add.
		if (m_items == null) {
			return;
		}
		Image[] images = new Image[m_items.length];
		// copyInto needs an array at least as long as m_icons, and _loadIcons gave it exactly
		// m_items.length entries.
		m_icons.copyInto(images);

		for (int i = 0; i < m_items.length; ++i) {
			addData(new TreeItemData(getNode().getType(), m_items[i],
					m_items[i], images[i]));
		}
	}//end of function

}//end of class
