/*
 * Marshals a byte array as a CORBA byteSeq: write sends the length and then the raw octets, and
 * read reverses this. insert and extract carry the same encoding inside an Any tagged with the
 * alias type code from type().
 */
package oracle.sysman.vbo.VboDBJobObjectPackage;

abstract public class byteSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static byte[] extract(org.omg.CORBA.Any any)
  {
    // TypeCode.equal is strict, so an Any holding a plain unaliased octet sequence is rejected
    // with BAD_TYPECODE.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/VboDBJobObject/byteSeq:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, byte[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static byte[] read(org.omg.CORBA.portable.InputStream in)
  {
    // The length read first sizes the array; a negative value makes the allocation throw.
    int size = in.read_long();
    byte[] bytes = new byte[size];
    in.read_octet_array(bytes, 0, size);
    return bytes;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 makes the sequence unbounded, and the alias adds the repository id from id().
      org.omg.CORBA.TypeCode _member = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
      _type = _orb().create_alias_tc(id(), "byteSeq", _member);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, byte[] s)
  {
    out.write_long(s.length);
    out.write_octet_array(s, 0, s.length);
  }

}
