/*
 * Marshals VboiResourcePlanJob arrays as an unbounded CORBA sequence aliased as jobSeq: a 32-bit
 * count, then each job written through VboiResourcePlanJobHelper. The alias TypeCode is built on
 * first use and cached in a static field. insert and extract use it to move arrays in and out of
 * Any values.
 */
package oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage;

public abstract class jobSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiResourcePlanSchedule/jobSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 marks the sequence unbounded; the element TypeCode comes from the job helper.
      _type = _orb().create_alias_tc(id(), "jobSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJobHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob[] value;
    // The count sizes the result, so a count of 0 returns an empty array rather than null.
    int _l52 = in.read_long();
    value = new oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob[_l52];
    for (int _i52 = 0; _i52 < _l52; _i52++)
    {
      value[_i52] = oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJobHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob[] value)
  {
    // The array must not be null because its length is read first; elements are then written in
    // index order.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJobHelper.write(out, value[_i0]);
    }
  }
}
