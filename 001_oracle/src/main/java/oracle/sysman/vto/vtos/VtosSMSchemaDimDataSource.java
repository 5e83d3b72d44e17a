/*
 * Supplies tree nodes for the owners of the dimensions used by one cube, with the cube found by
 * its owner schema and name. Each owner becomes a deferring parent node. Its children come from a
 * VtosSMDimLevelDataSource built from the same schema and cube plus that dimension owner, so the
 * tree goes from cube to dimension owner to levels.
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

public class VtosSMSchemaDimDataSource extends VttSQLDataSource {

    private String m_schemaName = null;
    private String m_cubeName = null;

    public VtosSMSchemaDimDataSource(DataDrivenTree tree, VdbIDLSession sqoSession, String schemaName, String cubeName) {
        super(tree, sqoSession);
        m_schemaName = schemaName;
        m_cubeName = cubeName;

        ImageBundle imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");
        Image[] iconList = null;
        iconList = new Image[1];
        iconList[0] = imgBundle.getImage("2100");

        String sqlQuery;
        // Two placeholders, owner then cube name; DISTINCT lists an owner once even when several
        // of its dimensions are used by the cube.
        sqlQuery = "SELECT DISTINCT dimension_owner from dba_olap_cube_dim_uses where owner = ? and cube_name = ? order by 1";

        setImageList(iconList);
        setSQLQuery(sqlQuery);
    }

    /**
     * The order must match the placeholders: the schema is bound to owner, and the cube to
     * cube_name.
     */
    protected String[] getBinds() {
        return new String[] { m_schemaName, m_cubeName };
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent node, int index) {
        String typeName = "oracle_sysman_schema";
        TreeProxy treeProxy = null;
        // The dimension owner read from the result at index is passed as the last argument, after
        // the schema and cube that scope this query.
        TreeDataSource dataSource = new VtosSMDimLevelDataSource(getTree(), getSession(), m_schemaName, m_cubeName,
                getResultAt(index));
        return new VtaEmTreeSQLParentNode(dataSource, treeProxy, typeName, getSession());
    }

}
