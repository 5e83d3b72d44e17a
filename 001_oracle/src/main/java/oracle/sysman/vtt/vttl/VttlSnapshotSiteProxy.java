/*
 * Proxy for the snapshot site node. It offers a single context-menu command and names the
 * VtolSnapshotSite class as the object type it handles. When asked through getVtoObject, it builds
 * such an object from a label, session and server.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolSnapshotSite;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//------------------------------------------------------------------------------
/**
 * This class provides a proxy for the Snapshot Site branch of the tree.
 * @see TreeProxy
 */

public class VttlSnapshotSiteProxy extends VttAdminObjectProxy implements PopupMenuSource
	{

	// i18n
	private static MessageBundle menuBundle = MessageBundle.getMessageBundle("VtolMenu");

	//------------------------------------------------------------------------------

	public VttlSnapshotSiteProxy (DataDrivenTree tree)
	{
		super(tree);
	}

	//------------------------------------------------------------------------------

	public Vector getRMenuCommandItems(TreeItem item)
	{

		Vector result = new Vector();
		String nodeType = item.getType();
		// 6181 is the same command id that VttlRMHtmlProxy.handleCommand issues for
		// SETUP_SNAPSHOT_SITES, so the menu and the HTML link launch the same action.
		result.addElement(new PopupMenuCommandItem(6181,
			menuBundle.getMessage("3020",false), nodeType, 2));
		return result;
	}

	//------------------------------------------------------------------------------

	protected VtoObject getVtoObject (String label, VdbIDLSession session, VboDBServer server)
	{
		// If construction fails with VtoCreationFailureException, the message is traced and null
		// is returned, so callers must allow for a null object.
		try { return new VtolSnapshotSite(label, session, 0, server); }
		catch (VtoCreationFailureException e) { VxxtTRACE.out(e.getMessage()); return null; }
	}

	//------------------------------------------------------------------------------

	protected String getVtoObjectType()
	{
		// Must name the same class that getVtoObject instantiates, as a fully qualified name.
		return "oracle.sysman.vto.vtol.repmgr.VtolSnapshotSite";
	}

	//------------------------------------------------------------------------------

	/**
	* @returns the Vx/x type of this object
	*/

	protected int getVxxObjectId ()
	{
		// Vx/x type id for snapshot site nodes; the snapshot replication node's proxy reports 129.
		return 127;
	}

	//------------------------------------------------------------------------------

} // end of class VttlSnapshotSiteProxy
