/*
 * Converts a VbogDatafileItem to and from CORBA streams and Any values. write and read walk the
 * eleven fields in one fixed order, and type() builds a struct TypeCode that lists them in that
 * same order, once, keeping it in _type. insert writes the item and reloads the bytes into the Any
 * with that TypeCode; extract checks the TypeCode and then reads. Any change to the fields has to
 * be made alike in type(), read and write, since none of them checks the others.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public abstract class VbogDatafileItemHelper
{
  /**
   * Null until the first type() call; later calls return the same TypeCode.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem extract(org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode equals type() is read; any other raises BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/VbogDatafileItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Eleven members, indexed 0 to 10, one per field of VbogDatafileItem.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[11];
      _members[0] = new org.omg.CORBA.StructMember("isNew", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[1] = new org.omg.CORBA.StructMember("filepath", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // IDL long maps to Java int, so status, size and file_id travel as 32-bit values, while
      // sizeUnit is an IDL short.
      _members[3] = new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[4] = new org.omg.CORBA.StructMember("size", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[5] = new org.omg.CORBA.StructMember("sizeUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[6] = new org.omg.CORBA.StructMember("used", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_float), null);
      _members[7] = new org.omg.CORBA.StructMember("bAutoExtend", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[8] = new org.omg.CORBA.StructMember("file_id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[9] = new org.omg.CORBA.StructMember("blocks", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[10] = new org.omg.CORBA.StructMember("autoextend", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbogDatafileItem", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem read(org.omg.CORBA.portable.InputStream in)
  {
    // Starts from a default item, then overwrites every field from the stream.
    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem value = new oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem();
    value.isNew = in.read_boolean();
    value.filepath = in.read_wstring();
    value.name = in.read_wstring();
    value.status = in.read_long();
    value.size = in.read_long();
    value.sizeUnit = in.read_short();
    value.used = in.read_float();
    value.bAutoExtend = in.read_boolean();
    value.file_id = in.read_long();
    value.blocks = in.read_wstring();
    value.autoextend = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem value)
  {
    // The order is isNew, filepath, name, status, size, sizeUnit, used, bAutoExtend, file_id,
    // blocks, autoextend; read expects exactly this sequence.
    out.write_boolean(value.isNew);
    out.write_wstring(value.filepath);
    out.write_wstring(value.name);
    out.write_long(value.status);
    out.write_long(value.size);
    out.write_short(value.sizeUnit);
    out.write_float(value.used);
    out.write_boolean(value.bAutoExtend);
    out.write_long(value.file_id);
    out.write_wstring(value.blocks);
    out.write_wstring(value.autoextend);
  }
}
