/*
 * Builds and refreshes right-click popup menus for database schema objects. getRMMenuCommandItems
 * turns a type name into a type index and puts together a Vector of command items, separators and
 * submenus for that index. updateMenu walks a popup that has already been built and enables,
 * disables, shows or hides each item by its command ID, mostly through the onUpdate* helpers. Some
 * entries depend on optional add-on packs; these are checked once under m_packInitLock and cached
 * in static flags. Other entries depend on the VdbIDLSession passed as objData, which is used for
 * database version comparisons and catalog queries. The two methods agree through command IDs: the
 * ID a factory method gives an item is the case updateMenu later uses for it.
 */
package oracle.sysman.vtt.vtts;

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
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Extends VttMenuFactory and supplies the object-type-specific popup items. getRMCI_SYS_CREATE,
 * getRMCI_SYS_QUICK_EDIT, addCommonObjectMenus, getRMCI_FIND_DB_OBJECTS and the onUpdate helpers
 * not declared here are inherited from it and used as building blocks.
 */
public class VttsMenuFactory extends VttMenuFactory {
  // Message bundles
  private static MessageBundle           m_vtoMsgBundle      = new MessageBundle(
      "Vto");
  /**
   * Supplies most item labels built in this class, including grant, synonym, contents, queue and
   * partition commands.
   */
  private static MessageBundle           m_vttsMsgBundle     = new MessageBundle(
      "Vtts");
  private static MessageBundle           m_vtolMenuMsgBundle = new MessageBundle(
      "VtolMenu");

  /**
   * Becomes true after checkPackInstalled has queried the add-ons. It is read and written only
   * inside the m_packInitLock block, and nothing in this class resets it, so the three pack flags
   * are filled once for the loaded class.
   */
  private static boolean                 m_packsInstChecked  = false; // Installed
                                                                      // packs
                                                                      // checked
  private static Object                  m_packInitLock      = new Object();

  // Available database packs
  private static boolean                 m_bDBDiffInstalled           = false;
  /**
   * Each pack flag stays false until checkPackInstalled runs. Read a flag only through its
   * is...Installed accessor, because the accessor runs that check first.
   */
  private static boolean                 m_bSpatialAnalyzerInstalled  = false;
  private static boolean                 m_bTuningPackInstalled       = false;

  /**
   * This function adds the change management menu items if the change
   * management pack is installed
   */
  public void checkCMInstalled(Vector vMenuItems, String strTypeName)
  {
    Menu quickDiff = null;

    // Quick Diff/Quick Capture if change management is installed
    if (isDBDiffInstalled())
    {
      // add change management menu items if change management is installed
      Menu changeManagmentMenu = new Menu(m_vtoMsgBundle.getMessage("3352",
          false));
      // Quick diff goes in first and quick capture second. Both items are tagged with strTypeName,
      // as the other factory items are.
      changeManagmentMenu.add(getRMCI_QUICK_DIFF(strTypeName));
      changeManagmentMenu.add(getRMCI_QUICK_CAPTURE(strTypeName));
      // The separator goes in ahead of the submenu so the group stands apart from the items above
      // it. Without the pack, nothing is added, not even the separator.
      vMenuItems.addElement(VtxSeperator.getSeperator());
      // A plain java.awt.Menu is added to the Vector as one element, so the caller receives a
      // nested menu rather than two flat items.
      vMenuItems.addElement(changeManagmentMenu);
    }
  }

  /**
   * This function checks to see if the database packs have been installed.
   */
  private static final void checkPackInstalled()
  {
    // Only one thread performs the first lookup. The flag writes made inside the block are visible
    // to any later caller, because each accessor enters this same lock through checkPackInstalled
    // before it reads its flag.
    synchronized (m_packInitLock)
    {
      // After the first pass this test fails straight away, so a later call costs only the lock. A
      // pack installed while the program is running is not noticed, because the flag stays true.
      if (!m_packsInstChecked)
      {
        // check if change management is installed & set appropriate m_bool
        m_bDBDiffInstalled = PaletteApplication
            .isApplicationInstalled("oracle_sysman_cm_changeMgr")
            || PaletteApplication
                .isApplicationInstalled("oracle_sysman_cm_changeMgr_mp");

        // check if tuning pack is installed & set appropriate m_bool
        m_bTuningPackInstalled = Palette
            .isPaletteInstalled("oracle_sysman_tuning_pack");
        // check if spatial analyzer is installed & set appropriate m_bool
        m_bSpatialAnalyzerInstalled = PaletteApplication
            .isApplicationInstalled("sdoadvisor");
        // we've checked for pack installation
        m_packsInstChecked = true;
      }
    }
  }

  public Vector getMenuCommandItems(String strTypeName, String strSchemaName,
      Object objData)
  {
    VdbIDLSession connection = null;
    if (objData instanceof oracle.sysman.vdb.VdbIDLSession)
    {
      connection = (VdbIDLSession) objData;
    }
    Vector vMenuItems = null;
    return null;
  }

  /**
   * Each getRMCI_* factory here builds a new PopupMenuCommandItem from a command ID, a label key,
   * the type name and a trailing 2. updateMenu switches on that ID, so 7502 here is later passed
   * to onUpdateCreateSynonymFor.
   */
  protected PopupMenuCommandItem getRMCI_CREATE_SYNONYM_FOR(String strTypeName)
  {
    return new PopupMenuCommandItem(7502,
        m_vttsMsgBundle.getMessage("3001", false), strTypeName, 2);
  }

  /**
   * Uses command ID 7513, the same as getRMCI_DISPLAY_MESSAGES and getRMCI_VIEW_CONTENTS_FOR, so
   * onUpdateViewContents shows or hides all three by the same rule. Only the label key differs.
   */
  protected PopupMenuCommandItem getRMCI_DISPLAY_CONTENTS_FOR(String strTypeName)
  {
    return new PopupMenuCommandItem(7513,
        m_vttsMsgBundle.getMessage("3036", false), strTypeName, 2);
  }

  /**
   * Label key 3047 comes from the Vtts bundle. Like the other 7513 items, its visibility depends
   * on the type index, not on the label it carries.
   */
  protected PopupMenuCommandItem getRMCI_DISPLAY_MESSAGES(String strTypeName)
  {
    return new PopupMenuCommandItem(7513,
        m_vttsMsgBundle.getMessage("3047", false), strTypeName, 2);
  }

