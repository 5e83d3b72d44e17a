/*
 * Serves as the server-side dispatch base for a remote object whose operations are supplied by
 * concrete subclasses through the abstract methods. An incoming request arrives as a method
 * pointer; the instance _execute picks a dispatcher by its interface id, and a static _execute
 * reads arguments from the request stream, calls the matching method and writes the result or a
 * declared exception to the reply stream. Interface ids 0 to 3 line up with the order of
 * repository ids in __ids and with the entries returned by _methods, so all three must change
 * together. Operations of the inherited interfaces are forwarded to the static dispatchers of the
 * parent skeletons, always with this object, obtained through _this, as the target.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;

/**
 * Extends the ORB's Skeleton so requests reach the _execute overrides below; subclasses only
 * implement the business operations.
 */
public abstract class _VbolRMBaseObjectImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements VbolRMBaseObject {


	/*
	 * Constructor to create a skeleton name
	 */
	protected _VbolRMBaseObjectImplBase(String objectName) {
		super(objectName);
	}

	public _VbolRMBaseObjectImplBase() {
		super();
	}

	/*
	 * Execute a method
	 */
	public static boolean _execute(VbolRMBaseObject obj, int op_id, org.omg.CORBA.portable.InputStream in,org.omg.CORBA.portable.OutputStream out) {
		// The return value tells the caller whether the reply holds a user exception: true once a
		// declared exception has been written through its helper, false after a normal result.
		// Only op ids 0 to 6 are handled here, matching the interface-0 entries in _methods.
		switch (op_id) {
		case 0:
			try {
				// The result is written to the reply only if the call returns normally; a thrown
				// exception skips the write, so the reply never holds both a result and an
				// exception.
				String _r = obj.getGlobalName();
				out.write_wstring(_r);
			}
			catch (VdbSQLException __oobe) {
				VdbSQLExceptionHelper.write(out,__oobe);
				return true;
			}
			catch (VdbLostConnectionException __oobe) {
				VdbLostConnectionExceptionHelper.write(out,__oobe);
				return true;
			}

			// False marks a normal reply whose only content is the string written above.
			return false;
		case 1:
			{
				// The argument is read from the request before the call, so the stream is consumed
				// in the order the operation's parameters are declared.
				String _arg0 = in.read_wstring();
				try {
					obj.doPLSQL(_arg0);
				}
				catch (VdbSQLException __oobe) {
					VdbSQLExceptionHelper.write(out,__oobe);
					return true;
				}
				catch (VdbLostConnectionException __oobe) {
					VdbLostConnectionExceptionHelper.write(out,__oobe);
					return true;
				}

				// doPLSQL returns nothing, so a normal reply carries no body.
				return false;
			}
		case 2:
			try {
				String _r = obj.doLOBTest();
				out.write_wstring(_r);
			}
			catch (VdbSQLException __oobe) {
				VdbSQLExceptionHelper.write(out,__oobe);
				return true;
			}
			catch (VdbLostConnectionException __oobe) {
				VdbLostConnectionExceptionHelper.write(out,__oobe);
				return true;
			}

			return false;
		case 3:
			{
				// setRecording declares no exceptions, so nothing is caught and the result is
				// always false.
				boolean _arg0 = in.read_boolean();
				obj.setRecording(_arg0);
				return false;
			}
		case 4:
			{
				boolean _r = obj.getRecording();
				out.write_boolean(_r);
				return false;
			}
		case 5:
			{
				String _r = obj.getRecordedOutput();
				out.write_wstring(_r);
				return false;
			}
		case 6:
			{
				String _r = obj.getOracleDateFormat();
				out.write_wstring(_r);
				return false;
			}
		}
		// Any op id without a case, such as 7, ends here and is reported to the client as a CORBA
		// MARSHAL system exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	/*
	 * Execute a method
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer methodPtr, org.omg.CORBA.portable.InputStream in,org.omg.CORBA.portable.OutputStream out) {
		/*
		 * Retrieve information about method to be executed
		 */
		int _interface = methodPtr.interface_id;
		// The method id is an index within one interface, not across all of them; for example
		// MethodPointer("getDBName", 1, 2) yields interface 1 and method 2, which routes to
		// _VboDBObjectImplBase._execute with op id 2.
		int _method = methodPtr.method_id;
		/*
		 * Execute right method
		 */
		switch (_interface) {
		// Interface ids follow the order of __ids: 0 is this interface, then VboDBObject,
		// VboObject and ServerObject.
		case 0:
			return _execute(_this(),_method,in,out);
		case 1:
			return _VboDBObjectImplBase._execute(_this(),_method,in,out);
		case 2:
			return _VboObjectImplBase._execute(_this(),_method,in,out);
		case 3:
			return _ServerObjectImplBase._execute(_this(),_method,in,out);
		}
		// An interface id outside 0 to 3 has no dispatcher and raises MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	/*
	 * get info about ids we implement
	 */
	public String[] _ids() { return __ids; }

	/**
	 * Most-derived interface first; each position is the interface id used in _methods and in the
	 * dispatch switch, so reordering this array without updating both breaks routing.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0","IDL:oracle/sysman/vbo/VboDBObject:1.0","IDL:oracle/sysman/vbo/VboObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
		Return a list of methods and interfaces that are exposed
    by the base. Used by the dispatcher.

    @return MethodPointer[]
	*/

	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		// A fresh array is built on every call; each entry pairs the operation name with the
		// interface and method ids that the instance _execute reads back out of the pointer.
		return new org.omg.CORBA.portable.MethodPointer[] {
				new org.omg.CORBA.portable.MethodPointer("getGlobalName", 0, 0),
				new org.omg.CORBA.portable.MethodPointer("doPLSQL", 0, 1),
				new org.omg.CORBA.portable.MethodPointer("doLOBTest", 0, 2),
				new org.omg.CORBA.portable.MethodPointer("setRecording", 0, 3),
				new org.omg.CORBA.portable.MethodPointer("getRecording", 0, 4),
				new org.omg.CORBA.portable.MethodPointer("getRecordedOutput", 0, 5),
				new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat", 0, 6),
				new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0),
				new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1),
				new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2),
				new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3),
				new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4),
				new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5),
				new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6),
				new org.omg.CORBA.portable.MethodPointer("setObjectList", 1, 7),
				new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1, 8),
				new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 9),
				new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 10),
				new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 11),
				new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 12),
				new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 13),
				new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
				new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 15),
				new org.omg.CORBA.portable.MethodPointer("setSession", 1, 16),
				new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 17),
				new org.omg.CORBA.portable.MethodPointer("init", 2, 0),
				new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1),
				new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2),
				new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3),
				new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4),
				new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5),
				new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6),
				new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7),
				new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0),
				new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1),
				new org.omg.CORBA.portable.MethodPointer("revert", 3, 2),
				new org.omg.CORBA.portable.MethodPointer("commit", 3, 3),
				new org.omg.CORBA.portable.MethodPointer("remove", 3, 4),
				new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5),
				new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6),
				new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7),
				new org.omg.CORBA.portable.MethodPointer("setName", 3, 8),
				new org.omg.CORBA.portable.MethodPointer("getName", 3, 9),
				new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10),
				new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11)
		};
	}

	/**
	 * Passed as the target to every static dispatcher, including the parent ones, so inherited
	 * operations run on this same object.
	 */
	public VbolRMBaseObject _this() {
		return this;
	}

	protected VbolRMBaseObject _wrapper = null;

	/**
	 * The abstract methods cover the operations of all four interfaces; only the seven with
	 * interface id 0 are dispatched in this class, the others through the parent dispatchers.
	 */
	public abstract String[][] executeQueryWithBinds(String querystring, String[] bindvalues) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract void setObjectList(String[] objectlist);

	public abstract void setSession(VboServer vboserver, VdbCORBASession vdbcorbasession);

	public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public abstract String getRemoveWarning();

	public abstract byte[] applyDiffs(byte[] objbytes) throws VboInsufficientInitException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate() throws VboValidateException;

	public abstract void cleanUp();

	public abstract void setName(String s);

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void setRecording(boolean flag);

	public abstract int userHasSYSDBAPrivilege();

	public abstract boolean isBatchUpdateMode();

	public abstract void reinitialize() throws InitFailureException;

	public abstract String getDBUsername();

	public abstract boolean isCreating();

	public abstract String[][] executeQuery(String s) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean getDBProductOption(String s) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	/**
	 * The IntHolder is a CORBA out parameter through which the implementation returns an int
	 * alongside the string result.
	 */
	public abstract String generateReport(int i, int j, String s, IntHolder intholder) throws VboInitFailureException;

	public abstract String getDBName();

	/**
	 * Ids 3,3 in _methods route commit to the ServerObject dispatcher, which calls this method on
	 * the object returned by _this.
	 */
	public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public abstract byte[] getObjectMods();

	/**
	 * Declared separately from init; _methods maps initialize to ServerObject (3,0) and init to
	 * VboObject (2,0), so the two must not be confused when editing the table.
	 */
	public abstract void initialize(int i) throws InitFailureException;

	public abstract String getName();

	public abstract boolean sameBaseObject(VboObject vboobject);

	public abstract void useSimpleDiff(boolean flag);

	public abstract void init(int i) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String doLOBTest() throws VdbSQLException, VdbLostConnectionException;

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract boolean sameDataSourceObject(ServerObject other);

	public abstract boolean isModified();

	public abstract String getOracleDateFormat();

	public abstract String getRecordedOutput();

	public abstract int compareDBVersionTo(String s) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getGlobalName() throws VdbSQLException, VdbLostConnectionException;

	public abstract void revert();

	public abstract boolean getRecording();

	public abstract void doPLSQL(String s) throws VdbSQLException, VdbLostConnectionException;



	public String toString() {
		// The inherited toString can fail with a CORBA SystemException; it is swallowed and the
		// fixed text below is returned instead, so toString itself never throws one.
		try {
			return super.toString();
		}
		catch (org.omg.CORBA.SystemException _e) {
		}
		return "Unbound instance of oracle.sysman.vbo.vbol.VbolRMBaseObject";
	}

}
