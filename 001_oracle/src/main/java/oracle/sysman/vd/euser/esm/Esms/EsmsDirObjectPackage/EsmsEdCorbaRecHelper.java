/*
 * Moves EsmsEdCorbaRec values between CORBA streams and Any containers. type() describes the
 * struct as the strings rTree_DN, r_DN and simpleName, then a trusted boolean, then a dbAuth
 * string, and write and read follow that exact order. insert encodes through write under type(),
 * and extract checks the Any's TypeCode before calling read. EsmsEdListCorbaRecHelper reuses
 * type() as the element type of its recs sequence.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL definition of struct "EsmsEdCorbaRec"
 */

public abstract class EsmsEdCorbaRecHelper
{
	private static TypeCode _type;
	/**
	 * Throws BAD_TYPECODE when the Any holds a value of some other type.
	 */
	public static EsmsEdCorbaRec extract (Any any)
	{
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsEdCorbaRec:1.0";
	}

	public static void insert (Any any, EsmsEdCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		any.read_value (os.create_input_stream(), type());
	}

	public static EsmsEdCorbaRec read (InputStream is)
	{
		EsmsEdCorbaRec result = new EsmsEdCorbaRec();
		result.rTree_DN = is.read_string();
		result.r_DN = is.read_string();
		result.simpleName = is.read_string();
		// The boolean sits between strings, so reordering read or write would misread every later
		// field.
		result.trusted = is.read_boolean();
		result.dbAuth = is.read_string();
		return result;

	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			// Five members, one per field, in wire order.
			StructMember[] members = new StructMember[5];
			members[0] = new StructMember("rTree_DN", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[1] = new StructMember("r_DN", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[2] = new StructMember("simpleName", _orb().get_primitive_tc(TCKind.tk_string), null);
			// The only non-string member, typed tk_boolean.
			members[3] = new StructMember("trusted", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			members[4] = new StructMember("dbAuth", _orb().get_primitive_tc(TCKind.tk_string), null);
			_type = _orb().create_struct_tc(id(), "EsmsEdCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, EsmsEdCorbaRec s)
	{
		os.write_string(s.rTree_DN);
		os.write_string(s.r_DN);
		os.write_string(s.simpleName);
		os.write_boolean(s.trusted);
		os.write_string(s.dbAuth);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
