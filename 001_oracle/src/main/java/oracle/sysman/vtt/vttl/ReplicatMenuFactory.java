/*
 * Builds the right-click command list for replication tree nodes. getMenuCommandItems reads the
 * selection's vxx type id, folder flag and target session, and picks a fixed set of
 * PopupMenuCommandItem entries for that id. It then copies the MenuItem entries into a popup menu
 * so that updateMenu, which forwards to the inherited updateExtractMenu, can work on them together
 * with the session. getOwnedTypes lists the node types this factory answers for, pairing each
 * replication type with its container type. Labels come from two message bundles loaded once per
 * class, and command ids come mostly from VttlCommand plus a few literal ids.
 */
package oracle.sysman.vtt.vttl;

import java.awt.MenuItem;
import java.util.Vector;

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
 * Reuses DbMenuFactory's getRMCI_* item builders, addCommonObjectMenus and updateExtractMenu, and
 * adds the replication-specific entries around them.
 */
public class ReplicatMenuFactory extends DbMenuFactory {
    /**
     * Static, so every factory instance shares one bundle; each label is fetched with
     * getMessage(key, false) using keys such as "3011".
     */
    private static MessageBundle m_vtolMenuMsgBundle = MessageBundle.getMessageBundle("VtolMenu");
    /**
     * Second bundle, used only for the items with the literal ids 10510, 10511 and 10527.
     */
    private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

