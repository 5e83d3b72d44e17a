/*
 * Server-side CORBA skeleton for the XML top-element interface, which adds the single operation
 * getElementText to the schema-object, database-object, object and server-object operations it
 * inherits. Requests go by interface id to the static dispatcher here for id 0, or to an ancestor
 * skeleton's dispatcher for ids 1 to 4. Each call receives this object, so a concrete subclass
 * implements every abstract method listed. The __ids order, the interface ids in _methods and the
 * switch cases in _execute must line up.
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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbosXMLTopElementImplBase
    extends Skeleton
    implements VbosXMLTopElement
{

    /**
     * A CORBA SystemException from the inherited toString is replaced by a fixed label naming the
     * interface.
     */
    public String toString()
    {
        try
        {
            return super.toString();
        }
        catch (SystemException systemexception)
        {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosXMLTopElement";
        }
    }

    public _VbosXMLTopElementImplBase()
    {
        _wrapper = null;
    }

    /**
     * Hands the string to the Skeleton constructor and otherwise matches the no-argument
     * constructor.
     */
    protected _VbosXMLTopElementImplBase(String s)
    {
        super(s);
        _wrapper = null;
    }

    // Dispatches a request by method id; returns true when a user exception was written to the reply
    public static boolean _execute(VbosXMLTopElement vbosxmltopelement, int i, InputStream inputstream, OutputStream outputstream)
    {
        // Only method id 0 exists for this interface, and any other id falls to the default and
        // raises MARSHAL.
        switch (i)
        {
        default:
            throw new MARSHAL();

        case 0:
            try
            {
                // getElementText is evaluated before the write, so if it throws
                // VboInsufficientInitException no part of the result reaches the reply. The helper
                // then marshals only the exception.
                outputstream.write_wstring(vbosxmltopelement.getElementText());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception);
            }
            return true;
        }
    }

    public boolean _execute(MethodPointer methodpointer, InputStream inputstream, OutputStream outputstream)
    {
        // Interface ids 0 to 4 match the __ids positions. For example, "getElementText" is (0, 0)
        // in _methods and goes to the static dispatcher above. "init" is (3, 0) and goes to the
        // object-level dispatcher with method id 0, and any id above 4 raises MARSHAL.
        switch (methodpointer.interface_id)
        {
        case 0:
            // Each branch passes this same object, so every operation ends in one of the abstract
            // methods below.
            return _execute(_this(), methodpointer.method_id, inputstream, outputstream);

        case 1:
            return _VbosSchemaObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

        case 2:
            return _VboDBObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

        case 3:
            return _VboObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

        case 4:
            return _ServerObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

        default:
            throw new MARSHAL();
        }
    }

    public String[] _ids()
    {
        // Returns the one shared static array on every call.
        return __ids;
    }

    public MethodPointer[] _methods()
    {
        // A fresh array is built per call. It lists 1 operation for interface 0, 4 for interface
        // 1, 18 for interface 2, 8 for interface 3 and 12 for interface 4, 43 in all. Each name,
        // interface id and method id triple must agree with the matching dispatcher's switch.
        return new MethodPointer[] {
            new MethodPointer("getElementText", 0, 0), new MethodPointer("getSchemaName", 1, 0), new MethodPointer("setSchemaName", 1, 1), new MethodPointer("getObjectName", 1, 2), new MethodPointer("setObjectName", 1, 3), new MethodPointer("getSQLText", 2, 0), new MethodPointer("getDefinitionText", 2, 1), new MethodPointer("getDBName", 2, 2), new MethodPointer("getDBUsername", 2, 3), new MethodPointer("getDBVersion", 2, 4), 
            new MethodPointer("compareDBVersionTo", 2, 5), new MethodPointer("getDBProductOption", 2, 6), new MethodPointer("setObjectList", 2, 7), new MethodPointer("isBatchUpdateMode", 2, 8), new MethodPointer("executeQuery", 2, 9), new MethodPointer("executeQueryWithBinds", 2, 10), new MethodPointer("doValidate", 2, 11), new MethodPointer("isOptionSupported", 2, 12), new MethodPointer("userHasSYSDBAPrivilege", 2, 13), new MethodPointer("hasAdditionalDbappsPrivs", 2, 14), 
            new MethodPointer("generateReport", 2, 15), new MethodPointer("setSession", 2, 16), new MethodPointer("getCORBASession", 2, 17), new MethodPointer("init", 3, 0), new MethodPointer("reinit", 3, 1), new MethodPointer("updateDataSource", 3, 2), new MethodPointer("removeFromDataSource", 3, 3), new MethodPointer("sameBaseObject", 3, 4), new MethodPointer("useSimpleDiff", 3, 5), new MethodPointer("getObjectMods", 3, 6), 
            new MethodPointer("applyDiffs", 3, 7), new MethodPointer("initialize", 4, 0), new MethodPointer("reinitialize", 4, 1), new MethodPointer("revert", 4, 2), new MethodPointer("commit", 4, 3), new MethodPointer("remove", 4, 4), new MethodPointer("getRemoveWarning", 4, 5), new MethodPointer("isCreating", 4, 6), new MethodPointer("isModified", 4, 7), new MethodPointer("setName", 4, 8), 
            new MethodPointer("getName", 4, 9), new MethodPointer("sameDataSourceObject", 4, 10), new MethodPointer("cleanUp", 4, 11)
        };
    }

    public VbosXMLTopElement _this()
    {
        // Returns this object, which is what every dispatcher in _execute operates on.
        return this;
    }

    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract void cleanUp();

    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    public abstract void doValidate() throws VboValidateException;

    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * errorCode is a CORBA holder, so the implementation reports the code by setting
     * errorCode.value alongside the returned string.
     */
    public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode) throws VboInitFailureException;

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    /**
     * The only operation dispatched by this class's own switch. Throwing
     * VboInsufficientInitException produces a user-exception reply instead of text.
     */
    public abstract String getElementText() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract byte[] getObjectMods();

    public abstract String getObjectName();

    public abstract String getRemoveWarning();

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getSchemaName();

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract void init(int mode) throws VboInitFailureException;

    public abstract void initialize(int mode) throws InitFailureException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject object);

    public abstract boolean sameDataSourceObject(ServerObject object);

    public abstract void setName(String name);

    public abstract void setObjectList(String[] objects);

    public abstract void setObjectName(String name);

    public abstract void setSchemaName(String name);

    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean flag);

    public abstract int userHasSYSDBAPrivilege();

    protected VbosXMLTopElement _wrapper;
    /**
     * Repository ids indexed by interface id, most derived first. Their order must match the
     * interface ids in _methods and the branches of _execute, or requests would reach the wrong
     * dispatcher.
     */
    private static String __ids[] = {
        "IDL:oracle/sysman/vbo/vbos/VbosXMLTopElement:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

}
