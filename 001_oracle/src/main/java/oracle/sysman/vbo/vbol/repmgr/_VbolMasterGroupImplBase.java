/*
 * Routes remote calls for the VbolMasterGroup interface into a Skeleton subclass that implements
 * every operation. An incoming request reaches _execute(MethodPointer, ...), which uses
 * interface_id to pick one of seven dispatchers in the same order as the repository ids in __ids.
 * It passes the object from _this(), so inherited operations also run on this instance. The static
 * _execute decodes the master-group operations: it reads arguments from the input stream, calls
 * the operation, then writes either the return value or a caught declared exception to the output
 * stream. _methods names each operation with the interface and method numbers those switches use,
 * so __ids, _methods and the switch cases must change together.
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
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.AdminRequestSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.MasterSiteSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfoHelper;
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
 * Abstract because it only routes requests; the operations of VbolMasterGroup and its six ancestor
 * interfaces in __ids are all left to a subclass.
 */
public abstract class _VbolMasterGroupImplBase extends Skeleton implements VbolMasterGroup {
    protected VbolMasterGroup _wrapper = null;
    /**
     * Repository ids, most specific interface first; the position of each id equals the
     * interface_id that _execute(MethodPointer, ...) switches on and that _methods assigns, so
     * index 1 is VbolRepGroup and is routed to _VbolRepGroupImplBase.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Builds an instance with no name; _wrapper stays null.
     */
    public _VbolMasterGroupImplBase() {
    }

    /**
     * Passes the name to the Skeleton constructor unchanged; this class keeps no copy of it.
     */
    protected _VbolMasterGroupImplBase(String name) {
        super(name);
    }

