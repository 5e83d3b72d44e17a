/*
 * Converts VboiResourcePlanDirective records to and from CORBA streams and Any values. write and
 * read move all nineteen fields in one fixed order. type() builds a struct TypeCode whose members
 * list the same names and kinds in that same order, and caches it in a static field after the
 * first call. insert writes a record into an Any and re-reads it with that TypeCode; extract
 * checks an Any's TypeCode against it and then reads the struct back.
 */
package oracle.sysman.vbo.vboi.VboiResourcePlanPackage;

public abstract class VboiResourcePlanDirectiveHelper
{
  /**
   * Once set, this TypeCode is shared by every call; it stays null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading the just-written bytes back through type() sets the Any's value and TypeCode
    // together, so a later extract on it passes the type check.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective extract(org.omg.CORBA.Any a)
  {
    // TypeCode.equal compares the whole struct description. An Any carrying a different struct, or
    // this struct under another id, fails here with BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiResourcePlan/VboiResourcePlanDirective:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // There are nineteen members, at indexes 0 to 18; the count and each index must match the
      // fields written and read below.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[19];
      _members[0] = new org.omg.CORBA.StructMember("groupOrSubplan", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("cpu_p1", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[2] = new org.omg.CORBA.StructMember("cpu_p2", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[3] = new org.omg.CORBA.StructMember("cpu_p3", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[4] = new org.omg.CORBA.StructMember("cpu_p4", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[5] = new org.omg.CORBA.StructMember("cpu_p5", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[6] = new org.omg.CORBA.StructMember("cpu_p6", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[7] = new org.omg.CORBA.StructMember("cpu_p7", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[8] = new org.omg.CORBA.StructMember("cpu_p8", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      // At index 9 the kind switches back to wstring for type and description, after the eight
      // cpu_p longs at indexes 1 to 8.
      _members[9] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[10] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[11] = new org.omg.CORBA.StructMember("parallelDegreeLimit_p1", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[12] = new org.omg.CORBA.StructMember("maxActiveSessions_p1", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[13] = new org.omg.CORBA.StructMember("sessionQueueTimeout_p1", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[14] = new org.omg.CORBA.StructMember("groupToSwitchTo", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[15] = new org.omg.CORBA.StructMember("switchTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      // useEstimateForSwitch is the only boolean member, and it sits between two longs.
      _members[16] = new org.omg.CORBA.StructMember("useEstimateForSwitch", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[17] = new org.omg.CORBA.StructMember("maxExecTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[18] = new org.omg.CORBA.StructMember("maxUndoSize", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VboiResourcePlanDirective", _members);
    }
    return _type;
  }

  /**
   * Reads a fresh directive field by field, so the stream must hold the fields in write order. For
   * example, groupOrSubplan is followed by eight 32-bit longs for cpu_p1 to cpu_p8, then two
   * wstrings.
   */
  public static oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective value = new oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective();
    value.groupOrSubplan = in.read_wstring();
    value.cpu_p1 = in.read_long();
    value.cpu_p2 = in.read_long();
    value.cpu_p3 = in.read_long();
    value.cpu_p4 = in.read_long();
    value.cpu_p5 = in.read_long();
    value.cpu_p6 = in.read_long();
    value.cpu_p7 = in.read_long();
    value.cpu_p8 = in.read_long();
    value.type = in.read_wstring();
    value.description = in.read_wstring();
    value.parallelDegreeLimit_p1 = in.read_long();
    value.maxActiveSessions_p1 = in.read_long();
    value.sessionQueueTimeout_p1 = in.read_long();
    value.groupToSwitchTo = in.read_wstring();
    value.switchTime = in.read_long();
    value.useEstimateForSwitch = in.read_boolean();
    value.maxExecTime = in.read_long();
    value.maxUndoSize = in.read_long();
    return value;
  }

  /**
   * Writes fields in the order type() lists them; adding or moving a field means changing type(),
   * read and the directive class together.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective value)
  {
    out.write_wstring(value.groupOrSubplan);
    out.write_long(value.cpu_p1);
    out.write_long(value.cpu_p2);
    out.write_long(value.cpu_p3);
    out.write_long(value.cpu_p4);
    out.write_long(value.cpu_p5);
    out.write_long(value.cpu_p6);
    out.write_long(value.cpu_p7);
    out.write_long(value.cpu_p8);
    out.write_wstring(value.type);
    out.write_wstring(value.description);
    out.write_long(value.parallelDegreeLimit_p1);
    out.write_long(value.maxActiveSessions_p1);
    out.write_long(value.sessionQueueTimeout_p1);
    out.write_wstring(value.groupToSwitchTo);
    out.write_long(value.switchTime);
    out.write_boolean(value.useEstimateForSwitch);
    out.write_long(value.maxExecTime);
    out.write_long(value.maxUndoSize);
  }
}
