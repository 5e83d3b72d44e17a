/*
 * Describes the two-column grid listing the ConText objects owned by one schema, with the second
 * column read as each row's type. treeSelectionChanged rebuilds the SQL list for the selected
 * node's session user type and sets the version flag, then hands the selection to the base class;
 * getMCWProperty builds the layout and takes its SQL from getSQLforMCW, which uses that list and
 * flag.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;

public class CtxwObjectsProxyViewBySchema extends CtxwGridProxy implements PopupMenuSource
{
    private String m_schema=null;
    private VdbSQLList m_SQLList;
    private boolean m_versionAfter816 = false;
    
    public CtxwObjectsProxyViewBySchema (DataDrivenTree t, String s)
    {
	super(t);
	m_schema = s;
	m_SQLList = null;
    }
    
    protected EMMCWProperty getMCWProperty()
    {
	CtxwEMMCWProperty prop = new CtxwEMMCWProperty(null, null);
	// The ID prefix is the schema name followed by a dot, and the ID comes from the first column.
	prop.idPrefix = m_schema + ".";
	prop.idColumns = new int[1];
	prop.idColumns[0] = 0;
	prop.typeColumn = 1;
	prop.dataSourceSQL = getSQLforMCW();
	prop.defaultColumnWidths = new int[2];
	prop.defaultColumnWidths[0] = 250;
	prop.defaultColumnWidths[1] = 110;
	prop.setColumnHeaderMsgID("Ctxw", new String[] { "4086", "6014" });
	
	return prop;
    }

    protected String getSQLforMCW()
    {
	VdbSQLItem item;
	String sItemName = null;
	VdbParamList parms = new VdbParamList();
	String sRet = null;

	if (m_SQLList == null) {
	    m_SQLList = (VdbSQLList) new CtxwMCWSQLList(0);
	}
	// The schema is bound six times, in the order the statement's parameters expect.
	parms.addItem(m_schema);
	parms.addItem(m_schema);
	parms.addItem(m_schema);
	parms.addItem(m_schema);
	parms.addItem(m_schema);
	parms.addItem(m_schema);

	if (m_versionAfter816) {
	    sItemName = "MCWAllObjectsAfter816";
	}
	else {
	    sItemName = "MCWAllObjects";
	}
	// Returns null when the list has no statement of that name.
	item = m_SQLList.getSQLItem(sItemName);
	if (item != null) {
	    sRet = item.doSubs(parms);
	}
	return sRet;
    }

    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
    {
	VdbIDLSession session;
	// Clearing the list first means a node without a session makes getSQLforMCW build a list for
	// user type 0.
	m_SQLList = null;
	if (item instanceof VtaEmTreeSQLNode) {
	    session = ((VtaEmTreeSQLNode)item).getSession();
	    if (session != null) {
		m_SQLList = (VdbSQLList) new CtxwMCWSQLList(CtxwSession.lookupUserType(session));
	    }
	    if (CtxwSession.compareDBVersion(session, "8.1.7") >= 0) {
		m_versionAfter816 = true;
	    }
	}
	super.treeSelectionChanged(e, item);
    }

}
