/*
 * Converts VbolSnapshotDefaults values to and from CORBA streams and Any containers. It uses a
 * struct TypeCode that type() builds once and then caches. write and read handle the three
 * wide-string fields in one fixed order: nextDate, refreshType, startDate. insert and extract wrap
 * that pair with an Any, and extract checks the Any's TypeCode before it reads anything.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

public abstract class VbolSnapshotDefaultsHelper
{
  /**
   * Null until the first type() call, which builds the TypeCode and stores it here for every later
   * call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reads the bytes just written back into the Any under this struct's TypeCode, so the Any
    // carries both the value and its type.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults extract(org.omg.CORBA.Any a)
  {
    // An Any holding any other TypeCode is rejected with BAD_TYPECODE before any bytes are read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem/VbolSnapshotDefaults:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Three entries, one per field, in the same order that read and write use.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("nextDate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("refreshType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("startDate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbolSnapshotDefaults", _members);
    }
    return _type;
  }

  /**
   * Field order must match write exactly, because the stream carries only the values and no field
   * names.
   */
  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults value = new oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults();
    value.nextDate = in.read_wstring();
    value.refreshType = in.read_wstring();
    value.startDate = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults value)
  {
    out.write_wstring(value.nextDate);
    out.write_wstring(value.refreshType);
    out.write_wstring(value.startDate);
  }
}
