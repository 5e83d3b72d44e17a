/*
 * Marshals arrays of VdeFixitJob as a CORBA sequence: a long length followed by each element
 * written through VdeFixitJobHelper. type() builds, once, an alias TypeCode named VdeFixitJobSeq
 * over a sequence of the struct TypeCode, and extract checks Any contents against it.
 */
package oracle.sysman.vde;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Contains the Helper class for a VdeFixitJobSeq.
 */
public abstract class 
	VdeFixitJobSeqHelper
{
	private static TypeCode		_type							= null;

	private static ORB			_orb()
	{
		return ORB.init();
	}

	public static VdeFixitJob[] extract(Any  _any)
	{
		if( !_any.type().equal( type() ) )
		{
			throw new BAD_TYPECODE();
		}
		return( read( _any.create_input_stream() ) );
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vde/VdeFixitJobSeq:1.0";
	}

	public static void insert(Any  _any, VdeFixitJob[]  sval)
	{
		OutputStream		out					= _any.create_output_stream();
		write( out, sval );
		_any.read_value( out.create_input_stream(), type() );
	}

	public static VdeFixitJob[] read( InputStream  _in )
	{
		// The length prefix written by write sizes the array before the elements are read; a
		// length of zero gives an empty array.
		int vdeFixitJobSeqLength  = _in.read_long();
		VdeFixitJob[] myStructList = new VdeFixitJob[vdeFixitJobSeqLength];
		for( int i = 0; i < vdeFixitJobSeqLength; i++ )
		{
			myStructList[i] = VdeFixitJobHelper.read( _in );
		}
		return( myStructList );
	}

	public static TypeCode type()
	{
		if( _type == null )
		{
			// A bound of 0 makes the sequence unbounded.
			TypeCode		myTypeList					= _orb().create_sequence_tc( 0, VdeFixitJobHelper.type() );

			_type = _orb().create_alias_tc( id(), "VdeFixitJobSeq", myTypeList );
		}
		return _type;
	}

	public static void write(OutputStream  _out, VdeFixitJob[]  myStructList)
	{
		// The length goes first so read can size its array.
		_out.write_long( myStructList.length );
		for( int i = 0; i < myStructList.length; i++ )
		{
			VdeFixitJobHelper.write( _out, myStructList[i] );
		}
	}
}
