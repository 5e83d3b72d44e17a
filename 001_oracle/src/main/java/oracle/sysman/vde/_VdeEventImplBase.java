/*
 * Server-side CORBA skeleton for the VdeEvent interface and the five interfaces it inherits. It
 * turns incoming requests into calls on abstract methods and writes their results or declared
 * exceptions back to the reply stream. The ORB hands _execute a MethodPointer whose interface_id
 * selects one of six dispatchers, in the same order as the repository IDs in __ids. Index 0 is
 * decoded by this class's static _execute, and every other index goes to the static dispatcher of
 * the matching base skeleton. A concrete subclass supplies all the business methods declared
 * abstract below.
 */
package oracle.sysman.vde;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdiBaseComps.VdiUserPrivilege;
import oracle.sysman.vdiBaseComps._VdiMasAgentObjectImplBase;
import oracle.sysman.vdiBaseComps._VdiMasObjectImplBase;
import oracle.sysman.vdiBaseComps._VdiMasObjectWithACLImplBase;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;
import oracle.sysman.vxx.VxxValidationException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract: a concrete servant must extend this class and implement every abstract method before
 * it can be registered with the ORB.
 */
public abstract class _VdeEventImplBase extends Skeleton implements VdeEvent {
	protected VdeEvent _wrapper = null;

	// Constructors

	public _VdeEventImplBase() {
		super();
	}

	protected _VdeEventImplBase(String instance_name) {
		// Passes the instance name to the Skeleton constructor, while the no-argument constructor
		// leaves that choice to Skeleton's own default.
		super(instance_name);
	}

	/**
	 * Every dispatch path passes the result of this method as the target, so a subclass that
	 * overrides it redirects all incoming calls to another VdeEvent.
	 */
	public VdeEvent _this() {
		return this;
	}

	public boolean _execute(MethodPointer __mp, InputStream __in,
			OutputStream __out) {
		// The interface_id values 0 to 5 line up with the positions of the repository IDs in __ids
		// and with the first number of each MethodPointer in _methods, so all three must be kept
		// in the same order.
		switch (__mp.interface_id) {
		case 0:
			// Index 0 is VdeEvent's own operations, decoded by the static _execute below using the
			// method index within that interface.
			return _execute(_this(), __mp.method_id, __in, __out);
		case 1:
			// Indexes 1 to 5 belong to inherited interfaces, and this object can be handed to
			// their dispatchers because VdeEvent extends each of them.
			return _VdiMasAgentObjectImplBase._execute(_this(), __mp.method_id,
					__in, __out);
		case 2:
			return _VdiMasObjectWithACLImplBase._execute(_this(),
					__mp.method_id, __in, __out);
		case 3:
			return _VdiMasObjectImplBase._execute(_this(), __mp.method_id,
					__in, __out);
		case 4:
			return _VboObjectImplBase._execute(_this(), __mp.method_id, __in,
					__out);
		case 5:
			return _ServerObjectImplBase._execute(_this(), __mp.method_id, __in,
					__out);
		default:
			// An interface index outside 0 to 5 cannot be decoded, so the request fails with a
			// CORBA MARSHAL system exception.
			throw new MARSHAL();
		}
	}

	// get the IDs
	public String[] _ids() {
		// Returns the shared static array itself rather than a copy.
		return __ids;
	}

