/*
 * Builds and refreshes the right-click menus for schema objects picked in a navigator.
 * getRMMenuCommandItems maps the type name to an index and, per index, appends command items to a
 * new Vector in display order. Edit commands are added only when a name is selected, and extra
 * commands only when optional packs are installed or database lookups and version comparisons
 * allow them. updateMenu later walks an existing LWPopupMenu, resets each command item to enabled,
 * and sets visibility or enablement by command id through the onUpdate handlers, recursing into
 * submenus. Pack installation is read once into static flags guarded by a shared lock.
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
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VttsMenuFactory extends @see VttMenuFactory and builds the context menus
 * of the module Vtts for the selected schema object types.
 */
public class VttsMenuFactory extends VttMenuFactory
{
    //
    ///////////////////////
    // -- Data members -- /
    ///////////////////////
    //

    // message repository
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    /**
     * Labels for the synonym, grant, contents, messages, spatial, index, queue and partition
     * commands come from this bundle; m_vtoMsgBundle above supplies the change-management submenu
     * title, summary advisor, data-load submenu, the 10520 and 10522 items and the unknown-type
     * item.
     */
    private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");
    private static MessageBundle m_vtolMenuMsgBundle = new MessageBundle("VtolMenu");

    // boolean to determine if check packs installed has been done
    private static boolean m_packsInstChecked = false;
    // object to lock on when checking
    private static Object m_packInitLock = new Object();

    // boolean to determine if database diff pack has been installed
    private static boolean m_bDBDiffInstalled = false;
    // boolean to determine if the sdo advisor has been installed
    private static boolean m_bSpatialAnalyzerInstalled = false;
    // boolean to determine if the tuning pack has been installed
    private static boolean m_bTuningPackInstalled = false;

    //
    /////////////////
    // -- Methods -- /
    /////////////////
    //

    public void checkCMInstalled(Vector menuItems, String type)
    {

        Object helper = null;
        // Add the Oracle Change Management Pack commands if installed
        if (isDBDiffInstalled())
        {
            // Reached only when the cached pack check finds either diff application id; a new AWT
            // Menu is built on every call, titled from key 3352, so each vector handed back gets
            // its own submenu instance rather than one shared between menus.
            Menu cmgmt = new Menu(m_vtoMsgBundle.getMessage("3352", false));
            // Both entries receive the same type string that every other item in the caller's
            // vector was built with.
            cmgmt.add(getRMCI_QUICK_DIFF(type));
            cmgmt.add(getRMCI_QUICK_CAPTURE(type));
            // The separator goes in just before the submenu, so when the pack is absent the
            // caller's vector gains nothing at all and no stray separator is left before the find
            // command that most callers append next.
            menuItems.addElement(VtxSeperator.getSeperator());
            menuItems.addElement(cmgmt);
        }
    } // end of checkCMInstalled()


    /**
     * Lazily fills the three static pack flags the first time any isXxxInstalled accessor runs;
     * later calls only take the lock and find the flag already set, so the registry lookups happen
     * at most once per successful check.
     */
    private final static void checkPackInstalled()
    {
        // All accessors enter this block before reading their flag, so the lock both stops two
        // threads from running the lookups at once and makes the flags written by the first thread
        // visible to later readers.
        synchronized (m_packInitLock)
        {
            // The flag is never cleared in this class, so a pack installed after the first check
            // is not seen while the class stays loaded.
            if (m_packsInstChecked == false)
            {
                // Either of two application ids counts as the diff pack; the second lookup is
                // skipped when the first already answers true.
                m_bDBDiffInstalled = (PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr") || PaletteApplication
                    .isApplicationInstalled("oracle_sysman_cm_changeMgr_mp"));
                // The tuning pack is looked up as a palette rather than as an application, through
                // a different registry call.
                m_bTuningPackInstalled = Palette.isPaletteInstalled("oracle_sysman_tuning_pack");
                m_bSpatialAnalyzerInstalled = PaletteApplication.isApplicationInstalled("sdoadvisor");
                // Set last: if any lookup above throws, the flag stays false and the next accessor
                // call repeats every lookup instead of caching a half-filled state.
                m_packsInstChecked = true;
            }
        }
    }

    // no menu command items are contributed by this module
    public Vector getMenuCommandItems(String sType, String sName, Object helper)
    {
        // get the session object
        VdbIDLSession session = null;
        if (helper instanceof VdbIDLSession)
        {
            session = (VdbIDLSession) helper;
        }

        // Callers get null, not an empty vector, whatever helper is passed, so they must test for
        // null before iterating.
        return null;
    } // end of getMenuCommandItems()

    /**
     * Builds a new item on each call with command id 7502, the id that updateMenu hands to
     * onUpdateCreateSynonymFor.
     */
    protected PopupMenuCommandItem getRMCI_CREATE_SYNONYM_FOR(String type)
    {
        return new PopupMenuCommandItem(7502, m_vttsMsgBundle
            .getMessage("3001", false), type, 2); // "Create Synonym For..."
    } // end of getRMCI_CREATE_SYNONYM_FOR()

    /**
     * Uses id 7513, the same id as the view-contents and display-messages items, so updateMenu
     * cannot tell the three apart and all follow onUpdateViewContents; only types 12 and 17 add
     * this one.
     */
    protected PopupMenuCommandItem getRMCI_DISPLAY_CONTENTS_FOR(String type)
    {
        return new PopupMenuCommandItem(7513, m_vttsMsgBundle
            .getMessage("3036", false), type, 2); // "Display Contents..."
    } // end of getRMCI_DISPLAY_CONTENTS_FOR()

    /**
     * Added only for types 26 and 27, both of which onUpdateViewContents keeps visible through the
     * shared 7513 id.
     */
    protected PopupMenuCommandItem getRMCI_DISPLAY_MESSAGES(String type)
    {
        return new PopupMenuCommandItem(7513, m_vttsMsgBundle
            .getMessage("3047", false), type, 2); // "Display Messages..."
    } // end of getRMCI_DISPLAY_MESSAGES()

    /**
     * Id 7501 is routed by updateMenu to onUpdateGrantPrivilegesOn, whose type list matches the
     * cases below that add this item.
     */
    protected PopupMenuCommandItem getRMCI_GRANT_PRIVILEGES_ON(String type)
    {
        return new PopupMenuCommandItem(7501, m_vttsMsgBundle.getMessage("3000", false),
            type, 2); // "Grant Privileges On..."
    } // end of getRMCI_GRANT_PRIVILEGES_ON()

    /**
     * Id 7515 goes to onUpdateSpatialAnalyze; getRMMenuCommandItems adds it only for type 4, after
     * the pack and spatial-index checks pass.
     */
    protected PopupMenuCommandItem getRMCI_SPATIAL_ANALYZE(String type)
    {
        return new PopupMenuCommandItem(7515, m_vttsMsgBundle
            .getMessage("3340", false), type, 2);
    } // end of getRMCI_SPATIAL_ANALYZE()

    /**
     * Id 7514 goes to onUpdateSpatialAnalyzeIndex; it is added only for type 13, after the pack
     * and spatial-table checks pass.
     */
    protected PopupMenuCommandItem getRMCI_SPATIAL_ANALYZE_INDEX(String type)
    {
        return new PopupMenuCommandItem(7514, m_vttsMsgBundle
            .getMessage("3339", false), type, 2);
    } // end of getRMCI_SPATIAL_ANALYZE_INDEX()

