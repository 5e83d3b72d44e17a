/*
 * Marshals OracleContextCorbaRec for CORBA: four strings, version, nicknameAttribute,
 * appGUIDAttribute and passwordPolicy, then the userSearchBases list through ArrayOfDNHelper. read
 * and write follow the member order declared in type(), so adding or moving a field means changing
 * all three. insert writes the record and reads it back into an Any under type(). extract checks
 * the TypeCode first and throws BAD_TYPECODE on a mismatch.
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
 *	Generated from IDL definition of struct "OracleContextCorbaRec"
 */

public abstract class OracleContextCorbaRecHelper
{
	private static TypeCode _type;
	public static OracleContextCorbaRec extract (Any any)
	{
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/OracleContextCorbaRec:1.0";
	}

	public static void insert (Any any, OracleContextCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		any.read_value (os.create_input_stream(), type());
	}

	public static OracleContextCorbaRec read (InputStream is)
	{
		OracleContextCorbaRec result = new OracleContextCorbaRec();
		result.version = is.read_string();
		result.nicknameAttribute = is.read_string();
		result.appGUIDAttribute = is.read_string();
		result.passwordPolicy = is.read_string();
		// The list comes last and is read through the same helper that write uses for it.
		result.userSearchBases = ArrayOfDNHelper.read(is);
		return result;

	}

	public static TypeCode type ()
	{
		// Built on the first call that finds _type null.
		if (_type == null)
		{
			StructMember[] members = new StructMember[5];
			members[0] = new StructMember("version", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[1] = new StructMember("nicknameAttribute", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[2] = new StructMember("appGUIDAttribute", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[3] = new StructMember("passwordPolicy", _orb().get_primitive_tc(TCKind.tk_string), null);
			// Declared as an unbounded sequence of strings. The bytes ArrayOfDNHelper writes must
			// match it, since insert reads them back under this TypeCode.
			members[4] = new StructMember("userSearchBases", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_string)), null);
			_type = _orb().create_struct_tc(id(), "OracleContextCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, OracleContextCorbaRec s)
	{
		os.write_string(s.version);
		os.write_string(s.nicknameAttribute);
		os.write_string(s.appGUIDAttribute);
		os.write_string(s.passwordPolicy);
		ArrayOfDNHelper.write(os, s.userSearchBases);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
