/*
 * Marshals an array of VboySysPriv as an unbounded CORBA sequence, a long count followed by each
 * element in VboySysPrivHelper's form. insert and extract carry the same encoding inside an Any
 * tagged with the alias TypeCode from type().
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public abstract class ArrayOfVboySysPrivHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any takes its value from the freshly written stream together with the alias TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv[] extract(org.omg.CORBA.Any a)
  {
    // Mismatched TypeCodes fail with BAD_TYPECODE instead of decoding.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboy/VboyGrantee/ArrayOfVboySysPriv:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Built on first use from the element helper's TypeCode and then reused.
      _type = _orb().create_alias_tc(id(), "ArrayOfVboySysPriv", _orb().create_sequence_tc(0, oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPrivHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv[] value;
    // An empty sequence arrives as count 0 and yields a zero-length array.
    int _l116 = in.read_long();
    value = new oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv[_l116];
    for (int _i116 = 0; _i116 < _l116; _i116++)
    {
      value[_i116] = oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPrivHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv[] value)
  {
    // write and read must stay in step: count first, then elements in index order.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPrivHelper.write(out, value[_i0]);
    }
  }
}
