/*
 * Serves as the VisiBroker skeleton base for VboyProfile servants, leaving the operations abstract
 * for a subclass to implement. The ORB maps each operation name to an interface id and a method id
 * through _methods. The instance _execute then routes on the interface id, delegating ids 1 to 3
 * to the VboDBObject, VboObject and ServerObject skeleton bases. Id 0 is handled here: the static
 * _execute reads the arguments from the input stream, calls the matching abstract operation on the
 * servant and writes any result to the output stream. When the operation throws
 * VboInsufficientInitException, the static _execute writes that exception to the output stream
 * instead.
 */
package oracle.sysman.vbo.vboy;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Skeleton class for implementing VboyProfile.
  */ 
public abstract class _VboyProfileImplBase extends Skeleton implements oracle.sysman.vbo.vboy.VboyProfile
 {
 	protected VboyProfile _wrapper = null;
	
    // Constructors 
    public _VboyProfileImplBase() {
        // Builds an unnamed servant through the no-argument Skeleton constructor.
        super();
    }
    protected _VboyProfileImplBase(String name) {
        // Passes the given object name unchanged to the Skeleton constructor.
        super(name);
    }

    /**
     * This method invokes the specified method.
     * @param pointer method pointer object identifying the method
     * @param input input stream containing the arguments to the method
     * @param output output stream to marshal the method response to
     * @return true if an exception occurred and was marshaled to 'output'
     */ 
    public boolean _execute(MethodPointer pointer, InputStream input, OutputStream output)
    {
        // Case order does not affect matching. Example: hasDefaultLimit is listed as (0, 3), so it
        // takes case 0 and then op 3 of the static dispatcher below. The boolean is true only when
        // a user exception was written to output.
        switch (pointer.interface_id) 
        {
            case 3://"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
            {
                // ServerObject operations use interface id 3 here, whereas the privilege skeleton
                // numbers them 4, so these ids are local to each skeleton's own _methods table.
                return _ServerObjectImplBase._execute(_this(),pointer.method_id,input,output);
            }
            case 2://"IDL:oracle/sysman/vbo/VboObject:1.0"
            {
                // Covers VboObject operations, which _methods lists with interface id 2 and method
                // ids 0 to 7.
                return _VboObjectImplBase._execute(_this(),pointer.method_id,input,output);
            }
            case 1://"IDL:oracle/sysman/vbo/VboDBObject:1.0"
            {
                // Covers VboDBObject operations, which _methods lists with interface id 1 and
                // method ids 0 to 17.
                return _VboDBObjectImplBase._execute(_this(),pointer.method_id,input,output);
            }
            case 0://"IDL:oracle/sysman/vbo/vboy/VboyProfile:1.0"
            {
                // Covers the four profile operations, which are handled by the static dispatcher
                // below.
                return _execute(_this(),pointer.method_id,input,output);
            }
            // No _methods entry uses an id outside 0 to 3, so any other value becomes a MARSHAL
            // system exception.
            default: throw new org.omg.CORBA.MARSHAL();
        }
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
    public static boolean _execute(VboyProfile _obj, int op, org.omg.CORBA.portable.InputStream _input,
     		org.omg.CORBA.portable.OutputStream _output)
     {
     	// Here op is the method id from a _methods entry with interface id 0, so it ranges from 0
     	// to 3.
     	switch (op)
     	{
            case 0:
            {//"setAttributeLimit"
            	try
				{
					// Arguments are read in their marshaled order, the short attribute code first
					// and then the wide-string limit; swapping the two reads would misparse the
					// stream.
					short attribute =  _input.read_short();
					String attrLimit = _input.read_wstring();
					
					_obj.setAttributeLimit(attribute,attrLimit);
					// The operation returns void, so nothing is written to _output, and false
					// marks a normal reply.
					return false;
				}
				catch(VboInsufficientInitException ex)
				{							
					// Only VboInsufficientInitException is caught. It is encoded with its helper,
					// and true signals that a user exception now sits in _output.
					VboInsufficientInitExceptionHelper.write(_output,ex);
					return true;
				}
            } 
            case 1:
            {//"getAttributeLimit"
            	try
				{
					short attribute =  _input.read_short();

					// The limit is returned as a wide string, the same encoding setAttributeLimit
					// reads its value with.
					String _ret = _obj.getAttributeLimit(attribute);

					// The result must be written before returning false, because the caller treats
					// _output as the finished normal reply.
					_output.write_wstring(_ret);
					return false;
				}
				catch(VboInsufficientInitException ex)
				{							
					VboInsufficientInitExceptionHelper.write(_output,ex);
					return true;
				}
            }
            case 2:
            {//"hasUnlimitedLimit"
            	try
				{
					short attribute =  _input.read_short();

					// Reads one short and writes one boolean; the insufficient-init exception is
					// handled the same way as in the cases above.
					boolean _ret = _obj.hasUnlimitedLimit(attribute);

					_output.write_boolean(_ret);
					return false;
				}
				catch(VboInsufficientInitException ex)
				{							
					VboInsufficientInitExceptionHelper.write(_output,ex);
					return true;
				}
            }
            case 3:
            {//"hasDefaultLimit"
            	try
				{
					short attribute =  _input.read_short();

					// Uses the same short-in, boolean-out shape as hasUnlimitedLimit, differing
					// only in the operation called.
					boolean _ret = _obj.hasDefaultLimit(attribute);

					_output.write_boolean(_ret);
					return false;
				}
				catch(VboInsufficientInitException ex)
				{							
					VboInsufficientInitExceptionHelper.write(_output,ex);
					return true;
				}
            }
            
            
			// An op outside 0 to 3 matches no profile operation and is answered with a MARSHAL
			// system exception.
			default: throw new org.omg.CORBA.MARSHAL();
     	}
     }

    /**
     * The repository ids run from most derived to base, and the position of each id equals the
     * interface id used by _execute and _methods.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vboy/VboyProfile:1.0",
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
    	// A fresh array is built on every call. Each entry's second number picks the switch branch
    	// in _execute and its third is the op passed on, so renumbering an entry reroutes the
    	// call.
    	return new MethodPointer[]
		{
			  
			// VboyProfile methods
			new MethodPointer("setAttributeLimit", 0, 0),
			new MethodPointer("getAttributeLimit", 0, 1),
			new MethodPointer("hasUnlimitedLimit", 0, 2),
			new MethodPointer("hasDefaultLimit", 0, 3),
					
			//VboDBObject
			new MethodPointer("getSQLText", 1, 0),
			new MethodPointer("getDefinitionText", 1, 1),
			new MethodPointer("getDBName", 1, 2),
			new MethodPointer("getDBUsername", 1, 3),
			new MethodPointer("getDBVersion", 1, 4),
			new MethodPointer("compareDBVersionTo", 1, 5),
			new MethodPointer("getDBProductOption", 1, 6),
			new MethodPointer("setObjectList", 1, 7),
			new MethodPointer("isBatchUpdateMode", 1, 8),
			new MethodPointer("executeQuery", 1, 9),
			new MethodPointer("executeQueryWithBinds", 1, 10),
			new MethodPointer("doValidate", 1, 11),
			new MethodPointer("isOptionSupported", 1, 12),
			new MethodPointer("userHasSYSDBAPrivilege", 1,13),
			new MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
			new MethodPointer("generateReport", 1, 15),
			
			new MethodPointer("setSession", 1, 16),
			new MethodPointer("getCORBASession", 1, 17),
			
			//VboObject
			new MethodPointer("init", 2, 0),
			new MethodPointer("reinit", 2, 1),
			new MethodPointer("updateDataSource", 2, 2),
			new MethodPointer("removeFromDataSource", 2, 3),
			new MethodPointer("sameBaseObject", 2, 4),
			new MethodPointer("useSimpleDiff", 2, 5),
			new MethodPointer("getObjectMods", 2, 6),
			new MethodPointer("applyDiffs", 2, 7),
			
			//ServerObject
			new MethodPointer("initialize", 3, 0),
			new MethodPointer("reinitialize", 3, 1),
			new MethodPointer("revert", 3, 2),
			new MethodPointer("commit", 3, 3),
			new MethodPointer("remove", 3, 4),
			new MethodPointer("getRemoveWarning", 3, 5),
			new MethodPointer("isCreating", 3, 6),
			new MethodPointer("isModified", 3, 7),
			new MethodPointer("setName", 3, 8),
			new MethodPointer("getName", 3, 9),
			new MethodPointer("sameDataSourceObject", 3, 10),
			new MethodPointer("cleanUp", 3, 11)
			
		};
    }
    
    //Skeleton methods

	/**
	 * _this method. Allows the method implementation to pass itself into methods.
	 * @return		this object
	 */
	public VboyProfile _this()
	{
		// Returns the servant typed as VboyProfile, the target type the static dispatcher takes.
		return this;
	}

	public String toString() { 
		try {
			// A CORBA SystemException raised by the base toString is swapped for a fixed label, so
			// printing the object does not propagate that exception.
			return super.toString();
		} catch (org.omg.CORBA.SystemException se) {
			return "Unbound instance of oracle.sysman.vbo.vboy.VboyProfile"; 
		}
	}

	//Oracle methods
 
    //VboyProfile
    public abstract String getAttributeLimit(short attribute) throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * All four profile operations take a short attribute code and declare only
     * VboInsufficientInitException. That matches the single exception type the static dispatcher
     * catches and marshals.
     */
    public abstract void setAttributeLimit(short attribute,String value) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract boolean hasUnlimitedLimit(short attribute) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract boolean hasDefaultLimit(short attribute) throws oracle.sysman.vbo.VboInsufficientInitException;
    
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

    public abstract void setSession(oracle.sysman.vbo.VboServer vboServer,  oracle.sysman.vdb.VdbCORBASession vdbCorbaSession);
	/**
	 * Signals SessionNotFoundException when no session is available; setSession above supplies the
	 * server and the session together.
	 */
	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
    
    //VboObject
    public abstract void init(int DDLMode) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
    /**
     * The suppressWarnings flag is passed straight through. Failure can come from validation, the
     * data-source update or insufficient initialization.
     */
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
     * The commit flag chooses whether validation runs, and failures use the ServerObject package
     * exceptions rather than the Vbo ones.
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
