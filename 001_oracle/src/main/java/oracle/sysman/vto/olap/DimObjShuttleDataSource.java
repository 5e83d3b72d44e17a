package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

/**

 * This is a consequent SQLDataSource for the shuttle panel.
 * The objective it to be able to obtain a list of all dimensions owned
 * by a specific Schema.

 * The consequent datasource gets all the OLAP dimensions in the Schema
 * indicated by the parent node.

 * For each dimension, it returns its name (item label), and via the
 * _isDimValid, it returns the correct (valid or invalid dimension) icon.

 * Every dimension returned by this class is given a Vtts schemachildnode
 * node.
 */

public class DimObjShuttleDataSource extends VttSQLDataSource {
    private String  m_schema = null;

    //constructor
    public DimObjShuttleDataSource(DataDrivenTree tree, VdbIDLSession session, String root_name)
    {
        super(tree, session);

        // This is the owner name bound to the single ? placeholder in the query; see getBinds.
        m_schema = root_name;

	ImageBundle g_ImageBundle = new ImageBundle(tree.getImageLoader(), "Vta");
        // Index 0 is the icon for a valid dimension and index 1 the icon for an invalid one;
        // internal_getData relies on this order.
        Image[] my_imagesource = {g_ImageBundle.getImage("2129"),g_ImageBundle.getImage("2303")};

	StringBuffer sb = new StringBuffer("");
        sb.append("SELECT dimension_name, invalid FROM dba_olap_dimensions ");
        sb.append("WHERE owner = ? ");
        // Column 0 is the dimension name and column 1 the invalid flag, which _isDimValid reads by
        // position.
        sb.append("ORDER BY 1");

        setImageList(my_imagesource);
	setSQLQuery(sb.toString());
    }

    //
    // _isDimValid
    // Used to check if the dimension returned is valid or invalid
    // Returns Boolean indicator of validity
    //
    private boolean _isDimValid(int row)
    {

        // A null flag would throw here. Only the value N, in any case, counts as valid; every
        // other value counts as invalid.
        String nullable = getResultAt(row,1);
        boolean _dim_valid_null = false;
        if (nullable.equalsIgnoreCase("N"))
    	_dim_valid_null = true;
        return(_dim_valid_null);
    }


    protected String[] getBinds()
    {
	String[] aBinds = new String[1];
	// There must be one bind per ? in the query, in the same order.
	aBinds[0] = m_schema;
	return aBinds;
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
    {
        TreeProxy proxy = null;
	String thestringattribute="";
	if (_isDimValid(row))
	{
	    // These type strings are what the pickers compare against, so they must match
	    // DimDTreeFromPicker and DimGridPicker exactly.
	    thestringattribute="oracle_sysman_dimension";
	}
	else
	{
	    thestringattribute="oracle_sysman_invalid_dim";
	}

	return (new VttsSchemaChildNode(proxy, thestringattribute, getSession(),m_schema));
    }

    protected final Object internal_getData(int row)
    {
	Image myimage = null;
	Image[] my_imagesource = getImageList();
	if (_isDimValid(row))
	{
	  myimage = my_imagesource[0];
	}
	else
	{
	  myimage = my_imagesource[1];
	}
	// The label comes from getResultAt(row), and the icon from the validity check on column 1.
	return (new TreeItemData(getResultAt(row), myimage));
    }

}
