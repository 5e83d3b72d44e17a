/*
 * Marshals VboiResourcePlanDirective arrays as an unbounded CORBA sequence aliased as
 * directiveSeq: a 32-bit element count, then each directive through
 * VboiResourcePlanDirectiveHelper. The alias TypeCode is built on first use and cached, and insert
 * and extract use it to wrap and unwrap Any values.
 */
package oracle.sysman.vbo.vboi.VboiResourcePlanPackage;

public abstract class directiveSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiResourcePlan/directiveSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 leaves the sequence unbounded; the element TypeCode is the directive helper's
      // cached struct TypeCode.
      _type = _orb().create_alias_tc(id(), "directiveSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirectiveHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[] value;
    // For example, a count of 2 yields a two-slot array filled by two directive reads; a negative
    // count makes the array allocation throw NegativeArraySizeException.
    int _l131 = in.read_long();
    value = new oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[_l131];
    for (int _i131 = 0; _i131 < _l131; _i131++)
    {
      value[_i131] = oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirectiveHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[] value)
  {
    // An empty array writes only the count 0.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirectiveHelper.write(out, value[_i0]);
    }
  }
}
