/*
 * Lists the rollback segments of one tablespace as tree leaves, reading name and status from
 * dba_rollback_segs and sorting by name. createData turns each row into item data with a status
 * icon, and createItem builds a leaf node with a single-segment proxy for each.
 */
package oracle.sysman.vtt.vttg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttgTablespaceRollbackSegmentsSource extends VttSQLDataSource {

    private String m_tablespace = "";

    public VttgTablespaceRollbackSegmentsSource(DataDrivenTree tree,
    		VdbIDLSession sess,
            String tablespace) {
        super(tree, sess);
        m_tablespace = tablespace;

        // Quotes in the tablespace name are doubled to keep the literal intact, so MY'TS is sent
        // as 'MY''TS'.
        StringBuffer stmt = new StringBuffer("SELECT segment_name, status FROM sys.dba_rollback_segs WHERE tablespace_name = '");
        stmt.append(m_tablespace == null ? null : m_tablespace.replace("'", "''"));
        stmt.append("'");
        stmt.append(" ORDER BY 1");

        setSQLQuery(stmt.toString());

    }

    /**
     * Column 0 is both the id and the label of the item.
     */
    protected final TreeItemData createData(int index) {
        TreeItemData data = new TreeItemData();

        data.type = "oracle_sysman_rollbackSegment";
        data.id = getResultAt(index, 0);
        data.label = data.id;

        //
        // Get an image bundle object
        //
        ImageBundle image_bundle = ImageBundle.getImageBundle(getTree().getImageLoader(), "Vta");
        // Only OFFLINE gets the second image; ONLINE, null and any other status share the first.
        String status = getResultAt(index, 1);
        if (status == null || status.equalsIgnoreCase("ONLINE")) {
            data.icon = image_bundle.getImage("2209");
        }
        else if (status.equalsIgnoreCase("OFFLINE")) {
            data.icon = image_bundle.getImage("2210");
        }
        else {
            data.icon = image_bundle.getImage("2209");
        }

        return data;
    }

    public final DTreeItem createItem(DTreeDeferringParent parent, int row) {
        DTreeItem item = null;

        //
        // Get the type of item that will be created.
        //
        String type = ((TreeItemData) getData(row)).type;

        // Segment rows get an empty child source, so they have no children; other types are built
        // by the base class.
        if ("oracle_sysman_rollbackSegment".equals(type)) {
            //
            // The data source that will be used by the node
            //
            TreeDataSource src = new EmptyDataSource(getTree());

            //
            // The proxy and the data driven tree node
            //
            VttgOneRollbackSegmentProxy prx = new VttgOneRollbackSegmentProxy(getTree());
            item = new VtaEmTreeSQLParentNode(src, prx, "oracle_sysman_rollbackSegment", getSession());
            return item;
        }
        else {
            item = super.createItem(parent, row);
        }
        return item;
    }

}
