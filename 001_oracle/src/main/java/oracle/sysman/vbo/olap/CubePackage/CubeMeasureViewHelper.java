/*
 * Static marshalling support for CubeMeasureView. write and read move four wide strings in a fixed
 * order. type() describes the same four members as a struct TypeCode. insert and extract wrap
 * values in an Any using that TypeCode. The member order in all three places must agree.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class CubeMeasureViewHelper
{
  /**
   * Struct TypeCode, built lazily by type() and then shared.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.CubeMeasureView that)
  {
    // Marshals the value to a temporary stream, then has the Any read it back tagged with this
    // struct's TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeMeasureView extract(org.omg.CORBA.Any a)
  {
    // A mismatched TypeCode raises BAD_TYPECODE instead of misreading the stream.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/CubeMeasureView:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Made once; members are listed as name, dName, sCol, dType, matching read and write.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("dName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("sCol", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("dType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "CubeMeasureView", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeMeasureView read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.CubeMeasureView value = new oracle.sysman.vbo.olap.CubePackage.CubeMeasureView();
    // The read order mirrors write; swapping two lines would silently exchange field values.
    value.name = in.read_wstring();
    value.dName = in.read_wstring();
    value.sCol = in.read_wstring();
    value.dType = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.CubeMeasureView value)
  {
    out.write_wstring(value.name);
    out.write_wstring(value.dName);
    out.write_wstring(value.sCol);
    out.write_wstring(value.dType);
  }
}