    /**
     * Id 10521, labelled from the shared bundle; updateMenu has no case for it, so it keeps the
     * enabled state set at the start of each loop pass. Types 32 and 78 add it under opposite
     * version tests.
     */
    protected PopupMenuCommandItem getRMCI_SUMMARY_ADVISOR(String type)
    {
        return new PopupMenuCommandItem(10521, m_vtoMsgBundle
            .getMessage("3320", false), type, 2);
    } // end of getRMCI_SUMMARY_ADVISOR()

    /**
     * Id 7513 again; added only for type 13, between quick edit and remove.
     */
    protected PopupMenuCommandItem getRMCI_VIEW_CONTENTS_FOR(String type)
    {
        return new PopupMenuCommandItem(7513, m_vttsMsgBundle
            .getMessage("3034", false), type, 2); // "View Contents For..."
    } // end of getRMCI_VIEW_CONTENTS_FOR()

    public Vector getRMMenuCommandItems(String sType, String sName, Object helper)
    {
        // get the session object
        VdbIDLSession session = null;
        // A helper that is not a session leaves session null; the lookup helpers then return false
        // and each version-gated item is skipped, so menus still build without a connection. For
        // type 36 that false answer means remove and split are offered.
        if (helper instanceof VdbIDLSession)
        {
            session = (VdbIDLSession) helper;
        }

        // A new vector on every call, handed to the caller; unlike getMenuCommandItems, this
        // method never returns null.
        Vector menuItems = new Vector();
        // A null type yields an empty vector, without even the unknown-type item built in the else
        // branch below.
        if (sType == null)
        {
            return menuItems;
        }

        // Unlike updateMenu and the onUpdate handlers, the name is not trimmed here, so a name of
        // only spaces counts as selected while items are built but as nothing selected when they
        // are later updated.
        boolean bSelectedNone = sName == null ||
                                sName.equals("");

        // An index of -1 takes the else branch; any other index without a case below falls to
        // default and leaves the vector empty, so index 2, for example, gives zero items.
        int sType_Index = VxxTypeConstants.typeNameToIndex(sType);
        if (sType_Index != -1)
        {
            // Most cases follow one order: create, then create-like, quick edit and remove when a
            // name is selected, then addCommonObjectMenus with a per-type flag mask, then
            // type-specific extras, the change-management submenu, and a separator with the find
            // command last. The order of addElement calls is the order shown in the menu.
            switch (sType_Index)
            {
                // *****************************************************************************************
                case 0:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // These three need a selected name, so with nothing selected type 0 shows
                        // only create, the common menus, change management and find.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | 
                        SHOW_OBJECT_DDL | 
                        LIST_REPORT | 
                        OBJECT_REPORT, 
                        bSelectedNone, sType);

                    // The index, 10520 and reorganize extras for type 0 all require a selected
                    // name.
                    if (!bSelectedNone)
                    {
                        // Add the create index command
                        menuItems.addElement(VtxSeperator.getSeperator());
                        // Create index uses id 7503, which onUpdateCreateIndexOn shows only for
                        // types 0 and 13, the two cases that add it.
                        menuItems.addElement(
                            new PopupMenuCommandItem(7503, 
                            m_vttsMsgBundle.getMessage("3002", false),
                            sType, 2));

                        menuItems.addElement(VtxSeperator.getSeperator());
                        // The 10520 item has no case in updateMenu, so once added it is never
                        // hidden or disabled there.
                        menuItems.addElement(
                            new PopupMenuCommandItem(10520, 
                            m_vtoMsgBundle.getMessage("3319", false),
                            sType, 2));

                        // Reorganize needs the tuning pack as well as a selection; its separator
                        // is added inside the test, so no empty group appears without the pack.
                        if (isTuningPackInstalled())
                        {
                            menuItems.addElement(VtxSeperator.getSeperator());
                            menuItems.addElement(getRMCI_REORGANIZE(sType));
                        }
                    }

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    // Find is appended whether or not a name is selected.
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    // *****************************************************************************************
                case 1:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Type 1 matches type 0 except that its common menus omit OBJECT_REPORT
                        // and it gets no index, 10520 or reorganize items.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, 
                        bSelectedNone, sType);

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    // *****************************************************************************************
                case 3:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Type 3 uses the standard edit set; its privilege group below has both
                        // grant and synonym.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT | 
                        OBJECT_REPORT, 
                        bSelectedNone, sType);

