/*
 * Builds and refreshes right-click menus for database instance objects in a console tree.
 * getMenuCommandItems turns a Selection into a vector of menu items chosen by the node's numeric
 * type index. It then runs the private updateMenu over them to set enable and check states from
 * the live VdbIDLSession, and appends items for the database target itself. The public updateMenu
 * does the same job for an already built lightweight popup: it walks the popup's components and
 * recurses into submenus. Both paths share per-pass caches for the SYSDBA privilege result,
 * database state, version check and archive log details; helpers fill these on first use and each
 * updateMenu clears them at its end, so every refresh queries the session again.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Component;
import java.awt.Menu;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.CheckBoxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Extends DbMenuFactory, from which the getRMCI_ item builders, addCommonObjectMenus,
 * updateExtractMenu, onUpdateSaveList, onUpdateExtract and onUpdateAdvance are inherited; this
 * class adds the instance-specific items and their enable rules.
 */
public class InstanceMenuFactory extends DbMenuFactory
{
  /**
   * Message bundles are static, loaded once by bundle name and shared by every instance of the
   * factory.
   */
  private static MessageBundle	m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
  private static MessageBundle	m_vttiMsgBundle = MessageBundle.getMessageBundle("Vtti");
  private static MessageBundle	m_vtcMsg       = MessageBundle.getMessageBundle("Vtc");
  private static MessageBundle	m_vtaMsg       = MessageBundle.getMessageBundle("Vta");

  /**
   * Cached result of userHasSYSDBAPrivilege, where -1 means not yet fetched in the current pass;
   * the menu rules test the values 1 and 2 separately.
   */
  private int	m_userHasRequiredCredentials = -1;
  /**
   * Cached database state, where -1 means not yet fetched; processExceptionToSetDBState maps
   * NOT_AVAILABLE to 0, NOT_MOUNTED to 1 and NOT_OPEN to 2, and the menu rules also test state 3.
   */
  private int	m_dbState = -1;
  /**
   * Error numbers accepted by processExceptionToSetDBState; any other number leaves m_dbState
   * unchanged.
   */
  public static final int	NOT_AVAILABLE = 1034;
  public static final int	NOT_MOUNTED = 1507;
  public static final int	NOT_OPEN = 1219;

  /**
   * Archive flags filled by initializeArchiveLogInfo. Unlike the caches they are not cleared at
   * the end of updateMenu: they are overwritten at the next initialization, or set false by the
   * public updateMenu when there is no session or a folder has no type.
   */
  private boolean	m_bArchiveLogMode = false;
  private boolean	m_bAutomaticArchival = false;
  private boolean	m_bEnableArchiveLogModeMenu = false;
  /**
   * Version cache for isNotO8DatabaseOrHigher: -1 unknown, 0 below 8.0, 1 at 8.0 or above.
   */
  private int			m_O8OrHigher = -1;
  /**
   * Guards initializeArchiveLogInfo so its queries run at most once per pass; updateMenu resets
   * it.
   */
  private boolean	m_bArchiveInfoInitialized = false;

  /**
   * Sets enable and check states on an AWT menu of database-level items. With no session it
   * returns at once and leaves the items as created. Top-level PopupMenuCommandItems are matched
   * by command id, AWT submenus are scanned only for commands 12514 to 12516, and check box items
   * get a check state as well as enablement.
   */
  private void _updateDatabaseMenu(String id, VdbIDLSession vs, PopupCommandMenu menu)
  {
	if (vs == null)
	  return;

	boolean idLessFlag = true;
	if ((id != null) && (!id.equals("")))
	  idLessFlag = false;

	// The state is read fresh from the session rather than from the cache, and getDatabaseState
	// also stores it in m_dbState for the helper calls below.
	m_dbState = getDatabaseState(vs);
	int nItems = menu.getItemCount();

	for (int i=0; i < nItems; ++i)
	{
	  Object item = menu.getItemAt(i);

	  if (item instanceof PopupMenuCommandItem)
	  {
		PopupMenuCommandItem iItem = (PopupMenuCommandItem)item;

		switch (iItem.getCommandId())
		{
		  case  12508:
			// With privilege result 1 this item is enabled in every state except 3, with result 2
			// it is enabled in any state, and any other result disables it; the later cases give
			// result 2 no special treatment.
			if (userHasRequiredCredentials(vs) == 1)
			{
			  if (m_dbState != 3)
				iItem.setEnabled(true);
			  else
				iItem.setEnabled(false);
			}
			else if (userHasRequiredCredentials(vs) == 2)
				iItem.setEnabled(true);
			 else
			   iItem.setEnabled(false);
		  break;

		  case  12509:
			// Same privilege split as above, but here the blocked state is 0.
			if (userHasRequiredCredentials(vs) == 1)
			{
			  if (m_dbState != 0)
				iItem.setEnabled(true);
			  else
				iItem.setEnabled(false);
			}
			else if (userHasRequiredCredentials(vs) == 2)
				iItem.setEnabled(true);
			 else
				iItem.setEnabled(false);
		  break;

		  case  12510:
			// Enabled only for privilege result 1 together with state 1.
			if (userHasRequiredCredentials(vs) == 1)
			{
			  if (m_dbState == 1)
				iItem.setEnabled(true);
			  else
				iItem.setEnabled(false);
			}
			else
			  iItem.setEnabled(false);
		  break;

		  case  12511:
			// Enabled only for privilege result 1 together with state 2.
			if (userHasRequiredCredentials(vs) == 1)
			{
			  if (m_dbState == 2)
				iItem.setEnabled(true);
			  else
				iItem.setEnabled(false);
			}
			else
			  iItem.setEnabled(false);
		  break;

		  case  12512:
			if (userHasRequiredCredentials(vs) == 1)
			{
			  if (m_dbState != 0)
				iItem.setEnabled(true);
			  else
				iItem.setEnabled(false);
			}
			else
			  iItem.setEnabled(false);
		  break;

		  case  12514:
		  case  12515:
		  case  12516:
			// These three need both state 3 and archive log mode. m_bArchiveLogMode is loaded only
			// by the 12513 case below, so the order of items in the menu decides whether this
			// reads a value from this pass or one kept from an earlier one.
			if (userHasRequiredCredentials(vs) == 1)
			{
	          if ((m_dbState == 3) && m_bArchiveLogMode)
				iItem.setEnabled(true);
			  else
				iItem.setEnabled(false);
			}
			else
			  iItem.setEnabled(false);

		  break;

		  case 12517 :
			// No privilege check: enabled whenever the state is not 0.
			if (m_dbState != 0)
				iItem.setEnabled(true);
			else
			  iItem.setEnabled(false);
       	  break;


		  default:
			break;
		}
	  }
	  else if (item instanceof Menu)
	  {
		// Inside AWT submenus only the archive log items are looked for; other nested items keep
		// their state.
		int count = ((Menu)item).getItemCount();

		for(int j=0;j<count;j++)
		{
		  MenuItem mItem = ((Menu)item).getItem(j);

		   if (mItem instanceof PopupMenuCommandItem)
		   {
			 PopupMenuCommandItem iItem = (PopupMenuCommandItem)mItem;

			 switch (iItem.getCommandId())
			 {
			   case  12514:
			   case  12515:
			   case  12516:
				 if (userHasRequiredCredentials(vs) == 1)
				 {
	              if ((m_dbState == 3) &&  m_bArchiveLogMode)
					 iItem.setEnabled(true);
				   else
					 iItem.setEnabled(false);
				 }
				 else
				   iItem.setEnabled(false);
			 break;
			 default:
			   break;
			 }
		   }
		}
	  }

	  // A separate test rather than an else branch, so an item matched above is also handled here
	  // if it is of both types.
	  if (item instanceof CheckBoxMenuCommandItem)
	  {
		CheckBoxMenuCommandItem iItem = (CheckBoxMenuCommandItem)item;

		switch (iItem.getCommandId())
		{
		  case 12504:
		  {
			// Fills m_dbState only if it is still -1; it was set at the start of this method, so
			// this only matters if the session itself reported -1.
			initializeDatabaseInfo(vs);

			if (userHasRequiredCredentials(vs) == 1)
			{
			  if (m_dbState != 0)
				iItem.setEnabled(true);
			  else
				iItem.setEnabled(false);
			}
			else
			  iItem.setEnabled(false);

			// The check mark comes from getRestrictedAccess only when the state is not 0, so no
			// v$instance query is issued in state 0; in that state the box is cleared.
			if (m_dbState != 0)
			  iItem.setState(getRestrictedAccess(vs));
			else
			  iItem.setState(false);
		  }
		  break;

		  case 12513:
			if (userHasRequiredCredentials(vs) == 1)
			{
			  initializeDatabaseInfo(vs);
			  // State is loaded before the archive details because initializeArchiveLogInfo
			  // queries only in states 2 and 3; onUpdateAutomaticArchival then reads the flags it
			  // set.
			  initializeArchiveLogInfo(vs);
			  onUpdateAutomaticArchival(iItem);
			}
			else
			  iItem.setEnabled(false);
		  break;

		  default:
			break;
		}
	  }
	}
  }

