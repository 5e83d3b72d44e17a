/*
 * Supplies the top level of a data-driven tree: one schema node for each owner of OLAP cubes. Each
 * node is a deferring parent whose children come from a VtosSMSchemaCubeObjDataSource bound to
 * that owner, and that source lists the owner's cubes.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VtosSMSchemaCubeDataSource extends VttSQLDataSource {

    public VtosSMSchemaCubeDataSource(DataDrivenTree tree, VdbIDLSession scoSession) {
        super(tree, scoSession);
        ImageBundle imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");
        Image[] iconList = null;
        iconList = new Image[1];
        iconList[0] = imgBundle.getImage("2100");
        // DISTINCT keeps each owner once, and the results are sorted by the owner column.
        String sqlQuery = "SELECT DISTINCT owner from dba_olap_cubes order by 1";
        setImageList(iconList);
        setSQLQuery(sqlQuery);
    }

    /**
     * The query result at this index is the owner name; it becomes the bind value of the child
     * source for this node.
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent node, int index) {
        String typeName = "oracle_sysman_schema";
        TreeProxy treeProxy = null;
        TreeDataSource dataSource = new VtosSMSchemaCubeObjDataSource(getTree(), getSession(), getResultAt(index));
        return new VtaEmTreeSQLParentNode(dataSource, treeProxy, typeName, getSession());
    }
}
