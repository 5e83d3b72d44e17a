/*
 * Shows five text labels describing a tree item, stacked one per row: a heading with its label,
 * then its label, type, ID and context.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class DirectoryPropertiesPanel extends EwtComponent {

	private TreeItem m_item;
	
	public DirectoryPropertiesPanel(TreeItem item) {
		m_item = item;
		init();
	}

	public void init() {
	    
		// Five rows and one column with 5-pixel gaps, matching the five labels added below.
		this.setLayout(new GridLayout(5, 1, 5, 5));
	    LWLabel propertiesLabel = new LWLabel("Properties for " + m_item.getLabel());
	    this.add(propertiesLabel);
	    
	    LWLabel label = new LWLabel("Label: " + m_item.getLabel());
	    this.add(label);
	   
	    label = new LWLabel("Type: " + m_item.getType());
	    this.add(label);
	   
	    label = new LWLabel("ID: " + m_item.getID());
	    this.add(label);
	    
	    label = new LWLabel("Context: " + m_item.getContext());
	    this.add(label);
	}	
}
