/*
 * Marshals PurgeSchedDefaults as a CORBA struct of four members in the fixed order nextDate,
 * interval, delaySeconds, rollbackSegment. read and write follow that order field by field, and
 * type() builds a matching struct TypeCode once and caches it. insert fills an Any through write,
 * and extract checks the TypeCode before calling read.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public abstract class PurgeSchedDefaultsHelper
{
  /**
   * Cached struct TypeCode, built on the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading back with type() stores the TypeCode that extract later tests for equality.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults extract(org.omg.CORBA.Any a)
  {
    // A struct with any other TypeCode, even LinkSchedDefaults with its similar first fields, is
    // rejected with BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/PurgeSchedDefaults:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("nextDate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("interval", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("delaySeconds", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      // rollbackSegment comes after the long, so the layout is string, string, long, string.
      _members[3] = new org.omg.CORBA.StructMember("rollbackSegment", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "PurgeSchedDefaults", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults read(org.omg.CORBA.portable.InputStream in)
  {
    // Each default from the constructor is replaced by the value read from the stream.
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults value = new oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults();
    value.nextDate = in.read_wstring();
    value.interval = in.read_wstring();
    value.delaySeconds = in.read_long();
    value.rollbackSegment = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults value)
  {
    // Order must mirror read; writing rollbackSegment before delaySeconds would shift every later
    // read.
    out.write_wstring(value.nextDate);
    out.write_wstring(value.interval);
    out.write_long(value.delaySeconds);
    out.write_wstring(value.rollbackSegment);
  }
}
