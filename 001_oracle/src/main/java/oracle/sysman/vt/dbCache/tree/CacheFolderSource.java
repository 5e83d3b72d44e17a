/*
 * Supplies the fixed child folders under the database cache node. populateItemList asks the
 * session whether it is a backend and what backend database link it has, then adds up to four
 * folders by message label and type name. internal_createStaticItem turns each type name into a
 * VtaEmTreeSQLParentNode that pairs a child data source with a proxy. getImage reads m_isBackend,
 * which only populateItemList sets, so the icon choice depends on that call having run.
 */
package oracle.sysman.vt.dbCache.tree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * DbCache Folder DataSource
 * 
 */

public class CacheFolderSource extends StaticItemSource
{
	private VdbIDLSession m_session;
	/**
	 * Stays false until populateItemList runs, so until then getImage swaps index 0 for the
	 * non-backend icon.
	 */
	private boolean       m_isBackend = false;

	/**
	 * CacheFolderSource
	 * 
	 * @param tree
	 *            DataDrivenTree
	 * @param session
	 *            VdbIDLSession
	 */
	public CacheFolderSource(final DataDrivenTree tree, final VdbIDLSession session)
	{
		super(tree);
		m_session = session;
		// Sorting is turned off, leaving the folder order to the sequence of addItem calls in
		// populateItemList.
		setSorted(false);
		final ImageBundle imgBundle = new ImageBundle(((TreeDataSource) this).getTree().getImageLoader(), "Vta");
		// Three icons: index 0 for the backend case, 1 as the fallback for out-of-range indexes,
		// and 2 as the replacement for index 0 when the session is not a backend; see getImage.
		final Image[] images = new Image[3];
		images[0] = imgBundle.getImage("2551");
		images[1] = imgBundle.getImage("2000");
		images[2] = imgBundle.getImage("2552");
		setImageList(images);
	} /* end CacheFolderSource() */

	/**
	 * Returns folded item icon
	 * 
	 * @param index
	 *            int
	 */
	protected Image getImage(int index)
	{
		final Image[] images = getImageList();

		// Example: index 3 or more gives images[1]. Index 0 gives images[0] when m_isBackend is
		// true and images[2] otherwise. Indexes 1 and 2 pass through unchanged.
		if (index >= images.length)
			index = 1;

		else if (index == 0 && m_isBackend == false)
			index = 2;

		return images[index];
	}

	/**
	 * internal_createStaticItem
	 * 
	 * @param label
	 *            String
	 * @param itemType
	 *            String
	 * @return DTreeItem
	 */
	protected DTreeItem internal_createStaticItem(final String label, final String itemType)
	{
		final TreeProxy typeProxy = null;
		final TreeDataSource treeDataSource = null;
		VtaEmTreeSQLParentNode proxyObject = null;

		// The two configuration folders get an EmptyDataSource, so they show no children. Only the
		// two container folders get SQL sources that list rows. Any other type gives null.
		if (itemType.equals("oracle_sysman_dbcache_config_backend"))
		{
			final TreeProxy backendConfigProxy = new BackendConfigurationProxy(
					((TreeDataSource) this).getTree());
			final TreeDataSource emptySource = new EmptyDataSource(((TreeDataSource) this).getTree());
			proxyObject = new VtaEmTreeSQLParentNode(emptySource, backendConfigProxy, itemType,
					m_session);
		}
		else if (itemType.equals("oracle_sysman_dbcache_config_midtier"))
		{
			final TreeProxy midTierConfigProxy = new MidTierConfigurationProxy(
					((TreeDataSource) this).getTree());
			final TreeDataSource emptySource = new EmptyDataSource(((TreeDataSource) this).getTree());
			proxyObject = new VtaEmTreeSQLParentNode(emptySource, midTierConfigProxy, itemType,
					m_session);
		}
		else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_dbcache_group_definition")))
		{
			final TreeProxy cacheGroupDefProxy = new CacheGroupDefFolderProxy(
					((TreeDataSource) this).getTree(), m_session);
			final TreeDataSource sqlSource = new CacheGroupDefFolderSource(
					((TreeDataSource) this).getTree(), m_session);
			proxyObject = new VtaEmTreeSQLParentNode(sqlSource, cacheGroupDefProxy, itemType,
					m_session);
		}
		else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_dbcache_group")))
		{
			final TreeProxy cacheGroupProxy = new CacheGroupFolderProxy(((TreeDataSource) this).getTree(),
					m_session);
			final TreeDataSource sqlSource = new CacheGroupFolderSource(
					((TreeDataSource) this).getTree(), m_session);
			proxyObject = new VtaEmTreeSQLParentNode(sqlSource, cacheGroupProxy, itemType, m_session);
		}
		else
			return null;

		return proxyObject;
	} /* end internal_createStaticItem() */

	/**
	 * populate Item List populate sub folders
	 */
	protected void populateItemList()
	{
		// Checked afresh on every populate, before any folder is added, and kept for getImage.
		m_isBackend = DbCacheMisc.isBackend(m_session);

		if (m_isBackend)
		{
			addItem(DbCacheMisc.getMessage("0113"),
					"oracle_sysman_dbcache_config_backend");
			addItem(DbCacheMisc.getMessage("0111"),
					VxxTypes.getContainerType("oracle_sysman_dbcache_group_definition"));
		}

		// getBackendDatabase returns an empty string when its query fails, so a failed lookup and
		// a missing link both leave out the two middle-tier folders without reporting anything.
		final String beDatabase = CacheGroupFolderSource.getBackendDatabase(m_session);
		if (beDatabase != null && beDatabase.length() > 0)
		{
			if (DbCacheMisc.areCacheGroupsVisible(m_session, beDatabase))
			{
				addItem(DbCacheMisc.getMessage("0114"),
						"oracle_sysman_dbcache_config_midtier");
				addItem(DbCacheMisc.getMessage("0112"),
						VxxTypes.getContainerType("oracle_sysman_dbcache_group"));
			}
			else
			{
				// The error message is given the session's service and the link name, and the two
				// folders are left out.
				final Object[] msgArgs = { m_session.getService(), beDatabase };
				DbCacheUtil.reportError(DbCacheMisc.getMessage("0120", msgArgs));
			}
		}
	} /* end populateItemList() */

} /* end CacheFolderSource */
