/*
 * Lists the OLAP cubes owned by one schema as tree nodes. The schema name given to the constructor
 * fills the query's single placeholder through getBinds.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

public class VtosSMSchemaCubeObjDataSource extends VttSQLDataSource {

    private String m_schemaName = null;

    public VtosSMSchemaCubeObjDataSource(DataDrivenTree tree, VdbIDLSession scoSession, String schemaName) {
        super(tree, scoSession);
        m_schemaName = schemaName;

        ImageBundle imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");

        Image[] iconList = null;
        iconList = new Image[1];
        iconList[0] = imgBundle.getImage("2300");

        String sqlQuery = "SELECT cube_name from dba_olap_cubes where owner = ? order by 1";

        setImageList(iconList);
        setSQLQuery(sqlQuery);
    }

    /**
     * One value for each "?" in the query, in order: here only the owner.
     */
    protected String[] getBinds() {
        return new String[] { m_schemaName };
    }

    /**
     * Each row becomes a cube-type child node carrying the schema name; this method does not use
     * the result at index.
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent node, int index) {
        return new VttsSchemaChildNode(null, "oracle_sysman_cube", getSession(), m_schemaName);
    }
}
