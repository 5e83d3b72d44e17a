/*
 * Implements the server-side CORBA skeleton for the CtxwsPreferenceView interface on the
 * VisiBroker runtime, with the real work left to a subclass. The ORB passes each request to
 * _execute with a MethodPointer. Its interface_id picks either this class's own static dispatcher
 * or the static dispatcher of one of four parent-interface skeletons. Each dispatcher reads the
 * arguments from the request stream, calls the matching abstract method on the servant and writes
 * the result or a user exception to the reply. The _ids array, the cases in the interface switch
 * and the table built by _methods all use the same interface numbering, so they must be changed
 * together.
 */
package oracle.sysman.vbo.conText;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.MethodPointer;

/**
 * Subclasses supply every abstract method below. This class only turns wire requests into calls on
 * those methods and turns their results back into replies.
 */
public abstract class _CtxwsPreferenceViewImplBase extends Skeleton implements oracle.sysman.vbo.conText.CtxwsPreferenceView {
	protected oracle.sysman.vbo.conText.CtxwsPreferenceView _wrapper = null;
	/**
	 * Dispatch passes the servant itself, so both the local and the inherited dispatchers call the
	 * subclass's implementations.
	 */
	public oracle.sysman.vbo.conText.CtxwsPreferenceView _this() {
		return this;
	}
	/**
	 * The array index is the interface number used by _execute and _methods: 0 is this interface
	 * and 1 to 4 are its ancestors, most derived first. Reordering the array without also changing
	 * the switch and the method table would send calls to the wrong dispatcher.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/conText/CtxwsPreferenceView:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
	public _CtxwsPreferenceViewImplBase() {}
	protected _CtxwsPreferenceViewImplBase(String s) {
		super(s);
	}
	/**
	 * Picks a dispatcher by interface number and forwards the per-interface method number. For
	 * example, the table entry ("getSQLText", 2, 0) reaches case 2, which calls the VboDBObject
	 * skeleton's dispatcher with method 0 and this servant.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer mptr, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output) {
		switch (mptr.interface_id) {
			case 0:
				return _execute(_this(), mptr.method_id, _input, _output);
			case 1:
				return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(), mptr.method_id, _input, _output);
			case 2:
				return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), mptr.method_id, _input, _output);
			case 3:
				return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), mptr.method_id, _input, _output);
			case 4:
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), mptr.method_id, _input, _output);
		}
		// An interface number outside 0 to 4 has no dispatcher and is reported to the client as a
		// MARSHAL system exception.
		throw new org.omg.CORBA.MARSHAL();
	}
	/**
	 * Returns the shared static array itself, not a copy, so a change made by a caller would
	 * affect every instance.
	 */
	public String[] _ids() {
		return __ids;
	}
	// Returns true when a user exception was written to the reply instead of a result.
	public static boolean _execute(CtxwsPreferenceView _self, int opnum, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output) {
		// Stays false unless a case catches VboInsufficientInitException. A normal return or an
		// operation with no reply value leaves it false.
		boolean _error = false;
		// Each opnum is the method number paired with interface 0 in the _methods table, for
		// example "setTableName" with 14.
		switch (opnum) {
			// Cases 0 to 2 have no try block because these three interface methods declare no
			// checked exceptions.
			case 0: {
				int _result = _self.getUserType();
				// An IDL long is 32 bits, which matches a Java int, so the value is written as it
				// is.
				_output.write_long(_result);
				break;
			}
			case 1: {
				boolean _result = _self.hasDBAPrivs();
				_output.write_boolean(_result);
				break;
			}
			case 2: {
				// The version argument is read as a wide string, so the client stub must marshal
				// it as a wstring.
				int _result = _self.compareDBProductVersionTo(_input.read_wstring());
				_output.write_long(_result);
				break;
			}
			case 3: {
				// From this case on, each call is wrapped. If it throws, the exception is written
				// in place of the result and the reply holds no boolean.
				try {
					boolean _result = _self.isReplace();
					_output.write_boolean(_result);
				} catch (VboInsufficientInitException e) {
					// The helper writes the exception into the same output stream that would have
					// carried the result. The reply holds one or the other, never both.
					VboInsufficientInitExceptionHelper.write(_output, e);
					// Tells the ORB that the reply body is a user exception, not a normal result.
					_error = true;
				}
				break;
			}
			case 4: {
				try {
					// Setters return nothing, so a successful call leaves the reply body empty.
					_self.setReplace(_input.read_boolean());
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 5: {
				try {
					String _result = _self.getPrefCategory();
					_output.write_wstring(_result);
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 6: {
				try {
					// The argument is fully read from the input stream before the implementation
					// runs. If the call then throws, only the exception goes into the reply.
					_self.setPrefCategory(_input.read_wstring());
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 7: {
				try {
					String _result = _self.getDescription();
					_output.write_wstring(_result);
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 8: {
				try {
					_self.setDescription(_input.read_wstring());
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 9: {
				try {
					String _result = _self.getTileName();
					_output.write_wstring(_result);
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 10: {
				try {
					_self.setTileName(_input.read_wstring());
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 11: {
				try {
					String _result = _self.getTableOwner();
					_output.write_wstring(_result);
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 12: {
				try {
					_self.setTableOwner(_input.read_wstring());
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 13: {
				try {
					String _result = _self.getTableName();
					_output.write_wstring(_result);
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 14: {
				try {
					_self.setTableName(_input.read_wstring());
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 15: {
				try {
					// The count travels as an IDL long, the same as the other int results.
					int _result = _self.getPrefAttrCount();
					_output.write_long(_result);
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 16: {
				try {
					// The returned array is written as an IDL sequence by the sequence helper,
					// which marshals each CtxwsPrefAttr in order.
					oracle.sysman.vbo.conText.CtxwsPrefAttr[] _result = _self.getPrefAttrList();
					oracle.sysman.vbo.conText.prefAttrSeqHelper.write(_output, _result);
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 17: {
				try {
					// The attribute struct is decoded from the request by its helper before
					// isAttrChanged is called.
					boolean _result = _self.isAttrChanged(CtxwsPrefAttrHelper.read(_input));
					_output.write_boolean(_result);
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 18: {
				try {
					// The int that setPrefAttr returns is passed straight back as an IDL long.
					// This code does not interpret it.
					int _result = _self.setPrefAttr(CtxwsPrefAttrHelper.read(_input));
					_output.write_long(_result);
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 19: {
				try {
					// Like the other void operations here, a successful removal writes nothing to
					// the reply.
					_self.removePrefAttr(CtxwsPrefAttrHelper.read(_input));
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			case 20: {
				try {
					// Takes no arguments, so nothing is read from the input stream before the
					// call.
					_self.removePrefAttrList();
				} catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_output, e);
					_error = true;
				}
				break;
			}
			// An opnum past 20 for interface 0 has no matching operation, so it is rejected with
			// MARSHAL instead of being ignored.
			default:
				throw new org.omg.CORBA.MARSHAL();
		}
		// A normal result and an empty void reply both return false here. Only the caught user
		// exception returns true.
		return _error;
	}
	/**
	 * Builds a new array on each call. Each entry is an operation name, an interface number (the
	 * index into _ids) and a method number (the case in that interface's dispatcher). Interface 0
	 * covers methods 0 to 20, interface 1 covers 0 to 3, interface 2 covers 0 to 17, interface 3
	 * covers 0 to 7 and interface 4 covers 0 to 11. An entry whose numbers don't match a case is
	 * rejected with MARSHAL by the dispatcher that receives it.
	 */
	public MethodPointer[] _methods() {
		return new MethodPointer[] { new MethodPointer("getUserType", 0, 0), new MethodPointer("hasDBAPrivs", 0, 1), new MethodPointer("compareDBProductVersionTo", 0, 2), new MethodPointer("isReplace", 0, 3), new MethodPointer("setReplace", 0, 4), new MethodPointer("getPrefCategory", 0, 5), new MethodPointer("setPrefCategory", 0, 6), new MethodPointer("getDescription", 0, 7), new MethodPointer("setDescription", 0, 8), new MethodPointer("getTileName", 0, 9), new MethodPointer("setTileName", 0, 10), new MethodPointer("getTableOwner", 0, 11), new MethodPointer("setTableOwner", 0, 12), new MethodPointer("getTableName", 0, 13), new MethodPointer("setTableName", 0, 14), new MethodPointer("getPrefAttrCount", 0, 15), new MethodPointer("getPrefAttrList", 0, 16), new MethodPointer("isAttrChanged", 0, 17), new MethodPointer("setPrefAttr", 0, 18), new MethodPointer("removePrefAttr", 0, 19), new MethodPointer("removePrefAttrList", 0, 20), new MethodPointer("getSchemaName", 1, 0), new MethodPointer("setSchemaName", 1, 1), new MethodPointer("getObjectName", 1, 2), new MethodPointer("setObjectName", 1, 3), new MethodPointer("getSQLText", 2, 0), new MethodPointer("getDefinitionText", 2, 1), new MethodPointer("getDBName", 2, 2), new MethodPointer("getDBUsername", 2, 3), new MethodPointer("getDBVersion", 2, 4), new MethodPointer("compareDBVersionTo", 2, 5), new MethodPointer("getDBProductOption", 2, 6), new MethodPointer("setObjectList", 2, 7), new MethodPointer("isBatchUpdateMode", 2, 8), new MethodPointer("executeQuery", 2, 9), new MethodPointer("executeQueryWithBinds", 2, 10), new MethodPointer("doValidate", 2, 11), new MethodPointer("isOptionSupported", 2, 12), new MethodPointer("userHasSYSDBAPrivilege", 2, 13), new MethodPointer("hasAdditionalDbappsPrivs", 2, 14), new MethodPointer("generateReport", 2, 15), new MethodPointer("setSession", 2, 16), new MethodPointer("getCORBASession", 2, 17), new MethodPointer("init", 3, 0), new MethodPointer("reinit", 3, 1), new MethodPointer("updateDataSource", 3, 2), new MethodPointer("removeFromDataSource", 3, 3), new MethodPointer("sameBaseObject", 3, 4), new MethodPointer("useSimpleDiff", 3, 5), new MethodPointer("getObjectMods", 3, 6), new MethodPointer("applyDiffs", 3, 7), new MethodPointer("initialize", 4, 0), new MethodPointer("reinitialize", 4, 1), new MethodPointer("revert", 4, 2), new MethodPointer("commit", 4, 3), new MethodPointer("remove", 4, 4), new MethodPointer("getRemoveWarning", 4, 5), new MethodPointer("isCreating", 4, 6), new MethodPointer("isModified", 4, 7), new MethodPointer("setName", 4, 8), new MethodPointer("getName", 4, 9), new MethodPointer("sameDataSourceObject", 4, 10), new MethodPointer("cleanUp", 4, 11) };
	}
	/**
	 * Each abstract method is called by one of the dispatchers. Those belonging to interfaces 1 to
	 * 4 are reached through the parent skeletons' static dispatchers, which receive this servant
	 * from _this().
	 */
	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;
	public abstract void cleanUp();
	public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
	public abstract int compareDBProductVersionTo(String version);
	public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;
	public abstract void doValidate() throws VboValidateException;
	public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;
	public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException;
	/**
	 * The IntHolder is an out parameter. The implementation stores an error code in it alongside
	 * the returned report text.
	 */
	public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode) throws VboInitFailureException;
	/**
	 * Declares SessionNotFoundException, which only the VboDBObject skeleton's dispatcher can turn
	 * into a reply for this operation.
	 */
	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
	public abstract String getDBName();
	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;
	public abstract String getDBUsername();
	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
	public abstract String getDefinitionText() throws VboInsufficientInitException;
	public abstract String getDescription() throws VboInsufficientInitException;
	public abstract String getName();
	public abstract byte[] getObjectMods();
	public abstract String getObjectName();
	public abstract int getPrefAttrCount() throws VboInsufficientInitException;
	public abstract CtxwsPrefAttr[] getPrefAttrList() throws VboInsufficientInitException;
	public abstract String getPrefCategory() throws VboInsufficientInitException;
	public abstract String getRemoveWarning();
	public abstract String getSQLText() throws VboInsufficientInitException;
	public abstract String getSchemaName();
	public abstract String getTableName() throws VboInsufficientInitException;
	public abstract String getTableOwner() throws VboInsufficientInitException;
	public abstract String getTileName() throws VboInsufficientInitException;
	public abstract int getUserType();
	public abstract boolean hasAdditionalDbappsPrivs();
	public abstract boolean hasDBAPrivs();
	public abstract void init(int mode) throws VboInitFailureException;
	public abstract void initialize(int mode) throws InitFailureException;
	public abstract boolean isAttrChanged(CtxwsPrefAttr attr) throws VboInsufficientInitException;
	public abstract boolean isBatchUpdateMode();
	public abstract boolean isCreating();
	public abstract boolean isModified();
	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
	/**
	 * Declares VboInsufficientInitException. Case 3 above catches it and writes it to the reply.
	 */
	public abstract boolean isReplace() throws VboInsufficientInitException;
	public abstract void reinit() throws VboInitFailureException;
	public abstract void reinitialize() throws InitFailureException;
	public abstract void remove() throws DataSourceUpdateException;
	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
	public abstract void removePrefAttr(CtxwsPrefAttr attr) throws VboInsufficientInitException;
	public abstract void removePrefAttrList() throws VboInsufficientInitException;
	public abstract void revert();
	public abstract boolean sameBaseObject(VboObject other);
	public abstract boolean sameDataSourceObject(ServerObject other);
	public abstract void setDescription(String description) throws VboInsufficientInitException;
	public abstract void setName(String name);
	public abstract void setObjectList(String[] objects);
	public abstract void setObjectName(String name);
	public abstract int setPrefAttr(CtxwsPrefAttr attr) throws VboInsufficientInitException;
	public abstract void setPrefCategory(String category) throws VboInsufficientInitException;
	public abstract void setReplace(boolean replace) throws VboInsufficientInitException;
	public abstract void setSchemaName(String name);
	/**
	 * Takes a server and a session. Like the other interface 2 operations, it is unmarshalled by
	 * the VboDBObject skeleton.
	 */
	public abstract void setSession(VboServer server, VdbCORBASession session);
	public abstract void setTableName(String name) throws VboInsufficientInitException;
	public abstract void setTableOwner(String owner) throws VboInsufficientInitException;
	public abstract void setTileName(String name) throws VboInsufficientInitException;
	/**
	 * Falls back to a fixed string naming the interface when the inherited toString throws a CORBA
	 * SystemException.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (SystemException ex) {
			return "Unbound instance of oracle.sysman.vbo.conText.CtxwsPreferenceView";
		}
	}
	/**
	 * Declares three checked exceptions. Marshalling them for the client is left to the VboObject
	 * skeleton's dispatcher, which handles this operation as interface 3, method 2.
	 */
	public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
	public abstract void useSimpleDiff(boolean flag);
	/**
	 * Returns an int, unlike the boolean privilege checks above. Its value is decoded by the
	 * VboDBObject skeleton, not here.
	 */
	public abstract int userHasSYSDBAPrivilege();
}
