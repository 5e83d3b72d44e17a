/*
 * Connects an instance iAS template tree node to its VTO object. getVtoObject builds a
 * VtolInstIasTemplate from the name, session and server. getVtoObjectType gives that class's name,
 * and getVxxObjectId reports 136, the type ID under which VttlObjectsSource creates this proxy.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolInstIasTemplate;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneInstIasTemplateProxy extends VttAdminObjectProxy
{
    public VttlOneInstIasTemplateProxy( final DataDrivenTree a_tree )
    {
        super( a_tree );
    }

    /**
     * Returns VTO object
     */
    protected VtoObject getVtoObject( String a_name, VdbIDLSession a_sess, VboDBServer a_dbinfo )
    {
        VtoObject obj = null;
        try
        {
            // If construction fails, the failure is only traced and null is returned, so callers
            // must handle a null object.
            obj = new VtolInstIasTemplate( a_name, a_sess, 0, a_dbinfo );
        }
        catch ( VtoCreationFailureException vtocfe )
        {
            VxxtTRACE.out( "VttlOneInstIasTemplateProxy getVtoObject VtoCreationFailureException" );
        }
        return obj;
    }

    /**
     * Returns string name of VTO class for this object type
     */
    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtol.repmgr.VtolInstIasTemplate";
    }

    /**
     * Returns the object type ID
     */
    protected int getVxxObjectId()
    {
        return 136;
    }

}
