/*
 * Receives remote calls for FgacPolicyGroupObjectFactory, which extends FgacObjectFactory and,
 * through it, Factory. The instance _execute routes three interface indices. The static _execute
 * handles this interface's own operations: listing policy groups, and setting or reading a
 * connection string. If the list call throws FgacException, the exception is written to the reply
 * instead and true is returned.
 */
package oracle.sysman.vd.ac.fg;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public abstract class _FgacPolicyGroupObjectFactoryImplBase 
extends Skeleton
implements oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory {

    protected oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory _wrapper = null;
    /**
     * Ordered so that index 0 is this interface, 1 is FgacObjectFactory and 2 is Factory, matching
     * the interface indices in _methods and in the routing switch.
     */
    private static java.lang.String[] __ids = {
        "IDL:oracle/sysman/vd/ac/fg/FgacPolicyGroupObjectFactory:1.0",
        "IDL:oracle/sysman/vd/ac/fg/FgacObjectFactory:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
    };

    public _FgacPolicyGroupObjectFactoryImplBase() { super(); }
    protected _FgacPolicyGroupObjectFactoryImplBase(String name) { super(name); }
    public static boolean _execute(oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory _target,
                                   int _method_id,
                                   org.omg.CORBA.portable.InputStream _in,
                                   org.omg.CORBA.portable.OutputStream _out) {
        switch (_method_id) {
        case 0:
        // Takes no arguments. StringseqHelper writes the returned string array as one sequence; if
        // FgacException is thrown, the exception is written instead and the call returns true.
        try { oracle.sysman.vd.ac.fg.StringseqHelper.write(_out, _target.getPolicyGroupList()); return false; }
        catch (FgacException e) {
            oracle.sysman.vd.ac.fg.FgacExceptionHelper.write(_out, e);
            return true;
        }
        // Ids 1 and 2 set and read the connection string, moving one string in or out.
        case 1:
        { _target.setConnection(_in.read_string()); return false; }
        case 2:
        { _out.write_string(_target.getConnection()); return false; }
        default: throw new org.omg.CORBA.MARSHAL();
        }
    }

    public boolean _execute(org.omg.CORBA.portable.MethodPointer _m,
                            org.omg.CORBA.portable.InputStream _in,
                            org.omg.CORBA.portable.OutputStream _out) {
        switch (_m.interface_id) {
        case 0: return _execute(_this(), _m.method_id, _in, _out);
        // The FgacObjectFactory dispatch has only a default case, so any request routed to index 1
        // ends in MARSHAL.
        case 1: return oracle.sysman.vd.ac.fg._FgacObjectFactoryImplBase._execute(_this(), _m.method_id, _in, _out);
        // Factory operations go to the Factory skeleton with this servant as target.
        case 2: return oracle.sysman.emSDK.adminObj.server._FactoryImplBase._execute(_this(), _m.method_id, _in, _out);
        default: throw new org.omg.CORBA.MARSHAL();
        }
    }
    public java.lang.String[] _ids() { return __ids; }
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // No entry uses index 1, since FgacObjectFactory declares no operations. The Factory
        // operations sit at index 2; for example, ("releaseObject", 2, 3) reaches case 3 of the
        // Factory dispatch.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getPolicyGroupList", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("setConnection", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getConnection", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreate", 2, 0),
            new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreateLike", 2, 1),
            new org.omg.CORBA.portable.MethodPointer("getExistingServerObject", 2, 2),
            new org.omg.CORBA.portable.MethodPointer("releaseObject", 2, 3)
        };
    }

    public oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory _this() { return this; }

    public abstract java.lang.String getConnection();

    public abstract ServerObject getExistingServerObject(java.lang.String first, java.lang.String second, int option)
            throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
            InitFailureException;

    /**
     * Declared to throw FgacException, which is why case 0 of the dispatch catches the exception
     * and writes it to the reply.
     */
    public abstract java.lang.String[] getPolicyGroupList() throws FgacException;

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
            return "Unbound instance of oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory"; } 
    }
}
