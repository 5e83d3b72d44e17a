/*
 * Serves remote calls on an init-parameters object. The ORB passes each request to the instance
 * _execute with a MethodPointer, whose interface number and method number select a case. That case
 * reads the arguments from the input stream and calls the matching abstract operation on the
 * servant. It then writes the result, or a declared user exception, to the output stream.
 * Interface numbers index the four repository ids, most-derived first, and requests for the three
 * inherited interfaces go to their own skeleton dispatchers. The _methods table, the ids array and
 * the switch cases must agree on every number, and a concrete subclass supplies all the
 * operations.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Abstract, so only a subclass that implements every operation of this interface and its three
 * ancestors can be instantiated and dispatched to.
 */
abstract public class _VboiInitParametersImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vboi.VboiInitParameters
{

	public _VboiInitParametersImplBase()
	{
	}

	/**
	 * Hands the string unchanged to the Skeleton constructor; the no-argument constructor leaves
	 * the superclass defaults.
	 */
	protected _VboiInitParametersImplBase(String s)
	{
		super(s);
	}
	protected oracle.sysman.vbo.vboi.VboiInitParameters _wrapper = null;

	/**
	 * Static, with the servant passed explicitly, so it works on any object of this interface
	 * type. It returns false after a normal reply has been written and true after a declared user
	 * exception has been written into _os. Any other exception thrown by the servant is not caught
	 * here and propagates to the caller of this method.
	 */
	public static boolean _execute(oracle.sysman.vbo.vboi.VboiInitParameters _servant, int _methodId, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
	{
		switch(_methodId)
		{
			case 0: // getAllParameters
				try
				{
					// The servant's array is written through the sequence helper only if
					// getAllParameters returns; if it throws, nothing has been written yet, so the
					// stream holds only the exception.
					oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.write(_os, _servant.getAllParameters());
					// False tells the caller that the output stream carries a normal reply.
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				// Reached only after a catch block has written the exception, so true always means
				// the stream holds a user exception.
				return true;
			case 1: // updateParameterExt
				try
				{
					// Java evaluates arguments left to right, so the parameter struct is read
					// before the wide string, matching the wire order. Reversing them would parse
					// the struct's bytes as a string. The returned parameter is written back as
					// the reply.
					oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper.write(_os, _servant.updateParameterExt(oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper.read(_is),_is.read_wstring()));
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, e);
				}
				return true;
			case 2: // updateParameter
				try
				{
					// A void operation writes nothing on success; the empty reply with false is
					// the whole answer.
					_servant.updateParameter(oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper.read(_is));
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, e);
				}
				return true;
			case 3: // getParameter
				try
				{
					// One wide string (the name) is read, and the servant's string value is
					// written back as the reply.
					_os.write_wstring(_servant.getParameter(_is.read_wstring()));
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				return true;
			case 4: // setParameter
				try
				{
					// The first wide string read becomes the name and the second the value,
					// matching the order in which the client writes them.
					_servant.setParameter(_is.read_wstring(), _is.read_wstring());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, e);
				}
				return true;
			case 5: // useSPFile
				// No user exceptions are declared for this operation, so there is no try and the
				// case always returns false when the servant returns.
				_os.write_boolean(_servant.useSPFile());
				return false;
			case 6: // isRACSupported
				_os.write_boolean(_servant.isRACSupported());
				return false;
			case 7: // getAllSPParameters
				try
				{
					oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.write(_os, _servant.getAllSPParameters());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				return true;
			case 8: // updateSPParameter
				try
				{
					_servant.updateSPParameter(oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper.read(_is));
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, e);
				}
				return true;
			case 9: // setSPParameter
				try
				{
					_servant.setSPParameter(_is.read_wstring(), _is.read_wstring());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, e);
				}
				return true;
			case 10: // setParamWithScope
				try
				{
					// read_long reads a 32-bit IDL long, which maps to Java int and matches the
					// scope parameter.
					_servant.setParamWithScope(_is.read_wstring(), _is.read_wstring(), _is.read_long());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, e);
				}
				return true;
			case 11: // updateXDBParameter
				try
				{
					// Same pattern as updateParameter and updateSPParameter: read one parameter
					// struct, write nothing on success, and map either declared exception through
					// its helper.
					_servant.updateXDBParameter(oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper.read(_is));
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, e);
				}
				return true;
			case 12: // getAllXDBParameters
				try
				{
					oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.write(_os, _servant.getAllXDBParameters());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				return true;
			case 13: // getXDBParameter
				try
				{
					_os.write_wstring(_servant.getXDBParameter(_is.read_wstring()));
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, e);
				}
				return true;
			case 14: // onSave
				try
				{
					// Unlike the parameter setters, onSave reports data-source update and
					// validation failures but not insufficient initialisation. Two wide strings
					// are read: the config name, then the description.
					_servant.onSave(_is.read_wstring(), _is.read_wstring());
					return false;
				}
				catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, e);
				}
				catch(oracle.sysman.vbo.VboValidateException e)
				{
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, e);
				}
				return true;
			case 15: // isRepositorySession
				_os.write_boolean(_servant.isRepositorySession());
				return false;
			case 16: // configExists
				try
				{
					// The boolean result is written only if the lookup returns; a data-source
					// update failure is sent instead as a user exception.
					_os.write_boolean(_servant.configExists(_is.read_wstring()));
					return false;
				}
				catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, e);
				}
				return true;
			case 17: // callValidate
				try
				{
					// Takes no arguments, so nothing is read from _is; a validation failure is the
					// only reply that carries data.
					_servant.callValidate();
					return false;
				}
				catch(oracle.sysman.vbo.VboValidateException e)
				{
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, e);
				}
				return true;
			case 18: // createTempFile
				// The servant's returned file name string is the whole reply.
				_os.write_wstring(_servant.createTempFile());
				return false;
			case 19: // deleteTempFile
				// The name is read and nothing is written, because deleteTempFile is void and
				// declares no exceptions.
				_servant.deleteTempFile(_is.read_wstring());
				return false;
			case 20: // fileExists
				_os.write_boolean(_servant.fileExists(_is.read_wstring()));
				return false;
			case 21: // writeToFile
				try
				{
					// Three arguments are read in wire order: the file name, the byte sequence
					// through ByteArrayHelper, and a 32-bit length. The length travels separately
					// from the sequence, and any relationship between the two is left to the
					// servant.
					_servant.writeToFile(_is.read_wstring(), oracle.sysman.vbo.vboi.VboiInitParametersPackage.ByteArrayHelper.read(_is),_is.read_long());
					return false;
				}
				catch(oracle.sysman.vbo.VboDataSourceUpdateException e)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, e);
				}
				return true;
			default:
				// A method number outside 0 to 21 for this interface, for example 22, raises the
				// MARSHAL system exception instead of a reply.
				throw new org.omg.CORBA.MARSHAL();
		}
	}

	public boolean _execute(org.omg.CORBA.portable.MethodPointer mp, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
	{
		// The interface number comes from the pointer built in _methods. For example, "getDBName"
		// is (1, 2), so case 1 runs VboDBObject's dispatcher with method number 2.
		switch(mp.interface_id)
		{
			case 0:	// VboiInitParameters
				// _this() returns this object, so every interface level dispatches to the same
				// servant instance.
				return _execute(this._this(), mp.method_id, _is, _os);
			case 1:	// VboDBObject
				return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), mp.method_id, _is, _os);
			case 2:	// VboObject
				return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), mp.method_id, _is, _os);
			case 3:	// ServerObject
				// The ServerObject level has its own numbering from 0. Method 3 here is commit,
				// not setParameter as it would be under interface 0.
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), mp.method_id, _is, _os);
			default:
				// An interface number other than 0 to 3 has no dispatcher, so it fails with
				// MARSHAL.
				throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * Position i must hold the repository id for interface number i used in _methods and in the
	 * switch above; reordering these strings without renumbering would route calls to the wrong
	 * dispatcher.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns the shared static array itself rather than a new one.
	 */
	public String[] _ids() { return __ids; }

	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// Builds a new table of 60 pointers on each call: 22 for interface 0, 18 for interface 1,
		// 8 for interface 2 and 12 for interface 3. Each level is numbered from 0, and each
		// (interface, method) pair must equal the case that handles the named operation.
		return new org.omg.CORBA.portable.MethodPointer[]
		{
			new org.omg.CORBA.portable.MethodPointer("getAllParameters", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("updateParameterExt", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("updateParameter", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("getParameter", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("setParameter", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("useSPFile", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("isRACSupported", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("getAllSPParameters", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("updateSPParameter", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("setSPParameter", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("setParamWithScope", 0, 10),
			new org.omg.CORBA.portable.MethodPointer("updateXDBParameter", 0, 11),
			new org.omg.CORBA.portable.MethodPointer("getAllXDBParameters", 0, 12),
			new org.omg.CORBA.portable.MethodPointer("getXDBParameter", 0, 13),
			new org.omg.CORBA.portable.MethodPointer("onSave", 0, 14),
			new org.omg.CORBA.portable.MethodPointer("isRepositorySession", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("configExists", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("callValidate", 0, 17),
			new org.omg.CORBA.portable.MethodPointer("createTempFile", 0, 18),
			new org.omg.CORBA.portable.MethodPointer("deleteTempFile", 0, 19),
			new org.omg.CORBA.portable.MethodPointer("fileExists", 0, 20),
			new org.omg.CORBA.portable.MethodPointer("writeToFile", 0, 21),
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
	 * Gives the dispatchers a reference typed as the interface; here it is this object itself.
	 */
	public oracle.sysman.vbo.vboi.VboiInitParameters _this()
	{
		return this;
	}

	/**
	 * The abstract operations below cover all four interfaces and are reached only through the
	 * dispatch switches; their declared exceptions are the ones those switches catch and marshal.
	 */
	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

	public abstract void callValidate() throws VboValidateException;

	public abstract void cleanUp();

	public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean configExists(String configName) throws VboDataSourceUpdateException;

	public abstract String createTempFile();

	public abstract void deleteTempFile(String fileName);

	public abstract void doValidate() throws VboValidateException;

	public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean fileExists(String fileName);

	/**
	 * Besides the returned string, an int result is delivered through the IntHolder, following the
	 * CORBA holder convention for out parameters.
	 */
	public abstract String generateReport(int type, int option, String text, IntHolder result) throws VboInitFailureException;

	public abstract VboiParameter[] getAllParameters() throws VboInsufficientInitException;

	public abstract VboiParameter[] getAllSPParameters() throws VboInsufficientInitException;

	public abstract VboiParameter[] getAllXDBParameters() throws VboInsufficientInitException;

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract String getDBName();

	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getName();

	public abstract byte[] getObjectMods();

	/**
	 * Reached through case 3 with a single name read from the stream; the returned string is
	 * written back as a wide string.
	 */
	public abstract String getParameter(String name) throws VboInsufficientInitException;

	public abstract String getRemoveWarning();

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getXDBParameter(String name) throws VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract void init(int mode) throws VboInitFailureException;

	public abstract void initialize(int mode) throws InitFailureException;

	public abstract boolean isBatchUpdateMode();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isRACSupported();

	public abstract boolean isRepositorySession();

	/**
	 * Declares the same two exceptions that case 14 catches, so neither escapes the dispatcher as
	 * an unmarshalled error.
	 */
	public abstract void onSave(String configName, String description) throws VboDataSourceUpdateException, VboValidateException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void revert();

	public abstract boolean sameBaseObject(VboObject other);

	public abstract boolean sameDataSourceObject(ServerObject other);

	public abstract void setName(String name);

	public abstract void setObjectList(String[] objects);

	/**
	 * The scope value arrives through read_long in case 10, so it holds any 32-bit signed value
	 * the client sends.
	 */
	public abstract void setParamWithScope(String name, String value, int scope) throws VboInsufficientInitException, VboDataSourceUpdateException;

	public abstract void setParameter(String name, String value) throws VboInsufficientInitException, VboDataSourceUpdateException;

	public abstract void setSPParameter(String name, String value) throws VboInsufficientInitException, VboDataSourceUpdateException;

	public abstract void setSession(VboServer server, VdbCORBASession session);

	public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public abstract void updateParameter(VboiParameter parameter) throws VboInsufficientInitException, VboDataSourceUpdateException;

	/**
	 * The returned parameter, not the argument, is what case 1 sends back to the client; oldName
	 * is the wide string read after the struct.
	 */
	public abstract VboiParameter updateParameterExt(VboiParameter parameter, String oldName) throws VboInsufficientInitException, VboDataSourceUpdateException;

	public abstract void updateSPParameter(VboiParameter parameter) throws VboInsufficientInitException, VboDataSourceUpdateException;

	public abstract void updateXDBParameter(VboiParameter parameter) throws VboInsufficientInitException, VboDataSourceUpdateException;

	public abstract boolean useSPFile();

	public abstract void useSimpleDiff(boolean useSimple);

	public abstract int userHasSYSDBAPrivilege();

	/**
	 * Called from case 21 with the length read after the byte array.
	 */
	public abstract void writeToFile(String fileName, byte[] data, int length) throws VboDataSourceUpdateException;

	public String toString()
	{
		// super.toString() can fail with a CORBA system exception when the object is not bound to
		// an ORB; in that case a fixed description naming the interface is returned instead.
		try
		{
			return super.toString();
		}
		catch(org.omg.CORBA.SystemException ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vboi.VboiInitParameters";
		}
	}

}
