/*
 * Holds one privilege grant: the grantee, the grant flag, the privilege action and type, the
 * object and database ids, the column, the grantor and a sequence number. No field has a setter,
 * so values are fixed once a constructor runs. The constructors fill in different defaults for the
 * fields a caller leaves out.
 */
package oracle.mtg.oracleModel.server;

public class PrivInfo 
{
    private String      _privAction = null;   // privilege action
    private String      _privType = null;     // privilege type: SELECT, UPDATE, etc.
    private String      _objType = null;
    private String      _grantee = null;
    private String      _grantor = null;      // grantor name
    private String      _columnGrant = null;  // column name
    private boolean     _grantyn = false;
    private int         _seqNum = 0;
    private int         _objId = 0;
    private int         _dbId = 0;

	/*
	 * Constructor
	 */
	 
	public PrivInfo( String privAction, String privType, int objId, String objType, int dbId, String grantee, String grantor, boolean grantyn, String columnGrant, int seqNum )
	{
		// Full form: every field comes from the caller, including a grantor or column that may be
		// null.
		_privAction = privAction;
		_privType = privType;
		_objId = objId;
		_objType = objType;
		_dbId = dbId;
		_grantee = grantee;
		_columnGrant = columnGrant;
		_grantor = grantor;
		_grantyn = grantyn;
		_seqNum = seqNum;
	}

    // object privilege on all columns, no grantor
    public PrivInfo( String privAction, String privType, int objId, String objType, int dbId, String grantee )
	{
		_privAction = privAction;
		_privType = privType;
		_objId = objId;
		_objType = objType;
		_dbId = dbId;
		_grantee = grantee;
		// "ALL" stands in for a grant on every column of the object.
		_columnGrant = "ALL";
		// The grantor is an empty string here but null in the single-grantee constructors, so code
		// that tests for "no grantor" has to handle both.
		_grantor = "";
		_grantyn = false;
		_seqNum = 0;
	}//end of constructor

    // system privilege for a grantee
	public PrivInfo( String grantee, boolean grantyn )
	{
	    // Only the grantee and grant flag are set; the object fields stay null or 0.
	    _grantee = grantee;
	    _grantyn = grantyn;
	    
	    _privAction = null;   // privilege action
	    _privType = null;     // privilege type: SELECT, UPDATE, etc.
	    _objId = 0;
	    _objType = null;
	    _dbId = 0;
	    _columnGrant = null;  // column name
	    _grantor = null;      // grantor name
	    _seqNum = 0;
	}
	
	public PrivInfo( String grantee )
	{
	    _grantee = grantee;
	    // Same as the two-argument form with the grant flag false.
	    _grantyn = false;
	    
	    _privAction = null;   // privilege action
	    _privType = null;     // privilege type: SELECT, UPDATE, etc.
	    _objId = 0;
	    _objType = null;
	    _dbId = 0;
	    _columnGrant = null;  // column name
	    _grantor = null;      // grantor name
	    _seqNum = 0;
	}

    /**
     * Leaves out the database id and grant flag.
     */
    public String toString()
    {
        return ( " priv action :  " + _privAction + ", priv type : " + _privType + ", object type :  " + _objType + ", object id : " + 
		_objId +  ", grantee name : " + _grantee + ", column grant : " + _columnGrant + ", grantor name : " + _grantor + ", sequence number : " + _seqNum);
	}

	    
	public final String getGrantee()
	{
	    return _grantee;
	}
	
	public final String getGrantor()
	{
	    return _grantor;
	}
	
	public final boolean getGrantyn()
	{
	    return _grantyn;
	}
	
	public final int getSeqNum()
	{
	    return _seqNum;
	}
	
	public final int getObjId()
	{
	    return _objId;
	}
	
	public final String getColumnGrant()
	{
	    return _columnGrant;
	}
	
	public final int getDbId()
	{
	    return _dbId;
	}
	
   /**
    * Package-private, like the two getters below it, so only code in this package reads the
    * action, type and object type.
    */
   final String getPrivAction()
    {
        return _privAction;
    }

   final String getPrivType()
    {
        return _privType;
    }
   
   final String getObjType()
    {
        return _objType;
    }
}
