/*
 * Describes the grid shown for ConText objects of one type index, optionally under a parent type,
 * inside one schema. getMCWProperty fills a CtxwEMMCWProperty with ID columns, column widths and
 * header message IDs chosen by type index, and takes its SQL from getSQLforMCW, which picks a
 * named statement from a CtxwMCWSQLList and substitutes the schema and parent values.
 * treeSelectionChanged rebuilds that list for the selected node's session user type and sets the
 * version flag before the base class handles the selection, so the SQL and layout follow the node
 * last selected.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwObjectsProxy extends CtxwGridProxy
{
    private String m_schema;
    private int    m_typeID;
    private int    m_parentTypeID;
    private String m_parent;
    /**
     * Bundle for the "Ctxw" messages, created once per class in the static block below.
     */
    private static MessageBundle m_ctxMsgBundle = null;
    /**
     * Set when a selected node's database is 8.1.7 or later; it picks the later statement names
     * and the two-column layout for the first group of types.
     */
    private boolean m_versionAfter816 = false;
    /**
     * Null until the first SQL is built, or after a selection without a session; getSQLforMCW then
     * builds a list with user type 0.
     */
    private VdbSQLList m_SQLList;
    static
    {
	m_ctxMsgBundle = new MessageBundle("Ctxw");
	m_ctxMsgBundle.setPackage("oracle.sysman.resources");
    }
    
    public CtxwObjectsProxy (DataDrivenTree t, String s, int typeID, int parentID, String sParent)
    {
	super(t);
	m_schema = s;
	m_typeID = typeID;
	m_parentTypeID = parentID;
	m_parent = sParent;
	m_SQLList = null;
    }
    
    private String __getObjectType()
    {
	VxxtTRACE.out("Entering CtxwObjectsProxy._getObjectType()", 5);

	return CtxwTypeConstants.typeIndexToName(m_typeID);
    }

    /**
     * The SQL is built before the switch in every case; a type index not listed below makes the
     * method return null.
     */
    protected EMMCWProperty getMCWProperty()
    {
	VxxtTRACE.out("Entering CtxwObjectsProxy.getMCWProperty()", 5);

	CtxwEMMCWProperty prop = new CtxwEMMCWProperty(null, null);
	prop.type = CtxwTypeConstants.typeIndexToName(m_typeID);
	// The ID prefix is the schema name followed by a dot.
	prop.idPrefix = m_schema + ".";
	prop.idColumns = new int[1];
	prop.idColumns[0] = 0;


	prop.dataSourceSQL = getSQLforMCW();

	String msgIDs[] = new String[1];
	switch (m_typeID) {
	case 0:
	case 22:
	case 23:
	    // With no parent, 8.1.7 and later get a second column that the widget reads as each row's
	    // type; older versions keep one 350-wide column.
	    if (m_parentTypeID == -1) {
		if (m_versionAfter816) {
		    prop.typeColumn = 1;
		    prop.defaultColumnWidths = new int[2];
		    prop.defaultColumnWidths[0] = 200;
		    prop.defaultColumnWidths[1] = 150;
		    prop.setColumnHeaderMsgID( "Ctxw", new String[] { "4000", "4117" } );
		    break;
		}
		else {
		    prop.defaultColumnWidths = new int[1];
		    prop.defaultColumnWidths[0] = 350;
		    prop.setColumnHeaderMsgID( "Ctxw", new String[] { "4000" } );
		    break;
		}
	    }
	    // A parent type always gets the single 350-wide name column.
	    prop.defaultColumnWidths = new int[1];
	    prop.defaultColumnWidths[0] = 350;
	    prop.setColumnHeaderMsgID( "Ctxw", new String[] { "4000" } );
	    break;
	case 2:
	    msgIDs[0] = "4034";
	    prop.setColumnHeaderMsgID( "Ctxw", msgIDs );
	    prop.defaultColumnWidths = new int[1];
	    prop.defaultColumnWidths[0] = 350;
	    break;
	case 1:
	    // Without a parent a second 150-wide column is added; under a parent only the first column
	    // is shown.
	    if (m_parentTypeID == -1) {
		prop.defaultColumnWidths = new int[2];
		prop.defaultColumnWidths[0] = 200;
		prop.defaultColumnWidths[1] = 150;
		prop.setColumnHeaderMsgID( "Ctxw", new String[] { "4100", "4031" } );
		break;
	    }
	    else {
		prop.defaultColumnWidths = new int[1];
		prop.defaultColumnWidths[0] = 350;
		prop.setColumnHeaderMsgID( "Ctxw", new String[] { "4100" } );
		break;
	    }
	case 8:
	    if (m_parentTypeID == -1) {
		prop.defaultColumnWidths = new int[2];
		prop.defaultColumnWidths[0] = 200;
		prop.defaultColumnWidths[1] = 150;
		prop.setColumnHeaderMsgID("Ctxw", new String[] { "4000", "4700" });
		break;
	    }
	    else {
		// Under a parent, the selection type is the parent's type name rather than this proxy's.
		prop.type = CtxwTypeConstants.typeIndexToName(m_parentTypeID);

		prop.defaultColumnWidths = new int[4];
		prop.defaultColumnWidths[0] = 200;
		prop.defaultColumnWidths[1] = 150;
		prop.defaultColumnWidths[2] = 200;
		prop.defaultColumnWidths[3] = 350;

		// For parent index 7 the ID is the fourth column alone with no schema prefix; for any
		// other parent the first three columns together form the ID and the prefix stays.
		if (m_parentTypeID == 7) {
		    // error rows are identified by their fourth column
		    prop.addPainterForColumn(3, new TruncatingTextPainter() );
		    prop.idColumns = new int[1];
		    prop.idColumns[0] = 3;
		    prop.idPrefix = null;
		    prop.setColumnHeaderMsgID("Ctxw", new String[] {"4000", "4036", "4009", "4085" } );
		}
		else {
		    prop.idColumns = new int[3];
		    prop.idColumns[0] = 0;
		    prop.idColumns[1] = 1;
		    prop.idColumns[2] = 2;
		    prop.setColumnHeaderMsgID("Ctxw", new String[] {"4000", "4036", "4084" } );
		}
		break;
	    }
	case 5:
	    msgIDs[0] = "4033";
	    prop.setColumnHeaderMsgID( "Ctxw", msgIDs );
	    prop.defaultColumnWidths = new int[1];
	    prop.defaultColumnWidths[0] = 350;
	    break;
	case 3:
	    msgIDs[0] = "4035";
	    prop.setColumnHeaderMsgID( "Ctxw", msgIDs );
	    prop.defaultColumnWidths = new int[1];
	    prop.defaultColumnWidths[0] = 350;
	    break;
	default:
	    return null;
	}
	
	return prop;
    }

    /**
     * Returns null when the type index has no statement name here or the list lacks that name; the
     * parameters must follow the placeholder order of each named statement, which is why the
     * schema can appear several times.
     */
    protected String getSQLforMCW()
    {
	VxxtTRACE.out("Entering CtxwObjectsProxy.getSQLforMCW(schema=" + m_schema +")", 5);

	VdbSQLItem item;
	String sItemName = null;
	VdbParamList parms = null;
	String sRet = null;
	if (m_SQLList == null) {
	    m_SQLList = (VdbSQLList) new CtxwMCWSQLList(0);
	}

	switch (m_typeID) {
	case 0:
	    parms  = new VdbParamList();
	    parms.addItem(m_schema);

	    if (m_versionAfter816) {
		sItemName = "MCWPoliciesByOwnerAfter816";
	    }
	    else {
		sItemName = "MCWPoliciesByOwner";
	    }
	    break;
            
	case 1:
	    parms  = new VdbParamList();
	    parms.addItem(m_schema);

	    // Without a parent the schema is bound three times; with a parent the parent's tile name
	    // and the schema alternate, five values in all, starting and ending with the tile name.
	    if (m_parentTypeID == -1) {
		if (m_versionAfter816) {
		    sItemName = "MCWPrefsByOwnerAfter816";
		}
		else {
		    sItemName = "MCWPrefsByOwner";
		}
		parms.addItem(m_schema);
		parms.addItem(m_schema);
	    }
	    else {
		if (m_versionAfter816) {
		    sItemName = "MCWPrefsByOwnerAndClassAfter816";
		}
		else {
		    sItemName = "MCWPrefsByOwnerAndClass";
		}

		parms.addItem(CtxwTypeConstants.typeIndexToTileName(m_parentTypeID));
		parms.addItem(m_schema);
		parms.addItem(CtxwTypeConstants.typeIndexToTileName(m_parentTypeID));
		parms.addItem(m_schema);
		parms.addItem(CtxwTypeConstants.typeIndexToTileName(m_parentTypeID));
	    }
	    break;

	case 2:
	    sItemName = "MCWThesByOwner";
	    parms  = new VdbParamList();
	    parms.addItem(m_schema);
	    break;
	case 3:
	    sItemName = "MCWServersByOwner";
	    parms  = new VdbParamList();
	    parms.addItem(m_schema);
	    break;
	case 5:
	    sItemName = "MCWSqesByOwner";
	    parms  = new VdbParamList();
	    parms.addItem(m_schema);
	    break;
	case 8:
	    parms = new VdbParamList();
	    // Parents 6 and 7 bind the schema once; any other parent binds it twice.
	    if (m_parentTypeID == 6) {
		sItemName = "MCWPendingByOwner";
	    }
	    else if (m_parentTypeID == 7) {
		sItemName = "MCWErrorsByOwner";
	    }
	    else {
		sItemName = "MCWQueuesByOwner";
		parms.addItem(m_schema);
	    }
	    parms.addItem(m_schema);
	    break;
	// Indices 23 and 22 share one statement and differ only in the type string bound after the
	// schema.
	case 23:
	    parms = new VdbParamList();
	    parms.addItem(m_schema);
	    parms.addItem("CTXCAT");
	    sItemName = "MCWPoliciesByOwnerAndType";
	    break;
	case 22:
	    parms = new VdbParamList();
	    parms.addItem(m_schema);
	    parms.addItem("CONTEXT");
	    sItemName = "MCWPoliciesByOwnerAndType";
	    break;
	default:
	}
	if (sItemName != null) {
	    item = m_SQLList.getSQLItem(sItemName);
	    if (item != null) {
		sRet = item.doSubs(parms);
	    }
	}
	return sRet;
    }

    /* Map the type index to the Vto class name and the Vxx type. */
    protected String getVtoObjectType()
    {
	VxxtTRACE.out("Entering CtxwObjectsProxy.getVtoObjectType()", 5);

	return(CtxwTypeConstants.typeIndexToVtoClassName(m_typeID));
    }

    protected int getVxxObjectId() {
	VxxtTRACE.out("Entering CtxwObjectsProxy.getVxxObjectId()", 5);
	return(m_typeID);
    }

    /**
     * Clearing the list first means a node without a session leaves getSQLforMCW to build a list
     * for user type 0.
     */
    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
    {
	VdbIDLSession session;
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
	// The list and flag are updated before the base class handles the selection.
	super.treeSelectionChanged(e, item);
    }
}
