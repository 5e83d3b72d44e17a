/*
 * Supplies the child nodes listed under a cube in the tree: measures (type 106), dimensions used
 * (78), or materialized views on its fact tables (32). The constructor picks one icon and a
 * parameterized query by type. getBinds feeds schema and cube name to the query's two ?
 * placeholders in that order. internal_createItem builds one node per result row, with a proxy
 * chosen by the same type.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsOneCubeDimensionProxy;
import oracle.sysman.vtt.vtts.VttsOneCubeSnapshotProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class CubeSQLDataSource extends VttSQLDataSource
{

    public CubeSQLDataSource(DataDrivenTree tree, VdbIDLSession session, int type, String schema, 
            String cubeName)
    {
        super(tree, session);
        m_type = -1;
        m_schema = null;
        m_cubeName = null;
        m_type = type;
        m_schema = schema;
        m_cubeName = cubeName;
        ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta");
        Image images[] = new Image[1];
        // For an unlisted type, the query stays null and the icon array holds one null entry, and
        // both are still installed.
        String query = null;
        switch(type)
        {
        case 106:
            images[0] = bundle.getImage("2301");
            query = "SELECT measure_name FROM dba_olap_cube_measures WHERE owner = ? AND cube_name = ? ORDER BY 1";
            break;

        case 78:
            images[0] = bundle.getImage("2129");
            // Rows come back as owner.name: owner SH and dimension TIMES give "SH.TIMES".
            query = "SELECT CONCAT(CONCAT(dimension_owner, '.'), dimension_name) FROM dba_olap_cube_dim_uses WHERE owner = ? AND cube_name = ? ORDER BY 1";
            break;

        case 32:
            images[0] = bundle.getImage("2122");
            query = "SELECT CONCAT(CONCAT(owner, '.'), mview_name) FROM sys.dba_mview_detail_relations WHERE (detailobj_owner, detailobj_name) in (select fact_table_owner, fact_table_name from dba_olap_cube_measure_maps WHERE owner = ? AND cube_name = ?) ORDER BY 1";
            break;

        default:
            break;
        }
        setImageList(images);
        setSQLQuery(query);
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i)
    {
        VtaEmTreeSQLChildNode node = null;
        switch(m_type)
        {
        case 32:
            // The snapshot proxy receives the schema and cube name, while the dimension proxy
            // below receives only the tree.
            VttsOneCubeSnapshotProxy snapshotProxy = new VttsOneCubeSnapshotProxy(getTree(), m_schema, m_cubeName);
            node = new VtaEmTreeSQLChildNode(snapshotProxy, VxxTypeConstants.typeIndextoVxxName(m_type), getSession());
            break;

        case 78:
            VttsOneCubeDimensionProxy dimensionProxy = new VttsOneCubeDimensionProxy(getTree());
            node = new VtaEmTreeSQLChildNode(dimensionProxy, VxxTypeConstants.typeIndextoVxxName(m_type), getSession());
            break;

        case 106:
            // Measures reuse CubeProxy with type 106, inside a SubObjectChildNode that also
            // carries the schema and cube name.
            CubeProxy proxy = new CubeProxy(getTree(), m_type);
            node = new SubObjectChildNode(proxy, VxxTypeConstants.typeIndextoVxxName(m_type), getSession(), m_schema, m_cubeName);
            break;

        default:
            break;
        }
        return node;
    }

    protected String[] getBinds()
    {
        String binds[] = null;
        // Order must match the query's placeholders: owner first, then cube_name.
        binds = new String[2];
        binds[0] = m_schema;
        binds[1] = m_cubeName;
        return binds;
    }

    private int m_type;
    private String m_schema;
    private String m_cubeName;
}
