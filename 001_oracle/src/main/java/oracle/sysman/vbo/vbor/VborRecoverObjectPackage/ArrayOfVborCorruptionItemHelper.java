/*
 * Marshals arrays of VborCorruptionItem as a CORBA sequence whose count, written as a long,
 * precedes the elements. Each element is handed to VborCorruptionItemHelper, so the per-item
 * layout lives there. insert writes into an Any and then re-reads it under type(), and extract
 * accepts only an Any whose TypeCode equals that alias.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

import org.omg.CORBA.ORB;

abstract public class ArrayOfVborCorruptionItemHelper
{
  /**
   * Holds the alias TypeCode once type() has built it.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VborCorruptionItem[] extract( org.omg.CORBA.Any any )
  {
    // A mismatched TypeCode raises BAD_TYPECODE instead of misreading the bytes.
    if( !any.type().equal( type() ))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( any.create_input_stream() );
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborRecoverObject/ArrayOfVborCorruptionItem:1.0";
  }

  public static void insert( org.omg.CORBA.Any any, VborCorruptionItem[] s )
  {
    org.omg.CORBA.portable.OutputStream out;
    out = any.create_output_stream();
    write( out, s );
    any.read_value( out.create_input_stream(), type() );
  }

  public static VborCorruptionItem[] read( org.omg.CORBA.portable.InputStream in )
  {
    // The count is taken from the stream as written by write; 0 gives an empty array.
    int _len0 = in.read_long();
    VborCorruptionItem[] s = new VborCorruptionItem[_len0];
    for( int _o1 = 0; _o1 < s.length; _o1++ )
      s[_o1] = VborCorruptionItemHelper.read( in );
    return s;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if( _type == null )
    {
      // A bound of 0 declares an unbounded sequence of the element struct.
      org.omg.CORBA.TypeCode code = _orb().create_sequence_tc( 0, VborCorruptionItemHelper.type() );
      _type = _orb().create_alias_tc( id(), "ArrayOfVborCorruptionItem", code );
    }
    return _type;
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, VborCorruptionItem[] s )
  {
    out.write_long( s.length );
    for( int _i0 = 0; _i0 < s.length; _i0++ )
      VborCorruptionItemHelper.write( out, s[_i0] );
  }
}
