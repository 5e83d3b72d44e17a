/*
 * Converts CubeGeneralInfo to and from CORBA streams and Anys. read and write take the fields in
 * the order displayName, factTable, status, description, with the fact table handled by
 * FactTableHelper. type builds the matching struct type code.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class CubeGeneralInfoHelper
{
  /**
   * Created on first use by type and kept for later calls.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Writes the value to a stream made by the Any, then reads that stream back into the Any as
    // this struct type.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo extract(org.omg.CORBA.Any a)
  {
    // A type mismatch throws BAD_TYPECODE instead of misreading the bytes.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/CubeGeneralInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("displayName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("factTable", oracle.sysman.vbo.olap.CubePackage.FactTableHelper.type(), null);
      // status is a CORBA boolean, one octet on the wire.
      _members[2] = new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "CubeGeneralInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo value = new oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo();
    value.displayName = in.read_wstring();
    // The nested fact table is read in full by FactTableHelper before status, so its layout must
    // match FactTableHelper.write.
    value.factTable = oracle.sysman.vbo.olap.CubePackage.FactTableHelper.read(in);
    value.status = in.read_boolean();
    value.description = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo value)
  {
    out.write_wstring(value.displayName);
    oracle.sysman.vbo.olap.CubePackage.FactTableHelper.write(out, value.factTable);
    out.write_boolean(value.status);
    out.write_wstring(value.description);
  }
}
