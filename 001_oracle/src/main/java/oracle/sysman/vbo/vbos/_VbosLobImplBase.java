/*
 * Serves as the abstract server-side base for the VbosLob remote interface: a concrete class
 * extends it, implements the abstract operations, and inherits the code that unmarshals and routes
 * calls. _methods lists every operation as a name with an (interface_id, method_id) pair, and _ids
 * lists one repository id per interface_id in the same order. The instance _execute switches on
 * interface_id and passes method_id to the static _execute of that interface's skeleton, with this
 * object as the target. VbosLob's own static _execute has no operations, so every call reaches the
 * implementation through one of the four inherited interfaces' skeletons.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * _VbosLobImplBase is a Skeleton
 * used to implement interface oracle.sysman.vbo.vbos.VbosLob
 */


public abstract class _VbosLobImplBase extends Skeleton implements VbosLob
{
    protected VbosLob _wrapper = null;
    
    /**
     * Default constructor; it leaves all binding to the Skeleton base class.
     */
    public _VbosLobImplBase()
    {
        super();
    }
    
    
    /**
     * Passes the POA name string to the Skeleton base constructor, for subclasses that register
     * the object under a named POA.
     */
    protected _VbosLobImplBase (String namedPOA)
    {
        super(namedPOA);
    }
    
    
    /**
     * Handles operations declared directly on VbosLob (interface_id 0); the switch has only a
     * default branch, so any opnum throws MARSHAL, which is consistent with _methods listing no
     * entry with interface_id 0.
     */
    public static boolean _execute (
        VbosLob impl, int opnum,
        InputStream input, OutputStream output)
    {
        switch (opnum)
        {
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
    }
    
    /**
     * Routes on interface_id, whose values 0 to 4 match the positions in __ids; for example
     * getDBVersion is listed as (2,4), so case 2 calls the VboDBObject skeleton's _execute with
     * method_id 4, and its result tells the caller whether a user exception was written.
     */
    public boolean _execute (MethodPointer method, InputStream input,
                             OutputStream output)
    {
        switch (method.interface_id)
        {
            case 0:
                // _this() returns this object typed as VbosLob, so each inherited skeleton
                // receives the same implementation instance; any interface_id above 4 throws
                // MARSHAL.
                return _execute(this._this(), method.method_id, input, output);
            case 1:
                return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(this._this(), method.method_id, input, output);
            case 2:
                return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), method.method_id, input, output);
            case 3:
                return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), method.method_id, input, output);
            case 4:
                return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), method.method_id, input, output);
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
    }
    
    
    /**
     * Repository ids indexed by interface_id: VbosLob first, then the chain it inherits; the order
     * must match the interface_id values in _methods and the cases in _execute.
     */
    private static String __ids[] =
    {
        "IDL:oracle/sysman/vbo/vbos/VbosLob:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };
    
    /**
     * Returns the static array itself, which every instance shares.
     */
    public String[] _ids()
    {
        return __ids;
    }
    
    
    /**
     * Builds a new table on each call; only interface_ids 1 to 4 appear, with method_ids that
     * number each interface's operations from zero, such as VboObject's init through applyDiffs as
     * 3,0 to 3,7.
     */
    public MethodPointer[] _methods()
    {
        return new MethodPointer[]
        {
            new MethodPointer("getSchemaName",1,0), new MethodPointer("setSchemaName",1,1), new MethodPointer("getObjectName",1,2), new MethodPointer("setObjectName",1,3), new MethodPointer("getSQLText",2,0), new MethodPointer("getDefinitionText",2,1), new MethodPointer("getDBName",2,2), new MethodPointer("getDBUsername",2,3), new MethodPointer("getDBVersion",2,4), new MethodPointer("compareDBVersionTo",2,5), new MethodPointer("getDBProductOption",2,6), new MethodPointer("setObjectList",2,7), new MethodPointer("isBatchUpdateMode",2,8), new MethodPointer("executeQuery",2,9), new MethodPointer("executeQueryWithBinds",2,10), new MethodPointer("doValidate",2,11), new MethodPointer("isOptionSupported",2,12), new MethodPointer("userHasSYSDBAPrivilege",2,13), new MethodPointer("hasAdditionalDbappsPrivs",2,14), new MethodPointer("generateReport",2,15), new MethodPointer("setSession",2,16), new MethodPointer("getCORBASession",2,17), new MethodPointer("init",3,0), new MethodPointer("reinit",3,1), new MethodPointer("updateDataSource",3,2), new MethodPointer("removeFromDataSource",3,3), new MethodPointer("sameBaseObject",3,4), new MethodPointer("useSimpleDiff",3,5), new MethodPointer("getObjectMods",3,6), new MethodPointer("applyDiffs",3,7), new MethodPointer("initialize",4,0), new MethodPointer("reinitialize",4,1), new MethodPointer("revert",4,2), new MethodPointer("commit",4,3), new MethodPointer("remove",4,4), new MethodPointer("getRemoveWarning",4,5), new MethodPointer("isCreating",4,6), new MethodPointer("isModified",4,7), new MethodPointer("setName",4,8), new MethodPointer("getName",4,9), new MethodPointer("sameDataSourceObject",4,10), new MethodPointer("cleanUp",4,11)
        };
    }
    
    
    /**
     * getSQLText through generateReport are the VboDBObject operations numbered 2,0 to 2,15 in
     * _methods.
     */
    public abstract String getSQLText() throws VboInsufficientInitException;

    
    public abstract String getDefinitionText() throws VboInsufficientInitException;

    
    public abstract String getDBName();

    
    public abstract String getDBUsername();

    
    public abstract String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException;

    
    public abstract int compareDBVersionTo(String dbVersion)
    throws VdbSQLException, VdbLostConnectionException;

    
    public abstract boolean getDBProductOption(String opt)
    throws VdbSQLException, VdbLostConnectionException;

    
    public abstract void setObjectList(String[] objList);

    
    public abstract boolean isBatchUpdateMode();

    
    public abstract String[][] executeQuery(String sql)
    throws VdbSQLException, VdbLostConnectionException;

    
    public abstract String[][]
    executeQueryWithBinds(String str, String[] strArr)
    throws VdbSQLException, VdbLostConnectionException;

    
    public abstract void doValidate() throws VboValidateException;

    
    public abstract boolean isOptionSupported(short opt)
    throws VdbSQLException, VdbLostConnectionException;

    
    public abstract int userHasSYSDBAPrivilege();

    
    public abstract boolean hasAdditionalDbappsPrivs();

    
    /**
     * errorCode is an IntHolder, the CORBA holder type for an out or inout int, so the
     * implementation returns a second value through its value field alongside the report string.
     */
    public abstract String generateReport(int isColumnsPresent, int formatOption,
                                          String newLine, IntHolder errorCode)
    throws VboInitFailureException;

    
    /**
     * The four schema and object name accessors are the VbosSchemaObject operations 1,0 to 1,3.
     */
    public abstract String getSchemaName();

    
    public abstract void setSchemaName(String name);

    
    public abstract String getObjectName();

    
    public abstract void setObjectName(String name);

    
    /**
     * init through applyDiffs are the VboObject operations 3,0 to 3,7.
     */
    public abstract void init(int validMask)
    throws VboInitFailureException;

    
    public abstract void reinit() throws VboInitFailureException;

    
    public abstract void updateDataSource(boolean force)
    throws VboValidateException, VboDataSourceUpdateException,
                                 VboInsufficientInitException;

    
    public abstract void removeFromDataSource()
    throws VboDataSourceUpdateException;

    
    public abstract boolean sameBaseObject(VboObject other);

    
    public abstract void useSimpleDiff(boolean flag);

    
    public abstract byte[] getObjectMods() ;

    
    public abstract byte[] applyDiffs(byte[] str)
    throws VboInsufficientInitException;

    
    /**
     * setSession and getCORBASession are VboDBObject operations 2,16 and 2,17, although they are
     * declared after the others.
     */
    public abstract void setSession(VboServer vboSv,
                                    VdbCORBASession corbaSession);

    
    public abstract VdbCORBASession getCORBASession()
    throws SessionNotFoundException;

    
    /**
     * initialize through cleanUp are the ServerObject operations 4,0 to 4,11.
     */
    public abstract void initialize(int initLevel)
    throws InitFailureException;

    
    public abstract void reinitialize() throws InitFailureException;

    
    public abstract void revert();

    
    public abstract void commit(boolean isNew)
    throws ValidateException, DataSourceUpdateException,
                          InsufficientInitException;

    
    public abstract void remove() throws DataSourceUpdateException;

    
    public abstract String getRemoveWarning();

    
    public abstract boolean isCreating();

    
    public abstract boolean isModified();

    
    public abstract void setName(String name);

    
    public abstract String getName();

    
    public abstract boolean sameDataSourceObject(ServerObject sObject);

    
    public abstract void cleanUp();

    
    /**
     * Returns this object as the VbosLob target for every dispatch in _execute.
     */
    public VbosLob _this()
    {
        return this;
    }
    
    
    /**
     * The Skeleton base's toString can throw a CORBA SystemException, for instance while the
     * object is not bound; this returns a fixed text instead of propagating it.
     */
    public String toString()
    {
        try
        {
            return super.toString();
        }
        catch (SystemException e)
        {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosLob";
        }
    }
}
