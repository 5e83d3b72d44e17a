/*
 * Serves remote calls for the VbolMasterRepProcedure interface through the vbroker Skeleton base.
 * The broker takes an incoming request, looks it up in the table built by _methods, and passes the
 * resulting pointer to the instance _execute. That method routes the request by interface index:
 * index 0 goes to this class's own static dispatcher, and indexes 1 to 7 go to the ancestor
 * skeletons' static dispatchers, each receiving this object as its servant. The three tables must
 * agree by position: __ids, the switch in the instance _execute, and the interface numbers in
 * _methods. A concrete subclass supplies every abstract operation.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Because the class implements VbolMasterRepProcedure, _this() can return the skeleton itself as
 * the servant passed to every dispatcher below.
 */
public abstract class _VbolMasterRepProcedureImplBase extends Skeleton implements VbolMasterRepProcedure {
    protected VbolMasterRepProcedure _wrapper = null;
    /**
     * Repository IDs run from the most derived interface to the most basic. Each position is the
     * interface index used by the instance _execute switch and by the second argument of every
     * MethodPointer in _methods, so reordering this array breaks the routing.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepProcedure:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    public _VbolMasterRepProcedureImplBase() {
    }

    /**
     * The name is passed unchanged to the Skeleton constructor; the no-argument constructor above
     * leaves that choice to the base class.
     */
    protected _VbolMasterRepProcedureImplBase(String poaName) {
        super(poaName);
    }

    /**
    Execute the method identified by methodIndex on the servantObject of
    VbolMasterRepProcedure type.
    
    @param servantObject the servant object to invoke.
    @param methodIndex   the method id index.
    @param in            the stream containing in args.
    @param out           the stream where return and out args go.
    @return returns true if system/user ex. needs to be thrown.
    @exception MARSHAL org.omg.CORBA.MARSHAL is thrown when an unknown
    method id is passed.
     */
    public static boolean _execute(VbolMasterRepProcedure servantObject, int methodIndex, InputStream in,
            OutputStream out) {

        // Returning false means the call completed normally; because the operation is void,
        // nothing is written to out. Returning true means out already holds a marshalled user
        // exception.
        try {
            // Only index 0 is defined by this interface itself; operations inherited from
            // ancestors never reach this switch, because the instance _execute sends them
            // elsewhere by interface index.
            switch (methodIndex) {
            case 0:
                // The single argument is decoded as a wide string from the request stream before
                // the servant call, so its encoding must match what clients send for this
                // operation.
                servantObject.generateReplicationSupport(in.read_wstring());
                return false;

            default:
                // An unknown index raises MARSHAL. The catch blocks below handle only the two Vdb
                // exceptions, so this escapes to the caller.
                throw new MARSHAL();
            }
        } catch (VdbSQLException e) {
            // The helper serializes the exception into the reply stream. Returning true tells the
            // caller the reply carries a user exception, not a normal result.
            VdbSQLExceptionHelper.write(out, e);
            return true;
        } catch (VdbLostConnectionException e) {
            VdbLostConnectionExceptionHelper.write(out, e);
            return true;
        }
    }

