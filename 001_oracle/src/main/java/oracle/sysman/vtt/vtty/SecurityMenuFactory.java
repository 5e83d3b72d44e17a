/*
 * Builds and refreshes the right-click popup menus for security objects in a database tree.
 * getMenuCommandItems chooses menu command items from the selection's type index and whether the
 * node is a type folder. It then puts the items into a local PopupCommandMenu and runs that menu
 * through the private updateMenu, which for type index 16 reads account_status from sys.dba_users
 * through _getUserInfo and enables or disables command ids 8505, 8506 and 8507. The public
 * updateMenu(Selection, LWPopupMenu) walks an existing lightweight popup, sets the enabled and
 * visible state of each item by command id, and recurses into submenus, deriving each submenu's
 * own state from its children.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Component;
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

/**
 * Relies on inherited helpers (addCommonObjectMenus, checkCMInstalled, updateExtractMenu,
 * onUpdateExtract, onUpdateSaveList, onUpdateAdvance, the getRMCI_SYS_ item builders) and flag
 * constants, which are combined here with bitwise or.
 */
public class SecurityMenuFactory extends DbMenuFactory
{

  //resource bundles
  private static MessageBundle      m_vtoMsgBundle  = new MessageBundle("Vto");
  /**
   * Every security-specific label (keys 3000 to 3021) comes from this bundle; only the
   * find-objects label uses the Vto bundle above.
   */
  private static MessageBundle  m_vttyMsgBundle = new MessageBundle("Vtty");

  /**
   * Returns the account_status text of the named user, or an empty string when the session is
   * null, when no row or column comes back, or when the query throws one of the two caught
   * exceptions, which are only traced. Callers read the empty string as an unknown status and
   * disable the status-dependent items. A null name is turned into the text null by
   * String.valueOf.
   */
  private String _getUserInfo(String p_userName , VdbIDLSession p_dbSession)
  {
    String l_userStatus = "";

    if(p_dbSession == null)
      return l_userStatus;

    // single quotes are doubled so the name stays inside the string literal
    StringBuffer l_sb = new StringBuffer("SELECT account_status FROM ");
    l_sb.append("sys.dba_users ");
    l_sb.append("WHERE");
    l_sb.append(" username = '");
    // Example: a name A'B is appended as A''B, giving WHERE username = 'A''B'.
    l_sb.append(String.valueOf(p_userName).replace("'", "''"));
    l_sb.append("'");

    String sql = l_sb.toString();
    try
    {
      // Only the first cell of the first row is read; any further rows or columns are ignored.
      String rs[][] = p_dbSession.executeQuery(sql);
      if(rs != null && rs.length > 0 && rs[0] != null && rs[0].length > 0)
        l_userStatus = rs[0][0];
    }
    catch(VdbSQLException vdbException)
    {
      VxxtTRACE.stackTrace(vdbException);
    }
    catch(VdbLostConnectionException vlcException)
    {
      VxxtTRACE.stackTrace(vlcException);
    }

    return l_userStatus;
  }

