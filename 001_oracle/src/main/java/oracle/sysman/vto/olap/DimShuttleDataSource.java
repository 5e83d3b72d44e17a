/*
 * Top-level source for the shuttle's object tree: it lists the distinct schema owners for one
 * object type and turns each owner row into an expandable parent node. The type given to the
 * constructor picks both the owner query and, in internal_createItem, the child source. That child
 * is a CubeSchemaShuttleDataSource for types 13, 17 and 105 and a DimObjShuttleDataSource for 78,
 * which then lists that owner's OLAP dimensions.
 */
package oracle.sysman.vto.olap;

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
import oracle.sysman.vxx.VxxTypeConstants;

public class DimShuttleDataSource extends VttSQLDataSource
{

    /**
     * Read again by internal_createItem, so one value chooses both the owner query and the child
     * nodes.
     */
    private int m_type = 0;
    private String m_folderName = null;

    public DimShuttleDataSource(DataDrivenTree tree, VdbIDLSession session, int type)
    {
        super(tree, session);
	m_type = type;

	ImageBundle g_ImageBundle = new ImageBundle(tree.getImageLoader(), "Vta");
        // One image shared by every owner row; a type outside the four cases leaves both this slot
        // and the query null.
        Image[] my_imagesource = new Image[1];
	String my_sql_str = null;

	// Pick the owner query for the object type
	switch (m_type)
	{
	    case 13:
	        my_imagesource[0] = g_ImageBundle.getImage("2100");
	        my_sql_str = "SELECT DISTINCT owner FROM dba_tables ORDER BY 1";
		break;
	    case 17:
	        my_imagesource[0] = g_ImageBundle.getImage("2100");
	        my_sql_str = "SELECT DISTINCT owner FROM dba_objects WHERE object_type = 'VIEW' ORDER BY 1";
		break;
            case 78:
	        my_imagesource[0] = g_ImageBundle.getImage("2100");
	        my_sql_str = "SELECT DISTINCT owner FROM sys.dba_dimensions ORDER BY 1";
		break;
	    case 105:
	        my_imagesource[0] = g_ImageBundle.getImage("2100");
		my_sql_str = "SELECT DISTINCT owner FROM dba_olap_cubes ORDER BY 1";
		break;
	    default:
		break;
	}

	setImageList(my_imagesource);
	setSQLQuery(my_sql_str);
    }

    public DimShuttleDataSource(DataDrivenTree tree, VdbIDLSession session,
         int type, String folderName)
    {
        this(tree, session, type);

	// Only type 105 passes the folder name on to its child source; the other types ignore it.
	m_folderName = folderName;
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
    {
	VtaEmTreeSQLParentNode sqlnode = null;
        TreeProxy proxy = null;
	String attribute;
	DimObjShuttleDataSource obj_cds = null;
	CubeSchemaShuttleDataSource cube_cds = null;

	// Node attribute is the type's name from VxxTypeConstants with Olap appended, e.g. the same
	// suffix for every type.
	attribute = VxxTypeConstants.typeIndextoVxxName(m_type) + "Olap";

	switch (m_type)
	{
	    case 13:
	    case 17:

		// The owner name in this row becomes the schema the child source queries.
		cube_cds = new CubeSchemaShuttleDataSource(getTree(), getSession(), getResultAt(row), m_type);
		sqlnode = new VtaEmTreeSQLParentNode(cube_cds, proxy, attribute, getSession());
		break;
	    case 105:

		if(m_folderName != null)
		{
		    cube_cds = new CubeSchemaShuttleDataSource(getTree(), getSession(),
		      getResultAt(row), m_type, m_folderName);
		    sqlnode = new VtaEmTreeSQLParentNode(cube_cds, proxy, attribute, getSession());
		}
		else
		{

		    cube_cds = new CubeSchemaShuttleDataSource(getTree(), getSession(), getResultAt(row),
			m_type);
		    sqlnode = new VtaEmTreeSQLParentNode(cube_cds, proxy, attribute, getSession());
		}
		break;

            case 78:
		// Each owner row gets its own dimension source, bound to that owner for its query.
		obj_cds = new DimObjShuttleDataSource(getTree(), getSession(), getResultAt(row));

		sqlnode = new VtaEmTreeSQLParentNode(obj_cds, proxy, attribute, getSession());
		break;

	    default:
		break;
	}
	// Null for any type other than 13, 17, 78 and 105.
	return sqlnode;
    }

}
