/*
 * Marshals arrays of VborChannelItem as a CORBA sequence: a 32-bit count followed by each element
 * in VborChannelItemHelper's layout. The type code is an alias named ArrayOfVborChannelItem over
 * an unbounded sequence of the item struct, built on first use and cached. insert and extract pass
 * through write and read.
 */
package oracle.sysman.vbo.vbor.VborBackupConfigPackage;

public abstract class ArrayOfVborChannelItemHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborBackupConfig/ArrayOfVborChannelItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "ArrayOfVborChannelItem", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] value;
    // The count comes from the stream. For example, 2 allocates a two-slot array and reads two
    // items in order, and 0 yields an empty array. A negative count makes the allocation throw
    // NegativeArraySizeException.
    int _l79 = in.read_long();
    value = new oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[_l79];
    for (int _i79 = 0; _i79 < _l79; _i79++)
    {
      value[_i79] = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] value)
  {
    // Each element must be non-null, since the item helper reads all of its fields.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.write(out, value[_i0]);
    }
  }
}
