/*
 * Static CORBA helper for VboServer references: it binds to a server, narrows generic object
 * references, and moves references in and out of Any values and portable streams. bind and read
 * both call the private narrow with the type check marked as done, while the public narrow asks
 * the remote object first. type builds the interface TypeCode under the repository ID from id on
 * first use and caches it in _type, and insert and extract rely on it to tag and check Any
 * contents.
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

public abstract class VboServerHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static VboServer bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static VboServer bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    /**
     * Only an ORB of the subclass cast below offers bind by repository ID, so any other ORB gets
     * BAD_PARAM; the shorter overloads pass null for host, server name and options.
     */
    public static VboServer bind(ORB orb, String host, String server_name, BindOptions bind_options) {
        if (!(orb instanceof com.valrovio.vbroker.orb.ORB)) {
            throw new BAD_PARAM();
        }
        org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB) orb).bind(id(), host, server_name, bind_options);
        return narrow(obj, true);
    }

    public static VboServer extract(Any any) {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/VboServer:1.0";
    }

    /**
     * The value is written to the Any's own output stream and read back under type(), so the Any
     * carries the TypeCode that extract compares against.
     */
    public static void insert(Any any, VboServer value) {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VboServer narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Returns null for a null reference or, when is_a_already_called is false, for a remote object
     * failing _is_a(id()); otherwise a new _st_VboServer and the object its _this() returns both
     * take obj's delegate, and that _this() result is returned.
     */
    private static VboServer narrow(org.omg.CORBA.Object obj, boolean is_a_already_called) {
        if (obj == null) {
            return null;
        } else if (obj instanceof VboServer) {
            return (VboServer) obj;
        } else if (!is_a_already_called && !obj._is_a(id())) {
            return null;
        } else {
            _st_VboServer result = new _st_VboServer();
            ((ObjectImpl) result)._set_delegate(((ObjectImpl) obj)._get_delegate());
            ((ObjectImpl) ((_st_Factory) result)._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
            return (VboServer) ((_st_Factory) result)._this();
        }
    }

    public static VboServer read(InputStream in) {
        org.omg.CORBA.Object obj = in.read_Object();
        return narrow(obj, true);
    }

    public static TypeCode type() {
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "VboServer");
        }
        return _type;
    }

    public static void write(OutputStream out, VboServer value) {
        out.write_Object(value);
    }

}
