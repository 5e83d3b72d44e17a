package oracle.sysman.vt.lmviewer;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vtt.VttBrowserProxy;

/**
 * Browser proxy for LogMiner database tree nodes; supplies the right-click menu and handles
 * logical URLs from the detail page.
 */
public class DbGraphicProxy extends VttBrowserProxy implements PopupMenuSource
{
	public DbGraphicProxy(DataDrivenTree tree)
	{
		super(tree, LMVIEWERHELPID, "detailpanels{0}/dv_logm.htm", "lmviewerdbproxy");
	}

	/**
	 * Constructs and returns a list of <code>PopupMenuCommandItem</code> objects
	 * for the type of the specified tree item.
	 *
	 * Required by <code>PopupMenuSource</code> interface
	 * <p/>
	 *
	 * @param treeItem - the item whose type identifies the requested command menu items
	 * @return the list of menu items
	 */
	public Vector getRMenuCommandItems(TreeItem treeItem)
	{
		Vector cmds = new Vector();
		String targetType = treeItem.getType();
	
		// Priority 2 is passed for both menu items.
		cmds.addElement(new PopupMenuCommandItem(OPENLMVIEWER,
				MsgStr.getMessage("6193"), targetType, 2));
		// Restore Logs is offered only when the session was not opened through an alternate login.
		if(!((Component)((TreeProxy)this).getTree().getAppComponent()).wasAlternateLogin()){
			cmds.addElement(new PopupMenuCommandItem(RESTORELOGS,
					MsgStr.getMessage("6300"), targetType,
					2));
		}
		return cmds;
	}

	/**
	 * Handles logical URLs from the TreeBrowserProxy
	 *
	 * @param logicalURL the logical URL
	 * @return true URL is handled by this method
	 *
	 */
	public boolean handleCommand(String logicalURL)
	{
		// Matching is by substring, so the first matching branch in this order wins if a URL
		// contains several keys.
		if(logicalURL.indexOf("CreateSearchObject")!=-1){
 			App.m_appComponent.m_commandHandler.commandIssued
 	 			(new CommandEvent(this, OPENLMVIEWER));
		}
		else if(logicalURL.indexOf("QuickTour")!=-1){
			App.m_appComponent.showQuickTour();
		}
		else if(logicalURL.indexOf("RestoreLogs")!=-1){
			App.m_appComponent.m_commandHandler.commandIssued
							(new CommandEvent(this, RESTORELOGS));
		}
		else return false;
		return true;
	}


	/**
	 * Command ID for the LogMiner Viewer feature
	 */
	private static final int    OPENLMVIEWER  = 6000;
	private static final int    RESTORELOGS   = 6004;


	private static final String LMVIEWERHELPID  = "oracle.sysman.help.LMViewerHelpID";

}
