/*
 * Builds the right-click command lists for schema objects in a database tree, and later adjusts
 * whether those commands are visible and enabled. getMenuCommandItems reads the selection's
 * numeric type index, folder flag and target session. A large switch then decides which command
 * items, separators and submenus go into a Vector, with some entries gated by database queries,
 * installed-pack checks or the server version. updateMenu walks an existing lightweight popup and,
 * by command id, enables, disables, shows or hides each item, directly or through the onUpdate
 * hooks, recursing into submenus. Three message bundles, loaded once in a static block, supply the
 * labels, and the private spatial and partition probes run SQL through the selection's session.
 */
package oracle.sysman.vtt.vtts;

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
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Combines the base class builders (getRMCI_ helpers, addCommonObjectMenus, install checks,
 * inherited onUpdate hooks) with its own item builders, probes and visibility hooks. getOwnedTypes
 * returns the type names this factory reports.
 */
public class SchemaMenuFactory extends DbMenuFactory
{

    /**
     * Static bundles shared by every instance and assigned in the static block at the end of the
     * class. Item labels are looked up by string key when an item is built, so each item carries
     * the text resolved at that moment.
     */
    private static MessageBundle m_vtoMsgBundle;
    private static MessageBundle m_vttsMsgBundle;
    private static MessageBundle m_vtolMenuMsgBundle;
    
