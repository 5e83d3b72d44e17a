/*
 * Server-side CORBA skeleton that turns incoming requests into calls on an abstract snapshot-group
 * wizard object. Each entry from _methods pairs an operation name with an interface index and a
 * method index. The instance _execute uses the interface index to pick a dispatcher. The static
 * _execute handles interface 0: it reads arguments from the request stream, calls the target, and
 * writes either the result or a declared exception to the reply stream. Interface indexes 1 to 4
 * go to the static dispatchers of the inherited interfaces, in the same order as the repository
 * ids in __ids. Concrete subclasses supply every operation by implementing the abstract methods.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObjectSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettingsHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshotHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshotSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Subclasses implement the abstract operations, and this class unmarshals requests into those
 * calls. Because the dispatchers call through _this(), the subclass instance is always the target.
 */
public abstract class _VbolSnapGroupWizObjImplBase extends Skeleton
	implements VbolSnapGroupWizObj
{
	protected VbolSnapGroupWizObj _wrapper = null;

	// Constructors
	public _VbolSnapGroupWizObjImplBase(){}

	/**
	 * Passes the name to the Skeleton constructor. The no-argument constructor leaves the
	 * superclass default in place.
	 */
	protected _VbolSnapGroupWizObjImplBase(String name){
		super(name);
	}

	/**
	 * Dispatches one operation of the snapshot-group interface by method index. It returns false
	 * when _os holds a normal result or nothing, and true when it holds a user exception written
	 * by a helper. The method is static and takes the target as a parameter, so the instance
	 * dispatcher can pass _this(). Each index matches the second number of an interface-0 entry in
	 * _methods. For example, entry ("setRepObjects",0,7) reaches case 7, which reads a RepObject
	 * sequence and passes it to setRepObjects.
	 */
	public static boolean _execute(VbolSnapGroupWizObj _target, int _method,
	                               InputStream _is, OutputStream _os){

		// Case numbers must stay in step with the _methods table; renumbering either side sends
		// requests to the wrong operation.
		switch(_method) {
		case 0: //getWizardDescription
		{
			// Getters take no arguments, so nothing is read from _is; only the return value is
			// written to the reply.
			_os.write_wstring(_target.getWizardDescription());
			return false;
		}
		case 1: //setGroupName
		{
			// Setters read their argument from _is and write nothing back, giving an empty normal
			// reply.
			_target.setGroupName(_is.read_wstring());
			return false;
		}
		case 2: //getGroupName
		{
			_os.write_wstring(_target.getGroupName());
			return false;
		}
		case 3: //getLinkToMaster
		{
			_os.write_wstring(_target.getLinkToMaster());
			return false;
		}
		case 4: //setLinkToMaster
		{
			_target.setLinkToMaster(_is.read_wstring());
			return false;
		}
		case 5: //setPropagationAsync
		{
			_target.setPropagationAsync(_is.read_boolean());
			return false;
		}
		case 6: //getPropagationAsync
		{
			_os.write_boolean(_target.getPropagationAsync());
			return false;
		}
		case 7: //setRepObjects
		{
			// Sequences go through the generated Seq helpers, which marshal the whole array of
			// structures in one call.
			_target.setRepObjects(RepObjectSeqHelper.read(_is));
			return false;
		}
		case 8: //getRepObjects
		{
			RepObjectSeqHelper.write(_os,_target.getRepObjects());
			return false;
		}
		case 9: //getObjectsAlreadyInGroup
		{
			// Among interface-0 operations only getObjectsAlreadyInGroup declares
			// VboInsufficientInitException, so only this case catches it. Any other exception
			// leaves _execute uncaught.
			try{
				RepObjectSeqHelper.write(_os,_target.getObjectsAlreadyInGroup());
				return false;
			}
			catch(VboInsufficientInitException ev){
			       // The exception is written in place of the result, and true marks the reply as
			       // an exception reply.
			       VboInsufficientInitExceptionHelper.write(_os,ev);
				return true;
			}
		}
		case 10: //getRepObjectsToAdd
		{
			RepObjectSeqHelper.write(_os,_target.getRepObjectsToAdd());
			return false;
		}
		case 11: //clearRepObjects
		{
			_target.clearRepObjects();
			return false;
		}
		case 12: //setSnapshots
		{
			_target.setSnapshots(VbolWizSnapshotSeqHelper.read(_is));
			return false;
		}
		case 13: //getSnapshots
		{
			VbolWizSnapshotSeqHelper.write(_os,_target.getSnapshots());
			return false;
		}
		case 14: //getSnapshotsToAdd
		{
			VbolWizSnapshotSeqHelper.write(_os,_target.getSnapshotsToAdd());
			return false;
		}
		case 15: //setSnapshotSettings
		{
			_target.setSnapshotSettings(VbolWizSnapshotHelper.read(_is));
			return false;
		}
		case 16: //setDefaultSnapshotSettings
		{
			_target.setDefaultSnapshotSettings(SnapshotSettingsHelper.read(_is));
			return false;
		}
		case 17: //getDefaultSnapshotSettings
		{
			SnapshotSettingsHelper.write(_os,_target.getDefaultSnapshotSettings());
			return false;
		}
		case 18: //clearSnapshots
		{
			_target.clearSnapshots();
			return false;
		}
		case 19: //createSnapshotGroup
		{
			// Operations 19 to 24 each declare the same two Vdb exceptions, so each case catches
			// both and marshals whichever occurs with its own helper.
			try{
				_target.createSnapshotGroup();
				return false;
			}
			catch(VdbSQLException ev){
			       VdbSQLExceptionHelper.write(_os,ev);
				return true;
			}
			catch(VdbLostConnectionException ev){
			       VdbLostConnectionExceptionHelper.write(_os,ev);
				return true;
			}
		}
		case 20: //createSnapshot
		{
			try{
				// Unmarshalling of the argument happens inside the try, but only the two Vdb
				// exceptions are caught. A failure while reading the snapshot therefore propagates
				// out of _execute instead of being written to _os.
				_target.createSnapshot(VbolWizSnapshotHelper.read(_is));
				return false;
			}
			catch(VdbSQLException ev){
			       VdbSQLExceptionHelper.write(_os,ev);
				return true;
			}
			catch(VdbLostConnectionException ev){
			       VdbLostConnectionExceptionHelper.write(_os,ev);
				return true;
			}
		}
		case 21: //getSnapshotCreateSQL
		{
			try{
				// The SQL string is written only if getSnapshotCreateSQL returns normally. On an
				// exception, the reply carries only the marshalled exception.
				_os.write_wstring(_target.getSnapshotCreateSQL(VbolWizSnapshotHelper.read(_is)));
				return false;
			}
			catch(VdbSQLException ev){
			       VdbSQLExceptionHelper.write(_os,ev);
				return true;
			}
			catch(VdbLostConnectionException ev){
			       VdbLostConnectionExceptionHelper.write(_os,ev);
				return true;
			}
		}
		case 22: //addSnapshotToGroup
		{
			try{
				_target.addSnapshotToGroup(VbolWizSnapshotHelper.read(_is));
				return false;
			}
			catch(VdbSQLException ev){
			       VdbSQLExceptionHelper.write(_os,ev);
				return true;
			}
			catch(VdbLostConnectionException ev){
			       VdbLostConnectionExceptionHelper.write(_os,ev);
				return true;
			}
		}
		case 23: //addObjectToGroup
		{
			try{
				// This is the only database-backed case whose argument is a single RepObject
				// rather than a VbolWizSnapshot.
				_target.addObjectToGroup(RepObjectHelper.read(_is));
				return false;
			}
			catch(VdbSQLException ev){
			       VdbSQLExceptionHelper.write(_os,ev);
				return true;
			}
			catch(VdbLostConnectionException ev){
			       VdbLostConnectionExceptionHelper.write(_os,ev);
				return true;
			}
		}
		case 24: //addToRefreshGroup
		{
			try{
				_target.addToRefreshGroup(VbolWizSnapshotHelper.read(_is));
				return false;
			}
			catch(VdbSQLException ev){
			       VdbSQLExceptionHelper.write(_os,ev);
				return true;
			}
			catch(VdbLostConnectionException ev){
			       VdbLostConnectionExceptionHelper.write(_os,ev);
				return true;
			}
		}
		// An index outside 0 to 24 raises the CORBA MARSHAL system exception, not a user
		// exception, so nothing is written to _os.
		default:
			throw new MARSHAL();
		}
	}

	/**
	 * Routes a request by the pointer's interface index, then hands its method index to that
	 * interface's static dispatcher. For example, the entry ("setRecording",1,3) takes case 1 here
	 * and becomes method 3 of _VbolRMBaseObjectImplBase._execute. The boolean result is passed
	 * through unchanged.
	 */
	public boolean _execute(MethodPointer _mptr, InputStream _is,
	                        OutputStream _os){
		switch(_mptr.interface_id){
		case 0:
		{
			// Interface 0 is this skeleton's own interface, dispatched by the static method above.
			return _execute(_this(),_mptr.method_id,_is,_os);
		}
		case 1:
		{
			return oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase._execute(_this(),_mptr.method_id,_is,_os);
		}
		case 2:
		{
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),_mptr.method_id,_is,_os);
		}
		case 3:
		{
			return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),_mptr.method_id,_is,_os);
		}
		case 4:
		{
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),_mptr.method_id,_is,_os);
		}
		default:
			// Interface indexes run from 0 to 4, one per entry in __ids; any other value is
			// rejected with MARSHAL.
			throw new MARSHAL();
		}
	}

	/**
	 * Repository ids are listed from the most derived interface to the base ones. Position i
	 * corresponds to interface index i in _methods and in the instance _execute switch, so the
	 * three must be kept in the same order.
	 */
	static private String[] __ids={
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapGroupWizObj:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Callers receive the one static array shared by all instances.
	 */
	public String[]_ids(){
		return __ids;
	}

	 /**
	  * Builds a new table on every call. Each entry holds an operation name, an interface index
	  * and a method index. The table has 70 entries in total: 25 for interface 0 (methods 0 to
	  * 24), 7 for interface 1, 18 for interface 2, 8 for interface 3 and 12 for interface 4.
	  * Within each interface, method indexes start at 0 and must match the case numbers of that
	  * interface's dispatcher.
	  */
	 public MethodPointer[] _methods() {
	 return new MethodPointer[] {
	  new MethodPointer("getWizardDescription",0,0),
	  new MethodPointer("setGroupName",0,1),
	  new MethodPointer("getGroupName",0,2),
	  new MethodPointer("getLinkToMaster",0,3),
	  new MethodPointer("setLinkToMaster",0,4),
	  new MethodPointer("setPropagationAsync",0,5),
	  new MethodPointer("getPropagationAsync",0,6),
	  new MethodPointer("setRepObjects",0,7),
	  new MethodPointer("getRepObjects",0,8),
	  new MethodPointer("getObjectsAlreadyInGroup",0,9),
	  new MethodPointer("getRepObjectsToAdd",0,10),
	  new MethodPointer("clearRepObjects",0,11),
	  new MethodPointer("setSnapshots",0,12),
	  new MethodPointer("getSnapshots",0,13),
	  new MethodPointer("getSnapshotsToAdd",0,14),
	  new MethodPointer("setSnapshotSettings",0,15),
	  new MethodPointer("setDefaultSnapshotSettings",0,16),
	  new MethodPointer("getDefaultSnapshotSettings",0,17),
	  new MethodPointer("clearSnapshots",0,18),
	  new MethodPointer("createSnapshotGroup",0,19),
	  new MethodPointer("createSnapshot",0,20),
	  new MethodPointer("getSnapshotCreateSQL",0,21),
	  new MethodPointer("addSnapshotToGroup",0,22),
	  new MethodPointer("addObjectToGroup",0,23),
	  new MethodPointer("addToRefreshGroup",0,24),
	  new MethodPointer("getGlobalName",1,0),
	  new MethodPointer("doPLSQL",1,1),
	  new MethodPointer("doLOBTest",1,2),
	  new MethodPointer("setRecording",1,3),
	  new MethodPointer("getRecording",1,4),
	  new MethodPointer("getRecordedOutput",1,5),
	  new MethodPointer("getOracleDateFormat",1,6),
	  new MethodPointer("getSQLText",2,0),
	  new MethodPointer("getDefinitionText",2,1),
	  new MethodPointer("getDBName",2,2),
	  new MethodPointer("getDBUsername",2,3),
	  new MethodPointer("getDBVersion",2,4),
	  new MethodPointer("compareDBVersionTo",2,5),
	  new MethodPointer("getDBProductOption",2,6),
	  new MethodPointer("setObjectList",2,7),
	  new MethodPointer("isBatchUpdateMode",2,8),
	  new MethodPointer("executeQuery",2,9),
	  new MethodPointer("executeQueryWithBinds",2,10),
	  new MethodPointer("doValidate",2,11),
	  new MethodPointer("isOptionSupported",2,12),
	  new MethodPointer("userHasSYSDBAPrivilege",2,13),
	  new MethodPointer("hasAdditionalDbappsPrivs",2,14),
	  new MethodPointer("generateReport",2,15),
	  new MethodPointer("setSession",2,16),
	  new MethodPointer("getCORBASession",2,17),
	  new MethodPointer("init",3,0),
	  new MethodPointer("reinit",3,1),
	  new MethodPointer("updateDataSource",3,2),
	  new MethodPointer("removeFromDataSource",3,3),
	  new MethodPointer("sameBaseObject",3,4),
	  new MethodPointer("useSimpleDiff",3,5),
	  new MethodPointer("getObjectMods",3,6),
	  new MethodPointer("applyDiffs",3,7),
	  new MethodPointer("initialize",4,0),
	  new MethodPointer("reinitialize",4,1),
	  new MethodPointer("revert",4,2),
	  new MethodPointer("commit",4,3),
	  new MethodPointer("remove",4,4),
	  new MethodPointer("getRemoveWarning",4,5),
	  new MethodPointer("isCreating",4,6),
	  new MethodPointer("isModified",4,7),
	  new MethodPointer("setName",4,8),
	  new MethodPointer("getName",4,9),
	  new MethodPointer("sameDataSourceObject",4,10),
	  new MethodPointer("cleanUp",4,11)
	 };
	}

	/**
	 * Returns this object typed as the interface. This is the target that the instance _execute
	 * passes to every dispatcher.
	 */
	public VbolSnapGroupWizObj _this() { return this; }

	/**
	 * The throws clauses of the interface-0 operations match what the static dispatcher catches.
	 * For example, case 23 catches exactly the two Vdb exceptions declared here for
	 * addObjectToGroup.
	 */
	public abstract void addObjectToGroup(RepObject repObject) throws VdbSQLException, VdbLostConnectionException;

	public abstract void addSnapshotToGroup(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException;

	public abstract void addToRefreshGroup(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Operations such as applyDiffs belong to inherited interfaces. They are reached through the
	 * other skeletons' dispatchers, with this object as the target.
	 */
	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

	public abstract void cleanUp();

	public abstract void clearRepObjects();

	public abstract void clearSnapshots();

	public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
		InsufficientInitException;

	public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

	public abstract void createSnapshot(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException;

	public abstract void createSnapshotGroup() throws VdbSQLException, VdbLostConnectionException;

	public abstract String doLOBTest() throws VdbSQLException, VdbLostConnectionException;

	public abstract void doPLSQL(String plsql) throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate() throws VboValidateException;

	public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
		VdbLostConnectionException;

	/**
	 * The IntHolder is a CORBA holder, which lets the implementation return a second, integer
	 * result alongside the report string.
	 */
	public abstract String generateReport(int type, int format, String options, IntHolder result)
		throws VboInitFailureException;

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract String getDBName();

	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract SnapshotSettings getDefaultSnapshotSettings();

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getGlobalName() throws VdbSQLException, VdbLostConnectionException;

	public abstract String getGroupName();

	public abstract String getLinkToMaster();

	public abstract String getName();

	public abstract byte[] getObjectMods();

	/**
	 * This is the one interface-0 operation that declares VboInsufficientInitException, which case
	 * 9 marshals into the reply.
	 */
	public abstract RepObject[] getObjectsAlreadyInGroup() throws VboInsufficientInitException;

	public abstract String getOracleDateFormat();

	public abstract boolean getPropagationAsync();

	public abstract String getRecordedOutput();

	public abstract boolean getRecording();

	public abstract String getRemoveWarning();

	public abstract RepObject[] getRepObjects();

	public abstract RepObject[] getRepObjectsToAdd();

	public abstract String getSQLText() throws VboInsufficientInitException;

	/**
	 * The returned string is what case 21 writes to the reply with write_wstring.
	 */
	public abstract String getSnapshotCreateSQL(VbolWizSnapshot snapshot) throws VdbSQLException,
		VdbLostConnectionException;

	public abstract VbolWizSnapshot[] getSnapshots();

	public abstract VbolWizSnapshot[] getSnapshotsToAdd();

	public abstract String getWizardDescription();

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract void init(int mode) throws VboInitFailureException;

	public abstract void initialize(int mode) throws InitFailureException;

	public abstract boolean isBatchUpdateMode();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void revert();

	public abstract boolean sameBaseObject(VboObject other);

	public abstract boolean sameDataSourceObject(ServerObject other);

	public abstract void setDefaultSnapshotSettings(SnapshotSettings settings);

	public abstract void setGroupName(String groupName);

	public abstract void setLinkToMaster(String link);

	public abstract void setName(String name);

	public abstract void setObjectList(String[] objects);

	public abstract void setPropagationAsync(boolean async);

	public abstract void setRecording(boolean recording);

	public abstract void setRepObjects(RepObject[] repObjects);

	public abstract void setSession(VboServer server, VdbCORBASession session);

	public abstract void setSnapshotSettings(VbolWizSnapshot snapshot);

	public abstract void setSnapshots(VbolWizSnapshot[] snapshots);

	/**
	 * If super.toString throws a CORBA SystemException, this returns a fixed description of the
	 * interface instead, so toString itself does not throw.
	 */
	public java.lang.String toString(){
		try{
			return super.toString();
		}
		catch(org.omg.CORBA.SystemException se){
			return
			 "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj";
		}
	}

	/**
	 * The position of these declarations after toString has no effect on dispatch, which depends
	 * only on the indexes in _methods.
	 */
	public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
		VboInsufficientInitException;

	public abstract void useSimpleDiff(boolean simple);

	public abstract int userHasSYSDBAPrivilege();

}
