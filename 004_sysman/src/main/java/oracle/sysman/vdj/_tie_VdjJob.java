/*
 * Wraps a VdjJobOperations object in a subclass of _VdjJobImplBase so that every job call made on
 * the wrapper reaches that object. Each public method passes its arguments on unchanged and
 * returns the delegate's result as is. No call is wrapped in try, so anything the delegate throws
 * propagates to the caller. The wrapper keeps no job state of its own; its one field is the
 * delegate reference set at construction. All reads and writes therefore land on that single
 * object, and any call order the delegate relies on must be kept by callers of the wrapper.
 */
package oracle.sysman.vdj;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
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
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxValidationException;

/**
 * Adds no behaviour beyond forwarding, so the semantics of every job operation, including
 * validation, persistence and security checks, are whatever the delegate implements.
 */
public class _tie_VdjJob extends _VdjJobImplBase
{
  /**
   * Assigned only in the constructors and never reassigned in this class. Neither constructor
   * checks for null, so a null delegate makes every forwarding method below throw
   * NullPointerException.
   */
  private VdjJobOperations _delegate;

  /**
   * The base class's no-argument constructor runs implicitly before the delegate is stored.
   */
  public _tie_VdjJob(VdjJobOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Java requires the super call to come first, so the field is still null while the base
   * constructor runs with the given name.
   */
  public _tie_VdjJob(VdjJobOperations delegate, String name)
  {
    super(name);this._delegate = delegate;
  }

  /**
   * Hands back the same reference the wrapper forwards to. A change made directly on the returned
   * object is therefore seen by later calls through the wrapper.
   */
  public VdjJobOperations _delegate() {
    return this._delegate; } 
  /**
   * Both property arrays are handed over as the same references; the wrapper makes no copy of its
   * own.
   */
  public void addProperties(VxxNameValuePair[] targetProperties, VxxNameValuePair[] nodeProperties) throws VxxSecurityException { this._delegate.addProperties(targetProperties, nodeProperties); } 
  /**
   * The returned byte array is whatever the delegate produces for the given diffs, passed back
   * without inspection.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException { return this._delegate.applyDiffs(diffs); } 
  public boolean canChangeOwner() { return this._delegate.canChangeOwner(); } 
  public void cleanUp() { this._delegate.cleanUp(); } 
  /**
   * Uses the emSDK exception types, while updateDataSource below uses the vbo ones. The wrapper
   * forwards each method to its own counterpart on the delegate and never maps one exception
   * family onto the other. The same holds for init and initialize, reinit and reinitialize, and
   * remove and removeFromDataSource.
   */
  public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException { this._delegate.commit(flag); } 
  public VdnTarget[] getAllTargets() throws VdnException { return this._delegate.getAllTargets(); } 
  public VdnTargetItem[] getAllTargetsWithAgentVersion() throws VxxSecurityException { return this._delegate.getAllTargetsWithAgentVersion(); } 
  public VdnTargetItem[] getAllTargetsWithProperties() throws VxxSecurityException { return this._delegate.getAllTargetsWithProperties(); } 
  public VdiUserPrivilege[] getAllUserPrivileges() throws VxxSecurityException { return this._delegate.getAllUserPrivileges(); } 
  public String[][] getApplicationSharingList() { return this._delegate.getApplicationSharingList(); } 
  public String getDescription() { return this._delegate.getDescription(); } 
  public String getDisplayName() { return this._delegate.getDisplayName(); } 
  public int getID() { return this._delegate.getID(); } 
  public boolean getIsFixit() { return this._delegate.getIsFixit(); } 
  public boolean getIsLib() { return this._delegate.getIsLib(); } 
  public int getJobID() { return this._delegate.getJobID(); } 
  /**
   * The job output comes from the delegate, and its database exceptions (SQL, lost connection,
   * transaction) reach the caller unchanged.
   */
  public String getJobOutput(int id) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException { return this._delegate.getJobOutput(id); } 
  public String getLastModificationTime() { return this._delegate.getLastModificationTime(); } 
  public String getLastModifiedBy() { return this._delegate.getLastModifiedBy(); } 
  public String getName() { return this._delegate.getName(); } 
  public VxxNameValuePair[] getNodeProperties() { return this._delegate.getNodeProperties(); } 
  /**
   * The wrapper keeps no reference to the returned result set. Releasing it is left to the caller,
   * through releaseNotificationDetails, which forwards the set back to the delegate.
   */
  public VdbCachedResultSet getNotificationDetails(VdiObjectExecID execId) throws VdbSQLException, VdbLostConnectionException { return this._delegate.getNotificationDetails(execId); } 
  public int getNotificationFilter() { return this._delegate.getNotificationFilter(); } 
  public VdiNotificationPref getNotificationPref(String principal) throws VduNoSuchPrincipalException { return this._delegate.getNotificationPref(principal); } 
  public VdiNotificationPref[] getNotificationPrefs() { return this._delegate.getNotificationPrefs(); } 
  public int getObjEditableState() { return this._delegate.getObjEditableState(); } 
  public String getObjType() { return this._delegate.getObjType(); } 
  public byte[] getObjectMods() { return this._delegate.getObjectMods(); } 
  public int getOpStatusIncomplete() { return this._delegate.getOpStatusIncomplete(); } 
  public String getOriginalOwner() { return this._delegate.getOriginalOwner(); } 
  /**
   * Credential bytes are returned exactly as the delegate supplies them, with no copying or
   * transformation here.
   */
  public byte[] getOverridingNodeCreds() { return this._delegate.getOverridingNodeCreds(); } 
  public String getOwner() { return this._delegate.getOwner(); } 
  public VdiPermission getPermission(String principal) throws VxxSecurityException { return this._delegate.getPermission(principal); } 
  public VdiPermission[] getPermissions() throws VxxSecurityException { return this._delegate.getPermissions(); } 
  public String getRemoveWarning() { return this._delegate.getRemoveWarning(); } 
  public boolean getSaveToLib() { return this._delegate.getSaveToLib(); } 
  public String getSchedule() { return this._delegate.getSchedule(); } 
  public VdiMasAgentObjectState getState() { return this._delegate.getState(); } 
  public String getSubmitTime() { return this._delegate.getSubmitTime(); } 
  public VdnTarget[] getTargetList() { return this._delegate.getTargetList(); } 
  public VdnTargetItem[] getTargetListWithProperties() { return this._delegate.getTargetListWithProperties(); } 
  public VxxNameValuePair[] getTargetProperties() { return this._delegate.getTargetProperties(); } 
  public String getTargetType() { return this._delegate.getTargetType(); } 
  public VdiTaskTree getTaskTree() { return this._delegate.getTaskTree(); } 
  public VniTaskInfo[] getTasks() throws VxxCryptoException { return this._delegate.getTasks(); } 
  public boolean getToSubmit() { return this._delegate.getToSubmit(); } 
  /**
   * Both init and initialize take the same int mode but are separate delegate methods with
   * different declared exceptions. Calling one does not invoke the other through this wrapper.
   */
  public void init(int mode) throws VboInitFailureException { this._delegate.init(mode); } 
  public void initialize(int mode) throws InitFailureException { this._delegate.initialize(mode); } 
  public boolean isCreating() { return this._delegate.isCreating(); } 
  public boolean isModified() { return this._delegate.isModified(); } 
  public boolean ownerChanged() { return this._delegate.ownerChanged(); } 
  public boolean permissionsChanged() { return this._delegate.permissionsChanged(); } 
  public void reinit() throws VboInitFailureException { this._delegate.reinit(); } 
  public void reinitialize() throws InitFailureException { this._delegate.reinitialize(); } 
  /**
   * Forwards the exact result set object the caller passes. Nothing here checks that it came from
   * getNotificationDetails.
   */
  public void releaseNotificationDetails(VdbCachedResultSet resultSet) { this._delegate.releaseNotificationDetails(resultSet); } 
  public void remove() throws DataSourceUpdateException { this._delegate.remove(); } 
  public void removeFromDataSource() throws VboDataSourceUpdateException { this._delegate.removeFromDataSource(); } 
  public void removeProperties(String[] targetPropertyNames, String[] nodePropertyNames) throws VxxSecurityException { this._delegate.removeProperties(targetPropertyNames, nodePropertyNames); } 
  /**
   * Target names pass through as given. Empty arrays, unknown names and duplicates are handled, or
   * rejected with VdjJobException, only by the delegate.
   */
  public void resumeTargets(String[] targetNames) throws VdjJobException { this._delegate.resumeTargets(targetNames); } 
  public void revert() { this._delegate.revert(); } 
  /**
   * The comparison is made by the delegate against its own data, not against this wrapper's
   * identity. Two different wrappers around one delegate therefore answer alike.
   */
  public boolean sameBaseObject(VboObject other) { return this._delegate.sameBaseObject(other); } 
  /**
   * Takes a ServerObject rather than a VboObject, so it covers the emSDK side of the same check
   * that sameBaseObject does for vbo objects.
   */
  public boolean sameDataSourceObject(ServerObject other) { return this._delegate.sameDataSourceObject(other); } 
  public void setApplicationSharingList(String[][] sharingList) throws VxxSecurityException { this._delegate.setApplicationSharingList(sharingList); } 
  public void setDescription(String description) throws VxxSecurityException { this._delegate.setDescription(description); } 
  public void setDisplayName(String displayName) throws VxxSecurityException { this._delegate.setDisplayName(displayName); } 
  public void setImmediateNotificationMode(boolean immediate) throws VdjJobException { this._delegate.setImmediateNotificationMode(immediate); } 
  public void setIsFixit(boolean fixit) throws VxxSecurityException { this._delegate.setIsFixit(fixit); } 
  public void setIsLib(boolean lib) throws VxxSecurityException { this._delegate.setIsLib(lib); } 
  /**
   * Unlike most setters here, setName and setOwner declare no checked exception, so any failure
   * from the delegate can only surface as an unchecked exception.
   */
  public void setName(String name) { this._delegate.setName(name); } 
  public void setNotificationFilter(int filter) throws VxxSecurityException { this._delegate.setNotificationFilter(filter); } 
  public void setNotificationPrefs(VdiNotificationPref[] prefs) throws VxxSecurityException, VduNoSuchPrincipalException { this._delegate.setNotificationPrefs(prefs); } 
  public void setOpStatusIncomplete(int status) throws VxxSecurityException { this._delegate.setOpStatusIncomplete(status); } 
  /**
   * The caller's array reference goes straight to the delegate. Later changes the caller makes to
   * that array are visible to the delegate unless the delegate copies it.
   */
  public void setOverridingNodeCreds(byte[] creds) { this._delegate.setOverridingNodeCreds(creds); } 
  public void setOwner(String owner) { this._delegate.setOwner(owner); } 
  public void setPermission(VdiPermission permission) throws VxxSecurityException { this._delegate.setPermission(permission); } 
  public void setPermissions(VdiPermission[] permissions) throws VxxSecurityException { this._delegate.setPermissions(permissions); } 
  public void setSaveToLib(boolean saveToLib) throws VxxSecurityException { this._delegate.setSaveToLib(saveToLib); } 
  public void setSchedule(String schedule) throws VxxSecurityException { this._delegate.setSchedule(schedule); } 
  public void setState(VdiMasAgentObjectState state) throws VxxSecurityException { this._delegate.setState(state); } 
  public void setTargetList(VdnTarget[] targets) throws VxxSecurityException { this._delegate.setTargetList(targets); } 
  public void setTargetListWithProperties(VdnTargetItem[] items) throws VxxSecurityException { this._delegate.setTargetListWithProperties(items); } 
  public void setTargetType(String targetType) throws VxxSecurityException { this._delegate.setTargetType(targetType); } 
  /**
   * Task lists can be set as VdjTaskNode arrays here, as a tree in setTaskTree or as VniTaskInfo
   * arrays in setTasks. Each form forwards separately, and the wrapper does nothing to keep them
   * consistent.
   */
  public void setTaskList(VdjTaskNode[] nodes) throws VxxSecurityException { this._delegate.setTaskList(nodes); } 
  /**
   * Adds VxxValidationException to the usual security exception, so a tree the delegate rejects
   * fails here instead of being stored.
   */
  public void setTaskTree(VdiTaskTree tree) throws VxxSecurityException, VxxValidationException { this._delegate.setTaskTree(tree); } 
  public void setTasks(VniTaskInfo[] tasks) throws VxxSecurityException, VxxCryptoException { this._delegate.setTasks(tasks); } 
  public void setToSubmit(boolean toSubmit) throws VxxSecurityException { this._delegate.setToSubmit(toSubmit); } 
  /**
   * Mirrors resumeTargets. Both forward the same kind of name array and can fail with
   * VdjJobException from the delegate.
   */
  public void suspendTargets(String[] targetNames) throws VdjJobException { this._delegate.suspendTargets(targetNames); } 
  /**
   * The boolean is passed unchanged. Validation, data-source update and
   * insufficient-initialisation failures come from the delegate in their vbo forms.
   */
  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException { this._delegate.updateDataSource(flag); } 
  /**
   * Only switches the delegate's diff mode. Whether that affects later getObjectMods or applyDiffs
   * results depends on the delegate alone.
   */
  public void useSimpleDiff(boolean useSimple) { this._delegate.useSimpleDiff(useSimple); }
}
