/*
 * Converts SdobGeometry between its fields and a CORBA stream. Each of the three arrays travels as
 * a 32-bit element count followed by its elements, always in the order points, lines, arcs, and
 * each element is handed to the helper for its own type. insert and extract wrap that stream form
 * in an Any whose TypeCode comes from type(), which builds it once and caches it.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

public abstract class SdobGeometryHelper
{
  /**
   * Cached by the first type() call; its element TypeCodes are taken from VbosSdoPointHelper,
   * SdobLineHelper and SdobArcHelper.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobGeometry:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      // A sequence bound of 0 means unbounded, so arrays of any length are allowed; the member
      // order here is the wire order that read and write follow.
      _members[0] = new org.omg.CORBA.StructMember("points", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosSdoPointHelper.type()), null);
      _members[1] = new org.omg.CORBA.StructMember("lines", _orb().create_sequence_tc(0, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLineHelper.type()), null);
      _members[2] = new org.omg.CORBA.StructMember("arcs", _orb().create_sequence_tc(0, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArcHelper.type()), null);
      _type = _orb().create_struct_tc(id(), "SdobGeometry", _members);
    }
    return _type;
  }

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry value = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry();
    // Each count is read just before its own elements, so a stream holding 2, two points, 0, 1 and
    // one arc yields two points, an empty lines array and one arc.
    int _len1 = in.read_long();
    value.points = new oracle.sysman.vbo.vbos.VbosSdoPoint[_len1];
    for (int _i1 = 0; _i1 < _len1; _i1++)
    {
      value.points[_i1] = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
    }
    int _len2 = in.read_long();
    value.lines = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine[_len2];
    for (int _i2 = 0; _i2 < _len2; _i2++)
    {
      value.lines[_i2] = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLineHelper.read(in);
    }
    int _len3 = in.read_long();
    value.arcs = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArc[_len3];
    for (int _i3 = 0; _i3 < _len3; _i3++)
    {
      value.arcs[_i3] = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArcHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry value)
  {
    // A null array fails here with NullPointerException before any of its elements are written;
    // the order points, lines, arcs must stay in step with read.
    out.write_long(value.points.length);
    for (int _i4 = 0; _i4 < value.points.length; _i4++)
    {
      oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, value.points[_i4]);
    }
    out.write_long(value.lines.length);
    for (int _i5 = 0; _i5 < value.lines.length; _i5++)
    {
      oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLineHelper.write(out, value.lines[_i5]);
    }
    out.write_long(value.arcs.length);
    for (int _i6 = 0; _i6 < value.arcs.length; _i6++)
    {
      oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArcHelper.write(out, value.arcs[_i6]);
    }
  }
}
