/*
 * Server-side CORBA skeleton for VboResourceTemplate, built on the VisiBroker Skeleton base. An
 * incoming request is identified by a MethodPointer holding an interface index and an operation
 * index. The instance _execute uses the interface index to pick which skeleton decodes the call:
 * this class's static _execute for index 0, or the static _execute of the inherited skeletons for
 * indexes 1 to 4. The three tables must agree position for position: the switch in _execute, the
 * order of __ids, and the name-to-index entries from _methods. Concrete subclasses supply every
 * abstract operation, and the decoders reach them through _this().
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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract because it only unmarshals and marshals; the subclass does the actual work of each
 * operation across all five interfaces.
 */
public abstract class _VboResourceTemplateImplBase
        extends Skeleton
        implements VboResourceTemplate
{
    protected VboResourceTemplate _wrapper = null;

    /**
     * Repository IDs, most derived first; the array position equals the interface index used in
     * _execute and in _methods, so index 2 is VboDBObject and index 4 is ServerObject.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/standby/VboResourceTemplate:1.0",
        "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    public _VboResourceTemplateImplBase() {
        super();
    }

    protected _VboResourceTemplateImplBase(String filter) {
        super(filter);
    }

    // Unmarshals the arguments of a VboResourceTemplate operation, invokes it and marshals the result;
    // returns true when a user exception was written instead of a result.
    public static boolean _execute(VboResourceTemplate impl, int opno, InputStream _input_stream,
            OutputStream _output_stream) {
        // opno is the second number of the _methods entries whose interface index is 0, so 0 is
        // createTemplate, 1 is getTemplateStates and 2 is createResourceFromTemplate.
        switch (opno) {

            case 0:
                try {
                    // Arguments must be read in exactly the order the client marshalled them; the
                    // struct is the only input of createTemplate.
                    VboResourceTmplInfo info = VboResourceTmplInfoHelper.read(_input_stream);
                    // The holder carries the out parameter message; the implementation sets its
                    // value during the call.
                    StringHolder holder = new StringHolder();
                    // The boolean return value is written before the out string, and the client
                    // reads the reply in that same order.
                    _output_stream.write_boolean(impl.createTemplate(info, holder));
                    _output_stream.write_wstring(holder.value);
                    return false;
                }
                catch( VboInsufficientInitException err ) {
                    VboInsufficientInitExceptionHelper.write(_output_stream, err);
                    return true;
                }
                catch( VboInitFailureException err ) {
                    VboInitFailureExceptionHelper.write(_output_stream, err);
                    return true;
                }
            case 1:
                try {
                    // The single wstring argument is read, passed as the template name, and the
                    // resulting array is written as a stringSeq; nothing else goes into the reply.
                    stringSeqHelper.write(_output_stream, impl.getTemplateStates(_input_stream.read_wstring()));
                    return false;
                }
                catch( VboInsufficientInitException err ) {
                    VboInsufficientInitExceptionHelper.write(_output_stream, err);
                    return true;
                }
                catch( VboInitFailureException err ) {
                    VboInitFailureExceptionHelper.write(_output_stream, err);
                    return true;
                }
            case 2:
                try {
                    // A void operation, so a successful call leaves the reply body empty and only
                    // false is returned.
                    impl.createResourceFromTemplate(VboResourceTmplInfoHelper.read(_input_stream));
                    return false;
                }
                catch( VboInsufficientInitException err ) {
                    VboInsufficientInitExceptionHelper.write(_output_stream, err);
                    return true;
                }
                catch( VboInitFailureException err ) {
                    VboInitFailureExceptionHelper.write(_output_stream, err);
                    return true;
                }

            // An operation number outside 0 to 2 means the tables disagree or the request is
            // malformed; MARSHAL is thrown to the ORB rather than written to the stream.
            default:
                throw new MARSHAL();
        }
    }

    /**
     * Routes one request. For example, getDBName maps to the pointer (2,2), so case 2 passes
     * method_id 2 to _VboDBObjectImplBase._execute, which calls getDBName on this servant.
     */
    public boolean _execute(MethodPointer _ptr, InputStream _input_stream,
            OutputStream _output_stream) {
        switch (_ptr.interface_id) {

            case 0:
                // _this() hands each static decoder the servant typed as VboResourceTemplate, so
                // every inherited operation still dispatches to the subclass implementation.
                return _execute(_this(), _ptr.method_id, _input_stream, _output_stream);
            case 1:
                // Indexes 1 to 4 delegate in the same order as __ids; changing that order here
                // without changing __ids and _methods would send calls to the wrong decoder.
                return _VboStandbyImplBase._execute(_this(), _ptr.method_id, _input_stream, _output_stream);
            case 2:
                return _VboDBObjectImplBase._execute(_this(), _ptr.method_id, _input_stream, _output_stream);
            case 3:
                return _VboObjectImplBase._execute(_this(), _ptr.method_id, _input_stream, _output_stream);
            case 4:
                return _ServerObjectImplBase._execute(_this(), _ptr.method_id, _input_stream, _output_stream);

            // Unknown interface indexes are rejected the same way as unknown operation numbers.
            default:
                throw new MARSHAL();
        }
    }

    /**
     * Returns the static array itself, so all instances and callers share the same one.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * A new table is built on every call. The first number of each entry is the interface index
     * and the second is the case number in that interface's decoder. The counts are 3, 23, 18, 8
     * and 12 operations, 64 in all, and each group is numbered from 0 without gaps. Renaming an
     * entry or renumbering one without matching the decoder breaks routing for that operation.
     */
    public MethodPointer[] _methods() {
        return new MethodPointer[]
        {
            new MethodPointer("createTemplate", 0,0),
            new MethodPointer("getTemplateStates", 0,1),
            new MethodPointer("createResourceFromTemplate", 0,2),
            new MethodPointer("setObjectContext", 1,0),
            new MethodPointer("getProperty", 1,1),
            new MethodPointer("getPropertyUsingID", 1,2),
            new MethodPointer("setObjectName", 1,3),
            new MethodPointer("getDependencyInfo", 1,4),
            new MethodPointer("setDependencyInfo", 1,5),
            new MethodPointer("getParentsInRole", 1,6),
            new MethodPointer("verifyObject", 1,7),
            new MethodPointer("shutdown", 1,8),
            new MethodPointer("shutdownAbort", 1,9),
            new MethodPointer("startup", 1,10),
            new MethodPointer("createTempFile", 1,11),
            new MethodPointer("deleteTempFile", 1,12),
            new MethodPointer("writeToFile", 1,13),
            new MethodPointer("enable", 1,14),
            new MethodPointer("disable", 1,15),
            new MethodPointer("setState", 1,16),
            new MethodPointer("bounceDB", 1,17),
            new MethodPointer("getWarningInfo", 1,18),
            new MethodPointer("isPermDisabled", 1,19),
            new MethodPointer("getStatusInfo", 1,20),
            new MethodPointer("getStatusInfoID", 1,21),
            new MethodPointer("cancelRequest", 1,22),
            new MethodPointer("getSQLText", 2,0),
            new MethodPointer("getDefinitionText", 2,1),
            new MethodPointer("getDBName", 2,2),
            new MethodPointer("getDBUsername", 2,3),
            new MethodPointer("getDBVersion", 2,4),
            new MethodPointer("compareDBVersionTo", 2,5),
            new MethodPointer("getDBProductOption", 2,6),
            new MethodPointer("setObjectList", 2,7),
            new MethodPointer("isBatchUpdateMode", 2,8),
            new MethodPointer("executeQuery", 2,9),
            new MethodPointer("executeQueryWithBinds", 2,10),
            new MethodPointer("doValidate", 2,11),
            new MethodPointer("isOptionSupported", 2,12),
            new MethodPointer("userHasSYSDBAPrivilege", 2,13),
            new MethodPointer("hasAdditionalDbappsPrivs", 2,14),
            new MethodPointer("generateReport", 2,15),
            new MethodPointer("setSession", 2,16),
            new MethodPointer("getCORBASession", 2,17),
            new MethodPointer("init", 3,0),
            new MethodPointer("reinit", 3,1),
            new MethodPointer("updateDataSource", 3,2),
            new MethodPointer("removeFromDataSource", 3,3),
            new MethodPointer("sameBaseObject", 3,4),
            new MethodPointer("useSimpleDiff", 3,5),
            new MethodPointer("getObjectMods", 3,6),
            new MethodPointer("applyDiffs", 3,7),
            new MethodPointer("initialize", 4,0),
            new MethodPointer("reinitialize", 4,1),
            new MethodPointer("revert", 4,2),
            new MethodPointer("commit", 4,3),
            new MethodPointer("remove", 4,4),
            new MethodPointer("getRemoveWarning", 4,5),
            new MethodPointer("isCreating", 4,6),
            new MethodPointer("isModified", 4,7),
            new MethodPointer("setName", 4,8),
            new MethodPointer("getName", 4,9),
            new MethodPointer("sameDataSourceObject", 4,10),
            new MethodPointer("cleanUp", 4,11)
        };
    }

    /**
     * Returns this instance; the instance _execute always decodes against what this method
     * returns.
     */
    public VboResourceTemplate _this() {
        return this;
    }

    /**
     * The abstract operations that follow are in alphabetical order and mix all five interfaces; a
     * concrete servant must implement each one, because any of them can be reached through
     * _execute.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract void bounceDB(String mode, boolean force, boolean restricted) throws VboDataSourceUpdateException;

    public abstract void cancelRequest(String requestId) throws VboDataSourceUpdateException;

    public abstract void cleanUp();

    public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Reached through interface 0, operation 2; it has no return value, so only its two exceptions
     * can send information back.
     */
    public abstract void createResourceFromTemplate(VboResourceTmplInfo info) throws VboInsufficientInitException,
            VboInitFailureException;

    public abstract String createTempFile() throws VboInitFailureException;

    /**
     * Reached through interface 0, operation 0; the implementation should set message.value,
     * because the decoder writes that value to the reply straight after the boolean result.
     */
    public abstract boolean createTemplate(VboResourceTmplInfo info, StringHolder message)
            throws VboInsufficientInitException, VboInitFailureException;

    public abstract void deleteTempFile(String fileName) throws VboInitFailureException;

    public abstract void disable() throws VboDataSourceUpdateException;

    public abstract void doValidate() throws VboValidateException;

    public abstract VboTableInfo enable() throws VboDataSourceUpdateException;

    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * errorCode is an IntHolder out parameter; its value travels back to the caller along with the
     * returned report string.
     */
    public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode)
            throws VboInitFailureException;

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract VboDependencyInfo getDependencyInfo(String role) throws VboInitFailureException;

    public abstract String getName();

    public abstract byte[] getObjectMods();

    public abstract VboChildInfo[] getParentsInRole(String role) throws VboInsufficientInitException,
            VboInitFailureException;

    public abstract String getProperty(String name) throws VboInsufficientInitException, VboInitFailureException;

    public abstract String getPropertyUsingID(String name, String id) throws VboInsufficientInitException,
            VboInitFailureException;

    public abstract String getRemoveWarning();

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String[] getStatusInfo() throws VboInsufficientInitException, VboInitFailureException;

    public abstract String[] getStatusInfoID(String id) throws VboInsufficientInitException, VboInitFailureException;

    /**
     * Reached through interface 0, operation 1, with the wstring read from the request as
     * templateName.
     */
    public abstract String[] getTemplateStates(String templateName) throws VboInsufficientInitException,
            VboInitFailureException;

    public abstract String getWarningInfo() throws VboInsufficientInitException, VboInitFailureException;

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract void init(int mode) throws VboInitFailureException;

    /**
     * initialize belongs to the ServerObject interface, and init at 293 belongs to VboObject; they
     * are separate remote operations with separate exception types.
     */
    public abstract void initialize(int mode) throws InitFailureException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean isPermDisabled(String name) throws VboInitFailureException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void setDependencyInfo(String role, VboDependencyInfo info) throws VboDataSourceUpdateException;

    public abstract void setName(String name);

    public abstract void setObjectContext(VboStandbyContext context) throws VboInitFailureException;

    public abstract void setObjectList(String[] objects);

    public abstract boolean setObjectName(String name) throws VboInsufficientInitException;

    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract VboTableInfo setState(String state) throws VboDataSourceUpdateException;

    public abstract void shutdown() throws VboDataSourceUpdateException;

    public abstract void shutdownAbort() throws VboDataSourceUpdateException;

    public abstract void startup(String mode, String parameterFile) throws VboDataSourceUpdateException;

    /**
     * super.toString() may raise a CORBA SystemException; in that case a fixed descriptive string
     * is returned, so toString itself does not throw it.
     */
    public String toString() {
        try {
           return super.toString();
        }
        catch( SystemException err ) {
            return "Unbound instance of oracle.sysman.vbo.standby.VboResourceTemplate";
        }
    }

    /**
     * updateDataSource sits at interface 3, operation 2, while commit at 223 is the ServerObject
     * counterpart; both take the validate flag.
     */
    public abstract void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean useSimple);

    public abstract int userHasSYSDBAPrivilege();

    /**
     * verifyObject is interface 1, operation 7, and can fail with either of the two exceptions the
     * template operations also use.
     */
    public abstract void verifyObject() throws VboInsufficientInitException, VboInitFailureException;

    /**
     * writeToFile is interface 1, operation 13; like the other file helpers, createTempFile and
     * deleteTempFile, it comes through the VboStandby decoder, not this class's switch.
     */
    public abstract void writeToFile(String fileName, byte[] data, int length) throws VboDataSourceUpdateException;

}
