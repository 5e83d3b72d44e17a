/*
 * Static marshalling support for DimLevel. The wire order is three wide strings, a length-prefixed
 * sequence of wide strings for the columns, then a boolean. type() builds the matching struct
 * TypeCode. DimPropertyHelper embeds that TypeCode and calls read and write for each element of
 * its levels sequence, so any change here also changes DimProperty's wire form.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class DimLevelHelper
{
  /**
   * Struct TypeCode, built lazily and then shared, including with DimPropertyHelper.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.DimLevel that)
  {
    // Marshals to a temporary stream, then loads it into the Any tagged with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.DimLevel extract(org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE when the Any's type differs.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/DimLevel:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("level", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("table", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("table_owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // Unbounded sequence (bound 0) of wide strings for the columns member.
      _members[3] = new org.omg.CORBA.StructMember("columns", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _members[4] = new org.omg.CORBA.StructMember("leaf", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "DimLevel", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.DimLevel read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.DimLevel value = new oracle.sysman.vbo.olap.CubePackage.DimLevel();
    value.level = in.read_wstring();
    value.table = in.read_wstring();
    value.table_owner = in.read_wstring();
    // The column count is read before the elements; the leaf flag follows them. Reading a boolean
    // before the sequence would misalign every later value.
    int _l7 = in.read_long();
    value.columns = new String[_l7];
    for (int _i7 = 0; _i7 < _l7; _i7++)
    {
      value.columns[_i7] = in.read_wstring();
    }
    value.leaf = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.DimLevel value)
  {
    out.write_wstring(value.level);
    out.write_wstring(value.table);
    out.write_wstring(value.table_owner);
    // Writes the length, then each column, then leaf. For example, columns {"c1"} with leaf true
    // gives 1, "c1", true.
    out.write_long(value.columns.length);
    for (int _i0 = 0; _i0 < value.columns.length; _i0++)
    {
      out.write_wstring(value.columns[_i0]);
    }
    out.write_boolean(value.leaf);
  }
}
