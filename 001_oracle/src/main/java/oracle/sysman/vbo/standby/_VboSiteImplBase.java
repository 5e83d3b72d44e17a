/*
 * Server-side CORBA skeleton for the VboSite interface, which turns incoming requests into calls
 * on an abstract servant. A request arrives as a MethodPointer holding an interface index and a
 * method index. The instance _execute uses the interface index to pick either this class's static
 * dispatcher or the static dispatcher of one of four base interfaces, always passing _this() as
 * the target. Each dispatcher reads the arguments from the input stream in declared order, calls
 * the operation, and writes either the result or a declared user exception to the output stream.
 * The order of the repository ids in __ids matches the interface indexes used by _methods and the
 * instance _execute.
 */
package oracle.sysman.vbo.standby;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Concrete servants subclass this and implement every abstract operation, both VboSite's own and
 * those of the four base interfaces, because all requests end up calling methods on this same
 * object.
 */
public abstract class _VboSiteImplBase extends Skeleton implements oracle.sysman.vbo.standby.VboSite {
    /**
     * Repository ids, most derived first: index 0 is VboSite itself, and indexes 1 to 4 are the
     * base interfaces. Each index equals the interface_id that the instance _execute switches on,
     * so reordering this array without also changing that switch and _methods would misdescribe
     * which interface a dispatch belongs to.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/standby/VboSite:1.0",
        "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
    };

    /**
     * Creates the skeleton through the no-argument Skeleton constructor.
     */
    public _VboSiteImplBase() {
        super();
    }

    /**
     * Passes instName straight to the matching Skeleton constructor, for servants that are created
     * under a given instance name.
     */
    protected _VboSiteImplBase(String instName) {
        super(instName);
    }

