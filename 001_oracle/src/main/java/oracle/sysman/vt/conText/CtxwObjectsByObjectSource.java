/*
 * Builds the fixed top-level entries of a tree branch that groups ConText objects by kind, then
 * turns each entry into a tree node. populateItemList chooses which type indices to offer from the
 * node's session, borrowing the session from the tree through the stored target property name when
 * the node has none yet, and writing it back onto the node. internal_createStaticItem then maps
 * each entry's type key back to a type index and picks a matching data source, so both methods
 * depend on a session already set on the node.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

public class CtxwObjectsByObjectSource extends VttDbStaticItemSource
{
    /**
     * Property name handed to VtaEmTree.getTargetSession when the node has no session of its own.
     */
    private String _target;

    public CtxwObjectsByObjectSource(DataDrivenTree tree,
				     String targetPropertyName)
    {
	super(tree, null);
	_target = targetPropertyName;
    }

    /**
     * Returns null when the node has no session, so no child is built; a type index with no case
     * of its own yields a leaf VttsSchemaChildNode with an empty last argument instead of an
     * expandable parent node.
     */
    protected DTreeItem internal_createStaticItem(String displayName,
						  String objectTypeKey)
    {
	VdbIDLSession session;
	session = ((VtaEmTreeSQLNode)getNode()).getSession();
	// If no session -- don't make root items.
	if (session == null) {
	    return(null);
	}
	int objectTypeIndex = -1;
	TreeDataSource source = null;

	// Type keys come from typeIndexToName in populateItemList, so the index found here is one of
	// the indices offered there.
	objectTypeIndex = CtxwTypeConstants.typeNameToIndex(objectTypeKey);
	switch(objectTypeIndex) {
	case 0:
	    if (CtxwSession.compareDBVersion(session, "8.1.7") >= 0) {
		source = (TreeDataSource) new CtxwPoliciesSource(getTree(), null, objectTypeIndex);
		break;
	    }
	    // Before 8.1.7 fall through to the schema source.
	case 2:
	case 3:
	case 5:
	    source = (TreeDataSource) new CtxwSchemasSourceViewByObject(getTree(), session, objectTypeIndex, -1);
	    break;
	case 1:
	    source = (TreeDataSource) new CtxwPreferencesSource(getTree(), null, objectTypeIndex);
	    break;
	case 8:
	    source = (TreeDataSource) new CtxwQueuesSource(getTree(), null, objectTypeIndex);
	    break;
	default:
	    CtxwImageProxy imageProxy = new CtxwImageProxy(getTree());
	    return(new VttsSchemaChildNode(imageProxy, objectTypeKey, session, ""));
	}
	// The proxy gets the same type index and -1 for the parent, matching the source chosen above.
	CtxwSchemasProxyViewByObject proxy = new CtxwSchemasProxyViewByObject(getTree(), objectTypeIndex, -1);

	return(new VtaEmTreeSQLParentNode(source, proxy, objectTypeKey, session));
    }

    /**
     * The order of the addItem calls sets the order of the entries: indices 0 and 1, then 3 when
     * allowed, then 8 and 5, and 2 last only from 8.1.7 on.
     */
    protected void populateItemList()
    {
	VdbIDLSession session = ((VtaEmTreeSQLNode)getNode()).getSession();
	DTree tree = null;
	DTreeSelection selection;
	TreeItem node;
	
	// If the session is null -- get it from the tree
	if (session == null) {
	    tree = getTree();
	    if (tree instanceof VtaEmTree) {
		session = ((VtaEmTree)tree).getTargetSession(_target);
	    }
	    // Set the session in the node
	    ((VtaEmTreeSQLNode)getNode()).setSession(session);
	}

	// Add the item strings if we have a session.
	if (session != null) {
	    addItem(CtxwTypeConstants.typeIndexToDisplayName(0),
		    CtxwTypeConstants.typeIndexToName(0));
	    addItem(CtxwTypeConstants.typeIndexToDisplayName(1),
		    CtxwTypeConstants.typeIndexToName(1));
	    // Index 3 is offered only when the user type lookup returns 2 and the database is older
	    // than 8.1.6.
	    if (CtxwSession.lookupUserType(session) == 2) {
		if (CtxwSession.compareDBVersion(session, "8.1.6") < 0) {
		    addItem(CtxwTypeConstants.typeIndexToDisplayName(3),
			    CtxwTypeConstants.typeIndexToName(3));
		}
	    }
	    addItem( CtxwTypeConstants.typeIndexToDisplayName(8),
		     CtxwTypeConstants.typeIndexToName(8) );
	    addItem(CtxwTypeConstants.typeIndexToDisplayName(5),
		    CtxwTypeConstants.typeIndexToName(5));
	    if (CtxwSession.compareDBVersion(session, "8.1.7") >= 0) {
		addItem(CtxwTypeConstants.typeIndexToDisplayName(2),
			CtxwTypeConstants.typeIndexToName(2));
	    }
	}
	// If we had to look up the tree, reselect the node.
	if (tree != null) {
	    selection = tree.getSelection();
	    node = getNode();
	    // Toggling the node off and then selecting it again, only when it was selected, leaves it
	    // selected while putting it through selection once more now that its session is set.
	    if (selection.isSelected(node) ) {
		selection.toggleItem(node);
		selection.selectItem(node);
	    }
	}
    }
}
