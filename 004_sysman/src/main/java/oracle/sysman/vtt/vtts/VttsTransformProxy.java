/*
 * Adapts transforms to the admin-object proxy contract: getVtoObject builds a VtosTransform for
 * the given id over the session and server, and getVtoObjectType names that class for
 * VttAdminObjectProxy.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosTransform;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsTransformProxy extends VttAdminObjectProxy {
    public VttsTransformProxy(final DataDrivenTree tree) {
        super(tree);
    }
    
    protected VtoObject getVtoObject(final String transformId, final VdbIDLSession Session, final VboDBServer server) {
        VtoObject vto = null;
        try {
            vto = new VtosTransform(transformId, Session, 0, server);
        }
        catch (VtoCreationFailureException ex) {
            // A creation failure is only traced, and the method then returns null.
            VxxtTRACE.out(ex.getMessage(), 15);
        }
        return vto;
    }
    
    /**
     * This literal matches the fully qualified name of VtosTransform.
     */
    protected String getVtoObjectType() {
        return "oracle.sysman.vto.vtos.VtosTransform";
    }
}
