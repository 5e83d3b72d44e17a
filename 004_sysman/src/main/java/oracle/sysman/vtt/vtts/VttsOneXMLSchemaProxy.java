/*
 * Exposes XML schemas as admin objects in the tree: for a given uid it builds a VtosXMLSchema over
 * the session and server, and it reports that class name and object id 158 to VttAdminObjectProxy.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosXMLSchema;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneXMLSchemaProxy extends VttAdminObjectProxy {
    public VttsOneXMLSchemaProxy(final DataDrivenTree tree) {
        super(tree);
    }
    
    /**
     * A VtoCreationFailureException is only traced, so the returned object may be null.
     */
    protected VtoObject getVtoObject(final String uid, final VdbIDLSession Session, final VboDBServer server) {
        VtoObject vto = null;
        try {
            vto = new VtosXMLSchema(uid, Session, 0, server);
        }
        catch (VtoCreationFailureException ex) {
            VxxtTRACE.out(ex.getMessage());
        }
        return vto;
    }
    
    protected String getVtoObjectType() {
        return "oracle.sysman.vto.vtos.VtosXMLSchema";
    }
    
    protected int getVxxObjectId() {
        return 158;
    }
}
