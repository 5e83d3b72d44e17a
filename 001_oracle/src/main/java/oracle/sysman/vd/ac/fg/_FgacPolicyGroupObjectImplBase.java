/*
 * Receives remote calls for FgacPolicyGroupObject. The instance _execute routes index 0 to the
 * static _execute here and index 1 to the ServerObject skeleton, both acting on the servant from
 * _this(). The static dispatch maps seven ids to getters and setters for the policy group name,
 * object schema name and object name, plus a connection setter. Each moves one string between the
 * request or reply and the servant. No operation here throws a user exception, so every handled
 * case returns false.
 */
package oracle.sysman.vd.ac.fg;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public abstract class _FgacPolicyGroupObjectImplBase 
extends Skeleton
implements oracle.sysman.vd.ac.fg.FgacPolicyGroupObject {

    protected oracle.sysman.vd.ac.fg.FgacPolicyGroupObject _wrapper = null;
    /**
     * Index 0 is this interface and index 1 is ServerObject. _ids returns this array, and its
     * order fixes the interface indices used below.
     */
    private static java.lang.String[] __ids = {
        "IDL:oracle/sysman/vd/ac/fg/FgacPolicyGroupObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    public _FgacPolicyGroupObjectImplBase() { super(); }
    protected _FgacPolicyGroupObjectImplBase(String name) { super(name); }
    /**
     * Ids 0 to 2 write one string to the reply, and ids 3 to 6 read one string from the request. A
     * false result means no exception was written.
     */
    public static boolean _execute(oracle.sysman.vd.ac.fg.FgacPolicyGroupObject _target,
                                   int _method_id,
                                   org.omg.CORBA.portable.InputStream _in,
                                   org.omg.CORBA.portable.OutputStream _out) {
        switch (_method_id) {
        case 0:
        { _out.write_string(_target.getPolicyGroupName()); return false; }
        case 1:
        { _out.write_string(_target.getObjectSchemaName()); return false; }
        case 2:
        { _out.write_string(_target.getObjectName()); return false; }
        // Example: ("setPolicyGroupName", 0, 3) reaches this case, which reads a single string,
        // hands it to the setter and leaves the reply empty.
        case 3:
        { _target.setPolicyGroupName(_in.read_string()); return false; }
        case 4:
        { _target.setObjectSchemaName(_in.read_string()); return false; }
        case 5:
        { _target.setObjectName(_in.read_string()); return false; }
        case 6:
        { _target.setConnection(_in.read_string()); return false; }
        // Ids above 6 have no operation here and raise MARSHAL.
        default: throw new org.omg.CORBA.MARSHAL();
        }
    }

    public boolean _execute(org.omg.CORBA.portable.MethodPointer _m,
                            org.omg.CORBA.portable.InputStream _in,
                            org.omg.CORBA.portable.OutputStream _out) {
        // Any index other than 0 and 1 raises MARSHAL. Index 1 covers the twelve ServerObject
        // operations, such as commit and remove.
        switch (_m.interface_id) {
        case 0: return _execute(_this(), _m.method_id, _in, _out);
        case 1: return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _m.method_id, _in, _out);
        default: throw new org.omg.CORBA.MARSHAL();
        }
    }
    public java.lang.String[] _ids() { return __ids; }
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // Builds a new array on each call. Entries at index 0 must use the same ids as the switch
        // above, and the ServerObject entries run from 0 to 11 at index 1.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getPolicyGroupName", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("getObjectSchemaName", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getObjectName", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("setPolicyGroupName", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("setObjectSchemaName", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("setObjectName", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("setConnection", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("initialize", 1, 0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize", 1, 1),
            new org.omg.CORBA.portable.MethodPointer("revert", 1, 2),
            new org.omg.CORBA.portable.MethodPointer("commit", 1, 3),
            new org.omg.CORBA.portable.MethodPointer("remove", 1, 4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 1, 5),
            new org.omg.CORBA.portable.MethodPointer("isCreating", 1, 6),
            new org.omg.CORBA.portable.MethodPointer("isModified", 1, 7),
            new org.omg.CORBA.portable.MethodPointer("setName", 1, 8),
            new org.omg.CORBA.portable.MethodPointer("getName", 1, 9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 1, 10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp", 1, 11)
        };
    }

    public oracle.sysman.vd.ac.fg.FgacPolicyGroupObject _this() { return this; }

    /**
     * A subclass must implement all of these; the ServerObject ones are reached only through index
     * 1.
     */
    public abstract void cleanUp();

    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract java.lang.String getName();

    public abstract java.lang.String getObjectName();

    public abstract java.lang.String getObjectSchemaName();

    public abstract java.lang.String getPolicyGroupName();

    public abstract java.lang.String getRemoveWarning();

    public abstract void initialize(int value) throws InitFailureException;

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void revert();

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void setConnection(java.lang.String value);

    public abstract void setName(java.lang.String value);

    public abstract void setObjectName(java.lang.String value);

    public abstract void setObjectSchemaName(java.lang.String value);

    public abstract void setPolicyGroupName(java.lang.String value);

    /**
     * Falls back to a fixed text naming the interface when the base toString raises a CORBA
     * SystemException.
     */
    public java.lang.String toString() { 
        try {
            return super.toString(); 
        }
        catch (org.omg.CORBA.SystemException _ex) {
            return "Unbound instance of oracle.sysman.vd.ac.fg.FgacPolicyGroupObject"; } 
    }
}
