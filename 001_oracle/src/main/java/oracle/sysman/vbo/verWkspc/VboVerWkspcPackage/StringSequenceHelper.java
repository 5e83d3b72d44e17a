/*
 * Encodes String arrays as a CORBA sequence of wide strings: a long element count followed by each
 * string. It also exposes the StringSequence alias TypeCode for that sequence. RowInfoHelper and
 * VerWkspcGeneralInfoHelper reuse read and write for their string-list members, so changing this
 * layout changes theirs too.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

abstract public class StringSequenceHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public StringSequenceHelper()
  {
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static String[] extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/StringSequence:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, String values[])
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, values);
    any.read_value(os.create_input_stream(), type());
  }

  public static String[] read(org.omg.CORBA.portable.InputStream is)
  {
    // A count of zero returns an empty array; a negative count makes the allocation throw
    // NegativeArraySizeException.
    int len = is.read_long();
    String values[] = new String[len];
    for(int i = 0; i < values.length; i++)
      values[i] = is.read_wstring();
    return values;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      // A bound of 0 makes this an unbounded sequence of wide strings, and the alias gives it the
      // StringSequence name and repository ID.
      org.omg.CORBA.TypeCode seq_tc = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
      _type = _orb().create_alias_tc(id(), "StringSequence", seq_tc);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, String values[])
  {
    // For {"a","b"} this writes the long 2 and then the two wide strings; values must not be null,
    // since its length is read first.
    os.write_long(values.length);
    for(int i = 0; i < values.length; i++)
      os.write_wstring(values[i]);
  }
}
