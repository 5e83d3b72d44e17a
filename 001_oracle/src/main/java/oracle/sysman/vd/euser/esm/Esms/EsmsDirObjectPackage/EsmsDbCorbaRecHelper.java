/*
 * Moves EsmsDbCorbaRec values between CORBA streams and Any containers. The struct TypeCode from
 * type() lists serviceName, simpleName and DN as strings, and read and write walk the fields in
 * that same order. insert encodes through write and tags the Any with type(); extract checks that
 * tag before decoding with read.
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
 *	Generated from IDL definition of struct "EsmsDbCorbaRec"
 */

public abstract class EsmsDbCorbaRecHelper
{
	/**
	 * Null until the first type() call; the cached TypeCode is then reused by insert, extract and
	 * EsmsDbCorbaRec.toString.
	 */
	private static TypeCode _type;
	public static EsmsDbCorbaRec extract (Any any)
	{
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsDbCorbaRec:1.0";
	}

	public static void insert (Any any, EsmsDbCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		any.read_value (os.create_input_stream(), type());
	}

	public static EsmsDbCorbaRec read (InputStream is)
	{
		// Starts from the no-argument constructor and fills each field straight from the stream.
		EsmsDbCorbaRec result = new EsmsDbCorbaRec();
		result.serviceName = is.read_string();
		result.simpleName = is.read_string();
		result.DN = is.read_string();
		return result;

	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember("serviceName", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[1] = new StructMember("simpleName", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[2] = new StructMember("DN", _orb().get_primitive_tc(TCKind.tk_string), null);
			_type = _orb().create_struct_tc(id(), "EsmsDbCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, EsmsDbCorbaRec s)
	{
		os.write_string(s.serviceName);
		os.write_string(s.simpleName);
		os.write_string(s.DN);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
