/*
 * Marshals a String array as a CORBA stringSeq: a count, then each element as a wide string.
 * insert and extract wrap that encoding in an Any tagged by the alias type code, which is built on
 * first use.
 */
package oracle.sysman.vbo.VboDBJobObjectPackage;

abstract public class stringSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static String[] extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/VboDBJobObject/stringSeq:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, String[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static String[] read(org.omg.CORBA.portable.InputStream in)
  {
    int size = in.read_long();
    String[] strings = new String[size];
    for (int i = 0; i < size; i++)
      strings[i] = in.read_wstring();
    return strings;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The element kind is tk_wstring, not tk_string, so it agrees with the wide-string calls in
      // read and write.
      org.omg.CORBA.TypeCode _member = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
      _type = _orb().create_alias_tc(id(), "stringSeq", _member);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, String[] s)
  {
    out.write_long(s.length);
    for (int i = 0; i < s.length; i++)
      out.write_wstring(s[i]);
  }

}
