/*
 * Converts VdjJobItem arrays to and from the CORBA wire form and to and from Any values. write and
 * read carry a 32-bit element count followed by each element in the encoding of VdjJobItemHelper.
 * insert and extract go through that same pair, and type() supplies the alias TypeCode that
 * extract checks against.
 */
package oracle.sysman.vdj;

abstract public class VdjJobItemSeqHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VdjJobItem[] extract(org.omg.CORBA.Any any)
  {
    // An Any whose TypeCode is not equal to type() is rejected before any bytes are read.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vdj/VdjJobItemSeq:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VdjJobItem[] obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    any.read_value(out.create_input_stream(), type());
  }

  public static VdjJobItem[] read(org.omg.CORBA.portable.InputStream in)
  {
    // A negative count is refused. After that, the list grows only as elements are actually read,
    // so nothing is allocated up front from the count.
    int len = in.read_long();
    if (len < 0)
      throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
    java.util.ArrayList<VdjJobItem> items = new java.util.ArrayList<VdjJobItem>();

    for (int i = 0; i < len; i++)
    {
      items.add(VdjJobItemHelper.read(in));
    }
    return items.toArray(new VdjJobItem[items.size()]);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.TypeCode seq_tc;
      // Bound 0 makes the sequence unbounded; the alias wraps it under id(), and the result is
      // cached in _type after the first call.
      seq_tc = _orb().create_sequence_tc(0, VdjJobItemHelper.type());
      _type = _orb().create_alias_tc(id(), "VdjJobItemSeq", seq_tc);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VdjJobItem value[])
  {
    // Example: two items are written as the count 2 followed by the two elements in array order,
    // which is the order read expects.
    out.write_long(value.length);
    for (int i = 0; i < value.length; i++)
    {
      VdjJobItemHelper.write(out, value[i]);
    }
  }

}
