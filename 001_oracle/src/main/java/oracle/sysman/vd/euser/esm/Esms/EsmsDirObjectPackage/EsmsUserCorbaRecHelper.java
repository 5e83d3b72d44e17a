/*
 * Moves EsmsUserCorbaRec in and out of CORBA streams and Any values. write sends dn, commonName,
 * telephone, password and email as strings, then walletStatus as a boolean. read takes them back
 * in that order, and type() declares the same six members in the same order. insert writes the
 * record and reads the bytes back into the Any under type(). extract refuses an Any whose TypeCode
 * differs.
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
 *	Generated from IDL definition of struct "EsmsUserCorbaRec"
 */

public abstract class EsmsUserCorbaRecHelper
{
	private static TypeCode _type;
	public static EsmsUserCorbaRec extract (Any any)
	{
		// The check uses TypeCode equality, so a struct with other members or another repository
		// id is rejected.
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsUserCorbaRec:1.0";
	}

	public static void insert (Any any, EsmsUserCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		any.read_value (os.create_input_stream(), type());
	}

	public static EsmsUserCorbaRec read (InputStream is)
	{
		EsmsUserCorbaRec result = new EsmsUserCorbaRec();
		result.dn = is.read_string();
		result.commonName = is.read_string();
		result.telephone = is.read_string();
		result.password = is.read_string();
		result.email = is.read_string();
		result.walletStatus = is.read_boolean();
		return result;

	}

	public static TypeCode type ()
	{
		// The TypeCode is made on the first call that sees _type null and is reused afterwards;
		// each _orb() call goes through ORB.init().
		if (_type == null)
		{
			StructMember[] members = new StructMember[6];
			members[0] = new StructMember("dn", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[1] = new StructMember("commonName", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[2] = new StructMember("telephone", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[3] = new StructMember("password", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[4] = new StructMember("email", _orb().get_primitive_tc(TCKind.tk_string), null);
			members[5] = new StructMember("walletStatus", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_type = _orb().create_struct_tc(id(), "EsmsUserCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, EsmsUserCorbaRec s)
	{
		os.write_string(s.dn);
		os.write_string(s.commonName);
		os.write_string(s.telephone);
		os.write_string(s.password);
		os.write_string(s.email);
		// The boolean goes last. Adding a field elsewhere means changing read and type() at the
		// same position.
		os.write_boolean(s.walletStatus);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
