/*
 * Supplies the popup menu for a multimaster replication tree item. getRMenuCommandItems returns a
 * one-entry Vector whose label comes from the VtolMenu bundle and whose item type is the tree
 * item's own type, and getVxxObjectId reports the fixed id 128.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VttlMultimasterRepProxy extends VttlRMHtmlProxy
{
	static private MessageBundle menuBundle = MessageBundle.getMessageBundle("VtolMenu");

	public VttlMultimasterRepProxy(DataDrivenTree p_tree)
	{
		super(p_tree);
	}

	/**
	 * creates the popup menu items for the given tree item
	 */
	public Vector getRMenuCommandItems(TreeItem p_treeItem)
	{
		Vector vcmis = new Vector();
		String itemType = p_treeItem.getType();

		vcmis.addElement(new PopupMenuCommandItem(6180,
			menuBundle.getMessage("3019", false), itemType, 2));
			
		return vcmis;
	}


	protected int getVxxObjectId() { return 128;}
	
}