  /**
   * Applies the session-node rules. Top-level items have no rule, so the only item changed is
   * command 12501 inside submenus.
   */
  private void _updateSessionMenu(String id, VdbIDLSession vs, PopupCommandMenu menu)
  {
	if (vs == null)
	  return;

	boolean idLessFlag = true;
	if ((id != null) && (!id.equals("")))
	  idLessFlag = false;

	int nItems = menu.getItemCount();

	for (int i=0; i < nItems; ++i)
	{
	  Object item = menu.getItemAt(i);

	  if (item instanceof PopupMenuCommandItem)
	  {
		PopupMenuCommandItem iItem = (PopupMenuCommandItem)item;

		switch (iItem.getCommandId())
		{
		  default:
			break;
		}
	  }
	  else if (item instanceof Menu)
	  {
		int count = ((Menu)item).getItemCount();

		for(int j=0;j<count;j++)
		{
		  MenuItem mItem = ((Menu)item).getItem(j);

		  if (mItem instanceof PopupMenuCommandItem)
		  {
			PopupMenuCommandItem iItem = (PopupMenuCommandItem)mItem;

			switch (iItem.getCommandId())
			{
			  case  12501:
				// isNotO8DatabaseOrHigher also returns true when the version lookup fails, so a
				// failed lookup disables the item.
				if (isNotO8DatabaseOrHigher(vs))
				  iItem.setEnabled(false);
				else
				  iItem.setEnabled(true);
				break;
			  default:
				break;
			}
		  }
		}
	  }
	}
  }

  /**
   * Stores the state in m_dbState as a side effect, so the caller and initializeDatabaseInfo share
   * the value.
   */
  private int getDatabaseState(VdbIDLSession vs)
  {
	m_dbState = vs.getDatabaseState();
	return m_dbState;
  }

