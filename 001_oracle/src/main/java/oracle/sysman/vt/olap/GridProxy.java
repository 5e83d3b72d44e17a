/*
 * Builds the multi-column grid definition for OLAP folders (type 104), cubes (105) or dimensions
 * (78), using a type code and an optional name fixed at construction. The name switches folders
 * and cubes between a database-wide list and a narrowed one. For folders the name selects one
 * catalog's contents; for cubes it selects one owner's cubes. setSelectionInfo also stores the
 * name as the selection's data.
 */
package oracle.sysman.vt.olap;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class GridProxy extends VttGridProxy
{

    /**
     * Leaves the name null, which gives the full catalog list or the all-owners cube grid.
     */
    public GridProxy(DataDrivenTree tree, int type, VdbIDLSession session)
    {
        super(tree);
        m_type = -1;
        m_session = null;
        m_name = null;
        m_type = type;
        m_session = session;
    }

    public GridProxy(DataDrivenTree tree, int type, VdbIDLSession session, String name)
    {
        super(tree);
        m_type = -1;
        m_session = null;
        m_name = null;
        m_type = type;
        m_session = session;
        m_name = name;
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
        property.type = VxxTypeConstants.typeIndextoName(m_type);
        switch(m_type)
        {
        case 104:
            // With no name, every catalog is listed beside its parent's name. The outer join (+)
            // keeps top-level catalogs, whose parent matches no row, with an empty parent column.
            if(m_name == null)
            {
                property.setColumnHeaderMsgID("Vto", new String[] {
                    "5504", "5509", ""
                });
                // Column 2, catalog_id, is hidden with width 0 but used with column 0 as the row
                // identity.
                property.setColumnVisible(2, false);
                property.dataSourceSQL = "SELECT a.catalog_name, b.catalog_name, a.catalog_id FROM dba_olap_catalogs a, dba_olap_catalogs b WHERE a.parent_catalog_id = b.catalog_id (+) ORDER BY 1, 2";
                property.idPrefix = "";
                property.idColumns = new int[2];
                property.idColumns[0] = 2;
                property.idColumns[1] = 0;
                property.defaultColumnWidths = new int[3];
                property.defaultColumnWidths[0] = 150;
                property.defaultColumnWidths[1] = 200;
                property.defaultColumnWidths[2] = 0;
            } else
            {
                property.setColumnHeaderMsgID("Vto", new String[] {
                    "5505", "5508", "5502"
                });
                // The name is matched against catalog_id and quoted into the literal. Unlike the
                // other branches, no id columns or widths are assigned here.
                property.dataSourceSQL = (new StringBuffer("SELECT entity_owner, entity_name, child_entity_name FROM dba_olap_catalog_entity_uses WHERE catalog_id = '")).append(quote(m_name)).append("' ORDER BY 1, 2, 3").toString();
            }
            break;

        case 105:
            if(m_name != null)
            {
                property.setColumnHeaderMsgID("Vto", new String[] {
                    "5506", "5507", ""
                });
                property.setColumnVisible(2, false);
                // decode maps invalid = 'Y' to Invalid and any other value, null included, to
                // Valid. The hidden owner column 2, together with column 0, identifies each cube.
                property.dataSourceSQL = (new StringBuffer("SELECT cube_name, decode(invalid, 'Y', 'Invalid', 'Valid'), owner FROM dba_olap_cubes WHERE owner = '")).append(quote(m_name)).append("' ORDER BY 1").toString();
                property.idPrefix = "";
                property.idColumns = new int[2];
                property.idColumns[0] = 2;
                property.idColumns[1] = 0;
                property.defaultColumnWidths = new int[3];
                property.defaultColumnWidths[0] = 200;
                property.defaultColumnWidths[1] = 250;
                property.defaultColumnWidths[2] = 0;
            } else
            {
                property.setColumnHeaderMsgID("Vto", new String[] {
                    "5505", "5506", "5507"
                });
                // Without a name, cubes of all owners are listed and identified by owner and cube
                // name.
                property.dataSourceSQL = "SELECT owner, cube_name, decode(invalid, 'Y', 'Invalid', 'Valid') FROM dba_olap_cubes ORDER BY 1, 2";
                property.idPrefix = "";
                property.idColumns = new int[2];
                property.idColumns[0] = 0;
                property.idColumns[1] = 1;
                property.defaultColumnWidths = new int[3];
                property.defaultColumnWidths[0] = 100;
                property.defaultColumnWidths[1] = 200;
                property.defaultColumnWidths[2] = 100;
            }
            break;

        case 78:
            property.setColumnHeaderMsgID("Vto", new String[] {
                "5370", "5371", "5372"
            });
            // Dimensions come from dba_objects rather than an OLAP view, so this grid lists every
            // dimension in the database. NLS_INITCAP turns a status such as VALID into Valid.
            property.dataSourceSQL = "SELECT owner, object_name, NLS_INITCAP(status) FROM sys.dba_objects WHERE object_type = 'DIMENSION' ORDER BY 1, 2";
            property.idPrefix = "";
            property.idColumns = new int[2];
            property.idColumns[0] = 0;
            property.idColumns[1] = 1;
            property.defaultColumnWidths = new int[3];
            property.defaultColumnWidths[0] = 100;
            property.defaultColumnWidths[1] = 200;
            property.defaultColumnWidths[2] = 100;
            property.defaultColumnWidths[2] = 100;
            break;

        default:
            break;
        }
        return property;
    }

    protected String getVtoObjectType()
    {
        // Type 106 has no entry here, so it yields null like any unknown code.
        String typeName = null;
        switch(m_type)
        {
        case 105:
            typeName = "oracle.sysman.vto.olap.VtoCube";
            break;

        case 78:
            typeName = "oracle.sysman.vto.vtos.VtosDimension";
            break;

        case 104:
            typeName = "oracle.sysman.vto.olap.VtoFolder";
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
        // Stores null when the name-less constructor was used.
        selection.setData(m_name);
    }

    private int m_type;
    private VdbIDLSession m_session;
    private String m_name;
}
