/*
 * Serves remote calls for a replication-group object on the CORBA server side by turning each
 * incoming method pointer into a call on a concrete subclass. _methods supplies the table of
 * operation names with their interface and method index pairs, and the instance _execute receives
 * a MethodPointer carrying one such pair. Interface 0 is decoded in this class. Indexes 1 to 7 go
 * to the static _execute of the matching ancestor skeleton together with this object, so one
 * servant answers for every interface listed in __ids. The abstract methods are the operations a
 * subclass must implement for those dispatchers to reach.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.MethodPointer;

/**
 * Abstract servant base: a subclass supplies every operation, while this class supplies the
 * index-based dispatch and the repository id list the Skeleton base works with.
 */
public abstract class _VbolSGrpPackageImplBase extends Skeleton implements VbolSGrpPackage {

    protected VbolSGrpPackage _wrapper = null;

    public _VbolSGrpPackageImplBase() {
        super();
    }

    /**
     * The name is handed to the Skeleton constructor unchanged; the no-argument form above leaves
     * naming to the base.
     */
    protected _VbolSGrpPackageImplBase(String s) {
        super(s);
    }

    /**
     * Decodes operation i of interface 0 against wrapper. It returns false when the call finished
     * normally with nothing written, and true after one of the two declared exceptions has been
     * written to out with its helper. So a true result means out holds an exception instead of a
     * return value. Any other index throws MARSHAL.
     */
    public static boolean _execute( VbolSGrpPackage wrapper, int i, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out )
    {
        switch( i ) {
        // generateReplicationSupport takes no arguments and returns void, so on success nothing is
        // read from in and nothing is written to out.
        case 0:     // generateReplicationSupport
        {
            try {

                wrapper.generateReplicationSupport();
                return false;
            } catch( VdbSQLException ex ) {
                // The helper marshals the exception into the reply stream. Exceptions other than
                // these two are not caught here and propagate out of _execute.
                VdbSQLExceptionHelper.write(out, ex);
                return true;
            } catch( VdbLostConnectionException ex ) {
                VdbLostConnectionExceptionHelper.write(out, ex);
                return true;
            }
        }

        // Interface 0 has only one operation, so any method index other than 0 is treated as a
        // malformed request.
        default:
            throw new MARSHAL();
        }
    }

