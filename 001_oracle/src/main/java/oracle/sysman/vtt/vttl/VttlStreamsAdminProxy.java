/*
 * Backs the Streams administration node with a VtolStreamsAdmin object that is given the client
 * runtime's preference registry. The constructor fetches the registry once. getVtoObject then
 * builds a new admin object on each call from that registry and the given session and server.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.stream.VtolStreamsAdmin;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * 
 * Proxy for the Streams administration node; it uses a VtolStreamsAdmin object.
 *
 */
public class VttlStreamsAdminProxy extends VttAdminObjectProxy
{
    private VtaPrefRegistry m_prefRegistry = null;
    public VttlStreamsAdminProxy(DataDrivenTree tree)
    {
        super(tree);
        m_bShowOnlyForRealSession = false;
        ClientRuntime runtime = tree.getClientRuntime();
        // Without a runtime the registry stays null, and null is still passed to every admin
        // object.
        if (runtime != null)
        {
            m_prefRegistry = (VtaPrefRegistry) runtime.getResource("EMSDK_PREF_RGSTRY_RSC");
        }
    }
 
    protected VtoObject getVtoObject(String obj_param, VdbIDLSession session, VboDBServer dbserver)
    {
        VtolStreamsAdmin obj = null;
        try
        {
            obj = new VtolStreamsAdmin(obj_param, session, 0, dbserver, m_prefRegistry);
		}
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(e.getMessage(), 15);
        }
        return obj;
    }
    
    protected String getVtoObjectType()
	{
        return "oracle.sysman.vto.vtol.stream.VtolStreamsAdmin";
    }
}
