/*
 * Marshals MappingCorbaRec for CORBA: three strings, mappingDN, target and baseLevelDN, then the
 * values list through ArrayOfDNHelper. read and write keep that order and type() declares the same
 * four members, so a change to one needs the others. insert writes the record and reads it back
 * into an Any under type(). extract rejects an Any with another TypeCode.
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
 *	Generated from IDL definition of struct "MappingCorbaRec"
 */

public abstract class MappingCorbaRecHelper
{
	private static TypeCode _type;
	public static MappingCorbaRec extract (Any any)
	{
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/MappingCorbaRec:1.0";
	}

	public static void insert (Any any, MappingCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		any.read_value (os.create_input_stream(), type());
	}

	public static MappingCorbaRec read (InputStream is)
	{
		MappingCorbaRec result = new MappingCorbaRec();
		result.mappingDN = is.read_string();
		result.target = is.read_string();
		result.baseLevelDN = is.read_string();
		// values go through ArrayOfDNHelper in both directions, so read and write stay symmetric
		// for the list.
		result.values = ArrayOfDNHelper.read(is);
		return result;

	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[4];
			members[0] = new StructMember("mappingDN", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[1] = new StructMember("target", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[2] = new StructMember("baseLevelDN", _orb().get_primitive_tc(TCKind.tk_string), null);
			// The values member is declared as an unbounded string sequence. The bytes
			// ArrayOfDNHelper writes must match it, because insert reads them back under this
			// TypeCode.
			members[3] = new StructMember("values", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_string)), null);
			_type = _orb().create_struct_tc(id(), "MappingCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, MappingCorbaRec s)
	{
		os.write_string(s.mappingDN);
		os.write_string(s.target);
		os.write_string(s.baseLevelDN);
		ArrayOfDNHelper.write(os, s.values);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
