/*
 * Marshals VboValidateErrorCode values for CORBA. write sends the enum as a single long, read
 * turns that long back into a shared instance, and type describes it as an enum TypeCode. insert
 * and extract move a value into and out of an Any by round-tripping it through these stream
 * methods.
 */
package oracle.sysman.vbo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboValidateErrorCodeHelper {
	/**
	 * The enum TypeCode is built on the first type() call and reused after that.
	 */
	private static TypeCode _type;

	private static ORB _orb() {
		return ORB.init();
	}//end orb

	//
	// "insert" methods
	//
	public static void insert(Any any, VboValidateErrorCode object) {
		OutputStream os = any.create_output_stream();
		VboValidateErrorCodeHelper.write(os, object);
		any.read_value(os.create_input_stream(), VboValidateErrorCodeHelper.type());
	}//end insert

	//
	// "extract" methods
	//
	public static VboValidateErrorCode extract(Any any) {
		// An Any that holds any other type is rejected with BAD_TYPECODE before anything is read.
		if( !any.type().equal(VboValidateErrorCodeHelper.type()) ) {
			throw new BAD_TYPECODE();
		}
		return VboValidateErrorCodeHelper.read(any.create_input_stream());
	}//end extract

	//
	// "type" method
	//
	public static TypeCode type() {
		if( _type == null ) {
			// The member names are listed in code order, so positions 0, 1 and 2 line up with the
			// int values that write emits.
			String[] members = new String[3];
			members[0] = "NonErrorCodeBasedError";
			members[1] = "MissingPreferredCredentialsError";
			members[2] = "MultipleModificationError";
			_type = _orb().create_enum_tc(VboValidateErrorCodeHelper.id(), "VboValidateErrorCode", members);
		}
		return _type;
	}//end type

	//
	// "id" method
	//
	public static String id() {
		return "IDL:oracle/sysman/vbo/VboValidateErrorCode:1.0";
	}//end id

	//
	// "read" method
	//
	public static VboValidateErrorCode read(InputStream is) {
		// A long outside 0..2 fails in from_int with BAD_PARAM.
		return VboValidateErrorCode.from_int(is.read_long());
	}//end read

	//
	// "write" method
	//
	public static void write(OutputStream os, VboValidateErrorCode value) {
		os.write_long(value.value());
	}//end write

}//end class VboValidateErrorCodeHelper