                    // Add an Object Privilege Menu
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());

                        // Grant comes before synonym; both handlers in updateMenu list type 3, so
                        // neither is hidden later for a selected name.
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                        menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(sType));
                    }

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);


                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    // *****************************************************************************************
                case 4:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT | 
                        OBJECT_REPORT, 
                        bSelectedNone, sType);

                    // Unlike type 0, type 4 adds the 10520 item and its separator even when
                    // nothing is selected.
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(new PopupMenuCommandItem(
                        10520, m_vtoMsgBundle
                        .getMessage("3319", false),
                        sType, 2));

                    // The pack flag is tested first, so the database lookup in isSpatialIndex runs
                    // only when the analyzer is installed, and then on every menu build for a
                    // selected name.
                    if (!bSelectedNone)
                    {
                        // Add the spatial analyze command for spatial indexes
                        if(isSpatialAnalyzerInstalled() && isSpatialIndex(session, sName))
                            menuItems.addElement(getRMCI_SPATIAL_ANALYZE(sType));

                        // Reorganize for type 4 follows the same selection and tuning-pack test as
                        // type 0.
                        if(isTuningPackInstalled())
                        {
                            menuItems.addElement(VtxSeperator.getSeperator());
                            menuItems.addElement(getRMCI_REORGANIZE(sType));
                        }
                    }

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    // *****************************************************************************************
                case 5:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Type 5 matches type 3 item for item, with the same flag mask and
                        // privilege pair.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT | 
                        OBJECT_REPORT, bSelectedNone, sType);

                    // Add an Object Privilege Menu
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                        menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(sType));
                    }

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;


                    // *****************************************************************************************
                case 6:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Type 6 is like type 5 but its privilege group has grant only;
                        // onUpdateCreateSynonymFor also leaves 6 out.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT | 
                        OBJECT_REPORT, bSelectedNone, sType);

                    // Add an Object Privilege Menu
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                    }

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;


                    // *****************************************************************************************
                case 7:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Type 7 repeats the type 5 layout exactly.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT | 
                        OBJECT_REPORT, bSelectedNone, sType);

                    // Add an Object Privilege Menu
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                        menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(sType));
                    }

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;


                    // *****************************************************************************************
                case 11:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Type 11 follows type 7 but drops OBJECT_REPORT from the common menus.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT,
                        bSelectedNone, sType);

                    // Add an Object Privilege Menu
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                        menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(sType));
                    }

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    // *****************************************************************************************
                case 12:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        // Display contents (id 7513) sits between quick edit and remove for type
                        // 12.
                        menuItems.addElement(getRMCI_DISPLAY_CONTENTS_FOR(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT,
                        bSelectedNone, sType);

                    // Add an Object Privilege Menu
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                        menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(sType));
                    }

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    // *****************************************************************************************
                case 13:
                    {
                        // Add the create command
                        menuItems.addElement(getRMCI_SYS_CREATE(sType));
                        // Type 13 adds the wizard create item right after plain create, with or
                        // without a selection, as type 17 also does.
                        menuItems.addElement(getRMCI_CREATE_WITH_WIZARD(sType));

                        // Add the update commands
                        if (!bSelectedNone)
                        {
                            menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                            menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                            // View contents uses the shared 7513 id and is placed before remove.
                            menuItems.addElement(getRMCI_VIEW_CONTENTS_FOR(sType));
                            menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                        }

                        // Add the common menus
                        addCommonObjectMenus(menuItems,
                            SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT | 
                            OBJECT_REPORT, bSelectedNone, sType);

                        // Add an Object Privilege Menu
                        if (!bSelectedNone)
                        {
                            // For a selected name, create index, the optional spatial item, grant
                            // and synonym share one separated group.
                            menuItems.addElement(VtxSeperator.getSeperator());

                            // Add the create index command
                            menuItems.addElement(
                                new PopupMenuCommandItem(7503,
                                    m_vttsMsgBundle.getMessage("3002", false), sType,
                                    2));

                            // Add the spatial analyze index command for spatial tables
                            if (isSpatialAnalyzerInstalled() && isSpatialTable(session, sName))
                            {
                                // Shown only when the analyzer pack is installed and
                                // isSpatialTable finds the table in the geometry metadata; the
                                // pack test runs first, so the query is skipped without the pack.
                                menuItems.addElement(getRMCI_SPATIAL_ANALYZE_INDEX(sType));
                            }

                            menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                            menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(sType));
                        }

                        // The data-load submenu and the 10520 item are added with or without a
                        // selection; the submenu is a new AWT Menu per call holding ids 10510,
                        // 10511 and 10512, none of which has a case in updateMenu.
                        menuItems.addElement(VtxSeperator.getSeperator());
                        Menu dataLoadSeqMenu = new Menu(m_vtoMsgBundle
                            .getMessage("3317", false));
                        dataLoadSeqMenu.add(
                            new PopupMenuCommandItem(10510, m_vtoMsgBundle
                                .getMessage("3313", false),
                                sType, 2));
                        dataLoadSeqMenu.add(
                            new PopupMenuCommandItem(10511, m_vtoMsgBundle
                                .getMessage("3314", false),
                                sType, 2));
                        dataLoadSeqMenu.add(
                            new PopupMenuCommandItem(10512,
                                m_vtoMsgBundle.getMessage("3315", false), sType,
                                2));
                        menuItems.addElement(dataLoadSeqMenu);

                        // No separator precedes this 10520 item; it follows the data-load submenu
                        // directly.
                        menuItems.addElement(
                            new PopupMenuCommandItem(10520,
                                m_vtoMsgBundle.getMessage("3319", false), sType, 
                                2));

                        // Add the Tuning Pack commands
                        if (!bSelectedNone)
                        {
                            // Type 13 adds reorganize without the separator used by types 0, 4, 36
                            // and 37.
                            if (isTuningPackInstalled())
                            {
                                menuItems.addElement(getRMCI_REORGANIZE(sType));
                            }
                        }

                        // Add the Oracle Change Management Pack commands if installed
                        checkCMInstalled(menuItems, sType);

                        // Add the find objects command
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));
                    }
                    break;

                    // *****************************************************************************************
                case 15:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Type 15 gets the standard edit set and common menus with no privilege
                        // group; types 31 and 33 are built the same way.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT,
                        bSelectedNone, sType);

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    //
                    // *****************************************************************************************
                    //
                case 17:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));
                    // As for type 13, the wizard create item is added regardless of selection.
                    menuItems.addElement(getRMCI_CREATE_WITH_WIZARD(sType)); //add Creator Wizard

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        // Display contents (7513) for type 17; onUpdateViewContents lists 17, so
                        // it stays visible for a selected name.
                        menuItems.addElement(getRMCI_DISPLAY_CONTENTS_FOR(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT | 
                        OBJECT_REPORT, bSelectedNone, sType);

                    // With a selection, type 17 adds grant and synonym; both handlers list 17.
                    if (!bSelectedNone)
                    {
                        // Add an Object Privilege Menu
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                        menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(sType));
                    }

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    // *****************************************************************************************
                case 26:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Types 26 and 27 take display messages in the edit set and, below, omit
                        // SHOW_DEPENDENCIES and the change-management submenu.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_DISPLAY_MESSAGES(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems, SHOW_OBJECT_DDL | LIST_REPORT,
                                         bSelectedNone, sType);

                    // Create queue (7504) appears only here, and onUpdateCreateQueue shows it for
                    // type 26 alone. It is the only item built in this class with 10 as its last
                    // argument, where the others pass 2.
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        // Add the create queue command
                        menuItems.addElement(new PopupMenuCommandItem(7504,
                            m_vttsMsgBundle.getMessage("3005", false), sType,
                            10));
                    }

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    // *****************************************************************************************
                case 27:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_DISPLAY_MESSAGES(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems, SHOW_OBJECT_DDL | LIST_REPORT,
                                         bSelectedNone, sType);
                    // With a selection, type 27 gets queue start (7505) and stop (7506), which
                    // onUpdateQueueStart and onUpdateQueueStop keep visible only for 27.
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        // Add the queue start and stop commands
                        menuItems.addElement(
                            new PopupMenuCommandItem(
                                7505, m_vttsMsgBundle
                                .getMessage("3003", false),
                                sType, 2));
                        menuItems.addElement(
                            new PopupMenuCommandItem(
                                7506, m_vttsMsgBundle
                                .getMessage("3004", false),
                                sType, 2));
                    }

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;


                    // *****************************************************************************************
                case 28:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Types 28, 29 and 30 share one layout: no OBJECT_REPORT, grant without
                        // synonym, and no change-management submenu.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT,
                        bSelectedNone, sType);

                    // Add an Object Privilege Menu
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                    }

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    // *****************************************************************************************
                case 29:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, 
                        bSelectedNone, sType);

                    // Add an Object Privilege Menu
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                    }

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;

                    // *****************************************************************************************
                case 30:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, 
                        bSelectedNone, sType);

                    // Add an Object Privilege Menu
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                    }

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;


                    // *****************************************************************************************
                case 31:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Type 31 is built exactly like type 15.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, 
                        bSelectedNone, sType);

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;


                    // *****************************************************************************************
                case 32:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // For type 32 with a selection, a version-gated summary advisor item is
                        // slotted between create-like and quick edit.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        try
                        {
                            // Prints the connected version to standard output on each such build;
                            // it does not affect which items are added.
                            if (session != null)
                                System.out.println("VttsMenuFactory: database version = " + session.getDatabaseProductVersion());
                            // The advisor is added when the comparison with "9.0.2" is negative;
                            // type 78 uses the opposite test (>= 0). The nothing-selected branch
                            // below repeats this test, so for type 32 its presence depends only on
                            // the comparison.
                            if (session != null && session.compareDatabaseProductVersionTo("9.0.2") < 0)
                               menuItems.addElement(getRMCI_SUMMARY_ADVISOR(sType));
                        }
                        catch (VdbLostConnectionException oExp)
                        {
                            // A lost connection drops only the advisor item; building carries on,
                            // so quick edit and the rest are still added.
                            oExp.printStackTrace();
                        }
                        catch (VdbSQLException oExp)
                        {
                            // For SQL errors the failing statement text is traced before the stack
                            // is printed.
                            VxxtTRACE.out("VdbSQLException = "+oExp.sqlStmt);
                            oExp.printStackTrace();
                        }
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        // Id 7517 has no case in updateMenu, so it is never hidden or disabled
                        // there.
                        menuItems.addElement(
                            new PopupMenuCommandItem(7517,
                                m_vttsMsgBundle.getMessage("3042", false), sType,
                                2));
                        // Both version checks share one try block: if the first comparison throws,
                        // the second is not tried and neither 7518 nor 7519 is added, but remove
                        // below still is.
                        try
                        {
                            // A null session maps to -1, so the >= 0 test fails; a comparison
                            // result of exactly 0 passes, so a database reported equal to "8.1.5"
                            // gets 7518.
                            double dVersion = (session == null) ? -1 : session.compareDatabaseProductVersionTo("8.1.5");
                            if (dVersion >= 0)
                            {
                                menuItems.addElement(
                                new PopupMenuCommandItem(7518,
                                    m_vttsMsgBundle.getMessage("3043", false), sType,
                                    2));
                            }

                            // Checked independently of the first result, so a session passing both
                            // comparisons gets 7518 and 7519, while one passing only the "8.1.5"
                            // test gets 7518 alone.
                            dVersion = (session == null) ? -1 : session.compareDatabaseProductVersionTo("8.2");
                            if (dVersion >= 0)
                            {
                                menuItems.addElement(
                                new PopupMenuCommandItem(7519,
                                    m_vttsMsgBundle.getMessage("3044", false), sType,
                                    2));
                            }
                        }
                        catch (VdbLostConnectionException oExp)
                        {
                            oExp.printStackTrace();
                        }
                        catch (VdbSQLException oExp)
                        {
                            VxxtTRACE.out("VdbSQLException = "+oExp.sqlStmt);
                            oExp.printStackTrace();
                        }
                        // Remove is added after the try block, so it appears even when a version
                        // lookup failed.
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));

                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, 
                        bSelectedNone, sType);

                    // The type 32 privilege group has both grant and synonym.
                    if (!bSelectedNone)
                    {
                        // Add Object Privilege Menu
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                        menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(sType));
                    }
                    else
                    {
                        // With nothing selected the advisor check is repeated, so type 32 can show
                        // the advisor without a selection too, just without the create-like item
                        // before it.
                        try
                        {
                            if (session != null)
                                System.out.println("VttsMenuFactory: database version = " + session.getDatabaseProductVersion());
                            if (session != null && session.compareDatabaseProductVersionTo("9.0.2") < 0)
                               menuItems.addElement(getRMCI_SUMMARY_ADVISOR(sType));
                        }
                        catch (VdbLostConnectionException oExp)
                        {
                            oExp.printStackTrace();
                        }
                        catch (VdbSQLException oExp)
                        {
                            VxxtTRACE.out("VdbSQLException = "+oExp.sqlStmt);
                            oExp.printStackTrace();
                        }
                    }

                    try
                    {
                        // bSelectedNone is tested first, so no version query is made when nothing
                        // is selected; 10520 needs a selection and a comparison of at least zero
                        // against "8.1.5".
                        if (!bSelectedNone && session != null && session.compareDatabaseProductVersionTo("8.1.5") >= 0)
                        {
                            menuItems.addElement(VtxSeperator.getSeperator());
                            menuItems.addElement(
                                new PopupMenuCommandItem(10520,
                                    m_vtoMsgBundle.getMessage("3319", false), sType,
                                    2));
                        }
                    }
                    catch (VdbLostConnectionException oExp)
                    {
                        oExp.printStackTrace();
                    }
                    catch (VdbSQLException oExp)
                    {
                        VxxtTRACE.out("VdbSQLException = "+oExp.sqlStmt);
                        oExp.printStackTrace();
                    }

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;


                    // *****************************************************************************************
                case 33:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Type 33 is built exactly like types 15 and 31.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems, 
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, 
                        bSelectedNone, sType);

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;


                    // *****************************************************************************************
                case 36:
                    // Add the Partition menu commands
                    if (!bSelectedNone)
                    {
                        // Add the Object menu
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));

                        // only partitions of non-local indexes can be removed or split
                        if(isLocalPartitionedIndex(session, sName) == false)
                        {
                            // isLocalPartitionedIndex answers false for a null session, a name it
                            // cannot split, a failed query or a non-LOCAL result, so in all those
                            // cases remove and split (7512) are offered.
                            menuItems.addElement(getRMCI_SYS_REMOVE(sType));

                            menuItems.addElement(new PopupMenuCommandItem(7512, // Split Partition
                                m_vttsMsgBundle.getMessage("3026", false), sType, 
                                2));
                        }

                        // Reorganize again needs the tuning pack, with its own separator.
                        if(isTuningPackInstalled())
                        {
                            menuItems.addElement(VtxSeperator.getSeperator());
                            menuItems.addElement(getRMCI_REORGANIZE(sType));
                        }
                    }

                    // With nothing selected, type 36 returns an empty vector: it has no create,
                    // common, change-management or find items.
                    break;


                    // *****************************************************************************************
                case 37:
                    // Add the Partition menu commands
                    if (!bSelectedNone)
                    {
                        // Add the Object menu
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        // Type 37 gets a fixed run of partition commands with a selection and
                        // nothing without one; move (7510) and split (7512) are also shown for 36
                        // by their handlers, the others only for 37.
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));

                        menuItems.addElement(new PopupMenuCommandItem(7510, // Move Partition
                            m_vttsMsgBundle.getMessage("3040", false), sType, 
                            2));
                        menuItems.addElement(new PopupMenuCommandItem(7507, // Truncate
                            m_vttsMsgBundle.getMessage("3027", false), sType, 
                            2));

                        menuItems.addElement(new PopupMenuCommandItem(7509, // Local Index
                            m_vttsMsgBundle.getMessage("3030", false), sType, 
                            2));

                        menuItems.addElement(new PopupMenuCommandItem(7511, // Exchange
                            m_vttsMsgBundle.getMessage("3033", false), sType, 
                            2));

                        menuItems.addElement(new PopupMenuCommandItem(7512, // Split Partition
                            m_vttsMsgBundle.getMessage("3026", false), sType, 
                            2));

                        menuItems.addElement(new PopupMenuCommandItem(7508, // Merge
                            m_vttsMsgBundle.getMessage("3039", false), sType, 
                            2));

                        if (isTuningPackInstalled())
                        {
                            menuItems.addElement(VtxSeperator.getSeperator());
                            menuItems.addElement(getRMCI_REORGANIZE(sType));
                        }
                    }

                    break;


                    // *****************************************************************************************
                case 56:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        // Type 56 uses the standard edit set; below it gets grant and synonym but
                        // no change-management submenu and no OBJECT_REPORT.
                        menuItems.addElement(getRMCI_SYS_CREATE_LIKE(sType));
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));
                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, 
                        bSelectedNone, sType);

                    // Add an Object Privilege Menu
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(VtxSeperator.getSeperator());
                        menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(sType));
                        menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(sType));
                    }

                    // Add the find objects command
                    menuItems.addElement(VtxSeperator.getSeperator());
                    menuItems.addElement(getRMCI_FIND_DB_OBJECTS(sType));

                    break;


                    // *****************************************************************************************
                case 78:
                    // Add the create command
                    menuItems.addElement(getRMCI_SYS_CREATE(sType));
                    // Type 78 adds an extra item with id 10522 straight after create, regardless
                    // of selection, and never adds create-like.
                    menuItems.addElement(
                        new PopupMenuCommandItem(10522,
                            m_vtoMsgBundle.getMessage("3321", false), sType,
                            2));

                    // Add the update commands
                    if (!bSelectedNone)
                    {
                        menuItems.addElement(getRMCI_SYS_QUICK_EDIT(sType));
                        menuItems.addElement(getRMCI_SYS_REMOVE(sType));

                        try
                        {
                            if (session != null)
                                System.out.println("VttsMenuFactory: database version = " + session.getDatabaseProductVersion());
                            // The opposite of type 32: the advisor is added when the comparison
                            // with "9.0.2" is zero or more; a null session or a caught exception
                            // leaves it out.
                            if (session != null && session.compareDatabaseProductVersionTo("9.0.2") >= 0)
                               menuItems.addElement(getRMCI_SUMMARY_ADVISOR(sType));
                        }
                        catch (VdbLostConnectionException oExp)
                        {
                            oExp.printStackTrace();
                        }
                        catch (VdbSQLException oExp)
                        {
                            VxxtTRACE.out("VdbSQLException = "+oExp.sqlStmt);
                            oExp.printStackTrace();
                        }

                    }

                    // Add the common menus
                    addCommonObjectMenus(menuItems,
                        SHOW_DEPENDENCIES | LIST_REPORT,
                        bSelectedNone, sType);

                    // Add the Oracle Change Management Pack commands if installed
                    checkCMInstalled(menuItems, sType);

                    // Type 78 ends without the find command; its common menus carry only
                    // SHOW_DEPENDENCIES and LIST_REPORT.
                    break;

                // Known type indexes with no case here return an empty vector, whereas an unknown
                // type name gets the single 7500 item with an empty type string.
                default:
                    break;
            }
        }
        else
        {
            // unknown type: only the top-level command
            menuItems.addElement(
                new PopupMenuCommandItem(7500, 
                    m_vtoMsgBundle.getMessage("3302", false),
                    "", 2));
        }

        // return the menu items
        return menuItems;
    }

    // a non-schema type is treated as a container
    protected static boolean isContainerType(int dbTypeInfo)
    {
        // Simply the negation of isSchemaType for the given index, with no other check.
        if (VxxTypeConstants.isSchemaType(dbTypeInfo) == false)
        {
            return(true);
        }
        else
        {
            return(false);
        }
    }

    /**
     * Routes through checkPackInstalled, so whichever of the three accessors runs first triggers
     * all three lookups; the others then just read the cached flag.
     */
    private final static boolean isDBDiffInstalled()
    {
        checkPackInstalled();
        return(m_bDBDiffInstalled);
    } // end of isDBDiffInstalled()

    /**
     * Answers whether the named partition belongs to a LOCAL partitioned index by querying
     * sys.dba_part_indexes for the index's locality; every failure path returns false, which
     * callers read as not local.
     */
    private boolean isLocalPartitionedIndex(VdbIDLSession session, String name)
    {
        if(session == null)
        {
            return(false);
        }

        // for the local partitioned index, the name = owner.index_name.partition_name
        int nLeftDot = name.indexOf('.');
        // Rejects a name with no dot (-1), a leading dot (0) or a dot in last position. For
        // "APP.IDX1.P1" the dot is at 3, giving owner "APP" and subName "IDX1.P1".
        if(nLeftDot < 1 || nLeftDot == (name.length()-1))
        {
            // can't recognize
            return(false);
        }

        String owner = name.substring(0, nLeftDot);
        String subName = name.substring(nLeftDot+1);

        int nRightDot = subName.indexOf('.');
        // Takes the text up to the second dot, so "IDX1.P1" gives indexName "IDX1"; the partition
        // part after it is not used in the query.
        String indexName = subName.substring(0, nRightDot);

        // Single quotes in each part are doubled so they stay inside the SQL literal, so O'X
        // becomes 'O''X'; the match is exact, so the parts must be in the stored case.
        String sQuery = new String("SELECT locality FROM sys.dba_part_indexes WHERE owner = '")
                        + owner.replace("'", "''") + "' " 
                        + "AND index_name = '" + indexName.replace("'", "''") + "' ";

        VdbStringResultSet localIdxResultSet = null;
        try
        {
            // get the result set
            localIdxResultSet = new VdbStringResultSet(session.executeQuery(sQuery));

            // set True/False
            boolean isLocal = false;
            // Reads row 0, column 0 of the result; the comparison ignores case, so only a value
            // equal to LOCAL in any case makes the answer true.
            String str_pkgType = localIdxResultSet.getItem(0,0);
            if( str_pkgType!=null && str_pkgType.toUpperCase().equals("LOCAL") )
            {
                isLocal = true;
            }
            return(isLocal);
        }
        catch (VdbLostConnectionException oExp)
        {
            oExp.printStackTrace();
        }
        catch (VdbSQLException oExp)
        {
            VxxtTRACE.out("isSpatialTable: VdbSQLException = "+oExp.sqlStmt);
            oExp.printStackTrace();
        }
        // Reached only after a caught exception; the false answer here means type 36 still offers
        // remove and split.
        return(false);
    }

    /**
     * Same lazy check as isDBDiffInstalled, returning the analyzer flag.
     */
    private final static boolean isSpatialAnalyzerInstalled()
    {
        checkPackInstalled();
        return(m_bSpatialAnalyzerInstalled);
    } // end of isSpatialAnalyzerInstalled()

    // isSpatialIndex checks to see whether the index passed in is in fact 
    // a spatial index
    private boolean isSpatialIndex(VdbIDLSession session, String idxName)
    {
        // Checks run in order: null session, option support, name format, then the metadata query;
        // the first failing step answers false, as does any caught exception.
        if(session == null)
        {
            return(false);
        }

        // first check to see if the spatial option is supported
        if(!isSpatialOptionSupported(session))
        {
            return(false);
        }

        // Make sure the idxName is schemaname.idxname
        int nDotIndex = idxName.indexOf('.');
        // Needs a dot that is neither first nor last; everything after the first dot is the index
        // part, so "A.B.C" gives schema "A" and index "B.C".
        if(nDotIndex < 1 || nDotIndex == (idxName.length()-1))
        {
            // can't recognize
            return(false);
        }

        // get the schema part
        String strSchema=idxName.substring(0,nDotIndex);

        // get the idx name part
        String strIdx = idxName.substring(nDotIndex+1);

        // Looks the index up by owner and name in all_sdo_index_metadata, with quotes doubled; any
        // returned row makes it spatial.
        String sQuery = new String("SELECT DISTINCT SDO_INDEX_NAME FROM all_sdo_index_metadata WHERE SDO_INDEX_OWNER = '")
                        + strSchema.replace("'", "''") + "' " 
                        + "AND SDO_INDEX_NAME = '" + strIdx.replace("'", "''") + "' ";

        VdbStringResultSet spIndexResultSet = null;
        try
        {
            // get the result set
            spIndexResultSet = new VdbStringResultSet( session.executeQuery( sQuery ) );

            // set True/False
            boolean isSpatial = false;
            // A null result set or zero rows both mean not spatial.
            if( spIndexResultSet!=null && spIndexResultSet.getNumRows() > 0 )
            {
                isSpatial = true;
            }
            return(isSpatial);
        }
        catch (VdbLostConnectionException oExp)
        {
            oExp.printStackTrace();
        }
        catch (VdbSQLException oExp)
        {
            VxxtTRACE.out("isSpatialIndex:VdbSQLException = "+oExp.sqlStmt);
            oExp.printStackTrace();
        }
        return(false);
    }  // End of isSpatialIndex


    // isSpatialOptionSupported checks whether the session supports the
    // spatial option

    private boolean isSpatialOptionSupported(VdbIDLSession session)
    {
        if(session == null)
        {
            return(false);
        }
        try
        {
            // Asks the session about option code 18; both exception types are swallowed without
            // any trace, unlike the other lookups, and turn into false.
            return(session.isOptionSupported((short) 18));
        }
        catch (VdbLostConnectionException oExp)
        {
        }
        catch (VdbSQLException oExp)
        {
        }
        return(false);
    }


    /**
     * Mirrors isSpatialIndex but checks the name against all_sdo_geom_metadata by owner and
     * table_name; a name failing the dot check, a missing option, a null session or an exception
     * all give false.
     */
    private boolean isSpatialTable(VdbIDLSession session, String strTable)
    {
        if(session == null)
        {
            return(false);
        }

        // first check to see if the spatial option is supported
        if(!isSpatialOptionSupported(session))
        {
            return(false);
        }

        // Make sure the strTable is schemaname.tablename
        int nDotIndex = strTable.indexOf('.');
        if(nDotIndex < 1 || nDotIndex == (strTable.length()-1))
        {
            // can't recognize
            return(false);
        }

        // get the schema part
        String strSchema=strTable.substring(0,nDotIndex);

        // get the table name part
        String strTbl = strTable.substring(nDotIndex+1);
       
        String sQuery = new String("SELECT DISTINCT table_name FROM all_sdo_geom_metadata WHERE owner = '")
                        + strSchema.replace("'", "''") + "' " 
                        + "AND table_name = '" + strTbl.replace("'", "''") + "' ";


        VdbStringResultSet spTableResultSet = null;
        try
        {
            // get the result set
            spTableResultSet = new VdbStringResultSet( session.executeQuery( sQuery ) );

            // set True/False
            boolean isSpatial = false;
            // Any row makes the table spatial; zero rows or a null result set do not.
            if( spTableResultSet!=null && spTableResultSet.getNumRows() > 0 )
            {
                isSpatial = true;
            }
            return(isSpatial);
        }
        catch (VdbLostConnectionException oExp)
        {
            oExp.printStackTrace();
        }
        catch (VdbSQLException oExp)
        {
            VxxtTRACE.out("isSpatialTable: VdbSQLException = "+oExp.sqlStmt);
            oExp.printStackTrace();
        }
        return(false);
    }

    /**
     * Same lazy check, returning the tuning-pack flag.
     */
    private final static boolean isTuningPackInstalled()
    {
        checkPackInstalled();
        return(m_bTuningPackInstalled);
    } // end of isTuningPackInstalled()

    /**
     * Shows create index (7503) only for a selected name of type 0 or 13. Every onUpdate handler
     * here shares one pattern: trim-check the name, treat a non-schema type as no selection, then
     * set visibility from a per-command type list. The item must be an LWComponent, since it is
     * cast to one.
     */
    protected void onUpdateCreateIndexOn(int sType_Index, String sSelectedName, VdbIDLSession helper, MenuCommandItem menuItem)
    {
        // The name is trimmed, so a name of only spaces counts as nothing selected.
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        // treat non-schema types as nothing selected
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            // A non-schema type index forces the item hidden, whatever name was passed.
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            // The listed types match the getRMMenuCommandItems cases that add 7503; everything
            // else is hidden.
            switch (sType_Index)
            {
                case 0:
                case 13:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdateCreateIndexOn

    /**
     * Shows create queue (7504) only for a selected name of type 26, the one case that adds it.
     */
    protected void onUpdateCreateQueue(int sType_Index, String sSelectedName, 
                                            VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        // treat non-schema types as nothing selected
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 26:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdateCreateQueue


    /**
     * Shows create synonym (7502) for the nine listed types, exactly the cases of
     * getRMMenuCommandItems that add it; types 6 and 28 to 30 get grant without synonym and so are
     * left out.
     */
    protected void onUpdateCreateSynonymFor(int sType_Index, String sSelectedName, 
                                            VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        // treat non-schema types as nothing selected
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 3:
                case 5:
                case 7:
                case 11:
                case 12:
                case 13:
                case 17:
                case 32:
                case 56:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdateCreateSynonymFor

    /**
     * Shows grant privileges (7501) for the thirteen listed types, the same set of cases that add
     * grant in getRMMenuCommandItems.
     */
    protected void onUpdateGrantPrivilegesOn(int sType_Index, String sSelectedName, 
                                            VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        // treat non-schema types as nothing selected
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        // enable for the various schema objects
        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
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
                case 32:
                case 56:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdateGrantPrivilegesOn

    /**
     * Shows partition exchange (7511) only for type 37.
     */
    protected void onUpdatePartitionExchange(int sType_Index, String sSelectedName, VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 37:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdatePartitionExchange

    /**
     * Shows the local-index item (7509) only for type 37.
     */
    protected void onUpdatePartitionLocalIndex(int sType_Index, String sSelectedName, VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 37:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdatePartitionLocalIndex


    /**
     * Same rule as the other partition handlers: visible only for a selected name of type 37.
     */
    protected void onUpdatePartitionLocalIndexMakeUnusable(int sType_Index, String sSelectedName, 
        VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 37:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdatePartitionLocalIndexMakeUnusable

    /**
     * Likewise visible only for a selected name of type 37.
     */
    protected void onUpdatePartitionLocalIndexRebuildUnusable(int sType_Index, String sSelectedName, 
        VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 37:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdatePartitionLocalIndexRebuildUnusable


    /**
     * Merge (7508) shows only for type 37.
     */
    protected void onUpdatePartitionMerge(int sType_Index, String sSelectedName, VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 37:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdatePartitionMerge


    /**
     * Move (7510) is allowed for types 36 and 37, though getRMMenuCommandItems adds it only for
     * 37.
     */
    protected void onUpdatePartitionMove(int sType_Index, String sSelectedName, 
                                VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        // treat non-schema types as nothing selected
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 36:
                case 37:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdatePartitionMove

    /**
     * Split (7512) is shown for 36 and 37 without repeating the local-partition lookup; in menus
     * built by getRMMenuCommandItems, type 36 carries the item only when that lookup answered
     * false.
     */
    protected void onUpdatePartitionSplit(int sType_Index, String sSelectedName, VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 36:
                case 37:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdatePartitionSplit

    /**
     * Truncate (7507) shows only for type 37.
     */
    protected void onUpdatePartitionTruncate(int sType_Index, String sSelectedName, VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 37:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdatePartitionTruncate

    /**
     * Visible only for a selected name of type 37, like truncate.
     */
    protected void onUpdatePartitionTruncateDropStorage(int sType_Index, String sSelectedName, 
        VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 37:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdatePartitionTruncateDropStorage

    /**
     * Visible only for a selected name of type 37, like truncate.
     */
    protected void onUpdatePartitionTruncateReuseStorage(int sType_Index, String sSelectedName, 
        VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 37:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdatePartitionTruncateReuseStorage

    /**
     * Queue start (7505) shows only for type 27.
     */
    protected void onUpdateQueueStart(int sType_Index, String sSelectedName, VdbIDLSession helper, 
                        MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        // reset to disable if defaulted
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 27:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdateQueueStart


    /**
     * Queue stop (7506) shows only for type 27.
     */
    protected void onUpdateQueueStop(int sType_Index, String sSelectedName, VdbIDLSession helper, 
                        MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        // reset to disable if defaulted
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 27:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdateQueueStop


    /**
     * Shows spatial analyze (7515) for type 4 only when the pack is installed and isSpatialIndex
     * confirms the index, so each menu update runs a metadata query for a selected type-4 name.
     */
    protected void onUpdateSpatialAnalyze(int sType_Index, String sSelectedName, VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        // treat non-schema types as nothing selected
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        // hide without a selection or a session
        if (bSelectedNone || helper==null)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 4:
                    // The pack flag is tested first, so no query runs when the analyzer is absent.
                    if (isSpatialAnalyzerInstalled()==true && isSpatialIndex(helper, sSelectedName)==true)
                    {
                        ((LWComponent) menuItem).setVisible(true);
                    }
                    else
                    {
                        ((LWComponent) menuItem).setVisible(false);
                    }
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    }

    /**
     * Counterpart for type 13: spatial analyze index (7514) needs the pack and a table found by
     * isSpatialTable; a null session hides it before any lookup.
     */
    protected void onUpdateSpatialAnalyzeIndex(int sType_Index, String sSelectedName, VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        // treat non-schema types as nothing selected
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        // hide without a selection or a session
        if (bSelectedNone || helper==null)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            switch (sType_Index)
            {
                case 13:
                    if (isSpatialAnalyzerInstalled()==true && isSpatialTable(helper, sSelectedName)==true)
                    {
                        ((LWComponent) menuItem).setVisible(true);
                    }
                    else
                    {
                        ((LWComponent) menuItem).setVisible(false);
                    }
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    }

    /**
     * Shown for type indexes 12, 13, 17, 26 and 27. Because 7513 is shared, this also governs the display-contents
     * and display-messages items.
     */
    protected void onUpdateViewContents(int sType_Index, String sSelectedName, VdbIDLSession helper, MenuCommandItem menuItem)
    {
        boolean bSelectedNone = sSelectedName == null || sSelectedName.trim().equals("");

        // treat non-schema types as nothing selected
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            bSelectedNone = true;
        }

        if (bSelectedNone)
        {
            ((LWComponent) menuItem).setVisible(false);
        }
        else
        {
            // For example, the display-messages item added for type 26 and the display-contents
            // item for type 12 both stay visible with a selected name, as does view contents for
            // type 13.
            switch (sType_Index)
            {
                case 12:
                case 13:
                case 17:
                case 26:
                case 27:
                    ((LWComponent) menuItem).setVisible(true);
                    break;

                default:
                    ((LWComponent) menuItem).setVisible(false);
                    break;
            }
        }
    } // end of onUpdateViewContents

    /****************************************************************************
     * Update the menu items. This method retrieves all menu items of all contained
     * menu items (includes nested levels of menu) and updates them based on the
     * selected instance.
     * 
     * @param String The type of the instance selected in the object navigator.
     * @param String The name of the instance selected in the object navigator.
     * @param Object The Java object representing the session.
     * @param LWPopupMenu The menu to be updated.
     */

    public void updateMenu(String sType, String sName, Object helper, LWPopupMenu menu)
    {
        // get the session object
        VdbIDLSession session = null;
        // Only a session helper is passed on to the handlers; anything else reaches them as null,
        // which hides the spatial items and disables 10506 and 11011.
        if (helper instanceof VdbIDLSession)
        {
            session = (VdbIDLSession) helper;
        }

        // validate the input
        if (menu == null)
        {
            // A null menu is ignored before any item is touched.
            return;
        }

        // The menu must be a BaseMIContainer, since it is cast without a check; the child count is
        // read once, so only the children present at that moment are visited.
        BaseMIContainer bmic = (BaseMIContainer) menu;
        int nChildren = bmic.getContent().getComponentCount();
        // Trimmed, unlike in getRMMenuCommandItems, so a blank name counts as nothing selected.
        boolean bSelectedNone = sName == null || sName.trim().equals("");
        // neither a name nor a type is given
        boolean bNothingSelected = bSelectedNone && (sType == null || sType.trim().equals(""));

        Component container = null;
        // The index feeds the handlers as well as the 10519, 11010 and 11011 cases.
        int sType_Index = VxxTypeConstants.typeNameToIndex(sType);

        // treat non-schema types as nothing selected
        if (VxxTypeConstants.isSchemaType(sType_Index) == false)
        {
            // This sets bSelectedNone but not bNothingSelected, so with a type given and a blank
            // name, 902 and 911 are disabled while 7000, 7001 and 7500 stay enabled.
            bSelectedNone = true;
        }

        // Only direct children are visited here; nested levels are reached through the LWMenu
        // branch, which calls this method again.
        for (int index = 0; index < nChildren; index ++)
        {
            // update menu items of all contained leaf menus
            container = bmic.getContent().getComponent(index);
            if (container instanceof MenuCommandItem)
            {
                // Every command item is first reset to enabled, so a disable from an earlier
                // update does not linger. Visibility is not reset, so each visibility case below
                // sets it on every path; 10518 only hides, which stays consistent because the pack
                // flags never change after the first check.
                MenuCommandItem menuItem = (MenuCommandItem) container;
                ((LWComponent) menuItem).setEnabled(true);
                switch (menuItem.getCommandId())
                {
                    // 902 and 911 need a selected name of a schema type.
                    case 902:
                        if (bNothingSelected || bSelectedNone)
                        {
                            ((LWComponent) menuItem).setEnabled(false);
                        }
                        break;

                    case 911:
                        if (bNothingSelected || bSelectedNone)
                        {
                            ((LWComponent) menuItem).setEnabled(false);
                        }
                        break;


                    // 7000, 7001 and 7500 are disabled only when both name and type are blank.
                    case 7000:
                        if (bNothingSelected)
                        {
                            ((LWComponent) menuItem).setEnabled(false);
                        }
                        break;


                    case 7001:
                        if (bNothingSelected)
                        {
                            ((LWComponent) menuItem).setEnabled(false);
                        }
                        break;


                    case 7500:
                        if (bNothingSelected)
                        {
                            ((LWComponent) menuItem).setEnabled(false);
                        }
                        break;


                    // From here to 7515, each case hides the item when both name and type are
                    // blank and otherwise hands it to its handler, which sets visibility either
                    // way; the session passed may be null.
                    case 7501:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdateGrantPrivilegesOn(sType_Index, sName, session, menuItem);
                        }

                        break;

                    case 7502:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdateCreateSynonymFor(sType_Index, sName, session, menuItem);
                        }

                        break;

                    case 7503:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdateCreateIndexOn(sType_Index, sName, session, menuItem);
                        }

                        break;

                    case 7504:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdateCreateQueue(sType_Index, sName, session, menuItem);
                        }
                        break;


                    case 7505:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdateQueueStart(sType_Index, sName, session, menuItem);
                        }
                        break;


                    case 7506:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdateQueueStop(sType_Index, sName, session, menuItem);
                        }
                        break;


                    case 7507:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdatePartitionTruncate(sType_Index, sName, session, menuItem);
                        }
                        break;


                    case 7508:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdatePartitionMerge(sType_Index, sName, session, menuItem);
                        }
                        break;


                    case 7509:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdatePartitionLocalIndex(sType_Index, sName, session, menuItem);
                        }
                        break;


                    case 7510:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdatePartitionMove(sType_Index, sName, session, menuItem);
                        }
                        break;


                    case 7511:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdatePartitionExchange(sType_Index, sName, session, menuItem);
                        }
                        break;


                    case 7512:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdatePartitionSplit(sType_Index, sName, session, menuItem);
                        }
                        break;

                    // The view-contents, display-contents and display-messages items all carry
                    // 7513 and so all land here.
                    case 7513:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdateViewContents(sType_Index, sName, session, menuItem);
                        }
                        break;
                    case 7514:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdateSpatialAnalyzeIndex(sType_Index, sName, session, menuItem);
                        }
                        break;
                    case 7515:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent) menuItem).setVisible(false);
                        }
                        else
                        {
                            onUpdateSpatialAnalyze(sType_Index, sName, session, menuItem);
                        }
                        break;

                    // 10505 is disabled only when nothing at all is selected; otherwise
                    // onUpdateShowDependencies decides.
                    case 10505:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent)menuItem).setEnabled(false);
                        }
                        else
                        {
                            onUpdateShowDependencies(sType_Index, sName, session, menuItem);
                        }
                        break;

                    // 10506 also needs a session, so without one it is disabled even with a
                    // selection.
                    case 10506:
                        if (bNothingSelected == true || session == null)
                        {
                            ((LWComponent) menuItem).setEnabled(false);
                        }
                        break;

                    // 10518 is only ever hidden here, never shown again, which holds because the
                    // tuning flag is fixed after the first check.
                    case 10518:
                        if (isTuningPackInstalled() == false)
                        {
                            ((LWComponent)menuItem).setVisible(false);
                        }
                        break;

                    // reorganize command
                    case 10519:
                        // The inner break leaves the switch at once, so without the pack the
                        // selection test is skipped.
                        if (isTuningPackInstalled() == false)
                        {
                            ((LWComponent)menuItem).setVisible(false);
                            break;
                        }
                        
                        // Visible only for a selected schema name of types 0, 4, 13, 36 or 37, the
                        // same five types whose cases in getRMMenuCommandItems call
                        // getRMCI_REORGANIZE.
                        if (bNothingSelected == false && bSelectedNone == false &&
                            (sType_Index == 0 || sType_Index == 4 || sType_Index == 36 ||
                             sType_Index == 13 || sType_Index == 37))
                        {
                            ((LWComponent)menuItem).setVisible(true);
                        }
                        else
                        {
                            ((LWComponent)menuItem).setVisible(false);
                        }
                        break;

                    case 11010:
                        // 11010 is enabled only for type index 25 with something selected; 11011
                        // below also needs a session.
                        if (sType_Index != 25 || bNothingSelected == true)
                        {
                            ((LWComponent)menuItem).setEnabled(false);
                        }
                        break;

                    case 11011:
                        if (sType_Index != 25 || bNothingSelected == true || session == null)
                        {
                            ((LWComponent)menuItem).setEnabled(false);
                        }
                        break;

                    // 11012 is disabled only when nothing at all is selected.
                    case 11012:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent)menuItem).setEnabled(false);
                        }
                        break;

                    // 11050 defers to onUpdateExtract unless nothing is selected.
                    case 11050:
                        if (bNothingSelected == true)
                        {
                            ((LWComponent)menuItem).setEnabled(false);
                        }
                        else
                        {
                            onUpdateExtract(sType_Index, sName, session, menuItem);
                        }
                        break;

                    // Ids with no case, such as 7517, 10520 and 10521 built above, keep the
                    // enabled state set at the top of the pass.
                    default:
                        break;
                }
            } // end of update menu items for all contained leaf menus
            else if (container instanceof CheckboxMenuCommandItem)
            {
                // Checkbox items are not reset to enabled; only id 10504 is handled, through
                // onUpdateAdvance.
                CheckboxMenuCommandItem cmdItem = (CheckboxMenuCommandItem) container;
                switch (cmdItem.getCommandId())
                {
                    case 10504:
                        onUpdateAdvance(sType_Index, sName, session, cmdItem);
                        break;

                    default:
                        break;
                }
            }
            else if (container instanceof LWMenu) 
            {
                // update menu items of all contained leaf menus
                updateMenu(sType, sName, helper, ((LWMenu) container).getSubMenu());
                // After the submenu has been updated, its state is derived from its direct
                // MenuCommandItem children: visible if any is visible, enabled if any is enabled.
                // A submenu whose three items are all hidden is hidden itself, and one holding
                // only separators or nested submenus ends up hidden and disabled.
                boolean bMenuVisible = false, bMenuEnabled = false;
                for (int iIndex =0, nSubChildren = 
                                ((BaseMIContainer) ((LWMenu) container).getSubMenu()).getContent().getComponentCount();
                     iIndex < nSubChildren;
                     iIndex ++)
                {
                    Component subItem = ((BaseMIContainer) ((LWMenu) container).getSubMenu()).getContent().
                        getComponent(iIndex);
                    if (subItem instanceof MenuCommandItem &&
                        subItem.isVisible())
                    {
                        bMenuVisible = true;
                    }
                    if (subItem instanceof MenuCommandItem &&
                        subItem.isEnabled())
                    {
                        bMenuEnabled = true;
                    }
                    // Stops scanning once both answers are known.
                    if (bMenuVisible && bMenuEnabled)
                    {
                        break;
                    }
                }
                // The submenu's own enabled state is overwritten on every update, not only
                // cleared.
                if (bMenuEnabled)
                {
                    container.setEnabled(true);
                }
                else
                {
                    container.setEnabled(false);
                }
                 
                // Visibility is recomputed the same way, so a submenu hidden earlier reappears
                // once any child becomes visible again.
                if (bMenuVisible)
                {
                    container.setVisible(true);
                }
                else
                {
                    container.setVisible(false);
                }
            }
        }
    } // end of updateMenu()

    /***************************************************************************
     * updateMenu for PopupCommandMenu
     * 
     */

    public void updateMenu(String sType, String sName, Object helper,
        PopupCommandMenu menu)
    {
        // Update the Extract Menus
        updateExtractMenu(sType, sName, helper, menu);

    } // end of updateMenu()

}
