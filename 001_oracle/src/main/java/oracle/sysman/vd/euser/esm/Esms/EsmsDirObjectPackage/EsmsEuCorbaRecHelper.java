/*
 * Converts EsmsEuCorbaRec to and from CORBA streams and Any values. write and read move the three
 * string fields rTree_DN, r_DN and simpleName in that fixed order, and type() describes the same
 * three members, so all three methods must change together. insert writes the record out and reads
 * it back into the Any under type(). extract checks the Any's TypeCode before reading.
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
 *	Generated from IDL definition of struct "EsmsEuCorbaRec"
 */

public abstract class EsmsEuCorbaRecHelper
{
	private static TypeCode _type;
	public static EsmsEuCorbaRec extract (Any any)
	{
		// An Any holding any other type is refused with BAD_TYPECODE instead of being read.
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsEuCorbaRec:1.0";
	}

	public static void insert (Any any, EsmsEuCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		any.read_value (os.create_input_stream(), type());
	}

	public static EsmsEuCorbaRec read (InputStream is)
	{
		EsmsEuCorbaRec result = new EsmsEuCorbaRec();
		result.rTree_DN = is.read_string();
		result.r_DN = is.read_string();
		result.simpleName = is.read_string();
		return result;

	}

	public static TypeCode type ()
	{
		// The struct TypeCode is built on the first call that finds _type null and is reused
		// afterwards.
		if (_type == null)
		{
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember("rTree_DN", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[1] = new StructMember("r_DN", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[2] = new StructMember("simpleName", _orb().get_primitive_tc(TCKind.tk_string), null);
			_type = _orb().create_struct_tc(id(), "EsmsEuCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, EsmsEuCorbaRec s)
	{
		os.write_string(s.rTree_DN);
		os.write_string(s.r_DN);
		os.write_string(s.simpleName);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
