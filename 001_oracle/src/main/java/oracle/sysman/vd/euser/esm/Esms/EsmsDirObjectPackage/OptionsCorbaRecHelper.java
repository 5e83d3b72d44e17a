/*
 * Marshals OptionsCorbaRec for CORBA: two IDL longs, maxTime and maxResults, then two strings,
 * userSearchFilter and userSearchBase. read, write and type() use that same order and the same
 * member kinds, so each change must be made in all three. insert writes the record and reads the
 * bytes back into an Any under type(). extract refuses an Any whose TypeCode differs.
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
 *	Generated from IDL definition of struct "OptionsCorbaRec"
 */

public abstract class OptionsCorbaRecHelper
{
	private static TypeCode _type;
	public static OptionsCorbaRec extract (Any any)
	{
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/OptionsCorbaRec:1.0";
	}

	public static void insert (Any any, OptionsCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		any.read_value (os.create_input_stream(), type());
	}

	public static OptionsCorbaRec read (InputStream is)
	{
		OptionsCorbaRec result = new OptionsCorbaRec();
		// An IDL long is 32 bits, matching the Java int fields, so the limits travel without
		// narrowing.
		result.maxTime = is.read_long();
		result.maxResults = is.read_long();
		result.userSearchFilter = is.read_string();
		result.userSearchBase = is.read_string();
		return result;

	}

	public static TypeCode type ()
	{
		// Built on the first call that sees _type null and reused afterwards.
		if (_type == null)
		{
			StructMember[] members = new StructMember[4];
			members[0] = new StructMember("maxTime", _orb().get_primitive_tc(TCKind.tk_long), null);
			members[1] = new StructMember("maxResults", _orb().get_primitive_tc(TCKind.tk_long), null);
			members[2] = new StructMember("userSearchFilter", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[3] = new StructMember("userSearchBase", _orb().get_primitive_tc(TCKind.tk_string), null);
			_type = _orb().create_struct_tc(id(), "OptionsCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, OptionsCorbaRec s)
	{
		// maxTime goes first; reading the pair in the other order would swap the two limits.
		os.write_long(s.maxTime);
		os.write_long(s.maxResults);
		os.write_string(s.userSearchFilter);
		os.write_string(s.userSearchBase);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
