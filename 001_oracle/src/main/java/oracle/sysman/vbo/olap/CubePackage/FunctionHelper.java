/*
 * Static marshalling support for Function. The wire order is one wide string followed by one
 * 32-bit long. type() builds a matching struct TypeCode, and insert and extract use it to move
 * values through an Any.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class FunctionHelper
{
  /**
   * Struct TypeCode, built on first use.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.Function that)
  {
    // Marshals to a scratch stream, then loads it into the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.Function extract(org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE on a type mismatch.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/Function:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Members are funcName, then argType, in the same order as read and write.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("funcName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("argType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "Function", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.Function read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.Function value = new oracle.sysman.vbo.olap.CubePackage.Function();
    // The string comes first and the long second, mirroring write.
    value.funcName = in.read_wstring();
    value.argType = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.Function value)
  {
    out.write_wstring(value.funcName);
    out.write_long(value.argType);
  }
}
