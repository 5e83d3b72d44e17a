/*
 * Marshals a VborBMRTablespaceItem as a CORBA struct of two wide strings: tablespaceName first,
 * then DBAs. write and read must follow that same order, and type() describes it so that insert
 * can tag an Any and extract can verify it. The array helper builds its sequence TypeCode on top
 * of this one.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

import org.omg.CORBA.ORB;

abstract public class VborBMRTablespaceItemHelper
{
  /**
   * Cached struct TypeCode, filled on the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VborBMRTablespaceItem extract( org.omg.CORBA.Any any )
  {
    if( !any.type().equal( type() ))
      throw new org.omg.CORBA.BAD_TYPECODE();
    // read runs only after the TypeCode check has passed.
    return read( any.create_input_stream() );
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborRecoverObject/VborBMRTablespaceItem:1.0";
  }

  public static void insert( org.omg.CORBA.Any any, VborBMRTablespaceItem s )
  {
    org.omg.CORBA.portable.OutputStream out;
    out = any.create_output_stream();
    write( out, s );
    // The written bytes are loaded back into the Any under type(), which records the Any's
    // TypeCode.
    any.read_value( out.create_input_stream(), type() );
  }

  public static VborBMRTablespaceItem read( org.omg.CORBA.portable.InputStream in )
  {
    VborBMRTablespaceItem s = new VborBMRTablespaceItem();
    // Order must match write: tablespaceName and then DBAs.
    s.tablespaceName = in.read_wstring();
    s.DBAs = in.read_wstring();
    return s;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if( _type == null )
    {
      // Both members are wide strings, in the same order as on the wire.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[ 2];
      org.omg.CORBA.TypeCode _tcOf_members = null;
      _tcOf_members = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      _members[ 0 ] = new org.omg.CORBA.StructMember( "tablespaceName", _tcOf_members, null );
      _tcOf_members = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      _members[ 1 ] = new org.omg.CORBA.StructMember( "DBAs", _tcOf_members, null );
      _type = _orb().create_struct_tc( id(), "VborBMRTablespaceItem", _members );
    }
    return _type;
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, VborBMRTablespaceItem s )
  {
    out.write_wstring( s.tablespaceName );
    out.write_wstring( s.DBAs );
  }
}
