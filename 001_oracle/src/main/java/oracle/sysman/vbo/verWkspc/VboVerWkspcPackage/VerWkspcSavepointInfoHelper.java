/*
 * Moves VerWkspcSavepointInfo structs across CORBA streams and Any values and describes them with
 * a struct TypeCode. Fields travel in this order: name and desc as wide strings, type as a short,
 * owner as a wide string, position as a short, timeCreated as a wide string, then markForRollback
 * and markForRemove as booleans. read, write and type() must keep this same order.
 * VerWkspcSavepointSequenceHelper calls read and write once per element, so a change here also
 * reshapes every savepoint list.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

abstract public class VerWkspcSavepointInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public VerWkspcSavepointInfoHelper()
  {
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VerWkspcSavepointInfo extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/VerWkspcSavepointInfo:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VerWkspcSavepointInfo value)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, value);
    any.read_value(os.create_input_stream(), type());
  }

  public static VerWkspcSavepointInfo read(org.omg.CORBA.portable.InputStream is)
  {
    VerWkspcSavepointInfo value = new VerWkspcSavepointInfo();
    value.name = is.read_wstring();
    value.desc = is.read_wstring();
    // Shorts are interleaved with strings, so reading them out of order would misalign the rest of
    // the stream rather than merely swap two values.
    value.type = is.read_short();
    value.owner = is.read_wstring();
    value.position = is.read_short();
    value.timeCreated = is.read_wstring();
    // The two flags are read last, one boolean each, in the order write emits them.
    value.markForRollback = is.read_boolean();
    value.markForRemove = is.read_boolean();
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      // Member names and kinds here mirror read and write one for one, which lets a peer decode
      // the struct from the TypeCode alone.
      _type = _orb().create_struct_tc(id(), "VerWkspcSavepointInfo", new org.omg.CORBA.StructMember[] {
      new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("desc", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null),
      new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("position", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null),
      new org.omg.CORBA.StructMember("timeCreated", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("markForRollback", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null),
      new org.omg.CORBA.StructMember("markForRemove", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null)});
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, VerWkspcSavepointInfo value)
  {
    os.write_wstring(value.name);
    os.write_wstring(value.desc);
    // type and position go out as 16-bit shorts, so each is limited to values from -32768 to
    // 32767.
    os.write_short(value.type);
    os.write_wstring(value.owner);
    os.write_short(value.position);
    os.write_wstring(value.timeCreated);
    os.write_boolean(value.markForRollback);
    os.write_boolean(value.markForRemove);
  }
}
