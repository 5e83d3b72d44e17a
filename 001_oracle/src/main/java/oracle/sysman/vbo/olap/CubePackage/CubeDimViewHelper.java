/*
 * Converts CubeDimView to and from CORBA streams and Anys. write and read must walk the five
 * fields in the same order. Each sequence is sent as a long count followed by its elements, and
 * DimLevel values are handled by DimLevelHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class CubeDimViewHelper
{
  /**
   * Cached type code, built by the first call to type.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.CubeDimView that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The value is marshalled into a stream and read back into the Any under this type code.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeDimView extract(org.omg.CORBA.Any a)
  {
    // An Any of another type is refused with BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/CubeDimView:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("alias", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // A sequence bound of 0 means the sequence is unbounded.
      _members[1] = new org.omg.CORBA.StructMember("levels", _orb().create_sequence_tc(0, oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.type()), null);
      _members[2] = new org.omg.CORBA.StructMember("joinLevel", oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.type(), null);
      _members[3] = new org.omg.CORBA.StructMember("factKeyName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("factKeyCols", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _type = _orb().create_struct_tc(id(), "CubeDimView", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeDimView read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.CubeDimView value = new oracle.sysman.vbo.olap.CubePackage.CubeDimView();
    value.alias = in.read_wstring();
    // The count read here sizes the array: with two levels, the stream holds 2 followed by two
    // DimLevel encodings.
    int _l1 = in.read_long();
    value.levels = new oracle.sysman.vbo.olap.CubePackage.DimLevel[_l1];
    for (int _i1 = 0; _i1 < _l1; _i1++)
    {
      value.levels[_i1] = oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.read(in);
    }
    // The join level follows the level list as a single DimLevel, not a sequence.
    value.joinLevel = oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.read(in);
    value.factKeyName = in.read_wstring();
    int _l2 = in.read_long();
    value.factKeyCols = new String[_l2];
    for (int _i2 = 0; _i2 < _l2; _i2++)
    {
      value.factKeyCols[_i2] = in.read_wstring();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.CubeDimView value)
  {
    out.write_wstring(value.alias);
    // levels and factKeyCols must be non-null here, because their lengths are written as the
    // counts that read uses to size its arrays.
    out.write_long(value.levels.length);
    for (int _i0 = 0; _i0 < value.levels.length; _i0++)
    {
      oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.write(out, value.levels[_i0]);
    }
    oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.write(out, value.joinLevel);
    out.write_wstring(value.factKeyName);
    // factKeyCols comes last, matching read.
    out.write_long(value.factKeyCols.length);
    for (int _i0 = 0; _i0 < value.factKeyCols.length; _i0++)
    {
      out.write_wstring(value.factKeyCols[_i0]);
    }
  }
}
