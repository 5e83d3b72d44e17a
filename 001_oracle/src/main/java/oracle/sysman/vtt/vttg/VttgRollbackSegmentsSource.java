/*
 * Fills a tree level with one leaf node per rollback segment, labelled by segment name, with an
 * icon chosen from its status. The constructor picks the listing query once, using
 * hasAdditionalPriv to choose the dictionary base tables over dba_segments. createData turns each
 * result row into item data, and createItem builds the node for it.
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

public class VttgRollbackSegmentsSource extends VttSQLDataSource {

	private VdbIDLSession m_sess;

    public VttgRollbackSegmentsSource(DataDrivenTree tree,
    		VdbIDLSession vdbsess) {
        super(tree, vdbsess);
        
        // Must be set before hasAdditionalPriv runs, since that check returns false for a null
        // m_sess.
        m_sess = vdbsess;
        
        if (hasAdditionalPriv()) {
			StringBuffer stmt;
			// Both queries return name then status, the column order that createData reads.
			stmt = new StringBuffer("select  r.segment_name, r.status  ");
			stmt.append("from sys.dba_rollback_segs r, sys.user$ u, sys.ts$ ts, sys.undo$ un, sys.seg$ s, sys.file$ f ");
			stmt.append("where r.segment_name = un.name ");
			stmt.append(" and s.file# = un.file# ");
			stmt.append(" and s.block# = un.block# ");
			stmt.append(" and s.ts# = un.ts# ");
			stmt.append("and s.ts# = ts.ts# ");
			stmt.append(" and s.user# = u.user# ");
			stmt.append("and s.type# = 1 and un.status$ != 1 ");
			stmt.append("and un.ts# = f.ts# ");
			stmt.append(" and un.file# = f.relfile#");
			setSQLQuery(stmt.toString());

		} else {
			StringBuffer stmt = new StringBuffer(
					"SELECT r.segment_name, r.status ");
			stmt.append("FROM sys.dba_rollback_segs r, sys.dba_segments s ");
			stmt.append("WHERE r.segment_name = s.segment_name ");
			stmt.append("AND s.segment_type = 'ROLLBACK' ");
			stmt.append("ORDER BY 1");

			setSQLQuery(stmt.toString());

		}
    }

    /**
     * Column 0 gives both the id and the label. A null or unrecognised status shows the same icon
     * as ONLINE, and only OFFLINE gets the other image.
     */
    protected final TreeItemData createData(int index) {
        TreeItemData data = new TreeItemData();
        data.type = "oracle_sysman_rollbackSegment";
        data.id = getResultAt(index, 0);
        data.label = data.id;
        ImageBundle image_bundle = ImageBundle.getImageBundle(getTree().
                getImageLoader(), "Vta");
        String status = getResultAt(index, 1);
        if(status == null || status.equalsIgnoreCase("ONLINE")){
            data.icon = image_bundle.getImage("2209");
        }
        else if(status.equalsIgnoreCase("OFFLINE")){
            data.icon = image_bundle.getImage("2210");
        }
        else{
            data.icon = image_bundle.getImage("2209");
        }
        return data;
    }

    /**
     * Segment rows become leaf nodes with an empty child source and a single-segment proxy; any
     * other type is left to the base class.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int row) {

        DTreeItem item = null;
        String type = ((TreeItemData) getData(row)).type;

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
        } else {
            item = super.createItem(parent, row);
        }

        return item;
    }
    
    /**
     * Applies the same version and dbapps privilege gate as VttgRollbackSegmentsProxy, but without
     * the EXECUTE ANY PROCEDURE query and without caching. It runs once from the constructor, and
     * any exception means false.
     */
    private boolean hasAdditionalPriv(){
    	int bHasAdditionalPriv = 0;
    	
    	if(m_sess == null){
    		return false;
    	}
    	
    	
    	try{
    		bHasAdditionalPriv = 1;
    		if(m_sess.compareDatabaseProductVersionTo("9.0") >= 0){
    			bHasAdditionalPriv = 0;
    		}
    		else if(m_sess.compareDatabaseProductVersionTo("8.1") < 0){
    			bHasAdditionalPriv = 0;
    		}
    		
    		if(bHasAdditionalPriv == 1){
    			bHasAdditionalPriv = m_sess.hasAdditionalDbappsPrivs() ? 1 : 0;
    		}
    	}
		catch (Exception e){
			bHasAdditionalPriv = 0;
		}
		
		return (bHasAdditionalPriv == 1);
    }       

}
