package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepFunction;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepIndex;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPackage;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPkgBdy;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepProcedure;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepSynonym;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTable;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTrigger;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepView;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This proxy used for creating items that represents objects
 * e.g. table, view, function, etc. in master group
 * Object type index:
 * 3 - function
 * 4 - index
 * 5 - package
 * 6 - package body
 * 7 - procedure
 * 12 - synonym
 * 13 - table
 * 15 - trigger
 * 17 - view
 */

public class VttlOneMasterGroupObjectProxy extends VttAdminObjectProxy 
{
    
    /**
     * Set from VxxTypeConstants.typeNameToIndex by VttlOneMasterGroupSource.
     */
    private int m_typeID;   // repobject object type, as mentioned above
    private String m_gname; // group name
    
    
    
    public VttlOneMasterGroupObjectProxy( final DataDrivenTree a_tree, final int a_objtypeID, final String a_groupName )
    {
        super( a_tree );
        m_typeID = a_objtypeID;
        m_gname = a_groupName;
        
    }
    
    
    
    /**
     * Returns VTO object corresponding to creation name.
     *
     * @param   a_name  Name of the object
     * @param   a_sess  server session
     * @param   a_dbinfo    database server
     * @return  vto object, one of VtolMGrpRep* classes are returned depending on type id that was passed in the constructor
     */
    protected VtoObject getVtoObject( String a_name, VdbIDLSession a_sess, VboDBServer a_dbinfo )
    {
        // An unlisted type ID or a failed creation both return null.
        VtoObject obj = null;
        try
        {
            // dbqualified name is objectName + "." + groupName
            String strDbQn = new StringBuffer( String.valueOf( a_name ) ).append( "." ).append( m_gname ).toString();
            // The cases here must stay in step with getVtoObjectType and with internal_getData in
            // VttlOneMasterGroupSource.
            switch ( m_typeID )
            {
                case 13:
                obj = new VtolMGrpRepTable( strDbQn, a_sess, 0, a_dbinfo ); break;
            
                case 17:
                obj = new VtolMGrpRepView( strDbQn, a_sess, 0, a_dbinfo ); break;
            
                case 4:
                obj = new VtolMGrpRepIndex( strDbQn, a_sess, 0 , a_dbinfo ); break;
            
                case 5:
                obj = new VtolMGrpRepPackage( strDbQn, a_sess, 0, a_dbinfo ); break;
            
                case 6:
                obj = new VtolMGrpRepPkgBdy( strDbQn, a_sess, 0, a_dbinfo ); break;
            
                case 7:
                obj = new VtolMGrpRepProcedure( strDbQn, a_sess, 0, a_dbinfo ); break;
            
                case 3:
                obj = new VtolMGrpRepFunction( strDbQn, a_sess, 0, a_dbinfo ); break;
            
                case 12:
                obj = new VtolMGrpRepSynonym( strDbQn, a_sess, 0, a_dbinfo ); break;
            
                case 15:
                obj = new VtolMGrpRepTrigger( strDbQn, a_sess, 0, a_dbinfo ); break;
            
                default: break;
            }
        }
        catch ( VtoCreationFailureException vtocfe )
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
        // Returns an empty string for unlisted type IDs.
        switch ( m_typeID )
        {
            case 13:
            return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTable";
            
            case 17:
            return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepView";
            
            case 4:
            return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepIndex";
            
            case 5:
            return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPackage";
            
            case 6:
            return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPkgBdy";
             
            case 7:
            return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepProcedure";
            
            case 3:
            return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepFunction";
            
            case 12:
            return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepSynonym";
            
            case 15:
            return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTrigger";
            
            default:
            return "";
        }
    }
}
