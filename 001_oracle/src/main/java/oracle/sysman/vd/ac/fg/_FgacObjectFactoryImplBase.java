/*
 * Receives remote calls for FgacObjectFactory, an interface that adds no operations of its own to
 * Factory. The instance _execute sends Factory calls to that interface's skeleton. The static
 * _execute is the entry point that derived factory skeletons call for this interface's index.
 */
package oracle.sysman.vd.ac.fg;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public abstract class _FgacObjectFactoryImplBase 
extends Skeleton
implements oracle.sysman.vd.ac.fg.FgacObjectFactory {

    protected oracle.sysman.vd.ac.fg.FgacObjectFactory _wrapper = null;
    private static java.lang.String[] __ids = {
        "IDL:oracle/sysman/vd/ac/fg/FgacObjectFactory:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
    };

    public _FgacObjectFactoryImplBase() { super(); }
    protected _FgacObjectFactoryImplBase(String name) { super(name); }
    public static boolean _execute(oracle.sysman.vd.ac.fg.FgacObjectFactory _target,
                                   int _method_id,
                                   org.omg.CORBA.portable.InputStream _in,
                                   org.omg.CORBA.portable.OutputStream _out) {
        // No operations are declared here, so every method id raises MARSHAL, including any routed
        // from a derived skeleton at this interface's index.
        switch (_method_id) {
        default: throw new org.omg.CORBA.MARSHAL();
        }
    }

    public boolean _execute(org.omg.CORBA.portable.MethodPointer _m,
                            org.omg.CORBA.portable.InputStream _in,
                            org.omg.CORBA.portable.OutputStream _out) {
        switch (_m.interface_id) {
        case 0: return _execute(_this(), _m.method_id, _in, _out);
        // Index 1 is Factory; its four operations run in the Factory skeleton against this
        // servant.
        case 1: return oracle.sysman.emSDK.adminObj.server._FactoryImplBase._execute(_this(), _m.method_id, _in, _out);
        default: throw new org.omg.CORBA.MARSHAL();
        }
    }
    public java.lang.String[] _ids() { return __ids; }
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // Only Factory operations appear, all at interface index 1 with ids 0 to 3, because index
        // 0 has nothing to call.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreate", 1, 0),
            new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreateLike", 1, 1),
            new org.omg.CORBA.portable.MethodPointer("getExistingServerObject", 1, 2),
            new org.omg.CORBA.portable.MethodPointer("releaseObject", 1, 3)
        };
    }

    public oracle.sysman.vd.ac.fg.FgacObjectFactory _this() { return this; }

    /**
     * A subclass must implement the four abstract Factory operations. The lookup and the two
     * create methods may throw the class-loading and init exceptions declared here.
     */
    public abstract ServerObject getExistingServerObject(java.lang.String first, java.lang.String second, int option)
            throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
            InitFailureException;

    public abstract ServerObject getServerObjectForCreate(java.lang.String name) throws VxxClassNotFoundException,
            VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

    public abstract ServerObject getServerObjectForCreateLike(java.lang.String first, java.lang.String second)
            throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
            InitFailureException;

    public abstract void releaseObject(ServerObject object);

    /**
     * Falls back to a fixed text naming the interface when the base toString raises a CORBA
     * SystemException.
     */
    public java.lang.String toString() { 
	try {
            return super.toString(); 
        }
        catch (org.omg.CORBA.SystemException _ex) { 
            return "Unbound instance of oracle.sysman.vd.ac.fg.FgacObjectFactory"; } 
   }
}
