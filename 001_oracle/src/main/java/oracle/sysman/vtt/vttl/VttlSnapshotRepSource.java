/*
 * Supplies the two fixed children of the snapshot replication node, a master site entry and a
 * snapshot site entry, in that order. VttlRMObjsSource builds it with the target's session. That
 * session is kept here and handed to each child's data source and node, so the whole branch talks
 * to one database.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.VxxTypes;

//------------------------------------------------------------------------------
/**
 * This class is the data source for the static "Snapshot Replication Services" item
 * in the RM layer of the tree.
 * @see TreeDataSource
 */

public class VttlSnapshotRepSource extends VttlRMStaticItemSource
{

	private VdbIDLSession m_session = null;

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");
	//------------------------------------------------------------------------------

	VttlSnapshotRepSource (DataDrivenTree tree, VdbIDLSession session)
	{
		super(tree);
		m_session = session;
		// Unsorted so the master site entry stays ahead of the snapshot site entry.
		setSorted(false);
		initImages();
	}


	//------------------------------------------------------------------------------

	protected Image getImage (int column)
	{
		// Only columns 0 and 1 exist in the image list built by initImages; other values throw
		// ArrayIndexOutOfBoundsException.
		return getImageList()[column];
	}

	//------------------------------------------------------------------------------

	private void initImages ()
	{
		ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "Vtl");
		setImageList(new Image[] {
			bundle.getImage("1035"),
			bundle.getImage("1036"),
		});
	}

	//------------------------------------------------------------------------------

	// overriden to build special proxies for known container types

	protected DTreeItem internal_createStaticItem (String label, String type)
	{

		VttlRMStaticItemSource dataSource = null;
		VttAdminObjectProxy proxy = null;

		// Children are matched by the container type strings that populateItemList registers; any
		// other type gets no node.
		if (type.equals(VxxTypes.getContainerType("oracle_sysman_masterSite")))
		{
			dataSource = new VttlMasterSiteSource(getTree(),m_session);
			proxy = new VttlMasterSiteProxy(getTree());
		}
		else if (type.equals(VxxTypes.getContainerType("oracle_sysman_snapshotSite")))
		{
			dataSource = new VttlSnapshotSiteSource(getTree(),m_session);
			proxy = new VttlSnapshotSiteProxy(getTree());
		}
		else
			return null;

		// Each child node shares m_session with its data source.
		return new VtaEmTreeSQLParentNode(dataSource, proxy, type, m_session);
	}

	//------------------------------------------------------------------------------

	/**
	* Add the static items: Master site and Snapshot site to the tree.
	*/

	protected void populateItemList ()
	{
		// The labels come from the Vttl bundle; no session check is made here, since the session
		// was fixed at construction.
		addItem(msgBundle.getMessage("3003",false), VxxTypes.getContainerType("oracle_sysman_masterSite"));
		addItem(msgBundle.getMessage("3004",false), VxxTypes.getContainerType("oracle_sysman_snapshotSite"));
	}

	//------------------------------------------------------------------------------

}
