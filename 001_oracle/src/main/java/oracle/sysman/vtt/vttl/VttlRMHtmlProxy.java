package oracle.sysman.vtt.vttl;

import ice.pilots.html4.DAnchorElement;
import ice.pilots.html4.DHrefElement;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

//------------------------------------------------------------------------------
/**
 * This class provides an <code>HTMLProxy</code> for HTML documents in the
 * Replication Manager layer.
 * @see TreeProxy
 */

public class VttlRMHtmlProxy extends VthHtmlProxy
{

	/**
	 * The adapter is read once, when the instance is created, and every command this proxy handles
	 * is sent to it.
	 */
	private ApplicationAdapter	m_adapter = getTree().getCommandAdapter();


	/**
	* Help pages whose links are mapped to help topics.
	*/

	public static final String REP_SS ="rep_ss.htm";
    /**
     * Each of these names is matched as a substring of an anchor's href, not as the exact href.
     */
    public static final String REP_TEMP ="rep_tem.htm";
	public static final String REP_SNAP ="rep_snap.htm";
    public static final String REP_SGRP ="rep_sgrp.htm";
	public static final String REP_RGRP ="rep_rgrp.htm";
    public static final String REP_IASTEMP ="rep_iastem.htm";
	public static final String STREAMS ="dv_streams.htm";

	
	//------------------------------------------------------------------------------

	/**
	* The one and only constructor.
	* @param tree a data-driven tree.
	*/

	public VttlRMHtmlProxy (DataDrivenTree tree)
	{
		// All behaviour comes from the parent proxy; this class only adds topic mapping, command
		// ids and selection info.
		super(tree);
	}
	
	//------------------------------------------------------------------------------

	private VtaHtmlPanel getHtmlPanel(TreeItem item)
	{
		// The navigation tree is looked up as a shared runtime resource and not taken from the
		// tree given to the constructor.
		ClientRuntime rt = ClientRuntime.getDefault();
		String rscName = "EMSDK_NAV_TREE_RSC";
		VtaEmTree tree = (VtaEmTree) rt.getResource(rscName);
		VtaHtmlPanel result = null;
		// Only SQL parent nodes get a panel; for any other item this returns null.
		if (item instanceof VtaEmTreeSQLParentNode)
			result =  tree.getHtmlPanel();
		return result;
	}
	
	//------------------------------------------------------------------------------

	/**
	* This operation is overridden by the subclasses.
	* @return The Vx/x id of the VXX type that this item represents.
	*/

	protected int getVxxObjectId ()
	{
		// A value of -1 marks an item with no Vx/x type; subclasses return their own id.
		return -1;
	}

	//------------------------------------------------------------------------------

	public boolean handleCommand(DAnchorElement anchor)
	{
		// call super class method.
		if (super.handleCommand(anchor))
			return true;

		// handle specific topic mapping
		DHrefElement href = (DHrefElement) anchor;
		// The anchor is cast to DHrefElement without a check, so any anchor passed here must
		// implement it.
		String sHref = href.getHref();
		
		if (sHref != null)
		{
			String target = null;

			// Order matters: the first substring that matches wins, so a more specific name must
			// be tested before any name it contains.
			if (sHref.indexOf(REP_SS) != -1)
				target = "rep_ss_htm";
            else if (sHref.indexOf(REP_TEMP) != -1)
				target = "rep_temp_htm";
			else if (sHref.indexOf(REP_SNAP) != -1)
				target = "rep_snap_htm";
            else if (sHref.indexOf(REP_SGRP) != -1)
				target = "rep_sgrp_htm";
            else if (sHref.indexOf(REP_RGRP) != -1)
				target = "rep_rgrp_htm";
			else if (sHref.indexOf(REP_IASTEMP) != -1)
				target = "rep_iastemp_htm";
			else if (sHref.indexOf(STREAMS) != -1)
				;	// no help topic for streams

			// A streams link and an unmatched link both leave the current help topic as it is.
			if (target != null)
				setHelpTopic("master", target);
		}

		// Even after a help topic is set, this returns false so the anchor is still processed
		// normally afterwards.
		return false;
	}