  /**
   * Sets the enabled state of items 8505, 8506 and 8507 from the user's account status. For a null
   * or empty name, or a null session, it returns before querying, so those items keep the state
   * they were created with. Entries that are not PopupMenuCommandItem instances are skipped.
   */
  private void _updateUserMenu(String p_userName , VdbIDLSession p_dbSession , PopupCommandMenu p_popup)
  {
    boolean l_isUserNull = (p_userName == null || p_userName.equals(""))?true:false;
    if(l_isUserNull || p_dbSession == null)
      return;

    String l_userStatus = _getUserInfo(p_userName , p_dbSession);

    int l_menuCount = p_popup.getItemCount();
    for(int i = 0; i < l_menuCount; ++i)
    {
      Object l_itemAt = p_popup.getItemAt(i);
      if(l_itemAt instanceof PopupMenuCommandItem)
      {
        PopupMenuCommandItem item = (PopupMenuCommandItem)l_itemAt;
        int l_menuItemId = item.getCommandId();
        switch(l_menuItemId)
        {
          // 8505 is enabled only when the status contains LOCKED. A status such as EXPIRED &
          // LOCKED enables it, while OPEN does not.
          case 8505:
          {
            boolean l_isUnlockEnabled = false;
            if(l_userStatus.indexOf("LOCKED") >= 0)
              l_isUnlockEnabled = true;

            item.setEnabled(l_isUnlockEnabled);
          }
          break;
          // 8506 is the reverse of 8505, except that an empty status (no row or a failed query)
          // disables both of them.
          case 8506:
          {
            boolean l_isLockEnabled = false;
            if(!l_userStatus.equals("") && l_userStatus.indexOf("LOCKED") < 0)
              l_isLockEnabled = true;

            item.setEnabled(l_isLockEnabled);
          }
          break;
          // 8507 is enabled for any known status that lacks EXPIRED. LOCKED enables it;
          // EXPIRED(GRACE) disables it because indexOf matches the substring.
          case 8507:
          {
            boolean l_isExpireEnabled = false;
            if(!l_userStatus.equals("") && l_userStatus.indexOf("EXPIRED") < 0)
              l_isExpireEnabled = true;

            item.setEnabled(l_isExpireEnabled);
          }
          break;
        }

      }
    } // for

  }

