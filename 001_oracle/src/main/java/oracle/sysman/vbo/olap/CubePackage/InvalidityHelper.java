/*
 * Static marshalling support for Invalidity. The wire order is a 32-bit long for causeId, then two
 * wide strings. type() builds a struct TypeCode with the same member order. insert and extract use
 * it to place values in an Any and take them out.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class InvalidityHelper
{
  /**
   * Struct TypeCode, built lazily and then reused.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.Invalidity that)
  {
    // Writes to a scratch stream, then loads it into the Any tagged with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.Invalidity extract(org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE when the Any carries another type.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/Invalidity:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Members are causeId, owner, name, matching read and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("causeId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "Invalidity", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.Invalidity read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.Invalidity value = new oracle.sysman.vbo.olap.CubePackage.Invalidity();
    // The long is read before the two strings, as write sends them.
    value.causeId = in.read_long();
    value.owner = in.read_wstring();
    value.name = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.Invalidity value)
  {
    out.write_long(value.causeId);
    out.write_wstring(value.owner);
    out.write_wstring(value.name);
  }
}
