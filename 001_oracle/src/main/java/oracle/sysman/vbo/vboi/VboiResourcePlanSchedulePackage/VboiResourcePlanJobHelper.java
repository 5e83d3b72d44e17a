/*
 * Converts VboiResourcePlanJob records to and from CORBA streams and Any values. write and read
 * move jobNumber, planName, when, logUser and broken in that order, which is also the member order
 * of the struct TypeCode that type() builds once and caches. insert fills an Any through write and
 * that TypeCode, and extract checks the Any's TypeCode and then reads.
 */
package oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage;

public abstract class VboiResourcePlanJobHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The round trip through read_value gives the Any the TypeCode that extract compares against.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob extract(org.omg.CORBA.Any a)
  {
    // An Any holding another TypeCode is rejected with BAD_TYPECODE before anything is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiResourcePlanSchedule/VboiResourcePlanJob:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // These five members must stay in step with read and write: longs at indexes 0 and 2,
      // wstrings at 1 and 3, and a boolean at 4.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("jobNumber", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("planName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("when", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[3] = new org.omg.CORBA.StructMember("logUser", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("broken", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VboiResourcePlanJob", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob value = new oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob();
    value.jobNumber = in.read_long();
    value.planName = in.read_wstring();
    value.when = in.read_long();
    value.logUser = in.read_wstring();
    value.broken = in.read_boolean();
    return value;
  }

  /**
   * This field order defines the wire layout; changing it without changing read and type()
   * misaligns every later field.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob value)
  {
    out.write_long(value.jobNumber);
    out.write_wstring(value.planName);
    out.write_long(value.when);
    out.write_wstring(value.logUser);
    out.write_boolean(value.broken);
  }
}