    /**
     * Decodes one master-group operation for the given target, where methodId is the second number
     * of a MethodPointer with interface 0, so 15 means purgeMasterLog. Returns false after a
     * normal call, with any result already written to output, and true when one of the operation's
     * declared exceptions was caught and written through its Helper instead. An id outside 0 to 25
     * throws MARSHAL, and exceptions that no case catches propagate to the caller.
     */
    public static boolean _execute(VbolMasterGroup group, int methodId, InputStream input, OutputStream output) {
        // Java evaluates call arguments left to right, so each case reads its parameters from
        // input in declared order, which must match the order the caller marshalled them.
        switch(methodId) {
        case 0:
            try {
                // The operation runs before anything is written, so on an exception output holds
                // only the exception and no partial result.
                output.write_boolean(group.getIsMasterDef());
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 1:
            try {
                // The first boolean read becomes firstFlag and the second secondFlag; this case
                // maps only VboDataSourceUpdateException.
                group.deleteMasterGroup(input.read_boolean(), input.read_boolean());
                return false;
            } catch (VboDataSourceUpdateException e) {
                VboDataSourceUpdateExceptionHelper.write(output, e);
                return true;
            }
        case 2:
            try {
                output.write_wstring(group.getLinkQualifier());
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 3:
            try {
                group.setLinkQualifier(input.read_wstring());
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 4:
            try {
                output.write_wstring(group.getMasterDefSite());
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 5:
            try {
                // Reads the site wstring first, then the two booleans in parameter order.
                group.setMasterDefSite(input.read_wstring(), input.read_boolean(), input.read_boolean());
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 6:
            try {
                // The whole site array is handed to MasterSiteSeqHelper only after getMasterSites
                // has returned.
                MasterSiteSeqHelper.write(output, group.getMasterSites());
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 7:
            try {
                // The full site sequence is read from input before setMasterSites is called.
                group.setMasterSites(MasterSiteSeqHelper.read(input));
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 8:
            try {
                group.removeAllMasterSites();
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 9:
            try {
                // Reads the VbolRepObject before the VbolGenSupportInfo; each of the three
                // declared exceptions is written with its own Helper and makes the case return
                // true.
                group.generateReplicationSupport(VbolRepObjectHelper.read(input), VbolGenSupportInfoHelper.read(input));
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 10:
            try {
                // Four booleans are read in order into validate's four flags, and the returned
                // string array is written as a string sequence.
                stringSeqHelper.write(output, group.validate(input.read_boolean(), input.read_boolean(), input.read_boolean(), input.read_boolean()));
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 11:
            try {
                // write_long writes a CORBA long, which is 32 bits and so carries the int count
                // without loss.
                output.write_long(group.getAdminReqErrorCount());
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 12:
            try {
                // getAdminRequests runs before any bytes are written, so a database failure leaves
                // only the exception in output.
                AdminRequestSeqHelper.write(output, group.getAdminRequests());
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 13:
            try {
                // The single wstring read here is the site argument of applyRemoteRequests.
                group.applyRemoteRequests(input.read_wstring());
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 14:
            try {
                group.applyAdminRequests(input.read_boolean());
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 15:
            try {
                // Reads a 32-bit request id followed by a site string, in that order.
                group.purgeMasterLog(input.read_long(), input.read_wstring());
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 16:
            try {
                // purgeAllMasterLog takes no arguments, so nothing is read from input for this
                // case.
                group.purgeAllMasterLog();
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 17:
            try {
                // As in case 11, the int count goes out as a 32-bit CORBA long.
                output.write_long(group.getNumAdminRequests());
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 18:
            try {
                // hasMasterDefSiteChanged declares only the init exception, so database exceptions
                // are not mapped by this case.
                output.write_boolean(group.hasMasterDefSiteChanged());
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 19:
            try {
                // objectsChanged and sitesChanged can raise the two database exceptions as well as
                // the init exception, so both cases need three catches.
                output.write_boolean(group.objectsChanged());
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 20:
            try {
                output.write_boolean(group.sitesChanged());
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            }
        case 21:
            try {
                group.addRepObject(VbolRepObjectHelper.read(input));
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 22:
            try {
                // Reads the DDL wstring, then the string sequence that becomes executeDDL's sites
                // array.
                group.executeDDL(input.read_wstring(), stringSeqHelper.read(input));
                return false;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        case 23:
            // setGenerateSupport and setResumeMaster declare no checked exceptions, so cases 23
            // and 24 have no try block and return false once the call completes.
            group.setGenerateSupport(input.read_boolean());
            return false;
        case 24:
            group.setResumeMaster(input.read_boolean());
            return false;
        case 25:
            try {
                // isQuiesceRequired declares all three exceptions, each written with its own
                // Helper.
                output.write_boolean(group.isQuiesceRequired());
                return false;
            } catch (VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(output, e);
                return true;
            } catch (VdbSQLException e) {
                VdbSQLExceptionHelper.write(output, e);
                return true;
            } catch (VdbLostConnectionException e) {
                VdbLostConnectionExceptionHelper.write(output, e);
                return true;
            }
        default:
            // An id with no case means the request and this table disagree; MARSHAL is thrown
            // rather than returning a status.
            throw new MARSHAL();
        }
    }

    /**
     * Entry point for an incoming request: interface_id selects which interface's dispatcher
     * decodes method_id, and the boolean it returns is passed back unchanged. For example, the
     * pointer ("purgeMasterLog", 0, 15) goes to the static method above, while ("getSQLText", 4,
     * 0) goes to _VboDBObjectImplBase. Every branch passes _this(), so operations inherited from
     * VbolRepGroup down to ServerObject run on this same instance.
     */
    public boolean _execute(MethodPointer pointer, InputStream input, OutputStream output) {
        switch(pointer.interface_id) {
        case 0:
            return _execute(this._this(), pointer.method_id, input, output);
        case 1:
            return _VbolRepGroupImplBase._execute(this._this(), pointer.method_id, input, output);
        case 2:
            return _VbolRMObjectImplBase._execute(this._this(), pointer.method_id, input, output);
        case 3:
            return _VbolRMBaseObjectImplBase._execute(this._this(), pointer.method_id, input, output);
        case 4:
            return _VboDBObjectImplBase._execute(this._this(), pointer.method_id, input, output);
        case 5:
            return _VboObjectImplBase._execute(this._this(), pointer.method_id, input, output);
        case 6:
            return _ServerObjectImplBase._execute(this._this(), pointer.method_id, input, output);
        default:
            // An interface_id above 6 has no dispatcher here.
            throw new MARSHAL();
        }
    }

    /**
     * Returns the shared static array itself, not a copy, so a change made through the result is
     * seen by every instance.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Builds a new array on each call. Each entry pairs an operation name with an interface_id,
     * the index into __ids, and a method_id, the case in that interface's dispatcher. Interface 0
     * has entries 0 to 25, interface 1 has 0 to 13, and so on up to interface 6 with 0 to 11.
     * Renumbering an entry without changing the matching case sends calls to the wrong operation.
     */
    public MethodPointer[] _methods() {
        return new MethodPointer[]{new MethodPointer("getIsMasterDef", 0, 0), new MethodPointer("deleteMasterGroup", 0, 1), new MethodPointer("getLinkQualifier", 0, 2), new MethodPointer("setLinkQualifier", 0, 3), new MethodPointer("getMasterDefSite", 0, 4), new MethodPointer("setMasterDefSite", 0, 5), new MethodPointer("getMasterSites", 0, 6), new MethodPointer("setMasterSites", 0, 7), new MethodPointer("removeAllMasterSites", 0, 8), new MethodPointer("generateReplicationSupport", 0, 9), new MethodPointer("validate", 0, 10), new MethodPointer("getAdminReqErrorCount", 0, 11), new MethodPointer("getAdminRequests", 0, 12), new MethodPointer("applyRemoteRequests", 0, 13), new MethodPointer("applyAdminRequests", 0, 14), new MethodPointer("purgeMasterLog", 0, 15), new MethodPointer("purgeAllMasterLog", 0, 16), new MethodPointer("getNumAdminRequests", 0, 17), new MethodPointer("hasMasterDefSiteChanged", 0, 18), new MethodPointer("objectsChanged", 0, 19), new MethodPointer("sitesChanged", 0, 20), new MethodPointer("addRepObject", 0, 21), new MethodPointer("executeDDL", 0, 22), new MethodPointer("setGenerateSupport", 0, 23), new MethodPointer("setResumeMaster", 0, 24), new MethodPointer("isQuiesceRequired", 0, 25), new MethodPointer("getIsMaster", 1, 0), new MethodPointer("getCountRepSites", 1, 1), new MethodPointer("getIsReplicationActive", 1, 2), new MethodPointer("setReplicationActive", 1, 3), new MethodPointer("getStatus", 1, 4), new MethodPointer("setGroupName", 1, 5), new MethodPointer("setSchemaComment", 1, 6), new MethodPointer("getSchemaComment", 1, 7), new MethodPointer("getRepObjects", 1, 8), new MethodPointer("setRepObjects", 1, 9), new MethodPointer("removeAllObjects", 1, 10), new MethodPointer("setObjectsRemoving", 1, 11), new MethodPointer("setUseExistingObject", 1, 12), new MethodPointer("setCopyRows", 1, 13), new MethodPointer("getObjectName", 2, 0), new MethodPointer("setObjectName", 2, 1), new MethodPointer("getGlobalName", 3, 0), new MethodPointer("doPLSQL", 3, 1), new MethodPointer("doLOBTest", 3, 2), new MethodPointer("setRecording", 3, 3), new MethodPointer("getRecording", 3, 4), new MethodPointer("getRecordedOutput", 3, 5), new MethodPointer("getOracleDateFormat", 3, 6), new MethodPointer("getSQLText", 4, 0), new MethodPointer("getDefinitionText", 4, 1), new MethodPointer("getDBName", 4, 2), new MethodPointer("getDBUsername", 4, 3), new MethodPointer("getDBVersion", 4, 4), new MethodPointer("compareDBVersionTo", 4, 5), new MethodPointer("getDBProductOption", 4, 6), new MethodPointer("setObjectList", 4, 7), new MethodPointer("isBatchUpdateMode", 4, 8), new MethodPointer("executeQuery", 4, 9), new MethodPointer("executeQueryWithBinds", 4, 10), new MethodPointer("doValidate", 4, 11), new MethodPointer("isOptionSupported", 4, 12), new MethodPointer("userHasSYSDBAPrivilege", 4, 13), new MethodPointer("hasAdditionalDbappsPrivs", 4, 14), new MethodPointer("generateReport", 4, 15), new MethodPointer("setSession", 4, 16), new MethodPointer("getCORBASession", 4, 17), new MethodPointer("init", 5, 0), new MethodPointer("reinit", 5, 1), new MethodPointer("updateDataSource", 5, 2), new MethodPointer("removeFromDataSource", 5, 3), new MethodPointer("sameBaseObject", 5, 4), new MethodPointer("useSimpleDiff", 5, 5), new MethodPointer("getObjectMods", 5, 6), new MethodPointer("applyDiffs", 5, 7), new MethodPointer("initialize", 6, 0), new MethodPointer("reinitialize", 6, 1), new MethodPointer("revert", 6, 2), new MethodPointer("commit", 6, 3), new MethodPointer("remove", 6, 4), new MethodPointer("getRemoveWarning", 6, 5), new MethodPointer("isCreating", 6, 6), new MethodPointer("isModified", 6, 7), new MethodPointer("setName", 6, 8), new MethodPointer("getName", 6, 9), new MethodPointer("sameDataSourceObject", 6, 10), new MethodPointer("cleanUp", 6, 11)};
    }

    /**
     * Returns the object every dispatcher calls into; because it is this instance, the calls land
     * on the subclass's implementations.
     */
    public VbolMasterGroup _this() {
        return this;
    }

    /**
     * Method 21 of interface 0: one VbolRepObject is read from input and passed here.
     */
    public abstract void addRepObject(VbolRepObject repObject) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Method 14 of interface 0, taking a single boolean from the stream.
     */
    public abstract void applyAdminRequests(boolean flag) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Method 7 of interface 5; its arguments are decoded by _VboObjectImplBase, not by this class.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * Method 13 of interface 0.
     */
    public abstract void applyRemoteRequests(String site) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Method 11 of interface 6, decoded by _ServerObjectImplBase.
     */
    public abstract void cleanUp();

    /**
     * Method 3 of interface 6; it declares the ServerObject exceptions, not the Vbo variants that
     * updateDataSource declares.
     */
    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Method 1 of interface 0, and the only master-group operation whose failure is reported as
     * VboDataSourceUpdateException.
     */
    public abstract void deleteMasterGroup(boolean firstFlag, boolean secondFlag) throws VboDataSourceUpdateException;

    public abstract String doLOBTest() throws VdbSQLException, VdbLostConnectionException;

    public abstract void doPLSQL(String plsql) throws VdbSQLException, VdbLostConnectionException;

    public abstract void doValidate() throws VboValidateException;

    /**
     * Method 22 of interface 0; sites arrives as a string sequence after the DDL text.
     */
    public abstract void executeDDL(String ddl, String[] sites) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * Method 9 of interface 0; the rep object is read before the support info.
     */
    public abstract void generateReplicationSupport(VbolRepObject repObject, VbolGenSupportInfo info)
            throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

    /**
     * Method 15 of interface 4, decoded by _VboDBObjectImplBase; errorCode is an IntHolder, the
     * holder type for an int out value that the implementation fills in.
     */
    public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode) throws VboInitFailureException;

    /**
     * Method 11 of interface 0; its int result is sent as a CORBA long.
     */
    public abstract int getAdminReqErrorCount() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Method 12 of interface 0; the array is written with AdminRequestSeqHelper.
     */
    public abstract VbolAdminRequest[] getAdminRequests() throws VdbSQLException, VdbLostConnectionException;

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

    /**
     * Method 0 of interface 0.
     */
    public abstract boolean getIsMasterDef() throws VboInsufficientInitException;

    public abstract boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException,
            VboInsufficientInitException;

    /**
     * Method 2 of interface 0, returned as a wstring.
     */
    public abstract String getLinkQualifier() throws VboInsufficientInitException;

    /**
     * Method 4 of interface 0.
     */
    public abstract String getMasterDefSite() throws VboInsufficientInitException;

    /**
     * Method 6 of interface 0; the sites are the VbolMasterSite type from VbolMasterGroupPackage
     * and are written with MasterSiteSeqHelper.
     */
    public abstract oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] getMasterSites()
            throws VboInsufficientInitException;

    public abstract String getName();

    /**
     * Method 17 of interface 0.
     */
    public abstract int getNumAdminRequests() throws VdbSQLException, VdbLostConnectionException;

    public abstract byte[] getObjectMods();

    public abstract String getObjectName();

    public abstract String getOracleDateFormat();

    public abstract String getRecordedOutput();

    public abstract boolean getRecording();

    public abstract String getRemoveWarning();

    public abstract VbolRepObject[] getRepObjects() throws VboInsufficientInitException;

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getSchemaComment() throws VboInsufficientInitException;

    public abstract String getStatus() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * Method 18 of interface 0.
     */
    public abstract boolean hasMasterDefSiteChanged() throws VboInsufficientInitException;

    public abstract void init(int mode) throws VboInitFailureException;

    public abstract void initialize(int mode) throws InitFailureException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Method 25 of interface 0.
     */
    public abstract boolean isQuiesceRequired() throws VboInsufficientInitException, VdbSQLException,
            VdbLostConnectionException;

    /**
     * Method 19 of interface 0.
     */
    public abstract boolean objectsChanged() throws VdbSQLException, VdbLostConnectionException,
            VboInsufficientInitException;

    /**
     * Method 16 of interface 0.
     */
    public abstract void purgeAllMasterLog() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Called from case 15 of the static dispatcher.
     */
    public abstract void purgeMasterLog(int requestId, String site) throws VdbSQLException, VdbLostConnectionException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    /**
     * Method 8 of interface 0, which reads no arguments.
     */
    public abstract void removeAllMasterSites() throws VboInsufficientInitException;

    public abstract void removeAllObjects() throws VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void setCopyRows(String owner, String name, RepObjType type, boolean copyRows)
            throws VboInsufficientInitException;

    /**
     * Method 23 of interface 0.
     */
    public abstract void setGenerateSupport(boolean generateSupport);

    public abstract void setGroupName(String groupName) throws VboInsufficientInitException;

    /**
     * Method 3 of interface 0, taking one wstring.
     */
    public abstract void setLinkQualifier(String linkQualifier) throws VboInsufficientInitException;

    /**
     * Method 5 of interface 0: the site is read first, then firstFlag and secondFlag.
     */
    public abstract void setMasterDefSite(String site, boolean firstFlag, boolean secondFlag) throws VboInsufficientInitException;

    /**
     * Method 7 of interface 0; the array is read with MasterSiteSeqHelper before this is called.
     */
    public abstract void setMasterSites(oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] sites)
            throws VboInsufficientInitException;

    public abstract void setName(String name);

    public abstract void setObjectList(String[] objects);

    public abstract void setObjectName(String name);

    public abstract void setObjectsRemoving(VbolRepObject[] objects) throws VboInsufficientInitException;

    public abstract void setRecording(boolean recording);

    public abstract void setRepObjects(VbolRepObject[] objects) throws VboInsufficientInitException;

    public abstract void setReplicationActive(boolean active) throws VboInsufficientInitException, VdbSQLException,
            VdbLostConnectionException;

    /**
     * Method 24 of interface 0.
     */
    public abstract void setResumeMaster(boolean resumeMaster);

    public abstract void setSchemaComment(String comment) throws VboInsufficientInitException;

    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract void setUseExistingObject(String owner, String name, RepObjType type, boolean useExisting)
            throws VboInsufficientInitException;

    /**
     * Method 20 of interface 0.
     */
    public abstract boolean sitesChanged() throws VdbSQLException, VdbLostConnectionException,
            VboInsufficientInitException;

    /**
     * If the Skeleton's toString throws a CORBA SystemException, a fixed text naming the interface
     * is returned instead, so the exception does not escape.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (SystemException e) {
            return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup";
        }
    }

    /**
     * Method 2 of interface 5, decoded by _VboObjectImplBase.
     */
    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean simpleDiff);

    public abstract int userHasSYSDBAPrivilege();

    /**
     * Method 10 of interface 0; the four flags arrive as four booleans in parameter order, and the
     * returned array is written as a string sequence.
     */
    public abstract String[] validate(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) throws VdbSQLException,
            VdbLostConnectionException;

}
