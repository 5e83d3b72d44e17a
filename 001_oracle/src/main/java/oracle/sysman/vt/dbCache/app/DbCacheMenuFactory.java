/*
 * Builds the right-click menus for the database cache tree nodes and reports which node types this
 * factory serves. getMenuCommandItems reads the selection's numeric type, folder flag and target
 * session, then appends a fixed list of PopupMenuCommandItem entries for each type. Several
 * entries are added only when DbCacheMisc.isMiddleTier accepts the session. getOwnedTypes lists
 * the same type names that CacheFolderSource matches when it creates child nodes.
 */
package oracle.sysman.vt.dbCache.app;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbCache.CacheCategory;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class DbCacheMenuFactory extends DbMenuFactory
{
	/**
	 * getEnableFlagsOfCommand
	 *
	 * @param commandId int
	 * @return int
	 */
	public int getEnableFlagsOfCommand(final int commandId)
	{
		// Command REFRESH always returns enable flags 4, the same flags the cache group item for
		// REFRESH is built with, and never asks the parent factory.
		if (commandId == DbCacheCommands.REFRESH)
			return 4;
		else
			return super.getEnableFlagsOfCommand(commandId);
	}
	/**
	 * getMenuCommandItems
	 *
	 * @param selection Selection
	 * @return Vector
	 */
	public Vector getMenuCommandItems(final Selection selection)
	{
		// session and vxxType stay null and -1 unless the selection is an EMSelection. With -1 no
		// switch case matches, and the null session blocks every middle-tier item, so any other
		// Selection yields an empty vector.
		VdbIDLSession session = null;
		int vxxType = -1;

		final Vector items = new Vector();
		if (selection == null)
			return items;

		String type = selection.getType();
		boolean isFolder = false;

		if (selection instanceof EMSelection)
		{
			session = ((EMSelection) selection).getTargetSession();
			vxxType = ((EMSelection) selection).getVxxType();
			// type is replaced by the name mapped from the numeric type, so every item below
			// carries that name rather than selection.getType(). If the mapping gives null or an
			// empty string, the method returns the empty vector.
			type = VxxTypeConstants.typeIndextoName(vxxType);
			isFolder = ((EMSelection) selection).isNodeTypeFolder();
		}

		if (type == null || type.length() == 0)
			return items;

		switch (vxxType)
		{
		// 150 is the id CacheGroupDefinitionProxy and CacheGroupDefFolderProxy return from
		// getVxxObjectId. A folder node gets only the create item; a single node gets eight
		// entries: four system edit items, a separator and three command items.
		case 150:
		{
			items.addElement(this.getRMCI_SYS_CREATE(type));
			if (isFolder) break;
			items.addElement(this.getRMCI_SYS_CREATE_LIKE(type));
			items.addElement(this.getRMCI_SYS_QUICK_EDIT(type));
			items.addElement(this.getRMCI_SYS_REMOVE(type));
			items.addElement(VtxSeperator.getSeperator());
			items.addElement(new PopupMenuCommandItem(DbCacheCommands.CACHE_WIZARD,
					DbCacheMisc.getMessage("0100"), type,
					2));
			items.addElement(new PopupMenuCommandItem(DbCacheCommands.REFRESH_GROUP,
					DbCacheMisc.getMessage("0105"), type,
					2));
			items.addElement(new PopupMenuCommandItem(DbCacheCommands.UNREGISTER,
					DbCacheMisc.getMessage("0106"), type,
					2));

			break;
		}
		// 151 is the id of CacheGroupProxy and CacheGroupFolderProxy. Without a middle-tier
		// session, the folder node gets no item from this case.
		case 151:
		{
			if (isFolder)
			{
				// The UNCACHE item appears on the cache group folder only when a session exists and
				// it is a middle tier.
				if (session != null
						&& DbCacheMisc.isMiddleTier(session))
				{
					items.addElement(new PopupMenuCommandItem(DbCacheCommands.UNCACHE,
							DbCacheMisc.getMessage("0102"), type,
							2));
				}
			}
			else
			{
				items.addElement(this.getRMCI_SYS_QUICK_EDIT(type));
				items.addElement(VtxSeperator.getSeperator());
				// A single cache group gets UNCACHE and REFRESH with flags 4, unlike the flags 2 used
				// elsewhere.
				items.addElement(new PopupMenuCommandItem(
						DbCacheCommands.UNCACHE, DbCacheMisc.getMessage("0102"),
						type, 4));
				items.addElement(new PopupMenuCommandItem(
						DbCacheCommands.REFRESH, DbCacheMisc.getMessage("0101"),
						type, 4));
			}

			break;
		}
		// 152 is the id of BackendConfigurationProxy. The folder flag is not consulted, so every
		// selection of this type gets the same five entries.
		case 152:
		{
			items.addElement(this.getRMCI_SYS_QUICK_EDIT(type));
			items.addElement(VtxSeperator.getSeperator());
			items.addElement(new PopupMenuCommandItem(DbCacheCommands.CREATE_CACHE_GROUP_DEFINITION,
					DbCacheMisc.getMessage("0104"), type,
					2));
			items.addElement(new PopupMenuCommandItem(DbCacheCommands.CACHE_WIZARD,
					DbCacheMisc.getMessage("0100"), type,
					2));
			items.addElement(new PopupMenuCommandItem(DbCacheCommands.REFRESH_GROUP,
					DbCacheMisc.getMessage("0105"), type,
					2));
			break;
		}
		// Quick edit is always offered; the separator is added together with UNCACHE, so no
		// separator is left trailing when UNCACHE is absent.
		case 153:
		{
			items.addElement(this.getRMCI_SYS_QUICK_EDIT(type));

			if (session != null
					&& DbCacheMisc.isMiddleTier(session))
			{
				items.addElement(VtxSeperator.getSeperator());
				items.addElement(new PopupMenuCommandItem(DbCacheCommands.UNCACHE,
						DbCacheMisc.getMessage("0102"), type,
						2));
			}

			break;
		}
		}
		// category
		if (selection.getType().equals(CacheCategory.DBCACHE_CATEGORY))
		{
			// This check runs after the switch whatever case matched, and it compares the
			// selection's own getType() with the category name rather than the mapped type.
			if (session != null && DbCacheMisc.isMiddleTier(session))
			{
				items.addElement(new PopupMenuCommandItem(DbCacheCommands.UNCACHE,
						DbCacheMisc.getMessage("0102"), type,
						2));
			}
		}

		return items;
	} /* end getMenuCommandItems() */
	/**
	 * getOwnedTypes
	 *
	 * @return String[]
	 */
	public String[] getOwnedTypes()
	{
		final Object ownedTypes = null;

		// Seven names: four literal node types, the container types of the group definition and
		// group types, and the category. The literals and container types are the ones
		// CacheFolderSource compares item types against.
		return new String[] {
				"oracle_sysman_dbcache_config_backend",
				"oracle_sysman_dbcache_config_midtier",
				"oracle_sysman_dbcache_group",
				"oracle_sysman_dbcache_group_definition",
				VxxTypes.getContainerType("oracle_sysman_dbcache_group_definition"),
				VxxTypes.getContainerType("oracle_sysman_dbcache_group"),
				CacheCategory.DBCACHE_CATEGORY };
	}
}/*end DbCacheMenuFactory */
