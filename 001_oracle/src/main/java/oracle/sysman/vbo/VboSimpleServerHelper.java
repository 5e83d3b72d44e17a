/*
 * Static CORBA helper for VboSimpleServer references, built like VboServerHelper but keyed to the
 * VboSimpleServer repository ID. It binds through an ORB, narrows generic references into
 * VboSimpleServer, and reads, writes, inserts and extracts references through portable streams and
 * Any values. Every path that yields a reference ends in the private narrow, and every Any
 * operation uses the TypeCode cached by type. bind and read skip the remote _is_a check because
 * the reference already comes typed by the ID; the public narrow performs it.
 */
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server._st_Factory;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboSimpleServerHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static VboSimpleServer bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static VboSimpleServer bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    /**
     * Rejects any ORB that is not the subclass cast below with BAD_PARAM, since only that subclass
     * offers bind by repository ID.
     */
    public static VboSimpleServer bind(ORB orb, String host, String server_name, BindOptions bind_options) {
        if (!(orb instanceof com.valrovio.vbroker.orb.ORB)) {
            throw new BAD_PARAM();
        }
        org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB) orb).bind(id(), host, server_name, bind_options);
        return narrow(obj, true);
    }

    public static VboSimpleServer extract(Any any) {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/VboSimpleServer:1.0";
    }

    /**
     * Writing the value out and reading it back under type() sets both the contents and the
     * TypeCode of the Any.
     */
    public static void insert(Any any, VboSimpleServer value) {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VboSimpleServer narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * A null reference gives null, and one that already implements VboSimpleServer is returned as
     * is; otherwise a new _st_VboSimpleServer and its _this() object both take the delegate of
     * obj, unless the _is_a check runs and fails, which gives null.
     */
    private static VboSimpleServer narrow(org.omg.CORBA.Object obj, boolean is_a_already_called) {
        if (obj == null) {
            return null;
        } else if (obj instanceof VboSimpleServer) {
            return (VboSimpleServer) obj;
        } else if (!is_a_already_called && !obj._is_a(id())) {
            return null;
        } else {
            _st_VboSimpleServer result = new _st_VboSimpleServer();
            ((ObjectImpl) result)._set_delegate(((ObjectImpl) obj)._get_delegate());
            ((ObjectImpl) ((_st_Factory) result)._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
            return (VboSimpleServer) ((_st_Factory) result)._this();
        }
    }

    public static VboSimpleServer read(InputStream in) {
        org.omg.CORBA.Object obj = in.read_Object();
        return narrow(obj, true);
    }

    /**
     * Builds the interface TypeCode through a default ORB from ORB.init() on the first call and
     * returns the cached one afterwards.
     */
    public static TypeCode type() {
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "VboSimpleServer");
        }
        return _type;
    }

    public static void write(OutputStream out, VboSimpleServer value) {
        out.write_Object(value);
    }

}
