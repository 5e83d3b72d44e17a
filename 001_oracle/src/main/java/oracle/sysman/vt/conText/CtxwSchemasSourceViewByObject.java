/*
 * Feeds a tree level with one row per result of a named schema statement for a given text object
 * type and preference class, and each row becomes a child node. setSQLQuery picks the statement
 * from a CtxwSchemaSQLList built for the session's user type. getBinds supplies the class's tile
 * name for generic preference statements. internal_createItem wraps each result in a proxy and,
 * except for queues, a matching data source. A refresh re-runs setSQLQuery first, so the user type
 * is looked up again.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwSchemasSourceViewByObject extends CtxwSQLDataSource {

    /**
     * m_prefClass narrows the list. For queues, 6 and 7 pick the pending and error statements; for
     * preferences, 15, 13 and 16 pick the section group, stoplist and index set statements.
     */
    private int m_typeID;
    private int m_prefClass;
    
    public CtxwSchemasSourceViewByObject(	DataDrivenTree tree, 
						VdbIDLSession session, 
						int typeID, 
						int prefClass) {
	super(tree, session);
	
	m_typeID = typeID;
        m_prefClass = prefClass;
	Image[] imageList;

	imageList = new Image[1];
	// Every created item shares image index 4, whatever the object type.
	imageList[0] = CtxwTypeConstants.typeIndexToImage(tree.getImageLoader(), 4);
	setImageList(imageList);

	// Must follow the field assignments, because the statement choice reads m_typeID and
	// m_prefClass.
	setSQLQuery(session);
    }


	/**
	 * Example: type 1 with class c binds [tile(c)], unless c is 15, 13 or 16. Those classes, and
	 * every other type, bind nothing.
	 */
	protected String[] getBinds()
	{
        // section groups, stoplists and index sets have their own owner queries without a class bind
        if((m_typeID == 1) &&
          (m_prefClass != 15) && 
          (m_prefClass != 13) &&
          (m_prefClass != 16))
	    {
		return new String[]{CtxwTypeConstants.typeIndexToTileName(m_prefClass)};
	    }
	    else
	    {
		return null;
	    }
	}

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) 
    {
	VxxtTRACE.out("Entering CtxwSchemasSourceViewByObject.internal_createItem()",5);

	String type = CtxwTypeConstants.typeIndexToName(m_typeID);	
	
	DTreeDeferredChild newItem = null;

	// Queue rows become leaf nodes. Every other type gets a SQL parent node whose source lists the
	// objects under that row.
	if (m_typeID == 8)
	{
	    // queues have no children; create a proxy explicitly
	    CtxwObjectsProxy proxy = new CtxwObjectsProxy(getTree(),  
							  getResultAt(index),
					   	    m_typeID, m_prefClass, null);

	    newItem = new  VttsSchemaChildNode(proxy, type, getSession(),  
							  getResultAt(index)); 
	}
	else
	{
		// create a proxy/datasource pair, and use them to create a sql parent node
	
		CtxwObjectsProxy  proxy = new CtxwObjectsProxy(getTree(),  
							  getResultAt(index),
					   	    m_typeID, m_prefClass, null);

		CtxwObjectsSource source = new CtxwObjectsSource(getTree(),  
							  getSession(), getResultAt(index),
					   	    m_typeID, m_prefClass, null);

		newItem = new VtaEmTreeSQLParentNode(source, proxy, type, getSession()); 
	}

        return newItem;
    }


    protected void internal_refreshData() 
    {
	// Rebuilds the statement because the user type is looked up again from the session.
	setSQLQuery(getSession());
	super.internal_refreshData();
    }

    protected void setSQLQuery(VdbIDLSession session)
    {
	int userType = CtxwSession.lookupUserType(session);
	
	VdbSQLList SQLList = new CtxwSchemaSQLList(userType);
	String stmtName;

        switch (m_typeID) {
            case 8 :
		if (m_prefClass == 6)
		{
		    stmtName = "AllPendingOwners";
		}
		else if (m_prefClass == 7)
		{
		    stmtName = "AllErrorOwners";
		}
		else
		{
		    stmtName = "AllQueueOwners";
		}
		break;
            case 1 :
                if (m_prefClass == 15)
		{
		    stmtName = "AllSectionGroupOwners";
		}
                else if (m_prefClass == 13)
		{
		    stmtName = "AllStopListOwners";
		}
                else if (m_prefClass == 16)
		{
		    stmtName = "AllIndexSetOwners";
		}
		else
		{
		    stmtName = "AllPreferenceOwners";
		}
		break;
            case 0 :
		stmtName = "AllPolicyOwners";
		break;
            case 22 :
		stmtName = "AllPolicyOwnersAfter816";
		break;
            case 23 :
		stmtName = "AllCTXCATOwnersAfter816";
		break;
	    case 2 :
		stmtName = "AllThesOwners";
		break;
            case 5 :
		stmtName = "AllSqeOwners";
		break;
            case 3 :
		stmtName = "AllServerOwners";
		break;
            default :
		// Unknown types get a placeholder query and skip the statement lookup.
		setSQLQuery("SELECT 'Not Implemented' FROM DUAL");
		return;
        }
	
	setSQLQuery(SQLList.getSQLItem(stmtName).getStatement());
	
    }
}
