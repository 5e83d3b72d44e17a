/*
 * Serves as the action proxy for database nodes in the replication tree. The constructor keeps the
 * tree and, when the tree's ClientRuntime provides it, the user-preference registry. getVtoObject
 * hands that registry to each VtolDatabase it creates, and it traces a failed creation and returns
 * null instead of throwing. getVtoObjectType names the same class that getVtoObject builds.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolDatabase;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlDatabaseProxy extends VttAdminObjectProxy {
    //**********************************************************
    // static definitions
    //**********************************************************
    private static MessageBundle menuBundle = new MessageBundle("VtolMenu");



    //**********************************************************
    // members - private
    //**********************************************************
    //*  DataDrivenTree
    private DataDrivenTree m_tree = null;
    /**
     * Stays null when the tree has no ClientRuntime or the resource lookup gives nothing;
     * VtolDatabase then receives null.
     */
    private VtaPrefRegistry m_prefRegistry = null;


    //**********************************************************
    // Methods
    //**********************************************************
    public VttlDatabaseProxy(DataDrivenTree tree) {
        super(tree);
        // Also handed to super; this copy keeps the tree available to this class.
        m_tree = tree;
        // we need to fetch this specific resource...it is a special resource holding user preferences for em
        ClientRuntime resource = tree.getClientRuntime();
        if (resource != null)
            m_prefRegistry = (VtaPrefRegistry)resource.getResource("EMSDK_PREF_RGSTRY_RSC");
    }

    protected VtoObject getVtoObject(String s, VdbIDLSession session,VboDBServer dbServer) {
                try {
                         // The name, session and server are passed through unchanged, together
                         // with the registry read in the constructor.
                         return new VtolDatabase(s, session, 0, dbServer,m_prefRegistry);
                }
                 catch(VtoCreationFailureException vtocreationfailureexception)
                 {
                         VxxtTRACE.out(vtocreationfailureexception.getMessage());
                }
               // Reached only after a VtoCreationFailureException, so callers must handle a null
               // object.
               return null;
         }

    /**
     * Fully qualified name of the class that getVtoObject instantiates.
     */
    protected String getVtoObjectType() {
        return "oracle.sysman.vto.vtol.repmgr.VtolDatabase";
    }




} // end class VttlDatabaseProxy
