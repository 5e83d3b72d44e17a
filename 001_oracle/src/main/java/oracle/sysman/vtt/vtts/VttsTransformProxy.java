/*
 * Opens transform admin objects for the tree by building a VtosTransform from a name, session and
 * host, and reports that class name as its object type.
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

public class VttsTransformProxy extends VttAdminObjectProxy
{
    /**
     * Constructor
     */
    public VttsTransformProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    protected VtoObject getVtoObject(String vxxname, VdbIDLSession session, VboDBServer host)
    {
        VtoObject vtoObj = null;

        try
        {
            // A creation failure is traced and null is returned instead of an object.
            vtoObj = new VtosTransform(vxxname, session, 0, host);
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(e.getMessage(), 15);
        }

        return vtoObj;
    }

    protected String getVtoObjectType()
    {
        // Fully qualified name of the same class that getVtoObject builds.
        return "oracle.sysman.vto.vtos.VtosTransform";
    }
}
