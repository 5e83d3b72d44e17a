/*
 * Builds and refreshes the right-click menus for security object types, keyed by the type index
 * from VxxTypeConstants. getRMMenuCommandItems assembles a fresh Vector of items for a type,
 * depending on whether a name is selected. The two updateMenu overloads walk an existing menu and
 * set each item's enabled and visible state from the same inputs. For a named object of type index
 * 16, both refresh paths read the account status from sys.dba_users through _getUserInfo and
 * toggle command ids 8505 to 8507 from it. The change-management submenu is appended only when
 * m_diffAvailable, fixed once in the constructor, is true.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Component;
import java.awt.Menu;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Factory to provide menu items for the security popup menus.
 */
public class VttyMenuFactory extends VttMenuFactory
{
  /**
   * Both bundles are static, so every factory instance shares them. The Vto bundle supplies the
   * change-management submenu title and the Vtty bundle the labels of the items this class
   * creates.
   */
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");
  /**
   * Only the constructor sets this and only checkCMInstalled reads it. It is never refreshed, so
   * an application installed after construction is not seen by this instance.
   */
  boolean                      m_diffAvailable = false;


  public VttyMenuFactory()
  {
    super();

    try
    {
      // True when either of the two named palette applications is reported installed; the second
      // is checked only if the first returns false.
      m_diffAvailable = (PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr") ||
                         PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp"));
    }
    catch (Exception exc)
    {
      // Any failure while probing the registry counts as not installed, so the change-management
      // submenu is left out rather than construction failing.
      m_diffAvailable = false;
    }
  }

  /**
   * Returns the account status of the named database user, or an empty string when there is no
   * session, no matching row, or the query fails with a SQL or lost-connection error. Callers
   * treat the empty string as an unknown status and disable the status-dependent items.
   */
  private String _getUserInfo(String userName, VdbIDLSession idlSession)
  {
    String status = "";

    if (idlSession == null)
    {
      return (status);
    }

    StringBuffer buff = new StringBuffer();

    // The name is compared exactly as given, with no case change, so a name that differs in case
    // from the stored username finds no row and yields an empty status.
    buff.append("SELECT account_status FROM sys.dba_users");
    buff.append(" WHERE username = '");
    // quotes are doubled so the name stays inside the SQL literal
    buff.append(userName == null ? null : userName.replace("'", "''"));
    buff.append("'");

    String sqlStatement = buff.toString();

    try
    {
      String[][] res = idlSession.executeQuery(sqlStatement);

      // Only the first column of the first row is used. These guards keep an empty or ragged
      // result from throwing and leave the status as the empty string.
      if ((res != null) && (res.length > 0) &&
          (res[0] != null) && (res[0].length > 0))
      {
        status = res[0][0];
      }
    }
    catch (VdbSQLException se)
    {
      // Errors are traced and swallowed so a menu refresh never fails because of this query; the
      // caller then sees an empty status.
      VxxtTRACE.stackTrace(se);
    }
    catch (VdbLostConnectionException le)
    {
      VxxtTRACE.stackTrace(le);
    }

    return (status);
  }


  /**
   * Enables or disables command ids 8505, 8506 and 8507 in a PopupCommandMenu from the user's
   * account status; visibility is not touched here. With a blank name or no session it returns
   * before querying and leaves every item as it was.
   */
  private void _updateUserMenu(String          rqstObjName,
                               VdbIDLSession   idlSession,
                               PopupCommandMenu popupMenu)
  {
    boolean bRequestNull = ((rqstObjName == null) || (rqstObjName.equals("")));

    if (bRequestNull || (idlSession == null))
    {
      return;
    }

    String                 strStatus = _getUserInfo(rqstObjName, idlSession);

    PopupMenuCommandItem   pmci;
    Object                 obj;
    int                    itemCnt = popupMenu.getItemCount();


    for (int i = 0; i < itemCnt; i++)
    {
      // Items that are not PopupMenuCommandItem, such as separators, are skipped.
      obj = popupMenu.getItemAt(i);

      if (!(obj instanceof PopupMenuCommandItem))
      {
        continue;
      }

      pmci = (PopupMenuCommandItem) obj;

      switch (pmci.getCommandId())
      {
      case 8505:
        // Enabled only when the status contains LOCKED; an empty status has no match, so the item
        // is disabled. For status "EXPIRED & LOCKED", 8505 is enabled while 8506 and 8507 are
        // disabled. For "OPEN", 8505 is disabled and the other two are enabled.
        if (strStatus.indexOf("LOCKED") >= 0)
        {
          pmci.setEnabled(true);
        }
        else
        {
          pmci.setEnabled(false);
        }
        break;

      case 8506:
        // The inverse of 8505, except that an empty, unknown status disables it as well, so at
        // most one of 8505 and 8506 is enabled at a time.
        if (strStatus.equals("") || (strStatus.indexOf("LOCKED") >= 0))
        {
          pmci.setEnabled(false);
        }
        else
        {
          pmci.setEnabled(true);
        }
        break;

      case 8507:
        // Independent of the lock state: disabled for an empty status or for any status that
        // already contains EXPIRED.
        if (strStatus.equals("") || (strStatus.indexOf("EXPIRED") >= 0))
        {
          pmci.setEnabled(false);
        }
        else
        {
          pmci.setEnabled(true);
        }
        break;
      }
    }

    return;
  }




  //----------------------------------
  // Helper method for CM
  //----------------------------------  

  public void checkCMInstalled(Vector menuCmdItems, String type)
  {
    Menu cmMenu = null;

    // Only when m_diffAvailable is set does this append a separator and a submenu with the quick
    // diff and quick capture items; otherwise the vector is left unchanged. The submenu is a
    // java.awt.Menu, so the vector ends up holding mixed element types.
    if (m_diffAvailable)
    {
      cmMenu = new Menu(m_vtoMsgBundle.getMessage("3352", false));
      cmMenu.add(getRMCI_QUICK_DIFF(type));
      cmMenu.add(getRMCI_QUICK_CAPTURE(type));

      menuCmdItems.addElement(VtxSeperator.getSeperator());
      menuCmdItems.addElement(cmMenu);
    }
  }


  //----------------------------------
  // MenuCreators for OBJNAV navigation start here
  //----------------------------------  

  // no menu command items are provided here
  public Vector getMenuCommandItems(String rqstObjType, String rqstObjName,
                                    Object selectionData)
  {
    // Callers must handle a null result here, unlike getRMMenuCommandItems, which always returns a
    // Vector.
    return null;
  }


  //----------------------------------
  // MenuCreators for RDBMS navigation start here
  //----------------------------------  

  protected PopupMenuCommandItem getRMCI_REVOKE(String rqstType)
  {
    // Command id 8508 is the one the LWPopupMenu updateMenu shows only for type indexes 9, 38 and
    // 39 when the selection data is a VttySelectionParentInfo.
    return new PopupMenuCommandItem(8508,
                                    m_vttyMsgBundle.getMessage("3007", false),
                                    rqstType,
                                    10);
  }

  /**
   * Command id 8509 has no case in either updateMenu switch, so a refresh never hides it.
   */
  protected PopupMenuCommandItem getRMCI_SHOW_GRANTEE(String rqstType)
  {
    return new PopupMenuCommandItem(8509,
                                    m_vttyMsgBundle.getMessage("3021", false),
                                    rqstType,
                                    2);
  }


  // to get available MenuCommandItem according to the input parameters
  public Vector getRMMenuCommandItems(String rqstType, String rqstName,
                                      Object selectionData)
  {
    VdbIDLSession idlSession = null;

    if (selectionData instanceof VdbIDLSession)
    {
      idlSession = (VdbIDLSession) selectionData;
    }

    Vector            vec = new Vector();
    // A null type, or one that typeNameToIndex maps to -1, yields an empty Vector, never null.
    if (rqstType == null)
    {
      return vec;
    }
    boolean rqstObjNull = ((rqstName == null) || (rqstName.equals("")));

    int rqstId = VxxTypeConstants.typeNameToIndex(rqstType);
    if (rqstId == -1)
    {
      VxxtTRACE.out("unknow type in VttyMenuFactory: " + rqstType);
      return vec;
    }

    // Types 8, 9 and 16 share one layout. Create comes first. With no name selected come the
    // list-level items; for a named object come create-like, quick edit and remove, then the
    // common object items. The change-management submenu follows if available, and find database
    // objects comes last. Types 38 and 39 get only revoke and show grantee.
    switch (rqstId)
    {
    case 8:
      vec.addElement(getRMCI_SYS_CREATE(rqstType));

      // Both branches pass the same flag mask for types 8 and 16; only the items around the common
      // ones differ. The no-name branch ends with a type-specific command.
      if (rqstObjNull)
      {
        addCommonObjectMenus(vec,
                             VttMenuFactory.SHOW_DEPENDENCIES |
                             VttMenuFactory.SHOW_OBJECT_DDL |
                             VttMenuFactory.LIST_REPORT,
                             rqstObjNull, rqstType);
        vec.addElement(VtxSeperator.getSeperator());
        vec.addElement(new PopupMenuCommandItem(8503,
                                                m_vttyMsgBundle.getMessage("3002", false),
                                                rqstType,
                                                2));
      }
      else
      {
        vec.addElement(getRMCI_SYS_CREATE_LIKE(rqstType));
        vec.addElement(getRMCI_SYS_QUICK_EDIT(rqstType));
        vec.addElement(getRMCI_SYS_REMOVE(rqstType));
        addCommonObjectMenus(vec,
                             VttMenuFactory.SHOW_DEPENDENCIES |
                             VttMenuFactory.SHOW_OBJECT_DDL |
                             VttMenuFactory.LIST_REPORT,
                             rqstObjNull, rqstType);
      }
      checkCMInstalled(vec, rqstType);
      vec.addElement(VtxSeperator.getSeperator());
      vec.addElement(getRMCI_FIND_DB_OBJECTS(rqstType));
      break;

    case 9:
      vec.addElement(getRMCI_SYS_CREATE(rqstType));

      if (rqstObjNull)
      {
        addCommonObjectMenus(vec,
                             VttMenuFactory.SHOW_DEPENDENCIES |
                             VttMenuFactory.SHOW_OBJECT_DDL |
                             VttMenuFactory.LIST_REPORT,
                             rqstObjNull, rqstType);
        vec.addElement(VtxSeperator.getSeperator());
        vec.addElement(new PopupMenuCommandItem(8502,
                                                m_vttyMsgBundle.getMessage("3001", false),
                                                rqstType,
                                                2));
      }
      else
      {
        vec.addElement(getRMCI_SYS_CREATE_LIKE(rqstType));
        vec.addElement(getRMCI_SYS_QUICK_EDIT(rqstType));

        // When the selection data is a VttySelectionParentInfo, revoke (8508) replaces remove.
        // updateMenu makes 8508 visible under the same selection-data condition for type 9.
        if (selectionData instanceof VttySelectionParentInfo)
        {
          vec.addElement(getRMCI_REVOKE(rqstType));
        }
        else
        {
          vec.addElement(getRMCI_SYS_REMOVE(rqstType));
        }

        // Unlike types 8 and 16, the named case for type 9 omits SHOW_DEPENDENCIES and adds show
        // grantee after a separator.
        addCommonObjectMenus(vec,
                             VttMenuFactory.SHOW_OBJECT_DDL |
                             VttMenuFactory.LIST_REPORT,
                             rqstObjNull, rqstType);

        vec.addElement(VtxSeperator.getSeperator());
        vec.addElement(getRMCI_SHOW_GRANTEE(rqstType));
      }
      checkCMInstalled(vec, rqstType);
      vec.addElement(VtxSeperator.getSeperator());
      vec.addElement(getRMCI_FIND_DB_OBJECTS(rqstType));
      break;

    case 16:
      vec.addElement(getRMCI_SYS_CREATE(rqstType));

      if (rqstObjNull)
      {
        addCommonObjectMenus(vec,
                             VttMenuFactory.SHOW_DEPENDENCIES |
                             VttMenuFactory.SHOW_OBJECT_DDL |
                             VttMenuFactory.LIST_REPORT,
                             rqstObjNull, rqstType);
        vec.addElement(VtxSeperator.getSeperator());
        // Type 16 with no name gets both 8501 and 8503. The LWPopupMenu updateMenu shows 8501 only
        // for type 16 and 8503 for types 8 and 16, which matches what is built here.
        vec.addElement(new PopupMenuCommandItem(8501,
                                                m_vttyMsgBundle.getMessage("3000", false),
                                                rqstType,
                                                2));
        vec.addElement(new PopupMenuCommandItem(8503,
                                                m_vttyMsgBundle.getMessage("3002", false),
                                                rqstType,
                                                2));
      }
      else
      {
        vec.addElement(getRMCI_SYS_CREATE_LIKE(rqstType));
        vec.addElement(getRMCI_SYS_QUICK_EDIT(rqstType));
        vec.addElement(getRMCI_SYS_REMOVE(rqstType));
        addCommonObjectMenus(vec,
                             VttMenuFactory.SHOW_DEPENDENCIES |
                             VttMenuFactory.SHOW_OBJECT_DDL |
                             VttMenuFactory.LIST_REPORT,
                             rqstObjNull, rqstType);
        vec.addElement(VtxSeperator.getSeperator());
        // lock, unlock and expire user
        vec.addElement(new PopupMenuCommandItem(8505,
                                                m_vttyMsgBundle.getMessage("3004", false),
                                                rqstType,
                                                2));
        vec.addElement(new PopupMenuCommandItem(8506,
                                                m_vttyMsgBundle.getMessage("3005", false),
                                                rqstType,
                                                2));
        vec.addElement(new PopupMenuCommandItem(8507,
                                                m_vttyMsgBundle.getMessage("3006", false),
                                                rqstType,
                                                2));
      }
      checkCMInstalled(vec, rqstType);
      vec.addElement(VtxSeperator.getSeperator());
      vec.addElement(getRMCI_FIND_DB_OBJECTS(rqstType));
      break;

    // Types 38 and 39 build identical menus with no create, common or change-management items, and
    // they ignore whether a name was given.
    case 38:
      vec.addElement(getRMCI_REVOKE(rqstType));
      vec.addElement(VtxSeperator.getSeperator());
      vec.addElement(getRMCI_SHOW_GRANTEE(rqstType));
      break;

    case 39:
      vec.addElement(getRMCI_REVOKE(rqstType));
      vec.addElement(VtxSeperator.getSeperator());
      vec.addElement(getRMCI_SHOW_GRANTEE(rqstType));
      break;

    default:
      // A known type index outside the handled cases is traced and returns an empty Vector.
      VxxtTRACE.out("unknow object type in VttyMenuFactory: " + rqstType);
      break;
    }

    return vec;
  }

  /**
   * Returns false for security types and true for every other index.
   */
  protected static boolean isContainerType(int type)
  {
    if (VxxTypeConstants.isSecurityType(type))
    {
      return (false);
    }

    return (true);
  }

  /**
   * Sets the create-like item's enabled state. It is disabled for a blank or whitespace-only name,
   * for any non-security type, and for type index 14 even when named. Otherwise it is enabled.
   */
  protected void onUpdateCreateLike(int rqstId, String rqstObjName,
                                    VdbIDLSession idlSession, MenuCommandItem mCmdItem)
  {
    boolean disabled = ((rqstObjName == null) || rqstObjName.trim().equals(""));

    if (!VxxTypeConstants.isSecurityType(rqstId))
    {
      disabled = true;
    }

    if (disabled)
    {
      ((LWComponent) mCmdItem).setEnabled(false);
    }
    else
    {
      switch (rqstId)
      {
      case 14:
        ((LWComponent) mCmdItem).setEnabled(false);
        break;

      default:
        ((LWComponent) mCmdItem).setEnabled(true);
        break;
      }
    }
  }

  /**
   * Refreshes an LWPopupMenu in place. Each MenuCommandItem is adjusted by command id, and
   * checkbox 10504 is handed to onUpdateAdvance. Each LWMenu submenu is updated recursively, then
   * shown or enabled according to the items it holds. The menu and every submenu must be
   * BaseMIContainer instances, since their content is reached through that cast.
   */
  public void updateMenu(String rqstType, String rqstName,
                         Object selectionData,
                         LWPopupMenu menu)
  {
    VdbIDLSession         idlSession = null;
    int                   itemCount;
    int                   i;
    Component             c;
    MenuCommandItem       mItem;
    CheckboxMenuCommandItem mCbxItem;
    // Fetched lazily by the first of the 8505 to 8507 cases that needs it, so one refresh runs the
    // sys.dba_users query at most once per menu level. A recursive call for a submenu keeps its
    // own copy.
    String                userStatus = null;
    VttySelectionParentInfo pInfo = null;

    if (selectionData instanceof VttySelectionParentInfo)
    {
      pInfo = (VttySelectionParentInfo) selectionData;
      idlSession = pInfo.idlSession;
    }
    else if (selectionData instanceof VdbIDLSession)
    {
      idlSession = (VdbIDLSession) selectionData;
    }

    int rqstId = VxxTypeConstants.typeNameToIndex(rqstType);

    boolean rqstObjNull = ((rqstName == null) || rqstName.trim().equals(""));
    // rqstNull requires both the name and the type to be blank, while rqstObjNull needs only a
    // blank name. With a type given and a blank name, rqstNull is false, so 8500 stays enabled,
    // but rqstObjNull is true, so 911 is disabled.
    boolean rqstNull = rqstObjNull &&
                       ((rqstType == null) || rqstType.trim().equals(""));

    // non-security types are handled as if no object were selected
    if (!VxxTypeConstants.isSecurityType(rqstId))
    {
      // For example, a non-security type with name "T" ends with rqstObjNull true and rqstNull
      // false. So 911 and 10505 are disabled and 8505 to 8507 are hidden, while items that test
      // only rqstNull stay enabled.
      rqstObjNull = true;
    }

    // update each item of the menu
    itemCount = ((BaseMIContainer) menu).getContent().getComponentCount();

    for (i = 0; i < itemCount; i++)
    {
      c = ((BaseMIContainer) menu).getContent().getComponent(i);

      if (c instanceof MenuCommandItem)
      {
        mItem = (MenuCommandItem) c;
        ((LWComponent) mItem).setEnabled(true); // default

        // Every command item is enabled first, so ids with no case are always enabled after a
        // refresh. Visibility is not reset, so an item hidden earlier stays hidden unless its case
        // sets it visible again.
        switch (mItem.getCommandId())
        {
        case 902:
          if (rqstNull)
          {
            ((LWComponent) mItem).setEnabled(false);
          }
          else
          {
            onUpdateCreateLike(rqstId, rqstName, idlSession, mItem);
          }

          break;

        case 911:
          // Disabled for a blank name and also whenever the selection data is a
          // VttySelectionParentInfo.
          if (rqstNull || rqstObjNull || (pInfo != null))
          {
            c.setEnabled(false);
          }

          break;

        case 8500:
          if (rqstNull)
          {
            ((LWComponent) mItem).setEnabled(false);
          }

          break;

        // Once rqstNull is false, 8501, 8502 and 8503 are shown or hidden by type rather than
        // disabled: 8501 only for type 16, 8502 only for 9, and 8503 for 8 and 16. These match
        // where getRMMenuCommandItems adds them. When rqstNull is true, their visibility is left
        // as it was.
        case 8501:
          if (rqstNull)
          {
            ((LWComponent) mItem).setEnabled(false);
          }
          else
          {
            c.setVisible(rqstId == 16);
          }

          break;

        case 8502:
          if (rqstNull)
          {
            ((LWComponent) mItem).setEnabled(false);
          }
          else
          {
            c.setVisible(rqstId == 9);
          }

          break;

        case 8503:
          if (rqstNull)
          {
            ((LWComponent) mItem).setEnabled(false);
          }
          else
          {
            c.setVisible((rqstId == 8) ||
                         (rqstId == 16));
          }

          break;

        case 8505:
          // Shown only for a named object of type 16. An empty status, whether from a missing
          // session, a missing user or a failed query, disables it; otherwise it is enabled only
          // when the status contains LOCKED, as in _updateUserMenu.
          if (!rqstNull && !rqstObjNull && (rqstId == 16))
          {
            c.setVisible(true);

            if (userStatus == null)
            {
              userStatus = _getUserInfo(rqstName, idlSession);
            }

            if (userStatus.equals(""))
            {
              c.setEnabled(false);
            }
            else
            {
              if (userStatus.indexOf("LOCKED") >= 0)
              {
                c.setEnabled(true);
              }
              else
              {
                c.setEnabled(false);
              }
            }
          }
          else
          {
            c.setVisible(false);
          }

          break;

        case 8506:
          // Same visibility rule as 8505; enabled only for a non-empty status without LOCKED.
          if (!rqstNull && !rqstObjNull && (rqstId == 16))
          {
            c.setVisible(true);

            if (userStatus == null)
            {
              userStatus = _getUserInfo(rqstName, idlSession);
            }

            if (userStatus.equals(""))
            {
              c.setEnabled(false);
            }
            else
            {
              if (userStatus.indexOf("LOCKED") >= 0)
              {
                c.setEnabled(false);
              }
              else
              {
                c.setEnabled(true);
              }
            }
          }
          else
          {
            c.setVisible(false);
          }

          break;

        case 8507:
          // Same visibility rule as 8505; enabled only for a non-empty status without EXPIRED.
          if (!rqstNull && !rqstObjNull && (rqstId == 16))
          {
            c.setVisible(true);

            if (userStatus == null)
            {
              userStatus = _getUserInfo(rqstName, idlSession);
            }

            if (userStatus.equals(""))
            {
              c.setEnabled(false);
            }
            else
            {
              if (userStatus.indexOf("EXPIRED") >= 0)
              {
                c.setEnabled(false);
              }
              else
              {
                c.setEnabled(true);
              }
            }
          }
          else
          {
            c.setVisible(false);
          }

          break;

        case 8508:
          // Revoke is shown only for a named object of type 9, 38 or 39 with
          // VttySelectionParentInfo as selection data. Its enabled state stays at the default of
          // true.
          if (!rqstNull && !rqstObjNull && (pInfo != null))
          {
            if ((rqstId == 9) ||
                (rqstId == 39) ||
                (rqstId == 38))
            {
              c.setVisible(true);
            }
            else
            {
              c.setVisible(false);
            }
          }
          else
          {
            c.setVisible(false);
          }

          break;

        case 10505:
          // Disabled for a blank name and for type 9 even when named.
          if (rqstNull || rqstObjNull)
          {
            c.setEnabled(false);
          }
          else
          {
            if (rqstId == 9)
            {
              c.setEnabled(false);
            }
          }

          break;

        case 10506:
          // Needs a session as well as a non-blank request.
          if (rqstNull || (idlSession == null))
          {
            ((LWComponent) mItem).setEnabled(false);
          }

          break;

        case 11010:
          // Both 11010 and 11011 are usable only for type index 25; 11011 also needs a session.
          if ((rqstId != 25) || rqstNull)
          {
            ((LWComponent) mItem).setEnabled(false);
          }

          break;

        case 11011:
          if ((rqstId != 25) || rqstNull ||
              (idlSession == null))
          {
            ((LWComponent) mItem).setEnabled(false);
          }

          break;

        case 11012:
          if (rqstNull)
          {
            ((LWComponent) mItem).setEnabled(false);
          }

          break;

        case 11050:
          if (rqstNull)
          {
            ((LWComponent) mItem).setEnabled(false);
          }
          else
          {
            // Once the request is non-blank, the item's state is left to onUpdateExtract.
            onUpdateExtract(rqstId, rqstName, idlSession, mItem);
          }

          break;
        }
      }
      else if (c instanceof CheckboxMenuCommandItem)
      {
        mCbxItem = (CheckboxMenuCommandItem) c;

        switch (mCbxItem.getCommandId())
        {
        case 10504:
          // The checkbox item gets no default enabling; its state is set entirely by
          // onUpdateAdvance.
          onUpdateAdvance(rqstId, rqstName, idlSession,
                          mCbxItem);
          break;
        }
      }
      else if (c instanceof LWMenu)
      {
        // The submenu is refreshed first so that its children's states are final before the scan
        // below derives the submenu's own state from them.
        updateMenu(rqstType, rqstName, selectionData, ((LWMenu) c).getSubMenu());
        boolean fThereIsAtLeastOneVisbleItem = false;
        boolean fThereIsAtLeastOneEnabledItem = false;

        int count = ((BaseMIContainer) ((LWMenu) c).getSubMenu()).getContent().getComponentCount();

        // Only MenuCommandItem children count, so a submenu holding only checkboxes or nested
        // menus ends up hidden and disabled. The scan stops once both a visible and an enabled
        // item are found, which need not be the same item.
        for (int j = 0; j < count; j++)
        {
          Component cc = ((BaseMIContainer) ((LWMenu) c).getSubMenu()).getContent().getComponent(j);

          if (cc instanceof MenuCommandItem)
          {
            if (cc.isVisible())
            {
              fThereIsAtLeastOneVisbleItem = true;
            }
          }

          if (cc instanceof MenuCommandItem)
          {
            if (cc.isEnabled())
            {
              fThereIsAtLeastOneEnabledItem = true;
            }
          }

          if (fThereIsAtLeastOneVisbleItem && fThereIsAtLeastOneEnabledItem)
          {
            break;
          }
        }

        if (fThereIsAtLeastOneEnabledItem)
        {
          c.setEnabled(true);
        }
        else
        {
          c.setEnabled(false);
        }

        if (fThereIsAtLeastOneVisbleItem)
        {
          c.setVisible(true);
        }
        else
        {
          c.setVisible(false);
        }
      }
    }

    return;
  }

  /**
   * Refreshes a PopupCommandMenu. Only type 16 gets the account-status toggling; then every type,
   * including one with index -1, goes through updateExtractMenu. Only a VdbIDLSession selection
   * provides a session here; a VttySelectionParentInfo does not.
   */
  public void updateMenu(String rqstType, String rqstObjName,
                         Object selectionData,
                         PopupCommandMenu menu)
  {
    VdbIDLSession idlSession = null;

    if (selectionData instanceof VdbIDLSession)
    {
      idlSession = (VdbIDLSession) selectionData;
    }

    int rqstId = VxxTypeConstants.typeNameToIndex(rqstType);

    if (rqstId != -1)
    {
      switch (rqstId)
      {
      case 16:
        _updateUserMenu(rqstObjName, idlSession, menu);
        break;

      default:
        break;
      }
    }

    updateExtractMenu(rqstType, rqstObjName, selectionData, menu);

    return;
  }
}
