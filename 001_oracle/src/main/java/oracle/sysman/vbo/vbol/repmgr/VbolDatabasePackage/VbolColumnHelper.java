/*
 * Converts VbolColumn records to and from CORBA streams and Any values. A record is encoded as
 * five consecutive wstrings in declaration order, and type() names the same five members in that
 * order. VbolCallHelper uses read, write and type() to encode the columns nested inside each call.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class VbolColumnHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Throws BAD_TYPECODE unless the Any's TypeCode equals the VbolColumn struct TypeCode, and only
   * then decodes.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolColumn:1.0";
  }

  /**
   * Builds the five-member struct TypeCode on the first call. Because all five members are
   * wstrings, a change in their order would not change the wire shape. Fields would silently swap
   * unless read, write and this list are changed together.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("originalValue", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("newValue", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("currentValue", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbolColumn", _members);
    }
    return _type;
  }

  /**
   * Fills a fresh record with five wstrings taken in the same order write emits them.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn();
    value.name = in.read_wstring();
    value.type = in.read_wstring();
    value.originalValue = in.read_wstring();
    value.newValue = in.read_wstring();
    value.currentValue = in.read_wstring();
    return value;
  }

  /**
   * Writes name, type, originalValue, newValue and currentValue in TypeCode order.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn value)
  {
    out.write_wstring(value.name);
    out.write_wstring(value.type);
    out.write_wstring(value.originalValue);
    out.write_wstring(value.newValue);
    out.write_wstring(value.currentValue);
  }
}
