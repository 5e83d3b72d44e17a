/*
 * Server-side dispatch for a remote object-type administration object. The instance _execute takes
 * a method pointer from the _methods table and uses its interface number to pick a dispatcher.
 * That dispatcher reads the arguments from the request stream, calls the matching abstract
 * operation on the target, and writes either the result or a declared exception to the reply
 * stream. Concrete subclasses supply every operation, including those of the five ancestor
 * interfaces listed in __ids. The interface number in _methods, the position in __ids and the
 * dispatcher chosen in the instance _execute must all agree, as must each method number and its
 * case label.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.MethodPointer;

/**
 * Abstract skeleton: it holds no operation logic of its own, only request decoding and routing,
 * and leaves every interface operation abstract for a subclass to implement.
 */
public abstract class _VbosObjectTypeImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
        implements VbosObjectType {
    protected VbosObjectType _wrapper = null;

    /**
     * Repository IDs of the implemented interface and its ancestors, most specific first. The
     * array index matches the interface number used in _methods and switched on in the instance
     * _execute: index 0 is this interface, handled locally, and indexes 1 through 5 go to the
     * ancestor skeletons in the same order.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosObjectType:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0",
            "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    public _VbosObjectTypeImplBase() {
    }

    /**
     * Hands the object id to the base skeleton unchanged; no check is made here for a null or
     * empty id.
     */
    protected _VbosObjectTypeImplBase(String oid) {
        super(oid);
    }

    /**
     * Returns the one static array shared by all instances, not a copy, so a caller that writes
     * into it changes the IDs every instance reports.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Dispatcher for the operations declared directly on this interface. methodId is the third
     * value of a _methods entry whose interface number is 0, such as 16 for addNewAttr. Arguments
     * are read from in, in declaration order, and any result is written to out. The return value
     * is true only when a declared user exception was written in place of a result. The target is
     * passed in rather than taken from this, and the shown caller passes _this().
     */
    public static boolean _execute(VbosObjectType obj, int methodId, org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.OutputStream out) {
        // Stays false on every normal path; only the catch blocks set it.
        boolean exceptionOccurred = false;
        switch (methodId) {
            // Getter cases write exactly one value to out on success. When the operation throws,
            // the write is never reached, so the reply holds only the exception.
            case 0: {
                try {
                    boolean _result = obj.getDefPragmaWNDS();
                    out.write_boolean(_result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            // Setter cases read one argument and write nothing to out on success, which leaves an
            // empty normal reply.
            case 1: {
                try {
                    boolean v = in.read_boolean();
                    obj.setDefPragmaWNDS(v);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 2: {
                try {
                    boolean _result = obj.getDefPragmaWNPS();
                    out.write_boolean(_result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 3: {
                try {
                    boolean v = in.read_boolean();
                    obj.setDefPragmaWNPS(v);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 4: {
                try {
                    boolean _result = obj.getDefPragmaRNDS();
                    out.write_boolean(_result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 5: {
                try {
                    boolean v = in.read_boolean();
                    obj.setDefPragmaRNDS(v);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 6: {
                try {
                    boolean _result = obj.getDefPragmaRNPS();
                    out.write_boolean(_result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 7: {
                try {
                    boolean v = in.read_boolean();
                    obj.setDefPragmaRNPS(v);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            // The type body and its heading travel as wide strings, so the client side must use
            // the matching wstring calls for these values.
            case 8: {
                try {
                    String _result = obj.getTypeBody();
                    out.write_wstring(_result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 9: {
                try {
                    String s = in.read_wstring();
                    obj.setTypeBody(s);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 10: {
                try {
                    String _result = obj.getTypeBodyHeading();
                    out.write_wstring(_result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            // The whole attribute list is sent in one call as a sequence through its helper. Under
            // CORBA encoding the element count goes before the elements, so an empty array is sent
            // as a count of zero.
            case 11: {
                try {
                    VbosOTAttr[] _result = obj.getAllAttrs();
                    oracle.sysman.vbo.vbos.VbosObjectTypePackage.OTAttrSeqHelper.write(out, _result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 12: {
                try {
                    VbosOTMeth[] _result = obj.getAllMeths();
                    oracle.sysman.vbo.vbos.VbosObjectTypePackage.OTMethSeqHelper.write(out, _result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            // The index arrives as a 16-bit short, so positions above 32767 cannot be addressed
            // through this call. The boolean from removeAttr is returned to the client unchanged.
            case 13: {
                try {
                    short idx = in.read_short();
                    boolean _result = obj.removeAttr(idx);
                    out.write_boolean(_result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 14: {
                try {
                    short idx = in.read_short();
                    boolean _result = obj.removeMeth(idx);
                    out.write_boolean(_result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            // The candidate name is read as a wide string and only the uniqueness answer is sent
            // back; this case does not store the name.
            case 15: {
                try {
                    String attrName = in.read_wstring();
                    boolean _result = obj.isAttrNameUnique(attrName);
                    out.write_boolean(_result);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            // The struct is decoded whole by its helper before addNewAttr runs, so a malformed
            // struct fails while reading, before the target is touched.
            case 16: {
                try {
                    VbosOTAttr val = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttrHelper.read(in);
                    obj.addNewAttr(val);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            case 17: {
                try {
                    VbosOTMeth val = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethHelper.read(in);
                    obj.addNewMeth(val);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            // The struct is read first, then the index, matching the parameter order of
            // updateAttr; swapping the two reads would misdecode every request. This operation
            // declares two exceptions, each written by its own helper, and either one sets the
            // flag.
            case 18: {
                try {
                    VbosOTAttr val = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttrHelper.read(in);
                    short idx = in.read_short();
                    obj.updateAttr(val, idx);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                } catch (oracle.sysman.vbo.VboDataSourceUpdateException _err) {
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            // Same layout as case 18, but for methods: a method struct, then a short index.
            case 19: {
                try {
                    VbosOTMeth val = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethHelper.read(in);
                    short idx = in.read_short();
                    obj.updateMeth(val, idx);
                } catch (oracle.sysman.vbo.VboInsufficientInitException _err) {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                } catch (oracle.sysman.vbo.VboDataSourceUpdateException _err) {
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, _err);
                    exceptionOccurred = true;
                }
                break;
            }
            // setCreating declares no exceptions, so there is no try block. Anything it throws is
            // not caught here and leaves this dispatcher uncaught.
            case 20: {
                boolean v = in.read_boolean();
                obj.setCreating(v);
                break;
            }
            // An id outside 0 to 20 does not match this interface's table, so the request is
            // rejected with the CORBA MARSHAL system exception instead of a reply.
            default:
                throw new MARSHAL();
        }
        return exceptionOccurred;
    }

    /**
     * Entry point for each incoming request. The interface number of the method pointer selects
     * the dispatcher, and the method number is forwarded unchanged. For example, the entry for
     * commit is interface 5, number 3, so it goes to the ServerObject dispatcher with 3.
     */
    @Override
    public boolean _execute(MethodPointer method, org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.OutputStream out) {
        boolean exceptionOccurred = false;
        switch (method.interface_id) {
            // Interface 0 means this class's own operations, handled by the static dispatcher
            // above.
            case 0:
                exceptionOccurred = _execute(_this(), method.method_id, in, out);
                break;
            // Inherited operations go to the ancestor skeletons' static dispatchers, each given
            // this object. One servant therefore answers for the whole interface chain without
            // creating instances of those skeletons.
            case 1:
                exceptionOccurred = _VbosObjectBaseImplBase._execute(_this(), method.method_id, in, out);
                break;
            case 2:
                exceptionOccurred = _VbosSchemaObjectImplBase._execute(_this(), method.method_id, in, out);
                break;
            case 3:
                exceptionOccurred = _VboDBObjectImplBase._execute(_this(), method.method_id, in, out);
                break;
            case 4:
                exceptionOccurred = _VboObjectImplBase._execute(_this(), method.method_id, in, out);
                break;
            case 5:
                exceptionOccurred = _ServerObjectImplBase._execute(_this(), method.method_id, in, out);
                break;
            // Interface numbers above 5 have no entry in __ids and are rejected the same way as
            // unknown method numbers.
            default:
                throw new MARSHAL();
        }
        return exceptionOccurred;
    }

    /**
     * Table mapping each operation name to its interface number, used as the switch key in
     * _execute, and its method number, used as the case label in the chosen dispatcher. A fresh
     * array is built on every call. Adding an operation needs an entry here and a case in the
     * right dispatcher with the same numbers; for instance, updateAttr is (0, 18) and is served by
     * case 18 of the static _execute.
     */
    @Override
    public MethodPointer[] _methods() {
        return new MethodPointer[] { new MethodPointer("getDefPragmaWNDS", 0, 0),
                new MethodPointer("setDefPragmaWNDS", 0, 1), new MethodPointer("getDefPragmaWNPS", 0, 2),
                new MethodPointer("setDefPragmaWNPS", 0, 3), new MethodPointer("getDefPragmaRNDS", 0, 4),
                new MethodPointer("setDefPragmaRNDS", 0, 5), new MethodPointer("getDefPragmaRNPS", 0, 6),
                new MethodPointer("setDefPragmaRNPS", 0, 7), new MethodPointer("getTypeBody", 0, 8),
                new MethodPointer("setTypeBody", 0, 9), new MethodPointer("getTypeBodyHeading", 0, 10),
                new MethodPointer("getAllAttrs", 0, 11), new MethodPointer("getAllMeths", 0, 12),
                new MethodPointer("removeAttr", 0, 13), new MethodPointer("removeMeth", 0, 14),
                new MethodPointer("isAttrNameUnique", 0, 15), new MethodPointer("addNewAttr", 0, 16),
                new MethodPointer("addNewMeth", 0, 17), new MethodPointer("updateAttr", 0, 18),
                new MethodPointer("updateMeth", 0, 19), new MethodPointer("setCreating", 0, 20),
                new MethodPointer("getTypeSpecErrors", 1, 0), new MethodPointer("getTypeBodyErrors", 1, 1),
                new MethodPointer("getHasTypeSpecErrors", 1, 2), new MethodPointer("getHasTypeBodyErrors", 1, 3),
                new MethodPointer("getXMLSchemaText", 1, 4), new MethodPointer("getSchemaName", 2, 0),
                new MethodPointer("setSchemaName", 2, 1), new MethodPointer("getObjectName", 2, 2),
                new MethodPointer("setObjectName", 2, 3), new MethodPointer("getSQLText", 3, 0),
                new MethodPointer("getDefinitionText", 3, 1), new MethodPointer("getDBName", 3, 2),
                new MethodPointer("getDBUsername", 3, 3), new MethodPointer("getDBVersion", 3, 4),
                new MethodPointer("compareDBVersionTo", 3, 5), new MethodPointer("getDBProductOption", 3, 6),
                new MethodPointer("setObjectList", 3, 7), new MethodPointer("isBatchUpdateMode", 3, 8),
                new MethodPointer("executeQuery", 3, 9), new MethodPointer("executeQueryWithBinds", 3, 10),
                new MethodPointer("doValidate", 3, 11), new MethodPointer("isOptionSupported", 3, 12),
                new MethodPointer("userHasSYSDBAPrivilege", 3, 13),
                new MethodPointer("hasAdditionalDbappsPrivs", 3, 14), new MethodPointer("generateReport", 3, 15),
                new MethodPointer("setSession", 3, 16), new MethodPointer("getCORBASession", 3, 17),
                new MethodPointer("init", 4, 0), new MethodPointer("reinit", 4, 1),
                new MethodPointer("updateDataSource", 4, 2), new MethodPointer("removeFromDataSource", 4, 3),
                new MethodPointer("sameBaseObject", 4, 4), new MethodPointer("useSimpleDiff", 4, 5),
                new MethodPointer("getObjectMods", 4, 6), new MethodPointer("applyDiffs", 4, 7),
                new MethodPointer("initialize", 5, 0), new MethodPointer("reinitialize", 5, 1),
                new MethodPointer("revert", 5, 2), new MethodPointer("commit", 5, 3),
                new MethodPointer("remove", 5, 4), new MethodPointer("getRemoveWarning", 5, 5),
                new MethodPointer("isCreating", 5, 6), new MethodPointer("isModified", 5, 7),
                new MethodPointer("setName", 5, 8), new MethodPointer("getName", 5, 9),
                new MethodPointer("sameDataSourceObject", 5, 10), new MethodPointer("cleanUp", 5, 11) };
    }

    /**
     * Returns this object typed as the interface, which is the target every dispatcher in _execute
     * receives.
     */
    public VbosObjectType _this() {
        return this;
    }

    /**
     * The base toString can throw a CORBA system exception, as when the instance is not bound. The
     * fixed text is returned then, so printing such an instance does not throw that exception.
     */
    @Override
    public String toString() {
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException ex) {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosObjectType";
        }
    }

    public abstract boolean getDefPragmaWNDS() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean getDefPragmaWNPS() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean getDefPragmaRNDS() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean getDefPragmaRNPS() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Served by cases 8 and 10, which send the returned text as a wide string.
     */
    public abstract String getTypeBody() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract String getTypeBodyHeading() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Served by cases 11 and 12, which send each returned array as a sequence.
     */
    public abstract VbosOTAttr[] getAllAttrs() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract VbosOTMeth[] getAllMeths() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Served by case 15, which sends only the returned boolean.
     */
    public abstract boolean isAttrNameUnique(String _attrName) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setDefPragmaWNDS(boolean value) throws VboInsufficientInitException;

    public abstract void setDefPragmaWNPS(boolean value) throws VboInsufficientInitException;

    public abstract void setDefPragmaRNDS(boolean value) throws VboInsufficientInitException;

    public abstract void setDefPragmaRNPS(boolean value) throws VboInsufficientInitException;

    /**
     * Reached through case 9 with a wide string read from the request.
     */
    public abstract void setTypeBody(String typeBody) throws VboInsufficientInitException;

    /**
     * The index is the short decoded in cases 13 and 14, and the returned boolean is passed back
     * to the client as it is.
     */
    public abstract boolean removeAttr(short index) throws VboInsufficientInitException;

    public abstract boolean removeMeth(short index) throws VboInsufficientInitException;

    /**
     * Reached through cases 16 and 17 with a struct decoded by the matching helper.
     */
    public abstract void addNewAttr(VbosOTAttr attr) throws VboInsufficientInitException;

    public abstract void addNewMeth(VbosOTMeth meth) throws VboInsufficientInitException;

    /**
     * Case 18 catches exactly these two exception types, and case 19 does the same for updateMeth.
     */
    public abstract void updateAttr(VbosOTAttr attr, short index) throws VboInsufficientInitException,
            VboDataSourceUpdateException;

    public abstract void updateMeth(VbosOTMeth meth, short index) throws VboInsufficientInitException,
            VboDataSourceUpdateException;

    /**
     * Declared without exceptions, which is why case 20 has no try block.
     */
    public abstract void setCreating(boolean creating);

    /**
     * Operations inherited from VbosObjectBase, interface 1 in _methods. This class only declares
     * them and routes them through that skeleton's dispatcher.
     */
    public abstract VbosTypeError[] getTypeSpecErrors() throws VboInsufficientInitException;

    public abstract VbosTypeError[] getTypeBodyErrors() throws VboInsufficientInitException;

    public abstract boolean getHasTypeSpecErrors() throws VboInsufficientInitException;

    public abstract boolean getHasTypeBodyErrors() throws VboInsufficientInitException;

    public abstract String getXMLSchemaText() throws VboInsufficientInitException, VdbSQLException,
            VdbLostConnectionException;

    /**
     * Schema and object name accessors from VbosSchemaObject, interface 2, numbered 0 to 3 in the
     * order declared here.
     */
    public abstract String getSchemaName();

    public abstract void setSchemaName(String schemaName);

    public abstract String getObjectName();

    public abstract void setObjectName(String objectName);

    /**
     * Database-level operations from VboDBObject, interface 3, numbered 0 to 17 in _methods in the
     * order they are declared here.
     */
    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract String getDBName();

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract void setObjectList(String[] objectList);

    public abstract boolean isBatchUpdateMode();

    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract void doValidate() throws VboValidateException;

    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract int userHasSYSDBAPrivilege();

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * errorCode is an IntHolder, the CORBA holder type for an out or inout int, so a code can come
     * back through it besides the report string.
     */
    public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode)
            throws VboInitFailureException;

    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    /**
     * Lifecycle and diff operations from VboObject, interface 4, numbered 0 to 7 in the order
     * declared here.
     */
    public abstract void init(int mode) throws VboInitFailureException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void updateDataSource(boolean validate) throws VboValidateException,
            VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(VboObject other);

    public abstract void useSimpleDiff(boolean simpleDiff);

    /**
     * Modifications and diffs cross the wire as raw byte arrays; applyDiffs takes one such array
     * and returns another.
     */
    public abstract byte[] getObjectMods();

    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * Generic server-object operations from ServerObject, interface 5, numbered 0 to 11 in
     * declaration order. These use the emSDK exception types rather than the Vbo ones declared
     * above.
     */
    public abstract void initialize(int mode) throws InitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void revert();

    public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract String getRemoveWarning();

    /**
     * Pairs with setCreating: the setter is reached through interface 0, case 20, and this getter
     * through interface 5, number 6.
     */
    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void setName(String name);

    public abstract String getName();

    public abstract boolean sameDataSourceObject(ServerObject other);

    /**
     * Last entry of the table, (5, 11), and the highest method number the ServerObject dispatcher
     * receives from this class.
     */
    public abstract void cleanUp();

}
