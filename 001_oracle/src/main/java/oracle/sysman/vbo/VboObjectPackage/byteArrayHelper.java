/*
 * Uses the same octet-sequence encoding as byteSeqHelper, but under its own repository id and the
 * alias name byteArray. The two type codes are therefore not equal, and an Any made by one helper
 * fails extract in the other.
 */
package oracle.sysman.vbo.VboObjectPackage;

abstract public class byteArrayHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static byte[] extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/VboObject/byteArray:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, byte[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static byte[] read(org.omg.CORBA.portable.InputStream in)
  {
    // The count written by write sizes the array exactly, so read consumes exactly that many
    // octets.
    int size = in.read_long();
    byte[] bytes = new byte[size];
    in.read_octet_array(bytes, 0, size);
    return bytes;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Built once and cached in _type; ORB.init() with no arguments returns the singleton ORB.
      org.omg.CORBA.TypeCode _member = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
      _type = _orb().create_alias_tc(id(), "byteArray", _member);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, byte[] s)
  {
    out.write_long(s.length);
    out.write_octet_array(s, 0, s.length);
  }

}
