/*
 * Builds right-click menu item lists for several object types. Before a menu is shown, it enables,
 * disables, shows, hides and checks the menu's items from the connected database's state, the
 * user's privilege value, the server version and the archive log settings. getRMMenuCommandItems
 * produces a fixed item sequence per type index. The two updateMenu overloads walk an existing
 * menu and send each command id to an onUpdate or _update helper. The helpers share per-instance
 * caches that are filled lazily from the session, and each updateMenu call resets them at its end
 * so the next refresh queries the session again.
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
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Menu factory for the type indices handled below; the shared entries such as quick edit, create,
 * remove and the common list-report items come from inherited helpers like getRMCI_SYS_QUICK_EDIT
 * and addCommonObjectMenus.
 */
public class VttiMenuFactory extends VttMenuFactory 
{
    /**
     * Static bundles shared by every instance; item labels are fetched by key, nearly all from the
     * Vtti bundle, with item 911 taking its label from the Vto bundle.
     */
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");;
    private static MessageBundle m_vttiMsgBundle = new MessageBundle("Vtti");;

    // cached result of userHasSYSDBAPrivilege(), -1 until queried
    private int m_userHasRequiredCredentials = -1;
    // database state: 0 not available, 1 not mounted, 2 mounted, 3 open; -1 until queried
    private int m_dbState = -1;
    /**
     * Codes that processExceptionToSetDBState turns into m_dbState values: 1034 gives 0, 1507
     * gives 1 and 1219 gives 2.
     */
    public static final int NOT_AVAILABLE = 1034;
    public static final int NOT_MOUNTED = 1507;
    public static final int NOT_OPEN = 1219;

    /**
     * Archive mode flag filled by initializeArchiveLogInfo; it gates items 12514 to 12516 and the
     * check marks of the archive checkboxes, and updateMenu clears it when there is no selection
     * or no session.
     */
    private boolean m_bArchiveLogMode     = false;
    /**
     * True only when archive mode is on and the archiver is reported as started, or the
     * getArchiveDetails path says so; read by both onUpdateAutomaticArchival overloads.
     */
    private boolean m_bAutomaticArchival  = false;
    /**
     * Enables the archive log checkbox in onUpdateArchiveLog; it is set only for privilege value
     * 1, and on 8.0 or later it also needs log_mode to be ARCHIVELOG.
     */
    private boolean m_bEnableArchiveLogModeMenu = false;
    /**
     * Version cache for isNotO8DatabaseOrHigher: -1 not yet asked, 0 older than 8.0, 1 at or above
     * 8.0.
     */
    private int     m_O8OrHigher = -1;

    /**
     * Makes initializeArchiveLogInfo run its queries at most once until updateMenu sets this back
     * to false at the end of a refresh.
     */
    private boolean m_bArchiveInfoInitialized  = false;