    //***********************************************************************
    // Create a DEFAULT specific  menu using a context sensitive string.
    //       If we could not identify the type, we send an empty vector.
    //***********************************************************************
    public Vector getMenuCommandItems(Selection argSelection) {
        // The empty vector is the "no menu" answer, so callers always get a vector back, never
        // null.
        Vector resultVect = new Vector();
        if (argSelection == null) {
            return resultVect;
        }

        //***************************************************************************
        // we send the id of the passed in node; it is cleared below for parent nodes
        //***************************************************************************
        String objectType = argSelection.getID();

        // Stays null for a plain Selection, so updateMenu then receives no session.
        VdbIDLSession vdbSession = null;
        // -1 matches no case in the switch below, so a plain Selection can only get items from the
        // DistributedCategory check after the switch.
        int vxxTypeId = -1;        // a selection does not have a associated vxx
        // Only a plain Selection keeps this value; an EMSelection replaces it with the name
        // derived from its vxx id.
        String calcNodeType = argSelection.getType();
        // flag to tell if this node is a parent or normal node
        // if this node is a parent , we send "" as the table name to find actions
        boolean isParentNode = false;

        if (argSelection instanceof EMSelection) {
            vdbSession = ((EMSelection)argSelection).getTargetSession();
            vxxTypeId = ((EMSelection)argSelection).getVxxType();
            // the type from vxx type are better than the ones sent in!
            calcNodeType = VxxTypeConstants.typeIndextoName(vxxTypeId);
            isParentNode = ((EMSelection)argSelection).isNodeTypeFolder();
            if (isParentNode) {
                // if this node is a parent , we send "" as the table name
                objectType = "";
            }
        }

        // This is the type string attached to every item and handed to updateMenu. If it is null
        // or empty, for example because typeIndextoName gave nothing for the id, no menu is built.
        String oracleOldNodeType = calcNodeType;

        // without a node type there is no menu
        if (oracleOldNodeType == null || oracleOldNodeType.length() == 0) {
            return resultVect;
        }

        //*************************************************************************
        // Build the menu items for the vxx type of the selection.
        //*************************************************************************
        switch (vxxTypeId) {
        // 110 is the id VttlMasterSiteSource uses for the master-group folder. A folder gets only
        // create and the common entries, while a single group also gets quick edit and remove
        // between them.
        case 110:
            // create master group
            resultVect.addElement(new PopupMenuCommandItem(VttlCommand.CREATE_MASTER_GROUP,
                m_vtolMenuMsgBundle.getMessage("3011",false),
                    oracleOldNodeType, 2));

            if (!isParentNode) {
                resultVect.addElement(getRMCI_SYS_QUICK_EDIT(oracleOldNodeType));
                resultVect.addElement(getRMCI_SYS_REMOVE(oracleOldNodeType));
            }
            // Runs for folders and single nodes alike; LIST_REPORT and isParentNode decide which
            // shared entries the base class appends.
            addCommonObjectMenus(resultVect, DbMenuFactory.LIST_REPORT, isParentNode, oracleOldNodeType);
            break;
        // 111 is the id VttlMasterSiteSource uses for templates. Copy, compare and instantiate
        // appear on both the folder and a single template; a single template gets quick edit
        // before them and remove after them.
        case 111:
            // create template
            resultVect.addElement(new PopupMenuCommandItem(VttlCommand.CREATE_TEMPLATE,
                m_vtolMenuMsgBundle.getMessage("3021",false),
                    oracleOldNodeType, 2));
            if (isParentNode) {
                // allow copy, compare, instantiate options from roots
                // copy
                resultVect.addElement(new PopupMenuCommandItem(VttlCommand.COPY_TEMPLATE,
                    m_vtolMenuMsgBundle.getMessage("3022",false),
                        oracleOldNodeType, 2));

                // compare
                resultVect.addElement(new PopupMenuCommandItem(VttlCommand.COMPARE_TEMPLATES,
                    m_vtolMenuMsgBundle.getMessage("3023",false),
                        oracleOldNodeType, 2));

                // instantiate
                resultVect.addElement(new PopupMenuCommandItem(VttlCommand.OFF_LINE_INSTANTIATION,
                    m_vtolMenuMsgBundle.getMessage("3017",false),
                        oracleOldNodeType, 2));
            } else {
                resultVect.addElement(getRMCI_SYS_QUICK_EDIT(oracleOldNodeType));

                // copy
                resultVect.addElement(new PopupMenuCommandItem(VttlCommand.COPY_TEMPLATE,
                    m_vtolMenuMsgBundle.getMessage("3022",false),
                        oracleOldNodeType, 2));

                // compare
                resultVect.addElement(new PopupMenuCommandItem(VttlCommand.COMPARE_TEMPLATES,
                    m_vtolMenuMsgBundle.getMessage("3023",false),
                        oracleOldNodeType, 2));

                // instantiate
                resultVect.addElement(new PopupMenuCommandItem(VttlCommand.OFF_LINE_INSTANTIATION,
                    m_vtolMenuMsgBundle.getMessage("3017",false),
                        oracleOldNodeType, 2));

                resultVect.addElement(getRMCI_SYS_REMOVE(oracleOldNodeType));

            }
            addCommonObjectMenus(resultVect, DbMenuFactory.LIST_REPORT, isParentNode, oracleOldNodeType);
            break;
        // Same shape as case 110: create first, then quick edit and remove only for a single node,
        // then the common entries.
        case 112:
            // create snapshot group
            resultVect.addElement(new PopupMenuCommandItem(VttlCommand.CREATE_SNAPSHOT_GROUP,
                m_vtolMenuMsgBundle.getMessage("3021",false),
                    oracleOldNodeType, 2));
            if (!isParentNode) {
                resultVect.addElement(getRMCI_SYS_QUICK_EDIT(oracleOldNodeType));
                resultVect.addElement(getRMCI_SYS_REMOVE(oracleOldNodeType));
            }
            addCommonObjectMenus(resultVect, DbMenuFactory.LIST_REPORT, isParentNode, oracleOldNodeType);
            break;
        // 126 is the id VttlMasterSiteProxy reports. Cases 126 and 128 both offer only Setup
        // Master Sites and ignore the folder flag.
        case 126:
            // setup master sites
            resultVect.addElement(new PopupMenuCommandItem(VttlCommand.SETUP_MASTER_SITES,
                m_vtolMenuMsgBundle.getMessage("3019",false),
                    oracleOldNodeType, 2));
            break;
        // Only the snapshot-site setup command; no common entries and no folder check.
        case 127:
            // setup snapshot sites
            resultVect.addElement(new PopupMenuCommandItem(VttlCommand.SETUP_SNAPSHOT_SITES,
                m_vtolMenuMsgBundle.getMessage("3020",false),
                    oracleOldNodeType, 2));
            break;
        case 128:
            // setup master sites
            resultVect.addElement(new PopupMenuCommandItem(VttlCommand.SETUP_MASTER_SITES,
                m_vtolMenuMsgBundle.getMessage("3019",false),
                    oracleOldNodeType, 2));
            break;
        // Only the setup wizard command.
        case 129:
            // setup wizard
            resultVect.addElement(new PopupMenuCommandItem(VttlCommand.SETUP_WIZARD,
                m_vtolMenuMsgBundle.getMessage("3018",false),
                    oracleOldNodeType, 2));
            break;
        // A folder gets only create. A single node gets create like, quick edit, a separator,
        // export preparation, the literal 10510 command, cleanup and remove, in that order. No
        // common entries are added in this case.
        case 135:
            // create template
            resultVect.addElement(getRMCI_SYS_CREATE(oracleOldNodeType));

            // create template like
            if (!isParentNode) {
                resultVect.addElement(getRMCI_SYS_CREATE_LIKE(oracleOldNodeType));

                // quick edit
                resultVect.addElement(getRMCI_SYS_QUICK_EDIT(oracleOldNodeType));
                resultVect.addElement(VtxSeperator.getSeperator());

                // prepare export
                resultVect.addElement(new PopupMenuCommandItem(VttlCommand.PREPARE_FOR_EXPORT,
                    m_vtolMenuMsgBundle.getMessage("3024",false),
                        oracleOldNodeType, 2));

                // Literal command id that is not one of the VttlCommand constants; its label comes
                // from the Vto bundle, not VtolMenu.
                resultVect.addElement(new PopupMenuCommandItem(10510,
                    m_vtoMsgBundle.getMessage("3313",false),
                        oracleOldNodeType, 2));

                // postinstant cleanup
                resultVect.addElement(new PopupMenuCommandItem(VttlCommand.POST_INST_CLEANUP,
                    m_vtolMenuMsgBundle.getMessage("3025",false),
                        oracleOldNodeType, 2));

                // drop template
                resultVect.addElement(getRMCI_SYS_REMOVE(oracleOldNodeType));
            }
            break;
        // A folder shows only the literal 10511 command. A single node gets quick edit, a
        // separator, the same 10511 command, refresh now and remove.
        case 136:
            if (isParentNode) {
                resultVect.addElement(new PopupMenuCommandItem(10511,
                    m_vtoMsgBundle.getMessage("3314",false),
                        oracleOldNodeType, 2));
            } else {
                // quick edit
                resultVect.addElement(getRMCI_SYS_QUICK_EDIT(oracleOldNodeType));
                resultVect.addElement(VtxSeperator.getSeperator());

                resultVect.addElement(new PopupMenuCommandItem(10511,
                    m_vtoMsgBundle.getMessage("3314",false),
                        oracleOldNodeType, 2));

                // refresh now
                resultVect.addElement(new PopupMenuCommandItem(VttlCommand.REFRESH_NOW,
                    m_vtolMenuMsgBundle.getMessage("3026",false),
                        oracleOldNodeType, 2));

                resultVect.addElement(getRMCI_SYS_REMOVE(oracleOldNodeType));

            }
            break;
        // These three ids share one list: streams setup, then quick edit and remove for a single
        // node. There are no common entries.
        case 161:
        case 162:
        case 163:
            // streams setup
            resultVect.addElement(new PopupMenuCommandItem(VttlCommand.STREAMS_SETUP,
                m_vtolMenuMsgBundle.getMessage("3027",false),
                    oracleOldNodeType, 2));
            if (!isParentNode) {
                resultVect.addElement(getRMCI_SYS_QUICK_EDIT(oracleOldNodeType));
                resultVect.addElement(getRMCI_SYS_REMOVE(oracleOldNodeType));
            }
            break;
        // Any other id, including -1, adds nothing here.
        default:
            break;
        }     //end of switch
        // -1 means the id was never read (a plain Selection) or getVxxType returned -1.
        if (vxxTypeId == -1) {
            // The raw selection type is compared here, not the derived node type. A
            // DistributedCategory node gets find objects, a separator and the SQL executor.
            if (argSelection.getType().equals("oracle.sysman.vtl.DistributedCategory")) {
                // databaselist
                resultVect.addElement(getRMCI_FIND_DB_OBJECTS(oracleOldNodeType));

                resultVect.addElement(VtxSeperator.getSeperator());
                resultVect.addElement(getRMCI_SQL_EXECUTOR(oracleOldNodeType));
            }
        }

        //*************************************************************************
        // Copy the menu items into a popup menu and update it.
        //*************************************************************************
        if (resultVect != null && resultVect.size() > 0) {
            // This popup is not returned. It exists so updateMenu can work on the same MenuItem
            // objects that sit in resultVect, so changes to those objects show through the
            // returned vector.
            PopupCommandMenu menuToReturn = new PopupCommandMenu();
            int resultVectSize = resultVect.size();
            for (int ii = 0; ii < resultVectSize; ii++) {
                // Entries that are not MenuItem instances stay in the returned vector but are left
                // out of the popup.
                if (resultVect.elementAt(ii) instanceof MenuItem) {
                    menuToReturn.add((MenuItem)resultVect.elementAt(ii));
                }
            }

            // update the menu
            updateMenu(oracleOldNodeType, objectType, vdbSession, menuToReturn);
        }
        // The vector, not the popup, is the result; its order is the order the items were added
        // above.
        return resultVect;
    }

