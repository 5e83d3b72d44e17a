/*
 * Receives remote calls for the FgacAppcontextObject interface and runs them on a servant. Each
 * call arrives as a method pointer holding an interface index and a method id. The instance
 * _execute picks the interface, and the static _execute reads the arguments from the request,
 * calls the matching abstract method on _this() and writes the result or an FgacException into the
 * reply. ServerObject operations go to that interface's own skeleton. A subclass supplies every
 * abstract method.
 */
package oracle.sysman.vd.ac.fg;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public abstract class _FgacAppcontextObjectImplBase 
extends Skeleton
implements oracle.sysman.vd.ac.fg.FgacAppcontextObject {

    protected oracle.sysman.vd.ac.fg.FgacAppcontextObject _wrapper = null;
    /**
     * Repository ids returned by _ids. The position of each id is the interface index used in
     * _methods and in the instance _execute, so index 0 is FgacAppcontextObject and index 1 is
     * ServerObject.
     */
    private static java.lang.String[] __ids = {
        "IDL:oracle/sysman/vd/ac/fg/FgacAppcontextObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    public _FgacAppcontextObjectImplBase() { super(); }
    protected _FgacAppcontextObjectImplBase(String name) { super(name); }
    /**
     * Runs one FgacAppcontextObject operation by method id. Ids 0 to 6 write one string to the
     * reply, while ids 7 to 13 and 15 read one string from the request and write nothing. It
     * returns true only after an FgacException has been written to the reply, and false after a
     * normal result.
     */
    public static boolean _execute(oracle.sysman.vd.ac.fg.FgacAppcontextObject _target,
                                   int _method_id,
                                   org.omg.CORBA.portable.InputStream _in,
                                   org.omg.CORBA.portable.OutputStream _out) {
        switch (_method_id) {
        case 0:
        { _out.write_string(_target.getPackageSchema()); return false; }
        case 1:
        { _out.write_string(_target.getPackageName()); return false; }
        case 2:
        { _out.write_string(_target.getContextType()); return false; }
        case 3:
        { _out.write_string(_target.getNamespace()); return false; }
        case 4:
        { _out.write_string(_target.getAttributeName()); return false; }
        case 5:
        { _out.write_string(_target.getObjectName()); return false; }
        case 6:
        { _out.write_string(_target.getObjectSchemaName()); return false; }
        case 7:
        { _target.setPackageSchema(_in.read_string()); return false; }
        case 8:
        { _target.setPackageName(_in.read_string()); return false; }
        // Example: the pointer ("setType", 0, 9) lands here. It reads a single string, passes it
        // to setType, leaves the reply empty and returns false.
        case 9:
        { _target.setType(_in.read_string()); return false; }
        case 10:
        { _target.setObjectName(_in.read_string()); return false; }
        case 11:
        { _target.setObjectSchemaName(_in.read_string()); return false; }
        case 12:
        { _target.setNamespace(_in.read_string()); return false; }
        case 13:
        { _target.setAttributeName(_in.read_string()); return false; }
        case 14:
        // removeContext is the only operation here declared to throw FgacException, so it is the
        // only case that catches one. The helper writes the exception into the reply, and true
        // marks the reply as holding an exception rather than a result.
        try { _target.removeContext(); return false; }
        catch (FgacException e) {
            oracle.sysman.vd.ac.fg.FgacExceptionHelper.write(_out, e);
            return true;
        }
        case 15:
        { _target.setConnection(_in.read_string()); return false; }
        // An id outside 0 to 15 has no operation, so the request is rejected with a CORBA MARSHAL
        // exception.
        default: throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Routes by interface index: 0 goes to this interface's dispatch and 1 to the ServerObject
     * skeleton's static dispatch, both with _this() as target. Any other index raises MARSHAL.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer _m,
                            org.omg.CORBA.portable.InputStream _in,
                            org.omg.CORBA.portable.OutputStream _out) {
        switch (_m.interface_id) {
        case 0: return _execute(_this(), _m.method_id, _in, _out);
        case 1: return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _m.method_id, _in, _out);
        default: throw new org.omg.CORBA.MARSHAL();
        }
    }
    public java.lang.String[] _ids() { return __ids; }
    /**
     * Builds a new table on each call. The ids must match the switch cases; for example,
     * ("removeContext", 0, 14) must reach case 14. The twelve ServerObject entries use index 1
     * with ids 0 to 11.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getPackageSchema", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("getPackageName", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getContextType", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("getNamespace", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("getAttributeName", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("getObjectName", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("getObjectSchemaName", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("setPackageSchema", 0, 7),
            new org.omg.CORBA.portable.MethodPointer("setPackageName", 0, 8),
            new org.omg.CORBA.portable.MethodPointer("setType", 0, 9),
            new org.omg.CORBA.portable.MethodPointer("setObjectName", 0, 10),
            new org.omg.CORBA.portable.MethodPointer("setObjectSchemaName", 0, 11),
            new org.omg.CORBA.portable.MethodPointer("setNamespace", 0, 12),
            new org.omg.CORBA.portable.MethodPointer("setAttributeName", 0, 13),
            new org.omg.CORBA.portable.MethodPointer("removeContext", 0, 14),
            new org.omg.CORBA.portable.MethodPointer("setConnection", 0, 15),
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

    public oracle.sysman.vd.ac.fg.FgacAppcontextObject _this() { return this; }

    /**
     * The ServerObject operations among these abstract methods, such as commit, initialize and
     * remove, are reached only through interface index 1.
     */
    public abstract void cleanUp();

    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract java.lang.String getAttributeName();

    public abstract java.lang.String getContextType();

    public abstract java.lang.String getName();

    public abstract java.lang.String getNamespace();

    public abstract java.lang.String getObjectName();

    public abstract java.lang.String getObjectSchemaName();

    public abstract java.lang.String getPackageName();

    public abstract java.lang.String getPackageSchema();

    public abstract java.lang.String getRemoveWarning();

    public abstract void initialize(int value) throws InitFailureException;

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeContext() throws FgacException;

    public abstract void revert();

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void setAttributeName(java.lang.String value);

    public abstract void setConnection(java.lang.String value);

    public abstract void setName(java.lang.String value);

    public abstract void setNamespace(java.lang.String value);

    public abstract void setObjectName(java.lang.String value);

    public abstract void setObjectSchemaName(java.lang.String value);

    public abstract void setPackageName(java.lang.String value);

    public abstract void setPackageSchema(java.lang.String value);

    public abstract void setType(java.lang.String value);

    /**
     * If the base toString raises a CORBA SystemException, a fixed text naming the interface is
     * returned instead of letting the exception escape.
     */
    public java.lang.String toString() { 
        try {
            return super.toString(); 
        }
        catch (org.omg.CORBA.SystemException _ex) {
            return "Unbound instance of oracle.sysman.vd.ac.fg.FgacAppcontextObject"; } 
    }
}
