/*
 * Marshals VbosSdoTileInfo as four doubles: xTileDistance, yTileDistance, xTileSize, yTileSize.
 * read and write follow that order, and insert and extract use the struct type code built once
 * into _type, whose members list the same order.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosSdoTileInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoTileInfo that)
  {
    // The value goes out to a stream and straight back into the Any under type(), so the Any holds
    // the data and the type code together.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoTileInfo extract(org.omg.CORBA.Any a)
  {
    // Only an Any with an equal type code is read; any other throws BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSdoTileInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("xTileDistance", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);
      _members[1] = new org.omg.CORBA.StructMember("yTileDistance", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);
      _members[2] = new org.omg.CORBA.StructMember("xTileSize", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);
      _members[3] = new org.omg.CORBA.StructMember("yTileSize", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);
      _type = _orb().create_struct_tc(id(), "VbosSdoTileInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosSdoTileInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosSdoTileInfo value = new oracle.sysman.vbo.vbos.VbosSdoTileInfo();
    // These four reads match write's order. Since all four are doubles, reordering either side
    // would silently mix up distances and sizes.
    value.xTileDistance = in.read_double();
    value.yTileDistance = in.read_double();
    value.xTileSize = in.read_double();
    value.yTileSize = in.read_double();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosSdoTileInfo value)
  {
    // Distances go before sizes, with x before y in each pair.
    out.write_double(value.xTileDistance);
    out.write_double(value.yTileDistance);
    out.write_double(value.xTileSize);
    out.write_double(value.yTileSize);
  }
}
