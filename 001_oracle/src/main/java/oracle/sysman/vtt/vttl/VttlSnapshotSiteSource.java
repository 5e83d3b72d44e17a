/*
 * Supplies the three fixed children of a snapshot site in the navigator tree and builds each one
 * as a SQL-backed parent node. populateItemList registers a localized label with a container-type
 * key for each child, and internal_createStaticItem later maps that key back to an object type ID.
 * For that ID it pairs a VttlObjectsSource that lists the children with a VttlObjectsProxy, and
 * both share this source's session.
 */
package oracle.sysman.vtt.vttl;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.VxxTypes;

/**
* this class implements the dynamic data source for the snapshot node
*/
public class VttlSnapshotSiteSource extends VttlRMStaticItemSource
{

	/**
	 * Set once in the constructor, then handed to every data source, proxy and node built here.
	 */
	private VdbIDLSession m_session = null;
	
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");

	VttlSnapshotSiteSource(DataDrivenTree tree, VdbIDLSession session)
	{
		super(tree);
		m_session = session;
		// Kept unsorted so the children stay in the order populateItemList adds them.
		setSorted(false);
	}
    
	protected DTreeItem internal_createStaticItem(String text, String userObj)
	{
		// statis nodes are:
		// 1) Snapshot group (userObj == VxxTypes.getContainerType("oracle_sysman_snapshotGroup") )
		// 2) Snapshots (userObj == VxxTypes.getContainerType("oracle_sysman_snapshot") )
		// 3) Refresh group (userObj == VxxTypes.getContainerType("oracle_sysman_refreshGroup") )

		VttlObjectsProxy proxy = null;
		VttlObjectsSource dataSource = null;

		// The key must equal the container type registered in populateItemList exactly; a key
		// matching none of the three branches yields null, so no node is built.
		if (userObj.equals(VxxTypes.getContainerType("oracle_sysman_snapshotGroup")))
		{
			// Source and proxy get the same type ID, so the listed children and the detail view
			// describe the same kind of object.
			dataSource = new VttlObjectsSource(getTree(), m_session, 112);
			proxy = new VttlObjectsProxy(getTree(), 112, m_session);
		}
		else if (userObj.equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
		{
			dataSource = new VttlObjectsSource(getTree(), m_session, 32);
			proxy = new VttlObjectsProxy(getTree(), 32, m_session);
		}
		else if (userObj.equals(VxxTypes.getContainerType("oracle_sysman_refreshGroup")))
		{
			dataSource = new VttlObjectsSource(getTree(), m_session, 31);
			proxy = new VttlObjectsProxy(getTree(), 31, m_session);
		}
		else
			return null;

		return new VtaEmTreeSQLParentNode(dataSource, proxy, userObj, m_session);
	}

	protected void populateItemList()
	{
		addItem(msgBundle.getMessage("3007", false), VxxTypes.getContainerType("oracle_sysman_snapshotGroup"));
		addItem(msgBundle.getMessage("3008", false), VxxTypes.getContainerType("oracle_sysman_snapshot"));
		addItem(msgBundle.getMessage("3009", false), VxxTypes.getContainerType("oracle_sysman_refreshGroup"));
	}

}
