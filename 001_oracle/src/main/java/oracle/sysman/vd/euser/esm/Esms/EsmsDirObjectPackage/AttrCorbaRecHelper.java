/*
 * Moves AttrCorbaRec values between CORBA streams and Any containers. insert and extract wrap
 * write and read, and all four are tied to the struct TypeCode built by type(): a string attrName
 * followed by a string sequence attrVals, which is read and written through ArrayOfDNHelper.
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
 *	Generated from IDL definition of struct "AttrCorbaRec"
 */

public abstract class AttrCorbaRecHelper
{
	/**
	 * Cached struct TypeCode, built on the first type() call and reused after that.
	 */
	private static TypeCode _type;
	public static AttrCorbaRec extract (Any any)
	{
		// A mismatched TypeCode throws BAD_TYPECODE before any bytes are read.
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/AttrCorbaRec:1.0";
	}

	public static void insert (Any any, AttrCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		// The Any decodes the stream by type(), so write must emit the fields in the TypeCode's
		// member order.
		any.read_value (os.create_input_stream(), type());
	}

	public static AttrCorbaRec read (InputStream is)
	{
		AttrCorbaRec result = new AttrCorbaRec();
		result.attrName = is.read_string();
		result.attrVals = ArrayOfDNHelper.read(is);
		return result;

	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember("attrName", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[1] = new StructMember("attrVals", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_string)), null);
			_type = _orb().create_struct_tc(id(), "AttrCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, AttrCorbaRec s)
	{
		os.write_string(s.attrName);
		ArrayOfDNHelper.write(os, s.attrVals);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
