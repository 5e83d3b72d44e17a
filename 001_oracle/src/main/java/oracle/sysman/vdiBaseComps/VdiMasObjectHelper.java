/*
 * Converts CORBA references to and from the base VdiMasObject type. Binding by repository id,
 * checked and unchecked narrowing into a _st_VdiMasObject stub, and stream and Any marshalling
 * follow the same pattern as the agent-object helper. The id() string is shared by bind, the _is_a
 * query and the lazily built interface TypeCode.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VdiMasObjectHelper {
    /**
     * Created on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode;

    private static ORB orb() {
        return ORB.init();
    }

    public static VdiMasObject bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static VdiMasObject bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    static public VdiMasObject bind(ORB orb, java.lang.String host,
                                    java.lang.String addr,
                                    org.omg.CORBA.BindOptions options) {
        // Any ORB that is not the broker-specific subclass is refused with BAD_PARAM before any
        // lookup happens.
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), host,
                                                                     addr,
                                                                     options),
                          true);
        throw new BAD_PARAM();
    }

    static public VdiMasObject extract(org.omg.CORBA.Any any) {
        // The Any must carry exactly this interface's TypeCode, otherwise BAD_TYPECODE is thrown
        // and nothing is read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    static public String id() {
        return "IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0";
    }

    static public void insert(org.omg.CORBA.Any any, VdiMasObject value) {
        // Writes the reference out, then reads the stream back into the Any so its value and
        // TypeCode are set together.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdiMasObject narrow(org.omg.CORBA.Object obj) {
        // Unchecked form: a foreign reference is queried with _is_a, and a false answer yields
        // null rather than an exception.
        return narrow(obj, false);
    }

    private static VdiMasObject narrow(org.omg.CORBA.Object obj,
                                       boolean checked) {
        // Order matters: null passes through, an existing VdiMasObject is returned as is, and only
        // other references get wrapped.
        if (obj == null)
            return null;
        else if (obj instanceof VdiMasObject)
            return (VdiMasObject) obj;
        else if (checked || obj._is_a(id())) {
            // The new stub shares the incoming reference's delegate, as does the object from its
            // _this(), which is what the caller gets back.
            org.omg.CORBA.portable.ObjectImpl sobj = new _st_VdiMasObject();
            sobj._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl) ((_st_ServerObject) sobj)._this())._set_delegate(((org.omg.CORBA.portable.
                                                                               ObjectImpl) obj)._get_delegate());
            return (VdiMasObject) ((_st_ServerObject) sobj)._this();
        }
        else
            return null;
    }

    static public VdiMasObject read(org.omg.CORBA.portable.InputStream in) {
        // Narrows with checked set to true, so stream contents are wrapped without querying the
        // remote object.
        return narrow(in.read_Object(), true);
    }

    static public org.omg.CORBA.TypeCode type() {
        // Creates the interface TypeCode on first use and then returns the cached one.
        if (typeCode == null)
            typeCode = orb().create_interface_tc(id(), "VdiMasObject");
        return typeCode;
    }

    static public void write(org.omg.CORBA.portable.OutputStream out,
                             VdiMasObject value) {
        out.write_Object(value);
    }

}
