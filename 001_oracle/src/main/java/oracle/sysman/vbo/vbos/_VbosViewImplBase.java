/*
 * Implements the server side of the CORBA interface VbosView on the VisiBroker Skeleton base,
 * mapping incoming requests to abstract Java methods that a concrete subclass must supply. A
 * request arrives as a MethodPointer, which names an interface index and a method index. The
 * instance _execute uses the interface index to pick the skeleton that owns the operation. The
 * static _execute in this class handles only interface index 0: it reads arguments from the
 * request stream, calls the matching method, and writes the result or a declared user exception to
 * the reply stream. The operation table in _methods, the repository ID list in __ids and the
 * switch cases must share the same numbering, or requests reach the wrong method.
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
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vbo.vbos.VbosViewPackage.errorSeqHelper;
import oracle.sysman.vbo.vbos.VbosViewPackage.oidAttrSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract skeleton that combines six CORBA interfaces: VbosView and the five it inherits. The two
 * dispatch methods and the operation table are implemented here, and every business operation is
 * left abstract for a subclass to implement. A subclass only fills in the abstract methods; the
 * marshalling of arguments, results and exceptions stays in this class.
 */
public abstract class _VbosViewImplBase
        extends Skeleton
        implements VbosView {

    protected VbosView _wrapper=null;

    /**
     * Repository IDs in the order the ORB sees this object's types, with the most derived type
     * first. The position of each entry matches the interface_id used in
     * _execute(MethodPointer,...): 0 VbosView, 1 VbosSchemaObject, 2 VboDBObject, 3 VboObject, 4
     * ServerObject, 5 VbosBrowsableObject. Reordering this array without also changing the switch
     * and the MethodPointer table would break that match.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbos/VbosView:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0"};

    /**
     * Creates an instance with no name and leaves all setup to the Skeleton default constructor.
     */
    public _VbosViewImplBase() {
    }

    /**
     * Passes the given name to the Skeleton constructor; this class keeps no copy of the name.
     */
    protected _VbosViewImplBase(java.lang.String name) {
        super(name);
    }

    /**
     * Handles one VbosView-level operation on __obj, choosing it by __method, which is the third
     * argument of a MethodPointer whose interface index is 0. Arguments are read from __in in
     * declaration order, and any result is written to __out. The return value is false for a
     * normal reply and true when a user exception was written to __out instead, so the caller can
     * tell which kind of reply the stream holds. For example, method 2 reads one wstring, passes
     * it to setQueryText, writes nothing and returns false.
     */
    public static boolean _execute(VbosView __obj, int __method, InputStream __in, OutputStream __out) {
       // Case numbers here must equal the method_id values registered with interface 0 in
       // _methods: getStatus is 0 and setXMLOIDExpr is 46.
       switch (__method) {
            case 0:
                try {
                    // Getter pattern: the String result is marshalled as a CORBA wstring, and
                    // false marks the reply as normal.
                    __out.write_wstring(__obj.getStatus());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 1:
                try {
                    __out.write_wstring(__obj.getQueryText());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 2:
                try {
                    // Setter pattern: the single argument is read from the request before the
                    // call, and the reply has no body.
                    __obj.setQueryText(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 3:
                try {
                    // Boolean getters marshal their result as a single CORBA boolean.
                    __out.write_boolean(__obj.isReplace());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 4:
                try {
                    // The boolean argument is read directly from the stream, so the caller's
                    // request must contain exactly one boolean for this operation.
                    __obj.setReplace(__in.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 5:
                try {
                    __out.write_boolean(__obj.isForce());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 6:
                try {
                    __obj.setForce(__in.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 7:
                try {
                    __out.write_boolean(__obj.isReadOnly());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 8:
                try {
                    __obj.setReadOnly(__in.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 9:
                try {
                    __out.write_boolean(__obj.isWithCheckOption());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 10:
                try {
                    __obj.setWithCheckOption(__in.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 11:
                try {
                    __out.write_boolean(__obj.isRestriction());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 12:
                try {
                    __obj.setRestriction(__in.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 13:
                try {
                    __out.write_wstring(__obj.getConstraint());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 14:
                try {
                    __obj.setConstraint(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 15:
                try {
                    __out.write_wstring(__obj.getAliases());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 16:
                try {
                    __obj.setAliases(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 17:
                try {
                    __out.write_wstring(__obj.getObjectTypeSchema());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 18:
                try {
                    __obj.setObjectTypeSchema(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 19:
                try {
                    __out.write_wstring(__obj.getObjectTypeName());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 20:
                try {
                    __obj.setObjectTypeName(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 21:
                try {
                    __out.write_boolean(__obj.isObjectIDDefault());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 22:
                try {
                    __obj.setObjectIDDefault(__in.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 23:
                try {
                    // The array of VbosOIDAttr is marshalled as a sequence by oidAttrSeqHelper,
                    // which writes both its length and its elements.
                    oidAttrSeqHelper.write(__out, __obj.getObjectIDAttrList());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 24:
                try {
                    // Reads the attribute name as a wstring; what happens to duplicate or unknown
                    // names depends on the subclass.
                    __obj.addObjectIDAttr(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 25:
                try {
                    // Same argument shape as addObjectIDAttr: one wstring naming the attribute to
                    // take out.
                    __obj.removeObjectIDAttr(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 26:
                try {
                    __out.write_boolean(__obj.isObjectView());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 27:
                try {
                    __out.write_boolean(__obj.isObjectIDSpecified());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 28:
                try {
                    // Takes no arguments and returns nothing, so neither stream is touched unless
                    // the exception path runs.
                    __obj.removeObjectIDAttrList();
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 29:
                try {
                    // Only operation at this level that declares three exceptions. Each one has
                    // its own catch block and its own helper, so the client receives the specific
                    // exception type, and true is returned for any of them.
                    __obj.compile();
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }
                catch (VboDataSourceUpdateException _ex) {
                   VboDataSourceUpdateExceptionHelper.write(__out, _ex);
                   return true;
                }
                catch (VboInitFailureException _ex) {
                   VboInitFailureExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 30:
                try {
                    // The VbosError array is marshalled as a sequence by errorSeqHelper, in the
                    // same way as the OID attribute list.
                    errorSeqHelper.write(__out, __obj.getErrors());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 31:
                try {
                    // From here to case 46 the operations follow the same string and boolean
                    // getter and setter pattern, and each declares only
                    // VboInsufficientInitException.
                    __out.write_wstring(__obj.getXMLSchema());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 32:
                try {
                    __obj.setXMLSchema(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 33:
                try {
                    __out.write_wstring(__obj.getXMLSchemaURL());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 34:
                try {
                    __obj.setXMLSchemaURL(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 35:
                try {
                    __out.write_wstring(__obj.getXMLElement());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 36:
                try {
                    __obj.setXMLElement(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 37:
                try {
                    // isObject and setObject (cases 37 and 38) are a separate pair from
                    // isObjectType and setObjectType (cases 39 and 40), so each pair has its own
                    // method index.
                    __out.write_boolean(__obj.isObject());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 38:
                try {
                    __obj.setObject(__in.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 39:
                try {
                    __out.write_boolean(__obj.isObjectType());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 40:
                try {
                    __obj.setObjectType(__in.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 41:
                try {
                    __out.write_boolean(__obj.isXMLOID());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 42:
                try {
                    __obj.setXMLOID(__in.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 43:
                try {
                    // Paired with case 44. The two indices must stay adjacent to their
                    // MethodPointer entries, isUseOIDExpr and setUseOIDExpr.
                    __out.write_boolean(__obj.isUseOIDExpr());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 44:
                try {
                    __obj.setUseOIDExpr(__in.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 45:
                try {
                    __out.write_wstring(__obj.getXMLOIDExpr());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            case 46:
                try {
                    // Last valid index for interface 0. Adding an operation means adding a case
                    // here and a matching MethodPointer entry.
                    __obj.setXMLOIDExpr(__in.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex) {
                   VboInsufficientInitExceptionHelper.write(__out, _ex);
                   return true;
                }

            // Any method index outside 0 to 46 is treated as a malformed request and raises a
            // CORBA MARSHAL system exception instead of returning a flag.
            default:
                throw new MARSHAL();
        }
    }

    /**
     * Entry point used by the Skeleton for an incoming request. It picks the skeleton of the
     * interface that declares the operation and passes along this object, the method index and
     * both streams. For example, MethodPointer("getSchemaName",1,0) selects case 1, so
     * _VbosSchemaObjectImplBase._execute runs method 0 on this object. The boolean result is
     * passed through unchanged.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer __mptr, org.omg.CORBA.portable.InputStream __in, org.omg.CORBA.portable.OutputStream __out) {
        switch (__mptr.interface_id) {
        case 0:
            // Interface 0 is VbosView itself, so the request goes to the static dispatcher in this
            // class.
            return _execute(_this(), __mptr.method_id, __in, __out);
        case 1:
            // Operations inherited from other interfaces are delegated to those interfaces' static
            // dispatchers. They run against _this(), so the abstract methods declared below in
            // this class are the ones called.
            return _VbosSchemaObjectImplBase._execute(_this(), __mptr.method_id, __in, __out);
        case 2:
            return _VboDBObjectImplBase._execute(_this(), __mptr.method_id, __in, __out);
        case 3:
            return _VboObjectImplBase._execute(_this(), __mptr.method_id, __in, __out);
        case 4:
            return _ServerObjectImplBase._execute(_this(), __mptr.method_id, __in, __out);
        case 5:
            return _VbosBrowsableObjectImplBase._execute(_this(), __mptr.method_id, __in, __out);
        default:
            // An interface index with no entry in __ids is rejected with MARSHAL.
            throw new MARSHAL();
        }
    }

    /**
     * Returns the static array itself rather than a copy, so every instance shares one array.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Builds the table that maps each operation name to its interface index and method index. The
     * ORB uses it to turn the operation name in a request into the MethodPointer passed to
     * _execute. A new array is built on every call. The table holds 47 entries for interface 0, 4
     * for interface 1, 18 for interface 2, 8 for interface 3, 12 for interface 4 and 2 for
     * interface 5. Within each interface the method indices count up from 0 with no gaps.
     */
    public MethodPointer[] _methods() {
        return new MethodPointer[] {
        new MethodPointer("getStatus",0,0),
        new MethodPointer("getQueryText",0,1),
        new MethodPointer("setQueryText",0,2),
        new MethodPointer("isReplace",0,3),
        new MethodPointer("setReplace",0,4),
        new MethodPointer("isForce",0,5),
        new MethodPointer("setForce",0,6),
        new MethodPointer("isReadOnly",0,7),
        new MethodPointer("setReadOnly",0,8),
        new MethodPointer("isWithCheckOption",0,9),
        new MethodPointer("setWithCheckOption",0,10),
        new MethodPointer("isRestriction",0,11),
        new MethodPointer("setRestriction",0,12),
        new MethodPointer("getConstraint",0,13),
        new MethodPointer("setConstraint",0,14),
        new MethodPointer("getAliases",0,15),
        new MethodPointer("setAliases",0,16),
        new MethodPointer("getObjectTypeSchema",0,17),
        new MethodPointer("setObjectTypeSchema",0,18),
        new MethodPointer("getObjectTypeName",0,19),
        new MethodPointer("setObjectTypeName",0,20),
        new MethodPointer("isObjectIDDefault",0,21),
        new MethodPointer("setObjectIDDefault",0,22),
        new MethodPointer("getObjectIDAttrList",0,23),
        new MethodPointer("addObjectIDAttr",0,24),
        new MethodPointer("removeObjectIDAttr",0,25),
        new MethodPointer("isObjectView",0,26),
        new MethodPointer("isObjectIDSpecified",0,27),
        new MethodPointer("removeObjectIDAttrList",0,28),
        new MethodPointer("compile",0,29),
        new MethodPointer("getErrors",0,30),
        new MethodPointer("getXMLSchema",0,31),
        new MethodPointer("setXMLSchema",0,32),
        new MethodPointer("getXMLSchemaURL",0,33),
        new MethodPointer("setXMLSchemaURL",0,34),
        new MethodPointer("getXMLElement",0,35),
        new MethodPointer("setXMLElement",0,36),
        new MethodPointer("isObject",0,37),
        new MethodPointer("setObject",0,38),
        new MethodPointer("isObjectType",0,39),
        new MethodPointer("setObjectType",0,40),
        new MethodPointer("isXMLOID",0,41),
        new MethodPointer("setXMLOID",0,42),
        new MethodPointer("isUseOIDExpr",0,43),
        new MethodPointer("setUseOIDExpr",0,44),
        new MethodPointer("getXMLOIDExpr",0,45),
        new MethodPointer("setXMLOIDExpr",0,46),
        new MethodPointer("getSchemaName",1,0),
        new MethodPointer("setSchemaName",1,1),
        new MethodPointer("getObjectName",1,2),
        new MethodPointer("setObjectName",1,3),
        new MethodPointer("getSQLText",2,0),
        new MethodPointer("getDefinitionText",2,1),
        new MethodPointer("getDBName",2,2),
        new MethodPointer("getDBUsername",2,3),
        new MethodPointer("getDBVersion",2,4),
        new MethodPointer("compareDBVersionTo",2,5),
        new MethodPointer("getDBProductOption",2,6),
        new MethodPointer("setObjectList",2,7),
        new MethodPointer("isBatchUpdateMode",2,8),
        new MethodPointer("executeQuery",2,9),
        new MethodPointer("executeQueryWithBinds",2,10),
        new MethodPointer("doValidate",2,11),
        new MethodPointer("isOptionSupported",2,12),
        new MethodPointer("userHasSYSDBAPrivilege",2,13),
        new MethodPointer("hasAdditionalDbappsPrivs",2,14),
        new MethodPointer("generateReport",2,15),
        new MethodPointer("setSession",2,16),
        new MethodPointer("getCORBASession",2,17),
        new MethodPointer("init",3,0),
        new MethodPointer("reinit",3,1),
        new MethodPointer("updateDataSource",3,2),
        new MethodPointer("removeFromDataSource",3,3),
        new MethodPointer("sameBaseObject",3,4),
        new MethodPointer("useSimpleDiff",3,5),
        new MethodPointer("getObjectMods",3,6),
        new MethodPointer("applyDiffs",3,7),
        new MethodPointer("initialize",4,0),
        new MethodPointer("reinitialize",4,1),
        new MethodPointer("revert",4,2),
        new MethodPointer("commit",4,3),
        new MethodPointer("remove",4,4),
        new MethodPointer("getRemoveWarning",4,5),
        new MethodPointer("isCreating",4,6),
        new MethodPointer("isModified",4,7),
        new MethodPointer("setName",4,8),
        new MethodPointer("getName",4,9),
        new MethodPointer("sameDataSourceObject",4,10),
        new MethodPointer("cleanUp",4,11),
        new MethodPointer("getColumnNames",5,0),
        new MethodPointer("getColumnDatatypes",5,1)
        };
    }

    /**
     * Returns this object typed as VbosView. Both dispatch paths call through it, so the calls
     * land on the subclass's implementations of the abstract methods.
     */
    public VbosView _this() {
        return this;
    }

    /**
     * If Skeleton's toString throws a CORBA SystemException, a fixed description is returned
     * instead of letting the exception propagate.
     */
    public String toString() {
      try {
          return super.toString();
      } catch (org.omg.CORBA.SystemException ex) {
          return "Unbound instance of oracle.sysman.vbo.vbos.VbosView";
      }
    }


  /**
   * Operations from here to setXMLOIDExpr belong to VbosView itself and are reached through
   * interface index 0. Each declares VboInsufficientInitException, which the static dispatcher
   * marshals back to the client.
   */
  public abstract String getStatus() throws VboInsufficientInitException;

  public abstract String getQueryText() throws VboInsufficientInitException;

  public abstract void setQueryText(String queryText) throws VboInsufficientInitException;

  public abstract boolean isReplace() throws VboInsufficientInitException;

  public abstract void setReplace(boolean replace) throws VboInsufficientInitException;

  public abstract boolean isForce() throws VboInsufficientInitException;

  public abstract void setForce(boolean force) throws VboInsufficientInitException;

  public abstract boolean isReadOnly() throws VboInsufficientInitException;

  public abstract void setReadOnly(boolean readOnly) throws VboInsufficientInitException;

  public abstract boolean isWithCheckOption() throws VboInsufficientInitException;

  public abstract void setWithCheckOption(boolean checkOption) throws VboInsufficientInitException;

  public abstract boolean isRestriction() throws VboInsufficientInitException;

  public abstract void setRestriction(boolean restriction) throws VboInsufficientInitException;

  public abstract String getConstraint() throws VboInsufficientInitException;

  public abstract void setConstraint(String constraint) throws VboInsufficientInitException;

  public abstract String getAliases() throws VboInsufficientInitException;

  public abstract void setAliases(String aliases) throws VboInsufficientInitException;

  public abstract String getObjectTypeSchema() throws VboInsufficientInitException;

  public abstract void setObjectTypeSchema(String objTypeSchema) throws VboInsufficientInitException;

  public abstract String getObjectTypeName() throws VboInsufficientInitException;

  public abstract void setObjectTypeName(String objTypeName) throws VboInsufficientInitException;

  public abstract boolean isObjectIDDefault() throws VboInsufficientInitException;

  public abstract void setObjectIDDefault(boolean objectIDDefault) throws VboInsufficientInitException;

  public abstract VbosOIDAttr[] getObjectIDAttrList() throws VboInsufficientInitException;

  public abstract void addObjectIDAttr(String oidAttrName) throws VboInsufficientInitException;

  public abstract void removeObjectIDAttr(String oidAttrName) throws VboInsufficientInitException;

  public abstract boolean isObjectView() throws VboInsufficientInitException;

  public abstract boolean isObjectIDSpecified() throws VboInsufficientInitException;

  public abstract void removeObjectIDAttrList() throws VboInsufficientInitException;

  /**
   * The three declared exceptions must stay in line with the catch blocks in dispatch case 29. An
   * undeclared checked exception could not be thrown here, and one declared without a catch would
   * not compile in the dispatcher.
   */
  public abstract void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

  /**
   * Returns the errors as an array that case 30 sends as a sequence.
   */
  public abstract VbosError[] getErrors() throws VboInsufficientInitException;

  public abstract String getXMLSchema() throws VboInsufficientInitException;

  public abstract void setXMLSchema(String xmlSchema) throws VboInsufficientInitException;

  public abstract String getXMLSchemaURL() throws VboInsufficientInitException;

  public abstract void setXMLSchemaURL(String xmlSchemaURL) throws VboInsufficientInitException;

  public abstract String getXMLElement() throws VboInsufficientInitException;

  public abstract void setXMLElement(String xmlElement) throws VboInsufficientInitException;

  public abstract boolean isObject() throws VboInsufficientInitException;

  public abstract void setObject(boolean object) throws VboInsufficientInitException;

  public abstract boolean isObjectType() throws VboInsufficientInitException;

  public abstract void setObjectType(boolean objectType) throws VboInsufficientInitException;

  public abstract boolean isXMLOID() throws VboInsufficientInitException;

  public abstract void setXMLOID(boolean xmlOID) throws VboInsufficientInitException;

  public abstract boolean isUseOIDExpr() throws VboInsufficientInitException;

  public abstract void setUseOIDExpr(boolean useOIDExpr) throws VboInsufficientInitException;

  public abstract String getXMLOIDExpr() throws VboInsufficientInitException;

  public abstract void setXMLOIDExpr(String xmlOIDExpr) throws VboInsufficientInitException;

  /**
   * Operations inherited from VbosSchemaObject, reached through interface index 1 and method
   * indices 0 to 3. None of them declares an exception.
   */
  public abstract String getSchemaName();

  public abstract void setSchemaName(String schemaName);

  public abstract String getObjectName();

  public abstract void setObjectName(String objectName);

  /**
   * Operations inherited from VboDBObject, reached through interface index 2 and method indices 0
   * to 17.
   */
  public abstract String getSQLText() throws VboInsufficientInitException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  public abstract String getDBName();

  public abstract String getDBUsername();

  /**
   * The version-related and query operations declare the two Vdb exceptions, which the interface 2
   * dispatcher is expected to marshal.
   */
  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract void setObjectList(String[] objList);

  public abstract boolean isBatchUpdateMode();

  /**
   * Query results come back as a two-dimensional String array. The binds variant takes its bind
   * values as a separate String array.
   */
  public abstract String[][] executeQuery(String queryText) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String queryText, String[] binds) throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws VboValidateException;

  public abstract boolean isOptionSupported(short optionID) throws VdbSQLException, VdbLostConnectionException;

  public abstract int userHasSYSDBAPrivilege();

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * errorCode is a CORBA IntHolder, so the implementation hands back a second int result by
   * setting its value in addition to returning the report text.
   */
  public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode) throws VboInitFailureException;

  /**
   * Receives both the VboServer and the CORBA session. getCORBASession declares
   * SessionNotFoundException for the case where no session is available.
   */
  public abstract void  setSession(VboServer server, VdbCORBASession session);

  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  /**
   * Operations inherited from VboObject, reached through interface index 3 and method indices 0 to
   * 7. init takes an initialization phase number.
   */
  public abstract void init(int initPhase) throws VboInitFailureException;

  public abstract void reinit() throws VboInitFailureException;

  public abstract void updateDataSource(boolean forceUpdate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract boolean sameBaseObject(VboObject object);

  public abstract void useSimpleDiff(boolean val);

  /**
   * getObjectMods and applyDiffs exchange changes as raw byte arrays. applyDiffs returns a byte
   * array of its own.
   */
  public abstract byte[] getObjectMods();

  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  /**
   * Operations inherited from ServerObject, reached through interface index 4 and method indices 0
   * to 11. They use the emSDK exception types rather than the Vbo ones.
   */
  public abstract void initialize(int initPhase) throws InitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void revert();

  /**
   * commit's boolean argument is named validate. Its declared exceptions cover validation, data
   * source update and insufficient initialization failures.
   */
  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract void remove() throws DataSourceUpdateException;

  public abstract String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(String name);

  public abstract String getName();

  public abstract boolean sameDataSourceObject(ServerObject object);

  public abstract void cleanUp();

  /**
   * Operations inherited from VbosBrowsableObject, reached through interface index 5 and method
   * indices 0 and 1. Each returns a String array and declares VboInsufficientInitException.
   */
  public abstract String[] getColumnNames() throws VboInsufficientInitException;

  public abstract String[] getColumnDatatypes() throws VboInsufficientInitException;

}
