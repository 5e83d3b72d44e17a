/*
 * Describes the grid shown for one cube's members of one kind: measures (type 106), dimensions in
 * use (78), or materialized views built on the cube's fact tables (32). The type code given at
 * construction drives both getVtoObjectType and getMCWProperty. The schema and cube name are
 * written into the grid's SQL and into the selection data. The session passed in is returned by
 * getSession and also handed to the EMMCWProperty.
 */
package oracle.sysman.vt.olap;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class CubeGridProxy extends VttGridProxy
{

    public CubeGridProxy(DataDrivenTree tree, int type, VdbIDLSession session, String schema, 
            String cubeName)
    {
        super(tree);
        m_type = -1;
        m_session = null;
        m_schema = null;
        m_cubeName = null;
        m_type = type;
        m_session = session;
        m_schema = schema;
        m_cubeName = cubeName;
    }

    protected String getVtoObjectType()
    {
        // Any type other than 32, 78 or 106 yields null.
        String typeName = null;
        switch(m_type)
        {
        case 32:
            typeName = "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
            break;

        case 78:
            typeName = "oracle.sysman.vto.vtos.VtosDimension";
            break;

        case 106:
            typeName = "oracle.sysman.vto.olap.VtoMeasure";
            break;

        default:
            break;
        }
        return typeName;
    }

    protected VdbIDLSession getSession()
    {
        return m_session;
    }

    protected int getVxxObjectId()
    {
        return m_type;
    }

    protected void setSelectionInfo(EMSelection selection, TreeItem item)
    {
        super.setSelectionInfo(selection, item);
        // Selection data is the qualified name: schema SH and cube SALES give "SH.SALES".
        // String.valueOf turns a null schema into the text "null".
        selection.setData((new StringBuffer(String.valueOf(String.valueOf(m_schema)))).append(".").append(m_cubeName).toString());
    }

    // escapes single quotes for use inside an SQL string literal
    private static String quote(String value)
    {
        // For example a'b becomes a''b, and a null value becomes the text "null".
        return String.valueOf(value).replace("'", "''");
    }

    protected EMMCWProperty getMCWProperty()
    {
        EMMCWProperty property = new EMMCWProperty(null, getSession());
        // Columns and SQL depend on the type. An unlisted type leaves the property with only its
        // type name and session.
        property.type = VxxTypeConstants.typeIndextoName(m_type);
        switch(m_type)
        {
        case 106:
            property.setColumnHeaderMsgID("Vto", new String[] {
                "5502", "5503", "", ""
            });
            // Owner and cube name are hidden, and their widths are 0. They are fetched only so
            // idColumns 2, 3, 0 (owner, cube, measure) can identify each row.
            property.setColumnVisible(2, false);
            property.setColumnVisible(3, false);
            property.setSpecialParsing(true);
            // Schema and cube name are placed into the literal rather than bound, so each goes
            // through quote first.
            property.dataSourceSQL = (new StringBuffer("SELECT measure_name, display_name, owner, cube_name FROM dba_olap_cube_measures WHERE owner = '")).append(quote(m_schema)).append("' AND cube_name = '").append(quote(m_cubeName)).append("' ORDER BY 1").toString();
            property.idPrefix = "";
            property.idColumns = new int[3];
            property.idColumns[0] = 2;
            property.idColumns[1] = 3;
            property.idColumns[2] = 0;
            property.defaultColumnWidths = new int[4];
            property.defaultColumnWidths[0] = 150;
            property.defaultColumnWidths[1] = 200;
            property.defaultColumnWidths[2] = 0;
            property.defaultColumnWidths[3] = 0;
            break;

        case 78:
            property.setColumnHeaderMsgID("Vto", new String[] {
                "5370", "5371", "5373"
            });
            // Each dimension row is identified by dimension owner and name, columns 0 and 1.
            property.dataSourceSQL = (new StringBuffer("SELECT dimension_owner, dimension_name, dimension_alias FROM dba_olap_cube_dim_uses WHERE owner = '")).append(quote(m_schema)).append("' AND cube_name = '").append(quote(m_cubeName)).append("' ORDER BY 1, 2").toString();
            property.idPrefix = "";
            property.idColumns = new int[2];
            property.idColumns[0] = 0;
            property.idColumns[1] = 1;
            property.defaultColumnWidths = new int[3];
            property.defaultColumnWidths[0] = 100;
            property.defaultColumnWidths[1] = 200;
            property.defaultColumnWidths[2] = 100;
            break;

        case 32:
            property.setColumnHeaderMsgID("Vto", new String[] {
                "5238", "5230"
            });
            // The inner query finds the fact tables mapped to the cube's measures. The outer query
            // lists the materialized views that have those tables as detail objects.
            property.dataSourceSQL = (new StringBuffer("SELECT owner, mview_name FROM dba_mview_detail_relations WHERE (detailobj_owner, detailobj_name) IN (SELECT fact_table_owner, fact_table_name FROM dba_olap_cube_measure_maps WHERE owner = '")).append(quote(m_schema)).append("' AND cube_name = '").append(quote(m_cubeName)).append("') ORDER BY 1").toString();
            property.idPrefix = "";
            property.idColumns = new int[2];
            property.idColumns[0] = 0;
            property.idColumns[1] = 1;
            property.defaultColumnWidths = new int[2];
            property.defaultColumnWidths[0] = 100;
            property.defaultColumnWidths[1] = 200;
            break;

        default:
            break;
        }
        return property;
    }

    private int m_type;
    private VdbIDLSession m_session;
    private String m_schema;
    private String m_cubeName;
}
