/*
 * Exposes event operations by passing every call to a VdeEventOperations object chosen at
 * construction, with no logic of its own. The class extends _VdeEventImplBase and holds the
 * delegate in one field that is set only by its constructors. Each method after the constructors
 * and the _delegate() accessor makes exactly one call on that field with the same arguments. It
 * returns the result or lets the exception propagate unchanged. Any call order, locking or
 * validation rules are whatever the delegate enforces; this wrapper adds none and keeps no state
 * between calls.
 */
package oracle.sysman.vde;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdiBaseComps.VdiUserPrivilege;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxSecurityException;

public class _tie_VdeEvent
    extends _VdeEventImplBase
{
    /**
     * Target of every forwarded call. It is written only in the constructors and there is no
     * setter, so one wrapper stays bound to one delegate. Nothing checks it for null, so a null
     * delegate is accepted here and fails with a NullPointerException on the first forwarded call.
     */
    private VdeEventOperations _delegate;

    /**
     * Relies on the superclass no-argument constructor running implicitly before the delegate is
     * stored.
     */
    public _tie_VdeEvent(VdeEventOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * The name goes only to the superclass constructor and is never given to the delegate. getName
     * and setName below read and write the delegate's name, so they need not match this value.
     */
    public _tie_VdeEvent(VdeEventOperations delegate, String name)
    {
        super(name);
        _delegate = delegate;
    }

    /**
     * Returns the same reference passed to the constructor, so callers can reach delegate methods
     * this class does not expose.
     */
    public VdeEventOperations _delegate()
    {
        return _delegate;
    }

    /**
     * The throws clause must cover every checked exception the delegate's updateDataSource
     * declares, or this class will not compile. Keep it in step when the operations interface
     * changes, and do the same for every other forwarding method.
     */
    public void updateDataSource(boolean unlockNeeded) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _delegate.updateDataSource(unlockNeeded);
    }

    /**
     * The wrapper makes no copy of returned arrays. A caller gets whatever array the delegate
     * hands back, and the same holds for all the array getters here.
     */
    public VdnTarget [] getTargetList()
    {
        return _delegate.getTargetList();
    }

    public void setTargetList(VdnTarget [] targets) throws VxxSecurityException
    {
        _delegate.setTargetList(targets);
    }

    public void addProperties(VxxNameValuePair [] extendedProperties, VxxNameValuePair [] targetProperties) throws VxxSecurityException
    {
        _delegate.addProperties(extendedProperties, targetProperties);
    }

    public void removeProperties(String [] extendedProperties, String [] targetProperties) throws VxxSecurityException
    {
        _delegate.removeProperties(extendedProperties, targetProperties);
    }

    public VdnTarget [] getAllTargets() throws VdnException
    {
        return _delegate.getAllTargets();
    }

    public VdnTargetItem [] getAllTargetsWithProperties() throws VxxSecurityException
    {
        return _delegate.getAllTargetsWithProperties();
    }

    public VdiUserPrivilege [] getAllUserPrivileges() throws VxxSecurityException
    {
        return _delegate.getAllUserPrivileges();
    }

    /**
     * The result set comes straight from the delegate and this class keeps no reference to it. Any
     * release therefore depends on the caller passing it back through releaseEventStatus.
     */
    public oracle.sysman.vdb.VdbCachedResultSet getEventStatus(oracle.sysman.vxx.VxxOEMKey eventOccKey, String owner) throws VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getEventStatus(eventOccKey, owner);
    }

    public VdeTargetStatus [] getTargetStatus()
    {
        return _delegate.getTargetStatus();
    }

    /**
     * Forwards the caller's result set unchanged. The wrapper does not check that it came from
     * getEventStatus.
     */
    public void releaseEventStatus(oracle.sysman.vdb.VdbCachedResultSet status)
    {
        _delegate.releaseEventStatus(status);
    }

    public void setOwner(String owner)
    {
        _delegate.setOwner(owner);
    }

    public int getObjEditableState()
    {
        return _delegate.getObjEditableState();
    }

    public void setTargetType(String targetType) throws VxxSecurityException
    {
        _delegate.setTargetType(targetType);
    }

    public String getOriginalOwner()
    {
        return _delegate.getOriginalOwner();
    }

    public void setState(VdiMasAgentObjectState state) throws VxxSecurityException
    {
        _delegate.setState(state);
    }

    public String[][] getApplicationSharingList()
    {
        return _delegate.getApplicationSharingList();
    }

    public void setTargetListWithProperties(VdnTargetItem [] derivedTargets) throws VxxSecurityException
    {
        _delegate.setTargetListWithProperties(derivedTargets);
    }

    public VdnTargetItem [] getTargetListWithProperties()
    {
        return _delegate.getTargetListWithProperties();
    }

    /**
     * getObjectMods and applyDiffs are forwarded independently, and no diff state is held here
     * between them. The mode set by useSimpleDiff also lives only in the delegate.
     */
    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public int getNotificationFilter()
    {
        return _delegate.getNotificationFilter();
    }

    public String getDescription()
    {
        return _delegate.getDescription();
    }

    public void setDescription(String description) throws VxxSecurityException
    {
        _delegate.setDescription(description);
    }

    public void setOpStatusIncomplete(int val) throws VxxSecurityException
    {
        _delegate.setOpStatusIncomplete(val);
    }

    public void useSimpleDiff(boolean simpleDiff)
    {
        _delegate.useSimpleDiff(simpleDiff);
    }

    public boolean permissionsChanged()
    {
        return _delegate.permissionsChanged();
    }

    public void setSaveToLib(boolean saveToLib) throws VxxSecurityException
    {
        _delegate.setSaveToLib(saveToLib);
    }

    /**
     * commit declares the emSDK exception family, while updateDataSource and removeFromDataSource
     * declare the vbo family. The wrapper translates neither, so callers must catch whichever
     * family the method they call declares.
     */
    public void commit(boolean acquireOnly) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(acquireOnly);
    }

    public boolean canChangeOwner()
    {
        return _delegate.canChangeOwner();
    }

    public void remove() throws DataSourceUpdateException
    {
        _delegate.remove();
    }

    public void setSchedule(String schedule) throws VxxSecurityException
    {
        _delegate.setSchedule(schedule);
    }

    public void setPermissions(VdiPermission [] permissions) throws VxxSecurityException
    {
        _delegate.setPermissions(permissions);
    }

    /**
     * initialize and init are forwarded separately, with no routing of one into the other.
     * reinitialize and reinit follow the same pattern, and each throws its own exception type.
     */
    public void initialize(int mode) throws InitFailureException
    {
        _delegate.initialize(mode);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    public VdiTaskTree getTaskTree()
    {
        return _delegate.getTaskTree();
    }

    public void revert()
    {
        _delegate.revert();
    }

    public void setPermission(VdiPermission permission) throws VxxSecurityException
    {
        _delegate.setPermission(permission);
    }

    public VdiPermission getPermission(String user) throws VxxSecurityException
    {
        return _delegate.getPermission(user);
    }

    public boolean getIsLib()
    {
        return _delegate.getIsLib();
    }

    public boolean unsolicitedEventsEnabled()
    {
        return _delegate.unsolicitedEventsEnabled();
    }

    public void enableUnsolicitedEvents(boolean bEnable)
    {
        _delegate.enableUnsolicitedEvents(bEnable);
    }

    public VdiPermission [] getPermissions() throws VxxSecurityException
    {
        return _delegate.getPermissions();
    }

    public oracle.sysman.vni.VniTaskInfo[] getTasks() throws VxxCryptoException
    {
        return _delegate.getTasks();
    }

    public String getLastModifiedBy()
    {
        return _delegate.getLastModifiedBy();
    }

    public void setSNMPTrapAttribute(boolean SNMPTrapAttribute)
    {
        _delegate.setSNMPTrapAttribute(SNMPTrapAttribute);
    }

    public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
    {
        return _delegate.sameBaseObject(obj);
    }

    public void setTasks(oracle.sysman.vni.VniTaskInfo[] tasks) throws VxxSecurityException, VxxCryptoException
    {
        _delegate.setTasks(tasks);
    }

    public String getName()
    {
        return _delegate.getName();
    }

    public void setToSubmit(boolean toSubmit) throws VxxSecurityException
    {
        _delegate.setToSubmit(toSubmit);
    }

    public boolean isModified()
    {
        return _delegate.isModified();
    }

    public boolean sameDataSourceObject(ServerObject obj)
    {
        return _delegate.sameDataSourceObject(obj);
    }

    public void setName(String name)
    {
        _delegate.setName(name);
    }

    public byte[] applyDiffs(byte[] data) throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(data);
    }

    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    public VdnTargetItem[] getAllTargetsWithAgentVersion() throws VxxSecurityException
    {
        return _delegate.getAllTargetsWithAgentVersion();
    }

    public void setIsLib(boolean isLib) throws VxxSecurityException
    {
        _delegate.setIsLib(isLib);
    }

    public boolean isCreating()
    {
        return _delegate.isCreating();
    }

    public VdiNotificationPref [] getNotificationPrefs()
    {
        return _delegate.getNotificationPrefs();
    }

    public String getLastModificationTime()
    {
        return _delegate.getLastModificationTime();
    }

    public void setFixitJob(VdeFixitJob job) throws VxxSecurityException
    {
        _delegate.setFixitJob(job);
    }

    public VdeFixitJob getFixitJob()
    {
        return _delegate.getFixitJob();
    }

    public VdeFixitJob[] getAvailFixitJobs()
    {
        return _delegate.getAvailFixitJobs();
    }

    public boolean getToSubmit()
    {
        return _delegate.getToSubmit();
    }

    public String getTargetType()
    {
        return _delegate.getTargetType();
    }

    public String getOwner()
    {
        return _delegate.getOwner();
    }

    public VdiMasAgentObjectState getState()
    {
        return _delegate.getState();
    }

    public void setApplicationSharingList(String[][] sharingList) throws VxxSecurityException
    {
        _delegate.setApplicationSharingList(sharingList);
    }

    public void setDiagChartOnlyThreshold(boolean diagChartOnlyThreshold)
        throws VxxSecurityException
    {
        _delegate.setDiagChartOnlyThreshold(diagChartOnlyThreshold);
    }

    public int getOpStatusIncomplete()
    {
        return _delegate.getOpStatusIncomplete();
    }

    public boolean getSaveToLib()
    {
        return _delegate.getSaveToLib();
    }

    /**
     * The parameter named schedule carries a VdiTaskTree and is forwarded to setTaskTree, not to
     * setSchedule. Its second declared exception, VxxValidationException, comes only from the
     * delegate.
     */
    public void setTaskTree(oracle.sysman.vdiBaseComps.VdiTaskTree schedule) throws VxxSecurityException, oracle.sysman.vxx.VxxValidationException
    {
        _delegate.setTaskTree(schedule);
    }

    public String getDisplayName()
    {
        return _delegate.getDisplayName();
    }

    public boolean getSNMPTrapAttribute()
    {
        return _delegate.getSNMPTrapAttribute();
    }

    public void init(int mode) throws VboInitFailureException
    {
        _delegate.init(mode);
    }

    public void setNotificationFilter(int filter) throws VxxSecurityException
    {
        _delegate.setNotificationFilter(filter);
    }

    public void reinitialize() throws InitFailureException
    {
        _delegate.reinitialize();
    }

    public void setNotificationPrefs(VdiNotificationPref [] prefs) throws VxxSecurityException, VduNoSuchPrincipalException
    {
        _delegate.setNotificationPrefs(prefs);
    }

    public boolean ownerChanged()
    {
        return _delegate.ownerChanged();
    }

    public VdiNotificationPref getNotificationPref(String user) throws VduNoSuchPrincipalException
    {
        return _delegate.getNotificationPref(user);
    }

    public void reinit() throws VboInitFailureException
    {
        _delegate.reinit();
    }

    public VxxNameValuePair [] getTargetProperties()
    {
        return _delegate.getTargetProperties();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public VxxNameValuePair [] getNodeProperties()
    {
        return _delegate.getNodeProperties();
    }

    public String getObjType()
    {
        return _delegate.getObjType();
    }

    public String getSchedule()
    {
        return _delegate.getSchedule();
    }

    public String getSubmitTime()
    {
        return _delegate.getSubmitTime();
    }

    public int getID()
    {
        return _delegate.getID();
    }

    public void setDisplayName(String displayName) throws VxxSecurityException
    {
        _delegate.setDisplayName(displayName);
    }

}
