package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.errorSeqHelper;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.methodSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbosPLSqlObjectImplBase extends Skeleton 
	implements VbosPLSqlObject {
	
	/**
	 * This class never reads or assigns _wrapper; it starts as null and is left to subclasses.
	 */
	protected VbosPLSqlObject _wrapper = null;

	/**
	 * Default constructor for the _VbosPLSqlObjectImplBase class.
	 */
	public _VbosPLSqlObjectImplBase() {
	}

	/**
	 * Constructor for the _VbosPLSqlObjectImplBase class.
	 * @param objectName java.lang.String
	 */
	protected _VbosPLSqlObjectImplBase(String objectName) {
		// The name is passed to the ORB skeleton as this servant's object name.
		super(objectName);
	}

	//
	// EXECUTES REQUESTED METHOD.
	//
	public static boolean _execute(VbosPLSqlObject _delegate, int opcode, InputStream is, OutputStream os) {
		// The opcode is the method_id from _methods() for interface 0. Arguments are read from
		// "is" in the operation's parameter order, and the result or a user exception is written
		// to "os". The return value is true only when a user exception was written instead of a
		// normal reply.
		switch (opcode) {
			case 0:
				// getPLSqlObjectType declares no checked exceptions, so no reply-as-exception path
				// is needed here.
				os.write_long(_delegate.getPLSqlObjectType());
				return false;
			case 1:
				// The call runs inside the try, so nothing is written to "os" when the delegate
				// throws. The helper then writes only the exception, and returning true marks the
				// reply as an exception.
				try {
					os.write_boolean(_delegate.isReplaced());
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(os, e);
					return true;
				}
				return false;
			case 2:
				try {
					// The argument is read before the delegate is called, so an exception thrown
					// by the delegate still leaves the request stream fully consumed.
					_delegate.setReplace(is.read_boolean());
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(os, e);
					return true;
				}
				return false;
			case 3:
				try {
					os.write_wstring(_delegate.getStatus());
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(os, e);
					return true;
				}
				return false;
			case 4:
				try {
					os.write_wstring(_delegate.getSource());
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(os, e);
					return true;
				}
				return false;
			case 5:
				try {
					_delegate.setSource(is.read_wstring());
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(os, e);
					return true;
				}
				return false;
			case 6:
				os.write_boolean(_delegate.isWrapped());
				return false;
			case 7:
				// The int argument comes off the stream as a CORBA long, which is 32 bits and
				// matches Java int.
				os.write_boolean(_delegate.objectExists(is.read_long()));
				return false;
			case 8:
				try {
					// Each declared exception gets its own catch so the helper for that exact type
					// marshals it; the client tells them apart by type. A declared exception
					// without a catch here would break the build, because these exceptions are
					// checked.
					_delegate.compile();
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(os, e);
					return true;
				}
				catch (VboDataSourceUpdateException e) {
					VboDataSourceUpdateExceptionHelper.write(os, e);
					return true;
				}
				catch (VboInitFailureException e) {
					VboInitFailureExceptionHelper.write(os, e);
					return true;
				}
				return false;
			case 9:
				try {
					// The error and method arrays are marshalled through their sequence helpers,
					// which write the length before the elements.
					errorSeqHelper.write(os, _delegate.getErrors());
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(os, e);
					return true;
				}
				return false;
			case 10:
				try {
					methodSeqHelper.write(os, _delegate.getMethods());
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(os, e);
					return true;
				}
				return false;
		}
		// An unknown opcode for this interface is reported as a marshalling error and is never
		// dispatched.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Executes concrete method.
	 * @return boolean True if exception occurred.
	 * @param methodPtr method pointer
	 * @param is InputStream
	 * @param os OutputStream
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer methodPtr, InputStream is, OutputStream os) {
		// interface_id selects the interface that declares the operation, in the same order as
		// __ids: 0 is this interface and 1 to 4 are its ancestors, most specific first. Each
		// ancestor skeleton's static _execute receives this object, because it implements all of
		// those interfaces.
		switch (methodPtr.interface_id) {
		case 0:
			// _this() returns this object, so each static _execute calls the concrete subclass's
			// implementations.
			return _execute(_this(), methodPtr.method_id, is, os);
		case 1: {
			return _VbosSchemaObjectImplBase._execute(_this(), methodPtr.method_id, is, os);
		}
		case 2: {
			return _VboDBObjectImplBase._execute(_this(), methodPtr.method_id, is, os);
		}
		case 3: {
			return _VboObjectImplBase._execute(_this(), methodPtr.method_id, is, os);
		}
		case 4: {
			return _ServerObjectImplBase._execute(_this(), methodPtr.method_id, is, os);
		}
		}
		// An interface_id outside 0..4 can only come from a MethodPointer that _methods() does not
		// produce, and it is reported to the caller as a marshalling error.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Repository IDs, most specific first. The order must stay aligned with the interface_id cases
	 * in _execute and the interface ids in _methods().
	 */
	private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject:1.0", 
			"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
			"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
			"IDL:oracle/sysman/vbo/VboObject:1.0", 
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns the repository IDs for this instance.
	 * @return java.lang.String[]
	 */
	public String[] _ids() {
		// The shared static array is returned directly, so a caller that changes its contents
		// changes the IDs for every instance.
		return __ids;
	}

	/**
	 * Returns a list of all methods that this skeleton dispatches.
	 * @return org.omg.CORBA.portable.MethodPointer[]
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		// The array size must equal the number of entries added below: 11 + 4 + 18 + 8 + 12 = 53.
		// Adding an entry without raising the size throws ArrayIndexOutOfBoundsException, and a
		// size larger than the count leaves null slots at the end.
		org.omg.CORBA.portable.MethodPointer[] methods = new org.omg.CORBA.portable.MethodPointer[53];
		int i = 0;
		// Each entry pairs an operation name with an interface_id (the index into __ids and the
		// case in the dispatcher below) and a method_id (the opcode that interface's static
		// _execute switches on). Both numbers must match those switches exactly, or a call reaches
		// the wrong method or ends in MARSHAL.
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getPLSqlObjectType", 0, 0);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("isReplaced", 0, 1);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("setReplace", 0, 2);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getStatus", 0, 3);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getSource", 0, 4);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("setSource", 0, 5);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("isWrapped", 0, 6);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("objectExists", 0, 7);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("compile", 0, 8);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getErrors", 0, 9);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getMethods", 0, 10);
		// Entries with interface_id 1 to 4 belong to the inherited interfaces; their method_ids
		// restart at 0 for each interface and must match the opcode numbering in that interface's
		// own skeleton.
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getSchemaName", 1, 0);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("setSchemaName", 1, 1);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getObjectName", 1, 2);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 3);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("init", 3, 0);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("revert", 4, 2);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("commit", 4, 3);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("remove", 4, 4);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("setName", 4, 8);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("getName", 4, 9);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10);
		methods[i++] = new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11);
		return methods;
	}

	/**
	 * Returns the reference of this object.
	 * @return VbosPLSqlObject
	 */
	public VbosPLSqlObject _this() {
		return this;
	}

	/**
	 * VbosPLSqlObject method - applyDiffs
	 * @return byte[]
	 * @param diffs byte[]
	 */
	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

	/**
	 * VbosPLSqlObject method - cleanUp
	 */
	public abstract void cleanUp();

	/**
	 * VbosPLSqlObject method - commit
	 * @param force boolean
	 */
	public abstract void commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	/**
	 * VbosPLSqlObject method - compareDBVersionTo
	 * @return int
	 * @param compareVersion java.lang.String
	 */
  public abstract int compareDBVersionTo(String compareVersion) throws VdbSQLException, VdbLostConnectionException;
	
  /**
	 * VbosPLSqlObject method - compile
	 */
	public abstract void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;
	
  /**
	 * VbosPLSqlObject method - doValidate
	 */
	public abstract void doValidate() throws VboValidateException;
	
  /**
	 * VbosPLSqlObject method - executeQuery
	 * @return java.lang.String[][]
	 * @param sqlStmt java.lang.String
	 */
	public abstract String[][] executeQuery(String sqlStmt) throws VdbSQLException, VdbLostConnectionException;
	
  /**
	 * VbosPLSqlObject method - executeQueryWithBinds
	 * @return java.lang.String[][]
	 * @param sqlStmt java.lang.String
	 * @param binds java.lang.String[]
	 */
	public abstract String[][] executeQueryWithBinds(String sqlStmt, String [] binds) throws VdbSQLException, VdbLostConnectionException;
	
  /**
	 * VbosPLSqlObject method - generateReport
	 * @return java.lang.String
	 * @param type int
	 * @param format int
	 * @param exec java.lang.String
	 * @param status org.omg.CORBA.IntHolder
	 */
  public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode) throws VboInitFailureException;
	
  /**
	 * VbosPLSqlObject method - getCORBASession
	 * @return oracle.sysman.vdb.VdbCORBASession
	 */
	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
	
  /**
	 * VbosPLSqlObject method - getDBName
	 * @return java.lang.String
	 */
	public abstract String getDBName();
	
  /**
	 * VbosPLSqlObject method - getDBProductOption
	 * @return boolean
	 * @param option java.lang.String
	 */
	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;
	
  /**
	 * VbosPLSqlObject method - getDBUsername
	 * @return java.lang.String
	 */
	public abstract String getDBUsername();
	
  /**
	 * VbosPLSqlObject method - getDBVersion
	 * @return java.lang.String
	 */
	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
	
  /**
	 * VbosPLSqlObject method - getDefinitionText
	 * @return java.lang.String
	 */
	public abstract String getDefinitionText() throws VboInsufficientInitException;
	
  /**
	 * VbosPLSqlObject method - getErrors
	 * @return oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError[]
	 */
	public abstract VbosError[] getErrors() throws VboInsufficientInitException;
	
  /**
	 * VbosPLSqlObject method - getMethods
	 * @return oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod[]
	 */
	public abstract VbosMethod[] getMethods() throws VboInsufficientInitException;
	
  /**
	 * VbosPLSqlObject method - getName
	 * @return java.lang.String
	 */
	public abstract java.lang.String getName();
	
  /**
	 * VbosPLSqlObject method - getObjectMods
	 * @return byte[]
	 */
	public abstract byte[] getObjectMods();
	
  /**
	 * VbosPLSqlObject method - getObjectName
	 * @return java.lang.String
	 */
	public abstract java.lang.String getObjectName();
	
  /**
	 * VbosPLSqlObject method - getPLSqlObjectType
	 * @return int
	 */
	public abstract int getPLSqlObjectType();
	
  /**
	 * VbosPLSqlObject method - getRemoveWarning
	 * @return java.lang.String
	 */
	public abstract java.lang.String getRemoveWarning();
	
  /**
	 * VbosPLSqlObject method - getSQLText
	 * @return java.lang.String
	 */
	public abstract String getSQLText() throws VboInsufficientInitException;
	
  /**
	 * VbosPLSqlObject method - getSchemaName
	 * @return java.lang.String
	 */
	public abstract java.lang.String getSchemaName();
	
  /**
	 * VbosPLSqlObject method - getSource
	 * @return java.lang.String
	 */
	public abstract java.lang.String getSource() throws VboInsufficientInitException;

  /**
	 * VbosPLSqlObject method - getStatus
	 * @return java.lang.String
	 */
	public abstract String getStatus() throws VboInsufficientInitException;
	
  /**
	 * VbosPLSqlObject method - hasAdditionalDbappsPrivs
	 * @return boolean
	 */
	public abstract boolean hasAdditionalDbappsPrivs();
	
  /**
	 * VbosPLSqlObject method - init
	 * @param initType int
	 */
	public abstract void init(int initType)  throws VboInitFailureException;

  /**
	 * VbosPLSqlObject method - initialize
	 * @param init_flags int
	 */
	public abstract void initialize(int init_flags)  throws InitFailureException;

  /**
	 * VbosPLSqlObject method - isBatchUpdateMode
	 * @return boolean
	 */
	public abstract boolean isBatchUpdateMode();
	
  /**
	 * VbosPLSqlObject method - isCreating
	 * @return boolean
	 */
	public abstract boolean isCreating();
	
  /**
	 * VbosPLSqlObject method - isModified
	 * @return boolean
	 */
	public abstract boolean isModified();
	
  /**
	 * VbosPLSqlObject method - isOptionSupported
	 * @return boolean
	 */
	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
	
  /**
	 * VbosPLSqlObject method - isReplaced
	 * @return boolean
	 */
	public abstract boolean isReplaced() throws VboInsufficientInitException;
	
  /**
	 * VbosPLSqlObject method - isWrapped
	 * @return boolean
	 */
	public abstract boolean isWrapped();
	
  /**
	 * VbosPLSqlObject method - objectExists
	 * @return boolean
	 * @param version int
	 */
	public abstract boolean objectExists(int version);
	
  /**
	 * VbosPLSqlObject method - reinit
	 */
	public abstract void reinit()  throws VboInitFailureException;

  /**
	 * VbosPLSqlObject method - reinitialize
	 */
	public abstract void reinitialize()  throws InitFailureException;
	
  /**
	 * VbosPLSqlObject method - remove
	 */
	public abstract void remove()  throws DataSourceUpdateException;

  /**
	 * VbosPLSqlObject method - removeFromDataSource
	 */
  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
	
  /**
	 * VbosPLSqlObject method - revert
	 */
	public abstract void revert();
	
  /**
	 * VbosPLSqlObject method - sameBaseObject
	 * @return boolean
	 * @param obj oracle.sysman.vbo.VboObject
	 */
	public abstract boolean sameBaseObject(VboObject obj);
	
  /**
	 * VbosPLSqlObject method - sameDataSourceObject
	 * @return boolean
	 * @param obj oracle.sysman.emSDK.adminObj.server.ServerObject
	 */
	public abstract boolean sameDataSourceObject(ServerObject obj);
	
  /**
	 * VbosPLSqlObject method - setName
	 * @param name java.lang.String
	 */
	public abstract void setName(java.lang.String name);
	
  /**
	 * VbosPLSqlObject method - setObjectList
	 * @param types java.lang.String[]
	 */
	public abstract void setObjectList(String[] objectList);
	
  /**
	 * VbosPLSqlObject method - setObjectName
	 * @param convert java.lang.String
	 */
	public abstract void setObjectName(java.lang.String convert);
	
  /**
	 * VbosPLSqlObject method - setReplace
	 * @param value boolean
	 */
	public abstract void setReplace(boolean value) throws VboInsufficientInitException;
	
  /**
	 * VbosPLSqlObject method - setSchemaName
	 * @param newSchema java.lang.String
	 */
	public abstract void setSchemaName(java.lang.String newSchema);
	
  /**
	 * VbosPLSqlObject method - setSession
	 * @param _server oracle.sysman.vbo.VboServer
	 * @param _session oracle.sysman.vdb.VdbCORBASession
	 */
	public abstract void setSession(VboServer _server, VdbCORBASession _session);
	
  /**
	 * VbosPLSqlObject method - setSource
	 * @param newText java.lang.String
	 */
	public abstract void setSource(java.lang.String newText) throws VboInsufficientInitException;
	
  /**
	 * Returns a string representation of the IDL object reference.
	 * @return java.lang.String
	 */
	public String toString() {
		try {
			// The inherited toString may throw a CORBA SystemException, for example on an instance
			// that is not bound to an ORB. A fixed text is returned in that case so that logging
			// and debugging calls do not fail.
			return super.toString();
		} catch (org.omg.CORBA.SystemException ex) {
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosPLSqlObject";
		}
	}
	
  /**
	 * VbosPLSqlObject method - updateDataSource
	 * @param force boolean
	 */
	public abstract void updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
	
  /**
	 * VbosPLSqlObject method - useSimpleDiff
	 * @param useSimpleDiff boolean
	 */
	public abstract void useSimpleDiff(boolean useSimpleDiff);
	
  /**
	 * VbosPLSqlObject method - userHasSYSDBAPrivilege
	 * @return int
	 */
	public abstract int userHasSYSDBAPrivilege();
	
}
