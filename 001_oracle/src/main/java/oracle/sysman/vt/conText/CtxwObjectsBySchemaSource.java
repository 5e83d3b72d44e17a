/*
 * Fills a tree branch with one node per schema row returned by a SQL query, each node expanding
 * into that schema's ConText objects. The query is chosen from the session's user type, at
 * construction and again on each refresh. checkFetchResult borrows the session from the tree
 * through the stored target property name when none is set, before the base class checks the
 * fetch.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class CtxwObjectsBySchemaSource extends CtxwSQLDataSource
{
    private String _target;

    public CtxwObjectsBySchemaSource(DataDrivenTree tree,
				     String targetPropertyName)
    {
	super(tree, null);
	Image images[] = { null };

	_target = targetPropertyName;
	// Every schema row shares the single image for type index 4.
	images[0] = CtxwTypeConstants.typeIndexToImage(tree.getImageLoader(), 4);
	setImageList(images);
	// Uses whatever session the base class holds at this point; internal_refreshData sets the
	// query again so a session found later is taken into account.
	setSQLQuery(getSession());
    }

    protected void checkFetchResult()
    {
	VdbIDLSession session;
	TreeItem node;
	DTree tree = null;
	DTreeSelection selection;
	
	session = getSession();
	// If the session is null -- get it from the tree
	if (session == null) {
	    tree = getTree();
	    if (tree instanceof VtaEmTree) {
		session = ((VtaEmTree)tree).getTargetSession(_target);
	    }
	    // Set the session
	    setSession(session);
	}

	// If we had to look up the tree, reselect the node.
	if (tree != null) {
	    selection = tree.getSelection();
	    node = getNode();
	    if (selection.isSelected(node) ) {
		selection.toggleItem(node);
		selection.selectItem(node);
	    }
	}

	// The session lookup comes first so the base check runs with the session already set.
	super.checkFetchResult();
    }

    protected DTreeItem internal_createItem (DTreeDeferringParent parent,
					     int rowIdx)
    {
	// The row value at rowIdx is passed as the schema name to both the child proxy and the child
	// source.
	CtxwObjectsProxyViewBySchema nodeProxy = new CtxwObjectsProxyViewBySchema(getTree(), getResultAt(rowIdx));
	CtxwObjectsSourceViewBySchema ds = new CtxwObjectsSourceViewBySchema(getTree(), getSession(), getResultAt(rowIdx));
	return(new VtaEmTreeSQLParentNode(ds, nodeProxy, "oracle_sysman_schema", getSession()));
    }

    protected void internal_refreshData()
    {
	setSQLQuery(getSession());
	super.internal_refreshData();
    }

    protected void setSQLQuery(VdbIDLSession session)
    {
	setSQLQuery((new CtxwSchemaSQLList(CtxwSession.lookupUserType(session))).getSQLItem("AllCtxwUsers").getStatement());
    }
}