  /**
   * updateMenu passes command 7501 to onUpdateGrantPrivilegesOn.
   */
  protected PopupMenuCommandItem getRMCI_GRANT_PRIVILEGES_ON(String strTypeName)
  {
    return new PopupMenuCommandItem(7501,
        m_vttsMsgBundle.getMessage("3000", false), strTypeName, 2);
  }

  /**
   * updateMenu passes command 7515 to onUpdateSpatialAnalyze. That method keeps the item visible
   * only for type index 4 when the analyzer is installed and isSpatialIndex holds.
   */
  protected PopupMenuCommandItem getRMCI_SPATIAL_ANALYZE(String strTypeName)
  {
    return new PopupMenuCommandItem(7515,
        m_vttsMsgBundle.getMessage("3340", false), strTypeName, 2);
  }

  /**
   * Type index 13 adds this item when isSpatialTable holds. updateMenu passes its ID, 7514, to
   * onUpdateSpatialAnalyzeIndex, which applies the same table test again.
   */
  protected PopupMenuCommandItem getRMCI_SPATIAL_ANALYZE_INDEX(
      String strTypeName)
  {
    return new PopupMenuCommandItem(7514,
        m_vttsMsgBundle.getMessage("3339", false), strTypeName, 2);
  }

  /**
   * The summary advisor, ID 10521, takes its label from the Vto bundle. Whether it is added
   * depends on version checks: case 32 adds it below 9.0.2 and case 78 adds it from 9.0.2 on.
   */
  protected PopupMenuCommandItem getRMCI_SUMMARY_ADVISOR(String strTypeName)
  {
    return new PopupMenuCommandItem(10521,
        m_vtoMsgBundle.getMessage("3320", false), strTypeName, 2);
  }

  /**
   * Uses view contents under ID 7513. Type index 13 adds it to its edit group in place of the
   * display-contents item used by indices 12 and 17.
   */
  protected PopupMenuCommandItem getRMCI_VIEW_CONTENTS_FOR(String strTypeName)
  {
    return new PopupMenuCommandItem(7513,
        m_vttsMsgBundle.getMessage("3034", false), strTypeName, 2);
  }

