/*
 * Server-side CORBA skeleton that turns incoming requests on a VboStandby object into calls on a
 * concrete subclass that implements the abstract operations. The ORB looks up an operation name in
 * the table from _methods to get an interface index and a method index, then calls the instance
 * _execute. That method sends index 0 to this class's static dispatcher and indexes 1 to 3 to the
 * static dispatchers of the three inherited interfaces. Each case reads its arguments from the
 * request stream in wire order, calls the servant, and writes either the result or a declared user
 * exception to the reply stream. The repository ids, the method table and the switch cases must
 * agree on names and indexes.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Skeleton base for VboStandby servants.
 */
public abstract class _VboStandbyImplBase extends Skeleton implements oracle.sysman.vbo.standby.VboStandby
{
	protected VboStandby _wrapper = null;

	/**
	 * Repository ids of the implemented interface and its ancestors, most derived first. The order
	 * VboStandby, VboDBObject, VboObject, ServerObject matches interface indexes 0 to 3 used by
	 * _methods and by the instance _execute switch.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Leaves the Skeleton in its default state; any ORB binding happens outside this class.
	 */
	public _VboStandbyImplBase()
	{
	}

	/**
	 * Constructs an instance of the invocation target specified.
	 *
	 * @param ref Interface marker string.
	 */
	protected _VboStandbyImplBase(String ref)
	{
		// Hands the marker string to Skeleton unchanged; this class keeps no copy of it.
		super(ref);
	}

