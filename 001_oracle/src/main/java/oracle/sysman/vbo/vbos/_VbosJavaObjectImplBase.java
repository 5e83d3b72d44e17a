/*
 * Server-side CORBA skeleton for VbosJavaObject. A request arrives as a MethodPointer plus
 * marshaled streams, and the instance _execute routes it by interface_id, either to this class's
 * static dispatcher or to the static dispatchers of the four inherited interfaces. Each dispatcher
 * switches on method_id, reads arguments from the input stream, calls the abstract operation on
 * _this(), and writes either the result or a declared user exception to the output stream.
 * _methods() and _ids() publish the operation table and repository ids behind those (interface_id,
 * method_id) pairs, so all three must be kept in step. A concrete servant subclasses this and
 * supplies every abstract operation.
 */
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
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.errorSeqHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.javaResolverSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract base that the ORB's Skeleton calls into; subclasses provide the behaviour and this
 * class only marshals and dispatches.
 */
public abstract class _VbosJavaObjectImplBase extends Skeleton implements VbosJavaObject {
	protected VbosJavaObject _wrapper = null;

	/**
	 * Repository ids ordered from most derived to least derived; the position of each id matches
	 * the interface_id used in both _execute switches and _methods, so reordering breaks dispatch.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0",
			"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Constructor
	 */
	public _VbosJavaObjectImplBase() {
	}

	/**
	 * Constructor
	 *
	 * primary name
	 */
	protected _VbosJavaObjectImplBase(String primaryName) {
		// Passes an explicit name to Skeleton, whereas the no-argument constructor leaves naming
		// to the superclass default.
		super(primaryName);
	}

