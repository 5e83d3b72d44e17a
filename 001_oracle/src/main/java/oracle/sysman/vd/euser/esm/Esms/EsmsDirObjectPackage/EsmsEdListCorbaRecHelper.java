/*
 * Moves EsmsEdListCorbaRec values between CORBA streams and Any containers. The struct TypeCode
 * pairs a sourceTree_DN string with an unbounded sequence whose element TypeCode comes from
 * EsmsEdCorbaRecHelper.type(). read and write handle the string first and pass the array to
 * ArrayOfEnterpriseDomainHelper. insert and extract wrap write and read, tying the Any to type().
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
 *	Generated from IDL definition of struct "EsmsEdListCorbaRec"
 */

public abstract class EsmsEdListCorbaRecHelper
{
	private static TypeCode _type;
	public static EsmsEdListCorbaRec extract (Any any)
	{
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsEdListCorbaRec:1.0";
	}

	public static void insert (Any any, EsmsEdListCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		any.read_value (os.create_input_stream(), type());
	}

	public static EsmsEdListCorbaRec read (InputStream is)
	{
		EsmsEdListCorbaRec result = new EsmsEdListCorbaRec();
		result.sourceTree_DN = is.read_string();
		result.recs = ArrayOfEnterpriseDomainHelper.read(is);
		return result;

	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember("sourceTree_DN", _orb().get_primitive_tc(TCKind.tk_string), null);
			// A bound of 0 makes the sequence unbounded, so recs may hold any number of records.
			members[1] = new StructMember("recs", _orb().create_sequence_tc(0, EsmsEdCorbaRecHelper.type()), null);
			_type = _orb().create_struct_tc(id(), "EsmsEdListCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, EsmsEdListCorbaRec s)
	{
		os.write_string(s.sourceTree_DN);
		// The record array is encoded after the string, matching read and the member order.
		ArrayOfEnterpriseDomainHelper.write(os, s.recs);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
