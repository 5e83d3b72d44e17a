/*
 * Converts VborRMANConfigProperties to and from CORBA streams and Any values. The cached
 * five-member struct type code fixes the wire order: two wide strings, two booleans, then one more
 * wide string. write and read follow exactly that sequence. insert tags an Any with the type code,
 * and extract checks it before decoding.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public abstract class VborRMANConfigPropertiesHelper
{
  /**
   * Null until the first type() call builds the struct type code.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Loading the Any from the freshly written stream under type() lets extract later match the
    // type code.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject/VborRMANConfigProperties:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Member order matches write and read; autoBackupDiskFormat is last, after both booleans.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("retentionPolicy", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("excludedTablespaces", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("optimizeBackup", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("autoBackup", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[4] = new org.omg.CORBA.StructMember("autoBackupDiskFormat", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VborRMANConfigProperties", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties read(org.omg.CORBA.portable.InputStream in)
  {
    // Reads follow write's order, so the two booleans are consumed between excludedTablespaces and
    // autoBackupDiskFormat.
    oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties value = new oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties();
    value.retentionPolicy = in.read_wstring();
    value.excludedTablespaces = in.read_wstring();
    value.optimizeBackup = in.read_boolean();
    value.autoBackup = in.read_boolean();
    value.autoBackupDiskFormat = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties value)
  {
    // value must be non-null, since each field is taken from it in turn.
    out.write_wstring(value.retentionPolicy);
    out.write_wstring(value.excludedTablespaces);
    out.write_boolean(value.optimizeBackup);
    out.write_boolean(value.autoBackup);
    out.write_wstring(value.autoBackupDiskFormat);
  }
}
