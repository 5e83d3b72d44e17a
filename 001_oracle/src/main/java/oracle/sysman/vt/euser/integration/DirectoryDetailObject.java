package oracle.sysman.vt.euser.integration;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class DirectoryDetailObject extends EwtComponent {
	private TreeItem m_item;
	private DirectoryTreeProxy m_proxy;

	public DirectoryDetailObject(DirectoryTreeProxy proxy, TreeItem item) {
		m_item = item;
		m_proxy = proxy;
		// The panels are built once, when the object is constructed, from the item given.
		init();
	}
	
	public void init() {

		// create an app specific panel that will go at the north of the detail panel
		DirectoryPropertiesPanel propertiesPanel = new DirectoryPropertiesPanel(m_item);
		
		// create a panel to go in the centre of the detail panel
		DirectoryImagePanel imagePanel = new DirectoryImagePanel(m_item, null);
		
		this.setLayout(new BorderLayout());
		
		this.add(BorderLayout.NORTH, propertiesPanel);
		this.add(BorderLayout.CENTER, imagePanel);
	}
	
}
