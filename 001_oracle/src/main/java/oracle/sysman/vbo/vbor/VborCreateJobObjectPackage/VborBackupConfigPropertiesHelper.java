/*
 * Converts VborBackupConfigProperties to and from CORBA streams and Any values. The cached struct
 * type code lists five members, and write and read move the same fields in the same order: three
 * wide strings, a boolean, then a fourth wide string. insert tags an Any with that type code, and
 * extract refuses any other type with BAD_TYPECODE.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public abstract class VborBackupConfigPropertiesHelper
{
  /**
   * Null until type() first builds it, then returned on every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The encoded bytes are read back into the Any under type(), which is the type code extract
    // later compares.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject/VborBackupConfigProperties:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Member order must match read and write: the boolean sits fourth, between configType and
      // summary.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("configName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("configType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("overridePrefCred", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[4] = new org.omg.CORBA.StructMember("summary", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VborBackupConfigProperties", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties read(org.omg.CORBA.portable.InputStream in)
  {
    // Fields are filled in wire order. The stream carries no names, so reading summary before the
    // boolean would misalign every field after it.
    oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties value = new oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties();
    value.configName = in.read_wstring();
    value.description = in.read_wstring();
    value.configType = in.read_wstring();
    value.overridePrefCred = in.read_boolean();
    value.summary = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties value)
  {
    out.write_wstring(value.configName);
    out.write_wstring(value.description);
    out.write_wstring(value.configType);
    out.write_boolean(value.overridePrefCred);
    out.write_wstring(value.summary);
  }
}