  /**
   * Builds the ordered item list for a selection. It returns an empty Vector for a null selection,
   * for an empty type name, or for a type index that has no case below. For an EMSelection the
   * type name is recomputed from its type index and replaces getType(). A non-EMSelection keeps
   * index -1, and only the VtySecurityCategory type name yields items for it.
   */
  public Vector getMenuCommandItems(Selection p_publicSelection)
  {
    Vector l_menuCommandItems = new Vector();

    if(p_publicSelection == null)
      return l_menuCommandItems;

    String     l_ownerId ,l_dbType;
    PopupCommandMenu l_contextMenu;

    l_ownerId = p_publicSelection.getID();
    VdbIDLSession l_connection = null;
    int      l_vxxTypeIndex       = -1;
    l_dbType                      = p_publicSelection.getType();
    boolean l_nodeTypeFolder       = false;
    if(p_publicSelection instanceof EMSelection)
    {
      l_connection         = ((EMSelection)p_publicSelection).getTargetSession();
      l_vxxTypeIndex       = ((EMSelection)p_publicSelection).getVxxType();
      l_dbType                      = VxxTypeConstants.typeIndextoName(l_vxxTypeIndex);
      l_nodeTypeFolder   = ((EMSelection)p_publicSelection).isNodeTypeFolder();
    }

    Object l_userData  = p_publicSelection.getData();

    // From here on, a type folder carries an empty owner id. This is what makes _updateUserMenu
    // return early for folders, and what onUpdateCreateLike treats as blank.
    if(l_nodeTypeFolder)
    {
      l_ownerId   = "";
    }

    if(l_dbType == null || l_dbType.length() == 0)
      return l_menuCommandItems;

    // Index -1 is kept for any selection that is not an EMSelection, or is returned as -1 by one;
    // such selections can only get items through the else branch.
    if(l_vxxTypeIndex != -1)
    {
      switch(l_vxxTypeIndex)
      {
        // Type index 8: a folder gets the common menus (dependencies, DDL, list report), then a
        // separator and item 8503. A single object gets create-like, quick edit and remove before
        // the same common menus. Both paths end with checkCMInstalled and the find item.
        case 8 :
        {
          l_menuCommandItems.addElement(getRMCI_SYS_CREATE(l_dbType));

          if(l_nodeTypeFolder)
          {
            int flags = SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT;
            addCommonObjectMenus(l_menuCommandItems , flags , l_nodeTypeFolder , l_dbType);

            l_menuCommandItems.addElement(VtxSeperator.getSeperator());

            PopupMenuCommandItem l_generateCreateRole = new PopupMenuCommandItem(8503 , m_vttyMsgBundle.getMessage("3002" , false) , l_dbType , 2);
            l_menuCommandItems.addElement(l_generateCreateRole);
          }
          else
          {
            l_menuCommandItems.addElement(getRMCI_SYS_CREATE_LIKE(l_dbType));
            l_menuCommandItems.addElement(getRMCI_SYS_QUICK_EDIT(l_dbType));
            l_menuCommandItems.addElement(getRMCI_SYS_REMOVE(l_dbType));
            int flags = SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT;
            addCommonObjectMenus(l_menuCommandItems , flags , l_nodeTypeFolder , l_dbType);
          }
          checkCMInstalled(l_menuCommandItems , l_dbType);
          l_menuCommandItems.addElement(getRMCI_FIND_DB_OBJECTS(l_dbType));
        }
        break;

        // Type index 9 differs from 8. A folder ends with 8502 instead of 8503. A single object
        // drops SHOW_DEPENDENCIES, gets revoke instead of remove when its data is a
        // VttySelectionParentInfo, and ends with a separator and the show-grantee item.
        case 9:
        {
          l_menuCommandItems.addElement(getRMCI_SYS_CREATE(l_dbType));

          if(l_nodeTypeFolder)
          {
            int flags = SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT;
            addCommonObjectMenus(l_menuCommandItems , flags , l_nodeTypeFolder , l_dbType);

            l_menuCommandItems.addElement(VtxSeperator.getSeperator());

            PopupMenuCommandItem l_generateCreateUser = new PopupMenuCommandItem(8502 , m_vttyMsgBundle.getMessage("3001" , false) , l_dbType , 2);
            l_menuCommandItems.addElement(l_generateCreateUser);
          }
          else
          {
            l_menuCommandItems.addElement(getRMCI_SYS_CREATE_LIKE(l_dbType));
            l_menuCommandItems.addElement(getRMCI_SYS_QUICK_EDIT(l_dbType));

            if(l_userData instanceof VttySelectionParentInfo)
              l_menuCommandItems.addElement(getRMCI_REVOKE(l_dbType));
            else
              l_menuCommandItems.addElement(getRMCI_SYS_REMOVE(l_dbType));

            int flags = SHOW_OBJECT_DDL | LIST_REPORT;
            addCommonObjectMenus(l_menuCommandItems , flags , l_nodeTypeFolder , l_dbType);

            l_menuCommandItems.addElement(VtxSeperator.getSeperator());
            l_menuCommandItems.addElement(getRMCI_SHOW_GRANTEE(l_dbType));
          }
          checkCMInstalled(l_menuCommandItems , l_dbType);
          l_menuCommandItems.addElement(getRMCI_FIND_DB_OBJECTS(l_dbType));
        }
        break;

        // Type index 16: a folder adds both 8501 and 8503. A single object whose id is not PUBLIC
        // gets remove, the common menus and the three status items 8505, 8506 and 8507, whose
        // enabled state is set later from the account status. For the id PUBLIC, only create-like
        // and quick edit follow the create item.
        case 16:
        {
          l_menuCommandItems.addElement(getRMCI_SYS_CREATE(l_dbType));

          if(l_nodeTypeFolder)
          {
            int flags = SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT;
            addCommonObjectMenus(l_menuCommandItems , flags , l_nodeTypeFolder , l_dbType);

            l_menuCommandItems.addElement(VtxSeperator.getSeperator());

            PopupMenuCommandItem l_generateCreateProfile = new PopupMenuCommandItem(8501  , m_vttyMsgBundle.getMessage("3000" , false) , l_dbType , 2);
            l_menuCommandItems.addElement(l_generateCreateProfile);

            PopupMenuCommandItem l_generateAlterUser = new PopupMenuCommandItem(8503 , m_vttyMsgBundle.getMessage("3002" , false) , l_dbType , 2);
            l_menuCommandItems.addElement(l_generateAlterUser);
          }
          else
          {
            l_menuCommandItems.addElement(getRMCI_SYS_CREATE_LIKE(l_dbType));
            l_menuCommandItems.addElement(getRMCI_SYS_QUICK_EDIT(l_dbType));

            if(!"PUBLIC".equals(l_ownerId))
            {
              l_menuCommandItems.addElement(getRMCI_SYS_REMOVE(l_dbType));
              int flags = SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT;
              addCommonObjectMenus(l_menuCommandItems , flags , l_nodeTypeFolder , l_dbType);

              l_menuCommandItems.addElement(VtxSeperator.getSeperator());

              PopupMenuCommandItem l_generateUnLockUser = new PopupMenuCommandItem(8505 , m_vttyMsgBundle.getMessage("3004" , false) , l_dbType , 2);
              l_menuCommandItems.addElement(l_generateUnLockUser);

              PopupMenuCommandItem l_generateLockUser = new PopupMenuCommandItem(8506 , m_vttyMsgBundle.getMessage("3005" , false) , l_dbType , 2);
              l_menuCommandItems.addElement(l_generateLockUser);

              PopupMenuCommandItem l_generateExpireUser = new PopupMenuCommandItem(8507 , m_vttyMsgBundle.getMessage("3006" , false) , l_dbType , 2);
              l_menuCommandItems.addElement(l_generateExpireUser);
            }
          }
          checkCMInstalled(l_menuCommandItems , l_dbType);
          l_menuCommandItems.addElement(getRMCI_FIND_DB_OBJECTS(l_dbType));
        }
        break;

        // Type indices 38 and 39 get only revoke, a separator and show-grantee, with no create or
        // find item.
        case 38:
        case 39:
        {
          l_menuCommandItems.addElement(getRMCI_REVOKE(l_dbType));
          l_menuCommandItems.addElement(VtxSeperator.getSeperator());
          l_menuCommandItems.addElement(getRMCI_SHOW_GRANTEE(l_dbType));
        }
      }
    }
    else
    {
      // Compares getType() rather than l_dbType. For a non-EMSelection these are the same string,
      // and a null one has already returned above.
      if(p_publicSelection.getType().equals("oracle.sysman.vty.VtySecurityCategory"))
      {
        l_menuCommandItems.addElement(getRMCI_FIND_DB_OBJECTS(l_dbType));

        l_menuCommandItems.addElement(VtxSeperator.getSeperator());

        l_menuCommandItems.addElement(getRMCI_SQL_EXECUTOR(l_dbType));
      }
    }

    // Only MenuItem entries are added to the popup; any other entries in the Vector are still
    // returned but are not placed in it.
    if(l_menuCommandItems != null && l_menuCommandItems.size() > 0)
    {
      l_contextMenu = new PopupCommandMenu();
      for(int u = 0, z = l_menuCommandItems.size(); u < z; ++u)
        if(l_menuCommandItems.elementAt(u) instanceof MenuItem)
          l_contextMenu.add((MenuItem)l_menuCommandItems.elementAt(u));

      // The popup holds the same item objects as the Vector, so enabled states set while updating
      // it are carried by the returned items.
      updateMenu(l_dbType , l_ownerId , l_connection , l_contextMenu);
    }
    return l_menuCommandItems;
  }

