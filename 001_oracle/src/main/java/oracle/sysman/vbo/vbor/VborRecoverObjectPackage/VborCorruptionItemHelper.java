/*
 * Marshals a VborCorruptionItem as a CORBA struct of four longs followed by one wide string. write
 * emits fileNum, blockNum, blocks, corruptionSCN and then corruptionType, and read consumes them
 * in the same sequence, so the two methods and the member list in type() must stay aligned. insert
 * and extract move a value through an Any tagged with this struct TypeCode, and
 * ArrayOfVborCorruptionItemHelper calls read, write and type() for each element.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

import org.omg.CORBA.ORB;

abstract public class VborCorruptionItemHelper
{
  /**
   * Built by the first type() call and shared by all later calls.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VborCorruptionItem extract( org.omg.CORBA.Any any )
  {
    // An Any holding a different type is refused with BAD_TYPECODE.
    if( !any.type().equal( type() ))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( any.create_input_stream() );
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborRecoverObject/VborCorruptionItem:1.0";
  }

  public static void insert( org.omg.CORBA.Any any, VborCorruptionItem s )
  {
    org.omg.CORBA.portable.OutputStream out;
    out = any.create_output_stream();
    write( out, s );
    // Reading back under type() is what gives the Any its TypeCode.
    any.read_value( out.create_input_stream(), type() );
  }

  public static VborCorruptionItem read( org.omg.CORBA.portable.InputStream in )
  {
    VborCorruptionItem s = new VborCorruptionItem();
    // Four longs are read before the string, matching write; for example, the values 3, 120, 8 and
    // 900 fill fileNum, blockNum, blocks and corruptionSCN in that order.
    s.fileNum = in.read_long();
    s.blockNum = in.read_long();
    s.blocks = in.read_long();
    s.corruptionSCN = in.read_long();
    s.corruptionType = in.read_wstring();
    return s;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if( _type == null )
    {
      // Five members in wire order; the indices 0 to 4 must follow the field sequence used by read
      // and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[ 5];
      org.omg.CORBA.TypeCode _tcOf_members = null;
      _tcOf_members = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
      _members[ 0 ] = new org.omg.CORBA.StructMember( "fileNum", _tcOf_members, null );
      _tcOf_members = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
      _members[ 1 ] = new org.omg.CORBA.StructMember( "blockNum", _tcOf_members, null );
      _tcOf_members = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
      _members[ 2 ] = new org.omg.CORBA.StructMember( "blocks", _tcOf_members, null );
      _tcOf_members = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
      _members[ 3 ] = new org.omg.CORBA.StructMember( "corruptionSCN", _tcOf_members, null );
      _tcOf_members = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      _members[ 4 ] = new org.omg.CORBA.StructMember( "corruptionType", _tcOf_members, null );
      _type = _orb().create_struct_tc( id(), "VborCorruptionItem", _members );
    }
    return _type;
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, VborCorruptionItem s )
  {
    // The field order here is the wire format that read expects.
    out.write_long( s.fileNum );
    out.write_long( s.blockNum );
    out.write_long( s.blocks );
    out.write_long( s.corruptionSCN );
    out.write_wstring( s.corruptionType );
  }
}
