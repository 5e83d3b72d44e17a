/*
 * Marshals a ragged int[][] as a CORBA sequence of sequences of 32-bit longs. write emits the
 * outer count and then, for each row, its length and its values; read rebuilds rows of exactly
 * those lengths. type() caches an alias TypeCode for that nested shape, and extract checks it
 * first.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public abstract class ArrayOfVbogChunkDataHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, int[][] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static int[][] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/ArrayOfVbogChunkData:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "ArrayOfVbogChunkData", _orb().create_sequence_tc(0, _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long))));
    }
    return _type;
  }

  public static int[][] read(org.omg.CORBA.portable.InputStream in)
  {
    int[][] value;
    int _l41 = in.read_long();
    value = new int[_l41][];
    for (int _i41 = 0; _i41 < _l41; _i41++)
    {
      // Each row carries its own length, so rows may differ in size or be empty.
      int _l42 = in.read_long();
      value[_i41] = new int[_l42];
      for (int _i42 = 0; _i42 < _l42; _i42++)
      {
        value[_i41][_i42] = in.read_long();
      }
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, int[][] value)
  {
    // For {{1, 2}, {}} the stream holds 2, then 2, 1, 2, then 0.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      out.write_long(value[_i0].length);
      for (int _i1 = 0; _i1 < value[_i0].length; _i1++)
      {
        out.write_long(value[_i0][_i1]);
      }
    }
  }
}
