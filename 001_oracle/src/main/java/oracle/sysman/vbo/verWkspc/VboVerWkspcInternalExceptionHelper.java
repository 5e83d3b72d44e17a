/*
 * Marshals VboVerWkspcInternalException for CORBA. write emits the repository id and then the
 * reason as a wide string, and read checks that id before rebuilding the exception. type describes
 * it as an exception TypeCode with one wstring member, and insert and extract wrap the same
 * encoding in an Any.
 */
package oracle.sysman.vbo.verWkspc;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public abstract class VboVerWkspcInternalExceptionHelper {
	private static TypeCode _type;

	private static ORB _orb() {
		return ORB.init();
	}

	public static VboVerWkspcInternalException extract(Any any) {
		if (!any.type().equal(type())) {
			throw new BAD_TYPECODE();
		}
		return read(any.create_input_stream());
	}

	public static java.lang.String id() {
		return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspcInternalException:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VboVerWkspcInternalException that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VboVerWkspcInternalException read(org.omg.CORBA.portable.InputStream in) {
		// The id must come first in the stream, matching write. Any other id raises MARSHAL before
		// reason is read.
		if (!in.read_string().equals(id())) {
			throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		}
		VboVerWkspcInternalException that = new VboVerWkspcInternalException();
		that.reason = in.read_wstring();
		return that;
	}

	public static TypeCode type() {
		if (_type == null) {
			StructMember[] members = new StructMember[1];
			// The member name and wstring kind must agree with how read and write encode reason.
			members[0] = new StructMember("reason", _orb()
				.get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_exception_tc(id(), "VboVerWkspcInternalException", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
		VboVerWkspcInternalException that) {
		out.write_string(id());
		out.write_wstring(that.reason);
	}

}
