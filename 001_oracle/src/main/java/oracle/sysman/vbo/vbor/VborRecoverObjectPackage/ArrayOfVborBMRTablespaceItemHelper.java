/*
 * Marshals arrays of VborBMRTablespaceItem as a CORBA sequence: a long holding the count, followed
 * by each element written by VborBMRTablespaceItemHelper. read mirrors write's order exactly.
 * insert and extract wrap the array in an Any tagged with the alias TypeCode from type(), and
 * extract refuses any Any carrying a different one.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

import org.omg.CORBA.ORB;

abstract public class ArrayOfVborBMRTablespaceItemHelper
{
  /**
   * Alias TypeCode, created when type() is first called and cached from then on.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VborBMRTablespaceItem[] extract( org.omg.CORBA.Any any )
  {
    // BAD_TYPECODE is thrown here if the Any was not filled under this alias.
    if( !any.type().equal( type() ))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( any.create_input_stream() );
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborRecoverObject/ArrayOfVborBMRTablespaceItem:1.0";
  }

  public static void insert( org.omg.CORBA.Any any, VborBMRTablespaceItem[] s )
  {
    org.omg.CORBA.portable.OutputStream out;
    out = any.create_output_stream();
    write( out, s );
    any.read_value( out.create_input_stream(), type() );
  }

  public static VborBMRTablespaceItem[] read( org.omg.CORBA.portable.InputStream in )
  {
    // The leading long fixes the array length; for example, a stream starting with 2 yields two
    // elements, each read in turn.
    int _len0 = in.read_long();
    VborBMRTablespaceItem[] s = new VborBMRTablespaceItem[_len0];
    for( int _o1 = 0; _o1 < s.length; _o1++ )
      s[_o1] = VborBMRTablespaceItemHelper.read( in );
    return s;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if( _type == null )
    {
      // Sequence bound 0 means no length limit.
      org.omg.CORBA.TypeCode code = _orb().create_sequence_tc( 0, VborBMRTablespaceItemHelper.type() );
      _type = _orb().create_alias_tc( id(), "ArrayOfVborBMRTablespaceItem", code );
    }
    return _type;
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, VborBMRTablespaceItem[] s )
  {
    out.write_long( s.length );
    for( int _i0 = 0; _i0 < s.length; _i0++ )
      VborBMRTablespaceItemHelper.write( out, s[_i0] );
  }
}
