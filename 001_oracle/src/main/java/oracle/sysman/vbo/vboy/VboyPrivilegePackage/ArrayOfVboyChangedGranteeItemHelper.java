/*
 * Converts VboyChangedGranteeItem arrays to and from CORBA streams and Any values. Each element is
 * delegated to VboyChangedGranteeItemHelper, so a change to that struct's layout changes this
 * sequence's wire form as well. The format is a signed 32-bit count followed by the elements in
 * index order. type() wraps an unbounded sequence TypeCode in a named alias on first use and
 * caches it.
 */
package oracle.sysman.vbo.vboy.VboyPrivilegePackage;

public abstract class ArrayOfVboyChangedGranteeItemHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboy/VboyPrivilege/ArrayOfVboyChangedGranteeItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The element TypeCode comes from the element helper, so both must describe the same struct.
      _type = _orb().create_alias_tc(id(), "ArrayOfVboyChangedGranteeItem", _orb().create_sequence_tc(0, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItemHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem[] value;
    int _l133 = in.read_long();
    // The array is sized from the count read off the stream, and then exactly that many elements
    // are read.
    value = new oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem[_l133];
    for (int _i133 = 0; _i133 < _l133; _i133++)
    {
      value[_i133] = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItemHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem[] value)
  {
    // For an empty array only the count 0 is written, and read then returns a zero-length array.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItemHelper.write(out, value[_i0]);
    }
  }
}
