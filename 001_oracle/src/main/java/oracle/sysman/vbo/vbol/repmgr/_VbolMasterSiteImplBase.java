/*
 * Serves the VbolMasterSite operations on the server side of the CORBA ORB. A request arrives as a
 * MethodPointer, and the instance _execute picks a handler by its interface_id. The static
 * _execute then runs one of seven getters by opcode and writes either the result or a
 * VboInsufficientInitException to the reply stream. Interface ids 1 to 4 are forwarded to the
 * static _execute of four inherited interface skeletons, with _this() as the target. _ids and
 * _methods describe what the object answers to, and their order must agree with the case numbers
 * in both switches.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * Abstract because the VbolMasterSite getters are left to a subclass; this class only unmarshals,
 * dispatches and marshals replies.
 */
public abstract class _VbolMasterSiteImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements VbolMasterSite {

	/**
	 * Constructor for the default implementation base
	 */
	public _VbolMasterSiteImplBase() {
	}

	protected VbolMasterSite _wrapper = null;

	/**
	 * Constructor with an object name
	 *
	 * @param name  the name passed to the skeleton
	 */
	protected _VbolMasterSiteImplBase(String name) {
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
	
public static boolean _execute(oracle.sysman.vbo.vbol.repmgr.VbolMasterSite target, int opcode,
	org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
{
	// The opcode is the method_id of a MethodPointer whose interface_id is 0; each case calls one
	// getter on target and marshals its result into out.
	switch (opcode) {
		case 0:
			try {
				// The count is written as an IDL long, a 32-bit int, and returning false marks a
				// normal reply.
				out.write_long(target.getMasterGroupNum());
				return false;
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException exception) {
				// The user exception is written through its Helper into the same out stream, and
				// true tells the caller the reply holds an exception rather than a result; every
				// case from 1 to 6 repeats this pattern.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exception);
				return true;
			}
		case 1:
			try {
				out.write_long(target.getRegSnapGroupNum());
				return false;
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException exception) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exception);
				return true;
			}
		case 2:
			try {
				out.write_long(target.getRegSnapshotNum());
				return false;
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException exception) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exception);
				return true;
			}
		case 3:
			try {
				out.write_long(target.getSnapshotLogNum());
				return false;
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException exception) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exception);
				return true;
			}
		case 4:
			try {
				out.write_long(target.getTemplateNum());
				return false;
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException exception) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exception);
				return true;
			}
		case 5:
			try {
				// Sequence results cannot go out as a primitive, so the matching Helper in
				// VbolMasterSitePackage writes them in IDL sequence form.
				oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotSeqHelper.write(out, target.getRegisteredSnapshots());
				return false;
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException exception) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exception);
				return true;
			}
		case 6:
			try {
				oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroupSeqHelper.write(out, target.getRegisteredSnapshotGroups());
				return false;
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException exception) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exception);
				return true;
			}
		default:
			// An opcode outside 0 to 6 means this switch and the method table disagree; MARSHAL, a
			// CORBA system exception, is thrown and no reply body is written.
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
	// interface_id selects the interface along the inheritance chain and method_id the operation
	// within it. For example, MethodPointer("doPLSQL", 1, 1) takes case 1 and runs opcode 1 of
	// _VbolRMBaseObjectImplBase._execute.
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
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite:1.0",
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
	// method_id used by _execute. For example, ("getTemplateNum", 0, 4) lands in case 4 of the
	// static _execute. Adding an operation means adding it here and in the matching switch with
	// the same numbers.
	return new org.omg.CORBA.portable.MethodPointer[] {
		new org.omg.CORBA.portable.MethodPointer("getMasterGroupNum", 0, 0),
		new org.omg.CORBA.portable.MethodPointer("getRegSnapGroupNum", 0, 1),
		new org.omg.CORBA.portable.MethodPointer("getRegSnapshotNum", 0, 2),
		new org.omg.CORBA.portable.MethodPointer("getSnapshotLogNum", 0, 3),
		new org.omg.CORBA.portable.MethodPointer("getTemplateNum", 0, 4),
		new org.omg.CORBA.portable.MethodPointer("getRegisteredSnapshots", 0, 5),
		new org.omg.CORBA.portable.MethodPointer("getRegisteredSnapshotGroups", 0, 6),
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

	public VbolMasterSite _this() {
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
			return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterSite";
		}
	}
}
