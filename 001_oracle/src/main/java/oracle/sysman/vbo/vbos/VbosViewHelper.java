/*
 * Maps CORBA object references, Any values and streams to and from the VbosView type, and binds to
 * a remote VbosView by repository id. Each inbound route (bind, extract, read, public narrow)
 * funnels into the private narrow, which gives a foreign reference a _st_VbosView stub, and insert
 * and write send the reference back out.
 */
package oracle.sysman.vbo.vbos;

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

public abstract class VbosViewHelper {
    public static VbosView bind(ORB orb) {
	return bind(orb, (String)null, (String)null, (BindOptions) null);
    }

    public static VbosView bind(ORB orb, String name) {
	return bind(orb, name, (String)null, (BindOptions) null);
    }

    public static VbosView bind(ORB orb, String name, String host, BindOptions options) {
	// Any ORB that is not the broker-specific subclass, null included, cannot bind by id and gets
	// BAD_PARAM.
	if ((Object)orb instanceof com.valrovio.vbroker.orb.ORB)
	    return narrow(((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(id(), name, host, options), true );
	throw new BAD_PARAM();
    }

    public static VbosView extract(Any any) {
	// A TypeCode mismatch means the Any holds some other type, so it is rejected before
	// unmarshalling.
	if (!any.type().equal(type()))
	    throw new BAD_TYPECODE();
	return read(any.create_input_stream());
    }

    public static String id() {
	return "IDL:oracle/sysman/vbo/vbos/VbosView:1.0";
    }

    public static void insert(Any any, VbosView val) {
	OutputStream out = any.create_output_stream();

	write(out, val);
	any.read_value(out.create_input_stream(), type());
    }

    public static VbosView narrow(org.omg.CORBA.Object obj) {
	return narrow(obj, false);
    }

    private static VbosView narrow(org.omg.CORBA.Object obj, boolean is_a) {
	if (obj == null)
	    return null;
	else if (obj instanceof VbosView)
	    return (VbosView) obj;
	else if (is_a || obj._is_a(id())) {
	    _st_VbosView stub = new _st_VbosView();
		((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
		((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
	    return (VbosView)((_st_ServerObject)stub)._this();
	}
	return null;
    }

    public static VbosView read(InputStream in) {
	return narrow(in.read_Object(), true );
    }

    public static TypeCode type() {
	// Created once through ORB.init() and kept in _type afterwards.
	if (_type == null)
	    _type = _orb().create_interface_tc(id(), "VbosView");
	return _type;
    }

    public static void write(OutputStream out, VbosView val) {
	out.write_Object((org.omg.CORBA.Object)val);
    }

    private static ORB _orb() {
	return ORB.init();
    }

    private static org.omg.CORBA.TypeCode _type;
}
