/*
 * Converts AggrInfo to and from CORBA streams and Anys. write and read handle the two wstrings in
 * a fixed order, insert and extract wrap that in an Any, and type describes the struct under its
 * repository id.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class AggrInfoHelper
{
  /**
   * Built on the first call to type and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Writes the value into a fresh stream taken from the Any, then loads that stream back into the
   * Any tagged with this type code.
   */
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.AggrInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.AggrInfo extract(org.omg.CORBA.Any a)
  {
    // An Any holding any other type is refused with BAD_TYPECODE before anything is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/AggrInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("function", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("argument", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "AggrInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.AggrInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.AggrInfo value = new oracle.sysman.vbo.olap.CubePackage.AggrInfo();
    value.function = in.read_wstring();
    value.argument = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.AggrInfo value)
  {
    out.write_wstring(value.function);
    out.write_wstring(value.argument);
  }
}
