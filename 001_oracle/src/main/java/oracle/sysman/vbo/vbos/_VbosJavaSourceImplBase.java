/*
 * Serves remote calls for the VbosJavaSource CORBA interface and all five interfaces it inherits.
 * _methods maps each operation name to an (interface_id, method_id) pair, and the instance
 * _execute takes such a pair and routes it either to this class's own static _execute or to the
 * static dispatcher of a parent interface's base class. Each dispatcher reads arguments from the
 * request stream, calls the matching abstract method on the object returned by _this(), and writes
 * the result or a declared exception to the reply stream. The interface ids used in _methods and
 * _execute follow the order of the static __ids array, so the three must be kept in step.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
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
 * Skeleton base for a VbosJavaSource servant: a concrete subclass implements every abstract
 * operation below, and the inherited dispatch code turns incoming requests into calls on those
 * methods.
 */
public abstract class _VbosJavaSourceImplBase extends Skeleton
    implements VbosJavaSource
{

    /**
     * Uses the Skeleton no-argument constructor and leaves _wrapper null.
     */
    public _VbosJavaSourceImplBase()
    {
        _wrapper = null;
    }

    /**
     * Passes name to the Skeleton constructor; _wrapper again starts as null.
     */
    protected _VbosJavaSourceImplBase(String name)
    {
        super(name);
        _wrapper = null;
    }

    /**
     * Dispatches operations declared directly on VbosJavaSource, with _method_id taken from the
     * second number of a "getSource", "setSource" or "isSourceUpdated" entry in _methods. It
     * returns false after a normal call and true after a VboInsufficientInitException has been
     * written to _os, so the caller can tell a normal reply from a user exception. Any other
     * exception thrown by the servant is not caught here and propagates to the caller.
     */
    public static boolean _execute(VbosJavaSource _self, int _method_id, InputStream _is, OutputStream _os)
    {
        switch(_method_id)
        {
        case 0: // oracle/sysman/vbo/vbos/VbosJavaSource/getSource:1.0
            {
                try
                {
                    // The wide-string result is written only if getSource returns normally; on the
                    // exception path nothing is written before the exception itself.
                    String _result_getSource = _self.getSource();
                    _os.write_wstring(_result_getSource);
                    // Leaves the switch so the method falls through to return false.
                    break;
                }
                catch(VboInsufficientInitException _ex)
                {
                    // The helper writes the exception in its CORBA encoding in place of a result,
                    // after which true is returned.
                    VboInsufficientInitExceptionHelper.write(_os, _ex);
                    return true;
                }
            }

        case 1: // oracle/sysman/vbo/vbos/VbosJavaSource/setSource:1.0
            {
                try
                {
                    // The single wstring argument is read before the call; the read must match
                    // what the client wrote, or the stream is misread.
                    String _arg_source = _is.read_wstring();
                    _self.setSource(_arg_source);
                    // setSource has no result, so nothing is written to _os on success.
                    break;
                }
                catch(VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _ex);
                    return true;
                }
            }

        case 2: // oracle/sysman/vbo/vbos/VbosJavaSource/isSourceUpdated:1.0
            {
                try
                {
                    // The boolean is written only on success; on the exception path the helper
                    // writes the exception instead.
                    boolean _result_isSourceUpdated = _self.isSourceUpdated();
                    _os.write_boolean(_result_isSourceUpdated);
                    break;
                }
                catch(VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _ex);
                    return true;
                }
            }

        // An id outside 0 to 2 has no operation on this interface and is reported as a CORBA
        // MARSHAL system exception rather than being ignored.
        default:
            throw new MARSHAL();
        }
        // Reached only through one of the break statements above, that is, after a normal result.
        return false;
    }

    /**
     * Selects the dispatcher by _method.interface_id and passes on _method.method_id unchanged.
     * For example, the _methods entry ("compile", 1, 17) lands in case 1 and calls
     * _VbosJavaObjectImplBase._execute with method id 17, while ("setSource", 0, 1) lands in case
     * 0 and reaches case 1 of the static method above. Each parent dispatcher receives _this(), so
     * the servant's own implementation handles inherited operations too.
     */
    public boolean _execute(MethodPointer _method, InputStream _is, OutputStream _os)
    {
        switch(_method.interface_id)
        {
        case 0: // oracle/sysman/vbo/vbos/VbosJavaSource:1.0
            return _execute(_this(), _method.method_id, _is, _os);

        case 1: // oracle/sysman/vbo/vbos/VbosJavaObject:1.0
            return _VbosJavaObjectImplBase._execute(_this(), _method.method_id, _is, _os);

        case 2: // oracle/sysman/vbo/vbos/VbosSchemaObject:1.0
            return _VbosSchemaObjectImplBase._execute(_this(), _method.method_id, _is, _os);

        case 3: // oracle/sysman/vbo/VboDBObject:1.0
            return _VboDBObjectImplBase._execute(_this(), _method.method_id, _is, _os);

        case 4: // oracle/sysman/vbo/VboObject:1.0
            return _VboObjectImplBase._execute(_this(), _method.method_id, _is, _os);

        case 5: // oracle/sysman/emSDK/adminObj/server/ServerObject:1.0
            return _ServerObjectImplBase._execute(_this(), _method.method_id, _is, _os);
        }
        // An interface id outside 0 to 5 matches no case and is reported as MARSHAL.
        throw new MARSHAL();
    }

    /**
     * Returns the static repository-id array whose index i names the interface that interface_id i
     * stands for in _execute and _methods.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Builds a fresh table on every call. Each entry holds an operation name, an interface id
     * matching a case in the instance _execute, and a method id matching a case in that
     * interface's dispatcher. Within each interface the method ids run from 0 upward without gaps,
     * in the same order as the dispatcher's cases. Renumbering or reordering an entry without
     * changing the dispatcher sends the call to a different operation.
     */
    public MethodPointer[] _methods()
    {
        MethodPointer _allMethods[] = {
            
                new MethodPointer("getSource", 0, 0), 
                new MethodPointer("setSource", 0, 1),
                new MethodPointer("isSourceUpdated", 0, 2), 
            
                new MethodPointer("getJavaObjectType", 1, 0), 
                new MethodPointer("isReplaced", 1, 1),
                new MethodPointer("setReplace", 1, 2), 
                new MethodPointer("isCompiled", 1, 3),
                new MethodPointer("setCompile", 1, 4), 
                new MethodPointer("noForced", 1, 5),
                new MethodPointer("setNoForce", 1, 6), 
                new MethodPointer("getStatus", 1, 7),
                new MethodPointer("getNextResolverOrdinal", 1, 8), 
                new MethodPointer("getResolvers", 1, 9),
                new MethodPointer("setResolverMatchName", 1, 10), 
                new MethodPointer("setResolverSchemaName", 1, 11),
                new MethodPointer("addResolver", 1, 12), 
                new MethodPointer("insertResolverAt", 1, 13),
                new MethodPointer("removeResolver", 1, 14), 
                new MethodPointer("moveResolverUp", 1, 15),
                new MethodPointer("moveResolverDown", 1, 16), 
                new MethodPointer("compile", 1, 17),
                new MethodPointer("getErrors", 1, 18), 
                new MethodPointer("setGeneralOptions", 1, 19),
                new MethodPointer("setResolverOptions", 1, 20), 
                new MethodPointer("setDropMode", 1, 21),
                new MethodPointer("setLoadMode", 1, 22), 
                new MethodPointer("isDropMode", 1, 23),
                new MethodPointer("isLoadMode", 1, 24), 
            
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
                new MethodPointer("cleanUp", 5, 11)
        };
        return _allMethods;
    }

    /**
     * Gives the dispatchers this object typed as VbosJavaSource, so the static _execute methods
     * can call the abstract operations on it.
     */
    public VbosJavaSource _this()
    {
        return this;
    }

    /**
     * The abstract methods below cover the operations of all six interfaces in alphabetical order,
     * not grouped by interface; the dispatchers reach each of them through the ids in _methods.
     */
    public abstract void addResolver(VbosJavaResolver resolver) throws VboInsufficientInitException;

    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract void cleanUp();

    /**
     * commit and updateDataSource both take a validate flag but declare different exception types,
     * each belonging to its own interface family.
     */
    public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    public abstract void compile() throws VboInsufficientInitException, VboDataSourceUpdateException,
            VboInitFailureException;

    public abstract void doValidate() throws VboValidateException;

    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * errorCode is an IntHolder, which lets the implementation hand back an int through its value
     * field alongside the String result.
     */
    public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode)
            throws VboInitFailureException;

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract String[] getErrors() throws VboInsufficientInitException;

    public abstract int getJavaObjectType();

    public abstract String getName();

    public abstract short getNextResolverOrdinal() throws VboInsufficientInitException;

    public abstract byte[] getObjectMods();

    public abstract String getObjectName();

    public abstract String getRemoveWarning();

    public abstract VbosJavaResolver[] getResolvers() throws VboInsufficientInitException;

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getSchemaName();

    public abstract String getSource() throws VboInsufficientInitException;

    public abstract String getStatus() throws VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * init and initialize, and likewise reinit and reinitialize, come from different interfaces (4
     * and 5 in _methods) and declare different failure exceptions, so a subclass implements each
     * pair separately.
     */
    public abstract void init(int mode) throws VboInitFailureException;

    public abstract void initialize(int mode) throws InitFailureException;

    public abstract void insertResolverAt(VbosJavaResolver resolver, short index) throws VboInsufficientInitException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCompiled() throws VboInsufficientInitException;

    public abstract boolean isCreating();

    public abstract boolean isDropMode();

    public abstract boolean isLoadMode();

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean isReplaced() throws VboInsufficientInitException;

    public abstract boolean isSourceUpdated() throws VboInsufficientInitException;

    public abstract void moveResolverDown(short index) throws VboInsufficientInitException;

    public abstract void moveResolverUp(short index) throws VboInsufficientInitException;

    public abstract boolean noForced() throws VboInsufficientInitException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void removeResolver(short index) throws VboInsufficientInitException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void setCompile(boolean compile) throws VboInsufficientInitException;

    public abstract void setDropMode(boolean dropMode);

    public abstract void setGeneralOptions(String options) throws VboInsufficientInitException;

    public abstract void setLoadMode(boolean loadMode);

    public abstract void setName(String name);

    public abstract void setNoForce(boolean noForce) throws VboInsufficientInitException;

    public abstract void setObjectList(String[] objects);

    public abstract void setObjectName(String objectName);

    public abstract void setReplace(boolean replace) throws VboInsufficientInitException;

    public abstract void setResolverMatchName(short index, String matchName) throws VboInsufficientInitException;

    public abstract void setResolverOptions(String options) throws VboInsufficientInitException;

    public abstract void setResolverSchemaName(short index, String schemaName) throws VboInsufficientInitException;

    public abstract void setSchemaName(String schemaName);

    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract void setSource(String source) throws VboInsufficientInitException;

    /**
     * If the superclass toString throws a CORBA SystemException, a fixed description is returned
     * instead, so printing the object does not raise that exception; other exceptions are not
     * caught.
     */
    public String toString()
    {
        try
        {
            return super.toString();
        }
        catch(SystemException _ex)
        {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosJavaSource";
        }
    }

    public abstract void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean simpleDiff);

    public abstract int userHasSYSDBAPrivilege();

    /**
     * Set to null by both constructors; no other code in this class reads or changes it.
     */
    protected VbosJavaSource _wrapper;
    /**
     * Repository ids ordered from VbosJavaSource itself up to ServerObject, and the index of each
     * entry is the interface_id used for that interface in _methods and _execute.
     */
    private static String __ids[] = {
        "IDL:oracle/sysman/vbo/vbos/VbosJavaSource:1.0", 
        "IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0", 
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

}
