/*
 * Lists cache group definitions as tree children. The constructor sets a single icon and a query
 * that returns each template name in order, and internal_createItem builds one node for each row.
 */
package oracle.sysman.vt.dbCache.tree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheGroupDefFolderSource extends VttSQLDataSource
{
	public CacheGroupDefFolderSource(final DataDrivenTree tree,
			final VdbIDLSession session)
	{
		super(tree, session);
		setImageList(new Image[] { DbCacheMisc.getImage("1001") });
		// Only the name is selected here, while the grid from CacheGroupDefFolderProxy also shows
		// the owner.
		setSQLQuery("SELECT ias_template_name FROM dba_ias_templates ORDER BY 1");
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
		// Each node gets an EmptyDataSource, so definitions have no children of their own, plus a
		// CacheGroupDefinitionProxy. Its type string is one of the names in
		// DbCacheMenuFactory.getOwnedTypes.
		final EmptyDataSource localEmptyDataSource = new EmptyDataSource(((TreeDataSource) this).getTree());
		final CacheGroupDefinitionProxy localCacheGroupDefinitionProxy = new CacheGroupDefinitionProxy(
				((TreeDataSource) this).getTree());
		final VtaEmTreeSQLParentNode localVtaEmTreeSQLParentNode = new VtaEmTreeSQLParentNode(
				localEmptyDataSource, localCacheGroupDefinitionProxy,
				"oracle_sysman_dbcache_group_definition", getSession());
		return localVtaEmTreeSQLParentNode;
	} /* end internal_createItem() */
}
