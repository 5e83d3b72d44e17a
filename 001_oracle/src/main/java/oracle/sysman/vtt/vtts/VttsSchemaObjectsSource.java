/*
 * Supplies the fixed folders of schema object kinds under a database session in the tree, and
 * builds each folder's node when it is requested. populateItemList registers a display label
 * together with a container type string from VxxTypes. internal_createStaticItem later receives
 * that same string, turns it into an integer type index, and pairs a VttsSchemasProxyViewByObject
 * with a VttsSchemasSourceViewByObject built for that index. The folder's children are therefore
 * the schemas that own objects of that kind. The session is read from inherited state when the
 * node is created, not when the item is registered.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsSchemaObjectsSource extends VttDbStaticItemSource
{
    /**
     * Constructor
     * Sets the tree and session for this object
     */
    public VttsSchemaObjectsSource(DataDrivenTree tree, VdbIDLSession session)
    {
        super(tree, session);
    }

    /**
     * Creates the static item for the given container type.
     * Creation is passed to the right sub object, which is passed back to the calling
     * function.
     */
    protected DTreeItem internal_createStaticItem(String name, String type)
    {
        DTreeItem item = null;
        TreeProxy proxy = null;
        TreeDataSource source = null;
        int targettype = -1;
        VdbIDLSession targetsess = getSession();

        // Without a session no source could run its owner query, so no node is built; the caller
        // gets null here exactly as it does for an unknown type.
        if (targetsess == null)
        {
            VxxtTRACE.out("targetsess null\n");
            return null;
        }

        // Each known container type string is compared in turn, and the first match sets the index
        // handed to both proxy and source; for example the string for "oracle_sysman_table" sets
        // 13, which the source's constructor sends to its table-owner query.
        if (type.equals(VxxTypes.getContainerType("oracle_sysman_cluster")))
        {
            targettype = 0;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_dblink")))
        {
            targettype = 1;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_function")))
        {
            targettype = 3;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_index")))
        {
            targettype = 4;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_packageBody")))
        {
            targettype = 6;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_package")))
        {
            targettype = 5;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_procedure")))
        {
            targettype = 7;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_queueTable")))
        {
            // Indexes 26, 31, 32 and 33 each select a fixed owner query in
            // VttsSchemasSourceViewByObject rather than the generic bound query.
            targettype = 26;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_refreshGroup")))
        {
            targettype = 31;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_sequence")))
        {
            targettype = 11;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
        {
            targettype = 32;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog")))
        {
            targettype = 33;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_synonym")))
        {
            targettype = 12;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_table")))
        {
            targettype = 13;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_trigger")))
        {
            targettype = 15;
        }
        else if (type.equals(VxxTypes.getContainerType("oracle_sysman_view")))
        {
            targettype = 17;
        }
        else
        {
            // Any container type with no branch above yields null and no node.
            return null;
        }

        // Proxy and source share the same tree and index, and the new node is named with the
        // container type string itself.
        proxy = new VttsSchemasProxyViewByObject(getTree(), targettype);
        source = new VttsSchemasSourceViewByObject(getTree(), getSession(), targettype);
        item = new VtaEmTreeSQLParentNode(source, proxy, type, getSession());

        return (item);
    }

    /**
     * Populates the list of items
     */
    protected void populateItemList()
    {
        // Each label is paired with the same container type string that internal_createStaticItem
        // matches, so an item added here without a matching branch there would produce no node.
        addItem("Clusters", VxxTypes.getContainerType("oracle_sysman_cluster"));
        addItem("Database Links", VxxTypes.getContainerType("oracle_sysman_dblink"));
        addItem("Functions", VxxTypes.getContainerType("oracle_sysman_function"));
        addItem("Indexes", VxxTypes.getContainerType("oracle_sysman_index"));
        addItem("Package Bodies", VxxTypes.getContainerType("oracle_sysman_packageBody"));
        addItem("Packages", VxxTypes.getContainerType("oracle_sysman_package"));
        addItem("Procedures", VxxTypes.getContainerType("oracle_sysman_procedure"));
        addItem("Sequences", VxxTypes.getContainerType("oracle_sysman_sequence"));
        addItem("Synonyms", VxxTypes.getContainerType("oracle_sysman_synonym"));
        addItem("Tables", VxxTypes.getContainerType("oracle_sysman_table"));
        addItem("Triggers", VxxTypes.getContainerType("oracle_sysman_trigger"));
        addItem("Views", VxxTypes.getContainerType("oracle_sysman_view"));
    }
}
