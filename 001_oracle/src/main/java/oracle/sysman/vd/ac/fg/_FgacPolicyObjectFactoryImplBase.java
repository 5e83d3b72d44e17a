/*
 * Receives remote calls for FgacPolicyObjectFactory, which extends FgacObjectFactory and Factory.
 * The instance _execute routes by interface index. The static _execute handles this interface's
 * three list queries plus the connection setter and getter. Each list query reads its string
 * arguments from the request, calls the servant and writes the resulting string array as one
 * sequence. If the query throws, it writes an FgacException and returns true instead.
 */
package oracle.sysman.vd.ac.fg;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public abstract class _FgacPolicyObjectFactoryImplBase 
extends Skeleton
implements oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory {

    protected oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory _wrapper = null;
    /**
     * The position of each id gives the interface index: 0 is this interface, 1 is
     * FgacObjectFactory and 2 is Factory.
     */
    private static java.lang.String[] __ids = {
        "IDL:oracle/sysman/vd/ac/fg/FgacPolicyObjectFactory:1.0",
        "IDL:oracle/sysman/vd/ac/fg/FgacObjectFactory:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
    };

    public _FgacPolicyObjectFactoryImplBase() { super(); }
    protected _FgacPolicyObjectFactoryImplBase(String name) { super(name); }
    public static boolean _execute(oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory _target,
                                   int _method_id,
                                   org.omg.CORBA.portable.InputStream _in,
                                   org.omg.CORBA.portable.OutputStream _out) {
        switch (_method_id) {
        case 0:
        // The three reads are argument expressions, which Java evaluates left to right, so the
        // first string read becomes the first parameter. Strings A, B, C sent in that order arrive
        // as getPolicyList(A, B, C).
        try { oracle.sysman.vd.ac.fg.StringseqHelper.write(_out, _target.getPolicyList(_in.read_string(), _in.read_string(), _in.read_string())); return false; }
        catch (FgacException e) {
            oracle.sysman.vd.ac.fg.FgacExceptionHelper.write(_out, e);
            return true;
        }
        case 1:
        // Same pattern with two arguments. On FgacException the helper writes the exception, and
        // true marks the reply as an exception reply.
        try { oracle.sysman.vd.ac.fg.StringseqHelper.write(_out, _target.getSchemaList(_in.read_string(), _in.read_string())); return false; }
        catch (FgacException e) {
            oracle.sysman.vd.ac.fg.FgacExceptionHelper.write(_out, e);
            return true;
        }
        case 2:
        // Reads three arguments in parameter order, as getPolicyList does.
        try { oracle.sysman.vd.ac.fg.StringseqHelper.write(_out, _target.getObjectList(_in.read_string(), _in.read_string(), _in.read_string())); return false; }
        catch (FgacException e) {
            oracle.sysman.vd.ac.fg.FgacExceptionHelper.write(_out, e);
            return true;
        }
        // Ids 3 and 4 set and read the connection string and cannot throw a user exception.
        case 3:
        { _target.setConnection(_in.read_string()); return false; }
        case 4:
        { _out.write_string(_target.getConnection()); return false; }
        default: throw new org.omg.CORBA.MARSHAL();
        }
    }

    public boolean _execute(org.omg.CORBA.portable.MethodPointer _m,
                            org.omg.CORBA.portable.InputStream _in,
                            org.omg.CORBA.portable.OutputStream _out) {
        switch (_m.interface_id) {
        case 0: return _execute(_this(), _m.method_id, _in, _out);
        // FgacObjectFactory declares no operations, so its dispatch raises MARSHAL for every id.
        case 1: return oracle.sysman.vd.ac.fg._FgacObjectFactoryImplBase._execute(_this(), _m.method_id, _in, _out);
        case 2: return oracle.sysman.emSDK.adminObj.server._FactoryImplBase._execute(_this(), _m.method_id, _in, _out);
        default: throw new org.omg.CORBA.MARSHAL();
        }
    }
    public java.lang.String[] _ids() { return __ids; }
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // No entry uses index 1. The Factory operations sit at index 2 with ids 0 to 3, and the
        // index 0 ids must match switch cases 0 to 4.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getPolicyList", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("getSchemaList", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getObjectList", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("setConnection", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("getConnection", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreate", 2, 0),
            new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreateLike", 2, 1),
            new org.omg.CORBA.portable.MethodPointer("getExistingServerObject", 2, 2),
            new org.omg.CORBA.portable.MethodPointer("releaseObject", 2, 3)
        };
    }

    public oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory _this() { return this; }

    public abstract java.lang.String getConnection();

    public abstract ServerObject getExistingServerObject(java.lang.String first, java.lang.String second, int option)
            throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
            InitFailureException;

    /**
     * The three list queries are the only operations here declared to throw FgacException,
     * matching the three catching cases in the dispatch.
     */
    public abstract java.lang.String[] getObjectList(java.lang.String first, java.lang.String second,
            java.lang.String third) throws FgacException;

    public abstract java.lang.String[] getPolicyList(java.lang.String first, java.lang.String second,
            java.lang.String third) throws FgacException;

    public abstract java.lang.String[] getSchemaList(java.lang.String first, java.lang.String second)
            throws FgacException;

    public abstract ServerObject getServerObjectForCreate(java.lang.String name) throws VxxClassNotFoundException,
            VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

    public abstract ServerObject getServerObjectForCreateLike(java.lang.String first, java.lang.String second)
            throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
            InitFailureException;

    public abstract void releaseObject(ServerObject object);

    public abstract void setConnection(java.lang.String value);

    /**
     * Falls back to a fixed text naming the interface when the base toString raises a CORBA
     * SystemException.
     */
    public java.lang.String toString() { 
        try {
            return super.toString(); 
        }
        catch (org.omg.CORBA.SystemException _ex) {
            return "Unbound instance of oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory"; } 
    }
}
