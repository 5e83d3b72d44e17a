/*
 * Marshals VboyColumnPriv as a CORBA struct of four wide strings and a boolean. write and read
 * handle the fields in the fixed order privilege, schemaName, objectName, columnName, isGrantable,
 * and type() lists the members in that same order, so all three must change together. insert
 * writes the value to a stream and loads it back into the Any under this TypeCode. extract
 * rejects, with BAD_TYPECODE, any Any whose TypeCode is not equal to it.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public abstract class VboyColumnPrivHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboy/VboyGrantee/VboyColumnPriv:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      // Member names and order here must match the field order that read and write use on the
      // wire.
      _members[0] = new org.omg.CORBA.StructMember("privilege", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("schemaName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("objectName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("columnName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("isGrantable", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // The struct TypeCode is built on the first call and then reused from _type.
      _type = _orb().create_struct_tc(id(), "VboyColumnPriv", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv read(org.omg.CORBA.portable.InputStream in)
  {
    // read fills a fresh instance from the stream, overwriting every empty-string default.
    oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv value = new oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv();
    value.privilege = in.read_wstring();
    value.schemaName = in.read_wstring();
    value.objectName = in.read_wstring();
    value.columnName = in.read_wstring();
    value.isGrantable = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv value)
  {
    // Four wide strings are written, then one boolean; read consumes them in the same order.
    out.write_wstring(value.privilege);
    out.write_wstring(value.schemaName);
    out.write_wstring(value.objectName);
    out.write_wstring(value.columnName);
    out.write_boolean(value.isGrantable);
  }
}
