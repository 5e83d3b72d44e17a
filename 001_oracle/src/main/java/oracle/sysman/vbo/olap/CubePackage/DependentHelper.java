/*
 * Static marshalling support for Dependent. write emits three wide strings and then a boolean.
 * read consumes them in the same order. type() builds a matching struct TypeCode, and insert and
 * extract use it to wrap and unwrap values in an Any. Any field added must appear in all three at
 * the same position.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class DependentHelper
{
  /**
   * Lazily built struct TypeCode, shared by insert, extract and callers of type().
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.Dependent that)
  {
    // Marshals to a scratch stream, then loads that stream into the Any with the struct TypeCode
    // attached.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.Dependent extract(org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE when the Any holds a different type.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/Dependent:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Built once. The member order dimAlias, dependent_on_dimAlias, level, leaf matches read and
    // write.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("dimAlias", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("dependent_on_dimAlias", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("level", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("leaf", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "Dependent", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.Dependent read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.Dependent value = new oracle.sysman.vbo.olap.CubePackage.Dependent();
    // Fields are read in the same order write sends them, with the boolean last.
    value.dimAlias = in.read_wstring();
    value.dependent_on_dimAlias = in.read_wstring();
    value.level = in.read_wstring();
    value.leaf = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.Dependent value)
  {
    out.write_wstring(value.dimAlias);
    out.write_wstring(value.dependent_on_dimAlias);
    out.write_wstring(value.level);
    out.write_boolean(value.leaf);
  }
}