    /**
     * Routes a request by its interface index and then its method index. Example: the table entry
     * ("getStatus", 2, 1) arrives here with interface_id 2 and method_id 1, so the request goes to
     * _VbolRepGrpObjImplBase._execute(this, 1, in, out). That static method then calls getStatus
     * on this servant.
     */
    public boolean _execute( MethodPointer _methodPtr, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out )
    {
        // interface_id values are positions in __ids, with 0 the most-derived interface and 7 the
        // root ServerObject. The switch cases, the second argument of every MethodPointer in
        // _methods, and the order of __ids must therefore stay aligned.
        switch( _methodPtr.interface_id ) {
        case 0: // VbolSGrpPackage
            // Passing _this() hands this same servant to each ancestor dispatcher, so calls
            // decoded there land on the subclass implementations of the abstract methods below.
            return _VbolSGrpPackageImplBase._execute( _this(),
                    _methodPtr.method_id, in, out );
        case 1: // VbolSGrpObj
            return _VbolSGrpObjImplBase._execute( _this(),
                    _methodPtr.method_id, in, out );
        case 2: // VbolRepGrpObj
            return _VbolRepGrpObjImplBase._execute( _this(),
                    _methodPtr.method_id, in, out );
        case 3: // VbolSchemaObject
            return _VbolSchemaObjectImplBase._execute( _this(),
                    _methodPtr.method_id, in, out );
        case 4: // VbolRMBaseObject
            return _VbolRMBaseObjectImplBase._execute( _this(),
                    _methodPtr.method_id, in, out );
        case 5: // VboDBObject
            return _VboDBObjectImplBase._execute( _this(),
                    _methodPtr.method_id, in, out );
        case 6: // VboObject
            return _VboObjectImplBase._execute( _this(),
                    _methodPtr.method_id, in, out );
        case 7: // ServerObject
            return _ServerObjectImplBase._execute( _this(),
                    _methodPtr.method_id, in, out );
        // An interface index outside 0 to 7 matches no entry in __ids and is rejected as a
        // marshalling error.
        default:
            throw new MARSHAL();
        }
    }

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it;
     * every instance reports the same ids.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Builds a new table on every call. Each entry pairs an operation name with an interface index
     * (a position in __ids) and a method index within that interface. The 62 entries cover
     * interface 0 with method 0, interface 2 with methods 0 to 11, interface 3 with 0 to 3,
     * interface 4 with 0 to 6, interface 5 with 0 to 17, interface 6 with 0 to 7, and interface 7
     * with 0 to 11.
     */
    public MethodPointer[] _methods()
    {
        // Each method index must equal the case number that the named interface's static _execute
        // uses for that operation, which for interface 0 is only case 0 above. Renumbering an
        // entry without changing the dispatcher would send the request to the wrong operation.
        MethodPointer[] mp = {
                // oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage.generateReplicationSupport();
                new MethodPointer("generateReplicationSupport", 0, 0),
                // IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj/groupName:1.0
                new MethodPointer("getGroupName", 2, 0),
                // IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj/status:1.0
                new MethodPointer("getStatus", 2, 1),
                // IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj/generationStatus:1.0
                new MethodPointer("getGenerationStatus", 2, 2),
                // IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj/isReplicationActive:1.0
                new MethodPointer("getIsReplicationActive", 2, 3),
                // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.setReplicationActive(boolean);
                new MethodPointer("setReplicationActive", 2, 4),
                // IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj/remark:1.0
                new MethodPointer("getRemark", 2, 5),
                // IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj/remark:1.0
                new MethodPointer("setRemark", 2, 6),
                // IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj/stringType:1.0
                new MethodPointer("getStringType", 2, 7),
                // IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj/type:1.0
                new MethodPointer("getType", 2, 8),
                // IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj/isMasterGroupObject:1.0
                new MethodPointer("getIsMasterGroupObject", 2, 9),
                // IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj/isSnapshotGroupObject:1.0
                new MethodPointer("getIsSnapshotGroupObject", 2, 10),
                // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.isQuiesceRequired(boolean);
                new MethodPointer("isQuiesceRequired", 2, 11),
                // IDL:oracle/sysman/vbo/vbol/VbolSchemaObject/schemaName:1.0
                new MethodPointer("getSchemaName", 3, 0),
                // IDL:oracle/sysman/vbo/vbol/VbolSchemaObject/schemaName:1.0
                new MethodPointer("setSchemaName", 3, 1),
                // IDL:oracle/sysman/vbo/vbol/VbolSchemaObject/objectName:1.0
                new MethodPointer("getObjectName", 3, 2),
                // IDL:oracle/sysman/vbo/vbol/VbolSchemaObject/objectName:1.0
                new MethodPointer("setObjectName", 3, 3),
                // IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject/globalName:1.0
                new MethodPointer("getGlobalName", 4, 0),
                // oracle.sysman.vbo.vbol.VbolRMBaseObject.doPLSQL(java.lang.String);
                new MethodPointer("doPLSQL", 4, 1),
                // oracle.sysman.vbo.vbol.VbolRMBaseObject.doLOBTest();
                new MethodPointer("doLOBTest", 4, 2),
                // IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject/recording:1.0
                new MethodPointer("setRecording", 4, 3),
                // IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject/recording:1.0
                new MethodPointer("getRecording", 4, 4),
                // IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject/recordedOutput:1.0
                new MethodPointer("getRecordedOutput", 4, 5),
                // IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject/oracleDateFormat:1.0
                new MethodPointer("getOracleDateFormat", 4, 6),
                // IDL:oracle/sysman/vbo/VboDBObject/SQLText:1.0
                new MethodPointer("getSQLText", 5, 0),
                // IDL:oracle/sysman/vbo/VboDBObject/definitionText:1.0
                new MethodPointer("getDefinitionText", 5, 1),
                // IDL:oracle/sysman/vbo/VboDBObject/DBName:1.0
                new MethodPointer("getDBName", 5, 2),
                // IDL:oracle/sysman/vbo/VboDBObject/DBUsername:1.0
                new MethodPointer("getDBUsername", 5, 3),
                // IDL:oracle/sysman/vbo/VboDBObject/DBVersion:1.0
                new MethodPointer("getDBVersion", 5, 4),
                // oracle.sysman.vbo.VboDBObject.compareDBVersionTo(java.lang.String);
                new MethodPointer("compareDBVersionTo", 5, 5),
                // oracle.sysman.vbo.VboDBObject.getDBProductOption(java.lang.String);
                new MethodPointer("getDBProductOption", 5, 6),
                // oracle.sysman.vbo.VboDBObject.setObjectList(java.lang.String[]);
                new MethodPointer("setObjectList", 5, 7),
                // IDL:oracle/sysman/vbo/VboDBObject/batchUpdateMode:1.0
                new MethodPointer("isBatchUpdateMode", 5, 8),
                // oracle.sysman.vbo.VboDBObject.executeQuery(java.lang.String);
                new MethodPointer("executeQuery", 5, 9),
                // oracle.sysman.vbo.VboDBObject.executeQueryWithBinds(java.lang.String,java.lang.String[]);
                new MethodPointer("executeQueryWithBinds", 5, 10),
                // oracle.sysman.vbo.VboDBObject.doValidate();
                new MethodPointer("doValidate", 5, 11),
                // oracle.sysman.vbo.VboDBObject.isOptionSupported(short);
                new MethodPointer("isOptionSupported", 5, 12),
                // oracle.sysman.vbo.VboDBObject.userHasSYSDBAPrivilege();
                new MethodPointer("userHasSYSDBAPrivilege", 5, 13),
                // oracle.sysman.vbo.VboDBObject.hasAdditionalDbappsPrivs();
                new MethodPointer("hasAdditionalDbappsPrivs", 5, 14),
                // oracle.sysman.vbo.VboDBObject.generateReport(int,int,java.lang.String,org.omg.CORBA.IntHolder);
                new MethodPointer("generateReport", 5, 15),
                // oracle.sysman.vbo.VboDBObject.setSession(oracle.sysman.vbo.VboServer,oracle.sysman.vdb.VdbCORBASession);
                new MethodPointer("setSession", 5, 16),
                // IDL:oracle/sysman/vbo/VboDBObject/CORBASession:1.0
                new MethodPointer("getCORBASession", 5, 17),
                // oracle.sysman.vbo.VboObject.init(int);
                new MethodPointer("init", 6, 0),
                // oracle.sysman.vbo.VboObject.reinit();
                new MethodPointer("reinit", 6, 1),
                // oracle.sysman.vbo.VboObject.updateDataSource(boolean);
                new MethodPointer("updateDataSource", 6, 2),
                // oracle.sysman.vbo.VboObject.removeFromDataSource();
                new MethodPointer("removeFromDataSource", 6, 3),
                // oracle.sysman.vbo.VboObject.sameBaseObject(oracle.sysman.vbo.VboObject);
                new MethodPointer("sameBaseObject", 6, 4),
                // oracle.sysman.vbo.VboObject.useSimpleDiff(boolean);
                new MethodPointer("useSimpleDiff", 6, 5),
                // oracle.sysman.vbo.VboObject.getObjectMods();
                new MethodPointer("getObjectMods", 6, 6),
                // oracle.sysman.vbo.VboObject.applyDiffs(byte[]);
                new MethodPointer("applyDiffs", 6, 7),
                // oracle.sysman.emSDK.adminObj.server.ServerObject.initialize(int);
                new MethodPointer("initialize", 7, 0),
                // oracle.sysman.emSDK.adminObj.server.ServerObject.reinitialize();
                new MethodPointer("reinitialize", 7, 1),
                // oracle.sysman.emSDK.adminObj.server.ServerObject.revert();
                new MethodPointer("revert", 7, 2),
                // oracle.sysman.emSDK.adminObj.server.ServerObject.commit(boolean);
                new MethodPointer("commit", 7, 3),
                // oracle.sysman.emSDK.adminObj.server.ServerObject.remove();
                new MethodPointer("remove", 7, 4),
                // IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/removeWarning:1.0
                new MethodPointer("getRemoveWarning", 7, 5),
                // IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/creating:1.0
                new MethodPointer("isCreating", 7, 6),
                // IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/modified:1.0
                new MethodPointer("isModified", 7, 7),
                // oracle.sysman.emSDK.adminObj.server.ServerObject.setName(java.lang.String);
                new MethodPointer("setName", 7, 8),
                // IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/name:1.0
                new MethodPointer("getName", 7, 9),
                // oracle.sysman.emSDK.adminObj.server.ServerObject.sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject);
                new MethodPointer("sameDataSourceObject", 7, 10),
                // oracle.sysman.emSDK.adminObj.server.ServerObject.cleanUp();
                new MethodPointer("cleanUp", 7, 11),
        };

        // Each abstract method declared below has exactly one entry in this table, matched by
        // name.
        return mp;
    }

