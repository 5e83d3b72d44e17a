/*
 * Marshals a VbogDatafileItem[] as a CORBA sequence: a 32-bit element count followed by each item
 * written through VbogDatafileItemHelper. read reverses write in the same order. type() caches an
 * alias TypeCode over an unbounded sequence of the item struct, and insert and extract move the
 * array through an Any under that TypeCode.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public abstract class ArrayOfVbogDatafileItemHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem[] extract(org.omg.CORBA.Any a)
  {
    // An Any with any other TypeCode is refused with BAD_TYPECODE before anything is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/ArrayOfVbogDatafileItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "ArrayOfVbogDatafileItem", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItemHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem[] value;
    // The count fixes the array length and 0 gives an empty array; the item helper then fills each
    // slot, reading eleven fields per item.
    int _l43 = in.read_long();
    value = new oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem[_l43];
    for (int _i43 = 0; _i43 < _l43; _i43++)
    {
      value[_i43] = oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItemHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItemHelper.write(out, value[_i0]);
    }
  }
}
