/*
 * Marshals boolean arrays as the alias ArrayOfBoolean over an unbounded CORBA sequence of
 * booleans. write emits the length as a 32-bit long followed by one boolean per element, and read
 * reverses this.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public abstract class ArrayOfBooleanHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, boolean[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static boolean[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject/ArrayOfBoolean:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Built once and cached; the sequence bound of 0 means unbounded.
      _type = _orb().create_alias_tc(id(), "ArrayOfBoolean", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)));
    }
    return _type;
  }

  public static boolean[] read(org.omg.CORBA.portable.InputStream in)
  {
    boolean[] value;
    // For a count of 3 the reader allocates three slots and reads three booleans. A count of 0
    // gives an empty array rather than null, and a negative count throws
    // NegativeArraySizeException at allocation.
    int _l129 = in.read_long();
    value = new boolean[_l129];
    for (int _i129 = 0; _i129 < _l129; _i129++)
    {
      value[_i129] = in.read_boolean();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, boolean[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      out.write_boolean(value[_i0]);
    }
  }
}
