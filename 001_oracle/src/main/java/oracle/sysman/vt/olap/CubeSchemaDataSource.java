/*
 * Lists as tree children either the cubes of a schema (type 105) or the sub-folders of a catalog
 * (type 104). initSettings, run from the constructor, sets the icons and a query with one
 * placeholder, and getBinds supplies the stored schema value for it. For folders that value is a
 * catalog id. Each folder row creates another CubeSchemaDataSource keyed by its own catalog_id, so
 * folders nest one level per node.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;

public class CubeSchemaDataSource extends VttSQLDataSource
{

    CubeSchemaDataSource(DataDrivenTree tree, VdbIDLSession session, String schema, int type)
    {
        super(tree, session);
        m_schema = null;
        m_type = -1;
        m_type = type;
        m_schema = schema;
        initSettings();
    }

    private void initSettings()
    {
        ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "Vta");
        String query = null;
        switch(m_type)
        {
        // With any other type, no images are set and the query stays null.
        default:
            break;

        case 105:
            setImageList(new Image[] {
                bundle.getImage("2300")
            });
            query = "SELECT cube_name FROM dba_olap_cubes WHERE owner = ? ORDER BY 1";
            break;

        case 104:
            setImageList(new Image[] {
                bundle.getImage("2302"), bundle.getImage("2301")
            });
            // Column 1, catalog_id, is read back in internal_createItem as the bind value for the
            // child folder's own source.
            query = "SELECT catalog_name, catalog_id FROM dba_olap_catalogs WHERE parent_catalog_id = ? ORDER BY 1";
            break;
        }
        setSQLQuery(query);
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i)
    {
        VttsSchemaParentNode node = null;
        switch(m_type)
        {
        case 105:
            CubeProxy proxy = new CubeProxy(getTree(), m_type);
            // Each cube row gets a TreeItemSource built with 1, the schema, and the cube name from
            // column 0.
            TreeItemSource source = new TreeItemSource(getTree(), getSession(), 1, m_schema, getResultAt(i));
            node = new VttsSchemaParentNode(source, proxy, "oracle_sysman_cube", getSession(), m_schema);
            break;

        case 104:
            CubeProxy folderProxy = new CubeProxy(getTree(), m_type);
            // The child source binds this folder's catalog_id to parent_catalog_id, which yields
            // its sub-folders.
            CubeSchemaDataSource folderSource = new CubeSchemaDataSource(getTree(), getSession(), getResultAt(i, 1), m_type);
            node = new VttsSchemaParentNode(folderSource, folderProxy, "oracle_sysman_folder", getSession(), getResultAt(i, 1));
            break;
        }
        return node;
    }

    protected String[] getBinds()
    {
        String binds[] = null;
        binds = new String[1];
        binds[0] = m_schema;
        return binds;
    }

    private String m_schema;
    private int m_type;
    public static final int FOLDER_NODE = 0;
    public static final int MEASURE_NODE = 1;

}
