/*
 * Marshals arrays of VborBMRDatafileItem to and from CORBA streams and Any values as a
 * length-prefixed sequence. write emits the element count as a CORBA long and then each element
 * through VborBMRDatafileItemHelper, and read consumes them in that same order. insert and extract
 * pass through an Any that is checked against the alias TypeCode that type() builds.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

import org.omg.CORBA.ORB;

abstract public class ArrayOfVborBMRDatafileItemHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VborBMRDatafileItem[] extract( org.omg.CORBA.Any any )
  {
    // An Any of any other TypeCode is rejected before any bytes are read.
    if( !any.type().equal( type() ))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( any.create_input_stream() );
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborRecoverObject/ArrayOfVborBMRDatafileItem:1.0";
  }

  public static void insert( org.omg.CORBA.Any any, VborBMRDatafileItem[] s )
  {
    org.omg.CORBA.portable.OutputStream out;
    out = any.create_output_stream();
    write( out, s );
    any.read_value( out.create_input_stream(), type() );
  }

  public static VborBMRDatafileItem[] read( org.omg.CORBA.portable.InputStream in )
  {
    // The array size is the count that write put first, so a count of 0 yields an empty array.
    int _len0 = in.read_long();
    VborBMRDatafileItem[] s = new VborBMRDatafileItem[_len0];
    for( int _o1 = 0; _o1 < s.length; _o1++ )
      s[_o1] = VborBMRDatafileItemHelper.read( in );
    return s;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if( _type == null )
    {
      // A bound of 0 makes the sequence unbounded.
      org.omg.CORBA.TypeCode code = _orb().create_sequence_tc( 0, VborBMRDatafileItemHelper.type() );
      _type = _orb().create_alias_tc( id(), "ArrayOfVborBMRDatafileItem", code );
    }
    return _type;
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, VborBMRDatafileItem[] s )
  {
    out.write_long( s.length );
    for( int _i0 = 0; _i0 < s.length; _i0++ )
      VborBMRDatafileItemHelper.write( out, s[_i0] );
  }
}
