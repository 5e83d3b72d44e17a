/*
 * Dispatches remote calls on a VboyGrantee object through a VisiBroker CORBA skeleton. The
 * instance _execute receives a MethodPointer and uses its interface id to choose either this
 * class's static _execute or the static _execute of a base-interface skeleton, passing this object
 * as the target. Each static case reads its arguments from the request stream with generated
 * Helper classes, calls the abstract operation a subclass implements, and writes the result or a
 * VboInsufficientInitException to the reply stream. The _methods table, the __ids array and the
 * switch cases share numbering, so adding or moving an operation means changing all three in step.
 */
package oracle.sysman.vbo.vboy;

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
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPrivHelper;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPrivHelper;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPrivHelper;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItemHelper;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPrivHelper;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPrivHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Subclasses supply every operation declared below; this class only unmarshals arguments, calls
 * the operation and marshals the reply.
 */
public abstract class _VboyGranteeImplBase
    extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements oracle.sysman.vbo.vboy.VboyGrantee
{

    public _VboyGranteeImplBase()
    {
    }

    /**
     * Passes the instance id straight to the Skeleton base constructor.
     */
    protected _VboyGranteeImplBase( String instID)
    {
        super(instID);
    }

    protected VboyGrantee _wrapper = null;

    /**
     * Runs operation _opid of interface 0 against _target, where _opid is the method id from the
     * matching _methods entry (for example, 17 for getAllGrantedXDBResPrivs). A return of false
     * means _out holds a normal reply, which is empty for void operations; true means a
     * VboInsufficientInitException was written instead. Runtime exceptions are not caught here and
     * propagate to the caller.
     */
    static public boolean _execute(VboyGrantee _target, int _opid,
        org.omg.CORBA.portable.InputStream _in,
        org.omg.CORBA.portable.OutputStream _out)
    {
        // Cases 0 to 4 and 17 take no arguments and marshal an array. Cases 5 to 15, 18 and 19
        // read one struct and write nothing on success. Cases 16 and 20 return a boolean and have
        // no catch.
        switch ( _opid ) {
            case 0: { // getAllGrantedSysPrivs
                try {
                    VboySysPriv[] ret = _target.getAllGrantedSysPrivs();

                    // The generated sequence helper writes the returned array into the reply. If
                    // the call throws, this line is skipped and only the exception is marshalled.
                    oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboySysPrivHelper.write(_out, ret);
                }
                catch ( VboInsufficientInitException e ) {
                    // The exception is written in place of the result, and true is returned so the
                    // caller knows the reply carries an exception body.
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                // Reached only after the result was written, meaning a normal reply.
                return false;
            }

            case 1: { // getAllGrantedObjPrivs
                try {
                    VboyObjPriv[] ret = _target.getAllGrantedObjPrivs();

                    oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboyObjPrivHelper.write(_out, ret);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 2: { // getAllGrantedColumnPrivs
                try {
                    VboyColumnPriv[] ret = _target.getAllGrantedColumnPrivs();

                    oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboyColumnPrivHelper.write(_out, ret);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 3: { // getAllGrantedRoles
                try {
                    VboyRoleItem[] ret = _target.getAllGrantedRoles();

                    oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboyRoleItemHelper.write(_out, ret);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 4: { // getAllGrantedConsumerGroupPrivs
                try {
                    VboyConsumerGroupPriv[] ret = _target.getAllGrantedConsumerGroupPrivs();

                    oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboyConsumerGroupPrivHelper.write(_out, ret);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 5: { // grantSysPriv
                try {
                    // The argument struct is decoded from _in before the call, so a decoding
                    // failure is raised by the read and grantSysPriv is never reached.
                    VboySysPriv aPriv = VboySysPrivHelper.read(_in);

                    // Void operation: on success nothing is written to _out, so the reply body
                    // stays empty.
                    _target.grantSysPriv(aPriv);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 6: { // grantObjPriv
                try {
                    VboyObjPriv aPriv = VboyObjPrivHelper.read(_in);

                    _target.grantObjPriv(aPriv);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 7: { // grantColumnPriv
                try {
                    VboyColumnPriv aPriv = VboyColumnPrivHelper.read(_in);

                    _target.grantColumnPriv(aPriv);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 8: { // grantRoleItem
                try {
                    VboyRoleItem aRole = VboyRoleItemHelper.read(_in);

                    _target.grantRoleItem(aRole);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 9: { // grantConsumerGroupPriv
                try {
                    VboyConsumerGroupPriv grp = VboyConsumerGroupPrivHelper.read(_in);

                    _target.grantConsumerGroupPriv(grp);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            // The revoke cases mirror grant cases 5 to 9 and use the same helper for each struct
            // type, so the client writes the same struct for a grant and a revoke.
            case 10: { // revokeSysPriv
                try {
                    VboySysPriv aPriv = VboySysPrivHelper.read(_in);

                    _target.revokeSysPriv(aPriv);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 11: { // revokeObjPriv
                try {
                    VboyObjPriv aPriv = VboyObjPrivHelper.read(_in);

                    _target.revokeObjPriv(aPriv);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 12: { // revokeColumnPriv
                try {
                    VboyColumnPriv aPriv = VboyColumnPrivHelper.read(_in);

                    _target.revokeColumnPriv(aPriv);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 13: { // revokeRoleItem
                try {
                    VboyRoleItem aRole = VboyRoleItemHelper.read(_in);

                    _target.revokeRoleItem(aRole);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 14: { // revokeConsumerGroupPriv
                try {
                    VboyConsumerGroupPriv grp = VboyConsumerGroupPrivHelper.read(_in);

                    _target.revokeConsumerGroupPriv(grp);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 15: { // objGranteePrivEnabled
                try {
                    VboyObjPriv aPriv = VboyObjPrivHelper.read(_in);

                    // Declared void, so only a possible VboInsufficientInitException is written
                    // back.
                    _target.objGranteePrivEnabled(aPriv);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            // isVerWkspcInstalled declares no checked exception, so there is no catch, and the
            // boolean it returns is written as the reply.
            case 16: { // isVerWkspcInstalled
                boolean ret = _target.isVerWkspcInstalled();

                _out.write_boolean(ret);
                return false;
            }

            // Same shape as cases 0 to 4; its id 17 must keep matching the
            // getAllGrantedXDBResPrivs entry in _methods.
            case 17: { // getAllGrantedXDBResPrivs
                try {
                    VboyXDBResPriv[] ret = _target.getAllGrantedXDBResPrivs();

                    oracle.sysman.vbo.vboy.VboyGranteePackage.ArrayOfVboyXDBResPrivHelper.write(_out, ret);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 18: { // grantXDBResPriv
                try {
                    VboyXDBResPriv Priv = VboyXDBResPrivHelper.read(_in);

                    _target.grantXDBResPriv(Priv);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 19: { // revokeXDBResPriv
                try {
                    VboyXDBResPriv Priv = VboyXDBResPrivHelper.read(_in);

                    _target.revokeXDBResPriv(Priv);
                }
                catch ( VboInsufficientInitException e ) {
                    VboInsufficientInitExceptionHelper.write(_out, e);
                    return true;
                }
                return false;
            }

            case 20: { // hasXDBWriteAclPriv
                // The argument is read as a wide string, so the calling stub must send it with
                // write_wstring for it to decode.
                String  aobj = _in.read_wstring();
                // No checked exception is declared, so only the boolean is marshalled and false is
                // returned.
                boolean ret  = _target.hasXDBWriteAclPriv(aobj);

                _out.write_boolean(ret);
                return false;
            }

            // An id outside 0 to 20 means the request and this switch disagree, and it is raised
            // as a CORBA MARSHAL system exception.
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Entry point for each request: mp.interface_id is the position in __ids of the interface that
     * declares the operation, and mp.method_id is passed on as the operation id. For example,
     * getDBName maps to MethodPointer(1, 2), so it goes to _VboDBObjectImplBase._execute with id
     * 2, which calls getDBName on this object.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer mp,
        org.omg.CORBA.portable.InputStream _in,
        org.omg.CORBA.portable.OutputStream _out) {
        switch ( mp.interface_id ) {
            case 0:
                return _execute(_this(), mp.method_id, _in, _out);

            case 1:
                // Inherited operations are decoded by the base skeletons but still run on this
                // object, whose abstract declarations below cover them.
                return _VboDBObjectImplBase._execute(_this(), mp.method_id, _in, _out);

            case 2:
                return _VboObjectImplBase._execute(_this(), mp.method_id, _in, _out);

            case 3:
                return _ServerObjectImplBase._execute(_this(), mp.method_id, _in, _out);

            default:
                // An interface id above 3 has no entry in __ids and is rejected the same way as an
                // unknown operation.
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vboy/VboyGrantee:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * __ids lists repository ids with the most derived first. Its index is the interface_id used
     * in _methods and in the instance _execute switch, so reordering it would send inherited calls
     * to the wrong skeleton. The shared static array itself is returned, not a copy.
     */
    public String[] _ids() { return __ids; }

    /**
     * Builds a fresh table on each call. Each entry pairs an IDL operation name with
     * (interface_id, method_id), and method ids restart at 0 for each interface, running 0 to 20,
     * 0 to 17, 0 to 7 and 0 to 11. The names must match the operation names clients send.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getAllGrantedSysPrivs", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("getAllGrantedObjPrivs", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getAllGrantedColumnPrivs", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("getAllGrantedRoles", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("getAllGrantedConsumerGroupPrivs", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("grantSysPriv", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("grantObjPriv", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("grantColumnPriv", 0, 7),
            new org.omg.CORBA.portable.MethodPointer("grantRoleItem", 0, 8),
            new org.omg.CORBA.portable.MethodPointer("grantConsumerGroupPriv", 0, 9),
            new org.omg.CORBA.portable.MethodPointer("revokeSysPriv", 0, 10),
            new org.omg.CORBA.portable.MethodPointer("revokeObjPriv", 0, 11),
            new org.omg.CORBA.portable.MethodPointer("revokeColumnPriv", 0, 12),
            new org.omg.CORBA.portable.MethodPointer("revokeRoleItem", 0, 13),
            new org.omg.CORBA.portable.MethodPointer("revokeConsumerGroupPriv", 0, 14),
            new org.omg.CORBA.portable.MethodPointer("objGranteePrivEnabled", 0, 15),
            new org.omg.CORBA.portable.MethodPointer("isVerWkspcInstalled", 0, 16),
            new org.omg.CORBA.portable.MethodPointer("getAllGrantedXDBResPrivs", 0, 17),
            new org.omg.CORBA.portable.MethodPointer("grantXDBResPriv", 0, 18),
            new org.omg.CORBA.portable.MethodPointer("revokeXDBResPriv", 0, 19),
            new org.omg.CORBA.portable.MethodPointer("hasXDBWriteAclPriv", 0, 20),
            new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1),
            new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6),
            new org.omg.CORBA.portable.MethodPointer("setObjectList", 1, 7),
            new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1, 8),
            new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 9),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 10),
            new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 11),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 12),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 13),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
            new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 15),
            new org.omg.CORBA.portable.MethodPointer("setSession", 1, 16),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 17),
            new org.omg.CORBA.portable.MethodPointer("init", 2, 0),
            new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7),
            new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1),
            new org.omg.CORBA.portable.MethodPointer("revert", 3, 2),
            new org.omg.CORBA.portable.MethodPointer("commit", 3, 3),
            new org.omg.CORBA.portable.MethodPointer("remove", 3, 4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5),
            new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6),
            new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7),
            new org.omg.CORBA.portable.MethodPointer("setName", 3, 8),
            new org.omg.CORBA.portable.MethodPointer("getName", 3, 9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11)
        };
    }

    /**
     * Returns this object as the target for every dispatch in _execute, so all operations run on
     * the servant that received the request.
     */
    public VboyGrantee _this() {
        return this;
    }

    /**
     * If the inherited toString raises a CORBA SystemException, a fixed text naming the interface
     * is returned instead, so printing the object never surfaces that exception.
     */
    public String toString() {
        try 
        {
            return super.toString();
        }
        catch ( org.omg.CORBA.SystemException e ) 
        {
            return "Unbound instance of oracle.sysman.vbo.vboy.VboyGrantee";
        }
    }

    /**
     * Operations of VboyGrantee itself, reached through the static _execute. For example,
     * getAllGrantedSysPrivs is operation 0, and its VboInsufficientInitException is marshalled
     * back as a user exception.
     */
    public abstract VboySysPriv[] getAllGrantedSysPrivs()
        throws VboInsufficientInitException;

    public abstract VboyObjPriv[] getAllGrantedObjPrivs()
        throws VboInsufficientInitException;

    public abstract VboyColumnPriv[] getAllGrantedColumnPrivs()
        throws VboInsufficientInitException;

    public abstract VboyRoleItem[] getAllGrantedRoles()
        throws VboInsufficientInitException;

    public abstract VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs()
        throws VboInsufficientInitException;

    /**
     * Each grant and revoke takes a single struct decoded by its Helper and returns nothing;
     * VboInsufficientInitException is the only checked failure passed back to the caller.
     */
    public abstract void grantSysPriv(VboySysPriv aPriv)
        throws VboInsufficientInitException;

    public abstract void grantObjPriv(VboyObjPriv aPriv)
        throws VboInsufficientInitException;

    public abstract void grantColumnPriv(VboyColumnPriv aPriv)
        throws VboInsufficientInitException;

    public abstract void grantRoleItem(VboyRoleItem aRole)
        throws VboInsufficientInitException;

    public abstract void grantConsumerGroupPriv(VboyConsumerGroupPriv grp)
        throws VboInsufficientInitException;

    public abstract void revokeSysPriv(VboySysPriv aPriv)
        throws VboInsufficientInitException;

    public abstract void revokeObjPriv(VboyObjPriv aPriv)
        throws VboInsufficientInitException;

    public abstract void revokeColumnPriv(VboyColumnPriv aPriv)
        throws VboInsufficientInitException;

    public abstract void revokeRoleItem(VboyRoleItem aRole)
        throws VboInsufficientInitException;

    public abstract void revokeConsumerGroupPriv(VboyConsumerGroupPriv grp)
        throws VboInsufficientInitException;

    public abstract void objGranteePrivEnabled(VboyObjPriv aPriv)
        throws VboInsufficientInitException;

    /**
     * Declares no checked exception, which is why case 16 has no catch block.
     */
    public abstract boolean isVerWkspcInstalled();

    /**
     * The XDB resource operations use ids 17 to 19 and carry the same VboyXDBResPriv struct that
     * VboyXDBResPrivList stores.
     */
    public abstract VboyXDBResPriv[] getAllGrantedXDBResPrivs()
        throws VboInsufficientInitException;

    public abstract void grantXDBResPriv(VboyXDBResPriv Priv)
        throws VboInsufficientInitException;

    public abstract void revokeXDBResPriv(VboyXDBResPriv Priv)
        throws VboInsufficientInitException;

    /**
     * Receives the wide string read in case 20 and, like isVerWkspcInstalled, declares no checked
     * exception.
     */
    public abstract boolean hasXDBWriteAclPriv(String aobj);

    /**
     * From here on, the operations belong to the base interfaces and are reached through interface
     * ids 1 to 3; for example, applyDiffs is VboObject operation 7.
     */
    public abstract byte[] applyDiffs(byte[] diffs)
        throws VboInsufficientInitException;

    public abstract void cleanUp();

    /**
     * commit is a ServerObject operation (3, 3) and so throws the server-level ValidateException
     * family, whereas updateDataSource (2, 2) throws the Vbo variants.
     */
    public abstract void commit(boolean flag)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException;

    public abstract int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException;

    public abstract void doValidate()
        throws VboValidateException;

    public abstract String[][] executeQuery(String query)
        throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds)
        throws VdbSQLException, VdbLostConnectionException;

    /**
     * The IntHolder returns an extra integer to the caller alongside the returned string.
     */
    public abstract String generateReport(int reportType, int reportFormat, String text, IntHolder result)
        throws VboInitFailureException;

    public abstract VdbCORBASession getCORBASession()
        throws SessionNotFoundException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option)
        throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDefinitionText()
        throws VboInsufficientInitException;

    public abstract String getName();

    public abstract byte[] getObjectMods();

    public abstract String getRemoveWarning();

    public abstract String getSQLText()
        throws VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * init (2, 0) and initialize (3, 0) are separate operations from different interfaces, each
     * with its own failure exception; reinit and reinitialize are split the same way.
     */
    public abstract void init(int mode)
        throws VboInitFailureException;

    public abstract void initialize(int mode)
        throws InitFailureException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(short option)
        throws VdbSQLException, VdbLostConnectionException;

    public abstract void reinit()
        throws VboInitFailureException;

    public abstract void reinitialize()
        throws InitFailureException;

    public abstract void remove()
        throws DataSourceUpdateException;

    public abstract void removeFromDataSource()
        throws VboDataSourceUpdateException;

    public abstract void revert();

    /**
     * sameBaseObject (2, 4) compares against a VboObject, while sameDataSourceObject (3, 10)
     * compares against a ServerObject.
     */
    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void setName(String name);

    public abstract void setObjectList(String[] objects);

    /**
     * setSession (1, 16) receives both a VboServer and a VdbCORBASession, and getCORBASession (1,
     * 17) may throw SessionNotFoundException.
     */
    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract void updateDataSource(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean useSimple);

    /**
     * Returns an int rather than a boolean; the implementing subclass defines what its values
     * mean.
     */
    public abstract int userHasSYSDBAPrivilege();

}