    /**
     * The broker supplies m from the _methods table. interface_id picks the skeleton and method_id
     * is passed through unchanged. Example: a call to setRemark carries pointer (2, 6), so case 2
     * hands index 6 and this servant to the static _execute of _VbolRepGrpObjImplBase. For these
     * calls to compile, _this() must be assignable to each ancestor interface type.
     */
    public boolean _execute(MethodPointer m, InputStream in, OutputStream out) {
        switch (m.interface_id) {
        case 0:
            return _execute(_this(), m.method_id, in, out);
        case 1:
            return oracle.sysman.vbo.vbol.repmgr._VbolMGrpObjImplBase._execute(_this(), m.method_id, in, out);
        case 2:
            return oracle.sysman.vbo.vbol.repmgr._VbolRepGrpObjImplBase._execute(_this(), m.method_id, in, out);
        case 3:
            return oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase._execute(_this(), m.method_id, in, out);
        case 4:
            return oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase._execute(_this(), m.method_id, in, out);
        case 5:
            return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), m.method_id, in, out);
        case 6:
            return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), m.method_id, in, out);
        case 7:
            return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), m.method_id, in, out);
        default:
            // An interface index outside 0 to 7 has no entry in __ids and raises MARSHAL.
            throw new MARSHAL();
        }
    }

    /**
     * Returns the shared static array itself rather than a copy, so a change by any caller is seen
     * by every instance.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Builds a new array on each call. Each entry holds an operation name, the interface index
     * (its position in __ids) and the method index inside that interface's dispatcher, counting
     * from 0 per interface. Example: getIsMasterDef is (1, 0), so it reaches index 0 of the
     * VbolMGrpObj dispatcher. Adding an operation needs an entry here and a matching case in the
     * static dispatcher for that interface.
     */
    public MethodPointer[] _methods() {
        return new MethodPointer[] { new MethodPointer("generateReplicationSupport", 0, 0),
                new MethodPointer("getIsMasterDef", 1, 0), new MethodPointer("setAlterDDLText", 1, 1),
                new MethodPointer("clearAlterDDLText", 1, 2), new MethodPointer("getGroupName", 2, 0),
                new MethodPointer("getStatus", 2, 1), new MethodPointer("getGenerationStatus", 2, 2),
                new MethodPointer("getIsReplicationActive", 2, 3), new MethodPointer("setReplicationActive", 2, 4),
                new MethodPointer("getRemark", 2, 5), new MethodPointer("setRemark", 2, 6),
                new MethodPointer("getStringType", 2, 7), new MethodPointer("getType", 2, 8),
                new MethodPointer("getIsMasterGroupObject", 2, 9), new MethodPointer("getIsSnapshotGroupObject", 2, 10),
                new MethodPointer("isQuiesceRequired", 2, 11), new MethodPointer("getSchemaName", 3, 0),
                new MethodPointer("setSchemaName", 3, 1), new MethodPointer("getObjectName", 3, 2),
                new MethodPointer("setObjectName", 3, 3), new MethodPointer("getGlobalName", 4, 0),
                new MethodPointer("doPLSQL", 4, 1), new MethodPointer("doLOBTest", 4, 2),
                new MethodPointer("setRecording", 4, 3), new MethodPointer("getRecording", 4, 4),
                new MethodPointer("getRecordedOutput", 4, 5), new MethodPointer("getOracleDateFormat", 4, 6),
                new MethodPointer("getSQLText", 5, 0), new MethodPointer("getDefinitionText", 5, 1),
                new MethodPointer("getDBName", 5, 2), new MethodPointer("getDBUsername", 5, 3),
                new MethodPointer("getDBVersion", 5, 4), new MethodPointer("compareDBVersionTo", 5, 5),
                new MethodPointer("getDBProductOption", 5, 6), new MethodPointer("setObjectList", 5, 7),
                new MethodPointer("isBatchUpdateMode", 5, 8), new MethodPointer("executeQuery", 5, 9),
                new MethodPointer("executeQueryWithBinds", 5, 10), new MethodPointer("doValidate", 5, 11),
                new MethodPointer("isOptionSupported", 5, 12), new MethodPointer("userHasSYSDBAPrivilege", 5, 13),
                new MethodPointer("hasAdditionalDbappsPrivs", 5, 14), new MethodPointer("generateReport", 5, 15),
                new MethodPointer("setSession", 5, 16), new MethodPointer("getCORBASession", 5, 17),
                new MethodPointer("init", 6, 0), new MethodPointer("reinit", 6, 1),
                new MethodPointer("updateDataSource", 6, 2), new MethodPointer("removeFromDataSource", 6, 3),
                new MethodPointer("sameBaseObject", 6, 4), new MethodPointer("useSimpleDiff", 6, 5),
                new MethodPointer("getObjectMods", 6, 6), new MethodPointer("applyDiffs", 6, 7),
                new MethodPointer("initialize", 7, 0), new MethodPointer("reinitialize", 7, 1),
                new MethodPointer("revert", 7, 2), new MethodPointer("commit", 7, 3), new MethodPointer("remove", 7, 4),
                new MethodPointer("getRemoveWarning", 7, 5), new MethodPointer("isCreating", 7, 6),
                new MethodPointer("isModified", 7, 7), new MethodPointer("setName", 7, 8),
                new MethodPointer("getName", 7, 9), new MethodPointer("sameDataSourceObject", 7, 10),
                new MethodPointer("cleanUp", 7, 11) };
    }

    /**
     * Every dispatch uses this object as the servant, so an implementation's overrides of the
     * abstract methods receive all remote calls.
     */
    public VbolMasterRepProcedure _this() {
        return this;
    }

    public String toString() {
        // If the base implementation raises a CORBA SystemException, a fixed description is
        // returned instead, so that exception never escapes from printing the object.
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException ex) {
            return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure";
        }
    }

    /**
     * This is the only operation decoded here, as pointer (0, 0). Its two checked exceptions are
     * exactly the two that the static _execute turns into user-exception replies.
     */
    public abstract void generateReplicationSupport(String text) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * This and the remaining abstract methods come from the ancestor interfaces listed in __ids.
     * Each one is reached through the matching ancestor skeleton's dispatcher, at the pointer
     * given for its name in _methods.
     */
    public abstract boolean getIsMasterDef() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setAlterDDLText(String alterOrCreate) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void clearAlterDDLText() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String getGroupName();

    public abstract String getStatus() throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setReplicationActive(boolean replicationActive)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setRemark(String remark) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * The return type is declared in the VbolRepGrpObjPackage nested package; this is pointer (2,
     * 8) in the table.
     */
    public abstract oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType()
            throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean getIsMasterGroupObject();

    public abstract boolean getIsSnapshotGroupObject();

    /**
     * This is pointer (2, 11), the last of the interface 2 operations; the flag is passed through
     * as received by that dispatcher.
     */
    public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String getSchemaName();

    public abstract void setSchemaName(String schemaName);

    public abstract String getObjectName();

    public abstract void setObjectName(String objectName);

    public abstract String getGlobalName() throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * This is pointer (4, 1), dispatched by the VbolRMBaseObject skeleton.
     */
    public abstract void doPLSQL(String plsql) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String doLOBTest() throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void setRecording(boolean recording);

    public abstract boolean getRecording();

    public abstract String getRecordedOutput();

    public abstract String getOracleDateFormat();

    public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String getDBName();

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract boolean getDBProductOption(String option_name) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * This is pointer (5, 7) in the VboDBObject group, which runs from index 0 to 17.
     */
    public abstract void setObjectList(String[] objectList);

    public abstract boolean isBatchUpdateMode();

    public abstract String[][] executeQuery(String sqlString) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String sqlString, String[] binds)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;

    public abstract boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract int userHasSYSDBAPrivilege();

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * The IntHolder is a CORBA out-parameter holder: the implementation places an int in it,
     * besides returning the report string. This is pointer (5, 15).
     */
    public abstract String generateReport(int reportId, int option, String reportName, org.omg.CORBA.IntHolder lengthInChars)
            throws oracle.sysman.vbo.VboInitFailureException;

    /**
     * Declared with VboServer and VdbCORBASession parameters, the types imported at the top of
     * this file. This is pointer (5, 16).
     */
    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract VdbCORBASession getCORBASession()
            throws oracle.sysman.vbo.SessionNotFoundException;

    /**
     * Starts the VboObject group at pointer (6, 0); init and reinit declare
     * VboInitFailureException.
     */
    public abstract void init(int initFlags) throws oracle.sysman.vbo.VboInitFailureException;

    public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;

    public abstract void updateDataSource(boolean update) throws oracle.sysman.vbo.VboValidateException,
            oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(VboObject object);

    public abstract void useSimpleDiff(boolean flag);

    public abstract byte[] getObjectMods();

    /**
     * Takes and returns raw bytes; this is pointer (6, 7), the last entry of the VboObject group.
     */
    public abstract byte[] applyDiffs(byte[] blob) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Starts the ServerObject group at pointer (7, 0). Its exceptions are the adminObj server
     * types, not the vbo ones.
     */
    public abstract void initialize(int flags)
            throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void reinitialize()
            throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void revert();

    /**
     * This is pointer (7, 3); the three declared exceptions are all from the adminObj server
     * package.
     */
    public abstract void commit(boolean validate)
            throws oracle.sysman.emSDK.adminObj.server.ValidateException,
            oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
            oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

    public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

    public abstract String getRemoveWarning();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void setName(String newName);

    public abstract String getName();

    public abstract boolean sameDataSourceObject(ServerObject object);

    /**
     * This is pointer (7, 11), the final entry in the _methods table.
     */
    public abstract void cleanUp();

}
