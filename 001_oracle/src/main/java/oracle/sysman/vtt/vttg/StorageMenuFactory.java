/*
 * Builds the right-click command lists for storage objects and decides which commands are enabled
 * or visible from the object's live database state. getMenuCommandItems assembles a Vector of AWT
 * menu items for the selection's type index, copies them into a PopupCommandMenu and passes that
 * through the private updateMenu, which dispatches to one per-type update method. Those methods
 * read state through _getStatus, which runs a single-value SELECT and yields an empty string on
 * any miss; an empty result leaves item states as they were. The public updateMenu does the same
 * job for lightweight popup menus, walking their components by command ID, caching each status for
 * the call and recursing into submenus to derive their state. getOwnedTypes lists the selection
 * types this factory answers for.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Component;
import java.awt.Menu;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StorageMenuFactory extends DbMenuFactory {
	/**
	 * Shared, static message bundles supply localized labels by numeric key; a label is fetched
	 * each time a menu is built, and key "3003" of the Vttg bundle is also used to find a submenu
	 * by its label.
	 */
	private static MessageBundle m_vtoMsgBundle=new MessageBundle("Vto");
	private static MessageBundle m_vttgMsgBundle=new MessageBundle("Vttg");
	private static MessageBundle m_vtolMenuMsgBundle = new MessageBundle("VtolMenu");

	// Doubles single quotes so the value stays inside the SQL string literal
	private static String _escapeLiteral(String a_strValue)
	{
		// Example: a name O'Brien becomes O''Brien, so the closing quote appended by the callers
		// still ends the literal.
		return a_strValue == null ? null : a_strValue.replace("'", "''");
	}

	/**
	 * Looks up one datafile by its full name; the result is the first column of the first row, or
	 * an empty string when nothing is found.
	 */
	private String _getDatafileStatus(String a_strDatafile, VdbIDLSession a_db)
	{
		return _getStatus(a_db,new StringBuffer("SELECT status FROM sys.v_$datafile WHERE name = '").append(_escapeLiteral(a_strDatafile)).append("'").toString());
	}

	private String _getRollbackSegmentStatus(String a_strSegmentName, VdbIDLSession a_db)
	{
		return _getStatus(a_db,new StringBuffer("SELECT status FROM sys.dba_rollback_segs WHERE segment_name = '").append(_escapeLiteral(a_strSegmentName)).append("'").toString()); 
	}
	
	/**
	 * Common runner for the status lookups: it returns the first cell of the result set and treats
	 * every other outcome as unknown. An empty string is the only signal of failure, and every
	 * caller checks for it before touching menu items.
	 */
	private String _getStatus(VdbIDLSession a_db, String a_strQuery)
	{
		String[][] strRS;
		String strStatus = "";
		
		// A missing session or empty query skips the round trip and reports unknown.
		if (a_db == null  ||  a_strQuery == null || a_strQuery.length() == 0) return strStatus;
		try
		{
			strRS = a_db.executeQuery(a_strQuery);
			// Only row 0, column 0 is read; extra rows or columns are ignored, and an empty result
			// set stays unknown.
			if (strRS != null  &&  strRS.length > 0  &&  strRS[0] != null  &&  strRS[0].length > 0)
			{
				strStatus = strRS[0][0];
			}
		}
		catch (VdbSQLException e)
		{
			// Database errors and lost connections are traced and swallowed, so building a menu
			// never fails because of a status lookup; the result stays empty.
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.stackTrace(e);
		}
		return strStatus;
	}

	/**
	 * Returns the tablespace's extent_management value, which _updateTablespaceMenu compares
	 * against DICTIONARY.
	 */
	private String _getTablespaceExtentMgmt(String a_strTablespace, VdbIDLSession a_db)
	{
		return _getStatus(a_db,new StringBuffer("SELECT extent_management FROM sys.dba_tablespaces WHERE tablespace_name = '").append(_escapeLiteral(a_strTablespace)).append("'").toString());
	}

	/**
	 * Returns the tablespace's status column, which the tablespace menu logic compares against
	 * SYSTEM, ONLINE, READ ONLY and OFFLINE.
	 */
	private String _getTablespaceStatus(String a_strTablespace, VdbIDLSession a_db)
	{
		return _getStatus(a_db,new StringBuffer("SELECT status FROM sys.dba_tablespaces WHERE tablespace_name = '").append(_escapeLiteral(a_strTablespace)).append("'").toString());
	}

	/**
	 * Enables one of the two commands built by getRMCI_PLACE_ONLINE (4503) and
	 * getRMCI_PLACE_OFFLINE (4504) for a datafile and disables the other. A folder arrives with an
	 * empty name and so returns at once, leaving the menu's default states.
	 */
	private void _updateDatafileMenu(String a_strName, VdbIDLSession a_db, PopupCommandMenu a_rPopupMenu)
	{
		if (a_strName == null || a_strName.equals("") || a_db == null) return;

		String strStatus = _getDatafileStatus(a_strName, a_db);
		// Unknown status: leave every item as created rather than guess.
		if (strStatus.equals("")) return;

		Object objMenuItem = null;
		PopupMenuCommandItem pmciItem;
		int iCnt = a_rPopupMenu.getItemCount();
		// Only top-level items are visited; commands inside submenus such as the extract submenu
		// keep their default state.
		for (int i=0; i<iCnt; i++)
		{
			objMenuItem = a_rPopupMenu.getItemAt(i);
			if (objMenuItem instanceof PopupMenuCommandItem)
			{
				pmciItem = (PopupMenuCommandItem)objMenuItem;
				switch (pmciItem.getCommandId())
				{
					// SYSTEM and ONLINE count as online, so 4503 is disabled and 4504 enabled; any
					// other status, for example OFFLINE, gives the reverse.
					case 4503:
						if ("SYSTEM".equals(strStatus) || "ONLINE".equals(strStatus)) pmciItem.setEnabled(false); else pmciItem.setEnabled(true);
						break;
					case 4504:
						if ("SYSTEM".equals(strStatus) || "ONLINE".equals(strStatus)) pmciItem.setEnabled(true); else pmciItem.setEnabled(false);
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Same on/off pairing as the datafile menu, extended to two more commands: 911 follows 4503
	 * and 4511 follows 4504. With status ONLINE, 4503 and 911 are disabled while 4504 and 4511 are
	 * enabled.
	 */
	private void _updateRollbackSegmentMenu(String a_strName, VdbIDLSession a_db, PopupCommandMenu a_rPopupMenu)
	{
		if (a_strName == null || a_strName.equals("") || a_db == null) return;
	
		String strStatus = _getRollbackSegmentStatus(a_strName, a_db);
		if (strStatus.equals("")) return;

		Object objMenuItem = null;
		PopupMenuCommandItem pmciItem;
		int iCnt = a_rPopupMenu.getItemCount();
		for (int i=0; i<iCnt; i++)
		{
			objMenuItem = a_rPopupMenu.getItemAt(i);
			if (objMenuItem instanceof PopupMenuCommandItem)
			{
				pmciItem = (PopupMenuCommandItem)objMenuItem;
				switch (pmciItem.getCommandId())
				{
					case 4503:
					case 911:
						if ("SYSTEM".equals(strStatus) || "ONLINE".equals(strStatus)) pmciItem.setEnabled(false); else pmciItem.setEnabled(true);
						break;
					case 4504:
					case 4511:
						if ("SYSTEM".equals(strStatus) || "ONLINE".equals(strStatus)) pmciItem.setEnabled(true); else pmciItem.setEnabled(false);
						break;
					default:
						break;
				}
			}
		}
	}
	
	/**
	 * Used when the selection type has no type index; it gates commands 4516 and 4517, built by
	 * getRMCI_REFRESH_MAP and getRMCI_DROP_MAP, on the session's SYSDBA privilege. The folder name
	 * argument is not used.
	 */
	private void _updateStorageMenu(String a_strFolderName, VdbIDLSession a_db, PopupCommandMenu a_rPopupMenu)
	{
		if (a_db != null)
		{
			Object objMenuItem = null;
			PopupMenuCommandItem pmciItem;
			int iCnt = a_rPopupMenu.getItemCount();
			for (int i=0; i<iCnt; i++)
			{
				objMenuItem = a_rPopupMenu.getItemAt(i);
				if (objMenuItem instanceof PopupMenuCommandItem)
				{
					pmciItem = (PopupMenuCommandItem)objMenuItem;
					switch (pmciItem.getCommandId())
					{
						case 4516:
						case 4517:
							// userHasSYSDBAPrivilege returns an int, and only the value 1 enables
							// the items; every other value disables them.
							if (a_db == null  ||  a_db.userHasSYSDBAPrivilege() != 1) pmciItem.setEnabled(false); else pmciItem.setEnabled(true);							
							break;
					}
				}
			}
		}
	}
	
	/**
	 * Sets tablespace commands from two lookups, status and extent management. Either lookup
	 * coming back empty leaves the whole menu unchanged.
	 */
	private void _updateTablespaceMenu(String a_strName, VdbIDLSession a_db, PopupCommandMenu a_rPopupMenu)
	{
		if (a_strName == null || a_strName.equals("") || a_db == null) return;
	
		String strStatus = _getTablespaceStatus(a_strName, a_db);
		String strMgmt   = _getTablespaceExtentMgmt(a_strName, a_db);
	
		// Both values are required, because command 10526 depends on the extent management value
		// and the others depend on the status.
		if (strStatus.equals("")) return;
		if (strMgmt.equals(""))   return;
	
		Object objMenuItem = null;
		PopupMenuCommandItem pmciItem;
		String objMenuItemName;
		int iCnt = a_rPopupMenu.getItemCount();
		for (int i=0; i<iCnt; i++)
		{
			objMenuItem = a_rPopupMenu.getItemAt(i);
			if (objMenuItem instanceof PopupMenuCommandItem)
			{
				pmciItem = (PopupMenuCommandItem)objMenuItem;
				switch (pmciItem.getCommandId())
				{
					// READ ONLY counts as online here as well: for a READ ONLY tablespace 4503 is
					// disabled, while 4504 and 4505 are enabled.
					case 4503:
						if ("SYSTEM".equals(strStatus) || "ONLINE".equals(strStatus) || "READ ONLY".equals(strStatus)) pmciItem.setEnabled(false); else pmciItem.setEnabled(true);
						break;
					case 4504:
						if ("SYSTEM".equals(strStatus) || "ONLINE".equals(strStatus) || "READ ONLY".equals(strStatus)) pmciItem.setEnabled(true); else pmciItem.setEnabled(false);
						break;
					case 4505:
						if ("READ ONLY".equals(strStatus)) pmciItem.setEnabled(true); else pmciItem.setEnabled(false);
						break;
					// 4506 is allowed only while the tablespace is writable and online; READ ONLY
					// or OFFLINE disables it.
					case 4506:
						if ("READ ONLY".equals(strStatus) || "OFFLINE".equals(strStatus)) pmciItem.setEnabled(false); else pmciItem.setEnabled(true);
						break;
					// 10526 is enabled only for dictionary-managed tablespaces; every other extent
					// management value disables it.
					case 10526:
						if ("DICTIONARY".equals(strMgmt)) pmciItem.setEnabled(true); else pmciItem.setEnabled(false);
						break;
					default:
						break;
				}
			}
			else if (objMenuItem instanceof Menu)
			{
				// The submenu is recognised by its label, which getMenuCommandItems creates from
				// the same key "3003". The two keys must stay equal for the match to succeed.
				objMenuItemName = ((Menu)objMenuItem).getLabel();
				// A submenu with no label ends the method, so any items after it keep their
				// states.
				if (objMenuItemName == null  ||  objMenuItemName.length() == 0) return;
				if (objMenuItemName.equals(m_vttgMsgBundle.getMessage("3003", false)))
				{
					// The submenu's enabled state follows the same online rule as 4504: enabled
					// for SYSTEM, ONLINE or READ ONLY, and disabled otherwise.
					if ("SYSTEM".equals(strStatus) || "ONLINE".equals(strStatus) || "READ ONLY".equals(strStatus)) ((Menu)objMenuItem).setEnabled(true); else ((Menu)objMenuItem).setEnabled(false);
				}
			}
		}
	}

	/**
	 * Returns the commands for one selection as a Vector of menu items, separators and submenus,
	 * with the enabled states already applied. A null selection yields an empty Vector.
	 */
	public Vector getMenuCommandItems(Selection a_selection)
	{
		if (a_selection == null)
			return new Vector();

		String        strID           = a_selection.getID();
		VdbIDLSession vdbSession      = null;
		int           iVxxTypeIndex   = -1;
		String        strSelectedType = a_selection.getType();
		boolean       isFolder        = false;
	
		// For an EMSelection the type name is rebuilt from its type index, so the switch below and
		// the later updateMenu dispatch agree on the type. Other selections keep the index -1 and
		// a null session.
		if (a_selection instanceof EMSelection)
		{
			vdbSession = ((EMSelection)a_selection).getTargetSession();
			iVxxTypeIndex= ((EMSelection)a_selection).getVxxType();
			strSelectedType=VxxTypeConstants.typeIndextoName(iVxxTypeIndex);
			isFolder = ((EMSelection)a_selection).isNodeTypeFolder();
		}
		
		Vector menuItems = new Vector();
		
		// Folders carry no object name. The cleared ID makes the per-type update methods return
		// before running any query.
		if (isFolder) strID = "";
		if (strSelectedType == null || strSelectedType.length()==0)
			return menuItems ;

		// The extract submenu is built on every call, but only the cases for types 2, 14 and 70
		// add it to the result.
		Menu menuExtract = new Menu(m_vtoMsgBundle.getMessage("4500", false));
		menuExtract.add(new PopupMenuCommandItem(10507, m_vtoMsgBundle.getMessage("4501", false), strSelectedType, 2));
		menuExtract.add(new PopupMenuCommandItem(10513, m_vtoMsgBundle.getMessage("4504", false), strSelectedType, 2));
		menuExtract.add(new PopupMenuCommandItem(10514, m_vtoMsgBundle.getMessage("4505", false), strSelectedType, 2));
		menuExtract.add(new PopupMenuCommandItem(10508, m_vtoMsgBundle.getMessage("4502", false), strSelectedType, 2));
		menuExtract.add(new PopupMenuCommandItem(10509, m_vtoMsgBundle.getMessage("4503", false), strSelectedType, 2));

		// An index of -1 means a selection that is not an EMSelection, which is handled only by
		// the storage category branch below.
		if ( iVxxTypeIndex != -1 ) {
			switch (iVxxTypeIndex) {
			// Type 2 is the type that updateMenu routes to the datafile status update, which later
			// enables one of the two place commands added here.
			case 2:
				menuItems.addElement(getRMCI_SYS_CREATE(strSelectedType));

				if (false == isFolder) {
					menuItems.addElement(getRMCI_SYS_CREATE_LIKE(strSelectedType));
					menuItems.addElement(getRMCI_SYS_QUICK_EDIT (strSelectedType));
				}

				addCommonObjectMenus(menuItems, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, strSelectedType);

				if ( isFolder == false ) {
					menuItems.addElement(VtxSeperator.getSeperator());
					menuItems.addElement(getRMCI_PLACE_ONLINE(strSelectedType));
					menuItems.addElement(getRMCI_PLACE_OFFLINE(strSelectedType));
				}

				menuItems.addElement(VtxSeperator.getSeperator());

				menuItems.addElement(menuExtract);

				menuItems.addElement(getRMCI_FIND_DB_OBJECTS(strSelectedType));
				break;

			// Type 10 is routed to the rollback segment update. Its extra command 4511 is enabled
			// or disabled together with 4504 by that update.
			case 10:
				menuItems.addElement(getRMCI_SYS_CREATE(strSelectedType));

				if (false == isFolder) {
					menuItems.addElement(getRMCI_SYS_CREATE_LIKE(strSelectedType));
					menuItems.addElement(getRMCI_SYS_QUICK_EDIT (strSelectedType));
					menuItems.addElement(getRMCI_SYS_REMOVE (strSelectedType));
				}
				
				addCommonObjectMenus(menuItems, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, strSelectedType);

				if ( isFolder == false ) {
					menuItems.addElement(VtxSeperator.getSeperator());
					menuItems.addElement(new PopupMenuCommandItem(4511, m_vttgMsgBundle.getMessage("3020", false), strSelectedType, 2));
					menuItems.addElement(VtxSeperator.getSeperator());
					menuItems.addElement(getRMCI_PLACE_ONLINE(strSelectedType));
					menuItems.addElement(getRMCI_PLACE_OFFLINE(strSelectedType));
				}

				checkCMInstalled(menuItems, strSelectedType);

				menuItems.addElement(getRMCI_FIND_DB_OBJECTS(strSelectedType));
				break;

			// Type 14 is routed to the tablespace update. Its commands depend on the database
			// version and on whether the tuning pack is installed.
			case 14:
				menuItems.addElement(getRMCI_SYS_CREATE(strSelectedType));

				if (false == isFolder) {
					menuItems.addElement(getRMCI_SYS_CREATE_LIKE(strSelectedType));
					menuItems.addElement(getRMCI_SYS_QUICK_EDIT (strSelectedType));
					menuItems.addElement(getRMCI_SYS_REMOVE (strSelectedType));
				}
				
				addCommonObjectMenus(menuItems, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, strSelectedType);

				if ( isFolder == false ) {
					boolean oraka802 = false;
					boolean oraka810 = false;

					if (vdbSession != null) {
						try {
							// A comparison result of 0 or more means the target is at or above the
							// given version. A target at 8.1 sets both flags, while an 8.0 target
							// gets only the first. Any error clears both flags, which leaves out
							// commands 4510 and 10526.
							oraka802 = vdbSession.compareDatabaseProductVersionTo("8.0") < 0 ? false : true;
							oraka810 = vdbSession.compareDatabaseProductVersionTo("8.1") < 0 ? false : true;
						}
						catch (VdbSQLException e) 
						{
							oraka802 = false;
							oraka810 = false;
						}
						catch (VdbLostConnectionException e) 
						{
							oraka802 = false;
							oraka810 = false;
						}
					}

					if (DbMenuFactory.isTuningPackInstalled())
					{
						menuItems.addElement(getRMCI_SHOW_EXTENT_MAP(strSelectedType));
					}

					menuItems.addElement(VtxSeperator.getSeperator());

					// 4501 and 4502 receive no status-based state here; the lightweight updateMenu
					// only shows them, and only for type 14.
					menuItems.addElement(new PopupMenuCommandItem(4501, m_vttgMsgBundle.getMessage("3000", false), strSelectedType, 2));
					menuItems.addElement(new PopupMenuCommandItem(4502, m_vttgMsgBundle.getMessage("3001", false), strSelectedType, 2));

					menuItems.addElement(VtxSeperator.getSeperator());
				
					menuItems.addElement(getRMCI_PLACE_ONLINE(strSelectedType));
			
					// The label key "3003" must match the key that _updateTablespaceMenu compares
					// against when it looks for this submenu.
					Menu menuTestDrive = new Menu(m_vttgMsgBundle.getMessage("3003", false));
			
					menuTestDrive.add(new PopupMenuCommandItem(4507, m_vttgMsgBundle.getMessage("3016", false), strSelectedType, 2));
					menuTestDrive.add(new PopupMenuCommandItem(4508, m_vttgMsgBundle.getMessage("3017", false), strSelectedType, 2));
					menuTestDrive.add(new PopupMenuCommandItem(4509, m_vttgMsgBundle.getMessage("3018", false), strSelectedType, 2));
			
					if (oraka802)
						menuTestDrive.add(new PopupMenuCommandItem(4510, m_vttgMsgBundle.getMessage("3019", false), strSelectedType, 2));
			
					menuItems.addElement(menuTestDrive);

					menuItems.addElement(new PopupMenuCommandItem(4506, m_vttgMsgBundle.getMessage("3004", false), strSelectedType, 2));
					menuItems.addElement(new PopupMenuCommandItem(4505, m_vttgMsgBundle.getMessage("3005", false), strSelectedType, 2));

					if (oraka810)
						menuItems.addElement(new PopupMenuCommandItem(10526, m_vtoMsgBundle.getMessage("3326", false), strSelectedType, 2));

				}

				menuItems.addElement(VtxSeperator.getSeperator());

				menuItems.addElement(menuExtract);

				if ( isFolder == false && DbMenuFactory.isTuningPackInstalled())
					menuItems.addElement(getRMCI_REORGANIZE(strSelectedType));

				checkCMInstalled(menuItems, strSelectedType);

				menuItems.addElement(getRMCI_FIND_DB_OBJECTS(strSelectedType));
				break;

			// Type 41 has no status update in the private updateMenu, so its items keep their
			// default enabled state.
			case 41:
				menuItems.addElement(getRMCI_SYS_CREATE(strSelectedType));

				if (false == isFolder) {
					menuItems.addElement(getRMCI_SYS_QUICK_EDIT (strSelectedType));
					menuItems.addElement(getRMCI_SYS_REMOVE (strSelectedType));
				}

				addCommonObjectMenus(menuItems, DbMenuFactory.LIST_REPORT, isFolder, strSelectedType);

				menuItems.addElement(VtxSeperator.getSeperator());

				menuItems.addElement(new PopupMenuCommandItem(4512, m_vttgMsgBundle.getMessage("3027", false), strSelectedType, 2));
				menuItems.addElement(new PopupMenuCommandItem(4513, m_vttgMsgBundle.getMessage("3028", false), strSelectedType, 2));

				menuItems.addElement(getRMCI_FIND_DB_OBJECTS(strSelectedType));
				break;

			// Type 70 offers a quick edit only for a single object; the folder node gets command
			// 4514 and the extract submenu.
			case 70:
				menuItems.addElement(new PopupMenuCommandItem(4514, m_vttgMsgBundle.getMessage("3034", false), strSelectedType, 2));

				menuItems.addElement(VtxSeperator.getSeperator());

				menuItems.addElement(menuExtract);

				if (false == isFolder)
					menuItems.addElement(getRMCI_SYS_QUICK_EDIT(strSelectedType));
				break;

			// Type 71 uses the addCommonObjectMenus variant that takes an extra boolean argument.
			case 71:
				if (false == isFolder)
					menuItems.addElement(getRMCI_SYS_QUICK_EDIT(strSelectedType));
				addCommonObjectMenus(menuItems, DbMenuFactory.LIST_REPORT, isFolder, strSelectedType, true);

				menuItems.addElement(VtxSeperator.getSeperator());
				menuItems.addElement(getRMCI_FIND_DB_OBJECTS(strSelectedType));
				break;
			}
		}
		else if (a_selection.getType().equals("oracle.sysman.vtg.VtgStorageCategory"))
		{
			// Reached only when no type index was found and the raw type equals the storage
			// category name listed in getOwnedTypes.
			menuItems.addElement(getRMCI_FIND_DB_OBJECTS(strSelectedType));

			menuItems.addElement(VtxSeperator.getSeperator());
			menuItems.addElement(getRMCI_SQL_EXECUTOR(strSelectedType));

			boolean blnFileMapInstalled = false ;
			if (vdbSession != null) 
			{
				try
				{
					// Any failure while checking file map support counts as unsupported, which
					// leaves out the refresh and drop map commands.
					blnFileMapInstalled = vdbSession.isFilemapSupported();
				}
				catch (VdbSQLException e)
				{
					blnFileMapInstalled = false;
				}
				catch (VdbLostConnectionException e)
				{
					blnFileMapInstalled = false;
				}
			}

			if (blnFileMapInstalled) {
				menuItems.addElement(VtxSeperator.getSeperator());
				menuItems.addElement(getRMCI_REFRESH_MAP(strSelectedType));
				menuItems.addElement(getRMCI_DROP_MAP(strSelectedType));
			}
		}

		// The popup exists only so the update methods can read and set item states; it is not
		// returned to the caller.
		if ( menuItems != null && menuItems.size() > 0) 
		{
			PopupCommandMenu popMenu = new PopupCommandMenu();
			int nCount = menuItems.size();
			
			for(int i=0; i<nCount; i++) 
			{
				// Elements that are not MenuItems are skipped when the popup is filled, so no
				// status update reaches them.
				if (menuItems.elementAt(i) instanceof MenuItem)
					popMenu.add((MenuItem)menuItems.elementAt(i));
			}
			// The update methods change the same item objects that menuItems holds, so the
			// returned Vector carries the resulting enabled states.
			updateMenu(strSelectedType, strID, vdbSession, popMenu);
		}
		else
		{
			return menuItems;
		}

		return menuItems;
	}

	public String[] getOwnedTypes() 
	{
		// The type names this factory serves: the base names, the folder name for each type
		// derived through VxxTypes.getStorageFolder, and the storage category name.
		return new String[] {
			"oracle_sysman_controlfile", "oracle_sysman_archivelog", VxxTypes.getStorageFolder("oracle_sysman_archivelog"), "oracle_sysman_datafile", VxxTypes.getStorageFolder("oracle_sysman_datafile"), "oracle_sysman_tablespace", VxxTypes.getStorageFolder("oracle_sysman_tablespace"),
			"oracle_sysman_rollbackSegment", VxxTypes.getStorageFolder("oracle_sysman_rollbackSegment"), "oracle_sysman_redologgroup", VxxTypes.getStorageFolder("oracle_sysman_redologgroup"), "oracle.sysman.vtg.VtgStorageCategory"};
	}

	/**
	 * Each getRMCI_ helper returns a new item with a fixed command ID, so every menu build gets
	 * its own instances. These IDs are the ones the update methods switch on, for example 4503
	 * from getRMCI_PLACE_ONLINE.
	 */
	protected PopupMenuCommandItem getRMCI_DROP_MAP(String strSelectedType)
	{
		return new PopupMenuCommandItem(4517, m_vttgMsgBundle.getMessage("3047", false), strSelectedType, 2);
	}

	protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String strSelectedType)
	{
		return new PopupMenuCommandItem(10527, m_vtoMsgBundle.getMessage("10033", false), strSelectedType, 2);
	}

	protected PopupMenuCommandItem getRMCI_PLACE_OFFLINE(String strSelectedType)
	{
		return new PopupMenuCommandItem(4504, m_vttgMsgBundle.getMessage("3003", false), strSelectedType, 2);
	}

	protected PopupMenuCommandItem getRMCI_PLACE_ONLINE(String strSelectedType)
	{
		return new PopupMenuCommandItem(4503, m_vttgMsgBundle.getMessage("3002", false), strSelectedType, 2);
	}

	protected PopupMenuCommandItem getRMCI_REFRESH_MAP(String strSelectedType)
	{
		return new PopupMenuCommandItem(4516, m_vttgMsgBundle.getMessage("3046", false), strSelectedType, 2);
	}

	protected PopupMenuCommandItem getRMCI_SHOW_EXTENT_MAP(String strSelectedType)
	{
		return new PopupMenuCommandItem(4515, m_vttgMsgBundle.getMessage("3037", false), strSelectedType, 2);
	}

	/**
	 * Chooses the status update from the type name's index: 2 for datafiles, 10 for rollback
	 * segments, 14 for tablespaces. Other indexed types get no status update, unindexed types go
	 * to the storage update, and the inherited extract update runs in every case.
	 */
	private void updateMenu(String a_strSelectedType, String a_strID, Object a_oService, PopupCommandMenu a_rPopupCommandMenu)
	{
		VdbIDLSession vdbSession = null;
		// A service that is not a VdbIDLSession becomes null, and every status update then returns
		// without changes.
		if (a_oService instanceof VdbIDLSession)
			vdbSession = (VdbIDLSession)a_oService;
			
		int iIndexType = VxxTypeConstants.typeNameToIndex(a_strSelectedType);
		
		if ( iIndexType != -1 ) 
		{
			switch(iIndexType)
			{
			case 2:
				_updateDatafileMenu(a_strID, vdbSession, a_rPopupCommandMenu);
				break;
			case 10:
				_updateRollbackSegmentMenu(a_strID, vdbSession, a_rPopupCommandMenu);
				break;
			case 14:
				_updateTablespaceMenu(a_strID, vdbSession, a_rPopupCommandMenu);
				break;
			}
		}
		else
		{
			// An unindexed type goes to the SYSDBA check on the map commands; the ID is passed,
			// but the check does not use it.
			_updateStorageMenu(a_strID, vdbSession, a_rPopupCommandMenu);
		}
		updateExtractMenu(a_strSelectedType, a_strID, a_oService, a_rPopupCommandMenu);
	}

	// Sets the enabled and visible state of the lightweight popup menu items for the selection
	public void updateMenu(Selection a_selection, LWPopupMenu a_menu)
	{
		// Works on the lightweight menu's component list and stops if there is nothing to visit.
		// Submenus reach this method again through the recursive call further down.
		if (a_menu == null ||
			((BaseMIContainer)a_menu).getContent() == null ||
			((BaseMIContainer)a_menu).getContent().getComponentCount() == 0)
			return;

		int           iVxxTypeIndex   = -1;
		String        strSelectedType  = a_selection.getType();
		String        strID           = a_selection.getID();
		VdbIDLSession vdbSession      = null;
		boolean       isFolder        = false;

		if (a_selection instanceof EMSelection)
		{
			iVxxTypeIndex= ((EMSelection)a_selection).getVxxType();
			strSelectedType = VxxTypeConstants.typeIndextoName(iVxxTypeIndex);
			vdbSession = ((EMSelection)a_selection).getTargetSession();
			isFolder = ((EMSelection)a_selection).isNodeTypeFolder();
		}
		
		if (isFolder) strID = "";
		// A folder whose type name is blank or missing has no usable type, and nearly every
		// command below is then disabled or hidden.
		boolean typeNotAvailable = isFolder && (strSelectedType == null || strSelectedType.trim().equals(""));
		
		// Each status is queried lazily, at most once per call, and reused by every command that
		// needs it. A recursive call for a submenu has its own copies, so it queries again.
		String strStatusTblSpc = null;
		String strStatusMgtTblSpc = null;
		String strStatusDFile = null;
		String strStatusRBS = null;
		Component component= null;

		Object oSubmenu= null;

		int nItemCount = ((BaseMIContainer)a_menu).getContent().getComponentCount();
		for(int index=0; index<nItemCount; index++)
		{

			// Commands are matched by ID, not by position, so items may appear in any order.
			component = ((BaseMIContainer)a_menu).getContent().getComponent(index);
			if(component instanceof MenuCommandItem)
			{	MenuCommandItem item = (MenuCommandItem)component;
				switch (item.getCommandId())
				{

				// Disabled for folders, for a missing type and for type 41; enabled for everything
				// else.
				case 902:
					if (typeNotAvailable || isFolder || iVxxTypeIndex==41)
						component.setEnabled(false);
					else
						component.setEnabled(true);
					break;
				// Hidden behind type 2. For type 10 the enabled state then depends on the rollback
				// segment status: enabled only when OFFLINE, and left enabled when the status is
				// unknown.
				case 911:
					if (typeNotAvailable || isFolder || iVxxTypeIndex==2)
						component.setEnabled(false);
					else
					{
						component.setEnabled(true);
						if (iVxxTypeIndex==10)
						{
							if (strStatusRBS==null) strStatusRBS = _getRollbackSegmentStatus(strID, vdbSession);

							if (strStatusRBS.equals(""))
							{
								// do nothing
							}
							else if ("OFFLINE".equals(strStatusRBS))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
					}
					break;
					
				// For a usable type, the enabled state of 936 is decided by onUpdateSaveList.
				case 936:
					if (typeNotAvailable)
						((LWComponent)item).setEnabled(false);
					else
						onUpdateSaveList(iVxxTypeIndex, strID, vdbSession, item);
					break;
					
				// Shown only when the tuning pack is installed and the selection is a single type
				// 14 object; 10519 below follows the same rule.
				case 4515:
					if (DbMenuFactory.isTuningPackInstalled() == false) {
						((LWComponent)item).setVisible(false);
					}
					else if (typeNotAvailable || isFolder || iVxxTypeIndex!=14)
						((LWComponent)item).setVisible(false);
					else
						((LWComponent)item).setVisible(true);
					break;

				case 10519:
					if (DbMenuFactory.isTuningPackInstalled() == false) {
						((LWComponent)item).setVisible(false);
					}
					else if (typeNotAvailable || isFolder || iVxxTypeIndex!=14)
						((LWComponent)item).setVisible(false);
					else
						((LWComponent)item).setVisible(true);
					break;
					
				case 10505:
					if (typeNotAvailable || isFolder || iVxxTypeIndex==41)
						component.setEnabled(false);
					else
						component.setEnabled(true);
					break;
				// Visible for single objects of types 14, 2 and 10. Each of these types is then
				// enabled only when its status is OFFLINE and left unchanged when the status is
				// unknown. Example: a tablespace with status ONLINE shows 4503 disabled.
				case 4503:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 14 ||
							 iVxxTypeIndex == 2   ||
							 iVxxTypeIndex == 10   )
							 component.setVisible(true);
						else
							 component.setVisible(false);

						if (iVxxTypeIndex==14)
						{
							if (strStatusTblSpc==null) strStatusTblSpc = _getTablespaceStatus(strID, vdbSession);

							if (strStatusTblSpc.equals(""))
							{
								// do nothing
							}
							else if ("OFFLINE".equals(strStatusTblSpc))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
					        else 
						if ( iVxxTypeIndex == 2 )
						{
							if (strStatusDFile==null) strStatusDFile = _getDatafileStatus(strID, vdbSession);

							if (strStatusDFile.equals(""))
							{
								// do nothing
							}
							else if ("OFFLINE".equals(strStatusDFile))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
					        else 
						if ( iVxxTypeIndex == 10 )
						{
							if (strStatusRBS==null) strStatusRBS = _getRollbackSegmentStatus(strID, vdbSession);

							if (strStatusRBS.equals(""))
							{
								// do nothing
							}
							else if ("OFFLINE".equals(strStatusRBS))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
					}
					break;
				// Visible only for types 2 and 10, and enabled when their status is SYSTEM or
				// ONLINE. Every other type gets it hidden and disabled.
				case 4504:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 2   ||
							 iVxxTypeIndex == 10   )
							 component.setVisible(true);
						else 
							 component.setVisible(false);

						if ( iVxxTypeIndex == 2 )
						{
							if (strStatusDFile==null) strStatusDFile = _getDatafileStatus(strID, vdbSession);

							if (strStatusDFile.equals(""))
							{
								// do nothing
							}
							else if ("SYSTEM".equals(strStatusDFile) || "ONLINE".equals(strStatusDFile))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
					        else 
						if ( iVxxTypeIndex == 10 )
						{
							if (strStatusRBS==null) strStatusRBS = _getRollbackSegmentStatus(strID, vdbSession);

							if (strStatusRBS.equals(""))
							{
								// do nothing
							}
							else if ("SYSTEM".equals(strStatusRBS) || "ONLINE".equals(strStatusRBS))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
						else 
						{
							component.setEnabled(false);
						}
					}
					break;
				// Tablespace only: enabled unless the status is READ ONLY or OFFLINE, and left
				// unchanged when the status is unknown.
				case 4506:
System.out.println("MAKE_READONLY");
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 14) {
							component.setVisible(true);

							if (strStatusTblSpc==null) strStatusTblSpc = _getTablespaceStatus(strID, vdbSession);

							if (strStatusTblSpc.equals(""))
							{
								// do nothing
							}
							else if ("READ ONLY".equals(strStatusTblSpc) || "OFFLINE".equals(strStatusTblSpc))
								component.setEnabled(false);
							else
								component.setEnabled(true);
						}
						else
							component.setVisible(false);
					}
					break;
				// Tablespace only, and the reverse of the rule for 4506 when the tablespace is
				// READ ONLY: 4505 is enabled only for READ ONLY.
				case 4505:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 14) {
							component.setVisible(true);

							if (strStatusTblSpc==null) strStatusTblSpc = _getTablespaceStatus(strID, vdbSession);

							if (strStatusTblSpc.equals(""))
							{
								// do nothing
							}
							else if ("READ ONLY".equals(strStatusTblSpc))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
						else
							component.setVisible(false);
					}
					break;
				// Commands 4507 to 4510 share one rule: tablespace only, and enabled for SYSTEM,
				// ONLINE or READ ONLY. An OFFLINE tablespace shows them disabled.
				case 4507:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 14) {
							component.setVisible(true);

							if (strStatusTblSpc==null) strStatusTblSpc = _getTablespaceStatus(strID, vdbSession);

							if (strStatusTblSpc.equals(""))
							{
								// do nothing
							}
							else if ("SYSTEM".equals(strStatusTblSpc) || "ONLINE".equals(strStatusTblSpc) || "READ ONLY".equals(strStatusTblSpc))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
						else
							component.setVisible(false);
					}
					break;

				case 4508:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 14) {
							component.setVisible(true);

							if (strStatusTblSpc==null) strStatusTblSpc = _getTablespaceStatus(strID, vdbSession);

							if (strStatusTblSpc.equals(""))
							{
								// do nothing
							}
							else if ("SYSTEM".equals(strStatusTblSpc) || "ONLINE".equals(strStatusTblSpc) || "READ ONLY".equals(strStatusTblSpc))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
						else
							component.setVisible(false);
					}
					break;

				case 4509:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 14) {
							component.setVisible(true);

							if (strStatusTblSpc==null) strStatusTblSpc = _getTablespaceStatus(strID, vdbSession);

							if (strStatusTblSpc.equals(""))
							{
								// do nothing
							}
							else if ("SYSTEM".equals(strStatusTblSpc) || "ONLINE".equals(strStatusTblSpc) || "READ ONLY".equals(strStatusTblSpc))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
						else
							component.setVisible(false);
					}
					break;

				case 4510:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 14) {
							component.setVisible(true);

							if (strStatusTblSpc==null) strStatusTblSpc = _getTablespaceStatus(strID, vdbSession);

							if (strStatusTblSpc.equals(""))
							{
								// do nothing
							}
							else if ("SYSTEM".equals(strStatusTblSpc) || "ONLINE".equals(strStatusTblSpc) || "READ ONLY".equals(strStatusTblSpc))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
						else
							component.setVisible(false);
					}
					break;
				// Needs both a usable type and a live session.
				case 10506:
					if ( !typeNotAvailable && vdbSession != null ) {
						((LWComponent)item).setEnabled(true);
					} else {
						((LWComponent)item).setEnabled(false);
					}
					break;
				// Without the tuning pack 10518 is hidden; with the pack it is enabled, but its
				// visibility is not touched, so an item already hidden stays hidden.
				case 10518:
					if (DbMenuFactory.isTuningPackInstalled() == false)
						((LWComponent)item).setVisible(false);
					else
						((LWComponent)item).setEnabled(true);
					break;
				// 11010 and 11011 apply only to type 25; 11011 also requires a session.
				case 11010:
					if (iVxxTypeIndex == 25 && !typeNotAvailable)
						((LWComponent)item).setEnabled(true);
					else
						((LWComponent)item).setEnabled(false);
					break;
				case 11011:
					if (iVxxTypeIndex == 25 && !typeNotAvailable && vdbSession != null ) {
						((LWComponent)item).setEnabled(true);
					} else {
						((LWComponent)item).setEnabled(false);
					}
					break;
				// Rollback segment only, enabled for SYSTEM or ONLINE, which is the same pairing
				// as 4504 in _updateRollbackSegmentMenu.
				case 4511:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 10 ) {
							component.setVisible(true);

							if (strStatusRBS==null) strStatusRBS = _getRollbackSegmentStatus(strID, vdbSession);

							if (strStatusRBS.equals(""))
							{
								// do nothing
							}
							else if ("SYSTEM".equals(strStatusRBS) || "ONLINE".equals(strStatusRBS))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
						else
							component.setVisible(false);
					}
					break;
				// Tablespace only, enabled when extent management is DICTIONARY. This value has
				// its own cache, separate from the status cache.
				case 10526:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 14 ) {
							component.setVisible(true);

							if (strStatusMgtTblSpc==null) strStatusMgtTblSpc = _getTablespaceExtentMgmt(strID, vdbSession);

							if (strStatusMgtTblSpc.equals(""))
							{
								// do nothing
							}
							else if ("DICTIONARY".equals(strStatusMgtTblSpc))
								component.setEnabled(true);
							else
								component.setEnabled(false);
						}
						else
							component.setVisible(false);
					}
					break;
				// 4502 and 4501 below are only shown or hidden by type; their enabled state is
				// left alone.
				case 4502:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 14 ) {
							component.setVisible(true);
						}
						else
							component.setVisible(false);
					}
					break;
				// 4513 and 4512 are shown only for single type 41 objects, and 4514 only for type
				// 70.
				case 4513:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 41 ) {
							component.setVisible(true);
						}
						else
							component.setVisible(false);
					}
					break;
				case 4512:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 41 ) {
							component.setVisible(true);
						}
						else
							component.setVisible(false);
					}
					break;
				case 4514:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 70 ) {
							component.setVisible(true);
						}
						else
							component.setVisible(false);
					}
					break;
				case 4501:
					if ( typeNotAvailable || isFolder) {
						component.setVisible(false);
					} else {
						if ( iVxxTypeIndex == 14 )
							component.setVisible(true);
						else
							component.setVisible(false);
					}
					break;
					
				// These commands are disabled only when the type is missing.
				case 11012:
					if ( typeNotAvailable)
						((LWComponent)item).setEnabled(false);
					else
						((LWComponent)item).setEnabled(true);
					break;
				case 4500:
					if ( typeNotAvailable)
						((LWComponent)item).setEnabled(false);
					else
						((LWComponent)item).setEnabled(true);
					break;
	
				// For a usable type, the enabled state of 11050 is decided by onUpdateExtract.
				case 11050:
					if (typeNotAvailable)
						((LWComponent)item).setEnabled(false);
					else
						onUpdateExtract(iVxxTypeIndex, strID, vdbSession, item);
					break;
				
				}
			}
			else if (component instanceof CheckboxMenuCommandItem)
			{
				CheckboxMenuCommandItem item = (CheckboxMenuCommandItem)component;
				switch(item.getCommandId())
				{
				// Checkbox commands are a different component class, so they are matched in their
				// own switch; only 10504 is handled, through onUpdateAdvance.
				case 10504:
					onUpdateAdvance(iVxxTypeIndex, strID, vdbSession, item);
					break;
				
				}
			}
			else if (component instanceof LWMenu)
			{
				// check if any item in the menu is visible or enabled
				// set the sub menu visible / enabled if at least 1 item is
				updateMenu(a_selection, ((LWMenu)component).getSubMenu());
				boolean any_visible= false;
				boolean any_enabled= false;
				// The submenu is updated first, so the scan below sees its final states. Only
				// MenuCommandItem children count, so a nested submenu or checkbox item cannot keep
				// its parent visible, and the scan stops once both flags are true.
				int nCount = ((BaseMIContainer)((LWMenu)component).getSubMenu()).getContent().getComponentCount();
				for(int i=0; i<nCount; i++)
				{
					oSubmenu = ((BaseMIContainer)((LWMenu)component).getSubMenu()).getContent().getComponent(i);
					if (oSubmenu instanceof MenuCommandItem && ((Component)oSubmenu).isVisible()) any_visible = true;
					if (oSubmenu instanceof MenuCommandItem && ((Component)oSubmenu).isEnabled()) any_enabled = true;
					
					if (any_visible && any_enabled) break;
				}
				// Example: a submenu whose three commands are all hidden but enabled ends up
				// enabled and hidden.
				if (any_enabled) component.setEnabled(true);
				else		 component.setEnabled(false);
				if (any_visible) component.setVisible(true);
				else		 component.setVisible(false);
			}
		}
	}
}
