/*
 * Converts BackendConfig object references to and from CORBA Anys and streams, and obtains typed
 * references by binding or by narrowing. bind asks the ORB for an object by repository id and
 * narrows it without an _is_a check, whereas the public narrow makes that check. A reference that
 * is not already a local BackendConfig is wrapped in an _st_BackendConfig stub whose delegate,
 * together with that of its _this() object, is set to the source reference's delegate. The
 * interface TypeCode is built once and then cached.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of interface "BackendConfig"
 */
public abstract class BackendConfigHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static BackendConfig bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static BackendConfig bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    public static BackendConfig bind(ORB orb, String host, String host_name, BindOptions options) {
        // bind works only with a com.valrovio.vbroker ORB; any other ORB gets BAD_PARAM.
        if ((Object)orb instanceof com.valrovio.vbroker.orb.ORB) {
            // The bound reference is narrowed with is_a_already_called set to true, so no _is_a
            // call is made on it.
            org.omg.CORBA.Object _obj = ((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(id(), host, host_name, options);
            return narrow(_obj, true);
        }
        throw new BAD_PARAM();
    }

    public static BackendConfig extract(Any any) {
        // Only an Any whose TypeCode equals type() is read; any other raises BAD_TYPECODE.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/dbCache/BackendConfig:1.0";
    }

    public static void insert(Any any, BackendConfig val) {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static BackendConfig narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Gives null for a null reference or a failed _is_a check, and returns an object that already
     * implements BackendConfig unchanged.
     */
    private static BackendConfig narrow(org.omg.CORBA.Object obj, boolean is_a_already_called) {
        if (obj == null)
            return null;
        if (obj instanceof BackendConfig)
            return (BackendConfig)obj;
        if (is_a_already_called || obj._is_a(id())) {
            // Both the stub and the object from its _this() get the source delegate, so calls on
            // the returned object go through the same reference.
            _st_BackendConfig _st_rv = new _st_BackendConfig();
            ((ObjectImpl)_st_rv)._set_delegate(((ObjectImpl)obj)._get_delegate());
            ((ObjectImpl)((_st_ServerObject)_st_rv)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
            // Callers receive the _this() object, not the stub itself.
            return (BackendConfig)((_st_ServerObject)_st_rv)._this();
        } else
            return null;
    }

    public static BackendConfig read(InputStream in) {
        // Narrowed without an _is_a check; a null reference read from the stream comes back as
        // null.
        return narrow(in.read_Object(), true);
    }

    public static TypeCode type() {
        if( _type == null ) {
            _type = _orb().create_interface_tc(id(), "BackendConfig");
        }
        return _type;
    }
    
    public static void write(OutputStream out, BackendConfig val) {
        // Only the object reference is marshalled.
        out.write_Object(val);
    }
}
