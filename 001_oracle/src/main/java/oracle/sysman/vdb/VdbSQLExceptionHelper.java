/*
 * Marshals a VdbSQLException to and from CORBA streams and Any values as a CORBA exception type
 * with four fields. write and read must handle the same sequence: repository id, reason,
 * oracleError, errorCode, sqlStmt. insert writes into the Any's output stream and reloads it under
 * type(), and extract checks the Any's type code before reading.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.TypeCode;

public abstract class VdbSQLExceptionHelper
{
	/**
	 * Null until type() first runs, then reused by every later call.
	 */
	private static TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VdbSQLException extract( org.omg.CORBA.Any a )
	{
		// Comparing against type() rejects an Any holding any other type before its stream is
		// read.
		if ( !a.type().equal( type() ) )
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read( a.create_input_stream() );
	}
	public static String id()
	{
		return "IDL:oracle/sysman/vdb/VdbSQLException:1.0";
	}
	public static void insert( org.omg.CORBA.Any a, VdbSQLException that )
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write( out, that );
		a.read_value( out.create_input_stream(), type() );
	}
	public static VdbSQLException read( org.omg.CORBA.portable.InputStream _in )
	{
		// the stream must start with this exception's repository id
		if ( !_in.read_string().equals( id() ) )
			throw new org.omg.CORBA.MARSHAL( "Mismached repository id" );
		VdbSQLException _result = new VdbSQLException();
		// Reads must mirror write(): wide strings for reason and sqlStmt, and 32-bit CORBA longs
		// for the two codes.
		_result.reason = _in.read_wstring();
		_result.oracleError = _in.read_long();
		_result.errorCode = _in.read_long();
		_result.sqlStmt = _in.read_wstring();
		return _result;
	}
	  public static org.omg.CORBA.TypeCode type()
	  {
		// The four members are listed in the same order that read and write use.
		if ( _type == null ) {
		  org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[ 4 ];
		  _members[ 0 ] = new org.omg.CORBA.StructMember( "reason", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ), null );
		  _members[ 1 ] = new org.omg.CORBA.StructMember( "oracleError", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ), null );
		  _members[ 2 ] = new org.omg.CORBA.StructMember( "errorCode", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ), null );
		  _members[ 3 ] = new org.omg.CORBA.StructMember( "sqlStmt", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ), null );
		  _type = _orb().create_exception_tc( id(), "VdbSQLException", _members );
		}
		return _type;
	  }

	public static void write( org.omg.CORBA.portable.OutputStream out, VdbSQLException that )
	{
		out.write_string( id() );
		out.write_wstring( that.reason );
		out.write_long( that.oracleError );
		out.write_long( that.errorCode );
		out.write_wstring( that.sqlStmt );
	}
}