	/**
	 * Routes one request by the interface index in the method pointer, always passing _this() as
	 * the target so every dispatcher calls this same servant. The boolean comes straight from the
	 * chosen dispatcher: true means a user exception was written to out, and false means a normal
	 * reply was written.
	 */
	public boolean _execute (org.omg.CORBA.portable.MethodPointer m, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
	{
		switch (m.interface_id)
		{
			// Operations declared directly on VboStandby, for example "setState", which _methods
			// maps to (0, 16) and which reaches case 16 below.
			case 0: return _execute(_this(), m.method_id, in, out);
			// Inherited VboDBObject operations, for example "getDBName" mapped to (1, 2), are
			// decoded by that interface's own static dispatcher with method id 2.
			case 1: return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), m.method_id, in, out);
			case 2: return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), m.method_id, in, out);
			case 3: return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), m.method_id, in, out);
			// Any interface index other than 0 to 3 has no dispatcher, so the request fails with a
			// CORBA MARSHAL system exception instead of a reply.
			default: throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * Static, taking the target as a parameter, with the same shape as the three parent
	 * dispatchers called above, so it needs no instance state. It returns true only after a caught
	 * user exception has been written to out, and false after a successful call. Any exception not
	 * caught in a case propagates out of the method, and nothing for it is written here.
	 */
	public static boolean _execute( VboStandby _object, int method_id, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
	{
		switch (method_id)
		{
                        //METHOD: setObjectContext
			case 0:
			{
				// setObjectContext returns nothing, so on success the reply body stays empty; only
				// VboInitFailureException is marshalled back to the caller.
				try
				{
					_object.setObjectContext( oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper.read(in) );
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				// Reached only when the call did not throw: a void operation with a normal, empty
				// reply.
				return false;
			}

			//METHOD: getProperty
			case 1:
			{
				try
				{
					// The result is written only after the call returns, so a thrown exception
					// leaves out holding just the exception written by the matching catch.
					java.lang.String _result = _object.getProperty(in.read_wstring());
					out.write_wstring(_result);
				}
				catch ( oracle.sysman.vbo.VboInsufficientInitException ex)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					return true;
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: getPropertyUsingID
			case 2:
			{
				try
				{
					// Java evaluates arguments left to right, so the first wstring on the wire
					// becomes the first parameter and the second becomes the second; reordering
					// these reads would swap them.
					java.lang.String _result = _object.getPropertyUsingID(in.read_wstring(), in.read_wstring());
					out.write_wstring(_result);
				}
				catch ( oracle.sysman.vbo.VboInsufficientInitException ex)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					return true;
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: setObjectName
			case 3:
			{
				try
				{
					// The boolean result is the whole reply body.
					boolean _result = _object.setObjectName(in.read_wstring());
					out.write_boolean(_result);
				}
				catch ( oracle.sysman.vbo.VboInsufficientInitException ex)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: getDependencyInfo
			case 4:
			{
				try
				{
					// The struct result is encoded field by field by its helper, which must match
					// the encoding the client's helper expects.
					oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo _result = _object.getDependencyInfo(in.read_wstring());
					oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper.write(out, _result);
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: setDependencyInfo
			case 5:
			{
				try
				{
					// Request layout is a wstring followed by a VboDependencyInfo struct, the
					// reverse of getDependencyInfo, which takes the wstring and returns the
					// struct.
					_object.setDependencyInfo(in.read_wstring(), oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper.read(in));
				}
				catch ( oracle.sysman.vbo.VboDataSourceUpdateException ex)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: getParentsInRole
			case 6:
			{
				try
				{
					// A sequence is written as its length followed by each VboChildInfo, so an
					// empty array becomes just a zero length.
					oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] _result = _object.getParentsInRole(in.read_wstring());
					oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper.write(out, _result);
				}
				catch ( oracle.sysman.vbo.VboInsufficientInitException ex)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					return true;
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: verifyObject
			case 7:
			{
				try
				{
					// No arguments are read; only the two declared exceptions can change the
					// reply.
					_object.verifyObject( );
				}
				catch ( oracle.sysman.vbo.VboInsufficientInitException ex)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					return true;
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: shutdown
			case 8:
			{
				try
				{
					// shutdown and shutdownAbort both declare only VboDataSourceUpdateException,
					// so that is the only user exception either can send back.
					_object.shutdown();
				}
				catch ( oracle.sysman.vbo.VboDataSourceUpdateException ex)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: shutdownAbort
			case 9:
			{
				try
				{
					_object.shutdownAbort();
				}
				catch ( oracle.sysman.vbo.VboDataSourceUpdateException ex)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: startup
			case 10:
			{
				try
				{
					// Two wstrings are read in order and passed as the two string parameters of
					// startup.
					_object.startup(in.read_wstring(), in.read_wstring());
				}
				catch ( oracle.sysman.vbo.VboDataSourceUpdateException ex)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: createTempFile
			case 11:
			{
				try
				{
					// No arguments; the returned string is the only reply content.
					java.lang.String _result = _object.createTempFile();
					out.write_wstring(_result);
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: deleteTempFile
			case 12:
			{
				try
				{
					// The single wstring read here is passed to deleteTempFile as its only
					// argument.
					_object.deleteTempFile(in.read_wstring());
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: writeToFile
			case 13:
			{
				try
				{
					// Reads a wstring, then a byte sequence through ByteArrayHelper, then a CORBA
					// long, which is 32 bits and maps to the Java int parameter of writeToFile. A
					// client must send these three fields in this order.
					_object.writeToFile(in.read_wstring(), oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper.read(in), in.read_long());
				}
				catch ( oracle.sysman.vbo.VboDataSourceUpdateException ex)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: enable
			case 14:
			{
				try
				{
					// enable takes no arguments but returns a VboTableInfo struct, encoded by its
					// helper in the same way as setState's result.
					oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo _result = _object.enable();
					oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper.write(out, _result);
				}
				catch ( oracle.sysman.vbo.VboDataSourceUpdateException ex)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: disable
			case 15:
			{
				try
				{
					_object.disable();
				}
				catch ( oracle.sysman.vbo.VboDataSourceUpdateException ex)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: setState
			case 16:
			{
				try
				{
					// setState returns the same VboTableInfo struct type as enable, so both
					// replies share one encoding.
					oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo _result = _object.setState(in.read_wstring());
					oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper.write(out, _result);
				}
				catch ( oracle.sysman.vbo.VboDataSourceUpdateException ex)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: bounceDB
			case 17:
			{
				try
				{
					// Reads one wstring and then two booleans, which map positionally to the
					// String, boolean and boolean parameters of bounceDB.
					_object.bounceDB(in.read_wstring(), in.read_boolean(), in.read_boolean());
				}
				catch ( oracle.sysman.vbo.VboDataSourceUpdateException ex)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: getWarningInfo
			case 18:
			{
				try
				{
					// A null result would reach write_wstring directly, because nothing here
					// checks for it.
					java.lang.String _result = _object.getWarningInfo();
					out.write_wstring(_result);
				}
				catch ( oracle.sysman.vbo.VboInsufficientInitException ex)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					return true;
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: isPermDisabled
			case 19:
			{
				try
				{
					// One wstring in, one boolean out.
					boolean _result = _object.isPermDisabled(in.read_wstring());
					out.write_boolean(_result);
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: getStatusInfo
			case 20:
			{
				try
				{
					// A string sequence is written as its length followed by each wide string.
					java.lang.String[] _result = _object.getStatusInfo();
					oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper.write(out, _result);
				}
				catch ( oracle.sysman.vbo.VboInsufficientInitException ex)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					return true;
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: getStatusInfoID
			case 21:
			{
				try
				{
					// Same reply encoding as getStatusInfo, but with one wstring argument read
					// first.
					java.lang.String[] _result = _object.getStatusInfoID(in.read_wstring());
					oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper.write(out, _result);
				}
				catch ( oracle.sysman.vbo.VboInsufficientInitException ex)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
					return true;
				}
				catch ( oracle.sysman.vbo.VboInitFailureException ex)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			//METHOD: cancelRequest
			case 22:
			{
				try
				{
					// Like the other update-style operations, only VboDataSourceUpdateException is
					// turned into a user-exception reply.
					_object.cancelRequest(in.read_wstring());
				}
				catch ( oracle.sysman.vbo.VboDataSourceUpdateException ex)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
					return true;
				}
				return false;
			}

			// A method id beyond 22 has no case, so the request fails with MARSHAL; this is a
			// system exception, so it is thrown rather than written to out.
			default:
			{
				throw new org.omg.CORBA.MARSHAL();
			}
		}

	}

	/**
	 * Returns the shared static array itself, so a caller that changed it would change the ids
	 * every instance reports.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Builds a new table on every call. Each entry is (operation name, interface index, method
	 * index), and the ORB uses it to fill the MethodPointer passed to _execute. There are 23
	 * entries for interface 0 (ids 0 to 22), 18 for interface 1, 8 for interface 2 and 12 for
	 * interface 3. Each id must equal the case number in the dispatcher for its interface, or a
	 * call would run a different operation.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		return new org.omg.CORBA.portable.MethodPointer[]
		{
			new org.omg.CORBA.portable.MethodPointer("setObjectContext", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("getProperty", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("getPropertyUsingID", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("setObjectName", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("getDependencyInfo", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("setDependencyInfo", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("getParentsInRole", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("verifyObject", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("shutdown", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("shutdownAbort", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("startup", 0, 10),
			new org.omg.CORBA.portable.MethodPointer("createTempFile", 0, 11),
			new org.omg.CORBA.portable.MethodPointer("deleteTempFile", 0, 12),
			new org.omg.CORBA.portable.MethodPointer("writeToFile", 0, 13),
			new org.omg.CORBA.portable.MethodPointer("enable", 0, 14),
			new org.omg.CORBA.portable.MethodPointer("disable", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("setState", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("bounceDB", 0, 17),
			new org.omg.CORBA.portable.MethodPointer("getWarningInfo", 0, 18),
			new org.omg.CORBA.portable.MethodPointer("isPermDisabled", 0, 19),
			new org.omg.CORBA.portable.MethodPointer("getStatusInfo", 0, 20),
			new org.omg.CORBA.portable.MethodPointer("getStatusInfoID", 0, 21),
			new org.omg.CORBA.portable.MethodPointer("cancelRequest", 0, 22),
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
	 * Returns this object itself, typed as VboStandby, so every dispatcher above calls the
	 * subclass's implementations directly.
	 */
	public VboStandby _this()
	{
		return this;
	}

	/**
	 * The abstract operations below follow alphabetical order and cover all four interfaces.
	 * applyDiffs is entry (2, 7), so a call to it is decoded by the VboObject dispatcher and not
	 * by the static _execute here.
	 */
	public abstract byte[] applyDiffs(byte[] p0) throws VboInsufficientInitException;

	public abstract void bounceDB(String p0, boolean p1, boolean p2) throws VboDataSourceUpdateException;

	public abstract void cancelRequest(String p0) throws VboDataSourceUpdateException;

	public abstract void cleanUp();

	/**
	 * commit and the other ServerObject operations declare exceptions from the emSDK server
	 * package, while the Vbo operations declare the Vbo-prefixed exception types.
	 */
	public abstract void commit(boolean p0) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public abstract int compareDBVersionTo(String p0) throws VdbSQLException, VdbLostConnectionException;

	public abstract String createTempFile() throws VboInitFailureException;

	public abstract void deleteTempFile(String p0) throws VboInitFailureException;

	public abstract void disable() throws VboDataSourceUpdateException;

	public abstract void doValidate() throws VboValidateException;

	public abstract VboTableInfo enable() throws VboDataSourceUpdateException;

	public abstract String[][] executeQuery(String p0) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String p0, String[] p1) throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Entry (1, 15). The IntHolder is a CORBA out or inout carrier: the implementation sets
	 * p3.value, and the dispatcher for interface 1 returns that value to the caller with the
	 * string result.
	 */
	public abstract String generateReport(int p0, int p1, String p2, IntHolder p3) throws VboInitFailureException;

	/**
	 * Declares SessionNotFoundException, a type that no case in this class's own dispatcher
	 * catches, because the operation belongs to interface 1.
	 */
	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract String getDBName();

	public abstract boolean getDBProductOption(String p0) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract VboDependencyInfo getDependencyInfo(String p0) throws VboInitFailureException;

	public abstract String getName();

	public abstract byte[] getObjectMods();

	public abstract VboChildInfo[] getParentsInRole(String p0) throws VboInsufficientInitException, VboInitFailureException;

	public abstract String getProperty(String p0) throws VboInsufficientInitException, VboInitFailureException;

	public abstract String getPropertyUsingID(String p0, String p1) throws VboInsufficientInitException, VboInitFailureException;

	public abstract String getRemoveWarning();

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String[] getStatusInfo() throws VboInsufficientInitException, VboInitFailureException;

	public abstract String[] getStatusInfoID(String p0) throws VboInsufficientInitException, VboInitFailureException;

	public abstract String getWarningInfo() throws VboInsufficientInitException, VboInitFailureException;

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * init is (2, 0) and declares VboInitFailureException, while initialize below is (3, 0) and
	 * declares InitFailureException; they are separate operations from different interfaces.
	 */
	public abstract void init(int p0) throws VboInitFailureException;

	public abstract void initialize(int p0) throws InitFailureException;

	public abstract boolean isBatchUpdateMode();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract boolean isOptionSupported(short p0) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isPermDisabled(String p0) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void revert();

	public abstract boolean sameBaseObject(VboObject p0);

	public abstract boolean sameDataSourceObject(ServerObject p0);

	public abstract void setDependencyInfo(String p0, VboDependencyInfo p1) throws VboDataSourceUpdateException;

	public abstract void setName(String p0);

	public abstract void setObjectContext(VboStandbyContext p0) throws VboInitFailureException;

	public abstract void setObjectList(String[] p0);

	public abstract boolean setObjectName(String p0) throws VboInsufficientInitException;

	public abstract void setSession(VboServer p0, VdbCORBASession p1);

	public abstract VboTableInfo setState(String p0) throws VboDataSourceUpdateException;

	public abstract void shutdown() throws VboDataSourceUpdateException;

	public abstract void shutdownAbort() throws VboDataSourceUpdateException;

	public abstract void startup(String p0, String p1) throws VboDataSourceUpdateException;

	/**
	 * If the superclass toString raises a CORBA SystemException, a fixed description of the type
	 * is returned instead, so logging a servant never throws.
	 */
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			return "Unbound instance of oracle.sysman.vbo.standby.VboStandby";
		}
	}

	/**
	 * updateDataSource is entry (2, 2) and declares three Vbo exception types; marshalling them is
	 * left to the VboObject dispatcher.
	 */
	public abstract void updateDataSource(boolean p0) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public abstract void useSimpleDiff(boolean p0);

	public abstract int userHasSYSDBAPrivilege();

	public abstract void verifyObject() throws VboInsufficientInitException, VboInitFailureException;

	/**
	 * The int count matches the 32-bit CORBA long that case 13 reads after the byte sequence.
	 */
	public abstract void writeToFile(String p0, byte[] p1, int p2) throws VboDataSourceUpdateException;

}
