/*
 * Marshals arrays of OutlineObject as a CORBA sequence: a 32-bit element count, then each element
 * through OutlineObjectHelper in array order. type() wraps an unbounded sequence of the
 * OutlineObject struct TypeCode in an alias named outlineSeq, which insert and extract use to fill
 * and check Any values.
 */
package oracle.sysman.vbo.outline.OutlinesVboPackage;

abstract public class outlineSeqHelper
{
  public static void insert (org.omg.CORBA.Any a, OutlineObject[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static OutlineObject[] extract (org.omg.CORBA.Any a)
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
      org.omg.CORBA.TypeCode _seq_tmp = _orb ().create_sequence_tc (0, oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper.type ());
      _type = _orb ().create_alias_tc (oracle.sysman.vbo.outline.OutlinesVboPackage.outlineSeqHelper.id (), "outlineSeq", _seq_tmp);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/outline/OutlinesVbo/outlineSeq:1.0";
  }

  /**
   * A count of 0 yields an empty array and reads nothing more. A negative count throws
   * NegativeArraySizeException at allocation.
   */
  public static OutlineObject[] read (org.omg.CORBA.portable.InputStream istream)
  {
    OutlineObject value[] = null;
    int length = istream.read_long ();
    value = new OutlineObject[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper.read (istream);
    return value;
  }

  /**
   * A null array, or a null element handed to OutlineObjectHelper.write (which reads value.name
   * first), ends in a NullPointerException.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, OutlineObject[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper.write (ostream, value[i]);
  }

  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

}