	/**
	 * Repository IDs in the standard IDL:name:version form, with the most derived interface first,
	 * and each entry's position is the interface_id that _execute switches on.
	 */
	private static String[] __ids = {
			"IDL:oracle/sysman/vde/VdeEvent:1.0",
			"IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0",
			"IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
			"IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Static so that skeletons of interfaces that extend VdeEvent can reuse it with their own
	 * target. It returns false after a normal result has been marshalled and true after a declared
	 * exception has been written to __out instead.
	 */
	public static boolean _execute(VdeEvent __target, int __method_id,
			InputStream __in, OutputStream __out) {
		switch (__method_id) {
		case 0: {
			// No arguments are read, and the status array is written as one sequence through its
			// helper.
			VdeTargetStatus[] _result = __target.getTargetStatus();
			VdeTargetStatusSeqHelper.write(__out, _result);
			return false;
		}
		case 1: {
			// Arguments are read in the order the client wrote them, first the key and then a wide
			// string, so swapping these two reads would misread the request.
			try {
				VxxOEMKey vxxOEMKey = VxxOEMKeyHelper.read(__in);
				String string = __in.read_wstring();
				VdbCachedResultSet _result = __target.getEventStatus(vxxOEMKey,
						string);
				VdbCachedResultSetHelper.write(__out, _result);
				return false;
			} catch (VxxSecurityException ex) {
				VxxSecurityExceptionHelper.write(__out, ex);
				return true;
			} catch (VdbSQLException ex) {
				VdbSQLExceptionHelper.write(__out, ex);
				return true;
			} catch (VdbLostConnectionException ex) {
				VdbLostConnectionExceptionHelper.write(__out, ex);
				return true;
			}
		}
		case 2: {
			// The result set arrives as a request argument and nothing is written back, so the
			// reply carries no payload.
			VdbCachedResultSet resultset = VdbCachedResultSetHelper.read(__in);
			__target.releaseEventStatus(resultset);
			return false;
		}
		case 3: {
			VdeFixitJob[] _result = __target.getAvailFixitJobs();
			VdeFixitJobSeqHelper.write(__out, _result);
			return false;
		}
		case 4: {
			VdeFixitJob _result = __target.getFixitJob();
			VdeFixitJobHelper.write(__out, _result);
			return false;
		}
		case 5: {
			try {
				// Reads the job from the request, and only the security exception declared for
				// setFixitJob is mapped to an exception reply.
				VdeFixitJob vdeFixitJob = VdeFixitJobHelper.read(__in);
				__target.setFixitJob(vdeFixitJob);
				return false;
			} catch (VxxSecurityException ex) {
				VxxSecurityExceptionHelper.write(__out, ex);
				return true;
			}
		}
		case 6: {
			// A single boolean argument and no return value, and case 8 follows the same pattern.
			boolean value = __in.read_boolean();
			__target.setSNMPTrapAttribute(value);
			return false;
		}
		case 7: {
			// A getter with no arguments, whose boolean result is written straight to the reply,
			// and case 9 follows the same pattern.
			boolean _result = __target.getSNMPTrapAttribute();
			__out.write_boolean(_result);
			return false;
		}
		case 8: {
			boolean value = __in.read_boolean();
			__target.enableUnsolicitedEvents(value);
			return false;
		}
		case 9: {
			boolean _result = __target.unsolicitedEventsEnabled();
			__out.write_boolean(_result);
			return false;
		}
		case 10: {
			// The boolean read sits inside the try, but only the target call declares
			// VxxSecurityException, so only that call can lead to the exception reply.
			try {
				boolean value = __in.read_boolean();
				__target.setDiagChartOnlyThreshold(value);
				return false;
			} catch (VxxSecurityException ex) {
				VxxSecurityExceptionHelper.write(__out, ex);
				return true;
			}
		}
		default:
			// A method index with no case here, for example 11 under interface 0, is rejected with
			// MARSHAL.
			throw new MARSHAL();
		}
	}

	/**
	 * Maps each operation name to an interface index and a method index, and a new array is built
	 * on every call. For example getEventStatus is (0, 1), which lands in case 1 of the static
	 * _execute, and getOwner is (3, 0), which goes to the dispatcher for the fourth ID in __ids.
	 * Adding an operation means updating this table and the matching switch together.
	 */
	public MethodPointer[] _methods() {
		return new MethodPointer[] { new MethodPointer("getTargetStatus", 0, 0),
				new MethodPointer("getEventStatus", 0, 1),
				new MethodPointer("releaseEventStatus", 0, 2),
				new MethodPointer("getAvailFixitJobs", 0, 3),
				new MethodPointer("getFixitJob", 0, 4),
				new MethodPointer("setFixitJob", 0, 5),
				new MethodPointer("setSNMPTrapAttribute", 0, 6),
				new MethodPointer("getSNMPTrapAttribute", 0, 7),
				new MethodPointer("enableUnsolicitedEvents", 0, 8),
				new MethodPointer("unsolicitedEventsEnabled", 0, 9),
				new MethodPointer("setDiagChartOnlyThreshold", 0, 10),
				new MethodPointer("getID", 1, 0),
				new MethodPointer("getState", 1, 1),
				new MethodPointer("setState", 1, 2),
				new MethodPointer("setDisplayName", 1, 3),
				new MethodPointer("getDisplayName", 1, 4),
				new MethodPointer("setTargetType", 1, 5),
				new MethodPointer("getTargetType", 1, 6),
				new MethodPointer("setSchedule", 1, 7),
				new MethodPointer("getSchedule", 1, 8),
				new MethodPointer("setNotificationFilter", 1, 9),
				new MethodPointer("getNotificationFilter", 1, 10),
				new MethodPointer("addProperties", 1, 11),
				new MethodPointer("removeProperties", 1, 12),
				new MethodPointer("getAllTargetsWithProperties", 1, 13),
				new MethodPointer("getAllTargetsWithAgentVersion", 1, 14),
				new MethodPointer("getTargetListWithProperties", 1, 15),
				new MethodPointer("setTargetListWithProperties", 1, 16),
				new MethodPointer("getNodeProperties", 1, 17),
				new MethodPointer("getTargetProperties", 1, 18),
				new MethodPointer("getIsLib", 1, 19),
				new MethodPointer("setIsLib", 1, 20),
				new MethodPointer("getSaveToLib", 1, 21),
				new MethodPointer("setSaveToLib", 1, 22),
				new MethodPointer("getToSubmit", 1, 23),
				new MethodPointer("setToSubmit", 1, 24),
				new MethodPointer("getObjEditableState", 1, 25),
				new MethodPointer("getSubmitTime", 1, 26),
				new MethodPointer("getLastModifiedBy", 1, 27),
				new MethodPointer("getLastModificationTime", 1, 28),
				new MethodPointer("setTargetList", 1, 29),
				new MethodPointer("getTargetList", 1, 30),
				new MethodPointer("getAllTargets", 1, 31),
				new MethodPointer("getTasks", 1, 32),
				new MethodPointer("setTasks", 1, 33),
				new MethodPointer("getTaskTree", 1, 34),
				new MethodPointer("setTaskTree", 1, 35),
				new MethodPointer("setOpStatusIncomplete", 1, 36),
				new MethodPointer("getOpStatusIncomplete", 1, 37),
				new MethodPointer("setApplicationSharingList", 1, 38),
				new MethodPointer("getApplicationSharingList", 1, 39),
				new MethodPointer("getNotificationPrefs", 1, 40),
				new MethodPointer("getNotificationPref", 1, 41),
				new MethodPointer("setNotificationPrefs", 1, 42),
				new MethodPointer("setDescription", 2, 0),
				new MethodPointer("getDescription", 2, 1),
				new MethodPointer("setOwner", 2, 2),
				new MethodPointer("canChangeOwner", 2, 3),
				new MethodPointer("getObjType", 2, 4),
				new MethodPointer("getPermissions", 2, 5),
				new MethodPointer("getAllUserPrivileges", 2, 6),
				new MethodPointer("getPermission", 2, 7),
				new MethodPointer("setPermission", 2, 8),
				new MethodPointer("setPermissions", 2, 9),
				new MethodPointer("ownerChanged", 2, 10),
				new MethodPointer("getOriginalOwner", 2, 11),
				new MethodPointer("permissionsChanged", 2, 12),
				new MethodPointer("getOwner", 3, 0),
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
				new MethodPointer("cleanUp", 5, 11) };
	}

	/**
	 * The abstract methods below are the inherited operations a subclass must implement. The first
	 * group matches interface index 1 in _methods, and the security exceptions they declare are
	 * the ones that dispatcher can turn into exception replies.
	 */
	public abstract int getID();

	public abstract VdiMasAgentObjectState getState();

	public abstract void setState(VdiMasAgentObjectState masAgentObjectState)
			throws VxxSecurityException;

	public abstract void setDisplayName(String string)
			throws VxxSecurityException;

	public abstract String getDisplayName();

	public abstract void setTargetType(String string)
			throws VxxSecurityException;

	public abstract String getTargetType();

	public abstract void setSchedule(String string) throws VxxSecurityException;

	public abstract String getSchedule();

	public abstract void setNotificationFilter(int i)
			throws VxxSecurityException;

	public abstract int getNotificationFilter();

	public abstract void addProperties(VxxNameValuePair[] vxxNameValuePairs,
			VxxNameValuePair[] otherNameValuePairs)
			throws VxxSecurityException;

	public abstract void removeProperties(String[] strings, String[] otherNames)
			throws VxxSecurityException;

	public abstract VdnTargetItem[] getAllTargetsWithProperties()
			throws VxxSecurityException;

	public abstract VdnTargetItem[] getAllTargetsWithAgentVersion()
			throws VxxSecurityException;

	public abstract VdnTargetItem[] getTargetListWithProperties();

	public abstract void setTargetListWithProperties(
			VdnTargetItem[] vdnTargetItems) throws VxxSecurityException;

	public abstract VxxNameValuePair[] getNodeProperties();

	public abstract VxxNameValuePair[] getTargetProperties();

	public abstract boolean getIsLib();

	public abstract void setIsLib(boolean bool) throws VxxSecurityException;

	public abstract boolean getSaveToLib();

	public abstract void setSaveToLib(boolean bool) throws VxxSecurityException;

	public abstract boolean getToSubmit();

	public abstract void setToSubmit(boolean bool) throws VxxSecurityException;

	public abstract int getObjEditableState();

	public abstract String getSubmitTime();

	public abstract String getLastModifiedBy();

	public abstract String getLastModificationTime();

	public abstract void setTargetList(VdnTarget[] vdnTargets)
			throws VxxSecurityException;

	public abstract VdnTarget[] getTargetList();

	public abstract VdnTarget[] getAllTargets() throws VdnException;

	public abstract VniTaskInfo[] getTasks() throws VxxCryptoException;

	public abstract void setTasks(VniTaskInfo[] vniTaskInfos)
			throws VxxSecurityException, VxxCryptoException;

	public abstract VdiTaskTree getTaskTree();

	public abstract void setTaskTree(VdiTaskTree vdiTaskTree)
			throws VxxSecurityException, VxxValidationException;

	public abstract void setOpStatusIncomplete(int i)
			throws VxxSecurityException;

	public abstract int getOpStatusIncomplete();

	public abstract void setApplicationSharingList(String[][] strings)
			throws VxxSecurityException;

	public abstract String[][] getApplicationSharingList();

	public abstract VdiNotificationPref[] getNotificationPrefs();

	public abstract VdiNotificationPref getNotificationPref(String string)
			throws VduNoSuchPrincipalException;

	public abstract void setNotificationPrefs(
			VdiNotificationPref[] vdiNotificationPrefs)
			throws VxxSecurityException, VduNoSuchPrincipalException;

	/**
	 * Operations for interface index 2, the object with an access-control list, covering
	 * description, owner and permissions.
	 */
	public abstract void setDescription(String string)
			throws VxxSecurityException;

	public abstract String getDescription();

	public abstract void setOwner(String string);

	public abstract boolean canChangeOwner();

	public abstract String getObjType();

	public abstract VdiPermission[] getPermissions()
			throws VxxSecurityException;

	public abstract VdiUserPrivilege[] getAllUserPrivileges()
			throws VxxSecurityException;

	public abstract VdiPermission getPermission(String string)
			throws VxxSecurityException;

	public abstract void setPermission(VdiPermission vdiPermission)
			throws VxxSecurityException;

	public abstract void setPermissions(VdiPermission[] vdiPermissions)
			throws VxxSecurityException;

	public abstract boolean ownerChanged();

	public abstract String getOriginalOwner();

	public abstract boolean permissionsChanged();

	/**
	 * Index 3 holds getOwner as its only entry in _methods.
	 */
	public abstract String getOwner();

	/**
	 * The initialize to cleanUp group corresponds to interface index 5 in _methods, while init to
	 * applyDiffs below corresponds to index 4. The two groups are listed here in the reverse order
	 * of their indexes.
	 */
	public abstract void initialize(int i) throws InitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void revert();

	public abstract void commit(boolean validate) throws ValidateException,
			DataSourceUpdateException, InsufficientInitException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract void setName(String string);

	public abstract String getName();

	public abstract boolean sameDataSourceObject(ServerObject serverObject);

	public abstract void cleanUp();

	public abstract void init(int i) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void updateDataSource(boolean bool)
			throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException;

	public abstract void removeFromDataSource()
			throws VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(VboObject other);

	public abstract void useSimpleDiff(boolean flag);

	public abstract byte[] getObjectMods();

	/**
	 * Takes a byte array of differences and returns a byte array, and can fail with an
	 * insufficient-initialisation exception.
	 */
	public abstract byte[] applyDiffs(byte[] bs)
			throws VboInsufficientInitException;

	/**
	 * VdeEvent's own operations, handled by the static _execute above as method indexes 0 to 10 in
	 * the order they are listed in _methods.
	 */
	public abstract VdeTargetStatus[] getTargetStatus();

	/**
	 * The three exceptions declared here are exactly the ones case 1 of the static _execute
	 * catches and marshals.
	 */
	public abstract VdbCachedResultSet getEventStatus(VxxOEMKey vxxOEMKey,
			String string) throws VxxSecurityException, VdbSQLException,
			VdbLostConnectionException;

	public abstract void releaseEventStatus(VdbCachedResultSet vdbCachedResultSet);

	public abstract VdeFixitJob[] getAvailFixitJobs();

	public abstract VdeFixitJob getFixitJob();

	public abstract void setFixitJob(VdeFixitJob vdeFixitJob)
			throws VxxSecurityException;

	public abstract void setSNMPTrapAttribute(boolean bool);

	public abstract boolean getSNMPTrapAttribute();

	public abstract void enableUnsolicitedEvents(boolean bool);

	public abstract boolean unsolicitedEventsEnabled();

	public abstract void setDiagChartOnlyThreshold(boolean bool)
			throws VxxSecurityException;

	/**
	 * If Skeleton's toString raises a CORBA SystemException, a fixed description is returned
	 * instead, so logging this object does not throw.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (SystemException ex) {
			return "Unbound instance of oracle.sysman.vde.VdeEvent";
		}
	}
}
