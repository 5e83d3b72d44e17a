/*
 * Connects the HTML detail panel of the database cache tree to the application's commands.
 * handleCommand maps three fixed command strings to DbCacheCommands ids and sends them to the
 * tree's command adapter. The selection callbacks attach this proxy as a property change listener
 * to the panel of the newly selected item and detach it from the panel being left.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vt.dbCache.app.DbCacheCommands;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vth.VthHtmlProxy;

/**
 * The DbCache html glue handling
 */

public class CacheHtmlProxy extends VthHtmlProxy
{

	/**
	 * Field initializers run after super(tree) returns, so getTree() is already available here,
	 * and the adapter is fetched once per proxy.
	 */
	private ApplicationAdapter m_adapter = ((TreeProxy) this).getTree().getCommandAdapter();

	private static final String CREATE_HTML_CMD  = "CREATE_GROUP";
	private static final String CACHE_HTML_CMD   = "CACHE_GROUP";
	private static final String REFRESH_HTML_CMD = "REFRESH_GROUP";

	public CacheHtmlProxy(final DataDrivenTree tree)
	{
		super(tree);
	}

	/**
	 *
	 * @param command
	 *            String
	 * @return boolean
	 */
	public boolean handleCommand(final String command)
	{
		int commandId = -1;
		if (command.equals(CREATE_HTML_CMD))
		{
			commandId = DbCacheCommands.CREATE_CACHE_GROUP_DEFINITION;
		}
		else if (command.equals(CACHE_HTML_CMD))
		{
			commandId = DbCacheCommands.CACHE_WIZARD;
		}
		else if (command.equals(REFRESH_HTML_CMD))
		{
			commandId = DbCacheCommands.REFRESH_GROUP;
		}

		// An unknown string keeps -1 and returns false without issuing anything. A match issues
		// one CommandEvent with this proxy as its source.
		if (commandId != -1)
		{
			final CommandEvent event = new CommandEvent(this, commandId);
			m_adapter.commandIssued(event);
			return true;
		}
		else
		{
			return false;
		}
	} /* end handleCommand() */

	/**
	 * Adds this handler as a PropertyChangeListener.
	 *
	 * @param event
	 *            DTreeSelectionEvent
	 * @param treeItem
	 *            TreeItem
	 */
	public void treeSelectionChanged(final DTreeSelectionEvent event, final TreeItem treeItem)
	{
		((VtaHtmlPanel) getDetailObject(treeItem)).addPropertyChangeListener(this);

		// The listener is added before the superclass handles the change. The cast throws
		// ClassCastException if the detail object is not a VtaHtmlPanel.
		super.treeSelectionChanged(event, treeItem);
	}

	/**
	 * Removes this handler as a PropertyChangeListener.
	 *
	 * @param event
	 *            DTreeSelectionEvent
	 * @param treeItem
	 *            TreeItem
	 */
	public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem treeItem)
	{
		((VtaHtmlPanel) getDetailObject(treeItem)).removePropertyChangeListener(this);

		super.treeSelectionChanging(event, treeItem);
	}
}
