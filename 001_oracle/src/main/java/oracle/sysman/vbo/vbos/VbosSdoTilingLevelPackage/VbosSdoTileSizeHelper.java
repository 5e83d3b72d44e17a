/*
 * Marshals VbosSdoTileSize as a two-member CORBA struct: a short followed by an unbounded sequence
 * of longs. read and write must keep the member order of the TypeCode built in type(), since the
 * stream carries no field names. insert puts a value in an Any by writing it and reading it back
 * under that cached TypeCode; extract refuses an Any of any other type.
 */
package oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage;

public abstract class VbosSdoTileSizeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSdoTilingLevel/VbosSdoTileSize:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("areaExtentType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      // An IDL long is 32 bits, matching the Java int elements of numberOfTiles.
      _members[1] = new org.omg.CORBA.StructMember("numberOfTiles", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)), null);
      _type = _orb().create_struct_tc(id(), "VbosSdoTileSize", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize value = new oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize();
    value.areaExtentType = in.read_short();
    // Example: a stream holding short 1, count 2, then 4 and 8 gives areaExtentType 1 and a fresh
    // numberOfTiles of {4, 8}.
    int _l30 = in.read_long();
    value.numberOfTiles = new int[_l30];
    for (int _i30 = 0; _i30 < _l30; _i30++)
    {
      value.numberOfTiles[_i30] = in.read_long();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize value)
  {
    out.write_short(value.areaExtentType);
    // numberOfTiles must be non-null; a value made with the no-argument constructor throws
    // NullPointerException here until the array is set.
    out.write_long(value.numberOfTiles.length);
    for (int _i0 = 0; _i0 < value.numberOfTiles.length; _i0++)
    {
      out.write_long(value.numberOfTiles[_i0]);
    }
  }
}
