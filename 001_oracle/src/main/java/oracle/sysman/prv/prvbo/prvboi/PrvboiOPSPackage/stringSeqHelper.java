/*
 * Marshals a String array as an unbounded CORBA sequence of wide strings. write emits the length
 * as a long and then each element; read reads the length and fills a new array of that size.
 * insert and extract wrap these around an Any, and type builds and caches an alias type code named
 * stringSeq.
 */
package oracle.sysman.prv.prvbo.prvboi.PrvboiOPSPackage;

public abstract class stringSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/prv/prvbo/prvboi/PrvboiOPS/stringSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "stringSeq", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
    }
    return _type;
  }

  public static String[] read(org.omg.CORBA.portable.InputStream in)
  {
    String[] value;
    int _l37 = in.read_long();
    value = new String[_l37];
    for (int _i37 = 0; _i37 < _l37; _i37++)
    {
      value[_i37] = in.read_wstring();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, String[] value)
  {
    // A null array throws NullPointerException here; an empty one writes only a zero length.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      out.write_wstring(value[_i0]);
    }
  }
}
