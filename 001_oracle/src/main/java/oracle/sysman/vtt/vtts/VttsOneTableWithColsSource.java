/*
 * Lists the columns of one table as tree leaves. The constructor sets a single icon and a
 * parameterised query against sys.dba_tab_columns. getBinds supplies owner and table for the
 * query's two placeholders, and internal_createItem makes one VttsSubObjectChildNode per row.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttsOneTableWithColsSource extends VttSQLDataSource
{
	private VdbIDLSession _targetSess;
	private String m_schema = null;
	private String m_table = null;
		
	public VttsOneTableWithColsSource(DataDrivenTree tree, VdbIDLSession session, String schema, String table)
	{
		super(tree, session);
		String query = null;
		this._targetSess = session;
		m_schema = schema;
		m_table = table;
		ImageBundle vtaImageBundle = new ImageBundle(tree.getImageLoader(), "Vta");
		Image[] theImages = new Image[1];
		theImages[0] = vtaImageBundle.getImage("2128");
		setImageList(theImages);
		// owner and table name are passed as bind variables
		query = "select column_name, data_type from sys.dba_tab_columns where owner = ? and table_name = ?";
		setSQLQuery(query);
	}

	/**
	 * Order must match the placeholders, owner first and then table_name; swapping them would
	 * filter each column on the other value.
	 */
	protected String[] getBinds()
	{
		return new String[] {m_schema, m_table};
	}

	protected DTreeItem internal_createItem(DTreeDeferringParent theParent, int index)
	{
		VttsOneTableColumnProxy dataProxy = null;
		VttsSubObjectChildNode subObjectItem = null;
		dataProxy = new VttsOneTableColumnProxy(getTree());
		
		
		// Every row gets a node of the same kind with the same schema and table; the row index is
		// not passed to the node.
		subObjectItem = new VttsSubObjectChildNode(dataProxy, "oracle_sysman_table_columns", getSession(), m_schema, m_table);
	
		return subObjectItem;
	}

	 /**
	  * Adds no static entries, so the children are only what the query rows produce.
	  */
	 protected void populateItemList()
    {
    }

}
