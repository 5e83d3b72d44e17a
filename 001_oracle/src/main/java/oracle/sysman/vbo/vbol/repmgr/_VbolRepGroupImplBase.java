/*
 * Server-side CORBA dispatch for the replication group interface, built on the ORB's Skeleton base
 * class. The ORB calls the instance _execute with a MethodPointer, and its interface_id selects
 * one of six interface levels. That method forwards the method_id to the matching static _execute,
 * either this class's own or the base skeleton's for an inherited interface. For level 0 this
 * class reads the arguments from the request stream, calls the abstract operation on the servant,
 * and writes the result or a declared user exception to the reply stream. The table in _methods
 * ties each operation name to its (interface, method) pair, so its order must agree with the
 * switch cases.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Concrete servants extend this class and implement the abstract operations below; the dispatch
 * code calls them through _this().
 */
public abstract class _VbolRepGroupImplBase
	extends Skeleton
	implements oracle.sysman.vbo.vbol.repmgr.VbolRepGroup
{
	protected VbolRepGroup		_wrapper = null;
	/**
	 * Repository IDs, most-derived interface first, then each inherited interface. The position of
	 * each ID equals the interface_id that the instance _execute switches on, 0 for VbolRepGroup
	 * through 5 for ServerObject, so reordering one without the other misroutes calls.
	 */
	private static String[]		__ids =
	{
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public _VbolRepGroupImplBase()
	{
	}

	/**
	 * Subclasses use this constructor to hand a string straight to the base skeleton, while the
	 * no-argument form leaves that to the superclass default.
	 */
	protected _VbolRepGroupImplBase(final String s)
	{
		super(s);
	}

	/**
	 * Shared by any skeleton whose interface includes VbolRepGroup, so it takes the servant as
	 * _self rather than using this. It returns false when a normal reply (result or nothing for
	 * void) was written, and true when a declared user exception was written to out instead.
	 * Exceptions not caught in a case pass up to the ORB.
	 */
	public static boolean _execute(final VbolRepGroup _self, final int _methodIndex, final InputStream in, final OutputStream out)
	{
		switch (_methodIndex)
		{
		case 0 : // getIsMaster
		{
			try
			{
				// The operation runs before anything is written, so a thrown
				// VboInsufficientInitException leaves out holding only the exception.
				boolean result = _self.getIsMaster();
				out.write_boolean(result);
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 1 : // getCountRepSites
		{
			try
			{
				int result = _self.getCountRepSites();
				// A CORBA long is 32 bits, the same width as a Java int, so the count is sent
				// without narrowing.
				out.write_long(result);
				return false;
			}
			catch (final VdbSQLException _ex)
			{
				VdbSQLExceptionHelper.write(out, _ex);
				return true;
			}
			catch (final VdbLostConnectionException _ex)
			{
				VdbLostConnectionExceptionHelper.write(out, _ex);
				return true;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 2 : // getIsReplicationActive
		{
			try
			{
				boolean result = _self.getIsReplicationActive();
				out.write_boolean(result);
				return false;
			}
			catch (final VdbSQLException _ex)
			{
				VdbSQLExceptionHelper.write(out, _ex);
				return true;
			}
			catch (final VdbLostConnectionException _ex)
			{
				VdbLostConnectionExceptionHelper.write(out, _ex);
				return true;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 3 : // setReplicationActive
		{
			try
			{
				// Arguments must be read from in, in IDL order, before the call; this void
				// operation writes nothing to out when it succeeds.
				boolean active = in.read_boolean();
				_self.setReplicationActive(active);
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
			catch (final VdbSQLException _ex)
			{
				VdbSQLExceptionHelper.write(out, _ex);
				return true;
			}
			catch (final VdbLostConnectionException _ex)
			{
				VdbLostConnectionExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 4 : // getStatus
		{
			try
			{
				String result = _self.getStatus();
				// Strings travel as wide strings in both directions for this interface, so client
				// and server must both use the wstring calls.
				out.write_wstring(result);
				return false;
			}
			catch (final VdbSQLException _ex)
			{
				VdbSQLExceptionHelper.write(out, _ex);
				return true;
			}
			catch (final VdbLostConnectionException _ex)
			{
				VdbLostConnectionExceptionHelper.write(out, _ex);
				return true;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 5 : // setGroupName
		{
			try
			{
				String name = in.read_wstring();
				_self.setGroupName(name);
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 6 : // setSchemaComment
		{
			try
			{
				String comment = in.read_wstring();
				_self.setSchemaComment(comment);
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 7 : // getSchemaComment
		{
			try
			{
				String result = _self.getSchemaComment();
				out.write_wstring(result);
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 8 : // getRepObjects
		{
			try
			{
				VbolRepObject[] result = _self.getRepObjects();
				// The sequence helper writes the whole array as one sequence value, so the client
				// must read it with the same helper.
				RepObjectSeqHelper.write(out, result);
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 9 : // setRepObjects
		{
			try
			{
				// The incoming sequence is read in full before the servant sees it, so a malformed
				// stream fails here rather than inside setRepObjects.
				VbolRepObject[] objects = RepObjectSeqHelper.read(in);
				_self.setRepObjects(objects);
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 10 : // removeAllObjects
		{
			try
			{
				// Takes no arguments, so nothing is read from in before the call.
				_self.removeAllObjects();
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 11 : // setObjectsRemoving
		{
			try
			{
				VbolRepObject[] objects = RepObjectSeqHelper.read(in);
				_self.setObjectsRemoving(objects);
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 12 : // setUseExistingObject
		{
			try
			{
				String ownerName = in.read_wstring();
				String objName = in.read_wstring();
				// The enum arrives as a 32-bit integer and RepObjType.from_int turns it back into
				// the constant. The four values are read in a fixed order of owner, object name,
				// type and flag.
				RepObjType objType = RepObjType.from_int(in.read_long());
				boolean useExistingObject = in.read_boolean();
				_self.setUseExistingObject(ownerName, objName, objType, useExistingObject);
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		case 13 : // setCopyRows
		{
			try
			{
				String ownerName = in.read_wstring();
				String objName = in.read_wstring();
				// Same wire layout as setUseExistingObject; only the meaning of the trailing
				// boolean differs.
				RepObjType objType = RepObjType.from_int(in.read_long());
				boolean copyRows = in.read_boolean();
				_self.setCopyRows(ownerName, objName, objType, copyRows);
				return false;
			}
			catch (final VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(out, _ex);
				return true;
			}
		}
	
		}
	
		// Reached for any method index outside 0..13, such as one meant for an inherited interface
		// but sent with interface_id 0.
		throw new MARSHAL();
	}

	/**
	 * Entry point used by the ORB. For example, a call to getDBName arrives as interface 3, method
	 * 2 per _methods and goes to _VboDBObjectImplBase._execute with index 2.
	 */
	public boolean _execute(final MethodPointer _methodPtr, final InputStream in, final OutputStream out)
	{
		switch (_methodPtr.interface_id)
		{
		case 0 : // VbolRepGroup - VbolRepGroup
			// Level 0 is this interface's own operations, handled by the static method above.
			return _execute(_this(), _methodPtr.method_id, in, out);
	
		case 1 : // VbolRepGroup - VbolRMObject
			return _VbolRMObjectImplBase._execute(_this(), _methodPtr.method_id, in, out);
	
		case 2 : // VbolRepGroup - VbolRMBaseObject
			return _VbolRMBaseObjectImplBase._execute(_this(), _methodPtr.method_id, in, out);
	
		case 3 : // VbolRepGroup - VboDBObject
			return _VboDBObjectImplBase._execute(_this(), _methodPtr.method_id, in, out);
	
		case 4 : // VbolRepGroup - VboObject
			return _VboObjectImplBase._execute(_this(), _methodPtr.method_id, in, out);
	
		case 5 : // VbolRepGroup - ServerObject
			return _ServerObjectImplBase._execute(_this(), _methodPtr.method_id, in, out);
	
		}
	
		// Any interface_id above 5 has no matching skeleton and is reported as a marshalling
		// error.
		throw new MARSHAL();
	}

	public String[] _ids()
	{
		// The same static array is returned on every call, so callers share it and must not change
		// its entries.
		return __ids;
	}

	public MethodPointer[] _methods()
	{
		// A new table is built on each call. Each entry is (operation name, interface_id,
		// method_id). For example, "setCopyRows", 0, 13 reaches case 13 of this class's static
		// _execute, and "cleanUp", 5, 11 reaches method 11 of _ServerObjectImplBase. Entries for
		// one interface are numbered from 0 in the same order as that skeleton's switch.
		return new MethodPointer[] {
			new MethodPointer("getIsMaster", 0, 0),
			new MethodPointer("getCountRepSites", 0, 1),
			new MethodPointer("getIsReplicationActive", 0, 2),
			new MethodPointer("setReplicationActive", 0, 3),
			new MethodPointer("getStatus", 0, 4),
			new MethodPointer("setGroupName", 0, 5),
			new MethodPointer("setSchemaComment", 0, 6),
			new MethodPointer("getSchemaComment", 0, 7),
			new MethodPointer("getRepObjects", 0, 8),
			new MethodPointer("setRepObjects", 0, 9),
			new MethodPointer("removeAllObjects", 0, 10),
			new MethodPointer("setObjectsRemoving", 0, 11),
			new MethodPointer("setUseExistingObject", 0, 12),
			new MethodPointer("setCopyRows", 0, 13),
			new MethodPointer("getObjectName", 1, 0),
			new MethodPointer("setObjectName", 1, 1),
			new MethodPointer("getGlobalName", 2, 0),
			new MethodPointer("doPLSQL", 2, 1),
			new MethodPointer("doLOBTest", 2, 2),
			new MethodPointer("setRecording", 2, 3),
			new MethodPointer("getRecording", 2, 4),
			new MethodPointer("getRecordedOutput", 2, 5),
			new MethodPointer("getOracleDateFormat", 2, 6),
			new MethodPointer("getSQLText", 3, 0),
			new MethodPointer("getDefinitionText", 3, 1),
			new MethodPointer("getDBName", 3, 2),
			new MethodPointer("getDBUsername", 3, 3),
			new MethodPointer("getDBVersion", 3, 4),
			new MethodPointer("compareDBVersionTo", 3, 5),
			new MethodPointer("getDBProductOption", 3, 6),
			new MethodPointer("setObjectList", 3, 7),
			new MethodPointer("isBatchUpdateMode", 3, 8),
			new MethodPointer("executeQuery", 3, 9),
			new MethodPointer("executeQueryWithBinds", 3, 10),
			new MethodPointer("doValidate", 3, 11),
			new MethodPointer("isOptionSupported", 3, 12),
			new MethodPointer("userHasSYSDBAPrivilege", 3, 13),
			new MethodPointer("hasAdditionalDbappsPrivs", 3, 14),
			new MethodPointer("generateReport", 3, 15),
			new MethodPointer("setSession", 3, 16),
			new MethodPointer("getCORBASession", 3, 17),
			new MethodPointer("init", 4, 0),
			new MethodPointer("reinit", 4, 1),
			new MethodPointer("updateDataSource", 4, 2),
			new MethodPointer("removeFromDataSource", 4, 3),
			new MethodPointer("sameBaseObject", 4, 4),
			new MethodPointer("useSimpleDiff", 4, 5),
			new MethodPointer("getObjectMods", 4, 6),
			new MethodPointer("applyDiffs", 4, 7),
			new MethodPointer("initialize", 5, 0),
			new MethodPointer("reinitialize", 5, 1),
			new MethodPointer("revert", 5, 2),
			new MethodPointer("commit", 5, 3),
			new MethodPointer("remove", 5, 4),
			new MethodPointer("getRemoveWarning", 5, 5),
			new MethodPointer("isCreating", 5, 6),
			new MethodPointer("isModified", 5, 7),
			new MethodPointer("setName", 5, 8),
			new MethodPointer("getName", 5, 9),
			new MethodPointer("sameDataSourceObject", 5, 10),
			new MethodPointer("cleanUp", 5, 11)
		};
	}

	public VbolRepGroup _this()
	{
		// The skeleton is itself the servant, so dispatch calls go to the subclass's
		// implementations of the abstract methods.
		return this;
	}

	public String toString()
	{
		try
		{
			// The base toString can throw a CORBA SystemException; the catch below then returns
			// fixed text naming the interface.
			return super.toString();
		}
		catch (final SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolRepGroup";
		}
	}

	/**
	 * Dispatched as interface 4, method 7; the byte arrays are passed through without being read
	 * by this class.
	 */
	public abstract byte[] applyDiffs(byte[] changes) throws
		VboInsufficientInitException;

	/**
	 * Dispatched as ServerObject method 11, the last entry in _methods.
	 */
	public abstract void cleanUp();

	/**
	* Commit the object to a data source.
	*/
	public abstract void commit(boolean validateBeforeCommit) throws
		ValidateException,
		DataSourceUpdateException,
		InsufficientInitException;

	/**
	 * Dispatched as VboDBObject method 5; implementations may report database failures through
	 * either declared exception.
	 */
	public abstract int compareDBVersionTo(String dbVersion) throws
		VdbSQLException,
		VdbLostConnectionException;

	public abstract String doLOBTest() throws
		VdbSQLException,
		VdbLostConnectionException;

	/**
	* Execute a SQL statement against this object's database connection.
	*/
	public abstract void doPLSQL(String statement) throws
		VdbSQLException,
		VdbLostConnectionException;

	public abstract void doValidate() throws
		VboValidateException;

	public abstract String[][] executeQuery(String statement) throws
		VdbSQLException,
		VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String query, String[] bindsList) throws
		VdbSQLException,
		VdbLostConnectionException;

	/**
	 * errorCode is an out parameter; the implementation sets its value for the caller.
	 */
	public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode) throws
		VboInitFailureException;

	/**
	* Retrieve the CORBA session used by the object.
	*/
	public abstract VdbCORBASession getCORBASession() throws
		SessionNotFoundException;

	/**
	 * The three declared exceptions are exactly the ones case 1 catches, so each reaches the
	 * client as a user exception.
	 */
	public abstract int getCountRepSites() throws
		VdbSQLException,
		VdbLostConnectionException,
		VboInsufficientInitException;

	public abstract String getDBName();

	/**
	* Check whether the database has a given Product Option installed.
	* 
	* @param  dbProductOptionName name of the option to check for
	* @return true if the option is installed, false if not.
	*/
	public abstract boolean getDBProductOption(String dbProductOptionName) throws
		VdbSQLException,
		VdbLostConnectionException;

	public abstract String getDBUsername();

	/**
	* Retrieve the version of the database kernel to which this object is
	* connected.
	*/
	public abstract String getDBVersion() throws
		VdbSQLException,
		VdbLostConnectionException;

	/**
	* Retrieve the object's definition as a text string
	*/
	public abstract String getDefinitionText() throws
		VboInsufficientInitException;

	public abstract String getGlobalName() throws
		VdbSQLException,
		VdbLostConnectionException;

	/**
	 * Only VboInsufficientInitException is declared, matching the single catch in case 0.
	 */
	public abstract boolean getIsMaster() throws
		VboInsufficientInitException;

	/**
	 * Case 2 catches all three declared exceptions and writes each with its helper.
	 */
	public abstract boolean getIsReplicationActive() throws
		VdbSQLException,
		VdbLostConnectionException,
		VboInsufficientInitException;

	public abstract String getName();

	public abstract byte[] getObjectMods();

	public abstract String getObjectName();

	public abstract String getOracleDateFormat();

	/**
	* Retrieve the output of SQL commands that were being recorded
	* by the object
	*/
	public abstract String getRecordedOutput();

	public abstract boolean getRecording();

	public abstract String getRemoveWarning();

	/**
	 * The returned array is written in full by RepObjectSeqHelper in case 8.
	 */
	public abstract VbolRepObject[] getRepObjects() throws
		VboInsufficientInitException;

	/**
	* Retrieve the issued SQL commands as a text string
	*/
	public abstract String getSQLText() throws
		VboInsufficientInitException;

	public abstract String getSchemaComment() throws
		VboInsufficientInitException;

	public abstract String getStatus() throws
		VdbSQLException,
		VdbLostConnectionException,
		VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * Dispatched as VboObject method 0, whereas initialize below is ServerObject method 0.
	 */
	public abstract void init(int initContext) throws
		VboInitFailureException;

	public abstract void initialize(int initContext) throws
		InitFailureException;

	public abstract boolean isBatchUpdateMode();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	/**
	* Show whether a certain Product Option is supported.
	* 
	* @param  option a constant indicating a certain product option
	* @return true if the option is supported, false if not.
	*/
	public abstract boolean isOptionSupported(short option) throws
		VdbSQLException,
		VdbLostConnectionException;

	/**
	* Throw away any changes and re-initialize the object.
	*/
	public abstract void reinit() throws
		VboInitFailureException;

	/**
	* Throw away any changes and re-initialize the object.
	*/
	public abstract void reinitialize() throws
		InitFailureException;

	/**
	* Delete the object from the data source.
	*/
	public abstract void remove() throws
		DataSourceUpdateException;

	/**
	 * Case 10 passes no arguments and writes nothing on success.
	 */
	public abstract void removeAllObjects() throws
		VboInsufficientInitException;

	public abstract void removeFromDataSource() throws
		VboDataSourceUpdateException;

	public abstract void revert();

	public abstract boolean sameBaseObject(VboObject object);

	public abstract boolean sameDataSourceObject(ServerObject object);

	/**
	 * The owner, name and type are decoded in case 13 in this order, together with the boolean
	 * flag.
	 */
	public abstract void setCopyRows(String ownerName, String objName, RepObjType objType, boolean copyRows) throws
		VboInsufficientInitException;

	/**
	 * Case 5 reads one wide string and passes it here.
	 */
	public abstract void setGroupName(String groupName) throws
		VboInsufficientInitException;

	public abstract void setName(String name);

	public abstract void setObjectList(String[] objs);

	public abstract void setObjectName(String objectName);

	/**
	 * Receives the full sequence that case 11 decodes with RepObjectSeqHelper.
	 */
	public abstract void setObjectsRemoving(VbolRepObject[] objectsRemoving) throws
		VboInsufficientInitException;

	/**
	* Specify whether SQL statements should be recorded
	*/
	public abstract void setRecording(boolean recording);

	/**
	 * Receives the full sequence decoded in case 9.
	 */
	public abstract void setRepObjects(VbolRepObject[] repObjects) throws
		VboInsufficientInitException;

	/**
	 * Declares the same three exceptions as getIsReplicationActive; case 3 catches them in this
	 * order, and each is written with its own helper.
	 */
	public abstract void setReplicationActive(boolean active) throws
		VboInsufficientInitException,
		VdbSQLException,
		VdbLostConnectionException;

	/**
	 * Case 6 reads one wide string as the argument; getSchemaComment returns a string through case
	 * 7.
	 */
	public abstract void setSchemaComment(String comment) throws
		VboInsufficientInitException;

	/**
	* Specify the CORBA session used by the object.
	*/
	public abstract void setSession(VboServer server, VdbCORBASession sess);

	/**
	 * Case 12 reads the owner, object name, type and flag in this order before calling here.
	 */
	public abstract void setUseExistingObject(String ownerName, String objName, RepObjType objType, boolean useExistingObject) throws
		VboInsufficientInitException;

	/**
	* Update the data source with the object's content.
	*/
	public abstract void updateDataSource(boolean validateBeforeUpdate) throws
		VboValidateException,
		VboDataSourceUpdateException,
		VboInsufficientInitException;

	/**
	 * Dispatched as VboObject method 5.
	 */
	public abstract void useSimpleDiff(boolean useSimpleDiff);

	/**
	 * Dispatched as VboDBObject method 13; the int result is written back by the inherited
	 * skeleton.
	 */
	public abstract int userHasSYSDBAPrivilege();
}
