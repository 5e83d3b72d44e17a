/*
 * Marshals arrays of OutlineLayoutObject as a CORBA sequence: a 32-bit count followed by each
 * record encoded by OutlineLayoutObjectHelper. There is no separator between records, so each
 * element's read must consume exactly what its write produced. type() aliases an unbounded
 * sequence of OutlineLayoutObjectHelper.type() under the name layoutSeq, and insert and extract
 * use it for Any values.
 */
package oracle.sysman.vbo.outline.OutlineVboPackage;

abstract public class layoutSeqHelper
{
  public static void insert (org.omg.CORBA.Any a, OutlineLayoutObject[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static OutlineLayoutObject[] extract (org.omg.CORBA.Any a)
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
      org.omg.CORBA.TypeCode _seq_tmp = _orb ().create_sequence_tc (0, oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.type ());
      _type = _orb ().create_alias_tc (oracle.sysman.vbo.outline.OutlineVboPackage.layoutSeqHelper.id (), "layoutSeq", _seq_tmp);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/outline/OutlineVbo/layoutSeq:1.0";
  }

  /**
   * For a count of 3, this calls OutlineLayoutObjectHelper.read three times on the same stream,
   * each call picking up where the previous record ended. A negative count throws
   * NegativeArraySizeException at allocation.
   */
  public static OutlineLayoutObject[] read (org.omg.CORBA.portable.InputStream istream)
  {
    OutlineLayoutObject value[] = null;
    int length = istream.read_long ();
    value = new OutlineLayoutObject[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, OutlineLayoutObject[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.write (ostream, value[i]);
  }

  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

}