    //******************************************************************************************************************
    // public String[] getOwnedTypes()
    //******************************************************************************************************************
    public String[] getOwnedTypes() {
        // Each of the 18 replication node types is followed by its VxxTypes container type, so a
        // node and its folder both map to this factory. The final DistributedCategory entry has no
        // container pair, which makes 37 entries, rebuilt on every call.
        Object multiOwnedTypes = null;
        multiOwnedTypes = new String[] {
                "oracle_sysman_masterGroup",
                VxxTypes.getContainerType("oracle_sysman_masterGroup"),
                "oracle_sysman_template",
                VxxTypes.getContainerType("oracle_sysman_template"),
                "oracle_sysman_snapshotGroup",
                VxxTypes.getContainerType("oracle_sysman_snapshotGroup"),
                "oracle_sysman_masterGroupObject",
                VxxTypes.getContainerType("oracle_sysman_masterGroupObject"),
                "oracle_sysman_masterSite",
                VxxTypes.getContainerType("oracle_sysman_masterSite"),
                "oracle_sysman_administration",
                VxxTypes.getContainerType("oracle_sysman_administration"),
                "oracle_sysman_multimasterRep",
                VxxTypes.getContainerType("oracle_sysman_multimasterRep"),
                "oracle_sysman_snapshotRep",
                VxxTypes.getContainerType("oracle_sysman_snapshotRep"),
                "oracle_sysman_snapshotGroupObject",
                VxxTypes.getContainerType("oracle_sysman_snapshotGroupObject"),
                "oracle_sysman_snapshotSite",
                VxxTypes.getContainerType("oracle_sysman_snapshotSite"),
                "oracle_sysman_refreshGroup",
                VxxTypes.getContainerType("oracle_sysman_refreshGroup"),
                "oracle_sysman_snapshot",
                VxxTypes.getContainerType("oracle_sysman_snapshot"),
                "oracle_sysman_snapshotLog",
                VxxTypes.getContainerType("oracle_sysman_snapshotLog"),
                // templates
                "oracle_sysman_ias_template",
                VxxTypes.getContainerType("oracle_sysman_ias_template"),
                "oracle_sysman_inst_ias_template",
                VxxTypes.getContainerType("oracle_sysman_inst_ias_template"),
                // streams
                "oracle_sysman_stream_capture",
                VxxTypes.getContainerType("oracle_sysman_stream_capture"),
                "oracle_sysman_stream_propagate",
                VxxTypes.getContainerType("oracle_sysman_stream_propagate"),
                "oracle_sysman_stream_apply",
                VxxTypes.getContainerType("oracle_sysman_stream_apply"),
                "oracle.sysman.vtl.DistributedCategory",

            }
            ;
        return (String[])multiOwnedTypes;


    }

