/*
 * Feeds the tablespace list of the tree: the constructor picks a query by database version,
 * createData turns each result row into a TSItemData with an icon chosen from the status and an
 * undo flag, and createItem wraps each such entry in a parent node whose children come from a
 * per-tablespace source built from that id and undo flag.
 */
package oracle.sysman.vtt.vttg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttgTablespacesSource extends VttSQLDataSource
{
	/**
	 * Controls both whether the query selects contents and whether createData reads column 2; the
	 * two must agree.
	 */
	boolean dbVersion82OrHigher;
	public VttgTablespacesSource(DataDrivenTree ddt, VdbIDLSession vdbsess)
	{
		super(ddt, vdbsess);
		dbVersion82OrHigher = false;
		// A failed version check is only printed, leaving the flag false and the two-column query
		// in use.
		try
		{
			dbVersion82OrHigher = vdbsess.compareDatabaseProductVersionTo("8.2") >= 0;
		}
		catch(VdbLostConnectionException _ex)
		{
			_ex.printStackTrace();
		}
		catch(VdbSQLException _ex)
		{
			_ex.printStackTrace();
		}
		if(dbVersion82OrHigher)
			setSQLQuery("SELECT tablespace_name, status, contents FROM dba_tablespaces ORDER BY 1");
		else
			setSQLQuery("SELECT tablespace_name, status FROM dba_tablespaces ORDER BY 1");
	}

	protected final TreeItemData createData(int index)
	{
		TSItemData tsitemdata = new TSItemData();
		ImageBundle imagebundle = ImageBundle.getImageBundle(getTree().getImageLoader(), "Vta");
		tsitemdata.type = "oracle_sysman_tablespace";
		// Column 0 is tablespace_name by the select order; it serves as both id and label.
		tsitemdata.id = getResultAt(index, 0);
		tsitemdata.label = tsitemdata.id;
		String status = getResultAt(index, 1);
		// A null status and any status other than OFFLINE, such as READ ONLY, get the online image
		// 2207.
		if(status == null || status.equalsIgnoreCase("ONLINE"))
			tsitemdata.icon = imagebundle.getImage("2207");
		else
		if(status.equalsIgnoreCase("OFFLINE"))
			tsitemdata.icon = imagebundle.getImage("2208");
		else
			tsitemdata.icon = imagebundle.getImage("2207");
		if(dbVersion82OrHigher)
		{
				// True only when contents equals UNDO ignoring case; on older versions the flag is
				// not set here.
				tsitemdata.isUndo = getResultAt(index, 2).equalsIgnoreCase("UNDO");
		}
		return tsitemdata;
	}

	public final DTreeItem createItem(DTreeDeferringParent dtreedeferringparent, int i)
	{
		Object obj = null;
		Object obj1 = getData(i);
		// Entries that are not TSItemData fall back to the base class item.
		if(obj1 instanceof TSItemData)
		{
			TSItemData tsitemdata = (TSItemData)obj1;
			// The id and undo flag read in createData are passed to the child source; the node
			// type matches the type string set in createData.
			VttgOneTablespaceSource vttgonetablespacesource = new VttgOneTablespaceSource(getTree(), getSession(), tsitemdata.id, tsitemdata.isUndo);
			VttgOneTablespaceProxy vttgonetablespaceproxy = new VttgOneTablespaceProxy(getTree());
			obj = new VtaEmTreeSQLParentNode(vttgonetablespacesource, vttgonetablespaceproxy, "oracle_sysman_tablespace", getSession());
		} else
		{
			obj = super.createItem(dtreedeferringparent, i);
		}
		return ((DTreeItem) (obj));
	}
}
