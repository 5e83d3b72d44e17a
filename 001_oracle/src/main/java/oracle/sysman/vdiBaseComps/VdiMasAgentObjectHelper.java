/*
 * Converts between CORBA object references and VdiMasAgentObject. bind asks the broker for an
 * object by repository id, and narrow wraps a plain reference in a _st_VdiMasAgentObject stub.
 * read, write, insert and extract move references through CORBA streams and Any values. The string
 * from id() drives bind, the _is_a check and the cached interface TypeCode.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VdiMasAgentObjectHelper {
    private static TypeCode typeCode;

    /**
     * Uses the default singleton ORB, here only to build the TypeCode.
     */
    private static ORB orb() {
        return ORB.init();
    }

    public static VdiMasAgentObject bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static VdiMasAgentObject bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    static public VdiMasAgentObject bind(ORB orb, java.lang.String host,
                                         java.lang.String addr,
                                         org.omg.CORBA.BindOptions options) {
        // Works only with the broker-specific ORB subclass tested here; any other ORB gets
        // BAD_PARAM. The bound reference is narrowed with checked set to true, so no _is_a query
        // is made.
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(),
                                                                     host, addr,
                                                                     options),
                          true);
        throw new BAD_PARAM();
    }

    static public VdiMasAgentObject extract(org.omg.CORBA.Any any) {
        // Rejects an Any whose TypeCode differs from type() with BAD_TYPECODE before reading
        // anything.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    static public String id() {
        return "IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0";
    }

    static public void insert(org.omg.CORBA.Any any, VdiMasAgentObject value) {
        // Marshals the reference into a fresh stream, then loads those bytes back into the Any,
        // tagged with this interface's TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdiMasAgentObject narrow(org.omg.CORBA.Object obj) {
        // The public narrow is unchecked: a reference that is not already a VdiMasAgentObject is
        // asked _is_a with id(), and null comes back when it answers false.
        return narrow(obj, false);
    }

    private static VdiMasAgentObject narrow(org.omg.CORBA.Object obj,
                                            boolean checked) {
        if (obj == null)
            return null;
        else if (obj instanceof VdiMasAgentObject)
            return (VdiMasAgentObject) obj;
        else if (checked || obj._is_a(id())) {
            // Both the stub and the object its _this() returns take the incoming reference's
            // delegate; the caller receives that _this() object, not the stub itself.
            org.omg.CORBA.portable.ObjectImpl sobj =
                    new _st_VdiMasAgentObject();
            sobj._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl) ((_st_ServerObject) sobj)._this())._set_delegate(((org.omg.CORBA.portable.
                                                                               ObjectImpl) obj)._get_delegate());
            return (VdiMasAgentObject) ((_st_ServerObject) sobj)._this();
        }
        else
            return null;
    }

    static public VdiMasAgentObject read(org.omg.CORBA.portable.InputStream in) {
        // Passes checked as true, so a reference read off a stream is wrapped without an _is_a
        // query.
        return narrow(in.read_Object(), true);
    }

    static public org.omg.CORBA.TypeCode type() {
        // Built on first call and cached in the static field for later calls.
        if (typeCode == null)
            typeCode =
                    orb().create_interface_tc(id(), "VdiMasAgentObject");
        return typeCode;
    }

    static public void write(org.omg.CORBA.portable.OutputStream out,
                             VdiMasAgentObject value) {
        out.write_Object(value);
    }

}