	/**
	 * Perform method dispatching for operations on an instance of VbosJavaObject
	 *
	 * CORBA operation invoked
	 * CORBA InputStream for unmarshaling parameters
	 * CORBA OutputStream for marshaling results
	 * i.e. true if the method call threw an exception that needs to be
	 *           placed on the result stream
	 */
	public static boolean _execute(VbosJavaObject object, int _methodIndex, InputStream _is, OutputStream _os) {
		// Method indices are the method_id values of the interface_id 0 entries in _methods, e.g.
		// 13 resolves to insertResolverAt. Returning false means a normal reply was written, and
		// true means a user exception was written instead of a result.
		switch (_methodIndex) {
		// Declares no user exceptions, so there is no try; write_long writes a 32-bit CORBA long,
		// which matches Java int.
		case 0: // getJavaObjectType
		{
			_os.write_long(object.getJavaObjectType());
			return false;
		}

		case 1: // isReplaced
		{
			// On a declared VboInsufficientInitException the helper writes the exception in place
			// of the boolean and true is returned; any other exception propagates out of _execute.
			try {
				_os.write_boolean(object.isReplaced());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 2: // setReplace
		{
			try {
				// The single boolean argument is read straight from the request stream, and
				// nothing is written back on success.
				object.setReplace(_is.read_boolean());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 3: // isCompiled
		{
			try {
				_os.write_boolean(object.isCompiled());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 4: // setCompile
		{
			try {
				object.setCompile(_is.read_boolean());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 5: // noForced
		{
			try {
				_os.write_boolean(object.noForced());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 6: // setNoForce
		{
			try {
				object.setNoForce(_is.read_boolean());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 7: // getStatus
		{
			try {
				// Written as a wide string, so the reply carries wstring encoding and the caller
				// must read it back as a wstring.
				_os.write_wstring(object.getStatus());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 8: // getNextResolverOrdinal
		{
			try {
				// A 16-bit CORBA short, which matches the Java short return type.
				_os.write_short(object.getNextResolverOrdinal());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 9: // getResolvers
		{
			try {
				// The sequence helper marshals the resolver array as a length followed by its
				// elements.
				javaResolverSeqHelper.write(_os, object.getResolvers());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 10: // setResolverMatchName
		{
			try {
				// Java evaluates arguments left to right, so the short ordinal is read before the
				// wstring, matching the order the client marshaled them; swapping the reads would
				// misparse the request.
				object.setResolverMatchName(_is.read_short(), _is.read_wstring());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 11: // setResolverSchemaName
		{
			try {
				object.setResolverSchemaName(_is.read_short(), _is.read_wstring());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 12: // addResolver
		{
			try {
				// The helper unmarshals a whole VbosJavaResolver from the stream before the
				// operation runs.
				object.addResolver(VbosJavaResolverHelper.read(_is));
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 13: // insertResolverAt
		{
			try {
				// The resolver is read before the short position, so the argument order here must
				// match the wire order even though both feed one call.
				object.insertResolverAt(VbosJavaResolverHelper.read(_is), _is.read_short());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 14: // removeResolver
		{
			try {
				// The ordinal arrives as a 16-bit short; no range check is done here, so bounds
				// are left to the implementation.
				object.removeResolver(_is.read_short());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 15: // moveResolverUp
		{
			try {
				object.moveResolverUp(_is.read_short());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 16: // moveResolverDown
		{
			try {
				object.moveResolverDown(_is.read_short());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 17: // compile
		{
			// Of this interface's operations, only compile declares three exceptions; each gets
			// its own catch and its own helper so the client can tell them apart, and every catch
			// returns true.
			try {
				object.compile();
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
			catch (VboDataSourceUpdateException userException) {
				VboDataSourceUpdateExceptionHelper.write(_os, userException);
				return true;
			}
			catch (VboInitFailureException userException) {
				VboInitFailureExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 18: // getErrors
		{
			try {
				// The string array is marshaled as a sequence through its helper.
				errorSeqHelper.write(_os, object.getErrors());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 19: // setGeneralOptions
		{
			try {
				object.setGeneralOptions(_is.read_wstring());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 20: // setResolverOptions
		{
			try {
				object.setResolverOptions(_is.read_wstring());
				return false;
			}
			catch (VboInsufficientInitException userException) {
				VboInsufficientInitExceptionHelper.write(_os, userException);
				return true;
			}
		}

		case 21: // setDropMode
		{
			// The four mode operations declare no user exceptions, so anything they throw leaves
			// _execute unwrapped.
			object.setDropMode(_is.read_boolean());
			return false;
		}

		case 22: // setLoadMode
		{
			object.setLoadMode(_is.read_boolean());
			return false;
		}

		case 23: // isDropMode
		{
			_os.write_boolean(object.isDropMode());
			return false;
		}

		case 24: // isLoadMode
		{
			_os.write_boolean(object.isLoadMode());
			return false;
		}

		default:
			// An index outside 0 to 24 is a CORBA MARSHAL system exception rather than a user
			// exception; inherited operations never reach here because they use other interface_id
			// values.
			throw new MARSHAL();
		}
	}

	/**
	 * Perform method dispatching for operations on an instance of VbosJavaObject
	 *
	 * CORBA MethodPointer referencing the operation being invoked
	 * CORBA InputStream for unmarshaling parameters
	 * CORBA OutputStream for marshaling results
	 * i.e. true if the method call threw an exception that needs to be
	 *          placed on the results stream
	 */
	public boolean _execute(MethodPointer _methodPointer, InputStream _is, OutputStream _os) {
		// interface_id 0 to 4 follows the order of __ids, and method_id restarts at 0 within each
		// interface, e.g. setObjectName is (1, 3).
		switch (_methodPointer.interface_id) {
		case 0: // VbosJavaObject
		{
			// Own operations go to the static dispatcher above, with _this() as the target.
			return _execute(_this(), _methodPointer.method_id, _is, _os);
		}

		case 1: // VbosSchemaObject
		{
			// Parent dispatchers are static and take the object as a parameter, so a single
			// servant can serve every inherited operation.
			return _VbosSchemaObjectImplBase._execute(_this(), _methodPointer.method_id, _is, _os);
		}

		case 2: // VboDBObject
		{
			return _VboDBObjectImplBase._execute(_this(), _methodPointer.method_id, _is, _os);
		}

		case 3: // VboObject
		{
			return _VboObjectImplBase._execute(_this(), _methodPointer.method_id, _is, _os);
		}

		case 4: // ServerObject
		{
			// ServerObject operations, entries 55 to 66 in _methods, are dispatched last.
			return _ServerObjectImplBase._execute(_this(), _methodPointer.method_id, _is, _os);
		}

		default:
			// An unknown interface_id is also reported as MARSHAL.
			throw new MARSHAL();
		}
	}

	/**
	 * Provides the CORBA UIDs of the CORBA repository types of the CORBA interfaces implemented by an instance of this class
	 *
	 * the array of CORBA UIDs
	 */
	public String[] _ids() {
		// Returns the shared static array itself, so its order stays the one the dispatch switches
		// rely on.
		return __ids;
	}

	/**
	 * Provides the CORBA MethodPointers for an instance of this class
	 *
	 * the array of CORBA MethodPointers
	 */
	public MethodPointer[] _methods() {
		// 67 entries: 25 own, 4 from VbosSchemaObject, 18 from VboDBObject, 8 from VboObject and
		// 12 from ServerObject. The array position is only a flat index; the last two constructor
		// arguments are the interface_id and method_id that _execute switches on.
		MethodPointer[] methods = new MethodPointer[67];

		// Own operations use interface_id 0, with method_id equal to the case number in the static
		// _execute.
		methods[0] = new MethodPointer("getJavaObjectType", 0, 0);

		methods[1] = new MethodPointer("isReplaced", 0, 1);

		methods[2] = new MethodPointer("setReplace", 0, 2);

		methods[3] = new MethodPointer("isCompiled", 0, 3);

		methods[4] = new MethodPointer("setCompile", 0, 4);

		methods[5] = new MethodPointer("noForced", 0, 5);

		methods[6] = new MethodPointer("setNoForce", 0, 6);

		methods[7] = new MethodPointer("getStatus", 0, 7);

		methods[8] = new MethodPointer("getNextResolverOrdinal", 0, 8);

		methods[9] = new MethodPointer("getResolvers", 0, 9);

		methods[10] = new MethodPointer("setResolverMatchName", 0, 10);

		methods[11] = new MethodPointer("setResolverSchemaName", 0, 11);

		methods[12] = new MethodPointer("addResolver", 0, 12);

		methods[13] = new MethodPointer("insertResolverAt", 0, 13);

		methods[14] = new MethodPointer("removeResolver", 0, 14);

		methods[15] = new MethodPointer("moveResolverUp", 0, 15);

		methods[16] = new MethodPointer("moveResolverDown", 0, 16);

		methods[17] = new MethodPointer("compile", 0, 17);

		methods[18] = new MethodPointer("getErrors", 0, 18);

		methods[19] = new MethodPointer("setGeneralOptions", 0, 19);

		methods[20] = new MethodPointer("setResolverOptions", 0, 20);

		methods[21] = new MethodPointer("setDropMode", 0, 21);

		methods[22] = new MethodPointer("setLoadMode", 0, 22);

		methods[23] = new MethodPointer("isDropMode", 0, 23);

		methods[24] = new MethodPointer("isLoadMode", 0, 24);

		// VbosSchemaObject operations use interface_id 1, and method_id starts again at 0.
		methods[25] = new MethodPointer("getSchemaName", 1, 0);

		methods[26] = new MethodPointer("setSchemaName", 1, 1);

		methods[27] = new MethodPointer("getObjectName", 1, 2);

		methods[28] = new MethodPointer("setObjectName", 1, 3);

		// VboDBObject operations use interface_id 2, numbered 0 to 17.
		methods[29] = new MethodPointer("getSQLText", 2, 0);

		methods[30] = new MethodPointer("getDefinitionText", 2, 1);

		methods[31] = new MethodPointer("getDBName", 2, 2);

		methods[32] = new MethodPointer("getDBUsername", 2, 3);

		methods[33] = new MethodPointer("getDBVersion", 2, 4);

		methods[34] = new MethodPointer("compareDBVersionTo", 2, 5);

		methods[35] = new MethodPointer("getDBProductOption", 2, 6);

		methods[36] = new MethodPointer("setObjectList", 2, 7);

		methods[37] = new MethodPointer("isBatchUpdateMode", 2, 8);

		methods[38] = new MethodPointer("executeQuery", 2, 9);

		methods[39] = new MethodPointer("executeQueryWithBinds", 2, 10);

		methods[40] = new MethodPointer("doValidate", 2, 11);

		methods[41] = new MethodPointer("isOptionSupported", 2, 12);

		methods[42] = new MethodPointer("userHasSYSDBAPrivilege", 2, 13);

		methods[43] = new MethodPointer("hasAdditionalDbappsPrivs", 2, 14);

		methods[44] = new MethodPointer("generateReport", 2, 15);

		methods[45] = new MethodPointer("setSession", 2, 16);

		methods[46] = new MethodPointer("getCORBASession", 2, 17);

		// VboObject operations use interface_id 3, numbered 0 to 7.
		methods[47] = new MethodPointer("init", 3, 0);

		methods[48] = new MethodPointer("reinit", 3, 1);

		methods[49] = new MethodPointer("updateDataSource", 3, 2);

		methods[50] = new MethodPointer("removeFromDataSource", 3, 3);

		methods[51] = new MethodPointer("sameBaseObject", 3, 4);

		methods[52] = new MethodPointer("useSimpleDiff", 3, 5);

		methods[53] = new MethodPointer("getObjectMods", 3, 6);

		methods[54] = new MethodPointer("applyDiffs", 3, 7);

		// ServerObject operations use interface_id 4, numbered 0 to 11.
		methods[55] = new MethodPointer("initialize", 4, 0);

		methods[56] = new MethodPointer("reinitialize", 4, 1);

		methods[57] = new MethodPointer("revert", 4, 2);

		methods[58] = new MethodPointer("commit", 4, 3);

		methods[59] = new MethodPointer("remove", 4, 4);

		methods[60] = new MethodPointer("getRemoveWarning", 4, 5);

		methods[61] = new MethodPointer("isCreating", 4, 6);

		methods[62] = new MethodPointer("isModified", 4, 7);

		methods[63] = new MethodPointer("setName", 4, 8);

		methods[64] = new MethodPointer("getName", 4, 9);

		methods[65] = new MethodPointer("sameDataSourceObject", 4, 10);

		methods[66] = new MethodPointer("cleanUp", 4, 11);

		return methods;
	}

	/**
	 * Return a reference to the CORBA object this skeleton is supporting method dispatches for
	 *
	 * a reference to the CORBA object this skeleton is supporting method dispatches for
	 */
	public VbosJavaObject _this() {
		// Every dispatch in _execute targets this same instance, so the subclass's overrides
		// handle every interface.
		return this;
	}

	/**
	 * Returns a string representation of this instance
	 *
	 * @return <code>String</code> A string representation
	 */
	public String toString() {
		// When the superclass's toString fails with a CORBA SystemException, a fixed description
		// is returned instead of letting the exception escape.
		try {
			return super.toString();
		}
		catch (SystemException e) {
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosJavaObject";
		}
	}

	/**
	 * The operations from here through isLoadMode belong to VbosJavaObject itself, in the same
	 * order as cases 0 to 24.
	 */
	public abstract int getJavaObjectType();

	public abstract boolean isReplaced() throws VboInsufficientInitException;

	public abstract void setReplace(boolean p) throws VboInsufficientInitException;

	public abstract boolean isCompiled() throws VboInsufficientInitException;

	public abstract void setCompile(boolean p) throws VboInsufficientInitException;

	public abstract boolean noForced() throws VboInsufficientInitException;

	public abstract void setNoForce(boolean p) throws VboInsufficientInitException;

	public abstract String getStatus() throws VboInsufficientInitException;

	/**
	 * The return type must stay short, because the dispatcher marshals it with write_short.
	 */
	public abstract short getNextResolverOrdinal() throws VboInsufficientInitException;

	public abstract VbosJavaResolver[] getResolvers() throws VboInsufficientInitException;

	public abstract void setResolverMatchName(short resOrdinal, String p) throws VboInsufficientInitException;

	public abstract void setResolverSchemaName(short resOrdinal, String p) throws VboInsufficientInitException;

	public abstract void addResolver(VbosJavaResolver newResolver) throws VboInsufficientInitException;

	/**
	 * The parameter order, resolver then position, is also the order in which the dispatcher reads
	 * them from the stream.
	 */
	public abstract void insertResolverAt(VbosJavaResolver newResolver, short position) throws VboInsufficientInitException;

	public abstract void removeResolver(short resOrdinal) throws VboInsufficientInitException;

	public abstract void moveResolverUp(short resOrdinal) throws VboInsufficientInitException;

	public abstract void moveResolverDown(short resOrdinal) throws VboInsufficientInitException;

	/**
	 * Each exception declared here needs a matching catch and helper write in case 17, or it would
	 * leave _execute unmarshaled.
	 */
	public abstract void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

	public abstract String[] getErrors() throws VboInsufficientInitException;

	public abstract void setGeneralOptions(String p) throws VboInsufficientInitException;

	public abstract void setResolverOptions(String p) throws VboInsufficientInitException;

	/**
	 * None of these four declares an exception, matching the dispatcher cases that have no try.
	 */
	public abstract void setDropMode(boolean p);

	public abstract void setLoadMode(boolean p);

	public abstract boolean isDropMode();

	public abstract boolean isLoadMode();

	/**
	 * From here on, the operations belong to inherited interfaces and are dispatched by the parent
	 * skeletons' static _execute methods.
	 */
	public abstract String getSchemaName();

	public abstract void setSchemaName(String newVal);

	public abstract String getObjectName();

	public abstract void setObjectName(String newVal);

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getDBName();

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean getDBProductOption(String optionID) throws VdbSQLException, VdbLostConnectionException;

	public abstract void setObjectList(String[] parentList);

	public abstract boolean isBatchUpdateMode();

	public abstract String[][] executeQuery(String sqlText) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String sqlText, String[] binds) throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate() throws VboValidateException;

	public abstract boolean isOptionSupported(short optionID) throws VdbSQLException, VdbLostConnectionException;

	public abstract int userHasSYSDBAPrivilege();

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * IntHolder is the standard CORBA holder for an int out or inout parameter, so errorNumber
	 * carries a value back to the caller.
	 */
	public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorNumber) throws VboInitFailureException;

	/**
	 * The only operation here that takes both a VboServer and a session.
	 */
	public abstract void setSession(VboServer server, VdbCORBASession session);

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract void init(int validMask) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void updateDataSource(boolean baseChanging) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(VboObject other);

	public abstract void useSimpleDiff(boolean simpleDiffValue);

	public abstract byte[] getObjectMods();

	public abstract byte[] applyDiffs(byte[] vdiffs) throws VboInsufficientInitException;

	/**
	 * These ServerObject operations declare the exception types imported from the server package
	 * rather than the Vbo-prefixed ones.
	 */
	public abstract void initialize(int initLevel) throws InitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void revert();

	public abstract void commit(boolean validateOnly) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract void setName(String server);

	public abstract String getName();

	public abstract boolean sameDataSourceObject(ServerObject objectToCompare);

	/**
	 * Final entry in the table, methods[66], dispatched as interface 4, method 11.
	 */
	public abstract void cleanUp();
}
