/*
 * Server-side CORBA skeleton that turns remote requests on a snapshot replication group into calls
 * on an abstract implementation, which a subclass supplies. The ORB passes the instance _execute a
 * MethodPointer. Its interface_id picks one of seven interfaces, from this one down to
 * ServerObject, and its method_id picks an operation within that interface's skeleton. Operations
 * of interface 0 are decoded by the static _execute here: it reads the arguments, calls the
 * implementation, and writes either the result or a declared user exception to the reply. The
 * indexes in __ids, _methods and both switch statements must stay aligned, because the
 * MethodPointer numbers are the only link between an operation name and its handler.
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
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper;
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
 * Abstract servant base that extends the ORB Skeleton and implements VbolSnapshotGroup. Request
 * routing and marshalling live here, so a concrete subclass only supplies the operations.
 */
public abstract class _VbolSnapshotGroupImplBase extends Skeleton
	implements VbolSnapshotGroup
{
	protected VbolSnapshotGroup _wrapper = null;

	/**
	 * The cast cannot fail because the class implements VbolSnapshotGroup. The result is the
	 * object each dispatcher receives to call into.
	 */
	public VbolSnapshotGroup _this () { return (VbolSnapshotGroup)this; }
	
	public _VbolSnapshotGroupImplBase()
	{
		super();
	}

	/**
	 * Passes the service name unchanged to the Skeleton constructor, while the no-argument form
	 * above takes the Skeleton default.
	 */
	protected _VbolSnapshotGroupImplBase(String service)
	{
		super(service);
	}

	// Returns true when a user exception was written to the reply instead of a result.
	public static boolean _execute(VbolSnapshotGroup __impl, int method_id, InputStream _is, OutputStream __os)
	{
		// A single try covers every case, so the checked exceptions thrown by the seven operations
		// are caught below and marshalled instead of escaping to the ORB.
		try
		{
			// Case numbers equal the method index of the _methods entries whose interface index is
			// 0. For example, getPropagationMode is registered as (0,3) and handled by case 3.
			switch (method_id)
			{
			case 0: // getPublicDBLinks
				
				// The result array is encoded as a string sequence. If a VdbSQLException is
				// thrown, the write is skipped and control goes to the matching catch.
				String[] publicDBLinks = __impl.getPublicDBLinks();
				stringSeqHelper.write(__os, publicDBLinks);
				return false;

			case 1: // getLinkToMaster
				
				String masterLink = __impl.getLinkToMaster();
				// The link is sent as a wide string, so the client has to read a wide string to
				// stay in step with the stream.
				__os.write_wstring(masterLink);
				return false;

			case 2: // setLinkToMaster
				
				// Arguments are read before the call and in parameter order; reading them in any
				// other order would misalign the rest of the request.
				String linkToMaster = _is.read_wstring();
				__impl.setLinkToMaster(linkToMaster);
				return false;

			case 3: // getPropagationMode
				
				PropagationMode propagationMode = __impl.getPropagationMode();
				// The enum travels as its integer value in a CORBA long, which is 32 bits.
				__os.write_long(propagationMode.value());
				return false;

			case 4: // setPropagationMode
				
				// The integer read here is mapped back to the enum by from_int before the
				// implementation sees it.
				PropagationMode mode = PropagationMode.from_int(_is.read_long());
				__impl.setPropagationMode(mode);
				return false;

			case 5: // deleteSnapshotGroup
				
				boolean deleteFlag = _is.read_boolean();
				__impl.deleteSnapshotGroup(deleteFlag);
				return false;

			case 6: // generateSnapshotReplicationSupport
				
				// The struct argument is read whole through its helper, which holds the field
				// order on the wire.
				VbolRepObject object = VbolRepObjectHelper.read(_is);
				__impl.generateSnapshotReplicationSupport(object);
				return false;

			// An id outside 0 to 6 raises MARSHAL, a system exception. It is not one of the four
			// caught below, so it reaches the ORB.
			default:
				throw new MARSHAL();
			}
		}
		catch (VdbSQLException ex)
		{
			// These four catches cover exactly the checked exceptions declared by the seven
			// operations above. SQL and lost-connection errors come from getPublicDBLinks and
			// generateSnapshotReplicationSupport, the data-source update error from
			// deleteSnapshotGroup, and insufficient init from the link and propagation accessors.
			// Each catch writes the exception into the reply in place of a result.
			VdbSQLExceptionHelper.write(__os, ex);
			return true;
		}
		catch (VdbLostConnectionException ex)
		{
			VdbLostConnectionExceptionHelper.write(__os, ex);
			return true;
		}
		catch (VboDataSourceUpdateException ex)
		{
			VboDataSourceUpdateExceptionHelper.write(__os, ex);
			return true;
		}
		catch (VboInsufficientInitException ex)
		{
			VboInsufficientInitExceptionHelper.write(__os, ex);
			return true;
		}
	}

	/**
	 * Routes a request by interface: the id is the interface's position in __ids, and each case
	 * hands the same servant to that interface's static dispatcher. For example, setCopyRows is
	 * registered as (1,13), so case 1 passes method_id 13 to _VbolRepGroupImplBase._execute.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer methodPtr, InputStream _is, OutputStream __os)
	{
		int interface_id = methodPtr.interface_id;
		int method_id = methodPtr.method_id;
		switch(interface_id)
		{
		case 0:
			return _VbolSnapshotGroupImplBase._execute(_this(), method_id, _is, __os);
		case 1:
			return _VbolRepGroupImplBase._execute(_this(), method_id, _is, __os);
		case 2:
			return _VbolRMObjectImplBase._execute(_this(), method_id, _is, __os);
		case 3:
			return _VbolRMBaseObjectImplBase._execute(_this(), method_id, _is, __os);
		case 4:
			return _VboDBObjectImplBase._execute(_this(), method_id, _is, __os);
		case 5:
			return _VboObjectImplBase._execute(_this(), method_id, _is, __os);
		case 6:
			return _ServerObjectImplBase._execute(_this(), method_id, _is, __os);
		default:
			// An interface id outside 0 to 6 does not fit this servant's tables, so the request is
			// rejected with MARSHAL.
			throw new MARSHAL();
		}
	}

	/**
	 * Repository ids run from the most derived interface to the root, with ServerObject last. An
	 * id's position in this array is the interface_id used by _execute and _methods.
	 */
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotGroup:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
	};

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public String[] _ids() { return __ids; }

	/**
	 * Builds a new table on each call. Each entry pairs an operation name with its interface index
	 * and method index, and the ORB sends those two numbers back in the MethodPointer given to
	 * _execute. The first seven entries, for interface 0, match the switch in the static _execute
	 * above.
	 */
	public MethodPointer[] _methods()
	{
		return new MethodPointer[] 
		{
			new MethodPointer("getPublicDBLinks",0,0),
			new MethodPointer("getLinkToMaster",0,1),
			new MethodPointer("setLinkToMaster",0,2),
			new MethodPointer("getPropagationMode",0,3),
			new MethodPointer("setPropagationMode",0,4),
			new MethodPointer("deleteSnapshotGroup",0,5),
			new MethodPointer("generateSnapshotReplicationSupport",0,6),
			new MethodPointer("getIsMaster",1,0),
			new MethodPointer("getCountRepSites",1,1),
			new MethodPointer("getIsReplicationActive",1,2),
			new MethodPointer("setReplicationActive",1,3),
			new MethodPointer("getStatus",1,4),
			new MethodPointer("setGroupName",1,5),
			new MethodPointer("setSchemaComment",1,6),
			new MethodPointer("getSchemaComment",1,7),
			new MethodPointer("getRepObjects",1,8),
			new MethodPointer("setRepObjects",1,9),
			new MethodPointer("removeAllObjects",1,10),
			new MethodPointer("setObjectsRemoving",1,11),
			new MethodPointer("setUseExistingObject",1,12),
			new MethodPointer("setCopyRows",1,13),
			new MethodPointer("getObjectName",2,0),
			new MethodPointer("setObjectName",2,1),
			new MethodPointer("getGlobalName",3,0),
			new MethodPointer("doPLSQL",3,1),
			new MethodPointer("doLOBTest",3,2),
			new MethodPointer("setRecording",3,3),
			new MethodPointer("getRecording",3,4),
			new MethodPointer("getRecordedOutput",3,5),
			new MethodPointer("getOracleDateFormat",3,6),
			new MethodPointer("getSQLText",4,0),
			new MethodPointer("getDefinitionText",4,1),
			new MethodPointer("getDBName",4,2),
			new MethodPointer("getDBUsername",4,3),
			new MethodPointer("getDBVersion",4,4),
			new MethodPointer("compareDBVersionTo",4,5),
			new MethodPointer("getDBProductOption",4,6),
			new MethodPointer("setObjectList",4,7),
			new MethodPointer("isBatchUpdateMode",4,8),
			new MethodPointer("executeQuery",4,9),
			new MethodPointer("executeQueryWithBinds",4,10),
			new MethodPointer("doValidate",4,11),
			new MethodPointer("isOptionSupported",4,12),
			new MethodPointer("userHasSYSDBAPrivilege",4,13),
			new MethodPointer("hasAdditionalDbappsPrivs",4,14),
			new MethodPointer("generateReport",4,15),
			new MethodPointer("setSession",4,16),
			new MethodPointer("getCORBASession",4,17),
			new MethodPointer("init",5,0),
			new MethodPointer("reinit",5,1),
			new MethodPointer("updateDataSource",5,2),
			new MethodPointer("removeFromDataSource",5,3),
			new MethodPointer("sameBaseObject",5,4),
			new MethodPointer("useSimpleDiff",5,5),
			new MethodPointer("getObjectMods",5,6),
			new MethodPointer("applyDiffs",5,7),
			new MethodPointer("initialize",6,0),
			new MethodPointer("reinitialize",6,1),
			new MethodPointer("revert",6,2),
			new MethodPointer("commit",6,3),
			new MethodPointer("remove",6,4),
			new MethodPointer("getRemoveWarning",6,5),
			new MethodPointer("isCreating",6,6),
			new MethodPointer("isModified",6,7),
			new MethodPointer("setName",6,8),
			new MethodPointer("getName",6,9),
			new MethodPointer("sameDataSourceObject",6,10),
			new MethodPointer("cleanUp",6,11),
		};
	}

	/**
	 * Abstract operations of the whole interface chain, ordered by name, each with the checked
	 * exceptions it may raise. Only the seven of interface 0 are decoded in this class; the rest
	 * are reached through the base skeletons.
	 */
	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

	public abstract void cleanUp();

	public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
		InsufficientInitException;

	public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

	public abstract void deleteSnapshotGroup(boolean flag) throws VboDataSourceUpdateException;

	public abstract String doLOBTest() throws VdbSQLException, VdbLostConnectionException;

	public abstract void doPLSQL(String plsql) throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate() throws VboValidateException;

	public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
		VdbLostConnectionException;

	/**
	 * errorCode is a CORBA IntHolder, the out-parameter form of an int. The implementation sets
	 * its value field, and the caller reads it after the call alongside the returned string.
	 */
	public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode)
		throws VboInitFailureException;

	/**
	 * Receives the struct decoded in case 6. Its SQL and lost-connection exceptions are the ones
	 * the first two catches marshal.
	 */
	public abstract void generateSnapshotReplicationSupport(VbolRepObject object) throws VdbSQLException,
		VdbLostConnectionException;

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract int getCountRepSites() throws VdbSQLException, VdbLostConnectionException,
		VboInsufficientInitException;

	public abstract String getDBName();

	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getGlobalName() throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean getIsMaster() throws VboInsufficientInitException;

	public abstract boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException,
		VboInsufficientInitException;

	public abstract String getLinkToMaster() throws VboInsufficientInitException;

	public abstract String getName();

	public abstract byte[] getObjectMods();

	public abstract String getObjectName();

	public abstract String getOracleDateFormat();

	public abstract PropagationMode getPropagationMode() throws VboInsufficientInitException;

	public abstract String[] getPublicDBLinks() throws VdbSQLException, VdbLostConnectionException;

	public abstract String getRecordedOutput();

	public abstract boolean getRecording();

	public abstract String getRemoveWarning();

	public abstract VbolRepObject[] getRepObjects() throws VboInsufficientInitException;

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getSchemaComment() throws VboInsufficientInitException;

	public abstract String getStatus() throws VdbSQLException, VdbLostConnectionException,
		VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * init belongs to interface 5 and initialize to interface 6. They are separate operations with
	 * different failure exceptions, and reinit and reinitialize below are split the same way.
	 */
	public abstract void init(int mode) throws VboInitFailureException;

	public abstract void initialize(int mode) throws InitFailureException;

	public abstract boolean isBatchUpdateMode();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void removeAllObjects() throws VboInsufficientInitException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void revert();

	public abstract boolean sameBaseObject(VboObject other);

	public abstract boolean sameDataSourceObject(ServerObject other);

	public abstract void setCopyRows(String owner, String name, RepObjType type, boolean copyRows)
		throws VboInsufficientInitException;

	public abstract void setGroupName(String groupName) throws VboInsufficientInitException;

	public abstract void setLinkToMaster(String linkToMaster) throws VboInsufficientInitException;

	public abstract void setName(String name);

	public abstract void setObjectList(String[] objects);

	public abstract void setObjectName(String objectName);

	public abstract void setObjectsRemoving(VbolRepObject[] objects) throws VboInsufficientInitException;

	public abstract void setPropagationMode(PropagationMode mode) throws VboInsufficientInitException;

	public abstract void setRecording(boolean recording);

	public abstract void setRepObjects(VbolRepObject[] objects) throws VboInsufficientInitException;

	public abstract void setReplicationActive(boolean active) throws VboInsufficientInitException, VdbSQLException,
		VdbLostConnectionException;

	public abstract void setSchemaComment(String comment) throws VboInsufficientInitException;

	public abstract void setSession(VboServer server, VdbCORBASession session);

	public abstract void setUseExistingObject(String owner, String name, RepObjType type, boolean useExisting)
		throws VboInsufficientInitException;

	/**
	 * If the inherited toString raises a CORBA SystemException, a fixed text naming the interface
	 * is returned instead, so printing the servant does not fail with that exception.
	 */
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch(SystemException ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup";
		}
	}

	/**
	 * Dispatched as (5,2) through _VboObjectImplBase, so its exceptions are not among those caught
	 * in this class's static _execute.
	 */
	public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
		VboInsufficientInitException;

	public abstract void useSimpleDiff(boolean useSimpleDiff);

	/**
	 * Reached as (4,13) through the dispatcher for VboDBObject, not through this class's switch.
	 */
	public abstract int userHasSYSDBAPrivilege();

}
