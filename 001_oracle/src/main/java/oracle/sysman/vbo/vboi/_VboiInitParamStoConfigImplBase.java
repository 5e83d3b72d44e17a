/*
 * Server-side CORBA skeleton for the VboiInitParamStoConfig interface, sitting between the ORB's
 * Skeleton base class and a concrete servant subclass. A request arrives as a MethodPointer
 * holding an interface index and a method index. The instance _execute uses the interface index to
 * choose this class's static _execute or the static _execute of one of four other skeleton
 * classes. Each static _execute reads the arguments from the request stream, calls the servant,
 * and writes either the result or a user exception to the reply stream. The __ids array, the
 * _methods table and the switch cases must agree on every index, because nothing checks them
 * against each other.
 */
package oracle.sysman.vbo.vboi;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

abstract public class _VboiInitParamStoConfigImplBase
	extends Skeleton
	implements VboiInitParamStoConfig {
	protected VboiInitParamStoConfig _wrapper = null;
	/**
	 * Position in this array is the interface index used by both _execute methods and by _methods:
	 * index 0 is this interface's own id, and indexes 1 through 4 are the ids whose skeletons
	 * handle interface ids 1 through 4.
	 */
	private static String[] __ids = {"IDL:oracle/sysman/vbo/vboi/VboiInitParamStoConfig:1.0", "IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	public _VboiInitParamStoConfigImplBase() {
		super();
	}
	/**
	 * Forwards the marker string unchanged to the Skeleton constructor that takes one; the
	 * no-argument constructor above uses the Skeleton default instead.
	 */
	protected _VboiInitParamStoConfigImplBase(String marker) {
		super(marker);
	}
	/**
	 * Handles only the six operations declared directly on this interface (method ids 0 to 5). It
	 * is static so that the instance dispatcher can pass in the servant explicitly. For example,
	 * mid 5 reads one wide string, calls getStoredConfigString with it and writes the returned
	 * string.
	 */
	public static boolean _execute(VboiInitParamStoConfig _obj, int mid, InputStream in, OutputStream out) {
		// true when a user exception was written to the reply
		boolean isRetry = false;

		// Each case number equals the third argument of a MethodPointer whose interface index is
		// 0, so renumbering one side without the other sends requests to the wrong operation.
		switch (mid) {

			case 0 : {

				// getStoredParameters
				try {
					VboiParameter[] _r = _obj.getStoredParameters();
					// The sequence is written only after the call returns normally, so a failing
					// call never leaves a partial result ahead of the exception in the reply.
					parameterSeqHelper.write(out, _r);
				} catch (VboInsufficientInitException e) {
					isRetry = true;
					// The flag is set before the exception is marshalled, and the reply body then
					// carries only the exception.
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			}

			case 1 : {

				// addOneConfigParam
				try {
					// Arguments must be read in the same order the client wrote them: name first,
					// then value. Swapping these two reads would silently exchange the arguments
					// rather than fail.
					String name = in.read_wstring();
					String value = in.read_wstring();
					// A void operation, so a successful call leaves the reply body empty.
					_obj.addOneConfigParam(name, value);
				} catch (VboInitFailureException e) {
					isRetry = true;
					VboInitFailureExceptionHelper.write(out, e);
				}
				break;
			}

			case 2 : {

				// removeOneConfigParam
				try {
					String name = in.read_wstring();
					_obj.removeOneConfigParam(name);
				} catch (VboInitFailureException e) {
					isRetry = true;
					VboInitFailureExceptionHelper.write(out, e);
				}
				break;
			}

			case 3 : {

				// getDescription
				String _r = _obj.getDescription();
				// getDescription declares no user exception, so there is no try block. Any runtime
				// exception it throws escapes this method instead of being written as a reply.
				out.write_wstring(_r);
				break;
			}

			case 4 : {

				// exportStoredConfigToFile
				try {
					String fileName = in.read_wstring();
					_obj.exportStoredConfigToFile(fileName);
				} catch (VboInitFailureException e) {
					isRetry = true;
					VboInitFailureExceptionHelper.write(out, e);
				}
				break;
			}

			case 5 : {

				// getStoredConfigString
				try {
					String fileName = in.read_wstring();
					String _r = _obj.getStoredConfigString(fileName);
					// The write stays inside the try so that a thrown VboInitFailureException
					// stops it, and the reply then holds only the exception.
					out.write_wstring(_r);
				} catch (VboInitFailureException e) {
					isRetry = true;
					VboInitFailureExceptionHelper.write(out, e);
				}
				break;
			}

			default : {
				// An unknown method id is reported to the ORB as a CORBA MARSHAL system exception
				// rather than as a false return value.
				throw new MARSHAL();
			}
		}
		return isRetry;
	}

	/*
	 * Dispatches to the skeleton of the interface that declares the method.
	 */
	public boolean _execute(MethodPointer mp, InputStream in, OutputStream out) {
		// interface_id matches the position in __ids. For example, "getAllParameters" is
		// registered as (1, 0), so it reaches _VboiInitParametersImplBase._execute with method id
		// 0.
		switch (mp.interface_id) {

			case 0 : {
				// _this() returns this object, so the servant passed to each static dispatcher is
				// always this instance.
				return _execute(this._this(), mp.method_id, in, out);
			}

			case 1 : {
				return _VboiInitParametersImplBase._execute(this._this(), mp.method_id, in, out);
			}

			case 2 : {
				return _VboDBObjectImplBase._execute(this._this(), mp.method_id, in, out);
			}

			case 3 : {
				return _VboObjectImplBase._execute(this._this(), mp.method_id, in, out);
			}

			case 4 : {
				return _ServerObjectImplBase._execute(this._this(), mp.method_id, in, out);
			}

			default : {
				throw new MARSHAL();
			}
		}
	}
	public String[] _ids() {
		// Returns the static array itself rather than a copy, so every instance reports the same
		// array.
		return __ids;
	}
	public MethodPointer[] _methods() {
		// 66 entries: 6 for interface 0, 22 for interface 1, 18 for interface 2, 8 for interface 3
		// and 12 for interface 4. A new array is built on each call.
		MethodPointer[] mp = new MethodPointer[66];

		// Each entry pairs an operation name with (interface index, method index). Method indexes
		// restart at 0 for each interface.
		mp[0] = new MethodPointer("getStoredParameters", 0, 0);
		mp[1] = new MethodPointer("addOneConfigParam", 0, 1);
		mp[2] = new MethodPointer("removeOneConfigParam", 0, 2);
		mp[3] = new MethodPointer("getDescription", 0, 3);
		mp[4] = new MethodPointer("exportStoredConfigToFile", 0, 4);
		mp[5] = new MethodPointer("getStoredConfigString", 0, 5);
		// The entries for interface 1 begin here. Their method indexes 0 to 21 must match the
		// cases in _VboiInitParametersImplBase._execute.
		mp[6] = new MethodPointer("getAllParameters", 1, 0);
		mp[7] = new MethodPointer("updateParameterExt", 1, 1);
		mp[8] = new MethodPointer("updateParameter", 1, 2);
		mp[9] = new MethodPointer("getParameter", 1, 3);
		mp[10] = new MethodPointer("setParameter", 1, 4);
		mp[11] = new MethodPointer("useSPFile", 1, 5);
		mp[12] = new MethodPointer("isRACSupported", 1, 6);
		mp[13] = new MethodPointer("getAllSPParameters", 1, 7);
		mp[14] = new MethodPointer("updateSPParameter", 1, 8);
		mp[15] = new MethodPointer("setSPParameter", 1, 9);
		mp[16] = new MethodPointer("setParamWithScope", 1, 10);
		mp[17] = new MethodPointer("updateXDBParameter", 1, 11);
		mp[18] = new MethodPointer("getAllXDBParameters", 1, 12);
		mp[19] = new MethodPointer("getXDBParameter", 1, 13);
		mp[20] = new MethodPointer("onSave", 1, 14);
		mp[21] = new MethodPointer("isRepositorySession", 1, 15);
		mp[22] = new MethodPointer("configExists", 1, 16);
		mp[23] = new MethodPointer("callValidate", 1, 17);
		mp[24] = new MethodPointer("createTempFile", 1, 18);
		mp[25] = new MethodPointer("deleteTempFile", 1, 19);
		mp[26] = new MethodPointer("fileExists", 1, 20);
		mp[27] = new MethodPointer("writeToFile", 1, 21);
		// The entries for interface 2 begin here and are handled by _VboDBObjectImplBase._execute.
		mp[28] = new MethodPointer("getSQLText", 2, 0);
		mp[29] = new MethodPointer("getDefinitionText", 2, 1);
		mp[30] = new MethodPointer("getDBName", 2, 2);
		mp[31] = new MethodPointer("getDBUsername", 2, 3);
		mp[32] = new MethodPointer("getDBVersion", 2, 4);
		mp[33] = new MethodPointer("compareDBVersionTo", 2, 5);
		mp[34] = new MethodPointer("getDBProductOption", 2, 6);
		mp[35] = new MethodPointer("setObjectList", 2, 7);
		mp[36] = new MethodPointer("isBatchUpdateMode", 2, 8);
		mp[37] = new MethodPointer("executeQuery", 2, 9);
		mp[38] = new MethodPointer("executeQueryWithBinds", 2, 10);
		mp[39] = new MethodPointer("doValidate", 2, 11);
		mp[40] = new MethodPointer("isOptionSupported", 2, 12);
		mp[41] = new MethodPointer("userHasSYSDBAPrivilege", 2, 13);
		mp[42] = new MethodPointer("hasAdditionalDbappsPrivs", 2, 14);
		mp[43] = new MethodPointer("generateReport", 2, 15);
		mp[44] = new MethodPointer("setSession", 2, 16);
		mp[45] = new MethodPointer("getCORBASession", 2, 17);
		// Interface 3 entries go to _VboObjectImplBase._execute, and from index 54 the interface 4
		// entries go to _ServerObjectImplBase._execute.
		mp[46] = new MethodPointer("init", 3, 0);
		mp[47] = new MethodPointer("reinit", 3, 1);
		mp[48] = new MethodPointer("updateDataSource", 3, 2);
		mp[49] = new MethodPointer("removeFromDataSource", 3, 3);
		mp[50] = new MethodPointer("sameBaseObject", 3, 4);
		mp[51] = new MethodPointer("useSimpleDiff", 3, 5);
		mp[52] = new MethodPointer("getObjectMods", 3, 6);
		mp[53] = new MethodPointer("applyDiffs", 3, 7);
		mp[54] = new MethodPointer("initialize", 4, 0);
		mp[55] = new MethodPointer("reinitialize", 4, 1);
		mp[56] = new MethodPointer("revert", 4, 2);
		mp[57] = new MethodPointer("commit", 4, 3);
		mp[58] = new MethodPointer("remove", 4, 4);
		mp[59] = new MethodPointer("getRemoveWarning", 4, 5);
		mp[60] = new MethodPointer("isCreating", 4, 6);
		mp[61] = new MethodPointer("isModified", 4, 7);
		mp[62] = new MethodPointer("setName", 4, 8);
		mp[63] = new MethodPointer("getName", 4, 9);
		mp[64] = new MethodPointer("sameDataSourceObject", 4, 10);
		mp[65] = new MethodPointer("cleanUp", 4, 11);

		return mp;
	}
	/**
	 * Returns this object typed as the interface, which is the form the static dispatchers accept.
	 */
	public VboiInitParamStoConfig _this() {
		return this;
	}

	/*
	 * Falls back to a fixed description when the object is not bound.
	 */
	public String toString() {
		// Only a CORBA SystemException from the base toString is replaced by the fixed text; any
		// other exception still propagates.
		try {
			return super.toString();
		} catch (SystemException e) {

			// instance not bound.
			return "Unbound instance of oracle.sysman.vbo.vboi.VboiInitParamStoConfig";
		}
	}
	/**
	 * Concrete subclasses implement every operation below. Whichever dispatcher a request reaches,
	 * it ends in one of these methods on the same object.
	 */
	abstract public void init(int arg0) throws VboInitFailureException;

	abstract public void reinit() throws VboInitFailureException;

	abstract public void updateDataSource(boolean arg0) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	abstract public void removeFromDataSource() throws VboDataSourceUpdateException;

	abstract public boolean sameBaseObject(VboObject arg0);

	abstract public void useSimpleDiff(boolean arg0);

	abstract public byte[] getObjectMods();

	abstract public byte[] applyDiffs(byte[] arg0) throws VboInsufficientInitException;

	/**
	 * These operations are reached through interface index 1; their checked exceptions must match
	 * what _VboiInitParametersImplBase._execute catches and marshals.
	 */
	abstract public VboiParameter[] getAllParameters() throws VboInsufficientInitException;

	abstract public VboiParameter updateParameterExt(VboiParameter arg0, String arg1) throws VboInsufficientInitException, VboDataSourceUpdateException;

	abstract public void updateParameter(VboiParameter arg0) throws VboInsufficientInitException, VboDataSourceUpdateException;

	abstract public String getParameter(String arg0) throws VboInsufficientInitException;

	abstract public void setParameter(String arg0, String arg1) throws VboInsufficientInitException, VboDataSourceUpdateException;

	abstract public boolean useSPFile();

	abstract public boolean isRACSupported();

	abstract public VboiParameter[] getAllSPParameters() throws VboInsufficientInitException;

	abstract public void updateSPParameter(VboiParameter arg0) throws VboInsufficientInitException, VboDataSourceUpdateException;

	abstract public void setSPParameter(String arg0, String arg1) throws VboInsufficientInitException, VboDataSourceUpdateException;

	abstract public void setParamWithScope(String arg0, String arg1, int arg2) throws VboInsufficientInitException, VboDataSourceUpdateException;

	abstract public void updateXDBParameter(VboiParameter arg0) throws VboInsufficientInitException, VboDataSourceUpdateException;

	abstract public VboiParameter[] getAllXDBParameters() throws VboInsufficientInitException;

	abstract public String getXDBParameter(String arg0) throws VboInsufficientInitException;

	abstract public void onSave(String arg0, String arg1) throws VboDataSourceUpdateException, VboValidateException;

	abstract public boolean isRepositorySession();

	abstract public boolean configExists(String arg0) throws VboDataSourceUpdateException;

	/**
	 * These six methods are the ones the static _execute in this class calls directly, for method
	 * ids 0 to 5 in order.
	 */
	abstract public VboiParameter[] getStoredParameters() throws VboInsufficientInitException;

	abstract public void addOneConfigParam(String arg0, String arg1) throws VboInitFailureException;

	abstract public void removeOneConfigParam(String arg0) throws VboInitFailureException;

	abstract public String getDescription();

	abstract public void exportStoredConfigToFile(String arg0) throws VboInitFailureException;

	abstract public String getStoredConfigString(String arg0) throws VboInitFailureException;

	abstract public void callValidate() throws VboValidateException;

	abstract public String createTempFile();

	abstract public void deleteTempFile(String arg0);

	abstract public boolean fileExists(String arg0);

	abstract public void writeToFile(String arg0, byte[] arg1, int arg2) throws VboDataSourceUpdateException;

	/**
	 * These operations are reached through interface index 2. Several of them declare
	 * VdbSQLException or VdbLostConnectionException, which are marshalled by _VboDBObjectImplBase.
	 */
	abstract public String getSQLText() throws VboInsufficientInitException;

	abstract public String getDefinitionText() throws VboInsufficientInitException;

	abstract public String getDBName();

	abstract public String getDBUsername();

	abstract public String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	abstract public int compareDBVersionTo(String arg0) throws VdbSQLException, VdbLostConnectionException;

	abstract public boolean getDBProductOption(String arg0) throws VdbSQLException, VdbLostConnectionException;

	abstract public void setObjectList(String[] arg0);

	abstract public boolean isBatchUpdateMode();

	abstract public String[][] executeQuery(String arg0) throws VdbSQLException, VdbLostConnectionException;

	abstract public String[][] executeQueryWithBinds(String arg0, String[] arg1) throws VdbSQLException, VdbLostConnectionException;

	abstract public void doValidate() throws VboValidateException;

	abstract public boolean isOptionSupported(short arg0) throws VdbSQLException, VdbLostConnectionException;

	abstract public int userHasSYSDBAPrivilege();

	abstract public boolean hasAdditionalDbappsPrivs();

	/**
	 * The IntHolder argument is a CORBA holder: the implementation sets its value field, and that
	 * value is carried back to the caller together with the returned string.
	 */
	abstract public String generateReport(int arg0, int arg1, String arg2, IntHolder arg3) throws VboInitFailureException;

	abstract public void setSession(VboServer arg0, VdbCORBASession arg1);

	abstract public VdbCORBASession getCORBASession() throws SessionNotFoundException;

	/**
	 * The last group is reached through interface index 4. Unlike the Vbo-prefixed exceptions
	 * above, these operations throw the ServerObject exception types.
	 */
	abstract public void initialize(int arg0) throws InitFailureException;

	abstract public void reinitialize() throws InitFailureException;

	abstract public void revert();

	abstract public void commit(boolean arg0) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	abstract public void remove() throws DataSourceUpdateException;

	abstract public String getRemoveWarning();

	abstract public boolean isCreating();

	abstract public boolean isModified();

	abstract public void setName(String arg0);

	abstract public String getName();

	abstract public boolean sameDataSourceObject(ServerObject arg0);

	/**
	 * cleanUp is the final _methods entry, at index 65 as method 11 of interface 4.
	 */
	abstract public void cleanUp();
}