    /**
     * Dispatches VboSite's own six operations, and is static so that skeletons of derived
     * interfaces can call it with their own object. opnum is the method_id of a pointer whose
     * interface_id is 0. The return value is false after a normal result has been written, and
     * true when a declared user exception was written in its place. Unchecked exceptions from the
     * servant are not caught and propagate to the caller. For example, opnum 4 reads a VboSiteInfo
     * and two booleans, then calls doMove.
     */
    public static boolean _execute(oracle.sysman.vbo.standby.VboSite obj, int opnum, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output) {
        switch(opnum) {
            // Takes no arguments, so nothing is read from _input; only the result is marshalled,
            // through the VboConfigInfo helper.
            case 0: { // getParentInfo
                try {
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo __result;
                    __result = obj.getParentInfo();
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfoHelper.write(_output,__result);
                    return false;
                } catch(oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    // The exception is written to the same output stream as a result would be, and
                    // returning true tells the caller that the reply carries an exception rather
                    // than a VboConfigInfo.
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,ex0);
                    return true;
                } catch(oracle.sysman.vbo.VboInitFailureException ex1) {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output,ex1);
                    return true;
                }
            }
            // Same pattern as getParentInfo: no input, one helper-marshalled result, and the same
            // two declared exceptions caught.
            case 1: { // getSiteInfo
                try {
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo __result;
                    __result = obj.getSiteInfo();
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.write(_output,__result);
                    return false;
                } catch(oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,ex0);
                    return true;
                } catch(oracle.sysman.vbo.VboInitFailureException ex1) {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output,ex1);
                    return true;
                }
            }
            // The result is an array, so it is marshalled with the sequence helper rather than an
            // element helper.
            case 2: { // getResources
                try {
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] __result;
                    __result = obj.getResources();
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoSeqHelper.write(_output,__result);
                    return false;
                } catch(oracle.sysman.vbo.VboInsufficientInitException ex0) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output,ex0);
                    return true;
                } catch(oracle.sysman.vbo.VboInitFailureException ex1) {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output,ex1);
                    return true;
                }
            }
            // addSite is void and declares only VboInitFailureException, so a successful call
            // writes nothing and only that one exception is caught. If another checked exception
            // is added to its throws clause, this catch list must grow, or the method will not
            // compile, since _execute declares no checked exceptions.
            case 3: { // addSite
                try {
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo si;
                    si = oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.read(_input);
                    obj.addSite(si);
                    return false;
                } catch(oracle.sysman.vbo.VboInitFailureException ex1) {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output,ex1);
                    return true;
                }
            }
            case 4: { // doMove
                try {
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo currentPrimary;
                    // The order is the site info, then isFailover, then isGraceful. The two booleans
                    // are indistinguishable on the wire, so swapping these reads would silently
                    // swap their meaning.
                    currentPrimary = oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.read(_input);
                    boolean isFailover;
                    isFailover = _input.read_boolean();
                    boolean isGraceful;
                    isGraceful = _input.read_boolean();
                    // doMove returns void, so a successful call leaves _output empty and returns
                    // false.
                    obj.doMove(currentPrimary,isFailover,isGraceful);
                    return false;
                } catch(oracle.sysman.vbo.VboInitFailureException ex1) {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output,ex1);
                    return true;
                }
            }
            // doNotify is the only VboSite operation that both reads arguments and writes a
            // result.
            case 5: { // doNotify
                try {
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo __result;
                    boolean standbyNeedsUpdate;
                    // The boolean precedes the wide string. The TNS name is read with read_wstring,
                    // so the client must marshal it as a wide string too.
                    standbyNeedsUpdate = _input.read_boolean();
                    java.lang.String alternateTNSName;
                    alternateTNSName = _input.read_wstring();
                    // The VboTableInfo returned by the servant is written only after the call
                    // returns normally. If a VboInitFailureException is thrown, only the exception
                    // is written.
                    __result = obj.doNotify(standbyNeedsUpdate,alternateTNSName);
                    oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper.write(_output,__result);
                    return false;
                } catch(oracle.sysman.vbo.VboInitFailureException ex1) {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_output,ex1);
                    return true;
                }
            }
            default: {
                // An opnum outside 0 to 5 means the method table and this switch disagree, so a
                // CORBA MARSHAL system exception is thrown instead of returning a flag.
                throw new org.omg.CORBA.MARSHAL();
            }
        }
    }

    /**
     * Entry point for a request that has already been resolved to a MethodPointer. interface_id
     * picks the dispatcher and method_id is passed on as its opnum. For example, the pointer
     * ("getDBName", 2, 2) reaches case 2 and calls the VboDBObject dispatcher with opnum 2, and
     * ("doNotify", 0, 5) reaches case 0 and this class's static _execute with opnum 5.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
        switch(method.interface_id) {
            case 0: {
                // Interface 0 is VboSite itself, which the static dispatcher above handles.
                return _execute(_this(),method.method_id,in,out);
            }
            case 1: {
                // Each base dispatcher gets _this(), so its calls land on this servant's
                // implementations of the inherited operations.
                return oracle.sysman.vbo.standby._VboStandbyImplBase._execute(_this(),method.method_id,in,out);
            }
            case 2: {
                return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),method.method_id,in,out);
            }
            case 3: {
                return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),method.method_id,in,out);
            }
            case 4: {
                return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),method.method_id,in,out);
            }
            default: {
                // An interface_id outside 0 to 4 has no entry in __ids, so it is rejected with
                // MARSHAL.
                throw new org.omg.CORBA.MARSHAL();
            }
        }
    }

    public java.lang.String[] _ids() {
        // Returns the static array itself, not a copy, so every instance shares it and a caller
        // that changes an element changes it for all of them.
        return __ids;
    }

    /**
     * Maps each operation name to an (interface_id, method_id) pair that the instance _execute
     * later switches on. Method ids run 0 to 5 for interface 0, 0 to 22 for 1, 0 to 17 for 2, 0 to
     * 7 for 3, and 0 to 11 for 4. Each id must match the case number in the target dispatcher, or
     * a request would run a different operation. A new array is built on every call.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getParentInfo",0,0),
            new org.omg.CORBA.portable.MethodPointer("getSiteInfo",0,1),
            new org.omg.CORBA.portable.MethodPointer("getResources",0,2),
            new org.omg.CORBA.portable.MethodPointer("addSite",0,3),
            new org.omg.CORBA.portable.MethodPointer("doMove",0,4),
            new org.omg.CORBA.portable.MethodPointer("doNotify",0,5),
            new org.omg.CORBA.portable.MethodPointer("setObjectContext",1,0),
            new org.omg.CORBA.portable.MethodPointer("getProperty",1,1),
            new org.omg.CORBA.portable.MethodPointer("getPropertyUsingID",1,2),
            new org.omg.CORBA.portable.MethodPointer("setObjectName",1,3),
            new org.omg.CORBA.portable.MethodPointer("getDependencyInfo",1,4),
            new org.omg.CORBA.portable.MethodPointer("setDependencyInfo",1,5),
            new org.omg.CORBA.portable.MethodPointer("getParentsInRole",1,6),
            new org.omg.CORBA.portable.MethodPointer("verifyObject",1,7),
            new org.omg.CORBA.portable.MethodPointer("shutdown",1,8),
            new org.omg.CORBA.portable.MethodPointer("shutdownAbort",1,9),
            new org.omg.CORBA.portable.MethodPointer("startup",1,10),
            new org.omg.CORBA.portable.MethodPointer("createTempFile",1,11),
            new org.omg.CORBA.portable.MethodPointer("deleteTempFile",1,12),
            new org.omg.CORBA.portable.MethodPointer("writeToFile",1,13),
            new org.omg.CORBA.portable.MethodPointer("enable",1,14),
            new org.omg.CORBA.portable.MethodPointer("disable",1,15),
            new org.omg.CORBA.portable.MethodPointer("setState",1,16),
            new org.omg.CORBA.portable.MethodPointer("bounceDB",1,17),
            new org.omg.CORBA.portable.MethodPointer("getWarningInfo",1,18),
            new org.omg.CORBA.portable.MethodPointer("isPermDisabled",1,19),
            new org.omg.CORBA.portable.MethodPointer("getStatusInfo",1,20),
            new org.omg.CORBA.portable.MethodPointer("getStatusInfoID",1,21),
            new org.omg.CORBA.portable.MethodPointer("cancelRequest",1,22),
            new org.omg.CORBA.portable.MethodPointer("getSQLText",2,0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText",2,1),
            new org.omg.CORBA.portable.MethodPointer("getDBName",2,2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername",2,3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion",2,4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",2,5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption",2,6),
            new org.omg.CORBA.portable.MethodPointer("setObjectList",2,7),
            new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",2,8),
            new org.omg.CORBA.portable.MethodPointer("executeQuery",2,9),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",2,10),
            new org.omg.CORBA.portable.MethodPointer("doValidate",2,11),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported",2,12),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",2,13),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",2,14),
            new org.omg.CORBA.portable.MethodPointer("generateReport",2,15),
            new org.omg.CORBA.portable.MethodPointer("setSession",2,16),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession",2,17),
            new org.omg.CORBA.portable.MethodPointer("init",3,0),
            new org.omg.CORBA.portable.MethodPointer("reinit",3,1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource",3,2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",3,3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject",3,4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",3,5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods",3,6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs",3,7),
            new org.omg.CORBA.portable.MethodPointer("initialize",4,0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize",4,1),
            new org.omg.CORBA.portable.MethodPointer("revert",4,2),
            new org.omg.CORBA.portable.MethodPointer("commit",4,3),
            new org.omg.CORBA.portable.MethodPointer("remove",4,4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",4,5),
            new org.omg.CORBA.portable.MethodPointer("isCreating",4,6),
            new org.omg.CORBA.portable.MethodPointer("isModified",4,7),
            new org.omg.CORBA.portable.MethodPointer("setName",4,8),
            new org.omg.CORBA.portable.MethodPointer("getName",4,9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",4,10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp",4,11)
        };
    }

    /**
     * The servant is its own VboSite target, so every dispatch in this class, including those sent
     * to base-interface dispatchers, calls methods on this object.
     */
    public oracle.sysman.vbo.standby.VboSite _this() {
        return this;
    }

    protected oracle.sysman.vbo.standby.VboSite _wrapper = null;

    /**
     * These six operations are the ones served by the static _execute above, cases 0 to 5. Their
     * throws clauses fix which exceptions that switch catches and writes back.
     */
    public abstract void addSite(oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo si) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void doMove(oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo currentPrimary,boolean isFailover,boolean isGraceful) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo doNotify(boolean standbyNeedsUpdate,java.lang.String alternateTNSName) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo getParentInfo() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;
    public abstract oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo getSiteInfo() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;
    public abstract oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] getResources() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;

    /**
     * If the inherited toString throws a CORBA SystemException, a fixed description naming the
     * interface is returned, so printing the object does not throw.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException ex) {
            return "Unbound instance of oracle.sysman.vbo.standby.VboSite";
        }
    }
    
    /**
     * From here on, the abstract methods are operations inherited from the base interfaces. They
     * are reached only through the base dispatchers called in the instance _execute, using the ids
     * listed in _methods.
     */
    public abstract void cleanUp();
    public abstract java.lang.String[][] executeQuery(java.lang.String sql) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String str,java.lang.String[] binds) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
    public abstract java.lang.String getDBName();
    public abstract java.lang.String getDBUsername();
    public abstract int compareDBVersionTo(java.lang.String dbVersion) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    public abstract java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
    public abstract boolean getDBProductOption(java.lang.String Option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    public abstract boolean hasAdditionalDbappsPrivs();
    public abstract boolean isBatchUpdateMode();
    public abstract boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    public abstract int userHasSYSDBAPrivilege();
    /**
     * errorCode is a CORBA IntHolder out-parameter: an implementation reports a code by setting
     * its value field, separately from the returned String.
     */
    public abstract java.lang.String generateReport(int isColumnsPresent,int formatOption,java.lang.String newLine,org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] getParentsInRole(java.lang.String role) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;
    public abstract oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo getDependencyInfo(java.lang.String type) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract java.lang.String getPropertyUsingID(java.lang.String propName,java.lang.String encodeStatus) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;
    public abstract java.lang.String getProperty(java.lang.String propName) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;
    public abstract java.lang.String getWarningInfo() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;
    public abstract boolean isPermDisabled(java.lang.String componentName) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract java.lang.String[] getStatusInfo() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;
    public abstract java.lang.String[] getStatusInfoID(java.lang.String locale) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;
    public abstract boolean setObjectName(java.lang.String name) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo enable() throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract void disable() throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo setState(java.lang.String state) throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract void bounceDB(java.lang.String bounceOption,boolean isReset,boolean resetDGBroker) throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract void setDependencyInfo(java.lang.String dbAdmin,oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo dependencyInfo) throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract void startup(java.lang.String startupOption,java.lang.String startupSubOption) throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract void shutdown() throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract void shutdownAbort() throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract void verifyObject() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;
    public abstract void cancelRequest(java.lang.String guid) throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract java.lang.String createTempFile() throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void deleteTempFile(java.lang.String fileName) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void writeToFile(java.lang.String fileName,byte[] byteArray,int offset) throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract void setObjectList(java.lang.String[] objectList);
    public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract void revert();
    public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
    public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
    public abstract java.lang.String getRemoveWarning();
    public abstract boolean isCreating();
    public abstract boolean isModified();
    public abstract void setName(java.lang.String name);
    public abstract java.lang.String getName();
    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject Object);
    public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void updateDataSource(boolean objectUpdated) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject Object);
    public abstract byte[] applyDiffs(byte[] changes) throws oracle.sysman.vbo.VboInsufficientInitException;
    public abstract byte[] getObjectMods();
    public abstract void useSimpleDiff(boolean val);
    public abstract void init(int validMask) throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    /**
     * setObjectContext is method 0 of interface 1 in _methods, so it is served by the VboStandby
     * dispatcher rather than by this class's switch.
     */
    public abstract void setObjectContext(oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext vsCtx) throws oracle.sysman.vbo.VboInitFailureException;
    /**
     * setSession is method 16 of interface 2, which routes it through the VboDBObject dispatcher.
     */
    public abstract void setSession(oracle.sysman.vbo.VboServer vboServer,oracle.sysman.vdb.VdbCORBASession VdbSession);
}
