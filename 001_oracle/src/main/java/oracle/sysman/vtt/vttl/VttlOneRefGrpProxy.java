/*
 * Connects a refresh group tree node to a VtolRMRefreshGroup object. getVtoObject builds it from
 * the name, session and server. getVtoObjectType gives that class's name, and getVxxObjectId
 * reports 31, matching the type ID under which VttlObjectsSource creates this proxy for rows of
 * its refresh group query.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Proxy for refresh group items
 */
public class VttlOneRefGrpProxy extends VttAdminObjectProxy
                                implements PopupMenuSource
{
    private static MessageBundle menuBundle = new MessageBundle("VtolMenu");
    /**
     * A second reference to the tree, also passed to the superclass constructor.
     */
    private DataDrivenTree m_tree;

    public VttlOneRefGrpProxy( DataDrivenTree a_tree )
    {
        super( a_tree );
        m_tree = a_tree;
    }
        

    /**
     * Returns VTO object
     */
    protected VtoObject getVtoObject( String a_name, VdbIDLSession a_sess, VboDBServer a_dbinfo )
    {
        VtoObject obj = null;
        try
        {
            // On a creation failure, the exception message is traced and null is returned, so
            // callers must handle a null object.
            obj = new VtolRMRefreshGroup( a_name, a_sess, 0, a_dbinfo );
        }
        catch ( VtoCreationFailureException vtocfe)
        {
            VxxtTRACE.out( vtocfe.getMessage() );
        }
        return obj;
    }


    /**
     * Returns string name of VTO class for this object type
     */
    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup";
    }
    

    /**
     * Returns the object type ID
     */
    protected int getVxxObjectId()
    {
        return 31;
    }
}
