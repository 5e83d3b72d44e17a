/*
 * Server-side tie class for the job interface: it extends the skeleton base and forwards every
 * operation, one call each, to a VdjJobOperations delegate supplied at construction. Because the
 * delegate implements only the operations interface, the implementation class need not inherit
 * from the skeleton. No method adds logic, checks or state of its own, so arguments, return values
 * and thrown exceptions pass through unchanged. Several operations here, such as getJobOutput,
 * getNotificationDetails and resumeTargets, carry the same names as the requests sent by the
 * client proxy _st_VdjJob.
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

public class _tie_VdjJob extends oracle.sysman.vdj._VdjJobImplBase
{

    /**
     * Binds the delegate and leaves the base class to its no-argument construction.
     */
    public _tie_VdjJob(VdjJobOperations obj)
    {
        _delegate = obj;
    }

    /**
     * Passes poaName to the skeleton base constructor before storing the delegate; the tie makes
     * no other use of the name.
     */
    public _tie_VdjJob(VdjJobOperations obj, String poaName)
    {
        super(poaName);
        _delegate = obj;
    }

    /**
     * Exposes the implementation object by returning the same reference, not a copy.
     */
    public VdjJobOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Both name/value arrays are handed over as given; a VxxSecurityException from the delegate
     * propagates as declared.
     */
    public void addProperties(VxxNameValuePair[] pairs, VxxNameValuePair[] morePairs)
        throws VxxSecurityException
    {
        _delegate.addProperties(pairs, morePairs);
    }

    /**
     * Returns whatever byte array the delegate produces; this class does not inspect the input or
     * the output bytes.
     */
    public byte[] applyDiffs(byte[] bs)
        throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(bs);
    }

    public boolean canChangeOwner()
    {
        return _delegate.canChangeOwner();
    }

    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    /**
     * The validate flag and the three declared exceptions pass straight through. This class
     * imposes no order among commit, revert and remove, so any such rule lives in the delegate.
     */
    public void commit(boolean validate)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(validate);
    }

    /**
     * Two families of target queries follow: the getAll methods declare checked exceptions, while
     * getTargetList and getTargetListWithProperties declare none.
     */
    public VdnTarget[] getAllTargets()
        throws VdnException
    {
        return _delegate.getAllTargets();
    }

    public VdnTargetItem[] getAllTargetsWithAgentVersion()
        throws VxxSecurityException
    {
        return _delegate.getAllTargetsWithAgentVersion();
    }

    public VdnTargetItem[] getAllTargetsWithProperties()
        throws VxxSecurityException
    {
        return _delegate.getAllTargetsWithProperties();
    }

    public VdiUserPrivilege[] getAllUserPrivileges()
        throws VxxSecurityException
    {
        return _delegate.getAllUserPrivileges();
    }

    /**
     * Returns the delegate's two-dimensional array as is; this class defines none of its layout.
     */
    public String[][] getApplicationSharingList()
    {
        return _delegate.getApplicationSharingList();
    }

    public String getDescription()
    {
        return _delegate.getDescription();
    }

    public String getDisplayName()
    {
        return _delegate.getDisplayName();
    }

    public int getID()
    {
        return _delegate.getID();
    }

    /**
     * Job-specific getter that the client proxy reaches with its getIsFixit request; the value
     * comes from the delegate unchanged.
     */
    public boolean getIsFixit()
    {
        return _delegate.getIsFixit();
    }

    public boolean getIsLib()
    {
        return _delegate.getIsLib();
    }

    public int getJobID()
    {
        return _delegate.getJobID();
    }

    /**
     * The proxy's int argument arrives here as maxBufSize and is forwarded without range checks,
     * so any rule for zero or negative values is left to the delegate.
     */
    public String getJobOutput(int maxBufSize)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        return _delegate.getJobOutput(maxBufSize);
    }

    public String getLastModificationTime()
    {
        return _delegate.getLastModificationTime();
    }

    public String getLastModifiedBy()
    {
        return _delegate.getLastModifiedBy();
    }

    public String getName()
    {
        return _delegate.getName();
    }

    public VxxNameValuePair[] getNodeProperties()
    {
        return _delegate.getNodeProperties();
    }

    /**
     * The result set comes from the delegate; releaseNotificationDetails below accepts the same
     * type.
     */
    public VdbCachedResultSet getNotificationDetails(VdiObjectExecID execId)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getNotificationDetails(execId);
    }

    public int getNotificationFilter()
    {
        return _delegate.getNotificationFilter();
    }

    /**
     * Only this getter and setNotificationPrefs declare VduNoSuchPrincipalException.
     */
    public VdiNotificationPref getNotificationPref(String name)
        throws VduNoSuchPrincipalException
    {
        return _delegate.getNotificationPref(name);
    }

    public VdiNotificationPref[] getNotificationPrefs()
    {
        return _delegate.getNotificationPrefs();
    }

    public int getObjEditableState()
    {
        return _delegate.getObjEditableState();
    }

    public String getObjType()
    {
        return _delegate.getObjType();
    }

    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public int getOpStatusIncomplete()
    {
        return _delegate.getOpStatusIncomplete();
    }

    public String getOriginalOwner()
    {
        return _delegate.getOriginalOwner();
    }

    /**
     * Returns the delegate's byte array directly; no copy is made at this level.
     */
    public byte[] getOverridingNodeCreds()
    {
        return _delegate.getOverridingNodeCreds();
    }

    public String getOwner()
    {
        return _delegate.getOwner();
    }

    public VdiPermission getPermission(String name)
        throws VxxSecurityException
    {
        return _delegate.getPermission(name);
    }

    public VdiPermission[] getPermissions()
        throws VxxSecurityException
    {
        return _delegate.getPermissions();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public boolean getSaveToLib()
    {
        return _delegate.getSaveToLib();
    }

    public String getSchedule()
    {
        return _delegate.getSchedule();
    }

    public VdiMasAgentObjectState getState()
    {
        return _delegate.getState();
    }

    public String getSubmitTime()
    {
        return _delegate.getSubmitTime();
    }

    public VdnTarget[] getTargetList()
    {
        return _delegate.getTargetList();
    }

    public VdnTargetItem[] getTargetListWithProperties()
    {
        return _delegate.getTargetListWithProperties();
    }

    public VxxNameValuePair[] getTargetProperties()
    {
        return _delegate.getTargetProperties();
    }

    public String getTargetType()
    {
        return _delegate.getTargetType();
    }

    public VdiTaskTree getTaskTree()
    {
        return _delegate.getTaskTree();
    }

    /**
     * getTasks and setTasks both declare VxxCryptoException, unlike the task tree and task list
     * methods.
     */
    public VniTaskInfo[] getTasks()
        throws VxxCryptoException
    {
        return _delegate.getTasks();
    }

    public boolean getToSubmit()
    {
        return _delegate.getToSubmit();
    }

    /**
     * init and reinit declare the Vbo exception type, while initialize and reinitialize declare
     * the emSDK one; each forwards to the delegate method of the same name.
     */
    public void init(int validMask)
        throws VboInitFailureException
    {
        _delegate.init(validMask);
    }

    public void initialize(int initLevel)
        throws InitFailureException
    {
        _delegate.initialize(initLevel);
    }

    public boolean isCreating()
    {
        return _delegate.isCreating();
    }

    public boolean isModified()
    {
        return _delegate.isModified();
    }

    public boolean ownerChanged()
    {
        return _delegate.ownerChanged();
    }

    public boolean permissionsChanged()
    {
        return _delegate.permissionsChanged();
    }

    public void reinit()
        throws VboInitFailureException
    {
        _delegate.reinit();
    }

    public void reinitialize()
        throws InitFailureException
    {
        _delegate.reinitialize();
    }

    /**
     * No exceptions are declared, so only unchecked exceptions from the delegate can escape this
     * call.
     */
    public void releaseNotificationDetails(VdbCachedResultSet results)
    {
        _delegate.releaseNotificationDetails(results);
    }

    /**
     * remove declares DataSourceUpdateException and removeFromDataSource declares the Vbo variant;
     * this class does not call one from the other.
     */
    public void remove()
        throws DataSourceUpdateException
    {
        _delegate.remove();
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    public void removeProperties(String paramNames[], String skipTypes[])
        throws VxxSecurityException
    {
        _delegate.removeProperties(paramNames, skipTypes);
    }

    /**
     * The target name array reaches the delegate unchanged, including null or empty arrays;
     * VdjJobException propagates to the caller.
     */
    public void resumeTargets(String trgt[])
        throws VdjJobException
    {
        _delegate.resumeTargets(trgt);
    }

    public void revert()
    {
        _delegate.revert();
    }

    /**
     * The comparison is decided by the delegate, and the argument is passed as received.
     */
    public boolean sameBaseObject(VboObject otherObj)
    {
        return _delegate.sameBaseObject(otherObj);
    }

    public boolean sameDataSourceObject(ServerObject otherObj)
    {
        return _delegate.sameDataSourceObject(otherObj);
    }

    public void setApplicationSharingList(String list[][])
        throws VxxSecurityException
    {
        _delegate.setApplicationSharingList(list);
    }

    public void setDescription(String description)
        throws VxxSecurityException
    {
        _delegate.setDescription(description);
    }

    public void setDisplayName(String displayName)
        throws VxxSecurityException
    {
        _delegate.setDisplayName(displayName);
    }

    public void setImmediateNotificationMode(boolean isImmediate)
        throws VdjJobException
    {
        _delegate.setImmediateNotificationMode(isImmediate);
    }

    public void setIsFixit(boolean isFixit)
        throws VxxSecurityException
    {
        _delegate.setIsFixit(isFixit);
    }

    public void setIsLib(boolean isLib)
        throws VxxSecurityException
    {
        _delegate.setIsLib(isLib);
    }

    public void setName(String name)
    {
        _delegate.setName(name);
    }

    public void setNotificationFilter(int filter)
        throws VxxSecurityException
    {
        _delegate.setNotificationFilter(filter);
    }

    /**
     * Declares two checked exceptions; either one thrown by the delegate reaches the caller
     * unchanged.
     */
    public void setNotificationPrefs(VdiNotificationPref prefs[])
        throws VxxSecurityException, VduNoSuchPrincipalException
    {
        _delegate.setNotificationPrefs(prefs);
    }

    public void setOpStatusIncomplete(int value)
        throws VxxSecurityException
    {
        _delegate.setOpStatusIncomplete(value);
    }

    /**
     * Counterpart of getOverridingNodeCreds; the array reference is passed on without copying.
     */
    public void setOverridingNodeCreds(byte creds[])
    {
        _delegate.setOverridingNodeCreds(creds);
    }

    public void setOwner(String owner)
    {
        _delegate.setOwner(owner);
    }

    public void setPermission(VdiPermission perm)
        throws VxxSecurityException
    {
        _delegate.setPermission(perm);
    }

    public void setPermissions(VdiPermission perms[])
        throws VxxSecurityException
    {
        _delegate.setPermissions(perms);
    }

    public void setSaveToLib(boolean isSaveToLib)
        throws VxxSecurityException
    {
        _delegate.setSaveToLib(isSaveToLib);
    }

    public void setSchedule(String schedule)
        throws VxxSecurityException
    {
        _delegate.setSchedule(schedule);
    }

    public void setState(VdiMasAgentObjectState state)
        throws VxxSecurityException
    {
        _delegate.setState(state);
    }

    public void setTargetList(VdnTarget targets[])
        throws VxxSecurityException
    {
        _delegate.setTargetList(targets);
    }

    public void setTargetListWithProperties(VdnTargetItem targets[])
        throws VxxSecurityException
    {
        _delegate.setTargetListWithProperties(targets);
    }

    public void setTargetType(String targetType)
        throws VxxSecurityException
    {
        _delegate.setTargetType(targetType);
    }

    public void setTaskList(VdjTaskNode taskNodes[])
        throws VxxSecurityException
    {
        _delegate.setTaskList(taskNodes);
    }

    /**
     * Either of two checked exceptions may come back: VxxSecurityException or
     * VxxValidationException.
     */
    public void setTaskTree(VdiTaskTree taskTree)
        throws VxxSecurityException, VxxValidationException
    {
        _delegate.setTaskTree(taskTree);
    }

    public void setTasks(VniTaskInfo tasks[])
        throws VxxSecurityException, VxxCryptoException
    {
        _delegate.setTasks(tasks);
    }

    public void setToSubmit(boolean isToSubmit)
        throws VxxSecurityException
    {
        _delegate.setToSubmit(isToSubmit);
    }

    /**
     * Same forwarding as resumeTargets, differing only in the delegate method called.
     */
    public void suspendTargets(String trgt[])
        throws VdjJobException
    {
        _delegate.suspendTargets(trgt);
    }

    /**
     * insertFlag is forwarded unchanged, and the three declared Vbo exceptions propagate from the
     * delegate.
     */
    public void updateDataSource(boolean insertFlag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _delegate.updateDataSource(insertFlag);
    }

    /**
     * The flag goes to the delegate, and no state is kept here.
     */
    public void useSimpleDiff(boolean flag)
    {
        _delegate.useSimpleDiff(flag);
    }

    /**
     * Sole field, assigned only in the constructors and read by every forwarding method with no
     * null check; a null delegate surfaces as a NullPointerException on the first forwarded call.
     */
    private VdjJobOperations _delegate;
}
