/*
 * Lists this database's cache groups as tree children and provides getBackendDatabase, which
 * CacheFolderSource and CacheGroupFolderProxy also call. The constructor fixes the query once.
 * With a backend link it reads this site's template names across the link; without one it uses a
 * query that returns no rows. internal_createItem wraps each row in a node driven by
 * CacheGroupProxy.
 */
package oracle.sysman.vt.dbCache.tree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CacheGroupFolderSource extends VttSQLDataSource
{
	public CacheGroupFolderSource(final DataDrivenTree tree,
			final VdbIDLSession session)
	{
		super(tree, session);
		setImageList(new Image[] { DbCacheMisc.getImage("1003") });
		// The link is looked up only once, at construction.
		final String beDatabase = getBackendDatabase(session);
		if (beDatabase == null || beDatabase.length() == 0)
			setSQLQuery("select dummy from dual where rownum > 1");
		else
			setSQLQuery(new StringBuffer().append(
					"select ias_template_name from SYS.DBA_IAS_SITES@").append(beDatabase).append(
					" where site_name= (SELECT global_name from global_name) ORDER BY 1").toString());
	} /* end CacheGroupFolderSource() */

	/**
	 * Returns the backend database link name, or an empty string on failure.
	 *
	 * @param session VdbIDLSession
	 * @return String
	 */
	static String getBackendDatabase(final VdbIDLSession session)
	{
		try
		{
			// The function's result comes back as the single cell of a one-row result, read as
			// rows[0][0].
			final String query = "select sys.dbms_ias_query.get_back_end_db from dual";
			final String[][] rows = session.executeQuery(query);
			return rows[0][0];
		}
		catch (final VdbLostConnectionException e)
		{
			VxxtTRACE.out("Exception: CacheGroupFolderSource.getBackendDatabase: VdbLostConnectionException");
		}
		catch (final VdbSQLException e)
		{
			VxxtTRACE.out("Exception: CacheGroupFolderSource.getBackendDatabase: "
					+ e.getMessage());
		}

		// Both caught failures end here with an empty string, while a null cell is returned as
		// null, which is why callers test for both.
		return "";
	}

	/**
	 * internal_createItem
	 * 
	 * @param parent
	 *            DTreeDeferringParent
	 * @param index
	 *            int
	 * @return DTreeItem
	 */
	protected DTreeItem internal_createItem(final DTreeDeferringParent parent,
			final int index)
	{
		// Same node shape as CacheGroupDefFolderSource, but with CacheGroupProxy and the cache
		// group type name.
		final EmptyDataSource localEmptyDataSource = new EmptyDataSource(((TreeDataSource) this).getTree());
		final CacheGroupProxy localCacheGroupProxy = new CacheGroupProxy(((TreeDataSource) this).getTree());
		final VtaEmTreeSQLParentNode localVtaEmTreeSQLParentNode = new VtaEmTreeSQLParentNode(
				localEmptyDataSource, localCacheGroupProxy,
				"oracle_sysman_dbcache_group", getSession());
		return localVtaEmTreeSQLParentNode;
	} /* end internal_createItem() */
}