    /**
     * Sets the enabled state of database-level items in a PopupCommandMenu from the privilege
     * value and m_dbState, which is re-read from the session first. Items 12514 to 12516 read
     * m_bArchiveLogMode as it stands, and only the 12513 checkbox branch refreshes it; in the list
     * getRMMenuCommandItems builds for type 23, that checkbox comes before the submenu holding
     * 12514 to 12516. Example: privilege 1 and state 3 disables 12508, enables 12509, 12512 and
     * 12517, and enables 12514 to 12516 only when archive mode is on.
     */
    private void _updateDatabaseMenu(String selectedName, VdbIDLSession sessionId, PopupCommandMenu menu)
    {	
        // Without a session no state or privilege can be read, so every item keeps its current
        // state.
        if (sessionId == null)
            return;

        boolean startUp = (selectedName == null || selectedName.equals(""));
        // Always reads the live state here instead of relying on the initializeDatabaseInfo cache,
        // so every case below works on a current value.
        m_dbState = getDatabaseState(sessionId);
        int numItems = menu.getItemCount();

        for (int i = 0; i < numItems; i++)
        {
            Object m = menu.getItemAt(i);
            if (m instanceof PopupMenuCommandItem)
            {
                PopupMenuCommandItem item = (PopupMenuCommandItem)m;
                switch (item.getCommandId())
                {
                    case 12508:
                        // Privilege value 1 enables the item unless the database is open (state
                        // 3); value 2 enables it in any state; any other value disables it.
                        if (userHasRequiredCredentials(sessionId) == 1)
                        {
                            if (m_dbState != 3)
                            {
                                item.setEnabled(true);
                            }
                            else
                            {
                                item.setEnabled(false);
                            }
                        }
                        else
                        {
                            if (userHasRequiredCredentials(sessionId)  == 2)
                            {
                                item.setEnabled(true);
                            }
                            else
                            {
                                item.setEnabled(false);
                            }
                        }
                        break;
                    // Same privilege pattern, but value 1 needs any state other than 0 (not
                    // available), e.g. states 1, 2 and 3 all enable it.
                    case 12509:
                        if (userHasRequiredCredentials(sessionId) == 1)
                        {
                            if (m_dbState != 0)
                            {
                                item.setEnabled(true);
                            }
                            else
                            {
                                item.setEnabled(false);
                            }
                        }
                        else
                        {
                            if (userHasRequiredCredentials(sessionId)  == 2)
                            {
                                item.setEnabled(true);
                            }
                            else
                            {
                                item.setEnabled(false);
                            }
                        }
                        break;
                    // Only privilege value 1 with state 1 (not mounted) enables this item; value 2
                    // gets no exception here.
                    case 12510:
                        if (userHasRequiredCredentials(sessionId) == 1)
                        {
                            if (m_dbState == 1)
                            {
                                item.setEnabled(true);
                            }
                            else
                            {
                                item.setEnabled(false);
                            }
                        }
                        else
                        {
                            item.setEnabled(false);
                        }
                        break;
                    // Only privilege value 1 with state 2 (mounted) enables this item.
                    case 12511:
                        if (userHasRequiredCredentials(sessionId) == 1)
                        {
                            if (m_dbState == 2)
                            {
                                item.setEnabled(true);
                            }
                            else
                            {
                                item.setEnabled(false);
                            }
                        }
                        else
                        {
                            item.setEnabled(false);
                        }
                        break;
                    // Privilege value 1 and a reachable database (state not 0) are both required.
                    case 12512:
                        if (userHasRequiredCredentials(sessionId)  == 1)
                        {
                            if (m_dbState != 0)
                            {
                                item.setEnabled(true);
                            }
                            else
                            {
                                item.setEnabled(false);
                            }
                        }
                        else
                        {
                            item.setEnabled(false);
                        }
                        break;
                    // All three need privilege value 1, an open database (state 3) and archive
                    // mode; e.g. open but in no-archive mode leaves them disabled.
                    case 12514:
                    case 12515:
                    case 12516:
                        if (userHasRequiredCredentials(sessionId) == 1)
                        {
                            if (m_dbState == 3 && m_bArchiveLogMode)
                            {
                                item.setEnabled(true);
                            }
                            else
                            {
                                item.setEnabled(false);
                            }
                        }
                        else
                        {
                            item.setEnabled(false);
                        }
                        break;
                    // No privilege check: enabled whenever the database state is anything but 0.
                    case 12517:
                        if (m_dbState != 0)
                        {
                            item.setEnabled(true);
                        }
                        else
                        {
                            item.setEnabled(false);
                        }
                        break;
                }
            }
            else if (m instanceof Menu)
            {
                // AWT submenus are searched one level deep, and inside them only 12514 to 12516
                // are handled, with the same rule as at the top level.
                int numItems2 = ((Menu)m).getItemCount();
                for (int j = 0; j < numItems2; j++)
                {
                    MenuItem m2 = ((Menu)m).getItem(j);
                    if (m2 instanceof PopupMenuCommandItem)
                    {
                        PopupMenuCommandItem item = (PopupMenuCommandItem)m2;
                        switch (item.getCommandId())
                        {
                            case 12514:
                            case 12515:
                            case 12516:
                                if (userHasRequiredCredentials(sessionId) == 1)
                                {
                                    if (m_dbState == 3 && m_bArchiveLogMode)
                                    {
                                        item.setEnabled(true);
                                    }
                                    else
                                    {
                                        item.setEnabled(false);
                                    }
                                }
                                else
                                {
                                    item.setEnabled(false);
                                }
                                break;
                        }
                    }

                }
            }

            // A separate if rather than an else branch, so checkbox items are tested whatever the
            // branches above did.
            if (m instanceof CheckBoxMenuCommandItem)
            {
                CheckBoxMenuCommandItem item = (CheckBoxMenuCommandItem)m;
                switch (item.getCommandId())
                {
                    case 12504:
                        // m_dbState was already set at the start of this method, so this only
                        // queries again if the session reported -1.
                        initializeDatabaseInfo(sessionId);
                        if (userHasRequiredCredentials(sessionId) == 1)
                        {
                            if (m_dbState != 0)
                            {
                                item.setEnabled(true);
                            }
                            else
                            {
                                item.setEnabled(false);
                            }
                        }
                        else
                        {
                            item.setEnabled(false);
                        }
                        
                        // The check mark mirrors getRestrictedAccess, which runs a database query;
                        // with state 0 no query is made and the box is left unchecked.
                        if (m_dbState != 0)
                            item.setState(getRestrictedAccess(sessionId));
                        else
                            item.setState(false);
                        break;

                    // Archive info must be loaded after the state and before
                    // onUpdateAutomaticArchival reads the flags; without privilege value 1 the
                    // item is only disabled and its check mark is left as it was.
                    case 12513:
                        if (userHasRequiredCredentials(sessionId) == 1)
                        {
                            initializeDatabaseInfo(sessionId);
                            initializeArchiveLogInfo(sessionId);
                            onUpdateAutomaticArchival(item);
                        }
                        else
                        {
                            item.setEnabled(false);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Enables or disables session-level items of a PopupCommandMenu; the only item changed here is
     * 12501 found inside an AWT submenu, which depends on the server being 8.0 or later.
     */
    private void _updateSessionMenu(String selectedName, VdbIDLSession sessionId, PopupCommandMenu menu)
    {	
        if (sessionId == null)
            return;

        boolean startUp = (selectedName == null || selectedName.equals(""));
        int numItems = menu.getItemCount();

        for (int i = 0; i < numItems; i++)
        {
            Object m = menu.getItemAt(i);
            if (m instanceof PopupMenuCommandItem)
            {
                PopupMenuCommandItem item = (PopupMenuCommandItem)m;
                switch (item.getCommandId())
                {
                }
            }
            else if (m instanceof Menu)
            {
                int numItems2 = ((Menu)m).getItemCount();
                for (int j = 0; j < numItems2; j++)
                {
                    MenuItem m2 = ((Menu)m).getItem(j);
                    if (m2 instanceof PopupMenuCommandItem)
                    {
                        PopupMenuCommandItem item = (PopupMenuCommandItem)m2;
                        switch (item.getCommandId())
                        {
                            case 12501:
                                // isNotO8DatabaseOrHigher also answers true when the version
                                // comparison throws, so a lost connection disables the item.
                                if (isNotO8DatabaseOrHigher(sessionId))
                                {
                                    item.setEnabled(false);
                                }
                                else
                                {
                                    item.setEnabled(true);
                                }
                                break;
                        }
                    }

                }
            }
        }
    }

    /**
     * Stores the state in the shared m_dbState as well as returning it, so every later check in
     * the same refresh sees this value until updateMenu resets it to -1.
     */
    private int getDatabaseState(VdbIDLSession sessionId)
    {
        m_dbState = sessionId.getDatabaseState();
        return m_dbState;
    }

    // this factory supplies no menu command items here
    public Vector getMenuCommandItems(String type, String name, Object oConnectID) 
    {
        VdbIDLSession sessionId = null;
        // Returns null in every case, never an empty Vector, so callers must handle null.
        Vector v = null;

        if (oConnectID instanceof VdbIDLSession)
        {
            sessionId = (VdbIDLSession)oConnectID;
        }
        if (type == null)
            return v;

        return (v);
    }

    /**
     * Builds the right-click item list for one object type: the type name is mapped to an index,
     * and each known index gets a fixed sequence of items, separators and submenus. A null or
     * empty name selects the reduced startUp variant for most types. Returns an empty Vector for a
     * null type, and also for an unrecognised type or index, after writing a trace line.
     */
    public Vector getRMMenuCommandItems(String type, String name, Object oConnectID) 
    {
        VdbIDLSession sessionId = null;

        if (oConnectID instanceof VdbIDLSession)
        {
            sessionId = (VdbIDLSession)oConnectID;
        }

        // Unlike getMenuCommandItems, this method returns an empty Vector rather than null when
        // type is null.
        Vector v = new Vector();
        if (type == null)
            return v;

        boolean startUp = (name == null || name.equals(""));

        // -1 means the type name is not recognised; only a trace line is written and the empty
        // list is returned.
        int typeId = VxxTypeConstants.typeNameToIndex(type);
        Menu subMenu;
        String noName = null;

        if (typeId != -1)
        {
            switch (typeId)
            {
                // With a name: quick edit, the common list-report entries, a separator, a submenu
                // holding 12500 and 12501, and 12519 only when the server compares at or above
                // 8.1.5.
                case 21:
                    if (!startUp)
                    {
                        v.addElement(getRMCI_SYS_QUICK_EDIT(type));
                        addCommonObjectMenus(v, VttMenuFactory.LIST_REPORT, startUp, type);
                        v.addElement(VtxSeperator.getSeperator());

                        subMenu = new Menu(m_vttiMsgBundle.getMessage("3001",false));
                        subMenu.add(new PopupMenuCommandItem(12500, m_vttiMsgBundle.getMessage("3002",false), type, 2));
                        subMenu.add(new PopupMenuCommandItem(12501, m_vttiMsgBundle.getMessage("3003",false), type, 2));
                        v.addElement(subMenu);

                        // Stays -1 when the version query throws, so a lost connection or SQL
                        // error leaves 12519 out instead of failing the whole menu.
                        int compareversion = -1;
                        try 
                        {
                            // the extra session item is only offered for 8.1.5 or higher
                            compareversion = sessionId.compareDatabaseProductVersionTo("8.1.5");
                        } 
                        catch ( VdbLostConnectionException  e) 
                        {
                            VxxtTRACE.out(new StringBuffer().append("VttiMenuFactory.getRMMenuCommandItems: ").append(e.reason).toString());
                        } 
                        catch ( VdbSQLException  e) 
                        {
                            VxxtTRACE.out(new StringBuffer().append("VttiMenuFactory.getRMMenuCommandItems: ").append(e.reason).toString());
                        }

                        if ( compareversion >= 0 )
                        {
                            v.addElement(new PopupMenuCommandItem(12519,m_vttiMsgBundle.getMessage("3042", false), type, 2));
                        }
                    }
                    else
                    {
                        addCommonObjectMenus( v, VttMenuFactory.LIST_REPORT, startUp, type, true);
                    }
                    break;

                // 12502 and 12503 are added after a separator only when a name is given; both
                // branches add the same common entries.
                case 22:
                    if (!startUp)
                    {
                        addCommonObjectMenus( v, VttMenuFactory.LIST_REPORT, startUp, type,true);
                        v.addElement(VtxSeperator.getSeperator());
                        v.addElement(new PopupMenuCommandItem(12502, m_vttiMsgBundle.getMessage("3004",false), type, 2));
                        v.addElement(new PopupMenuCommandItem(12503, m_vttiMsgBundle.getMessage("3005",false), type, 2));
                    }
                    else
                    {
                        addCommonObjectMenus( v, VttMenuFactory.LIST_REPORT, startUp, type,true);
                    }
                    break;

                // Built the same whether or not a name is given. The 12513 checkbox, which loads
                // the archive info in _updateDatabaseMenu, is placed before the submenu whose
                // items 12514 to 12516 read that info.
                case 23:
                    v.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    v.addElement(VtxSeperator.getSeperator());
                    v.addElement(new PopupMenuCommandItem(12508, m_vttiMsgBundle.getMessage("3014",false), type, 2));
                    v.addElement(new PopupMenuCommandItem(12509, m_vttiMsgBundle.getMessage("3015",false), type, 2));
                    CheckBoxMenuCommandItem nextItem = new CheckBoxMenuCommandItem(12513, m_vttiMsgBundle.getMessage("3019",false), type, 2);
                    v.addElement(nextItem);
                    subMenu = new Menu(m_vttiMsgBundle.getMessage("3020", false));
                    subMenu.add(new PopupMenuCommandItem(12514, m_vttiMsgBundle.getMessage("3021",false), type, 2));
                    subMenu.add(new PopupMenuCommandItem(12515, m_vttiMsgBundle.getMessage("3022",false), type, 2));
                    subMenu.add(new PopupMenuCommandItem(12516, m_vttiMsgBundle.getMessage("3023",false), type, 2));
                    v.addElement(subMenu);
                    // The variable is reused for a second checkbox, 12504, whose check mark later
                    // mirrors getRestrictedAccess.
                    nextItem = new CheckBoxMenuCommandItem(12504, m_vttiMsgBundle.getMessage("3011",false), type, 2);
                    v.addElement(nextItem);
                    v.addElement(new PopupMenuCommandItem(12517, m_vttiMsgBundle.getMessage("3035",false), type, 2));

                    break;

                // With a name, 911 (labelled from the Vto bundle) and 12507 follow the common
                // entries; onUpdateStoConfigMenus shows them only for this type index.
                case 24:
                    if (!startUp)
                    {
                        v.addElement(getRMCI_SYS_QUICK_EDIT(type));
                        addCommonObjectMenus( v, VttMenuFactory.LIST_REPORT, startUp, type );
                        v.addElement(VtxSeperator.getSeperator());
                        v.addElement(new PopupMenuCommandItem(911, m_vtoMsgBundle.getMessage("3304", false), type, 2));
                        v.addElement(new PopupMenuCommandItem(12507, m_vttiMsgBundle.getMessage("3013",false), type, 2));
                    }
                    else
                    {
                        addCommonObjectMenus( v, VttMenuFactory.LIST_REPORT, startUp, type, true);
                    }
                    break;

                // Same first four entries as type 23, without the archive, restricted-access and
                // 12517 items.
                case 34:
                    v.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    v.addElement(VtxSeperator.getSeperator());
                    v.addElement(new PopupMenuCommandItem(12508, m_vttiMsgBundle.getMessage("3014",false), type, 2));
                    v.addElement(new PopupMenuCommandItem(12509, m_vttiMsgBundle.getMessage("3015",false), type, 2));
                    break;

                // Create is always offered; create-like, quick edit and remove need a name. The
                // common entries get LIST_REPORT and SHOW_OBJECT_DDL combined as a bit mask.
                case 75:
                    v.addElement(getRMCI_SYS_CREATE(type));
                    if (!startUp)
                    {
                        v.addElement(getRMCI_SYS_CREATE_LIKE(type));
                        v.addElement(getRMCI_SYS_QUICK_EDIT(type));
                        v.addElement(getRMCI_SYS_REMOVE(type));
                    }
                    addCommonObjectMenus( v, VttMenuFactory.LIST_REPORT | VttMenuFactory.SHOW_OBJECT_DDL, startUp, type);
                    break;

                // As for type 75, with an extra wizard create entry that is offered even without a
                // name.
                case 76:
                    v.addElement(getRMCI_SYS_CREATE(type));
                    v.addElement(getRMCI_CREATE_WITH_WIZARD(type));
                    if (!startUp)
                    {
                        v.addElement(getRMCI_SYS_CREATE_LIKE(type));
                        v.addElement(getRMCI_SYS_QUICK_EDIT(type));
                        v.addElement(getRMCI_SYS_REMOVE(type));
                    }
                    addCommonObjectMenus( v, VttMenuFactory.LIST_REPORT | VttMenuFactory.SHOW_OBJECT_DDL, startUp, type);
                    break;

                // Only the quick edit entry, with or without a name.
                case 103:
                    v.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    break;

                // The trace is written at level 2 and the list is returned without entries for
                // this type.
                default:
                    VxxtTRACE.out(new StringBuffer().append("unknown object type in VttiMenuFactory: ").append(type).toString(), 2);
                    break;
            }
        }
        else
        {
            VxxtTRACE.out(new StringBuffer().append("unknown type in VttiMenuFactory: ").append(type).toString(), 2);
        }
        return v;
    }

    /**
     * Tells whether the instance runs in restricted mode by querying v$instance. On 8.0 or later
     * the logins column must read RESTRICTED, compared trimmed and ignoring case. Before 8.0 a
     * decode yields 1 for restricted. Returns false for a session that is not a real connection
     * and when either session exception occurs. Relies on the query returning at least one row and
     * one column. Example: a logins value of " restricted " trims and matches, giving true.
     */
    public boolean getRestrictedAccess(VdbIDLSession sessionId) 
    {
        // Skips the query entirely for sessions that report no real connection.
        if ( !sessionId.isRealConnection() )
            return false;

        try {
            String sQuery="";
            // The comparison result is reused after the query to pick how the result is read, so
            // the query choice and the result check must stay in step.
            int compareVersion = sessionId.compareDatabaseProductVersionTo("8.0");

            if (compareVersion >= 0)
            {
                sQuery = "SELECT logins from v$instance";
            }
            else
            {
                sQuery = "SELECT decode(value,0,0,1)  FROM v$instance where key in 'RESTRICTED MODE'";
            }

            String[][] restrict = sessionId.executeQuery(sQuery);	

            if (compareVersion >= 0)
            {
                if ( restrict[0][0].trim().equalsIgnoreCase("RESTRICTED") )
                    return true;
                else
                    return false;
            }
            else
            {
                if ( restrict[0][0].trim().equalsIgnoreCase("1") )
                    return true;
                else
                    return false;
            }

        } 
        catch ( VdbLostConnectionException  e) 
        {
            VxxtTRACE.out(new StringBuffer().append("Exception from GetDBOpenWithResetlogs: ").append(e.reason).toString());
            return false;
        } 
        catch ( VdbSQLException  e) 
        {
            VxxtTRACE.out(new StringBuffer().append("Exception from GetDBOpenWithResetlogs : ").append(e.reason).toString());
            return false;
        }
    }

    /**
     * Fills the three archive flags once per refresh and needs m_dbState loaded first, which every
     * caller does through initializeDatabaseInfo. Any state other than 2 or 3, including the
     * unqueried -1, clears all three flags without querying. On 8.0 or later it reads log_mode
     * from v$database and, for privilege value 1 in archive mode, archiver from v$instance. Before
     * 8.0 it uses getArchiveDetails. Either session exception clears every flag.
     */
    void initializeArchiveLogInfo (VdbIDLSession sessionId)
    {
        if (m_bArchiveInfoInitialized)
            return;

        // Clears the version cache so that isNotO8DatabaseOrHigher asks the session again during
        // this initialization.
        m_O8OrHigher = -1;
        if (m_dbState != 2 && m_dbState != 3 )
        {			
            m_bArchiveLogMode = false;
            m_bAutomaticArchival = false;
            m_bEnableArchiveLogModeMenu = false;
        }
        else
        {
            try
            {				
                if (!isNotO8DatabaseOrHigher(sessionId))
                {
                    String result[][]  = sessionId.executeQuery("SELECT log_mode FROM v$database");
                    String archiveLogMode;
                    // A null or empty result falls back to an empty string, which matches neither
                    // mode and so leaves archive mode off.
                    if (result != null && result.length > 0 && result[0] != null && result[0].length > 0)
                    {
                        archiveLogMode = result[0][0];
                    }
                    else
                    {
                        archiveLogMode = "";
                    }

                    // The comparison is exact and case-sensitive: only ARCHIVELOG turns archive
                    // mode on; NOARCHIVELOG and any other value turn it off.
                    if (archiveLogMode.equals("NOARCHIVELOG"))
                    {
                        m_bArchiveLogMode = false;
                    }
                    else
                    {
                        if (archiveLogMode.equals("ARCHIVELOG"))
                        {
                            m_bArchiveLogMode = true;
                        }
                        else
                        {
                            m_bArchiveLogMode = false;
                        }

                    }
                    // The archiver is only queried when the caller has privilege value 1 and
                    // archive mode is on; in every other case both dependent flags are cleared.
                    if (userHasRequiredCredentials(sessionId) == 1 && m_bArchiveLogMode)
                    {
                        m_bEnableArchiveLogModeMenu = true;
                        String result2[][]  = sessionId.executeQuery("SELECT archiver FROM v$instance");
                        String autoArchival;
                        if (result2 != null && result2.length > 0 && result2[0] != null && result2[0].length > 0)
                        {
                            autoArchival = result2[0][0];
                        }
                        else
                        {
                            autoArchival = "";
                        }

                        // Only the exact value STARTED counts as automatic archival; e.g. STOPPED
                        // or an empty result gives false.
                        if (autoArchival.equals("STARTED"))
                        {
                            m_bAutomaticArchival = true;
                        }
                        else
                        {
                            m_bAutomaticArchival = false;
                        }
                    }
                    else
                    {
                        m_bAutomaticArchival = false;
                        m_bEnableArchiveLogModeMenu = false;
                    }
                }
                else
                {
                    if (userHasRequiredCredentials(sessionId)  == 1)
                    {
                        // Index 0 of the returned array drives archive mode and index 1 drives
                        // automatic archival, each on only for the string true. The menu flag is
                        // set on this path even when archive mode comes back false.
                        String[] autoArchAttribs = sessionId.getArchiveDetails();
                        if (autoArchAttribs[0].equals("true"))
                        {
                            m_bArchiveLogMode = true;
                        }
                        else
                        {
                            m_bArchiveLogMode = false;
                        }

                        if (autoArchAttribs[1].equals("true"))
                        {
                            m_bAutomaticArchival = true;
                        }
                        else
                        {
                            m_bAutomaticArchival = false;
                        }
                        m_bEnableArchiveLogModeMenu = true;
                    }
                    else
                    {
                        m_bArchiveLogMode = false;
                        m_bAutomaticArchival = false;
                        m_bEnableArchiveLogModeMenu = false;
                    }
                }
            }
            catch (VdbSQLException|VdbLostConnectionException sqlExcp)
            {
                m_bArchiveLogMode = false;
                m_bAutomaticArchival = false;
                m_bEnableArchiveLogModeMenu = false;
                m_O8OrHigher = -1;
            }
        }
        // Marked initialized even after an exception, so a failed query is not retried until
        // updateMenu clears the flag.
        m_bArchiveInfoInitialized = true;
        // The version cache is cleared again on the way out, so the next version check in this
        // refresh queries the session afresh.
        m_O8OrHigher = -1;
    }

    /**
     * Queries the state only while the cache is -1; updateMenu puts it back to -1 after each
     * refresh, so this path reads the state at most once per refresh.
     */
    void initializeDatabaseInfo (VdbIDLSession sessionId)
    {
        if (m_dbState == -1)
            m_dbState = getDatabaseState(sessionId);
    }

    /**
     * True for any type index that VxxTypeConstants does not classify as an instance type.
     */
    protected static boolean isContainerType (int nType)
    {
        if (!VxxTypeConstants.isInstanceType(nType))
            return true;
        else
            return false;
    }

    /**
     * Cached negative version test: true means the server is older than 8.0 or the comparison
     * could not be made. A thrown exception returns true without caching, so the next call tries
     * again. Example: compareDatabaseProductVersionTo("8.0") returning -1 caches 0 and gives true;
     * returning 0 or 1 caches 1 and gives false.
     */
    protected boolean isNotO8DatabaseOrHigher(VdbIDLSession sessionId)
    {
        if (m_O8OrHigher == -1)
        {
            if (!sessionId.isRealConnection())
                m_O8OrHigher = 0;

            try 
            {
                if (sessionId.compareDatabaseProductVersionTo("8.0") < 0)
                {
                    m_O8OrHigher = 0;
                }
                else
                {
                    m_O8OrHigher = 1;
                }
            } 
            catch ( VdbLostConnectionException  e) 
            {
                return true;
            } 
            catch ( VdbSQLException  e) 
            {
                return true;
            }
        }
        if (m_O8OrHigher == 1)
            return false;
        else
            return true;
    }

    /**
     * Lightweight-menu handler for the 12512 checkbox: the check mark shows m_bArchiveLogMode and
     * enabling follows m_bEnableArchiveLogModeMenu, so initializeArchiveLogInfo must have run
     * first. The item must be both an LWComponent and an LWCheckboxMenuItem, since it is cast to
     * each.
     */
    protected void onUpdateArchiveLog(int nObjectTypeId, 
        String inSelectedName, //non-empty string when an item is selected
        VdbIDLSession sessionId, 
        CheckboxMenuCommandItem inItem)
    {

        // Trimming makes a whitespace-only name count as no selection, as does null.
        boolean showNoItems = (	
            (inSelectedName == null ||
            inSelectedName.trim().equals(""))
            );
        // A non-instance type index is treated like an empty selection, so the item is hidden.
        if (!VxxTypeConstants.isInstanceType(nObjectTypeId))
            showNoItems = true;

        if (showNoItems)
        {
            ((LWComponent)inItem).setVisible(false);
        }
        else
        {
            // Only type indices 23 and 34 keep the item; any other instance type hides it.
            switch (nObjectTypeId)
            {
                case 23:
                case 34:
                    if (m_bArchiveLogMode)
                    {
                        ((LWCheckboxMenuItem)inItem).setState(true);
                    }
                    else
                    {
                        ((LWCheckboxMenuItem)inItem).setState(false);
                    }

                    if (m_bEnableArchiveLogModeMenu)
                    {
                        ((LWComponent)inItem).setEnabled(true);
                    }
                    else
                    {
                        ((LWComponent)inItem).setEnabled(false);
                    }
                    break;
                default:
                    ((LWComponent)inItem).setVisible(false);
                    break;
            }
        }
    }

    /**
     * Lightweight handler for the automatic archival checkbox. With no selection the item is
     * hidden, but for type index -1 or 23 the switch shows it again, so for those it appears even
     * without a name. With archive mode on, the check mark follows m_bAutomaticArchival and the
     * item is enabled; otherwise it is disabled and unchecked. Any other type index hides it.
     */
    protected void onUpdateAutomaticArchival(int nObjectTypeId, 
        String inSelectedName, //non-empty string when an item is selected
        VdbIDLSession sessionId, 
        CheckboxMenuCommandItem inItem)
    {

        boolean showNoItems = (	
            (inSelectedName == null ||
            inSelectedName.trim().equals(""))
            );
        if (!VxxTypeConstants.isInstanceType(nObjectTypeId))
            showNoItems = true;

        if (showNoItems)
        {
            ((LWComponent)inItem).setVisible(false);
            // Returns here for every type with no selection except -1 and 23, which fall through
            // to the switch.
            if (nObjectTypeId != -1 && nObjectTypeId != 23)
                return;
        }
        switch (nObjectTypeId)
        {
            case -1:
            case 23:
            case 34:
                ((LWComponent)inItem).setVisible(true);
                if (m_bArchiveLogMode)
                {
                    if (m_bAutomaticArchival)
                        ((LWCheckboxMenuItem)inItem).setState(true);
                    else
                        ((LWCheckboxMenuItem)inItem).setState(false);
                    ((LWComponent)inItem).setEnabled(true);
                }
                else
                {
                    ((LWComponent)inItem).setEnabled(false);
                    ((LWCheckboxMenuItem)inItem).setState(false);
                }
                break;
            default:
                ((LWComponent)inItem).setVisible(false);
                break;
        }
    }

    /**
     * Same state rule as the lightweight overload, for the PopupCommandMenu checkbox and without
     * any visibility change; e.g. archive mode on with archival off gives an enabled, unchecked
     * item, and archive mode off gives a disabled, unchecked one.
     */
    protected void onUpdateAutomaticArchival(
        CheckBoxMenuCommandItem inItem)
    {
        if (m_bArchiveLogMode)
        {
            if (m_bAutomaticArchival)
                inItem.setState(true);
            else
                inItem.setState(false);

            inItem.setEnabled(true);
        }
        else
        {
            inItem.setEnabled(false);
            inItem.setState(false);
        }
    }

    /**
     * Handles the 12504 and 12505 lightweight items. With no selection the item is hidden and the
     * method returns. For type indices 21, 23 and 34 the item is shown, and it is enabled only for
     * privilege value 1 with a reachable database (state not 0). For other types its visibility
     * and enabled state stay as they were on entry.
     */
    protected void onUpdateCommonMenus(int nObjectTypeId, 
        String inSelectedName, //non-empty string when an item is selected
        VdbIDLSession sessionId, 
        MenuCommandItem inItem,
        int commandId)
    {
        boolean showNoItems = (	
            (inSelectedName == null ||
            inSelectedName.trim().equals(""))
            );

        if (!VxxTypeConstants.isInstanceType(nObjectTypeId))
            showNoItems = true;
        if (showNoItems)
        {
            ((LWComponent)inItem).setVisible(false);
            if (nObjectTypeId != 21 ||
               nObjectTypeId != 23)
               return;			
        }
        switch (nObjectTypeId)	
        {
            case 21:
            case 23:
            case 34:
                ((LWComponent)inItem).setVisible(true);
                if (userHasRequiredCredentials(sessionId) == 1)
                {
                    // The state is loaded only once privilege value 1 is confirmed, since only
                    // that branch reads it.
                    initializeDatabaseInfo(sessionId);
                    if (m_dbState != 0)
                    {
                        ((LWComponent)inItem).setEnabled(true);
                    }
                    else
                    {
                        ((LWComponent)inItem).setEnabled(false);
                    }
                }
                else
                {
                    ((LWComponent)inItem).setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles 12508 to 12511 and 12514 to 12516 in a lightweight menu. With no selection the item
     * is hidden, and the method carries on only for type index -1 or 23, which shows it again. For
     * privilege value 1 the same state rules as _updateDatabaseMenu apply. Example: state 2
     * (mounted) enables 12508, 12509 and 12511 and disables 12510.
     */
    protected void onUpdateDatabaseMenus(int nObjectTypeId, 
        String inSelectedName, //non-empty string when an item is selected
        VdbIDLSession sessionId, 
        MenuCommandItem inItem,
        int commandId)
    {

        boolean showNoItems = (	
            (inSelectedName == null ||
            inSelectedName.trim().equals(""))
            );
        if (!VxxTypeConstants.isInstanceType(nObjectTypeId))
            showNoItems = true;
        if (showNoItems)
        {
            ((LWComponent)inItem).setVisible(false);
            if ((nObjectTypeId != -1) && (nObjectTypeId != 23))
                return;			
        }

        switch (nObjectTypeId)	
        {
            case -1:
            case 23:
            case 34:
            case 12514:
            case 12515:
            case 12516:
                ((LWComponent)inItem).setVisible(true);
                if (userHasRequiredCredentials(sessionId)  == 1)
                {
                    // The state must be loaded before any comparison below and before
                    // initializeArchiveLogInfo, which reads it.
                    initializeDatabaseInfo(sessionId);
                    if (commandId == 12508)
                    {
                        if (m_dbState != 3)
                        {
                            ((LWComponent)inItem).setEnabled(true);
                        }
                        else
                        {
                            ((LWComponent)inItem).setEnabled(false);
                        }
                    }
                    else if (commandId == 12509)
                    {
                        if (m_dbState != 0)
                        {
                            ((LWComponent)inItem).setEnabled(true);
                        }
                        else
                        {
                            ((LWComponent)inItem).setEnabled(false);
                        }
                    }
                    else if (commandId == 12510)
                    {
                        if (m_dbState == 1)
                        {
                            ((LWComponent)inItem).setEnabled(true);
                        }
                        else
                        {
                            ((LWComponent)inItem).setEnabled(false);
                        }
                    }
                    else if (commandId == 12511)
                    {
                        if (m_dbState == 2)
                        {
                            ((LWComponent)inItem).setEnabled(true);
                        }
                        else
                        {
                            ((LWComponent)inItem).setEnabled(false);
                        }
                    }
                    else if (commandId == 12514 ||
                        commandId == 12515 ||
                        commandId == 12516)
                    {
                        // Archive info is loaded only for these three ids, after the state, since
                        // initializeArchiveLogInfo needs m_dbState to decide whether to query.
                        initializeArchiveLogInfo(sessionId);
                        if (m_bArchiveLogMode && m_dbState == 3)
                        {
                            ((LWComponent)inItem).setEnabled(true);
                        }
                        else
                        {
                            ((LWComponent)inItem).setEnabled(false);
                        }
                    }
                    else
                    {
                        ((LWComponent)inItem).setEnabled(false);
                    }
                }
                break;
            default:
                ((LWComponent)inItem).setVisible(false);
                break;
        }
    }

    /**
     * Handles 12517: only type index 23 shows it, even without a selection, and it is enabled when
     * the database is mounted or open (state 2 or 3), with no privilege check. Every other type
     * hides it. The PopupCommandMenu path in _updateDatabaseMenu enables the same id for any state
     * but 0.
     */
    protected void onUpdateInitParamMenus(int nObjectTypeId, 
        String inSelectedName, //non-empty string when an item is selected
        VdbIDLSession sessionId, 
        MenuCommandItem inItem,
        int commandId)
    {

        boolean showNoItems = (	
            (inSelectedName == null ||
            inSelectedName.trim().equals(""))
            );
        if (!VxxTypeConstants.isInstanceType(nObjectTypeId))
            showNoItems = true;
        if (showNoItems)
        {
            ((LWComponent)inItem).setVisible(false);
            if (nObjectTypeId != 23)
                return;			
        }

        switch (nObjectTypeId)	
        {
            case 23:
                ((LWComponent)inItem).setVisible(true);
                initializeDatabaseInfo(sessionId);
                if (m_dbState == 2 || 
                    m_dbState == 3)
                {
                    ((LWComponent)inItem).setEnabled(true);
                }
                else
                {
                    ((LWComponent)inItem).setEnabled(false);
                }
                break;
            default:
                ((LWComponent)inItem).setVisible(false);
                break;
        }
    }

    /**
     * Shows 12518 only for type index 75 with a selection. Under 75 other command ids keep their
     * current visibility. Other types and an empty selection hide the item.
     */
    protected void onUpdateResourceGroupMenus(int nObjectTypeId, 
        String inSelectedName, //non-empty string when an item is selected
        VdbIDLSession sessionId, 
        MenuCommandItem inItem,
        int commandId)
    {

        boolean showNoItems = (	
            (inSelectedName == null ||
            inSelectedName.trim().equals(""))
            );
        if (!VxxTypeConstants.isInstanceType(nObjectTypeId))
            showNoItems = true;

        if (showNoItems)
        {
            ((LWComponent)inItem).setVisible(false);
        }
        else
        {
            switch (nObjectTypeId)
            {
                case 75:
                    if (commandId == 12518)
                        ((LWComponent)inItem).setVisible(true);
                    break;
                default:
                    ((LWComponent)inItem).setVisible(false);
                    break;
            }
        }
    }

    /**
     * For type index 21 with a selection: 12500 and 12519 are shown, and 12501 is shown and
     * enabled only on 8.0 or later. Under 21 other ids keep their visibility. Any other type, or
     * no selection, hides the item.
     */
    protected void onUpdateSessionMenus(int nObjectTypeId, 
        String inSelectedName, //non-empty string when an item is selected
        VdbIDLSession sessionId, 
        MenuCommandItem inItem,
        int commandId)
    {

        boolean showNoItems = (	
            (inSelectedName == null ||
            inSelectedName.trim().equals(""))
            );
        if (!VxxTypeConstants.isInstanceType(nObjectTypeId))
            showNoItems = true;

        if (showNoItems)
        {
            ((LWComponent)inItem).setVisible(false);
        }
        else
        {
            switch (nObjectTypeId)
            {
                case 21:
                    if (commandId == 12500)
                    {
                        ((LWComponent)inItem).setVisible(true);
                    }
                    else if (commandId == 12501)
                    {
                        // A failed version check also counts as older than 8.0 here, leaving the
                        // item disabled.
                        if (isNotO8DatabaseOrHigher(sessionId))
                        {
                            ((LWComponent)inItem).setEnabled(false);
                        }
                        else
                        {
                            ((LWComponent)inItem).setEnabled(true);
                        }		
                        ((LWComponent)inItem).setVisible(true);
                    }
                    else if (commandId == 12519) 
                    {
                        ((LWComponent)inItem).setVisible(true);
                    }
                    break;
                default:
                    ((LWComponent)inItem).setVisible(false);
                    break;
            }
        }
    }

    /**
     * Lightweight handler for the restricted-access checkbox. For type indices 21 and 23 it ends
     * up visible whether or not a name is selected, and every other type ends up hidden. Enabling
     * needs privilege value 1 and a reachable database. updateMenu calls this only after privilege
     * value 1 is confirmed, so the state has been loaded before the check mark is decided.
     */
    protected void onUpdateSessionRestrict(int nObjectTypeId, 
        String inSelectedName, //non-empty string when an item is selected
        VdbIDLSession sessionId, 
        CheckboxMenuCommandItem inItem)
    {

        boolean showNoItems = (	
            (inSelectedName == null ||
            inSelectedName.trim().equals(""))
            );
        if (!VxxTypeConstants.isInstanceType(nObjectTypeId))
            showNoItems = true;
        if (!showNoItems)
        {
            ((LWComponent)inItem).setVisible(false);
            if (nObjectTypeId != 23 && nObjectTypeId != 21)
                return;
        }
        switch (nObjectTypeId)
        {
            case        21:
            case        23:
                ((LWComponent)inItem).setVisible(true);
                if (userHasRequiredCredentials(sessionId) == 1)
                {
                    initializeDatabaseInfo(sessionId);
                    if (m_dbState != 0)
                    {
                        ((LWComponent)inItem).setEnabled(true);
                    }
                    else
                    {
                        ((LWComponent)inItem).setEnabled(false);
                    }
                }
                else
                {
                    ((LWComponent)inItem).setEnabled(false);
                }
                // The restricted-mode query runs only when the database is reachable; with state 0
                // the box is simply unchecked.
                if (m_dbState != 0)
                {
                    boolean access = getRestrictedAccess(sessionId);
                    ((LWCheckboxMenuItem)inItem).setState(access);
                }
                else
                    ((LWCheckboxMenuItem)inItem).setState(false);

                break;

            default:
                ((LWComponent)inItem).setVisible(false);
                break;
        }
    }

    /**
     * Shows 911 and 12507 only for type index 24 with a selection and hides them otherwise; the
     * enabled state is not changed.
     */
    protected void onUpdateStoConfigMenus(int nObjectTypeId, 
        String inSelectedName, //non-empty string when an item is selected
        VdbIDLSession sessionId, 
        MenuCommandItem inItem,
        int commandId)
    {

        boolean showNoItems = (	
            (inSelectedName == null ||
            inSelectedName.trim().equals(""))
            );
        if (!VxxTypeConstants.isInstanceType(nObjectTypeId))
            showNoItems = true;
        if (showNoItems)
        {
            ((LWComponent)inItem).setVisible(false);
        }
        else
        {
            switch (nObjectTypeId)
            {
                case 24:
                    ((LWComponent)inItem).setVisible(true);
                    break;

                default:
                    ((LWComponent)inItem).setVisible(false);
                    break;
            }
        }
    }

    /**
     * Shows 12502 and 12503 only for type index 22 with a selection and hides them otherwise; the
     * enabled state is not changed.
     */
    protected void onUpdateTransactionMenus(int nObjectTypeId, 
        String inSelectedName, //non-empty string when an item is selected
        VdbIDLSession sessionId, 
        MenuCommandItem inItem,
        int commandId)
    {

        boolean showNoItems = (	
            (inSelectedName == null ||
            inSelectedName.trim().equals(""))
            );
        if (!VxxTypeConstants.isInstanceType(nObjectTypeId))
            showNoItems = true;
        if (showNoItems)
        {
            ((LWComponent)inItem).setVisible(false);
        }
        else
        {
            switch (nObjectTypeId)
            {
                case 22:
                    ((LWComponent)inItem).setVisible(true);
                    break;
                default:
                    ((LWComponent)inItem).setVisible(false);
                    break;
            }
        }
    }

    /**
     * Maps a code onto m_dbState, and any code not listed leaves the state unchanged. Example:
     * 1507 sets 1 (not mounted) and 1219 sets 2; the long argument is compared against the int
     * constants by widening.
     */
    void processExceptionToSetDBState ( long code)
    {
        if (code == NOT_AVAILABLE)
        {
            m_dbState = 0;
        }
        else
            if (code == NOT_MOUNTED)
            {
                m_dbState = 1;
            }
            else
                if (code == NOT_OPEN)
                {
                    m_dbState = 2;
                }
    }


    /**
     * Refreshes a lightweight popup menu in place before it is shown. Each command item is first
     * re-enabled, then its command id picks a rule or an onUpdate handler; ids with no case stay
     * enabled and keep their visibility. LWMenu entries are handled by recursing into their
     * submenu, after which the parent is shown and enabled only if some direct MenuCommandItem
     * child is. The caches are reset at the end of every call, including the nested ones, so items
     * after a submenu query the session again.
     */
    public void updateMenu(String type, String name, Object oConnectID, LWPopupMenu menu) 
    {
        VdbIDLSession sessionId = null;
        if (oConnectID instanceof VdbIDLSession)
        {
            sessionId = (VdbIDLSession)oConnectID;
        }

        // Stricter than the handlers' own test: here both name and type must be empty. Example: a
        // type with an empty name gives false here, and the handlers then hide the item
        // themselves.
        boolean showNoItems = (name == null ||
            name.trim().equals(""))
            && (type == null || type.trim().equals(""));

        // An unrecognised type gives -1, which most handlers treat as a non-instance type and so
        // hide the item.
        int typeId = VxxTypeConstants.typeNameToIndex(type);
        int iNumMenu = ((BaseMIContainer)menu).getContent().getComponentCount();
        // Archive flags are cleared when nothing is selected or there is no session, so values
        // from an earlier refresh do not carry over to the checkboxes.
        if (showNoItems || sessionId == null)
        {
            m_bArchiveLogMode = false;
            m_bAutomaticArchival  = false;
            m_bEnableArchiveLogModeMenu = false;
        }

        // loop through the menu items of the specified menu to see which of them should be visible for this type
        for (int j = 0; j < iNumMenu; j++)
        {
            Component nextItem = ((BaseMIContainer)menu).getContent().getComponent(j);

            if (nextItem instanceof MenuCommandItem)
            {
                MenuCommandItem mcItem = (MenuCommandItem)nextItem;
                // Reset to enabled before each rule, so the rules below only need to disable; a
                // handler that never touches enabling leaves the item enabled.
                nextItem.setEnabled(true);
                switch (mcItem.getCommandId())
                {						
                    // Without a selection these are hidden outright; otherwise
                    // onUpdateStoConfigMenus decides visibility by type.
                    case 911:
                    case 12507:
                        if (showNoItems)
                            ((LWComponent)mcItem).setVisible(false);
                        else
                            onUpdateStoConfigMenus(typeId, name, sessionId, mcItem, mcItem.getCommandId());
                        break;
                    // Only disabled, never hidden, when there is no selection or no session.
                    case 10506:
                        if (showNoItems || sessionId == null)
                            nextItem.setEnabled(false);
                        break;
                    // Allowed only for type index 25 with a selection; 11011 also needs a session.
                    case 11010:
                        if (typeId != 25 || showNoItems)
                            nextItem.setEnabled(false);
                        break;
                    case 11011:
                        if (typeId != 25 || showNoItems || sessionId == null)
                            nextItem.setEnabled(false);
                        break;
                    case 11012:
                        if (showNoItems)
                            nextItem.setEnabled(false);
                        break;
                    // Disabled without a selection; otherwise onUpdateExtract decides its state.
                    case 11050:
                        if (showNoItems)
                            ((LWComponent)mcItem).setEnabled(false);
                        else
                            onUpdateExtract(typeId, name, sessionId, mcItem);
                        break;
                    // Session items are hidden without a selection; otherwise onUpdateSessionMenus
                    // applies the type-21 rules.
                    case 12500:
                    case 12501:
                    case 12519:
                        if (showNoItems)
                            ((LWComponent)mcItem).setVisible(false);
                        else
                            onUpdateSessionMenus(typeId, name, sessionId, mcItem, mcItem.getCommandId());
                        break;

                    case 12502:
                    case 12503:
                        if (showNoItems)
                            ((LWComponent)mcItem).setVisible(false);
                        else
                            onUpdateTransactionMenus(typeId, name, sessionId, mcItem, mcItem.getCommandId());

                        break;
                    case 12504:
                    case 12505:
                        if (showNoItems)
                            ((LWComponent)mcItem).setVisible(false);		
                        else
                            onUpdateCommonMenus(typeId, name, sessionId, mcItem, mcItem.getCommandId());
                        break;
                    // All database state items share one handler, which tells them apart by the
                    // command id passed as the last argument.
                    case 12508:
                    case 12509:
                    case 12510:
                    case 12511:
                    case 12514:
                    case 12515:
                    case 12516:

                        if (showNoItems)
                            ((LWComponent)mcItem).setVisible(false);
                        else
                            onUpdateDatabaseMenus(typeId, name, sessionId, mcItem, mcItem.getCommandId());
                        break;
                    case 12517:
                        if (showNoItems)
                            ((LWComponent)mcItem).setVisible(false);
                        else
                            onUpdateInitParamMenus(typeId, name, sessionId, mcItem, mcItem.getCommandId());
                        break;
                    case 12518:
                        if (showNoItems)
                            ((LWComponent)mcItem).setVisible(false);
                        else
                            onUpdateResourceGroupMenus(typeId, name, sessionId, mcItem, mcItem.getCommandId());
                        break;

                }
            }
            else if (nextItem instanceof CheckboxMenuCommandItem)
            {
                CheckboxMenuCommandItem mcItem = (CheckboxMenuCommandItem)nextItem;
                nextItem.setEnabled(true);
                switch (mcItem.getCommandId())
                {
                    // onUpdateAdvance is called for every refresh, even with no selection or no
                    // session.
                    case 10504:
                        onUpdateAdvance(typeId, name, sessionId, mcItem);
                        break;
                    // The privilege value is checked before the handler is called, which lets
                    // onUpdateSessionRestrict rely on the database state having been loaded.
                    case 12504:
                        if (showNoItems || sessionId == null)
                            ((LWComponent)mcItem).setEnabled(false);
                        else
                            if (userHasRequiredCredentials(sessionId) == 1)
                                onUpdateSessionRestrict(typeId, name, sessionId, mcItem);
                            else
                                ((LWComponent)mcItem).setEnabled(false);		
                        break;
                    // State first, then archive info, because initializeArchiveLogInfo decides
                    // from m_dbState whether to query at all.
                    case 12513:
                        if (showNoItems || sessionId == null)
                            ((LWComponent)mcItem).setEnabled(false);
                        else
                        {
                            if (userHasRequiredCredentials(sessionId) == 1)
                            {
                                initializeDatabaseInfo(sessionId);
                                initializeArchiveLogInfo(sessionId);
                                onUpdateAutomaticArchival(typeId, name, sessionId, mcItem);
                            }
                            else
                                ((LWComponent)mcItem).setEnabled(false);
                        }
                        break;
                    // No privilege check here; the item can still only be enabled for privilege
                    // value 1, because m_bEnableArchiveLogModeMenu is set only for that value.
                    case 12512:
                        if (showNoItems || sessionId == null)
                            ((LWComponent)mcItem).setEnabled(false);
                        else
                        {
                            initializeDatabaseInfo(sessionId);
                            initializeArchiveLogInfo(sessionId);
                            onUpdateArchiveLog(typeId, name, sessionId, mcItem);
                        }
                        break;
                }
            }
            else if (nextItem instanceof LWMenu)
            {
                // based on find out which menu items should be visible
                updateMenu(type, name, oConnectID, ((LWMenu)nextItem).getSubMenu());

                // if any of the sub menu item is visible then set the parent menu to be visible as well
                boolean bVisibleSubMenuItemExists = false;
                boolean bEnabledSubMenuItemExists = false;
                // Only children that are MenuCommandItem instances count, so checkbox items and
                // nested menus cannot make the parent visible or enabled; the loop stops once both
                // a visible and an enabled child are found.
                int subMenuCount = ((BaseMIContainer)((LWMenu)nextItem).getSubMenu()).getContent().getComponentCount();
                for (int k = 0; k < subMenuCount; k++)
                {
                    Component subMenuItem = ((BaseMIContainer)((LWMenu)nextItem).getSubMenu()).getContent().getComponent(k);
                    if (subMenuItem instanceof MenuCommandItem &&
                        subMenuItem.isVisible())
                        bVisibleSubMenuItemExists = true;
                    if (subMenuItem instanceof MenuCommandItem &&
                        subMenuItem.isEnabled())
                        bEnabledSubMenuItemExists = true;
                    if (bVisibleSubMenuItemExists && bEnabledSubMenuItemExists)
                        break;
                }

                // Example: a submenu whose items are all visible but disabled yields a visible,
                // disabled parent entry.
                if (bEnabledSubMenuItemExists)
                    nextItem.setEnabled(true);
                else
                    nextItem.setEnabled(false);

                if (bVisibleSubMenuItemExists)
                    nextItem.setVisible(true);
                else
                    nextItem.setVisible(false);
            }

        }

        // Back to unqueried values so the next refresh reads privilege, state and version again;
        // the archive flags keep their values but are reloaded before use because the initialized
        // flag is cleared.
        m_userHasRequiredCredentials = -1;
        m_bArchiveInfoInitialized = false;
        m_dbState = -1;
        m_O8OrHigher = -1;
    }

    /**
     * Routes by type index: 21 goes to _updateSessionMenu, 23 and 34 go to _updateDatabaseMenu,
     * and every other index, including an unknown -1, gets no type-specific update.
     * updateExtractMenu runs for every type, then the caches are reset as in the lightweight
     * overload.
     */
    public void updateMenu(String type, String name, Object oConnectID, PopupCommandMenu menu) 
    {
        VdbIDLSession sessionId = null;
        if (oConnectID instanceof VdbIDLSession)
        {
            sessionId = (VdbIDLSession)oConnectID;
        }

        int typeId = VxxTypeConstants.typeNameToIndex(type);

        if (typeId != -1)
        {
            switch (typeId)
            {
                case 21:
                    _updateSessionMenu(name, sessionId, menu);
                    break;
                case 23:
                case 34:
                    _updateDatabaseMenu(name, sessionId, menu);
                    break;
            }
        }
        updateExtractMenu(type, name, oConnectID, menu);
        m_userHasRequiredCredentials = -1;
        m_bArchiveInfoInitialized = false;
        m_dbState = -1;
        m_O8OrHigher = -1;
    }

    /**
     * Caches userHasSYSDBAPrivilege until updateMenu resets it, so a refresh asks the session at
     * most once; the first call needs a non-null session. Callers compare the result with 1 for
     * most items, and _updateDatabaseMenu also accepts 2 for 12508 and 12509.
     */
    int userHasRequiredCredentials(VdbIDLSession sessionId)
    {
        if (m_userHasRequiredCredentials == -1)
            m_userHasRequiredCredentials = sessionId.userHasSYSDBAPrivilege();
        return m_userHasRequiredCredentials;
    }

}
