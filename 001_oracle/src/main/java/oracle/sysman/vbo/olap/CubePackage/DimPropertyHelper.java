package oracle.sysman.vbo.olap.CubePackage;

public abstract class DimPropertyHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.DimProperty that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.DimProperty extract(org.omg.CORBA.Any a)
  {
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
      _members[0] = new org.omg.CORBA.StructMember("levels", oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.type(), null);
      _members[1] = new org.omg.CORBA.StructMember("hierarchies", _orb().create_sequence_tc(0, oracle.sysman.vbo.olap.CubePackage.DependentHelper.type()), null);
      _type = _orb().create_struct_tc(id(), "DimProperty", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.DimProperty read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.DimProperty value = new oracle.sysman.vbo.olap.CubePackage.DimProperty();
    value.levels = oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.read(in);
    int _l8 = in.read_long();
    value.hierarchies = new oracle.sysman.vbo.olap.CubePackage.Dependent[_l8];
    for (int _i8 = 0; _i8 < _l8; _i8++)
    {
      value.hierarchies[_i8] = oracle.sysman.vbo.olap.CubePackage.DependentHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.DimProperty value)
  {
    oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.write(out, value.levels);
    out.write_long(value.hierarchies.length);
    for (int _i0 = 0; _i0 < value.hierarchies.length; _i0++)
    {
      oracle.sysman.vbo.olap.CubePackage.DependentHelper.write(out, value.hierarchies[_i0]);
    }
  }
}
