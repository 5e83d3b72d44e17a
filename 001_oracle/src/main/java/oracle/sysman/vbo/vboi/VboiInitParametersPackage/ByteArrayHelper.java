/*
 * Marshals byte arrays as the ByteArray alias of an unbounded octet sequence: a 32-bit length
 * followed by that many octets. type() caches the alias TypeCode, and insert and extract move
 * arrays through an Any using write and read.
 */
package oracle.sysman.vbo.vboi.VboiInitParametersPackage;

public abstract class ByteArrayHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static byte[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiInitParameters/ByteArray:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A sequence bound of 0 means the sequence is unbounded.
      _type = _orb().create_alias_tc(id(), "ByteArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
    }
    return _type;
  }

  public static byte[] read(org.omg.CORBA.portable.InputStream in)
  {
    byte[] value;
    // The length prefix sizes the array; a count of 0 yields an empty array, and a negative count
    // makes the allocation throw NegativeArraySizeException.
    int _l49 = in.read_long();
    value = new byte[_l49];
    for (int _i49 = 0; _i49 < _l49; _i49++)
    {
      value[_i49] = in.read_octet();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, byte[] value)
  {
    // For {7, 9} this writes the long 2 and then the octets 7 and 9; a null array throws
    // NullPointerException here.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      out.write_octet(value[_i0]);
    }
  }
}
