/*
 * Converts VdeFixitJob values to and from CORBA streams and Any containers, marshalling id as an
 * IDL long and name and owner as wide strings, in that order. read, write and the struct TypeCode
 * built by type() must list the members in the same order. type() builds its TypeCode once and
 * caches it in a static field, and extract and insert use it to check or label Any contents.
 */
package oracle.sysman.vde;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Contains the Helper class for a VdeFixitJob.
 */
public abstract class 
	VdeFixitJobHelper
{
	private static TypeCode		_type							= null;

	private static ORB			_orb()
	{
		// ORB.init() with no arguments returns the singleton ORB, which is enough for building
		// TypeCodes.
		return ORB.init();
	}

	public static VdeFixitJob extract(Any  _any)
	{
		// An Any whose TypeCode differs from the VdeFixitJob struct is refused with BAD_TYPECODE
		// before anything is read.
		if( !_any.type().equal( type() ) )
		{
			throw new BAD_TYPECODE();
		}
		return( read( _any.create_input_stream() ) );
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vde/VdeFixitJob:1.0";
	}

	public static void insert(Any  _any, VdeFixitJob  sval)
	{
		OutputStream		out					= _any.create_output_stream();
		write( out, sval );
		// The value is written to a fresh stream and then loaded back into the Any together with
		// the struct TypeCode, so the Any carries both value and type.
		_any.read_value( out.create_input_stream(), type() );
	}

	public static VdeFixitJob read( InputStream  _in )
	{
		VdeFixitJob  myStruct;
		myStruct = new VdeFixitJob();
		myStruct.id = _in.read_long();
		myStruct.name = _in.read_wstring();
		myStruct.owner = _in.read_wstring();
		return myStruct;
	}

	public static TypeCode type()
	{
		if( _type == null )
		{
			StructMember[]		members					= new StructMember[3];

			members[0] = new StructMember( "id", _orb().get_primitive_tc( TCKind.tk_long ), null );
			members[1] = new StructMember( "name", _orb().get_primitive_tc( TCKind.tk_wstring ), null );
			members[2] = new StructMember( "owner", _orb().get_primitive_tc( TCKind.tk_wstring ), null );

			_type = _orb().create_struct_tc( id(), "VdeFixitJob", members );
		}
		return _type;
	}

	public static void write(OutputStream  _out, VdeFixitJob  myStruct)
	{
		_out.write_long( myStruct.id );
		_out.write_wstring( myStruct.name );
		_out.write_wstring( myStruct.owner );
	}
}
