/*
 * Serves as the server-side CORBA skeleton for the Folder interface. An incoming request names an
 * entry of the operation table; the instance _execute uses that entry's interface id to pick the
 * static dispatcher of the interface that declares the operation. That dispatcher reads the
 * arguments from the request stream, calls the matching abstract method on the servant, and writes
 * either the result or a declared user exception to the reply stream. Only the eight Folder
 * operations are decoded here; everything inherited is handed to the skeleton bases of the four
 * parent interfaces.
 */
package oracle.sysman.vbo.olap;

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
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItemHelper;
import oracle.sysman.vbo.olap.FolderPackage.catalogListHelper;
import oracle.sysman.vbo.olap.FolderPackage.measureListHelper;
import oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase;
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
 * Abstract, so a concrete servant has to implement every operation of Folder and of its ancestors
 * before an instance can exist.
 */
public abstract class _FolderImplBase extends Skeleton implements Folder {
    protected Folder _wrapper = null;

    /**
     * Repository ids run from most derived to the root, and each id's position equals the
     * interface id used in _methods and in the instance _execute (0 is Folder, 4 is ServerObject);
     * reordering one of the three without the others would route calls to the wrong dispatcher.
     */
    private static String __ids[] = { "IDL:oracle/sysman/vbo/olap/Folder:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Unlike the protected constructor below, passes no object name to the skeleton base.
     */
    public _FolderImplBase() {
    }

    /**
     * Hands out the shared static array itself, so a caller that changed an element would change
     * the ids reported by every instance.
     */
    public String _ids()[] {
        return __ids;
    }

    // Operation table: name, interface id, method id
    public MethodPointer[] _methods() {
        // Method ids restart at zero for each interface and must equal the case labels of that
        // interface's static _execute; for example setParent is (0, 7), so it reaches case 7
        // below. A fresh array is built on every call.
        return new MethodPointer[] { new MethodPointer("getFolderContent", 0, 0),
                new MethodPointer("getCatalogList", 0, 1),
                new MethodPointer("getDescription", 0, 2),
                new MethodPointer("getParent", 0, 3),
                new MethodPointer("addMeasure", 0, 4),
                new MethodPointer("removeMeasure", 0, 5),
                new MethodPointer("setDescription", 0, 6),
                new MethodPointer("setParent", 0, 7),
                new MethodPointer("getSchemaName", 1, 0),
                new MethodPointer("setSchemaName", 1, 1),
                new MethodPointer("getObjectName", 1, 2),
                new MethodPointer("setObjectName", 1, 3),
                new MethodPointer("getSQLText", 2, 0),
                new MethodPointer("getDefinitionText", 2, 1),
                new MethodPointer("getDBName", 2, 2),
                new MethodPointer("getDBUsername", 2, 3),
                new MethodPointer("getDBVersion", 2, 4),
                new MethodPointer("compareDBVersionTo", 2, 5),
                new MethodPointer("getDBProductOption", 2, 6),
                new MethodPointer("setObjectList", 2, 7),
                new MethodPointer("isBatchUpdateMode", 2, 8),
                new MethodPointer("executeQuery", 2, 9),
                new MethodPointer("executeQueryWithBinds", 2, 10),
                new MethodPointer("doValidate", 2, 11),
                new MethodPointer("isOptionSupported", 2, 12),
                new MethodPointer("userHasSYSDBAPrivilege", 2, 13),
                new MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
                new MethodPointer("generateReport", 2, 15),
                new MethodPointer("setSession", 2, 16),
                new MethodPointer("getCORBASession", 2, 17),
                new MethodPointer("init", 3, 0),
                new MethodPointer("reinit", 3, 1),
                new MethodPointer("updateDataSource", 3, 2),
                new MethodPointer("removeFromDataSource", 3, 3),
                new MethodPointer("sameBaseObject", 3, 4),
                new MethodPointer("useSimpleDiff", 3, 5),
                new MethodPointer("getObjectMods", 3, 6),
                new MethodPointer("applyDiffs", 3, 7),
                new MethodPointer("initialize", 4, 0),
                new MethodPointer("reinitialize", 4, 1),
                new MethodPointer("revert", 4, 2),
                new MethodPointer("commit", 4, 3),
                new MethodPointer("remove", 4, 4),
                new MethodPointer("getRemoveWarning", 4, 5),
                new MethodPointer("isCreating", 4, 6),
                new MethodPointer("isModified", 4, 7),
                new MethodPointer("setName", 4, 8),
                new MethodPointer("getName", 4, 9),
                new MethodPointer("sameDataSourceObject", 4, 10),
                new MethodPointer("cleanUp", 4, 11) };
    }

    /**
     * Decodes only Folder's own operations; returns true when a user exception was written as the
     * reply and false for a normal result, while any other exception from the servant propagates
     * to the caller unchanged.
     */
    public static boolean _execute(final Folder _self, final int opnum,
            final InputStream _input, final OutputStream _output) {
        switch (opnum) {
        case 0:
            try {
                // The servant is called inside the try, so a VboInsufficientInitException it
                // throws is marshalled in place of the sequence and reported by returning true.
                measureListHelper.write(_output, _self.getFolderContent());
                return false;
            } catch (final VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(_output, e);
                return true;
            }
        case 1:
            try {
                // getCatalogList declares VboInitFailureException rather than the
                // insufficient-init exception, so this case marshals that type instead.
                catalogListHelper.write(_output, _self.getCatalogList());
                return false;
            } catch (final VboInitFailureException e) {
                VboInitFailureExceptionHelper.write(_output, e);
                return true;
            }
        case 2:
            try {
                // The description travels as a wide string, so the client side must read it with
                // read_wstring.
                _output.write_wstring(_self.getDescription());
                return false;
            } catch (final VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(_output, e);
                return true;
            }
        case 3:
            try {
                // A CORBA long is 32 bits, matching the Java int that getParent returns.
                _output.write_long(_self.getParent());
                return false;
            } catch (final VboInsufficientInitException e) {
                VboInsufficientInitExceptionHelper.write(_output, e);
                return true;
            }
        case 4:
        {
            // The setters declare no user exceptions, so there is no try block: the argument is
            // read first, the servant is called, and the case always returns false.
            final MeasureItem folderItem = MeasureItemHelper.read(_input);
            _self.addMeasure(folderItem);
        }
            return false;
        case 5:
        {
            final MeasureItem folderItem = MeasureItemHelper.read(_input);
            _self.removeMeasure(folderItem);
        }
            return false;
        case 6:
        {
            // Read as a wide string, matching how getDescription writes it.
            final String desc = _input.read_wstring();
            _self.setDescription(desc);
        }
            return false;
        case 7:
        {
            // The parent id arrives as a 32-bit CORBA long and is passed to setParent unchanged.
            final int parentId = _input.read_long();
            _self.setParent(parentId);
        }
            return false;
        default:
            // Any method id outside 0 to 7 means the operation table and this switch disagree, so
            // the request is rejected with MARSHAL.
            throw new MARSHAL();
        } // switch
    } // _execute

    /**
     * Entry point the ORB calls with the operation table entry it matched.
     */
    public boolean _execute(final MethodPointer _opp,
            final org.omg.CORBA.portable.InputStream _input,
            final org.omg.CORBA.portable.OutputStream _output) {
        // Only the interface id is switched on here; the method id is passed untouched to
        // whichever dispatcher is chosen.
        final int _opnum = _opp.interface_id;
        switch (_opnum) {
        case 0:
            // _this() supplies the servant, so the static dispatcher invokes the subclass's
            // implementation.
            return _execute(_this(), _opp.method_id, _input, _output);
        case 1:
            // For example setObjectName is (1, 3), so it arrives here and the schema-object
            // dispatcher decodes method id 3.
            return _VbosSchemaObjectImplBase._execute(_this(), _opp.method_id,
                    _input, _output);
        case 2:
            // Covers operations from getSQLText through getCORBASession, method ids 0 to 17.
            return _VboDBObjectImplBase._execute(_this(), _opp.method_id,
                    _input, _output);
        case 3:
            return _VboObjectImplBase._execute(_this(), _opp.method_id, _input,
                    _output);
        case 4:
            // ServerObject operations such as commit (4, 3) are decoded by the root skeleton with
            // the same servant.
            return _ServerObjectImplBase._execute(_this(), _opp.method_id,
                    _input, _output);
        default:
            // An interface id outside 0 to 4 has no dispatcher and is rejected.
            throw new MARSHAL();
        } // switch
    } // _execute

    protected _FolderImplBase(final String obj_name) {
        // Passes the object name on to the skeleton base.
        super(obj_name);
    }

    public String toString() {
        try {
            // The base implementation can throw a CORBA SystemException; the catch keeps toString
            // from failing and returns fixed text naming the interface instead.
            return super.toString();
        } catch (final SystemException sex) {
            return "Unbound instance of " + "oracle.sysman.vbo.olap.Folder";
        }
    }

    /**
     * These abstract declarations form the servant's contract, and the exceptions each one
     * declares are exactly the ones the dispatchers can marshal as user exceptions.
     */
    public abstract MeasureItem[] getFolderContent() throws VboInsufficientInitException;

    public abstract String[] getCatalogList() throws VboInitFailureException;

    public abstract void addMeasure(MeasureItem item);

    public abstract void removeMeasure(MeasureItem item);

    public abstract String getDescription() throws VboInsufficientInitException;

    public abstract void setDescription(java.lang.String d);

    public abstract int getParent() throws VboInsufficientInitException;

    public abstract void setParent(int parent);

    public abstract String getSchemaName();

    public abstract void setSchemaName(String in);

    public abstract String getObjectName();

    public abstract void setObjectName(String in);

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract String getDBName();

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException,
            VdbLostConnectionException;

    public abstract int compareDBVersionTo(String create_version)
            throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean getDBProductOption(String option)
            throws VdbSQLException, VdbLostConnectionException;

    public abstract void setObjectList(String l[]);

    public abstract boolean isBatchUpdateMode();

    public abstract String[][] executeQuery(String query) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query,
            String bindValues[]) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract void doValidate() throws VboValidateException;

