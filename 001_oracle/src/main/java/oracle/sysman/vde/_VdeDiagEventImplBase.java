/*
 * Server-side CORBA skeleton for VdeDiagEvent, which a concrete servant extends by implementing
 * the abstract operations declared below. _ids lists seven repository ids, and _methods pairs each
 * operation name with an interface index into that list and a method index within that interface.
 * A MethodPointer passed to the instance _execute selects, by its interface index, the static
 * _execute of the skeleton that declares the operation, which gets _this() together with the
 * method index and the request and reply streams. No method pointer uses index 0, the VdeDiagEvent
 * entry, so this class's own static dispatcher has nothing to route and throws MARSHAL.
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
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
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
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxValidationException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VdeDiagEventImplBase extends Skeleton implements VdeDiagEvent
{

    protected VdeDiagEvent _wrapper = null;

    public _VdeDiagEventImplBase()
    {
    }

    /**
     * Passes the string unchanged to the Skeleton constructor; the no-argument constructor above
     * relies on Skeleton's default instead.
     */
    protected _VdeDiagEventImplBase(String s)
    {
        super(s);
    }

    /**
     * Returns the servant itself typed as VdeDiagEvent, so every inherited skeleton's static
     * _execute called below runs the operation on the concrete subclass's implementation of these
     * abstract methods.
     */
    public VdeDiagEvent _this()
    {
        return this;
    }

    public String toString()
    {
        // The base toString can raise a CORBA SystemException; catching it means toString never
        // propagates that exception and falls back to a fixed text naming the interface.
        try
        {
            return super.toString();
        }
        catch(SystemException e)
        {
            return "Unbound instance of oracle.sysman.vde.VdeDiagEvent";
        }
    }

    /**
     * Dispatcher for operations declared directly on VdeDiagEvent (interface index 0). Because
     * _methods contains no entry with interface index 0, every method index, 0 included, ends in
     * MARSHAL.
     */
    public static boolean _execute(VdeDiagEvent event, int i, InputStream input, OutputStream output)
    {
        switch(i)
        {
        case 0:
        default:
            throw new MARSHAL();
        }
    }

    // Dispatches the call to the skeleton of the interface that declares the method.
    public boolean _execute(MethodPointer pointer, InputStream input, OutputStream output)
    {
        // The case numbers are positions in __ids: 0 VdeDiagEvent, 1 VdeEvent, 2
        // VdiMasAgentObject, 3 VdiMasObjectWithACL, 4 VdiMasObject, 5 VboObject, 6 ServerObject.
        // For example, setOwner is listed in _methods as (3, 2), so it reaches
        // _VdiMasObjectWithACLImplBase._execute with method index 2, unchanged.
        switch(pointer.interface_id)
        {
        case 0:
            return _execute(_this(), pointer.method_id, input, output);

        case 1:
            return _VdeEventImplBase._execute(_this(), pointer.method_id, input, output);

        case 2:
            return _VdiMasAgentObjectImplBase._execute(_this(), pointer.method_id, input, output);

        case 3:
            return _VdiMasObjectWithACLImplBase._execute(_this(), pointer.method_id, input, output);

        case 4:
            return _VdiMasObjectImplBase._execute(_this(), pointer.method_id, input, output);

        case 5:
            return _VboObjectImplBase._execute(_this(), pointer.method_id, input, output);

        case 6:
            return _ServerObjectImplBase._execute(_this(), pointer.method_id, input, output);
        }
        // An interface index outside 0 to 6 has no skeleton to forward to and is rejected as a
        // marshalling error.
        throw new MARSHAL();
    }

    /**
     * getTargetStatus through setDiagChartOnlyThreshold are registered in _methods under interface
     * index 1 (VdeEvent), with method indexes 0 to 10 in the order declared here.
     */
    public abstract VdeTargetStatus[] getTargetStatus();

    /**
     * Returns a cached result set; releaseEventStatus below takes the same type, which pairs the
     * two calls for a caller that fetched one.
     */
    public abstract VdbCachedResultSet getEventStatus(VxxOEMKey key, String s) throws VxxSecurityException, VdbSQLException, VdbLostConnectionException;

    public abstract void releaseEventStatus(VdbCachedResultSet resultSet);

    public abstract VdeFixitJob[] getAvailFixitJobs();

    public abstract VdeFixitJob getFixitJob();

    public abstract void setFixitJob(VdeFixitJob fixitJob) throws VxxSecurityException;

    public abstract void setSNMPTrapAttribute(boolean flag);

    public abstract boolean getSNMPTrapAttribute();

    public abstract void enableUnsolicitedEvents(boolean flag);

    public abstract boolean unsolicitedEventsEnabled();

    public abstract void setDiagChartOnlyThreshold(boolean flag) throws VxxSecurityException;

    /**
     * getID through setNotificationPrefs are registered under interface index 2
     * (VdiMasAgentObject) with method indexes 0 to 42, the largest group the skeleton routes.
     */
    public abstract int getID();

    public abstract VdiMasAgentObjectState getState();

    public abstract void setState(VdiMasAgentObjectState state) throws VxxSecurityException;

    public abstract void setDisplayName(String s) throws VxxSecurityException;

    public abstract String getDisplayName();

    public abstract void setTargetType(String s) throws VxxSecurityException;

    public abstract String getTargetType();

    public abstract void setSchedule(String s) throws VxxSecurityException;

    public abstract String getSchedule();

    public abstract void setNotificationFilter(int i) throws VxxSecurityException;

    public abstract int getNotificationFilter();

    public abstract void addProperties(VxxNameValuePair nodeProperties[], VxxNameValuePair targetProperties[]) throws VxxSecurityException;

    public abstract void removeProperties(String nodePropertyNames[], String targetPropertyNames[]) throws VxxSecurityException;

    public abstract VdnTargetItem[] getAllTargetsWithProperties() throws VxxSecurityException;

    public abstract VdnTargetItem[] getAllTargetsWithAgentVersion() throws VxxSecurityException;

    public abstract VdnTargetItem[] getTargetListWithProperties();

    public abstract void setTargetListWithProperties(VdnTargetItem targetItems[]) throws VxxSecurityException;

    public abstract VxxNameValuePair[] getNodeProperties();

    public abstract VxxNameValuePair[] getTargetProperties();

    public abstract boolean getIsLib();

    public abstract void setIsLib(boolean flag) throws VxxSecurityException;

    public abstract boolean getSaveToLib();

    public abstract void setSaveToLib(boolean flag) throws VxxSecurityException;

    public abstract boolean getToSubmit();

    public abstract void setToSubmit(boolean flag) throws VxxSecurityException;

    public abstract int getObjEditableState();

    public abstract String getSubmitTime();

    public abstract String getLastModifiedBy();

    public abstract String getLastModificationTime();

    public abstract void setTargetList(VdnTarget targets[]) throws VxxSecurityException;

    public abstract VdnTarget[] getTargetList();

    public abstract VdnTarget[] getAllTargets() throws VdnException;

    public abstract VniTaskInfo[] getTasks() throws VxxCryptoException;

    public abstract void setTasks(VniTaskInfo tasks[]) throws VxxSecurityException, VxxCryptoException;

    public abstract VdiTaskTree getTaskTree();

    public abstract void setTaskTree(VdiTaskTree taskTree) throws VxxSecurityException, VxxValidationException;

    public abstract void setOpStatusIncomplete(int i) throws VxxSecurityException;

    public abstract int getOpStatusIncomplete();

    public abstract void setApplicationSharingList(String sharingList[][]) throws VxxSecurityException;

    public abstract String[][] getApplicationSharingList();

    public abstract VdiNotificationPref[] getNotificationPrefs();

    public abstract VdiNotificationPref getNotificationPref(String s) throws VduNoSuchPrincipalException;

    public abstract void setNotificationPrefs(VdiNotificationPref prefs[]) throws VxxSecurityException, VduNoSuchPrincipalException;

    /**
     * setDescription through permissionsChanged are registered under interface index 3
     * (VdiMasObjectWithACL) with method indexes 0 to 12.
     */
    public abstract void setDescription(String s) throws VxxSecurityException;

    public abstract String getDescription();

    public abstract void setOwner(String s);

    public abstract boolean canChangeOwner();

    public abstract String getObjType();

    public abstract VdiPermission[] getPermissions() throws VxxSecurityException;

    public abstract VdiUserPrivilege[] getAllUserPrivileges() throws VxxSecurityException;

    public abstract VdiPermission getPermission(String s) throws VxxSecurityException;

    public abstract void setPermission(VdiPermission permission) throws VxxSecurityException;

    public abstract void setPermissions(VdiPermission permissions[]) throws VxxSecurityException;

    public abstract boolean ownerChanged();

    public abstract String getOriginalOwner();

    public abstract boolean permissionsChanged();

    /**
     * getOwner is the only operation registered under interface index 4 (VdiMasObject), as method
     * index 0.
     */
    public abstract String getOwner();

    /**
     * init through applyDiffs are registered under interface index 5 (VboObject) with method
     * indexes 0 to 7.
     */
    public abstract void init(int i) throws VboInitFailureException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(VboObject other);

    public abstract void useSimpleDiff(boolean flag);

    public abstract byte[] getObjectMods();

    public abstract byte[] applyDiffs(byte diffs[]) throws VboInsufficientInitException;

    /**
     * initialize through cleanUp are registered under interface index 6 (ServerObject) with method
     * indexes 0 to 11.
     */
    public abstract void initialize(int i) throws InitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void revert();

    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract String getRemoveWarning();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void setName(String s);

    public abstract String getName();

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void cleanUp();

    /**
     * The order here is part of the dispatch contract: each entry's position is the interface
     * index used by the switch in the instance _execute and by every MethodPointer in _methods,
     * and the first entry is the most derived interface. Reordering or inserting an id without
     * renumbering both breaks routing.
     */
    private static String __ids[] = {
        "IDL:oracle/sysman/vde/VdeDiagEvent:1.0", "IDL:oracle/sysman/vde/VdeEvent:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0", "IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Gives the repository ids this skeleton answers to, the most derived one first.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Builds a fresh table on each call. Each entry is (operation name, interface index into
     * __ids, method index), and the method index is handed unchanged to that interface skeleton's
     * static _execute, so within each interface the numbers must follow that skeleton's numbering.
     * Here each group starts at 0 and runs without gaps.
     */
    public MethodPointer[] _methods()
    {
        return new MethodPointer[] {
            new MethodPointer("getTargetStatus", 1, 0), new MethodPointer("getEventStatus", 1, 1), new MethodPointer("releaseEventStatus", 1, 2), new MethodPointer("getAvailFixitJobs", 1, 3), new MethodPointer("getFixitJob", 1, 4), new MethodPointer("setFixitJob", 1, 5), new MethodPointer("setSNMPTrapAttribute", 1, 6), new MethodPointer("getSNMPTrapAttribute", 1, 7), new MethodPointer("enableUnsolicitedEvents", 1, 8), new MethodPointer("unsolicitedEventsEnabled", 1, 9), 
            new MethodPointer("setDiagChartOnlyThreshold", 1, 10), new MethodPointer("getID", 2, 0), new MethodPointer("getState", 2, 1), new MethodPointer("setState", 2, 2), new MethodPointer("setDisplayName", 2, 3), new MethodPointer("getDisplayName", 2, 4), new MethodPointer("setTargetType", 2, 5), new MethodPointer("getTargetType", 2, 6), new MethodPointer("setSchedule", 2, 7), new MethodPointer("getSchedule", 2, 8), 
            new MethodPointer("setNotificationFilter", 2, 9), new MethodPointer("getNotificationFilter", 2, 10), new MethodPointer("addProperties", 2, 11), new MethodPointer("removeProperties", 2, 12), new MethodPointer("getAllTargetsWithProperties", 2, 13), new MethodPointer("getAllTargetsWithAgentVersion", 2, 14), new MethodPointer("getTargetListWithProperties", 2, 15), new MethodPointer("setTargetListWithProperties", 2, 16), new MethodPointer("getNodeProperties", 2, 17), new MethodPointer("getTargetProperties", 2, 18), 
            new MethodPointer("getIsLib", 2, 19), new MethodPointer("setIsLib", 2, 20), new MethodPointer("getSaveToLib", 2, 21), new MethodPointer("setSaveToLib", 2, 22), new MethodPointer("getToSubmit", 2, 23), new MethodPointer("setToSubmit", 2, 24), new MethodPointer("getObjEditableState", 2, 25), new MethodPointer("getSubmitTime", 2, 26), new MethodPointer("getLastModifiedBy", 2, 27), new MethodPointer("getLastModificationTime", 2, 28), 
            new MethodPointer("setTargetList", 2, 29), new MethodPointer("getTargetList", 2, 30), new MethodPointer("getAllTargets", 2, 31), new MethodPointer("getTasks", 2, 32), new MethodPointer("setTasks", 2, 33), new MethodPointer("getTaskTree", 2, 34), new MethodPointer("setTaskTree", 2, 35), new MethodPointer("setOpStatusIncomplete", 2, 36), new MethodPointer("getOpStatusIncomplete", 2, 37), new MethodPointer("setApplicationSharingList", 2, 38), 
            new MethodPointer("getApplicationSharingList", 2, 39), new MethodPointer("getNotificationPrefs", 2, 40), new MethodPointer("getNotificationPref", 2, 41), new MethodPointer("setNotificationPrefs", 2, 42), new MethodPointer("setDescription", 3, 0), new MethodPointer("getDescription", 3, 1), new MethodPointer("setOwner", 3, 2), new MethodPointer("canChangeOwner", 3, 3), new MethodPointer("getObjType", 3, 4), new MethodPointer("getPermissions", 3, 5), 
            new MethodPointer("getAllUserPrivileges", 3, 6), new MethodPointer("getPermission", 3, 7), new MethodPointer("setPermission", 3, 8), new MethodPointer("setPermissions", 3, 9), new MethodPointer("ownerChanged", 3, 10), new MethodPointer("getOriginalOwner", 3, 11), new MethodPointer("permissionsChanged", 3, 12), new MethodPointer("getOwner", 4, 0), new MethodPointer("init", 5, 0), new MethodPointer("reinit", 5, 1), 
            new MethodPointer("updateDataSource", 5, 2), new MethodPointer("removeFromDataSource", 5, 3), new MethodPointer("sameBaseObject", 5, 4), new MethodPointer("useSimpleDiff", 5, 5), new MethodPointer("getObjectMods", 5, 6), new MethodPointer("applyDiffs", 5, 7), new MethodPointer("initialize", 6, 0), new MethodPointer("reinitialize", 6, 1), new MethodPointer("revert", 6, 2), new MethodPointer("commit", 6, 3), 
            new MethodPointer("remove", 6, 4), new MethodPointer("getRemoveWarning", 6, 5), new MethodPointer("isCreating", 6, 6), new MethodPointer("isModified", 6, 7), new MethodPointer("setName", 6, 8), new MethodPointer("getName", 6, 9), new MethodPointer("sameDataSourceObject", 6, 10), new MethodPointer("cleanUp", 6, 11)
        };
    }
}
