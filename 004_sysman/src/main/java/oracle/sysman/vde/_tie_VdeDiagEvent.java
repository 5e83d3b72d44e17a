/*
 * Tie-style servant for the diag event interface: it holds one operations object and implements
 * each shown operation by forwarding the call and its arguments to it and returning its result.
 * Each method first casts the delegate to the interface declaring that operation, from
 * ServerObjectOperations and VboObjectOperations through the Vdi ACL and agent-object interfaces
 * to VdeEventOperations; each cast is checked at run time. No method adds checks, locking or
 * state, and exceptions from the delegate reach the caller as thrown.
 */
package oracle.sysman.vde;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectOperations;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectOperations;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasObjectOperations;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLOperations;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdiBaseComps.VdiUserPrivilege;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxValidationException;

/**
 * All behavior lives in the operations object passed to the constructor; this class supplies the
 * operation bodies for _VdeDiagEventImplBase by delegation.
 */
public class _tie_VdeDiagEvent extends _VdeDiagEventImplBase
{
	//	 Attributes
	private VdeDiagEventOperations	_delegate;

	//	 Constructor, with operations object
	public _tie_VdeDiagEvent(VdeDiagEventOperations _delegate)
	{
		// The delegate is stored as given; a null one is not rejected here and would fail only
		// when an operation is first called.
		this._delegate = _delegate;
	}

	//	 Constructor, with operations object and POA
	public _tie_VdeDiagEvent(VdeDiagEventOperations _delegate, String POA)
	{
		// Passes the POA name to the base class before storing the delegate; the one-argument form
		// leaves the base to its no-argument constructor.
		super(POA);
		this._delegate = _delegate;
	}

	//	 Getter for operations object
	public VdeDiagEventOperations _delegate()
	{
		// Returns the held operations object itself, letting callers reach it directly.
		return _delegate;
	}

	//	 Java versions of the IDL operations...
	public void cleanUp()
	{
		((ServerObjectOperations) _delegate).cleanUp();
	}