  /**
   * Builds the item list for a selection; a null selection returns an empty vector. Type-specific
   * items are chosen by the EMSelection type index and refreshed through the private updateMenu.
   * Items for the database target and its container type are then appended, chosen by the raw
   * selection type.
   */
  public Vector getMenuCommandItems(Selection selection)
  {
        Vector vec = new Vector();
		if(selection == null)
				return vec;
		String id = selection.getID();
		VdbIDLSession vs = null;
		int vxxType = -1;
		String type = selection.getType();
		boolean isFolder = false;
		// Only an EMSelection supplies a session and a type index; for other selections vxxType
		// stays -1, the type switch is skipped, and only the database-target blocks below can add
		// items.
		if(selection instanceof EMSelection)
		{
				vs = ((EMSelection)selection).getTargetSession();
				vxxType = ((EMSelection)selection).getVxxType();
				type = VxxTypeConstants.typeIndextoName(vxxType);
				isFolder = ((EMSelection)selection).isNodeTypeFolder();
		}
		MenuItem mItem = null;
		MenuItem mItem2 = null;

		// Folders are given an empty id, which the update helpers treat as an id-less node.
		if(isFolder)
				id = "";

		// An empty or null type returns the still-empty vector before any item is built.
		if(type == null || type.length()==0)
				return vec;

		if(vxxType != -1)
		{
			switch (vxxType)
			{
				case 21 :
					// Non-folder nodes get quick edit, the common items, a submenu with commands
					// 12500 and 12501, and version-dependent items before the break; folders skip
					// to the five-argument addCommonObjectMenus call below.
					if(!isFolder)
					{
						vec.addElement(getRMCI_SYS_QUICK_EDIT(type));

						addCommonObjectMenus(vec, DbMenuFactory.LIST_REPORT, isFolder, type);

						vec.addElement(VtxSeperator.getSeperator());
						{
						Menu subMenu = new Menu(m_vttiMsgBundle.getMessage("3001", false));
						subMenu.add(new PopupMenuCommandItem(
									12500,
									m_vttiMsgBundle.getMessage("3002",false),
									type,
									2));
						subMenu.add(new PopupMenuCommandItem(
									12501,
									m_vttiMsgBundle.getMessage("3003",false),
									type,
									2));
						vec.addElement(subMenu);
						}

						int isO81 = -1;
						int isO90 = -1;

						if (vs != null)
						try {

							// At 9.0 or above both extra items are added, and isO81 is forced to 1
							// so the 8.1.5 comparison is skipped; otherwise isO81 is the 8.1.5
							// comparison. For example, a database at 8.1.7 gives a negative isO90
							// and a non-negative isO81, so only command 12519 is added. With no
							// session, or on an error, any value not yet set stays -1 and its item
							// is omitted.
							isO90 = vs.compareDatabaseProductVersionTo("9.0");

							if(isO90 >= 0)
								isO81 = 1;
							else
								isO81 = vs.compareDatabaseProductVersionTo("8.1.5");

					    } catch (VdbLostConnectionException le) {
						  VxxtTRACE.out("InstanceMenuFactory.getMenuCommandItems: " + le.reason);
					    } catch (VdbSQLException se) {
						  VxxtTRACE.out("InstanceMenuFactory.getMenuCommandItems: " + se.reason);
					    }

						if (isO90 >= 0)
						{
						  vec.addElement(new PopupMenuCommandItem(
							  12523,
							  m_vttiMsgBundle.getMessage("3049", false),
							  type,
							  2));
						}

						if (isO81 >= 0)
						{
						  vec.addElement(new PopupMenuCommandItem(
							  12519,
							  m_vttiMsgBundle.getMessage("3042", false),
							  type,
							  2));
						}
						break;
					}
					addCommonObjectMenus(vec, DbMenuFactory.LIST_REPORT, isFolder, type, true);
					break;

				case 22 :
					// Folders and individual nodes both get the common list items; only
					// non-folders add commands 12502 and 12503 after a separator.
					addCommonObjectMenus(vec, DbMenuFactory.LIST_REPORT, isFolder, type, true);
					if(!isFolder)
					{
						vec.addElement(VtxSeperator.getSeperator());

						vec.addElement(new PopupMenuCommandItem(
											12502,
											m_vttiMsgBundle.getMessage("3004",false),
											type,
											2));

						vec.addElement(new PopupMenuCommandItem(
											12503,
											m_vttiMsgBundle.getMessage("3005",false),
											type,
											2));
					}
					break;

				// No folder check here. Every node of this type gets quick edit, two commands, the
				// 12513 check box, a three-item submenu, the 12504 check box and command 12517,
				// plus two more items when getSPFileInfo reports isSupported.
				case 23 :
				{
					vec.addElement(getRMCI_SYS_QUICK_EDIT(type));

					vec.addElement(VtxSeperator.getSeperator());

					vec.addElement(new PopupMenuCommandItem(
										12508,
										m_vttiMsgBundle.getMessage("3014",false),
										type,
										2));

					vec.addElement(new PopupMenuCommandItem(
										12509,
										m_vttiMsgBundle.getMessage("3015",false),
										type,
										2));

				  vec.addElement(new CheckBoxMenuCommandItem(
							12513,
							m_vttiMsgBundle.getMessage("3019",false),
							type,
							2));

				 Menu subMenu = new Menu(m_vttiMsgBundle.getMessage("3020",false));
				 subMenu.add(new PopupMenuCommandItem(
							12514,
							m_vttiMsgBundle.getMessage("3021",false),
							type,
							2));
				 subMenu.add(new PopupMenuCommandItem(
							12515,
							m_vttiMsgBundle.getMessage("3022",false),
							type,
							2));
				 subMenu.add(new PopupMenuCommandItem(
							12516,
							m_vttiMsgBundle.getMessage("3023",false),
							type,
							2));
				 vec.addElement(subMenu);

				   vec.addElement(new CheckBoxMenuCommandItem(
							12504,
							m_vttiMsgBundle.getMessage("3011",false),
							type,
							2));

					vec.addElement(new PopupMenuCommandItem(
										12517,
										m_vttiMsgBundle.getMessage("3035",false),
										type,
										2));

					VdbSPFileInfo	pfileInfo = null;

					if(vs != null)
					{
					  try {
						// Errors from the lookup are swallowed and leave pfileInfo null, so the
						// two items are simply not added.
						pfileInfo = vs.getSPFileInfo();
					  } catch (VdbSQLException e) {
					  } catch (VdbLostConnectionException e) {
					  }
					}

					if (pfileInfo != null && pfileInfo.isSupported)
					{
					  vec.addElement(new PopupMenuCommandItem(
										  12521,
										  m_vttiMsgBundle.getMessage("3045", false),
										  type,
										  2));

					  vec.addElement(new PopupMenuCommandItem(
										  12522,
										  m_vttiMsgBundle.getMessage("3046", false),
										  type,
										  2));
					}

				  break;
				}

				// Non-folder nodes get quick edit, the common items, command 911 from the Vto
				// bundle and command 12507; folders get only the common list items.
				case 24 :
					if(!isFolder)
					{
						vec.addElement(getRMCI_SYS_QUICK_EDIT(type));

						addCommonObjectMenus(vec,
										DbMenuFactory.LIST_REPORT,
										isFolder,
										type);

						vec.addElement(VtxSeperator.getSeperator());

						vec.addElement(new PopupMenuCommandItem(
								911,
								m_vtoMsgBundle.getMessage("3304",false),
								type,
								2));

						vec.addElement(new PopupMenuCommandItem(
												12507,
												m_vttiMsgBundle.getMessage("3013",false),
												type,
												2));
						break;
					}
					addCommonObjectMenus(vec, DbMenuFactory.LIST_REPORT, isFolder, type, true);
				break;

				// Adds only quick edit and the two commands also used by type 23;
				// _updateDatabaseMenu sets their enable state later.
				case 34 :
					vec.addElement(getRMCI_SYS_QUICK_EDIT(type));

					vec.addElement(VtxSeperator.getSeperator());

					vec.addElement(new PopupMenuCommandItem(
										12508,
										m_vttiMsgBundle.getMessage("3014",false),
										type,
										2));

					vec.addElement(new PopupMenuCommandItem(
										12509,
										m_vttiMsgBundle.getMessage("3015",false),
										type,
										2));
					break;

				// Create appears for folders too, while create-like, quick edit and remove are
				// added only for individual objects. The two flags are combined with a bitwise OR
				// to ask for both the list report and the object DDL items.
				case 75 :
					{

					  vec.addElement(getRMCI_SYS_CREATE(type));

					  if(!isFolder)
					  {
					  		vec.addElement(getRMCI_SYS_CREATE_LIKE(type));
					  		vec.addElement(getRMCI_SYS_QUICK_EDIT(type));
					  		vec.addElement(getRMCI_SYS_REMOVE(type));
					  }

					  addCommonObjectMenus(vec,
											DbMenuFactory.LIST_REPORT |
											DbMenuFactory.SHOW_OBJECT_DDL,
											isFolder,
											type);
					}
					break;

				// Same as type 75, with one more creation item from getRMCI_CREATE_WITH_WIZARD.
				case 76 :
					{

					  vec.addElement(getRMCI_SYS_CREATE(type));
					  vec.addElement(getRMCI_CREATE_WITH_WIZARD(type));

					  if(!isFolder)
					  {
							vec.addElement(getRMCI_SYS_CREATE_LIKE(type));
							vec.addElement(getRMCI_SYS_QUICK_EDIT(type));
							vec.addElement(getRMCI_SYS_REMOVE(type));
					  }

					  addCommonObjectMenus(vec,
											DbMenuFactory.LIST_REPORT |
											DbMenuFactory.SHOW_OBJECT_DDL,
											isFolder,
											type);
					}
					break;

				case 103 :
					vec.addElement(getRMCI_SYS_QUICK_EDIT(type));
					break;

				case 146 :
					// Like type 21, but without the version-dependent items.
					if(!isFolder)
					{
						vec.addElement(getRMCI_SYS_QUICK_EDIT(type));

						addCommonObjectMenus(vec, DbMenuFactory.LIST_REPORT, isFolder, type);

						vec.addElement(VtxSeperator.getSeperator());
						{
						Menu subMenu = new Menu(m_vttiMsgBundle.getMessage("3001", false));
						subMenu.add(new PopupMenuCommandItem(
									12500,
									m_vttiMsgBundle.getMessage("3002",false),
									type,
									2));
						subMenu.add(new PopupMenuCommandItem(
									12501,
									m_vttiMsgBundle.getMessage("3003",false),
									type,
									2));
						vec.addElement(subMenu);
						}
						break;
					}
					addCommonObjectMenus(vec, DbMenuFactory.LIST_REPORT, isFolder, type, true);
					break;

				default : break;
			}
		}

		// The PopupCommandMenu is local and is not returned. It holds the same item objects as vec
		// so that updateMenu can walk them; separators and other elements that are not MenuItems
		// are left out.
		if(vec != null && vec.size() > 0)
		{
			PopupCommandMenu menu = new PopupCommandMenu();
			for(int i=0;i<vec.size();i++)
			{
					if(vec.elementAt(i) instanceof MenuItem)
							menu.add((MenuItem)vec.elementAt(i));
			}

			// updateMenu clears the shared caches when it finishes, so the sections below start
			// with nothing fetched.
			updateMenu(type, id, vs, menu);
		}


		/* Additional items for the database target itself. */

		 String sTargetType = selection.getType();

		 // The raw selection type, not the name derived from the type index, decides whether the
		 // database target items are added.
		 if(sTargetType.equals("oracle_sysman_database"))
		 {
		   ClientRuntime  rtdefault = ClientRuntime.getDefault();
		   boolean    bConnectedToOMS	= rtdefault.isConnectedToOMS();

		   VdbIDLSession	session = null;

		   if (selection instanceof EMSelection)
		   {
			session = ((EMSelection)selection).getTargetSession();
		   }

		   boolean  listbHasCMB = false;
		   boolean  isCMAPluginInstalled = false;
		   // listbHasCMB is set if either application is installed and controls the whole submenu
		   // further down; isCMAPluginInstalled is set only for the first one and adds command
		   // 10532 to that submenu.
		   if(PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr") || 
			   PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp"))
		   {
			   listbHasCMB = true;
		   }
		   if(PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr"))
		   {
			   isCMAPluginInstalled = true;
		   }

		    mItem = new PopupMenuCommandItem(11010,
											  m_vtaMsg.getMessage("3015", false),
											  sTargetType,
											  2);
			mItem.setEnabled(true);
			vec.addElement(mItem);


			mItem2 = new PopupMenuCommandItem(11011,
										  m_vtaMsg.getMessage("3014", false),
										  sTargetType,
										  2);
			// Items that need a session are disabled when the selection carries none.
			mItem2.setEnabled((session != null)?true:false);
			vec.addElement(mItem2);


			PopupMenuCommandItem tempItem = null;

			tempItem = new PopupMenuCommandItem(12508,
														   MessageBundle.getMessageBundle("Vtti").getMessage("3014", false),
														   sTargetType,
														   2);

		    // The enable state comes from onUpdateDatabaseMenu, which changes it only when there
		    // is a session and the privilege result is 1.
		    onUpdateDatabaseMenu(session, tempItem, 12508);
			vec.addElement(tempItem);

			tempItem = new PopupMenuCommandItem(12509,
														   MessageBundle.getMessageBundle("Vtti").getMessage("3015", false),
														   sTargetType,
														   2);

		    onUpdateDatabaseMenu(session, tempItem, 12509);
			vec.addElement(tempItem);


			mItem = new PopupMenuCommandItem(10506,
											  m_vtoMsgBundle.getMessage("3307", false),
											  sTargetType,
											  2);
			mItem.setEnabled((session != null)?true:false);

			vec.addElement(mItem);

			boolean    bSuperUser			= false;



			// These items depend on the OMS connection and on the client resource taken from
			// ClientRuntime.
			if(bConnectedToOMS == true)
			{
				EMClient client = (EMClient)(rtdefault.getResource("EMSDK_CLIENT_RSC"));

				vec.addElement(new PopupMenuCommandItem( 603,
											  m_vtaMsg.getMessage("3631", false),
											  sTargetType,
											  2));

				boolean			totalBlackout		= false;

				try
				{
					   // A failure in the blackout lookup is printed and leaves totalBlackout
					   // false, so command 601 with message 3632 is offered instead of 602.
					   totalBlackout = client.getTargetManager().isTotalBlackout(new Target(selection.getID(),sTargetType));
				}
				catch(Exception thr)
				{
					  thr.printStackTrace();
				}


				// bSuperUser stays false when not connected; it gates both the blackout item here
				// and command 911 below.
				bSuperUser	= client.isSuperUser();


				int  nCmd = 0;
				String strMsg = null;

				if (totalBlackout)
				{
					nCmd = 602;
					strMsg = m_vtaMsg.getMessage("3633", false);
				}
				else
				{
					nCmd = 601;
					strMsg = m_vtaMsg.getMessage("3632", false);
				}

				PopupMenuCommandItem  item = null;


				item = new PopupMenuCommandItem(nCmd,
				  strMsg,
				  sTargetType,
				  2);


				item.setEnabled(bSuperUser);

				vec.addElement(item);


				vec.addElement(new PopupMenuCommandItem(1304, m_vtcMsg.getMessage("4514", false),
											sTargetType,
											2));
			 }


			vec.addElement(VtxSeperator.getSeperator());

			vec.addElement(new PopupMenuCommandItem( 910,
											  m_vtoMsgBundle.getMessage("3305", false),
											  sTargetType,
											  2));

			// Command 911 is offered when not connected, or when connected as a super user; a
			// connected user who is not a super user does not get it.
			if( (bConnectedToOMS == false) || (bConnectedToOMS == true && bSuperUser == true))
			   {
				   mItem = new PopupMenuCommandItem(911,
													m_vtoMsgBundle.getMessage("3353", false),
													sTargetType,
													2);

				  vec.addElement(mItem);
			   }

			// Command 930 is always added for the database target; only its label key depends on
			// the connection state.
			if(bConnectedToOMS == true)
			{
				PopupMenuCommandItem  milaunchthreshold = null;
				milaunchthreshold = new PopupMenuCommandItem(930,
										  m_vtoMsgBundle.getMessage("10034", false),
										  sTargetType,
										  2);
				vec.addElement(milaunchthreshold);
			}
			else
			{
				PopupMenuCommandItem  milaunchthreshold = null;
				milaunchthreshold = new PopupMenuCommandItem(930,
										  m_vtoMsgBundle.getMessage("10035", false),
										  sTargetType,
										  2);
				vec.addElement(milaunchthreshold);
			}

		  vec.addElement(VtxSeperator.getSeperator());

		  {
				Menu perfMenu = new
						Menu(m_vtoMsgBundle.getMessage( "4500",false));

				perfMenu.add(new PopupMenuCommandItem(
					  10507, m_vtoMsgBundle.getMessage("4501",false),
					  sTargetType,
					  2));

				perfMenu.add(new PopupMenuCommandItem(
					   10513, m_vtoMsgBundle.getMessage("4504",false),
					   sTargetType,
					   2));

				perfMenu.add(new PopupMenuCommandItem(
					   10514, m_vtoMsgBundle.getMessage("4505",false),
					   sTargetType,
					   2));

				perfMenu.add(new PopupMenuCommandItem(
					10508, m_vtoMsgBundle.getMessage("4502",false),
					sTargetType,
					2));

				perfMenu.add(new PopupMenuCommandItem(
					 10509, m_vtoMsgBundle.getMessage("4503",false),
					 sTargetType,
					 2));
				 vec.addElement(perfMenu);

			 }



			{
			  Menu partitionMenu = new Menu(m_vtoMsgBundle.getMessage("3317", false));

			  partitionMenu.add(
					   new PopupMenuCommandItem(
									10510,
									m_vtoMsgBundle.getMessage("3313", false),
									sTargetType,
									2));

			  partitionMenu.add(
					   new PopupMenuCommandItem(
									10511,
									m_vtoMsgBundle.getMessage("3314", false),
									sTargetType,
									2));

			  partitionMenu.add(
					  new PopupMenuCommandItem(
									  10512,
									  m_vtoMsgBundle.getMessage("3315", false),
									  sTargetType,
									  2));
			  vec.addElement(partitionMenu);
			}

			vec.addElement(
			   new PopupMenuCommandItem(
							10520,
							m_vtoMsgBundle.getMessage("3319", false),
							sTargetType,
							2));


			vec.addElement(
			  new PopupMenuCommandItem(
						 10530,
						 m_vtoMsgBundle.getMessage("10076", false),
						 sTargetType,
						 2));


			{
		   // Submenu shown only when a change management application is installed
		   if(listbHasCMB ==  true)
		   	{
				 Menu serverMenu = new Menu(m_vtoMsgBundle.getMessage(
					"3352", false));

		   	    if(isCMAPluginInstalled == true)
		 	    {
					serverMenu.add(
		 				  new PopupMenuCommandItem(
		 							10532,
		 							m_vtoMsgBundle.getMessage("3354", false),
		 							sTargetType,
		 							2));
		 		}

				serverMenu.add(
				 new PopupMenuCommandItem(
					10516,
					m_vtoMsgBundle.getMessage("3350", false),
					sTargetType,
					2));


			 serverMenu.add(
				   new PopupMenuCommandItem(
					 10517,
					 m_vtoMsgBundle.getMessage("3351", false),
					 sTargetType,
					 2));

			 vec.addElement(serverMenu);
			}
		   }

		 vec.addElement(new PopupMenuCommandItem(
						 10527,
						 m_vtoMsgBundle.getMessage("10033", false),
						 sTargetType,
						 2));
		}

		 // The container type of the database gets its own short list. With OMS it gets commands
		 // 930 and 603, built with 10 as the last argument instead of 2; without OMS it gets a
		 // single command 16000 from the Vth bundle.
		 if(sTargetType.equals(VxxTypes.getContainerType("oracle_sysman_database")))
		 {
				ClientRuntime  rtdefault = ClientRuntime.getDefault();
				boolean  bConnectedToOMS	= rtdefault.isConnectedToOMS();
				if(bConnectedToOMS ==  true)
					{
						vec.addElement(new PopupMenuCommandItem(
						 930,
						 m_vtoMsgBundle.getMessage("10034", false),
						 sTargetType,
						 10));

						vec.addElement(VtxSeperator.getSeperator());

						vec.addElement(new PopupMenuCommandItem(603, m_vtaMsg.getMessage("3631", false),
											sTargetType,
											10));

					}
				else{			
						MessageBundle mb1 = MessageBundle.getMessageBundle("Vth");
						vec.addElement(new PopupMenuCommandItem (
						 16000,
						 mb1.getMessage("3010",false),
						 sTargetType,
						 2
						 ));
					 }
				}

	return vec;

	}

	/**
	 * Returns the type names this factory handles, including storage-folder and container variants
	 * computed by VxxTypes, as a fresh array on each call.
	 */
	public String[] getOwnedTypes()
	{
	  String[]	ownedTypes = null;
	  String	 strTypes[] = {"oracle_sysman_instance",
							   "oracle_sysman_session",
							   VxxTypes.getStorageFolder("oracle_sysman_session"),
							   "oracle_sysman_lock",
							   "oracle_sysman_transaction",
							   VxxTypes.getStorageFolder("oracle_sysman_transaction"),
							   "oracle_sysman_database_state",
							   "oracle_sysman_storeConfig",
							   VxxTypes.getStorageFolder("oracle_sysman_storeConfig"),
							   "oracle_sysman_store_config",
							   VxxTypes.getStorageFolder("oracle_sysman_store_config"),
							   "oracle_sysman_rsrc_group",
							   "oracle_sysman_rsrc_plan",
							   "oracle_sysman_rsrc_plan_schedule",
							   "oracle_sysman_indoubt_transaction",
							   VxxTypes.getStorageFolder("oracle_sysman_indoubt_transaction"),
							  
							   "oracle_sysman_database",
							   VxxTypes.getContainerType("oracle_sysman_database")
							   
								};

	  ownedTypes = new String[strTypes.length];

	  for (int i=0; i < strTypes.length; i++)
		ownedTypes[i] = strTypes[i];

	  return ownedTypes;
	}

	/**
	 * Queries v$instance and returns true only on a case-insensitive match: "RESTRICTED" in the
	 * logins column for version 8.0 and later, or "1" from the decoded RESTRICTED MODE row for
	 * older versions. A session that is not a real connection returns false without a query. Lost
	 * connections and SQL errors are traced and also return false.
	 */
	public boolean getRestrictedAccess(VdbIDLSession vs)
	{
	  if (!vs.isRealConnection())
		return false;

	  try
	  {
		String		result = "";
		int   compResult = vs.compareDatabaseProductVersionTo("8.0");
		String 		sql 	= null ;
		String		res[][] = null ;
		if(compResult >= 0)
			sql = "SELECT logins from v$instance";
		else
			sql = "SELECT decode(value,0,0,1)  FROM v$instance where key in 'RESTRICTED MODE'";

		// Only the first column of the first row is read, and it is trimmed before the comparison.
		res = vs.executeQuery(sql) ;

		if(compResult >= 0)
		{
			if(res[0][0].trim().equalsIgnoreCase("RESTRICTED"))
				return true;
			else
				return false;
		}
		else
		{
			if(res[0][0].trim().equalsIgnoreCase("1"))
				return true;
			else
				return false;
		}
	  }
	  catch(VdbLostConnectionException le)
	  {
		  VxxtTRACE.out("Exception from GetDBOpenWithResetlogs: " + le.reason);
		  return false;
	  }
	  catch(VdbSQLException se)
	  {
		  VxxtTRACE.out("Exception from GetDBOpenWithResetlogs : " + se.reason);
		  return false;
	  }
	}

	/**
	 * Fills the three archive flags once per pass. Queries run only in states 2 and 3, so
	 * initializeDatabaseInfo must set m_dbState first; with -1 or any other state all flags are
	 * set false, and errors clear them as well. m_bArchiveInfoInitialized is set in every outcome,
	 * so a failed query is not retried until updateMenu resets the flag.
	 */
	void initializeArchiveLogInfo(VdbIDLSession vs)
	{
	  if (m_bArchiveInfoInitialized)
		return;

	  m_O8OrHigher = -1;

	  if (m_dbState == 2 || m_dbState == 3)
	  {
		try
		{
		  // When isNotO8DatabaseOrHigher returns true, the flags come from getArchiveDetails,
		  // whose first two strings are compared with "true"; otherwise they come from v$database
		  // and v$instance.
		  if (isNotO8DatabaseOrHigher(vs))
		  {
			if(userHasRequiredCredentials(vs) == 1)
			{
				String	archiveDetails[];

				archiveDetails = vs.getArchiveDetails();

				if(archiveDetails[0].equals("true"))
				  m_bArchiveLogMode = true;
				else
				  m_bArchiveLogMode = false ;

				if(archiveDetails[1].equals("true"))
				  m_bAutomaticArchival = true;
				else
				  m_bAutomaticArchival = false ;

				// Only privilege result 1 enables the menu; any other result sets every flag
				// false.
				m_bEnableArchiveLogModeMenu = true;
			}
			else
			{
				m_bArchiveLogMode = false;
				m_bAutomaticArchival = false;
				m_bEnableArchiveLogModeMenu = false;
			}
		  }
		  else
		  {
			String	sql = "SELECT log_mode FROM v$database";

			String	res[][] = vs.executeQuery(sql);
			String s = "";
			// A null or empty result leaves s empty, which falls through to the last else and
			// means not in archive log mode.
			if (res != null && res.length > 0 && res[0] != null &&
				res[0].length > 0)
			  s = res[0][0];
			if (s.equals("NOARCHIVELOG"))
			  m_bArchiveLogMode = false;
			else if (s.equals("ARCHIVELOG"))
			  m_bArchiveLogMode = true;
			else
			  m_bArchiveLogMode = false;

			// For example, ARCHIVELOG with privilege result 1 and archiver STARTED sets all three
			// flags true. ARCHIVELOG with any other privilege result keeps archive log mode true
			// but sets automatic archival and the menu flag false.
			if(userHasRequiredCredentials(vs) == 1 && m_bArchiveLogMode)
			{

				/*
				 If m_bArchiveLogMode is not set to true then the database
				 is running in no-archive log mode, so there is no need to check
				 whether the archiver is started, and Automatic Archival
				 is false.

				 m_bEnableArchiveLogModeMenu will be set to false if database is
				 running in no-archive log mode.
				*/

				m_bEnableArchiveLogModeMenu = true;
				sql = "SELECT archiver FROM v$instance";
				res = vs.executeQuery(sql);
				s = "";
				if (res != null && res.length > 0 && res[0] != null &&
					res[0].length > 0)
				  s = res[0][0];
				if (s.equals("STARTED"))
				  m_bAutomaticArchival = true;
				else
				  m_bAutomaticArchival = false;
			}
			else
			{
			   m_bAutomaticArchival = false;
			   m_bEnableArchiveLogModeMenu = false;
			}
		  }
		}
		catch (VdbSQLException se) {
		  m_bArchiveLogMode = false;
		  m_bAutomaticArchival = false;
		  m_bEnableArchiveLogModeMenu = false;
		  m_O8OrHigher = -1;
		}
		catch (VdbLostConnectionException le) {
		  m_bArchiveLogMode = false;
		  m_bAutomaticArchival = false;
		  m_bEnableArchiveLogModeMenu = false;
		  m_O8OrHigher = -1;
		}
	  }
	  else
	  {
		m_bArchiveLogMode = false;
		m_bAutomaticArchival = false;
		m_bEnableArchiveLogModeMenu = false;
	  }

	  m_bArchiveInfoInitialized = true;
	  // The version cache is cleared on the way out, so the next isNotO8DatabaseOrHigher call asks
	  // the session again.
	  m_O8OrHigher = -1;
	}

	/**
	 * Fetches the state only while the cache is -1; a value set earlier in the pass is kept.
	 */
	void initializeDatabaseInfo(VdbIDLSession vs)
	{
	  if (m_dbState == -1)
		m_dbState = getDatabaseState(vs);
	}

	/**
	 * Returns false only when the version compares at or above 8.0. The answer is cached in
	 * m_O8OrHigher; a lost connection or SQL error returns true without caching it, so the next
	 * call tries again.
	 */
	protected boolean isNotO8DatabaseOrHigher(VdbIDLSession vs)
	{
	  if (m_O8OrHigher == -1)
	  {
		if (!vs.isRealConnection())
		  m_O8OrHigher = 0;
		try {
		  int compResult = vs.compareDatabaseProductVersionTo("8.0");
		  if (compResult < 0)
			m_O8OrHigher = 0;
		  else
			m_O8OrHigher = 1;
		}
		catch (VdbLostConnectionException le) {
		  return true;
		}
		catch (VdbSQLException se) {
		  return true;
		}
	  }

	  if (m_O8OrHigher == 1)
		return false;
	  else
		return true;
	}

	/**
	 * Sets the archive log check box in a lightweight menu. Callers run initializeDatabaseInfo and
	 * initializeArchiveLogInfo first. The box is hidden for id-less nodes, for types failing
	 * isInstanceType, and for every type other than 23 and 34. For those two it is checked from
	 * m_bArchiveLogMode and enabled from m_bEnableArchiveLogModeMenu.
	 */
	protected void onUpdateArchiveLog(int vxxtype, String id, VdbIDLSession vs, CheckboxMenuCommandItem item)
	{
	  boolean idLessFlag = true;
	  if ( (id != null) && (!id.trim().equals("")))
		idLessFlag = false;

	  boolean drawFlag = false;
	  // Every onUpdate helper below builds idLessFlag and drawFlag in this same way before
	  // applying its type rules.
	  if (VxxTypeConstants.isInstanceType(vxxtype))
		drawFlag = true;

	  if (idLessFlag || !drawFlag)
		((LWComponent)item).setVisible(false);
	  else
	  {
		switch (vxxtype)
		{

		  case 	23 :
		  case  34 :
		  {

			if (m_bArchiveLogMode)
			{
			  ((LWCheckboxMenuItem)item).setState(true);
			}
			else
			{
			  ((LWCheckboxMenuItem)item).setState(false);
			}

			if (m_bEnableArchiveLogModeMenu)
			  ((LWComponent)item).setEnabled(true);
			else
			  ((LWComponent)item).setEnabled(false);
		  }
		  break;

		  default:
			((LWComponent)item).setVisible(false);
			break;
		}
	  }
	}

	/**
	 * Unlike onUpdateArchiveLog, the early hide returns only for types other than -1 and 23. Those
	 * two go on into the switch, which makes the item visible again, so a type 23 folder still
	 * shows it.
	 */
	protected void onUpdateAutomaticArchival(int vxxtype, String id, VdbIDLSession vs, CheckboxMenuCommandItem item)
	{
	  boolean idLessFlag = true;
	  if ( (id != null) && (!id.trim().equals("")))
		idLessFlag = false;

	  boolean drawFlag = false;
	  if (VxxTypeConstants.isInstanceType(vxxtype))
		drawFlag = true;

	  if (idLessFlag || !drawFlag)
	  {
		((LWComponent)item).setVisible(false);
		if (vxxtype != -1 && vxxtype != 23)
		  return;
	  }

	  switch (vxxtype)
	  {
		case -1:
		case 	23 :
		case 	34 :
		{

		  ((LWComponent)item).setVisible(true);

		  // Checked only when both archive log mode and automatic archival are set; with archive
		  // log mode off the item is disabled and unchecked. m_bEnableArchiveLogModeMenu is not
		  // consulted here.
		  if (m_bArchiveLogMode)
		  {
			if (m_bAutomaticArchival)
			{
			  ((LWCheckboxMenuItem)item).setState(true);
			}
			else
			{
			  ((LWCheckboxMenuItem)item).setState(false);
			}
			((LWComponent)item).setEnabled(true);
		  }
		  else
		  {
			((LWComponent)item).setEnabled(false);
			((LWCheckboxMenuItem)item).setState(false);
		  }
		}
		break;

		default:
		  ((LWComponent)item).setVisible(false);
		  break;
	  }
	}

	/**
	 * AWT counterpart used by _updateDatabaseMenu, with the same check and enable rules and no
	 * visibility handling.
	 */
	protected void onUpdateAutomaticArchival(CheckBoxMenuCommandItem item)
	{
	  if (m_bArchiveLogMode)
	  {
		if (m_bAutomaticArchival)
		{
		  item.setState(true);
		}
		else
		{
		  item.setState(false);
		}
		item.setEnabled(true);
	  }
	  else
	  {
		item.setEnabled(false);
		item.setState(false);
	  }
	}

	/**
	 * Shows the item for types 21, 23 and 34 and enables it only for privilege result 1 and a
	 * state other than 0. Id-less or non-instance nodes are hidden and left as they are, except
	 * types 21 and 23, which go on and are shown again. Other types that pass the test keep their
	 * visibility and enablement.
	 */
	protected void onUpdateCommonMenus(int vxxtype,	String id, VdbIDLSession vs,
									   MenuCommandItem item,
									   int commandId)
	{
	  boolean idLessFlag = true;
	  if ( (id != null) && (!id.trim().equals("")))
		idLessFlag = false;

	  boolean drawFlag = false;
	  if (VxxTypeConstants.isInstanceType(vxxtype))
		drawFlag = true;

	  if (idLessFlag || !drawFlag)
	  {
		((LWComponent)item).setVisible(false);
		if ( (vxxtype == 21) ||
			 (vxxtype == 23))
		  ;
		else
		  return;
	  }

	  switch (vxxtype)
	  {
		case 	21:
		case 	23:
		case 	34:
		{

		  ((LWComponent)item).setVisible(true);

		  if (userHasRequiredCredentials(vs) == 1)
		  {
			initializeDatabaseInfo(vs);
			if (m_dbState != 0)
			  ((LWComponent)item).setEnabled(true);
			else
			  ((LWComponent)item).setEnabled(false);
		  }
		  else
			((LWComponent)item).setEnabled(false);
		}
		break;

		default:
		  break;
	  }
	}

	/**
	 * Used for the AWT items added to the database target; it reads the state straight from the
	 * session instead of the cache. Command 12508 is enabled in every state except 3, and 12509 in
	 * every state except 0. Without a session, or with any privilege result other than 1, the item
	 * is left as created.
	 */
	private void onUpdateDatabaseMenu(VdbIDLSession vs, PopupMenuCommandItem item, int commandId)
	{
	  if (vs == null)
		return;

	  if (vs.userHasSYSDBAPrivilege() == 1)
	  {
		int dbState = vs.getDatabaseState();
		if(commandId == 12508)
		{
		  boolean flag = (dbState != 3);
		  item.setEnabled(flag);
		}
		else if(commandId == 12509)
		{
		  boolean flag = (dbState != 0);
		  item.setEnabled(flag);
		}
	  }
	 }

	/**
	 * Lightweight counterpart for the database commands. Id-less or non-instance nodes are hidden,
	 * but types -1 and 23 go on and are shown. Once the item is shown, the enable rule depends on
	 * the command and applies only for privilege result 1; with any other result enablement is
	 * left unchanged.
	 */
	protected void onUpdateDatabaseMenus(int vxxtype,	String id, VdbIDLSession vs,
									   MenuCommandItem item,
									   int commandId)
	{
	  boolean idLessFlag = true;
	  if ( (id != null) && (!id.trim().equals("")))
		idLessFlag = false;

	  boolean drawFlag = false;
	  if (VxxTypeConstants.isInstanceType(vxxtype))
		drawFlag = true;

	  if (idLessFlag || !drawFlag)
	  {
		((LWComponent)item).setVisible(false);
		if ( (vxxtype != -1) && (vxxtype != 23))
		  return;
	  }

	  switch (vxxtype)
	  {
		case -1:
		case 23 :
		case 34 :
		case 12514:
		case 12515:
		case 12516:
		{

		  ((LWComponent)item).setVisible(true);

		  if (userHasRequiredCredentials(vs) == 1)
		  {
			initializeDatabaseInfo(vs);
			// For example, with m_dbState 1, commands 12508, 12509 and 12510 are enabled, 12511 is
			// disabled, and 12514 to 12516 are disabled because they need state 3.
			if (commandId == 12508)
			{
			  if (m_dbState != 3)
				((LWComponent)item).setEnabled(true);
			  else
				((LWComponent)item).setEnabled(false);
			}
			else if (commandId == 12509)
			{
			  if (m_dbState != 0)
				((LWComponent)item).setEnabled(true);
			  else
				((LWComponent)item).setEnabled(false);
			}
			else if (commandId == 12510)
			{
			  if (m_dbState == 1)
				((LWComponent)item).setEnabled(true);
			  else
				((LWComponent)item).setEnabled(false);
			}
			else if (commandId == 12511)
			{
			  if (m_dbState == 2)
				((LWComponent)item).setEnabled(true);
			  else
				((LWComponent)item).setEnabled(false);
			}
			else if (commandId == 12514 ||
					 commandId == 12515 ||
					 commandId == 12516)
			{
			  // Archive details are loaded lazily for these three commands only; once loaded they
			  // stay for the rest of the pass.
			  initializeArchiveLogInfo(vs);
			  if (m_bArchiveLogMode && (m_dbState == 3))
				((LWComponent)item).setEnabled(true);
			  else
				((LWComponent)item).setEnabled(false);
			}
			else
			  ((LWComponent)item).setEnabled(false);
		  }
		}
		break;

		default:
		  ((LWComponent)item).setVisible(false);
		  break;
	  }
	}

	/**
	 * Only type 23 shows the item, even for id-less folders of that type; it is enabled in states
	 * 2 and 3, with no privilege check. Every other type is hidden.
	 */
	protected void onUpdateInitParamMenus(int vxxtype,	String id, VdbIDLSession vs,
									   MenuCommandItem item,
									   int commandId)
	{
	  boolean idLessFlag = true;
	  if ( (id != null) && (!id.trim().equals("")))
		idLessFlag = false;

	  boolean drawFlag = false;
	  if (VxxTypeConstants.isInstanceType(vxxtype))
		drawFlag = true;

	  if (idLessFlag || !drawFlag)
	  {
		((LWComponent)item).setVisible(false);
		if ( (vxxtype != 23))
		  return;
	  }

	  switch (vxxtype)
	  {
		case 23:
		{

		  ((LWComponent)item).setVisible(true);
		  initializeDatabaseInfo(vs);

		  if (m_dbState == 2 ||
			  m_dbState == 3)
			  ((LWComponent)item).setEnabled(true);
		  else
			((LWComponent)item).setEnabled(false);
		}
		break;

		default:
		  ((LWComponent)item).setVisible(false);
		  break;
	  }
	}

	/**
	 * Hidden unless the node has an id and passes isInstanceType. Type 75 shows only command 12518
	 * and leaves other commands unchanged; every other type hides the item.
	 */
	protected void onUpdateResourceGroupMenus(int vxxtype,	String id, VdbIDLSession vs,
									   MenuCommandItem item,
									   int commandId)
	{
	  boolean idLessFlag = true;
	  if ( (id != null) && (!id.trim().equals("")))
		idLessFlag = false;

	  boolean drawFlag = false;
	  if (VxxTypeConstants.isInstanceType(vxxtype))
		drawFlag = true;

	  if (idLessFlag || !drawFlag)
	  {
		((LWComponent)item).setVisible(false);
	  }
	  else
	  {
		switch (vxxtype)
		{
		  case 	75 :
		  {
			if (commandId == 12518)
			  ((LWComponent)item).setVisible(true);
		  }
		  break;

		  default:
			((LWComponent)item).setVisible(false);
			break;
		}
	  }
	}

	/**
	 * For type 21 nodes with an id, commands 12500, 12501 and 12519 are shown, and 12501 is also
	 * enabled only at version 8.0 or higher; other commands of that type are left as they are.
	 * Id-less, non-instance or other-typed nodes are hidden.
	 */
	protected void onUpdateSessionMenus(int vxxtype,	String id, VdbIDLSession vs,
									   MenuCommandItem item,
									   int commandId)
	{
	  boolean idLessFlag = true;
	  if ( (id != null) && (!id.trim().equals("")))
		idLessFlag = false;

	  boolean drawFlag = false;
	  if (VxxTypeConstants.isInstanceType(vxxtype))
		drawFlag = true;

	  if (idLessFlag || !drawFlag)
	  {
		((LWComponent)item).setVisible(false);
	  }
	  else
	  {
		switch (vxxtype)
		{
		  case 	21 :
		  {
			if (commandId == 12500)
			{
			  ((LWComponent)item).setVisible(true);
			}
			else if (commandId == 12501)
			{
			  if (isNotO8DatabaseOrHigher(vs))
				((LWComponent)item).setEnabled(false);
			  else
				((LWComponent)item).setEnabled(true);
			  ((LWComponent)item).setVisible(true);
			}
			else if (commandId == 12519)
			{
			  ((LWComponent)item).setVisible(true);
			}
		  }
		  break;

		  default:
			((LWComponent)item).setVisible(false);
			break;
		}
	  }
	}

	/**
	 * The early exit runs when the node has an id and passes isInstanceType: the item is hidden
	 * and, for types other than 21 and 23, left hidden. Every other case reaches the switch, where
	 * types 21 and 23 show the item and other types hide it.
	 */
	protected void onUpdateSessionRestrict(int vxxtype,	String id, VdbIDLSession vs,
											CheckboxMenuCommandItem item)
	{
	  boolean idLessFlag = true;
	  if ( (id != null) && (!id.trim().equals("")))
		idLessFlag = false;

	  boolean drawFlag = false;
	  if (VxxTypeConstants.isInstanceType(vxxtype))
		drawFlag = true;

	  if (!idLessFlag && drawFlag)
	  {
		((LWComponent)item).setVisible(false);
		if ( (vxxtype != 23) &&
			 (vxxtype != 21))
		  return;
	  }

	  switch (vxxtype)
	  {
		case 21:
		case 23:
		{
		  ((LWComponent)item).setVisible(true);

		  if (userHasRequiredCredentials(vs) == 1)
		  {
			initializeDatabaseInfo(vs);
			if (m_dbState != 0)
			  ((LWComponent)item).setEnabled(true);
			else
			  ((LWComponent)item).setEnabled(false);
		  }
		  else
			((LWComponent)item).setEnabled(false);

		  // When the privilege result is not 1, initializeDatabaseInfo is skipped and m_dbState
		  // may still be -1. That counts as not 0, so getRestrictedAccess is still queried for the
		  // check mark.
		  if (m_dbState != 0)
			((LWCheckboxMenuItem)item).setState(getRestrictedAccess(vs));
		  else
			((LWCheckboxMenuItem)item).setState(false);
		}
		break;

		default:
		  ((LWComponent)item).setVisible(false);
		  break;
	  }
	}

	/**
	 * Shows the item only for type 24 nodes that have an id and pass isInstanceType; hides it in
	 * every other case.
	 */
	protected void onUpdateStoConfigMenus(int vxxtype,	String id, VdbIDLSession vs,
									   MenuCommandItem item,
									   int commandId)
	{
	  boolean idLessFlag = true;
	  if ( (id != null) && (!id.trim().equals("")))
		idLessFlag = false;

	  boolean drawFlag = false;
	  if (VxxTypeConstants.isInstanceType(vxxtype))
		drawFlag = true;

	  if (idLessFlag || !drawFlag)
	  {
		((LWComponent)item).setVisible(false);
	  }
	  else
	  {
		switch (vxxtype)
		{
		  case 	24 :
		  {
			((LWComponent)item).setVisible(true);
		  }
		  break;

		  default:
			((LWComponent)item).setVisible(false);
			break;
		}
	  }
	}

	/**
	 * Shows the item only for type 22 nodes that have an id and pass isInstanceType; hides it in
	 * every other case.
	 */
	protected void onUpdateTransactionMenus(int vxxtype,	String id, VdbIDLSession vs,
									   MenuCommandItem item,
									   int commandId)
	{
	  boolean idLessFlag = true;
	  if ( (id != null) && (!id.trim().equals("")))
		idLessFlag = false;

	  boolean drawFlag = false;
	  if (VxxTypeConstants.isInstanceType(vxxtype))
		drawFlag = true;

	  if (idLessFlag || !drawFlag)
	  {
		((LWComponent)item).setVisible(false);
	  }
	  else
	  {
		switch (vxxtype)
		{
		  case 	22:
		  {
			((LWComponent)item).setVisible(true);
		  }
		  break;

		  default:
			((LWComponent)item).setVisible(false);
			break;
		}
	  }
	}

	/**
	 * Sets m_dbState from a database error number using the three constants; any other number
	 * leaves the state unchanged.
	 */
	void processExceptionToSetDBState(long errNumber)
	{
	  if (errNumber == NOT_AVAILABLE)
		m_dbState = 0;
	  else if (errNumber == NOT_MOUNTED)
		m_dbState = 1;
	  else if (errNumber == NOT_OPEN)
		m_dbState = 2;
	}

	/**
	 * Dispatches an AWT menu refresh by type index: 21 goes to _updateSessionMenu, 23 and 34 go to
	 * _updateDatabaseMenu, and updateExtractMenu then runs for every type. A session object of
	 * another class is treated as none.
	 */
	private void updateMenu(String type, String id, Object targetSession, PopupCommandMenu menu)
	{
		VdbIDLSession vs = null;

		if (targetSession instanceof VdbIDLSession)
		  vs = (VdbIDLSession)targetSession;

		int vxxType = VxxTypeConstants.typeNameToIndex(type);

		if (vxxType != -1)
		  switch (vxxType)
		  {
			case 21 :
			  _updateSessionMenu(id, vs, menu);
			  break;

			case 23:
			case 34:
			  _updateDatabaseMenu(id, vs, menu);
			  break;

			default:
			  break;
		  }
		updateExtractMenu(type,id,targetSession,menu);


		// Clearing the caches ends the pass, so the next refresh rereads privilege, state, version
		// and archive details; the archive flags themselves are kept until then.
		m_userHasRequiredCredentials = -1;
		m_bArchiveInfoInitialized = false;
		m_dbState = -1;
		m_O8OrHigher = -1;
	}

	/**
	 * Refreshes an existing lightweight popup in place. selection must not be null because it is
	 * read before the menu check, and a null menu returns without touching the caches.
	 */
	public void updateMenu(Selection selection,LWPopupMenu menu)
	{
	    String id = selection.getID();
		int vxxtype = -1;
		String type = selection.getType();
		VdbIDLSession vs=null;
		boolean isFolder = false;
		if(selection instanceof EMSelection)
		{
			vxxtype = ((EMSelection)selection).getVxxType();
			type = VxxTypeConstants.typeIndextoName(vxxtype);
			vs = ((EMSelection)selection).getTargetSession();
			isFolder	= ((EMSelection)selection).isNodeTypeFolder();
		}

	  if(menu == null)
		return;

	  if(isFolder)
		id = "";

	  boolean folderError = false;
	  // A folder without a type sets folderError, which disables or hides most command items
	  // below.
	  if(isFolder && (type == null || type.trim().equals("")))
		folderError = true;


	  // Components are read through BaseMIContainer, so the menu must be of that class or the cast
	  // fails.
	  int nItems = ((BaseMIContainer)menu).getContent().getComponentCount() ;


	  // Without a usable session, the cached archive log state is reset.
	  if (folderError || vs == null)
	  {
		m_bArchiveLogMode = false;
		m_bAutomaticArchival = false;
		m_bEnableArchiveLogModeMenu = false;
	  }

	  for (int i=0; i < nItems; ++i)
	  {
		Component item = ((BaseMIContainer)menu).getContent().getComponent(i) ;

		if (item instanceof MenuCommandItem)
		{
		  MenuCommandItem iItem = (MenuCommandItem)item;

		  switch (iItem.getCommandId())
		  {
			// These three commands are disabled whatever the selection.
			case  902:
			  ((LWComponent)iItem).setEnabled(false);
			  break;

			case 910:
			  ((LWComponent)iItem).setEnabled(false);
			  break;

			case 911:
			  ((LWComponent)iItem).setEnabled(false);
			  break;

			case 936:

			  if (folderError)
				((LWComponent)iItem).setEnabled(false);
			  else
				onUpdateSaveList(vxxtype,id,vs,iItem);
			  break;

			case 10506:
			  if (!folderError && vs != null)
				item.setEnabled(true);
			  else
				item.setEnabled(false);
			  break;

			case 11010:
			  // Uses the raw selection type, as getMenuCommandItems does.
			  if (selection.getType().equals("oracle_sysman_database") && !folderError)
				item.setEnabled(true);
			  else
				item.setEnabled(false);
			  break;

			case 11011:
			  if (selection.getType().equals("oracle_sysman_database") && !folderError && vs != null)
				item.setEnabled(true);
			  else
				item.setEnabled(false);
			  break;

			case 11012:
			  if (folderError)
				item.setEnabled(false);
			  else
				item.setEnabled(true);
			  break;

			case 11050:
			  if (folderError)
				((LWComponent)iItem).setEnabled(false);
			  else
				onUpdateExtract(vxxtype,id,vs,iItem);
			  break;

			case  12500:
			case  12501:
			case  12519:
			{
				if (folderError)
				  ((LWComponent)iItem).setVisible(false);
				else
				onUpdateSessionMenus(vxxtype,id,vs,iItem,iItem.getCommandId());
			}
			break;

			case 12502:
			case 12503:
			{
			   if (folderError)
				((LWComponent)iItem).setVisible(false);
			   else
				onUpdateTransactionMenus(vxxtype,id,vs,iItem,iItem.getCommandId());
			}
			break;

			case 12504:
			case 12505:
			{
			   if (folderError)
				((LWComponent)iItem).setVisible(false);
			   else
				onUpdateCommonMenus(vxxtype,id,vs,iItem,iItem.getCommandId());
			}
			break;

			case  12507:
		    {
			  if (folderError)
				((LWComponent)iItem).setVisible(false);
			  else
				onUpdateStoConfigMenus(vxxtype,id,vs,iItem,iItem.getCommandId());
		    }
		    break;

			case  12508:
			case  12509:
			case  12510:
			case  12511:
			case  12514 :
			case  12515  :
			case  12516 :

			if (folderError)
				((LWComponent)iItem).setVisible(false);
			else
				onUpdateDatabaseMenus(vxxtype,id,vs,iItem,iItem.getCommandId());
			break;

			case  12517:
			{

			 if (folderError)
				((LWComponent)iItem).setVisible(false);
			 else
				 onUpdateInitParamMenus(vxxtype,id,vs,iItem,iItem.getCommandId());
			}
			break;

			case  12518:
			{
				if (folderError)
				  ((LWComponent)iItem).setVisible(false);
				else
				  onUpdateResourceGroupMenus(vxxtype,id,vs,iItem,iItem.getCommandId());
			}
			break;

			case 16001:
			{
			   // This case only ever disables the item; otherwise it keeps its current state.
			   if(folderError==true ||
			   		selection.getType().equals(VxxTypes.getContainerType("oracle_sysman_database"))==true)
						((LWComponent)iItem).setEnabled(false);
			}
			break;

			default:
			  break;
		}
	  }
	  else if (item instanceof CheckboxMenuCommandItem)
	  {
		CheckboxMenuCommandItem iItem = (CheckboxMenuCommandItem)item;
		switch (iItem.getCommandId())
		{
		  case 10504:
			onUpdateAdvance(vxxtype,id,vs,iItem);
			break;

		  case  12504:
		   // The check box form of 12504 is handled by onUpdateSessionRestrict, while the
		   // command-item form above goes to onUpdateCommonMenus.
		   if (folderError || vs == null)
			item.setEnabled(false);
		   else
		   {
			if(userHasRequiredCredentials(vs) == 1)
			  onUpdateSessionRestrict(vxxtype,id,vs,iItem);
			else
			  item.setEnabled(false);
		   }
		  break;

		  case  12512:
		   if (folderError || vs == null)
			item.setEnabled(false);
		   else
		   {
			// State is loaded before the archive details, since initializeArchiveLogInfo queries
			// only in states 2 and 3.
			initializeDatabaseInfo(vs);
			initializeArchiveLogInfo(vs);
			onUpdateArchiveLog(vxxtype,id,vs,iItem);
		   }
		  break;

		  case  12513:
		   if (folderError || vs == null)
			item.setEnabled(false);
		   else
		   {
			 if(userHasRequiredCredentials(vs) == 1)
			 {
					initializeDatabaseInfo(vs);
					initializeArchiveLogInfo(vs);
					onUpdateAutomaticArchival(vxxtype,id,vs,iItem);
			 }
			 else
			 {
					item.setEnabled(false);
			 }
		   }
		  break;

		  default:
		    break;
		}
	  }
	  else if (item instanceof LWMenu)     // submenu
	  {
		// The recursive call resets the shared caches at its end, so items after this submenu
		// fetch privilege and state again. The submenu is then enabled if any command item in it
		// is enabled, and visible if any is visible; the scan stops once both are found.
		updateMenu(selection,((LWMenu)item).getSubMenu());
		boolean  visible = false;
		boolean  enable = false;

		int count = ((BaseMIContainer)((LWMenu)item).getSubMenu()).getContent().getComponentCount();

		for(int j=0;j < count;j++)
		{
		  Component tItem = ((BaseMIContainer)((LWMenu)item).getSubMenu()).getContent().getComponent(j);
		  if(tItem instanceof MenuCommandItem && tItem.isVisible())
			visible = true;

		  if(tItem instanceof MenuCommandItem && tItem.isEnabled())
			enable = true;

		  if(visible && enable)
			break;
		}

		if(enable==true)
		  item.setEnabled(true);
		else
		  item.setEnabled(false);

		if(visible==true)
		  item.setVisible(true);
		else
		  item.setVisible(false);
	  }
	  }

	  // The reset also runs when the menu had no items, so the next pass always starts with
	  // nothing fetched.
	  m_userHasRequiredCredentials = -1;
	  m_bArchiveInfoInitialized = false;
	  m_dbState = -1;
	  m_O8OrHigher = -1;
	}

	  /**
	   * Returns userHasSYSDBAPrivilege, calling the session only once per pass; vs must not be
	   * null on the first call of a pass.
	   */
	  int userHasRequiredCredentials(VdbIDLSession vs)
	  {
		if (m_userHasRequiredCredentials == -1)
		  m_userHasRequiredCredentials = vs.userHasSYSDBAPrivilege();

		return m_userHasRequiredCredentials;
	  }

}
