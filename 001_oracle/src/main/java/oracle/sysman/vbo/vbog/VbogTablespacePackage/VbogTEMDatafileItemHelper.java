/*
 * Converts a VbogTEMDatafileItem to and from CORBA streams and Any values. write and read pass its
 * five fields in one order: wide string, long, boolean, float, float. type() caches a struct
 * TypeCode that lists them the same way. insert writes the item into an Any and stamps it with
 * that TypeCode, and extract reads only when an Any carries it.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public abstract class VbogTEMDatafileItemHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading the output back through read_value is what sets the Any's TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/VbogTEMDatafileItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Five members, in the order that read and write use.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // blocks is an IDL long, which is a 32-bit int, while size and used are IDL floats.
      _members[1] = new org.omg.CORBA.StructMember("blocks", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[2] = new org.omg.CORBA.StructMember("autoextend", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("size", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_float), null);
      _members[4] = new org.omg.CORBA.StructMember("used", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_float), null);
      _type = _orb().create_struct_tc(id(), "VbogTEMDatafileItem", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem read(org.omg.CORBA.portable.InputStream in)
  {
    // Fields are filled in stream order on a fresh item, so nothing from an earlier item carries
    // over.
    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem value = new oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem();
    value.name = in.read_wstring();
    value.blocks = in.read_long();
    value.autoextend = in.read_boolean();
    value.size = in.read_float();
    value.used = in.read_float();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem value)
  {
    // For an item with 100 blocks, autoextend true, size 50.0 and used 12.5, the stream holds its
    // name, then 100, true, 50.0, 12.5.
    out.write_wstring(value.name);
    out.write_long(value.blocks);
    out.write_boolean(value.autoextend);
    out.write_float(value.size);
    out.write_float(value.used);
  }
}