    //*****************************************************************************************************************
    // protected Item getRMCI_FIND_DB_OBJECTS()
    //*****************************************************************************************************************
    protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String vxxType) {
        // Literal id 10527 with a Vto bundle label; the DistributedCategory branch of
        // getMenuCommandItems adds this item.
        return new PopupMenuCommandItem(10527,
            m_vtoMsgBundle.getMessage("10033",false),
                vxxType, 2);
    }

    //************************************************************************
    // Right now, if we are not instantiated , we do not add the removeForeign
    // message action.
    //************************************************************************
    private boolean isInstantiated(VdbIDLSession argSession, String templateName) {
        // With no session it answers true without querying.
        if (argSession == null) {
            return true;
        }
        // The query returns a row when the template name appears as refresh_template_name in
        // sys.dba_repcat_template_sites.
        StringBuffer sqlText = new StringBuffer("select 1 from sys.dba_repcat_template_sites where refresh_template_name = '");
        // quotes are doubled so the name stays inside the literal
        sqlText.append(String.valueOf(templateName).replace("'", "''")).append("'");
        // Stays false unless the query returns at least one row with at least one column.
        boolean returnBoolean = false;
        try {
            String[][] results = argSession.executeQuery(sqlText.toString());
            // For example, a result of {{"1"}} gives true, while null or zero rows leave the
            // answer false.
            if (results != null &&
                    results.length > 0 &&
                    results[0] != null &&
                    results[0].length > 0 &&
                    results[0].length > 0) {
                returnBoolean = true;
            }
        } catch (VdbSQLException e) {
            // Both failure kinds are traced with a stack trace and then answered with true, the
            // same answer as having no session.
            VxxtTRACE.out(e);
            VxxtTRACE.stackTrace();
            // return true for now
            return true;

        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.stackTrace();
            // return true for now.
            return true;
        }
        return returnBoolean;
    }


    /**
     * Static version check. With no session the answer is false. For example, a database at 9.0
     * checked against "8.1.5" compares as >= 0 and gives true.
     */
    public static boolean isOracleVersion(VdbIDLSession dbSession, String argVersion) {
        boolean returnBool = false;

        if (dbSession != null) {
            // Set before the try, so if either exception is thrown the answer stays true; only a
            // successful comparison below 0 makes it false.
            returnBool = true;
            try {
                // true when the database version is >= argVersion
                returnBool = dbSession.compareDatabaseProductVersionTo(argVersion) >= 0;
            } catch (VdbLostConnectionException lostConn) {
                VxxtTRACE.out(lostConn.toString());
            } catch (VdbSQLException ex) {
                VxxtTRACE.out(ex.toString());
            }
        }
        return returnBool;
    }


    //*****************************************************************************************************************
    // private void updateMenu(String argName, String argNodeType, Object argSession, PopupCommandMenu argMenuToUpdate)
    //*****************************************************************************************************************
    private void updateMenu(String argName, String argNodeType, Object argSession, PopupCommandMenu argMenuToUpdate) {
        // getMenuCommandItems passes the node type as argName and the object id (empty for
        // folders) as argNodeType; both are forwarded unchanged in that order.
        updateExtractMenu(argName, argNodeType, argSession, argMenuToUpdate);
    }
}
