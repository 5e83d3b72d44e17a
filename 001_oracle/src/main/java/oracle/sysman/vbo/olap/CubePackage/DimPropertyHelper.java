/*
 * Static marshalling support for DimProperty. The wire form is two length-prefixed sequences:
 * DimLevel structs, then wide strings. Each level is marshalled by DimLevelHelper, so this format
 * depends on that helper's order. type() nests DimLevelHelper.type() inside a sequence TypeCode.
 * insert and extract use the resulting struct TypeCode with an Any.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class DimPropertyHelper
{
  /**
   * Struct TypeCode, made on the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.DimProperty that)
  {
    // Marshals to a scratch stream, then loads it into the Any with this struct TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.DimProperty extract(org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE when the types differ.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/DimProperty:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      // The element TypeCode comes from DimLevelHelper, so that type is built first if it has not
      // been yet.
      _members[0] = new org.omg.CORBA.StructMember("levels", _orb().create_sequence_tc(0, oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.type()), null);
      _members[1] = new org.omg.CORBA.StructMember("hierarchies", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _type = _orb().create_struct_tc(id(), "DimProperty", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.DimProperty read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.DimProperty value = new oracle.sysman.vbo.olap.CubePackage.DimProperty();
    // The levels count and elements come first, then the hierarchies count and elements. For
    // example, 2 levels and 1 hierarchy read as 2, level, level, 1, string.
    int _l8 = in.read_long();
    value.levels = new oracle.sysman.vbo.olap.CubePackage.DimLevel[_l8];
    for (int _i8 = 0; _i8 < _l8; _i8++)
    {
      value.levels[_i8] = oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.read(in);
    }
    int _l9 = in.read_long();
    value.hierarchies = new String[_l9];
    for (int _i9 = 0; _i9 < _l9; _i9++)
    {
      value.hierarchies[_i9] = in.read_wstring();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.DimProperty value)
  {
    // Writes the levels count and then each level through DimLevelHelper. A null element or a null
    // array throws before the hierarchies are written.
    out.write_long(value.levels.length);
    for (int _i0 = 0; _i0 < value.levels.length; _i0++)
    {
      oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.write(out, value.levels[_i0]);
    }
    out.write_long(value.hierarchies.length);
    for (int _i0 = 0; _i0 < value.hierarchies.length; _i0++)
    {
      out.write_wstring(value.hierarchies[_i0]);
    }
  }
}
