/*
 * Provides the abstract server-side CORBA skeleton for the VboConfig interface, turning incoming
 * requests into calls on a concrete subclass. The instance dispatcher picks one of five interface
 * tables using the interface index of a MethodPointer and passes _this() plus the method index to
 * a static dispatcher. Operations declared by VboConfig itself are handled here; the inherited
 * ones go to the VboStandby, VboDBObject, VboObject and ServerObject skeletons. Each handled case
 * reads its arguments from the request stream, calls the target, then writes either the result or
 * a declared user exception to the reply stream. The indexes in _methods, the positions in __ids
 * and the switch cases must stay aligned for dispatch to reach the right operation.
 */
package oracle.sysman.vbo.standby;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Subclasses supply every operation as an abstract method; this base only adds request decoding,
 * reply encoding and type identification.
 */
public abstract class _VboConfigImplBase extends Skeleton implements VboConfig
{
    protected VboConfig _wrapper = null;
    /**
     * Repository ids ordered so that position i names the interface handled by interface index i
     * in _execute and _methods, with the most derived interface first.
     */
    private static String __ids[] = { "IDL:oracle/sysman/vbo/standby/VboConfig:1.0", "IDL:oracle/sysman/vbo/standby/VboStandby:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    public _VboConfigImplBase()
    {
    }

    protected _VboConfigImplBase(String s)
    {
        super(s);
    }

    /**
     * Instance entry point; the interface index selects which skeleton's static dispatcher decodes
     * the request, and the method index is forwarded unchanged to that dispatcher.
     */
    public boolean _execute(MethodPointer m, InputStream in, OutputStream out)
    {
        // For example, a pointer with interface index 1 and method index 4 ("getDependencyInfo" in
        // _methods) goes to _VboStandbyImplBase with method index 4 and this object as target.
        switch(m.interface_id)
        {
        case 0: // VboConfig
            // Index 0 is handled by the static overload below, which covers only the ten VboConfig
            // operations.
            return _execute(_this() , m.method_id, in, out);
        case 1: // VboStandby
            return _VboStandbyImplBase._execute(_this() , m.method_id, in, out);
        case 2: // VboDBObject
            return _VboDBObjectImplBase._execute(_this() , m.method_id, in, out);
        case 3: // VboObject
            return _VboObjectImplBase._execute(_this() , m.method_id, in, out);
        case 4: // ServerObject
            return _ServerObjectImplBase._execute(_this() , m.method_id, in, out);
        }
        // Any interface index outside 0..4 has no table, so the request is rejected with a CORBA
        // MARSHAL system exception.
        throw new MARSHAL();
    }

    /**
     * Static so that skeletons of derived interfaces can reuse this decoding for any VboConfig
     * target. It returns false after writing a normal result and true after writing a declared
     * user exception, so the caller can tell the two reply kinds apart.
     */
    public static boolean _execute(VboConfig _target, int method_id, InputStream in, OutputStream out)
    {
        switch(method_id)
        {
        // getConfigInfo and getSites take no arguments; their result is marshalled through the
        // generated helper for the struct or sequence type.
        case 0:
            {
                try
                {
                    VboConfigInfo _result = _target.getConfigInfo();
                    VboConfigInfoHelper.write(out, _result);
                }
                catch (VboInsufficientInitException ex)
                {
                    // The exception is written into the same reply stream in place of the result,
                    // and returning true marks the reply as an exception reply.
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    return true;
                } 
                catch (VboInitFailureException ex)
                {
                    VboInitFailureExceptionHelper.write(out, ex);
                    return true;
                }
            }
            // Leaving the switch through break reaches the final return false, meaning a normal
            // reply.
            break;
        case 1:
            {
                try
                {
                    VboSiteInfo[] _result = _target.getSites();
                    VboSiteInfoSeqHelper.write(out, _result);
                }
                catch (VboInsufficientInitException ex)
                {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    return true;
                } 
                catch (VboInitFailureException ex)
                {
                    VboInitFailureExceptionHelper.write(out, ex);
                    return true;
                }
            }
            break;
        case 2:
            {
                // Arguments are read before the try, so a failure while unmarshalling is not
                // caught by the user-exception handlers and propagates out of the dispatcher.
                String configName = in.read_wstring();
                try
                {
                    // Worked case: a request with method index 2 carrying one wide string calls
                    // setConfigName with it and writes back one boolean; if the target throws
                    // VboInsufficientInitException, the helper writes that exception instead and
                    // the method returns true.
                    boolean _result = _target.setConfigName(configName);
                    out.write_boolean(_result);
                }
                catch (VboInsufficientInitException ex)
                {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    return true;
                } 
            }
            break;
        case 3:
            {
                // The catch lists differ per case because each handler catches exactly the checked
                // exceptions its operation declares; cases 2 to 7 and 9 only declare
                // VboInsufficientInitException.
                boolean enabled = in.read_boolean();
                try
                {
                    boolean _result = _target.setTimeoutEnabled(enabled);
                    out.write_boolean(_result);
                }
                catch (VboInsufficientInitException ex)
                {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    return true;
                } 
            }
            break;
        case 4:
            {
                String timeoutUnits = in.read_wstring();
                try
                {
                    boolean _result = _target.setTimeoutUnits(timeoutUnits);
                    out.write_boolean(_result);
                }
                catch (VboInsufficientInitException ex)
                {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    return true;
                } 
            }
            break;
        case 5:
            {
                String timeoutInterval = in.read_wstring();
                try
                {
                    boolean _result = _target.setTimeoutInterval(timeoutInterval);
                    out.write_boolean(_result);
                }
                catch (VboInsufficientInitException ex)
                {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    return true;
                } 
            }
            break;
        case 6:
            {
                try
                {
                    int _result = _target.getMinInterval();
                    // The Java int result is sent with write_long, which in the CORBA mapping
                    // writes a 32-bit IDL long, so no value is narrowed.
                    out.write_long(_result);
                }
                catch (VboInsufficientInitException ex)
                {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    return true;
                } 
            }
            break;
        case 7:
            {
                try
                {
                    int _result = _target.getMaxInterval();
                    out.write_long(_result);
                }
                catch (VboInsufficientInitException ex)
                {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    return true;
                } 
            }
            break;
        case 8:
            {
                // The config struct is decoded by its helper before the call; because addConfig
                // returns void, a successful call writes nothing to the reply stream.
                VboConfigInfo configInfo = VboConfigInfoHelper.read(in);
                try
                {
                    // Only VboInitFailureException is caught here, matching the throws clause of
                    // addConfig.
                    _target.addConfig(configInfo);
                }
                catch (VboInitFailureException ex)
                {
                    VboInitFailureExceptionHelper.write(out, ex);
                    return true;
                } 
            }
            break;
        case 9:
            {
                // The protection mode arrives as a wide string and is passed through as is; any
                // checking of its value is left to the subclass.
                String mode = in.read_wstring();
                try
                {
                    boolean _result = _target.setProtectionMode(mode);
                    out.write_boolean(_result);
                }
                catch (VboInsufficientInitException ex)
                {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    return true;
                } 
            }
            break;
        default:
            // A method index with no case is treated as a malformed request rather than ignored.
            throw new MARSHAL();
        }
        return false;
    }

    public String[] _ids()
    {
        // Returns the shared static array itself, not a copy, in derived-first order.
        return __ids;
    }

    public MethodPointer[] _methods()
    {
        // Builds a new table on every call; each entry pairs an operation name with an interface
        // index (0..4, matching __ids) and a method index that must equal the case number handled
        // by that interface's dispatcher. For example, "commit" is entry (4, 3), so it reaches
        // case 3 of _ServerObjectImplBase.
        return new MethodPointer[] {
            new MethodPointer( "getConfigInfo", 0, 0),
            new MethodPointer( "getSites", 0, 1),
            new MethodPointer( "setConfigName", 0, 2),
            new MethodPointer( "setTimeoutEnabled", 0, 3),
            new MethodPointer( "setTimeoutUnits", 0, 4),
            new MethodPointer( "setTimeoutInterval", 0, 5),
            new MethodPointer( "getMinInterval", 0, 6),
            new MethodPointer( "getMaxInterval", 0, 7),
            new MethodPointer( "addConfig", 0, 8),
            new MethodPointer( "setProtectionMode", 0, 9),
            // _VboStandbyImplBase
            new MethodPointer( "setObjectContext", 1, 0),
            new MethodPointer( "getProperty", 1, 1),
            new MethodPointer( "getPropertyUsingID", 1, 2),
            new MethodPointer( "setObjectName", 1, 3),
            new MethodPointer( "getDependencyInfo", 1, 4),
            new MethodPointer( "setDependencyInfo", 1, 5),
            new MethodPointer( "getParentsInRole", 1, 6),
            new MethodPointer( "verifyObject", 1, 7),
            new MethodPointer( "shutdown", 1, 8),
            new MethodPointer( "shutdownAbort", 1, 9),
            new MethodPointer( "startup", 1, 10),
            new MethodPointer( "createTempFile", 1, 11),
            new MethodPointer( "deleteTempFile", 1, 12),
            new MethodPointer( "writeToFile", 1, 13),
            new MethodPointer( "enable", 1, 14),
            new MethodPointer( "disable", 1, 15),
            new MethodPointer( "setState", 1, 16),
            new MethodPointer( "bounceDB", 1, 17),
            new MethodPointer( "getWarningInfo", 1, 18),
            new MethodPointer( "isPermDisabled", 1, 19),
            new MethodPointer( "getStatusInfo", 1, 20),
            new MethodPointer( "getStatusInfoID", 1, 21),
            new MethodPointer( "cancelRequest", 1, 22),
            // _VboDBObjectImplBase
            new MethodPointer( "getSQLText", 2, 0),
            new MethodPointer( "getDefinitionText", 2, 1),
            new MethodPointer( "getDBName", 2, 2),
            new MethodPointer( "getDBUsername", 2, 3),
            new MethodPointer( "getDBVersion", 2, 4),
            new MethodPointer( "compareDBVersionTo", 2, 5),
            new MethodPointer( "getDBProductOption", 2, 6),
            new MethodPointer( "setObjectList", 2, 7),
            new MethodPointer( "isBatchUpdateMode", 2, 8),
            new MethodPointer( "executeQuery", 2, 9),
            new MethodPointer( "executeQueryWithBinds", 2, 10),
            new MethodPointer( "doValidate", 2, 11),
            new MethodPointer( "isOptionSupported", 2, 12),
            new MethodPointer( "userHasSYSDBAPrivilege", 2, 13),
            new MethodPointer( "hasAdditionalDbappsPrivs", 2, 14),
            new MethodPointer( "generateReport", 2, 15),
            new MethodPointer( "setSession", 2, 16),
            new MethodPointer( "getCORBASession", 2, 17),
            // _VboObjectImplBase
            new MethodPointer( "init", 3, 0),
            new MethodPointer( "reinit", 3, 1),
            new MethodPointer( "updateDataSource", 3, 2),
            new MethodPointer( "removeFromDataSource", 3, 3),
            new MethodPointer( "sameBaseObject", 3, 4),
            new MethodPointer( "useSimpleDiff", 3, 5),
            new MethodPointer( "getObjectMods", 3, 6),
            new MethodPointer( "applyDiffs", 3, 7),
            // _ServerObjectImplBase
            new MethodPointer( "initialize", 4, 0),
            new MethodPointer( "reinitialize", 4, 1),
            new MethodPointer( "revert", 4, 2),
            new MethodPointer( "commit", 4, 3),
            new MethodPointer( "remove", 4, 4),
            new MethodPointer( "getRemoveWarning", 4, 5),
            new MethodPointer( "isCreating", 4, 6),
            new MethodPointer( "isModified", 4, 7),
            new MethodPointer( "setName", 4, 8),
            new MethodPointer( "getName", 4, 9),
            new MethodPointer( "sameDataSourceObject", 4, 10),
            new MethodPointer( "cleanUp", 4, 11)
        };
    }

    /**
     * Returns the skeleton itself as the dispatch target, so the dispatchers call straight into
     * the subclass's implementations.
     */
    public VboConfig _this()
    {
        return this;
    }

    public String toString()
    {
        // When the superclass toString raises a CORBA SystemException, a fixed descriptive text is
        // returned instead, so toString itself does not throw.
        try
        {
            return super.toString();
        }
        catch(SystemException e)
        {
            return "Unbound instance of oracle.sysman.vbo.standby.VboConfig";
        }
    }
    /**
     * The abstract operations below make up the whole remote surface, including inherited
     * interfaces; the dispatchers reach them only through _this(), and the checked exceptions each
     * one declares decide which handlers its dispatcher case contains.
     */
    public abstract void addConfig(VboConfigInfo config) throws VboInitFailureException;
    public abstract void bounceDB(String dbName, boolean forceFlow, boolean bDirect) throws VboDataSourceUpdateException;
    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;
    public abstract String createTempFile() throws VboInitFailureException;
    public abstract void deleteTempFile(String fileName) throws VboInitFailureException;
    public abstract void disable() throws VboDataSourceUpdateException;
    public abstract void doValidate() throws VboValidateException;
    public abstract VboTableInfo enable() throws VboDataSourceUpdateException;
    public abstract String[][] executeQuery(String sQuery) throws VdbSQLException, VdbLostConnectionException;
    public abstract String[][] executeQueryWithBinds(String sQuery, String[] binds) throws VdbSQLException, VdbLostConnectionException;
    public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode) throws VboInitFailureException;
    public abstract VboConfigInfo getConfigInfo() throws VboInsufficientInitException, VboInitFailureException;
    public abstract String getDBName();
    public abstract boolean getDBProductOption(String productOption) throws VdbSQLException, VdbLostConnectionException;
    public abstract String getDBUsername();
    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
    public abstract String getDefinitionText() throws VboInsufficientInitException;
    public abstract VboDependencyInfo getDependencyInfo(String role) throws VboInitFailureException;
    public abstract int getMaxInterval() throws VboInsufficientInitException;
    public abstract int getMinInterval() throws VboInsufficientInitException;
    public abstract byte[] getObjectMods();
    public abstract VboChildInfo[] getParentsInRole(String role) throws VboInsufficientInitException, VboInitFailureException;
    public abstract String getProperty(String propName) throws VboInsufficientInitException, VboInitFailureException;
    public abstract String getPropertyUsingID(String id, String propName) throws VboInsufficientInitException, VboInitFailureException;
    public abstract VboSiteInfo[] getSites() throws VboInsufficientInitException, VboInitFailureException;
    public abstract String getSQLText() throws VboInsufficientInitException;
    public abstract String[] getStatusInfo() throws VboInsufficientInitException, VboInitFailureException;
    public abstract String[] getStatusInfoID(String id) throws VboInsufficientInitException, VboInitFailureException;
    public abstract String getWarningInfo() throws VboInsufficientInitException, VboInitFailureException;
    public abstract boolean hasAdditionalDbappsPrivs();
    /**
     * init, reinit, updateDataSource, removeFromDataSource, sameBaseObject, useSimpleDiff,
     * getObjectMods and applyDiffs are the VboObject operations, reached through interface index 3
     * in _methods.
     */
    public abstract void init(int mode) throws VboInitFailureException;
    public abstract boolean isBatchUpdateMode();
    public abstract boolean isOptionSupported(short featureCode) throws VdbSQLException, VdbLostConnectionException;
    public abstract boolean isPermDisabled(String disabledPermissionName) throws VboInitFailureException;
    public abstract void reinit() throws VboInitFailureException;
    public abstract byte[] applyDiffs(byte[] mods) throws VboInsufficientInitException;
    public abstract boolean setConfigName(String configName) throws VboInsufficientInitException;
    public abstract void setDependencyInfo(String role, VboDependencyInfo depInfo) throws VboDataSourceUpdateException;
    public abstract void setObjectContext(VboStandbyContext context) throws VboInitFailureException;
    public abstract void setObjectList(String[] objectList);
    public abstract boolean setObjectName(String objectName) throws VboInsufficientInitException;
    public abstract boolean setProtectionMode(String protectionMode) throws VboInsufficientInitException;
    /**
     * setSession and getCORBASession are VboDBObject operations at indexes 16 and 17 of interface
     * 2; they hand over and read back the session object that the database-query operations
     * declare failures for.
     */
    public abstract void setSession(VboServer server, VdbCORBASession session);
    public abstract VboTableInfo setState(String state) throws VboDataSourceUpdateException;
    public abstract boolean setTimeoutEnabled(boolean enabled) throws VboInsufficientInitException;
    public abstract boolean setTimeoutInterval(String interval) throws VboInsufficientInitException;
    public abstract boolean setTimeoutUnits(String units) throws VboInsufficientInitException;
    public abstract void shutdown() throws VboDataSourceUpdateException;
    public abstract void shutdownAbort() throws VboDataSourceUpdateException;
    public abstract void startup(String dbName, String dbAction) throws VboDataSourceUpdateException;
    public abstract int userHasSYSDBAPrivilege();
    public abstract void verifyObject() throws VboInsufficientInitException, VboInitFailureException;
    public abstract void writeToFile(String fileName, byte[] buffer, int bytesOK) throws VboDataSourceUpdateException;
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
    /**
     * initialize, reinitialize, revert, commit, remove and the other ServerObject operations use
     * interface index 4 and declare the emSDK server exception types rather than the Vbo ones.
     */
    public abstract void initialize(int initLevel) throws InitFailureException;
    public abstract void reinitialize() throws InitFailureException;
    public abstract void updateDataSource(boolean $disableValidation) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
    /**
     * cancelRequest is the last VboStandby operation, index 22 of interface 1, even though it is
     * declared among the ServerObject methods here.
     */
    public abstract void cancelRequest(String dbName) throws VboDataSourceUpdateException;
    public abstract void revert();
    public abstract void commit(boolean $disableValidation) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
    public abstract void remove() throws DataSourceUpdateException;
    public abstract String getRemoveWarning();
    public abstract boolean sameBaseObject(VboObject other);
    public abstract boolean sameDataSourceObject(ServerObject other);
    public abstract void useSimpleDiff(boolean $useSimpleDiff);
    public abstract boolean isCreating();
    public abstract boolean isModified();
    public abstract void setName(String name);
    public abstract String getName();
    public abstract void cleanUp();
}
