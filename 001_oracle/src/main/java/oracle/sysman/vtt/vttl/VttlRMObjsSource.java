/*
 * Supplies the fixed children of the replication objects node: administration, multimaster
 * replication and snapshot replication. They are added only once a database session for the target
 * exists. populateItemList finds that session on the tree node, or asks the VtaEmTree for it by
 * target name, and stores it on the node. internal_createStaticItem reads it back from there and
 * pairs each child type with its proxy and data source, giving the replication branches the same
 * session.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//------------------------------------------------------------------------------
/**
 * This class is used to expand the replication objects node in the tree.
 * @see TreeDataSource
 */

public class VttlRMObjsSource extends VttlRMStaticItemSource
{
	/**
	* The target passed in on the constructor
	*/
	
	private String m_target;
	private String m_global_name;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");
	//------------------------------------------------------------------------------

	/**
	* The only constructor
	* @param tree the owning tree
	* @param target the selected target
	*/

	public VttlRMObjsSource (DataDrivenTree tree, String target)
	{
		super(tree);
		m_target = target;
		// Unsorted so the children keep the order that populateItemList adds them in.
		setSorted(false);
		initImages();
	}

	//------------------------------------------------------------------------------

	private String getGlobalName(VdbIDLSession session)
	{
	
		try
		{
			// Returns the first column of the first row; no rows, a lost connection or a SQL error
			// all end at the empty string below.
			VdbStringResultSet rs = new VdbStringResultSet(session.executeQuery("select global_name from global_name"));
			if (rs.getNumRows() > 0)
				return rs.getItem(0,0);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("Exception: VttlRMObjsSource.getGlobalName: VdbLostConnectionException");
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("Exception: VttlRMObjsSource.getGlobalName: "+e.getMessage());
		}
		return "";
	}
	//------------------------------------------------------------------------------

	protected Image getImage (int column)
	{
		// Only columns 0 to 2 exist in the list built by initImages; other values throw
		// ArrayIndexOutOfBoundsException.
		return getImageList()[column];
	}

	//------------------------------------------------------------------------------

	private void initImages ()
	{
		ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "Vtl");
		setImageList(new Image[] {
			bundle.getImage("1032"),
			bundle.getImage("1033"),
			bundle.getImage("1034"),
		});
	}

	//------------------------------------------------------------------------------

	// overriden to build special proxies for known container types

	protected DTreeItem internal_createStaticItem (String label, String type)
	{

		// The node must be a VtaEmTreeSQLNode or this cast throws ClassCastException.
		VdbIDLSession targetSess = ((VtaEmTreeSQLNode) getNode()).getSession();
		
		// Without a session no child can be built, so null is returned after a trace line.
		if (targetSess == null )
		{
			VxxtTRACE.out("targetSess null\n");
			return null;
		}
		
		TreeDataSource dataSource = null;
		TreeProxy proxy = null;
	
		if (type.equals("oracle_sysman_administration"))
		{
			proxy = new VttlDatabaseProxy(getTree());
			dataSource = new EmptyDataSource(getTree());
		}
		else if (type.equals(VxxTypes.getContainerType("oracle_sysman_multimasterRep")))
		{
			// The cast to VttlRMHtmlProxy reaches setHtmlResource and setHelpTopic; the child
			// source gets targetSess so its subtree queries the same database.
			proxy = new VttlMultimasterRepProxy(getTree());
			((VttlRMHtmlProxy)proxy).setHtmlResource("oracle.sysman.help.VtcHelpID","detailpanels{0}/dv_repl_multi.htm");
			((VttlRMHtmlProxy)proxy).setHelpTopic("master", "rep_mm_htm");
			dataSource = new VttlMultimasterRepSource(getTree(),targetSess);
		}
		else if (type.equals(VxxTypes.getContainerType("oracle_sysman_snapshotRep")))
		{
			// The topic rep_ss_htm is also what VttlRMHtmlProxy.handleCommand sets for links
			// containing rep_ss.htm.
			proxy = new VttlSnapshotRepProxy(getTree());
			((VttlRMHtmlProxy)proxy).setHtmlResource("oracle.sysman.help.VtcHelpID","detailpanels{0}/dv_repl_matl.htm");
			((VttlRMHtmlProxy)proxy).setHelpTopic("master", "rep_ss_htm");
			dataSource = new VttlSnapshotRepSource(getTree(),targetSess);
		}
		return new VtaEmTreeSQLParentNode(dataSource, proxy, type, targetSess);
       }

	//------------------------------------------------------------------------------

	/**
	* Resets and forces a refetch of the item list.
	*/

	protected void internal_refetchData()
	{
		// The items and the populated flag are both cleared before _checkForItemPopulation, so the
		// check starts from nothing rather than from the previous list.
		m_items = null;
		m_populated = false;
		_checkForItemPopulation();
	}

	//------------------------------------------------------------------------------

	/**
	* Add the static items: Administration, Multimaster Replication Services and
	* Snapshot replication services to the tree.
	*/

	protected void populateItemList ()
	{
		VdbIDLSession targetSess = ((VtaEmTreeSQLNode) getNode()).getSession();

		// With no session yet, only a VtaEmTree can supply one by target name; the result, null or
		// not, is written back to the node for internal_createStaticItem to read.
		if (targetSess == null )
		{
          	DataDrivenTree tree = getTree();
			 if (tree instanceof VtaEmTree)
                targetSess = ((VtaEmTree) tree).getTargetSession(m_target);
			((VtaEmTreeSQLNode) getNode()).setSession(targetSess);
        }
		// If there is still no session, the node gets no children.
		if (targetSess != null )
		{
			// These type strings are the ones internal_createStaticItem compares against, so
			// change both together.
			addItem(msgBundle.getMessage("3011",false), "oracle_sysman_administration");
			addItem(msgBundle.getMessage("3000",false), VxxTypes.getContainerType("oracle_sysman_multimasterRep"));
			addItem(msgBundle.getMessage("3001",false), VxxTypes.getContainerType("oracle_sysman_snapshotRep"));
		}
	}

	//------------------------------------------------------------------------------

}
