/*
 * Marshals EsmsLogonCorbaRec for CORBA. write emits the seven fields, six strings and one long, in
 * declaration order; read consumes them in the same order into a new record; and type() lists the
 * same seven members. The three must agree, or values land in the wrong fields. insert round-trips
 * the record through an output stream into the Any, and extract rejects an Any of another type
 * before reading.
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
 *	Generated from IDL definition of struct "EsmsLogonCorbaRec"
 */

public abstract class EsmsLogonCorbaRecHelper
{
	private static TypeCode _type;
	public static EsmsLogonCorbaRec extract (Any any)
	{
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsLogonCorbaRec:1.0";
	}

	public static void insert (Any any, EsmsLogonCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		// The Any takes its value from the bytes just written, tagged with the struct TypeCode, so
		// a later extract on it passes the type check.
		any.read_value (os.create_input_stream(), type());
	}

	public static EsmsLogonCorbaRec read (InputStream is)
	{
		EsmsLogonCorbaRec result = new EsmsLogonCorbaRec();
		result.host = is.read_string();
		result.port = is.read_string();
		result.userDN = is.read_string();
		result.password = is.read_string();
		result.baseContext = is.read_string();
		// sslLevel sits fifth in the stream, between baseContext and sslWalletLocation. Reading it
		// as a string would misalign every later field.
		result.sslLevel = is.read_long();
		result.sslWalletLocation = is.read_string();
		return result;

	}

	public static TypeCode type ()
	{
		// The TypeCode is built the first time _type is found null, then returned as is.
		if (_type == null)
		{
			StructMember[] members = new StructMember[7];
			members[0] = new StructMember("host", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[1] = new StructMember("port", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[2] = new StructMember("userDN", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[3] = new StructMember("password", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[4] = new StructMember("baseContext", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[5] = new StructMember("sslLevel", _orb().get_primitive_tc(TCKind.tk_long), null);
			members[6] = new StructMember("sslWalletLocation", _orb().get_primitive_tc(TCKind.tk_string), null);
			_type = _orb().create_struct_tc(id(), "EsmsLogonCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, EsmsLogonCorbaRec s)
	{
		os.write_string(s.host);
		os.write_string(s.port);
		os.write_string(s.userDN);
		os.write_string(s.password);
		os.write_string(s.baseContext);
		os.write_long(s.sslLevel);
		os.write_string(s.sslWalletLocation);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
