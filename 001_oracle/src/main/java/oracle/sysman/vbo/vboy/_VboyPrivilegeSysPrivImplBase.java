/*
 * Serves as the VisiBroker skeleton base for VboyPrivilegeSysPriv servants, leaving every
 * operation abstract for a subclass to implement. The ORB reads the name table from _methods,
 * where each operation name maps to an interface id and a method id. Each incoming call arrives at
 * the instance _execute, which switches on the interface id and hands _this() plus the method id
 * to the static dispatcher of the matching skeleton base. Those ids must agree with the order of
 * __ids and with the case labels of the delegated dispatchers. The _methods table holds no entry
 * with interface id 0, and this class's own static _execute has no case labels.
 */
package oracle.sysman.vbo.vboy;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.portable.MethodPointer;

/**
 * Skeleton class for implementing VboyPrivilegeSysPriv.
  */ 
public abstract class _VboyPrivilegeSysPrivImplBase extends Skeleton implements oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv
 {
 	protected VboyPrivilegeSysPriv _wrapper = null;
	
    // Constructors 
    public _VboyPrivilegeSysPrivImplBase() {
        // Builds an unnamed servant through the no-argument Skeleton constructor.
        super();
    }
    protected _VboyPrivilegeSysPrivImplBase(String name) {
        // Passes the given object name unchanged to the Skeleton constructor.
        super(name);
    }

    /**
     * This method invokes the specified method.
     *
     * @param _obj The object to execute the method upon.
     * @param op The operation being invoked.
     * @param _input The input stream to read in order to get the parameters.
     * @param _output The output stream to write the resulting parameters to.
     * @return true if a user exception was marshaled to the output stream.
     */
    public static boolean _execute(VboyPrivilegeSysPriv _obj, int op, org.omg.CORBA.portable.InputStream _input,
     		org.omg.CORBA.portable.OutputStream _output)
     {
     	// With no case labels, every op ends in a MARSHAL system exception; _obj, _input and
     	// _output are not touched.
     	switch (op)
     	{
     		default: throw new org.omg.CORBA.MARSHAL();
     	}
     }
    
	/**
	 * The ORB resolves the requested operation name to a MethodPointer through the table from
	 * _methods, then routes here on its interface_id. The boolean returned is the delegate's,
	 * where true means a user exception was written to _output. Example: getDBName is listed as
	 * (2, 2), so it reaches _VboDBObjectImplBase._execute with method_id 2.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer pointer, org.omg.CORBA.portable.InputStream _input,
     		org.omg.CORBA.portable.OutputStream _output)
    {
    	switch(pointer.interface_id)
    	{
    	    case 0: //"IDL:oracle/sysman/vbo/vboy/VboyPrivilegeSysPriv:1.0"	
    	    	// Interface 0 goes to this class's own static dispatcher, which throws MARSHAL for
    	    	// any method id.
    	    	return _execute(_this(), pointer.method_id, _input, _output);
    		
            case 1: //"IDL:oracle/sysman/vbo/vboy/VboyPrivilege:1.0"	
            	// Covers VboyPrivilege operations, which _methods lists with interface id 1 and
            	// method ids 0 to 10.
            	return _VboyPrivilegeImplBase._execute(_this(), pointer.method_id, _input, _output);
            
            case 2: //"IDL:oracle/sysman/vbo/VboDBObject:1.0"	
            	// Covers VboDBObject operations, which _methods lists with interface id 2 and
            	// method ids 0 to 17.
            	return _VboDBObjectImplBase._execute(_this(), pointer.method_id, _input, _output);
            
            case 3: //"IDL:oracle/sysman/vbo/VboObject:1.0"	
            	// Covers VboObject operations, which _methods lists with interface id 3 and method
            	// ids 0 to 7.
            	return _VboObjectImplBase._execute(_this(), pointer.method_id, _input, _output);
            
            case 4: //"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
            	// Covers ServerObject operations, which _methods lists with interface id 4 and
            	// method ids 0 to 11.
            	return _ServerObjectImplBase._execute(_this(), pointer.method_id, _input, _output);
            
    	    // No _methods entry uses an id outside 0 to 4, so any other value is answered with a
    	    // MARSHAL system exception.
    	    default: throw new org.omg.CORBA.MARSHAL();
    	}    	
    }

    /**
     * The repository ids run from most derived to base, and the position of each id equals the
     * interface id used by _execute and _methods; index 2, for example, is VboDBObject.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vboy/VboyPrivilegeSysPriv:1.0",
		//VboyPrivilege
    	"IDL:oracle/sysman/vbo/vboy/VboyPrivilege:1.0",
    	"IDL:oracle/sysman/vbo/VboDBObject:1.0",
    	"IDL:oracle/sysman/vbo/VboObject:1.0",
    	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
    };
 
    /**
     * Returns the shared static array itself, so a caller that changes an element changes it for
     * every instance of this class.
     */
    public String[] _ids() { return __ids; }
 
    public MethodPointer[] _methods()
    {
    	// A fresh array is built on every call. In each entry, the second number picks the switch
    	// branch in _execute and the third becomes the op passed to that interface's static
    	// dispatcher. Reordering entries is harmless, but changing either number reroutes the
    	// call.
    	return new MethodPointer[]
		{
			//VboyPrivilege
			new MethodPointer("getAllUsersInDB", 1, 0),
			new MethodPointer("getAllRolesInDB", 1, 1),
			new MethodPointer("getAllUsersGranted", 1, 2),
			new MethodPointer("getAllRolesGranted", 1, 3),
			new MethodPointer("grantToUser", 1, 4),
			new MethodPointer("grantToRole", 1, 5),
			new MethodPointer("updateOptionsOfUser", 1, 6),
			new MethodPointer("updateOptionsOfRole", 1, 7),
			new MethodPointer("revokeFromUser", 1, 8),
			new MethodPointer("revokeFromRole", 1, 9),
			new MethodPointer("getChangedGranteeList", 1, 10),
			
			//VboDBObject
			new MethodPointer("getSQLText", 2, 0),
			new MethodPointer("getDefinitionText", 2, 1),
			new MethodPointer("getDBName", 2, 2),
			new MethodPointer("getDBUsername", 2, 3),
			new MethodPointer("getDBVersion", 2, 4),
			new MethodPointer("compareDBVersionTo", 2, 5),
			new MethodPointer("getDBProductOption", 2, 6),
			new MethodPointer("setObjectList", 2, 7),
			new MethodPointer("isBatchUpdateMode", 2, 8),
			new MethodPointer("executeQuery", 2, 9),
			new MethodPointer("executeQueryWithBinds", 2, 10),
			new MethodPointer("doValidate", 2, 11),
			new MethodPointer("isOptionSupported", 2, 12),
			new MethodPointer("userHasSYSDBAPrivilege", 2,13),
			new MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
			new MethodPointer("generateReport", 2, 15),
			
			new MethodPointer("setSession", 2, 16),
			new MethodPointer("getCORBASession", 2, 17),
			
			//VboObject
			new MethodPointer("init", 3, 0),
			new MethodPointer("reinit", 3, 1),
			new MethodPointer("updateDataSource", 3, 2),
			new MethodPointer("removeFromDataSource", 3, 3),
			new MethodPointer("sameBaseObject", 3, 4),
			new MethodPointer("useSimpleDiff", 3, 5),
			new MethodPointer("getObjectMods", 3, 6),
			new MethodPointer("applyDiffs", 3, 7),
			
			//ServerObject
			new MethodPointer("initialize", 4, 0),
			new MethodPointer("reinitialize", 4, 1),
			new MethodPointer("revert", 4, 2),
			new MethodPointer("commit", 4, 3),
			new MethodPointer("remove", 4, 4),
			new MethodPointer("getRemoveWarning", 4, 5),
			new MethodPointer("isCreating", 4, 6),
			new MethodPointer("isModified", 4, 7),
			new MethodPointer("setName", 4, 8),
			new MethodPointer("getName", 4, 9),
			new MethodPointer("sameDataSourceObject", 4, 10),
			new MethodPointer("cleanUp", 4, 11)

		};
    }
    
    //Skeleton methods

	/**
	 * _this method. Allows the method implementation to pass itself into methods.
	 * @return		this object
	 */
	public VboyPrivilegeSysPriv _this()
	{
		// Returns the servant typed as its interface, which is the target type the static
		// dispatchers take.
		return this;
	}

	public String toString() { 
		// A CORBA SystemException raised by the base toString is swapped for a fixed label naming
		// the interface, so printing the object does not propagate that exception.
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException se) {
			return "Unbound instance of oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv"; 
		}
	}

	//Oracle methods

    //VboyPrivilege
    public abstract java.lang.String[] getAllUsersInDB() throws oracle.sysman.vbo.VboInitFailureException;
    public abstract java.lang.String[] getAllRolesInDB() throws oracle.sysman.vbo.VboInitFailureException;
    /**
     * The grantee listings signal VboInsufficientInitException, while the two database-wide
     * listings above signal VboInitFailureException.
     */
    public abstract oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem[] getAllUsersGranted() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem[] getAllRolesGranted() throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * Each grant, option-update and revoke operation takes one VboyGranteeItem and comes in a user
     * form and a role form. Each may also raise VboyUnnecessaryException.
     */
    public abstract void grantToUser(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem granteeItem) throws  oracle.sysman.vbo.VboInsufficientInitException,  oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
    public abstract void grantToRole(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem granteeItem)  throws  oracle.sysman.vbo.VboInsufficientInitException,  oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
    public abstract void updateOptionsOfUser(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem granteeItem)  throws  oracle.sysman.vbo.VboInsufficientInitException,  oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
    public abstract void updateOptionsOfRole(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem granteeItem)  throws  oracle.sysman.vbo.VboInsufficientInitException,  oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
    public abstract void revokeFromUser(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem granteeItem)  throws  oracle.sysman.vbo.VboInsufficientInitException,  oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
    public abstract void revokeFromRole(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem granteeItem)  throws  oracle.sysman.vbo.VboInsufficientInitException,  oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
    /**
     * This is the only VboyPrivilege operation that declares no checked exception.
     */
    public abstract oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem[] getChangedGranteeList();
    
    //VboDBObject
    public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String getDBName();
    public abstract java.lang.String getDBUsername();
    public abstract java.lang.String getDBVersion() throws VdbSQLException,  VdbLostConnectionException;
    public abstract int compareDBVersionTo(java.lang.String version) throws VdbSQLException,  VdbLostConnectionException;
    public abstract boolean getDBProductOption(java.lang.String option) throws VdbSQLException,  VdbLostConnectionException;
    public abstract void setObjectList(java.lang.String[] objectNames);
    public abstract boolean isBatchUpdateMode();
    /**
     * Query results come back as a two-dimensional string array.
     */
    public abstract java.lang.String[][] executeQuery(java.lang.String query) throws VdbSQLException,  VdbLostConnectionException;
    public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String query, java.lang.String[] binds) throws VdbSQLException,  VdbLostConnectionException;
    public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
    public abstract boolean isOptionSupported(short dbStorageType) throws VdbSQLException,  VdbLostConnectionException;
    public abstract int userHasSYSDBAPrivilege();
    public abstract boolean hasAdditionalDbappsPrivs();
    /**
     * Returns the report text and also reports a length through the IntHolder out-parameter, which
     * the implementation is expected to set.
     */
    public abstract String generateReport(int index, int reportType,String encoding, org.omg.CORBA.IntHolder length) throws oracle.sysman.vbo.VboInitFailureException;

    /**
     * Takes the server and the CORBA session together; getCORBASession below signals
     * SessionNotFoundException when no session is available.
     */
    public abstract void setSession(oracle.sysman.vbo.VboServer vboServer,  oracle.sysman.vdb.VdbCORBASession vdbCorbaSession);
	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
    
    //VboObject
    public abstract void init(int DDLMode) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void updateDataSource(boolean suppressWarnings) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException,  oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject other);
    public abstract void useSimpleDiff(boolean simpleDiff);
    public abstract byte[] getObjectMods();
    /**
     * Takes a byte array of diffs and returns a byte array, the same form getObjectMods produces.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException;
    
    //ServerObject
    public abstract void initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract void revert();
    /**
     * The commit flag chooses whether validation runs. Failures surface as validation, data-source
     * update or insufficient-init exceptions from the ServerObject package rather than the Vbo
     * ones.
     */
    public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
    public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;    
    public abstract java.lang.String getRemoveWarning();
    public abstract boolean isCreating();
    public abstract boolean isModified();
    public abstract void setName(java.lang.String newName);
    public abstract java.lang.String getName();
    public abstract boolean sameDataSourceObject(ServerObject other);
    /**
     * Declares no exceptions, so an implementation cannot signal a failed cleanup through a
     * checked exception.
     */
    public abstract void cleanUp();
    
    
}
