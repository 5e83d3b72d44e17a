package oracle.sysman.vxa;

import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;

/**
* This is the helper class for interface Vxa. It provides methods that assist in the reading/writing
* of the interface, as well as methods needed to bind to a VBroker object.
 */
public abstract class VxaHelper {
	/**
	 * No-argument ORB.init() returns the singleton ORB, used here only to build TypeCodes.
	 */
	private static ORB _orb() {
		return ORB.init();
	}
	/**
 	 * This method allows the application to bind to the object using VBroker itself.
 	 */
	public static Vxa bind(ORB orb) {
		return bind(orb, null, null, null);
	}
	/**
 	 * This method allows the application to bind to the object using VBroker itself.
 	 */
	public static Vxa bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}
	/**
 	 * This method allows the application to bind to the object using VBroker itself.
 	 */
	public static Vxa bind(ORB orb, String name, String host, BindOptions options) {
		// Only a VisiBroker ORB can bind; any other ORB throws BAD_PARAM.
		if(com.valrovio.vbroker.orb.ORB.class.isInstance(orb))
			return narrow(((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(id(), name, host, options), true);
		throw new org.omg.CORBA.BAD_PARAM();
	}
	/**
 	 * This method extracts the object reference from the given Any object.
 	 */
	public static Vxa extract(org.omg.CORBA.Any any) {
		if(any.type().equal(type())){
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
	}
	/**
 	 * This method returns the repository id string.
 	 */
	public static String id() {
		return "IDL:oracle/sysman/vxa/Vxa:1.0";
	}
         /**
	 * This method inserts the object reference into the given Any object.
	 */
	public static void insert(org.omg.CORBA.Any any, Vxa value) {
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
		write(os, value);
		// The value is written to a stream, then loaded into the Any together with this
		// interface's TypeCode.
		any.read_value(os.create_input_stream(), type());
	}
	/**
 	  * This method attempts to narrow the given object reference to the given
 	  * interface type.  Returns null if the object is not of this type.
 	 */
	public static Vxa narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}
	/**
	 * Order: null gives null, and an existing Vxa is returned as is. Otherwise the remote _is_a
	 * call runs unless assumeOK is set, and a new stub shares the original reference's delegate. A
	 * failed check gives null.
	 */
	private static Vxa narrow(org.omg.CORBA.Object obj, boolean assumeOK) {
		if(obj == null) {
			return null;
		} else if(obj instanceof Vxa) {
			return (Vxa)obj;
		} else if(assumeOK || obj._is_a(id())) {
			_st_Vxa newObj = new _st_Vxa();
			((org.omg.CORBA.portable.ObjectImpl)newObj)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl)newObj._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return newObj._this();
		} else {
			return null;
		}
	}
    /**
	 * This method reads an object reference from the given stream.
 	 */
	public static Vxa read(org.omg.CORBA.portable.InputStream is) {
		// Trusts the stream's type and skips the remote _is_a call.
		return narrow(is.read_Object(), true);
	}
	private static org.omg.CORBA.TypeCode _type;
	/**
 	 * This method returns the TypeCode of the interface.
 	 */
	public static org.omg.CORBA.TypeCode type() {
		if(_type == null) {
			_type = _orb().create_interface_tc(id(), "Vxa");
		}
		return _type;
	}
	/**
 	 * This method writes the object reference to the given stream.
 	 */
	public static void write(org.omg.CORBA.portable.OutputStream os, Vxa value) {
		os.write_Object(value);
	}
}
