/*
 * Moves arrays of VdjJobLogItem between Java and CORBA streams or Any values. Each array is
 * encoded as a 32-bit count followed by every element, delegating each element to
 * VdjJobLogItemHelper. The alias TypeCode from type() wraps an unbounded sequence of that helper's
 * struct type, and extract refuses any Any not carrying exactly that TypeCode.
 */
package oracle.sysman.vdj;

abstract public class VdjJobLogItemSeqHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VdjJobLogItem[] extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vdj/VdjJobLogItemSeq:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VdjJobLogItem[] obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    any.read_value(out.create_input_stream(), type());
  }

  public static VdjJobLogItem[] read(org.omg.CORBA.portable.InputStream in)
  {
    // A count below zero raises MARSHAL. Elements are appended one at a time, so no array is sized
    // from the count until all of them have been read.
    int len = in.read_long();
    if (len < 0)
      throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
    java.util.ArrayList<VdjJobLogItem> items = new java.util.ArrayList<VdjJobLogItem>();

    for (int i = 0; i < len; i++)
    {
      items.add(VdjJobLogItemHelper.read(in));
    }
    return items.toArray(new VdjJobLogItem[items.size()]);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.TypeCode seq_tc;
      // Passing 0 as the bound gives an unbounded sequence; the alias is named under id() and
      // cached in _type.
      seq_tc = _orb().create_sequence_tc(0, VdjJobLogItemHelper.type());
      _type = _orb().create_alias_tc(id(), "VdjJobLogItemSeq", seq_tc);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VdjJobLogItem value[])
  {
    // For an empty array, only the count 0 is written, and read then returns an empty array.
    out.write_long(value.length);
    for (int i = 0; i < value.length; i++)
    {
      VdjJobLogItemHelper.write(out, value[i]);
    }
  }

}