    /**
     * Typed as VbolSGrpPackage so the dispatch in _execute can pass it to each ancestor
     * dispatcher. It always returns this object itself.
     */
    public VbolSGrpPackage _this()
    {
        return this;
    }

    /**
     * Uses the base description when available and otherwise falls back to a fixed label, so a
     * SystemException thrown by the base does not escape toString.
     */
    public String toString()
    {
        try {
            return super.toString();
        } catch( SystemException ex ) {
            // not yet bound to an ORB
            return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage";
        }
    }

    /**
     * The VboObject operations that declare checked exceptions are grouped here. They match table
     * entries 0, 1, 2, 3 and 7 of interface 6, and their remaining siblings appear further down.
     */
    public abstract void init(int validMask) throws VboInitFailureException;

    public abstract void reinit( ) throws VboInitFailureException;

    public abstract void updateDataSource(boolean doit) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void removeFromDataSource( ) throws VboDataSourceUpdateException;

    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * Declares exactly the two exceptions that case 0 of the static _execute catches. Adding
     * another checked exception here would also need a matching catch and helper write there, or
     * the dispatch would no longer compile.
     */
    public abstract void generateReplicationSupport() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    /**
     * The operations from here down follow the order of the _methods table. Interface 2 entries
     * come first, then interfaces 3, 4 and 5, and finally the remainder of interface 6 and
     * interface 7.
     */
    public abstract java.lang.String getGroupName();
    public abstract java.lang.String getStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract java.lang.String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setReplicationActive(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    /**
     * getRemark and setRemark are the read and write sides of one attribute, registered as method
     * indexes 5 and 6 of interface 2.
     */
    public abstract java.lang.String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void setRemark(java.lang.String remark) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract boolean getIsMasterGroupObject();
    public abstract boolean getIsSnapshotGroupObject();
    public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    /**
     * Schema and object name each have a getter and setter pair, registered as indexes 0 to 3 of
     * interface 3.
     */
    public abstract java.lang.String getSchemaName();
    public abstract void setSchemaName(java.lang.String name);
    public abstract java.lang.String getObjectName();
    public abstract void setObjectName(java.lang.String name);
    public abstract java.lang.String getGlobalName() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract void doPLSQL(java.lang.String plsql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract java.lang.String doLOBTest() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    /**
     * setRecording and getRecording share the recording attribute and sit at indexes 3 and 4 of
     * interface 4. getRecordedOutput, at index 5, is the read-only attribute next to them.
     */
    public abstract void setRecording(boolean info);
    public abstract boolean getRecording();
    public abstract java.lang.String getRecordedOutput();
    public abstract java.lang.String getOracleDateFormat();
    public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String getDBName();
    public abstract java.lang.String getDBUsername();
    public abstract java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract int compareDBVersionTo(java.lang.String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract boolean getDBProductOption(java.lang.String productOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract void setObjectList(java.lang.String[] objectList);
    public abstract boolean isBatchUpdateMode();
    /**
     * Both query operations return rows as a two-dimensional string array. The bind form takes its
     * bind values as a separate string array, registered as index 10 of interface 5.
     */
    public abstract java.lang.String[][] executeQuery(java.lang.String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] info) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
    public abstract boolean isOptionSupported(short optionType) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract int userHasSYSDBAPrivilege();
    public abstract boolean hasAdditionalDbappsPrivs();
    /**
     * errorCode is a CORBA IntHolder, the standard Java mapping for an out or inout integer
     * parameter. The implementation reports its code through errorCode.value alongside the
     * returned string.
     */
    public abstract java.lang.String generateReport(int isColumnsPresent, int formatOption, java.lang.String ddl, org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException;
    /**
     * setSession and getCORBASession are indexes 16 and 17 of interface 5. getCORBASession
     * declares SessionNotFoundException for the case where no session is available.
     */
    public abstract void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession sess);
    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
    /**
     * These three complete the interface 6 entries at indexes 4, 5 and 6. getObjectMods and
     * applyDiffs (index 7) both exchange changes as byte arrays.
     */
    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj);
    public abstract void useSimpleDiff(boolean val);
    public abstract byte[] getObjectMods();
    /**
     * The ServerObject operations occupy indexes 0 to 11 of interface 7, in this same order.
     */
    public abstract void initialize(int value) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract void revert();
    public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
    public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
    public abstract java.lang.String getRemoveWarning();
    public abstract boolean isCreating();
    public abstract boolean isModified();
    public abstract void setName(java.lang.String name);
    public abstract java.lang.String getName();
    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject srv);
    public abstract void cleanUp();

    /**
     * The order is significant: position i is the repository id for interface_id i in the instance
     * _execute and in every MethodPointer. The list runs from the most-derived interface at 0 to
     * the root at 7, and _ids returns this array directly.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpPackage:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };
}
