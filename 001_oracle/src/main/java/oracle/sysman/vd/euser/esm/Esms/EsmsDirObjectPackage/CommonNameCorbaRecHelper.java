/*
 * Moves CommonNameCorbaRec values, an entryDn string then an entryName string, between CORBA
 * streams and Any containers. write and read handle the two strings in that order. insert wraps
 * write and tags the Any with type(), and extract guards read with a TypeCode equality check.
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
 *	Generated from IDL definition of struct "CommonNameCorbaRec"
 */

public abstract class CommonNameCorbaRecHelper
{
	private static TypeCode _type;
	public static CommonNameCorbaRec extract (Any any)
	{
		// An Any whose TypeCode differs from type() throws BAD_TYPECODE, so no partly read record
		// is returned.
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/CommonNameCorbaRec:1.0";
	}

	public static void insert (Any any, CommonNameCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		any.read_value (os.create_input_stream(), type());
	}

	public static CommonNameCorbaRec read (InputStream is)
	{
		CommonNameCorbaRec result = new CommonNameCorbaRec();
		result.entryDn = is.read_string();
		result.entryName = is.read_string();
		return result;

	}

	public static TypeCode type ()
	{
		// Built once on first use; the two members are listed in the same order that read and
		// write use.
		if (_type == null)
		{
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember("entryDn", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[1] = new StructMember("entryName", _orb().get_primitive_tc(TCKind.tk_string), null);
			_type = _orb().create_struct_tc(id(), "CommonNameCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, CommonNameCorbaRec s)
	{
		os.write_string(s.entryDn);
		os.write_string(s.entryName);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
