/*
 * Server-side CORBA skeleton for the VbosLobDSIX interface, built on the VisiBroker Skeleton
 * class. A request arrives as a MethodPointer holding an interface id and a method id. The
 * instance _execute picks the dispatcher for that interface: the id is an index into __ids, where
 * 0 is this interface and 1 to 5 are the interfaces it inherits. The chosen dispatcher reads
 * arguments, calls the servant returned by _this(), and writes the result. A concrete subclass
 * provides every abstract operation, and _methods links each operation name to the id pair that
 * the dispatchers switch on.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract, so a servant must subclass it and implement every operation. It is also the
 * VbosLobDSIX object that the dispatchers pass to each base interface's static _execute.
 */
public abstract class _VbosLobDSIXImplBase
        extends com.inprise.vbroker.CORBA.portable.Skeleton
        implements VbosLobDSIX {
    protected VbosLobDSIX _wrapper = null;

    /**
     * Repository ids, most derived first. The position of each id is the interface_id used by the
     * instance _execute and by _methods: index 3 is the VboDBObject id, and pointers such as
     * ("getDBName", 3, 2) are sent to _VboDBObjectImplBase. Reordering this array without changing
     * those numbers would send requests to the wrong dispatcher.
     */
    static private String[] __ids = {
            "IDL:oracle/sysman/vbo/vbos/VbosLobDSIX:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
    };

    /**
     * Each abstract operation below matches one entry in _methods. The table puts applyDiffs in
     * interface 4, so a request for it goes to _VboObjectImplBase._execute with method id 7, not
     * to the switch in this class.
     */
    public abstract byte[] applyDiffs(byte[] changes) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int availStorageParams();

    public abstract void cleanUp();

    /**
     * Listed as (3, 5), so it is routed through the VboDBObject dispatcher. Its declared failures
     * are the vdb SQL and lost-connection exceptions, as with the other database query operations.
     */
    public abstract int compareDBVersionTo(String desiredVersion) throws
            oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
            VdbLostConnectionException;

    /**
     * Listed as (5, 3) under ServerObject. It throws the emSDK server exception types, not the vbo
     * ones used by the storage accessors.
     */
    public abstract void commit(boolean validate) throws
            oracle.sysman.emSDK.adminObj.server.ValidateException,
            oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
            oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

    public abstract void doValidate() throws
            oracle.sysman.vbo.VboValidateException;

    public abstract String[][] executeQuery(String query) throws
            oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
            VdbLostConnectionException;


    /**
     * Listed as (3, 10). The binds array travels as a CORBA string sequence next to the statement,
     * and the result has the same String[][] shape as executeQuery.
     */
    public abstract String[][] executeQueryWithBinds(String
                                                             statement, String[] binds) throws
            oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
            VdbLostConnectionException;

    /**
     * errorCode is an org.omg.CORBA.IntHolder, the standard holder for a CORBA out or inout long.
     * The implementation returns a second result by setting its value field as well as returning
     * the report string. Listed as (3, 15).
     */
    public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorCode) throws
            oracle.sysman.vbo.VboInitFailureException;

    public abstract String getBufferPool() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Listed as (3, 17), right after setSession at (3, 16). The table pairs the session setter and
     * getter within the VboDBObject interface.
     */
    public abstract VdbCORBASession getCORBASession() throws
            oracle.sysman.vbo.SessionNotFoundException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws
            oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
            VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws
            oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
            VdbLostConnectionException;

    public abstract String getDefinitionText() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getDefaultMaxExtentValue() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getDegree() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean getForceRebuild();

    public abstract int getFreeListGroups() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getFreeLists() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getIniExtent() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getIniExtentUnit() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getIniTrans() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getInstances() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Listed as (1, 52), so it belongs to the VbosStorage group and reaches
     * _VbosStorageImplBase._execute with method id 52, even though it sits among the getters here.
     */
    public abstract String[] getListOfMatchingAttributesIDL(String objectType, String SQLStatement, int condition, boolean keepStatementOpen, boolean retObjInWhere);

    public abstract byte[] getObjectMods();

    public abstract String getObjectName();

    public abstract boolean getOverrideDefaultLogging();

    public abstract String getName();

    public abstract int getMaxExtent() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getMaxTrans() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getMinExtent() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getNextExtent() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getNextExtentUnit() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getPctFree() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getPctIncrease() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getPctUsed() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract int getPrefixLen() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String getRemoveWarning();

    public abstract String getSQLText() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String getSchemaName();

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * init is (4, 0) under VboObject, and initialize is (5, 0) under ServerObject. The two arrive
     * through different dispatchers and declare different failure exceptions, so an implementation
     * must provide both.
     */
    public abstract void init(int validMask) throws
            oracle.sysman.vbo.VboInitFailureException;

    public abstract void initialize(int initLevel) throws
            oracle.sysman.emSDK.adminObj.server.InitFailureException;

    /**
     * The only operation that VbosLobDSIX declares itself. It is the single (0, 0) entry in
     * _methods and the single case handled by the static _execute below.
     */
    public abstract boolean isIndex();

    public abstract boolean isPartitioned() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCache() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isCompressionChanged() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isCompressionEnabled() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isCreating();

    public abstract boolean isDegreeDefault() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isInstancesDefault() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isLogging() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isMaxExtentUnlimited() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isModified();

    public abstract boolean isMonitoring() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * An IDL short maps to a Java short, so option is passed through at that width. Listed as (3,
     * 12).
     */
    public abstract boolean isOptionSupported(short option) throws
            oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
            VdbLostConnectionException;

    public abstract boolean isParallel() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isPrefixLenDefault() throws
            oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * The VboObject counterpart (4, 1) of reinitialize, which is ServerObject's (5, 1). The same
     * pairing pattern applies to init and initialize.
     */
    public abstract void reinit() throws
            oracle.sysman.vbo.VboInitFailureException;

    public abstract void reinitialize() throws
            oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void remove() throws
            oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

    public abstract void removeFromDataSource() throws
            oracle.sysman.vbo.VboDataSourceUpdateException;

    public abstract void revert();

    /**
     * sameBaseObject takes a VboObject and is listed as (4, 4). sameDataSourceObject takes a
     * ServerObject and is listed as (5, 10). Each one compares within its own interface's type.
     */
    public abstract boolean sameBaseObject(VboObject obj);

    public abstract boolean sameDataSourceObject(ServerObject serverObject);

    public abstract void setBufferPool(String BufferPool) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setCache(boolean isCache) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setCacheEnable(boolean enabled);

    public abstract void setCompressionChanged(boolean compressionChanged) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setCompressionEnabled(boolean
                                                       compressionEnabled) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setDegree(int newDegree) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setDegreeDefault(boolean degreeDefault) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setForceRebuild(boolean forceRebuild);

    public abstract void setFreeListGroups(int newFreeListGroups) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setFreeLists(int newFreeLists) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setIniExtent(int scalar) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setIniExtentUnit(int unit) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setIniTrans(int newIniTrans) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setInstances(int newInstances) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setInstancesDefault(boolean instancesDefault) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setLogging(boolean isLogging) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setLoggingEnable(boolean enabled);

    public abstract void setMaxExtent(int scalar) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setMaxExtentUnlimited(boolean isUnlimited) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setMaxTrans(int newMaxTrans) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setMinExtent(int scalar) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setMonitoring(boolean isMonitoring) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setMonitoringEnable(boolean enabled);

    public abstract void setName(String newName);

    public abstract void setNextExtent(int scalar) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setNextExtentUnit(int unit) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setObjectList(String[] list);

    public abstract void setObjectName(String objectName);

    public abstract void setOverrideDefaultLogging(boolean OverrideDefaultLogging);

    public abstract void setParallel(boolean isParallel) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setParallelEnable(boolean enabled);

    public abstract void setPctFree(int newPctFree) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setPctIncrease(int newPctIncrease) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setPctUsed(int newPctUsed) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setPrefixLen(int prefixLen) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setPrefixLenDefault(boolean prefixLenDefault) throws
            oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setSchemaName(String schemaName);

    /**
     * Listed as (3, 16). It takes the server and session together, so a caller sets both in one
     * remote call.
     */
    public abstract void setSession(VboServer server, VdbCORBASession sess);

    public abstract void updateDataSource(boolean override) throws
            oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.
            VboDataSourceUpdateException, oracle.sysman.vbo.
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean useSimpleDiff);

    /**
     * Returns an int, not a boolean, unlike hasAdditionalDbappsPrivs. Listed as (3, 13).
     */
    public abstract int userHasSYSDBAPrivilege();

    /**
     * Dispatcher for operations declared directly on VbosLobDSIX. It is static so that the
     * skeletons of derived interfaces can call it with their own servant. _is is not read because
     * isIndex takes no arguments.
     */
    public static boolean _execute(VbosLobDSIX obj, int method_id,
                                   InputStream _is, OutputStream _os) {
        // method_id comes from the second field of a MethodPointer whose interface_id is 0. The
        // table has only ("isIndex", 0, 0), so 0 is the only value expected here.
        switch (method_id) {
            case 0:
                // public abstract boolean isIndex();
                boolean __result73 = obj.isIndex();
                // Marshals the boolean result into the reply stream. A caller unmarshals it with
                // the matching read_boolean.
                _os.write_boolean(__result73);
                break;
            default:
                // An unknown method id raises a CORBA MARSHAL system exception, which the ORB
                // reports to the client rather than letting the request fail silently.
                throw new org.omg.CORBA.MARSHAL();
        }
        // Reached only after the reply has been written, because the default branch throws. For
        // interface 0, the instance _execute returns this value unchanged to the Skeleton.
        return false;
    }

    /**
     * Entry point the Skeleton uses for each incoming request. Example: a call to getDegree maps
     * through _methods to (1, 44). It takes case 1 and reaches _VbosStorageImplBase._execute with
     * method id 44.
     */
    public boolean _execute(MethodPointer __method_pointer, InputStream _is,
                            OutputStream _os) {
        // The case numbers must match the positions in __ids and the interface_id values in
        // _methods. An id outside 0 to 5 ends in MARSHAL.
        switch (__method_pointer.interface_id) {
            case 0:
                // Passes _this() rather than this, so every base dispatcher invokes the servant
                // through the VbosLobDSIX reference that _this supplies.
                return _execute(_this(), __method_pointer.method_id, _is, _os);
            case 1:
                // Storage operations have method ids 0 to 65 in the table. This base class does
                // not check them; it forwards them as they are.
                return _VbosStorageImplBase._execute(_this(),
                        __method_pointer.method_id, _is, _os);
            case 2:
                return _VbosSchemaObjectImplBase._execute(_this(),
                        __method_pointer.method_id, _is, _os);
            case 3:
                // Base interfaces in other packages are reached by fully qualified names, because
                // only classes from this package and the imported types are in scope.
                return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),
                        __method_pointer.method_id, _is, _os);
            case 4:
                return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),
                        __method_pointer.method_id, _is, _os);
            case 5:
                // ServerObject is the root interface, last in __ids. Its entries in _methods
                // (initialize through cleanUp) carry interface id 5.
                return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),
                        __method_pointer.method_id, _is, _os);
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Creates an unnamed skeleton. Any object name comes from the Skeleton superclass default.
     */
    public _VbosLobDSIXImplBase() {
        super();
    }

    /**
     * Protected, so only subclasses can supply instance_name, which is passed to the Skeleton
     * constructor.
     */
    protected _VbosLobDSIXImplBase(String instance_name) {
        super(instance_name);
    }

    /**
     * Returns the single static array shared by all instances, so every servant of this class
     * reports the same repository ids in the same order.
     */
    public String[] _ids() {
        return __ids;
    }

    //-----------------------------------------------------------------------
    //  MethodPointers for the methods supported by this class:
    //-----------------------------------------------------------------------

    public MethodPointer[] _methods() {
        // A new array is built on each call. The entries are grouped by interface id and numbered
        // from 0 within each group. Each (interface_id, method_id) pair must match a case in the
        // dispatcher for that interface, as ("isIndex", 0, 0) matches case 0 of the static
        // _execute above.
        return new MethodPointer[]{
                new MethodPointer("isIndex", 0, 0),
                new MethodPointer("availStorageParams", 1, 0),
                new MethodPointer("isPartitioned", 1, 1),
                new MethodPointer("getIniExtent", 1, 2),
                new MethodPointer("setIniExtent", 1, 3),
                new MethodPointer("getIniExtentUnit", 1, 4),
                new MethodPointer("setIniExtentUnit", 1, 5),
                new MethodPointer("getNextExtent", 1, 6),
                new MethodPointer("setNextExtent", 1, 7),
                new MethodPointer("getNextExtentUnit", 1, 8),
                new MethodPointer("setNextExtentUnit", 1, 9),
                new MethodPointer("getPctIncrease", 1, 10),
                new MethodPointer("setPctIncrease", 1, 11),
                new MethodPointer("getMinExtent", 1, 12),
                new MethodPointer("setMinExtent", 1, 13),
                new MethodPointer("isMaxExtentUnlimited", 1, 14),
                new MethodPointer("setMaxExtentUnlimited", 1, 15),
                new MethodPointer("getMaxExtent", 1, 16),
                new MethodPointer("setMaxExtent", 1, 17),
                new MethodPointer("getPctFree", 1, 18),
                new MethodPointer("setPctFree", 1, 19),
                new MethodPointer("getPctUsed", 1, 20),
                new MethodPointer("setPctUsed", 1, 21),
                new MethodPointer("getIniTrans", 1, 22),
                new MethodPointer("setIniTrans", 1, 23),
                new MethodPointer("getMaxTrans", 1, 24),
                new MethodPointer("setMaxTrans", 1, 25),
                new MethodPointer("getFreeLists", 1, 26),
                new MethodPointer("setFreeLists", 1, 27),
                new MethodPointer("getFreeListGroups", 1, 28),
                new MethodPointer("setFreeListGroups", 1, 29),
                new MethodPointer("getBufferPool", 1, 30),
                new MethodPointer("setBufferPool", 1, 31),
                new MethodPointer("getPrefixLen", 1, 32),
                new MethodPointer("setPrefixLen", 1, 33),
                new MethodPointer("isCompressionEnabled", 1, 34),
                new MethodPointer("setCompressionEnabled", 1, 35),
                new MethodPointer("isCompressionChanged", 1, 36),
                new MethodPointer("setCompressionChanged", 1, 37),
                new MethodPointer("isPrefixLenDefault", 1, 38),
                new MethodPointer("setPrefixLenDefault", 1, 39),
                new MethodPointer("isParallel", 1, 40),
                new MethodPointer("setParallel", 1, 41),
                new MethodPointer("isDegreeDefault", 1, 42),
                new MethodPointer("setDegreeDefault", 1, 43),
                new MethodPointer("getDegree", 1, 44),
                new MethodPointer("setDegree", 1, 45),
                new MethodPointer("isInstancesDefault", 1, 46),
                new MethodPointer("setInstancesDefault", 1, 47),
                new MethodPointer("getInstances", 1, 48),
                new MethodPointer("setInstances", 1, 49),
                new MethodPointer("getForceRebuild", 1, 50),
                new MethodPointer("setForceRebuild", 1, 51),
                new MethodPointer("getListOfMatchingAttributesIDL", 1, 52),
                new MethodPointer("getOverrideDefaultLogging", 1, 53),
                new MethodPointer("setOverrideDefaultLogging", 1, 54),
                new MethodPointer("isLogging", 1, 55),
                new MethodPointer("setLogging", 1, 56),
                new MethodPointer("isCache", 1, 57),
                new MethodPointer("setCache", 1, 58),
                new MethodPointer("getDefaultMaxExtentValue", 1, 59),
                new MethodPointer("isMonitoring", 1, 60),
                new MethodPointer("setMonitoring", 1, 61),
                new MethodPointer("setParallelEnable", 1, 62),
                new MethodPointer("setLoggingEnable", 1, 63),
                new MethodPointer("setCacheEnable", 1, 64),
                new MethodPointer("setMonitoringEnable", 1, 65),
                new MethodPointer("getSchemaName", 2, 0),
                new MethodPointer("setSchemaName", 2, 1),
                new MethodPointer("getObjectName", 2, 2),
                new MethodPointer("setObjectName", 2, 3),
                new MethodPointer("getSQLText", 3, 0),
                new MethodPointer("getDefinitionText", 3, 1),
                new MethodPointer("getDBName", 3, 2),
                new MethodPointer("getDBUsername", 3, 3),
                new MethodPointer("getDBVersion", 3, 4),
                new MethodPointer("compareDBVersionTo", 3, 5),
                new MethodPointer("getDBProductOption", 3, 6),
                new MethodPointer("setObjectList", 3, 7),
                new MethodPointer("isBatchUpdateMode", 3, 8),
                new MethodPointer("executeQuery", 3, 9),
                new MethodPointer("executeQueryWithBinds", 3, 10),
                new MethodPointer("doValidate", 3, 11),
                new MethodPointer("isOptionSupported", 3, 12),
                new MethodPointer("userHasSYSDBAPrivilege", 3, 13),
                new MethodPointer("hasAdditionalDbappsPrivs", 3, 14),
                new MethodPointer("generateReport", 3, 15),
                new MethodPointer("setSession", 3, 16),
                new MethodPointer("getCORBASession", 3, 17),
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
                new MethodPointer("cleanUp", 5, 11),
        };
    }

    /**
     * If the Skeleton's own toString throws a CORBA SystemException, a fixed text naming the
     * interface is returned instead. Logging or printing the object then does not raise that
     * exception.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException ex) {
            return "Unbound instance of " +
                    "oracle.sysman.vbo.vbos.VbosLobDSIX";
        }
    }

    /**
     * Returns this object typed as the interface. Every dispatch in the instance _execute passes
     * this reference as the target servant.
     */
    public VbosLobDSIX _this() {
        return this;
    }

}
