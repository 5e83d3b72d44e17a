/*
 * Server-side skeleton for the versioned-tables interface. The ORB looks up an incoming operation
 * name in _methods to get an interface id and a method id, then passes both to the instance
 * _execute. That method sends interface 0 to the static _execute here and ids 1 to 3 to the static
 * dispatchers of the three parent skeletons, always passing _this(). Each dispatcher reads
 * arguments from the request stream, calls the abstract method a subclass supplies, and writes
 * either the result or a declared user exception to the reply. The _ids array, the _methods table
 * and the switch cases must stay in step by position.
 */
package oracle.sysman.vbo.verWkspc;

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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.MethodPointer;

/**
 * Subclasses supply the behaviour by implementing the abstract methods below; this class only
 * decodes requests and encodes replies.
 */
public abstract class _VboVersionedTablesImplBase extends Skeleton
        implements oracle.sysman.vbo.verWkspc.VboVersionedTables {
    // Constructor
    public _VboVersionedTablesImplBase() {
    }

    protected _VboVersionedTablesImplBase(String oaid) {
        super(oaid);
    }

    protected VboVersionedTables _wrapper = null;

    /**
     * Runs one call of this interface on obj, chosen by method number. It returns false when a
     * normal result (or nothing, for void operations) was written to _os. It returns true when one
     * of the method's declared user exceptions was written instead, so the caller can mark the
     * reply as an exception. Arguments are read from _is in the order the client marshalled them;
     * reordering the reads would mis-decode every later field.
     */
    public static boolean _execute(oracle.sysman.vbo.verWkspc.VboVersionedTables obj, int meth_num,
            org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        boolean _retval = false;
        switch (meth_num) { // method_id of MethodPointer
        // Example: a request for getAllSchemas maps through _methods to interface 0, method 0, so
        // it lands here, and the schema array goes out through the sequence helper.
        case 0: // getAllSchemas()
        {
            try {
                oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables _result[] = obj.getAllSchemas();

                oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTablesSequenceHelper.write(_os, _result);
                _retval = false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                // Each case catches exactly the user exceptions its abstract method declares. Any
                // other exception, unchecked ones included, propagates out of _execute to its
                // caller.
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException __ex) {
                oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(_os, __ex);
                _retval = true;
            }
            break;
        }
        case 1: // getVersionedSchemas()
        {
            try {
                oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables _result[] = obj
                        .getVersionedSchemas();

                oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTablesSequenceHelper.write(_os, _result);
                _retval = false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException __ex) {
                oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(_os, __ex);
                _retval = true;
            }
            break;
        }
        case 2: // getTableNamesForSchema(String schema, boolean userCalled)
        {
            try {
                // Unlike cases 0 and 1, this case has inputs: a wide-string schema followed by a
                // boolean, read in that order. It catches only the internal exception because
                // getTableNamesForSchema declares nothing else.
                java.lang.String schema = _is.read_wstring();
                boolean userCalled = _is.read_boolean();
                java.lang.String _result[] = obj.getTableNamesForSchema(schema, userCalled);

                oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.StringSequenceHelper.write(_os, _result);
                _retval = false;
            } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException __ex) {
                oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(_os, __ex);
                _retval = true;
            }
            break;
        }
        case 3: // disablingVersioning()
        {
            try {
                boolean _result = obj.disablingVersioning();

                // The boolean result is written straight to the stream, with no helper.
                _os.write_boolean(_result);
                _retval = false;
            } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException __ex) {
                oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(_os, __ex);
                _retval = true;
            }
            break;
        }
        case 4: // addTable(String schema, String table, boolean userCalled)
        {
            try {
                java.lang.String schema = _is.read_wstring();
                java.lang.String table = _is.read_wstring();
                boolean userCalled = _is.read_boolean();

                // Void operations write nothing on success, so the reply body is empty and _retval
                // stays false.
                obj.addTable(schema, table, userCalled);

                _retval = false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException __ex) {
                oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(_os, __ex);
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException __ex) {
                oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(_os, __ex);
                _retval = true;
            }
            break;
        }
        case 5: // removeTable(String schema, String table, boolean userCalled)
        {
            try {
                java.lang.String schema = _is.read_wstring();
                java.lang.String table = _is.read_wstring();
                boolean userCalled = _is.read_boolean();

                obj.removeTable(schema, table, userCalled);

                _retval = false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException __ex) {
                oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(_os, __ex);
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException __ex) {
                oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(_os, __ex);
                _retval = true;
            }
            break;
        }
        // addSchema declares no method-failed exception, so unlike removeSchema below, this case
        // has only two catch clauses.
        case 6: // addSchema(String schema, boolean userCalled)
        {
            try {
                java.lang.String schema = _is.read_wstring();
                boolean userCalled = _is.read_boolean();

                obj.addSchema(schema, userCalled);

                _retval = false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException __ex) {
                oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(_os, __ex);
                _retval = true;
            }
            break;
        }
        case 7: // removeSchema(String schema, boolean userCalled)
        {
            try {
                java.lang.String schema = _is.read_wstring();
                boolean userCalled = _is.read_boolean();

                obj.removeSchema(schema, userCalled);

                _retval = false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException __ex) {
                oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(_os, __ex);
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException __ex) {
                oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(_os, __ex);
                _retval = true;
            }
            break;
        }
        case 8: // addRemoveTablesAndSchemas(String[] tablesToAdd, String[] schemasToRemove, boolean isSCFromBase, boolean
                // userCalled)
        {
            try {
                // Both string sequences are read first, each through the sequence helper, and then
                // the two booleans, matching the parameter order of addRemoveTablesAndSchemas.
                java.lang.String tablesToAdd[] = oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.StringSequenceHelper
                        .read(_is);
                java.lang.String schemasToRemove[] = oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.StringSequenceHelper
                        .read(_is);
                boolean isSCFromBase = _is.read_boolean();
                boolean userCalled = _is.read_boolean();

                obj.addRemoveTablesAndSchemas(tablesToAdd, schemasToRemove, isSCFromBase, userCalled);

                _retval = false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException __ex) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, __ex);
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException __ex) {
                oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write(_os, __ex);
                _retval = true;
            } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException __ex) {
                oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write(_os, __ex);
                _retval = true;
            }
            break;
        }
        // A method number outside 0 to 8 does not match any operation of this interface, so
        // MARSHAL is raised.
        default:
            throw new org.omg.CORBA.MARSHAL();
        }
        return _retval;
    }

    /**
     * Called by the skeleton base with the MethodPointer resolved from _methods. Example:
     * getDBName is registered as (1, 2), so it goes to _VboDBObjectImplBase._execute with method
     * id 2, while addTable (0, 4) reaches case 4 above. The inherited dispatchers receive _this(),
     * which is this servant, so the subclass's implementations serve their operations too.
     */
    public boolean _execute(MethodPointer ptr, org.omg.CORBA.portable.InputStream _is,
            org.omg.CORBA.portable.OutputStream _os) {
        switch (ptr.interface_id) {
        case 0:
            return _execute(_this(), ptr.method_id, _is, _os);
        case 1:
            return _VboDBObjectImplBase._execute(_this(), ptr.method_id, _is, _os);
        case 2:
            return _VboObjectImplBase._execute(_this(), ptr.method_id, _is, _os);
        case 3:
            return _ServerObjectImplBase._execute(_this(), ptr.method_id, _is, _os);

        }
        // Reached only for an interface id other than 0 to 3.
        throw new org.omg.CORBA.MARSHAL();
    }

    /**
     * Repository ids in the same order as the interface ids used by _execute: index 0 is this
     * interface and 1 to 3 are the inherited ones. _ids returns this array itself, so every caller
     * shares the one instance.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/verWkspc/VboVersionedTables:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", };

    // The CORBA-defined _ids() method
    public String[] _ids() {
        return __ids;
    }

    // The CORBA-defined _methods() method
    public MethodPointer[] _methods() {
        // Each entry pairs an operation name with an interface id and a method id. The method id
        // must equal the case number in that interface's dispatcher. A new array is built on every
        // call.
        return new MethodPointer[] { new MethodPointer("getAllSchemas", 0, 0),
                new MethodPointer("getVersionedSchemas", 0, 1), new MethodPointer("getTableNamesForSchema", 0, 2),
                new MethodPointer("disablingVersioning", 0, 3), new MethodPointer("addTable", 0, 4),
                new MethodPointer("removeTable", 0, 5), new MethodPointer("addSchema", 0, 6),
                new MethodPointer("removeSchema", 0, 7), new MethodPointer("addRemoveTablesAndSchemas", 0, 8),
                new MethodPointer("getSQLText", 1, 0), new MethodPointer("getDefinitionText", 1, 1),
                new MethodPointer("getDBName", 1, 2), new MethodPointer("getDBUsername", 1, 3),
                new MethodPointer("getDBVersion", 1, 4), new MethodPointer("compareDBVersionTo", 1, 5),
                new MethodPointer("getDBProductOption", 1, 6), new MethodPointer("setObjectList", 1, 7),
                new MethodPointer("isBatchUpdateMode", 1, 8), new MethodPointer("executeQuery", 1, 9),
                new MethodPointer("executeQueryWithBinds", 1, 10), new MethodPointer("doValidate", 1, 11),
                new MethodPointer("isOptionSupported", 1, 12), new MethodPointer("userHasSYSDBAPrivilege", 1, 13),
                new MethodPointer("hasAdditionalDbappsPrivs", 1, 14), new MethodPointer("generateReport", 1, 15),
                new MethodPointer("setSession", 1, 16), new MethodPointer("getCORBASession", 1, 17),
                new MethodPointer("init", 2, 0), new MethodPointer("reinit", 2, 1),
                new MethodPointer("updateDataSource", 2, 2), new MethodPointer("removeFromDataSource", 2, 3),
                new MethodPointer("sameBaseObject", 2, 4), new MethodPointer("useSimpleDiff", 2, 5),
                new MethodPointer("getObjectMods", 2, 6), new MethodPointer("applyDiffs", 2, 7),
                new MethodPointer("initialize", 3, 0), new MethodPointer("reinitialize", 3, 1),
                new MethodPointer("revert", 3, 2), new MethodPointer("commit", 3, 3), new MethodPointer("remove", 3, 4),
                new MethodPointer("getRemoveWarning", 3, 5), new MethodPointer("isCreating", 3, 6),
                new MethodPointer("isModified", 3, 7), new MethodPointer("setName", 3, 8),
                new MethodPointer("getName", 3, 9), new MethodPointer("sameDataSourceObject", 3, 10),
                new MethodPointer("cleanUp", 3, 11) };
    }

    // This servant itself implements the interface.
    public oracle.sysman.vbo.verWkspc.VboVersionedTables _this() {
        // Handed to the inherited dispatchers so that the same servant object serves every
        // interface in the hierarchy.
        return this;
    }

    /**
     * The throws clauses of the operations dispatched above fix which catch clauses their cases
     * have. Declaring a new user exception here needs a matching catch and helper write in that
     * case, or the exception escapes _execute instead of being written to the reply.
     */
    public abstract void addRemoveTablesAndSchemas(String[] tablesToAdd, String[] schemasToRemove,
            boolean isSCFromBase, boolean userCalled)
            throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException;

    public abstract void addSchema(String schema, boolean userCalled) throws VboInsufficientInitException,
            VboVerWkspcInternalException;

    public abstract void addTable(String schema, String table, boolean userCalled)
            throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException;

    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract void cleanUp();

    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean disablingVersioning() throws VboVerWkspcInternalException;

    public abstract void doValidate() throws VboValidateException;

    public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * resultHolder is the standard CORBA holder for an out or inout int, so an implementation can
     * set its value for the caller as well as return the String.
     */
    public abstract String generateReport(int reportType, int reportFormat, String reportArg, IntHolder resultHolder)
            throws VboInitFailureException;

    public abstract SchemasWithTables[] getAllSchemas() throws VboInsufficientInitException,
            VboVerWkspcInternalException;

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract byte[] getObjectMods();

    public abstract String getRemoveWarning();

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String[] getTableNamesForSchema(String schema, boolean userCalled)
            throws VboVerWkspcInternalException;

    public abstract SchemasWithTables[] getVersionedSchemas() throws VboInsufficientInitException,
            VboVerWkspcInternalException;

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * init is registered as interface 2, method 0 and initialize as interface 3, method 0. Despite
     * the similar names, they are reached through different parent dispatchers and both must be
     * implemented.
     */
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

    public abstract void removeSchema(String schema, boolean userCalled) throws VboInsufficientInitException,
            VboVerWkspcInternalException, VerWkspcMethodFailedException;

    public abstract void removeTable(String schema, String table, boolean userCalled)
            throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void setName(String name);

    public abstract void setObjectList(String[] objects);

    public abstract void setSession(VboServer server, VdbCORBASession session);

    /**
     * If super.toString() raises a CORBA SystemException, a fixed text naming the interface is
     * returned instead, so printing the servant does not fail with that exception.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (SystemException e) {
            return "Unbound instance of oracle.sysman.vbo.verWkspc.VboVersionedTables";
        }
    }

    /**
     * updateDataSource (interface 2, method 2) and commit (interface 3, method 3) are separate
     * operations, each reached through its own parent dispatcher.
     */
    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean useSimple);

    public abstract int userHasSYSDBAPrivilege();
}
