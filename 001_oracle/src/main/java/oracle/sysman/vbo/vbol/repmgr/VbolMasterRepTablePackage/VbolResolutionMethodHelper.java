/*
 * Converts the VbolResolutionMethod struct to and from CORBA streams and Any values. read and
 * write handle sequence_no as a CORBA long and the four names as wide strings, in the member order
 * set by type(). insert writes through write and reloads the bytes under that TypeCode, and
 * extract checks it before calling read.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;

public abstract class VbolResolutionMethodHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable/VbolResolutionMethod:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Five members, one per field of VbolResolutionMethod, kept in the order read and write use.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      // tk_long is the 32-bit CORBA integer, matching the Java int field and the read_long and
      // write_long calls.
      _members[0] = new org.omg.CORBA.StructMember("sequence_no", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("functionName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("priorityGroup", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("parameterColumn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbolResolutionMethod", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod();
    // The number comes first. A stream holding 1 and then four strings yields sequence_no 1, with
    // name, functionName, priorityGroup and parameterColumn filled from the strings in that order.
    value.sequence_no = in.read_long();
    value.name = in.read_wstring();
    value.functionName = in.read_wstring();
    value.priorityGroup = in.read_wstring();
    value.parameterColumn = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod value)
  {
    // The write order mirrors read exactly; there are no separators, so any mismatch misreads
    // every later field.
    out.write_long(value.sequence_no);
    out.write_wstring(value.name);
    out.write_wstring(value.functionName);
    out.write_wstring(value.priorityGroup);
    out.write_wstring(value.parameterColumn);
  }
}
