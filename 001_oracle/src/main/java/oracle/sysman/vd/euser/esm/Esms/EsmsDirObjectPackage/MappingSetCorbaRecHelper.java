/*
 * Marshals MappingSetCorbaRec as two consecutive mapping arrays, originalSet then newSet, each
 * written and read through ArrayOfMappingHelper. type() builds the struct from
 * ArrayOfMappingHelper.type() for both members, so the member order there must match read and
 * write. insert puts the record into an Any under type(), and extract checks the TypeCode before
 * reading.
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
 *	Generated from IDL definition of struct "MappingSetCorbaRec"
 */

public abstract class MappingSetCorbaRecHelper
{
	private static TypeCode _type;
	public static MappingSetCorbaRec extract (Any any)
	{
		if ( !any.type().equal( type() ) )
			throw new BAD_TYPECODE();
		return read (any.create_input_stream());
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/MappingSetCorbaRec:1.0";
	}

	public static void insert (Any any, MappingSetCorbaRec s)
	{
		OutputStream os = any.create_output_stream ();
		write (os, s);
		any.read_value (os.create_input_stream(), type());
	}

	public static MappingSetCorbaRec read (InputStream is)
	{
		MappingSetCorbaRec result = new MappingSetCorbaRec();
		// The stream carries no field names, so originalSet must be read first; swapping these
		// lines would swap the two sets.
		result.originalSet = ArrayOfMappingHelper.read(is);
		result.newSet = ArrayOfMappingHelper.read(is);
		return result;

	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[2];
			// Both members reuse the array TypeCode from ArrayOfMappingHelper rather than building
			// one here.
			members[0] = new StructMember("originalSet", ArrayOfMappingHelper.type(), null);
			members[1] = new StructMember("newSet", ArrayOfMappingHelper.type(), null);
			_type = _orb().create_struct_tc(id(), "MappingSetCorbaRec", members);
		}
		return _type;
	}

	public static void write (OutputStream os, MappingSetCorbaRec s)
	{
		ArrayOfMappingHelper.write(os, s.originalSet);
		ArrayOfMappingHelper.write(os, s.newSet);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}

}
