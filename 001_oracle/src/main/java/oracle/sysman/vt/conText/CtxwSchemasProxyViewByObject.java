/*
 * Supplies the grid settings for a list of text objects of one type, optionally narrowed by a
 * parent index. getMCWProperty builds the column widths and header message IDs for the type, then
 * asks getSQLforMCW for the query text. getSQLforMCW takes that text from a named statement in a
 * CtxwMCWSQLList and substitutes any bind values. Both methods read the shared statement list and
 * the version flag, and treeSelectionChanged rebuilds both from the selected node's session. Until
 * a selection arrives, the list is built lazily for user type 0 and the version flag stays false,
 * so version-dependent statements are not chosen.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwSchemasProxyViewByObject extends CtxwGridProxy implements PopupMenuSource {

    /**
     * m_typeID selects the object kind, and with it the statement and the column layout. An
     * m_parentID of -1 means the unnarrowed list; any other value narrows it (for queues, 6 and 7
     * pick the pending and error statements).
     */
    private int m_typeID, m_parentID;
    /**
     * Catalog of named statements. It is null until getSQLforMCW or treeSelectionChanged first
     * builds it, and it is replaced on each selection whose node has a session.
     */
    private VdbSQLList	    m_SQLList;
    /**
     * Picks the After816 statements and the extra policy column. Only treeSelectionChanged sets
     * it, from the version of the selected node's database.
     */
    private boolean	    m_versionAfter816 = false;

	private static MessageBundle m_ctxMsgBundle = new MessageBundle("Ctxw");

    /**
     * Runs once at class load, so the bundle resolves its Ctxw messages from
     * oracle.sysman.resources.
     */
    static
    {
	m_ctxMsgBundle.setPackage("oracle.sysman.resources");
    }

	
    public CtxwSchemasProxyViewByObject(DataDrivenTree tree, int typeID, int parentID) {
        super(tree);
      
        m_typeID = typeID;
        m_parentID = parentID;
            
        // Left null so the first getSQLforMCW call builds a default list, unless a tree selection
        // supplies one first.
        m_SQLList = null;

    }


    /**
     * Returns null for any type index outside 0, 1, 2, 3, 5, 8, 22 and 23. getSQLforMCW has
     * already run by then, so a statement list may be created even when no property results.
     */
    protected EMMCWProperty getMCWProperty() {

	VxxtTRACE.out("Entering CtxwSchemasProxyViewByObject.getSQLforMCW()",5);

	CtxwEMMCWProperty mcwProperty = new CtxwEMMCWProperty(null, null);
	mcwProperty.type = CtxwTypeConstants.typeIndexToName(m_typeID);

	// Result columns 0 and 1 are the id columns for every layout built below.
	mcwProperty.idColumns = new int[2];
	mcwProperty.idColumns[0] = 0;
	mcwProperty.idColumns[1] = 1;
	
	mcwProperty.dataSourceSQL = getSQLforMCW();

	String[] headers = { null, null, null };
			
	// Three-column layouts use widths 200, 250 and 150 (600 in all); two-column ones use 200 and
	// 350 (550). The third column appears only for unnarrowed queues, unnarrowed preferences and
	// unnarrowed policies on a database at 8.1.7 or later.
	switch (m_typeID) {
	case 8 : // queues
	    
	    if (m_parentID == -1)
	    {
	    
	    	mcwProperty.defaultColumnWidths = new int[3];
	        mcwProperty.defaultColumnWidths[0] = 200;
	        mcwProperty.defaultColumnWidths[1] = 250;
	        mcwProperty.defaultColumnWidths[2] = 150;
	    
		mcwProperty.setColumnHeaderMsgID("Ctxw",
			new String[] { "4032", "4000", "4700" });

	    }
	    else
	    {
	    
	    	mcwProperty.defaultColumnWidths = new int[2];
	        mcwProperty.defaultColumnWidths[0] = 200;
	        mcwProperty.defaultColumnWidths[1] = 350;
		mcwProperty.setColumnHeaderMsgID("Ctxw",
			new String[] { "4032", "4000" });
	    }

	    break;
	case 1 : // preferences
	    
	    if (m_parentID == -1)
	    {
	    
		mcwProperty.defaultColumnWidths = new int[3];
	        mcwProperty.defaultColumnWidths[0] = 200;
	        mcwProperty.defaultColumnWidths[1] = 250;
	        mcwProperty.defaultColumnWidths[2] = 150;
		mcwProperty.setColumnHeaderMsgID("Ctxw",
			new String[] { "4030", "4100", "4031" });
		    
	    }
	    else
	    {
	    	mcwProperty.defaultColumnWidths = new int[2];
	        mcwProperty.defaultColumnWidths[0] = 200;
	        mcwProperty.defaultColumnWidths[1] = 350;
		mcwProperty.setColumnHeaderMsgID("Ctxw",
			new String[] { "4030", "4100"});
	    }
	    
	    break;
	// Plain, CONTEXT and CTXCAT policy lists share one layout. When unnarrowed on a later
	// database, column 2 is the type column and gets its own header.
	case 0 : // policies
	case 22 :
	case 23 :

	    if (m_parentID == -1)
	    {
	        if (m_versionAfter816)
	        {
	    	    mcwProperty.typeColumn = 2;
	    	    mcwProperty.defaultColumnWidths = new int[3];
	            mcwProperty.defaultColumnWidths[0] = 200;
	            mcwProperty.defaultColumnWidths[1] = 250;
	            mcwProperty.defaultColumnWidths[2] = 150;
		    mcwProperty.setColumnHeaderMsgID("Ctxw",
		        new String[] { "4030", "4000", "4117" });
	        }
	        else
	        {
	    	    mcwProperty.defaultColumnWidths = new int[2];
	            mcwProperty.defaultColumnWidths[0] = 200;
	            mcwProperty.defaultColumnWidths[1] = 350;
		    mcwProperty.setColumnHeaderMsgID("Ctxw",
		        new String[] { "4030", "4000" });
	        }	    
	    }
	    else
	    {
	    	mcwProperty.defaultColumnWidths = new int[2];
	        mcwProperty.defaultColumnWidths[0] = 200;
	        mcwProperty.defaultColumnWidths[1] = 350;
		mcwProperty.setColumnHeaderMsgID("Ctxw",
			new String[] { "4030", "4000" });
	    }
	    
	    break;
	case 2 : // thesauri
	    mcwProperty.defaultColumnWidths = new int[2];
	    mcwProperty.defaultColumnWidths[0] = 200;
	    mcwProperty.defaultColumnWidths[1] = 350;
	    
	    // Narrowed thesaurus, server and SQE lists drop the first header and keep only the second
	    // one.
	    if (m_parentID == -1)
	    {
		mcwProperty.setColumnHeaderMsgID("Ctxw",
			new String[] { "4032", "4034" });
	    }
	    else
	    {
		mcwProperty.setColumnHeaderMsgID("Ctxw",
			new String[] { "4034" });
	    }
	    break;
	case 3 : // servers
	    mcwProperty.defaultColumnWidths = new int[2];
	    mcwProperty.defaultColumnWidths[0] = 200;
	    mcwProperty.defaultColumnWidths[1] = 350;

	    if (m_parentID == -1)
	    {
		mcwProperty.setColumnHeaderMsgID("Ctxw",
		    new String[] { "4032", "4035" });
	    }
	    else
	    {
		mcwProperty.setColumnHeaderMsgID("Ctxw",
		    new String[] { "4035" });
	    }
	    break;
	case 5 : // SQEs
	    mcwProperty.defaultColumnWidths = new int[2];
	    mcwProperty.defaultColumnWidths[0] = 200;
	    mcwProperty.defaultColumnWidths[1] = 350;
	    
	    if (m_parentID == -1)
	    {
		mcwProperty.setColumnHeaderMsgID("Ctxw",
			new String[] { "4032", "4033" });
	    }
	    else
	    {
		mcwProperty.setColumnHeaderMsgID("Ctxw",
			new String[] { "4033" });
	    }
	    break;
	default :
	    return null;
	}
	
	return mcwProperty;

    }


    /**
     * Returns the substituted statement text. It returns null when the type has no statement or
     * when the list has no item of that name.
     */
    protected String getSQLforMCW() {
	VxxtTRACE.out("Entering CtxwSchemasProxyViewByObject.getSQLforMCW()",5);

	VdbSQLItem  sqlItem;
	String	    stmtName;
	VdbParamList    paramList;
	String	subs = null;
	
	stmtName = null;
	paramList = null;

	// Falls back to user type 0 when no tree selection has built a list yet.
	if (m_SQLList == null)
	{ 
	    m_SQLList = new CtxwMCWSQLList(0);
	}

	switch (m_typeID) {
	// Queue statements depend only on the parent: 6 gives MCWPending, 7 gives MCWErrors, and
	// anything else, -1 included, gives MCWQueues. None of them takes binds.
	case 8 :
	    if (m_parentID == 6)
	    {
		stmtName = "MCWPending";
	    }
	    else if (m_parentID == 7)
	    {
		stmtName = "MCWErrors";
	    }
	    else
	    {
		stmtName = "MCWQueues";
	    }
	    break;
	case 1 :
	    if (m_parentID != -1)
	    {
		if (m_versionAfter816)
		{
		    stmtName = "MCWPrefsByClassAfter816";
		}
		else
		{
		    stmtName = "MCWPrefsByClass";
		}
		// The parent's tile name is bound three times. For example, with m_parentID p on a later
		// database, MCWPrefsByClassAfter816 receives [tile(p), tile(p), tile(p)].
		paramList = new VdbParamList();
   		paramList.addItem(CtxwTypeConstants.typeIndexToTileName(m_parentID));
	   	paramList.addItem(CtxwTypeConstants.typeIndexToTileName(m_parentID));
   		paramList.addItem(CtxwTypeConstants.typeIndexToTileName(m_parentID));
	    }
	    else
	    {
		if (m_versionAfter816)
		{
		    stmtName = "MCWPrefsAfter816";
		}
		else
		{
		    stmtName = "MCWPrefs";
		}
	    }
	    break;
	// Type 0 chooses only by version. Types 22 and 23 reuse MCWPoliciesByType and differ only in
	// the single bind, CONTEXT or CTXCAT.
	case 0 :
	    if (m_versionAfter816)
	    {
		stmtName = "MCWPoliciesAfter816";
	    }
	    else
	    {
		stmtName = "MCWPolicies";
	    }
	    break;
	case 22 :
	    paramList = new VdbParamList();
	    paramList.addItem("CONTEXT");
	    stmtName = "MCWPoliciesByType";
	    break;
	case 23 :
	    paramList = new VdbParamList();
	    paramList.addItem("CTXCAT");
	    stmtName = "MCWPoliciesByType";
	    break;
	case 2 :
	    stmtName = "MCWThes";
	    break;
	case 5 :
	    stmtName = "MCWSqe";
	    break;
	case 3 :
	    stmtName = "MCWServers";
	    break;
	default :
	}

	// paramList stays null for statements without binds and is passed to doSubs as is.
	if( stmtName != null && (sqlItem = m_SQLList.getSQLItem(stmtName)) != null )
		subs = sqlItem.doSubs(paramList);			

	return subs;

    }


    protected String getVtoObjectType() {
        VxxtTRACE.out(
            "Entering CtxwSchemasProxyViewByObject.getVtoObjectType(m_typeID="
                + m_typeID
                + ")",
            5);
        return CtxwTypeConstants.typeIndexToVtoClassName(m_typeID);
    }
    


    /**
     * The type index itself serves as the object id, so every grid for one type reports the same
     * id whatever its parent.
     */
    protected int getVxxObjectId() {
        VxxtTRACE.out("Entering CtxwSchemasProxyViewByObject.getVxxObjectId()",5);
        return m_typeID;
    }

    /**
     * Nodes that are not VtaEmTreeSQLNode leave both the list and the version flag untouched and
     * go straight to the base class.
     */
    public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
    {
	// table data depends on version, so we need to set this up before setting the table data
	if (item instanceof VtaEmTreeSQLNode)
	{
	    VdbIDLSession session = ((VtaEmTreeSQLNode)item).getSession();
	    // Without a session the previous list is kept, but the version flag is still recomputed
	    // below.
	    if (session != null)
	    {
		m_SQLList = new CtxwMCWSQLList(CtxwSession.lookupUserType(session));
	    }
	    
	    // True for 8.1.7 and later, that is, any version after 8.1.6.
	    m_versionAfter816 = CtxwSession.compareDBVersion(session, "8.1.7") >= 0;
	}
	
	super.treeSelectionChanged(event, item);
    }
}