	/**
	* This method is called when an HTML document requests a command via a custom
	* protocol. For example:
	* <CODE>
	* <A HREF="command:statistics"><B>Open Statistics browser.</B></A>
	* </CODE>
	* @param cmd The command issued in the custom URL, such as "statistics".
	* @return true if the command was handled, false otherwise.
	*/

	public boolean handleCommand (String cmd)
	{
		int id = -1;
		
		// The commands are compared case-sensitively, so "streams_setup" is not recognised; cmd
		// must not be null.
		if (cmd.equals("STREAMS_SETUP"))
		{
			id = 6204;
		}
		else if (cmd.equals("SQL_EXECUTOR"))
		{
			id = 10530;
		}
		else if (cmd.equals("CREATE_MASTER_GROUP"))
		{
			id = 6120;
		}
		else if (cmd.equals("SETUP_MASTER_SITES"))
		{
			id = 6180;
		}
		else if (cmd.equals("CREATE_TEMPLATE"))
		{
			id = 6130;
		}
		else if (cmd.equals("SETUP_SNAPSHOT_SITES"))
		{
			id = 6181;
		}
		else if (cmd.equals("CREATE_MATERIALIZED_VIEW") ||
				 cmd.equals("CREATE_SNAPSHOT"))
		{
			// The materialized view and snapshot names are aliases that send the same command id.
			id = 6160;
		}
		else if (cmd.equals("CREATE_MATERIALIZED_VIEW_GROUP") ||
				 cmd.equals("CREATE_SNAPSHOT_GROUP"))
		{
			id = 6123;
		}
		else if (cmd.equals("CREATE_REFRESH_GROUP"))
		{
			id = 6126;
		}
		else if (cmd.equals("OFFLINE_INSTANTIATION_WIZARD"))
		{
			id = 6138;
		}
		else if (cmd.equals("CREATE_IAS_TEMPLATE"))
		{
			id = 6200;
		}
		else if (cmd.equals("PREPARE_FOR_EXPORT"))
		{
			id = 6201;
		}
		else if (cmd.equals("POST_INST_CLEANUP"))
		{
			id = 6202;
		}
		else if (cmd.equals("EXPORT_TEMPLATE"))
		{
			id = 10510;
		}
		else if (cmd.equals("IMPORT_TEMPLATE"))
		{
			id = 10511;
		}


		// any command that VttlRM understands?
		if (id != -1)
		{
			CommandEvent event = new CommandEvent(this, id);
			// The command is handed to the tree's adapter with this proxy as the source of the
			// event.
			m_adapter.commandIssued(event);
		}
		// not handled by VttlRM
		else
		{
			return false;
		}

		// handled by VttlRM
		return true;
	}

	//------------------------------------------------------------------------------

	// fill in selection info (vxx type and node type) for menu resolution

	protected void setSelectionInfo (EMSelection selection, TreeItem item)
	{
		super.setSelectionInfo(selection, item);
		// These calls run after the parent has filled the selection, so they overwrite whatever it
		// set for the node type and the Vx/x type.
		selection.setNodeTypeInstance();
		selection.setVxxType(getVxxObjectId());
	}

	//------------------------------------------------------------------------------

	public void treeSelectionChanged (DTreeSelectionEvent evt, TreeItem item)
	{
		// The panel is null for items that are not SQL parent nodes; those get no listener.
		VtaHtmlPanel panel = getHtmlPanel(item);
		if (panel != null)
			panel.addPropertyChangeListener(this);
		super.treeSelectionChanged(evt, item);
	}

	//------------------------------------------------------------------------------

	public void treeSelectionChanging (DTreeSelectionEvent evt, TreeItem oldItem)
	{
		// This removes the listener that was added in treeSelectionChanged for the item that is
		// losing the selection.
		VtaHtmlPanel panel = getHtmlPanel(oldItem);
		if (panel != null)
			panel.removePropertyChangeListener(this);
		super.treeSelectionChanging (evt, oldItem );
	}

	//------------------------------------------------------------------------------

}
