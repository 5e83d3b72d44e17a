/*
 * Connects a master group tree node to a VtolMasterGroup object. getVtoObject builds it from the
 * node's name, session and server. getVtoObjectType gives the class name, and getVxxObjectId
 * reports 110, the type ID under which VttlObjectsSource creates this proxy. The constructor also
 * keeps the masterdef value that VttlObjectsSource reads from column 1 of the group's query row.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolMasterGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneMasterGroupProxy extends VttAdminObjectProxy 
                                     implements PopupMenuSource
{
    private static MessageBundle menuBundle = MessageBundle.getMessageBundle( "VtolMenu" );
    
    /**
     * Holds the masterdef column's value as a string, as passed in by the constructor.
     */
    private String m_bMasterDef;
    
    public VttlOneMasterGroupProxy( final DataDrivenTree a_tree, final String a_masterDef ) 
    {
        super( a_tree );
        m_bMasterDef = a_masterDef;
    }

    /**
     * Returns VTO object
     */
    protected VtoObject getVtoObject( String a_name, VdbIDLSession a_sess, VboDBServer a_dbinfo )
    {
        VtoObject obj = null;
        try
        {
            // If construction fails, only a trace line is written and null is returned, so callers
            // must handle a null object.
            obj = new VtolMasterGroup( a_name, a_sess, 0 , a_dbinfo );
        }
        catch ( VtoCreationFailureException vtocfe )
        {
            VxxtTRACE.out( "VttlOneMGrpProxy getVtoObject VtoCreationFailureException" );
        }
        return obj;
    }

    /**
     * Returns string name of VTO class for this object type
     */
    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtol.repmgr.VtolMasterGroup";
    }

    
    /**
     * Returns the object type ID
     */
    protected int getVxxObjectId()
    {
        return 110;
    }
}
