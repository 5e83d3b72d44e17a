/*
 * Connects a snapshot log tree node to a VtolRMSnapshotLog object. getVtoObject builds it from the
 * name, session and server. getVtoObjectType gives that class's name, and getVxxObjectId reports
 * 33, matching the type ID under which VttlObjectsSource creates this proxy for each owner.table
 * row of its snapshot log query.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolRMSnapshotLog;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Proxy for snapshot log items
 */
public class VttlOneSSLogProxy extends VttAdminObjectProxy
                               implements PopupMenuSource
{
    private static MessageBundle msgBundle = new MessageBundle("VtolMenu");
    
    public VttlOneSSLogProxy( final DataDrivenTree a_tree )
    {
        super( a_tree );
    }


    /**
     * Returns VTO object
     */
    protected VtoObject getVtoObject( String creationName, VdbIDLSession vdbSession, VboDBServer dbms )
    {
        VtoObject vto = null;
        try
        {
            // On a creation failure, the exception message is traced and null is returned, so
            // callers must handle a null object.
            vto = new VtolRMSnapshotLog( creationName, vdbSession, 0, dbms );
        }
        catch ( VtoCreationFailureException vcofe )
        {
            VxxtTRACE.out( vcofe.getMessage() );
        }
        return vto;
    }


    /**
     * Returns string name of VTO class for this object type
     */
    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtol.repmgr.VtolRMSnapshotLog";
    }


    /**
     * Returns the object type ID
     */
    protected int getVxxObjectId()
    {
        return 33;
    }
}