	/**
	 * The three checked exceptions are the delegate's own; onServer is passed through without
	 * interpretation.
	 */
	public void commit(boolean onServer) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		((ServerObjectOperations) _delegate).commit(onServer);
	}

	public String getRemoveWarning()
	{
		return ((ServerObjectOperations) _delegate).getRemoveWarning();
	}

	public void setName(String name)
	{
		((ServerObjectOperations) _delegate).setName(name);
	}

	public String getName()
	{
		return ((ServerObjectOperations) _delegate).getName();
	}

	/**
	 * The byte array returned by the delegate is handed back as is.
	 */
	public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
	{
		return ((VboObjectOperations) _delegate).applyDiffs(diffs);
	}

	public void useSimpleDiff(boolean maybe)
	{
		((VboObjectOperations) _delegate).useSimpleDiff(maybe);
	}

	/**
	 * getObjectMods and applyDiffs both carry changes as raw byte arrays whose format is the
	 * delegate's concern.
	 */
	public byte[] getObjectMods()
	{
		return ((VboObjectOperations) _delegate).getObjectMods();
	}

	/**
	 * creatingObj is forwarded unchanged; whether to create or update is decided by the delegate.
	 */
	public void updateDataSource(boolean creatingObj) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		((VboObjectOperations) _delegate).updateDataSource(creatingObj);
	}

	/**
	 * Vbo counterpart of remove(); the two forward independently and neither calls the other.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		((VboObjectOperations) _delegate).removeFromDataSource();
	}

	/**
	 * init and initialize are separate entry points reaching the same delegate through
	 * VboObjectOperations and ServerObjectOperations; this servant does not link them.
	 */
	public void init(int initType) throws VboInitFailureException
	{
		((VboObjectOperations) _delegate).init(initType);
	}

	public void reinit() throws VboInitFailureException
	{
		((VboObjectOperations) _delegate).reinit();
	}

	/**
	 * Comparison is left entirely to the delegate; no identity check is made here.
	 */
	public boolean sameBaseObject(VboObject op)
	{
		return ((VboObjectOperations) _delegate).sameBaseObject(op);
	}

	/**
	 * Unlike init it reports failure as InitFailureException, the ServerObjectOperations form.
	 */
	public void initialize(int initType) throws InitFailureException
	{
		((ServerObjectOperations) _delegate).initialize(initType);
	}

	public void reinitialize() throws InitFailureException
	{
		((ServerObjectOperations) _delegate).reinitialize();
	}

	public void remove() throws DataSourceUpdateException
	{
		((ServerObjectOperations) _delegate).remove();
	}

	public void revert()
	{
		((ServerObjectOperations) _delegate).revert();
	}

	/**
	 * isModified and isCreating report delegate state at call time; nothing is cached here, so
	 * each call asks again.
	 */
	public boolean isModified()
	{
		return ((ServerObjectOperations) _delegate).isModified();
	}

	public boolean isCreating()
	{
		return ((ServerObjectOperations) _delegate).isCreating();
	}

	public boolean sameDataSourceObject(ServerObject objRef)
	{
		return ((ServerObjectOperations) _delegate).sameDataSourceObject(objRef);
	}

	/**
	 * Permission and ACL methods go through VdiMasObjectWithACLOperations; any security check
	 * happens in the delegate and surfaces as VxxSecurityException.
	 */
	public VdiPermission getPermission(String userName) throws VxxSecurityException
	{
		return ((VdiMasObjectWithACLOperations) _delegate).getPermission(userName);
	}

	public VdiPermission[] getPermissions() throws VxxSecurityException
	{
		return ((VdiMasObjectWithACLOperations) _delegate).getPermissions();
	}

	public void setPermission(VdiPermission perm) throws VxxSecurityException
	{
		((VdiMasObjectWithACLOperations) _delegate).setPermission(perm);
	}

	public void setPermissions(VdiPermission[] perms) throws VxxSecurityException
	{
		((VdiMasObjectWithACLOperations) _delegate).setPermissions(perms);
	}

	public VdiUserPrivilege[] getAllUserPrivileges() throws VxxSecurityException
	{
		return ((VdiMasObjectWithACLOperations) _delegate).getAllUserPrivileges();
	}

	/**
	 * Change flags come straight from the delegate at call time.
	 */
	public boolean ownerChanged()
	{
		return ((VdiMasObjectWithACLOperations) _delegate).ownerChanged();
	}

	public boolean permissionsChanged()
	{
		return ((VdiMasObjectWithACLOperations) _delegate).permissionsChanged();
	}

	public void setDescription(String description) throws VxxSecurityException
	{
		((VdiMasObjectWithACLOperations) _delegate).setDescription(description);
	}

	public String getDescription()
	{
		return ((VdiMasObjectWithACLOperations) _delegate).getDescription();
	}

	public void setOwner(String name)
	{
		((VdiMasObjectWithACLOperations) _delegate).setOwner(name);
	}

	public String getOwner()
	{
		// Read through VdiMasObjectOperations while setOwner goes through the ACL interface; both
		// casts reach the same delegate object.
		return ((VdiMasObjectOperations) _delegate).getOwner();
	}

	public String getOriginalOwner()
	{
		return ((VdiMasObjectWithACLOperations) _delegate).getOriginalOwner();
	}

	/**
	 * Target, property, state and scheduling methods from here are cast to
	 * VdiMasAgentObjectOperations.
	 */
	public void setTargetList(VdnTarget[] targets) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setTargetList(targets);
	}

	public VdnTarget[] getTargetList()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getTargetList();
	}

	/**
	 * Both arrays go to the delegate unchanged; how properties and owningTarget combine is decided
	 * there.
	 */
	public void addProperties(VxxNameValuePair[] properties, VxxNameValuePair[] owningTarget) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).addProperties(properties, owningTarget);
	}

	public VxxNameValuePair[] getNodeProperties()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getNodeProperties();
	}

	public VxxNameValuePair[] getTargetProperties()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getTargetProperties();
	}

	public void removeProperties(String[] nodePropertyNames, String[] targetPropertyNames) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).removeProperties(nodePropertyNames, targetPropertyNames);
	}

	/**
	 * The delegate receives the caller's array object; no copy is made here.
	 */
	public void setApplicationSharingList(String[][] appSharingList) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setApplicationSharingList(appSharingList);
	}

	public String[][] getApplicationSharingList()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getApplicationSharingList();
	}

	public VdnTarget[] getAllTargets() throws VdnException
	{
		return ((VdiMasAgentObjectOperations) _delegate).getAllTargets();
	}

	public void setTargetType(String targetType) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setTargetType(targetType);
	}

	public String getTargetType()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getTargetType();
	}

	public void setDisplayName(String displayName) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setDisplayName(displayName);
	}

	public String getDisplayName()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getDisplayName();
	}

	public void setTargetListWithProperties(VdnTargetItem[] targetsList) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setTargetListWithProperties(targetsList);
	}

	public VdnTargetItem[] getTargetListWithProperties()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getTargetListWithProperties();
	}

	public VdnTargetItem[] getAllTargetsWithAgentVersion() throws VxxSecurityException
	{
		return ((VdiMasAgentObjectOperations) _delegate).getAllTargetsWithAgentVersion();
	}

	public VdnTargetItem[] getAllTargetsWithProperties() throws VxxSecurityException
	{
		return ((VdiMasAgentObjectOperations) _delegate).getAllTargetsWithProperties();
	}

	/**
	 * State objects pass through in both directions without copying here.
	 */
	public void setState(VdiMasAgentObjectState objState) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setState(objState);
	}

	public VdiMasAgentObjectState getState()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getState();
	}

	public String getSubmitTime()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getSubmitTime();
	}

	public int getID()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getID();
	}

	public void setToSubmit(boolean bool) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setToSubmit(bool);
	}

	public boolean getToSubmit()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getToSubmit();
	}

	/**
	 * Besides VxxSecurityException, VduNoSuchPrincipalException can come from the delegate and is
	 * passed through.
	 */
	public void setNotificationPrefs(VdiNotificationPref[] userIDs) throws VxxSecurityException, VduNoSuchPrincipalException
	{
		((VdiMasAgentObjectOperations) _delegate).setNotificationPrefs(userIDs);
	}

	public VdiNotificationPref[] getNotificationPrefs()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getNotificationPrefs();
	}

	public VdiNotificationPref getNotificationPref(String userID) throws VduNoSuchPrincipalException
	{
		return ((VdiMasAgentObjectOperations) _delegate).getNotificationPref(userID);
	}

	public void setNotificationFilter(int filter) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setNotificationFilter(filter);
	}

	public int getNotificationFilter()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getNotificationFilter();
	}

	public int getObjEditableState()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getObjEditableState();
	}

	public VdiTaskTree getTaskTree()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getTaskTree();
	}

	/**
	 * Validation is the delegate's: VxxValidationException arrives unchanged.
	 */
	public void setTaskTree(VdiTaskTree taskTree) throws VxxSecurityException, VxxValidationException
	{
		((VdiMasAgentObjectOperations) _delegate).setTaskTree(taskTree);
	}

	/**
	 * Task lists may raise VxxCryptoException from the delegate on reads as well as writes.
	 */
	public VniTaskInfo[] getTasks() throws VxxCryptoException
	{
		return ((VdiMasAgentObjectOperations) _delegate).getTasks();
	}

	public void setTasks(VniTaskInfo[] tasks) throws VxxSecurityException, VxxCryptoException
	{
		((VdiMasAgentObjectOperations) _delegate).setTasks(tasks);
	}

	public void setIsLib(boolean isLib) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setIsLib(isLib);
	}

	public boolean getIsLib()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getIsLib();
	}

	public void setSaveToLib(boolean saveToLib) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setSaveToLib(saveToLib);
	}

	public boolean getSaveToLib()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getSaveToLib();
	}

	/**
	 * The schedule is an opaque string to this servant.
	 */
	public void setSchedule(String schedule) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setSchedule(schedule);
	}

	public String getSchedule()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getSchedule();
	}

	public String getObjType()
	{
		return ((VdiMasObjectWithACLOperations) _delegate).getObjType();
	}

	public void setOpStatusIncomplete(int i) throws VxxSecurityException
	{
		((VdiMasAgentObjectOperations) _delegate).setOpStatusIncomplete(i);
	}

	public int getOpStatusIncomplete()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getOpStatusIncomplete();
	}

	public String getLastModifiedBy()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getLastModifiedBy();
	}

	public String getLastModificationTime()
	{
		return ((VdiMasAgentObjectOperations) _delegate).getLastModificationTime();
	}

	public boolean canChangeOwner()
	{
		return ((VdiMasObjectWithACLOperations) _delegate).canChangeOwner();
	}

	/**
	 * Event-specific operations from here to the end are cast to VdeEventOperations.
	 */
	public void setDiagChartOnlyThreshold(boolean flag) throws VxxSecurityException
	{
		((VdeEventOperations) _delegate).setDiagChartOnlyThreshold(flag);
	}

	public void setSNMPTrapAttribute(boolean value)
	{
		((VdeEventOperations) _delegate).setSNMPTrapAttribute(value);
	}

	public boolean getSNMPTrapAttribute()
	{
		return ((VdeEventOperations) _delegate).getSNMPTrapAttribute();
	}

	/**
	 * Like setSNMPTrapAttribute, this setter declares no checked exception, so a delegate can
	 * refuse only through an unchecked one.
	 */
	public void enableUnsolicitedEvents(boolean value)
	{
		((VdeEventOperations) _delegate).enableUnsolicitedEvents(value);
	}

	public boolean unsolicitedEventsEnabled()
	{
		return ((VdeEventOperations) _delegate).unsolicitedEventsEnabled();
	}

	public VdeTargetStatus[] getTargetStatus()
	{
		return ((VdeEventOperations) _delegate).getTargetStatus();
	}

	/**
	 * The cached result set built by the delegate is returned directly; releaseEventStatus
	 * forwards such a set back to the same delegate.
	 */
	public VdbCachedResultSet getEventStatus(VxxOEMKey eventKey, String targetName) throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
	{
		return ((VdeEventOperations) _delegate).getEventStatus(eventKey, targetName);
	}

	public void setFixitJob(VdeFixitJob fixitjob) throws VxxSecurityException
	{
		((VdeEventOperations) _delegate).setFixitJob(fixitjob);
	}

	public VdeFixitJob getFixitJob()
	{
		return ((VdeEventOperations) _delegate).getFixitJob();
	}

	public VdeFixitJob[] getAvailFixitJobs()
	{
		return ((VdeEventOperations) _delegate).getAvailFixitJobs();
	}

	/**
	 * Hands the result set to the delegate; this servant keeps no record of sets it returned.
	 */
	public void releaseEventStatus(VdbCachedResultSet evtStatus)
	{
		((VdeEventOperations) _delegate).releaseEventStatus(evtStatus);
	}

}
