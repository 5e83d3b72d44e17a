package oracle.sysman.vxa;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
* This is the helper class for exception VxaInvalidStateException. It provides
* methods that assist in the reading/writing of the exception onto a
* stream, as well as extracting it from an Any.
 */
public abstract class VxaInvalidStateExceptionHelper {
	private static ORB _orb() {
		return ORB.init();
	}
	/**
 	 * This method extracts the exception object from the given Any object.
 	 */
	public static VxaInvalidStateException extract(org.omg.CORBA.Any any) {
		// Only an Any whose TypeCode equals this one is read; any other throws BAD_TYPECODE.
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
		return "IDL:oracle/sysman/vxa/VxaInvalidStateException:1.0";
	}
	/**
 	 * This method inserts the exception into the given Any object.
 	 */
	public static void insert(org.omg.CORBA.Any any, VxaInvalidStateException exception) {
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
		write(os, exception);
		// Written to a stream first, then loaded into the Any with this exception's TypeCode.
		any.read_value(os.create_input_stream(), type());
	}
	/**
 	 * Reads the exception from the given stream, checking the repository id first.
 	 */
	public static VxaInvalidStateException read(org.omg.CORBA.portable.InputStream is) {
		// Wire order is repository id, then reason; read and write must keep it. A different id
		// throws MARSHAL.
		if(!is.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		VxaInvalidStateException result = new VxaInvalidStateException();
		result.reason = is.read_wstring();
		return result;
	}
	private static TypeCode _type;
	/**
 	 * Returns the TypeCode of the exception, creating it on first use.
 	 */
	public static TypeCode type() {
		if(_type == null) {
			StructMember[] members = new StructMember[1];
			// The single member must match the one field written after the id.
			members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_exception_tc(id(), "VxaInvalidStateException", members);
		}
		return _type;
	}
	/**
 	 * Writes the repository id and the exception fields to the given stream.
 	 */
	public static void write(org.omg.CORBA.portable.OutputStream os, VxaInvalidStateException exception) {
		os.write_string(id());
		os.write_wstring(exception.reason);
	}
}
