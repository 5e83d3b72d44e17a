/*
 * Converts Java String arrays to and from a CORBA sequence of wide strings, written as a 32-bit
 * element count followed by each string. type() wraps an unbounded wstring sequence TypeCode in an
 * alias named StringArray, which insert and extract use to fill and check Any values.
 */
package oracle.sysman.vbo.outline.OutlineVboPackage;

abstract public class StringArrayHelper
{
  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any a)
  {
    if ( ! a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // A bound of 0 makes the sequence unbounded.
      org.omg.CORBA.TypeCode _seq_tmp = _orb ().create_sequence_tc (0, _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring));
      _type = _orb ().create_alias_tc (oracle.sysman.vbo.outline.OutlineVboPackage.StringArrayHelper.id (), "StringArray", _seq_tmp);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/outline/OutlineVbo/StringArray:1.0";
  }

  /**
   * Reads the count first, then that many strings, so a count of 2 yields a two-element array. A
   * negative count makes the array allocation throw NegativeArraySizeException.
   */
  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    int length = istream.read_long ();
    value = new String[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = istream.read_wstring ();
    return value;
  }

  /**
   * A null array fails on value.length with a NullPointerException before anything is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      ostream.write_wstring (value[i]);
  }

  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

}
