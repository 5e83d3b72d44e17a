/*
 * A SQL parent tree node that also records a schema name and qualifies its ID with it; for
 * example, schema APP and label ORDERS give the ID APP.ORDERS.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class VttlSchemaObjParentNode extends VtaEmTreeSQLParentNode
{
	protected String	m_schema;
	public VttlSchemaObjParentNode (TreeDataSource dataSource, TreeProxy proxy, String type, VdbIDLSession session, String schema)
	{
		super(dataSource, proxy, type, session);
		m_schema = schema;
	}

	public String getID ()
	{
		String result = m_schema + "." + getLabel();
		return result;
	}

}
