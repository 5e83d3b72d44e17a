/*
 * Converts a VborBMRDatafileItem to and from CORBA streams as a struct made of a wide string, a
 * long and a wide string. read and write must keep the same field order, and type() describes that
 * layout so that insert and extract can tag and check Any values; the array helper also reuses it.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

import org.omg.CORBA.ORB;

abstract public class VborBMRDatafileItemHelper
{
  /**
   * Struct TypeCode, built lazily by type() and then reused.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VborBMRDatafileItem extract( org.omg.CORBA.Any any )
  {
    if( !any.type().equal( type() ))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( any.create_input_stream() );
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborRecoverObject/VborBMRDatafileItem:1.0";
  }

  public static void insert( org.omg.CORBA.Any any, VborBMRDatafileItem s )
  {
    org.omg.CORBA.portable.OutputStream out;
    out = any.create_output_stream();
    write( out, s );
    // Re-reading the written bytes under this TypeCode sets the Any's type, so a later extract
    // matches it.
    any.read_value( out.create_input_stream(), type() );
  }

  public static VborBMRDatafileItem read( org.omg.CORBA.portable.InputStream in )
  {
    VborBMRDatafileItem s = new VborBMRDatafileItem();
    // Fields are read in the exact order write emits them: fileName, fileNum, blockNums.
    s.fileName = in.read_wstring();
    s.fileNum = in.read_long();
    s.blockNums = in.read_wstring();
    return s;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if( _type == null )
    {
      // Three members listed in wire order; changing one means changing read, write and this list
      // together.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[ 3];
      org.omg.CORBA.TypeCode _tcOf_members = null;
      _tcOf_members = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      _members[ 0 ] = new org.omg.CORBA.StructMember( "fileName", _tcOf_members, null );
      _tcOf_members = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
      _members[ 1 ] = new org.omg.CORBA.StructMember( "fileNum", _tcOf_members, null );
      _tcOf_members = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      _members[ 2 ] = new org.omg.CORBA.StructMember( "blockNums", _tcOf_members, null );
      _type = _orb().create_struct_tc( id(), "VborBMRDatafileItem", _members );
    }
    return _type;
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, VborBMRDatafileItem s )
  {
    // This order defines the wire layout and has to match both read and the member list in type().
    out.write_wstring( s.fileName );
    out.write_long( s.fileNum );
    out.write_wstring( s.blockNums );
  }
}
