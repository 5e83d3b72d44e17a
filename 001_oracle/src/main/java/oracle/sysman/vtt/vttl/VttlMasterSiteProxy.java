/*
 * Serves as the proxy for master-site nodes. It offers one right-click command, Setup Master
 * Sites, builds a VtolMasterSite when asked for the object, and reports 126 as its vxx id. For id
 * 126, ReplicatMenuFactory likewise offers only Setup Master Sites. getVtoObjectType returns the
 * class name of what getVtoObject builds.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolMasterSite;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//*************************************************************************************************************************
// public class VttlMasterSiteProxy extends VttAdminObjectProxy implements PopupMenuSource
//*************************************************************************************************************************
public class VttlMasterSiteProxy extends VttAdminObjectProxy implements PopupMenuSource {
    /**
     * Shared static bundle; key "3019" is the same key ReplicatMenuFactory uses for its Setup
     * Master Sites label.
     */
    private static MessageBundle menuBundle = MessageBundle.getMessageBundle("VtolMenu");

    public VttlMasterSiteProxy(DataDrivenTree tree) {
        super(tree);
    }



    //********************************************************************************************************************
    // public Vector getRMenuCommandItems(TreeItem item)
    //********************************************************************************************************************
    public Vector getRMenuCommandItems(TreeItem item) {
        // A new vector is built on each call and always holds exactly one item, whatever the node.
        Vector returnVector = new Vector();
        // item must not be null. Its type string is attached to the command, just as
        // ReplicatMenuFactory attaches the node type.
        String type = item.getType();

        //******************************************************************
        // this is the 'Setup Master Sites' action
        //******************************************************************
        returnVector.addElement(new PopupMenuCommandItem(VttlCommand.SETUP_MASTER_SITES, menuBundle.getMessage("3019",false), type, 2));

        return returnVector;
    }

    //***********************************************************************************************
    // protected VtoObject getVtoObject(String objectName, VdbIDLSession session, VboDBServer server)
    //***********************************************************************************************
    protected VtoObject getVtoObject(String objectName, VdbIDLSession session, VboDBServer server) {
        try {
            // Unlike VttlDatabaseProxy, no preference registry is passed here.
            return new VtolMasterSite(objectName, session, 0, server);
        } catch(VtoCreationFailureException vtocreationfailureexception) {
            VxxtTRACE.out(vtocreationfailureexception.getMessage());
        }
        // Reached only when creation failed and the message was traced.
        return null;
    }

    //***********************************************
    // protected String getVtoObjectType()
    //***********************************************
    protected String getVtoObjectType() {
        // Fully qualified name of the class that getVtoObject instantiates.
        return "oracle.sysman.vto.vtol.repmgr.VtolMasterSite";
    }

    //***********************************************
    // protected int getVxxObjectId()
    //***********************************************
    protected int getVxxObjectId() {
        // Matches case 126 in ReplicatMenuFactory's switch.
        return 126;
    }

} // end vttlMasterSiteProxy
