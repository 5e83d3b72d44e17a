/*
 * Builds the static child items under one tree node and turns each into a child node.
 * populateItemList adds the items for type indices 6 and 7, but only while the node has a database
 * session. internal_createStaticItem is then given each item's type name. It maps that name to a
 * type index and picks a proxy and data source pair. The constructor sets the schema owner and the
 * policy id that shape every child created later.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

public class CtxwQueuesSource extends VttDbStaticItemSource {

    //-----------------------------------------------------------------------
    // CONSTRUCTORS
    //-----------------------------------------------------------------------
    public CtxwQueuesSource (DataDrivenTree sm_tree, String owner, int policyID) {

       super (sm_tree, null);

       // A null owner sends every child built later down the schema-list branch of
       // internal_createStaticItem instead of the per-owner branch.
       m_schema = owner;
       m_typeID = policyID;

    }   // public CtxwQueuesSource ()

    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------

    /**
     * This method creates the TreeItem for the node of the specified object type.
     *
     * @param itemName name of the item.
     * @param itemNLSName type name of the item.
     *
     * @return the TreeItem for the node.
     */
    protected DTreeItem internal_createStaticItem (String itemName, String itemNLSName) {

       VtaEmTreeSQLNode node           = (VtaEmTreeSQLNode) getNode ();
       VdbIDLSession session          = node.getSession ();
       VtaEmTreeSQLParentNode newNode = null;

       // Every child needs a session to run its SQL, so without one no item is built and null is
       // returned.
       if (session == null) {
          return (null);
       }

       // Handle each object type

       int typeID = CtxwTypeConstants.typeNameToIndex (itemNLSName);

       // Exactly one of the two branches below fills both, and the parent node is then built from
       // that proxy and source.
       CtxwGridProxy proxy = null;
       CtxwSQLDataSource source = null;

       if (m_schema != null) {
          proxy = new CtxwObjectsProxy (getTree (), m_schema, m_typeID , typeID, null);
          source = new CtxwObjectsSource (getTree(), session, m_schema, m_typeID, typeID, null);
          // These are the same two indices populateItemList adds. With an owner set, each of them
          // returns here as a VttsSchemaChildNode built from the proxy, the session and an empty
          // string.
          if ( typeID == 6 || typeID == 7 ) {
             return new VttsSchemaChildNode (proxy, itemNLSName, session, "");
          }
       }
       else {
          // With no owner, the child lists schemas for the pair (m_typeID, item's type index).
          proxy= new CtxwSchemasProxyViewByObject (getTree (), m_typeID, typeID);
          source = new CtxwSchemasSourceViewByObject (getTree(), session, m_typeID, typeID);
       }

       // create node and return it
       newNode = new VtaEmTreeSQLParentNode (source, proxy, itemNLSName, session);

       return newNode;

    } // internal_createStaticItem ()

    //-----------------------------------------------------------------------

    /**
     * This method adds static items into the tree
     *
     */
    protected void populateItemList ( ) {
        // Items are added only when a session exists, which matches the null-session return in
        // internal_createStaticItem. The display name goes first and the type name second.
        if (((VtaEmTreeSQLNode) getNode ()).getSession() != null) {
            addItem (CtxwTypeConstants.typeIndexToDisplayName(6), CtxwTypeConstants.typeIndexToName(6)) ;
        	addItem (CtxwTypeConstants.typeIndexToDisplayName(7), CtxwTypeConstants.typeIndexToName(7)) ;
        }
    }

    //-----------------------------------------------------------------------
    // PRIVATE DATA MEMBERS
    //-----------------------------------------------------------------------

    private String m_schema;
    /**
     * Holds the policyID passed to the constructor and is handed to every proxy and source as the
     * first id, next to the item's own type index.
     */
    private int  m_typeID;

}
