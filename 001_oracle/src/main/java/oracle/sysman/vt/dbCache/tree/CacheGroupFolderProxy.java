/*
 * Describes the grid for the cache groups folder. The groups are read across a database link, so
 * getMCWProperty looks up the backend link name on each call and builds a join over that link.
 * When there is no link, it falls back to a query that yields no rows.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class CacheGroupFolderProxy extends VttGridProxy
{

	/**
	 * Kept because getMCWProperty queries the session on every call.
	 */
	private VdbIDLSession m_session;

	public CacheGroupFolderProxy(final DataDrivenTree tree,
			final VdbIDLSession session)
	{
		super(tree);
		m_session = session;
	}

	/**
	 * getMCWProperty
	 * 
	 * @return EMMCWProperty
	 */
	protected EMMCWProperty getMCWProperty()
	{
		final EMMCWProperty localMCWProperty = new EMMCWProperty(null, null);
		localMCWProperty.type = VxxTypeConstants.typeIndextoName(151);
		localMCWProperty.setColumnHeaderMsgID("DbCache", new String[] { "0003", "0004" });

		final String beDatabase = CacheGroupFolderSource.getBackendDatabase(m_session);
		if (beDatabase == null || beDatabase.length() == 0)
		{
			// rownum > 1 never holds in Oracle, because the first candidate row gets rownum 1 and
			// is rejected. The grid therefore comes up empty but keeps two columns.
			localMCWProperty.dataSourceSQL = "select dummy, dummy from dual where rownum > 1";
		}
		else
		{
			// Example: for link BE the query reads sys.dba_ias_sites@BE and
			// sys.dba_ias_templates@BE and keeps templates whose site is this database's
			// global_name.
			final StringBuffer sb = new StringBuffer();
			sb.append("select t.ias_template_name, t.owner from ");
			sb.append("sys.dba_ias_sites@").append(beDatabase).append(" s,");
			sb.append("sys.dba_ias_templates@").append(beDatabase).append(" t ");
			sb
					.append("where s.site_name=(select global_name from global_name)and s.ias_template_name = t.ias_template_name ORDER BY 1");
			localMCWProperty.dataSourceSQL = sb.toString();
		}

		localMCWProperty.idColumns = new int[1];
		localMCWProperty.idColumns[0] = 0;

		localMCWProperty.defaultColumnWidths = new int[2];
		localMCWProperty.defaultColumnWidths[0] = 200;
		localMCWProperty.defaultColumnWidths[1] = 100;

		return localMCWProperty;
	} /* end getMCWProperty() */

	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.dbCache.CacheGroup";
	}

	protected int getVxxObjectId()
	{
		return 151;
	}

}