    /**
     * Adds command 7533 only when the session reports option 22 as supported. If either exception
     * is thrown, the vector is left unchanged, so the rest of the menu is still built without this
     * entry.
     */
    private void addGenerateXMLSchema(VdbIDLSession session, Vector vector, String type)
    {
        try
        {
            // The option is queried on the session each time a menu for index 28, 29 or 30 is
            // built for an object.
            if(session.isOptionSupported((short)22))
                vector.addElement(new PopupMenuCommandItem(7533, m_vttsMsgBundle.getMessage("3060", false), type, 2));
        }
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out((new StringBuffer()).append("VdbSQLException = ").append(e.sqlStmt).toString());
            e.printStackTrace();
        }
    }
    
    /**
     * Builds the menu for type index 164, whose id reaches here uncleared even for folders,
     * because getMenuCommandItems blanks the id only for other folder types. The id is first
     * normalized into a slash path. Item 7528 is always added. The edit, remove, grant and
     * 7529/7532 entries follow only when the path differs from the "VtXDB" bundle value for key
     * "3002".
     */
    private void addXDBMenuItems(String path, boolean isFolder, String type, Vector vector)
    {
        MessageBundle xdbBundle = null;
        // Stays false when neither marker is found, and in that case the id is used unchanged,
        // without a leading slash.
        boolean yesPrefixed = false;
        // Strip the "Yes." / "No." prefix and turn the rest into a path
        if(path.indexOf("Yes.") != -1)
        {
            // Example: "Yes.docs" becomes "/docs". substring(4) drops exactly the four characters
            // of "Yes.", so the marker is expected at the start of the id.
            path = (new StringBuffer()).append("/").append(path.substring(4)).toString();
            yesPrefixed = true;
        } else
        if(path.indexOf("No.") != -1)
        {
            // Example: "No.docs" becomes "/docs", dropping three characters. yesPrefixed stays
            // false, which later allows item 7529 for non-folders.
            path = (new StringBuffer()).append("/").append(path.substring(3)).toString();
            yesPrefixed = false;
        }
        vector.addElement(new PopupMenuCommandItem(7528, m_vtoMsgBundle.getMessage("3302", false), type, 2));
        // A separate bundle used here only to fetch the one path value that suppresses every entry
        // after 7528.
        xdbBundle = new MessageBundle("VtXDB");
        // When the path equals that value, the resulting list holds just the 7528 item.
        if(!path.equals(xdbBundle.getMessage("3002", false)))
        {
            vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
            vector.addElement(getRMCI_SYS_REMOVE(type));
            vector.addElement(VtxSeperator.getSeperator());
            vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
            // Item 7529 needs both a non-folder and an id that did not carry the "Yes." marker.
            // Item 7532, which follows, is added in every non-matching case.
            if(!isFolder && !yesPrefixed)
                vector.addElement(new PopupMenuCommandItem(7529, m_vttsMsgBundle.getMessage("3101", false), type, 2));
            vector.addElement(new PopupMenuCommandItem(7532, m_vttsMsgBundle.getMessage("3100", false), type, 2));
        }
    }
    
    /**
     * Single-selection shorthand: passing true picks the single-object variants, such as quick
     * edit, single compile and the later analyze placement.
     */
    public Vector getMenuCommandItems(Selection selection)
    {
        return getMenuCommandItems(selection, true);
    }
    
    /**
     * Returns a Vector of menu elements and never null. The vector is empty for a null selection
     * or when no type name can be found. For an EMSelection, the numeric type drives the switch,
     * while the raw getType() string picks the special schema and category paths. singleSelection
     * swaps single-object commands for their multi-object forms. Before returning, the MenuItem
     * elements are also placed in a temporary PopupCommandMenu and passed to the private
     * updateMenu.
     */
    public Vector getMenuCommandItems(Selection selection, boolean singleSelection)
    {
        Vector vector = new Vector();
        if(selection == null)
            return vector;
        // The spatial and partition probes later split this id at dots, expecting an owner and a
        // name on either side of the first dot.
        String id = selection.getID();
        VdbIDLSession session = null;
        // Defaults for a plain Selection: index -1 reaches the default branch of the switch, so
        // such a selection gets items only from the schema or category checks further down.
        int i = -1;
        String type = selection.getType();
        boolean isFolder = false;
        if(selection instanceof EMSelection)
        {
            session = ((EMSelection)selection).getTargetSession();
            i = ((EMSelection)selection).getVxxType();
            // For EM selections, the type name is rebuilt from the index and replaces getType().
            // This rebuilt name is the string passed to every item.
            type = VxxTypeConstants.typeIndextoName(i);
            isFolder = ((EMSelection)selection).isNodeTypeFolder();
        }
        // Folders other than index 164 lose their id, so the object probes and update hooks see an
        // empty id and treat the node as having no object. Index 164 keeps its id because
        // addXDBMenuItems parses it as a path.
        if(isFolder && i != 164)
        {
            id = "";
        }
        // Stops before any item is built when no name is available. Example: a plain Selection
        // with index -1 whose getType() is empty.
        if(type == null || type.length() == 0)
        {
            return vector;
        }
        // This test uses the raw getType(), not the rebuilt name. A selection of that exact type
        // skips the switch and gets only item 7500, with an empty type string.
        if(!selection.getType().equals("oracle_sysman_schema"))
            switch(i)
            {
            // For multi-selection, the analyze wizard goes right after the edit entry. For single
            // selection it comes after the 7503 item. Either way it appears once, and only for
            // non-folders.
            case 0:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    if(singleSelection)
                        vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    else
                        vector.addElement(getRMCI_SYS_MULTIPLE_EDIT(type));
                    if(!singleSelection)
                        vector.addElement(getRMCI_ANALYZE_WIZARD(type));
                }
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                // The flag mask selects which shared entries the base class appends. This case
                // includes OBJECT_REPORT, which several cases below leave out.
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT | DbMenuFactory.OBJECT_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(new PopupMenuCommandItem(7503, m_vttsMsgBundle.getMessage("3002", false), type, 2));
                }
                if(!isFolder)
                {
                    if(singleSelection)
                    {
                        vector.addElement(getRMCI_ANALYZE_WIZARD(type));
                    }
                    // The reorganize entry is offered only when the base class tuning-pack check
                    // passes, and only for a non-folder.
                    if(DbMenuFactory.isTuningPackInstalled())
                    {
                        vector.addElement(VtxSeperator.getSeperator());
                        vector.addElement(getRMCI_REORGANIZE(type));
                    }
                }
                // checkCMInstalled and the find entry close most object menus, so the find command
                // sits at or near the end of the list.
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Same skeleton as case 0, but with no single/multiple distinction, no OBJECT_REPORT
            // flag, and no analyze or reorganize entries.
            case 1:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Spatial analyze needs the analyzer installed and at least one spatial index metadata
            // row for the id. This check queries the session every time the menu is built.
            case 4:
            {
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    if(singleSelection)
                        vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    else
                        vector.addElement(getRMCI_SYS_MULTIPLE_EDIT(type));
                }
                // Unlike case 0, the multi-selection analyze entry here is not limited to
                // non-folders.
                if(!singleSelection)
                    vector.addElement(getRMCI_ANALYZE_WIZARD(type));
                if(!isFolder)
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT | DbMenuFactory.OBJECT_REPORT, isFolder, type);
                vector.addElement(VtxSeperator.getSeperator());
                if(singleSelection)
                    vector.addElement(getRMCI_ANALYZE_WIZARD(type));
                if(!isFolder)
                    if(DbMenuFactory.isSpatialAnalyzerInstalled() && isSpatialIndex(session, id))
                    {
                        vector.addElement(getRMCI_SPATIAL_ANALYZE(type));
                    }
                if(!isFolder && DbMenuFactory.isTuningPackInstalled())
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_REORGANIZE(type));
                }
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                // A null session skips the filemap probe, and either exception leaves the flag
                // false, so the I/O topology entry is simply omitted.
                boolean filemapSupported = false;
                if(session != null)
                    try
                    {
                        filemapSupported = session.isFilemapSupported();
                    }
                    catch(VdbSQLException e) { }
                    catch(VdbLostConnectionException e) { }
                if(filemapSupported && !isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_SHOW_IOTOPOLOGY(type));
                }

                break;
            }

            // No create-like entry here. Edit switches between quick and multiple edit according
            // to singleSelection.
            case 33:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    if(singleSelection)
                        vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    else
                        vector.addElement(getRMCI_SYS_MULTIPLE_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Besides the usual entries, this case builds an AWT Menu submenu holding three fixed
            // commands. Because java.awt.Menu is a MenuItem, it passes the instanceof filter
            // further down and reaches the temporary popup with the other items.
            case 13:
            {
                vector.addElement(getRMCI_SYS_CREATE(type));
                vector.addElement(getRMCI_CREATE_WITH_WIZARD(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    if(singleSelection)
                        vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    else
                        vector.addElement(getRMCI_SYS_MULTIPLE_EDIT(type));
                }
                if(!singleSelection)
                    vector.addElement(getRMCI_ANALYZE_WIZARD(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_VIEW_CONTENTS_FOR(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                    vector.addElement(getRMCI_ENABLE_CONSTRAINTS(type));
                    vector.addElement(getRMCI_DISABLE_CONSTRAINTS(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT | DbMenuFactory.OBJECT_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(new PopupMenuCommandItem(7503, m_vttsMsgBundle.getMessage("3002", false), type, 2));
                    // Spatial index analysis needs the analyzer installed, the spatial option on
                    // the session, and a geometry metadata row for the id.
                    if(DbMenuFactory.isSpatialAnalyzerInstalled() && isSpatialTable(session, id))
                    {
                        vector.addElement(getRMCI_SPATIAL_ANALYZE_INDEX(type));
                    }
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                    vector.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }
                vector.addElement(VtxSeperator.getSeperator());
                // The submenu is added after a separator for folders too, so it appears even when
                // no specific object is selected.
                Menu menu = new Menu(m_vtoMsgBundle.getMessage("3317", false));
                
                menu.add(new PopupMenuCommandItem(10510, m_vtoMsgBundle.getMessage("3313", false), type, 2));
                menu.add(new PopupMenuCommandItem(10511, m_vtoMsgBundle.getMessage("3314", false), type, 2));
                menu.add(new PopupMenuCommandItem(10512, m_vtoMsgBundle.getMessage("3315", false), type, 2));
               
                vector.addElement(menu);
                if(singleSelection)
                    vector.addElement(getRMCI_ANALYZE_WIZARD(type));
                if(!isFolder && DbMenuFactory.isTuningPackInstalled())
                {
                    vector.addElement(getRMCI_REORGANIZE(type));
                }
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                boolean filemapSupported = false;
                if(session != null)
                    try
                    {
                        filemapSupported = session.isFilemapSupported();
                    }
                    catch(VdbSQLException e) { }
                    catch(VdbLostConnectionException e) { }
                if(filemapSupported && !isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_SHOW_IOTOPOLOGY(type));
                }

                break;
            }

            // For a multi-selection of objects, multiple compile goes first in the list. For a
            // single object, compile is added after remove instead.
            case 15:
                if(!isFolder && !singleSelection)
                {
                    vector.addElement(getRMCI_MULTIPLE_COMPILE(type));
                }
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                    if(singleSelection)
                        vector.addElement(getRMCI_COMPILE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Indexes 3, 5 and 7 share one layout. Index 6 below differs only by omitting the
            // synonym entry.
            case 3:
            case 5:
            case 7:
                if(!isFolder && !singleSelection)
                {
                    vector.addElement(getRMCI_MULTIPLE_COMPILE(type));
                }
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                    if(singleSelection)
                        vector.addElement(getRMCI_COMPILE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT | DbMenuFactory.OBJECT_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                    vector.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            case 6:
                if(!isFolder && !singleSelection)
                {
                    vector.addElement(getRMCI_MULTIPLE_COMPILE(type));
                }
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                    if(singleSelection)
                        vector.addElement(getRMCI_COMPILE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT | DbMenuFactory.OBJECT_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                }
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Like cases 3, 5 and 7, but without any compile entry and without the OBJECT_REPORT
            // flag.
            case 11:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                    vector.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Same entries as case 1: create, create-like, quick edit and remove for objects, then
            // the shared entries and find.
            case 31:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Indexes 147 and 149 get only the find command, whether folder or object.
            case 147: 
            case 149: 
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // selection.getData() is consulted twice. For an object, null data picks the plain
            // summary advisor. For a folder, data containing a dot picks the OLAP advisor. Compile
            // and item 7519 also depend on the server version reported by the session.
            case 32:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    // For an object, any non-null data picks the OLAP variant. Unlike the folder
                    // branch below, no dot test is made.
                    if(selection.getData() == null)
                        vector.addElement(getRMCI_SUMMARY_ADVISOR(type));
                    else
                        vector.addElement(getRMCI_OLAP_SUMMARY_ADVISOR(type));
                    if(singleSelection)
                        vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    else
                        vector.addElement(getRMCI_SYS_MULTIPLE_EDIT(type));
                    vector.addElement(new PopupMenuCommandItem(7517, m_vttsMsgBundle.getMessage("3042", false), type, 2));
                    try
                    {
                        // Servers at or above 8.1.5 get compile, in its single or multiple form;
                        // at or above 8.2 they also get 7519. Example: a server at 8.1.6 gets
                        // compile but not 7519.
                        if(session.compareDatabaseProductVersionTo("8.1.5") >= 0)
                            if(singleSelection)
                                vector.addElement(getRMCI_COMPILE(type));
                            else
                                vector.addElement(getRMCI_MULTIPLE_COMPILE(type));
                        if(session.compareDatabaseProductVersionTo("8.2") >= 0)
                            vector.addElement(new PopupMenuCommandItem(7519, m_vttsMsgBundle.getMessage("3044", false), type, 2));
                    }
                    catch(VdbLostConnectionException e)
                    {
                        e.printStackTrace();
                    }
                    catch(VdbSQLException e)
                    {
                        VxxtTRACE.out((new StringBuffer()).append("VdbSQLException = ").append(e.sqlStmt).toString());
                        e.printStackTrace();
                    }
                    // Added after the try, so remove is present even when a version check threw
                    // and the later check was skipped.
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                // Objects get the separator, grant and synonym entries. Folders instead get one
                // summary advisor: OLAP when the String data contains a dot, and the plain one
                // otherwise, including for null data.
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                    vector.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                } else
                if(selection.getData() != null && ((String)selection.getData()).indexOf(".") >= 0)
                    vector.addElement(getRMCI_OLAP_SUMMARY_ADVISOR(type));
                else
                    vector.addElement(getRMCI_SUMMARY_ADVISOR(type));
                try
                {
                    // The folder test comes first and short-circuits, so for folders no version
                    // query is made. Objects get the analyze wizard only on servers at or above
                    // 8.1.5.
                    if(!isFolder && session.compareDatabaseProductVersionTo("8.1.5") >= 0)
                    {
                        vector.addElement(VtxSeperator.getSeperator());
                        vector.addElement(getRMCI_ANALYZE_WIZARD(type));
                    }
                }
                catch(VdbLostConnectionException e)
                {
                    e.printStackTrace();
                }
                catch(VdbSQLException e)
                {
                    VxxtTRACE.out((new StringBuffer()).append("VdbSQLException = ").append(e.sqlStmt).toString());
                    e.printStackTrace();
                }
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Like case 11, with a display contents entry placed before remove.
            case 12:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_DISPLAY_CONTENTS_FOR(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                    vector.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Like case 15, plus a create-wizard entry, a display contents entry, OBJECT_REPORT,
            // and the grant and synonym block for objects.
            case 17:
                if(!isFolder && !singleSelection)
                {
                    vector.addElement(getRMCI_MULTIPLE_COMPILE(type));
                }
                vector.addElement(getRMCI_SYS_CREATE(type));
                vector.addElement(getRMCI_CREATE_WITH_WIZARD(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_DISPLAY_CONTENTS_FOR(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                    if(singleSelection)
                        vector.addElement(getRMCI_COMPILE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT | DbMenuFactory.OBJECT_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                    vector.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }
                checkCMInstalled(vector, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // No create-like entry, and SHOW_OBJECT_DDL is left out of the mask. updateMenu
            // separately disables command 902 for index 78.
            case 78:
                vector.addElement(getRMCI_SYS_CREATE(type));
                vector.addElement(getRMCI_CREATE_WITH_WIZARD(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.LIST_REPORT, isFolder, type);
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // These three items are added regardless of the folder flag.
            case 159:
                vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                vector.addElement(new PopupMenuCommandItem(7530, m_vttsMsgBundle.getMessage("3058", false), type, 2));
                vector.addElement(new PopupMenuCommandItem(7531, m_vttsMsgBundle.getMessage("3059", false), type, 2));
                break;
               
            // Indexes 29 and 30 share this layout with 28. Their XML schema entry depends on the
            // option check in addGenerateXMLSchema.
            case 29:
            case 30:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                    addGenerateXMLSchema(session, vector, type);
                }
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Same entries as cases 29 and 30 above.
            case 28:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                    addGenerateXMLSchema(session, vector, type);
                }
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // The dependency flag is left out here and in case 26. Items 7505 and 7506 appear only
            // for an object.
            case 27:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_DISPLAY_MESSAGES(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(new PopupMenuCommandItem(7505, m_vttsMsgBundle.getMessage("3003", false), type, 2));
                    vector.addElement(new PopupMenuCommandItem(7506, m_vttsMsgBundle.getMessage("3004", false), type, 2));
                }
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // The queue creation item 7504 is added only for an object. Its last constructor
            // argument is 10, unlike the 2 used by most items.
            case 26:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_DISPLAY_MESSAGES(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(new PopupMenuCommandItem(7504, m_vttsMsgBundle.getMessage("3005", false), type, 10));
                }
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Folders get an empty list here. For an object, remove and item 7512 are dropped when
            // the id names an index whose locality in dba_part_indexes is LOCAL.
            case 36:
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    if(!isLocalPartitionedIndex(session, id))
                    {
                        vector.addElement(getRMCI_SYS_REMOVE(type));
                        vector.addElement(new PopupMenuCommandItem(7512, m_vttsMsgBundle.getMessage("3026", false), type, 2));
                    }
                    if(DbMenuFactory.isTuningPackInstalled())
                    {
                        vector.addElement(VtxSeperator.getSeperator());
                        vector.addElement(getRMCI_REORGANIZE(type));
                    }
                }
                break;

            // Partition commands 7507 to 7512 are all added here. updateMenu keeps each of them
            // visible for index 37 when the id is non-blank and 37 is a schema type.
            case 37:
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                    vector.addElement(new PopupMenuCommandItem(7510, m_vttsMsgBundle.getMessage("3040", false), type, 2));
                    vector.addElement(new PopupMenuCommandItem(7507, m_vttsMsgBundle.getMessage("3027", false), type, 2));
                    vector.addElement(new PopupMenuCommandItem(7509, m_vttsMsgBundle.getMessage("3030", false), type, 2));
                    vector.addElement(new PopupMenuCommandItem(7511, m_vttsMsgBundle.getMessage("3033", false), type, 2));
                    vector.addElement(new PopupMenuCommandItem(7512, m_vttsMsgBundle.getMessage("3026", false), type, 2));
                    vector.addElement(new PopupMenuCommandItem(7508, m_vttsMsgBundle.getMessage("3039", false), type, 2));
                    if(DbMenuFactory.isTuningPackInstalled())
                    {
                        vector.addElement(VtxSeperator.getSeperator());
                        vector.addElement(getRMCI_REORGANIZE(type));
                    }
                }
                break;

            // Items 7524 and 7525 sit between separators and appear for folders too. Compile is
            // placed after them, for a single object only.
            case 56:
                if(!isFolder && !singleSelection)
                {
                    vector.addElement(getRMCI_MULTIPLE_COMPILE(type));
                }
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                }
                vector.addElement(VtxSeperator.getSeperator());
                vector.addElement(new PopupMenuCommandItem(7524, m_vtoMsgBundle.getMessage("10064", false), type, 2));
                vector.addElement(new PopupMenuCommandItem(7525, m_vtoMsgBundle.getMessage("10065", false), type, 2));
                vector.addElement(VtxSeperator.getSeperator());
                if(!isFolder && singleSelection)
                    vector.addElement(getRMCI_COMPILE(type));
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.SHOW_OBJECT_DDL | DbMenuFactory.LIST_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                }
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Folders get only 7524, 7525 and the shared entries. Multiple compile, edit, remove
            // and 7526 require a non-folder.
            case 156:
                if(!isFolder)
                {
                    if(!singleSelection)
                        vector.addElement(getRMCI_MULTIPLE_COMPILE(type));
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(getRMCI_SYS_REMOVE(type));
                    vector.addElement(VtxSeperator.getSeperator());
                }
                vector.addElement(new PopupMenuCommandItem(7524, m_vtoMsgBundle.getMessage("10064", false), type, 2));
                vector.addElement(new PopupMenuCommandItem(7525, m_vtoMsgBundle.getMessage("10065", false), type, 2));
                if(!isFolder)
                    vector.addElement(new PopupMenuCommandItem(7526, m_vtoMsgBundle.getMessage("10067", false), type, 2));
                vector.addElement(VtxSeperator.getSeperator());
                if(!isFolder && singleSelection)
                    vector.addElement(getRMCI_COMPILE(type));
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.LIST_REPORT, isFolder, type);
                if(!isFolder)
                {
                    vector.addElement(VtxSeperator.getSeperator());
                    vector.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
                    vector.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }
                vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
                break;

            // Item 911 shows the "3304" label followed by an ellipsis. updateMenu enables 911 only
            // for a real object node.
            case 158:
                vector.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolder)
                {
                    vector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    vector.addElement(new PopupMenuCommandItem(911, (new StringBuffer()).append(m_vtoMsgBundle.getMessage("3304", false)).append("...").toString(), type, 14));
                }
                addCommonObjectMenus(vector, DbMenuFactory.SHOW_DEPENDENCIES | DbMenuFactory.LIST_REPORT, isFolder, type);
                break;

            // Any index not listed, including -1 from a plain Selection, adds nothing here.
            default:
                break;

            // Although placed after default, this label is still matched directly. addXDBMenuItems
            // receives the id that was not cleared for folders.
            case 164:
                addXDBMenuItems(id, isFolder, type, vector);
                break;
            }
        else
            vector.addElement(new PopupMenuCommandItem(7500, m_vtoMsgBundle.getMessage("3302", false), "", 2));
        // The category node gets find, a separator and the SQL executor appended after whatever
        // the switch produced.
        if(selection.getType().equals("oracle.sysman.vts.VtsSchemaCategory"))
        {
            vector.addElement(getRMCI_FIND_DB_OBJECTS(type));
            vector.addElement(VtxSeperator.getSeperator());
            vector.addElement(getRMCI_SQL_EXECUTOR(type));
        }
        if(vector != null && vector.size() > 0)
        {
            // Each MenuItem in the vector, including the AWT submenu from case 13, is added to a
            // new popup. Any other element fails the instanceof test and is skipped.
            PopupCommandMenu popupMenu = new PopupCommandMenu();
            int size = vector.size();
            for(int index = 0; index < size; index++)
                if(vector.elementAt(index) instanceof MenuItem)
                    popupMenu.add((MenuItem)vector.elementAt(index));

            // The popup is handed to the private updateMenu, which forwards it to the inherited
            // updateExtractMenu. Only the vector is returned to the caller.
            updateMenu(type, id, session, popupMenu);
            return vector;
        } else
        {
            return vector;
        }
    }
    
    /**
     * No extra types are declared, and the result is null rather than an empty array.
     */
    public String[] getOtherTypes()
    {
    	return null;
    }
    
    /**
     * Each object type name is followed by names derived from it through VxxTypes. The schema
     * entry has only a container name and the category entry three container names, so the array
     * does not fall into fixed groups of three.
     */
    public String[] getOwnedTypes()
    {
        /*
         * Object types for which this menu factory extends menus.
         */
        return (new String[] { 
	        "oracle_sysman_arrayType", VxxTypes.getViewByObjectType("oracle_sysman_arrayType"), VxxTypes.getContainerType("oracle_sysman_arrayType"),
	        "oracle_sysman_cluster", VxxTypes.getViewByObjectType("oracle_sysman_cluster"), VxxTypes.getContainerType("oracle_sysman_cluster"),
	        "oracle_sysman_dblink", VxxTypes.getViewByObjectType("oracle_sysman_dblink"), VxxTypes.getContainerType("oracle_sysman_dblink"),
	        "oracle_sysman_dimension", VxxTypes.getViewByObjectType("oracle_sysman_dimension"), VxxTypes.getContainerType("oracle_sysman_dimension"),
	        "oracle_sysman_function", VxxTypes.getViewByObjectType("oracle_sysman_function"), VxxTypes.getContainerType("oracle_sysman_function"),
	        "oracle_sysman_index", VxxTypes.getViewByObjectType("oracle_sysman_index"), VxxTypes.getContainerType("oracle_sysman_index"),
	        "oracle_sysman_objectType", VxxTypes.getViewByObjectType("oracle_sysman_objectType"), VxxTypes.getContainerType("oracle_sysman_objectType"),
	        "oracle_sysman_packageBody", VxxTypes.getViewByObjectType("oracle_sysman_packageBody"), VxxTypes.getContainerType("oracle_sysman_packageBody"),
	        "oracle_sysman_package", VxxTypes.getViewByObjectType("oracle_sysman_package"), VxxTypes.getContainerType("oracle_sysman_package"),
	        "oracle_sysman_procedure", VxxTypes.getViewByObjectType("oracle_sysman_procedure"), VxxTypes.getContainerType("oracle_sysman_procedure"),
	        "oracle_sysman_queueTable", VxxTypes.getViewByObjectType("oracle_sysman_queueTable"), VxxTypes.getContainerType("oracle_sysman_queueTable"),
	        "oracle_sysman_queue", VxxTypes.getViewByObjectType("oracle_sysman_queue"), VxxTypes.getContainerType("oracle_sysman_queue"),
	        "oracle_sysman_refreshGroup", VxxTypes.getViewByObjectType("oracle_sysman_refreshGroup"), VxxTypes.getContainerType("oracle_sysman_refreshGroup"),
	        "oracle_sysman_sequence", VxxTypes.getViewByObjectType("oracle_sysman_sequence"), VxxTypes.getContainerType("oracle_sysman_sequence"),
	        "oracle_sysman_snapshotLog", VxxTypes.getViewByObjectType("oracle_sysman_snapshotLog"), VxxTypes.getContainerType("oracle_sysman_snapshotLog"),
	        "oracle_sysman_snapshot", VxxTypes.getViewByObjectType("oracle_sysman_snapshot"), VxxTypes.getContainerType("oracle_sysman_snapshot"),
	        "oracle_sysman_synonym", VxxTypes.getViewByObjectType("oracle_sysman_synonym"), VxxTypes.getContainerType("oracle_sysman_synonym"),
	        "oracle_sysman_tableType", VxxTypes.getViewByObjectType("oracle_sysman_tableType"), VxxTypes.getContainerType("oracle_sysman_tableType"),
	        "oracle_sysman_table", VxxTypes.getViewByObjectType("oracle_sysman_table"), VxxTypes.getContainerType("oracle_sysman_table"),
	        "oracle_sysman_trigger", VxxTypes.getViewByObjectType("oracle_sysman_trigger"), VxxTypes.getContainerType("oracle_sysman_trigger"),
	        "oracle_sysman_view", VxxTypes.getViewByObjectType("oracle_sysman_view"), VxxTypes.getContainerType("oracle_sysman_view"),
	        "oracle_sysman_indexPartition", VxxTypes.getViewByObjectType("oracle_sysman_indexPartition"), VxxTypes.getContainerType("oracle_sysman_indexPartition"),
	        "oracle_sysman_tablePartition", VxxTypes.getViewByObjectType("oracle_sysman_tablePartition"), VxxTypes.getContainerType("oracle_sysman_tablePartition"),
	        "oracle_sysman_java_source", VxxTypes.getViewByObjectType("oracle_sysman_java_source"), VxxTypes.getContainerType("oracle_sysman_java_source"),
	        "oracle_sysman_java_class", VxxTypes.getViewByObjectType("oracle_sysman_java_class"), VxxTypes.getContainerType("oracle_sysman_java_class"),	        
	        "oracle_sysman_schema", VxxTypes.getContainerType("oracle_sysman_schema"),
	        "oracle.sysman.vts.VtsSchemaCategory", VxxTypes.getContainerType("oracle_sysman_object_types"), VxxTypes.getContainerType("oracle_sysman_summary_management"), VxxTypes.getContainerType("oracle_sysman_source_types"), 
	        "oracle_sysman_xml_schema", VxxTypes.getViewByObjectType("oracle_sysman_xml_schema"), VxxTypes.getContainerType("oracle_sysman_xml_schema"),
	        "oracle_sysman_xml_schema_element", VxxTypes.getViewByObjectType("oracle_sysman_xml_schema_element"), 
	        "oracle_sysman_xdb_resources", VxxTypes.getContainerType("oracle_sysman_xdb_resources")
	        });
    }
    
    /**
     * Every getRMCI_ helper in this class builds a new PopupMenuCommandItem on each call, so no
     * item instance is shared between two menus. This one uses command 10520, the Vto "3319"
     * label, and last argument 14.
     */
    protected PopupMenuCommandItem getRMCI_ANALYZE_WIZARD(String type)
    {
        String message = m_vtoMsgBundle.getMessage("3319", false);
        return new PopupMenuCommandItem(10520, message, type, 14);
    }

    /**
     * Shares command id 7520 with getRMCI_MULTIPLE_COMPILE. The two differ only in label key and
     * last argument: 2 here, 12 there.
     */
    protected PopupMenuCommandItem getRMCI_COMPILE(String type)
    {
        String message = m_vttsMsgBundle.getMessage("3048", false);
        return new PopupMenuCommandItem(7520, message, type, 2);
    }

    protected PopupMenuCommandItem getRMCI_CREATE_SYNONYM_FOR(String type)
    {
        return new PopupMenuCommandItem(7502, m_vttsMsgBundle.getMessage("3001", false), type, 2);
    }

    protected PopupMenuCommandItem getRMCI_DISABLE_CONSTRAINTS(String type)
    {
        return new PopupMenuCommandItem(7523, m_vttsMsgBundle.getMessage("3051", false), type, 2);
    }

    /**
     * Command 7513 is also used by getRMCI_DISPLAY_MESSAGES and getRMCI_VIEW_CONTENTS_FOR.
     * updateMenu therefore treats all three alike through onUpdateViewContents, which keeps them
     * visible only for index 13.
     */
    protected PopupMenuCommandItem getRMCI_DISPLAY_CONTENTS_FOR(String type)
    {
        return new PopupMenuCommandItem(7513, m_vttsMsgBundle.getMessage("3036", false), type, 2);
    }

    protected PopupMenuCommandItem getRMCI_DISPLAY_MESSAGES(String type)
    {
        return new PopupMenuCommandItem(7513, m_vttsMsgBundle.getMessage("3047", false), type, 2);
    }

    protected PopupMenuCommandItem getRMCI_ENABLE_CONSTRAINTS(String type)
    {
        return new PopupMenuCommandItem(7522, m_vttsMsgBundle.getMessage("3050", false), type, 2);
    }

    /**
     * The find command is appended at the end of nearly every case and for the category node.
     */
    protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String type)
    {
        return new PopupMenuCommandItem(10527, m_vtoMsgBundle.getMessage("10033", false), type, 2);
    }

    protected PopupMenuCommandItem getRMCI_GRANT_PRIVILEGES_ON(String type)
    {
        return new PopupMenuCommandItem(7501, m_vttsMsgBundle.getMessage("3000", false), type, 2);
    }

    protected PopupMenuCommandItem getRMCI_MULTIPLE_COMPILE(String type)
    {
        String message = m_vttsMsgBundle.getMessage("3052", false);
        return new PopupMenuCommandItem(7520, message, type, 12);
    }

    /**
     * Shares command 10521 with getRMCI_SUMMARY_ADVISOR; only the label key and bundle differ.
     */
    protected PopupMenuCommandItem getRMCI_OLAP_SUMMARY_ADVISOR(String type)
    {
        return new PopupMenuCommandItem(10521, m_vtoMsgBundle.getMessage("10088", false), type, 2);
    }

    protected PopupMenuCommandItem getRMCI_SHOW_IOTOPOLOGY(String type)
    {
        return new PopupMenuCommandItem(7527, m_vttsMsgBundle.getMessage("3056", false), type, 2);
    }

    protected PopupMenuCommandItem getRMCI_SPATIAL_ANALYZE(String type)
    {
        return new PopupMenuCommandItem(7515, m_vttsMsgBundle.getMessage("3340", false), type, 2);
    }

    protected PopupMenuCommandItem getRMCI_SPATIAL_ANALYZE_INDEX(String type)
    {
        return new PopupMenuCommandItem(7514, m_vttsMsgBundle.getMessage("3339", false), type, 2);
    }

    protected PopupMenuCommandItem getRMCI_SUMMARY_ADVISOR(String type)
    {
        return new PopupMenuCommandItem(10521, m_vtoMsgBundle.getMessage("3320", false), type, 2);
    }

    protected PopupMenuCommandItem getRMCI_VIEW_CONTENTS_FOR(String type)
    {
        return new PopupMenuCommandItem(7513, m_vttsMsgBundle.getMessage("3034", false), type, 2);
    }

    /**
     * The complement of isSchemaType, which is the same test the onUpdate hooks use to treat a
     * node as having no object.
     */
    protected static boolean isContainerType(int i)
    {
        if(!VxxTypeConstants.isSchemaType(i))
            return true;
        else
            return false;
    }

    /**
     * Splits the id at its first and second dots into owner and index name, then queries
     * sys.dba_part_indexes for the locality. Returns true only for a case-insensitive "LOCAL".
     * Returns false for a null session, for an id without text on both sides of the first dot, or
     * when the query throws.
     */
    private boolean isLocalPartitionedIndex(VdbIDLSession session, String id)
    {
        boolean result = false;
        String owner = null;
        String indexName = null;
        if(session == null)
            return false;
        int i = id.indexOf('.');
        // i < 1 rejects ids with no dot or a leading dot, and i == length-1 rejects a trailing
        // dot. Example: "OWNER1." gives i = 6, which equals length-1, so it is rejected.
        if(i < 1 || i == id.length() - 1)
            return false;
        owner = id.substring(0, i);
        // Takes the text between the first and second dots. Example: for "OWNER1.IDX1.P1", i = 6
        // and the rest "IDX1.P1" has its dot at 4, so the end is 6+4+1 = 11 and substring(7, 11)
        // is "IDX1".
        indexName = id.substring(i + 1, i + id.substring(i + 1).indexOf('.') + 1);
        try
        {
            // Single quotes in both values are doubled so that they stay inside the SQL string
            // literals.
            String query = "SELECT locality FROM sys.dba_part_indexes WHERE owner = '" + owner.replace("'", "''") + "' " + "AND index_name = '" + indexName.replace("'", "''") + "' ";
            // The cell at row 0, column 0 is compared. A null item leaves the result false.
            String item = new VdbStringResultSet(session.executeQuery(query)).getItem(0, 0);
            if(item != null && item.toUpperCase().equals("LOCAL"))
                result = true;
        }
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out((new StringBuffer()).append("isSpatialTable: VdbSQLException = ").append(e.sqlStmt).toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * True when all_sdo_index_metadata holds at least one row for the owner and index name taken
     * from the id. The checks run in order: session present, spatial option supported (one more
     * server call), id shape, then the query. Any failure along the way returns false.
     */
    private boolean isSpatialIndex(VdbIDLSession session, String id)
    {
        boolean result = false;
        String owner = null;
        String indexName = null;
        if(session == null)
            return false;
        if(!isSpatialOptionSupported(session))
            return false;
        int i = id.indexOf('.');
        if(i < 1 || i == id.length() - 1)
            return false;
        owner = id.substring(0, i);
        // Everything after the first dot becomes the index name, so unlike
        // isLocalPartitionedIndex, any further dots stay in it. Example: "OWNER1.IDX1" gives owner
        // "OWNER1" and name "IDX1".
        indexName = id.substring(i + 1);
        try
        {
            // Quotes are doubled as in the partition probe. DISTINCT means any number of rows
            // greater than zero counts as a match.
            String query = "SELECT DISTINCT SDO_INDEX_NAME FROM all_sdo_index_metadata WHERE SDO_INDEX_OWNER = '" + owner.replace("'", "''") + "' " + "AND SDO_INDEX_NAME = '" + indexName.replace("'", "''") + "' ";
            VdbStringResultSet resultSet = new VdbStringResultSet(session.executeQuery(query));
            if(resultSet != null && resultSet.getNumRows() > 0)
                result = true;
        }
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out((new StringBuffer()).append("isSpatialIndex:VdbSQLException = ").append(e.sqlStmt).toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Asks the session about option code 18. A null session or either exception is reported as
     * unsupported instead of being propagated.
     */
    private boolean isSpatialOptionSupported(VdbIDLSession session)
    {
        if(session == null)
            return false;
        try
        {
            return session.isOptionSupported((short)18);
        }
        catch(VdbLostConnectionException e)
        {
            return false;
        }
        catch(VdbSQLException e)
        {
            return false;
        }
    }

    /**
     * Same shape as isSpatialIndex, but looks the id up in all_sdo_geom_metadata by owner and
     * table_name. Any returned row means true.
     */
    private boolean isSpatialTable(VdbIDLSession session, String id)
    {
        boolean result = false;
        String owner = null;
        String tableName = null;
        if(session == null)
            return false;
        if(!isSpatialOptionSupported(session))
            return false;
        int i = id.indexOf('.');
        if(i < 1 || i == id.length() - 1)
            return false;
        owner = id.substring(0, i);
        tableName = id.substring(i + 1);
        try
        {
            String query = "SELECT DISTINCT table_name FROM all_sdo_geom_metadata WHERE owner = '" + owner.replace("'", "''") + "' " + "AND table_name = '" + tableName.replace("'", "''") + "' ";
            VdbStringResultSet resultSet = new VdbStringResultSet(session.executeQuery(query));
            if(resultSet != null && resultSet.getNumRows() > 0)
                result = true;
        }
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out((new StringBuffer()).append("isSpatialTable: VdbSQLException = ").append(e.sqlStmt).toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Every onUpdate hook in this class follows one rule: the item is hidden when the id is null
     * or blank, or when the index is not a schema type; otherwise it is shown only for the listed
     * indexes, here 0 and 13. Example: i = 13 with id "OWNER1.T1" is visible, assuming 13 is a
     * schema type, while the same i with id "  " is hidden. The session argument is not used.
     */
    protected void onUpdateCreateIndexOn(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 0 || i == 13;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    /**
     * Visible only for index 26, under the shared blank-id and schema-type rule.
     */
    protected void onUpdateCreateQueue(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 26;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    /**
     * Visible for indexes 3, 5, 7, 11, 12, 13 and 17.
     */
    protected void onUpdateCreateSynonymFor(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 3 || i == 5 || i == 7 || i == 11 || i == 12 || i == 13 || i == 17;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    /**
     * Visible for indexes 3, 5, 6, 7, 11, 12, 13, 17, 28, 29 and 30.
     */
    protected void onUpdateGrantPrivilegesOn(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 3 || i == 5 || i == 6 || i == 7 || i == 11 || i == 12 || i == 13 || i == 17 || i == 28 || i == 29 || i == 30;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    /**
     * Visible only for index 37. The merge, local index, truncate and storage hooks below use the
     * same single index.
     */
    protected void onUpdatePartitionExchange(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 37;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    protected void onUpdatePartitionLocalIndex(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 37;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    protected void onUpdatePartitionLocalIndexMakeUnusable(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 37;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    protected void onUpdatePartitionLocalIndexRebuildUnusable(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 37;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    protected void onUpdatePartitionMerge(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 37;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    /**
     * Move, and split below, also allow index 36. For that index these two stay visible while the
     * other partition commands are hidden.
     */
    protected void onUpdatePartitionMove(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 36 || i == 37;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    protected void onUpdatePartitionSplit(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 36 || i == 37;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    protected void onUpdatePartitionTruncate(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 37;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    protected void onUpdatePartitionTruncateDropStorage(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 37;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    protected void onUpdatePartitionTruncateReuseStorage(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 37;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    /**
     * Queue start, and queue stop below, are visible only for index 27.
     */
    protected void onUpdateQueueStart(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 27;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    protected void onUpdateQueueStop(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 27;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    /**
     * Unlike the simple hooks, this one also needs a session. For index 4 it reruns the
     * analyzer-installed check and the isSpatialIndex query; every other index hides the item.
     */
    protected void onUpdateSpatialAnalyze(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(!noObject && session != null)
            switch(i)
            {
            case 4:
                if(DbMenuFactory.isSpatialAnalyzerInstalled() && isSpatialIndex(session, id))
                    ((LWComponent)item).setVisible(true);
                else
                    ((LWComponent)item).setVisible(false);
                break;

            default:
                ((LWComponent)item).setVisible(false);
                break;
            }
        else
            ((LWComponent)item).setVisible(false);
    }

    /**
     * Counterpart for index 13, using isSpatialTable, so a database query runs each time the popup
     * is updated for such a node.
     */
    protected void onUpdateSpatialAnalyzeIndex(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(!noObject && session != null)
            switch(i)
            {
            case 13:
                if(DbMenuFactory.isSpatialAnalyzerInstalled() && isSpatialTable(session, id))
                    ((LWComponent)item).setVisible(true);
                else
                    ((LWComponent)item).setVisible(false);
                break;

            default:
                ((LWComponent)item).setVisible(false);
                break;
            }
        else
            ((LWComponent)item).setVisible(false);
    }

    /**
     * Governs every item with command 7513, and only index 13 keeps such an item visible.
     */
    protected void onUpdateViewContents(int i, String id, VdbIDLSession session, MenuCommandItem item)
    {
        boolean supported = i == 13;
        boolean noObject = id == null || id.trim().equals("");
        if(!VxxTypeConstants.isSchemaType(i))
            noObject = true;
        if(noObject)
            ((LWComponent)item).setVisible(false);
        else
        if(supported)
            ((LWComponent)item).setVisible(true);
        else
            ((LWComponent)item).setVisible(false);
    }

    /**
     * Overload used by getMenuCommandItems. It takes the session as an Object and passes all of
     * its arguments to the inherited updateExtractMenu.
     */
    private void updateMenu(String type, String id, Object session, PopupCommandMenu popupMenu)
    {
        updateExtractMenu(type, id, session, popupMenu);
    }

    /**
     * Adjusts an existing lightweight popup for the selection. Items are matched by command id and
     * enabled, disabled, shown or hidden, some directly and some through the onUpdate hooks;
     * unknown command ids are left as they are. A null popup returns at once, and submenus are
     * handled by recursion with the same selection.
     */
    public void updateMenu(Selection selection, LWPopupMenu lwPopupMenu)
    {
        if(lwPopupMenu == null)
            return;
        String id = selection.getID();
        VdbIDLSession session = null;
        int i = -1;
        String type = selection.getType();
        boolean isFolder = false;
        if(selection instanceof EMSelection)
        {
            session = ((EMSelection)selection).getTargetSession();
            i = ((EMSelection)selection).getVxxType();
            type = VxxTypeConstants.typeIndextoName(i);
            isFolder = ((EMSelection)selection).isNodeTypeFolder();
        }
        int count = ((BaseMIContainer)lwPopupMenu).getContent().getComponentCount();
        // emptyFolder is computed before isFolder is forced below, so it depends only on the real
        // folder flag and an empty type name. Example: a plain Selection with index -1 is never an
        // empty folder, because its isFolder stays false.
        boolean emptyFolder = isFolder && (type == null || type.trim().equals(""));
        // Non-schema types are then treated as folders. This disables 902 and 911 and hides 10519
        // for them, while the emptyFolder tests are unaffected.
        if(!VxxTypeConstants.isSchemaType(i))
            isFolder = true;
        for(int index = 0; index < count; index++)
        {
            Component component = ((BaseMIContainer)lwPopupMenu).getContent().getComponent(index);
            if(component instanceof MenuCommandItem)
            {
                MenuCommandItem item = (MenuCommandItem)component;
                int commandId = item.getCommandId();
                switch(commandId)
                {
                default:
                    break;

                // Commands 7000, 7001, 7500 and 11012 are disabled for an empty folder and enabled
                // in every other case.
                case 7000: 
                    if(emptyFolder)
                        ((LWComponent)item).setEnabled(false);
                    else
                        ((LWComponent)item).setEnabled(true);
                    break;

                case 7001: 
                    if(emptyFolder)
                        ((LWComponent)item).setEnabled(false);
                    else
                        ((LWComponent)item).setEnabled(true);
                    break;

                // Command 902 is enabled only for a real object node, and even then not for index
                // 78.
                case 902: 
                    if(!emptyFolder && !isFolder)
                    {
                        if(i != 78)
                            ((LWComponent)item).setEnabled(true);
                        else
                            ((LWComponent)item).setEnabled(false);
                    } else
                    {
                        ((LWComponent)item).setEnabled(false);
                    }
                    break;

                // For anything but an empty folder, the decision goes to the inherited
                // onUpdateSaveList.
                case 936: 
                    if(emptyFolder)
                        ((LWComponent)item).setEnabled(false);
                    else
                        onUpdateSaveList(i, id, session, item);
                    break;

                case 911: 
                    if(!emptyFolder && !isFolder)
                        ((LWComponent)item).setEnabled(true);
                    else
                        ((LWComponent)item).setEnabled(false);
                    break;

                case 7500: 
                    if(emptyFolder)
                        ((LWComponent)item).setEnabled(false);
                    else
                        ((LWComponent)item).setEnabled(true);
                    break;

                // From here through 7515, each item is hidden for an empty folder and otherwise
                // left to its onUpdate hook. These hooks set visibility, whereas the cases above
                // set the enabled flag.
                case 7504: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdateCreateQueue(i, id, session, item);
                    break;

                case 7501: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdateGrantPrivilegesOn(i, id, session, item);
                    break;

                case 7502: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdateCreateSynonymFor(i, id, session, item);
                    break;

                case 7503: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdateCreateIndexOn(i, id, session, item);
                    break;

                case 7505: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdateQueueStart(i, id, session, item);
                    break;

                case 7506: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdateQueueStop(i, id, session, item);
                    break;

                case 7507: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdatePartitionTruncate(i, id, session, item);
                    break;

                case 7508: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdatePartitionMerge(i, id, session, item);
                    break;

                case 7509: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdatePartitionLocalIndex(i, id, session, item);
                    break;

                case 7510: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdatePartitionMove(i, id, session, item);
                    break;

                case 7511: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdatePartitionExchange(i, id, session, item);
                    break;

                case 7512: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdatePartitionSplit(i, id, session, item);
                    break;

                case 7513: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdateViewContents(i, id, session, item);
                    break;

                case 7514: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdateSpatialAnalyzeIndex(i, id, session, item);
                    break;

                case 7515: 
                    if(emptyFolder)
                        ((LWComponent)item).setVisible(false);
                    else
                        onUpdateSpatialAnalyze(i, id, session, item);
                    break;

                // Command 10518 is hidden when the tuning pack is absent; otherwise its visibility
                // is left untouched.
                case 10518: 
                    if(!DbMenuFactory.isTuningPackInstalled())
                        ((LWComponent)item).setVisible(false);
                    break;

                // Visible only with the tuning pack installed and for a real object of index 0, 4,
                // 13, 36 or 37.
                case 10519: 
                    if(!DbMenuFactory.isTuningPackInstalled())
                        ((LWComponent)item).setVisible(false);
                    else
                    if(!emptyFolder && !isFolder && (i == 0 || i == 4 || i == 36 || i == 13 || i == 37))
                    	((LWComponent)item).setVisible(true);
                    else
                        ((LWComponent)item).setVisible(false);
                    break;

                case 10505: 
                    if(emptyFolder)
                        ((LWComponent)item).setEnabled(false);
                    else
                        onUpdateShowDependencies(i, id, session, item);
                    break;

                // Depends only on a non-empty folder and a present session, not on the type index.
                case 10506: 
                    if(!emptyFolder && session != null)
                        ((LWComponent)item).setEnabled(true);
                    else
                        ((LWComponent)item).setEnabled(false);
                    break;

                case 11012: 
                    if(emptyFolder)
                        ((LWComponent)item).setEnabled(false);
                    else
                        ((LWComponent)item).setEnabled(true);
                    break;

                // Outside empty folders, extraction state is decided by the inherited
                // onUpdateExtract.
                case 11050: 
                    if(emptyFolder)
                        ((LWComponent)item).setEnabled(false);
                    else
                        onUpdateExtract(i, id, session, item);
                    break;

                // Commands 11010 and 11011 are enabled only for index 25, and 11011 additionally
                // needs a session.
                case 11010: 
                    if(i != 25 || emptyFolder)
                        ((LWComponent)item).setEnabled(false);
                    else
                        ((LWComponent)item).setEnabled(true);
                    break;

                case 11011: 
                    if(i != 25 || emptyFolder || session == null)
                        ((LWComponent)item).setEnabled(false);
                    else
                        ((LWComponent)item).setEnabled(true);
                    break;
                }
            } else
            if(component instanceof CheckboxMenuCommandItem)
            {
                CheckboxMenuCommandItem checkboxItem = (CheckboxMenuCommandItem)component;
                int commandId = checkboxItem.getCommandId();
                switch(commandId)
                {
                default:
                    break;

                // The one checkbox command handled here goes to the inherited onUpdateAdvance for
                // every selection, folder or not.
                case 10504: 
                    onUpdateAdvance(i, id, session, checkboxItem);
                    break;
                }
            } else
            if(component instanceof LWMenu)
            {
                // Recursing first means the submenu's own items are already updated when their
                // state is counted below.
                updateMenu(selection, ((LWMenu)component).getSubMenu());
                // A submenu is shown/enabled only if one of its command items is
                boolean anyVisible = false;
                boolean anyEnabled = false;
                // Only MenuCommandItem children count, so checkbox items or nested menus inside
                // the submenu do not keep it visible or enabled.
                int subCount = ((BaseMIContainer)((LWMenu)component).getSubMenu()).getContent().getComponentCount();
                for(int subIndex = 0; subIndex < subCount; subIndex++)
                {
                    Component subComponent = ((BaseMIContainer)((LWMenu)component).getSubMenu()).getContent().getComponent(subIndex);
                    if(subComponent instanceof MenuCommandItem && subComponent.isVisible())
                        anyVisible = true;
                    if(subComponent instanceof MenuCommandItem && subComponent.isEnabled())
                        anyEnabled = true;
                    // The scan stops early once both flags are set, because neither flag is ever
                    // reset to false within the loop.
                    if(anyVisible && anyEnabled)
                        break;
                }

                if(anyEnabled)
                    component.setEnabled(true);
                else
                    component.setEnabled(false);
                if(anyVisible)
                    component.setVisible(true);
                else
                    component.setVisible(false);
            }
        }

    }

    /**
     * Runs once when the class is loaded, so all instances share the three bundles and they exist
     * before any menu is built.
     */
    static 
    {
		SchemaMenuFactory.m_vtoMsgBundle = new MessageBundle("Vto");
		SchemaMenuFactory.m_vttsMsgBundle = new MessageBundle("Vtts");
		SchemaMenuFactory.m_vtolMenuMsgBundle = new MessageBundle("VtolMenu");
    }
}
