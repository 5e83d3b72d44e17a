/*
 * Supplies a VttAdminObjectProxy with the object id, the MidTierConfiguration type name and a
 * factory for MidTierConfiguration objects, overriding three hooks.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.dbCache.MidTierConfiguration;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MidTierConfigurationProxy extends VttAdminObjectProxy
{
    public MidTierConfigurationProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    protected int getVxxObjectId()
    {
        return 153;
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.dbCache.MidTierConfiguration";
    }

    protected VtoObject getVtoObject(String objName, VdbIDLSession session, VboDBServer dbServer)
    {
        try
        {
            // Builds the object from the given name, session and server, with a fixed 0 as the
            // third argument.
            return new MidTierConfiguration(objName, session, 0, dbServer);
        }
        catch (VtoCreationFailureException e)
        {
            // A creation failure is traced, and the method returns null instead of rethrowing, so
            // callers must handle a null object.
            VxxtTRACE.out("MidTierConfiguration getVtoObject VtoCreationFailureException");
            return null;
        }        
    }   
}
