/*
 * Converts VbosOTMethParameter values to and from CORBA streams and Any containers, and supplies
 * the struct TypeCode that describes them. write emits the seven fields in a fixed order, and read
 * consumes them in that same order. insert and extract are built on these two: insert tags the Any
 * with type(), and extract refuses any Any whose TypeCode differs. The TypeCode is built once and
 * then cached in a static field that every caller shares.
 */
package oracle.sysman.vbo.vbos.VbosObjectTypePackage;

public abstract class VbosOTMethParameterHelper
{
  /**
   * Cached struct TypeCode; it stays null until the first call to type().
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter that)
  {
    // Encodes the value into a scratch stream, then read_value loads those bytes into the Any
    // together with the TypeCode, so the Any holds both the value and its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter extract(org.omg.CORBA.Any a)
  {
    // An Any whose TypeCode is not equal to this struct's is refused with BAD_TYPECODE before any
    // field is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosObjectType/VbosOTMethParameter:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Member order here must match write and read: six wide strings, then id as a CORBA long,
      // which maps to the Java int field.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[7];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("number", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("typeSchema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("typeName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("typeRef", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("direction", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VbosOTMethParameter", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter value = new oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter();
    value.name = in.read_wstring();
    value.number = in.read_wstring();
    value.typeSchema = in.read_wstring();
    value.typeName = in.read_wstring();
    value.typeRef = in.read_wstring();
    value.direction = in.read_wstring();
    value.id = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter value)
  {
    out.write_wstring(value.name);
    out.write_wstring(value.number);
    out.write_wstring(value.typeSchema);
    out.write_wstring(value.typeName);
    out.write_wstring(value.typeRef);
    out.write_wstring(value.direction);
    out.write_long(value.id);
  }
}
