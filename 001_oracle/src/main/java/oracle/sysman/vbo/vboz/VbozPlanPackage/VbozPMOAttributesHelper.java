/*
 * Marshals the 32-field storage attributes struct for CORBA. write puts every field on a stream in
 * declaration order, and read takes them back in the same order into a new struct. type() builds a
 * struct TypeCode listing the same 32 members in that order and caches it in _type. insert packs a
 * struct into an Any by writing it and reading the bytes back under that TypeCode, while extract
 * refuses an Any of another type before reading. The three lists must stay in lockstep: a field
 * added, removed or moved in one list only shifts every later value.
 */
package oracle.sysman.vbo.vboz.VbozPlanPackage;

public abstract class VbozPMOAttributesHelper
{
  /**
   * Null until the first type() call, which builds it once; later calls return it.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * ORB.init() with no arguments returns the singleton ORB, which is enough to create TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any takes its value from an input stream over exactly the bytes just written, tagged
    // with this struct's TypeCode, so its contents match write's layout.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes extract(org.omg.CORBA.Any a)
  {
    // TypeCode equality compares the id, name and members; an Any of another type fails with
    // BAD_TYPECODE before any bytes are read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    // The repository id nests the struct under the plan interface scope, matching the
    // VbozPlanPackage Java package.
    return "IDL:oracle/sysman/vbo/vboz/VbozPlan/VbozPMOAttributes:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The array length of 32 equals the field count, and each index below is the member's
      // position on the wire.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[32];
      // Int fields map to tk_long, the 32-bit CORBA integer, matching read_long and write_long.
      _members[0] = new org.omg.CORBA.StructMember("iniExtentMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("iniExtentValue", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[2] = new org.omg.CORBA.StructMember("iniExtentUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[3] = new org.omg.CORBA.StructMember("iniExtentScale", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[4] = new org.omg.CORBA.StructMember("nextExtentMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[5] = new org.omg.CORBA.StructMember("nextExtentValue", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[6] = new org.omg.CORBA.StructMember("nextExtentUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[7] = new org.omg.CORBA.StructMember("nextExtentScale", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[8] = new org.omg.CORBA.StructMember("pctIncreaseMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[9] = new org.omg.CORBA.StructMember("pctIncrease", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[10] = new org.omg.CORBA.StructMember("minExtentMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[11] = new org.omg.CORBA.StructMember("minExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[12] = new org.omg.CORBA.StructMember("maxExtentUnlimitedMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      // The only boolean member sits at index 13; read and write use read_boolean and
      // write_boolean at that same position.
      _members[13] = new org.omg.CORBA.StructMember("maxExtentUnlimited", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[14] = new org.omg.CORBA.StructMember("maxExtentMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[15] = new org.omg.CORBA.StructMember("maxExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[16] = new org.omg.CORBA.StructMember("pctFreeMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[17] = new org.omg.CORBA.StructMember("pctFree", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[18] = new org.omg.CORBA.StructMember("pctUsedMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[19] = new org.omg.CORBA.StructMember("pctUsed", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[20] = new org.omg.CORBA.StructMember("iniTransMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[21] = new org.omg.CORBA.StructMember("iniTrans", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[22] = new org.omg.CORBA.StructMember("maxTransMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[23] = new org.omg.CORBA.StructMember("maxTrans", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[24] = new org.omg.CORBA.StructMember("freeListsMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[25] = new org.omg.CORBA.StructMember("freeLists", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[26] = new org.omg.CORBA.StructMember("freeListGroupsMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[27] = new org.omg.CORBA.StructMember("freeListGroups", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[28] = new org.omg.CORBA.StructMember("bufferPoolMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      // The two strings are wide strings, at indexes 29 and 31, matching read_wstring and
      // write_wstring.
      _members[29] = new org.omg.CORBA.StructMember("bufferPool", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[30] = new org.omg.CORBA.StructMember("tablespaceMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[31] = new org.omg.CORBA.StructMember("tablespace", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbozPMOAttributes", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes read(org.omg.CORBA.portable.InputStream in)
  {
    // A new struct starts with its defaults, and every field is then overwritten from the stream,
    // so no default survives.
    oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes value = new oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes();
    // Reads must follow write's order exactly; for example, the fourth value on the stream is
    // iniExtentScale and the fifth is nextExtentMode.
    value.iniExtentMode = in.read_long();
    value.iniExtentValue = in.read_long();
    value.iniExtentUnit = in.read_long();
    value.iniExtentScale = in.read_long();
    value.nextExtentMode = in.read_long();
    value.nextExtentValue = in.read_long();
    value.nextExtentUnit = in.read_long();
    value.nextExtentScale = in.read_long();
    value.pctIncreaseMode = in.read_long();
    value.pctIncrease = in.read_long();
    value.minExtentMode = in.read_long();
    value.minExtent = in.read_long();
    value.maxExtentUnlimitedMode = in.read_long();
    // The fourteenth value is the boolean; reading it as a long would misalign every later field.
    value.maxExtentUnlimited = in.read_boolean();
    value.maxExtentMode = in.read_long();
    value.maxExtent = in.read_long();
    value.pctFreeMode = in.read_long();
    value.pctFree = in.read_long();
    value.pctUsedMode = in.read_long();
    value.pctUsed = in.read_long();
    value.iniTransMode = in.read_long();
    value.iniTrans = in.read_long();
    value.maxTransMode = in.read_long();
    value.maxTrans = in.read_long();
    value.freeListsMode = in.read_long();
    value.freeLists = in.read_long();
    value.freeListGroupsMode = in.read_long();
    value.freeListGroups = in.read_long();
    value.bufferPoolMode = in.read_long();
    // A wide string read for bufferPool, placed between two long fields.
    value.bufferPool = in.read_wstring();
    value.tablespaceMode = in.read_long();
    value.tablespace = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes value)
  {
    // The order here defines the wire layout that read and type() must repeat.
    out.write_long(value.iniExtentMode);
    out.write_long(value.iniExtentValue);
    out.write_long(value.iniExtentUnit);
    out.write_long(value.iniExtentScale);
    out.write_long(value.nextExtentMode);
    out.write_long(value.nextExtentValue);
    out.write_long(value.nextExtentUnit);
    out.write_long(value.nextExtentScale);
    out.write_long(value.pctIncreaseMode);
    out.write_long(value.pctIncrease);
    out.write_long(value.minExtentMode);
    out.write_long(value.minExtent);
    out.write_long(value.maxExtentUnlimitedMode);
    // The boolean is written at the same position where read expects it.
    out.write_boolean(value.maxExtentUnlimited);
    out.write_long(value.maxExtentMode);
    out.write_long(value.maxExtent);
    out.write_long(value.pctFreeMode);
    out.write_long(value.pctFree);
    out.write_long(value.pctUsedMode);
    out.write_long(value.pctUsed);
    out.write_long(value.iniTransMode);
    out.write_long(value.iniTrans);
    out.write_long(value.maxTransMode);
    out.write_long(value.maxTrans);
    out.write_long(value.freeListsMode);
    out.write_long(value.freeLists);
    out.write_long(value.freeListGroupsMode);
    out.write_long(value.freeListGroups);
    out.write_long(value.bufferPoolMode);
    out.write_wstring(value.bufferPool);
    out.write_long(value.tablespaceMode);
    // This is the last member; nothing follows it, so the stream holds exactly 32 values.
    out.write_wstring(value.tablespace);
  }
}