  /**
   *   Returns the types of objects owned by this menu factory.
   *   @return the owned type names, each followed by its container type
   */
  public String[] getOwnedTypes()
  {

    // The array is flat: each even index holds a type name and the next odd index holds its
    // container type, so the seven types give fourteen entries.
    String[] l_ownedTypes = new String[]
      {
        "oracle_sysman_user",VxxTypes.getContainerType("oracle_sysman_user"),
        "oracle_sysman_role", VxxTypes.getContainerType("oracle_sysman_role"),
        "oracle_sysman_profile", VxxTypes.getContainerType("oracle_sysman_profile"),
        "oracle_sysman_syspriv", VxxTypes.getContainerType("oracle_sysman_syspriv"),
        "oracle_sysman_objpriv", VxxTypes.getContainerType("oracle_sysman_objpriv"),
        "oracle_sysman_users_assigned", VxxTypes.getContainerType("oracle_sysman_users_assigned"),
        "oracle.sysman.vty.VtySecurityCategory", VxxTypes.getContainerType("oracle.sysman.vty.VtySecurityCategory")
      };

    return l_ownedTypes;
  }


  /**
   * A new item is built on each call, so separate Vectors never share an item instance.
   */
  protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String p_dbType)
  {
    return new PopupMenuCommandItem(10527 , m_vtoMsgBundle.getMessage("10033" , false) , p_dbType , 2);
  }

  /**
   * Unlike the other items built here, it passes 10 rather than 2 as the last constructor
   * argument.
   */
  protected PopupMenuCommandItem getRMCI_REVOKE(String p_dbType)
  {
    return new PopupMenuCommandItem(8508 , m_vttyMsgBundle.getMessage("3007" , false) , p_dbType , 10);
  }

  protected PopupMenuCommandItem getRMCI_SHOW_GRANTEE(String p_dbType)
  {
    return new PopupMenuCommandItem(8509 , m_vttyMsgBundle.getMessage("3021" , false) , p_dbType , 2);
  }

  /**
   * Disables the create-like item when the owner id is null or blank, as it is for type folders,
   * or when the type index is not a security type; it also disables the item for type index 14.
   * Otherwise it enables the item. Example: owner ABC with a security type other than 14 is
   * enabled, while an empty owner is disabled.
   */
  protected void onUpdateCreateLike(int vxxTypeIndex, String ownerId, VdbIDLSession connection, MenuCommandItem item)
  {
    boolean ok = true;
    // trim makes an id of only spaces count as blank.
    ok = ownerId == null || ownerId.trim().equals("") ? false : true;
    ok = VxxTypeConstants.isSecurityType(vxxTypeIndex)? ok : false;
    if (!ok)
    {
      ((LWComponent) item).setEnabled(false);
    }
    else
    {
      switch (vxxTypeIndex)
      {
        case 14:
          ((LWComponent) item).setEnabled(false);
          break;
        default:
          ((LWComponent) item).setEnabled(true);
          break;
      }
    }
  } /* end onUpdateCreateLike */


  /**
   * Maps the type name back to an index; only index 16 triggers the account-status query. The
   * inherited updateExtractMenu then runs for every type, including names that map to -1.
   */
  private void updateMenu(String p_type ,String p_id ,Object p_connection ,PopupCommandMenu p_popupMenu)
  {
    VdbIDLSession l_connection = null;
    // Any object that is not a VdbIDLSession, null included, leaves the connection null, and
    // _updateUserMenu treats that as nothing to do.
    if(p_connection instanceof VdbIDLSession)
      l_connection = (VdbIDLSession)p_connection;

    int l_vxxType = VxxTypeConstants.typeNameToIndex(p_type);

    if(l_vxxType != -1)
    {
      switch(l_vxxType)
      {
        case 16:
        {
          _updateUserMenu(p_id , l_connection , p_popupMenu);
        }
        break;
      }
    }

    updateExtractMenu(p_type , p_id , p_connection , p_popupMenu);
  }

  /**
   *   Updates the enabled and visible state of the popup menu items for the given selection.
   *   @param  p_publicSelection the selected object
   *   @param  p_popup the popup menu to update
   */

  public void updateMenu(Selection p_publicSelection , LWPopupMenu p_popup)
  {
    // p_publicSelection must not be null, since it is dereferenced straight away.
    if(p_popup == null)
      return;

    String               l_ownerId             = null;
    boolean              l_nodeTypeFolder       = false;

    Object              l_userData              = null;
    VdbIDLSession   l_connection          = null;

    int                    l_vxxTypeIndex        = -1;

    String               l_dbType              = null;
    VttySelectionParentInfo  l_parentInfo         = null;
    // l_userStatus stays null until the first status item needs it, so at most one query runs per
    // popup level; the recursive call for a submenu starts with its own null cache.
    String               l_userStatus     = null;
    boolean              l_isValidObject = false;

    l_ownerId                   = p_publicSelection.getID();
    l_dbType                    = p_publicSelection.getType();

    if(p_publicSelection instanceof EMSelection)
    {
      l_vxxTypeIndex         = ((EMSelection)p_publicSelection).getVxxType();
      l_dbType               = VxxTypeConstants.typeIndextoName(l_vxxTypeIndex);
      l_nodeTypeFolder     = ((EMSelection)p_publicSelection).isNodeTypeFolder();
    }

    // Unlike getMenuCommandItems, the session here comes from getData() and not from
    // getTargetSession().
    l_userData                  = p_publicSelection.getData();

    if(l_nodeTypeFolder)
    {
      l_ownerId   = "";
    }

    // a folder node without a type cannot use the type dependent commands,
    // so those commands are disabled for it

    boolean l_validTypeFolder = !(l_nodeTypeFolder && (l_dbType == null || l_dbType.trim().equals("")));

    // A VttySelectionParentInfo both supplies the session through its idlSession field and, by
    // being non-null, later disables 911 and allows 8508 to be shown.
    if(l_userData instanceof VttySelectionParentInfo)
    {
      l_parentInfo   = (VttySelectionParentInfo)l_userData;
      l_connection   = l_parentInfo.idlSession;
    }
    else if(l_userData instanceof VdbIDLSession)
    {
      l_connection = (VdbIDLSession)l_userData;
    }

    // Any type index outside the security types, -1 included, is then treated as a folder, which
    // disables or hides the single-object items 911, 8505 to 8508 and 10505. l_validTypeFolder was
    // computed earlier and still reflects the real folder flag.
    l_isValidObject  = VxxTypeConstants.isSecurityType(l_vxxTypeIndex);

    if(!l_isValidObject)
      l_nodeTypeFolder = true;

    int     l_commandId;
    int     l_menuCount;
    Component l_menuItem;

    // Items are read from getContent(), the container that holds the popup's components.
    l_menuCount = p_popup.getContent().getComponentCount();

    for(int i = 0; i < l_menuCount; ++i)
    {
      l_menuItem = p_popup.getContent().getComponent(i);

      if(l_menuItem instanceof MenuCommandItem)
      {
        MenuCommandItem l_mci = (MenuCommandItem)l_menuItem;
        l_commandId = l_mci.getCommandId();

        switch(l_commandId)
        {
          // For valid selections, 902 is handed to onUpdateCreateLike, which disables it for a
          // folder's blank owner id.
          case 902:
            if(!l_validTypeFolder)
              ((LWComponent)l_mci).setEnabled(false);
            else
              onUpdateCreateLike(l_vxxTypeIndex, l_ownerId, l_connection, l_mci);
            break;

          // 911 is enabled only for a single security-type object with no parent info, for example
          // one whose data is a bare VdbIDLSession.
          case 911:
            if((l_validTypeFolder && !l_nodeTypeFolder) && l_parentInfo == null)
              ((LWComponent)l_mci).setEnabled(true);
            else
              l_menuItem.setEnabled(false);
            break;

          // Items 11012 and 8500 depend only on l_validTypeFolder, so they stay enabled even for
          // types that are not security types.
          case 11012 :
            if(!l_validTypeFolder)
              ((LWComponent)l_mci).setEnabled(false);
            else
              ((LWComponent)l_mci).setEnabled(true);
            break;

          // 8508 changes visibility, not enabled state. It is shown only for a non-folder that has
          // parent info and type index 9, 38 or 39, which matches where getMenuCommandItems adds
          // revoke.
          case 8508 :
            if((l_validTypeFolder && !l_nodeTypeFolder) && l_parentInfo != null)
              l_menuItem.setVisible(l_vxxTypeIndex == 9 || l_vxxTypeIndex == 39 || l_vxxTypeIndex == 38);
            else
              l_menuItem.setVisible(false);
            break;

          case 8500 :
            if(!l_validTypeFolder)
              ((LWComponent)l_mci).setEnabled(false);
            else
              ((LWComponent)l_mci).setEnabled(true);
            break;

          // 8501, 8502 and 8503 are hidden rather than disabled when the type does not match: 8501
          // shows for 16, 8502 for 9, and 8503 for 8 or 16. For an invalid folder they are
          // disabled and their visibility is left unchanged.
          case 8501 :
          {
            if(!l_validTypeFolder)
              ((LWComponent)l_mci).setEnabled(false);
            else
              l_menuItem.setVisible(l_vxxTypeIndex == 16 ? true : false);
          }
          break;

          case 8502 :
          {
            if(!l_validTypeFolder)
              ((LWComponent)l_mci).setEnabled(false);
            else
              l_menuItem.setVisible(l_vxxTypeIndex == 9 ? true : false);
          }
          break;

          case 8503 :
          {
            if(!l_validTypeFolder)
              ((LWComponent)l_mci).setEnabled(false);
            else
              l_menuItem.setVisible(l_vxxTypeIndex == 8 || l_vxxTypeIndex == 16 ? true : false);
          }
          break;

          // 8506 needs a non-folder of index 16 and a known status without LOCKED. OPEN enables
          // it; LOCKED(TIMED) and an empty status disable it.
          case 8506:
          {
            boolean l_isEnableApplicable = (l_validTypeFolder && !l_nodeTypeFolder) && (l_vxxTypeIndex == 16 );
            l_menuItem.setVisible(l_isEnableApplicable);
            if(l_isEnableApplicable)
            {
              // Whichever of 8505, 8506 or 8507 comes first in the loop runs the query, and the
              // later ones reuse its result.
              if(l_userStatus == null)
                l_userStatus = _getUserInfo(l_ownerId , l_connection);
              boolean l_isEnableObjects = false;
              if(!l_userStatus.equals(""))
              {
                if(l_userStatus.indexOf("LOCKED") >= 0)
                  l_isEnableObjects = false;
                else
                  l_isEnableObjects = true;

                l_menuItem.setEnabled(l_isEnableObjects);
              }
              else
                l_menuItem.setEnabled(false);
            }
          }
          break;
          // 8505 mirrors 8506: under the same visibility rule, it is enabled only when the known
          // status contains LOCKED.
          case 8505:
          {
            boolean l_isEnableApplicable = (l_validTypeFolder && !l_nodeTypeFolder) && (l_vxxTypeIndex == 16);
            l_menuItem.setVisible(l_isEnableApplicable);
            if(l_isEnableApplicable)
            {
              if(l_userStatus == null)
                l_userStatus = _getUserInfo(l_ownerId , l_connection);
              boolean l_isEnableObjects = false;
              if(!l_userStatus.equals(""))
              {
                if(l_userStatus.indexOf("LOCKED") >= 0)
                  l_isEnableObjects = true;
                else
                  l_isEnableObjects = false;
              }
              else
                l_isEnableObjects = false;
              l_menuItem.setEnabled(l_isEnableObjects);
            }
          }
          break;

          // 8507 is enabled for a known status that lacks EXPIRED, so EXPIRED & LOCKED disables it
          // while LOCKED alone enables it.
          case 8507:
          {
            boolean l_isEnableApplicable = (l_validTypeFolder && !l_nodeTypeFolder) && (l_vxxTypeIndex == 16);
            l_menuItem.setVisible(l_isEnableApplicable);
            if(l_isEnableApplicable)
            {
              if(l_userStatus == null)
                l_userStatus = _getUserInfo(l_ownerId , l_connection);
              boolean l_isEnableObjects = false;
              if(!l_userStatus.equals(""))
              {
                if(l_userStatus.indexOf("EXPIRED") >= 0)
                  l_isEnableObjects = false;
                else
                  l_isEnableObjects = true;
              }
              else
                l_isEnableObjects = false;
              l_menuItem.setEnabled(l_isEnableObjects);
            }
          }
          break;
          // 10505 is enabled for single security objects except type index 9, and disabled for
          // folders and for types that are not security types.
          case 10505:
          {
            boolean l_isEnableApplicable = (l_validTypeFolder && !l_nodeTypeFolder);
            if(l_isEnableApplicable)
            {
              if(l_vxxTypeIndex == 9)
                l_menuItem.setEnabled(false);
              else
                ((LWComponent)l_mci).setEnabled(true);
            }
            else
              l_menuItem.setEnabled(false);
          }
          break;

          // For valid selections, 11050 and 936 are decided by the inherited onUpdateExtract and
          // onUpdateSaveList.
          case 11050 :
          {
            if(!l_validTypeFolder)
              ((LWComponent)l_mci).setEnabled(false);
            else
              onUpdateExtract(l_vxxTypeIndex, l_ownerId, l_connection, l_mci);
          }
          break;

          case 936 :
          {
            if(!l_validTypeFolder)
              ((LWComponent)l_mci).setEnabled(false);
            else
              onUpdateSaveList(l_vxxTypeIndex, l_ownerId, l_connection, l_mci);
          }
          break;

          // 10506 also needs a session, so a selection without one leaves it disabled.
          case 10506:
            if(l_validTypeFolder && l_connection != null)
              ((LWComponent)l_mci).setEnabled(true);
            else
              ((LWComponent)l_mci).setEnabled(false);
            break;

          // 11010 and 11011 are enabled only for type index 25; 11011 also requires a session.
          case 11010:
            if(l_vxxTypeIndex == 25 && l_validTypeFolder)
              ((LWComponent)l_mci).setEnabled(true);
            else
              ((LWComponent)l_mci).setEnabled(false);
            break;

          case 11011:
            if(l_vxxTypeIndex == 25 && l_validTypeFolder && l_connection != null)
              ((LWComponent)l_mci).setEnabled(true);
            else
              ((LWComponent)l_mci).setEnabled(false);
            break;
        }
      }
      else if(l_menuItem instanceof CheckboxMenuCommandItem)
      {
        CheckboxMenuCommandItem l_mci = (CheckboxMenuCommandItem)l_menuItem;
        l_commandId = l_mci.getCommandId();
        switch(l_commandId)
        {
          // Checkbox item 10504 is left entirely to the inherited onUpdateAdvance, even for
          // invalid folders.
          case 10504:
            onUpdateAdvance(l_vxxTypeIndex, l_ownerId, l_connection, l_mci);
          break;
        }
      }
      else if(l_menuItem instanceof LWMenu)
      {
        // process submenus
        // Recurse to process the menu items within the submenu.
        updateMenu(p_publicSelection, ((LWMenu)l_menuItem).getSubMenu());

        // Determine submenu enable and visible state.
        boolean l_hasEnabledItems = false;
        // The recursive call above runs first, so the children's states are final when they are
        // counted here. Children that are not MenuCommandItem instances count toward neither flag.
        boolean l_hasVisibleItems = false;
        for (int j = 0, z = ((BaseMIContainer)(((LWMenu)l_menuItem).getSubMenu())).getContent().getComponentCount(); j < z; ++j)
        {
          Component l_subItem = (((BaseMIContainer)(((LWMenu)l_menuItem).getSubMenu())).getContent().getComponent(j));
          if(l_subItem instanceof MenuCommandItem)
            if(l_subItem.isVisible())
              l_hasVisibleItems = true;
          if(l_subItem instanceof MenuCommandItem)
            if(l_subItem.isEnabled())
              l_hasEnabledItems = true;
          // The scan stops once both flags are set, since neither can change after that.
          if((l_hasVisibleItems && l_hasEnabledItems))
            break;
        }
        // Each flag is applied separately: a submenu whose command items are all hidden but
        // enabled ends up enabled and hidden.
        if(l_hasEnabledItems)
          l_menuItem.setEnabled(true);
        else
          l_menuItem.setEnabled(false);

        if(l_hasVisibleItems)
          l_menuItem.setVisible(true);
        else
          l_menuItem.setVisible(false);
      }
    }
  }
}
