/*
 * Proxy for the snapshot replication node. It inherits HTML link and command handling from
 * VttlRMHtmlProxy, adds a one-item context menu and reports its own Vx/x type id.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

//------------------------------------------------------------------------------
/**
 * This class provides an <code>HTMLProxy</code> for HTML documents in the
 * Snapshot Replication branch of the tree.
 * @see TreeProxy
 */

public class VttlSnapshotRepProxy extends VttlRMHtmlProxy
	{

	// i18n
	private static MessageBundle menuBundle = MessageBundle.getMessageBundle("VtolMenu");

	//------------------------------------------------------------------------------

	public VttlSnapshotRepProxy (DataDrivenTree tree)
	{
		super(tree);
	}

	//------------------------------------------------------------------------------

	public Vector getRMenuCommandItems(TreeItem item)
	{

		Vector result = new Vector();
		String nodeType = item.getType();
		// The menu item is tagged with the clicked item's own type, so one entry serves whatever
		// node type this proxy is attached to.
		result.addElement(new PopupMenuCommandItem(6014,
			menuBundle.getMessage("3018",false), nodeType, 2));
		return result;
	}

	//------------------------------------------------------------------------------

	/**
	* @returns the Vx/x type of this object
	*/

	protected int getVxxObjectId ()
	{
		// Replaces the base value of -1; VttlRMHtmlProxy.setSelectionInfo passes this id to
		// setVxxType for menu resolution.
		return 129;
	}

	//------------------------------------------------------------------------------

}
