/*
 * Converts CubeDimensionInfo to and from CORBA streams and Anys. read and write handle the eight
 * fields in the same fixed order: four wstrings, the hierarchies sequence, the join level, the
 * factKey sequence, then the levels sequence. Each sequence travels as a long count followed by
 * its items, and DimLevel values go through DimLevelHelper. A change to one side, or to the
 * DimLevel layout, must be matched on the other.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class CubeDimensionInfoHelper
{
  /**
   * Cached struct type code, created on the first call to type and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Copies the value into the Any by writing it to a stream and reading it back under this type
    // code.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo extract(org.omg.CORBA.Any a)
  {
    // Only an Any whose type code equals this struct's is read; any other throws BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/CubeDimensionInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The member order here mirrors the order read and write use on the stream.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[8];
      _members[0] = new org.omg.CORBA.StructMember("alias", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("calHierarchy", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("hierarchies", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _members[5] = new org.omg.CORBA.StructMember("joinLevel", oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.type(), null);
      _members[6] = new org.omg.CORBA.StructMember("factKey", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _members[7] = new org.omg.CORBA.StructMember("levels", _orb().create_sequence_tc(0, oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.type()), null);
      _type = _orb().create_struct_tc(id(), "CubeDimensionInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo value = new oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo();
    value.alias = in.read_wstring();
    value.owner = in.read_wstring();
    value.name = in.read_wstring();
    value.calHierarchy = in.read_wstring();
    // With three hierarchy names, the stream holds 3 followed by three wstrings; the count alone
    // sizes the new array.
    int _l3 = in.read_long();
    value.hierarchies = new String[_l3];
    for (int _i3 = 0; _i3 < _l3; _i3++)
    {
      value.hierarchies[_i3] = in.read_wstring();
    }
    // joinLevel sits between the two string sequences, as it does in write.
    value.joinLevel = oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.read(in);
    int _l4 = in.read_long();
    value.factKey = new String[_l4];
    for (int _i4 = 0; _i4 < _l4; _i4++)
    {
      value.factKey[_i4] = in.read_wstring();
    }
    // The levels list comes last; a count of zero gives an empty array, not null.
    int _l5 = in.read_long();
    value.levels = new oracle.sysman.vbo.olap.CubePackage.DimLevel[_l5];
    for (int _i5 = 0; _i5 < _l5; _i5++)
    {
      value.levels[_i5] = oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo value)
  {
    out.write_wstring(value.alias);
    out.write_wstring(value.owner);
    out.write_wstring(value.name);
    out.write_wstring(value.calHierarchy);
    // hierarchies, factKey and levels must be non-null, because their lengths are written as the
    // counts.
    out.write_long(value.hierarchies.length);
    for (int _i0 = 0; _i0 < value.hierarchies.length; _i0++)
    {
      out.write_wstring(value.hierarchies[_i0]);
    }
    // The order must match read: joinLevel comes after hierarchies and before factKey.
    oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.write(out, value.joinLevel);
    out.write_long(value.factKey.length);
    for (int _i0 = 0; _i0 < value.factKey.length; _i0++)
    {
      out.write_wstring(value.factKey[_i0]);
    }
    out.write_long(value.levels.length);
    for (int _i0 = 0; _i0 < value.levels.length; _i0++)
    {
      oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.write(out, value.levels[_i0]);
    }
  }
}
