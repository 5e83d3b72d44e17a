package oracle.mtg.oracleModel.server;

import java.io.Serializable;

/**
 * CollisionInfo contains the information about an Oracle Object
 * (type, table, index, procedure, view or sequence) in Oracle OCS repositiory.
 * A CollisionInfo object is expected to have an _oracleID of at least 1
 * and non-null name, owner, type and name space type values,
 * otherwise a diagnostic message and stack trace are printed. 
 *
 */
public class CollisionInfo implements Serializable
{
    /**
	 * serialization version
	 */
	static final long serialVersionUID = 12000304L;
	

    /**
     * create a new CollisionInfo object
     * @param oracleID
     * @param modifiedObjectName
     * @param objectName
     * @param objectOwner
     * @param objectType
     * @param collisionCount
     * @param nameSpaceType
     */
    public CollisionInfo(	int oracleID, 
    						String modifiedObjectName, 
    						String objectName, 
							String objectOwner, 
							String objectType, 
							int collisionCount, 
							String nameSpaceType)
    {
		// Bad input does not stop construction: the exception is created, thrown and caught at
		// once only to print a stack trace, and the object is still built with the given values.
		if (     (oracleID < 1) ||
				(modifiedObjectName == null) || 
				(objectName == null) ||
				(objectOwner  == null) ||
				(objectType   == null) ||
			 (nameSpaceType  == null))
		{
            try {
                Exception e = new Exception();
                throw e;
            } catch (Exception e) {
                System.out.println("Invalid CollisionInfo object created:");
    			// This runs before any field is set, so the printout shows the defaults (id 0 and
    			// null strings) and not the bad arguments.
    			System.out.println(this);
        		e.printStackTrace();
    		}
		}
		_oracleID = oracleID;
		_oracleModifiedObjectName = modifiedObjectName;
		_oracleObjectName = objectName;
		_oracleObjectOwner = objectOwner;
		_oracleObjectType = objectType;
		// collisionCount is never checked, so zero or a negative count is accepted.
		_collisionCount = collisionCount;
		_oracleNameSpaceType = nameSpaceType;
    }
  
        
    /**
     * construct a string with the information stored in a CollisionInfo object.
     * For debugging purpose.
     * @return the string with CollisionInfo object description
     */
    public String toString(){
		return 
			"_oracleID : " + _oracleID +
			"\n" +
			"_oracleModifiedObjectName : " + _oracleModifiedObjectName +
			"\n" +
			"_oracleObjectName : " + _oracleObjectName +
			"\n" +
			"_oracleObjectOwner : " + _oracleObjectOwner +
			"\n" +
			"_oracleObjectType : " + _oracleObjectType +
			"\n" +
			"_oracleNameSpaceType : " +  _oracleNameSpaceType +
			"\n" +
			"_collisionCount : " + _collisionCount +
			"\n";
    }

    //Access methods on content attributes
    int getOracleID() { return _oracleID;}
    String getoracleModifiedObjectName() { return _oracleModifiedObjectName;}
    String getOracleObjectName() { return _oracleObjectName;}
    String getOracleObjectOwner() { return _oracleObjectOwner;}
    String getOracleObjectType() { return _oracleObjectType;}
    int getCollisionCount() { return _collisionCount;}
    String getOracleNameSpaceType() { return _oracleNameSpaceType;}
    
    //returns true if any of the name, owner or type fields is null
    boolean isInvalid()
    {
        // This repeats the constructor's null checks but leaves out the id, so an object with an
        // id below 1 and all strings set still counts as valid.
        if(  ( _oracleModifiedObjectName == null ) ||
               ( _oracleObjectName == null ) ||
               ( _oracleObjectOwner  == null ) ||
               ( _oracleObjectType   == null ) ||
               ( _oracleNameSpaceType  == null ) )
            return true;
        else
            return false;
    }
               
    private int _oracleID = 0;
    //the name of the Oracle object, if we try to create an Oracle object
    //with same name but different owner or type or name space type.
    private String _oracleModifiedObjectName = null;
    //Name of the Oracle object which is in conflict
    private String _oracleObjectName = null;
    //Owner of the Oracle object which is in conflict
    private String _oracleObjectOwner = null;
    //Type of the Oracle object which is in conflict
    private String _oracleObjectType = null;
    //Name space type of the Oracle object which is in conflict
    private String _oracleNameSpaceType = null;
    //number of collisions encountered
    private int _collisionCount = 0;
    
}