    public abstract boolean isOptionSupported(short option)
            throws VdbSQLException, VdbLostConnectionException;

    public abstract int userHasSYSDBAPrivilege();

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * warning_code is a CORBA holder, so the implementation sets its value field to pass an int
     * back to the caller beside the returned report.
     */
    public abstract String generateReport(int isColumnsPresent, int format,
            String newLine, IntHolder warning_code)
            throws VboInitFailureException;

    /**
     * Takes both the server and its CORBA session in one call.
     */
    public abstract void setSession(VboServer server, VdbCORBASession sess);

    public abstract VdbCORBASession getCORBASession()
            throws SessionNotFoundException;

    public abstract void init(int validMask) throws VboInitFailureException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void updateDataSource(boolean refresh)
            throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void removeFromDataSource()
            throws VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(VboObject other);

    public abstract void useSimpleDiff(boolean b);

    public abstract byte[] getObjectMods();

    /**
     * Takes the diff bytes and returns a byte array; it can throw VboInsufficientInitException.
     */
    public abstract byte[] applyDiffs(byte diffs[])
            throws VboInsufficientInitException;

    public abstract void initialize(int initLevel) throws InitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void revert();

    /**
     * The validate flag is passed straight through; the three declared exceptions are the ones the
     * root dispatcher may marshal.
     */
    public abstract void commit(boolean validate) throws ValidateException,
            DataSourceUpdateException, InsufficientInitException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract String getRemoveWarning();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void setName(String newName);

    public abstract String getName();

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void cleanUp();

    /**
     * Every dispatch goes through this method, so a subclass that overrode it would redirect all
     * incoming calls to the Folder it returned.
     */
    public Folder _this() {
        return this;
    }

}
