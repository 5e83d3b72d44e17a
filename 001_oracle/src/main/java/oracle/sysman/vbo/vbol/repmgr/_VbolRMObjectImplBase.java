/*
 * Serves the VbolRMObject operations on the server side of the CORBA ORB; its own two operations
 * get and set an object name as a wide string. The instance _execute routes each MethodPointer by
 * interface_id. Id 0 goes to the static _execute here, and ids 1 to 4 go to the static _execute of
 * four inherited skeletons, with _this() as the target. _ids and _methods list interfaces and
 * operations in the order those case numbers expect.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * Abstract because getObjectName and setObjectName are left to a subclass; this class only moves
 * arguments and results between the streams and that implementation.
 */
public abstract class _VbolRMObjectImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements VbolRMObject {

	/**
	 * Constructor for the default implementation base
	 */
	public _VbolRMObjectImplBase() {
	}

	protected VbolRMObject _wrapper = null;

	/**
	 * Constructor with an object name
	 *
	 * @param name  the name passed to the skeleton
	 */
	protected _VbolRMObjectImplBase(String name) {
		// The name is handed unchanged to the Skeleton base class; the no-argument constructor
		// leaves naming to the base class default.
		super(name);
	}

	/**
	 * Executes one of the methods of this interface given the
	 * following parameters:
	 * @param target the target object
	 * @param opcode the method number
	 * @param in	 the input stream
	 * @param out	 the output stream
	 */
	
public static boolean _execute(oracle.sysman.vbo.vbol.repmgr.VbolRMObject target, int opcode,
	org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
{
	// Opcode 0 writes getObjectName's result as an IDL wstring. Opcode 1 reads one wstring
	// argument from in, passes it to setObjectName, and writes nothing back. Neither case catches
	// a user exception, so both return false, marking a normal reply.
	switch (opcode) {
		case 0:
			out.write_wstring(target.getObjectName());
			return false;
		case 1:
			target.setObjectName(in.read_wstring());
			return false;
		default:
			// Any opcode other than 0 or 1 throws MARSHAL, a CORBA system exception, without
			// writing a reply body.
			throw new org.omg.CORBA.MARSHAL();
	}
}
	

/**
 * Executes a method given the following parameters
 *
 * @param op   the method pointer
 * @param in   the input stream
 * @param out  the output stream
 */
	
public boolean _execute(org.omg.CORBA.portable.MethodPointer op, org.omg.CORBA.portable.InputStream in,
	org.omg.CORBA.portable.OutputStream out)
{
	// For example, MethodPointer("getSQLText", 2, 0) takes case 2 and runs opcode 0 of
	// _VboDBObjectImplBase._execute against this object.
	switch (op.interface_id) {
		case 0:
			return _execute(_this(), op.method_id, in, out);
		case 1:
			return oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase._execute(_this(), op.method_id, in, out);
		case 2:
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), op.method_id, in, out);
		case 3:
			return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), op.method_id, in, out);
		case 4:
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), op.method_id, in, out);
		default:
			throw new org.omg.CORBA.MARSHAL();
	}
}

	/**
	 * Repository ids, most derived first; index i is the interface whose operations carry
	 * interface_id i in _methods and in the switch of the instance _execute.
	 */
	private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
			"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

/**
 * Returns the base repository Ids
 */
	
public String[] _ids()
{
	// Returns the static array itself rather than a copy, so every instance shares the same ids.
	return this.__ids;
}


/**
 * Returns the methods pointers for this interface
 */
	
public org.omg.CORBA.portable.MethodPointer[] _methods()
{
	// Builds a fresh table on each call, where each entry's two numbers are the interface_id and
	// method_id. For example, ("setObjectName", 0, 1) reaches case 1 of the static _execute, which
	// reads its argument. A new operation needs matching numbers here and in the switches.
	return new org.omg.CORBA.portable.MethodPointer[] {
		new org.omg.CORBA.portable.MethodPointer("getObjectName", 0, 0),
		new org.omg.CORBA.portable.MethodPointer("setObjectName", 0, 1),
		new org.omg.CORBA.portable.MethodPointer("getGlobalName", 1, 0),
		new org.omg.CORBA.portable.MethodPointer("doPLSQL", 1, 1),
		new org.omg.CORBA.portable.MethodPointer("doLOBTest", 1, 2),
		new org.omg.CORBA.portable.MethodPointer("setRecording", 1, 3),
		new org.omg.CORBA.portable.MethodPointer("getRecording", 1, 4),
		new org.omg.CORBA.portable.MethodPointer("getRecordedOutput", 1, 5),
		new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat", 1, 6),
		new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
		new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
		new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
		new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
		new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
		new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
		new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
		new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
		new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
		new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
		new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10),
		new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
		new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
		new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13),
		new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
		new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
		new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
		new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
		new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
		new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
		new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
		new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
		new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
		new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
		new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
		new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
		new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
		new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
		new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
		new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
		new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
		new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
		new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
		new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
		new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
		new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
		new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
		new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)};
}

	/**
	 * Returns this object as the interface type
	 *
	 * @return this object
	 */

	public VbolRMObject _this() {
		// Gives the dispatch code a target typed as the interface; the instance itself is that
		// implementation.
		return this;
	}

	public String toString() {
		// If the Skeleton base class's toString throws a CORBA SystemException, a fixed text
		// naming the interface is returned instead, so printing the object does not propagate that
		// exception.
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException exception) {
			return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolRMObject";
		}
	}
}
