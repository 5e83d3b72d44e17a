/*
 * Static CORBA helper for CtxwsSqeView. It binds to a remote object through the vendor ORB and
 * narrows generic references to a stub. It also moves references in and out of Any values and
 * streams. The type code is built once from the repository id and then cached.
 */
package oracle.sysman.vbo.conText;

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

public abstract class CtxwsSqeViewHelper {
	private static TypeCode _type;

	private static ORB _orb() {
		return ORB.init();
	}

	public static CtxwsSqeView bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	public static CtxwsSqeView bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}

	public static CtxwsSqeView bind(ORB orb, String name, String server, BindOptions options) {
		CtxwsSqeView object = null;

		// Binding needs the vendor's ORB class; any other ORB gets BAD_PARAM.
		if ((Object) orb instanceof com.valrovio.vbroker.orb.ORB) {
			org.omg.CORBA.Object _bind_object = ((com.valrovio.vbroker.orb.ORB) (Object) orb).bind(
					id(), name,
					server, options);
			object = narrow(_bind_object, true);
		} else {
			throw new BAD_PARAM();
		}

		return object;
	}

	public static CtxwsSqeView extract(Any a) {
		// An Any that holds a different type code is rejected with BAD_TYPECODE before anything is
		// read.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return CtxwsSqeViewHelper.read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/conText/CtxwsSqeView:1.0";
	}

	public static void insert(Any a, CtxwsSqeView that) {
		OutputStream out = a.create_output_stream();
		write(out,that);
		a.read_value(out.create_input_stream(),type());
	}

	public static CtxwsSqeView narrow(org.omg.CORBA.Object obj) {
		return (narrow(obj, false));
	}

	/**
	 * A null reference stays null, and a local CtxwsSqeView is returned as it is. With is_a false,
	 * the remote object is first asked whether it supports this id, and null is returned if it
	 * does not.
	 */
	private static CtxwsSqeView narrow(org.omg.CORBA.Object obj,
			boolean is_a) {
		if (obj == null)
			return null;
		if (obj instanceof CtxwsSqeView)
			return (CtxwsSqeView) obj;
		if (!is_a && !obj._is_a(id()))
			return null;
		// The new stub and its _this() object both get the delegate of the given reference, so
		// calls on the returned object reach the same remote target.
		_st_CtxwsSqeView __st_obj = new _st_CtxwsSqeView();
		((ObjectImpl) __st_obj)._set_delegate(((ObjectImpl) obj)
				._get_delegate());
		((ObjectImpl) ((_st_ServerObject) __st_obj)
				._this())
				._set_delegate(((ObjectImpl) obj)._get_delegate());
		return (CtxwsSqeView) (((_st_ServerObject) __st_obj)
				._this());
	}

	public static CtxwsSqeView read(InputStream in) {
		// Passes true, which skips the remote _is_a check for references read from a stream.
		return (narrow(in.read_Object(), true));
	}

	public static TypeCode type() {
		// Created on the first call only.
		if (_type == null) {
			_type = _orb().create_interface_tc(id(), "CtxwsSqeView");
		}
		return _type;
	}

	public static void write(OutputStream out, CtxwsSqeView that) {
		out.write_Object(that);
	}
}
