/*
 * Marshals VbosSdoRectangle by handing each corner to VbosSdoPointHelper, lowerLeft first and then
 * upperRight, so one rectangle takes four doubles on the stream. insert and extract wrap this with
 * a struct type code, cached in _type, whose two members reuse the point type code.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosSdoRectangleHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoRectangle that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoRectangle extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSdoRectangle:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      // Both members take the point helper's type code, so that code is built before this one on
      // the first call.
      _members[0] = new org.omg.CORBA.StructMember("lowerLeft", oracle.sysman.vbo.vbos.VbosSdoPointHelper.type(), null);
      _members[1] = new org.omg.CORBA.StructMember("upperRight", oracle.sysman.vbo.vbos.VbosSdoPointHelper.type(), null);
      _type = _orb().create_struct_tc(id(), "VbosSdoRectangle", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosSdoRectangle read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosSdoRectangle value = new oracle.sysman.vbo.vbos.VbosSdoRectangle();
    // lowerLeft is read first to mirror write, and each call consumes two doubles.
    value.lowerLeft = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
    value.upperRight = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosSdoRectangle value)
  {
    // Both points must be non-null, since the point helper reads their fields.
    oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, value.lowerLeft);
    oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, value.upperRight);
  }
}