  /**
   * Builds the right-click list for one object type. strTypeName picks the case through its type
   * index. strSchemaName is the selected object's name; null or empty means the type's root node.
   * objData may carry a session. The result is an empty Vector for a null type name, a single
   * fallback item for an unknown type, and an empty Vector for a known index that has no case
   * below.
   */
  public Vector getRMMenuCommandItems(String strTypeName, String strSchemaName,
      Object objData)
  {
    // Any other objData, including null, leaves connection null. The version checks then add
    // nothing, and the spatial tests return false.
    VdbIDLSession connection = null;
    if (objData instanceof oracle.sysman.vdb.VdbIDLSession)
    {
      connection = (VdbIDLSession) objData;
    }

    Vector vMenuItems = new Vector();

    // A null type name returns the empty list before typeNameToIndex is reached.
    if (strTypeName == null)
    {
      return vMenuItems;
    }

    // isRoot is true for a null or empty object name. Most per-object actions below are guarded by
    // !isRoot, so at the root a case usually offers only create, the common menus, optional change
    // management and find.
    boolean isRoot = (strSchemaName == null || strSchemaName.equals(""));
    // typeNameToIndex returns -1 for a type name the constants table does not know. That sends
    // control to the fallback item at the end instead of the switch.
    int iTypeNumber = VxxTypeConstants.typeNameToIndex(strTypeName);

    if (iTypeNumber != -1)
    {
      // Each case adds items in display order. The usual order is create, the per-object edit
      // group, the common menus chosen by bit flags, type-specific extras, the change-management
      // submenu, and a final separator with the find item.
      switch (iTypeNumber)
      {
      // -----------------------------------------------------------------
      case 0:
        // Type index 0 gets the full common set, including OBJECT_REPORT. For a named object it
        // then adds a 7503 item, the 10520 item and, when the tuning pack is present, reorganize.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        // The flags are ORed into one int, so each VttMenuFactory constant added here switches on
        // one more common entry. isRoot is passed through as well.
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT
            | VttMenuFactory.OBJECT_REPORT, isRoot, strTypeName);
        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          // onUpdateCreateIndexOn later keeps ID 7503 visible only for type indices 0 and 13, the
          // same two cases that add it.
          vMenuItems.addElement(new PopupMenuCommandItem(7503,
              m_vttsMsgBundle.getMessage("3002", false), strTypeName, 2));

          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(new PopupMenuCommandItem(10520,
              m_vtoMsgBundle.getMessage("3319", false), strTypeName, 2));

          // only if the tuning pack is installed do we show the reorg item
          if (isTuningPackInstalled())
          {
            // The separator is added only together with reorganize, so no separator is left
            // hanging when the tuning pack is missing.
            vMenuItems.addElement(VtxSeperator.getSeperator());
            vMenuItems.addElement(getRMCI_REORGANIZE(strTypeName));
          }
        }

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        // Most cases end with a separator and the base-class find item, and these appear at the
        // root as well. Cases 36, 37 and 78 do not.
        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 1:
        // Type index 1 has no OBJECT_REPORT and no extras beyond the edit group. Indices 15, 31
        // and 33 build the same list.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 3:
        // Type index 3 adds grant and synonym after a common set that includes OBJECT_REPORT.
        // Indices 5 and 7 build the same list.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT
            | VttMenuFactory.OBJECT_REPORT, isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          // Wherever a case adds both grant and synonym, grant comes first.
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
          vMenuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(strTypeName));
        }

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 4:
        // Type index 4 adds the 10520 item outside the !isRoot guard, so it appears at the root
        // too. Spatial analyze and reorganize are added only for a named object.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT
            | VttMenuFactory.OBJECT_REPORT, isRoot, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(new PopupMenuCommandItem(10520,
            m_vtoMsgBundle.getMessage("3319", false), strTypeName, 2));

        if (!isRoot)
        {
          // the index must be a spatial index and the spatial analyzer pack
          // installed
          if (isSpatialAnalyzerInstalled()
              && isSpatialIndex(connection, strSchemaName))
          {
            // isSpatialIndex runs a catalog query each time this menu is built. Because &&
            // short-circuits, the query is skipped when the analyzer is not installed.
            vMenuItems.addElement(getRMCI_SPATIAL_ANALYZE(strTypeName));
          }

          // only if the tuning pack is installed do we show the reorg item
          if (isTuningPackInstalled())
          {
            vMenuItems.addElement(VtxSeperator.getSeperator());
            vMenuItems.addElement(getRMCI_REORGANIZE(strTypeName));
          }
        }

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 5:
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT
            | VttMenuFactory.OBJECT_REPORT, isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
          vMenuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(strTypeName));
        }

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 6:
        // Type index 6 adds grant but no synonym, and keeps OBJECT_REPORT and the
        // change-management submenu.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT
            | VttMenuFactory.OBJECT_REPORT, isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
        }

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 7:
        // Same list as index 3.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT
            | VttMenuFactory.OBJECT_REPORT, isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
          vMenuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(strTypeName));
        }

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 11:
        // Like index 3, but without OBJECT_REPORT.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
          vMenuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(strTypeName));
        }

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 12:
        // Type index 12 puts display contents (7513) into the edit group, between quick edit and
        // remove. It leaves out OBJECT_REPORT.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_DISPLAY_CONTENTS_FOR(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
          vMenuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(strTypeName));
        }

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 13:
        // Type index 13 builds the longest list. It holds create and create-with-wizard, view
        // contents, a 7503 item, optional spatial analyze, grant and synonym, a reorganize
        // submenu, the 10520 item and, with the tuning pack, a flat reorganize item.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        vMenuItems.addElement(getRMCI_CREATE_WITH_WIZARD(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_VIEW_CONTENTS_FOR(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT
            | VttMenuFactory.OBJECT_REPORT, isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(new PopupMenuCommandItem(7503,
              m_vttsMsgBundle.getMessage("3002", false), strTypeName, 2));

          // the table must be a spatial table and the spatial analyzer pack
          // installed
          if (isSpatialAnalyzerInstalled()
              && isSpatialTable(connection, strSchemaName))
          {
            // The analyzer flag is tested first, so isSpatialTable only queries the catalog when
            // the pack is present.
            vMenuItems.addElement(getRMCI_SPATIAL_ANALYZE_INDEX(strTypeName));
          }

          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
          vMenuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(strTypeName));
        }
        // This separator, the submenu and the 10520 item that follow sit outside the !isRoot
        // guard, so they appear at the root as well.
        vMenuItems.addElement(VtxSeperator.getSeperator());

        // This submenu is a java.awt.Menu holding three commands, IDs 10510, 10511 and 10512, each
        // labeled from the Vto bundle.
        Menu reorganizeMenu = new Menu(m_vtoMsgBundle.getMessage("3317", false));
        reorganizeMenu.add(new PopupMenuCommandItem(10510,
            m_vtoMsgBundle.getMessage("3313", false), strTypeName, 2));
        reorganizeMenu.add(new PopupMenuCommandItem(10511,
            m_vtoMsgBundle.getMessage("3314", false), strTypeName, 2));
        reorganizeMenu.add(new PopupMenuCommandItem(10512,
            m_vtoMsgBundle.getMessage("3315", false), strTypeName, 2));
        vMenuItems.addElement(reorganizeMenu);

        vMenuItems.addElement(new PopupMenuCommandItem(10520,
            m_vtoMsgBundle.getMessage("3319", false), strTypeName, 2));

        // only if the tuning pack is installed do we show the reorg item
        if (!isRoot && isTuningPackInstalled())
        {
          // Here the root test is part of the condition, and no separator of its own comes before
          // reorganize because one was added above the submenu.
          vMenuItems.addElement(getRMCI_REORGANIZE(strTypeName));
        }
        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 15:
        // Same list as index 1.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 17:
        // Type index 17 builds the same list as 12, plus create-with-wizard and OBJECT_REPORT.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        vMenuItems.addElement(getRMCI_CREATE_WITH_WIZARD(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_DISPLAY_CONTENTS_FOR(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT
            | VttMenuFactory.OBJECT_REPORT, isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
          vMenuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(strTypeName));
        }

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 26:
        // Type indices 26 and 27 put display messages into the edit group, pass no
        // SHOW_DEPENDENCIES, and add no change-management submenu.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_DISPLAY_MESSAGES(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_OBJECT_DDL
            | VttMenuFactory.LIST_REPORT, isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          // updateMenu passes ID 7504 to onUpdateCreateQueue, which shows it only for index 26.
          // Its trailing argument is 10, where every other item in this file uses 2.
          vMenuItems.addElement(new PopupMenuCommandItem(7504,
              m_vttsMsgBundle.getMessage("3005", false), strTypeName, 10));
        }

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 27:
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_DISPLAY_MESSAGES(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_OBJECT_DDL
            | VttMenuFactory.LIST_REPORT, isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          // IDs 7505 and 7506 go to onUpdateQueueStart and onUpdateQueueStop. Both show their item
          // only for index 27.
          vMenuItems.addElement(new PopupMenuCommandItem(7505,
              m_vttsMsgBundle.getMessage("3003", false), strTypeName, 2));
          vMenuItems.addElement(new PopupMenuCommandItem(7506,
              m_vttsMsgBundle.getMessage("3004", false), strTypeName, 2));
        }

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 28:
        // Type indices 28, 29 and 30 build the same list: grant only for a named object, and no
        // change-management submenu.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
        }

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 29:
        // Same list as index 28.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
        }

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 30:
        // Same list as index 28.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
        }

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 31:
        // Same list as index 1.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 32:
        // Type index 32 depends on the database version. The summary advisor appears only below
        // 9.0.2; for a named object it goes in the edit group, and at the root it comes after the
        // common menus. 7518 appears from 8.1.5 on and 7519 from 8.2 on. The 10520 item appears
        // from 8.1.5 on for a named object.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));

          // Each version probe has its own try block, so a lost connection or a SQL error drops
          // only the items of that block. The items after it are still added.
          try
          {
            // The version string is printed to standard output before it is compared.
            if (connection != null)
              System.out
                  .println( "VttsMenuFactory: database version = "+connection.getDatabaseProductVersion() );

            // if the database version is prior to '9.0.2'
            if( connection != null && connection.compareDatabaseProductVersionTo("9.0.2") < 0 )
            {
              // A session that reports 8.1.7 compares below 9.0.2 here, so the advisor is added. A
              // session that reports 9.2 compares above it, so the advisor is not added.
              vMenuItems.addElement(getRMCI_SUMMARY_ADVISOR(strTypeName));
            }
          } catch (oracle.sysman.vdb.VdbLostConnectionException exception)
          {
             exception.printStackTrace();
          } catch (oracle.sysman.vdb.VdbSQLException sqlException)
          {
             VxxtTRACE.out( "VdbSQLException = " + sqlException.sqlStmt );
             sqlException.printStackTrace();
          }

          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(new PopupMenuCommandItem(7517,
              m_vttsMsgBundle.getMessage("3042", false), strTypeName, 2));

          try
          {
            // The two thresholds are tested on their own. A 9.x session gets both 7518 and 7519,
            // while an 8.1.7 session gets only 7518.
            if( connection != null && connection.compareDatabaseProductVersionTo("8.1.5") >= 0 )
            {
              vMenuItems.addElement(new PopupMenuCommandItem(7518,
                  m_vttsMsgBundle.getMessage("3043", false), strTypeName, 2));
            }
            if( connection != null && connection.compareDatabaseProductVersionTo("8.2") >= 0 )
            {
              vMenuItems.addElement(new PopupMenuCommandItem(7519,
                  m_vttsMsgBundle.getMessage("3044", false), strTypeName, 2));
            }
          } catch (oracle.sysman.vdb.VdbLostConnectionException exception)
          {
             exception.printStackTrace();
          } catch (oracle.sysman.vdb.VdbSQLException sqlException)
          {
             VxxtTRACE.out( "VdbSQLException = " + sqlException.sqlStmt );
             sqlException.printStackTrace();
          }

          // Remove stays last in the edit group even though the version-dependent items come
          // before it.
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);

        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
          vMenuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(strTypeName));
        } else
        {
          // At the root the advisor check is repeated after the common menus, so the advisor is
          // offered at the root as well as for a named object.
          try
          {
            if (connection != null)
              System.out
                  .println( "VttsMenuFactory: database version = "+connection.getDatabaseProductVersion() );

            // if the database version is prior to '9.0.2'
            if( connection != null && connection.compareDatabaseProductVersionTo("9.0.2") < 0 )
            {
              vMenuItems.addElement(getRMCI_SUMMARY_ADVISOR(strTypeName));
            }
          } catch (oracle.sysman.vdb.VdbLostConnectionException exception)
          {
             exception.printStackTrace();
          } catch (oracle.sysman.vdb.VdbSQLException sqlException)
          {
             VxxtTRACE.out( "VdbSQLException = " + sqlException.sqlStmt );
             sqlException.printStackTrace();
          }
        }

        try
        {
          // !isRoot is tested first, so no version query runs at the root.
          if( !isRoot && connection != null &&
              connection.compareDatabaseProductVersionTo("8.1.5") >= 0 )
          {
            vMenuItems.addElement(VtxSeperator.getSeperator());
            vMenuItems.addElement(new PopupMenuCommandItem(10520,
                m_vtoMsgBundle.getMessage("3319", false), strTypeName, 2));
          }
        } catch (oracle.sysman.vdb.VdbLostConnectionException exception)
        {
           exception.printStackTrace();
        } catch (oracle.sysman.vdb.VdbSQLException sqlException)
        {
           VxxtTRACE.out( "VdbSQLException = " + sqlException.sqlStmt );
           sqlException.printStackTrace();
        }

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 33:
        // Same list as index 1.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 36:
        // Type index 36 has no create item and nothing at the root. When isLocalPartitionedIndex
        // returns false, including when there is no session, remove and 7512 are added; 7512 goes
        // to onUpdatePartitionSplit.
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          if (!isLocalPartitionedIndex(connection, strSchemaName))
          {
            vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
            vMenuItems.addElement(new PopupMenuCommandItem(7512,
                m_vttsMsgBundle.getMessage("3026", false), strTypeName, 2));
          }

          if (isTuningPackInstalled())
          {
            vMenuItems.addElement(VtxSeperator.getSeperator());
            vMenuItems.addElement(getRMCI_REORGANIZE(strTypeName));
          }
        }
        break;

      // -----------------------------------------------------------------
      case 37:
        // Type index 37 adds partition commands in this order: 7510, 7507, 7509, 7511, 7512, 7508.
        // updateMenu passes each one to its onUpdatePartition* method. Those methods show the item
        // only for index 37, except move and split, which also allow 36.
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
          vMenuItems.addElement(new PopupMenuCommandItem(7510,
              m_vttsMsgBundle.getMessage("3040", false), strTypeName, 2));
          vMenuItems.addElement(new PopupMenuCommandItem(7507,
              m_vttsMsgBundle.getMessage("3027", false), strTypeName, 2));
          vMenuItems.addElement(new PopupMenuCommandItem(7509,
              m_vttsMsgBundle.getMessage("3030", false), strTypeName, 2));
          vMenuItems.addElement(new PopupMenuCommandItem(7511,
              m_vttsMsgBundle.getMessage("3033", false), strTypeName, 2));
          vMenuItems.addElement(new PopupMenuCommandItem(7512,
              m_vttsMsgBundle.getMessage("3026", false), strTypeName, 2));
          vMenuItems.addElement(new PopupMenuCommandItem(7508,
              m_vttsMsgBundle.getMessage("3039", false), strTypeName, 2));

          if (isTuningPackInstalled())
          {
            vMenuItems.addElement(VtxSeperator.getSeperator());
            vMenuItems.addElement(getRMCI_REORGANIZE(strTypeName));
          }
        }
        break;

      // -----------------------------------------------------------------
      case 56:
        // Type index 56 adds grant and synonym for a named object, and no change-management
        // submenu.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_CREATE_LIKE(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));
        }
        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.SHOW_OBJECT_DDL | VttMenuFactory.LIST_REPORT,
            isRoot, strTypeName);
        if (!isRoot)
        {
          vMenuItems.addElement(VtxSeperator.getSeperator());
          vMenuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(strTypeName));
          vMenuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(strTypeName));
        }

        vMenuItems.addElement(VtxSeperator.getSeperator());
        vMenuItems.addElement(getRMCI_FIND_DB_OBJECTS(strTypeName));
        break;

      // -----------------------------------------------------------------
      case 78:
        // Type index 78 adds a 10522 item next to create, at the root too. It offers the summary
        // advisor only from 9.0.2 on, has no create-like or find item, and passes only
        // SHOW_DEPENDENCIES and LIST_REPORT to the common menus.
        vMenuItems.addElement(getRMCI_SYS_CREATE(strTypeName));
        vMenuItems.addElement(new PopupMenuCommandItem(10522,
            m_vtoMsgBundle.getMessage("3321", false), strTypeName, 2));

        if (!isRoot)
        {
          vMenuItems.addElement(getRMCI_SYS_QUICK_EDIT(strTypeName));
          vMenuItems.addElement(getRMCI_SYS_REMOVE(strTypeName));

          try
          {
            if (connection != null)
              System.out
                  .println( "VttsMenuFactory: database version = "+connection.getDatabaseProductVersion() );

            // if the database version is 9.0.2 or later
            if( connection != null && connection.compareDatabaseProductVersionTo("9.0.2") >= 0 )
            {
              // This check is the reverse of case 32: here the advisor appears only from 9.0.2 on.
              vMenuItems.addElement(getRMCI_SUMMARY_ADVISOR(strTypeName));
            }
          } catch (oracle.sysman.vdb.VdbLostConnectionException exception)
          {
             exception.printStackTrace();
          } catch (oracle.sysman.vdb.VdbSQLException sqlException)
          {
             VxxtTRACE.out( "VdbSQLException = " + sqlException.sqlStmt );
             sqlException.printStackTrace();
          }
        }

        addCommonObjectMenus(vMenuItems, VttMenuFactory.SHOW_DEPENDENCIES
            | VttMenuFactory.LIST_REPORT, isRoot, strTypeName);

        // Quick Diff/Quick Capture if change management is installed
        checkCMInstalled(vMenuItems, strTypeName);
        break;

      // A known type index without a case gets an empty Vector.
      default:
        break;
      }
    } else
    {
      // An unknown type gets one 7500 item with an empty type string. updateMenu disables 7500
      // only when both the type name and the object name are blank.
      vMenuItems
          .addElement(new PopupMenuCommandItem(
              7500,
              m_vtoMsgBundle.getMessage("3302", false),
              "", 2));
    }
    return vMenuItems;
  }

  /**
   * Returns the inverse of VxxTypeConstants.isSchemaType for the given index.
   */
  protected static boolean isContainerType(int type)
  {
    if (!VxxTypeConstants.isSchemaType(type))
    {
      return true;
    }
    return false;
  }

  /**
   * Runs the one-time pack check before it reads the cached flag. The spatial and tuning accessors
   * follow the same pattern.
   */
  private static final boolean isDBDiffInstalled()
  {
    checkPackInstalled();
    return m_bDBDiffInstalled;
  }

  /**
   * This function returns true if there is a local partitioned index selected.
   */
  private boolean isLocalPartitionedIndex(VdbIDLSession con, String strFullName)
  {
    // Without a session no query runs and the result is false. In case 36 that lets remove and
    // split appear.
    if (con == null)
    {
      return false;
    }

    // The first dot separates the owner from the rest of the name.
    int dotPos = strFullName.indexOf('.');

    // Malformed name
    if (dotPos < 1 || dotPos == strFullName.length() - 1)
    {
      // Rejects a name that starts with a dot (no owner), has no dot (dotPos is -1) or ends with a
      // dot (nothing after it).
      return false;
    }

    // Get owner & index names
    String owner = strFullName.substring(0, dotPos);
    // Takes the text between the first and second dots, so the name is expected to hold a second
    // dot. Example: for "A.IDX.P", dotPos is 1 and "IDX.P" has its dot at 3, so the end index is
    // 1+3+1=5 and the result is "IDX".
    String index = strFullName.substring(dotPos + 1, dotPos
        + strFullName.substring(dotPos + 1).indexOf('.') + 1);

    // Check if the index is a local index.
    StringBuffer sql = new StringBuffer();
    // Queries the locality column of sys.dba_part_indexes. Any single quote in the owner or index
    // name is doubled so it stays inside the SQL string literal.
    sql.append("SELECT locality FROM sys.dba_part_indexes WHERE owner = ");
    sql.append("'" + owner.replace("'", "''") + "'" + " ");
    sql.append("AND index_name = ");
    sql.append("'" + index.replace("'", "''") + "'" + " ");

    try
    {
      // The raw query result is wrapped in a VdbStringResultSet so its cells can be read as
      // strings.
      VdbStringResultSet vsrsVDBResult = (new VdbStringResultSet(con
          .executeQuery(sql.toString())));
      // Only the cell in the first row and first column is read.
      String strResult = vsrsVDBResult.getItem(0, 0);
      // The value is upper-cased before it is compared, so any letter case of "local" matches. A
      // null cell or any other locality gives false.
      if (strResult != null && strResult.toUpperCase().equals("LOCAL"))
      {
        return true;
      }
    } catch (oracle.sysman.vdb.VdbLostConnectionException exception)
    {
       // Both failure types are logged and fall through to false, so a failed query makes the
       // index count as not local.
       exception.printStackTrace();
    } catch (oracle.sysman.vdb.VdbSQLException sqlException)
    {
       VxxtTRACE.out("isSpatialTable: VdbSQLException = " + sqlException.sqlStmt);
       sqlException.printStackTrace();
    }

    return false;
  }

  /**
   * This function checks to see if the spatial analyzer pack has been installed.
   */
  private static final boolean isSpatialAnalyzerInstalled()
  {
    // Runs the one-time pack check and then returns the cached spatial analyzer flag.
    checkPackInstalled();
    return m_bSpatialAnalyzerInstalled;
  }

  /**
   * This function checks to see if the index is a spatial index.
   */
  private boolean isSpatialIndex(VdbIDLSession con, String strFullName)
  {
    // Gives false without a session, and again below if the option check fails, before the name is
    // parsed.
    if (con == null)
    {
      return false;
    }

    // check if spatial option is supported
    if (!isSpatialOptionSupported(con))
    {
      return false;
    }
    
    // Here everything after the first dot is the index name. "A.GEO_IDX" gives owner "A" and index
    // "GEO_IDX"; a name with more dots keeps them in the index part.
    int dotPos = strFullName.indexOf('.');

    // Malformed name
    if (dotPos < 1 || dotPos == strFullName.length() - 1)
    {
      return false;
    }

    // Get owner & index name
    String owner = strFullName.substring(0, dotPos);
    String index = strFullName.substring(dotPos + 1);

    // Check if the index is registered in the spatial index metadata
    StringBuffer sql = new StringBuffer();
    // Selects distinct index names from all_sdo_index_metadata that match both the owner and the
    // name, with the same quote doubling as above.
    sql.append("SELECT DISTINCT SDO_INDEX_NAME ");
    sql.append("FROM all_sdo_index_metadata ");
    sql.append("WHERE SDO_INDEX_OWNER = ");
    sql.append("'" + owner.replace("'", "''") + "'" + " ");
    sql.append("AND SDO_INDEX_NAME = ");
    sql.append("'" + index.replace("'", "''") + "'" + " ");

    try
    {
      // get the result from the database
      VdbStringResultSet vsrsVDBResult = (new VdbStringResultSet(con
          .executeQuery(sql.toString())));

      // Any row in the result means the index is spatial. The null test covers the wrapper
      // reference before getNumRows is called.
      if (null != vsrsVDBResult && vsrsVDBResult.getNumRows() > 0)
      {
        return true;
      }
    } catch (oracle.sysman.vdb.VdbLostConnectionException exception)
    {
       // A lost connection or a SQL error is logged and the method falls through to false.
       exception.printStackTrace();
    } catch (oracle.sysman.vdb.VdbSQLException sqlException)
    {
       VxxtTRACE.out("isSpatialIndex:VdbSQLException = " + sqlException.sqlStmt);
       sqlException.printStackTrace();
    }

    return false;
  }

  /**
   * This function returns true if spatial option is supported.
   */
  private boolean isSpatialOptionSupported(VdbIDLSession vdbApp)
  {
    // Without a session the option counts as unsupported.
    if (vdbApp == null)
    {
      return false;
    }

    // check if spatial option is supported
    try
    {
      // Passes option code 18 as a short. A lost connection or a SQL failure is reported as
      // unsupported rather than passed on, so callers only ever see a boolean.
      return vdbApp.isOptionSupported((short) 18);
    } catch (oracle.sysman.vdb.VdbLostConnectionException exception)
    {
      return false;
    } catch (oracle.sysman.vdb.VdbSQLException sqlException)
    {
      return false;
    }
  }

  /**
   * This function checks to see if the table contains a spatial attribute.
   */
  private boolean isSpatialTable(VdbIDLSession con, String strFullName)
  {
    // Follows the same steps as isSpatialIndex: session check, option check, name split at the
    // first dot, then a row-count test.
    if (con == null)
    {
      return false;
    }

    // check if spatial option is supported
    if (!isSpatialOptionSupported(con))
    {
      return false;
    }

    int dotPos = strFullName.indexOf('.');

    // Malformed name
    if (dotPos < 1 || dotPos == strFullName.length() - 1)
    {
      return false;
    }

    // Get owner & table names
    String owner = strFullName.substring(0, dotPos);
    // Everything after the first dot is the table name, so "A.T1" gives owner "A" and table "T1".
    String table = strFullName.substring(dotPos + 1);

    // Check if the tables contains a spatial attribute
    StringBuffer sql = new StringBuffer();
    // Selects distinct table names from all_sdo_geom_metadata that match both the owner and the
    // table, with quotes doubled.
    sql.append("SELECT DISTINCT table_name ");
    sql.append("FROM all_sdo_geom_metadata ");
    sql.append("WHERE owner = ");
    sql.append("'" + owner.replace("'", "''") + "'" + " ");
    sql.append("AND table_name = ");
    sql.append("'" + table.replace("'", "''") + "'" + " ");

    try
    {
      // get the result from the database
      VdbStringResultSet vsrsVDBResult = (new VdbStringResultSet(con
          .executeQuery(sql.toString())));

      // One or more rows means the table has a registered geometry entry.
      if (null != vsrsVDBResult && vsrsVDBResult.getNumRows() > 0)
      {
        return true;
      }
    } catch (oracle.sysman.vdb.VdbLostConnectionException exception)
    {
       exception.printStackTrace();
    } catch (oracle.sysman.vdb.VdbSQLException sqlException)
    {
       VxxtTRACE.out("isSpatialTable: VdbSQLException = " + sqlException.sqlStmt);
       sqlException.printStackTrace();
       // The SQL-error branch returns false directly, and the lost-connection branch reaches the
       // same false below.
       return false;
    }

    return false;
  }

  /**
   * Runs the one-time pack check and then returns the cached tuning pack flag.
   */
  private static final boolean isTuningPackInstalled()
  {
    checkPackInstalled();
    return m_bTuningPackInstalled;
  }

  /**
   * Decides visibility for ID 7503. The item is hidden for a null, empty or blank name and for a
   * non-schema type index. Otherwise it is visible only for type indices 0 and 13.
   */
  protected void onUpdateCreateIndexOn(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    // Because of trim, a name made only of spaces counts as empty too.
    if (name == null || name.trim().equals("")) disabled = true;
    // Both tests only set the flag, so either one alone is enough to hide the item.
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 0:
        case 13:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;

        }
      }
    }
  }

  /**
   * Decides visibility for ID 7504. It uses the same name and schema-type test, then shows the
   * item only for type index 26.
   */
  protected void onUpdateCreateQueue(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 26:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7502, the synonym item. It is visible for type indices 3, 5, 7, 11,
   * 12, 13 and 17, provided a name is given and the type is a schema type.
   */
  protected void onUpdateCreateSynonymFor(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 3:
        case 5:
        case 7:
        case 11:
        case 12:
        case 13:
        case 17:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7501, the grant item. It is visible for type indices 3, 5, 6, 7, 11,
   * 12, 13, 17, 28, 29 and 30, subject to the same name and schema-type test.
   */
  protected void onUpdateGrantPrivilegesOn(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 3:
        case 5:
        case 6:
        case 7:
        case 11:
        case 12:
        case 13:
        case 17:
        case 28:
        case 29:
        case 30:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7511. It is visible only for type index 37 when a name is given.
   */
  protected void onUpdatePartitionExchange(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 37:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7509. It uses the same rule as the other index-37-only partition
   * items.
   */
  protected void onUpdatePartitionLocalIndex(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 37:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Shows the item only for type index 37, under the same name and schema-type test.
   */
  protected void onUpdatePartitionLocalIndexMakeUnusable(int iTypeNumber,
      String name, VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 37:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Shows the item only for type index 37, under the same name and schema-type test.
   */
  protected void onUpdatePartitionLocalIndexRebuildUnusable(int iTypeNumber,
      String name, VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 37:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7508. It is visible only for type index 37.
   */
  protected void onUpdatePartitionMerge(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 37:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7510, the move item. It is visible for type indices 36 and 37, the
   * two cases that add partition commands in getRMMenuCommandItems.
   */
  protected void onUpdatePartitionMove(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 36:
        case 37:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7512, the split item. It is visible for 36 and 37, matching case 36,
   * which adds it only for an index that is not local.
   */
  protected void onUpdatePartitionSplit(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 36:
        case 37:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7507. It is visible only for type index 37.
   */
  protected void onUpdatePartitionTruncate(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 37:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Shows the item only for type index 37, under the same name and schema-type test.
   */
  protected void onUpdatePartitionTruncateDropStorage(int iTypeNumber,
      String name, VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 37:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Shows the item only for type index 37, under the same name and schema-type test.
   */
  protected void onUpdatePartitionTruncateReuseStorage(int iTypeNumber,
      String name, VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 37:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7505. It is visible only for type index 27.
   */
  protected void onUpdateQueueStart(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 27:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7506. It is visible only for type index 27, the same as 7505.
   */
  protected void onUpdateQueueStop(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 27:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7515. A null session also hides the item here, and for index 4 the
   * spatial-index query runs again on every refresh.
   */
  protected void onUpdateSpatialAnalyze(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    // The session is tested here because isSpatialIndex would return false without one anyway;
    // testing first avoids the pack and option checks.
    if (disabled || con == null)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 4:
        {
          // the index must be a spatial index and the spatial analyzer pack
          // installed
          if( isSpatialAnalyzerInstalled() && 
              isSpatialIndex(con, name) )
          {
            ((LWComponent) mciTemp).setVisible(true);
          } else
          {
            ((LWComponent) mciTemp).setVisible(false);
          }
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7514. It is visible only for type index 13 when the analyzer is
   * installed and isSpatialTable finds the table; a null session hides it.
   */
  protected void onUpdateSpatialAnalyzeIndex(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled || con == null)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 13:
        {
          // the table must be a spatial table and the spatial analyzer pack
          // installed
          if( isSpatialAnalyzerInstalled() && 
              isSpatialTable(con, name) )
          {
            ((LWComponent) mciTemp).setVisible(true);
          } else
          {
            ((LWComponent) mciTemp).setVisible(false);
          }
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Decides visibility for ID 7513, which covers view contents, display contents and display
   * messages. It is visible for type indices 12, 13, 17, 26 and 27.
   */
  protected void onUpdateViewContents(int iTypeNumber, String name,
      VdbIDLSession con, MenuCommandItem mciTemp)
  {
    boolean disabled = false;

    if (name == null || name.trim().equals("")) disabled = true;
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) disabled = true;

    if (disabled)
    {
      ((LWComponent) mciTemp).setVisible(false);
    } else
    {
      switch (iTypeNumber)
      {
        case 12:
        case 13:
        case 17:
        case 26:
        case 27:
        {
          ((LWComponent) mciTemp).setVisible(true);
          break;
        }
        default:
        {
          ((LWComponent) mciTemp).setVisible(false);
          break;
        }
      }
    }
  }

  /**
   * Refreshes an existing popup in place. Each command item is first set to enabled and then
   * handled by the rule for its ID. Checkbox items go to onUpdateAdvance. Nested LWMenu submenus
   * are refreshed recursively, and each is then enabled or shown only if one of its command items
   * is.
   */
  public void updateMenu(String strTypeName, String strSchemaName,
      Object objData, LWPopupMenu pmPopup)
  { 
    VdbIDLSession connection = null;
    if (objData instanceof oracle.sysman.vdb.VdbIDLSession)
    {
      connection = (VdbIDLSession) objData;
    }
      
    int iLength = -1;

    // A null popup is ignored. Otherwise the component count is read once, and the loop walks
    // exactly that many components.
    if (pmPopup == null)
    {
      return;
    }
    
    // get the number of components in the menu
    iLength = ( (BaseMIContainer) pmPopup).getContent().getComponentCount();

    // noselSetn is true when the object name is null or blank, meaning no single object is
    // selected.
    boolean noselSetn = (((strSchemaName == null) || (strSchemaName.trim()
        .equals(""))) ? true : false);

    // nodbkeySetn is true only when both the object name and the type name are blank. Example:
    // ("", "") sets both flags, while a type name with an empty object name sets only noselSetn.
    boolean nodbkeySetn = ((noselSetn && ((strTypeName == null) || (strTypeName
        .trim().equals("")))) ? true : false);

    int iTypeNumber = VxxTypeConstants.typeNameToIndex(strTypeName);

    // A type index outside the schema types is treated as having no object selected, even when a
    // name is present. This affects the items that test noselSetn.
    if (!VxxTypeConstants.isSchemaType(iTypeNumber)) noselSetn = true;
    
    // iterate through all the components on the menu
    for (int i = 0; i < iLength; i++)
    {
      // get the reference for the ith component in the menu
      Component cmpTemp = ( (BaseMIContainer) pmPopup).getContent().getComponent(i);
      
      // if the component is a menu command item then update its status
      if (cmpTemp instanceof MenuCommandItem)
      {
        int iCommandID = -1;
        // Only MenuCommandItem components reach this switch. Separators and other components fall
        // through the instanceof chain untouched.
        MenuCommandItem mciTemp = (MenuCommandItem) cmpTemp;
        
        // by default enable all the menu items
        ((LWComponent)mciTemp).setEnabled(true);
        
        // Enabling first gives every refresh a clean enabled state. Visibility is not reset, so
        // cases that only call setEnabled leave visibility as it already was.
        switch ((iCommandID = mciTemp.getCommandId()))
        {
        // -------------------------------------------------------
        case 902:
        // 902 and 911 are disabled when no object is selected or the type is not a schema type.
        case 911:
        {
          if (noselSetn || nodbkeySetn)
          {
            ((LWComponent) mciTemp).setEnabled(false);
          }
          break;
        }
        // -------------------------------------------------------
        case 7000:
        // 7000, 7001 and 7500 need only some selection, either a type or an object. 7500 is the
        // fallback item built for unknown types.
        case 7001:
        case 7500:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setEnabled(false);
          }
          break;
        }
        // -------------------------------------------------------
        case 7501:
        {
          // When nothing at all is selected the item is hidden, not disabled. Otherwise its
          // onUpdate method decides, with strSchemaName passed as the object name. IDs 7502 to
          // 7515 below follow the same pattern.
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            onUpdateGrantPrivilegesOn(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7502:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            // Passes the type index and the selected name on, so visibility follows the type sets
            // listed in onUpdateCreateSynonymFor.
            onUpdateCreateSynonymFor(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7503:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            // Only type indices 0 and 13 keep this item visible.
            onUpdateCreateIndexOn(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7504:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            onUpdateCreateQueue(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7505:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            onUpdateQueueStart(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7506:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            onUpdateQueueStop(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7507:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            // The partition handlers for 7507 to 7512 each check type index 37, or 36 as well for
            // move and split.
            onUpdatePartitionTruncate(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7508:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            onUpdatePartitionMerge(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7509:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            onUpdatePartitionLocalIndex(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7510:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            onUpdatePartitionMove(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7511:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            onUpdatePartitionExchange(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7512:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            onUpdatePartitionSplit(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7513:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            // The same handler serves all three 7513 labels: view contents, display contents and
            // display messages.
            onUpdateViewContents(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7514:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            // 7514 is the item type index 13 adds, so it is checked with the spatial-table test.
            onUpdateSpatialAnalyzeIndex(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 7515:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else
          {
            // 7515 is the item type index 4 adds, so it is checked with the spatial-index test.
            onUpdateSpatialAnalyze(iTypeNumber, strSchemaName, connection,
                mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 10505:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setEnabled(false);
          } else
          {
            // Passed to the inherited onUpdateShowDependencies when something is selected. When
            // nothing is, the item is disabled instead of hidden.
            onUpdateShowDependencies(iTypeNumber, strSchemaName, connection, mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        case 10506:
        {
          // 10506 also needs a live session, so without one it stays disabled.
          if (nodbkeySetn || connection == null)
          {
            ((LWComponent) mciTemp).setEnabled(false);
          }
          break;
        }
        // -------------------------------------------------------
        case 10518:
        {
          // 10518 is hidden without the tuning pack. When the pack is present its visibility is
          // left as it was.
          if (!isTuningPackInstalled())
          {
            ((LWComponent) mciTemp).setVisible(false);
          }
          break;
        }
        // -------------------------------------------------------
        case 10519:
        {
          // show the reorganize menu item only when the tuning pack is
          // installed and a reorganizable object type is selected
          if (!isTuningPackInstalled())
          {
            ((LWComponent) mciTemp).setVisible(false);
          } else if (!nodbkeySetn && !noselSetn &&
                   ( iTypeNumber == 0 || 
                     iTypeNumber == 4 || 
                     iTypeNumber == 36 || 
                     iTypeNumber == 13 ||
                     iTypeNumber == 37))
          {
            ((LWComponent) mciTemp).setVisible(true);
          } else
          {
            ((LWComponent) mciTemp).setVisible(false);
          }
          break;
        }
        // -------------------------------------------------------
        case 11010:
        {
          // 11010 is enabled only for type index 25 with some selection.
          if (!(iTypeNumber == 25 && !nodbkeySetn))
          {
            ((LWComponent) mciTemp).setEnabled(false);
          }
          break;
        }
        // -------------------------------------------------------
        case 11011:
        {
          // 11011 is enabled only for type index 25 with some selection, and it also needs a
          // session.
          if (!(iTypeNumber == 25 && !nodbkeySetn && connection != null))
          {
            ((LWComponent) mciTemp).setEnabled(false);
          }
          break;
        }
        // -------------------------------------------------------
        case 11012:
        {
          // 11012 is disabled only when nothing at all is selected.
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setEnabled(false);
          }
          break;
        }
        // -------------------------------------------------------
        case 11050:
        {
          if (nodbkeySetn)
          {
            ((LWComponent) mciTemp).setEnabled(false);
          } else
          {
            // With a selection, 11050 is passed to the inherited onUpdateExtract.
            onUpdateExtract(iTypeNumber, strSchemaName, connection, mciTemp);
          }
          break;
        }
        // -------------------------------------------------------
        default:
        {
          break;
        }
        }
      }
      // checkbox item update the status
      else if (cmpTemp instanceof CheckboxMenuCommandItem)
      {
        CheckboxMenuCommandItem cmciTemp = (CheckboxMenuCommandItem) cmpTemp;
        // Only checkbox command 10504 is handled, through onUpdateAdvance. Other checkbox IDs are
        // left as they are.
        switch (cmciTemp.getCommandId())
        {
          case 10504:
          {
            onUpdateAdvance(iTypeNumber, strSchemaName, connection, cmciTemp);
            break;
          }
          default:
          {
            break;
          }
        }
      }
      // if the component is a regular menu, then update all its sub-menu items.
      // if none of the sub-menus are visible, then make his menu invisible. if
      // all submenu item are disabled, then disable this menu also... otherwise
      // enable this menu...
      else if (cmpTemp instanceof LWMenu)
      {
        LWMenu lwTemp = (LWMenu)cmpTemp;

        // The submenu is refreshed first, so the loop below sees the children's updated visible
        // and enabled states.
        updateMenu(strTypeName, strSchemaName, objData, lwTemp.getSubMenu());

        BaseMIContainer mic = (BaseMIContainer) lwTemp.getSubMenu();

        // vis and ena act as 0/1 flags that record whether any command child is visible or
        // enabled.
        int vis = 0;
        int ena = 0;
        int iSubMenuLength = -1;
        
        iSubMenuLength = mic.getContent().getComponentCount();

        //iterate thru all the sub menu components in this menu
        //if one of the submenu components is visible then
        //assume that this menu is visible. the same applies
        //to its enable state.
        for (int j = 0; j < iSubMenuLength; j++)
        {
          Component cmpSubTemp = mic.getContent().getComponent(j);
            
          // Only MenuCommandItem children count. Separators, checkbox items and deeper submenus
          // never set either flag.
          if ((cmpSubTemp instanceof MenuCommandItem) &&
              cmpSubTemp.isVisible())
          {
            vis = 1;
          }
          if( (cmpSubTemp instanceof MenuCommandItem) &&
              (cmpSubTemp.isEnabled()) )
          {
            ena = 1; 
          }
          // The loop stops early once both flags are set, because no later child can change the
          // outcome.
          if( ( vis == 1 ) && ( ena == 1 ) )
          {
            break;
          }
        }

        // enable this menu only if one of its items is enabled
        if (ena == 1)
        {
          // Example: with two command children, one hidden but enabled and one visible but
          // disabled, vis and ena both become 1. The submenu is then shown and enabled.
          cmpTemp.setEnabled(true);
        } else
        {
          cmpTemp.setEnabled(false);
        }

        // show this menu only if one of its items is visible
        if (vis == 1)
        {
          cmpTemp.setVisible(true);
        } else
        {
          // A submenu whose command items are all hidden, or that has no command items at all, is
          // hidden itself, and disabled as well.
          cmpTemp.setVisible(false);
        }
      }
    }
  }

  /**
   * This overload for PopupCommandMenu hands everything to updateExtractMenu, which this class
   * does not declare. None of the per-ID rules above are applied to it.
   */
  public void updateMenu(String strTypeName, String strSchemaName,
      Object objData, PopupCommandMenu pcmMenu)
  {
    updateExtractMenu(strTypeName, strSchemaName, objData, pcmMenu);
  }
}
